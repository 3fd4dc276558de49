/*
 * Click handler for HeatMapGoogleActivity whose behaviour is fixed by the action code given at
 * construction: 0 closes the screen, 1 runs a permission check, and any other value opens
 * CommonGoogleNaviActivity at the map centre.
 */
package com.vellara.driver.ui.google;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.gson.Gson;
import com.vellara.driver.bean.VellaraLatLng;
import com.vellara.driver.util.ClickThrottle;
import com.vellara.driver.util.CoroutineHelper;

public final class ActivityClickListener implements View.OnClickListener {
    public final int action;
    public final HeatMapGoogleActivity activity;

    public ActivityClickListener(HeatMapGoogleActivity heatMapGoogleActivity, int i) {
        this.action = i;
        this.activity = heatMapGoogleActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HeatMapGoogleActivity heatMapGoogleActivity = this.activity;
        switch (this.action) {
            case 0:
                int defaultValue = HeatMapGoogleActivity.DEFAULT_VALUE;
                heatMapGoogleActivity.finish();
                break;
            case 1:
                int defaultValue2 = HeatMapGoogleActivity.DEFAULT_VALUE;
                // Repeated taps within ClickThrottle's window are dropped. The check runs in the
                // activity's lifecycle scope, so it is cancelled when the activity is destroyed,
                // and it is started through CoroutineHelper.launchSafely with the tapped view.
                if (!ClickThrottle.isFastClick()) {
                    CoroutineHelper.launchSafely(LifecycleOwnerKt.getLifecycleScope(heatMapGoogleActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> PermissionCheckCoroutineKt.permissionCheckCoroutine(view, heatMapGoogleActivity, continuation));
                    break;
                }
                break;
            default:
                int defaultValue3 = HeatMapGoogleActivity.DEFAULT_VALUE;
                if (!ClickThrottle.isFastClick()) {
                    // Only a non-null centre starts navigation; the point is sent as JSON under
                    // the "CommonGoogleNaviActivity_params" extra, so the receiving side has to
                    // read that key back as a VellaraLatLng.
                    VellaraLatLng vellaraLatLngD = (VellaraLatLng) heatMapGoogleActivity.getViewModel().getCenterLatLng().getValue();
                    if (vellaraLatLngD != null) {
                        Intent intent = new Intent(heatMapGoogleActivity, (Class<?>) CommonGoogleNaviActivity.class);
                        intent.putExtra("CommonGoogleNaviActivity_params", new Gson().toJson(vellaraLatLngD));
                        heatMapGoogleActivity.startActivity(intent);
                        break;
                    }
                }
                break;
        }
    }
}
