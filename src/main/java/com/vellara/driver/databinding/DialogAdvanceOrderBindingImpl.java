/*
 * Concrete binding for dialog_advance_order. A static table gives each of the nineteen child ids a
 * slot, mapBindings fills a twenty-entry array with the root at slot 0, and the constructor casts
 * each slot to its field's type before passing it up. The root LinearLayout is kept privately, and
 * a single dirty bit is set on construction and cleared by executeBindings, which binds nothing.
 */
package com.vellara.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellara.driver.R;

public class DialogAdvanceOrderBindingImpl extends DialogAdvanceOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are positions in the bindings array, not resource values. Adding a view
        // here needs a new slot, a larger count in the constructor and a new constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.service_title, 1);
        sViewsWithIds.put(R.id.dialog_advance_map_btn, 2);
        sViewsWithIds.put(R.id.dialog_advance_info, 3);
        sViewsWithIds.put(R.id.servers_day, 4);
        sViewsWithIds.put(R.id.servers_startTime, 5);
        sViewsWithIds.put(R.id.servers_estimatedDistance, 6);
        sViewsWithIds.put(R.id.servers_price_label, 7);
        sViewsWithIds.put(R.id.servers_price, 8);
        sViewsWithIds.put(R.id.step_start_indicator, 9);
        sViewsWithIds.put(R.id.step_start_bar, 10);
        sViewsWithIds.put(R.id.servers_startAddress, 11);
        sViewsWithIds.put(R.id.step_way_indicator, 12);
        sViewsWithIds.put(R.id.step_way_bar, 13);
        sViewsWithIds.put(R.id.servers_port_name, 14);
        sViewsWithIds.put(R.id.servers_end_address_box, 15);
        sViewsWithIds.put(R.id.step_end_indicator, 16);
        sViewsWithIds.put(R.id.servers_endAddress, 17);
        sViewsWithIds.put(R.id.dialog_advance_ignore_btn, 18);
        sViewsWithIds.put(R.id.dialogAdvanceConfirmBtn, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public DialogAdvanceOrderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 20 covers slot 0 for the root and slots 1 to 19 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogAdvanceOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 19, from R.id.dialogAdvanceConfirmBtn, because arguments
        // follow the parent's field order. Likewise, serviceTitle comes from slot 1 but sits near
        // the end of the list.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single pending bit and requests a rebind; executeBindings then resets the flags
        // to 0, so hasPendingBindings turns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
