/*
 * Binds an order-detail screen's views to a view model that exposes nine LiveData values, turning
 * them into texts, visibilities and two click listeners. A new view model or a LiveData update ORs
 * a bit into mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes
 * and clears those bits, re-reads only the values whose bit is set (or all of them when the
 * view-model bit 0x200 or the full-refresh bit 0x400 is set), re-registers their observers and
 * pushes the results to the views. Bits 0x1 to 0x100 follow LiveData slots 0 to 8, and bits from
 * 0x800 up live only in the local copy of one pass, recording which side of each boolean was
 * taken. boxTips and the total price views hide only when the price is empty and the order is
 * cancelled.
 */
package com.vellara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellara.driver.BR;
import com.vellara.driver.R;

/**
 * The constructor maps the inflated tree into a 23-slot array and hands the views to the base
 * class; every later update goes through the dirty-flag methods below.
 */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    /**
     * No layouts are included, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to slots 12 to 22 of the
        // bindings array; slots 0 to 11 hold the root and the views whose tags the constructor
        // resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.route_map, 13);
        sViewsWithIds.put(R.id.bottom_box, 14);
        sViewsWithIds.put(R.id.bg_one, 15);
        sViewsWithIds.put(R.id.bg_two, 16);
        sViewsWithIds.put(R.id.order_tips_icon, 17);
        sViewsWithIds.put(R.id.order_detail_layout, 18);
        sViewsWithIds.put(R.id.order_price_box, 19);
        sViewsWithIds.put(R.id.ll_order_id, 20);
        sViewsWithIds.put(R.id.order_id_tips, 21);
        sViewsWithIds.put(R.id.order_price_icon, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot-8 image with no base-class field; the only thing bound to it is the copy-order-id click
     * listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Cached listener objects, created on the first bind that has a model and reused afterwards;
     * each rebind only swaps the model they forward to.
     */
    @Nullable
    private OnClickListenerImpl mViewModelCopyOrderIdClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelToFeeDetailAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root's tree and fills 23 slots, using sViewsWithIds for the id-only
     * views; the private constructor then casts those slots.
     */
    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped slots; after the super call it picks up the root and the slot-8 image,
     * which have no base-class field.
     */
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observed local fields, matching LiveData slots 0 to 8 in
        // onFieldChange. The casts must follow the order in which the base constructor declares
        // its view parameters, or views land in the wrong fields or fail the cast.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.amap.api.maps.MapView) bindings[13]
            , (android.view.View) bindings[12]
            );
        // Each view in slots 0 to 11 has its tag reset to null once mapped, before the root tag is
        // set.
        this.boxTips.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.orderCancel.setTag(null);
        this.orderCancelRule.setTag(null);
        this.orderChangePay.setTag(null);
        this.orderDetailTips.setTag(null);
        this.orderId.setTag(null);
        this.orderNoPrice.setTag(null);
        this.orderPriceLayout.setTag(null);
        this.orderTotalPrice.setTag(null);
        this.orderTotalPriceUnit.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show the model's values, or the null and
        // false defaults, before any change notification arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x400 alone is enough, because every mask tested in
                // executeBindings contains 0x400, so all nine values and both listeners are
                // recomputed.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; the field starts with every bit set until the
            // constructor's invalidateAll replaces them with 0x400.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the view-model variable id, the same id announced in setViewModel; any other id
        // leaves the binding untouched and returns false.
        if (2 == variableId) {
            setViewModel((com.vellara.driver.viewmodel.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.vellara.driver.viewmodel.OrderDetailViewModel ViewModel) {
        // The field is written before the dirty bit, so a rebind that sees 0x200 also sees the new
        // model. 0x200 is in every block mask, so all values are re-read and observers move to the
        // new model's LiveData; a null model turns every value into null or false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; slot n
        // maps to dirty bit 1 << n, so slot 6 (cancel state) maps to 0x40. An unknown slot returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPriceEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrency((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRealTotalFee((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOrderStateTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOrderCancelTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOrderCancelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsOrderCancel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelDriverOrderIdStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSwitchPayMethodVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and returns true so a rebind follows; any
     * other field id is ignored.
     */
    private boolean onChangeViewModelIsPriceEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPriceEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the currency slot with bit 0x2; the handlers that follow use 0x4, 0x8,
     * 0x10, 0x20, 0x40, 0x80 and 0x100 in slot order.
     */
    private boolean onChangeViewModelCurrency(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRealTotalFee(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRealTotalFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderStateTips(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderStateTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderCancelTips(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderCancelTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderCancelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderCancelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOrderCancel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOrderCancel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDriverOrderIdStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDriverOrderIdStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitchPayMethodVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSwitchPayMethodVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the pending bits and clears them under the lock, so a change landing while
        // views are being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on a single model even if setViewModel runs meanwhile.
        com.vellara.driver.viewmodel.OrderDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPriceEmpty = null;
        java.lang.Boolean ViewModelIsPriceEmptyGetValue = null;
        boolean viewModelIsPriceEmptyBoolean = false;
        int viewModelIsPriceEmptyViewVISIBLEViewGONE = 0;
        int viewModelIsPriceEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrency = null;
        java.lang.String ViewModelCurrencyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRealTotalFee = null;
        java.lang.String ViewModelRealTotalFeeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderStateTips = null;
        java.lang.String ViewModelOrderStateTipsGetValue = null;
        OnClickListenerImpl viewModelCopyOrderIdClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelToFeeDetailAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderCancelTips = null;
        java.lang.String ViewModelOrderCancelTipsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderCancelTitle = null;
        java.lang.String ViewModelOrderCancelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOrderCancel = null;
        java.lang.Boolean ViewModelIsOrderCancelGetValue = null;
        boolean viewModelIsOrderCancelBoolean = false;
        int viewModelIsOrderCancelViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDriverOrderIdStr = null;
        java.lang.String ViewModelDriverOrderIdStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSwitchPayMethodVisibility = null;
        java.lang.Boolean ViewModelSwitchPayMethodVisibilityGetValue = null;
        boolean viewModelSwitchPayMethodVisibilityBoolean = false;
        int viewModelSwitchPayMethodVisibilityViewVISIBLEViewGONE = 0;
        boolean viewModelIsPriceEmptyViewModelIsOrderCancelBooleanFalse = false;
        int viewModelIsPriceEmptyViewModelIsOrderCancelBooleanFalseViewGONEViewVISIBLE = 0;

        // 0x7ff covers bits 0 to 10, the nine value bits plus the view-model and full-refresh
        // bits; with none of them set, the whole read phase is skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Runs when the price flag or the cancel flag changes, on a new model, or on a full
            // refresh, because the combined visibility below needs the price flag in each of those
            // cases.
            if ((dirtyFlags & 0x641L) != 0) {
                // read viewModel.isPriceEmpty()
                ViewModelIsPriceEmpty = viewModel != null ? viewModel.isPriceEmpty() : null;
                // Registers slot 0 on the current LiveData so a later update comes back through
                // onFieldChange case 0.
                updateLiveDataRegistration(0, ViewModelIsPriceEmpty);


                // read viewModel.isPriceEmpty().getValue()
                ViewModelIsPriceEmptyGetValue = ViewModelIsPriceEmpty != null ? ViewModelIsPriceEmpty.getValue() : null;
                // read safeUnbox(viewModel.isPriceEmpty().getValue())
                viewModelIsPriceEmptyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsPriceEmptyGetValue);
                // A null value unboxes to false, so an unset LiveData counts as a non-empty price.
                // The chosen branch is recorded in the local copy: 0x1000 when the price is empty,
                // 0x800 when it is not. 0x1000 triggers the cancel-state read further down.
                if((dirtyFlags & 0x641L) != 0) {
                    if(viewModelIsPriceEmptyBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // These two pairs mark the branch taken by the two visibility ternaries that
                // follow.
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelIsPriceEmptyBoolean) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }

                // Two opposite results: with an empty price, orderCancel and orderNoPrice become
                // VISIBLE and orderPriceLayout GONE; with a price, the reverse.
                if((dirtyFlags & 0x601L) != 0) {
                    // read viewModel.isPriceEmpty() ? View.VISIBLE : View.GONE
                    viewModelIsPriceEmptyViewVISIBLEViewGONE = ((viewModelIsPriceEmptyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isPriceEmpty() ? View.GONE : View.VISIBLE
                    viewModelIsPriceEmptyViewGONEViewVISIBLE = ((viewModelIsPriceEmptyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // Each block below has the same shape: fetch the LiveData (null without a model),
            // register it in its slot, then read its current value, which may itself be null.
            if ((dirtyFlags & 0x602L) != 0) {
                // read viewModel.currency
                ViewModelCurrency = viewModel != null ? viewModel.getCurrency() : null;
                updateLiveDataRegistration(1, ViewModelCurrency);


                // read viewModel.currency.getValue()
                ViewModelCurrencyGetValue = ViewModelCurrency != null ? ViewModelCurrency.getValue() : null;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                // read viewModel.realTotalFee
                ViewModelRealTotalFee = viewModel != null ? viewModel.getRealTotalFee() : null;
                updateLiveDataRegistration(2, ViewModelRealTotalFee);


                // read viewModel.realTotalFee.getValue()
                ViewModelRealTotalFeeGetValue = ViewModelRealTotalFee != null ? ViewModelRealTotalFee.getValue() : null;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                // read viewModel.orderStateTips
                ViewModelOrderStateTips = viewModel != null ? viewModel.getOrderStateTips() : null;
                updateLiveDataRegistration(3, ViewModelOrderStateTips);


                // read viewModel.orderStateTips.getValue()
                ViewModelOrderStateTipsGetValue = ViewModelOrderStateTips != null ? ViewModelOrderStateTips.getValue() : null;
            }
            // Listeners are built only when a model exists. Without one, both locals stay null and
            // the setters below clear the click handlers. setValue returns null for a null model,
            // so a listener with no target is never attached.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                // read View.OnClickListener(viewModel::copyOrderIdClick)
                viewModelCopyOrderIdClickAndroidViewViewOnClickListener = (((mViewModelCopyOrderIdClickAndroidViewViewOnClickListener == null) ? (mViewModelCopyOrderIdClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelCopyOrderIdClickAndroidViewViewOnClickListener).setValue(viewModel));
                // read View.OnClickListener(viewModel::toFeeDetail)
                viewModelToFeeDetailAndroidViewViewOnClickListener = (((mViewModelToFeeDetailAndroidViewViewOnClickListener == null) ? (mViewModelToFeeDetailAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelToFeeDetailAndroidViewViewOnClickListener).setValue(viewModel));
            }
            if ((dirtyFlags & 0x610L) != 0) {
                // read viewModel.orderCancelTips
                ViewModelOrderCancelTips = viewModel != null ? viewModel.getOrderCancelTips() : null;
                updateLiveDataRegistration(4, ViewModelOrderCancelTips);


                // read viewModel.orderCancelTips.getValue()
                ViewModelOrderCancelTipsGetValue = ViewModelOrderCancelTips != null ? ViewModelOrderCancelTips.getValue() : null;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                // read viewModel.orderCancelTitle
                ViewModelOrderCancelTitle = viewModel != null ? viewModel.getOrderCancelTitle() : null;
                updateLiveDataRegistration(5, ViewModelOrderCancelTitle);


                // read viewModel.orderCancelTitle.getValue()
                ViewModelOrderCancelTitleGetValue = ViewModelOrderCancelTitle != null ? ViewModelOrderCancelTitle.getValue() : null;
            }
            // Runs on a cancel change, a new model or a full refresh. When only the price flag
            // changed, this block is skipped and the value comes from the 0x1000 block instead.
            if ((dirtyFlags & 0x640L) != 0) {
                // read viewModel.isOrderCancel()
                ViewModelIsOrderCancel = viewModel != null ? viewModel.isOrderCancel() : null;
                updateLiveDataRegistration(6, ViewModelIsOrderCancel);


                // read viewModel.isOrderCancel().getValue()
                ViewModelIsOrderCancelGetValue = ViewModelIsOrderCancel != null ? ViewModelIsOrderCancel.getValue() : null;
                // read safeUnbox(viewModel.isOrderCancel().getValue())
                viewModelIsOrderCancelBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsOrderCancelGetValue);
                // Branch bits for the cancel value: 0x400000 for true, 0x200000 for false or null.
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewModelIsOrderCancelBoolean) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read viewModel.isOrderCancel() ? View.VISIBLE : View.GONE
                viewModelIsOrderCancelViewVISIBLEViewGONE = ((viewModelIsOrderCancelBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x680L) != 0) {
                // read viewModel.driverOrderIdStr
                ViewModelDriverOrderIdStr = viewModel != null ? viewModel.getDriverOrderIdStr() : null;
                updateLiveDataRegistration(7, ViewModelDriverOrderIdStr);


                // read viewModel.driverOrderIdStr.getValue()
                ViewModelDriverOrderIdStrGetValue = ViewModelDriverOrderIdStr != null ? ViewModelDriverOrderIdStr.getValue() : null;
            }
            // A null or false value here hides orderChangePay.
            if ((dirtyFlags & 0x700L) != 0) {
                // read viewModel.switchPayMethodVisibility
                ViewModelSwitchPayMethodVisibility = viewModel != null ? viewModel.getSwitchPayMethodVisibility() : null;
                updateLiveDataRegistration(8, ViewModelSwitchPayMethodVisibility);


                // read viewModel.switchPayMethodVisibility.getValue()
                ViewModelSwitchPayMethodVisibilityGetValue = ViewModelSwitchPayMethodVisibility != null ? ViewModelSwitchPayMethodVisibility.getValue() : null;
                // read safeUnbox(viewModel.switchPayMethodVisibility.getValue())
                viewModelSwitchPayMethodVisibilityBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelSwitchPayMethodVisibilityGetValue);
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelSwitchPayMethodVisibilityBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read viewModel.switchPayMethodVisibility ? View.VISIBLE : View.GONE
                viewModelSwitchPayMethodVisibilityViewVISIBLEViewGONE = ((viewModelSwitchPayMethodVisibilityBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // the cancel state is only needed here when the price is empty
        if ((dirtyFlags & 0x1000L) != 0) {
            // Without a model, the local keeps whatever the 0x640 block stored, which is null if
            // that block did not run.
            if (viewModel != null) {
                // read viewModel.isOrderCancel()
                ViewModelIsOrderCancel = viewModel.isOrderCancel();
            }
            // Registering slot 6 here keeps the cancel state observed whenever the price is empty,
            // even in passes where only the price flag was dirty.
            updateLiveDataRegistration(6, ViewModelIsOrderCancel);


            // A null LiveData leaves the value null, and null unboxes to false.
            if (ViewModelIsOrderCancel != null) {
                // read viewModel.isOrderCancel().getValue()
                ViewModelIsOrderCancelGetValue = ViewModelIsOrderCancel.getValue();
            }
            // read safeUnbox(viewModel.isOrderCancel().getValue())
            viewModelIsOrderCancelBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsOrderCancelGetValue);
            // Sets the same cancel branch bits as the earlier block, but only when 0x640 is also
            // pending.
            if((dirtyFlags & 0x640L) != 0) {
                if(viewModelIsOrderCancelBoolean) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }

        // The combined flag is true only when the price is empty and the order is cancelled. An
        // empty price with no cancel gives false, so the three views below stay VISIBLE. An empty
        // price with a cancel gives true and hides them. A non-empty price gives false without
        // consulting the cancel value.
        if ((dirtyFlags & 0x641L) != 0) {
                // read viewModel.isPriceEmpty() ? viewModel.isOrderCancel() : false
                viewModelIsPriceEmptyViewModelIsOrderCancelBooleanFalse = ((viewModelIsPriceEmptyBoolean) ? (viewModelIsOrderCancelBoolean) : (false));
            if((dirtyFlags & 0x641L) != 0) {
                if(viewModelIsPriceEmptyViewModelIsOrderCancelBooleanFalse) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read (viewModel.isPriceEmpty() ? viewModel.isOrderCancel() : false) ? View.GONE : View.VISIBLE
                viewModelIsPriceEmptyViewModelIsOrderCancelBooleanFalseViewGONEViewVISIBLE = ((viewModelIsPriceEmptyViewModelIsOrderCancelBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }


        // boxTips, the total price and its unit share the combined visibility computed above.
        if ((dirtyFlags & 0x641L) != 0) {
            this.boxTips.setVisibility(viewModelIsPriceEmptyViewModelIsOrderCancelBooleanFalseViewGONEViewVISIBLE);
            this.orderTotalPrice.setVisibility(viewModelIsPriceEmptyViewModelIsOrderCancelBooleanFalseViewGONEViewVISIBLE);
            this.orderTotalPriceUnit.setVisibility(viewModelIsPriceEmptyViewModelIsOrderCancelBooleanFalseViewGONEViewVISIBLE);
        }
        // Image slot 8 forwards clicks to copyOrderIdClick and the total price forwards them to
        // toFeeDetail; both listeners are null when there is no model.
        if ((dirtyFlags & 0x600L) != 0) {
            this.mboundView8.setOnClickListener(viewModelCopyOrderIdClickAndroidViewViewOnClickListener);
            this.orderTotalPrice.setOnClickListener(viewModelToFeeDetailAndroidViewViewOnClickListener);
        }
        // Driven by the price flag alone, unlike the combined visibility above.
        if ((dirtyFlags & 0x601L) != 0) {
            this.orderCancel.setVisibility(viewModelIsPriceEmptyViewVISIBLEViewGONE);
            this.orderNoPrice.setVisibility(viewModelIsPriceEmptyViewVISIBLEViewGONE);
            this.orderPriceLayout.setVisibility(viewModelIsPriceEmptyViewGONEViewVISIBLE);
        }
        // orderCancel takes the cancel title as its text, while its visibility follows the price
        // flag.
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderCancel, ViewModelOrderCancelTitleGetValue);
        }
        // The cancel rule view follows the cancel flag alone: VISIBLE when true, GONE when false
        // or null.
        if ((dirtyFlags & 0x640L) != 0) {
            this.orderCancelRule.setVisibility(viewModelIsOrderCancelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.orderChangePay.setVisibility(viewModelSwitchPayMethodVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDetailTips, ViewModelOrderStateTipsGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderId, ViewModelDriverOrderIdStrGetValue);
        }
        // orderNoPrice shows the cancel tips text and shares orderCancel's visibility.
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoPrice, ViewModelOrderCancelTipsGetValue);
        }
        // Price text and currency unit are set independently, each from its own slot and its own
        // dirty bit.
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTotalPrice, ViewModelRealTotalFeeGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTotalPriceUnit, ViewModelCurrencyGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the current model and calls copyOrderIdClick with the tapped view.
         */
        private com.vellara.driver.viewmodel.OrderDetailViewModel value;
        /**
         * Returns itself only for a non-null model, so the caller attaches null rather than a
         * listener with no target.
         */
        public OnClickListenerImpl setValue(com.vellara.driver.viewmodel.OrderDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.copyOrderIdClick(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl, forwarding clicks to toFeeDetail.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.vellara.driver.viewmodel.OrderDetailViewModel value;
        public OnClickListenerImpl1 setValue(com.vellara.driver.viewmodel.OrderDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toFeeDetail(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
