/*
 * Shows the face-detection error dialog on the owner's activity. The dialog is built lazily on the
 * first run and reused afterward. Any pending dialog is dismissed before the error dialog is first
 * built. The dialog's title and button texts come from the SDK's uiTips settings, and only its
 * message comes from this task.
 */
package app.face2;

import dialog.ErrorDialog;
import res.ColorRes;
import logging.Logger;

public final class ErrorDialogTask implements Runnable {
    public final FaceDetectView owner;
    public final String message;
    public final String title;
    public final String retryLabel;
    public final String cancelLabel;

    public ErrorDialogTask(FaceDetectView faceDetectView, String message, String title, String retryLabel, String cancelLabel) {
        this.owner = faceDetectView;
        this.message = message;
        this.title = title;
        this.retryLabel = retryLabel;
        this.cancelLabel = cancelLabel;
    }

    @Override
    public final void run() {
        String string = this.message;
        // Without an activity there is nothing to attach the dialog to, so the task does nothing.
        if (this.owner.getActivity() == null) {
            return;
        }
        // The dialog is stored on the owner, so later runs skip construction and show it again
        // with the message from its first build.
        if (this.owner.errorDialog == null) {
            if (this.owner.pendingDialog != null) {
                this.owner.pendingDialog.dismiss();
                this.owner.pendingDialog = null;
            }
            ErrorDialog errorDialog = new ErrorDialog(this.owner.getActivity());
            errorDialog.title = this.owner.sdk.settings.uiTips.kyc_internet_error;
            errorDialog.message = string;
            errorDialog.confirmText = this.owner.sdk.settings.uiTips.kyc_try_again;
            errorDialog.cancelText = this.owner.sdk.settings.uiTips.kyc_no_more;
            this.owner.errorDialog = errorDialog;
            this.owner.errorDialog.getWindow().setBackgroundDrawableResource(ColorRes.wbcf_translucent_background);
            this.owner.errorDialog.clickListener = new androidx.core.view.c_2(this, 14);
        }
        // The activity is checked again because it must also not be finishing before a dialog may
        // be shown on it.
        if (this.owner.getActivity() != null && !this.owner.getActivity().isFinishing()) {
            Logger.debug("s", "mDialog.show()");
            this.owner.errorDialog.show();
        }
    }
}
