/*
 * Forwards each log line from the reflect live-check native interface to the app Logger at debug
 * level and to BuglyLog at info level, under one fixed tag.
 */
package app.face2;

import com.tencent.bugly.idasc.crashreport.BuglyLog;
import com.tencent.youtu.ytagreflectlivecheck.jni.YTAGReflectLiveCheckJNIInterface;

import logging.Logger;

public final class AgReflectLogListener implements YTAGReflectLiveCheckJNIInterface.IYtLoggerListener {
    public final FaceDetectView owner;

    public AgReflectLogListener(FaceDetectView faceDetectView) {
        this.owner = faceDetectView;
    }

    @Override
    public final void log(String tag, String message) {
        // Only the message is written, prefixed with tag-AGReflect--; the tag argument is not
        // included.
        Logger.debug("sunny------", "tag-AGReflect--" + message);
        BuglyLog.i("sunny------", "tag-AGReflect--" + message);
    }
}
