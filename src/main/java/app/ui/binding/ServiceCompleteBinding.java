/*
 * Binds the service-complete screen to three LiveData values of OrderViewModel2: isChangeable at
 * local field 0, totalFeeText at 1 and settlementText at 2. Each change sets its own dirty bit in
 * onFieldChange(). executeBindings() swaps the bits out under the lock, runs only the blocks whose
 * masks match, then writes the views. isChangeable decides which of priceText and statusText is
 * visible, totalFeeText fills dateText and settlementText fills statusText, so statusText is
 * touched by two masks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import app.drawable.ViewIds;
import com.vellara.driver.viewmodel.OrderViewModel2;

public final class ServiceCompleteBinding extends com.vellara.driver.databinding.FragmentOrderSeriverCompleteBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bits: 0x1 is isChangeable, 0x2 totalFeeText, 0x4 settlementText, and 0x10 is set by invalidateAll(). 0x8
     * is also part of every mask.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(ViewIds.bg_blue, 4);
        sViewsWithIds.put(ViewIds.service_complete_title, 5);
        sViewsWithIds.put(ViewIds.service_complete_congratulate, 6);
        sViewsWithIds.put(ViewIds.icon_money, 7);
        sViewsWithIds.put(ViewIds.money_content_layout, 8);
        sViewsWithIds.put(ViewIds.backHomeBtn, 9);
        sViewsWithIds.put(ViewIds.restBtn, 10);
        sViewsWithIds.put(ViewIds.finishContinueBtn, 11);
    }

    public ServiceCompleteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatButton primaryButton, View overlayView, ConstraintLayout rootLayout, AppCompatButton secondaryButton, View dividerView, TextView priceText, TextView dateText, TextView statusText, AppCompatButton actionButton, TextView subtitleText) {
        // Views pass through unchanged and mDirtyFlags starts at 0, so hasPendingBindings() stays
        // false until invalidateAll() or a field change sets a bit.
        super(bindingComponent, root, primaryButton, overlayView, rootLayout, secondaryButton, dividerView, priceText, dateText, statusText, actionButton, subtitleText);
    }

    /**
     * 0x10 lies in all three masks (0x19, 0x1a and 0x1c), so invalidateAll() makes executeBindings() read and write every
     * view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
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
     * localFieldId matches the index passed to updateLiveDataRegistration() in executeBindings(); ids outside 0 to 2 return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast to a Boolean LiveData relies on index 0 being registered with
                // isChangeable, which is what executeBindings() does.
                return onChangeViewModelIsChangeable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalFeeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSettlementText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsChangeable(MutableLiveData<Boolean> ViewModelIsChangeable, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other id returns false and leaves the flags
        // as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalFeeText(MutableLiveData<String> ViewModelTotalFeeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 meets only the 0x1a mask: 0x2 & 0x19 is 0, 0x2 & 0x1a is 2 and 0x2 &
                    // 0x1c is 0, so only dateText is rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSettlementText(MutableLiveData<String> ViewModelSettlementText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 meets only the 0x1c mask, so a settlementText change rewrites the
                    // text of statusText but not its visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under one lock means a change made during the writes below sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> viewModelIsChangeable = null;
        int viewModelIsChangeableViewVISIBLEViewGONE = 0;
        int viewModelIsChangeableViewGONEViewVISIBLE = 0;
        MutableLiveData<String> viewModelTotalFeeText = null;
        MutableLiveData<String> viewModelSettlementText = null;
        Boolean viewModelIsChangeableGet = null;
        // Read once so every block uses the same view model. With a null model every LiveData
        // stays null, so each registration gets null and the views get null text and the false
        // visibility case.
        OrderViewModel2 viewModel = this.viewModel;
        String viewModelSettlementTextGet = null;
        boolean viewModelIsChangeableJavaLangObjectNull = false;
        String viewModelTotalFeeTextGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // For isChangeable alone, flags 0x1 give 0x1 & 0x1f = 1 and 0x1 & 0x19 = 1, so this
            // block runs. 0x1 & 0x1a and 0x1 & 0x1c are 0, so the text blocks are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isChangeable
                    viewModelIsChangeable = viewModel.isChangeable();
                }
                // Called even when the LiveData is null; index 0 must match case 0 in onFieldChange().
                updateLiveDataRegistration(0, viewModelIsChangeable);

                if (viewModelIsChangeable != null) {
                    // read viewModel.isChangeable.getValue()
                    viewModelIsChangeableGet = viewModelIsChangeable.getValue();
                }

                // safeUnbox() turns a null Boolean into false, so a missing LiveData or value
                // shows statusText and hides priceText, and true does the reverse.
                viewModelIsChangeableJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsChangeableGet);
                if(viewModelIsChangeableJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }

                // The two values are always opposite, so exactly one of priceText and statusText
                // is visible after this block runs.
                viewModelIsChangeableViewVISIBLEViewGONE = (viewModelIsChangeableJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE);
                viewModelIsChangeableViewGONEViewVISIBLE = (viewModelIsChangeableJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalFeeText
                    viewModelTotalFeeText = viewModel.getTotalFeeText();
                }
                // Index 1 must match case 1 in onFieldChange(). Passing null removes any observer
                // held at that index.
                updateLiveDataRegistration(1, viewModelTotalFeeText);

                if (viewModelTotalFeeText != null) {
                    // read viewModel.totalFeeText.getValue()
                    viewModelTotalFeeTextGet = viewModelTotalFeeText.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.settlementText
                    viewModelSettlementText = viewModel.getSettlementText();
                }
                // Index 2 pairs with case 2 in onFieldChange().
                updateLiveDataRegistration(2, viewModelSettlementText);

                if (viewModelSettlementText != null) {
                    // read viewModel.settlementText.getValue()
                    viewModelSettlementTextGet = viewModelSettlementText.getValue();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.priceText.setVisibility(viewModelIsChangeableViewVISIBLEViewGONE);
            this.statusText.setVisibility(viewModelIsChangeableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelTotalFeeTextGet);
        }
        // statusText gets its text here and its visibility above, so a full pass with 0x10 applies
        // both.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelSettlementTextGet);
        }
    }
}
