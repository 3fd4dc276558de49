package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.vellara.driver.viewmodel.OrderViewModel2;

/**
 * Two-way write-back for the payout title: its text is copied into viewModel.addressText. Edits
 * are dropped while the view model or its addressText LiveData is null.
 */
public final class PayoutTextListener implements InverseBindingListener {
    public final OrderPayoutBindingBase binding;

    public PayoutTextListener(OrderPayoutBindingBase binding) {
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        String titleText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.titleText);
        OrderViewModel2 viewModel = binding.viewModel;
        if (viewModel != null) {
            MutableLiveData<String> viewModelAddressText = viewModel.getAddressText();
            if (viewModelAddressText != null) {
                viewModelAddressText.setValue(titleText);
            }
        }
    }
}
