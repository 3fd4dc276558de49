package com.vellara.driver.util;

/**
 * A simple callback.
 */
public interface OnEventListener {

    /**
     * Carries no data; implementations read what they need from their own state.
     */
    void onEvent();
}
