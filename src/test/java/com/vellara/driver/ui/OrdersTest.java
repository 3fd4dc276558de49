package com.vellara.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.vellara.driver.R;
import com.vellara.driver.TestBackend;
import com.vellara.driver.bean.LocationBean;
import com.vellara.driver.bean.OrderHallBean;
import com.vellara.driver.model.DriverManager;
import com.vellara.driver.service.LocationRecordManager;
import com.vellara.driver.service.OrderStatusTracker;
import com.vellara.driver.ui.dialog.AppointmentOrderDialog;
import com.vellara.driver.util.H5Helper;
import com.vellara.driver.viewmodel.MainViewModel;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Orders reaching the driver: grabbed in the order hall or from an appointment order's map, dispatched by the heartbeat, relayed, abandoned. */
public class OrdersTest extends AppTest {
    private final List<JsonObject> seeded = new ArrayList<>();

    /** A waiting copy of the stand-in's order from under a new id, first in its list (the tests share the stand-in). */
    private JsonObject seed(long from, long id) throws Exception {
        JsonArray orders = TestBackend.get().state().getAsJsonArray("orders"), reordered = new JsonArray();
        for (JsonElement order : orders) {
            if (order.getAsJsonObject().get("userOrderId").getAsLong() == from) reordered.add(order.deepCopy());
        }
        JsonObject copy = reordered.get(0).getAsJsonObject();
        copy.addProperty("userOrderId", id);
        reordered.addAll(orders);
        TestBackend.get().state().add("orders", reordered);
        seeded.add(copy);
        return copy;
    }

    @After
    public void endSeededOrders() {
        for (JsonObject order : seeded) order.addProperty("orderStatus", "CANCEL_BY_CS");
        // No heartbeat of this app may answer into the next test's login.
        ((OrderStatusTracker) OrderStatusTracker.lazyInstance.getValue()).stop();
    }

    /** The order hall page's checkOrderPosition, as its script calls it, opens the order's detail screen. */
    private GrabOrderDetailActivity checkOrderPosition(H5Activity page, long userOrderId) throws Exception {
        Thread javaBridge = new Thread(() -> page.onMessage("{\"method\":\"checkOrderPosition\",\"data\":{\"userOrderId\":" + userOrderId + "}}", "1"));
        javaBridge.start();
        javaBridge.join();
        return Robolectric.buildActivity(GrabOrderDetailActivity.class, started(GrabOrderDetailActivity.class)).setup().get();
    }

