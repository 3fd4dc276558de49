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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: runs the app as a phone would, under Robolectric. It launches the launcher activity,
 * prints what the screen shows and saves target/screen.png, then carries out one user action a
 * line from standard input, printing the screen after each:
 * tap TEXT-OR-ID, type ID TEXT, slide ID, back, locate LAT LNG, wait SECONDS, show.
 * Unless -Dvellara.backend names a running backend stand-in (stubs/server), it starts one in
 * this process. Run by ./start (README); it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** The app talks to the backend stand-in: the one -Dvellara.backend names, else one started here. */
    @BeforeClass
    public static void backend() throws Exception {
        if (System.getProperty("vellara.backend") == null) {
            server.DriverBackend backend = server.DriverBackend.fromDataFile().start(0);
            System.setProperty("vellara.backend", backend.url());
            System.setProperty("vellara.backend.key", backend.publicKey());
        }
    }

    @Test
    public void run() throws Exception {
        launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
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
        }
        while (!stack.isEmpty()) stack.remove(stack.size() - 1).pause().stop().destroy();
    }

    private void act(String line) {
        String[] words = line.split("\\s+", 3);
        switch (words[0]) {
            case "tap": {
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
            case "locate": {
                // The phone's location: on, allowed for the app, and at LAT LNG.
                Application app = RuntimeEnvironment.getApplication();
                shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
                android.location.LocationManager manager = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
                for (String provider : new String[]{android.location.LocationManager.GPS_PROVIDER, android.location.LocationManager.NETWORK_PROVIDER}) {
                    android.location.Location here = new android.location.Location(provider);
                    here.setLatitude(Double.parseDouble(words[1]));
                    here.setLongitude(Double.parseDouble(words[2]));
                    here.setAccuracy(10);
                    here.setTime(System.currentTimeMillis());
                    shadowOf(manager).setProviderEnabled(provider, true);
                    shadowOf(manager).simulateLocation(here);
                }
                break;
            }
            case "wait":
                settle(Duration.ofMillis((long) (Double.parseDouble(words[1]) * 1000)));
                return;
            case "show":
                break;
            default:
                throw new IllegalArgumentException("unknown action: " + words[0]);
        }
        settle(Duration.ofMillis(300));
    }

    /** Lets time pass: the main looper runs, background work (network, timers) gets real time. */
    private void settle(Duration duration) {
        for (long left = duration.toMillis(); left >= 0; left -= 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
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
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause();
        stack.add(controller);
        controller.setup();
        settle(Duration.ofMillis(300));
    }

    /** Starts the activities the app asked for and drops the ones that finished. */
    private void startNext() {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent() == null) {
                System.out.println("(the app opens " + next.getAction() + " " + next.getData() + ")");
                continue;
            }
            launch(next);
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                ActivityController<? extends Activity> gone = stack.remove(i);
                gone.pause().stop().destroy();
                if (i > 0) giveResult(gone.get(), stack.get(i - 1).get());
                if (i == stack.size() && i > 0) stack.get(i - 1).resume();
            }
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
        System.out.println("=== " + (stack.isEmpty() ? "(no screen)" : top().getClass().getSimpleName()));
        List<View> windows = windows();
        // The activity's own window first, then what stands over it (dialogs).
        if (!stack.isEmpty() && windows.remove(top().getWindow().getDecorView())) {
            windows.add(0, top().getWindow().getDecorView());
        }
        for (View window : windows) {
            if (window != windows.get(0)) System.out.println("--- dialog");
            print(window);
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
        if (view instanceof EditText) {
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
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            for (View window : windows) {
                int[] at = new int[2];
                window.getLocationOnScreen(at);
                canvas.save();
                canvas.translate(at[0], at[1]);
                window.draw(canvas);
                canvas.restore();
            }
            File file = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Throwable e) {
            System.out.println("(no screenshot: " + e + ")");
        }
    }
}
