/*
 * Concrete binding for the login check dialog that forwards its SlidingButton to the parent and
 * keeps one dirty flag, which invalidateAll sets, executeBindings clears and hasPendingBindings
 * reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import id.ss564.lib.slidingbutton.SlidingButton;
import app.drawable.ViewIds;

public final class SlidingButtonBinding extends com.vellara.driver.databinding.DialogLoginCheckBinding {
    public long dirtyFlags;
    /**
     * Holds a single entry, ViewIds.slidingButton at slot 1.
     */
    public static final SparseIntArray viewIndexes;

    public SlidingButtonBinding(DataBindingComponent component, View root, SlidingButton viewItem) {
        super(component, root, viewItem);

    }

    static {
        SparseIntArray parermArr = new SparseIntArray();
        viewIndexes = parermArr;

        parermArr.put(ViewIds.slidingButton, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The pass changes no view; the button's state is left as it is.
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
            // Set before requestRebind, so pending work shows at once.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int arg0, Object arg2, int arg1) {
        // Returns false whatever changes.
        return false;
    }

}
