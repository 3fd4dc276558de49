package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.drawable.LayoutIds;
import com.vellara.driver.viewmodel.OrderViewModel;

/**
 * Same flow as GrabDetailMapBindingImpl, but with no map view. The views are handed in rather than
 * looked up.
 */
public final class GrabDetailMapBindingImpl2 extends GrabDetailBaseBinding {

    /**
     * The 2 covers slot 0 for the root layout and slot 1 for the included layout.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);

    static {
        // Puts the included layout in slot 1 of group 0.
        includedLayouts.setIncludes(0, new String[]{"layout_grab_detail_info"}, new int[]{1}, new int[]{LayoutIds.layout_grab_detail_info});
    }

    /**
     * Starts at 0 and the constructor does not call invalidateAll(), so nothing is pending until invalidateAll() is called
     * from outside.
     */
    public long dirtyFlags;

    public GrabDetailMapBindingImpl2(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
                                     GrabDetailInfoBinding detailInfo) {
        super(bindingComponent, root, rootLayout, detailInfo);
    }

    // Passes the view model to the included layout and runs its bindings
    @Override
    public final void executeBindings() {
        long dirtyVersion;
        synchronized (this) {
            dirtyVersion = dirtyFlags;
            dirtyFlags = 0;
        }
        OrderViewModel model = this.viewModel;
        // The mask 6 covers 0x2 and 0x4. invalidateAll() sets 4, so a full rebind always passes the model to
        // detailInfo, but 0x1 alone does not.
        if ((dirtyVersion & 6) != 0) {
            this.detailInfo.setViewModel(model);
        }
        executeBindingsOn(this.detailInfo);
    }

    // Whether this or the included layout has pending bindings
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in detailInfo counts as well, so this returns true even when this object's
        // own flags are 0.
        if (this.detailInfo.hasPendingBindings()) {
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
        // detailInfo keeps its own flags, so it must be marked separately.
        this.detailInfo.invalidateAll();
        requestRebind();
    }

    // Called when an observed field changes
    @Override
    public final boolean onFieldChange(int index, Object value, int field) {
        switch (index) {
            case 0 -> {
                return onChangeDetailInfo((GrabDetailInfoBinding) value, field);
            }
        }
        return false;
    }

    private boolean onChangeDetailInfo(GrabDetailInfoBinding model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Only field 0 of detailInfo sets 0x1. Any other field returns false and leaves
                // the flags unchanged.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Forwards the owner so detailInfo uses the same lifecycle as this binding.
        super.setLifecycleOwner(owner);
        this.detailInfo.setLifecycleOwner(owner);
    }
}
