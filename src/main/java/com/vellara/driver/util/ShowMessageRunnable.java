package com.vellara.driver.util;

/**
 * Shows the given text as a toast when run (posted to the main thread).
 */
public final class ShowMessageRunnable implements Runnable {

    public final int type;
    public final String message;

    /**
     * msg is stored as given; a null or empty message is still posted.
     */
    public ShowMessageRunnable(String msg, int v) {
        this.type = v;
        this.message = msg;
    }

    @Override
    public final void run() {
        // Both branches show the same toast, so type does not change the outcome.
        switch (type) {
            case 0:
                ToastUtil.Companion.show(message);
                break;
            default:
                ToastUtil.Companion.show(message);
                break;
        }
    }
}
