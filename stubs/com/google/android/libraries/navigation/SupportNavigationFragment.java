// Stand-in for the Google Navigation SDK's SupportNavigationFragment (the SDK is not served by
// Maven): a Fragment whose view is an empty FrameLayout holding the app's custom controls. It keeps
// the UI settings it is given. No GoogleMap can be made without the Maps SDK's renderer, so the
// callbacks given to getMapAsync are kept but never called.
package com.google.android.libraries.navigation;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.OnMapReadyCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SupportNavigationFragment extends Fragment {
    private final Map<Integer, View> customControls = new LinkedHashMap<>();
    private final List<OnMapReadyCallback> mapReadyCallbacks = new ArrayList<>();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        container = new FrameLayout(inflater.getContext());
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

    public void getMapAsync(OnMapReadyCallback callback) {
        mapReadyCallbacks.add(callback);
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
