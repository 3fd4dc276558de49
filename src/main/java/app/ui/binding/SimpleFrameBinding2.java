package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Binding with no expressions; it only exposes frameContainer.
 */
public final class SimpleFrameBinding2 extends androidx.databinding.s_2 {
    public static final int EMPTY_FLAGS;

    public long dirtyFlags;

    public final FrameLayout frameContainer;

    static {
        EMPTY_FLAGS = 0;
    }

    public SimpleFrameBinding2(final androidx.databinding.f_2 bindingComponent, final View view, final FrameLayout frameContainer) {
        super(view, 0, bindingComponent);
        this.frameContainer = frameContainer;
    }

    @Override
    public final void f() {
        // Nothing is bound, so a rebind only clears the pending flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Sets bit 1 so k() reports pending work until f() clears it.
            this.dirtyFlags = 1L;
        }
        this.q();
    }

    @Override
    public final boolean o(final int localFieldId, final int fieldId, final Object object) {
        // No field is observed, so no change can mark this binding dirty.
        return false;
    }
}
