package com.vellara.driver.util;

import eventbus.EventBus;
import app.camera.MessageEvent;

/**
 * Posts a message event carrying the given text when run.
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
        // Both branches post the same event (type 3, target 0), so type does not change the
        // outcome.
        switch (type) {
            case 0:
                MessageEvent event = new MessageEvent(3);
                event.message = message;
                event.target = 0;
                EventBus.post(event);
                break;
            default:
                MessageEvent event2 = new MessageEvent(3);
                event2.message = message;
                event2.target = 0;
                EventBus.post(event2);
                break;
        }
    }
}
