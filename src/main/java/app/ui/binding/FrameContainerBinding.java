package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Wraps a single FrameLayout and extends FragmentLoginBinding, the type the login screen inflates. It has no bound expressions, so one dirty
 * bit is its only state.
 */
public final class FrameContainerBinding extends com.vellara.driver.databinding.FragmentLoginBinding {

    public final FrameLayout frameLayout;

    /**
     * Only 0 or 1 is ever written here, always under the instance lock.
     */
    public long dirtyFlags;

    public FrameContainerBinding(

            DataBindingComponent bindingComponent, View root, FrameLayout frameLayout) {
        // Passes 0 here, the same value as DialogBaseBinding and ServersInfoBaseBinding.
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
    }

    // Clears the dirty flags; this layout has no bound expressions
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // Whether bindings are pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks all bindings dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 1 is the only flag.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // Called when an observed field changes; nothing is observed here
    @Override
    public final boolean onFieldChange(int index, Object value, int field) {
        return false;
    }

    /** Inflates fragment_login and binds it through the data-binding mapper. */
    public static FrameContainerBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<FrameContainerBinding>inflateInternal(inflater, app.drawable.LayoutIds.fragment_login, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
