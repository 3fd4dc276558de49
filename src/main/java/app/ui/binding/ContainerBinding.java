package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Wraps a single FrameLayout with no bound expressions: zero local fields, onFieldChange() always returns
 * false, and executeBindings() only clears the flag.
 */
public final class ContainerBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE;
    public long containerDirtyFlags;
    public final FrameLayout container;

    static {
        NONE = 0;
    }

    public ContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, FrameLayout frameLayout) {
        super(bindingComponent, root, 0);
        this.container = frameLayout;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.containerDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (containerDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Bit 0 keeps hasPendingBindings() returning true until the next executeBindings().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            containerDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Inflates activity_main and binds it through the data-binding mapper. */
    public static ContainerBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<ContainerBinding>inflateInternal(inflater, app.drawable.LayoutIds.activity_main, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
