package com.vellara.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.vellara.driver.R;
import com.vellara.driver.TestBackend;
import com.vellara.driver.model.DriverManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.binding.HomeBinding;

/** Going online and resting, the face check, and what the app does with what the server says about the account. */
// CommonHelper2 shows the forbidden dialog once until it is dismissed (forbiddenDialogShown): its test runs first.
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class AccountStateTest extends AppTest {

    @Before
    public void allowLocationAndMicrophone() {
        super.allowLocationAndMicrophone();
        // The prompt player that VoicePrompts checks is not started by the app yet (the voice prompts' work).
    }


    private static boolean online(String driverId) throws Exception {
        return TestBackend.get().online(driverId);
    }

    private MainFragment homeOf(String phone) {
        login(phone);
        waitFor("the home screen", () -> screen() instanceof MainFragment);
        return (MainFragment) screen();
    }

    @Test
    public void goingOnlineWithoutAFaceCheckThenResting() throws Exception {
        HomeBinding home = home().binding;
        later();
        home.cartButton.performClick();
        waitFor("online", () -> home.infoLayout.getVisibility() == View.VISIBLE);
        assertTrue(log().contains("changeStatus {\"driverId\":1001,\"status\":true"));
        assertTrue(DriverManager.isLocked.getValue());
        assertTrue(online("1001"));

        later();
        home.infoLayout.performClick();
        waitFor("resting", () -> home.infoLayout.getVisibility() == View.GONE);
        assertEquals(app.getString(R.string.main_service_start_service), home.cartButton.getText().toString());
        assertFalse(online("1001"));
    }

    @Test
    public void aNeededFaceCheckIsRefusedUnlessThisDevicePassesIt() throws Exception {
        HomeBinding home = homeOf("13800000003").binding;
        later();
        home.cartButton.performClick();
        waitFor("the refusal", () -> "face verification is not available on this device".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(log().contains("changeStatus"));
        assertFalse(online("1003"));

        WbCloudFaceVerifySdk.passChecks(true);
        try {
            later();
            home.cartButton.performClick();
            waitFor("online", () -> home.infoLayout.getVisibility() == View.VISIBLE);
        } finally {
            WbCloudFaceVerifySdk.passChecks(false);
        }
        // The number of the check that passed (the last one the stand-in gave) goes with the status.
        Matcher face = Pattern.compile("\"orderNo\":\"(F\\w+)\"").matcher(log());
        String orderNo = null;
        while (face.find()) orderNo = face.group(1);
        assertTrue(log().contains("changeStatus {\"driverId\":1003,\"status\":true,\"orderNo\":\"" + orderNo + "\"}"));
        assertTrue(online("1003"));
    }

    @Test
    public void cancelledTooOftenAsksToRestAndRestGoesOffline() throws Exception {
        // The stand-in answers this driver's next cancel with 5001 (cancelled too often).
        TestBackend.get().state().addProperty("cancelLimit", 1);
        org.robolectric.android.controller.ActivityController<ProcessOrderActivity> screen = null;
        try {
            HomeBinding home = home().binding;
            waitFor("the order in service", () -> home.productList.getChildCount() == 1);
            home.productList.getChildAt(0).findViewById(R.id.servers_btn_look).performClick();
            screen = Robolectric.buildActivity(ProcessOrderActivity.class, started(ProcessOrderActivity.class)).setup();
            ProcessOrderActivity trip = screen.get();
            waitFor("the trip", () -> trip.findViewById(R.id.btnCancel) != null && trip.findViewById(R.id.btnCancel).getWidth() > 0);
            later();
            trip.findViewById(R.id.btnCancel).performClick();
            waitFor("the policy", () -> shownDialog() != null && shownDialog().findViewById(R.id.btn_cancel) != null);
            shownDialog().findViewById(R.id.btn_cancel).performClick();
            waitFor("the confirmation", () -> shownDialog() != null && shownDialog().findViewById(R.id.positive_button) != null);
            shownDialog().findViewById(R.id.positive_button).performClick();
            waitFor("the dialog", () -> shownDialog() != null && shownDialog().findViewById(R.id.btn_reset) != null);
            Dialog dialog = shownDialog();
            // The ten-second countdown shows on the button (a tick may have passed while the dialog came up).
            assertTrue(text(dialog, R.id.btn_reset).matches("Take a break \\((10|[1-9])s\\)"));
            dialog.findViewById(R.id.btn_reset).performClick();
            waitFor("offline", () -> log().contains("changeStatus {\"driverId\":1001,\"status\":false"));
            assertFalse(dialog.isShowing());
            assertFalse(DriverManager.INSTANCE.isShowMoreOneCancelDialog().getValue());
            assertFalse(online("1001"));
        } finally {
            // The closed trip ends here, as on a phone, not after the logout that follows.
            if (screen != null) screen.pause().stop().destroy();
            TestBackend.get().state().addProperty("cancelLimit", 3);
            for (com.google.gson.JsonElement order : TestBackend.get().state().getAsJsonArray("orders")) {
                if (order.getAsJsonObject().has("driverOrderId") && order.getAsJsonObject().get("driverOrderId").getAsLong() == 4001) order.getAsJsonObject().addProperty("orderStatus", "SET_OUT");
            }
        }
    }

    @Test
    public void aLoginOnAnotherDeviceShowsItAndBackToLoginLogsOut() throws Exception {
        MainFragment home = home();
        // The other device: asks for a code and logs in with it.
        post("saas/login/sms", "{\"areaCode\":\"86\",\"phone\":\"13800000001\"}");
        Matcher codes = Pattern.compile("13800000001: your verification code is (\\d{4})").matcher(log());
        String code = null;
        while (codes.find()) code = codes.group(1);
        post("user/login", "{\"areaCode\":\"86\",\"phone\":\"13800000001\",\"smsCode\":\"" + code + "\",\"vehicleTeamId\":\"T200\"}");

        // The app's next call that the global answer handling reads (the heartbeat's, or a service time sent) brings it.
        home.getViewModel().updateServiceTime();
        waitLong("the dialog", () -> shownDialog() != null && withText(shownDialog().getWindow().getDecorView(), app.getString(R.string.back_to_login)) != null);
        assertTrue(withText(shownDialog().getWindow().getDecorView(), app.getString(R.string.login_other)) != null);
        withText(shownDialog().getWindow().getDecorView(), app.getString(R.string.back_to_login)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(DriverManager.INSTANCE.getLoginState().getValue());
        assertTrue(activity.isFinishing());
        shadowOf(app).clearNextStartedActivities();
        start();
        assertTrue(screen() instanceof LoginFragment);
    }

    @Test
    public void aStaleLoginLogsOut() throws Exception {
        MainFragment home = home();
        TestBackend.get().state().addProperty("tokenLifetimeSeconds", 0);
        try {
            Thread.sleep(10);
            home.refreshData();
            waitFor("a stale answer", () -> log().contains("\"code\":600"));
        } finally {
            TestBackend.get().state().addProperty("tokenLifetimeSeconds", 86400);
        }
        waitFor("the logout", () -> !DriverManager.INSTANCE.getLoginState().getValue());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aForbiddenDriverIsLoggedOut() {
        homeOf("13800000004").getViewModel().updateServiceTime();
        // CommonHelper2.processForbidden shows it on the top activity the app tracks.
        androidx.fragment.app.DialogFragment[] forbidden = new androidx.fragment.app.DialogFragment[1];
        waitLong("the forbidden dialog", () -> (forbidden[0] = (androidx.fragment.app.DialogFragment) ((androidx.fragment.app.FragmentActivity) com.vellara.driver.util.CommonHelper.INSTANCE
                .getActivityTracker().getTopActivity2()).getSupportFragmentManager().findFragmentByTag("FORBIDDEN_FRAGMENT")) != null && forbidden[0].getDialog() != null);
        assertTrue(withText(forbidden[0].getDialog().getWindow().getDecorView(), "This account has been disabled") != null);
        forbidden[0].getDialog().findViewById(R.id.positive_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(DriverManager.INSTANCE.getLoginState().getValue());
        assertTrue(activity.isFinishing());
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void post(String path, String json) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("vellara.backend") + "/api/driver/" + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        http.getInputStream().readAllBytes();
    }
}
