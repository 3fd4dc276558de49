package com.vellara.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.vellara.driver.R;
import com.vellara.driver.TestBackend;

import app.ui.binding.HomeBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The trip screen of 13800000001's order 4001, from the state the stand-in gives it. */
public class TripTest extends AppTest {
    private ProcessOrderActivity trip;
    private org.robolectric.android.controller.ActivityController<ProcessOrderActivity> screen;

    @org.junit.After
    public void closeTrip() {
        if (screen != null && !trip.isDestroyed()) screen.pause().stop().destroy();
    }

    /** Puts the stand-in's order 4001 in that state, opens it from the home and waits for its screen. */
    private void openTrip(String status) throws Exception {
        for (JsonElement order : TestBackend.get().state().getAsJsonArray("orders")) {
            if (order.getAsJsonObject().has("driverOrderId") && order.getAsJsonObject().get("driverOrderId").getAsLong() == 4001) {
                order.getAsJsonObject().addProperty("orderStatus", status);
            }
        }
        HomeBinding home = home().binding;
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.RECORD_AUDIO);
        waitFor("the order in service", () -> home.productList.getChildCount() == 1);
        home.productList.getChildAt(0).findViewById(R.id.servers_btn_look).performClick();
        Intent[] next = new Intent[1];
        waitFor("the trip screen", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null && next[0].getComponent() != null);
        screen = Robolectric.buildActivity(ProcessOrderActivity.class, next[0]).setup();
        trip = screen.get();
    }

    private Object page() {
        return trip.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private void waitForPage(Class<?> type) {
        waitFor(type.getSimpleName(), () -> type.isInstance(page()) && ((androidx.fragment.app.Fragment) page()).getView() != null
                && ((androidx.fragment.app.Fragment) page()).getView().getWidth() > 0);
    }

    /** The navigation has the phone at that latitude. */
    private void waitForPosition(double lat) {
        com.vellara.driver.viewmodel.ProcessOrderViewModel navigation =
                new androidx.lifecycle.ViewModelProvider(trip).get(com.vellara.driver.viewmodel.ProcessOrderViewModel.class);
        waitFor("the position", () -> navigation.getCurrPosition().getValue() != null
                && Math.abs(navigation.getCurrPosition().getValue().getLatitude() - lat) < 1e-6);
    }

    /** Drags the page's slide button to its end, a throttle's while after the last tap. */
    private void slide() {
        later();
        View slider = ((androidx.fragment.app.Fragment) page()).getView().findViewById(R.id.slidingButton);
        long now = SystemClock.uptimeMillis();
        float y = slider.getHeight() / 2f;
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, slider.getWidth(), y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, slider.getWidth(), y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }


    private void typeDigits(String digits) {
        int[] boxes = {R.id.smsCodeOne, R.id.smsCodeTwo, R.id.smsCodeThree, R.id.smsCodeFour};
        for (int i = 0; i < 4; i++) ((TextView) trip.findViewById(boxes[i])).setText(digits.substring(i, i + 1));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theDriverArrivesAndChecksThePassengersDigits() throws Exception {
        openTrip("SET_OUT");
        waitForPage(NaviViewFragment.class);
        locate(22.5460, 114.0560);
        waitForPosition(22.5460);
        slide();
        waitFor("the arrival", () -> log().contains("\"orderStatus\":\"ARRIVE\"") && page() instanceof NaviViewFragment
                && trip.getViewModel().getUiState().getValue() == com.vellara.driver.viewmodel.ProcessOrderViewModel.OrderUiState.WAIT_CUSTOMER);
        slide();
        waitForPage(OrderPhoneCheckFragment.class);
        // Wrong digits are refused; the passenger's last four move the trip on.
        typeDigits("1234");
        assertEquals(app.getString(R.string.order_phone_check_last_four_error), ShadowToast.getTextOfLatestToast());
        assertFalse(log().contains("\"orderStatus\":\"DRIVING\""));
        typeDigits("4321");
        waitFor("the passenger on board", () -> log().contains("\"orderStatus\":\"DRIVING\"") && page() instanceof NaviViewFragment);
    }

    @Test
    public void endingTheTripFarFromTheDestinationAsksFirst() throws Exception {
        openTrip("DRIVING");
        waitForPage(NaviViewFragment.class);
        locate(22.5300, 114.0000);
        waitForPosition(22.5300);
        slide();
        waitFor("the question", () -> shownDialog() != null);
        assertFalse(log().contains("\"orderStatus\":\"DELIVERED\""));
        shownDialog().dismiss();
        locate(22.5100, 113.9500);
        waitForPosition(22.5100);
        slide();
        waitFor("the bill", () -> log().contains("\"orderStatus\":\"DELIVERED\"") && page() instanceof OrderBillCheckFragment);
    }

    @Test
    public void aCancelShowsThePolicyAndClosesTheTrip() throws Exception {
        openTrip("SET_OUT");
        waitForPage(NaviViewFragment.class);
        later();
        trip.findViewById(R.id.btnCancel).performClick();
        waitFor("the policy", () -> shownDialog() != null && shownDialog().findViewById(R.id.tvTips) != null);
        assertEquals("Cancelling now costs a fee of CNY 5.",
                ((TextView) shownDialog().findViewById(R.id.tvTips)).getText().toString());
        shownDialog().findViewById(R.id.btn_cancel).performClick();
        waitFor("the confirmation", () -> shownDialog() != null && shownDialog().findViewById(R.id.positive_button) != null);
        shownDialog().findViewById(R.id.positive_button).performClick();
        waitFor("the cancel", () -> log().contains("rest/saas/order/push/cancel") && trip.isFinishing());
    }
}
