/*
 * Concrete binding for a service order item layout with no bound expressions: views are handed to
 * ItemServiceOrderBinding as found, and a single dirty bit tracks whether a rebind was requested.
 * executeBindings() only clears that bit, so a rebind changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.drawable.ViewIds;

public final class ServiceBindingImpl extends com.vellara.driver.databinding.ItemServiceOrderBinding {

    /**
     * Maps 21 view ids to slots 1 to 21 of the bindings array; service_vip and service_title take
     * slots 1 and 2 here as in ServersInfoBindingImpl, since each class keeps its own map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ViewIds.service_vip, 1);
        viewIdMap.put(ViewIds.service_title, 2);
        viewIdMap.put(ViewIds.dialog_advance_info, 3);
        viewIdMap.put(ViewIds.serversDay, 4);
        viewIdMap.put(ViewIds.servers_startTime, 5);
        viewIdMap.put(ViewIds.servers_estimatedDistance, 6);
        viewIdMap.put(ViewIds.servers_price_label, 7);
        viewIdMap.put(ViewIds.servers_price, 8);
        viewIdMap.put(ViewIds.step_start_indicator, 9);
        viewIdMap.put(ViewIds.step_start_bar, 10);
        viewIdMap.put(ViewIds.servers_startAddress, 11);
        viewIdMap.put(ViewIds.step_way_indicator, 12);
        viewIdMap.put(ViewIds.step_way_bar, 13);
        viewIdMap.put(ViewIds.servers_port_name, 14);
        viewIdMap.put(ViewIds.servers_end_address_box, 15);
        viewIdMap.put(ViewIds.step_end_indicator, 16);
        viewIdMap.put(ViewIds.servers_endAddress, 17);
        viewIdMap.put(ViewIds.servers_time_tips_box, 18);
        viewIdMap.put(ViewIds.servers_time_tips, 19);
        viewIdMap.put(ViewIds.servers_btn_call, 20);
        viewIdMap.put(ViewIds.servers_btn_look, 21);
    }

    public long dirtyFlags;

    /**
     * Takes 19 views in the order the base expects: the text views first, then tipsLayout, the
     * status and action texts, and finally the five step indicator and bar views typed as plain
     * View.
     */
    public ServiceBindingImpl(

            DataBindingComponent bindingComponent, View root, TextView orderNoText, TextView driverNameText,
            TextView plateText, TextView carTypeText, TextView startTimeText, TextView endTimeText,
            TextView startPlaceText, TextView endPlaceText, TextView distanceText, TextView priceText,
            TextView remarkText, LinearLayout tipsLayout,
            TextView statusText, TextView actionText,
            View stepEndIndicator, View stepStartBar, View stepStartIndicator, View stepWayBar, View stepWayIndicator) {
        // Views go straight to the base and no field is set, so dirtyFlags starts at 0 and nothing
        // is pending until invalidateAll() runs.
        super(bindingComponent, root, orderNoText, driverNameText, plateText, carTypeText,
                startTimeText, endTimeText, startPlaceText, endPlaceText, distanceText, priceText,
                remarkText, tipsLayout, statusText, actionText, stepEndIndicator, stepStartBar, stepStartIndicator,
                stepWayBar, stepWayIndicator);
    }

    // Clears the dirty flags; this layout has no bound expressions
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing is the whole pass: with nothing bound, only hasPendingBindings() sees the
            // effect.
            dirtyFlags = 0;
        }
    }

    // Whether bindings are pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks all bindings dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 1, which executeBindings() clears on the scheduled pass.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // Called when an observed field changes; nothing is observed here
    @Override
    public final boolean onFieldChange(int index, Object value, int field) {
        // Returning false means no field change schedules a rebind.
        return false;
    }

}
