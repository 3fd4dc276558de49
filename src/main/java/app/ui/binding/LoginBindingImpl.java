/*
 * Connects CountryCodeViewModel to the login views. Three LiveData values (country code, loading
 * flag and message text) are observed under local ids 0 to 2 and report changes through
 * onFieldChange(), which sets bits 0x1, 0x2 and 0x4; setViewModel() sets 0x8 and invalidateAll()
 * sets 0x10. executeBindings() snapshots and clears these bits under the lock. It then rebuilds
 * the click and text listeners when a model bit is set, recomputes each LiveData-backed value
 * whose mask matches, and writes only the matching views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.vellara.driver.ui.dialog.CountryCodeDialog.CountryCode;
import app.drawable.StringRes;
import app.drawable.ViewIds;
import com.vellara.driver.viewmodel.CountryCodeViewModel;

public final class LoginBindingImpl extends LoginBinding {
    /**
     * Filled once in the static block for all instances, assigning slots 7 to 10 to four view ids.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Listeners are created on the first pass that has a view model and then reused; each such
     * pass points them at the current model.
     */
    public LoginClickListener mViewModelUnbindPhoneAppCompatImageViewOnClickListener;
    public LoginClickListener mViewModelShowCountryChooseAppCompatTextViewOnClickListener;
    public LoginClickListener mViewModelStartLoginAndroidViewViewOnClickListener;
    public InputStateListener mPhoneTextTextInputEditTextTextManager;
    public androidx.databinding.InverseBindingListener mTextCheckBoxCheckedAttrChanged;
    public androidx.databinding.InverseBindingListener mViewModelPhoneTextTextInputEditTextTextAttrChanged;
    /**
     * Every access after construction is under synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(ViewIds.loginStepOneTitle, 7);
        sViewsWithIds.put(ViewIds.loginStepOneTips, 8);
        sViewsWithIds.put(ViewIds.boxPrivacy, 9);
        sViewsWithIds.put(ViewIds.user_agreement, 10);
    }

    // Bits 0-2 belong to the LiveData fields in registration order; invalidateAll() sets 0x10 to rebind everything.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared under the lock, so bits set while this pass runs are kept for the
            // next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CountryCodeViewModel boundViewModel = this.viewModel;
        // Defaults to VISIBLE and changes only to INVISIBLE (4) when loading is false; it reaches
        // the view only when mask 0x1a matches.
        int clearPhoneVisibility = 0;
        String phoneText = null;
        boolean privacyChecked;
        LoginClickListener clearPhoneListener;
        LoginClickListener showCountryChooseListener;
        LoginClickListener startLoginListener;
        InputStateListener phoneTextListener;
        String countryCodeLabel;
        // 0x1f covers all five bits; every group mask combines its own bit with 0x18, so
        // setViewModel() or invalidateAll() recompute every group.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // The listeners and privacyChecked depend only on bits 0x8 and 0x10, never on a
            // LiveData bit. privacyChecked is a plain field, so a change to it reaches the
            // checkbox only through those bits, not through onFieldChange().
            if ((dirtyFlags & 0x18L) != 0L && boundViewModel != null) {
                clearPhoneListener = this.mViewModelUnbindPhoneAppCompatImageViewOnClickListener;
                if (clearPhoneListener == null) {
                    // The three instances differ only in the argument: 2 goes to clearPhoneButton,
                    // 0 to the country code text and icon, and 1 to loginButton.
                    clearPhoneListener = new LoginClickListener(2);
                    this.mViewModelUnbindPhoneAppCompatImageViewOnClickListener = clearPhoneListener;
                }
                clearPhoneListener.viewModel = boundViewModel;
                showCountryChooseListener = this.mViewModelShowCountryChooseAppCompatTextViewOnClickListener;
                if (showCountryChooseListener == null) {
                    showCountryChooseListener = new LoginClickListener(0);
                    this.mViewModelShowCountryChooseAppCompatTextViewOnClickListener = showCountryChooseListener;
                }
                showCountryChooseListener.viewModel = boundViewModel;
                privacyChecked = boundViewModel.getHasLoaded();
                startLoginListener = this.mViewModelStartLoginAndroidViewViewOnClickListener;
                if (startLoginListener == null) {
                    startLoginListener = new LoginClickListener(1);
                    this.mViewModelStartLoginAndroidViewViewOnClickListener = startLoginListener;
                }
                startLoginListener.viewModel = boundViewModel;
                phoneTextListener = this.mPhoneTextTextInputEditTextTextManager;
                if (phoneTextListener == null) {
                    // Used as the after-text-changed callback of the watcher that the view step
                    // attaches to phoneEditText.
                    phoneTextListener = new InputStateListener(4, false);
                    this.mPhoneTextTextInputEditTextTextManager = phoneTextListener;
                }
                phoneTextListener.viewModel = boundViewModel;
            } else {
                // With no view model the listeners are null, so the view step detaches them and
                // unchecks the checkbox.
                privacyChecked = false;
                clearPhoneListener = null;
                startLoginListener = null;
                phoneTextListener = null;
                showCountryChooseListener = null;
            }
            long countryCodeFlags = dirtyFlags & 0x19L;
            if (countryCodeFlags != 0L) {
                MutableLiveData viewModelCountryCode = boundViewModel != null ? boundViewModel.getCountryCode() : null;
                updateLiveDataRegistration(0, viewModelCountryCode);
                // Compared by identity with the enum constant: CH selects the country_code_ch
                // string, and any other value, including null, selects country_code_hk.
                boolean isCountryCodeCh = (viewModelCountryCode != null ? (CountryCode) viewModelCountryCode.getValue() : null) == CountryCode.COUNTRY_CODE_CH;
                if (countryCodeFlags != 0L) {
                    dirtyFlags |= isCountryCodeCh ? 64L : 32L;
                }
                // The label is looked up through the resources of countryCodeText on every pass
                // where mask 0x19 matches.
                countryCodeLabel = this.countryCodeText.getResources().getString(isCountryCodeCh ? StringRes.country_code_ch : StringRes.country_code_hk);
            } else {
                countryCodeLabel = null;
            }
            long loadingFlags = dirtyFlags & 0x1aL;
            if (loadingFlags != 0L) {
                MutableLiveData viewModelLoading = boundViewModel != null ? boundViewModel.getLoading() : null;
                updateLiveDataRegistration(1, viewModelLoading);
                // safeUnbox() maps a null Boolean to false: true leaves the clear button VISIBLE,
                // while false or null make it INVISIBLE.
                boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= loading ? 256L : 128L;
                }
                if (!loading) {
                    clearPhoneVisibility = 4;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                MutableLiveData viewModelPhoneText = boundViewModel != null ? boundViewModel.getMessage() : null;
                // Registered as index 2 to match the localFieldId that onFieldChange() routes to
                // onChangeViewModelPhoneText(); the value comes from getMessage().
                updateLiveDataRegistration(2, viewModelPhoneText);
                if (viewModelPhoneText != null) {
                    phoneText = (String) viewModelPhoneText.getValue();
                }
            }
        } else {
            privacyChecked = false;
            clearPhoneListener = null;
            startLoginListener = null;
            phoneTextListener = null;
            countryCodeLabel = null;
            showCountryChooseListener = null;
        }
        // Bit 0x8 or 0x10 rewires every listener and the checkbox state in one block, so they all
        // refer to the same view model.
        if ((dirtyFlags & 0x18L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.privacyCheckBox, privacyChecked);
            this.countryCodeText.setOnClickListener(showCountryChooseListener);
            this.countryCodeIcon.setOnClickListener(showCountryChooseListener);
            this.clearPhoneButton.setOnClickListener(clearPhoneListener);
            this.loginButton.setOnClickListener(startLoginListener);
            // setTextWatcher() replaces the watcher it attached before instead of stacking
            // another, so repeated passes don't accumulate watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, null, null, phoneTextListener, this.mViewModelPhoneTextTextInputEditTextTextAttrChanged);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.privacyCheckBox, null, this.mTextCheckBoxCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // Runs only when mask 0x19 matches, so the null placeholder from the skipped branch
            // never clears the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCodeText, countryCodeLabel);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.clearPhoneButton.setVisibility(clearPhoneVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // Writes the message into the field the user types in; setText() skips the write when
            // the contents are unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, phoneText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit set by a change, setViewModel() or invalidateAll() has not yet
            // been consumed by executeBindings().
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is bit 0x10, which every group mask in executeBindings() contains. The next executeBindings() therefore
            // rebinds all views and reattaches the checkbox listener.
            this.mDirtyFlags = 16;
        }
        // Only schedules the pass; the views change when executeBindings() runs.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration() in executeBindings() for the same LiveData, and its handler
        // sets bit 1 << localFieldId.
        if (localFieldId == 0) {
            return onChangeViewModelCountryCode((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelLoading((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeViewModelPhoneText((MutableLiveData) object, fieldId);
    }

    // Only a change reported with field id 0 marks the field dirty.
    private boolean onChangeViewModelCountryCode(MutableLiveData<CountryCode> viewModelCountryCode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x1 sits in mask 0x19, which recomputes and rewrites the country code label.
            this.mDirtyFlags |= 1;
        }
        // Returning true tells the base class to schedule a rebind.
        return true;
    }

    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> viewModelLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x2 sits in mask 0x1a, which recomputes the visibility of the clear button.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    // 0x8 is the view model bit that the listener block in executeBindings() reads.
    @Override
    public final void setViewModel(CountryCodeViewModel viewModel) {
        // Assigned before bit 0x8 is set, and the bit and the pass's snapshot use the same lock,
        // so a pass that sees the bit also sees this model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        // Notifies property-change callbacks registered on this binding, then schedules the
        // rebind.
        notifyPropertyChanged(2);
        requestRebind();
    }

    private boolean onChangeViewModelPhoneText(MutableLiveData<String> viewModelPhoneText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x4 sits in mask 0x1c, which rewrites phoneEditText with the message text.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root, CheckBox checkBox, CoordinatorLayout coordinatorLayout, TextView textView, ImageView imageView, ImageView imageView2, AppCompatButton appCompatButton, EditText editText, TextView textView2, TextView textView3) {
        // Passes the views straight through without mapping, tagging or invalidating, so no pass
        // is pending until something sets a flag.
        super(bindingComponent, root, checkBox, coordinatorLayout, textView, imageView, imageView2, appCompatButton, editText, textView2, textView3);
    }
}
