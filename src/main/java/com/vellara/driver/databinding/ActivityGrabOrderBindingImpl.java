/*
 * Binds a grab-order screen's views to a view model whose eight LiveData fields drive the screen's
 * text and visibility: start and end address, clearance port name, flight number, remaining time,
 * use time, VIP level and flight label. A dirty mask records what changed. Each LiveData observer
 * sets its own bit, setting the view model sets bit 8, and invalidateAll sets bit 9.
 * executeBindings copies and clears that mask under the object lock, rereads only the sections
 * whose masks match and re-registers those LiveData. A second pass then pushes the values into the
 * views, and the customer button's click goes to the view model through a cached listener.
 */
package com.vellara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellara.driver.R;

/**
 * Concrete binding whose constructor locates views by slot, hands them to the parent's fields and
 * schedules the first bind; all later updates flow through mDirtyFlags and executeBindings.
 */
public class ActivityGrabOrderBindingImpl extends ActivityGrabOrderBinding {

    /**
     * There are no included layouts, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps layout IDs of views that receive no bound value to slots 12 to 24 of the bindings
        // array; slots 0 to 11 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.route_map, 12);
        sViewsWithIds.put(R.id.grab_back, 13);
        sViewsWithIds.put(R.id.box_position, 14);
        sViewsWithIds.put(R.id.order_location, 15);
        sViewsWithIds.put(R.id.bottom_box, 16);
        sViewsWithIds.put(R.id.bg_one, 17);
        sViewsWithIds.put(R.id.bg_two, 18);
        sViewsWithIds.put(R.id.box_tips, 19);
        sViewsWithIds.put(R.id.icon_time, 20);
        sViewsWithIds.put(R.id.order_detail_layout, 21);
        sViewsWithIds.put(R.id.icon_start, 22);
        sViewsWithIds.put(R.id.icon_end, 23);
        sViewsWithIds.put(R.id.btn_grab_Order, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 3 shows the flight label and slot 4 the flight number; like the root at slot 0, they
     * are held here because the parent exposes no field for them.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Created on the first bind with a non-null view model and reused afterwards; setValue only
     * swaps which view model it forwards to.
     */
    @Nullable
    private OnClickListenerImpl mViewModelOnServiceCallClickAndroidViewViewOnClickListener;

    /**
     * Read and written only while holding the lock on this; bit meanings are in the flag mapping
     * at the end of the class. The initial -1 is replaced by 0x200 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ActivityGrabOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 25 covers slots 0 to 24, the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityGrabOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observed local fields, matching LiveData slots 0 to 7 in
        // onFieldChange; the other arguments pass mapped views to the parent by slot.
        super(bindingComponent, root, 8
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[24]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (android.widget.TextView) bindings[15]
                , (com.amap.api.maps.MapView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                );
        // Clears the tags that mapBindings used to find each bound view by slot.
        this.boxFlightInfo.setTag(null);
        this.boxPortInfo.setTag(null);
        this.btnCustomer.setTag(null);
        this.endAddress.setTag(null);
        this.iconVip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.startAddress.setTag(null);
        this.startTime.setTag(null);
        this.tvInfo.setTag(null);
        this.tvPort.setTag(null);
        // setRootTag stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the scheduled first bind never sees an
        // unassigned view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 9 is set, yet every section still runs because each section mask
                // includes 0x200, e.g. 0x301 & 0x200 is nonzero.
                mDirtyFlags = 0x200L;
        }
        // Schedules a pass of executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData change that has not
            // been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 2 is the only variable this binding accepts; any other ID changes nothing and returns
        // false so the caller can tell.
        if (2 == variableId) {
            setViewModel((com.vellara.driver.viewmodel.GrabOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.vellara.driver.viewmodel.GrabOrderViewModel ViewModel) {
        // The field is assigned outside the lock; bit 8 set below makes the next pass reread all
        // eight LiveData from this view model and re-register observers on them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Announces that property 2 changed before requesting the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so each
        // case always belongs to the same LiveData; an unknown slot marks nothing and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEndAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelClearancePortName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFlightNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTimeRemainingStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUseTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelVip((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelFlightLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartAddress, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData observer reports, sets bit 0;
        // returning true tells the base class the binding is now dirty, and any other fieldId is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEndAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearancePortName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelClearancePortName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlightNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFlightNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeRemainingStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimeRemainingStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUseTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * VIP changes set bit 6 (0x40), which only the 0x340 sections read.
     */
    private boolean onChangeViewModelVip(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlightLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFlightLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets a
        // fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStartAddressGetValue = null;
        java.lang.String viewModelFlightNumberValue = null;
        // With a null view model every LiveData reference stays null, so all texts are set to null
        // and the null-based visibilities apply.
        com.vellara.driver.viewmodel.GrabOrderViewModel viewModel = mViewModel;
        int ViewModelVipGetValueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTimeRemainingStrValue = null;
        java.lang.String viewModelEndAddressValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndAddress = null;
        java.lang.String viewModelClearancePortNameValue = null;
        int viewModelClearancePortNameValueViewVISIBLEViewGONE = 0;
        boolean booleanViewModelClearancePortNameValueNotNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFlightNumber = null;
        int ViewModelFlightLabelValueViewGONEViewVISIBLE = 0;
        boolean booleanViewModelFlightLabelNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVip = null;
        java.lang.Integer viewModelVipGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelClearancePortName = null;
        int ViewModelVipGetValueInt2 = 0;
        boolean booleanViewModelVipGetValueInt2 = false;
        java.lang.String viewModelUseTimeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUseTime = null;
        java.lang.String viewModelFlightLabelValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFlightLabel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimeRemainingStr = null;
        OnClickListenerImpl ViewModelOnServiceCallClickAndroidViewViewOnClickListener = null;

        // 0x3ff covers bits 0 to 9; the flags 10 to 15 are only set inside this pass and never
        // start a read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each section mask is 0x300 plus its own LiveData bit, so one LiveData change rereads
            // only its section. Example: the flight number changes, mDirtyFlags becomes 0x8, 0x8 &
            // 0x301 is 0, so this block is skipped and only the 0x308 block runs.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.startAddress
                        viewModelStartAddress = viewModel.getStartAddress();
                    }
                    // Registration also runs with a null reference, which drops the observer on a
                    // previous view model's LiveData.
                    updateLiveDataRegistration(0, viewModelStartAddress);

