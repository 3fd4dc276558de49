/*
 * Binds the order preview map screen, which pairs a map view with the included process preview
 * binding. Its only data work is handing the view model to that child. invalidateAll(),
 * hasPendingBindings() and setLifecycleOwner() also forward to the child, and a field-0 change in
 * the child sets bit 0x1 here. executeBindings() passes the view model on for bits in 0x6, then
 * always runs the child's pending bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.drawable.LayoutIds;
import app.drawable.ViewIds;
import com.amap.api.maps.MapView;
import com.vellara.driver.viewmodel.OrderViewModel2;

public final class RouteMapBinding extends RouteMapBindingBase {

    /**
     * There are three slots: the include's parent at 0, the included binding at 1 and route_map at
     * 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 comes from the included layout's field 0, and bit 0x4 from invalidateAll(). Only 0x2 or 0x4
     * rebinds the view model.
     */
    public long mDirtyFlags;

    static {
        // the process preview layout is included at binding index 1
        sIncludes.setIncludes(0, new String[]{"layout_process_preview"}, new int[]{1}, new int[]{LayoutIds.layout_process_preview});
        sViewsWithIds = new SparseIntArray();
        // The field is assigned in this block because it is declared final without an initializer.
        // route_map takes the slot after the include.
        sViewsWithIds.put(ViewIds.route_map, 2);
    }

    public RouteMapBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, OrderDetailBaseBinding3 includedLayout, ConstraintLayout rootLayout, MapView mapView) {
        super(bindingComponent, root, includedLayout, rootLayout, mapView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((OrderDetailBaseBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(OrderDetailBaseBinding3 IncludedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets LiveData observers inside the included layout follow the same
        // lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderViewModel2 viewModel = this.viewModel;
        // A full pass sets 0x4, and 0x4 & 0x6 is 4, so the child gets the current view model. 0x1
        // alone gives 0 and skips this step.
        if ((dirtyFlags & 0x6L) != 0) {
                // read viewModel
                includedLayout.setViewModel(viewModel);
        }
        executeBindingsOn(includedLayout);
    }
}
