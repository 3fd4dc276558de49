/*
 * Pushes text the user has edited in a PriceInfoBindingBase view back into a LiveData on its
 * MainViewModel. The view read and the LiveData written are chosen by the id fixed at
 * construction. Id 6 has its own branch, which copies distanceLabel into orderNo.
 */
package app.ui.binding;

import androidx.lifecycle.MutableLiveData;

import com.vellara.driver.viewmodel.MainViewModel;

/**
 * Copies text from a PriceInfoBindingBase view back into MainViewModel. Id 0 sends startDistanceView
 * to keyword; every other id sends endDistanceView to mainButtonText.
 */
public final class TextChangeListener implements androidx.databinding.InverseBindingListener {
    public final int id;
    public final PriceInfoBindingBase binding;

    public TextChangeListener(PriceInfoBindingBase binding, int id) {
        this.id = id;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // The id never changes after construction, so one instance always serves the same pair of
        // view and LiveData.
        switch (id) {
            case 0:
                {
                    PriceInfoBindingBase binding = this.binding;
                    String startDistanceText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.startDistanceView);
                    MainViewModel viewModel = binding.mViewModel;
                    // A missing view model or LiveData drops the edit silently instead of
                    // throwing.
                    if (viewModel != null) {
                        MutableLiveData viewModelKeyword = viewModel.getKeyword();
                        if (viewModelKeyword != null) {
                            // LiveData.setValue() must run on the main thread, so onChange() has
                            // to be called there.
                            viewModelKeyword.setValue(startDistanceText);
                        }
                    }
                    return;
                }
            // Id 6 reads distanceLabel and writes orderNo, which differs from the default branch.
            case 6:
                {
                    PriceInfoBindingBase binding = this.binding;
                    String distanceLabelText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.distanceLabel);
                    MainViewModel viewModel = binding.mViewModel;
                    if (viewModel != null) {
                        MutableLiveData viewModelOrderNo = viewModel.getOrderNo();
                        if (viewModelOrderNo != null) {
                            viewModelOrderNo.setValue(distanceLabelText);
                        }
                    }
                    return;
                }
            // Every id other than 0 and 6, negative ids included, lands here.
            default:
                {
                    PriceInfoBindingBase binding = this.binding;
                    String endDistanceText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.endDistanceView);
                    MainViewModel viewModel = binding.mViewModel;
                    if (viewModel != null) {
                        MutableLiveData viewModelMainButtonText = viewModel.getMainButtonText();
                        if (viewModelMainButtonText != null) {
                            viewModelMainButtonText.setValue(endDistanceText);
                        }
                    }
                    return;
                }
        }
    }
}
