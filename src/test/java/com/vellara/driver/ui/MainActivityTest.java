package com.vellara.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.vellara.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start and the privacy consent, through the real launcher, MainActivity and its dialogs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @org.junit.BeforeClass
    public static void backend() throws Exception {
        com.vellara.driver.TestBackend.get();
    }

    /** The app's start refuses a second crash handler in one process; each test is a fresh start. */
    @org.junit.After
    public void forgetCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    private MainActivity start() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void consentAgreedIsStoredAndNotAskedAgain() {
        start();
        Dialog privacy = shownDialog();
        assertNotNull("the privacy dialog shows at first start", privacy);
        assertNotNull(privacy.findViewById(R.id.user_agreement));
        privacy.findViewById(R.id.positive_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(privacy.isShowing());
        assertFalse(app.getSharedPreferences("config", Context.MODE_PRIVATE)
                .getString("privacyPolicy", "").isEmpty());

        ShadowDialog.reset();
        MainActivity again = start();
        assertNull("no privacy dialog once agreed", shownDialog());
        assertTrue("the login screen shows when nobody is logged in",
                again.getSupportFragmentManager().findFragmentById(R.id.content) instanceof LoginFragment);
    }

    @Test
    public void consentDeclinedAsksAgain() {
        start();
        Dialog privacy = shownDialog();
        privacy.findViewById(R.id.negative_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog reask = shownDialog();
        assertNotNull("declining shows the re-ask dialog", reask);
        assertTrue(reask != privacy);
        assertTrue(app.getSharedPreferences("config", Context.MODE_PRIVATE)
                .getString("privacyPolicy", "").isEmpty());
    }
}
