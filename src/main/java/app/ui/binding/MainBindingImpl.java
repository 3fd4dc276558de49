/*
 * Binding for a layout with no bound expressions, whose whole rebind cycle is one dirty bit.
 * invalidateAll() sets the bit and schedules a rebind, hasPendingBindings() reports it, and
 * executeBindings() clears it, each while holding the object's monitor. A static table maps each
 * view id to its slot index.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.drawable.ViewIds;

/**
 * Has no bound variables: onFieldChange() always returns false and executeBindings() only clears the flag.
 */
public final class MainBindingImpl extends com.vellara.driver.databinding.FragmentMainTestBinding   {

    /**
     * Filled once in the static block below with slots 1 through 22, each used once and none left
     * out.
     */
    public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();
    static {
        ID_TO_INDEX.put(ViewIds.toolbar_layout, 1);
        ID_TO_INDEX.put(ViewIds.toolbar, 2);
        ID_TO_INDEX.put(ViewIds.loginTitle, 3);
        ID_TO_INDEX.put(ViewIds.swipe_refresh, 4);
        ID_TO_INDEX.put(ViewIds.contentList, 5);
        ID_TO_INDEX.put(ViewIds.btn_dlg, 6);
        ID_TO_INDEX.put(ViewIds.btn_permission, 7);
        ID_TO_INDEX.put(ViewIds.btn_weixin, 8);
        ID_TO_INDEX.put(ViewIds.btn_updateTest, 9);
        ID_TO_INDEX.put(ViewIds.btn_startRecord, 10);
        ID_TO_INDEX.put(ViewIds.btn_stopRecord, 11);
        ID_TO_INDEX.put(ViewIds.btn_startPlay, 12);
        ID_TO_INDEX.put(ViewIds.btn_startOrder, 13);
        ID_TO_INDEX.put(ViewIds.btn_startNavi, 14);
        ID_TO_INDEX.put(ViewIds.btn_logout, 15);
        ID_TO_INDEX.put(ViewIds.btnWebViewTest, 16);
        ID_TO_INDEX.put(ViewIds.btnWebViewRegister, 17);
        ID_TO_INDEX.put(ViewIds.btnWebViewUser, 18);
        ID_TO_INDEX.put(ViewIds.btnGrabOrder, 19);
        ID_TO_INDEX.put(ViewIds.btnOrderDetail, 20);
        ID_TO_INDEX.put(ViewIds.btnOrderHall, 21);
        ID_TO_INDEX.put(ViewIds.fab, 22);
    }

    public MainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, ViewGroup container) {
        super(bindingComponent, root, container);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x1 is the only flag this
                // class defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same monitor as the writers means this sees the latest value set
            // by invalidateAll() or executeBindings().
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
            // There is nothing to apply, so clearing the bit is the whole pass, and
            // hasPendingBindings() reports false until the next invalidateAll().
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): full rebind
    flag mapping end*/
}
