/*
 * A Runnable that applies one colour to the face screen: kind 0 sets the tip text colour, and any
 * other kind sets the mask view colour.
 */
package app.face2;

public final class UiRunnable implements Runnable {
    public final int kind;
    public final FaceDetectView owner;
    /**
     * The colour int passed unchanged to setTextColor or setMaskColor.
     */
    public final int value;

    public UiRunnable(FaceDetectView faceDetectView, int value, int kind) {
        this.kind = kind;
        this.owner = faceDetectView;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                this.owner.tipTextView.setTextColor(value);
                return;
            default:
                this.owner.maskView.setMaskColor(value);
                return;
        }
    }
}
