package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.f_2;

/**
 * Holds one FrameLayout and binds nothing. With o() always false, l() is the only source of the
 * dirty bit, and f() only clears it.
 */
public final class FrameContentBinding extends androidx.databinding.s_2 {

    @NonNull
    public final FrameLayout container;
    public long mDirtyFlags;
    public static final int layoutId;

    static {
        layoutId = 0;
    }

    public FrameContentBinding(f_2 component, @NonNull View root, @NonNull FrameLayout container) {
        super(root, 0, component);
        this.container = container;
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean k() {
        boolean res;
        synchronized (this) {
            res = this.mDirtyFlags != 0L;
        }
        return res;
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
