package com.vellara.driver.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.vellara.driver.R;
import com.vellara.driver.ui.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.DriverBackend;

/** The version check at start, through the app and the running backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {
    private static DriverBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = com.vellara.driver.TestBackend.get();
    }

    /** The app's start refuses a second crash handler in one process; each test is a fresh start. */
    @org.junit.After
    public void forgetCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Before
    public void consentGiven() {
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)
                .edit().putString("privacyPolicy", "sp_key_privacy_policy").commit();
        com.vellara.driver.model.DriverManager.INSTANCE.setVersionChecked(false);
    }

    private Dialog startAndWait(String latestVersion, boolean forced) throws InterruptedException {
        backend.state().getAsJsonObject("version").addProperty("latestVersion", latestVersion);
        backend.state().getAsJsonObject("version").addProperty("forceUpdate", forced);
        Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tvVersionName) != null) return dialog;
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void newerVersionOffersTheUpdateAndItsLink() throws Exception {
        Dialog update = startAndWait("2", false);
        assertNotNull("the update dialog shows for a newer version", update);
        assertEquals(View.VISIBLE, update.findViewById(R.id.negative_button).getVisibility());
        update.findViewById(R.id.positive_button).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(backend.state().getAsJsonObject("version").get("link").getAsString(), String.valueOf(opened.getData()));
    }

    @Test
    public void forcedUpdateHidesLater() throws Exception {
        Dialog update = startAndWait("2", true);
        assertNotNull(update);
        assertEquals(View.GONE, update.findViewById(R.id.negative_button).getVisibility());
    }

    @Test
    public void sameVersionShowsNothing() throws Exception {
        assertNull(startAndWait("1", false));
    }
}
