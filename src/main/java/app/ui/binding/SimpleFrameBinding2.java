/*
 * Binds a layout that holds a single FrameLayout and observes nothing. The constructor reserves no
 * observer slots, onFieldChange declines every report, and executeBindings only clears the flag
 * that invalidateAll sets. The static inflate builds an instance from its layout without attaching
 * it to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

public final class SimpleFrameBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int EMPTY_FLAGS;

    public long dirtyFlags;

    public final FrameLayout frameContainer;

    static {
        EMPTY_FLAGS = 0;
    }

    public SimpleFrameBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final FrameLayout frameContainer) {
        // Zero observer slots, because this layout has no observed fields.
        super(bindingComponent, view, 0);
        this.frameContainer = frameContainer;
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, clearing the flag just ends the pending state reported by
        // hasPendingBindings().
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 so hasPendingBindings() reports pending work until executeBindings() clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No field is ever registered, so every change report is declined and no rebind follows.
        return false;
    }

    /** Inflates activity_navi_view and binds it through the data-binding mapper. */
    public static SimpleFrameBinding2 inflate(android.view.LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the caller must add the returned root
        // view to a hierarchy itself.
        return androidx.databinding.ViewDataBinding.<SimpleFrameBinding2>inflateInternal(inflater, app.drawable.LayoutIds.activity_navi_view, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
