/*
 * Runnable that carries an integer kind, an untyped payload and an integer argument, and on run
 * picks one of several unrelated jobs by kind. The jobs are: posting a JSON request to a list of
 * endpoints until one succeeds, passing an error code to a font callback, advancing liveness
 * action checks, notifying initialization listeners, scrolling a view, or setting a preview
 * reflect color. The kind decides how payload is cast, so a payload of the wrong type for its kind
 * makes run throw ClassCastException.
 */
package app.device;

import android.content.Context;

import com.amap.api.col._3nsl.h1_2;
import com.tencent.turingcam.IyjbE;
import com.tencent.turingcam.V7ps4;
import com.tencent.turingcam.ZY08E;

import app.face.FaceCountDownTimer;
import app.facecheck.FaceVerifyWrapper;
import font.FontRetrievalCallback;
import init.EventCallback;
import input.InputStateListener;
import app.liveness.FaceDetectState;
import log.Logger;
import util.ClassIds;
import app.face2.FaceVerifyErrorCallback;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CallbackTask implements Runnable {

    /**
     * Chooses the branch in run: 0 to 4 each have a case, and any other value falls to the default
     * branch.
     */
    public final int kind;

    /**
     * Type depends on kind: ReportEndpoints for 0, FaceVerifyWrapper for 1, InputStateListener for
     * 2, a list of EventCallback for 3, h1_2 for 4, FaceVerifyErrorCallback otherwise.
     */
    public final Object payload;

    public final int arg;

    /**
     * The argument order is arg, kind, payload, which differs from the field order, so callers
     * must pass arg first.
     */
    public CallbackTask(int arg, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.arg = arg;
    }

    /**
     * Always builds a kind 3 task and copies the list, so later changes to the caller's list do
     * not change which callbacks run. The Throwable argument is never read.
     */
    public CallbackTask(List<EventCallback> initCallbacks, int notificationsEnabled, Throwable ignored) {
        kind = 3;
        ClassIds.checkNotNull(initCallbacks, "initCallbacks cannot be null");
        this.payload = new ArrayList<EventCallback>(initCallbacks);
        this.arg = notificationsEnabled;
    }

    @Override public final void run() {
        switch (kind) {

            case 0:
                Context context;
                // Reads the static context while holding the lock on ZY08E.class, so it sees a
                // value written by code that synchronizes on the same class.
                synchronized (ZY08E.class) {
                    context = ZY08E.a;
                }
                // When this check on the context fails, no endpoint is contacted and respIndx is
                // left as it was.
                if (!IyjbE.b(context)) {
                    return;
                }
                ReportEndpoints endpoints = (ReportEndpoints) this.payload;
                // Tries each endpoint in turn and stops at the first one that accepts the request
                for (int i = 0; i < endpoints.urls.length; i++) {
                    try {
                        // A fresh config is built for each attempt, so an override from a failed
                        // attempt never leaks into the next one.
                        FetchConfig d = new FetchConfig();
                        d.headers = new HashMap<String, String>();
                        d.connectTimeout = 10000;
                        d.readTimeout = 10000;
                        d.doOutput = true;
                        d.url = new URL(endpoints.urls[i]);
                        d.headers.put("Content-Type", "application/json; charset=utf-8");

                        // A positive arg replaces both timeouts and is used as-is, in the same
                        // unit as the 10000 default; for example, arg 5000 gives 5000 for each,
                        // while arg 0 or a negative value keeps 10000.
                        int reportTimeoutMinutes = this.arg;
                        if (reportTimeoutMinutes > 0) d.connectTimeout = reportTimeoutMinutes;
                        if (reportTimeoutMinutes > 0) d.readTimeout = reportTimeoutMinutes;

                        PostRequest postRequest = new PostRequest(d);
                        V7ps4.a(postRequest, postRequest.target, postRequest.body);
                        // Set only when the post returns without throwing. For example, with three
                        // URLs where the first throws and the second returns, respIndx becomes 1
                        // and the third is never tried.
                        endpoints.respIndx = i;
                        return;
                    } catch (Throwable ignore) {
                    }
                }
                // Reached when every endpoint threw or the URL array is empty; the failures are
                // swallowed and not reported.
                break;

            case 1:
                FontRetrievalCallback callback = (FontRetrievalCallback) ((FaceVerifyWrapper) payload).delegate;
                // A null delegate means nobody is told about the failure.
                if (callback != null) {
                    callback.onFontRetrievalFailed(this.arg);
                }
                break;

            case 2:
                // Nothing happens unless actTypes contains "2" and the liveness mode is 2.
                if (((FaceDetectState) ((InputStateListener) payload).detectState).actTypes.contains("2")) {
                    if (((FaceDetectState) ((InputStateListener) payload).detectState).liveness.mode == 2) {
                        int code = this.arg;
                        if (code == 1) {
                            String module = "FaceDetect";
                            Logger.debug(module, "liveness_act pass:" + ((FaceDetectState) ((InputStateListener) payload).detectState).liveness.actPassed);
                            FaceDetectState highPtr = (FaceDetectState) ((InputStateListener) payload).detectState;
                            // The value decides what follows: 1 starts the next action, 2 starts
                            // the countdown, and 3 only logs.
                            int nextType = 1;

                            // On the first pass, actPassed is still false, so firstActPassed is
                            // set and nextType stays 1, which starts the next action.
                            if (!highPtr.liveness.actPassed) {
                                Logger.debug(module, "first liveness_act pass");
                                ((FaceDetectState) ((InputStateListener) payload).detectState).firstActPassed = true;
                            } else if (!highPtr.config.actOptions.continuous) {
                                // In non-continuous mode the result is 2 (countdown), unless
                                // actTypes equals exactly "2" and repeatAct is on, which gives 1.
                                if (!"2".equals(highPtr.actTypes) || !((FaceDetectState) ((InputStateListener) payload).detectState).config.extraOptions.repeatAct) {
                                    nextType = 2;
                                } else {
                                    nextType = 1;
                                }
                            } else if ("2".equals(highPtr.actTypes)) {
                                nextType = 3;
                            }

                            Logger.debug(module, "checkNextType=" + nextType);
                            if (nextType == 2) {
                                Logger.debug(module, "last liveness_act pass:" + ((FaceDetectState) ((InputStateListener) payload).detectState).countdownMillis);
                                FaceDetectState lowPtr = (FaceDetectState) ((InputStateListener) payload).detectState;
                                // The timer is created only once and then stored, so later passes
                                // do not restart it. Its interval is half the countdown; for
                                // example, 6000 ms gives 3000.
                                if (lowPtr.countdownTimer == null) {
                                    FaceCountDownTimer task = new FaceCountDownTimer(this, lowPtr.countdownMillis, lowPtr.countdownMillis / 2L, 2);
                                    task.start();
                                    lowPtr.countdownTimer = task;
                                    Logger.debug(module, "start counting:" + ((FaceDetectState) ((InputStateListener) payload).detectState).countdownMillis);
                                }
                            } else if (nextType == 1) {
                                ((FaceDetectState) ((InputStateListener) payload).detectState).liveness.startNextAct();
                            }
                        } else {
                            // Any result code other than 1 is a failure. Codes -4 and -5 log a
                            // specific label, -1 and 0 return silently, and all other codes log a
                            // generic message.
                            if (code == -4) {
                                Logger.warn("FaceDetect", "Act failed: " + this.arg + ",fl_act_light_not_right");
                            } else if (code != -5) {
                                if (code == -1 || code == 0) {
                                    return;
                                }
                                Logger.warn("FaceDetect", "Act failed: " + this.arg);
                            } else {
                                Logger.warn("FaceDetect", "Act failed: " + this.arg + ",fl_act_screen_shaking");
                            }
                        }
                    }
                }
                break;

            case 3:
                ArrayList payloadList = (ArrayList) this.payload;
                int value = this.arg;

                int size = payloadList.size();

                // Every arg other than 1 counts as failure, and each callback gets onFailed. An
                // empty list notifies no one.
                if (value != 1) {
                    for (int i = 0; i < size; i++) {
                        EventCallback callback1 = (EventCallback) payloadList.get(i);
                        callback1.onFailed();
                    }
                } else {
                    for (int i = 0; i < size; i++) {
                        EventCallback callback2 = (EventCallback) payloadList.get(i);
                        callback2.onInitialized();
                    }
                }
                break;

            case 4:
                h1_2 liveFaceView = (h1_2) this.payload;

                int delay = liveFaceView.o0;
                // Scrolls vertically only, to arg times o0; for example, arg 3 with o0 40 scrolls
                // to y = 120.
                liveFaceView.smoothScrollTo(0, this.arg * delay);
                break;

            // Any kind outside 0 to 4 lands here, so such a task must carry a
            // FaceVerifyErrorCallback, and arg is applied as the reflect color.
            default:
                ((FaceVerifyErrorCallback) payload).owner.previewView.setReflectColor(this.arg);
                break;
        }
    }
}
