package com.vellara.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.vellara.driver.R;
import com.vellara.driver.TestBackend;
import com.vellara.driver.model.DriverManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Login as a driver does it: the started app, its screens and dialogs, and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /** What the backend stand-in printed during this test (its requests and the SMS it "sent"). */
    private final ByteArrayOutputStream backendLog = new ByteArrayOutputStream();
    private PrintStream console;
    private MainActivity activity;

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
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("privacyPolicy", "1").commit();
    }

    @After
    public void logOut() {
        DriverManager.clearState();
        System.setOut(console);
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    private String log() {
        synchronized (backendLog) {
            return backendLog.toString();
        }
    }

    private MainActivity start() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        activity = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Lets the app run (replies arrive on other threads) until the condition holds. */
    private static void waitFor(String what, BooleanSupplier condition) {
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

    private Object screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Step one: the number, the agreement ticked, Next. */
    private void enterPhone(String phone) {
        this.<TextView>view(R.id.phoneEditText).setText(phone);
        view(R.id.privacyCheckBox).performClick();
        view(R.id.loginButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the slide-to-confirm button to its end, which asks the server to send the code. */
    private void slideToConfirm() {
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
    private String smsCode(String phone) {
        waitFor("the SMS", () -> log().contains(phone + ": your verification code is"));
        Matcher code = Pattern.compile(Pattern.quote(phone) + ": your verification code is (\\d{4})").matcher(log());
        code.find();
        return code.group(1);
    }

    /** Step two: one digit a box, in screen order; the last one sends the code. */
    private void enterCode(String code) {
        waitFor("step two", () -> activity.findViewById(R.id.smsCodeOne) != null);
        int[] boxes = {R.id.smsCodeOne, R.id.smsCodeTwo, R.id.smsCodeThree, R.id.smsCodeFour};
        for (int i = 0; i < 4; i++) {
            this.<TextView>view(boxes[i]).setText(code.substring(i, i + 1));
        }
    }

    private void login(String phone) {
        start();
        enterPhone(phone);
        slideToConfirm();
        enterCode(smsCode(phone));
    }

    @Test
    public void phoneWithTwoTeamsPicksOneAndLandsOnHome() {
        login("13800000001");
        waitFor("the team dialog", () -> shownDialog() != null && shownDialog().findViewById(R.id.btn_enter) != null);
        Dialog teams = shownDialog();
        assertEquals("City Express", ((TextView) teams.findViewById(1)).getText().toString());
        teams.findViewById(1).performClick();
        teams.findViewById(R.id.btn_enter).performClick();

        waitFor("the home screen", () -> screen() instanceof MainFragment);
        assertTrue(log().contains("\"vehicleTeamId\":\"T200\""));
        assertEquals("T200", DriverManager.INSTANCE.getDriverInfo().getValue().getVehicleTeam().getVehicleTeamId());
        assertFalse(DriverManager.INSTANCE.getToken().getValue().isEmpty());
    }

    @Test
    public void wrongCodeIsRefusedAndStaysOnStepTwo() {
        start();
        enterPhone("13800000001");
        slideToConfirm();
        String code = smsCode("13800000001");
        enterCode(code.equals("1111") ? "2222" : "1111");

        waitFor("the server's answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Wrong verification code", ShadowToast.getTextOfLatestToast());
        assertTrue(screen() instanceof LoginFragment);
        assertFalse(DriverManager.INSTANCE.getLoginState().getValue());
        assertFalse(log().contains("user/login"));
    }

    @Test
    public void stepOneOpensTheAgreementsAndSendsNothingForBadInput() {
        start();
        // The agreement text links the user agreement to its H5 page.
        TextView agreement = view(R.id.user_agreement);
        android.text.Spanned links = (android.text.Spanned) agreement.getText();
        links.getSpans(0, links.length(), android.text.style.ClickableSpan.class)[0].onClick(agreement);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getBundleExtra("bundle").getString("WEB_URL").contains("user/policy/?agreement=user"));

        enterPhone("12345");
        assertEquals(app.getString(R.string.phone_number_format_incorrect), ShadowToast.getTextOfLatestToast());
        assertNull("no slide dialog", shownDialog());

        // A mainland number is not a Hong Kong one (8 digits).
        view(R.id.countryCodeText).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shownDialog().findViewById(R.id.countryCodeHk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("+852", this.<TextView>view(R.id.countryCodeText).getText().toString());
        this.<TextView>view(R.id.phoneEditText).setText("13800000001");
        view(R.id.loginButton).performClick();
        assertEquals(app.getString(R.string.phone_number_format_incorrect), ShadowToast.getTextOfLatestToast());

        // A good number with the agreement unticked.
        this.<TextView>view(R.id.phoneEditText).setText("91234567");
        view(R.id.privacyCheckBox).performClick();
        view(R.id.loginButton).performClick();
        assertEquals(app.getString(R.string.login_stepOne_read_tips), ShadowToast.getTextOfLatestToast());
        assertNull("no slide dialog", shownDialog());
        waitFor("a moment", () -> true);
        assertFalse(log().contains("saas/login/sms"));
    }

    @Test
    public void storedLoginSkipsLoginAtRestartUntilLogout() throws Exception {
        start();
        view(R.id.countryCodeText).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shownDialog().findViewById(R.id.countryCodeHk).performClick();
        enterPhone("91234567");
        slideToConfirm();
        enterCode(smsCode("91234567"));
        waitFor("the home screen", () -> screen() instanceof MainFragment);
        assertTrue(log().contains("\"areaCode\":\"852\",\"vehicleTeamId\":\"T300\""));

        // A restart reads the login back from the store.
        waitFor("the stored login", () -> storedLoginState());
        activity.finish();
        assertTrue(start() != null && screen() instanceof MainFragment);

        DriverManager.clearState();
        waitFor("the screens to close", () -> activity.isFinishing());
        start();
        assertTrue("after logout the next start shows login", screen() instanceof LoginFragment);
    }

    /** Reloads the driver state from the store, as the app's start does. */
    private static boolean storedLoginState() {
        try {
            kotlinx.coroutines.BuildersKt.<Object>runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> DriverManager.INSTANCE.loadStoredState(continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return DriverManager.INSTANCE.getLoginState().getValue();
    }
}
