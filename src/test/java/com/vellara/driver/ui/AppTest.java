package com.vellara.driver.ui;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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
import com.vellara.driver.service.OrderStatusTracker;

import org.junit.After;
import org.junit.Before;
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

/**
 * What the app tests share: the started app (launcher, then MainActivity), the backend stand-in and
 * what it printed, and the login steps a driver takes.
 */
@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
public abstract class AppTest {
    protected final Application app = RuntimeEnvironment.getApplication();
    /** What the backend stand-in printed during this test (its requests and the SMS it "sent"). */
    protected final ByteArrayOutputStream backendLog = new ByteArrayOutputStream();
    protected PrintStream console;
    protected MainActivity activity;

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.get();
    }

    @Before
    public void listenToBackend() {
        console = System.out;
        OutputStream both = new OutputStream() {
            @Override
            public void write(int b) {
                console.write(b);
                synchronized (backendLog) {
                    backendLog.write(b);
                }
            }
        };
        System.setOut(new PrintStream(both, true));
        // As on a phone, unbinding a service tells the connection nothing (a second unbind made Robolectric call it with no name).
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("privacyPolicy", "1").commit();
    }

    @After
    public void logOut() throws InterruptedException {
        DriverManager.clearState();
        // The reset restarts the heartbeat; without a login it is answered "login expired", whose logout (on the
        // main thread) stops it again. It is let land here, with the log gone quiet, not in the next test's login.
        OrderStatusTracker heartbeat = (OrderStatusTracker) OrderStatusTracker.lazyInstance.getValue();
        for (int i = 0, seen = -1; i < 40 && (seen != log().length() || heartbeat.timer != null); i++) {
            seen = log().length();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.setOut(console);
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    protected String log() {
        synchronized (backendLog) {
            return backendLog.toString();
        }
    }

    protected MainActivity start() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        activity = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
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

    /** Waits up to a minute: heartbeats come on their own timer (10 s of real time, longer on a loaded machine). */
    protected static void waitLong(String what, BooleanSupplier condition) {
        for (int i = 0; ; i++) {
            try {
                waitFor(what, condition);
                return;
            } catch (AssertionError late) {
                if (i == 7) throw late;
            }
        }
    }

    protected Object screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    protected <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    protected static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Step one: the number, the agreement ticked, Next. */
    protected void enterPhone(String phone) {
        this.<TextView>view(R.id.phoneEditText).setText(phone);
        view(R.id.privacyCheckBox).performClick();
        view(R.id.loginButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the slide-to-confirm button to its end, which asks the server to send the code. */
    protected void slideToConfirm() {
        waitFor("the slide dialog", () -> shownDialog() != null && shownDialog().findViewById(R.id.slidingButton) != null
                && shownDialog().findViewById(R.id.slidingButton).getWidth() > 0);
        View slider = shownDialog().findViewById(R.id.slidingButton);
        long now = SystemClock.uptimeMillis();
        float y = slider.getHeight() / 2f;
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, slider.getWidth(), y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, slider.getWidth(), y, 0));
    }

    /** The code the stand-in printed for that phone. */
    protected String smsCode(String phone) {
        waitFor("the SMS", () -> log().contains(phone + ": your verification code is"));
        Matcher code = Pattern.compile(Pattern.quote(phone) + ": your verification code is (\\d{4})").matcher(log());
        code.find();
        return code.group(1);
    }

    /** Step two: one digit a box, in screen order; the last one sends the code. */
    protected void enterCode(String code) {
        waitFor("step two", () -> activity.findViewById(R.id.smsCodeOne) != null);
        int[] boxes = {R.id.smsCodeOne, R.id.smsCodeTwo, R.id.smsCodeThree, R.id.smsCodeFour};
        for (int i = 0; i < 4; i++) {
            this.<TextView>view(boxes[i]).setText(code.substring(i, i + 1));
        }
    }

    protected void login(String phone) {
        start();
        enterPhone(phone);
        slideToConfirm();
        enterCode(smsCode(phone));
    }

    /** Logs in as 13800000001, picks City Express of its two teams, and waits for the home. */
    protected MainFragment home() {
        login("13800000001");
        waitFor("the team dialog", () -> shownDialog() != null && shownDialog().findViewById(R.id.btn_enter) != null);
        shownDialog().findViewById(1).performClick();
        shownDialog().findViewById(R.id.btn_enter).performClick();
        waitFor("the home screen", () -> screen() instanceof MainFragment && DriverManager.INSTANCE.getUserModel().getValue() != null);
        return (MainFragment) screen();
    }

    /** The next screen the app opened of that kind (other requests, e.g. for permissions, pass by). */
    protected Intent started(Class<?> screen) {
        Intent[] next = new Intent[1];
        waitFor(screen.getSimpleName(), () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && next[0].getComponent() != null && next[0].getComponent().getClassName().equals(screen.getName()));
        return next[0];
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

    /** Logs in as 91234567 (+852, one team), who goes straight to the home. */
    protected void homeInHongKong() {
        start();
        pickHongKong();
        enterPhone("91234567");
        slideToConfirm();
        enterCode(smsCode("91234567"));
        waitFor("the home screen", () -> screen() instanceof MainFragment);
    }

    /** Step one's country code: +852 picked from its dialog. */
    protected void pickHongKong() {
        view(R.id.countryCodeText).performClick();
        waitFor("the country codes", () -> shownDialog() != null && shownDialog().findViewById(R.id.countryCodeHk) != null);
        shownDialog().findViewById(R.id.countryCodeHk).performClick();
    }

    /** The app may locate the phone (in the background too) and record. */
    protected void allowLocationAndMicrophone() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.RECORD_AUDIO);
    }

    /** A user's next tap comes later than the app's fast-click guard (half a second). */
    protected static void later() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Drags a page's slide button to its end, a throttle's while after the last tap. */
    protected static void slide(View slider) {
        later();
        long now = SystemClock.uptimeMillis();
        float y = slider.getHeight() / 2f;
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, slider.getWidth(), y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, slider.getWidth(), y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The phone's GPS reports that position, and keeps reporting it (the start's locate); a throttle's while later. */
    protected void locate(double lat, double lng) {
        com.vellara.driver.Phone.locate(lat, lng);
        later();
    }
}
