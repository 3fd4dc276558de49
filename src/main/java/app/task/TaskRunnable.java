/*
 * Runs one of many unrelated background or UI jobs, chosen by the integer taskType, on the object
 * held in target. run() switches on taskType and casts target to the type each branch needs, so
 * the pairing of type number and target object set at construction decides what happens; the
 * larger branches live in private helpers. Branches cover idle-connection eviction for two
 * connection pools, disk-cache trimming, a rule fetch over HTTP, crash-log writing, steps of a
 * face live-check flow that share FaceVerifyStatus and FaceDetectView state, video frame encoding,
 * and view helpers such as preview scaling, drawer peeking and auto-scrolling. Branches 9, 17 and
 * 18 loop inside one call, and 13 re-posts this same instance every frame, so these need a thread
 * or looper that can host them.
 */
package app.task;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.core.view.V;
import androidx.databinding.x_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.col._3nsl.A7_2;
import com.tencent.youtu.liveness.YTFaceTracker;
import com.tencent.youtu.ytposedetect.jni.YTPoseDetectJNIInterface;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.RejectedExecutionException;

import cache.CacheJob;
import cache.CacheManager;
import cache.DiskCache;
import cache.NetworkClient;
import camera.CameraConfig;
import camlog.CoroutineResults;
import crash.ErrorReporter;
import crash.SerialExecutor;
import app.core.DispatchTask2;
import drawer.DrawerCloseTask;
import drawer.DrawerLayoutParams;
import emas.EmasSession;
import events.PermissionEvent;
import executors.MainThreadExecutor;
import app.face2.CameraStateTask;
import app.face2.FaceDetectView;
import app.face2.FaceVerifyErrorCallback;
import app.face2.LiveCheckCallback;
import app.face2.SessionTask;
import app.dispatch.StringFormatter;
import handlers.PreviewHandler;
import input.InputStateListener;
import app.liveness.FaceDetectState;
import app.liveness.FaceSdkManager;
import app.liveness.FaceVerifyStatus;
import app.buffer.DigestUtil;
import media.MediaEncoder;
import media.WeMediaManager;
import netlog.ConnectionLogger;
import options.NetworkOptions;
import overlay.Cancellable;
import pool.PooledConnection;
import preview.ScaleParams;
import app.crash.PermissionRequest;
import res.ColorRes;
import res.DrawableRes;
import rules.RuleFetcher;
import scale.ScaleLayout;
import sdkio.SdkCloseables;
import sdkpool.SdkConnection;
import sorting.FileComparator;
import drarezo.live.StateManager;
import streams.Closeables;
import app.face.FaceCountDownTimer;
import toast.ToastHandle;
import toastrequest.ToastRequest;
import app.http.CallbackDispatcher;
import app.http.FaceVerifyTask;
import wlog.Logger;
import app.facecheck.FaceVerifyWrapper;

public final class TaskRunnable implements Runnable {
    /**
     * Selects which branch of run() executes; it is final, so one instance always performs the
     * same job each time it runs.
     */
    public final int taskType;
    /**
     * Each branch casts this to its own expected type, so an object of the wrong type for taskType
     * fails with ClassCastException when run() reaches that cast.
     */
    public Object target;

    /**
     * Leaves target null; of the branches in run(), only case 5 reads nothing from target, so this
     * constructor fits only that case.
     */
    public TaskRunnable(int taskType) {
        this.taskType = taskType;
    }

