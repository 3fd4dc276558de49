/*
 * Binds the two-button call dialog with no data. The public constructor maps the root and both
 * button ids into a three-slot array, passes the buttons to the base class and then marks the
 * binding dirty. executeBindings() only clears the dirty bits because no view takes a value, and
 * onFieldChange() always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.drawable.ViewIds;

public final class CallDialogBinding extends CallDialogBindingBase {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, with all bits set, so hasPendingBindings() is true even before invalidateAll() narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(ViewIds.btn_call, 1);
        sViewsWithIds.put(ViewIds.btn_continue, 2);
    }

    public CallDialogBinding(View root) {
        // Slot 0 is the root, and sViewsWithIds puts btn_call in slot 1 and btn_continue in slot
        // 2, so the array length 3 must cover the highest index.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private CallDialogBinding(View root, Object[] bindings) {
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
