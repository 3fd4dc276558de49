/*
 * Binds the first login step's layout to a LoginStepOneViewModel. It maps the inflated views,
 * observes three LiveData values (country code, clear-button visibility and phone number) and
 * pushes their values into the views, and it feeds checkbox and phone-field edits back into the
 * view model. Every change source sets a bit in mDirtyFlags and asks for a rebind; executeBindings
 * later takes and clears those bits under the lock and refreshes only the views whose mask
 * matches. Click and text callbacks are small cached holder objects that forward to whichever view
 * model was last bound. Until a view model is set, the phone field gets null text, the checkbox is
 * unchecked, the clear button is invisible and no click listeners are attached.
 */
package com.vellara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellara.driver.BR;
import com.vellara.driver.R;

public class FragmentLoginStepOneBindingImpl extends FragmentLoginStepOneBinding  {

    /**
     * No included layouts are used, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are found by id and placed in slots 7 to 10, after the
        // seven tagged views in slots 0 to 6, which together fill the 11-slot array that
        // mapBindings builds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginStepOneTitle, 7);
        sViewsWithIds.put(R.id.loginStepOneTips, 8);
        sViewsWithIds.put(R.id.boxPrivacy, 9);
        sViewsWithIds.put(R.id.user_agreement, 10);
    }
    // listeners
    private AfterTextChangedImpl mViewModelAfterPhoneNumChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Each listener holder is created the first time a view model is bound and is reused
     * afterwards; a later rebind only swaps the view model it forwards to, so views keep the same
     * listener object.
     */
    private OnClickListenerImpl mViewModelOnClearBtnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnCountryCodeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnNextClickAndroidViewViewOnClickListener;
    /**
     * Inverse half of the checkbox binding: it is installed once by executeBindings and reads
     * mViewModel at change time, so it always writes to the current view model; when there is no
     * view model, the change is dropped.
     */
    private androidx.databinding.InverseBindingListener checkBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userChecked
            //         is viewModel.setUserChecked((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox.isChecked();
            // localize variables for thread safety
            // viewModel
            com.vellara.driver.viewmodel.LoginStepOneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setUserChecked(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Inverse half of the phone field binding: it copies the EditText's text into the phoneNum
     * LiveData, and does nothing when either the view model or its phoneNum is null.
     */
    private androidx.databinding.InverseBindingListener loginStepOnePhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.value
            //         is viewModel.phoneNum.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginStepOnePhoneNumber);
            // localize variables for thread safety
            // viewModel.phoneNum != null
            boolean viewModelPhoneNumJavaLangObjectNull = false;
            // viewModel
            com.vellara.driver.viewmodel.LoginStepOneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNum
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNum = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNum = viewModel.getPhoneNum();

                viewModelPhoneNumJavaLangObjectNull = (viewModelPhoneNum) != (null);
                if (viewModelPhoneNumJavaLangObjectNull) {




                    // LiveData.setValue requires the main thread, which is where the text watcher
                    // fires. The new value reaches the observer registered in slot 2, which sets
                    // bit 0x4, so the field is rebound with the text it already holds.
                    viewModelPhoneNum.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // state
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree and fills an 11-slot array, using the layout's tags for
     * slots 0 to 6 and sViewsWithIds for the rest.
     */
    public FragmentLoginStepOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 3 as the count of observable fields, matching slots 0 to 2 used with
     * updateLiveDataRegistration, then casts each array slot to its view type for the superclass
     * fields; slot 0 is the root CoordinatorLayout.
     */
    private FragmentLoginStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.CheckBox) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.checkBox.setTag(null);
        this.loginContent.setTag(null);
        this.loginStepOneCountryCode.setTag(null);
        this.loginStepOneCountryCodeArrow.setTag(null);
        this.loginStepOneInputClear.setTag(null);
        this.loginStepOneNext.setTag(null);
        this.loginStepOnePhoneNumber.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the views receive no values until that rebind runs.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, replacing any pending bits with 0x10. Every mask in
     * executeBindings includes 0x10, so the next pass refreshes every bound view and reinstalls
     * all listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work; it resets the field to 0 when
            // it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the view-model variable id, the same one setViewModel announces through
        // notifyPropertyChanged. Any other id is rejected and reported as false.
        if (2 == variableId) {
            setViewModel((com.vellara.driver.viewmodel.LoginStepOneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.vellara.driver.viewmodel.LoginStepOneViewModel ViewModel) {
        // Bit 0x8 makes the next pass re-read every view-model member, re-point the listener
        // holders and move the three LiveData observers to the new view model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is countryCode, 1 is
        // clearBtnVisible and 2 is phoneNum. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountryCode((androidx.lifecycle.MutableLiveData<com.vellara.driver.ui.dialog.CountryCodeDialog.CountryCode>) object, fieldId);
            case 1 :
                return onChangeViewModelClearBtnVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountryCode(androidx.lifecycle.MutableLiveData<com.vellara.driver.ui.dialog.CountryCodeDialog.CountryCode> ViewModelCountryCode, int fieldId) {
        // Only a whole-object change (BR._all, which is what LiveData observers report) marks the
        // bit. Returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearBtnVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelClearBtnVisible, int fieldId) {
        // Bit 0x2 is read only by the 0x1a mask, which drives just the clear button's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNum, int fieldId) {
        // Bit 0x4 is read only by the 0x1c mask, which rewrites just the phone field's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pending bits are taken and cleared under the lock, so a change that arrives
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneNumValue = null;
        android.view.View.OnClickListener viewModelOnClearBtnClickAndroidViewViewOnClickListener = null;
        com.vellara.driver.viewmodel.LoginStepOneViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.vellara.driver.ui.dialog.CountryCodeDialog.CountryCode> viewModelCountryCode = null;
        android.view.View.OnClickListener viewModelOnCountryCodeClickAndroidViewViewOnClickListener = null;
        int viewModelClearBtnVisibleViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelClearBtnVisibleValue = null;
        com.vellara.driver.ui.dialog.CountryCodeDialog.CountryCode viewModelCountryCodeValue = null;
        java.lang.String viewModelCountryCodeValueCountryCodeCHLoginStepOneCountryCodeAndroidResourcesGetStringRStringCountryCodeChLoginStepOneCountryCodeAndroidResourcesGetStringRStringCountryCodeHk = null;
        android.view.View.OnClickListener viewModelOnNextClickAndroidViewViewOnClickListener = null;
        boolean viewModelUserChecked = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelClearBtnVisible = false;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewModelAfterPhoneNumChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelClearBtnVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNum = null;
        boolean viewModelCountryCodeValueCountryCodeCHViewModelCountryCodeHk = false;

        // The bits are 0x1 countryCode, 0x2 clearBtnVisible, 0x4 phoneNum, 0x8 new view model and
        // 0x10 full refresh. Each mask below pairs one source bit with 0x8 and 0x10. For example,
        // a phoneNum change alone gives 0x4, which passes only the 0x1c checks, so just the phone
        // text is rewritten. After construction and setViewModel the bits are 0x18, which passes
        // every check.
        if ((dirtyFlags & 0x1fL) != 0) {



                // Listeners and userChecked depend only on which view model is bound, so only 0x8
                // or 0x10 reach this block. With no view model, all four listeners stay null and
                // the views lose their click handlers.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onClearBtnClick
                        viewModelOnClearBtnClickAndroidViewViewOnClickListener = (((mViewModelOnClearBtnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClearBtnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClearBtnClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onCountryCodeClick
                        viewModelOnCountryCodeClickAndroidViewViewOnClickListener = (((mViewModelOnCountryCodeClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCountryCodeClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnCountryCodeClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.userChecked
                        viewModelUserChecked = viewModel.getUserChecked();
                        // read viewModel::onNextClick
                        viewModelOnNextClickAndroidViewViewOnClickListener = (((mViewModelOnNextClickAndroidViewViewOnClickListener == null) ? (mViewModelOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnNextClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::afterPhoneNumChange
                        viewModelAfterPhoneNumChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewModelAfterPhoneNumChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelAfterPhoneNumChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewModelAfterPhoneNumChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel));
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryCode
                        viewModelCountryCode = viewModel.getCountryCode();
                    }
                    // Registering again on each pass moves the slot-0 observer to whatever
                    // LiveData the current view model returns, or drops it when that is null.
                    updateLiveDataRegistration(0, viewModelCountryCode);


                    // A null LiveData or value leaves viewModelCountryCodeValue null, which is not
                    // equal to COUNTRY_CODE_CH, so the field falls back to country_code_hk. Only
                    // COUNTRY_CODE_CH selects country_code_ch.
                    if (viewModelCountryCode != null) {
                        // read viewModel.countryCode.getValue()
                        viewModelCountryCodeValue = viewModelCountryCode.getValue();
                    }


                        // read viewModel.countryCode.getValue() == com.vellara.driver.ui.dialog.CountryCodeDialog.CountryCode.COUNTRY_CODE_CH
                        viewModelCountryCodeValueCountryCodeCHViewModelCountryCodeHk = (viewModelCountryCodeValue) == (com.vellara.driver.ui.dialog.CountryCodeDialog.CountryCode.COUNTRY_CODE_CH);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelCountryCodeValueCountryCodeCHViewModelCountryCodeHk) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read viewModel.countryCode.getValue() == COUNTRY_CODE_CH ? @string/country_code_ch : @string/country_code_hk
                        viewModelCountryCodeValueCountryCodeCHLoginStepOneCountryCodeAndroidResourcesGetStringRStringCountryCodeChLoginStepOneCountryCodeAndroidResourcesGetStringRStringCountryCodeHk = ((viewModelCountryCodeValueCountryCodeCHViewModelCountryCodeHk) ? (loginStepOneCountryCode.getResources().getString(R.string.country_code_ch)) : (loginStepOneCountryCode.getResources().getString(R.string.country_code_hk)));
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearBtnVisible
                        viewModelClearBtnVisible = viewModel.getClearBtnVisible();
                    }
                    updateLiveDataRegistration(1, viewModelClearBtnVisible);


                    // safeUnbox turns a null Boolean into false, so a missing or unset
                    // clearBtnVisible hides the clear button with INVISIBLE, which still keeps its
                    // layout space.
                    if (viewModelClearBtnVisible != null) {
                        // read viewModel.clearBtnVisible.getValue()
                        viewModelClearBtnVisibleValue = viewModelClearBtnVisible.getValue();
                    }


                        // read safeUnbox(viewModel.clearBtnVisible.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelClearBtnVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClearBtnVisibleValue);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelClearBtnVisible) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read viewModel.clearBtnVisible.getValue() ? View.VISIBLE : View.INVISIBLE
                        viewModelClearBtnVisibleViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelClearBtnVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNum
                        viewModelPhoneNum = viewModel.getPhoneNum();
                    }
                    updateLiveDataRegistration(2, viewModelPhoneNum);


                    // A null phoneNum LiveData or value leaves the text null, and that null is
                    // what the phone field receives.
                    if (viewModelPhoneNum != null) {
                        // read viewModel.phoneNum.getValue()
                        viewModelPhoneNumValue = viewModelPhoneNum.getValue();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs on 0x8 or 0x10. The country code text and its arrow share one listener, so
            // tapping either calls the same view-model handler.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelUserChecked);
            this.loginStepOneCountryCode.setOnClickListener(viewModelOnCountryCodeClickAndroidViewViewOnClickListener);
            this.loginStepOneCountryCodeArrow.setOnClickListener(viewModelOnCountryCodeClickAndroidViewViewOnClickListener);
            this.loginStepOneInputClear.setOnClickListener(viewModelOnClearBtnClickAndroidViewViewOnClickListener);
            this.loginStepOneNext.setOnClickListener(viewModelOnNextClickAndroidViewViewOnClickListener);
            // One text watcher carries both the view model's afterPhoneNumChange callback and the
            // inverse listener that copies the text into phoneNum.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginStepOnePhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelAfterPhoneNumChangeAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, loginStepOnePhoneNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the full-refresh bit installs the checkbox's inverse listener, because that
            // listener reads mViewModel when it fires and needs no re-pointing when the view model
            // changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (androidx.databinding.adapters.CompoundButtonBindingAdapter.OnCheckedChanged)null, checkBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginStepOneCountryCode, viewModelCountryCodeValueCountryCodeCHLoginStepOneCountryCodeAndroidResourcesGetStringRStringCountryCodeChLoginStepOneCountryCodeAndroidResourcesGetStringRStringCountryCodeHk);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.loginStepOneInputClear.setVisibility(viewModelClearBtnVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginStepOnePhoneNumber, viewModelPhoneNumValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is replaced on each bind where the view
         * model is set.
         */
        private com.vellara.driver.viewmodel.LoginStepOneViewModel value;
        /**
         * Returns null for a null view model, so the view gets no listener rather than one that
         * holds null.
         */
        public OnClickListenerImpl setValue(com.vellara.driver.viewmodel.LoginStepOneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearBtnClick(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl but calls onCountryCodeClick; it is shared by the country
     * code text and its arrow.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.vellara.driver.viewmodel.LoginStepOneViewModel value;
        public OnClickListenerImpl1 setValue(com.vellara.driver.viewmodel.LoginStepOneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCountryCodeClick(arg0); 
        }
    }
    /**
     * Forwards clicks on the next button to onNextClick, and is attached only while a view model
     * is bound.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.vellara.driver.viewmodel.LoginStepOneViewModel value;
        public OnClickListenerImpl2 setValue(com.vellara.driver.viewmodel.LoginStepOneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClick(arg0); 
        }
    }
    /**
     * Passes the phone field's Editable to afterPhoneNumChange after each edit; as with the click
     * holders, setValue returns null for a null view model.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.vellara.driver.viewmodel.LoginStepOneViewModel value;
        public AfterTextChangedImpl setValue(com.vellara.driver.viewmodel.LoginStepOneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterPhoneNumChange(arg0); 
        }
    }
}
