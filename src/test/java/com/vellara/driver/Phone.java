package com.vellara.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.vellara.driver.ui.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The start: runs the app as a phone would, under Robolectric. It launches the launcher activity,
 * prints what the screen shows and saves target/screen.png, then carries out one user action a
 * line from standard input, printing the screen after each:
 * tap TEXT-OR-ID, type ID TEXT, slide ID, pick HH:MM, back, wait SECONDS, show; on a web page,
 * page METHOD [JSON] plays the page's script; locate LAT LNG sets the phone's position (its GPS goes on
 * reporting it); between the lines the app runs on in real time; a system
 * permission request is answered with tap Allow or tap Don't allow.
 * Unless -Dvellara.backend names a running backend stand-in (stubs/server), it starts one in
 * this process. Phone.Google (./start google) runs the Google-map build's application,
 * GoogleApplication, instead of MainApplication. Run by ./start (README); it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Phone.Page.class)
public class Phone {
    /** What the user's input thread hands over when the input ends. */
    private static final String END = new String("end of input");
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<String, ServiceController<? extends android.app.Service>> services = new HashMap<>();
    /** The system's permission requests waiting for the user's answer, with the activity that asked. */
    private final List<Object[]> permissionRequests = new ArrayList<>();
    private int callbackIds;
    private int spoken;
    private Object playing;
    /** The app is in the background (press home): its screen stopped, the phone's home showing. */
    private boolean home;

    /** The app talks to the backend stand-in: the one -Dvellara.backend names, else one started here. */
    @BeforeClass
    public static void backend() throws Exception {
        if (System.getProperty("vellara.backend") == null) {
            server.DriverBackend backend = server.DriverBackend.fromDataFile().start(0);
            System.setProperty("vellara.backend", backend.url());
            System.setProperty("vellara.backend.key", backend.publicKey());
        }
    }

    /** The phone of the Google-map build (./start google): its application is GoogleApplication. */
    @Config(application = com.vellara.driver.GoogleApplication.class)
    public static class Google extends Phone {
    }

