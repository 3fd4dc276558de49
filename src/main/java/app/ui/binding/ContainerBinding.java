package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Wraps a single FrameLayout with no bound expressions: zero local fields, o() always returns
 * false, and f() only clears the flag.
 */
public final class ContainerBinding extends androidx.databinding.s_2 {

    public static final int NONE;
    public long containerDirtyFlags;
    public final FrameLayout container;

    static {
        NONE = 0;
    }

    public ContainerBinding(androidx.databinding.f_2 bindingComponent, View root, FrameLayout frameLayout) {
        super(root, 0, bindingComponent);
        this.container = frameLayout;
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.containerDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            if (containerDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Bit 0 keeps k() returning true until the next f().
     */
    @Override
    public final void l() {
        synchronized (this) {
            containerDirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
