/*
 * Reads pose-detection data from the native interface. Kind 0 returns the frame list, and any
 * other kind returns action reflect data for the shared detect state's action type.
 */
package app.liveness;

import com.tencent.youtu.ytposedetect.jni.YTPoseDetectJNIInterface;

import java.util.concurrent.Callable;

import app.log.Logger;
import app.posedetect.CoroutineResults;

public final class PoseDataCallable implements Callable {
    public final int kind;

    public PoseDataCallable(int i2) {
        this.kind = i2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i2 = this.kind;
        if (i2 == 0) {
            Logger.debug("b", "getFrameList enter");
        } else {
            Logger.debug("b", "getActReflectData enter");
            // Requires CoroutineResults.detectState to be set before the call; otherwise this line
            // throws NullPointerException.
            return YTPoseDetectJNIInterface.getActionReflectData(CoroutineResults.detectState.actionType);
        }
        return YTPoseDetectJNIInterface.getFrameList();
    }
}
