package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.f_2;
import androidx.databinding.s_2;

/**
 * Wraps a single FrameLayout and extends s_2 directly. It has no bound expressions, so one dirty
 * bit is its only state.
 */
public final class FrameContainerBinding extends s_2 {

    public final FrameLayout frameLayout;

    /**
     * Only 0 or 1 is ever written here, always under the instance lock.
     */
    public long dirtyFlags;

    public FrameContainerBinding(

            f_2 bindingComponent, View root, FrameLayout frameLayout) {
        // Passes 0 here, the same value as DialogBaseBinding and ServersInfoBaseBinding.
        super(root, 0, bindingComponent);
        this.frameLayout = frameLayout;
    }

    // Clears the dirty flags; this layout has no bound expressions
    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // Whether bindings are pending
    @Override
    public final boolean k() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks all bindings dirty and requests a rebind
    @Override
    public final void l() {
        synchronized (this) {
            // Plain assignment is enough because 1 is the only flag.
            dirtyFlags = 1L;
        }
        q();
    }

    // Called when an observed field changes; nothing is observed here
    @Override
    public final boolean o(int index, int field, Object value) {
        return false;
    }

}