    /** The phone has Play services (their package; the stand-ins in stubs/com/google are their services). */
    public static void installPlayServices() {
        android.content.pm.PackageInfo playServices = new android.content.pm.PackageInfo();
        playServices.packageName = com.google.android.gms.common.GoogleApiAvailability.GOOGLE_PLAY_SERVICES_PACKAGE;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);
    }

    @Test
    public void run() throws Exception {
        installPlayServices();
        // As on a phone, unbinding a service tells the connection nothing.
        shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false);
        launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        show();
        // The phone runs on while the user reads the screen: the lines come from another thread, and
        // until the next one arrives the app's clock goes on in real time.
        java.util.concurrent.BlockingQueue<String> lines = new java.util.concurrent.LinkedBlockingQueue<>();
        Thread user = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String next; (next = in.readLine()) != null; ) lines.add(next);
            } catch (java.io.IOException ignored) {
                // the input ended
            }
            lines.add(END);
        }, "user");
        user.setDaemon(true);
        user.start();
        for (String line; (line = lines.take()) != END; ) {
            line = line.trim();
            if (line.isEmpty()) continue;
            System.out.println("> " + line);
            try {
                act(line);
            } catch (RuntimeException e) {
                System.out.println("! " + e);
                for (StackTraceElement frame : e.getStackTrace()) {
                    if (frame.getClassName().startsWith("com.vellara") || frame.getClassName().startsWith("app.")) System.out.println("!   at " + frame);
                }
            }
            show();
            while (lines.isEmpty()) settle(Duration.ofMillis(100));
        }
        while (!stack.isEmpty()) stack.remove(stack.size() - 1).pause().stop().destroy();
    }

    private void act(String line) {
        String[] words = line.split("\\s+", 3);
        switch (words[0]) {
            case "tap": {
                if (!permissionRequests.isEmpty() && line.substring(4).trim().matches("(?i)allow|don't allow")) {
                    answerPermissions(line.substring(4).trim().equalsIgnoreCase("allow"));
                    break;
                }
                View view = find(line.substring(4).trim());
                if (view != null && view.getParent() instanceof android.widget.AdapterView) {
                    // A row of a list (e.g. a choice dialog's) is tapped through its list.
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
                    int position = list.getPositionForView(view);
                    list.performItemClick(view, position, list.getItemIdAtPosition(position));
                    break;
                }
                while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                if (view == null) throw new IllegalArgumentException("nothing to tap: " + line.substring(4));
                view.performClick();
                break;
            }
            case "type": {
                View view = find(words[1]);
                if (!(view instanceof EditText)) throw new IllegalArgumentException("no field " + words[1]);
                view.requestFocus();
                for (char c : (words.length > 2 ? words[2] : "").toCharArray()) ((EditText) view).append(String.valueOf(c));
                break;
            }
            case "slide": {
                // Drags the thumb of a slide-to-confirm button from its start to its end.
                View view = find(words[1]);
                if (view == null) throw new IllegalArgumentException("nothing to slide: " + words[1]);
                long now = android.os.SystemClock.uptimeMillis();
                float y = view.getHeight() / 2f;
                view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, y, 0));
                view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_MOVE, view.getWidth(), y, 0));
                view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 100, android.view.MotionEvent.ACTION_UP, view.getWidth(), y, 0));
                break;
            }
            case "back": {
                Dialog dialog = topDialog();
                if (dialog != null) dialog.onBackPressed();
                else if (!stack.isEmpty()) ((androidx.activity.ComponentActivity) top()).getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case "pick": {
                // Sets the time picker on screen, as a user turns its wheels: pick HH:MM.
                android.widget.TimePicker picker = first(android.widget.TimePicker.class);
                if (picker == null) throw new IllegalArgumentException("no time picker on screen");
                String[] time = words[1].split(":");
                picker.setHour(Integer.parseInt(time[0]));
                picker.setMinute(Integer.parseInt(time[1]));
                break;
            }
            case "wait":
                settle(Duration.ofMillis((long) (Double.parseDouble(words[1]) * 1000)));
                return;
            case "show":
                break;
            case "press": {
                // press home: the app goes to the background, its screen stops.
                if (!line.equals("press home")) throw new IllegalArgumentException("unknown action: " + line);
                if (!stack.isEmpty() && !home) stack.get(stack.size() - 1).pause().stop();
                home = true;
                break;
            }
            case "page": {
                // As the page's script does: window.NativeWebView.onMessage(JSON.stringify({method, data}), callbackId),
                // which the WebView runs on its JavaBridge thread.
                WebView web = first(WebView.class);
                if (web == null) throw new IllegalArgumentException("no web page on screen");
                Object bridge = shadowOf(web).getJavascriptInterface("NativeWebView");
                String message = "{\"method\":\"" + words[1] + "\"" + (words.length > 2 ? ",\"data\":" + words[2] : "") + "}";
                String callbackId = String.valueOf(++callbackIds);
                System.out.println("(page calls) " + callbackId + " " + message);
                Thread javaBridge = new Thread(() -> {
                    try {
                        bridge.getClass().getMethod("onMessage", String.class, String.class).invoke(bridge, message, callbackId);
                    } catch (ReflectiveOperationException e) {
                        System.out.println("! " + e.getCause());
                    }
                }, "JavaBridge");
                javaBridge.start();
                try {
                    javaBridge.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                break;
            }
            case "locate":
                locate(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
                break;
            case "passenger": {
                // The passenger's side, played by the backend stand-in's control path: passenger pay|cancel DRIVER_ORDER_ID.
                try (java.io.InputStream reply = new java.net.URL(System.getProperty("vellara.backend") + "/control/passenger?action="
                        + words[1] + "&driverOrderId=" + words[2]).openStream()) {
                    reply.readAllBytes();
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
                break;
            }
            default:
                throw new IllegalArgumentException("unknown action: " + words[0]);
        }
        settle(Duration.ofMillis(300));
    }

    /** Lets time pass, as much real time as the app's clock: the main looper runs, background work (network, timers) goes on. */
    private void settle(Duration duration) {
        for (long left = duration.toMillis(); left >= 0; left -= 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            startNext();
        }
    }

    private void launch(Intent intent) {
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        ActivityController<? extends Activity> below = stack.isEmpty() || home ? null : stack.get(stack.size() - 1);
        if (below != null) below.pause();
        stack.add(controller);
        home = false;
        controller.setup();
        // The new screen covers the one below, which stops until it shows again.
        if (below != null) below.stop();
        settle(Duration.ofMillis(300));
    }

    /** Starts the activities the app asked for and drops the ones that finished. */
    private void startNext() {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                permissionRequests.add(new Object[]{next, top()});
            } else if (android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(next.getAction())) {
                // The settings page where the user lets the app draw over other apps.
                permissionRequests.add(new Object[]{next.putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{"SYSTEM_ALERT_WINDOW"}), top()});
            } else if (next.getComponent() == null) {
                System.out.println("(the app opens " + describe(next) + ")");
            } else if (!bringToFront(next)) {
                launch(next);
            }
        }
        // Services run as on a phone: one instance a class, created on its first start.
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            ServiceController<? extends android.app.Service> service = services.get(next.getComponent().getClassName());
            if (service == null) {
                try {
                    service = Robolectric.buildService(Class.forName(next.getComponent().getClassName()).asSubclass(android.app.Service.class), next).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                services.put(next.getComponent().getClassName(), service);
            }
            service.withIntent(next).startCommand(0, 1);
        }
        for (Intent next; (next = shadowOf(app).getNextStoppedService()) != null; ) {
            ServiceController<? extends android.app.Service> service = services.remove(next.getComponent().getClassName());
            if (service != null) service.destroy();
        }
        List<String> said = com.iflytek.cloud.SpeechSynthesizer.SPOKEN_TEXTS;
        for (; spoken < said.size(); spoken++) System.out.println("(voice) " + said.get(spoken));
        // The recorded prompts: what each new player of the app's ExoPlayerUtil is given to play.
        Object player = field(com.vellara.driver.util.tts.ExoPlayerUtil.class, "player");
        if (player != playing && player instanceof androidx.media3.common.Player) {
            androidx.media3.common.Player clips = (androidx.media3.common.Player) player;
            for (int i = 0; i < clips.getMediaItemCount(); i++) System.out.println("(prompt) " + clips.getMediaItemAt(i).localConfiguration.uri);
        }
        playing = player;
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                ActivityController<? extends Activity> gone = stack.remove(i);
                gone.pause();
                if (i > 0) giveResult(gone.get(), stack.get(i - 1).get());
                if (i == stack.size() && i > 0) stack.get(i - 1).restart().resume();
                gone.stop().destroy();
            }
        }
    }

    /**
     * A running screen that the intent brings to the front with onNewIntent (singleTask, or the
     * intent's CLEAR_TOP), closing the ones above it; false when the intent starts a new one.
     */
    private boolean bringToFront(Intent intent) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (!activity.getClass().getName().equals(intent.getComponent().getClassName())) continue;
            int mode;
            try {
                mode = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).launchMode;
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                return false;
            }
            if (mode != android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0) return false;
            boolean showing = !home;
            while (stack.size() > i + 1) {
                ActivityController<? extends Activity> gone = stack.remove(stack.size() - 1);
                gone.get().finish();
                if (showing) gone.pause().stop();
                showing = false;
                gone.destroy();
            }
            stack.get(i).newIntent(intent);
            if (!showing) stack.get(i).restart().resume();
            home = false;
            return true;
        }
        return false;
    }

    /** An intent with no screen of the app's: its action, data, type and extras (intents in them too). */
    private static String describe(Intent intent) {
        StringBuilder text = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getData() != null) text.append(' ').append(intent.getData());
        if (intent.getType() != null) text.append(' ').append(intent.getType());
        android.os.Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                text.append(' ').append(key.replaceFirst("^android\\.intent\\.extra\\.", "")).append('=')
                        .append(value instanceof Intent ? "[" + describe((Intent) value) + "]" : value instanceof String ? new com.google.gson.Gson().toJson(value) : value);
            }
        }
        return text.toString();
    }

    /** The user's answer to the system's oldest permission request, sent back to the activity that asked. */
    private void answerPermissions(boolean allow) {
        Object[] request = permissionRequests.remove(0);
        Intent asked = (Intent) request[0];
        String[] names = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        if (android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(asked.getAction())) {
            org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(allow);
            shadowOf((Activity) request[1]).receiveResult(asked, Activity.RESULT_CANCELED, null);
            return;
        }
        java.util.Arrays.fill(results, allow ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED);
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf((Activity) request[1]).receiveResult(asked, Activity.RESULT_OK, answer);
    }

    /**
     * The page's side of the WebView: prints the URL it loads, and what the app posts back to the
     * page's script (window.H5WebView.onMessage(callbackId, ok, message)). A page loads at once.
     */
    @Implements(WebView.class)
    public static class Page extends ShadowWebView {
        @org.robolectric.annotation.RealObject
        private WebView page;
        private static final Pattern ANSWER = Pattern.compile("H5WebView\\.onMessage\\((\".*?(?<!\\\\)\"), (\\w+), (\".*\")\\)$");

        @Implementation
        @Override
        protected void loadUrl(String url) {
            super.loadUrl(url);
            Matcher answer = ANSWER.matcher(url);
            if (answer.find()) {
                com.google.gson.Gson gson = new com.google.gson.Gson();
                System.out.println("(page answer) " + gson.fromJson(answer.group(1), String.class) + " ok=" + answer.group(2) + " " + gson.fromJson(answer.group(3), String.class));
            } else if (!url.startsWith("javascript:")) {
                System.out.println("(web page) " + url);
                new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                    getWebViewClient().onPageStarted(page, url, null);
                    getWebViewClient().onPageFinished(page, url);
                });
            }
        }
    }

    /** The phone's GPS, once it has a position: it reports it again about once a second, as a GPS does while an app listens. */
    private static android.os.Handler gps;

    /** Puts the phone at that position; the phone's GPS reports it, and keeps reporting it. The app's location stand-ins listen to it. */
    public static void locate(double latitude, double longitude) {
        if (gps != null) gps.removeCallbacksAndMessages(null);
        gps = new android.os.Handler(Looper.getMainLooper());
        new Runnable() {
            @Override
            public void run() {
                android.location.Location location = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
                location.setLatitude(latitude);
                location.setLongitude(longitude);
                location.setTime(System.currentTimeMillis());
                location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
                shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(location);
                gps.postDelayed(this, 1000);
            }
        }.run();
    }

    private static Object field(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hands what a finished activity set as its result to the one that started it for a result. */
    private static void giveResult(Activity finished, Activity caller) {
        try {
            Field code = Activity.class.getDeclaredField("mResultCode"), data = Activity.class.getDeclaredField("mResultData");
            code.setAccessible(true);
            data.setAccessible(true);
            shadowOf(caller).receiveResult(finished.getIntent(), code.getInt(finished), (Intent) data.get(finished));
        } catch (ReflectiveOperationException | RuntimeException notForResult) {
            // started without asking for a result
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private Dialog topDialog() {
        Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @SuppressWarnings("unchecked")
    private List<View> windows() {
        try {
            Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> all = new ArrayList<>((List<View>) views.get(WindowManagerGlobal.getInstance()));
            all.removeIf(view -> !view.isShown());
            return all;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first shown view of that type, in the topmost window that has one. */
    private <T extends View> T first(Class<T> type) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            T found = first(windows.get(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private static <T extends View> T first(View view, Class<T> type) {
        if (!view.isShown()) return null;
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private View find(String what) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = find(windows.get(i), what);
            if (found != null) return found;
        }
        return null;
    }

    private View find(View view, String what) {
        if (!view.isShown()) return null;
        if (what.equalsIgnoreCase(idName(view))) return view;
        if (view instanceof TextView && what.equalsIgnoreCase(((TextView) view).getText().toString().trim())) return view;
        if (what.equalsIgnoreCase(String.valueOf(view.getContentDescription()))) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), what);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String idName(View view) {
        // Ids a view was given in code (small numbers) name no resource.
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) == 0) return "";
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    private void show() {
        System.out.println("=== " + (home ? "(home screen: the app is in the background)" : stack.isEmpty() ? "(no screen)" : top().getClass().getSimpleName()));
        List<View> windows = windows();
        // The activity's own window first, then what stands over it (dialogs).
        for (ActivityController<? extends Activity> below : stack) {
            if (below.get() != top() || home) windows.remove(below.get().getWindow().getDecorView());
        }
        if (!stack.isEmpty() && !home && windows.remove(top().getWindow().getDecorView())) {
            windows.add(0, top().getWindow().getDecorView());
        }
        // In the background only what the app draws over other apps shows (its screens' dialogs stay with them).
        if (home) windows.removeIf(window -> !(window.getLayoutParams() instanceof android.view.WindowManager.LayoutParams)
                || ((android.view.WindowManager.LayoutParams) window.getLayoutParams()).type != android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        for (View window : windows) {
            if (home) System.out.println("--- over other apps");
            else if (window != windows.get(0)) System.out.println("--- dialog");
            print(window);
        }
        if (!permissionRequests.isEmpty()) {
            Intent asked = (Intent) permissionRequests.get(0)[0];
            System.out.println("--- system: allow " + String.join(", ", asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")).replace("android.permission.", "") + "?");
            System.out.println("[Allow] [Don't allow]");
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("(toast) " + ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
        if (!windows.isEmpty()) screenshot(windows);
    }

    private void print(View view) {
        if (!view.isShown()) return;
        String id = idName(view);
        if (view instanceof android.webkit.WebView) {
            System.out.println("(web page) " + shadowOf((android.webkit.WebView) view).getLastLoadedUrl());
        } else if (view instanceof android.widget.TimePicker) {
            android.widget.TimePicker picker = (android.widget.TimePicker) view;
            System.out.println(String.format("[time %02d:%02d]", picker.getHour(), picker.getMinute()));
            return;
        } else if (view instanceof android.widget.ImageView && view.isClickable() && view.getContentDescription() != null) {
            System.out.println("[" + view.getContentDescription() + "]" + (id.isEmpty() ? "" : " #" + id));
        } else if (view instanceof EditText) {
            EditText field = (EditText) view;
            System.out.println("[field " + id + "] " + field.getText() + (field.getText().length() == 0 && field.getHint() != null ? "(" + field.getHint() + ")" : ""));
        } else if (view instanceof CompoundButton) {
            System.out.println((((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") + ((TextView) view).getText() + (id.isEmpty() ? "" : " #" + id));
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            boolean button = view.isClickable();
            if (text.length() > 0 || button) {
                // A chosen item of a selection list (its row activated) is marked.
                boolean chosen = view.getParent() instanceof View && ((View) view.getParent()).isActivated();
                // A button with no text yet shows its hint, as a field does.
                if (text.length() == 0 && ((TextView) view).getHint() != null) text = "(" + ((TextView) view).getHint() + ")";
                System.out.println((button ? "[" + text + "]" : text) + (chosen ? " (chosen)" : "") + (id.isEmpty() ? "" : " #" + id));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }

    private void screenshot(List<View> windows) {
        try {
            View base = windows.get(0);
            int width = Math.max(1, base.getWidth()), height = Math.max(1, base.getHeight());
            // The whole page: a screen whose content is taller than the phone's is laid out as tall
            // as its content for the picture (as if scrolled through), then put back. (A page that
            // scrolls itself keeps the phone's height.)
            base.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int full = Math.max(height, base.getMeasuredHeight());
            base.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(full, View.MeasureSpec.EXACTLY));
            base.layout(base.getLeft(), base.getTop(), base.getLeft() + width, base.getTop() + full);
            try {
                Bitmap bitmap = Bitmap.createBitmap(width, full, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(Color.WHITE);
                // Windows are drawn where they stand from the first one (a window over other apps
                // stands lower on the screen).
                int[] origin = new int[2];
                base.getLocationOnScreen(origin);
                for (View window : windows) {
                    int[] at = new int[2];
                    window.getLocationOnScreen(at);
                    canvas.save();
                    canvas.translate(at[0] - origin[0], at[1] - origin[1]);
                    window.draw(canvas);
                    canvas.restore();
                }
                File file = new File("target/screen.png");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            } finally {
                base.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
                base.layout(base.getLeft(), base.getTop(), base.getLeft() + width, base.getTop() + height);
            }
        } catch (Throwable e) {
            System.out.println("(no screenshot: " + e + ")");
        }
    }
}
