package com.vellara.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.vellara.driver.R;
import com.vellara.driver.TestBackend;
import com.vellara.driver.bean.DriverOrderBean;
import com.vellara.driver.model.DriverManager;
import com.vellara.driver.ui.google.GrabOrderDetailGoogleActivity;
import com.vellara.driver.ui.google.NaviGoogleFragment;
import com.vellara.driver.ui.google.OrderConfirmFragment;
import com.vellara.driver.ui.google.OrderDetailGoogleActivity;
import com.vellara.driver.util.CommonHelper2;
import com.vellara.driver.util.H5Helper;
import com.vellara.driver.viewmodel.ProcessOrderViewModel;

import app.ui.binding.HomeBinding;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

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
        screen = Robolectric.buildActivity(ProcessOrderActivity.class, started(ProcessOrderActivity.class)).setup();
        ProcessOrderActivity trip = screen.get();
        // The Navigation SDK's terms: asked once, accepted.
        waitFor("the terms", () -> shownDialog() != null && shownDialog().findViewById(R.id.positive_button) != null);
        shownDialog().findViewById(R.id.positive_button).performClick();
        waitFor("the SDK's terms", () -> shownDialog() instanceof AlertDialog);
        ((AlertDialog) shownDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // 908 m from the phone to the pickup, uploaded as the navigation plan.
        waitFor("the route to the pickup", () -> log().contains("uploadNavigationPlan {\"driverId\":1001,\"orderId\":4001,\"distance\":908"));
        NaviGoogleFragment navigation = (NaviGoogleFragment) trip.getSupportFragmentManager().findFragmentById(R.id.content);
        slide(navigation.binding.slideTwo);
        waitFor("the arrival", () -> log().contains("push/status {\"orderId\":4001,\"orderStatus\":\"ARRIVE\""));
        waitFor("the wait for the passenger", () -> trip.getViewModel().getUiState().getValue() == ProcessOrderViewModel.OrderUiState.WAIT_CUSTOMER);
        assertEquals(navigation, trip.getSupportFragmentManager().findFragmentById(R.id.content));
    }

    private ActivityController<ProcessOrderActivity> screen;
    private JsonObject hallOrder;

    /** The trip screen these tests open closes, and the copy of 9003 they grab ends. */
    @After
    public void closeTheTrip() {
        if (screen != null && !screen.get().isDestroyed()) screen.pause().stop().destroy();
        if (hallOrder != null && hallOrder.has("driverId")) hallOrder.addProperty("orderStatus", "CANCEL_BY_CS");
    }

    /** Logs in as 91234567 and grabs a waiting copy (that id) of the cross-border hall order 9003: its confirm page. */
    private ProcessOrderActivity grabbedHallOrder(long id) throws Exception {
        screen = Robolectric.buildActivity(ProcessOrderActivity.class, grabHallOrder(id)).setup();
        ProcessOrderActivity trip = screen.get();
        waitFor("the confirm page", () -> trip.getSupportFragmentManager().findFragmentById(R.id.content) instanceof OrderConfirmFragment
                && log().contains("rest/user/basic/ports"));
        later();
        return trip;
    }

    /** Logs in as 91234567 and grabs a waiting copy (that id) of the cross-border hall order 9003: its trip's Intent. */
    private Intent grabHallOrder(long id) throws Exception {
        hallOrder = order("userOrderId", 9003).deepCopy();
        hallOrder.addProperty("userOrderId", id);
        hallOrder.addProperty("orderStatus", "SUBMIT");
        hallOrder.remove("driverId");
        hallOrder.remove("driverOrderId");
        TestBackend.get().state().getAsJsonArray("orders").add(hallOrder);
        homeInHongKong();
        allowLocationAndMicrophone();
        H5Helper.INSTANCE.openOrderHall();
        H5Activity page = Robolectric.buildActivity(H5Activity.class, started(H5Activity.class)).setup().get();
        Thread javaBridge = new Thread(() -> page.onMessage("{\"method\":\"checkOrderPosition\",\"data\":{\"userOrderId\":" + id + "}}", "1"));
        javaBridge.start();
        javaBridge.join();
        GrabOrderDetailGoogleActivity detail = Robolectric.buildActivity(GrabOrderDetailGoogleActivity.class,
                started(GrabOrderDetailGoogleActivity.class)).setup().get();
        waitFor("the order", () -> log().contains("POST /directions/v2:computeRoutes"));
        later();
        detail.mBinding.detailInfo.actionButton.performClick();
        // The home may open the in-service order 4001 first: the trip of the grabbed copy.
        Intent grabbed;
        do grabbed = started(ProcessOrderActivity.class);
        while (!hallOrder.has("driverOrderId") || grabbed.getBundleExtra("bundle").getLong("driverOrderId") != hallOrder.get("driverOrderId").getAsLong());
        return grabbed;
    }

    @Test
    public void theConfirmPagesPortLineOffersTheDriversPortsAndRoutesThroughThePickedOne() throws Exception {
        ProcessOrderActivity trip = grabbedHallOrder(9203);
        TextView portLine = trip.findViewById(R.id.footer_text);
        waitFor("the order's port", () -> portLine.getText().toString().equals(app.getString(R.string.order_portname_arbitrary)));
        portLine.performClick();
        waitFor("the port picker", () -> shownDialog() instanceof AlertDialog && ((AlertDialog) shownDialog()).getListView().getCount() == 2);
        AlertDialog picker = (AlertDialog) shownDialog();
        picker.getListView().performItemClick(null, 1, 1);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The route is asked again through the picked port's departure point.
        waitFor("the route through Huanggang Port", () -> log().contains("\"intermediates\":[{\"via\":true,\"location\":{\"latLng\":{\"latitude\":22.526,\"longitude\":114.078}"));
        assertEquals(2, DriverManager.INSTANCE.getSelectedPort().getPortId());
        assertTrue(portLine.getText().toString().startsWith("Huanggang Port"));
    }

    @Test
    public void aCancelOnTheConfirmPageShowsThePolicyAndClosesTheTrip() throws Exception {
        ProcessOrderActivity trip = grabbedHallOrder(9303);
        trip.findViewById(R.id.btnCancel).performClick();
        // The grabbed order: the call dialog first, its continue goes on with the cancel.
        waitFor("the call dialog", () -> shownDialog() != null && shownDialog().findViewById(R.id.btn_call) != null);
        shownDialog().findViewById(R.id.btn_continue).performClick();
        waitFor("the policy", () -> shownDialog() != null && shownDialog().findViewById(R.id.tvTips) != null);
        assertEquals("Cancelling now costs a fee of CNY 5.", ((TextView) shownDialog().findViewById(R.id.tvTips)).getText().toString());
        shownDialog().findViewById(R.id.btn_cancel).performClick();
        waitFor("the confirmation", () -> shownDialog() != null && shownDialog().findViewById(R.id.positive_button) != null);
        shownDialog().findViewById(R.id.positive_button).performClick();
        waitFor("the cancel", () -> log().contains("rest/saas/order/push/cancel") && trip.isFinishing());
        assertEquals("CANCEL_BY_DRIVER", hallOrder.get("orderStatus").getAsString());
    }

    @Test
    public void withoutAPositionTheRouteFailsAndItsDialogShowsTheWholeRoute() throws Exception {
        order("driverOrderId", 4001).addProperty("orderStatus", "SET_OUT");
        HomeBinding home = home().binding;
        allowLocationAndMicrophone();
        waitFor("the order in service", () -> home.productList.getChildCount() == 1);
        home.productList.getChildAt(0).findViewById(R.id.servers_btn_look).performClick();
        screen = Robolectric.buildActivity(ProcessOrderActivity.class, started(ProcessOrderActivity.class)).setup();
        ProcessOrderActivity trip = screen.get();
        waitFor("the terms", () -> shownDialog() != null && shownDialog().findViewById(R.id.positive_button) != null);
        shownDialog().findViewById(R.id.positive_button).performClick();
        waitFor("the SDK's terms", () -> shownDialog() instanceof AlertDialog);
        ((AlertDialog) shownDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The phone has no position: the navigator knows no start (LOCATION_UNKNOWN).
        waitFor("the route failure", () -> shownDialog() != null && withText(shownDialog().getWindow().getDecorView(),
                app.getString(R.string.msg_calculate_route_fail)) != null);
        NaviGoogleFragment navigation = (NaviGoogleFragment) trip.getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals(View.VISIBLE, navigation.binding.slideTwo.getVisibility());
        shownDialog().findViewById(R.id.positive_button).performClick();
        waitFor("the whole route", () -> navigation.binding.slideTwo.getVisibility() == View.GONE
                && navigation.binding.cardContainer.getVisibility() == View.VISIBLE);
    }

    /** The grabbed hall order, delivered: its bill holds its fare, and its slide completes the trip. */
    @Test
    public void theHallOrdersBillHoldsItsFareAndItsSlideCompletesTheTrip() throws Exception {
        Intent grabbed = grabHallOrder(9403);
        hallOrder.addProperty("orderStatus", "DELIVERED");
        screen = Robolectric.buildActivity(ProcessOrderActivity.class, grabbed).setup();
        ProcessOrderActivity trip = screen.get();
        waitFor("the bill with the fare", () -> content(trip) instanceof OrderBillCheckFragment
                && withText(content(trip).getView(), "HKD 380.0") != null);
        slide(content(trip).getView().findViewById(R.id.slidingButton));
        // Paid online only (no cash): the trip completes at once; the passenger pays later.
        waitFor("the trip complete", () -> content(trip) instanceof MainOrderFragment);
        assertEquals("WAIT_PAY", hallOrder.get("orderStatus").getAsString());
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
