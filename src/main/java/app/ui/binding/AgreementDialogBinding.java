/*
 * Concrete binding for the privacy dialog. It passes its views to the parent unchanged and keeps a
 * single dirty flag: invalidateAll sets the flag before requesting a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.drawable.ViewIds;

public final class AgreementDialogBinding extends com.vellara.driver.databinding.DialogPrivacyPolicyBinding {
    public long dirtyFlags;
    /**
     * Holds slot numbers 1 to 7 keyed by view id, built once in the static block.
     */
    public static final SparseIntArray viewIndexes;

    /**
     * The order of the arguments, not their names, decides where each view goes; the second one is
     * a Button named contentView.
     */
    public AgreementDialogBinding(DataBindingComponent component, View root, Button negative, Button contentView, TextView notify_content, TextView user, TextView privacy) {
        super(component, root, negative, contentView, notify_content, user, privacy);

    }

    static {
        SparseIntArray parermArr = new SparseIntArray();
        viewIndexes = parermArr;

        parermArr.put(ViewIds.content, 1);

        viewIndexes.put(ViewIds.user_agreement, 2);

        viewIndexes.put(ViewIds.privacy_agreement, 3);

        viewIndexes.put(ViewIds.privacy_audio, 4);

        viewIndexes.put(ViewIds.content2, 5);

        viewIndexes.put(ViewIds.negative_button, 6);

        viewIndexes.put(ViewIds.positive_button, 7);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view values are set here; the pass only marks the binding as up to date.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set under the lock so a read in hasPendingBindings never sees a half-written long.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int arg0, Object arg2, int arg1) {
        // Returns false in every case: no field change makes this binding dirty.
        return false;
    }
}
