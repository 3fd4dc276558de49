/*
 * Binds the team selection dialog, a radio group and a confirm button, with no data.
 * invalidateAll() sets bit 0x1 and requests a rebind, and executeBindings() only clears the bits
 * again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import app.drawable.ViewIds;

public final class TeamSelectBinding extends com.vellara.driver.databinding.DialogCompanySelectBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0, and the constructor does not call invalidateAll(), so hasPendingBindings() is
     * false until invalidateAll() runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(ViewIds.teamGroup, 1);
        sViewsWithIds.put(ViewIds.btn_enter, 2);
    }

    public TeamSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Button confirmButton, RadioGroup teamRadioGroup) {
        super(bindingComponent, root, confirmButton, teamRadioGroup);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so every local field change is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
