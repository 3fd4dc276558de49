/*
 * Binds a dialog layout that observes no data: mapBindings locates the root and nineteen views by
 * id into twenty slots, and the constructor hands five step indicator and bar views to the
 * superclass. Its rebind pass only clears dirtyFlags, so the binding updates no views and never
 * reacts to field changes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.drawable.ViewIds;

public final class ServerDialogBinding extends FiveViewBaseBinding {

    // View id -> index in the array of views found under the root
    public static final SparseIntArray idToIndex;

    static {
        // Index 0 is the root layout, so ids start at 1. The highest index, 19, plus the root
        // gives the 20 passed to mapBindings below.
        idToIndex = new SparseIntArray();
        idToIndex.put(ViewIds.service_title, 1);
        idToIndex.put(ViewIds.dialog_advance_map_btn, 2);
        idToIndex.put(ViewIds.dialog_advance_info, 3);
        idToIndex.put(ViewIds.servers_day, 4);
        idToIndex.put(ViewIds.servers_startTime, 5);
        idToIndex.put(ViewIds.servers_estimatedDistance, 6);
        idToIndex.put(ViewIds.servers_price_label, 7);
        idToIndex.put(ViewIds.servers_price, 8);
        idToIndex.put(ViewIds.step_start_indicator, 9);
        idToIndex.put(ViewIds.step_start_bar, 10);
        idToIndex.put(ViewIds.servers_startAddress, 11);
        idToIndex.put(ViewIds.step_way_indicator, 12);
        idToIndex.put(ViewIds.step_way_bar, 13);
        idToIndex.put(ViewIds.servers_port_name, 14);
        idToIndex.put(ViewIds.servers_end_address_box, 15);
        idToIndex.put(ViewIds.step_end_indicator, 16);
        idToIndex.put(ViewIds.servers_endAddress, 17);
        idToIndex.put(ViewIds.dialog_advance_ignore_btn, 18);
        idToIndex.put(ViewIds.dialogAdvanceConfirmBtn, 19);
    }

    /**
     * Starts at -1 and becomes 1 in the constructor's invalidateAll; the first executeBindings
     * sets it to 0.
     */
    public long dirtyFlags = -1L;

    public ServerDialogBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 20, null, idToIndex));
    }

    private ServerDialogBinding(View view, Object[] objects) {
        super(null, view,
                (View) objects[16],
                (View) objects[10],
                (View) objects[9],
                (View) objects[13],
                (View) objects[12]);
        ((LinearLayout) objects[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No view depends on data, so clearing the flags is the whole pass, and hasPendingBindings
        // then returns false.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report returns false and never schedules a rebind.
        return false;
    }
}
