// Stand-in for the Google Navigation SDK's SupportNavigationFragment (the SDK is not served by
// Maven): a Fragment whose view is an empty FrameLayout holding the app's custom controls. It keeps
// the UI settings it is given. As the SDK's navigation view holds a map, its view holds the Maps SDK
// stand-in's SupportMapFragment, which makes the map (a GoogleMap that draws nothing) and hands it
// to each callback given to getMapAsync.
package com.google.android.libraries.navigation;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public class SupportNavigationFragment extends Fragment {
    /** The id of the view the map fragment stands in, the same for each view this fragment makes. */
    private static final int MAP_CONTAINER = View.generateViewId();
    private final Map<Integer, View> customControls = new LinkedHashMap<>();
    private final SupportMapFragment mapFragment = new SupportMapFragment();
    private FrameLayout container;
    private boolean etaCardEnabled = true;
    private boolean speedometerEnabled;
    private boolean trafficPromptsEnabled = true;
    private boolean tripProgressBarEnabled;
    private boolean recenterButtonEnabled = true;
    private boolean headerEnabled = true;
    private boolean speedLimitIconEnabled;
    private boolean trafficIncidentCardsEnabled = true;
    private int forceNightMode;
    private boolean routeOverview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getChildFragmentManager().beginTransaction().add(MAP_CONTAINER, mapFragment).commitNow();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        container = new FrameLayout(inflater.getContext());
        container.setId(MAP_CONTAINER);
        for (Map.Entry<Integer, View> control : customControls.entrySet()) {
            place(control.getValue(), control.getKey());
        }
        return container;
    }

    @Override
    public void onDestroyView() {
        if (container != null) {
            container.removeAllViews();
            container = null;
        }
        super.onDestroyView();
    }

    /** One control per position; a later one replaces the earlier. */
    public void setCustomControl(View control, int position) {
        View old = customControls.put(position, control);
        if (container != null) {
            if (old != null) {
                container.removeView(old);
            }
            if (control != null) {
                place(control, position);
            }
        }
    }

    private void place(View control, int position) {
        if (control.getParent() instanceof ViewGroup) {
            ((ViewGroup) control.getParent()).removeView(control);
        }
        int gravity;
        switch (position) {
            case CustomControlPosition.SECONDARY_HEADER:
                gravity = Gravity.TOP;
                break;
            case CustomControlPosition.BOTTOM_START_BELOW:
                gravity = Gravity.BOTTOM | Gravity.START;
                break;
            case CustomControlPosition.BOTTOM_END_BELOW:
                gravity = Gravity.BOTTOM | Gravity.END;
                break;
            default:
                gravity = Gravity.BOTTOM;
                break;
        }
        container.addView(control, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
    }

    /** The map fragment's hand-over: once the map exists (after the view is made), later on the main thread. */
    public void getMapAsync(OnMapReadyCallback callback) {
        mapFragment.getMapAsync(callback);
    }

    public void setEtaCardEnabled(boolean enabled) {
        etaCardEnabled = enabled;
    }

    public void setSpeedometerEnabled(boolean enabled) {
        speedometerEnabled = enabled;
    }

    public void setTrafficPromptsEnabled(boolean enabled) {
        trafficPromptsEnabled = enabled;
    }

    public void setTripProgressBarEnabled(boolean enabled) {
        tripProgressBarEnabled = enabled;
    }

    public void setRecenterButtonEnabled(boolean enabled) {
        recenterButtonEnabled = enabled;
    }

    public void setHeaderEnabled(boolean enabled) {
        headerEnabled = enabled;
    }

    public void setSpeedLimitIconEnabled(boolean enabled) {
        speedLimitIconEnabled = enabled;
    }

    public void setTrafficIncidentCardsEnabled(boolean enabled) {
        trafficIncidentCardsEnabled = enabled;
    }

    /** 0 automatic, 1 never night, 2 always night. */
    public void setForceNightMode(int mode) {
        forceNightMode = mode;
    }

    /** Switches the camera to show the whole route; there is no camera here, only the mode. */
    public void showRouteOverview() {
        routeOverview = true;
    }
}
