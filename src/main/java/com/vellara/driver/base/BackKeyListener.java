package com.vellara.driver.base;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public BackKeyListener() {
    }

    // Consumes the first press of the back key (key code 4)
    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Returning true consumes the event. Repeats of a held key and all other keys keep their
        // default handling.
        return i == 4 && keyEvent.getRepeatCount() == 0;
    }
}
