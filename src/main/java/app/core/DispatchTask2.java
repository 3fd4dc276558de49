/*
 * Runs one of many small jobs on whatever thread calls run(), chosen by the integer selector fixed
 * at construction, with two untyped slots whose meaning and casts depend on that selector. Some
 * cases chain through this same class: case 4 calls a Callable and then posts a case-3 task to the
 * main-thread handler, which reads the ResultHandler back out of the case-4 task. Case 9 recolours
 * a face view and posts a case-28 task through BackgroundExecutor to update and count its tip
 * text. Any selector outside 0 to 28 appends the string in second as a line to the File in first.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Message;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.col._3nsl.D_2;
import com.amap.api.col._3nsl.F8;
import com.amap.api.col._3nsl.G6_2;
import com.amap.api.col._3nsl.G7_2;
import com.amap.api.col._3nsl.G8;
import com.amap.api.col._3nsl.H7_2;
import com.amap.api.col._3nsl.I6_2;
import com.amap.api.col._3nsl.I7_2;
import com.amap.api.col._3nsl.J9;
import com.amap.api.col._3nsl.L7;
import com.amap.api.col._3nsl.O5_2;
import com.amap.api.col._3nsl.Q0_2;
import com.amap.api.col._3nsl.Z7;
import com.amap.api.col._3nsl.Z_2;
import com.amap.api.col._3nsl.c1_2;
import com.amap.api.col._3nsl.h1_2;
import com.amap.api.col._3nsl.o_2;
import com.amap.api.col._3nsl.p7_2;
import com.amap.api.col._3nsl.s4;
import com.amap.api.col._3nsl.s9;
import com.amap.api.navi.AMapNaviIndependentRouteListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.services.nearby.UploadInfo;
import com.autonavi.base.ae.gmap.GLMapEngine;
import com.autonavi.base.ae.gmap.gloverlay.BaseMapOverlay;
import com.autonavi.base.ae.gmap.gloverlay.CrossVectorOverlay;
import com.autonavi.base.ae.gmap.gloverlay.GLOverlayBundle;
import com.autonavi.base.ae.gmap.gloverlay.RouteOverlayInner;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;
import com.autonavi.base.amap.mapcore.AMapNativeGlOverlayLayer;
import com.autonavi.base.amap.mapcore.MapConfig;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;

import async.MainThreadExecutor;
import async.ResultHandler;
import app.camera.MessageEvent;
import crash.CrashPayload;
import app.device.CallbackTask;
import errors.CrashInfo;
import app.face2.FaceDetectView;
import app.facecheck.FaceVerifyWrapper;
import app.liveness.FaceDetectState;
import font.FontRetrievalCallback;
import function.ValueConsumer;
import gradient.GradientHost;
import gradient.GradientHostBase;
import listener.ListenerCallback;
import log.Logger;
import pool.ThreadPoolTask;
import report.CrashReporter;
import reporting.AppInfo;
import app.request.ListHolder;
import res.ColorRes;
import thread.BackgroundExecutor;
import toast.ActivityTracker;
import toast.NotificationToast;
import toast.ToastApi25;
import toast.ToastApi30;
import toast.ToastRequest;
import toast.WindowToast;
import toastbase.ToastHandle;
import app.wrapper.MultiTypeHolder;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Properties;
import java.util.Vector;
import java.util.concurrent.Callable;

public final class DispatchTask2 implements Runnable {

    /**
     * Selects the job in run(); the casts applied to first and second are only valid for the
     * values each case expects.
     */
    public final int which;

    /**
     * Role depends on the case: usually the argument or payload, but for case 4 the Callable and
     * for the default case the target File.
     */
    public Object first;

    /**
     * Role depends on the case: usually the receiver object, but for case 4 the ResultHandler that
     * the follow-up case-3 task reads back.
     */
    public Object second;

    /**
     * Picks the crash-report case with both slots null, so first and second must be assigned
     * before run; a null payload then throws inside that case's try and is only logged.
     */
    public DispatchTask2() {
        this.which = 11;
    }

    public DispatchTask2(int which, Object first, Object second) {
        this.which = which;
        this.first = first;
        this.second = second;
    }

    // Takes the receiver first; the flag only selects this overload
    public DispatchTask2(Object second, int which, Object first, boolean swapped) {
        // Case 9 builds its follow-up case-28 task through this overload, so the face view lands
        // in second and the tip text in first.
        this.which = which;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void run() {
        // Shared result slot for cases 4, 22 and 23; starting at null means a failed Callable in
        // case 4 delivers null to the handler, and case 23 passes null when it has no reference to
        // read.
        Object obj = null;
        switch (this.which) {
            case 0:
                ((ActivityLifecycleListener) this.first).token = this.second;
                return;
            case 1:
                ((Application) this.second).unregisterActivityLifecycleCallbacks((ActivityLifecycleListener) this.first);
                return;
            case 2:
                try {
                    Object token = this.first;
                    if (ActivityRecreator.performStopWithReason != null) {
                        // Stops the object in second through a reflected method, passing the token
                        // from first; the variant that takes a reason string is used when it was
                        // found.
                        ActivityRecreator.performStopWithReason.invoke(this.second, new Object[]{token, Boolean.FALSE, "AppCompat recreation"});
                    } else {
                        ActivityRecreator.performStop.invoke(this.second, new Object[]{token, Boolean.FALSE});
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message begins with "Unable to stop" is
                    // rethrown; subclasses and other messages are swallowed, and any other
                    // Throwable is logged.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable t) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                }
                return;
            case 3:
                // first is the case-4 task that posted this one, so the handler comes from that
                // task's second slot; a case-4 task must therefore carry its ResultHandler in
                // second.
                ResultHandler resultHandler = (ResultHandler) ((DispatchTask2) this.first).second;
                try {
                    // A throwing handler is only printed, so the failure never escapes the
                    // main-thread handler.
                    resultHandler.onResult(this.second);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 4:
                Object callable = this.first;
                try {
                    // An exception from the Callable is printed and leaves obj null, which is
                    // still delivered to the handler.
                    obj = ((Callable) callable).call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Hands the result to the main thread as a case-3 task that carries this task, so
                // the handler can be found there.
                MainThreadExecutor.handler.post(new DispatchTask2(3, this, obj));
                return;
            case 5:
                // With no callback set on the wrapper's delegate, the typeface in second is
                // dropped without notice.
                FontRetrievalCallback fontRetrievalCallback = (FontRetrievalCallback) ((FaceVerifyWrapper) this.first).delegate;
                if (fontRetrievalCallback != null) {
                    fontRetrievalCallback.onFontRetrieved((Typeface) this.second);
                    return;
                }
                return;
            case 6:
                ((ValueConsumer) this.first).accept(this.second);
                return;
            case 7:
                // Cancels the toast from the previous request, if its weak reference still holds
                // one, before building a new one.
                ToastRequest toastRequest = (ToastRequest) this.second;
                Reference<ToastHandle> reference = toastRequest.toastReference;
                ToastHandle toast = reference != null ? (ToastHandle) reference.get() : null;
                if (toast != null) {
                    toast.cancel();
                }
                Activity activity = (Activity) ActivityTracker.getInstance().currentActivity;
                MessageEvent event = (MessageEvent) this.first;
                // Overlay permission wins: a window toast on the request context is used even when
                // an activity is showing.
                boolean canDrawOverlays = Settings.canDrawOverlays(toastRequest.context);
                int sdkInt = Build.VERSION.SDK_INT;
                if (canDrawOverlays) {
                    toast = new WindowToast(toastRequest.context);
                } else if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    if (sdkInt == 25) {
                        toast = new ToastApi25(toastRequest.context);
                    } else if (sdkInt >= 29 || toastRequest.context.getSystemService(NotificationManager.class).areNotificationsEnabled()) {
                        toast = new ToastApi30(toastRequest.context);
                    } else {
                        toast = new NotificationToast(toastRequest.context);
                    }
                } else {
                    toast = new WindowToast(activity);
                }
                boolean useCustomView;
                // Only non-window toasts on API 30 and up, in an app targeting 30 or higher,
                // consult the compat flag; every other case always installs the custom view.
                if (!(toast instanceof WindowToast) && sdkInt >= 30 && toastRequest.context.getApplicationInfo().targetSdkVersion >= 30) {
                    // The custom view is skipped when this compat change is enabled for the app
                    boolean changeEnabled;
                    if (sdkInt < 30) {
                        changeEnabled = true;
                    } else {
                        try {
                            Method method = Class.forName("android.app.compat.CompatChanges").getMethod("isChangeEnabled", long.class);
                            method.setAccessible(true);
                            // The result goes through its string form, so a null result parses as
                            // false and leaves the custom view enabled, as does any reflection
                            // failure.
                            changeEnabled = Boolean.parseBoolean(String.valueOf(method.invoke(null, Long.valueOf(147798919L))));
                        } catch (ClassNotFoundException | InvocationTargetException | NoSuchMethodException | IllegalAccessException e) {
                            e.printStackTrace();
                            changeEnabled = false;
                        }
                    }
                    useCustomView = !changeEnabled;
                } else {
                    useCustomView = true;
                }
                if (useCustomView) {
                    // The getClass calls on style throw if the event carries no style, before any
                    // view is built.
                    Z_2 style = (Z_2) event.style;
                    Context context = toastRequest.context;
                    style.getClass();
                    TextView textView = new TextView(context);
                    textView.setId(16908299);
                    textView.setGravity(17);
                    style.getClass();
                    textView.setTextColor(-1157627904);
                    // Sizes come from TypedValue units, sp for the text and dp elsewhere; at a
                    // display density of 2.0 the 24 dp horizontal padding becomes 48 pixels and
                    // the 16 dp vertical padding 32.
                    textView.setTextSize(0, TypedValue.applyDimension(2, 14.0f, context.getResources().getDisplayMetrics()));
                    int horizontalPadding = (int) TypedValue.applyDimension(1, 24.0f, context.getResources().getDisplayMetrics());
                    int verticalPadding = (int) TypedValue.applyDimension(1, 16.0f, context.getResources().getDisplayMetrics());
                    textView.setPaddingRelative(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    textView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setColor(-1381654);
                    gradientDrawable.setCornerRadius(TypedValue.applyDimension(1, 10.0f, context.getResources().getDisplayMetrics()));
                    textView.setBackground(gradientDrawable);
                    textView.setZ(TypedValue.applyDimension(1, 3.0f, context.getResources().getDisplayMetrics()));
                    // The text view, centred with no margin, replaces the toast's default view so
                    // the text set below appears inside this rounded background.
                    toast.setView(textView);
                    toast.setGravity(17, 0, 0);
                    toast.setMargin(0.0f, 0.0f);
                }
                // Kept weakly so the next request can cancel this toast without this request
                // keeping it alive.
                toastRequest.toastReference = new WeakReference<>(toast);
                toast.setDuration(event.duration);
                toast.setText((CharSequence) event.text);
                toast.show();
                return;
            case 8:
                int[] colors = (int[]) this.first;
                // The shader gets its own copy of the colours, so later writes to the caller's
                // array do not change it.
                int[] colorsCopy = new int[colors.length];
                for (int index = 0; index < colors.length; index++) {
                    colorsCopy[index] = colors[index];
                }
                GradientHostBase host = (GradientHost) this.second;
                int height = host.height;
                // Horizontal gradient from x 0 to the host width at y 0; null positions space the
                // colours evenly and CLAMP repeats the edge colours beyond the width.
                host.paint.setShader(new LinearGradient(0.0f, 0.0f, (float) host.width, 0.0f, colorsCopy, null, Shader.TileMode.CLAMP));
                return;
            case 9:
                // Nothing happens when the state holds no face view; otherwise the error colours
                // are picked by colour mode, with any mode other than custom or black using the
                // red-white pair.
                FaceDetectState state = (FaceDetectState) this.second;
                if (state.faceView != null) {
                    String tipText = (String) this.first;
                    if ("custom".equals(state.sdk.config.colorMode)) {
                        state.faceView.setTipsTextColor(state.context.getResources().getColor(ColorRes.wbcf_custom_tips_text_error));
                        state.faceView.setBorderColor(state.context.getResources().getColor(ColorRes.wbcf_custom_border_error));
                    } else if ("black".equals(state.sdk.config.colorMode)) {
                        state.faceView.setTipsTextColor(state.context.getResources().getColor(ColorRes.wbcf_red));
                        state.faceView.setBorderColor(state.context.getResources().getColor(ColorRes.wbcf_red));
                    } else {
                        state.faceView.setTipsTextColor(state.context.getResources().getColor(ColorRes.wbcf_red_white));
                        state.faceView.setBorderColor(state.context.getResources().getColor(ColorRes.wbcf_red_white));
                    }
                    FaceDetectView faceDetectView = state.faceView;
                    faceDetectView.getClass();
                    // The tip text is not set here: a case-28 task posted through
                    // BackgroundExecutor sets it and counts it.
                    BackgroundExecutor.post(new DispatchTask2((Object) faceDetectView, 28, tipText, false));
                    return;
                }
                return;
            case 10:
                Runnable runnable = (Runnable) this.first;
                // The policy is installed on the current thread before the runnable runs and stays
                // after it returns, so later network use on that thread also crashes.
                if (((ThreadPoolTask) this.second).preventNetwork) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    runnable.run();
                    return;
                } catch (Throwable t) {
                    ((ThreadPoolTask) this.second).errorStrategy.getClass();
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", t);
                        return;
                    }
                    return;
                }
            case 11:
                CrashPayload payload = (CrashPayload) this.second;
                try {
                    // A payload without a business type is logged and nothing is sent.
                    if (payload.businessType == null) {
                        Log.i("MotuCrashAdapter", "business type cannot null");
                    } else {
                        Context crashContext = (Context) this.first;
                        CrashReporter.getInstance().getClass();
                        // A null CrashInfo means nothing is sent and nothing is logged; any
                        // exception in this block is caught and logged below.
                        CrashInfo info = com.bumptech.glide.e_2.g(crashContext, payload);
                        if (info != null) {
                            Integer code = (Integer) info.code;
                            String message = (String) info.message;
                            String detail = (String) info.detail;
                            String type = (String) info.type;
                            String extra = (String) info.extra;
                            AppInfo appInfo = AppInfo.instance;
                            Log.d("MotuCrashAdapter", "start send error log. appkey: " + appInfo.appKey + ", error type: " + ((String) payload.businessType));
                            // Sent with the current time in milliseconds; the returned flag only
                            // decides whether success or failed is logged.
                            boolean sent = appInfo.sendLog((String) null, System.currentTimeMillis(), type, (Integer) code, message, detail, extra, (String) null);
                            Log.d("MotuCrashAdapter", "send error log " + (sent ? "success" : "failed") + ". appkey: " + appInfo.appKey + ", error type: " + ((String) payload.businessType));
                        }
                    }
                } catch (Exception e) {
                    Log.e("MotuCrashAdapter", "send business err happen ", e);
                }
                return;
            case 12:
                AMapNativeGlOverlayLayer aMapNativeGlOverlayLayer = ((o_2) this.second).e;
                if (aMapNativeGlOverlayLayer != null) {
                    // Removes the overlay whose id is the string in first, and does nothing when
                    // the layer is absent.
                    aMapNativeGlOverlayLayer.removeOverlay((String) this.first);
                    return;
                }
                return;
            case 13:
                AMapNaviIndependentRouteListener aMapNaviIndependentRouteListener = (AMapNaviIndependentRouteListener) ((Q0_2) this.second).o0;
                if (aMapNaviIndependentRouteListener != null) {
                    // Forwards the failed route result in first only when a listener is
                    // registered.
                    aMapNaviIndependentRouteListener.onIndependentCalculateFail((AMapCalcRouteResult) this.first);
                    return;
                }
                return;
            case 14:
                O5_2 nearbySearch = (O5_2) this.second;
                try {
                    Message obtainMessage = nearbySearch.d.obtainMessage();
                    obtainMessage.arg1 = 10;
                    obtainMessage.obj = nearbySearch.a;
                    UploadInfo uploadInfo = (UploadInfo) this.first;
                    // The message always carries arg1 10 and obj from field a; its what is 2200
                    // when field h is true, otherwise the code returned by a(uploadInfo).
                    obtainMessage.what = nearbySearch.h ? 2200 : nearbySearch.a(uploadInfo);
                    nearbySearch.d.sendMessage(obtainMessage);
                    return;
                } catch (Throwable t) {
                    // Any throwable while building or sending the message is reported under this
                    // tag and method name and not rethrown.
                    s4.h(t, "NearbySearch", "uploadNearbyInfoAsyn");
                    return;
                }
            case 15:
                I6_2 indoorDelegate = (I6_2) this.second;
                // When field p is true nothing happens; otherwise the stored building info is
                // reapplied if present, and the view in first is hidden (8 is View.GONE) even when
                // reapplying throws.
                if (!indoorDelegate.p) {
                    try {
                        D_2 buildingInfo = indoorDelegate.t;
                        if (buildingInfo != null) {
                            indoorDelegate.setIndoorBuildingInfo(buildingInfo);
                        }
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                    ((c1_2) this.first).setVisibility(8);
                    return;
                }
                return;
            case 16:
                try {
                    I6_2 trafficDelegate = (I6_2) this.second;
                    // The byte array in first is passed as texture data together with field n; any
                    // failure is printed only.
                    trafficDelegate.X.setTrafficStyleWithTextureData(trafficDelegate.n, (byte[]) this.first);
                    return;
                } catch (Throwable t) {
                    t.printStackTrace();
                    return;
                }
            case 17:
                I6_2 crossDelegate = (I6_2) this.second;
                GLMapEngine crossEngine = crossDelegate.X;
                // The overlay is added only when both the engine and the bundle for field n exist;
                // otherwise it is silently dropped.
                if (crossEngine != null) {
                    GLOverlayBundle crossBundle = crossEngine.getOverlayBundle(crossDelegate.n);
                    if (crossBundle != null) {
                        crossBundle.addOverlay((CrossVectorOverlay) this.first);
                    }
                }
                return;
            case 18:
                I6_2 routeDelegate = (I6_2) this.second;
                GLMapEngine routeEngine = routeDelegate.X;
                if (routeEngine != null) {
                    // Same guard as case 17, applied to a route overlay.
                    GLOverlayBundle routeBundle = routeEngine.getOverlayBundle(routeDelegate.n);
                    if (routeBundle != null) {
                        routeBundle.addOverlay((RouteOverlayInner) this.first);
                    }
                }
                return;
            case 19:
                I6_2 overlayDelegate = (I6_2) this.second;
                overlayDelegate.X.getOverlayBundle(overlayDelegate.n).removeOverlay((BaseMapOverlay) this.first);
                return;
            case 20:
                MotionEvent motionEvent = (MotionEvent) this.first;
                try {
                    ((I6_2) this.second).X.addGestureSingleTapMessage(motionEvent.getX(), motionEvent.getY());
                    return;
                } catch (Throwable t) {
                    t.printStackTrace();
                    return;
                }
            case 21:
                G6_2 floorHost = (G6_2) this.second;
                h1_2 floorView = (h1_2) this.first;
                try {
                    ArrayList floorNames = floorHost.a.t.floor_names;
                    // The floor list is pushed to the view first, so p0 below holds the names just
                    // given to it.
                    floorView.b(floorNames);
                    String activeFloorName = floorHost.a.t.activeFloorName;
                    if (floorView.p0 != null && floorView.p0.size() != 0) {
                        int indexOf = floorView.p0.indexOf(activeFloorName);
                        int size = floorView.p0.size();
                        int offset = floorView.v0;
                        // The list is indexed from its end; with 10 floors, offset 2 and the
                        // active floor at index 3, lastIndex is 7, x0 is 6 and the posted task
                        // gets 4; an active name that is missing gives indexOf -1 and x0 of
                        // lastIndex plus offset plus 1.
                        int lastIndex = (size - offset) - 1;
                        floorView.x0 = (lastIndex - indexOf) + offset;
                        floorView.post(new CallbackTask(lastIndex - indexOf, 4, (Object) floorView));
                    }
                    // The view is made visible (0 is View.VISIBLE) only when it is not already,
                    // whether or not the list was empty.
                    if (floorView.getVisibility() != 0) {
                        floorView.setVisibility(0);
                        return;
                    }
                    return;
                } catch (Throwable t) {
                    t.printStackTrace();
                    return;
                }
            case 22:
                // Locking on the G8 class serialises these writes across tasks of this case.
                synchronized (G8.class) {
                    try {
                        byte[] data = p7_2.h((String) this.first);
                        String algorithm = p7_2.m("ETUQ1");
                        // A hashing failure leaves digest null, and a failed conversion leaves obj
                        // null, so hashName can be null by the time it is used below.
                        byte[] digest = null;
                        try {
                            MessageDigest instance = MessageDigest.getInstance(algorithm);
                            instance.update(data);
                            digest = instance.digest();
                        } catch (Throwable t) {
                            H7_2.a(t, "MD5", "gmb");
                        }
                        try {
                            obj = p7_2.r(digest);
                        } catch (Throwable t) {
                            H7_2.a(t, "ut", "h2s");
                        }
                        String hashName = (String) obj;
                        F8 logConfig = G8.b();
                        Context appContext = (Context) this.second;
                        Vector pending = I7_2.b;
                        G8.f(appContext, logConfig, "j", 50, 102400, "10");
                        // The field e of the config is filled in only when empty, so an existing
                        // value is kept across calls.
                        if (logConfig.e == null) {
                            logConfig.e = new Z7(new Z7(new Z7(3), 4), 2);
                        }
                        // The record is keyed by hashName and holds a timestamp formatted as
                        // yyyyMMdd HH:mm:ss followed by the raw string from first as details.
                        G7_2.f(hashName, p7_2.h(" \"timestamp\":\"" + p7_2.a(System.currentTimeMillis(), "yyyyMMdd HH:mm:ss") + "\",\"details\":" + ((String) this.first)), logConfig);
                    } catch (Throwable t) {
                        L7.l("mam", "ap", t);
                    }
                }
                return;
            case 23:
                IAMapDelegate iAMapDelegate = (IAMapDelegate) this.first;
                // Skipped when the delegate or its map config is null.
                if (!(iAMapDelegate == null || iAMapDelegate.getMapConfig() == null)) {
                    MapConfig mapConfig = iAMapDelegate.getMapConfig();
                    // Pro-function auth is always switched off; the custom style is reapplied and
                    // reloaded only when the config still uses pro functions.
                    mapConfig.setProFunctionAuthEnable(false);
                    if (mapConfig.isUseProFunction()) {
                        iAMapDelegate.setMapCustomEnable(mapConfig.isCustomStyleEnable(), true);
                        iAMapDelegate.reloadMapCustomStyle();
                        Reference contextRef = (WeakReference) ((J9) this.second).p0;
                        if (contextRef != null) {
                            // A cleared or absent reference leaves obj null, which is then passed
                            // on as the context.
                            obj = contextRef.get();
                        }
                        s9.g((Context) obj);
                        return;
                    }
                    return;
                }
                return;
            case 24:
                ((ArrayList) ((ListHolder) this.second).listeners).add((ListenerCallback) this.first);
                return;
            case 25:
                FaceDetectView blurFaceView = (FaceDetectView) this.second;
                // The bitmap in first becomes the blur image, which is then shown (0 is
                // View.VISIBLE) with a fixed background colour over it.
                blurFaceView.previewLayout.setBlurImageView((Bitmap) this.first);
                ImageView imageView = blurFaceView.previewLayout.blurImageView;
                imageView.setVisibility(0);
                imageView.setBackgroundColor(-1726803180);
                return;
            case 26:
                ((FaceDetectView) this.second).previewLayout.cameraView.enqueue(new MultiTypeHolder(this, 20));
                return;
            case 27:
                FaceDetectView failedFaceView = (FaceDetectView) this.second;
                // Sets status 9 before forwarding the error in first, so the status is already
                // updated when the error handler runs.
                failedFaceView.faceStatus.setStatus(9);
                int mode = FaceDetectView.detectMode;
                Logger.info("s", "camera fail, need trans thread");
                failedFaceView.onError((WbFaceInnerError) this.first);
                return;
            case 28:
                FaceDetectView tipFaceView = (FaceDetectView) this.second;
                tipFaceView.tipsTextView.setText((String) this.first);
                String tip = (String) this.first;
                // Counts how often each tip text has been shown: the first time a tip appears it
                // is stored as 1, and each repeat adds one, so a tip shown three times reads 3.
                if (tipFaceView.tipCounts.containsKey(tip)) {
                    Properties properties = tipFaceView.tipCounts;
                    properties.put(tip, Integer.valueOf(((Integer) properties.get(tip)).intValue() + 1));
                    return;
                }
                tipFaceView.tipCounts.put(tip, Integer.valueOf(1));
                return;
            default:
                PrintWriter printWriter = null;
                try {
                    // Opens the file in append mode, so each run adds one line and keeps what the
                    // file already held.
                    printWriter = new PrintWriter(new BufferedWriter(new FileWriter((File) this.first, true)));
                    printWriter.println((String) this.second);
                    printWriter.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Closed in finally so the file is released even when println or flush throws;
                    // failures are printed only.
                    if (printWriter != null) {
                        printWriter.close();
                    }
                }
        }
    }
}
