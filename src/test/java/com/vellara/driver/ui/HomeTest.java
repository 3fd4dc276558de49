package com.vellara.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import com.vellara.driver.R;

import app.ui.binding.HomeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** The home screen after a login: the driver's data from the stand-in, its entries and the service time. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTest {

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** The next screen the app opened, waiting for it. */
    private Intent nextScreen() {
        Intent[] next = new Intent[1];
        // Permission requests the home makes on its way are no screens of the app.
        waitFor("the next screen", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }


    private void grantLocationAndMicrophone() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.RECORD_AUDIO);
    }

    @Test
    public void homeShowsTheDriversDataFromTheServer() {
        HomeBinding home = home().binding;
        waitFor("the statistics", () -> text(home.titleView).equals("12") && text(home.tipView).equals("15"));
        assertEquals("860.5", text(home.feeView));
        waitFor("the order in service", () -> home.productList.getChildCount() == 1);
        TextView row = home.productList.getChildAt(0).findViewById(R.id.service_title);
        assertEquals("Economy", text(row));
        assertEquals(View.GONE, home.mapContainer.getVisibility());
        waitFor("the invitation", () -> text(home.strokeTitle).equals("Invite a driver and earn 50"));
        // The running activity's amount so far, which has nothing to highlight.
        waitFor("the activity", () -> home.categoryList.getChildCount() == 1);
        assertEquals("CNY 0", text(home.categoryList.getChildAt(0).findViewById(R.id.act_get_price)));
        // Offline: the button reads "Go online" and the rest button is hidden.
        assertEquals(app.getString(R.string.main_service_start_service), text(home.cartButton));
        assertTrue(home.cartButton.isShown());
        assertEquals(View.GONE, home.infoLayout.getVisibility());
        assertEquals(View.GONE, home.etaView.getVisibility());
    }

    @Test
    public void menuEntriesOpenTheirPagesAndScreens() {
        HomeBinding home = home().binding;
        String h5 = System.getProperty("vellara.backend");
        waitFor("the bound menu", () -> home.submitButton.hasOnClickListeners());
        home.submitButton.performClick();
        Intent wallet = nextScreen();
        assertEquals(H5Activity.class.getName(), wallet.getComponent().getClassName());
        assertTrue(wallet.getBundleExtra("bundle").getString("WEB_URL").startsWith(h5 + "/wallet"));
        later();
        home.retryButton.performClick();
        assertTrue(nextScreen().getBundleExtra("bundle").getString("WEB_URL").startsWith(h5 + "/order/hall"));

        later();
        home.timeView.performClick();
        assertEquals(ModeSettingActivity.class.getName(), nextScreen().getComponent().getClassName());

        // The heat map needs a bound vehicle (the stand-in's user info has one) and the location.
        waitFor("the vehicle", () -> com.vellara.driver.model.DriverManager.INSTANCE.getCurrentRoute().getValue() != null);
        grantLocationAndMicrophone();
        later();
        home.backButton.performClick();
        // Allowed the location, the heartbeat may open the order in service first.
        started(HeatMapActivity.class);
    }

    @Test
    public void anOrderInServiceOpensItsTripScreen() {
        HomeBinding home = home().binding;
        grantLocationAndMicrophone();
        // The heartbeat looks at the order (and, allowed the location, may open it) too: the tap's own look comes after.
        String detail = "rest/order/detail {\"driverOrderId\":\"4001\"}";
        waitFor("the order in service", () -> home.productList.getChildCount() == 1 && log().contains(detail));
        int looks = log().split(java.util.regex.Pattern.quote(detail), -1).length;
        home.productList.getChildAt(0).findViewById(R.id.servers_btn_look).performClick();
        waitFor("the tap's look", () -> log().split(java.util.regex.Pattern.quote(detail), -1).length > looks);
        started(ProcessOrderActivity.class);
    }

    @Test
    public void aNewServiceTimeReachesTheServerAndShows() {
        HomeBinding home = home().binding;
        waitFor("the service time", () -> text(home.pricePreview.startDistanceView).equals("07:00"));
        home.pricePreview.getRoot().performClick();
        pickTime(23, 30);
        pickTime(6, 15);
        waitFor("the server's answer", () -> log().contains("setDriverServiceTime {\"driverId\":1001,\"startTime\":\"23:30\",\"endTime\":\"06:15\"}")
                && log().contains("getModelConfig"));
        // An end before the start is on the next day.
        assertEquals(app.getString(R.string.main_to_tomorrow), text(home.pricePreview.endDistanceView));
        assertEquals("06:15", text(home.pricePreview.distanceLabel));
        waitFor("the stored window", () -> log().contains("\"reservationOrderStartTime\":\"23:30\",\"reservationOrderEndTime\":\"06:15\""));
        assertEquals("23:30", text(home.pricePreview.startDistanceView));
    }

    /** Turns the time picker on screen to the time and confirms it. */
    private void pickTime(int hour, int minute) {
        waitFor("the time picker", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        TimePicker picker = find(dialog.getWindow().getDecorView(), TimePicker.class);
        picker.setHour(hour);
        picker.setMinute(minute);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the picker to close", () -> !dialog.isShowing());
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
