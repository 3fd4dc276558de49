/*
 * Binding for an item layout with no bound expressions, built from a root view, a local field
 * count and an object that the constructor forwards unchanged. A static table maps twelve view ids
 * to slots. One dirty bit, guarded by the object's monitor, is set by invalidateAll(), reported by
 * hasPendingBindings() and cleared by executeBindings().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.drawable.ViewIds;

/**
 * Has no bound variables: onFieldChange() always reports no change and executeBindings() only clears the flag.
 */
public final class OrderItemBindingImpl extends ViewBaseBinding  {

    /**
     * Slots 1 through 12, each used once; the table is filled once when the class loads.
     */
    public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();
    static {
        ID_TO_INDEX.put(ViewIds.icon_vip, 1);
        ID_TO_INDEX.put(ViewIds.icon_phone, 2);
        ID_TO_INDEX.put(ViewIds.icon_time, 3);
        ID_TO_INDEX.put(ViewIds.start_time, 4);
        ID_TO_INDEX.put(ViewIds.icon_start, 5);
        ID_TO_INDEX.put(ViewIds.start_address, 6);
        ID_TO_INDEX.put(ViewIds.icon_end, 7);
        ID_TO_INDEX.put(ViewIds.end_address, 8);
        ID_TO_INDEX.put(ViewIds.icon_port, 9);
        ID_TO_INDEX.put(ViewIds.port_name, 10);
        ID_TO_INDEX.put(ViewIds.service_tips, 11);
        ID_TO_INDEX.put(ViewIds.service_btn, 12);
    }

    public OrderItemBindingImpl(View root, int localFieldCount, Object object) {
        super(root, localFieldCount, object);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x1 is the only flag; it also discards any
                // earlier value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
        synchronized(this) {
            // The only work on a rebind is clearing the bit, so the views keep whatever they
            // already show.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): full rebind
    flag mapping end*/
}
