package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.f_2;

import com.amap.api.navi.AMapNaviView;

import app.drawable.ViewIds;

/**
 * Holds the navigation map view and observes no fields. o() always returns false, so only l() ever
 * marks this binding dirty.
 */
public final class NaviViewBinding extends NaviBaseBinding {

    @NonNull
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.naviView, 1);
    }

    public NaviViewBinding(f_2 component, View root, AMapNaviView naviview) {
        super(component, root, naviview);
    }

    /**
     * Nothing is bound, so a pass only clears the pending flag.
     */
    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean k() {
        boolean res;
        synchronized (this) {
            res = this.mDirtyFlags != 0L;
        }
        return res;
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
