/*
 * Wraps a single FrameLayout and binds no values to it. The base class sees zero observed fields,
 * so the only state is a flag saying that a full rebind is pending.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Wraps a single FrameLayout with no bound data. onFieldChange() always returns false, so the only dirty bit
 * comes from invalidateAll(), and executeBindings() just clears it.
 */
public final class SimpleFrameBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set once by the constructor and exposed so callers can add or reach the framed child.
     */
    @NonNull
    public final FrameLayout container;
    public long mDirtyFlags;
    public static final int layoutId;

    static {
        layoutId = 0;
    }

    public SimpleFrameBinding(DataBindingComponent component, @NonNull View root, @NonNull FrameLayout container) {
        // Zero observed fields matches onFieldChange() rejecting every change.
        super(component, root, 0);
        this.container = container;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true from invalidateAll() until the next executeBindings(), the only two writers
        // of the flag.
        boolean res;
        synchronized (this) {
            res = this.mDirtyFlags != 0L;
        }
        return res;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written before requestRebind() so the scheduled pass sees the pending bit.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Because nothing is observed, no field change can mark this binding dirty.
        return false;
    }
}
