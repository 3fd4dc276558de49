/*
 * Binds a heat-map screen layout to a view model that exposes three string state flows, and pushes
 * each flow's current value into one of three text views. Construction maps the layout's views
 * into an array, hands them to the parent binding and marks everything dirty. Changes arrive in
 * two ways: setViewModel sets the view-model bit, and flow emissions reach onFieldChange, which
 * sets that flow's bit. executeBindings then takes and clears the dirty bits under the lock and
 * rewrites only the text views whose own bit, the view-model bit or the full-refresh bit is set.
 */
package com.vellara.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellara.driver.R;

public class ActivityHeatMapBindingImpl extends ActivityHeatMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots 4 to 13 of the array that mapBindings fills;
        // slots 0 to 3 hold the views without an id entry, which the constructor reads at indices
        // 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapview, 4);
        sViewsWithIds.put(R.id.btnBack, 5);
        sViewsWithIds.put(R.id.orderBtnLocation, 6);
        sViewsWithIds.put(R.id.ll_legend, 7);
        sViewsWithIds.put(R.id.bg_one, 8);
        sViewsWithIds.put(R.id.bg_two, 9);
        sViewsWithIds.put(R.id.infoBox, 10);
        sViewsWithIds.put(R.id.tvOrderNumTitle, 11);
        sViewsWithIds.put(R.id.ivNavi, 12);
        sViewsWithIds.put(R.id.fixedMarker, 13);
    }

    public ActivityHeatMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 is one slot for each table entry plus the four views at slots 0 to
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHeatMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching the three flows registered in
        // executeBindings under ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (com.amap.api.maps.MapView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // These four views come from slots 0 to 3, and their tags are cleared once mapping has
        // used them.
        this.heatContent.setTag(null);
        this.tvAddress.setTag(null);
        this.tvOrderNum.setTag(null);
        this.tvTips.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings fills every text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than OR-ed because the full-refresh bit alone
                // passes every mask tested in executeBindings, so older bits would add nothing.
                mDirtyFlags = 0x10L;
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
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.vellara.driver.viewmodel.HeatMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.vellara.driver.viewmodel.HeatMapViewModel ViewModel) {
        // The field is written before the flag is set, so a pass triggered by the flag reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // The 2 is the same viewModel id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateStateFlowRegistration; an id outside 0
        // to 2 returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageInfo((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderCount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddressText((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessageInfo(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelMessageInfo, int fieldId) {
        // Only fieldId 0 counts as a value change, and returning true tells the base binding that
        // this slot is dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderCount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelOrderCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressText(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelAddressText, int fieldId) {
        if (fieldId == 0) {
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
            // Flags are copied and cleared in one locked step, so a change that arrives while this
            // pass runs sets fresh bits and asks for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageInfoGetValue = null;
        java.lang.String viewModelOrderCountGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelOrderCount = null;
        java.lang.String viewModelAddressTextGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelMessageInfo = null;
        com.vellara.driver.viewmodel.HeatMapViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelAddressText = null;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the messageInfo bit plus the view-model and full-refresh bits, and 0x1a and
            // 0x1c below follow the same pattern for orderCount and addressText. For example, if
            // only addressText emitted, dirtyFlags is 0x4, so only the 0x1c checks pass and only
            // tvAddress is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.messageInfo : null
                    viewModelMessageInfo = ((viewModel) != null) ? viewModel.getMessageInfo() : null;

                    // Points slot 0 at the current flow so that later emissions return through
                    // onFieldChange with localFieldId 0; when there is no model, null is passed.
                    androidx.databinding.ViewDataBindingKtx.INSTANCE.updateStateFlowRegistration(this, 0, viewModelMessageInfo);


                    // With no model or no flow the value stays null, and that null is what tvTips
                    // receives below.
                    if (viewModelMessageInfo!= null) {
                        // read viewModel.messageInfo.getValue()
                        viewModelMessageInfoGetValue = viewModelMessageInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel != null ? viewModel.orderCount : null
                    viewModelOrderCount = ((viewModel) != null) ? viewModel.getOrderCountText() : null;

                    androidx.databinding.ViewDataBindingKtx.INSTANCE.updateStateFlowRegistration(this, 1, viewModelOrderCount);


                    if (viewModelOrderCount!= null) {
                        // read viewModel.orderCount.getValue()
                        viewModelOrderCountGetValue = viewModelOrderCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel != null ? viewModel.addressText : null
                    viewModelAddressText = ((viewModel) != null) ? viewModel.getAddressText() : null;

                    androidx.databinding.ViewDataBindingKtx.INSTANCE.updateStateFlowRegistration(this, 2, viewModelAddressText);


                    if (viewModelAddressText!= null) {
                        // read viewModel.addressText.getValue()
                        viewModelAddressTextGetValue = viewModelAddressText.getValue();
                    }
            }
        }
        // All writes come after all reads, and each write is guarded by the same mask that decided
        // whether its value was read.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressTextGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNum, viewModelOrderCountGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, viewModelMessageInfoGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageInfo
        flag 1 (0x2L): viewModel.orderCount
        flag 2 (0x4L): viewModel.addressText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
