package com.vellara.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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

/**
 * The trip screen of 13800000001's order 4001, from the state the stand-in gives it. A driver's cancel
 * stops the heartbeat of the process (OrderStateHandler), so the passenger's cancel, which the
 * heartbeat brings, runs before it.
 */
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class TripTest extends AppTest {
    private ProcessOrderActivity trip;
    private org.robolectric.android.controller.ActivityController<ProcessOrderActivity> screen;

    @org.junit.After
    public void closeTrip() {
        if (screen != null && !trip.isDestroyed()) screen.pause().stop().destroy();
    }

    /** Puts the stand-in's order 4001 in that state, opens it from the home and waits for its screen. */
    private void openTrip(String status) throws Exception {
        screen = Robolectric.buildActivity(ProcessOrderActivity.class, openOrder(status)).setup();
        trip = screen.get();
    }

    /** Puts the stand-in's order 4001 in that state and taps it on the home: the screen it opens. */
    private Intent openOrder(String status) throws Exception {
        for (JsonElement order : TestBackend.get().state().getAsJsonArray("orders")) {
            if (order.getAsJsonObject().has("driverOrderId") && order.getAsJsonObject().get("driverOrderId").getAsLong() == 4001) {
                order.getAsJsonObject().addProperty("orderStatus", status);
            }
        }
        HomeBinding home = home().binding;
        allowLocationAndMicrophone();
        waitFor("the order in service", () -> home.productList.getChildCount() == 1);
        home.productList.getChildAt(0).findViewById(R.id.servers_btn_look).performClick();
        Intent[] next = new Intent[1];
        waitFor("the order's screen", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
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
        slide(((androidx.fragment.app.Fragment) page()).getView().findViewById(R.id.slidingButton));
    }


    /** As the driver types them: a tap on each box (its focus), then its digit. */
    private void typeDigits(String digits) {
        int[] boxes = {R.id.smsCodeOne, R.id.smsCodeTwo, R.id.smsCodeThree, R.id.smsCodeFour};
        for (int i = 0; i < 4; i++) {
            TextView box = trip.findViewById(boxes[i]);
            box.requestFocus();
            box.append(digits.substring(i, i + 1));
        }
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
        // The phone has its position before the page listens; its GPS goes on reporting it.
        locate(22.5300, 114.0000);
        openTrip("DRIVING");
        waitForPage(NaviViewFragment.class);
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

    /** The passenger's side of the stand-in (its control path): pay or cancel order ID. */
    private static void passenger(String action, long driverOrderId) throws Exception {
        try (java.io.InputStream reply = new java.net.URL(System.getProperty("vellara.backend")
                + "/control/passenger?action=" + action + "&driverOrderId=" + driverOrderId).openStream()) {
            reply.readAllBytes();
        }
    }

    private static String status(long driverOrderId) throws Exception {
        for (JsonElement order : TestBackend.get().state().getAsJsonArray("orders")) {
            if (order.getAsJsonObject().has("driverOrderId") && order.getAsJsonObject().get("driverOrderId").getAsLong() == driverOrderId) {
                return order.getAsJsonObject().get("orderStatus").getAsString();
            }
        }
        return null;
    }

    /** From the delivered trip's bill to its payout page, which asks the stand-in for the payment. */
    private PayMethodFragment payout() throws Exception {
        openTrip("DELIVERED");
        waitForPage(OrderBillCheckFragment.class);
        slide();
        waitForPage(PayMethodFragment.class);
        waitFor("the payment result", () -> log().contains("rest/saas/order/getPaymentResult/4001"));
        assertEquals("WAIT_PAY", status(4001));
        return (PayMethodFragment) page();
    }

    @Test
    public void aCashPaymentEndsTheTripPaidAndTheDriverRests() throws Exception {
        PayMethodFragment payout = payout();
        later();
        payout.binding.hintText.performClick();
        waitFor("the fee breakdown", () -> shownDialog() != null && withText(shownDialog().getWindow().getDecorView(), "CNY 31.00") != null);
        shownDialog().dismiss();
        later();
        payout.binding.amountText.performClick();
        assertEquals(View.VISIBLE, payout.binding.cashPayLayout.getVisibility());
        slide();
        waitForPage(MainOrderFragment.class);
        assertEquals("PAYED", status(4001));
        // The trip complete page: the income, and rest (offline).
        MainOrderFragment complete = (MainOrderFragment) page();
        assertEquals("CNY 31.00", complete.binding.dateText.getText().toString());
        later();
        complete.binding.actionButton.performClick();
        waitFor("the rest", () -> log().contains("rest/user/changeStatus {\"driverId\":1001,\"status\":false"));
    }

    @Test
    public void anOnlinePaymentWaitsForThePassenger() throws Exception {
        PayMethodFragment payout = payout();
        int polls = log().split("getPaymentResult/4001").length;
        waitFor("another poll", () -> log().split("getPaymentResult/4001").length > polls);
        assertEquals(PayMethodFragment.class, page().getClass());
        // The heartbeat carries the order in service; its answer (WAIT_PAY) tells the payout page what to say.
        waitLong("the heartbeat's order", () -> log().contains("\"orderId\":4001,\"status\":\"WAIT_PAY\""));
        assertTrue(log().contains("\"currentOrderId\":4001"));
        waitFor("the waiting line", () -> payout.binding.subtitleText.getText().toString().equals(app.getString(R.string.order_state_payout_title)));
        passenger("pay", 4001);
        waitForPage(MainOrderFragment.class);
        assertEquals("PAYED", status(4001));
    }

    @Test
    public void aCancelByThePassengerClosesTheTripAndStopsItsRecording() throws Exception {
        openTrip("ARRIVE");
        waitForPage(NaviViewFragment.class);
        // The wait for the passenger is recorded: the system runs the service the trip starts.
        Intent[] next = new Intent[1];
        waitFor("the recording", () -> (next[0] = shadowOf(app).getNextStartedService()) != null
                && next[0].getComponent().getClassName().equals(com.vellara.driver.service.AudioRecordService.class.getName()));
        Intent recording = next[0];
        org.robolectric.android.controller.ServiceController<com.vellara.driver.service.AudioRecordService> service =
                Robolectric.buildService(com.vellara.driver.service.AudioRecordService.class, recording).create().startCommand(0, 1);
        waitFor("the recorder", () -> com.vellara.driver.service.AudioRecordManager.Companion.getInstance().getRecorder() != null);
        passenger("cancel", 4001);
        waitLong("the notice", () -> shownDialog() != null
                && withText(shownDialog().getWindow().getDecorView(), app.getString(R.string.main_order_canceled_other)) != null);
        waitFor("the prompt", () -> log().contains("voice prompt TheOrderHasBeenCanceled"));
        waitFor("the trip's close", () -> trip.isFinishing() || trip.isDestroyed());
        waitFor("the recording's stop", () -> (next[0] = shadowOf(app).getNextStoppedService()) != null
                && next[0].getComponent().getClassName().equals(com.vellara.driver.service.AudioRecordService.class.getName()));
        service.destroy();
        waitFor("the recording's upload", () -> log().contains("rest/order/uploadAudioV1"));
    }

    /** 91234567's trip of a copy of the hall's cross-border order 9003 (clearance port 0: the driver's choice), as driverOrderId. */
    private void openCrossBorderTrip(long driverOrderId) throws Exception {
        homeInHongKong();
        allowLocationAndMicrophone();
        com.google.gson.JsonObject order = null;
        for (JsonElement each : TestBackend.get().state().getAsJsonArray("orders")) {
            if (each.getAsJsonObject().get("userOrderId").getAsLong() == 9003) order = each.getAsJsonObject().deepCopy();
        }
        order.addProperty("userOrderId", driverOrderId);
        order.addProperty("driverOrderId", driverOrderId);
        order.addProperty("driverId", "1002");
        order.addProperty("orderStatus", "CONFIRM");
        TestBackend.get().state().getAsJsonArray("orders").add(order);
        com.vellara.driver.util.CommonHelper2.openOrderDetail(activity,
                new com.google.gson.Gson().fromJson(order, com.vellara.driver.bean.DriverOrderBean.Data.class), "", 0);
        screen = Robolectric.buildActivity(ProcessOrderActivity.class, started(ProcessOrderActivity.class)).setup();
        trip = screen.get();
        waitForPage(OrderConfirmMapFragment.class);
    }

    @Test
    public void aCrossBorderOrdersChosenPortIsOnItsNavigationPlan() throws Exception {
        openCrossBorderTrip(5901);
        TextView port = (TextView) withText(trip.getWindow().getDecorView(), app.getString(R.string.order_portname_arbitrary));
        later();
        port.performClick();
        waitFor("the ports", () -> shownDialog() != null && ((android.app.AlertDialog) shownDialog()).getListView().getCount() == 2);
        android.widget.ListView ports = ((android.app.AlertDialog) shownDialog()).getListView();
        ports.performItemClick(ports.getAdapter().getView(1, null, ports), 1, 1);
        ((android.app.AlertDialog) shownDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the chosen port", () -> port.getText().toString().equals("Huanggang Port" + app.getString(R.string.order_state_pass_port)));
        // From the pickup to the passenger on board: the way to the destination passes the chosen port.
        locate(22.5100, 113.9500);
        slide();
        waitForPage(NaviViewFragment.class);
        slide();
        waitFor("the arrival", () -> log().contains("{\"orderId\":5901,\"orderStatus\":\"ARRIVE\""));
        slide();
        waitForPage(OrderPhoneCheckFragment.class);
        typeDigits("4567");
        waitFor("the navigation plan", () -> log().contains("\"orderId\":5901,\"distance\""));
        assertTrue(log().contains("{\"latitude\":\"22.51\",\"longitude\":\"113.95\"},{\"latitude\":\"22.526\",\"longitude\":\"114.078\"},"));
    }

    @Test
    public void theMessagingPageOpensWithTheOrdersIds() throws Exception {
        openCrossBorderTrip(5902);
        later();
        trip.findViewById(R.id.btnMessage).performClick();
        assertTrue(started(H5Activity.class).getBundleExtra("bundle").getString("WEB_URL")
                .startsWith(config.AppConstants.INSTANCE.getH5MainUrl() + "instant-messaging/?driverOrderId=5902&passengerVirtualPhone=17000004567&"));
    }

    @Test
    public void aPaidOrdersDetailShowsItsTrack() throws Exception {
        homeInHongKong();
        for (JsonElement order : TestBackend.get().state().getAsJsonArray("orders")) { // the detail openOrderPage fetches
            if (order.getAsJsonObject().has("driverOrderId") && order.getAsJsonObject().get("driverOrderId").getAsLong() == 4002) {
                com.vellara.driver.util.CommonHelper2.openOrderDetail(activity,
                        new com.google.gson.Gson().fromJson(order, com.vellara.driver.bean.DriverOrderBean.Data.class), "H5", 0);
            }
        }
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, started(OrderDetailActivity.class)).setup().get();
        waitFor("the track", () -> detail.getRouteHelper() != null && detail.getRouteHelper().polyline != null
                && detail.getRouteHelper().polyline.getPoints().size() == 12);
        // Paid, with its fee lines.
        assertEquals("Paid-Payment complete · Paid to your fleet", detail.binding.statusView.getText().toString());
        waitFor("the fee lines", () -> withText(detail.binding.itemList, "Fare") != null && withText(detail.binding.itemList, "HKD 78.00") != null
                && withText(detail.binding.itemList, "Tolls") != null && withText(detail.binding.itemList, "HKD 8.00") != null);
        detail.finish();
    }

    @Test
    public void aWaitingOrdersDetailFromTheHomeCollectsItsPayment() throws Exception {
        Intent opened = openOrder("WAIT_PAY");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, opened).setup().get();
        waitFor("collect payment", () -> detail.binding.modelView.isShown());
        detail.binding.modelView.performClick();
        Intent payout = started(PayoutMethodsActivity.class);
        assertEquals(4001L, payout.getBundleExtra("bundle").getLong("driverOrderId"));
        // The payout page loads the order it is given.
        String asked = java.util.regex.Pattern.quote("rest/order/detail {\"driverOrderId\":\"4001\"}");
        int before = log().split(asked).length;
        org.robolectric.android.controller.ActivityController<PayoutMethodsActivity> page =
                Robolectric.buildActivity(PayoutMethodsActivity.class, payout).setup();
        waitFor("the order's load", () -> log().split(asked).length > before);
        // Its fee breakdown lists the order's fee lines.
        later();
        page.get().findViewById(R.id.payout_price_detail).performClick();
        waitFor("the fee lines", () -> shownDialog() != null && withText(shownDialog().getWindow().getDecorView(), "CNY 31.00") != null);
        page.pause().stop().destroy(); // its payment polling ends with it
        detail.finish();
    }
}
