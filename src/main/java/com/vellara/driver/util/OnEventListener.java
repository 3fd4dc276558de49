package com.vellara.driver.util;

/**
 * A simple callback.
 */
public interface OnEventListener {

    /**
     * Carries the launch check's result: success, or the Error that failed it.
     */
    void onEvent(com.vellara.driver.bean.VellaraResult result);
}
