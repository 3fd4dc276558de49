package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.maps.MapView;

import app.drawable.LayoutIds;
import app.drawable.ViewIds;
import com.vellara.driver.viewmodel.OrderViewModel;

/**
 * Wraps a map view and an included info binding. The view model reaches the included binding only
 * through executeBindings().
 */
public final class GrabDetailMapBindingImpl extends MapBaseBinding {

    /**
     * The 3 matches the bound slots used below: 0 for the container, 1 for the included layout and
     * 2 for the map view.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray viewIdMap;

    static {
        // Puts the included layout in slot 1 of group 0, and the cast of bindings[1] below depends
        // on that slot.
        includedLayouts.setIncludes(0, new String[]{"layout_grab_detail_info"}, new int[]{1}, new int[]{LayoutIds.layout_grab_detail_info});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.grab_detail_map, 2);
    }

    /**
     * Starts with every bit set. invalidateAll(), called at the end of the constructor, overwrites it with 4.
     */
    public long dirtyFlags = -1;

    public GrabDetailMapBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, includedLayouts, viewIdMap));
    }

    // Receives the views found by mapping the layout's bound ids
    private GrabDetailMapBindingImpl(View root, Object[] bindings) {
        // Each cast depends on the slot numbers in the two static tables. If either table changes,
        // these indexes must change with it.
        super(null, root, (MapView) bindings[2], (ConstraintLayout) bindings[0], (GrabDetailInfoBinding) bindings[1]);
        this.container.setTag(null);
        ViewDataBinding containedBinding1 = this.bottomSheet;
        if (containedBinding1 != null) {
            containedBinding1.mContainingBinding = this;
        }
        setRootTag(root);
        // Runs last so every field is set before the first full rebind is requested.
        invalidateAll();
    }

    // Passes the view model to the included layout and runs its bindings
    @Override
    public final void executeBindings() {
        long dirtyVersion;
        synchronized (this) {
            dirtyVersion = dirtyFlags;
            dirtyFlags = 0;
        }
        OrderViewModel model = this.mViewModel;
        // The mask 6 covers 0x2 and 0x4. invalidateAll() sets 4, so a full rebind always passes the model
        // down, but a change flagged only as 0x1 does not.
        if ((dirtyVersion & 6) != 0) {
            this.bottomSheet.setViewModel(model);
        }
        executeBindingsOn(this.bottomSheet);
    }

    // Whether this or the included layout has pending bindings
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, so this returns true even when this
        // object's own flags are 0.
        if (this.bottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks all bindings dirty, including the included layout, and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        // The included binding keeps its own flags, so it must be marked separately.
        this.bottomSheet.invalidateAll();
        requestRebind();
    }

    // Called when an observed field changes
    @Override
    public final boolean onFieldChange(int index, Object value, int field) {
        switch (index) {
            case 0 -> {
                return onChangeBottomSheet((GrabDetailInfoBinding) value, field);
            }
        }
        return false;
    }

    private boolean onChangeBottomSheet(GrabDetailInfoBinding model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Only field 0 of the included binding marks this binding dirty. Any other field
                // returns false and leaves the flags untouched.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Forwards the owner so the included binding uses the same lifecycle as this one.
        super.setLifecycleOwner(owner);
        this.bottomSheet.setLifecycleOwner(owner);
    }

    // 0x2 is the view model bit, inside the mask 6 that passes the model to the included layout.
    public final void setViewModel(OrderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
