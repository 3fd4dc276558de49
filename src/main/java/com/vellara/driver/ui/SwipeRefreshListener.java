package com.vellara.driver.ui;

/**
 * Adds no behaviour beyond keeping the MainFragment passed at construction.
 */
public final class SwipeRefreshListener implements androidx.swiperefreshlayout.widget.j_2 {
    public final MainFragment owner;

    public SwipeRefreshListener(MainFragment mainFragment) {
        this.owner = mainFragment;
    }
}
