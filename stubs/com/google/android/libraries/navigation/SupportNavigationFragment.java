// Stand-in for the Google Navigation SDK's SupportNavigationFragment (the SDK is not served by
// Maven): a Fragment whose view is an empty FrameLayout holding the app's custom controls. It keeps
// the UI settings it is given. Its map is the Maps SDK stand-in's GoogleMap (which draws nothing),
// made with the view and handed, on the main thread, to each callback given to getMapAsync.
package com.google.android.libraries.navigation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SupportNavigationFragment extends Fragment {
    private final Map<Integer, View> customControls = new LinkedHashMap<>();
    private final List<OnMapReadyCallback> mapReadyCallbacks = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private GoogleMap map;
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
        map = new GoogleMap(inflater.getContext(), container);
        for (Map.Entry<Integer, View> control : customControls.entrySet()) {
            place(control.getValue(), control.getKey());
        }
        return container;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (OnMapReadyCallback callback : mapReadyCallbacks) {
            deliver(callback);
        }
        mapReadyCallbacks.clear();
    }

    @Override
    public void onDestroyView() {
        if (map != null) {
            map.destroy();
            map = null;
        }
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

    /** Answers once the map exists (after the view is made), always later on the main thread. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            mapReadyCallbacks.add(callback);
        } else {
            deliver(callback);
        }
    }

    private void deliver(OnMapReadyCallback callback) {
        mainHandler.post(() -> {
            if (map != null) {
                callback.onMapReady(map);
            }
        });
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
