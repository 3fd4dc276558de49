/*
 * Settles a pending SslErrorHandler when a dialog button is clicked. The which argument is
 * ignored, so the outcome depends only on the action fixed at construction.
 */
package app.evretro;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslDialogClickListener implements DialogInterface.OnClickListener {

    // 0: continue despite the SSL error, otherwise cancel the load
    public final int action;
    public final SslErrorHandler handler;

    public SslDialogClickListener(SslErrorHandler sslErrorHandler, int action) {
        this.action = action;
        this.handler = sslErrorHandler;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                // proceed() lets the load continue, and cancel() below aborts it.
                this.handler.proceed();
                return;
            default:
                this.handler.cancel();
                return;
        }
    }
}
