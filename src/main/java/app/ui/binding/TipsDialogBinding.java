/*
 * Binds a dialog made of a tips text and two buttons with no data. invalidateAll() sets bit 0x1
 * and requests a rebind, and executeBindings() only clears the bits again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.drawable.ViewIds;

public final class TipsDialogBinding extends com.vellara.driver.databinding.DialogCancelOrderPolicyBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0 and the shown constructor never calls invalidateAll(), so hasPendingBindings() is false until invalidateAll() runs.
     */
    public long mDirtyFlags;

    static {
        // Indexes 1 to 3 follow slot 0 for the root, so a mapBindings() call over this table needs
        // an array of at least 4.
        sViewsWithIds.put(ViewIds.tvTips, 1);
        sViewsWithIds.put(ViewIds.btn_cancel, 2);
        sViewsWithIds.put(ViewIds.btn_continue, 3);
    }

    public TipsDialogBinding(View root, Button cancelButton, Button continueButton, TextView tipsText, androidx.databinding.DataBindingComponent bindingComponent) {
        super(root, cancelButton, continueButton, tipsText, bindingComponent);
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
        // No observable is registered, so every local field change is ignored and no rebind
        // follows.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
