/*
 * Binding for the heatmap type dialog that hands its constructor arguments to the parent unchanged
 * and keeps one dirty flag for scheduling. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.drawable.ViewIds;

public final class HeatmapDialogBinding extends com.vellara.driver.databinding.DialogHeatmapTypeSelectBinding {
    public long dirtyFlags;
    /**
     * Maps btnClose, rv_heatmapType and positive_button to slots 1, 2 and 3.
     */
    public static final SparseIntArray viewIndexes;

    /**
     * The three arguments pass through unchanged; the parent constructor decides what they mean.
     */
    public HeatmapDialogBinding(View view, int flags, Object objArr) {
        super(view, flags, objArr);
    }

    static {
        SparseIntArray parermArr = new SparseIntArray();
        viewIndexes = parermArr;

        parermArr.put(ViewIds.btnClose, 1);

        viewIndexes.put(ViewIds.rv_heatmapType, 2);

        viewIndexes.put(ViewIds.positive_button, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is updated here.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int arg0, Object arg2, int arg1) {
        // Field changes never make this binding dirty.
        return false;
    }
}
