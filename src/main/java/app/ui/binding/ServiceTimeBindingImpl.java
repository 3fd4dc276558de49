package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.drawable.ViewIds;
import com.vellara.driver.viewmodel.MainViewModel;

/**
 * The casts in onFieldChange() from Object to MutableLiveData<String> are unchecked; a mismatched object fails
 * only when a handler uses it.
 */
@SuppressWarnings("unchecked")
public final class ServiceTimeBindingImpl extends PriceInfoBindingBase   {

    /**
     * Maps two view ids to indexes 4 and 5. Each id must appear once, because a second put for the
     * same key replaces the first.
     */
    public static final SparseIntArray ID_TO_INDEX = new SparseIntArray();
    static {
        ID_TO_INDEX.put(ViewIds.main_service_time_tips, 4);
        ID_TO_INDEX.put(ViewIds.main_set_service_time, 5);
    }
    // listeners
    public androidx.databinding.InverseBindingListener setListener;
    public androidx.databinding.InverseBindingListener cancelListener;
    public androidx.databinding.InverseBindingListener startListener;

    public ServiceTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, TextView startDistanceView, LinearLayout startChargedContainer, TextView distanceLabel, TextView endDistanceView) {
        super(bindingComponent, root, startDistanceView, startChargedContainer, distanceLabel, endDistanceView);
    }

    /**
     * Replaces any pending bits with flag 4 alone rather than OR-ing them in. The masks 0x19, 0x1a
     * and 0x1c all contain 0x10, so executeBindings() then re-reads all three values, and the listener hookup
     * runs only on this flag.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMainButtonText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelKeyword((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderNo((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the value dirty; any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelMainButtonText(MutableLiveData<String> ViewModelMainButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(MutableLiveData<String> ViewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderNo(MutableLiveData<String> ViewModelOrderNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving while executeBindings() runs sets fresh bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMainButtonTextJavaLangObjectNull = null;
        com.vellara.driver.viewmodel.MainViewModel viewModel = this.mViewModel;
        java.lang.String viewModelKeywordJavaLangObjectNullViewModelMainButtonTextViewModelKeyword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMainButtonText = null;
        java.lang.String viewModelMainButtonTextViewModelOrderNoJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKeyword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrderNo = null;


        // 0x1f covers all five flags, so at least one read below is needed.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 = mainButtonText (0x1) + viewModel (0x8) + full rebind (0x10).
            if ((dirtyFlags & 0x19L) != 0) {



                    // With a null viewModel the local stays null, updateLiveDataRegistration(0, null) is still called, and
                    // the text passed on is null.
                    if (viewModel != null) {
                        // read viewModel.mainButtonText
                        viewModelMainButtonText = viewModel.getMainButtonText();
                    }
                    updateLiveDataRegistration(0, viewModelMainButtonText);


                    if (viewModelMainButtonText != null) {
                        // read viewModel.mainButtonText.getValue()
                        viewModelMainButtonTextJavaLangObjectNull = viewModelMainButtonText.getValue();
                    }
            }
            // 0x1a = keyword (0x2) + viewModel (0x8) + full rebind (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.keyword
                        viewModelKeyword = viewModel.getKeyword();
                    }
                    updateLiveDataRegistration(1, viewModelKeyword);


                    if (viewModelKeyword != null) {
                        // read viewModel.keyword.getValue()
                        viewModelKeywordJavaLangObjectNullViewModelMainButtonTextViewModelKeyword = viewModelKeyword.getValue();
                    }
            }
            // 0x1c = orderNo (0x4) + viewModel (0x8) + full rebind (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.orderNo
                        viewModelOrderNo = viewModel.getOrderNo();
                    }
                    updateLiveDataRegistration(2, viewModelOrderNo);


                    if (viewModelOrderNo != null) {
                        // read viewModel.orderNo.getValue()
                        viewModelMainButtonTextViewModelOrderNoJavaLangObjectNull = viewModelOrderNo.getValue();
                    }
            }
        }
        // keyword goes to startDistanceView, orderNo to distanceLabel and mainButtonText to
        // endDistanceView.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDistanceView, viewModelKeywordJavaLangObjectNullViewModelMainButtonTextViewModelKeyword);
        }
        // The three listener fields are read only here. Assigning one later sets no flag, so it is
        // not applied until the next invalidateAll().
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.startDistanceView, null, null, null, startListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.distanceLabel, null, null, null, cancelListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.endDistanceView, null, null, null, setListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceLabel, viewModelMainButtonTextViewModelOrderNoJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDistanceView, viewModelMainButtonTextJavaLangObjectNull);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): viewModel.getMainButtonText()
        flag 1 (0x2L): viewModel.getKeyword()
        flag 2 (0x4L): viewModel.getOrderNo()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
