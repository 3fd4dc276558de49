package com.vellara.driver.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellara.driver.R;
import com.vellara.driver.TestBackend;
import com.vellara.driver.model.DriverManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** For the tests of the home's screens: the app started and a driver logged in through it. */
public abstract class SignedIn {
    protected final Application app = RuntimeEnvironment.getApplication();
    private final ByteArrayOutputStream backendLog = new ByteArrayOutputStream();
    private PrintStream console;
    protected MainActivity home;

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.get();
    }

    @After
    public void logOut() {
        DriverManager.clearState();
        if (console != null) System.setOut(console);
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** Logs in 13800000001 (team City Express, Shenzhen) as a driver does, up to the home. */
    protected MainFragment login() {
        console = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                console.write(b);
                synchronized (backendLog) {
                    backendLog.write(b);
                }
            }
        }, true));
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("privacyPolicy", "1").commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        home = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((TextView) home.findViewById(R.id.phoneEditText)).setText("13800000001");
        home.findViewById(R.id.privacyCheckBox).performClick();
        home.findViewById(R.id.loginButton).performClick();
        waitFor("the slide dialog", () -> dialog() != null && dialog().findViewById(R.id.slidingButton) != null
                && dialog().findViewById(R.id.slidingButton).getWidth() > 0);
        View slider = dialog().findViewById(R.id.slidingButton);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            slider.dispatchTouchEvent(MotionEvent.obtain(now, now, action, action == MotionEvent.ACTION_DOWN ? 1 : slider.getWidth(), slider.getHeight() / 2f, 0));
        }
        waitFor("the SMS", () -> log().contains("13800000001: your verification code is"));
        Matcher code = Pattern.compile("13800000001: your verification code is (\\d{4})").matcher(log());
        code.find();
        waitFor("step two", () -> home.findViewById(R.id.smsCodeOne) != null);
        int[] boxes = {R.id.smsCodeOne, R.id.smsCodeTwo, R.id.smsCodeThree, R.id.smsCodeFour};
        for (int i = 0; i < 4; i++) ((TextView) home.findViewById(boxes[i])).setText(code.group(1).substring(i, i + 1));
        waitFor("the team dialog", () -> dialog() != null && dialog().findViewById(R.id.btn_enter) != null);
        dialog().findViewById(1).performClick();
        dialog().findViewById(R.id.btn_enter).performClick();
        waitFor("the home screen", () -> screen() instanceof MainFragment && DriverManager.INSTANCE.getUserModel().getValue() != null);
        return (MainFragment) screen();
    }

    private Object screen() {
        return home.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    protected String log() {
        synchronized (backendLog) {
            return backendLog.toString();
        }
    }

    /** Starts the activity of that type once the app asks for it, as the system would. */
    protected <T extends Activity> T started(Class<T> type) {
        Intent[] found = new Intent[1];
        waitFor("the app to open " + type.getSimpleName(), () -> {
            for (Intent next; found[0] == null && (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) found[0] = next;
            }
            return found[0] != null;
        });
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    protected static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The view under root showing exactly that text. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lets the app run (replies arrive on other threads) until the condition holds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }
}
