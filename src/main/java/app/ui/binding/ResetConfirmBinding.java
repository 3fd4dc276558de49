/*
 * Binds a layout of two buttons, btn_continue and btn_reset, with no data. The constructor maps
 * them by id, passes them to the base class and marks the binding dirty, while executeBindings()
 * only clears the dirty bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.drawable.ViewIds;

public final class ResetConfirmBinding extends ButtonPairBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, with every bit set, so hasPendingBindings() is already true before the constructor reaches invalidateAll().
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.btn_continue, 1);
        sViewsWithIds.put(ViewIds.btn_reset, 2);
    }

    public ResetConfirmBinding(View root) {
        // The array length 3 covers slot 0 for the root plus slots 1 and 2 from sViewsWithIds.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private ResetConfirmBinding(View root, Object[] bindings) {
        super(null, root, ((android.widget.Button) bindings[1])
            , ((android.widget.Button) bindings[2])
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
