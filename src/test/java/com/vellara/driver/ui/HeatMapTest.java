package com.vellara.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.vellara.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The heat map opened from the home: the city's hot spots and the orders near the map's centre. */
@RunWith(RobolectricTestRunner.class)
public class HeatMapTest extends AppTest {

    @Test
    public void showsTheOrdersNearTheCentreFromTheBackend() {
        home();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        HeatMapActivity map = org.robolectric.Robolectric.buildActivity(HeatMapActivity.class, new Intent(activity, HeatMapActivity.class)).setup().get();
        waitFor("the hot spots", () -> log().contains("rest/hotmap/list") && map.heatMapLayer != null);
        assertTrue(log().contains("\"cityId\":\"440300\""));

        // The camera stops over the first hot spot (heat 0.9, with waiting order 9001 there): 9 + 1.
        map.aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(22.5431, 114.0579), 15f));
        waitFor("the count", () -> ((TextView) map.findViewById(R.id.tv_order_num)).getText().toString().trim().equals("10"));
        assertEquals("Futian, Shenzhen Civic Center", ((TextView) map.findViewById(R.id.tv_address)).getText().toString());

        // Far from both: none.
        map.aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(22.70, 113.80), 15f));
        waitFor("the count", () -> ((TextView) map.findViewById(R.id.tv_order_num)).getText().toString().trim().equals("0"));

        // The location button brings the camera to the phone.
        Location phone = new Location(LocationManager.GPS_PROVIDER);
        phone.setLatitude(22.535);
        phone.setLongitude(114.12);
        phone.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(phone);
        waitFor("the fix", () -> map.aMap.getMyLocation() != null);
        map.findViewById(R.id.orderBtnLocation).performClick();
        waitFor("the camera at the phone", () -> Math.abs(map.aMap.getCameraPosition().target.longitude - 114.12) < 1e-6);
        waitFor("the count there", () -> ((TextView) map.findViewById(R.id.tv_order_num)).getText().toString().trim().equals("5"));
    }
}
