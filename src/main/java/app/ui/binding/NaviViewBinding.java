/*
 * Subclass of NaviBaseBinding around an AMapNaviView. Its binding methods track only one
 * full-rebind bit and never write to the map view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.amap.api.navi.AMapNaviView;

import app.drawable.ViewIds;

/**
 * Holds the navigation map view and observes no fields. onFieldChange() always returns false, so only invalidateAll() ever
 * marks this binding dirty.
 */
public final class NaviViewBinding extends NaviBaseBinding {

    /**
     * Maps the navigation view's id to slot 1.
     */
    @NonNull
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.naviView, 1);
    }

    /**
     * Passes the map view to NaviBaseBinding; mDirtyFlags starts at 0, so nothing is pending until
     * invalidateAll().
     */
    public NaviViewBinding(DataBindingComponent component, View root, AMapNaviView naviview) {
        super(component, root, naviview);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean res;
        synchronized (this) {
            res = this.mDirtyFlags != 0L;
        }
        return res;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the lock before requestRebind(), so the pass the base class schedules
            // finds the bit set.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Declining every change means field updates never schedule a pass here.
        return false;
    }
}
