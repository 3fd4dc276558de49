/*
 * Acts as a timeout fallback for fetching CDN configuration. When the countdown finishes, it loads
 * the config for the verify params' CDN key through the owner's loader. It then stores that config
 * on the owner, marks the fetch finished and hands control to the owner's post-fetch step.
 */
package app.liveness;

import android.content.Context;

import app.log.Logger;
import app.timer.CountDownBase;

public final class CdnFetchTimer extends CountDownBase {
    public final Context context;
    public final FaceSdkManager owner;

    public CdnFetchTimer(FaceSdkManager faceSdkManager, Context context) {
        super(200L, 100L);
        this.owner = faceSdkManager;
        this.context = context;
    }

    @Override // app.timer.CountDownBase
    public final void onFinish() {
        Logger.info("DrareZoVerifyControl", "get cdn out of time!no wait!");
        FaceSdkManager faceSdkManager = this.owner;
        faceSdkManager.cdnLoader.load(this.context, faceSdkManager.verifyParams.cdnKey);
        // The config and the finished flag are set before afterCdnFetch runs, so that step finds
        // them already in place.
        faceSdkManager.cdnConfig = faceSdkManager.cdnLoader.config;
        faceSdkManager.cdnFinished = true;
        FaceSdkManager.afterCdnFetch(faceSdkManager, this.context);
    }

    @Override // app.timer.CountDownBase
    public final void onTick() {
    }
}
