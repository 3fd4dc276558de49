package com.vellara.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.vellara.driver.R;
import com.vellara.driver.TestBackend;
import com.vellara.driver.model.DriverManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Login as a driver does it: the started app, its screens and dialogs, and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTest {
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

    /** The tenant's default area code (+86), answered only after the driver picked +852, leaves the pick. */
    @Test
    public void aPickedCountryCodeOutlastsTheTenantsLateDefault() throws Exception {
        synchronized (TestBackend.get()) { // the stand-in answers nothing while the driver picks
            start();
            pickHongKong();
        }
        waitFor("the tenant's reply", () -> log().contains("\"defaultAreaCode\":\"86\""));
        later(); // the reply comes to the screen through the main thread
        assertEquals("+852", this.<TextView>view(R.id.countryCodeText).getText().toString());
        enterPhone("91234567");
        slideToConfirm();
        smsCode("91234567");
        assertTrue(log().contains("SMS to +852 91234567"));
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
        waitFor("+852", () -> this.<TextView>view(R.id.countryCodeText).getText().toString().equals("+852"));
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