    @Test
    public void theFirstDriverToGrabAHallOrderGetsItsTripAndALaterGrabIsRefused() throws Exception {
        home();
        JsonObject waiting = seed(9003, 9103), taken = seed(9003, 9104);
        taken.addProperty("orderStatus", "CONFIRM");
        H5Helper.INSTANCE.openOrderHall();
        H5Activity page = Robolectric.buildActivity(H5Activity.class, started(H5Activity.class)).setup().get();

        GrabOrderDetailActivity late = checkOrderPosition(page, 9104);
        late.mBinding.bottomSheet.actionButton.performClick();
        waitFor("the refusal", () -> "The order has been taken".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("the grab to end", () -> late.mBinding.bottomSheet.actionButton.isEnabled());
        assertFalse(late.isFinishing());

        Thread.sleep(600);
        GrabOrderDetailActivity detail = checkOrderPosition(page, 9103);
        assertEquals("Shenzhen•Shenzhen Bay Park", detail.getViewModel().getStartAddressText().getValue());
        detail.mBinding.bottomSheet.actionButton.performClick();
        Intent trip = started(ProcessOrderActivity.class);
        assertEquals("1001", waiting.get("driverId").getAsString());
        assertEquals(waiting.get("driverOrderId").getAsLong(), trip.getBundleExtra("bundle").getLong("driverOrderId"));
        assertEquals("CONFIRM", waiting.get("orderStatus").getAsString());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theHeartbeatBringsAWaitingRealTimeOrderToAnOnlineDriverOnly() throws Exception {
        JsonObject order = seed(9001, 9105);
        homeInHongKong();
        allowLocationAndMicrophone();
        // Resting: the heartbeat hands nothing.
        waitFor("a heartbeat", () -> log().contains("\"data\":{\"driverId\":1002,\"workStatus\":false"));
        assertEquals("SUBMIT", order.get("orderStatus").getAsString());

        MainViewModel home = ((MainFragment) screen()).getViewModel();
        home.changeStatus("", true, false);
        try {
            waitLong("a heartbeat online", () -> order.has("driverId"));
            Intent trip = started(ProcessOrderActivity.class);
            assertEquals(order.get("driverOrderId").getAsLong(), trip.getBundleExtra("bundle").getLong("driverOrderId"));
            assertEquals("SET_OUT", order.get("orderStatus").getAsString());
            // The home shows it among the orders in service (its use time is the time of the call).
            ((MainFragment) screen()).refreshData();
            waitFor("the order in service", () -> ((MainFragment) screen()).binding.productList.getChildCount() == 1);
        } finally {
            home.changeStatus("", false, false);
            waitFor("offline", () -> log().contains("\"driverId\":1002,\"status\":false"));
        }
    }

    @Test
    public void anOnlineDriverWithItsPassengerOnBoardIsToldOfTheNextOrderAndKeepsIt() throws Exception {
        JsonObject next = seed(9001, 9107), inService = null;
        for (JsonElement order : TestBackend.get().state().getAsJsonArray("orders")) {
            if (order.getAsJsonObject().has("driverOrderId") && order.getAsJsonObject().get("driverOrderId").getAsLong() == 4001) inService = order.getAsJsonObject();
        }
        inService.addProperty("orderStatus", "DRIVING");
        MainViewModel home = home().getViewModel();
        org.robolectric.android.controller.ActivityController<ProcessOrderActivity> trip = null;
        home.changeStatus("", true, false);
        try {
            waitLong("the relay order's prompt", () -> log().contains("voice prompt RelayOrderReceived-"));
            assertEquals("CONFIRM", next.get("orderStatus").getAsString());
            // Kept for the trip-complete page: its id, then its passenger's phone.
            waitFor("the relay order kept", () -> next.get("passengerPhone").getAsString().equals(DriverManager.INSTANCE.getRelayPassengerPhone().getReplayCache().get(0)));
            assertEquals(next.get("driverOrderId").getAsLong(), (long) DriverManager.INSTANCE.getRelayOrderId().getReplayCache().get(0));

            // At the destination the trip ends paid in cash; trip complete offers the relay order, whose trip opens.
            inService.addProperty("orderStatus", "DELIVERED");
            allowLocationAndMicrophone();
            waitFor("the order in service", () -> ((MainFragment) screen()).binding.productList.getChildCount() == 1);
            ((MainFragment) screen()).binding.productList.getChildAt(0).findViewById(R.id.servers_btn_look).performClick();
            trip = Robolectric.buildActivity(ProcessOrderActivity.class, started(ProcessOrderActivity.class)).setup();
            ProcessOrderActivity process = trip.get();
            java.util.function.Supplier<androidx.fragment.app.Fragment> page = () -> process.getSupportFragmentManager().findFragmentById(R.id.content);
            waitFor("the bill", () -> page.get() instanceof OrderBillCheckFragment && page.get().getView().getWidth() > 0);
            slide(page.get().getView().findViewById(R.id.slidingButton));
            waitFor("the payout", () -> page.get() instanceof PayMethodFragment && page.get().getView().getWidth() > 0);
            later();
            ((PayMethodFragment) page.get()).binding.amountText.performClick();
            slide(page.get().getView().findViewById(R.id.slidingButton));
            waitFor("trip complete", () -> page.get() instanceof MainOrderFragment);
            android.widget.TextView startNext = ((MainOrderFragment) page.get()).binding.primaryButton;
            assertEquals(app.getString(R.string.continue_service_relay), startNext.getText().toString());
            waitLong("the relay order in service", () -> DriverManager.elapsedTime.getValue() == next.get("driverOrderId").getAsLong());
            later();
            // A reload of the finished order still on its way (as a heartbeat's status brings one) when the tap changes the order.
            process.getViewModel().refreshOrderDetail();
            startNext.performClick();
            waitFor("its trip", () -> page.get() instanceof OrderConfirmMapFragment
                    && process.getViewModel().getOrder() != null && process.getViewModel().getOrder().getDriverOrderId() == next.get("driverOrderId").getAsLong());
        } finally {
            if (trip != null) trip.pause().stop().destroy();
            inService.addProperty("orderStatus", "SET_OUT");
            home.changeStatus("", false, false);
            waitFor("offline", () -> log().contains("\"driverId\":1001,\"status\":false"));
        }
    }

    @Test
    public void anAppointmentOrdersMapShowsTheOrderAndGrabsIt() throws Exception {
        JsonObject order = seed(9003, 9108);
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() + 86_400_000L));
        order.addProperty("useTime", tomorrow + " 08:30:00");
        home();
        allowLocationAndMicrophone();
        AppointmentOrderDialog offer = new AppointmentOrderDialog.Builder(activity).setOrderData(new Gson().fromJson(order, OrderHallBean.Data.class)).create();
        offer.show2();
        offer.dialog.findViewById(R.id.dialog_advance_map_btn).performClick();
        GrabOrderActivity map = Robolectric.buildActivity(GrabOrderActivity.class, started(GrabOrderActivity.class)).setup().get();
        waitFor("the order", () -> "Shenzhen•Shenzhen Bay Park".equals(map.getViewModel().getStartAddressText().getValue()));
        assertEquals("Tomorrow 08:30", map.getViewModel().getUseTime().getValue());
        later();
        map.binding.grabButton.performClick();
        waitFor("the grab", () -> order.has("driverId"));
        assertEquals("CONFIRM", order.get("orderStatus").getAsString());
        assertEquals("1001", order.get("driverId").getAsString());
    }

