/*
 * Forwards each pose-detection log line, tag and message, to both the app Logger at info level and
 * BuglyLog.
 */
package app.face2;

import com.tencent.bugly.idasc.crashreport.BuglyLog;
import com.tencent.youtu.ytposedetect.jni.YTPoseDetectJNIInterface;

import app.log.Logger;

public final class YtLoggerBridge implements YTPoseDetectJNIInterface.IYtLoggerListener {
    public final ReceiveOrderViewModel session;

    public YtLoggerBridge(final ReceiveOrderViewModel session) {
        this.session = session;
    }

    @Override
    public final void log(final String s, final String s2) {
        // The same tag and message reach both sinks, the app log first.
        Logger.i(s, s2);
        final int sequence = ReceiveOrderViewModel.sequence;
        this.session.getClass();
        BuglyLog.i(s, s2);
    }
}
