/*
 * Binds the second login step's layout: it shows the view model's loginPhoneNumber LiveData in a
 * text view and routes clicks on resend to the view model. Pending work is kept as bits in
 * mDirtyFlags (0x1 for a loginPhoneNumber change, 0x2 for a new view model, 0x4 for a full
 * refresh), and executeBindings takes them under the lock and refreshes each view only when its
 * mask matches. The four code fields and the other views found by id are exposed but not bound
 * here.
 */
package com.vellara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellara.driver.BR;
import com.vellara.driver.R;

public class FragmentLoginStepTwoBindingImpl extends FragmentLoginStepTwoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 10 hold views found by id; slots 0 to 2 hold the tagged root, phone text and
        // resend view, for 11 slots in all.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.loginStepTwoTitle, 4);
        sViewsWithIds.put(R.id.loginStepTwoTips, 5);
        sViewsWithIds.put(R.id.smsCodeLayout, 6);
        sViewsWithIds.put(R.id.smsCodeOne, 7);
        sViewsWithIds.put(R.id.smsCodeTwo, 8);
        sViewsWithIds.put(R.id.smsCodeThree, 9);
        sViewsWithIds.put(R.id.smsCodeFour, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // listeners
    private OnClickListenerImpl mViewModelOnResendClickAndroidViewViewOnClickListener;
    // state
    private long mDirtyFlags = -1L;
    public FragmentLoginStepTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLoginStepTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable field, slot 0 for loginPhoneNumber. The root CoordinatorLayout
        // in array slot 0 is kept in this class because the base class has no field for it.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.view.View) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.loginPhoneNumber.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which both masks in executeBindings include,
                // so the next pass refreshes the text and the resend listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the view-model variable id, the same one setViewModel announces; any other id is
        // rejected and reported as false.
        if (2 == variableId) {
            setViewModel((com.vellara.driver.viewmodel.LoginStepTwoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.vellara.driver.viewmodel.LoginStepTwoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read loginPhoneNumber, move its observer and re-point
            // the resend listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered LiveData; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoginPhoneNumber, int fieldId) {
        // Only a whole-object change (BR._all, which LiveData observers report) sets bit 0x1;
        // returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are taken and cleared under the lock, so changes made during the pass
        // trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLoginPhoneNumberValue = null;
        com.vellara.driver.viewmodel.LoginStepTwoViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnResendClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLoginPhoneNumber = null;

        // 0x7 covers every bit, so any pending change re-reads loginPhoneNumber. For example, a
        // text change alone gives 0x1, which passes this check but not the 0x6 ones. A null view
        // model or LiveData leaves the text null.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.loginPhoneNumber
                viewModelLoginPhoneNumber = viewModel.getLoginPhoneNumber();
            }
            // Registering again each pass moves the observer to the current view model's LiveData,
            // or drops it when that is null.
            updateLiveDataRegistration(0, viewModelLoginPhoneNumber);


            if (viewModelLoginPhoneNumber != null) {
                // read viewModel.loginPhoneNumber.getValue()
                viewModelLoginPhoneNumberValue = viewModelLoginPhoneNumber.getValue();
            }
        }
        // Only a view-model swap or a full refresh touches the listener. With no view model it
        // stays null, and the resend view's listener is cleared below.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel::onResendClick
                viewModelOnResendClickAndroidViewViewOnClickListener = (((mViewModelOnResendClickAndroidViewViewOnClickListener == null) ? (mViewModelOnResendClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnResendClickAndroidViewViewOnClickListener).setValue(viewModel));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPhoneNumber, viewModelLoginPhoneNumberValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.resend.setOnClickListener(viewModelOnResendClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellara.driver.viewmodel.LoginStepTwoViewModel value;
        /**
         * Returns null for a null view model, so the resend view gets no listener rather than one
         * that holds null.
         */
        public OnClickListenerImpl setValue(com.vellara.driver.viewmodel.LoginStepTwoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onResendClick(arg0); 
        }
    }
}
