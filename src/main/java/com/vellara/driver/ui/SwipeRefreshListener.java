package com.vellara.driver.ui;

/**
 * Pull-to-refresh listener of the MainFragment passed at construction: a pull reloads its data.
 */
public final class SwipeRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    public final MainFragment owner;

    public SwipeRefreshListener(MainFragment mainFragment) {
        this.owner = mainFragment;
    }

    @Override
    public void onRefresh() {
        owner.refreshData();
    }
}
