/*
 * Binds the order preview map screen, whose only data work is passing the view model down to the
 * included process preview binding. invalidateAll(), hasPendingBindings() and setLifecycleOwner()
 * each forward to that child as well, and a field-0 change reported by the child sets bit 0x1
 * here. executeBindings() hands the view model over only for bits in 0x6, then always lets the
 * child run its own pending bindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.drawable.LayoutIds;
import com.vellara.driver.viewmodel.OrderViewModel2;

public final class ProcessPreviewBinding extends com.vellara.driver.databinding.FragmentOrderPreviewGoogleMapBinding {

    /**
     * The count 2 covers slot 0, which holds the include's parent, and slot 1, which holds the
     * included binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

    /**
     * Bit 0x1 is set when the included layout reports field 0, and bit 0x4 is set by invalidateAll(). executeBindings()
     * rebinds the view model only for 0x2 or 0x4.
     */
    public long mDirtyFlags;

    static {
        // the process preview layout is included at binding index 1
        sIncludes.setIncludes(0, new String[]{"layout_process_preview"}, new int[]{1}, new int[]{LayoutIds.layout_process_preview});
    }

    public ProcessPreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, OrderDetailBaseBinding3 includedLayout, ConstraintLayout rootLayout) {
        super(bindingComponent, root, includedLayout, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes a full pass redo the included layout, not only
        // re-set its view model.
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
        // After a change in the child alone the flags are 0x1, and 0x1 & 0x6 is 0. The view model
        // is not re-set, but executeBindingsOn() below still runs the child's pending work.
        if ((dirtyFlags & 0x6L) != 0) {
                // read viewModel
                includedLayout.setViewModel(viewModel);
        }
        executeBindingsOn(includedLayout);
    }
}
