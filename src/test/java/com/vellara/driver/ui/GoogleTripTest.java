package com.vellara.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.vellara.driver.R;
import com.vellara.driver.TestBackend;
import com.vellara.driver.bean.DriverOrderBean;
import com.vellara.driver.ui.google.GrabOrderDetailGoogleActivity;
import com.vellara.driver.ui.google.NaviGoogleFragment;
import com.vellara.driver.ui.google.OrderDetailGoogleActivity;
import com.vellara.driver.util.CommonHelper2;
import com.vellara.driver.util.H5Helper;
import com.vellara.driver.viewmodel.ProcessOrderViewModel;

import app.ui.binding.HomeBinding;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The Google build's trip pages: a hall order on its Routes API route, grabbed; the Navigation SDK's way to the pickup. */
public class GoogleTripTest extends GoogleAppTest {

    @Test
    public void aHallOrderShowsTheRoutesApiRouteAndItsGrabOpensTheTrip() throws Exception {
        home();
        allowLocationAndMicrophone();
        H5Helper.INSTANCE.openOrderHall();
        H5Activity page = Robolectric.buildActivity(H5Activity.class, started(H5Activity.class)).setup().get();
        Thread javaBridge = new Thread(() -> page.onMessage("{\"method\":\"checkOrderPosition\",\"data\":{\"userOrderId\":9003}}", "1"));
        javaBridge.start();
        javaBridge.join();
        GrabOrderDetailGoogleActivity detail = Robolectric.buildActivity(GrabOrderDetailGoogleActivity.class,
                started(GrabOrderDetailGoogleActivity.class)).setup().get();
        // The stand-in's straight line from Shenzhen Bay Park to Tsim Sha Tsui, decoded: the camera fits its ends.
        waitFor("the route", () -> log().contains("POST /directions/v2:computeRoutes") && detail.googleMap != null
                && Math.abs(detail.googleMap.getCameraPosition().target.latitude - (22.5100 + 22.2988) / 2) < 1e-4);
        later();
        detail.mBinding.detailInfo.actionButton.performClick();
        started(ProcessOrderActivity.class);
        waitFor("the stand-in's grab", () -> order("userOrderId", 9003).has("driverId"));
        assertEquals("1001", order("userOrderId", 9003).get("driverId").getAsString());
        assertEquals("CONFIRM", order("userOrderId", 9003).get("orderStatus").getAsString());
        assertTrue(detail.isFinishing());
    }