    public TaskRunnable(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    /**
     * Runs a cleanup loop over the pool in target until the pool holds no connections at all. Each
     * pass scans the deque under the pool's monitor, counting a connection as in use when
     * a(connection, now) is positive and otherwise tracking the one idle longest, then evicts,
     * waits or returns as decided below. Because it can block in wait() for long periods, it has
     * to run on a thread of its own.
     */
    private final void evictOkHttpIdle() {
        while (true) {
            com.squareup.okhttp.g_2 connectionPool = (com.squareup.okhttp.g_2) this.target;
            // One timestamp per pass is used for every idle-duration comparison in that pass, so
            // all connections are measured against the same instant.
            long now = System.nanoTime();
            long waitNanos;
            PooledConnection evict;
            synchronized (connectionPool) {
                PooledConnection longestIdleConnection = null;
                // Starting at Long.MIN_VALUE lets the first idle connection always win the
                // comparison below, even with an idle duration of zero.
                long longestIdleDurationNs = Long.MIN_VALUE;
                int idleConnectionCount = 0;
                int inUseConnectionCount = 0;
                for (PooledConnection connection : (ArrayDeque<PooledConnection>) connectionPool.e) {
                    if (connectionPool.a(connection, now) > 0) {
                        inUseConnectionCount++;
                    } else {
                        idleConnectionCount++;
                        long idleDurationNs = now - connection.idleAtNanos;
                        if (idleDurationNs > longestIdleDurationNs) {
                            longestIdleConnection = connection;
                            longestIdleDurationNs = idleDurationNs;
                        }
                    }
                }
                long maxIdleDurationNs = connectionPool.c;
                // Evicts when the longest-idle connection has reached the idle limit c or when the
                // idle count exceeds b. Example: with c at 300 s and the longest idle at 310 s,
                // that connection is removed from the deque here and waitNanos is 0, so the loop
                // scans again at once for more.
                if (longestIdleDurationNs >= maxIdleDurationNs || idleConnectionCount > connectionPool.b) {
                    connectionPool.e.remove(longestIdleConnection);
                    evict = longestIdleConnection;
                    waitNanos = 0;
                } else if (idleConnectionCount > 0) {
                    waitNanos = maxIdleDurationNs - longestIdleDurationNs;
                    evict = null;
                } else if (inUseConnectionCount > 0) {
                    waitNanos = maxIdleDurationNs;
                    evict = null;
                } else {
                    // Empty deque: -1 tells the code after the lock to leave the loop and end the
                    // task.
                    evict = null;
                    waitNanos = -1;
                }
            }
            // The socket is closed after the monitor is released, so threads using the pool are
            // not held while the close runs; the connection was already taken out of the deque
            // inside the lock, so it cannot be handed out again.
            if (evict != null) {
                Closeables.closeQuietly(evict.socket);
            } else if (waitNanos == -1) {
                return;
            } else {
                // Object.wait takes milliseconds plus a nanosecond part that must stay below one
                // million. Example: 180,000,500,000 ns splits into 180,000 ms and 500,000 ns. An
                // interrupt is swallowed and the loop simply rescans.
                if (waitNanos > 0) {
                    long waitMillis = waitNanos / 1000000;
                    waitNanos -= 1000000 * waitMillis;
                    com.squareup.okhttp.g_2 connectionPool2 = (com.squareup.okhttp.g_2) this.target;
                    synchronized (connectionPool2) {
                        try {
                            ((com.squareup.okhttp.g_2) this.target).wait(waitMillis, (int) waitNanos);
                        } catch (InterruptedException ignored) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Same scan, evict or wait loop as evictOkHttpIdle for the other pool type, with the idle
     * limit in b, the idle-count limit in a and the deque in d. The one difference is the
     * empty-pool exit, which clears f while still holding the pool's monitor.
     */
    private final void evictOkHttp3Idle() {
        while (true) {
            com.tencent.cloud.huiyansdkface.okhttp3.j_2 connectionPool = (com.tencent.cloud.huiyansdkface.okhttp3.j_2) this.target;
            long now = System.nanoTime();
            long waitNanos;
            SdkConnection evict;
            synchronized (connectionPool) {
                SdkConnection longestIdleConnection = null;
                long longestIdleDurationNs = Long.MIN_VALUE;
                int idleConnectionCount = 0;
                int inUseConnectionCount = 0;
                for (SdkConnection connection : (ArrayDeque<SdkConnection>) connectionPool.d) {
                    if (connectionPool.a(connection, now) > 0) {
                        inUseConnectionCount++;
                    } else {
                        idleConnectionCount++;
                        long idleDurationNs = now - connection.idleAtNanos;
                        if (idleDurationNs > longestIdleDurationNs) {
                            longestIdleConnection = connection;
                            longestIdleDurationNs = idleDurationNs;
                        }
                    }
                }
                long keepAliveNs = connectionPool.b;
                // Example: keep-alive 300 s and three idle connections with a at 2; the count test
                // alone forces the longest-idle one out even if it has been idle for only a
                // second.
                if (longestIdleDurationNs >= keepAliveNs || idleConnectionCount > connectionPool.a) {
                    connectionPool.d.remove(longestIdleConnection);
                    evict = longestIdleConnection;
                    waitNanos = 0;
                } else if (idleConnectionCount > 0) {
                    waitNanos = keepAliveNs - longestIdleDurationNs;
                    evict = null;
                } else if (inUseConnectionCount > 0) {
                    waitNanos = keepAliveNs;
                    evict = null;
                } else {
                    // Cleared under the same monitor that just found the deque empty, immediately
                    // before this loop returns.
                    connectionPool.f = false;
                    evict = null;
                    waitNanos = -1;
                }
            }
            if (evict != null) {
                SdkCloseables.closeQuietly(evict.socket);
            } else if (waitNanos == -1) {
                return;
            } else {
                // Same millisecond and nanosecond split as in evictOkHttpIdle; an interrupt just
                // leads to another scan.
                if (waitNanos > 0) {
                    long waitMillis = waitNanos / 1000000;
                    waitNanos -= 1000000 * waitMillis;
                    com.tencent.cloud.huiyansdkface.okhttp3.j_2 connectionPool2 = (com.tencent.cloud.huiyansdkface.okhttp3.j_2) this.target;
                    synchronized (connectionPool2) {
                        try {
                            ((com.tencent.cloud.huiyansdkface.okhttp3.j_2) this.target).wait(waitMillis, (int) waitNanos);
                        } catch (InterruptedException ignored) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Trims the on-disk cache under the cache's own lock, then, outside that lock, moves at most
     * one pending task to the shared executor. Deletion happens in two passes: first by age, then
     * by file count and total size down to 80 percent of the limits.
     */
    private final void trimDiskCache() {
        DiskCache diskCache = ((CacheManager) this.target).diskCache;
        synchronized (diskCache) {
            File file = new File(diskCache.path);
            if (file.exists()) {
                // A plain file sitting at the cache path is deleted instead of trimmed, and
                // nothing more is done to the cache in this run.
                if (!file.isDirectory()) {
                    file.delete();
                } else {
                    ArrayList listFiles = new ArrayList();
                    DiskCache.collectFiles(file, listFiles);
                    DigestUtil.log("DiskCacheManager num: " + listFiles.size());
                    if (listFiles.size() > 0) {
                        // The list is ordered by FileComparator(7) before anything is deleted; the
                        // limit pass below removes files from the front of this order.
                        Collections.sort(listFiles, new FileComparator(7));
                        int index = 0;
                        long currentTimeMillis = System.currentTimeMillis();
                        int fileCount = 0;
                        long totalSize = 0;
                        for (Iterator it = listFiles.iterator(); it.hasNext(); ) {
                            File cachedFile = (File) it.next();
                            // Expired files leave the list whatever delete() returns, so they are
                            // kept out of fileCount and totalSize and the later pass never visits
                            // them.
                            if (currentTimeMillis - cachedFile.lastModified() >= diskCache.maxAge) {
                                it.remove();
                                cachedFile.delete();
                            } else {
                                fileCount++;
                                totalSize += cachedFile.length();
                            }
                        }
                        // Clearing starts only when a limit is exceeded, but then goes down to 80
                        // percent, leaving headroom before the limit is crossed again. Example:
                        // maxCount 100 and 130 live files give countLimit 80, so at least 50 files
                        // are removed from the front of the list, more if the size limit also
                        // needs it.
                        if (fileCount > diskCache.maxCount || totalSize > diskCache.maxSize) {
                            DigestUtil.log("DiskCacheManager exceed limit. start clear.");
                            int countLimit = (int) (diskCache.maxCount * 0.8d);
                            int sizeLimit = (int) (diskCache.maxSize * 0.8d);
                            // Both limits must be met to stop; index bounds the loop so it still
                            // ends when deletions fail, since a failed delete advances index
                            // without lowering either total.
                            while ((fileCount > countLimit || totalSize > sizeLimit) && index < listFiles.size()) {
                                File oldestFile = (File) listFiles.get(index);
                                // the length has to be read before the file is gone
                                long fileLength = oldestFile.length();
                                if (oldestFile.delete()) {
                                    fileCount--;
                                    totalSize -= fileLength;
                                }
                                index++;
                            }
                        }
                    }
                }
            }
        }
        // Back-pressure on the shared static executor: when more tasks are queued than maxPending,
        // no pending task is taken and it stays with diskCache.
        if (CacheManager.executor.getQueue().size() > ((CacheManager) this.target).maxPending) {
            return;
        }
        // takePending may return null when nothing is waiting; otherwise exactly one task is
        // submitted per run.
        FaceVerifyTask faceVerifyTask = ((CacheManager) this.target).diskCache.takePending();
        if (faceVerifyTask != null) {
            ((CacheManager) this.target).submit(faceVerifyTask);
        }
    }

    /**
     * Moves the face view's light state from 1 to 2; any other current state is only logged. State
     * 1 is set by the light-check step in case 10, so that step has to run before this one.
     */
    private final void switchToDelayCalc() {
        int stateFlag = FaceDetectView.stateFlag;
        Logger.debug("s", "onDelayCalc");
        LiveCheckCallback liveCheckCallback = (LiveCheckCallback) this.target;
        FaceDetectView faceDetectView = liveCheckCallback.owner;
        if (faceDetectView.lightState == 1) {
            faceDetectView.setLightState(2);
            // With lockOrientation set, the activity's requested orientation is changed and logged
            // before and after; when no activity is attached this part is skipped but the rest
            // still runs.
            if (faceDetectView.uiConfig.lockOrientation) {
                StateManager.notifyChange();
                faceDetectView.getClass();
                Logger.debug("s", "lockScreenOri");
                if (faceDetectView.getActivity() != null) {
                    Logger.debug("s", "getDefaultDisplay().getRotation():" + faceDetectView.getActivity().getWindowManager().getDefaultDisplay().getRotation());
                    faceDetectView.getActivity().setRequestedOrientation(14);
                    Logger.debug("s", "final getRequestedOrientation():" + faceDetectView.getActivity().getRequestedOrientation());
                }
            }
            // Detection is finished and the event reported whether or not the orientation was
            // changed.
            faceDetectView.onDetectFinished();
            StringFormatter.report(faceDetectView, CameraConfig.getInstance(), "facepage_reflect_delaycal", null, null);
            return;
        }
        Logger.warn("s", "curLightState：" + faceDetectView.lightState + ",cant switch to STATE_DETECT_DELAY");
    }

    /**
     * Builds the session's network client once, then posts a rule request and may store the
     * response. The request itself goes through HttpURLConnection directly, not through the client
     * built here.
     */
    private final void fetchUrlFilterRule() {
        EmasSession session = (EmasSession) this.target;
        // Locking the session makes creation happen once even if several of these tasks run
        // together; later runs find client non-null and go straight to the request.
        synchronized (session) {
            if (session.client == null) {
                NetworkOptions options = new NetworkOptions();
                // bizName is assigned twice in this block; the client gets the second value.
                options.bizName = "common";
                com.squareup.okhttp.s_2 config = session.config;
                options.application = (Application) config.b;
                options.appKey = config.e;
                options.appSecret = (String) config.c;
                options.appVersion = (String) config.k;
                options.channel = (String) config.g;
                String userId = session.userId;
                // The session-level user id and nick take priority; the config values are used
                // only when the session fields are null.
                options.userId = userId == null ? (String) config.h : userId;
                String userNick = session.userNick;
                options.userNick = userNick == null ? (String) config.j : userNick;
                options.bizName = "61004_AliHANetwork";
                options.processName = (String) config.f;
                NetworkClient client = session.client = new NetworkClient(options);
                int mode = session.config.d;
                client.engine.settings.mode = mode;
                // state becomes 2 only in the run that created the client.
                session.state.set(2);
            }
        }
        A7_2 ruleClient = RuleFetcher.client;
        com.squareup.okhttp.s_2 config = ((EmasSession) this.target).config;
        String appKey = config.e;
        String requestToken = (String) config.i;
        ruleClient.getClass();
        BufferedReader reader = null;
        DataOutputStream stream = null;
        HttpURLConnection connection = null;
        try {
            // POST with a body, 20-second connect and read timeouts, redirects followed and caches
            // bypassed.
            connection = (HttpURLConnection) new URL("https://setting-emas.aliyuncs.com/api/v1/rule/urlfilter")
                    .openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setInstanceFollowRedirects(true);
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            connection.connect();
            stream = new DataOutputStream(connection.getOutputStream());
            // The request body is the string from A7_2.d(appKey, requestToken), encoded as UTF-8.
            stream.write(A7_2.d(appKey, requestToken).getBytes("UTF-8"));
            stream.flush();
            reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            StringBuilder builder = new StringBuilder();
            // readLine drops line terminators, so a multi-line response is kept with its lines
            // joined directly together.
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                builder.append(line);
            }
            String body = builder.toString();
            // Only a body accepted by v(body) is saved; the log call happens either way.
            boolean valid = ruleClient.v(body);
            ConnectionLogger.log();
            if (valid) {
                // apply() writes the preference in the background; each later accepted fetch
                // overwrites the same filter key.
                SharedPreferences.Editor editor = EmasSession.current.context.getSharedPreferences("emas_network", 0).edit();
                editor.putString("filter", body);
                editor.apply();
            }
        } catch (MalformedURLException e) {
            e.getMessage();
            ConnectionLogger.log();
        } catch (IOException e) {
            e.getMessage();
            ConnectionLogger.log();
        } catch (Throwable e) {
            e.getMessage();
            ConnectionLogger.log();
        } finally {
            // Each close is guarded on its own, so a failure closing the reader still lets the
            // stream close and the connection disconnect.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Appends one entry to the crash log file when one is configured, rotating first if the file
     * has outgrown maxFileSize. target is cast to Serializable: a Throwable gets a timestamp line
     * plus its full stack trace, anything else a single bracketed timestamp line with its
     * toString().
     */
    private final void writeCrashLog() {
        if (ErrorReporter.logFile != null) {
            ErrorReporter.getInstance();
            File logFile = ErrorReporter.logFile;
            // A missing file counts as length 0, so no rotation happens before the first write.
            long length = 0;
            if (logFile != null && logFile.exists()) {
                length = ErrorReporter.logFile.length();
            }
            // Rotation runs before the writer opens, so the new entry goes to the file present
            // after rotation.
            if (length > ErrorReporter.maxFileSize) {
                ErrorReporter.getInstance().getClass();
                ErrorReporter.rotateLog();
            }
            try {
                // FileWriter in append mode keeps earlier entries; only opening the file can raise
                // the IOException caught below, because PrintWriter records write errors instead
                // of throwing them.
                PrintWriter printWriter = new PrintWriter(new FileWriter(ErrorReporter.logFile, true), true);
                if (((Serializable) this.target) instanceof Throwable) {
                    printWriter.println("crash_time：" + ErrorReporter.dateFormat.format(new Date()));
                    ((Throwable) ((Serializable) this.target)).printStackTrace(printWriter);
                } else {
                    ErrorReporter.getInstance().getClass();
                    printWriter.println("[" + ErrorReporter.dateFormat.format(new Date()) + "]" + " - " + ((Serializable) this.target).toString());
                }
                // Each entry ends with this marker and a blank line, which is what separates
                // entries in the appended file.
                printWriter.println("------>end of log");
                printWriter.println();
                printWriter.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        ToastHandle toastHandle;
        switch (this.taskType) {
            case 0:
                ((SessionRepository) this.target).runPending();
                return;
            case 1:
                ((ViewPager) this.target).setScrollState(0);
                ((ViewPager) this.target).q();
                return;
            case 2:
                ScaleLayout scaleLayout = (ScaleLayout) this.target;
                // Nothing is laid out until a scale type is set.
                if (scaleLayout.scaleType != null) {
                    int width = scaleLayout.getWidth();
                    int height = scaleLayout.getHeight();
                    ScaleParams scaleParams = scaleLayout.scaleParams;
                    com.tencent.cloud.huiyansdkface.wecamera.g.h.d_2 previewSize = scaleParams.previewSize;
                    // When camera and display rotations differ by 90 or 270 degrees, the preview's
                    // width and height are swapped to match the screen. Example: 640x480 with a
                    // difference of 90 becomes 480x640.
                    if ((scaleParams.cameraRotation - scaleParams.displayRotation) % 180 != 0) {
                        previewSize = new com.tencent.cloud.huiyansdkface.wecamera.g.h.d_2(previewSize.b, previewSize.a);
                    }
                    com.tencent.cloud.huiyansdkface.wecamera.g.h.d_2 fitScaleSize;
                    // FIT types scale the preview to fit inside the container, the other types to
                    // cover it. Example, 480x640 preview in a 1080x1920 container: scaledHeight =
                    // 640 / (480/1080) = 1440. FIT: 1440 <= 1920, so the size is 1080x1440. Other
                    // types: 1440 < 1920, so the width is rescaled to 1080 / (1440/1920) = 1440,
                    // giving 1440x1920.
                    if (scaleLayout.scaleType.name().startsWith("FIT")) {
                        float previewWidth = previewSize.a;
                        float containerWidth = width;
                        int scaledHeight = (int) (previewSize.b / (previewWidth / containerWidth));
                        if (scaledHeight <= height) {
                            fitScaleSize = new com.tencent.cloud.huiyansdkface.wecamera.g.h.d_2(width, scaledHeight);
                        } else {
                            fitScaleSize = new com.tencent.cloud.huiyansdkface.wecamera.g.h.d_2((int) (containerWidth
                                    / ((float) scaledHeight / height)), height);
                        }
                    } else {
                        float previewWidth = previewSize.a;
                        float containerWidth = width;
                        int scaledHeight = (int) (previewSize.b / (previewWidth / containerWidth));
                        if (scaledHeight >= height) {
                            fitScaleSize = new com.tencent.cloud.huiyansdkface.wecamera.g.h.d_2(width, scaledHeight);
                        } else {
                            fitScaleSize = new com.tencent.cloud.huiyansdkface.wecamera.g.h.d_2((int) (containerWidth
                                    / ((float) scaledHeight / height)), height);
                        }
                    }
                    CoroutineResults.debug("CameraSurfaceView", StringFormatter.formatSize(width, height, "container layout size:width=", ",height="));
                    CoroutineResults.debug("CameraSurfaceView", "preview size scale result:" + fitScaleSize);
                    // Offsets are half the difference between scaled size and container: positive
                    // when the scaled size is larger, negative when smaller. In the FIT example
                    // offsetY = (1440-1920)/2 = -240; in the cover example offsetX = (1440-1080)/2
                    // = 180.
                    int offsetX = (fitScaleSize.a - width) / 2;
                    int offsetY = (fitScaleSize.b - height) / 2;
                    int left;
                    int top;
                    int right;
                    // Inside this switch, height is reused as the bottom edge of the child rect.
                    // CENTER: the FIT example gives top 240 and bottom 1680, the cover example
                    // left -180 and right 1260. START keeps top 0 with bottom 1920 + 2*(-240) =
                    // 1440. END moves top to 480 and keeps bottom 1920.
                    switch (scaleLayout.scaleType) {
                        case CROP_CENTER:
                        case FIT_CENTER:
                            left = -offsetX;
                            right = width + offsetX;
                            height += offsetY;
                            top = -offsetY;
                            break;
                        case CROP_START:
                        case FIT_START:
                            left = -offsetX;
                            right = width + offsetX;
                            height += offsetY * 2;
                            top = 0;
                            break;
                        case CROP_END:
                        case FIT_END:
                            left = -offsetX;
                            top = offsetY * -2;
                            right = width + offsetX;
                            break;
                        // Any other scale type gives an empty rect at the origin.
                        default:
                            right = 0;
                            height = 0;
                            top = 0;
                            left = 0;
                            break;
                    }
                    // The rect is kept on the layout and then applied as size and margins of the
                    // first child, whose layout params must be FrameLayout.LayoutParams.
                    scaleLayout.childRect = new Rect(left, top, right, height);
                    CoroutineResults.debug("CameraSurfaceView", "we camera view child rect size:" + scaleLayout.childRect.toShortString());
                    Rect childRect = scaleLayout.childRect;
                    View childAt = scaleLayout.getChildAt(0);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) childAt.getLayoutParams();
                    layoutParams.width = childRect.width();
                    layoutParams.height = childRect.height();
                    layoutParams.topMargin = childRect.top;
                    layoutParams.leftMargin = childRect.left;
                    childAt.setLayoutParams(layoutParams);
                    return;
                }
                return;
            case 3:
                ((CallbackDispatcher) this.target).delegate.onFinish();
                return;
            case 4:
                // The lock is released only while held, since releasing an unheld
                // reference-counted wake lock throws; a lock that has been collected is left
                // alone.
                Reference reference = (WeakReference) this.target;
                if (reference.get() != null && ((PowerManager.WakeLock) reference.get()).isHeld()) {
                    ((PowerManager.WakeLock) reference.get()).release();
                    return;
                }
                return;
            case 5:
                FaceSdkManager manager = FaceSdkManager.getInstance();
                long timeout = manager.remoteConfig.turingTimeout;
                Logger.debug("TuringFaceHelper", "start count down get turingSdk Result time:" + timeout);
                // The timer receives this runnable and an interval of half the timeout; with a
                // 3000 ms timeout it ticks at 1500 ms.
                FaceCountDownTimer turFaceTimer = new FaceCountDownTimer(this, timeout, timeout / 2, 0);
                turFaceTimer.start();
                return;
            case 6:
                Cancellable cancellable = (Cancellable) this.target;
                // Removing the content view from the host root and resetting both flags leaves the
                // overlay reading as neither showing nor attached.
                cancellable.host.rootView.removeView(cancellable.contentView);
                cancellable.showing = false;
                cancellable.attached = false;
                cancellable.getClass();
                return;
            case 7:
                Reference reference2 = ((ToastRequest) this.target).toastRef;
                // A null reference or a collected toast is skipped; only a live toast is
                // cancelled.
                if (reference2 != null) {
                    toastHandle = (ToastHandle) reference2.get();
                } else {
                    toastHandle = null;
                }
                if (toastHandle != null) {
                    toastHandle.cancel();
                    return;
                }
                return;
            case 8:
                // The priority change applies to the thread calling run(), so the wrapped task
                // runs at priority 10 and the thread keeps that priority afterwards.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.target).run();
                return;
            case 9:
                PermissionRequest permissionRequest = (PermissionRequest) this.target;
                permissionRequest.getClass();
                // This loop exits only on interrupt. It blocks on the reference queue and hands
                // each cleared reference to onReferenceCleared. An interrupt restores the flag and
                // ends the loop.
                while (true) {
                    try {
                        // remove() blocks until a reference is enqueued, and the cast requires
                        // every enqueued reference to be a PermissionEvent.
                        permissionRequest.onReferenceCleared((PermissionEvent) ((ReferenceQueue) permissionRequest.referenceQueue).remove());
                    } catch (InterruptedException interrupted) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 10:
                // Advances through liveSequence one character per run, and only while status is 4.
                // Example with "13": the first run starts check 1 and sets liveIndex to 1, the
                // second starts check 3 and sets it to 2, the third finds liveIndex equal to the
                // length and moves status to 6.
                Logger.debug("FaceVerifyStatus", "checkNextLiveCheck");
                FaceVerifyStatus faceVerifyStatus = (FaceVerifyStatus) this.target;
                if (faceVerifyStatus.liveSequence != null && faceVerifyStatus.status == 4) {
                    int counts = ((FaceVerifyStatus) this.target).liveSequence.length();
                    if (counts != 0) {
                        Logger.info("FaceVerifyStatus", "liveIndex=" + ((FaceVerifyStatus) this.target).liveIndex + "; counts=" + counts);
                        FaceVerifyStatus currentStatus = (FaceVerifyStatus) this.target;
                        if (currentStatus.liveIndex < counts) {
                            // Each character must be a digit, or Integer.parseInt throws
                            // NumberFormatException. The index advances before the check starts,
                            // so the early returns below still use up this step.
                            int parseInt = Integer.parseInt(String.valueOf(currentStatus.liveSequence.charAt(currentStatus.liveIndex)));
                            ((FaceVerifyStatus) this.target).liveIndex++;
                            int remaining = counts - ((FaceVerifyStatus) this.target).liveIndex;
                            if (remaining == 0) {
                                Logger.debug("FaceVerifyStatus", "last live check BEGIN!");
                            }
                            FaceVerifyStatus liveStatus = (FaceVerifyStatus) this.target;
                            if (liveStatus.liveCheckProcess == null) {
                                Logger.debug("FaceVerifyStatus", "setCurrentLiveCheck liveCheckProcess is null");
                                return;
                            } else if (liveStatus.status > 4) {
                                Logger.error("FaceVerifyStatus", "curStatus=" + liveStatus.status + ",no need to update live.");
                                return;
                            } else {
                                // currentLiveCheck takes the digit even when it is not 1, 2 or 3;
                                // such digits start nothing.
                                liveStatus.currentLiveCheck = parseInt;
                                int maxCheck = liveStatus.maxLiveCheck;
                                int current = liveStatus.currentLiveCheck;
                                // maxLiveCheck only grows; when it does, statusLimit is set 40
                                // above the new value.
                                if (maxCheck < current) {
                                    liveStatus.maxLiveCheck = current;
                                    liveStatus.statusLimit = current + 40;
                                }
                                if (parseInt == 1) {
                                    FaceDetectView silentView = liveStatus.liveCheckProcess;
                                    silentView.getClass();
                                    Logger.info("s", "=================start silentCheck======================");
                                    CameraConfig cameraConfig = CameraConfig.getInstance();
                                    Activity activity = silentView.getActivity();
                                    cameraConfig.getClass();
                                    CameraConfig.trackEvent(activity, "facepage_live_type", "silent", null);
                                    silentView.prepareLiveCheck();
                                    if (silentView.uiConfig.colorMode.equals("custom")) {
                                        silentView.headBorder.b(silentView.resolveColor(ColorRes.wbcf_custom_border));
                                    } else {
                                        silentView.headBorder.b(silentView.resolveColor(ColorRes.wbcf_sdk_base_blue));
                                    }
                                    // Without video recording and without the remote
                                    // wait-for-recording flag, the silent check ends at once;
                                    // otherwise the view shows the confirming text and the end is
                                    // left to the recording paths in cases 11 and 21.
                                    if (!silentView.uiConfig.recordVideo && !silentView.sdkManager.remoteConfig.waitForRecording) {
                                        Logger.info("s", "=================end silentCheck======================");
                                        silentView.verifyStatus.finishLiveCheck();
                                    } else {
                                        silentView.onDetectFinished();
                                        silentView.tipText.setText(silentView.sdkManager.remoteConfig.strings.kyc_confirming);
                                    }
                                    return;
                                } else if (parseInt == 2) {
                                    // Action check: progress reset, tracker detection interval set
                                    // to 20 and actType copied from uiConfig before nextAction()
                                    // begins the first action.
                                    liveStatus.actProgress = 0;
                                    FaceDetectView actView = liveStatus.liveCheckProcess;
                                    actView.getClass();
                                    Logger.info("s", "=================start actDetect======================");
                                    StringFormatter.report(actView, CameraConfig.getInstance(), "facepage_live_type", "act", null);
                                    YTFaceTracker faceTracker = actView.faceTracker;
                                    if (faceTracker != null) {
                                        YTFaceTracker.Param params = faceTracker.getParam();
                                        params.detInterval = 20;
                                        actView.faceTracker.setParam(params);
                                    }
                                    // actStarted is set before the border and action type are
                                    // prepared.
                                    actView.verifyStatus.actStarted = true;
                                    actView.prepareLiveCheck();
                                    if (actView.uiConfig.colorMode.equals("custom")) {
                                        actView.headBorder.b(actView.resolveColor(ColorRes.wbcf_custom_border));
                                    } else {
                                        actView.headBorder.b(actView.resolveColor(ColorRes.wbcf_sdk_base_blue));
                                    }
                                    FaceVerifyStatus detectStatus = actView.verifyStatus;
                                    detectStatus.actType = actView.uiConfig.actType;
                                    detectStatus.nextAction();
                                    return;
                                } else if (parseInt == 3) {
                                    FaceDetectView evreTroView = liveStatus.liveCheckProcess;
                                    evreTroView.getClass();
                                    Logger.info("s", "=================start evreTro======================");
                                    // If verification finished during beforeLight(), nothing else
                                    // is set up for the light check.
                                    evreTroView.beforeLight();
                                    if (evreTroView.sdkManager.verifyFinished) {
                                        Logger.warn("s", "before light,already finishVerify,RETURN");
                                        return;
                                    }
                                    CameraConfig cameraConfig = CameraConfig.getInstance();
                                    Activity activity = evreTroView.getActivity();
                                    cameraConfig.getClass();
                                    CameraConfig.trackEvent(activity, "facepage_live_type", "light", null);
                                    evreTroView.prepareLiveCheck();
                                    // Tip texts turn white; in black color mode with a long tip
                                    // shown, the long-tip area gets the white background and guide
                                    // text color.
                                    evreTroView.tipText.setText(evreTroView.sdkManager.remoteConfig.strings.kyc_dimmer);
                                    evreTroView.tipText.setTextColor(evreTroView.resolveColor(ColorRes.wbcf_white));
                                    evreTroView.subTipText.setTextColor(evreTroView.resolveColor(ColorRes.wbcf_white));
                                    if ("black".equals(evreTroView.uiConfig.colorMode) && evreTroView.showLongTip) {
                                        evreTroView.longTipLayout.setBackgroundResource(DrawableRes.wbcf_customer_long_tip_bg_white);
                                        evreTroView.longTipText.setTextColor(evreTroView.resolveColor(ColorRes.wbcf_guide_text));
                                    }
                                    evreTroView.lightView.setVisibility(0);
                                    if (evreTroView.uiConfig.colorMode.equals("custom")) {
                                        evreTroView.lightView.border.b(evreTroView.resolveColor(ColorRes.wbcf_custom_border));
                                    } else {
                                        evreTroView.lightView.border.b(evreTroView.resolveColor(ColorRes.wbcf_sdk_base_blue));
                                    }
                                    // Light state 1 is what case 23 later requires to move to
                                    // state 2. The detection interval becomes -1 here, unlike the
                                    // 20 used for the action check.
                                    evreTroView.setLightState(1);
                                    YTFaceTracker lightTracker = evreTroView.faceTracker;
                                    if (lightTracker != null) {
                                        YTFaceTracker.Param lightParams = lightTracker.getParam();
                                        lightParams.detInterval = -1;
                                        evreTroView.faceTracker.setParam(lightParams);
                                    }
                                    // The follow-up SessionTask for this view goes through the
                                    // main-thread executor.
                                    MainThreadExecutor.executor.submit(new SessionTask(evreTroView, 1));
                                    return;
                                } else {
                                    return;
                                }
                            }
                        } else {
                            // All characters are consumed, so status moves to 6.
                            StateManager.notifyChange();
                            Logger.debug("FaceVerifyStatus", "already finish live check,goToUpload");
                            ((FaceVerifyStatus) this.target).setStatus(6);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 11:
                // Handles recording completion for the act and silent live types. For act types
                // ("2" anywhere in liveTypes) it acts only while check 2 is current; with multiAct
                // the first call only records firstActDone and a later call finishes. The
                // recordingDone flag lets the finishing part run once: the timer is cancelled and
                // cleared, then nextAction() runs.
                Logger.debug("FaceDetect", "onRecordingDone");
                if (((FaceDetectState) ((InputStateListener) this.target).target).liveTypes.contains("2")) {
                    if (((FaceDetectState) ((InputStateListener) this.target).target).verifyStatus.currentLiveCheck == 2) {
                        FaceDetectState faceDetectState = (FaceDetectState) ((InputStateListener) this.target).target;
                        if (!faceDetectState.multiAct || faceDetectState.firstActDone) {
                            FaceDetectState detectState = (FaceDetectState) ((InputStateListener) this.target).target;
                            if (!detectState.recordingDone) {
                                Logger.info("FaceDetect", "====================onRecordingDone end!==========================");
                                ((FaceDetectState) ((InputStateListener) this.target).target).recordingDone = true;
                                if (((FaceDetectState) ((InputStateListener) this.target).target).recordTimer != null) {
                                    Logger.debug("FaceDetect", "cancel record timeout cdt");
                                    ((FaceDetectState) ((InputStateListener) this.target).target).recordTimer.cancel();
                                    ((FaceDetectState) ((InputStateListener) this.target).target).recordTimer = null;
                                }
                                ((FaceDetectState) ((InputStateListener) this.target).target).verifyStatus.nextAction();
                                return;
                            }
                            return;
                        }
                        Logger.info("FaceDetect", "first act onRecordingDone");
                        ((FaceDetectState) ((InputStateListener) this.target).target).firstActDone = true;
                        return;
                    }
                    return;
                } else if ("1".equals(((FaceDetectState) ((InputStateListener) this.target).target).liveTypes)) {
                    Logger.info("FaceDetect", "=================onRecordingDone，end silentCheck======================");
                    boolean hasLivenessFailed = FaceSdkManager.getInstance().remoteConfig.waitForRecording;
                    if (hasLivenessFailed) {
                        boolean hasNotifyFrontOperation = !FaceSdkManager.getInstance().uiConfig.recordVideo;
                        // The check ends when video recording is off or when recordFinished was
                        // already set, which case 21 does once the frame limit is reached.
                        if (hasNotifyFrontOperation || ((FaceDetectState) ((InputStateListener) this.target).target).verifyStatus.recordFinished) {
                            ((FaceDetectState) ((InputStateListener) this.target).target).verifyStatus.finishLiveCheck();
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 12:
                DrawerCloseTask drawerCloseTask = (DrawerCloseTask) this.target;
                // Peeks a drawer: it moves only when it sits further out than the edge target.
                // Gravity 3 is treated as left; any other gravity selects the drawer found with 5.
                int edgeSize = drawerCloseTask.dragHelper.o;
                int gravity = drawerCloseTask.gravity;
                boolean isLeft = gravity == 3;
                DrawerLayout drawerLayout = drawerCloseTask.drawerLayout;
                View drawerView = drawerLayout.d(isLeft ? 3 : 5);
                // Left target is edgeSize minus the drawer width, so only edgeSize pixels show:
                // width 300 and edgeSize 20 give -280. Right target is the layout width minus
                // edgeSize: 1080 - 20 = 1060.
                int targetLeft = isLeft ? edgeSize + (drawerView != null ? -drawerView.getWidth() : 0) : drawerLayout.getWidth() - edgeSize;
                if (drawerView != null && ((isLeft && drawerView.getLeft() < targetLeft) || (!isLeft && drawerView.getLeft() > targetLeft))) {
                    // The drawer is moved only when g(drawerView) returns 0.
                    if (drawerLayout.g(drawerView) == 0) {
                        DrawerLayoutParams layoutParams = (DrawerLayoutParams) drawerView.getLayoutParams();
                        drawerCloseTask.dragHelper.s(drawerView, targetLeft, drawerView.getTop());
                        layoutParams.isPeeking = true;
                        drawerLayout.invalidate();
                        // The opposite drawer, if present, is passed to b(otherDrawer, true).
                        View otherDrawer = drawerLayout.d(gravity == 3 ? 5 : 3);
                        if (otherDrawer != null) {
                            drawerLayout.b(otherDrawer, true);
                        }
                        // D0 limits this to once per layout: every child gets one MotionEvent with
                        // action 3 (ACTION_CANCEL), and the event is recycled after the last
                        // dispatch.
                        if (!drawerLayout.D0) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            int childCount = drawerLayout.getChildCount();
                            for (int index = 0; index < childCount; index++) {
                                drawerLayout.getChildAt(index).dispatchTouchEvent(obtain);
                            }
                            obtain.recycle();
                            drawerLayout.D0 = true;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 13:
                androidx.core.widget.d_2 autoScrollHelper = (androidx.core.widget.d_2) this.target;
                // Does nothing unless A0 is set; the stop condition below clears it to end the
                // cycle.
                if (!autoScrollHelper.A0) {
                    return;
                }
                // When y0 is set it is cleared once, and the scroller's e and f are set to the
                // current animation time, g to -1 and h to 0.5.
                if (autoScrollHelper.y0) {
                    autoScrollHelper.y0 = false;
                    androidx.core.widget.a_2 startScroller = autoScrollHelper.b;
                    startScroller.e = AnimationUtils.currentAnimationTimeMillis();
                    startScroller.g = -1L;
                    startScroller.f = startScroller.e;
                    startScroller.h = 0.5f;
                }
                androidx.core.widget.a_2 clampedScroller = autoScrollHelper.b;
                // Stops when g is positive and more than i milliseconds have passed since it, or
                // when e() returns false; A0 is cleared so no further frame is posted.
                if ((clampedScroller.g > 0 && AnimationUtils.currentAnimationTimeMillis() > clampedScroller.g + ((long) clampedScroller.i)) || !autoScrollHelper.e()) {
                    autoScrollHelper.A0 = false;
                    return;
                }
                // A pending z0 sends one cancel event to o0 before the scroll step, and the event
                // is recycled right after.
                if (autoScrollHelper.z0) {
                    autoScrollHelper.z0 = false;
                    long cancelTime = SystemClock.uptimeMillis();
                    MotionEvent cancelEvent = MotionEvent.obtain(cancelTime, cancelTime, 3, 0.0f, 0.0f, 0);
                    autoScrollHelper.o0.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }
                androidx.core.widget.a_2 activeScroller = autoScrollHelper.b;
                // A scroller whose f is still 0 leads to the exception below instead of a scroll
                // step.
                if (activeScroller.f != 0) {
                    long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                    float value = activeScroller.a(currentAnimationTimeMillis);
                    long elapsed = currentAnimationTimeMillis - activeScroller.f;
                    activeScroller.f = currentAnimationTimeMillis;
                    // The factor 4v - 4v² is 0 at v=0 and v=1 and peaks at 1 when v=0.5. Example:
                    // 16 ms elapsed, v=0.5 and d=2 give a delta of 16 * 1 * 2 = 32 pixels.
                    int delta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * activeScroller.d);
                    autoScrollHelper.C0.scrollListBy(delta);
                    WeakHashMap weakHashMap = V.a;
                    // Re-posting this same runnable runs the branch again on the next animation
                    // frame, so scrolling continues until the stop condition above clears A0.
                    autoScrollHelper.o0.postOnAnimation(this);
                    return;
                }
                throw new RuntimeException("Cannot compute scroll delta before calling start()");
            case 14:
                ((androidx.customview.widget.g_2) this.target).p(0);
                return;
            case 15:
                // o0 is cleared while holding this runnable's monitor, not the target's.
                synchronized (this) {
                    ((androidx.databinding.s_2) this.target).o0 = false;
                }
                // Drains every reference queued on the static queue C0 without blocking; entries
                // that are x_2 get a() called, others are just dropped.
                while (true) {
                    Reference poll = androidx.databinding.s_2.C0.poll();
                    if (poll == null) {
                        break;
                    } else if (poll instanceof x_2) {
                        ((x_2) poll).a();
                    }
                }
                // When the root view is detached, the static listener D0 is removed and then added
                // back, which keeps it registered once, and i() is not called in this run.
                if (!((androidx.databinding.s_2) this.target).q0.isAttachedToWindow()) {
                    ((androidx.databinding.s_2) this.target).q0.removeOnAttachStateChangeListener(androidx.databinding.s_2.D0);
                    ((androidx.databinding.s_2) this.target).q0.addOnAttachStateChangeListener(androidx.databinding.s_2.D0);
                    return;
                }
                ((androidx.databinding.s_2) this.target).i();
                return;
            case 16:
                com.bumptech.glide.s_2 glideManager = (com.bumptech.glide.s_2) this.target;
                glideManager.o0.e(glideManager);
                return;
            case 17:
                evictOkHttpIdle();
                return;
            case 18:
                evictOkHttp3Idle();
                return;
            case 19:
                trimDiskCache();
                return;
            case 20:
                CacheJob cacheJob = (CacheJob) this.target;
                // Saves the job's entry through the disk cache of the job's own manager.
                cacheJob.manager.diskCache.save(cacheJob.entry);
                return;
            case 21:
                WeMediaManager weMediaManager = WeMediaManager.instance;
                // Takes one preview frame from the wrapper's delegate and encodes it only while
                // recording is on and the encoder has not hit its frame limit.
                byte[] frame = (byte[]) ((FaceVerifyWrapper) this.target).delegate;
                if (weMediaManager.recording) {
                    MediaEncoder mediaEncoder = weMediaManager.encoder;
                    if (!mediaEncoder.exceeded) {
                        // videoFrameCount is static and shared. The first frame past the limit
                        // sets exceeded, so this block runs once; later frames return at the
                        // exceeded check above without touching the codec.
                        if (MediaEncoder.videoFrameCount > mediaEncoder.maxFrameNum) {
                            Logger.info("WeMediaCodec", "onPreviewFrame*** mVideoFrameCount > MAX_VIDEO_FRAME_NUM,no more record");
                            mediaEncoder.exceeded = true;
                            FaceVerifyErrorCallback faceVerifyErrorCallback = mediaEncoder.recordCallback;
                            if (faceVerifyErrorCallback != null) {
                                int stateFlag = FaceDetectView.stateFlag;
                                Logger.debug("s", "onWbRecordFinish");
                                faceVerifyErrorCallback.owner.verifyStatus.recordFinished = true;
                                int curLiveCheck = faceVerifyErrorCallback.owner.verifyStatus.currentLiveCheck;
                                Logger.debug("s", "curLiveCheck=" + curLiveCheck);
                                // After recording stops, liveTypes "1" ends the silent check when
                                // check 1 is current, unless the remote wait flag is on and native
                                // recording is not yet done; liveTypes "2" ends the act check only
                                // when check 2 is current and actDone is set.
                                if (faceVerifyErrorCallback.owner.liveTypes.equals("1")) {
                                    if (curLiveCheck == 1) {
                                        if (faceVerifyErrorCallback.owner.sdkManager.remoteConfig.waitForRecording) {
                                            if (!YTPoseDetectJNIInterface.isRecordingDone()) {
                                                return;
                                            }
                                        }
                                        Logger.info("s", "=================end silentCheck======================");
                                        faceVerifyErrorCallback.owner.verifyStatus.finishLiveCheck();
                                        return;
                                    }
                                    return;
                                } else if (faceVerifyErrorCallback.owner.liveTypes.equals("2")) {
                                    if (curLiveCheck == 2) {
                                        if (faceVerifyErrorCallback.owner.verifyStatus.actDone) {
                                            Logger.info("s", "=================end actCheck======================");
                                            faceVerifyErrorCallback.owner.verifyStatus.finishLiveCheck();
                                            return;
                                        }
                                        return;
                                    }
                                    return;
                                } else {
                                    return;
                                }
                            }
                            return;
                        }
                        // These arrays are indexed by the buffer indices that the dequeue calls
                        // hand back.
                        ByteBuffer[] inputBuffers = mediaEncoder.codec.getInputBuffers();
                        ByteBuffer[] outputBuffers = mediaEncoder.codec.getOutputBuffers();
                        int dequeueInputBuffer = -1;
                        try {
                            // Waits up to 10000 microseconds (10 ms) for an input buffer; a
                            // negative index means none was free, and the frame is dropped with a
                            // log.
                            dequeueInputBuffer = mediaEncoder.codec.dequeueInputBuffer(10000L);
                            if (dequeueInputBuffer >= 0) {
                                inputBuffers[dequeueInputBuffer].clear();

                                // The frame is converted into yuvBuffer using the encoder's size,
                                // rotation and mirror settings; yuvBuffer, not the raw frame, is
                                // what the codec receives.
                                mediaEncoder.mp4Jni.a(frame, mediaEncoder.yuvBuffer, mediaEncoder.width, mediaEncoder.height,
                                        mediaEncoder.rotation, mediaEncoder.mirror, mediaEncoder.rotateBuffer, mediaEncoder.scaleBuffer);

                                inputBuffers[dequeueInputBuffer].put(mediaEncoder.yuvBuffer, 0, mediaEncoder.yuvBuffer.length);
                                // The size is the buffer position after put, equal to
                                // yuvBuffer.length; the timestamp is System.nanoTime() converted
                                // to microseconds.
                                mediaEncoder.codec.queueInputBuffer(dequeueInputBuffer, 0, inputBuffers[dequeueInputBuffer].position(), System.nanoTime() / 1000, 0);
                                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                                // Output is polled with a zero timeout; the frame count rises by
                                // one for each queued input whether or not output is ready yet.
                                int dequeueOutputBuffer = mediaEncoder.codec.dequeueOutputBuffer(bufferInfo, 0);
                                int count = ++MediaEncoder.videoFrameCount;
                                Logger.debug("WeMediaCodec", "video frame count=" + count);

                                // Drains every ready output buffer, writing each one and releasing
                                // it back to the codec before asking for the next.
                                while (dequeueOutputBuffer >= 0) {
                                    ByteBuffer outputBuffer = outputBuffers[dequeueOutputBuffer];
                                    byte[] frameData = new byte[bufferInfo.size];
                                    outputBuffer.get(frameData);

                                    // an SPS frame is kept and put in front of the next IDR frame
                                    if ((frameData[0] == 0 && frameData[1] == 0 && frameData[2] == 0 && frameData[3] == 1 && frameData[4] == 103) == true) {
                                        mediaEncoder.configFrame = frameData;
                                    }
                                    else if ((frameData[0] != 0 || frameData[1] != 0 || frameData[2] != 0 || frameData[3] != 1 || frameData[4] != 101) != true) {
                                        byte[] merged = new byte[bufferInfo.size + mediaEncoder.configFrame.length];
                                        System.arraycopy(mediaEncoder.configFrame, 0, merged, 0, mediaEncoder.configFrame.length);
                                        System.arraycopy(frameData, 0, merged, mediaEncoder.configFrame.length, bufferInfo.size);
                                        frameData = merged;
                                    }
                                    // The stored config frame itself is also written when it
                                    // arrives, and again in front of each matching frame.
                                    mediaEncoder.output.write(frameData);

                                    mediaEncoder.codec.releaseOutputBuffer(dequeueOutputBuffer, false);
                                    dequeueOutputBuffer = mediaEncoder.codec.dequeueOutputBuffer(bufferInfo, 0);
                                }
                                return;
                            }
                            Logger.error("WeMediaCodec", "No buffer available !");
                            return;
                        } catch (Exception exception) {
                            StringWriter stringWriter = new StringWriter();
                            PrintWriter printWriter = new PrintWriter(stringWriter);
                            exception.printStackTrace(printWriter);
                            String stackTrace = stringWriter.toString();
                            try {
                                stringWriter.close();
                                printWriter.close();
                            } catch (Exception closeError) {
                                closeError.printStackTrace();
                            }
                            Logger.error("WeMediaCodec", stackTrace);
                            exception.printStackTrace();
                            return;
                        }
                    }
                    return;
                }
                return;
            case 22:
                CameraStateTask cameraStateTask = (CameraStateTask) this.target;
                // With autoFindFace set, the status becomes 2 before the tips are shown.
                boolean isInitiativeAlarm = ((FaceDetectView) cameraStateTask.owner).sdkManager.remoteConfig.autoFindFace;
                FaceDetectView detectView = (FaceDetectView) cameraStateTask.owner;
                if (isInitiativeAlarm) {
                    int stateFlag = FaceDetectView.stateFlag;
                    Logger.info("s", "setCurrentStep(FaceVerifyStatus.Status.FINDFACE)");
                    detectView.verifyStatus.setStatus(2);
                }
                detectView.tipText.setVisibility(0);
                detectView.subTipText.setVisibility(0);
                detectView.getClass();
                Logger.debug("s", "initWbVideoRecord");
                detectView.shouldRecord = false;
                // The frame limit is 25 per second of recordTime. Example: 2000 ms gives 2.0 s and
                // 50 frames, and uploadLongVideo is set because 2000 > 1000.
                int maxFrameNum = 25;
                if (detectView.uiConfig.recordVideo) {
                    Logger.debug("s", "record wbVideo");
                    detectView.shouldRecord = true;
                    long recordTime = detectView.sdkManager.remoteConfig.recordTime;
                    Logger.info("s", "record time=" + recordTime);
                    if (recordTime > 1000) {
                        Logger.debug("s", "upload longer wbVideo!");
                        detectView.uploadLongVideo = true;
                    }
                    // Float division keeps the fraction before the int cast truncates: 1500 ms
                    // gives 1.5 s and (int) 37.5 = 37 frames.
                    float seconds = ((float) recordTime) / 1000.0f;
                    maxFrameNum = (int) (25 * seconds);
                    Logger.debug("s", "num=" + seconds + ",maxFameNum=" + maxFrameNum);
                } else {
                    Logger.info("s", "not record wbVideo");
                }
                if (detectView.shouldRecord) {
                    WeMediaManager mediaManager = WeMediaManager.instance;
                    mediaManager.getClass();
                    Logger.info("WeMediaManager", "init");
                    // The manager gets one more than computed; 50 becomes 51. With recording off,
                    // nothing is written to the manager.
                    mediaManager.maxFrameNum = maxFrameNum + 1;
                    Logger.info("WeMediaManager", "init maxFrameNum=" + mediaManager.maxFrameNum);
                    return;
                }
                return;
            case 23:
                switchToDelayCalc();
                return;
            case 24:
                ((DispatchTask2) this.target).run();
                return;
            case 25:
                fetchUrlFilterRule();
                return;
            case 26:
                // Hands only the head task to the wrapped executor; running the next one needs
                // another run of this task.
                SerialExecutor serialExecutor = (SerialExecutor) this.target;
                if (!serialExecutor.tasks.isEmpty()) {
                    serialExecutor.executor.execute((Runnable) serialExecutor.tasks.poll());
                    return;
                }
                return;
            case 27:
                writeCrashLog();
                return;
            case 28:
                org.chromium.net.impl.r_2 chromiumRequest = (org.chromium.net.impl.r_2) ((org.chromium.net.impl.g_2) this.target).o0;
                // Posts a PreviewHandler built with type 3 and the request's n and o onto the
                // request's own a.
                chromiumRequest.a.post(new PreviewHandler(chromiumRequest.a, 3, chromiumRequest.n, chromiumRequest.o));
                return;
            default:
                // Runs queued tasks one after another on the calling thread. p0 marks a drain in
                // progress: a call that finds it set returns at once, and it is cleared when the
                // queue is found empty.
                org.chromium.net.impl.q_2 serialQueue = (org.chromium.net.impl.q_2) this.target;
                Runnable runnable;
                synchronized (serialQueue.o0) {
                    if (serialQueue.p0) {
                        return;
                    }
                    runnable = (Runnable) serialQueue.o0.pollFirst();
                    // p0 is true exactly when a task was taken, so an empty queue leaves it false
                    // and this call ends without running anything.
                    serialQueue.p0 = runnable != null;
                }
                while (runnable != null) {
                    try {
                        runnable.run();
                    } catch (Throwable error) {
                        synchronized (serialQueue.o0) {
                            serialQueue.p0 = false;
                            try {
                                serialQueue.b.execute(serialQueue.k0);
                            } catch (RejectedExecutionException rejected) {
                            }
                        }
                        throw error;
                    }
                    // Taking the next task and updating p0 happen in one locked step, the same way
                    // as the first poll above.
                    synchronized (serialQueue.o0) {
                        runnable = (Runnable) serialQueue.o0.pollFirst();
                        serialQueue.p0 = runnable != null;
                    }
                }
                return;
        }
    }
}
