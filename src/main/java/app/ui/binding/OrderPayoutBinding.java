/*
 * Binds the payout screen to two LiveData strings of OrderViewModel2, remarkText and addressText,
 * observed under local field ids 0 and 1. A change reaches onFieldChange(), which sets that
 * field's dirty bit. executeBindings() then swaps the bits out under the lock, runs only the
 * blocks whose masks match and writes the matching TextViews. invalidateAll() sets bit 0x8, which
 * every mask includes, so a full pass re-reads both values and also installs the text watcher on
 * titleText.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import app.drawable.StringRes;
import app.drawable.ViewIds;
import com.vellara.driver.ui.views.CustomFloatingActionButton;
import com.vellara.driver.viewmodel.OrderViewModel2;

import id.ss564.lib.slidingbutton.SlidingButton;

public final class OrderPayoutBinding extends com.vellara.driver.databinding.FragmentPayoutMethodsBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Read only when executeBindings() sees bit 0x8, which only invalidateAll() sets. Assigning it later takes effect after
     * the next invalidateAll().
     */
    public androidx.databinding.InverseBindingListener mCallback;
    /**
     * Bits: 0x1 is remarkText, 0x2 addressText, and 0x8 is set by invalidateAll(). 0x4 is also in both value
     * masks, 0xd and 0xe.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(ViewIds.toolbar, 4);
        sViewsWithIds.put(ViewIds.main_content, 5);
        sViewsWithIds.put(ViewIds.bill_check_tips, 6);
        sViewsWithIds.put(ViewIds.btnChangePayMethods, 7);
        sViewsWithIds.put(ViewIds.payout_price_detail, 8);
        sViewsWithIds.put(ViewIds.bottom_layout, 9);
        sViewsWithIds.put(ViewIds.slidingButton, 10);
        sViewsWithIds.put(ViewIds.restBtn, 11);
        sViewsWithIds.put(ViewIds.finishContinueBtn, 12);
        sViewsWithIds.put(ViewIds.fbtnBack, 13);
    }

    public OrderPayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView titleText, TextView subtitleText, View dividerView, TextView amountText, CustomFloatingActionButton floatingButton, AppCompatButton cancelButton, ConstraintLayout rootLayout, TextView revenueText, TextView detailText, TextView hintText, AppCompatButton continueButton, SlidingButton slidingButton, View maskView) {
        // Views pass straight through, and nothing here maps ids or calls invalidateAll(), so
        // mDirtyFlags stays 0 until invalidateAll() or a field change sets a bit.
        super(bindingComponent, root, titleText, subtitleText, dividerView, amountText, floatingButton, cancelButton, rootLayout, revenueText, detailText, hintText, continueButton, slidingButton, maskView);
    }

    /**
     * 0x8 lies in both 0xd and 0xe, so invalidateAll() rebinds every view and the callback.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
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
     * localFieldId matches the index passed to updateLiveDataRegistration() in executeBindings(); other ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemarkText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddressText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRemarkText(MutableLiveData<String> ViewModelRemarkText, int fieldId) {
        // LiveData changes are reported with fieldId 0. Any other id leaves the flags unchanged
        // and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps bits already pending, such as 0x8 from a queued invalidateAll(), so
                    // one executeBindings() pass serves both.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressText(MutableLiveData<String> ViewModelAddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 meets only the 0xe mask: 0x2 & 0xd is 0 and 0x2 & 0xe is 2, so
                    // titleText and revenueText update and detailText is left alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the same lock means a change that lands while the views
            // are being written sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelRemarkText = null;
        MutableLiveData<String> viewModelAddressText = null;
        java.lang.String viewModelAddressTextGet = null;
        java.lang.String viewModelAddressTextRevenueTextGetResourcesGetStringOrderStatePayoutRevenuePrice = null;
        java.lang.String viewModelRemarkTextGet = null;
        java.lang.String viewModelRemarkTextDetailTextGetResourcesGetStringOrderStatePayoutActualPriceViewModelRemarkTextGet = null;
        // Read once so the whole pass uses one view model. With a null model every block still
        // runs, the registrations receive null and the views get text built from null values.
        com.vellara.driver.viewmodel.OrderViewModel2 viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // Only remarkText feeds detailText. For flags 0x1, both 0x1 & 0xf and 0x1 & 0xd give 1
            // while 0x1 & 0xe gives 0, so only this block and the detailText write run.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.remarkText
                    viewModelRemarkText = viewModel.getRemarkText();
                }
                // Called even with a null LiveData; index 0 matches case 0 in onFieldChange().
                updateLiveDataRegistration(0, viewModelRemarkText);

                if (viewModelRemarkText != null) {
                    // read viewModel.remarkText.getValue()
                    viewModelRemarkTextGet = viewModelRemarkText.getValue();
                }

                // read detailText.getResources().getString(order_state_payout_actual_price) + viewModel.remarkText.getValue()
                viewModelRemarkTextDetailTextGetResourcesGetStringOrderStatePayoutActualPriceViewModelRemarkTextGet = detailText.getResources().getString(StringRes.order_state_payout_actual_price) + viewModelRemarkTextGet;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.addressText
                    viewModelAddressText = viewModel.getAddressText();
                }
                // Index 1 must match case 1 in onFieldChange(). Passing null removes any observer
                // held at that index.
                updateLiveDataRegistration(1, viewModelAddressText);

                if (viewModelAddressText != null) {
                    // read viewModel.addressText.getValue()
                    viewModelAddressTextGet = viewModelAddressText.getValue();
                }

                // read revenueText.getResources().getString(order_state_payout_revenue_price) + viewModel.addressText.getValue()
                viewModelAddressTextRevenueTextGetResourcesGetStringOrderStatePayoutRevenuePrice = revenueText.getResources().getString(StringRes.order_state_payout_revenue_price) + viewModelAddressTextGet;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // titleText and revenueText are written in the same pass from the one addressText
            // value, so they always show the same snapshot of it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelAddressTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.revenueText, viewModelAddressTextRevenueTextGetResourcesGetStringOrderStatePayoutRevenuePrice);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Each text change in titleText then calls mCallback.onChange(). If mCallback is null
            // too, the previous watcher is removed and none is added.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, mCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, viewModelRemarkTextDetailTextGetResourcesGetStringOrderStatePayoutActualPriceViewModelRemarkTextGet);
        }
    }
}