    /** The stand-in's order of that id (key userOrderId or driverOrderId). */
    private static JsonObject order(String key, long id) {
        try {
            for (JsonElement order : TestBackend.get().state().getAsJsonArray("orders")) {
                if (order.getAsJsonObject().has(key) && order.getAsJsonObject().get(key).getAsLong() == id) return order.getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return null;
    }

    /** The grabbed hall order ends: the driver has only its order 4001 in service. */
    @After
    public void endTheGrabbedOrder() throws Exception {
        if (order("userOrderId", 9003).has("driverId")) order("userOrderId", 9003).addProperty("orderStatus", "CANCEL_BY_CS");
    }

    @Test
    public void theNavigationRoutesFromThePhoneToThePickupAndTheSlideArrives() throws Exception {
        order("driverOrderId", 4001).addProperty("orderStatus", "SET_OUT");
        HomeBinding home = home().binding;
        allowLocationAndMicrophone();
        locate(22.5400, 114.0500);
        waitFor("the order in service", () -> home.productList.getChildCount() == 1);
        home.productList.getChildAt(0).findViewById(R.id.servers_btn_look).performClick();
        ProcessOrderActivity trip = Robolectric.buildActivity(ProcessOrderActivity.class, started(ProcessOrderActivity.class)).setup().get();
        // The Navigation SDK's terms: asked once, accepted.
        waitFor("the terms", () -> shownDialog() != null && shownDialog().findViewById(R.id.positive_button) != null);
        shownDialog().findViewById(R.id.positive_button).performClick();
        waitFor("the SDK's terms", () -> shownDialog() instanceof AlertDialog);
        ((AlertDialog) shownDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // 908 m from the phone to the pickup, uploaded as the navigation plan.
        waitFor("the route to the pickup", () -> log().contains("uploadNavigationPlan {\"driverId\":1001,\"orderId\":4001,\"distance\":908"));
        NaviGoogleFragment navigation = (NaviGoogleFragment) trip.getSupportFragmentManager().findFragmentById(R.id.content);
        later();
        View slider = navigation.binding.slideTwo;
        long now = SystemClock.uptimeMillis();
        float y = slider.getHeight() / 2f;
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, slider.getWidth(), y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, slider.getWidth(), y, 0));
        waitFor("the arrival", () -> log().contains("push/status {\"orderId\":4001,\"orderStatus\":\"ARRIVE\""));
        waitFor("the wait for the passenger", () -> trip.getViewModel().getUiState().getValue() == ProcessOrderViewModel.OrderUiState.WAIT_CUSTOMER);
        assertEquals(navigation, trip.getSupportFragmentManager().findFragmentById(R.id.content));
    }

    /** The grabbed hall order 9003, delivered: its bill holds its fare, and its slide completes the trip. */
    @Test
    public void theHallOrdersBillHoldsItsFareAndItsSlideCompletesTheTrip() throws Exception {
        order("userOrderId", 9003).addProperty("orderStatus", "SUBMIT"); // in the hall again, whoever grabbed it before
        homeInHongKong();
        allowLocationAndMicrophone();
        H5Helper.INSTANCE.openOrderHall();
        H5Activity page = Robolectric.buildActivity(H5Activity.class, started(H5Activity.class)).setup().get();
        Thread javaBridge = new Thread(() -> page.onMessage("{\"method\":\"checkOrderPosition\",\"data\":{\"userOrderId\":9003}}", "1"));
        javaBridge.start();
        javaBridge.join();
        GrabOrderDetailGoogleActivity detail = Robolectric.buildActivity(GrabOrderDetailGoogleActivity.class,
                started(GrabOrderDetailGoogleActivity.class)).setup().get();
        waitFor("the order's route", () -> log().contains("POST /directions/v2:computeRoutes"));
        later();
        detail.mBinding.detailInfo.actionButton.performClick();
        Intent grabbed = started(ProcessOrderActivity.class);
        waitFor("the stand-in's grab", () -> order("userOrderId", 9003).has("driverId"));
        order("userOrderId", 9003).addProperty("orderStatus", "DELIVERED");
        ProcessOrderActivity trip = Robolectric.buildActivity(ProcessOrderActivity.class, grabbed).setup().get();
        waitFor("the bill with the fare", () -> content(trip) instanceof OrderBillCheckFragment
                && withText(content(trip).getView(), "HKD 380.0") != null);
        slide(content(trip).getView().findViewById(R.id.slidingButton));
        // Paid online only (no cash): the trip completes at once; the passenger pays later.
        waitFor("the trip complete", () -> content(trip) instanceof MainOrderFragment);
        assertEquals("WAIT_PAY", order("userOrderId", 9003).get("orderStatus").getAsString());
        assertEquals("HKD 380.0", ((MainOrderFragment) content(trip)).binding.dateText.getText().toString());
    }

    private static androidx.fragment.app.Fragment content(ProcessOrderActivity trip) {
        return trip.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** A paid order's detail on the Google map: the camera fits its stored track (12 points), the total shows. */
    @Test
    public void aPaidOrdersDetailShowsItsTrackAndTotal() throws Exception {
        homeInHongKong();
        CommonHelper2.openOrderDetail(activity, new Gson().fromJson(order("driverOrderId", 4002), DriverOrderBean.Data.class), "H5", 0);
        OrderDetailGoogleActivity detail = Robolectric.buildActivity(OrderDetailGoogleActivity.class,
                started(OrderDetailGoogleActivity.class)).setup().get();
        waitFor("the track", () -> log().contains("rest/order/location") && detail.googleMap != null
                && Math.abs(detail.googleMap.getCameraPosition().target.longitude - (114.161 + 114.185) / 2) < 1e-4
                && Math.abs(detail.googleMap.getCameraPosition().target.latitude - (22.280 + 22.287) / 2) < 1e-3);
        assertTrue(withText(detail.binding.getRoot(), "86.0") != null);
    }
}
