/*
 * Binds the mode-settings layout to a ModelSettingViewModel. It observes ten of the model's
 * LiveData and StateFlow values and writes them into four switches, three text views, visibility
 * and the save button's click handler. Switch taps flow back into the model through four inverse
 * listeners. All paths share one dirty bitmask. setViewModel, invalidateAll and onFieldChange set
 * bits and request a rebind. executeBindings takes a snapshot of the mask, clears it, recomputes
 * only the expressions whose bits are set and then applies them to the views. The constructor
 * calls invalidateAll, so the first pass binds everything and attaches the inverse listeners.
 */
package com.vellara.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.vellara.driver.R;
import com.vellara.driver.viewmodel.ModelSettingViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public class ActivityModeSettingBindingImpl extends ActivityModeSettingBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to array slots 14 to 29. Slots 0 to 13 go
     * to the views whose binding tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.tv_below, 15);
        sViewsWithIds.put(R.id.middle, 16);
        sViewsWithIds.put(R.id.line_incidentally, 17);
        sViewsWithIds.put(R.id.tv_incidentally, 18);
        sViewsWithIds.put(R.id.tv_idly_title, 19);
        sViewsWithIds.put(R.id.tv_idly_warning, 20);
        sViewsWithIds.put(R.id.tv_idly_title_sub, 21);
        sViewsWithIds.put(R.id.vw_bg, 22);
        sViewsWithIds.put(R.id.ll_times, 23);
        sViewsWithIds.put(R.id.iv_times_icon, 24);
        sViewsWithIds.put(R.id.tv_bargainPrice, 25);
        sViewsWithIds.put(R.id.line2, 26);
        sViewsWithIds.put(R.id.tv_serviceTime, 27);
        sViewsWithIds.put(R.id.line3, 28);
        sViewsWithIds.put(R.id.tv_OrderTime, 29);
    }
    /**
     * Created lazily in executeBindings and then reused, so replacing the view model only
     * retargets this one object.
     */
    @Nullable
    private OnClickListenerImpl mViewModelSaveSettingAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener swBargainPriceandroidCheckedAttrChanged = new InverseBindingListener() {
        // The callback fires from the switch's check-change event, which lets it call
        // MutableLiveData.setValue directly.
        @Override
        public void onChange() {
            // Inverse of viewModel.receiveSpecialPriceOrdersEnabled.value
            boolean receiveSpecialPriceOrdersEnabledValue = swBargainPrice.isChecked();
            ModelSettingViewModel viewModel = mViewModel;
            MutableLiveData<Boolean> receiveSpecialPriceOrdersEnabled = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelReceiveSpecialPriceOrdersEnabledJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                receiveSpecialPriceOrdersEnabled = viewModel.getReceiveSpecialPriceOrdersEnabled();

                viewModelReceiveSpecialPriceOrdersEnabledJavaLangObjectNull = (receiveSpecialPriceOrdersEnabled) != (null);
                if (viewModelReceiveSpecialPriceOrdersEnabledJavaLangObjectNull) {
                    receiveSpecialPriceOrdersEnabled.setValue(((boolean) (receiveSpecialPriceOrdersEnabledValue)));
                }
            }
        }
    };
    /**
     * Same inverse path for swBelow, feeding receiveLowerLevelOrdersEnabled (bit 0x40 on the way
     * back).
     */
    private InverseBindingListener swBelowandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.receiveLowerLevelOrdersEnabled.value
            boolean receiveLowerLevelOrdersEnabledValue = swBelow.isChecked();
            ModelSettingViewModel viewModel = mViewModel;
            MutableLiveData<Boolean> receiveLowerLevelOrdersEnabled = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelReceiveLowerLevelOrdersEnabledJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                receiveLowerLevelOrdersEnabled = viewModel.getReceiveLowerLevelOrdersEnabled();

                viewModelReceiveLowerLevelOrdersEnabledJavaLangObjectNull = (receiveLowerLevelOrdersEnabled) != (null);
                if (viewModelReceiveLowerLevelOrdersEnabledJavaLangObjectNull) {
                    receiveLowerLevelOrdersEnabled.setValue(((boolean) (receiveLowerLevelOrdersEnabledValue)));
                }
            }
        }
    };
    /**
     * Same inverse path for swIncidentally, feeding rideSharingEnabled. A change there also flips
     * the visibility of clIncidentallyBox, line0 and line1 through bit 0x200.
     */
    private InverseBindingListener swIncidentallyandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rideSharingEnabled.value
            boolean rideSharingEnabledValue = swIncidentally.isChecked();
            ModelSettingViewModel viewModel = mViewModel;
            MutableLiveData<Boolean> rideSharingEnabled = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelRideSharingEnabledJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                rideSharingEnabled = viewModel.getRideSharingEnabled();

                viewModelRideSharingEnabledJavaLangObjectNull = (rideSharingEnabled) != (null);
                if (viewModelRideSharingEnabledJavaLangObjectNull) {
                    rideSharingEnabled.setValue(((boolean) (rideSharingEnabledValue)));
                }
            }
        }
    };
    /**
     * Same inverse path for swOrderTime, feeding reservationOrderReminderEnabled (bit 0x2 on the
     * way back).
     */
    private InverseBindingListener swOrderTimeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reservationOrderReminderEnabled.value
            boolean reservationOrderReminderEnabledValue = swOrderTime.isChecked();
            ModelSettingViewModel viewModel = mViewModel;
            MutableLiveData<Boolean> reservationOrderReminderEnabled = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelReservationOrderReminderEnabledJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                reservationOrderReminderEnabled = viewModel.getReservationOrderReminderEnabled();

                viewModelReservationOrderReminderEnabledJavaLangObjectNull = (reservationOrderReminderEnabled) != (null);
                if (viewModelReservationOrderReminderEnabledJavaLangObjectNull) {
                    reservationOrderReminderEnabled.setValue(((boolean) (reservationOrderReminderEnabledValue)));
                }
            }
        }
    };
    // Bits 0-9: observed view model fields, bit 10: viewModel, bit 11: initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills 30 slots. Indexes 0 to 13 come from tagged
     * views and 14 to 29 from sViewsWithIds.
     */
    public ActivityModeSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to super is the number of observable slots, which must match ids 0 to 9 used
     * in onFieldChange and the registration calls. Each array slot is cast to the type of the
     * matching super parameter in order, so reordering the layout's views requires changing these
     * indexes.
     */
    private ActivityModeSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (Button) bindings[13]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[24]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[26]
            , (View) bindings[28]
            , (View) bindings[17]
            , (LinearLayout) bindings[23]
            , (View) bindings[16]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (SwitchCompat) bindings[10]
            , (SwitchCompat) bindings[1]
            , (SwitchCompat) bindings[4]
            , (SwitchCompat) bindings[12]
            , (View) bindings[14]
            , (TextView) bindings[25]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[18]
            , (TextView) bindings[29]
            , (TextView) bindings[6]
            , (TextView) bindings[27]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (View) bindings[22]
            );
        // Clears the binding tags that the layout put on these views, so the tags are free once
        // mapping has used them.
        this.btnSave.setTag(null);
        this.clIncidentallyBox.setTag(null);
        this.line0.setTag(null);
        this.line1.setTag(null);
        this.modelSettingContent.setTag(null);
        this.rvVehicleType.setTag(null);
        this.swBargainPrice.setTag(null);
        this.swBelow.setTag(null);
        this.swIncidentally.setTag(null);
        this.swOrderTime.setTag(null);
        this.tvClickCheck.setTag(null);
        this.tvSelectedDistrict.setTag(null);
        this.tvServiceTimeValue.setTag(null);
        this.tvTimes.setTag(null);
        // Stores this binding on the root so that a later bind call on the same view can find it.
        setRootTag(root);
        // Schedules the first full pass. Without it nothing is shown and the inverse listeners are
        // never attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x800 alone is enough for a full rebind, because every group mask in executeBindings
        // (0xc19, 0xc02, 0xd00 and so on) contains it. It also gates the one-time listener setup.
        // This assignment replaces the all-ones start value.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, observed, model or initial, means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the viewModel variable, the same id setViewModel notifies. Any other id returns
        // false and leaves the binding unchanged.
        if (2 == variableId) {
            setViewModel((ModelSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ModelSettingViewModel ViewModel) {
        // Accepts null. The next pass then unregisters every observer (registration with null),
        // unchecks all switches through safeUnbox, shows the false-branch visibilities and sets a
        // null click listener on btnSave.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is part of every group mask, so a new model re-reads all ten values and
            // re-registers observers. Only the 0x800 listener setup is skipped.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration or
        // updateStateFlowRegistration in executeBindings, and each handler sets bit 1 << slot. For
        // example, slot 7 (selectedDistrictStr) sets 0x80. Returning true tells the base class to
        // schedule executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelServiceStartTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReservationOrderReminderEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUsageCount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelServiceEndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelServiceTimeTo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelReceiveSpecialPriceOrdersEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelReceiveLowerLevelOrdersEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelSelectedDistrictStr((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsCarTypeSwitch((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelRideSharingEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelServiceStartTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelServiceStartTime, int fieldId) {
        // fieldId 0 means the whole observed value changed, which is the only notice these
        // LiveData and StateFlow sources send. Any other id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReservationOrderReminderEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelReservationOrderReminderEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsageCount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> ViewModelUsageCount, int fieldId) {
        // Slot 2 is a StateFlow. Its emissions arrive here the same way LiveData changes do and
        // set bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceEndTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelServiceEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServiceTimeTo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelServiceTimeTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiveSpecialPriceOrdersEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelReceiveSpecialPriceOrdersEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiveLowerLevelOrdersEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelReceiveLowerLevelOrdersEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedDistrictStr(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelSelectedDistrictStr, int fieldId) {
        // Slot 7 selectedDistrictStr sets 0x80, which reaches only tvSelectedDistrict's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCarTypeSwitch(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelIsCarTypeSwitch, int fieldId) {
        // Slot 8 isCarTypeSwitch sets 0x100. Inside the 0xd00 group it drives three visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRideSharingEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRideSharingEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under the same lock. A change that arrives while the
        // views are being updated sets fresh bits and triggers another pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a setViewModel call during this pass cannot mix two models within one
        // pass.
        ModelSettingViewModel viewModel = mViewModel;
        java.lang.String viewModelServiceTimeText = null;
        boolean viewModelReservationOrderReminderEnabledValue = false;
        java.lang.String viewModelUsageCountText = null;
        boolean viewModelReceiveSpecialPriceOrdersEnabledValue = false;
        boolean viewModelReceiveLowerLevelOrdersEnabledValue = false;
        java.lang.String viewModelSelectedDistrictStrGetValue = null;
        int viewModelIsCarTypeSwitchViewGONEViewVISIBLE = 0;
        int viewModelIsCarTypeSwitchViewVISIBLEViewGONE = 0;
        boolean viewModelRideSharingEnabledValue = false;
        int viewModelRideSharingEnabledViewVISIBLEViewGONE = 0;
        int viewModelRideSharingEnabledViewGONEViewVISIBLE = 0;
        OnClickListenerImpl viewModelSaveSettingAndroidViewViewOnClickListener = null;

        // 0xfff covers bits 0 to 11. Nothing is recomputed unless one of them is set.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0xc19 is the initial bit 0x800, model 0x400, start time 0x1, end time 0x8 and
            // serviceTimeTo 0x10. A change in any one rebuilds the whole string. Example: "08:00"
            // + "-" + "18:00" gives "08:00-18:00". A null part is written as the text "null" by
            // string concatenation.
            if ((dirtyFlags & 0xc19L) != 0) {
                MutableLiveData<java.lang.String> viewModelServiceStartTime = null;
                MutableLiveData<java.lang.String> viewModelServiceEndTime = null;
                // Declared as raw MutableLiveData, so its value is cast to String when read below.
                MutableLiveData viewModelServiceTimeTo = null;
                java.lang.String viewModelServiceStartTimeGetValue = null;
                java.lang.String viewModelServiceEndTimeGetValue = null;
                java.lang.String viewModelServiceTimeToGetValue = null;

                if (viewModel != null) {
                    // read viewModel.serviceStartTime
                    viewModelServiceStartTime = viewModel.getServiceStartTime();
                    // read viewModel.serviceEndTime
                    viewModelServiceEndTime = viewModel.getServiceEndTime();
                    // read viewModel.serviceTimeTo
                    viewModelServiceTimeTo = viewModel.getServiceTimeTo();
                }
                // Re-registering a slot replaces its old observer, and passing null removes it.
                // This is how a swapped or null model stops sending updates.
                updateLiveDataRegistration(0, viewModelServiceStartTime);
                updateLiveDataRegistration(3, viewModelServiceEndTime);
                updateLiveDataRegistration(4, viewModelServiceTimeTo);

                if (viewModelServiceStartTime != null) {
                    // read viewModel.serviceStartTime.getValue()
                    viewModelServiceStartTimeGetValue = viewModelServiceStartTime.getValue();
                }
                if (viewModelServiceEndTime != null) {
                    // read viewModel.serviceEndTime.getValue()
                    viewModelServiceEndTimeGetValue = viewModelServiceEndTime.getValue();
                }
                if (viewModelServiceTimeTo != null) {
                    // read viewModel.serviceTimeTo.getValue()
                    viewModelServiceTimeToGetValue = (java.lang.String) viewModelServiceTimeTo.getValue();
                }

                // read ((viewModel.serviceStartTime.getValue()) + (viewModel.serviceTimeTo.getValue())) + (viewModel.serviceEndTime.getValue())
                viewModelServiceTimeText = ((viewModelServiceStartTimeGetValue) + (viewModelServiceTimeToGetValue)) + (viewModelServiceEndTimeGetValue);
            }
            // 0xc02 covers reservationOrderReminderEnabled. safeUnbox turns a null LiveData or
            // null value into false, so the switch shows unchecked.
            if ((dirtyFlags & 0xc02L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelReservationOrderReminderEnabled = null;

                if (viewModel != null) {
                    // read viewModel.reservationOrderReminderEnabled
                    viewModelReservationOrderReminderEnabled = viewModel.getReservationOrderReminderEnabled();
                }
                updateLiveDataRegistration(1, viewModelReservationOrderReminderEnabled);

                // read viewModel.reservationOrderReminderEnabled.value
                viewModelReservationOrderReminderEnabledValue = ViewDataBinding.safeUnbox(viewModelReservationOrderReminderEnabled != null
                        ? viewModelReservationOrderReminderEnabled.getValue() : null);
            }
            // 0xc04 covers usageCount. The Integer, possibly null, is passed as the format
            // argument of model_setting_remainder_times, whose resources are read through tvTimes.
            if ((dirtyFlags & 0xc04L) != 0) {
                MutableStateFlow<java.lang.Integer> viewModelUsageCount = null;
                java.lang.Integer viewModelUsageCountGetValue = null;

                if (viewModel != null) {
                    // read viewModel.usageCount
                    viewModelUsageCount = viewModel.getUsageCount();
                }
                // StateFlow collection through ViewDataBindingKtx starts only once a lifecycle
                // owner is set on the binding. Without one, later emissions do not reach
                // onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelUsageCount);

                if (viewModelUsageCount != null) {
                    // read viewModel.usageCount.getValue()
                    viewModelUsageCountGetValue = viewModelUsageCount.getValue();
                }

                // read @string/model_setting_remainder_times
                viewModelUsageCountText = tvTimes.getResources().getString(R.string.model_setting_remainder_times, viewModelUsageCountGetValue);
            }
            // 0xc20 covers receiveSpecialPriceOrdersEnabled. A null value gives false.
            if ((dirtyFlags & 0xc20L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelReceiveSpecialPriceOrdersEnabled = null;

                if (viewModel != null) {
                    // read viewModel.receiveSpecialPriceOrdersEnabled
                    viewModelReceiveSpecialPriceOrdersEnabled = viewModel.getReceiveSpecialPriceOrdersEnabled();
                }
                updateLiveDataRegistration(5, viewModelReceiveSpecialPriceOrdersEnabled);

                // read viewModel.receiveSpecialPriceOrdersEnabled.value
                viewModelReceiveSpecialPriceOrdersEnabledValue = ViewDataBinding.safeUnbox(viewModelReceiveSpecialPriceOrdersEnabled != null
                        ? viewModelReceiveSpecialPriceOrdersEnabled.getValue() : null);
            }
            // 0xc40 covers receiveLowerLevelOrdersEnabled. A null value gives false.
            if ((dirtyFlags & 0xc40L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelReceiveLowerLevelOrdersEnabled = null;

                if (viewModel != null) {
                    // read viewModel.receiveLowerLevelOrdersEnabled
                    viewModelReceiveLowerLevelOrdersEnabled = viewModel.getReceiveLowerLevelOrdersEnabled();
                }
                updateLiveDataRegistration(6, viewModelReceiveLowerLevelOrdersEnabled);

                // read viewModel.receiveLowerLevelOrdersEnabled.value
                viewModelReceiveLowerLevelOrdersEnabledValue = ViewDataBinding.safeUnbox(viewModelReceiveLowerLevelOrdersEnabled != null
                        ? viewModelReceiveLowerLevelOrdersEnabled.getValue() : null);
            }
            // 0xc80 covers selectedDistrictStr. If the model or flow is null, the text view is
            // given null.
            if ((dirtyFlags & 0xc80L) != 0) {
                MutableStateFlow<java.lang.String> viewModelSelectedDistrictStr = null;

                if (viewModel != null) {
                    // read viewModel.selectedDistrictStr
                    viewModelSelectedDistrictStr = viewModel.getSelectedDistrictStr();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelSelectedDistrictStr);

                if (viewModelSelectedDistrictStr != null) {
                    // read viewModel.selectedDistrictStr.getValue()
                    viewModelSelectedDistrictStrGetValue = viewModelSelectedDistrictStr.getValue();
                }
            }
            // 0xd00 covers isCarTypeSwitch. True hides rvVehicleType and tvClickCheck and shows
            // swBelow. False or null does the reverse.
            if ((dirtyFlags & 0xd00L) != 0) {
                MutableStateFlow<java.lang.Boolean> viewModelIsCarTypeSwitch = null;
                boolean viewModelIsCarTypeSwitchGetValue = false;

                if (viewModel != null) {
                    // read viewModel.isCarTypeSwitch()
                    viewModelIsCarTypeSwitch = viewModel.isCarTypeSwitch();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelIsCarTypeSwitch);

                // read viewModel.isCarTypeSwitch().getValue()
                viewModelIsCarTypeSwitchGetValue = ViewDataBinding.safeUnbox(viewModelIsCarTypeSwitch != null
                        ? viewModelIsCarTypeSwitch.getValue() : null);
                // These branch bits are set only on the local copy above 0xfff, so mDirtyFlags and
                // the next pass are unaffected.
                if((dirtyFlags & 0xd00L) != 0) {
                    if(viewModelIsCarTypeSwitchGetValue) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read viewModel.isCarTypeSwitch().getValue() ? (View.GONE) : (View.VISIBLE)
                viewModelIsCarTypeSwitchViewGONEViewVISIBLE = ((viewModelIsCarTypeSwitchGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isCarTypeSwitch().getValue() ? (View.VISIBLE) : (View.GONE)
                viewModelIsCarTypeSwitchViewVISIBLEViewGONE = ((viewModelIsCarTypeSwitchGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe00 covers rideSharingEnabled. True shows clIncidentallyBox and line1 and hides
            // line0. False or null does the reverse.
            if ((dirtyFlags & 0xe00L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelRideSharingEnabled = null;

                if (viewModel != null) {
                    // read viewModel.rideSharingEnabled
                    viewModelRideSharingEnabled = viewModel.getRideSharingEnabled();
                }
                updateLiveDataRegistration(9, viewModelRideSharingEnabled);

                // read viewModel.rideSharingEnabled.value
                viewModelRideSharingEnabledValue = ViewDataBinding.safeUnbox(viewModelRideSharingEnabled != null
                        ? viewModelRideSharingEnabled.getValue() : null);
                if((dirtyFlags & 0xe00L) != 0) {
                    if(viewModelRideSharingEnabledValue) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read viewModel.rideSharingEnabled.value ? (View.VISIBLE) : (View.GONE)
                viewModelRideSharingEnabledViewVISIBLEViewGONE = ((viewModelRideSharingEnabledValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.rideSharingEnabled.value ? (View.GONE) : (View.VISIBLE)
                viewModelRideSharingEnabledViewGONEViewVISIBLE = ((viewModelRideSharingEnabledValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The click target changes only with the model, so this runs on the initial or model
            // bits alone.
            if ((dirtyFlags & 0xc00L) != 0) {

                // setValue returns null for a null model. With no model, btnSave is therefore
                // given a null listener instead of one that would call into null.
                if (viewModel != null) {
                    // read viewModel::saveSetting
                    viewModelSaveSettingAndroidViewViewOnClickListener = (((mViewModelSaveSettingAndroidViewViewOnClickListener == null) ? (mViewModelSaveSettingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSaveSettingAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
        }

        // Apply phase: each view is touched only when its group's bits were set, using the values
        // computed above.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.btnSave.setOnClickListener(viewModelSaveSettingAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            this.clIncidentallyBox.setVisibility(viewModelRideSharingEnabledViewVISIBLEViewGONE);
            this.line0.setVisibility(viewModelRideSharingEnabledViewGONEViewVISIBLE);
            this.line1.setVisibility(viewModelRideSharingEnabledViewVISIBLEViewGONE);
            // CompoundButtonBindingAdapter.setChecked changes the switch only when the state
            // differs, which stops the inverse listener from looping on the value it just wrote.
            CompoundButtonBindingAdapter.setChecked(this.swIncidentally, viewModelRideSharingEnabledValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            this.rvVehicleType.setVisibility(viewModelIsCarTypeSwitchViewGONEViewVISIBLE);
            this.swBelow.setVisibility(viewModelIsCarTypeSwitchViewVISIBLEViewGONE);
            this.tvClickCheck.setVisibility(viewModelIsCarTypeSwitchViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.swBargainPrice, viewModelReceiveSpecialPriceOrdersEnabledValue);
        }
        // Runs only on the initial pass. It attaches each inverse listener once, with no separate
        // OnCheckedChangeListener, and the attachment survives later model swaps.
        if ((dirtyFlags & 0x800L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.swBargainPrice, (android.widget.CompoundButton.OnCheckedChangeListener)null, swBargainPriceandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.swBelow, (android.widget.CompoundButton.OnCheckedChangeListener)null, swBelowandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.swIncidentally, (android.widget.CompoundButton.OnCheckedChangeListener)null, swIncidentallyandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.swOrderTime, (android.widget.CompoundButton.OnCheckedChangeListener)null, swOrderTimeandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.swBelow, viewModelReceiveLowerLevelOrdersEnabledValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.swOrderTime, viewModelReservationOrderReminderEnabledValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.tvSelectedDistrict, viewModelSelectedDistrictStrGetValue);
        }
        // Same 0xc19 mask as the concatenation group, so the text always matches the string built
        // there.
        if ((dirtyFlags & 0xc19L) != 0) {
            TextViewBindingAdapter.setText(this.tvServiceTimeValue, viewModelServiceTimeText);
        }
        // Same 0xc04 mask as the usage-count group, so the formatted text is refreshed on each
        // usageCount emission.
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.tvTimes, viewModelUsageCountText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to. It is replaced on each model swap rather than a
         * new listener being made.
         */
        private com.vellara.driver.viewmodel.ModelSettingViewModel value;
        /**
         * Returning null for a null model lets the caller hand that result straight to
         * setOnClickListener to clear clicks.
         */
        public OnClickListenerImpl setValue(com.vellara.driver.viewmodel.ModelSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through to saveSetting. value is non-null while attached,
            // because setValue returns this only for a non-null model.
            this.value.saveSetting(arg0); 
        }
    }
}
