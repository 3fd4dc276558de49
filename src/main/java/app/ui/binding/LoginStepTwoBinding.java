/*
 * Binds the second login step: the view model's phone LiveData fills the title TextView, and a
 * shared click dispatcher aimed at the view model goes on the tips TextView. A LiveData change
 * arrives through onFieldChange(), which ORs a bit into dirtyFlags, and invalidateAll() sets the
 * full-rebind bit. executeBindings() takes and clears those bits under the lock and updates only
 * the views whose inputs are marked. The view references live in SmsCodeBaseBinding, which this
 * class fills through its constructor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.drawable.ViewIds;

public final class LoginStepTwoBinding extends SmsCodeBaseBinding {

    // 0x1: phone changed, 0x2: view model, 0x4: full rebind.
    public long dirtyFlags;

    public ClickDispatcher smsCodeClickListener;

    /**
     * Slot numbers 3 to 10 for eight views, keyed by layout view id, in the form the data binding
     * framework's mapBindings() takes.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.toolbar, 3);
        viewIdMap.put(ViewIds.loginStepTwoTitle, 4);
        viewIdMap.put(ViewIds.loginStepTwoTips, 5);
        viewIdMap.put(ViewIds.smsCodeLayout, 6);
        viewIdMap.put(ViewIds.smsCodeOne, 7);
        viewIdMap.put(ViewIds.smsCodeTwo, 8);
        viewIdMap.put(ViewIds.smsCodeThree, 9);
        viewIdMap.put(ViewIds.smsCodeFour, 10);
    }

    public LoginStepTwoBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View rootView, TextView loginTitle, TextView loginTips, EditText smsCodeOne, EditText smsCodeTwo, EditText smsCodeThree, EditText smsCodeFour, View toolbar) {
        super(dataBindingComponent, rootView, loginTitle, loginTips, smsCodeOne, smsCodeTwo, smsCodeThree, smsCodeFour, toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int accessor) {
        switch (localFieldId) {
            case 0 : {
                // Field id 0 is the phone LiveData registered in executeBindings(); any other id
                // returns false.
                return onChangeViewModelPhone(accessor, (MutableLiveData<String>) object, 0x1L);
            }
        }
        return false;
    }

    private boolean onChangeViewModelPhone(int accessor, MutableLiveData<String> data, long bit) {
        // Only accessor 0 marks the binding dirty; other accessors leave dirtyFlags alone and
        // report no change.
        if (accessor == 0) {
            synchronized (this) {
                dirtyFlags |= bit;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String phoneValue = null;
        com.vellara.driver.viewmodel.LoginViewModel vm;
        ClickDispatcher clickListener = null;

        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        vm = this.viewModel;

        // 0x7 covers phone, view model and full rebind, so the phone LiveData is re-registered at
        // field id 0 and re-read on any of them; with no view model the title gets null.
        if ((dirty & 0x7L) != 0) {
            MutableLiveData liveData = (vm != null) ? vm.getPhone() : null;
            updateLiveDataRegistration(0, liveData);
            phoneValue = (liveData != null) ? (String) liveData.getValue() : null;
            // The listener depends only on the view model, so a phone-only change skips it (dirty
            // 0x1, and 0x1 & 0x6 == 0). The dispatcher is built once with 2 and reused, with only
            // its target changing; with no view model clickListener stays null and the tips view
            // loses its listener.
            if ((dirty & 0x6L) != 0) {
                if (vm != null) {
                    if (smsCodeClickListener == null) {
                        smsCodeClickListener = new ClickDispatcher(2);
                    }
                    clickListener = smsCodeClickListener;
                    clickListener.target = vm;
                }
            }
        }

        if ((dirty & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(loginTitleText, phoneValue);
        }
        if ((dirty & 0x6L) != 0) {
            loginTipsText.setOnClickListener(clickListener);
        }
    }
}
