/*
 * Runnable whose type value picks one of several unrelated startup or reset jobs, and each run
 * executes exactly one switch branch. Type 0 resets pose detection, steps back the FaceSdkManager
 * step counter, appends to its step history and cancels the reflect live check. Type 1 loads emoji
 * data inside a trace section, and type 2 clears the EventBus instance and CoroutineResults state.
 * Type 3 picks and prepares the log file, type 4 registers an idle handler, and any other value
 * records process start times and device scores.
 */
package app.liveness;

import app.dispatch.StringFormatter;

import coroutines.CoroutineResults;
import device.DeviceEvaluator;
import device.DeviceScores;
import emoji.EmojiManager;
import events.EventBus;
import logging.DebugConfig;
import logging.ErrorReporter;
import startup.StartupData;
import startup.StartupIdleHandler;
import trace.TraceSupport;

import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Trace;

import com.taobao.application.common.data.DeviceHelper;
import com.taobao.monitor.impl.common.DynamicConstants;
import com.taobao.monitor.impl.data.GlobalStats;
import com.taobao.monitor.impl.util.TimeUtils;
import com.tencent.youtu.ytagreflectlivecheck.YTAGReflectLiveCheckInterface;
import com.tencent.youtu.ytposedetect.jni.YTPoseDetectJNIInterface;

import java.io.File;

public final class StartupTask implements Runnable {
    public final int type;

    public StartupTask(final int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        // These locals are used only by case 3; logFile stays null unless the space check passes.
        File logFile = null;
        int maxSpace = 0;
        File logDirPath = null;

        switch (type) {
            case 0: {
                YTPoseDetectJNIInterface.resetDetect();
                // The counter is decremented before the history string is rebuilt from the current
                // history and "0".
                FaceSdkManager.getInstance().stepCount--;
                FaceSdkManager faceSdkManager = FaceSdkManager.getInstance();
                StringBuilder builder = new StringBuilder();
                faceSdkManager.stepHistory = StringFormatter.concat(faceSdkManager.stepHistory, "0", builder);
                YTAGReflectLiveCheckInterface.cancel();
            } break;

            case 1: {
                try {
                    int marker = TraceSupport.marker;
                    // endSection runs in finally, so the section is closed even if loading throws.
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // Loading runs only when an EmojiManager instance already exists.
                    if (EmojiManager.instance != null) {
                        EmojiManager.get().load();
                    }
                } finally {
                    int marker = TraceSupport.marker;
                    Trace.endSection();
                }
            } break;

            case 2: {
                EventBus.instance = null;
                CoroutineResults.state = null;
            } break;

            case 3: {
                // Logs go to external storage when it is mounted and usable, otherwise to the app's files dir.
                try {
                    // External storage is also skipped on API 29 and above.
                    if(Environment.getExternalStorageState().equals("mounted") && Build.VERSION.SDK_INT < 29) {
                        // The free space is compared with maxLogSize divided by 1024, so a
                        // maxLogSize of 5242880 needs more than 5120.
                        if (ErrorReporter.getExternalAvailableSize() > ErrorReporter.maxLogSize / 1024L) {
                            maxSpace = 1;
                        }
                        logDirPath = new File(Environment.getExternalStorageDirectory().getPath() + java.io.File.separator + "OSSLog");
                    } else {
                        if (ErrorReporter.getInternalAvailableSize() > ErrorReporter.maxLogSize / 1024L) {
                            maxSpace = 1;
                        }
                        logDirPath = new File(ErrorReporter.context.getFilesDir().getPath() + File.separator + "OSSLog");
                    }
                } catch (final Exception e) {
                    // Any exception turns file logging off; a directory chosen before the failure
                    // is then left unused.
                    maxSpace = 0;
                }

                if (maxSpace != 0) {
                    if(!logDirPath.exists()) {
                        logDirPath.mkdirs();
                    }
                    logFile = new File(logDirPath.getPath() + "/logs.csv");
                    if(!logFile.exists()) {
                        // The file is created only when missing, so existing log lines are kept.
                        ErrorReporter.createLogFile(logFile);
                    }
                }

                // The field is assigned even when logFile is null, replacing any earlier file.
                ErrorReporter.logFile = logFile;
                if (logFile != null) {
                    DebugConfig.log("LogFilePath is: " + ErrorReporter.logFile.getPath(), false);
                    long fileSize = 0L;
                    if (ErrorReporter.logFile != null && ErrorReporter.logFile.exists()) {
                        fileSize = ErrorReporter.logFile.length();
                    }

                    // A file already larger than maxLogSize is reset at startup.
                    if (ErrorReporter.maxLogSize < fileSize) {
                        DebugConfig.log("init reset log file", false);
                        // This call throws NullPointerException if ErrorReporter.instance is null,
                        // before the reset runs.
                        ErrorReporter.instance.getClass();
                        ErrorReporter.resetLogFile();
                    }
                }
            } break;

            case 4: {
                Looper.getMainLooper();
                // Looper.myQueue() returns the running thread's queue, so this thread must have a
                // Looper, and the handler fires when that queue goes idle.
                Looper.myQueue().addIdleHandler(new StartupIdleHandler());
            } break;

            default: {
                // The value is "false" when the system property is not set.
                GlobalStats.oppoCPUResource = System.getProperty("oppoCPUResource", "false");
                new com.taobao.monitor.impl.data.o.a_2().a();
                if(DynamicConstants.needWeex) {
                    new com.taobao.monitor.impl.processor.b.a_2();
                }

                long startTime = TimeUtils.currentTimeMillis();
                // This converts the process start uptime to the TimeUtils clock: with a start
                // uptime of 1000, a current uptime of 5000 and startTime 100000, the result is
                // 96000.
                GlobalStats.processStartTime = android.os.Process.getStartUptimeMillis() + startTime - SystemClock.uptimeMillis();
                final com.taobao.application.common.data.c_2 stats = StartupData.appData;
                long systemStartTime = System.currentTimeMillis() - (SystemClock.uptimeMillis() - GlobalStats.processStartTime);
                stats.e(systemStartTime);
                stats.d(GlobalStats.processStartTime);
                final DeviceHelper deviceHelper = new DeviceHelper();
                final DeviceEvaluator scores = DeviceScores.evaluator;
                // The level is evaluated first, because the CPU and memory results read below come
                // from this evaluator.
                scores.evaluateLevel();
                // The helper's level is set to -1; only the two scores are copied from the
                // evaluation.
                deviceHelper.setDeviceLevel(-1);

                deviceHelper.setCpuScore(scores.getCpuResult().score);

                deviceHelper.setMemScore(scores.getMemoryResult().score);
            }
        }
    }
}
