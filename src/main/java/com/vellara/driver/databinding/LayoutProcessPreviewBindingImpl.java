/*
 * Binds a process-preview layout, held in a thirteen-slot view array, to a ProcessOrderViewModel
 * by copying seven of its MutableLiveData values into text views. The view model arrives through
 * setViewModel or setVariable. Each observed LiveData reports changes through onFieldChange, which
 * ORs one bit into the shared mDirtyFlags word and requests a rebind. executeBindings then takes
 * and clears that word under the object lock and re-reads only the LiveData whose bit, or the
 * view-model or full-invalidate bit, is set. It re-registers observers on whatever LiveData the
 * current model returns and writes the values into the matching views.
 */
package com.vellara.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellara.driver.R;

/**
 * Pending work is tracked as bits of mDirtyFlags: bits 0–6 for the seven LiveData sources, bit 7
 * (0x80) for a new view model and bit 8 (0x100) for a full invalidate.
 */
public class LayoutProcessPreviewBindingImpl extends LayoutProcessPreviewBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to the fixed slots 8–12 of the bindings array; slots 0–7 are found by the
     * views' binding tags, so the two numberings must not overlap.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_left, 8);
        sViewsWithIds.put(R.id.title_right, 9);
        sViewsWithIds.put(R.id.prvTop, 10);
        sViewsWithIds.put(R.id.prvDistanceLabel, 11);
        sViewsWithIds.put(R.id.prvBtnBack, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutProcessPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 13 slots, one past the highest index (12) used below; mapBindings walks the
        // root and places each view into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutProcessPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of local observable fields, matching the localFieldId values 0–6
        // handled in onFieldChange and passed to updateLiveDataRegistration; each cast must agree
        // with the view type at that slot or construction fails with ClassCastException.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        // Slot 2 has no id, so it is kept here rather than in the base class; it shows the
        // income-type label chosen in executeBindings.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Clears the binding tags that mapBindings used to find these views.
        this.mboundView2.setTag(null);
        this.processPreviewInfoContent.setTag(null);
        this.prvDistance.setTag(null);
        this.prvEndAddress.setTag(null);
        this.prvFull.setTag(null);
        this.prvIncome.setTag(null);
        this.prvStarAddress.setTag(null);
        this.prvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must run last: it marks every expression dirty, so the first executeBindings fills all
        // views even before a view model is set, writing null text and the valuation label.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 8 rather than ORing it in; every test mask in executeBindings
     * contains 0x100, so this one bit forces every expression to be recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains, that is, between a change and the executeBindings
     * pass that clears mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 2 and casts the value to ProcessOrderViewModel; any other id
     * returns false and changes nothing, and an object of the wrong type for id 2 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.vellara.driver.viewmodel.ProcessOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model (null allowed) and sets bit 7; because every mask in
     * executeBindings contains 0x80, the next pass re-reads all seven LiveData from the new model
     * and moves the observers to them.
     */
    public void setViewModel(@Nullable com.vellara.driver.viewmodel.ProcessOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies property listeners on this binding that property 2 changed before scheduling
        // the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Routes a change from an observed LiveData to its handler by the local field id under which
     * executeBindings registered it, from 0 for fixedPriceVisible to 6 for currentToStarDistance;
     * an unknown id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFixedPriceVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderTypeLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEstimatedPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStartAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEndAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEstimatedDistance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCurrentToStarDistance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its LiveData's bit only when fieldId is 0, the id a LiveData value change
     * arrives with, and returns true so the base class schedules executeBindings; bit 0x1 drives
     * the income-type label in mboundView2.
     */
    private boolean onChangeViewModelFixedPriceVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFixedPriceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives prvTitle.
     */
    private boolean onChangeViewModelOrderTypeLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderTypeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives prvIncome.
     */
    private boolean onChangeViewModelEstimatedPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEstimatedPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives prvStarAddress.
     */
    private boolean onChangeViewModelStartAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives prvEndAddress.
     */
    private boolean onChangeViewModelEndAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEndAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives prvFull.
     */
    private boolean onChangeViewModelEstimatedDistance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEstimatedDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives prvDistance.
     */
    private boolean onChangeViewModelCurrentToStarDistance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentToStarDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads the needed LiveData values into locals, then writes them
     * to the views, and each step is gated by the same mask. For example, after estimatedPrice
     * changes the snapshot is 0x4, so only the 0x184 mask matches and just prvIncome is read and
     * set, while the other six views keep their text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside one lock means a change that lands during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFixedPriceVisibleIncomeType = null;
        java.lang.String viewModelOrderTypeLabel = null;
        java.lang.String viewModelCurrentToStarDistanceToString = null;
        java.lang.String viewModelEstimatedDistance = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFixedPriceVisibleGetValue0 = false;
        java.lang.String viewModelEndAddress = null;
        java.lang.String viewModelStartAddress = null;
        java.lang.String viewModelEstimatedPrice = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFixedPriceVisibleGetValue = null;
        com.vellara.driver.viewmodel.ProcessOrderViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFixedPriceVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEstimatedDistance0 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEstimatedPrice0 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentToStarDistance1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrderTypeLabel1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartAddress1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndAddress1 = null;

        // 0x1ff covers bits 0–8, so nothing is read when the snapshot holds none of the known
        // bits.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines bit 0, the view-model bit and the invalidate bit, so the label is
            // recomputed when fixedPriceVisible changes, when the model is replaced or when
            // everything is invalidated.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fixedPriceVisible
                        viewModelFixedPriceVisible = viewModel.getFixedPriceVisible();
                    }
                    // Registering under id 0 ties the LiveData that the current model returns to
                    // case 0 of onFieldChange; with a null model, null is passed, which drops the
                    // earlier observation.
                    updateLiveDataRegistration(0, viewModelFixedPriceVisible);


                    // safeUnbox turns a null LiveData or a null value into false, so the valuation
                    // string is shown until fixedPriceVisible holds true.
                    if (viewModelFixedPriceVisible != null) {
                        // read viewModel.fixedPriceVisible.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelFixedPriceVisibleGetValue = viewModelFixedPriceVisible.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fixedPriceVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFixedPriceVisibleGetValue0 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelFixedPriceVisibleGetValue);

                // Bits 9 and 10 record in the local copy which branch the label took; they are not
                // written back to mDirtyFlags.
                if((dirtyFlags & 0x181L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelFixedPriceVisibleGetValue0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fixedPriceVisible.getValue()) ? @string/order_income_type_fixed_price_income : @string/order_income_type_valuation
                    viewModelFixedPriceVisibleIncomeType = ((androidxDatabindingViewDataBindingSafeUnboxViewModelFixedPriceVisibleGetValue0) ? (mboundView2.getResources().getString(R.string.order_income_type_fixed_price_income)) : (mboundView2.getResources().getString(R.string.order_income_type_valuation)));
            }
            // Same pattern for orderTypeLabel under local field 1; a null model or a null LiveData
            // leaves the text null.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderTypeLabel
                        viewModelOrderTypeLabel1 = viewModel.getOrderTypeLabel();
                    }
                    updateLiveDataRegistration(1, viewModelOrderTypeLabel1);


                    if (viewModelOrderTypeLabel1 != null) {
                        // read viewModel.orderTypeLabel.getValue()
                        viewModelOrderTypeLabel = viewModelOrderTypeLabel1.getValue();
                    }
            }
            // Reads estimatedPrice under local field 2.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.estimatedPrice
                        viewModelEstimatedPrice0 = viewModel.getEstimatedPrice();
                    }
                    updateLiveDataRegistration(2, viewModelEstimatedPrice0);


                    if (viewModelEstimatedPrice0 != null) {
                        // read viewModel.estimatedPrice.getValue()
                        viewModelEstimatedPrice = viewModelEstimatedPrice0.getValue();
                    }
            }
            // Reads startAddress under local field 3.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startAddress
                        viewModelStartAddress1 = viewModel.getStartAddress();
                    }
                    updateLiveDataRegistration(3, viewModelStartAddress1);


                    if (viewModelStartAddress1 != null) {
                        // read viewModel.startAddress.getValue()
                        viewModelStartAddress = viewModelStartAddress1.getValue();
                    }
            }
            // Reads endAddress under local field 4.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endAddress
                        viewModelEndAddress1 = viewModel.getEndAddress();
                    }
                    updateLiveDataRegistration(4, viewModelEndAddress1);


                    if (viewModelEndAddress1 != null) {
                        // read viewModel.endAddress.getValue()
                        viewModelEndAddress = viewModelEndAddress1.getValue();
                    }
            }
            // Reads estimatedDistance under local field 5; its value is shown in prvFull.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.estimatedDistance
                        viewModelEstimatedDistance0 = viewModel.getEstimatedDistance();
                    }
                    updateLiveDataRegistration(5, viewModelEstimatedDistance0);


                    if (viewModelEstimatedDistance0 != null) {
                        // read viewModel.estimatedDistance.getValue()
                        viewModelEstimatedDistance = viewModelEstimatedDistance0.getValue();
                    }
            }
            // Reads currentToStarDistance under local field 6; its value is shown in prvDistance.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentToStarDistance
                        viewModelCurrentToStarDistance1 = viewModel.getCurrentToStarDistance();
                    }
                    updateLiveDataRegistration(6, viewModelCurrentToStarDistance1);


                    if (viewModelCurrentToStarDistance1 != null) {
                        // read viewModel.currentToStarDistance.getValue()
                        viewModelCurrentToStarDistanceToString = viewModelCurrentToStarDistance1.getValue();
                    }
            }
        }
        // In the write phase, each view is set only under the mask that produced its value, so a
        // view is never overwritten with a null local left over from a skipped read.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFixedPriceVisibleIncomeType);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prvDistance, viewModelCurrentToStarDistanceToString);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prvEndAddress, viewModelEndAddress);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prvFull, viewModelEstimatedDistance);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prvIncome, viewModelEstimatedPrice);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prvStarAddress, viewModelStartAddress);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prvTitle, viewModelOrderTypeLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getFixedPriceVisible()
        flag 1 (0x2L): viewModel.getOrderTypeLabel()
        flag 2 (0x4L): viewModel.getEstimatedPrice()
        flag 3 (0x8L): viewModel.getStartAddress()
        flag 4 (0x10L): viewModel.getEndAddress()
        flag 5 (0x20L): viewModel.getEstimatedDistance()
        flag 6 (0x40L): viewModel.getCurrentToStarDistance()
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): safeUnbox(viewModel.getFixedPriceVisible().getValue()) ? @string/order_income_type_fixed_price_income : @string/order_income_type_valuation
        flag 10 (0x400L): safeUnbox(viewModel.getFixedPriceVisible().getValue()) ? @string/order_income_type_fixed_price_income : @string/order_income_type_valuation
    flag mapping end*/
}
