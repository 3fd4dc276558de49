/*
 * Binding with no expressions: executeBindings only clears the dirty flags, invalidateAll sets bit
 * 0x1 and schedules a rebind, and onFieldChange reports no change, so this class never updates a
 * view from data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.drawable.ViewIds;

public final class TitleBarBinding extends LinearBaseBinding {

    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        // Slots 1 and 2 are for the toolbar and title bar ids; the constructor here receives its
        // views directly.
        sViewIds.put(ViewIds.toolbar, 1);
        sViewIds.put(ViewIds.titleBarView, 2);
    }

    public TitleBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, View divider0, View viewCaptchaBottom, LinearLayout titleBar) {
        super(bindingComponent, view, divider0, viewCaptchaBottom, titleBar);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true until the next
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
