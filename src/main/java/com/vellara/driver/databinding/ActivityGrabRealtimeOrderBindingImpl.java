/*
 * Connects the realtime order-grabbing screen's views to a GrabRealTimeOrderViewModel through data
 * binding. The public constructor collects the layout's 24 views into an array, and the private
 * constructor hands them to the superclass. A new view model, or a change in any of its seven
 * observed LiveData values, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes those bits under lock, reads only the LiveData whose bits are set, re-registers observers,
 * and pushes text, visibility and click listeners to the matching views. Two small listener
 * classes forward clicks to the current view model.
 */
package com.vellara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellara.driver.R;

public class ActivityGrabRealtimeOrderBindingImpl extends ActivityGrabRealtimeOrderBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no binding expression get array slots 12 to 23; slots 0 to 11 hold
        // the views found through binding expressions and the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.route_map, 12);
        sViewsWithIds.put(R.id.grab_back, 13);
        sViewsWithIds.put(R.id.box_position, 14);
        sViewsWithIds.put(R.id.order_location, 15);
        sViewsWithIds.put(R.id.bottom_box, 16);
        sViewsWithIds.put(R.id.bg_one, 17);
        sViewsWithIds.put(R.id.bg_two, 18);
        sViewsWithIds.put(R.id.order_detail_layout, 19);
        sViewsWithIds.put(R.id.start_distance, 20);
        sViewsWithIds.put(R.id.icon_start, 21);
        sViewsWithIds.put(R.id.line_progress_view, 22);
        sViewsWithIds.put(R.id.btn_grab_Order, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private OnClickListenerImpl mViewModelOnServiceCallClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnPhoneCallClickAndroidViewViewOnClickListener;

    public ActivityGrabRealtimeOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the size of the bindings array, covering slots 0 to 23 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityGrabRealtimeOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots this binding observes, matching localFieldId 0 to 6 in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (com.liys.view.LineProView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (com.amap.api.maps.MapView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views, leaving the tags free for
        // other use.
        this.boxFlightInfo.setTag(null);
        this.boxPortInfo.setTag(null);
        this.boxTips.setTag(null);
        this.btnCustomer.setTag(null);
        this.iconPhone.setTag(null);
        this.iconVip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.startAddress.setTag(null);
        this.tvInfo.setTag(null);
        this.tvPort.setTag(null);
        // Links this binding to the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Schedules the first full bind, so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit; every section mask in executeBindings includes
                // it, so plain assignment is enough to run all sections.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, because it resets the flags to
            // zero when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the viewModel variable, the same id sent to notifyPropertyChanged; any other id
        // returns false to tell the caller the variable is not part of this layout.
        if (2 == variableId) {
            setViewModel((com.vellara.driver.viewmodel.GrabRealTimeOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.vellara.driver.viewmodel.GrabRealTimeOrderViewModel ViewModel) {
        // Bit 0x80 is included in every section mask, so a new view model re-reads all seven
        // LiveData and rebuilds both click listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateLiveDataRegistration in executeBindings;
        // returning true asks the superclass for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTaxi((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStartAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelClearancePortName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFlightNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVip((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelFlightLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPriceTipsStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsTaxi(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTaxi, int fieldId) {
        // fieldId 0 means the observed LiveData changed as a whole; only then is bit 0x1 set,
        // which later refreshes boxTips visibility.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the startAddress text.
     */
    private boolean onChangeViewModelStartAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives boxPortInfo visibility and the tvPort text.
     */
    private boolean onChangeViewModelClearancePortName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelClearancePortName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the mboundView4 text.
     */
    private boolean onChangeViewModelFlightNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFlightNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives iconVip visibility.
     */
    private boolean onChangeViewModelVip(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives boxFlightInfo visibility and the mboundView3 text.
     */
    private boolean onChangeViewModelFlightLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFlightLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the tvInfo text.
     */
    private boolean onChangeViewModelPriceTipsStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPriceTipsStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellara.driver.viewmodel.GrabRealTimeOrderViewModel viewModel = mViewModel;
        int viewModelIsTaxiViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTaxi = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartAddress = null;
        java.lang.String viewModelStartAddressGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelClearancePortName = null;
        java.lang.String viewModelClearancePortNameGet = null;
        boolean viewModelClearancePortNameGetNotNull = false;
        int viewModelClearancePortNameGetNotNullViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFlightNumber = null;
        OnClickListenerImpl viewModelOnServiceCallClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnPhoneCallClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelFlightNumberGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVip = null;
        boolean viewModelVipGetInt2 = false;
        int viewModelVipGetInt2ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFlightLabel = null;
        java.lang.String viewModelFlightLabelGet = null;
        boolean viewModelFlightLabelGetNull = false;
        int viewModelFlightLabelGetNullViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPriceTipsStr = null;
        java.lang.String viewModelPriceTipsStrGet = null;
        boolean viewModelIsTaxiGetBoolean = false;

        // 0x1ff covers all nine request bits, 0x1 through 0x100; if none is set, no value is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is isTaxi, view model or full refresh; for example, an isTaxi change
            // alone sets 0x1, so 0x1 & 0x181 runs this block and only the boxTips update below.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isTaxi()
                        viewModelIsTaxi = viewModel.isTaxi();
                    }
                    // Moves the slot-0 observer to the current LiveData, or clears it when the
                    // view model or its LiveData is null, so a replaced LiveData is still watched.
                    updateLiveDataRegistration(0, viewModelIsTaxi);
                    // safeUnbox turns a null LiveData or a null value into false, which hides
                    // boxTips.
                    viewModelIsTaxiGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTaxi != null ? viewModelIsTaxi.getValue() : null);
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelIsTaxiGetBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.isTaxi().getValue() ? VISIBLE : GONE
                    viewModelIsTaxiViewVISIBLEViewGONE = ((viewModelIsTaxiGetBoolean)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // A null view model or null value leaves the address string null, which the text
            // setter then applies.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStartAddress()
                        viewModelStartAddress = viewModel.getStartAddress();
                    }
                    updateLiveDataRegistration(1, viewModelStartAddress);


                    if (viewModelStartAddress != null) {
                        // read viewModel.getStartAddress().getValue()
                        viewModelStartAddressGet = viewModelStartAddress.getValue();
                    }
            }
            // A null port name gives GONE for boxPortInfo and a null tvPort text; any non-null
            // name, even an empty one, shows the box.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getClearancePortName()
                        viewModelClearancePortName = viewModel.getClearancePortName();
                    }
                    updateLiveDataRegistration(2, viewModelClearancePortName);


                    if (viewModelClearancePortName != null) {
                        // read viewModel.getClearancePortName().getValue()
                        viewModelClearancePortNameGet = viewModelClearancePortName.getValue();
                    }


                    // read viewModel.getClearancePortName().getValue() != null
                    viewModelClearancePortNameGetNotNull = (viewModelClearancePortNameGet != null);
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelClearancePortNameGetNotNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read viewModel.getClearancePortName().getValue() != null ? VISIBLE : GONE
                    viewModelClearancePortNameGetNotNullViewVISIBLEViewGONE = ((viewModelClearancePortNameGetNotNull)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // The flight number text goes to mboundView4.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFlightNumber()
                        viewModelFlightNumber = viewModel.getFlightNumber();
                    }
                    updateLiveDataRegistration(3, viewModelFlightNumber);


                    if (viewModelFlightNumber != null) {
                        // read viewModel.getFlightNumber().getValue()
                        viewModelFlightNumberGet = viewModelFlightNumber.getValue();
                    }
            }
            // Listeners are rebuilt only on a new view model or full refresh, because the LiveData
            // bits do not affect them; the same two listener objects are reused and only
            // retargeted.
            if ((dirtyFlags & 0x180L) != 0) {


                    if (viewModel != null) {
                        // read viewModel::onServiceCallClick
                        viewModelOnServiceCallClickAndroidViewViewOnClickListener = (((mViewModelOnServiceCallClickAndroidViewViewOnClickListener == null) ? (mViewModelOnServiceCallClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnServiceCallClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onPhoneCallClick
                        viewModelOnPhoneCallClickAndroidViewViewOnClickListener = (((mViewModelOnPhoneCallClickAndroidViewViewOnClickListener == null) ? (mViewModelOnPhoneCallClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnPhoneCallClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // Only a vip value of exactly 2 shows iconVip; for example, 1 or null (unboxed to 0)
            // gives GONE.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getVip()
                        viewModelVip = viewModel.getVip();
                    }
                    updateLiveDataRegistration(4, viewModelVip);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getVip().getValue()) == 2
                    viewModelVipGetInt2 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelVip != null ? viewModelVip.getValue() : null) == 2);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelVipGetInt2) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getVip().getValue()) == 2 ? VISIBLE : GONE
                    viewModelVipGetInt2ViewVISIBLEViewGONE = (((viewModelVipGetInt2)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The test is inverted compared with the port check but has the same effect: a null
            // label hides boxFlightInfo, and any non-null label shows it.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFlightLabel()
                        viewModelFlightLabel = viewModel.getFlightLabel();
                    }
                    updateLiveDataRegistration(5, viewModelFlightLabel);


                    if (viewModelFlightLabel != null) {
                        // read viewModel.getFlightLabel().getValue()
                        viewModelFlightLabelGet = viewModelFlightLabel.getValue();
                    }


                    // read viewModel.getFlightLabel().getValue() == null
                    viewModelFlightLabelGetNull = (viewModelFlightLabelGet == null);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelFlightLabelGetNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.getFlightLabel().getValue() == null ? GONE : VISIBLE
                    viewModelFlightLabelGetNullViewGONEViewVISIBLE = ((viewModelFlightLabelGetNull)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // The price tips string goes to tvInfo.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPriceTipsStr()
                        viewModelPriceTipsStr = viewModel.getPriceTipsStr();
                    }
                    updateLiveDataRegistration(6, viewModelPriceTipsStr);


                    if (viewModelPriceTipsStr != null) {
                        // read viewModel.getPriceTipsStr().getValue()
                        viewModelPriceTipsStrGet = viewModelPriceTipsStr.getValue();
                    }
            }
        }
        // The apply phase reuses the read-phase masks, so a view is touched only when its inputs
        // were just read.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.boxFlightInfo.setVisibility(viewModelFlightLabelGetNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelFlightLabelGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.boxPortInfo.setVisibility(viewModelClearancePortNameGetNotNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPort, viewModelClearancePortNameGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.boxTips.setVisibility(viewModelIsTaxiViewVISIBLEViewGONE);
        }
        // When the view model is null both listeners are null, which removes click handling from
        // the customer button and the phone icon.
        if ((dirtyFlags & 0x180L) != 0) {

            this.btnCustomer.setOnClickListener(viewModelOnServiceCallClickAndroidViewViewOnClickListener);
            this.iconPhone.setOnClickListener(viewModelOnPhoneCallClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.iconVip.setVisibility(viewModelVipGetInt2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelFlightNumberGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startAddress, viewModelStartAddressGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, viewModelPriceTipsStrGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model that receives clicks; setValue replaces it on each rebind.
         */
        private com.vellara.driver.viewmodel.GrabRealTimeOrderViewModel value;
        public OnClickListenerImpl setValue(com.vellara.driver.viewmodel.GrabRealTimeOrderViewModel value) {
            this.value = value;
            // Returning null for a null view model means the view gets no listener, so onClick
            // never runs with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the click, with its view, to the view model's service-call handler.
            this.value.onServiceCallClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards to the phone-call handler.
     */
    public static class OnClickListenerImpl1
    implements android.view.View.OnClickListener{
        private com.vellara.driver.viewmodel.GrabRealTimeOrderViewModel value;
        public OnClickListenerImpl1 setValue(com.vellara.driver.viewmodel.GrabRealTimeOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onPhoneCallClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
