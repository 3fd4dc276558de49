package com.vellara.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.vellara.driver.R;
import com.vellara.driver.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Order-taking settings opened from the home's mode entry, saved to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ModeSettingTest extends AppTest {
    private MainFragment homeScreen;

    private static JsonObject stored() throws Exception {
        return TestBackend.get().state().getAsJsonArray("drivers").get(0).getAsJsonObject().getAsJsonObject("modelConfig");
    }

    /** The home's mode entry: the settings are fetched, then the screen opens. */
    private ModeSettingActivity open() {
        homeScreen.getViewModel().refreshDriverInfo(true);
        ModeSettingActivity screen = org.robolectric.Robolectric.buildActivity(ModeSettingActivity.class, started(ModeSettingActivity.class)).setup().get();
        waitFor("the values", () -> ((TextView) screen.findViewById(R.id.label_order_types)).getText().length() > 0);
        return screen;
    }

    /** A tap after a pause: a second tap within half a second counts as a double tap (ClickThrottle). */
    private static void tap(android.view.View view) throws InterruptedException {
        Thread.sleep(600);
        view.performClick();
    }

    @Test
    public void changedSettingIsSavedAndShownOnReopenButNotWithoutAnOrderType() throws Exception {
        homeScreen = home();
        boolean pets = stored().get("allowPet").getAsBoolean();
        ModeSettingActivity screen = open();
        CompoundButton petSwitch = screen.findViewById(R.id.switch_pets);
        assertEquals(pets, petSwitch.isChecked());
        petSwitch.performClick();
        tap(screen.findViewById(R.id.btn_save));
        waitFor("the save", screen::isFinishing);
        assertEquals(!pets, stored().get("allowPet").getAsBoolean());

        screen = open();
        assertEquals(!pets, ((CompoundButton) screen.findViewById(R.id.switch_pets)).isChecked());
        assertEquals(screen.getString(R.string.model_setting_pets) + ": " + (pets ? "Off" : "On"),
                ((TextView) screen.findViewById(R.id.tv_serviceTime)).getText().toString());

        // Custom order types on with none chosen: the code refuses, nothing is sent.
        for (String type : new String[]{"Real-time orders", "Appointment orders"}) {
            TextView item = (TextView) withText(screen.findViewById(R.id.rv_order_types), type);
            if (((android.view.View) item.getParent()).isActivated()) ((android.view.View) item.getParent()).performClick();
        }
        assertEquals("Custom order types (0 chosen): On", ((TextView) screen.findViewById(R.id.label_order_types)).getText().toString());
        int saves = log().split("modelConfig/update").length;
        tap(screen.findViewById(R.id.btn_save));
        assertEquals(screen.getString(R.string.model_setting_check_at_least_one_listen_type), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals(saves, log().split("modelConfig/update").length);
    }

    @Test
    public void backAsksFirstWhenChangedAndLeavingKeepsTheStoredValues() throws Exception {
        homeScreen = home();
        ModeSettingActivity screen = open();
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertTrue("nothing changed: back leaves at once", screen.isFinishing());

        boolean lower = stored().get("receiveLowerLevelOrdersEnabled").getAsBoolean();
        screen = open();
        screen.findViewById(R.id.switch_lower_level).performClick();
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(screen.isFinishing());
        assertNotNull(withText(shownDialog().getWindow().getDecorView(), screen.getString(R.string.model_setting_back)));
        withText(shownDialog().getWindow().getDecorView(), screen.getString(R.string.ok)).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(lower, stored().get("receiveLowerLevelOrdersEnabled").getAsBoolean());
        assertFalse(log().contains("modelConfig/update"));
    }

    /** A change that the comparison reaches only past the districts, a swapped choice, and the toolbar's back. */
    @Test
    public void backAsksFirstForChangesPastTheDistrictsAndForSwappedChoices() throws Exception {
        homeScreen = home();
        for (com.google.gson.JsonElement district : stored().getAsJsonArray("districtList")) district.getAsJsonObject().addProperty("selected", true);
        ModeSettingActivity screen = open();
        screen.findViewById(R.id.switch_pets).performClick();
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertFalse("every saved district still chosen, the pets changed", screen.isFinishing());
        withText(shownDialog().getWindow().getDecorView(), screen.getString(R.string.order_cancel)).performClick();
        tap(screen.findViewById(R.id.back));
        assertFalse("the toolbar's back asks as well", screen.isFinishing());
        assertNotNull(withText(shownDialog().getWindow().getDecorView(), screen.getString(R.string.model_setting_back)));

        com.google.gson.JsonArray realTimeOnly = new com.google.gson.JsonArray();
        realTimeOnly.add("REAL_TIME");
        stored().add("acceptOrderTypeList", realTimeOnly);
        screen = open();
        for (String type : new String[]{"Appointment orders", "Real-time orders"}) {
            ((android.view.View) withText(screen.findViewById(R.id.rv_order_types), type).getParent()).performClick();
        }
        assertEquals("Custom order types (1 chosen): On", ((TextView) screen.findViewById(R.id.label_order_types)).getText().toString());
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertFalse("one order type swapped for the other", screen.isFinishing());

        stored().getAsJsonArray("districtList").get(1).getAsJsonObject().addProperty("selected", false);
        ModeSettingActivity districtsChanged = open();
        districtsChanged.findViewById(R.id.label_districts).performClick();
        DistrictSelectActivity districts = org.robolectric.Robolectric.buildActivity(DistrictSelectActivity.class, started(DistrictSelectActivity.class)).setup().get();
        waitFor("the city's districts", () -> withText(districts.findViewById(R.id.rv_district), "Luohu") != null);
        tap((android.view.View) withText(districts.findViewById(R.id.rv_district), "Futian").getParent());
        tap((android.view.View) withText(districts.findViewById(R.id.rv_district), "Luohu").getParent());
        waitFor("its boundary drawn on the map", () -> districts.getDistrictCache().containsKey("440303"));
        tap(districts.findViewById(R.id.btn_ok));
        shadowOf(districtsChanged).receiveResult(districts.getIntent(), Activity.RESULT_OK, null);
        waitFor("Luohu instead of Futian", () -> ((TextView) districtsChanged.findViewById(R.id.label_districts)).getText().toString().contains("Luohu"));
        districtsChanged.getOnBackPressedDispatcher().onBackPressed();
        assertFalse("one district swapped for the other", districtsChanged.isFinishing());
        assertFalse(log().contains("modelConfig/update"));
    }

    @Test
    public void districtsPickedOnTheDistrictScreenComeBackAndAreSaved() throws Exception {
        homeScreen = home();
        ModeSettingActivity screen = open();
        screen.findViewById(R.id.label_districts).performClick();
        DistrictSelectActivity districts = org.robolectric.Robolectric.buildActivity(DistrictSelectActivity.class, started(DistrictSelectActivity.class)).setup().get();
        waitFor("the city's districts", () -> withText(districts.findViewById(R.id.rv_district), "Luohu") != null);
        ((android.view.View) withText(districts.findViewById(R.id.rv_district), "Luohu").getParent()).performClick();
        waitFor("its boundary drawn on the map", () -> districts.getDistrictCache().containsKey("440303"));
        tap(districts.findViewById(R.id.btn_ok));
        assertTrue(districts.isFinishing());
        shadowOf(screen).receiveResult(districts.getIntent(), Activity.RESULT_OK, null);
        waitFor("the districts back on the settings", () -> ((TextView) screen.findViewById(R.id.label_districts)).getText().toString().contains("Luohu"));

        tap(screen.findViewById(R.id.btn_save));
        waitFor("the save", screen::isFinishing);
        String saved = stored().getAsJsonArray("districtList").toString();
        assertTrue(saved, saved.contains("{\"adCode\":\"440303\",\"adName\":\"Luohu\",\"selected\":true}"));
    }
}
