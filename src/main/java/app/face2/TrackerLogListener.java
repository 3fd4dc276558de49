/*
 * Forwards each face tracker log message to the app Logger at debug level and to BuglyLog at info
 * level, under a fixed tag.
 */
package app.face2;

import com.tencent.bugly.idasc.crashreport.BuglyLog;
import com.tencent.youtu.liveness.YTFaceTracker;

import logging.Logger;

public final class TrackerLogListener implements YTFaceTracker.IYtLoggerListener {
    public final FaceDetectView owner;

    public TrackerLogListener(FaceDetectView faceDetectView) {
        this.owner = faceDetectView;
    }

    @Override
    public final void log(String tag, String message) {
        // Only the message is written, prefixed with tag-tracker--; the tag argument is dropped.
        Logger.debug("sunny------", "tag-tracker--" + message);
        BuglyLog.i("sunny------", "tag-tracker--" + message);
    }
}
