/*
 * Runs one queued unit of work whose kind is picked by taskId, with target, value and extra
 * holding that kind's inputs as untyped objects that each branch casts back. Branch 0 fans a
 * camera preview frame out to the processor's listeners and then returns the frame array to the
 * camera as a reusable buffer. Other branches forward HTTP and URL-request results to callbacks,
 * compute a value and post it to a Handler, gather device metrics for an analytics event, or run a
 * command off its scheduling thread. Any id without its own case fetches remote settings over
 * HTTP, merges them, caches them encrypted on disk, and may then apply a crash sampling rate.
 * Because fields are cast without checks, each constructor call must pair an id with objects of
 * the types its branch expects.
 */
package app.camera;

import app.dispatch.StringFormatter;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.amap.api.col._3nsl.I6_2;
import com.amap.api.maps.model.MyTrafficStyle;
import com.tencent.cloud.huiyansdkface.analytics.WBSAParam;

import app.core.DispatchTask2;
import app.http.CallbackDispatcher;
import app.http.HttpRequest;
import app.util3.CommonUtils;
import app.util3.ServiceLocator;
import app.facecheck.FaceVerifyWrapper;
import app.face2.PreviewFrameHandler;
import app.crash.PermissionRequest;
import applog.CoroutineResults;
import provider.ValueCallable;
import provider.ValueConsumer;
import analytics.AnalyticsService;
import analytics.AnalyticsSession;
import urlrequest.ResponseInfo;
import urlrequest.RequestException;
import urlrequest.InlineExecutionException;
import sampling.SamplingManager;
import codec.ConfigCodec;
import emas.settings.ConfigService;
import settings.SettingsStore;
import config.remote.NetworkConfigLoader;
import config.remote.SettingsCache;
import logging.Logger;
import crashconfig.SamplingConfigListener;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Properties;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import org.chromium.net.impl.r_2;
import org.chromium.net.impl.x_2;
import org.json.JSONException;

public final class PreviewTask implements Runnable {

    /**
     * Fixed at construction and decides which branch run executes; any id outside 0 to 7 falls
     * through to the settings-refresh branch.
     */
    public final int taskId;
    /**
     * The meaning of target depends on taskId: the frame callback for 0, a dispatcher for 1, a
     * Handler for 2, the analytics service for 3, and so on; branch 7 overwrites it with an error
     * object.
     */
    public Object target;
    public Object value;
    public Object extra;

    /**
     * Builds a taskId 2 task with no inputs, so target, value and extra must be assigned before
     * run, because branch 2 casts and uses all three.
     */
    public PreviewTask() {
        this.taskId = 2;
    }

    public PreviewTask(Object target, int taskId, Object value, Object extra) {
        this.taskId = taskId;
        this.target = target;
        this.value = value;
        this.extra = extra;
    }

