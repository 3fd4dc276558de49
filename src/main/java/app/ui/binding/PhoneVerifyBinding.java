package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.drawable.ViewIds;

/**
 * Binding with no view-model expressions; its views are the AddressEditBinding fields, and
 * sViewsWithIds numbers the other ids 1 to 11.
 */
public final class PhoneVerifyBinding extends com.vellara.driver.databinding.FragmentOrderPhoneNumberCheckBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0 and the shown constructor never calls invalidateAll(), so hasPendingBindings() reports false until invalidateAll() runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(ViewIds.toolbar, 1);
        sViewsWithIds.put(ViewIds.address_layout, 2);
        sViewsWithIds.put(ViewIds.phone_check_tips, 3);
        sViewsWithIds.put(ViewIds.bg_tail_view, 4);
        sViewsWithIds.put(ViewIds.phone_check_tail_title, 5);
        sViewsWithIds.put(ViewIds.phone_check_tail_tips, 6);
        sViewsWithIds.put(ViewIds.smsCodeLayout, 7);
        sViewsWithIds.put(ViewIds.smsCodeOne, 8);
        sViewsWithIds.put(ViewIds.smsCodeTwo, 9);
        sViewsWithIds.put(ViewIds.smsCodeThree, 10);
        sViewsWithIds.put(ViewIds.smsCodeFour, 11);
    }

    public PhoneVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View bgHeader, ConstraintLayout addressLayout, TextView tvCityFrom, TextView tvCityTo, EditText etStartAddress, EditText etEndAddress, EditText etWayPointAddress, EditText etPassengerPhone, View lineBottom) {
        // The three views the mapper does not pass (address_layout, the tail tips, the code row) are found by id.
        super(bindingComponent, root, BINDING_NONE, (ConstraintLayout) root.findViewById(ViewIds.address_layout), bgHeader, addressLayout, (TextView) root.findViewById(ViewIds.phone_check_tail_tips), tvCityFrom, tvCityTo, etStartAddress, (android.widget.LinearLayout) root.findViewById(ViewIds.smsCodeLayout), etEndAddress, etWayPointAddress, etPassengerPhone, lineBottom);
    }

    /**
     * Sets the single bit 0x1 under the lock before requestRebind(), so hasPendingBindings() sees pending work.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    /**
     * No field is observed, so every change notification is refused.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags; no view is written.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
