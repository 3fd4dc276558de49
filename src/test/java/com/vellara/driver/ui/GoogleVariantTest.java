package com.vellara.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.vellara.driver.R;
import com.vellara.driver.model.DriverManager;
import com.vellara.driver.ui.google.CommonGoogleNaviActivity;
import com.vellara.driver.ui.google.DistrictSelectGoogleActivity;
import com.vellara.driver.ui.google.HeatMapGoogleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Google-map build's own screens: the heat map (Geocoding API), its navigation, the district picker. */
@RunWith(RobolectricTestRunner.class)
public class GoogleVariantTest extends GoogleAppTest {

    /** The Hong Kong driver's home opens the heat map (a bound vehicle, the location allowed): the Google one. */
    private HeatMapGoogleActivity heatMap() {
        homeInHongKong();
        waitFor("the vehicle", () -> DriverManager.INSTANCE.getCurrentRoute().getValue() != null);
        allowLocationAndMicrophone();
        later();
        ((MainFragment) screen()).binding.backButton.performClick();
        HeatMapGoogleActivity map = Robolectric.buildActivity(HeatMapGoogleActivity.class, started(HeatMapGoogleActivity.class)).setup().get();
        waitFor("the map and its hot spots", () -> map.googleMap != null && map.heatmapOverlay != null);
        return map;
    }

    @Test
    public void theHeatMapNamesItsCentreThroughTheGeocodingApi() {
        HeatMapGoogleActivity map = heatMap();
        map.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(22.2871, 114.1611), 15f));
        waitFor("the address", () -> map.binding.titleText.getText().toString().equals("Central Pier, Central, Hong Kong"));
        assertTrue(log().contains("GET /maps/api/geocode/json {\"latlng\":\"22.2871,114.1611\""));
    }

    @Test
    public void aSpotOfTheHeatMapIsNavigatedTo() {
        HeatMapGoogleActivity map = heatMap();
        map.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(22.2988, 114.1722), 15f));
        later();
        map.binding.legendLayout.performClick();
        Intent navigation = started(CommonGoogleNaviActivity.class);
        assertEquals("{\"latitude\":22.2988,\"longitude\":114.1722", navigation.getStringExtra("CommonGoogleNaviActivity_params").substring(0, 40));
    }

    @Test
    public void aDistrictPickedOnTheMapComesBack() {
        homeInHongKong();
        DistrictSelectGoogleActivity districts = Robolectric.buildActivity(DistrictSelectGoogleActivity.class).setup().get();
        waitFor("the city's districts", () -> withText(districts.findViewById(R.id.rv_district), "Central and Western") != null);
        ((android.view.View) withText(districts.findViewById(R.id.rv_district), "Central and Western").getParent()).performClick();
        waitFor("its boundary drawn on the map", () -> districts.getDistrictCache().containsKey("810001"));
        later();
        districts.findViewById(R.id.btn_ok).performClick();
        assertTrue(districts.isFinishing());
        assertEquals("810001", DriverManager.INSTANCE.getPendingIds().iterator().next().getAdCode());
    }
}