    /**
     * Stores the command in value and the scheduling thread in extra, so that branch 7 can compare
     * the running thread against it.
     */
    public PreviewTask(Thread callingThread, Runnable command) {
        this.taskId = 7;
        this.value = command;
        this.extra = callingThread;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                PreviewFrameCallback callback = (PreviewFrameCallback) target;
                PreviewProcessor processor = callback.processor;
                byte[] frameData = (byte[]) value;
                byte[] buffer = (byte[]) extra;

                // Every listener receives this same message object, whose args hold the raw frame
                // bytes.
                FaceVerifyWrapper message = new FaceVerifyWrapper(1, false);
                message.args = frameData;

                // Iterating while holding the listeners lock keeps the size and index reads
                // consistent with any code that changes the list under the same lock.
                synchronized (processor.listeners) {
                    for (int i = 0; i < processor.listeners.size(); i++) {
                        ((PreviewFrameHandler) processor.listeners.get(i)).onPreviewFrame(message);
                    }
                }

                // The array goes back to the camera only after all listeners have run, so the
                // camera can fill it with a later frame; the callback passes the same array as
                // value and extra. A failure here is logged and not rethrown.
                try {
                    processor.camera.addCallbackBuffer(buffer);
                } catch (Exception e) {
                    String stackTrace = Log.getStackTraceString(e);
                    CoroutineResults.logError("V1PreviewProcessor", e, "addCallbackBuffer err:" + stackTrace);
                    e.printStackTrace();
                }
                break;

            case 1:
                CallbackDispatcher dispatcher = (CallbackDispatcher) target;
                // Hands the request to the dispatcher's delegate on this thread, with extra passed
                // through unchanged.
                dispatcher.delegate.onSuccess((HttpRequest) value, extra);
                break;

            case 2:
                Object result;
                // Any exception from call is swallowed and reported to the consumer as a null
                // result, so the consumer cannot tell a failure from a genuine null.
                try {
                    result = ((ValueCallable) value).call();
                } catch (Exception e2) {
                    result = null;
                }
                Handler handler = (Handler) target;
                ValueConsumer consumer = (ValueConsumer) extra;
                // The consumer is reached by posting a DispatchTask2 with id 6 to the handler, so
                // it runs on the handler's looper thread rather than on this one.
                handler.post(new DispatchTask2(6, consumer, result));
                break;

            case 3:
                AnalyticsService orphan = (AnalyticsService) target;
                Context ctx = (Context) value;
                // The SDK identity fields are fixed strings; only the bundle id comes from the
                // passed context.
                WBSAParam wbsaParam = orphan.param;
                wbsaParam.setAppBundleId(ctx.getPackageName());
                wbsaParam.setWaName("WBSimpleAnalytics SDK");
                wbsaParam.setWaVersion("v1.2.18");
                wbsaParam.setMetricsOs("Android");

                int sdkVersion = Build.VERSION.SDK_INT;
                orphan.osVersion = sdkVersion;

                String model = Build.MODEL;
                orphan.device = model;

                // Width, height and density are read from three separate
                // ServiceLocator.getDisplayMetrics calls on the same context.
                DisplayMetrics dm = ServiceLocator.getDisplayMetrics(ctx);
                int w = dm.widthPixels;
                DisplayMetrics dm2 = ServiceLocator.getDisplayMetrics(ctx);
                int h = dm2.heightPixels;
                DisplayMetrics dm3 = ServiceLocator.getDisplayMetrics(ctx);
                float density = dm3.density;

                // For example, a display 1080 pixels wide and 2340 high yields the resolution
                // string "1080x2340".
                String resolution = w + "x" + h;
                orphan.resolution = resolution;
                orphan.density = density;

                Locale locale = ctx.getResources().getConfiguration().locale;
                String locStr = StringFormatter.concat(locale.getLanguage(), "_", locale.getCountry());
                orphan.locale = locStr;

                String tz = null;
                try {
                    // The arguments false and 0 ask for the short, non-daylight display name of
                    // the default zone; if that call throws, timezone stays null and null is
                    // stored on the service.
                    tz = TimeZone.getDefault().getDisplayName(false, 0);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                orphan.timezone = tz;

                // The session starts after all metric fields are filled and before the device_info
                // event is tracked.
                AnalyticsSession.start();
                CommonUtils.logDebug("d", "initWBASdk Init WBAService success!");

                // Values are put in as collected, so the OS version stays an Integer and the
                // density a Float rather than strings.
                Properties deviceInfo = new Properties();
                deviceInfo.put("metrics_device", orphan.device);
                deviceInfo.put("metrics_os_version", orphan.osVersion);
                deviceInfo.put("metrics_locale", orphan.locale);
                deviceInfo.put("metrics_density", orphan.density);
                deviceInfo.put("metrics_resolution", orphan.resolution);
                deviceInfo.put("timezone", orphan.timezone);

                // The event is sent through the service held in target, using the context from
                // extra, which may differ from the context in value that was used to collect the
                // metrics.
                Context ctx2 = (Context) extra;
                ((AnalyticsService) target).trackEvent(ctx2, "autotrack", "device_info", deviceInfo, false);
                break;

            case 4:
                // The two strings from value and extra are passed to l.clear in that order.
                I6_2 labelMarker = (I6_2) target;
                String s0 = (String) value;
                String s1 = (String) extra;
                labelMarker.l.clear(s0, s1);
                break;

            case 5:
                try {
                    // Any Throwable from this block, including a failed cast, is printed and
                    // swallowed.
                    I6_2 mapView = (I6_2) target;
                    mapView.X.setTrafficStyleWithTexture(
                            mapView.n,
                            (byte[]) value,
                            (MyTrafficStyle) extra);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                break;

            case 6:
                PermissionRequest request = (PermissionRequest) target;
                // The failure callback and complete run together inside the try, so if onFailed
                // throws, complete is skipped and only the error is logged.
                try {
                    x_2 callback2 = (x_2) request.callback;
                    r_2 urlReq = (r_2) request.request;
                    ResponseInfo holder = (ResponseInfo) value;
                    RequestException plainResp = (RequestException) extra;
                    callback2.onFailed(urlReq, holder, plainResp);
                    PermissionRequest.complete(request);
                } catch (Exception e) {
                    Log.e("r", "Exception in onFailed method", e);
                }
                // Runs after the try whether or not the callback failed, so the atomic counter at
                // request.r.e is decremented exactly once per task.
                r_2 urlRequestHolder = (r_2) request.request;
                urlRequestHolder.r.e.decrementAndGet();
                break;

            case 7:
                // Record an error instead of running the command on the thread that scheduled it.
                if (Thread.currentThread() == (Thread) extra) {
                    // target is reused as the slot for the error; nothing else in run reads it
                    // afterwards.
                    target = new InlineExecutionException();
                } else {
                    ((Runnable) value).run();
                }
                break;

            default: {
                SettingsStore settingsStore = (SettingsStore) target;
                NetworkConfigLoader loader = settingsStore.loader;
                Context context = settingsStore.context;
                @SuppressWarnings("unchecked")
                HashSet<String> keys = (HashSet<String>) value;

                NetworkConfigLoader loaderDupe = loader;
                Logger logger = NetworkConfigLoader.LOGGER;
                HashMap<String, String> newConfigs = null;

                // Without a context no request is made, newConfigs stays null, and only the
                // sampling step below can run.
                if (context != null) {
                    HttpURLConnection conn = null;
                    DataOutputStream out = null;
                    BufferedReader reader = null;
                    try {
                        String serviceName = loaderDupe.serviceName;
                        String queryUrl = loaderDupe.endpoint;
                        // The address is serviceName, then endpoint, then the fixed path, joined
                        // with no separator checks.
                        String urlStr = serviceName + queryUrl + "/api/v1/config";
                        conn = (HttpURLConnection) new URL(urlStr).openConnection();
                        conn.setRequestMethod("POST");
                        conn.setDoOutput(true);
                        conn.setDoInput(true);
                        conn.setUseCaches(false);
                        conn.setInstanceFollowRedirects(true);
                        // Both the connect and read timeouts are 20000 ms, so a stalled server can
                        // block this thread for about 20 s in each phase.
                        conn.setConnectTimeout(20000);
                        conn.setReadTimeout(20000);
                        conn.setRequestProperty("Content-Type", "application/json");
                        conn.connect();
                        out = new DataOutputStream(conn.getOutputStream());
                        String body = loaderDupe.buildRequestBody(context, keys);
                        out.write(body.getBytes("UTF-8"));
                        out.flush();
                        // Only status 200 is parsed; any other code, such as 304 or 500, is logged
                        // and leaves newConfigs null.
                        if (conn.getResponseCode() == 200) {
                            InputStream responseStream = conn.getInputStream();
                            InputStreamReader inputReader = new InputStreamReader(responseStream, "UTF-8");
                            reader = new BufferedReader(inputReader);
                            StringBuilder sb = new StringBuilder();
                            // Line breaks are dropped while joining the lines, which leaves the
                            // JSON text itself intact.
                            for (String line; (line = reader.readLine()) != null; ) {
                                sb.append(line);
                            }
                            newConfigs = NetworkConfigLoader.parseAppConfigs(sb.toString());
                        } else {
                            logger.warn("code: " + conn.getResponseCode());
                        }
                    } catch (MalformedURLException e2) {
                        logger.error("query failed", e2);
                    } catch (IOException e3) {
                        logger.error("query failed", e3);
                    } catch (JSONException e4) {
                        logger.error("query failed", e4);
                    } catch (Throwable t) {
                        // Every failure, including parse errors and runtime exceptions, is logged
                        // and ends with newConfigs null, so the existing configs and the cache
                        // file are left untouched.
                        logger.error("query failed", t);
                    } finally {
                        // The reader and the output stream are closed before the connection is
                        // disconnected; closeQuietly is called even when they are still null.
                        NetworkConfigLoader.closeQuietly(reader);
                        NetworkConfigLoader.closeQuietly(out);
                        if (conn != null) {
                            conn.disconnect();
                        }
                    }
                }

                // Empty or failed fetches skip the merge; server keys overwrite entries with the
                // same name, and keys absent from the response are kept.
                if (newConfigs != null && !newConfigs.isEmpty()) {
                    settingsStore.configs.putAll(newConfigs);
                    SettingsCache cache = settingsStore.cache;
                    ConcurrentHashMap<String, String> configMap = settingsStore.configs;
                    // Locking on the cache serializes writers of the settings file; the whole
                    // merged map is written, not only the fetched entries.
                    synchronized (cache) {
                        if (context != null) {
                            File baseDir = cache.getSettingsFile(context);
                            // The directory from getSettingsFile is created on demand; if it
                            // neither exists nor can be made, nothing is written.
                            if (baseDir.exists() || baseDir.mkdirs()) {
                                if (!TextUtils.isEmpty((String) cache.fileName)) {
                                    String fileName = (String) cache.fileName;
                                    File outFile = new File(baseDir, fileName);
                                    if (configMap == null || configMap.isEmpty()) {
                                        if (outFile.exists()) {
                                            outFile.delete();
                                        }
                                    } else if (!TextUtils.isEmpty((String) cache.encryptKey)) {
                                        String json = SettingsCache.serializeConfigs(configMap);
                                        String encrypted = ConfigCodec.encrypt((String) cache.encryptKey, json);
                                        if (!TextUtils.isEmpty(encrypted)) {
                                            BufferedWriter bw = null;
                                            try {
                                                // Opening with append set to false replaces the
                                                // file's previous contents rather than adding to
                                                // them.
                                                bw = new BufferedWriter(new FileWriter(outFile, false));
                                                bw.write(encrypted);
                                                bw.flush();
                                            } catch (IOException e5) {
                                                // ignore
                                            } finally {
                                                if (bw != null) {
                                                    try {
                                                        bw.close();
                                                    } catch (IOException e6) {
                                                        // ignore
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // extra may be null, in which case no sampling rate is applied.
                SamplingConfigListener q = (SamplingConfigListener) extra;
                if (q != null) {
                    ConfigService configService = (ConfigService) q.configService;
                    Object rate = configService.getConfig(String.class, "crash_sampling_rate");
                    boolean crashSrvCfgEnable = q.crashSrvCfgEnable;
                    // The rate comes from the config service, not directly from newConfigs, and is
                    // applied only when crashSrvCfgEnable is false and crash_sampling_rate is a
                    // non-empty string; for example, "0.5" would be passed to
                    // SamplingManager.setSamplingRate unchanged.
                    if (!crashSrvCfgEnable) {
                        if (rate != null) {
                            String rateStr = (String) rate;
                            if (!TextUtils.isEmpty(rateStr)) {
                                SamplingManager.setSamplingRate(rateStr);
                            }
                        }
                    }
                }

                break;
            }
        }
    }
}
