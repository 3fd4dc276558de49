/*
 * Countdown whose onTimeout reveals a view, chosen by kind. Kind 0 expects a GuideQueryCallback
 * owner and shows that callback's activity's r0. Any other kind expects a FaceGuideActivity owner
 * and shows its p0. Ticks do nothing.
 */
package app.evretro;

import track.CountDownBase;

import com.tencent.cloud.huiyansdkface.facelight.ui.FaceGuideActivity;

import log.Logger;

public final class LoadingCountDown extends CountDownBase {

    public final int kind;
    public final Object owner;

    public LoadingCountDown(Object obj, long duration, long interval, int kind) {
        super(duration, interval);
        this.kind = kind;
        this.owner = obj;
    }

    @Override // track.CountDownBase
    public final void onTimeout() {
        switch (this.kind) {
            case 0:
                // setVisibility(0) is View.VISIBLE.
                Logger.debug("FaceGuideActivity", "loadingCdt finished!");
                ((GuideQueryCallback) this.owner).activity.r0.setVisibility(0);
                return;
            default:
                ((FaceGuideActivity) this.owner).p0.setVisibility(0);
                return;
        }
    }

    @Override // track.CountDownBase
    public final void onTick() {
        switch (this.kind) {
        }
    }
}
