package com.vellara.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.vellara.driver.R;
import com.vellara.driver.TestBackend;
import com.vellara.driver.model.DriverManager;
import com.vellara.driver.service.AudioRecordService;
import com.vellara.driver.service.DriverService;
import com.vellara.driver.service.LocationService;
import com.vellara.driver.util.AppActivityManager;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app at work in the background: services, positions in the heartbeat, the floating window,
 * permission and voice prompts. The location recorder is one for the process and keeps the first
 * application it locates with, so the test that locates runs first.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BackgroundTest extends AppTest {
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private final List<String> started = new ArrayList<>();
    private ActivityController<MainActivity> main;

    /**
     * As AppTest starts the app, as a new process (no screen of an earlier test counts as started),
     * the launcher closing behind the main screen, whose controller is kept: it goes to the
     * background and closes.
     */
    @Override
    protected MainActivity start() {
        AppActivityManager.Companion.getInstance().startedCount = 0;
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        return activity = main.get();
    }

    /** The screen closes, and with it what it runs (its polls would log a later test out). */
    @After
    public void closeScreen() {
        if (main != null && !main.get().isDestroyed()) main.pause().stop().destroy();
    }

    /** The phone's GPS on and the app allowed the location (and, when asked, the microphone). */
    private void allow(boolean microphone) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        if (microphone) shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** Runs the services the app started, as the system does: one instance a class. */
    private boolean runServices() {
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            String name = next.getComponent().getClassName();
            started.add(name);
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                try {
                    service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), next).create();
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
                services.put(name, service);
            }
            service.withIntent(next).startCommand(0, 1);
        }
        return true;
    }

    @Test
    public void servicesStartAfterLoginAndStopAtLogout() {
        home();
        waitFor("the driver service", () -> runServices() && started.contains(DriverService.class.getName()));
        DriverManager.clearState();
        List<String> stopped = new ArrayList<>();
        for (Intent next; (next = shadowOf(app).getNextStoppedService()) != null; ) stopped.add(next.getComponent().getClassName());
        assertTrue(stopped.toString(), stopped.contains(DriverService.class.getName()) && stopped.contains(LocationService.class.getName())
                && stopped.contains(AudioRecordService.class.getName()));
    }

    @Test
    public void aPositionSetOnThePhoneReachesTheServerInAHeartbeat() throws Exception {
        allow(true);
        home();
        // Allowed and located, the app runs its location service, which records the fixes.
        waitFor("the location service", () -> runServices() && started.contains(LocationService.class.getName()));
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.287);
        here.setLongitude(114.161);
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        waitLong("the heartbeat with the position", () -> runServices() && log().matches("(?s).*heartbeatLog \\{\"locationList\":\\[\\{\"longitude\":\"114.161\",\"latitude\":\"22.287\".*"));
        JsonObject position = TestBackend.get().position("1001");
        assertEquals("22.287", position.get("latitude").getAsString());
        assertEquals("114.161", position.get("longitude").getAsString());
    }

    @SuppressWarnings("unchecked")
    private static List<View> windows() throws ReflectiveOperationException {
        Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
        views.setAccessible(true);
        return new ArrayList<>((List<View>) views.get(WindowManagerGlobal.getInstance()));
    }

    @Test
    public void theFloatingWindowShowsInTheBackgroundAndItsTapBringsTheAppBack() throws Exception {
        home();
        // The heartbeat hands this driver its order in service.
        waitLong("the heartbeat's order", () -> DriverManager.elapsedTime.getValue() > 0);
        main.pause().stop();
        View window = null;
        for (View view : windows()) {
            if (view.findViewById(R.id.tv_driver_state) != null) window = view;
        }
        assertTrue(window != null && window.isShown());
        assertEquals(app.getString(R.string.orders_received), ((TextView) window.findViewById(R.id.tv_driver_state)).getText().toString());
        while (shadowOf(app).getNextStartedActivity() != null) ;
        Thread.sleep(600);
        window.findViewById(R.id.phone_view).performClick();
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        main.restart().resume();
    }

    @Test
    public void microphoneDeniedShowsTheCodesExplanation() {
        allow(false);
        home();
        // After the login the app asks for what it misses of the location and the microphone.
        Intent[] asked = new Intent[1];
        waitFor("the microphone request", () -> (asked[0] = shadowOf(app).getNextStartedActivity()) != null
                && "android.content.pm.action.REQUEST_PERMISSIONS".equals(asked[0].getAction()));
        String[] names = asked[0].getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertEquals(List.of(Manifest.permission.RECORD_AUDIO), List.of(names));
        shadowOf((Activity) activity).receiveResult(asked[0], Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_DENIED}));
        waitFor("the explanation", () -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.common_permission_fail_hint), ShadowToast.getTextOfLatestToast());
        // Then, the refusal noted, the notifications.
        waitFor("the notifications request", () -> (asked[0] = shadowOf(app).getNextStartedActivity()) != null
                && java.util.Arrays.toString(asked[0].getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")).contains(Manifest.permission.POST_NOTIFICATIONS));
    }

    @Test
    public void goingOnlineAndRestingPlayTheirRecordedPrompts() {
        allow(true);
        MainFragment home = home();
        waitFor("the go-online button", () -> home.binding.cartButton.hasOnClickListeners());
        home.binding.cartButton.performClick();
        waitLong("the prompt fetched from the server", () -> log().contains("voice prompt StartListeningForOrders-"));
        assertTrue(DriverManager.isLocked.getValue());
        // Resting plays the stop prompt (and leaves the shared stand-in with the driver offline).
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        home.binding.infoLayout.performClick();
        waitLong("the rest", () -> log().contains("changeStatus {\"driverId\":1001,\"status\":false"));
        waitLong("the stop prompt", () -> log().contains("voice prompt StopListeningForOrders-"));
    }
}
