package app.ui.binding;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vellara.driver.viewmodel.CountryCodeViewModel;

/**
 * After each edit of the login phone field, shows the clear button (viewModel.loading) only while
 * the phone text (viewModel.message) is not empty. With no view model the edit is ignored.
 */
public final class InputStateListener implements TextViewBindingAdapter.AfterTextChanged {
    public final int type;
    public final boolean flag;
    public CountryCodeViewModel viewModel;

    public InputStateListener(int type, boolean flag) {
        this.type = type;
        this.flag = flag;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        CountryCodeViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        String phoneText = viewModel.getMessage().getValue();
        viewModel.getLoading().setValue(phoneText != null && phoneText.length() > 0);
    }
}