                    if (viewModelStartAddress != null) {
                        // read viewModel.startAddress.getValue()
                        viewModelStartAddressGetValue = viewModelStartAddress.getValue();
                    }
                }


            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.endAddress
                        viewModelEndAddress = viewModel.getEndAddress();
                    }
                    updateLiveDataRegistration(1, viewModelEndAddress);

                    if (viewModelEndAddress != null) {
                        // read viewModel.endAddress.getValue()
                        viewModelEndAddressValue = viewModelEndAddress.getValue();
                    }
                }


            // A null port name, which includes a null view model, makes the port box GONE; any
            // non-null value makes it VISIBLE.
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clearancePortName
                        viewModelClearancePortName = viewModel.getClearancePortName();
                    }
                    updateLiveDataRegistration(2, viewModelClearancePortName);

                    if (viewModelClearancePortName != null) {
                        // read viewModel.clearancePortName.getValue()
                        viewModelClearancePortNameValue = viewModelClearancePortName.getValue();
                    }


                    // read viewModel.clearancePortName != null
                    booleanViewModelClearancePortNameValueNotNull = (viewModelClearancePortNameValue) != (null);
                if((dirtyFlags & 0x304L) != 0) {
                    if(booleanViewModelClearancePortNameValueNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.clearancePortName != null ? View.VISIBLE : View.GONE
                    viewModelClearancePortNameValueViewVISIBLEViewGONE = ((booleanViewModelClearancePortNameValueNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


            // The flight number feeds only mboundView4's text; no visibility depends on it.
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.flightNumber
                        viewModelFlightNumber = viewModel.getFlightNumber();
                    }
                    updateLiveDataRegistration(3, viewModelFlightNumber);

                    if (viewModelFlightNumber != null) {
                        // read viewModel.flightNumber.getValue()
                        viewModelFlightNumberValue = viewModelFlightNumber.getValue();
                    }
                }


            // The remaining-time text goes to tvInfo; the use-time block that follows feeds
            // startTime.
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.timeRemainingStr
                        viewModelTimeRemainingStr = viewModel.getTimeRemainingStr();
                    }
                    updateLiveDataRegistration(4, viewModelTimeRemainingStr);

                    if (viewModelTimeRemainingStr != null) {
                        // read viewModel.timeRemainingStr.getValue()
                        viewModelTimeRemainingStrValue = viewModelTimeRemainingStr.getValue();
                    }
                }


            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.useTime
                        viewModelUseTime = viewModel.getUseTime();
                    }
                    updateLiveDataRegistration(5, viewModelUseTime);

                    if (viewModelUseTime != null) {
                        // read viewModel.useTime.getValue()
                        viewModelUseTimeValue = viewModelUseTime.getValue();
                    }
                }


            // No LiveData feeds the listener, so it is refreshed only when the view model changes
            // or on full invalidation.
            if ((dirtyFlags & 0x300L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onServiceCallClick
                        if (mViewModelOnServiceCallClickAndroidViewViewOnClickListener == null) {
                            mViewModelOnServiceCallClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the listener itself for a non-null view model; with a
                        // null view model this block is skipped and the local stays null, so
                        // btnCustomer gets a null listener.
                        ViewModelOnServiceCallClickAndroidViewViewOnClickListener = mViewModelOnServiceCallClickAndroidViewViewOnClickListener.setValue(viewModel);
                    }
                }


            // safeUnbox turns a null Integer into 0, so a missing VIP value hides the icon like
            // any value other than 2. Example: vip 2 gives VISIBLE; vip 1 or null gives GONE.
            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.vip
                        viewModelVip = viewModel.getVip();
                    }
                    updateLiveDataRegistration(6, viewModelVip);

                    if (viewModelVip != null) {
                        viewModelVipGetValue = viewModelVip.getValue();
                    }


                    // read viewModel.vip.getValue()
                    ViewModelVipGetValueInt2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVipGetValue);


                    // read viewModel.vip.getValue() == 2
                    booleanViewModelVipGetValueInt2 = (ViewModelVipGetValueInt2) == (2);
                if((dirtyFlags & 0x340L) != 0) {
                    if(booleanViewModelVipGetValueInt2) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.vip.getValue() == 2 ? View.VISIBLE : View.GONE
                    ViewModelVipGetValueViewVISIBLEViewGONE = ((booleanViewModelVipGetValueInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


            // A null flight label hides the flight box and also sets mboundView3's text to null.
            if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.flightLabel
                        viewModelFlightLabel = viewModel.getFlightLabel();
                    }
                    updateLiveDataRegistration(7, viewModelFlightLabel);

                    if (viewModelFlightLabel != null) {
                        // read viewModel.flightLabel.getValue()
                        viewModelFlightLabelValue = viewModelFlightLabel.getValue();
                    }


                    // read viewModel.flightLabel == null
                    booleanViewModelFlightLabelNull = (viewModelFlightLabelValue) == (null);
                if((dirtyFlags & 0x380L) != 0) {
                    if(booleanViewModelFlightLabelNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.flightLabel == null ? View.GONE : View.VISIBLE
                    ViewModelFlightLabelValueViewGONEViewVISIBLE = ((booleanViewModelFlightLabelNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startAddress, viewModelStartAddressGetValue);
        }
        // Each view is written under the same mask that produced its value, so a local left at its
        // default by a skipped read section is never pushed to a view.
        if ((dirtyFlags & 0x302L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endAddress, viewModelEndAddressValue);
        }
        // The port box visibility and the port text come from the same value and change together.
        if ((dirtyFlags & 0x304L) != 0) {
            // api target 1

            this.boxPortInfo.setVisibility(viewModelClearancePortNameValueViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPort, viewModelClearancePortNameValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelFlightNumberValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, viewModelTimeRemainingStrValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, viewModelUseTimeValue);
        }
        // Only bit 8 or bit 9 resets the click listener, matching the read section above.
        if ((dirtyFlags & 0x300L) != 0) {
            // api target 1

            this.btnCustomer.setOnClickListener(ViewModelOnServiceCallClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // api target 1

            this.iconVip.setVisibility(ViewModelVipGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // api target 1

            this.boxFlightInfo.setVisibility(ViewModelFlightLabelValueViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelFlightLabelValue);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; each setValue call replaces it.
         */
        private com.vellara.driver.viewmodel.GrabOrderViewModel value;
        public OnClickListenerImpl setValue(com.vellara.driver.viewmodel.GrabOrderViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the binding clear the click listener
            // instead of installing one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the view model's handler.
            this.value.onServiceCallClick(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.getStartAddress()
        flag 1 (0x2L): viewModel.getEndAddress()
        flag 2 (0x4L): viewModel.getClearancePortName()
        flag 3 (0x8L): viewModel.getFlightNumber()
        flag 4 (0x10L): viewModel.getTimeRemainingStr()
        flag 5 (0x20L): viewModel.getUseTime()
        flag 6 (0x40L): viewModel.getVip()
        flag 7 (0x80L): viewModel.getFlightLabel()
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.getFlightLabel() == null ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewModel.getFlightLabel() == null ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): viewModel.getVip().getValue() == 2 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.getVip().getValue() == 2 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.getClearancePortName() != null ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.getClearancePortName() != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