    @Test
    public void anAppointmentOrderTakenOnItsOfferSendsWhereTheDriverIs() throws Exception {
        JsonObject order = seed(9003, 9109);
        home();
        // The last fix, as the location service records it while the driver is online.
        LocationBean here = new LocationBean();
        here.setLatitude("22.53");
        here.setLongitude("114.0");
        LocationRecordManager.Companion.getInstance().getCurrlocation().setValue(here);
        AppointmentOrderDialog offer = new AppointmentOrderDialog.Builder(activity).setOrderData(new Gson().fromJson(order, OrderHallBean.Data.class)).create();
        offer.show2();
        offer.dialog.findViewById(R.id.dialogAdvanceConfirmBtn).performClick();
        try {
            waitFor("the grab", () -> order.has("driverId"));
            assertTrue(log(), log().contains("\"longitude\":\"114.0\",\"latitude\":\"22.53\""));
        } finally {
            LocationRecordManager.Companion.getInstance().getCurrlocation().setValue(null);
        }
    }

    @Test
    public void aRouteOfAboutAnHourShowsItsHour() {
        assertEquals("5km 1h", GrabRealTimeOrderActivity.formatRouteSummary(app, 3590, 5000).trim());
        assertEquals("5km 2h", GrabRealTimeOrderActivity.formatRouteSummary(app, 7190, 5000).trim());
    }

    @Test
    public void abandoningAPushedRealTimeOrderGivesItBackAndCloses() throws Exception {
        JsonObject order = seed(9002, 9106);
        home();
        Bundle bundle = new Bundle();
        bundle.putLong("userOrderId", 9106);
        GrabRealTimeOrderActivity offer = Robolectric.buildActivity(GrabRealTimeOrderActivity.class,
                new Intent(app, GrabRealTimeOrderActivity.class).putExtra("bundle", bundle)).setup().get();
        waitFor("the order", () -> log().contains("hall/detail {\"userOrderId\":\"9106\"}"));
        waitFor("its detail", () -> offer.getViewModel().getCurrOrderBean() != null);
        offer.binding.grabBack.performClick();
        waitFor("the abandon", () -> offer.isFinishing());
        assertTrue(log().contains("abandonOrder {\"driverId\":\"1001\",\"userOrderId\":\"9106\""));
        assertEquals("[\"1001\"]", order.get("declinedBy").toString());
    }
}
