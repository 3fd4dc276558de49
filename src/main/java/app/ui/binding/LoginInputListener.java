package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.vellara.driver.viewmodel.CountryCodeViewModel;

/**
 * Two-way write-back for the login views. Id 0 copies the privacy check box state into
 * viewModel.hasLoaded; every other id copies the phone field text into viewModel.message.
 * With no view model the change is not recorded.
 */
public final class LoginInputListener implements InverseBindingListener {
    public final int id;
    public final LoginBinding binding;

    public LoginInputListener(LoginBinding binding, int id) {
        this.id = id;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        CountryCodeViewModel viewModel = binding.viewModel;
        if (id == 0) {
            boolean checked = binding.privacyCheckBox.isChecked();
            if (viewModel != null) {
                viewModel.setHasLoaded(checked);
            }
            return;
        }
        String phoneText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.phoneEditText);
        if (viewModel != null) {
            MutableLiveData<String> viewModelPhoneText = viewModel.getMessage();
            if (viewModelPhoneText != null) {
                viewModelPhoneText.setValue(phoneText);
            }
        }
    }
}
