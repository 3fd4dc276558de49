/*
 * Drives the order detail screen from an OrderDetailViewModel: nine LiveData and two StateFlow
 * values feed texts, visibilities and two click listeners. A value change sets its bit through
 * onFieldChange(), and invalidateAll() sets the full-rebind bit. executeBindings() then copies and
 * clears the flags, reads again only the values whose masks are hit, registers each observer
 * again, and writes only the views those masks cover. Some visibilities combine two values: the
 * order layout, cancel button and name text are hidden only when the price detail is empty and the
 * order is cancelled.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.vellara.driver.viewmodel.OrderDetailViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.drawable.ViewIds;

/**
 * Binds OrderDetailViewModel's eleven observed fields to the order detail views. Field index n,
 * from 0 to 10, owns dirty bit 1 << n: onFieldChange() sets that bit, and executeBindings() reads the field under a mask
 * that contains it.
 */
public final class OrderDetailBinding2 extends OrderDetailBaseBinding {

    /**
     * Assigns ten layout ids to slots 13 to 22 of the 23-entry array that mapBindings fills.
     */
    @NonNull
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds slot 12. It shows tipFeeMessage and is hidden (GONE, 8) when tipFeeEmpty is true.
     */
    @NonNull
    public final TextView mboundView3;
    /**
     * Holds slot 8 and receives the RetryClickListener built with 3.
     */
    @NonNull
    public final ImageView mboundView6;
    /**
     * Created on the first pass with a non-null view model and reused afterwards; later passes
     * only reassign its viewModel field.
     */
    @Nullable
    public RetryClickListener mCallbackClickHandler;
    /**
     * Reused in the same way as mCallbackClickHandler; built with 2 and attached to mCancelButton.
     */
    @Nullable
    public RetryClickListener mCallbackClickHandler2;
    /**
     * Every overriding method reads and writes this under the object's monitor.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 13);
        sViewsWithIds.put(ViewIds.bottom_box, 14);
        sViewsWithIds.put(ViewIds.bg_one, 15);
        sViewsWithIds.put(ViewIds.bg_two, 16);
        sViewsWithIds.put(ViewIds.order_tips_icon, 17);
        sViewsWithIds.put(ViewIds.order_detail_layout, 18);
        sViewsWithIds.put(ViewIds.order_price_box, 19);
        sViewsWithIds.put(ViewIds.ll_order_id, 20);
        sViewsWithIds.put(ViewIds.order_id_tips, 21);
        sViewsWithIds.put(ViewIds.order_price_icon, 22);
    }

    /**
     * Maps the view tree once through mapBindings into 23 slots and passes the array to the
     * private constructor.
     */
    public OrderDetailBinding2(@NonNull View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 23, null, sViewsWithIds));
    }

    private OrderDetailBinding2(@NonNull View root, @NonNull Object[] bindingComponents) {
        // Slots 13 to 17 passed here are the views that sViewsWithIds maps from toolbar,
        // bottom_box, bg_one, bg_two and order_tips_icon; the lower slots come from the rest of
        // the mapped tree.
        super(null, root, (View) bindingComponents[15], (View) bindingComponents[16], (ConstraintLayout) bindingComponents[14], (LinearLayout) bindingComponents[1], (TextView) bindingComponents[6], (TextView) bindingComponents[11], (TextView) bindingComponents[3], (TextView) bindingComponents[2], (TextView) bindingComponents[7], (TextView) bindingComponents[10], (RecyclerView) bindingComponents[9], (ImageView) bindingComponents[17], (TextView) bindingComponents[5], (TextView) bindingComponents[4], (View) bindingComponents[13]);
        // invalidateAll() at the end of the constructor overwrites this and leaves only the full-rebind bit
        // 0x1000.
        this.mDirtyFlags = -1L;
        // Tags are cleared on the slot 0 root child and on each view that executeBindings()
        // writes, after mapBindings has located them.
        this.mOrderDetailLayout.setTag(null);
        ((ConstraintLayout) bindingComponents[0]).setTag(null);
        TextView textView = (TextView) bindingComponents[12];
        this.mboundView3 = textView;
        this.mboundView3.setTag(null);
        ImageView imageView = (ImageView) bindingComponents[8];
        this.mboundView6 = imageView;
        this.mboundView6.setTag(null);
        this.mPriceText.setTag(null);
        this.mTipsIcon.setTag(null);
        this.mOrderIdTips.setTag(null);
        this.mRouteText.setTag(null);
        this.mOrderTipsText.setTag(null);
        this.mPriceLabel.setTag(null);
        this.mRecyclerView.setTag(null);
        this.mCancelButton.setTag(null);
        this.mNameText.setTag(null);
        // Attaches this binding to the root view so the binding can be found from that view later.
        setRootTag(root);
        // Called last, after every field is assigned, so the scheduled pass never reaches an
        // unassigned view reference.
        invalidateAll();
    }

    // Bits 0x1 to 0x400 mark the observed view-model fields, 0x800 the view model and 0x1000 a full rebind.
    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock. A bit that onFieldChange() sets while this pass runs
        // therefore stays set for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once per pass; with a null view model every value below becomes null or false.
        OrderDetailViewModel orderDetailViewModel = this.mViewModel;
        RetryClickListener retryClickListener;
        RetryClickListener retryClickListener2;
        boolean cancelledBoolean;
        Boolean cancelledValue;
        int cashAvailableVisibility;
        String currency;
        String realTotalFee;
        boolean priceDetailEmptyBoolean;
        int hiddenWhenEmptyVisibility;
        int cancelledVisibility;
        int tipFeeVisibility;
        String cancelReason;
        String noPriceTip;
        int shownWhenEmptyVisibility;
        String orderStateTips;
        String tipFeeMessage;
        MutableLiveData cancelledData;
        String driverOrderId;
        // 0x1fff covers bits 0x1 through 0x1000. With none of them set, every value keeps its
        // default and no view is written, because every later mask contains one of these bits
        // except 0x4000, which is only set inside this block.
        if ((0x1fffL & dirtyFlags) != 0L) {
            // 0x80 also enters this block, because the combined cancelled rule below needs
            // priceDetailEmpty even when only isCancelled changed.
            long priceDetailFlags = dirtyFlags & 0x1881L;
            if (priceDetailFlags != 0L) {
                MutableLiveData priceDetailEmpty = orderDetailViewModel != null ? orderDetailViewModel.getPriceDetailEmpty() : null;
                updateLiveDataRegistration(0, priceDetailEmpty);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value counts as not empty.
                priceDetailEmptyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(priceDetailEmpty != null ? (Boolean) priceDetailEmpty.getValue() : null);
                if (priceDetailFlags != 0L) {
                    // An empty price detail marks the local copy with 0x4000, which makes
                    // isCancelled be read again after this block; the branch bits ORed into the
                    // local copy are never stored back into mDirtyFlags.
                    dirtyFlags |= priceDetailEmptyBoolean ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x1801L) != 0L) {
                    dirtyFlags |= priceDetailEmptyBoolean ? 5242880L : 2621440L;
                }
                if ((dirtyFlags & 0x1801L) != 0L) {
                    // For example, empty=true makes mPriceText and mPriceLabel VISIBLE (0) and
                    // mRecyclerView GONE (8); empty=false reverses all three.
                    shownWhenEmptyVisibility = priceDetailEmptyBoolean ? 0 : 8;
                    hiddenWhenEmptyVisibility = priceDetailEmptyBoolean ? 8 : 0;
                } else {
                    // Reached when only 0x80 is set. The writes gated on 0x1801 are then skipped,
                    // so these zeros never reach a view.
                    shownWhenEmptyVisibility = 0;
                    hiddenWhenEmptyVisibility = 0;
                }
            } else {
                shownWhenEmptyVisibility = 0;
                priceDetailEmptyBoolean = false;
                hiddenWhenEmptyVisibility = 0;
            }
            if ((dirtyFlags & 0x1802L) != 0L) {
                MutableLiveData currencyData = orderDetailViewModel != null ? orderDetailViewModel.getCurrency() : null;
                // Each registration index matches the bit onFieldChange() sets for it; here index
                // 1 pairs with 0x2.
                updateLiveDataRegistration(1, currencyData);
                currency = currencyData != null ? (String) currencyData.getValue() : null;
            } else {
                currency = null;
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                MutableLiveData realTotalFeeData = orderDetailViewModel != null ? orderDetailViewModel.getRealTotalFee() : null;
                updateLiveDataRegistration(2, realTotalFeeData);
                realTotalFee = realTotalFeeData != null ? (String) realTotalFeeData.getValue() : null;
            } else {
                realTotalFee = null;
            }
            if ((dirtyFlags & 0x1808L) != 0L) {
                MutableLiveData orderStateTipsData = orderDetailViewModel != null ? orderDetailViewModel.getOrderStateTips() : null;
                updateLiveDataRegistration(3, orderStateTipsData);
                orderStateTips = orderStateTipsData != null ? (String) orderStateTipsData.getValue() : null;
            } else {
                orderStateTips = null;
            }
            // Listeners are built only for a non-null view model. Otherwise both stay null, and
            // when 0x800 or 0x1000 is set the views receive null listeners.
            if ((dirtyFlags & 0x1800L) != 0L && orderDetailViewModel != null) {
                retryClickListener = this.mCallbackClickHandler;
                if (retryClickListener == null) {
                    // Allocated once; a new view model reuses the same listener and only updates
                    // its viewModel field.
                    retryClickListener = new RetryClickListener(3);
                    this.mCallbackClickHandler = retryClickListener;
                }
                retryClickListener.viewModel = orderDetailViewModel;
                retryClickListener2 = this.mCallbackClickHandler2;
                if (retryClickListener2 == null) {
                    retryClickListener2 = new RetryClickListener(2);
                    this.mCallbackClickHandler2 = retryClickListener2;
                }
                retryClickListener2.viewModel = orderDetailViewModel;
            } else {
                retryClickListener = null;
                retryClickListener2 = null;
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                MutableLiveData noPriceTipData = orderDetailViewModel != null ? orderDetailViewModel.getNoPriceTip() : null;
                updateLiveDataRegistration(4, noPriceTipData);
                noPriceTip = noPriceTipData != null ? (String) noPriceTipData.getValue() : null;
            } else {
                noPriceTip = null;
            }
            if ((dirtyFlags & 0x1820L) != 0L) {
                MutableLiveData cancelReasonData = orderDetailViewModel != null ? orderDetailViewModel.getCancelReason() : null;
                updateLiveDataRegistration(5, cancelReasonData);
                cancelReason = cancelReasonData != null ? (String) cancelReasonData.getValue() : null;
            } else {
                cancelReason = null;
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                MutableStateFlow tipFeeMessageFlow = orderDetailViewModel != null ? orderDetailViewModel.getTipFeeMessage() : null;
                // The two StateFlow fields, 6 and 8, are registered through w_2.a instead of v,
                // under the same indices onFieldChange() uses.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, tipFeeMessageFlow);
                // A null flow leaves the text null; otherwise the flow's current value is taken.
                tipFeeMessage = tipFeeMessageFlow != null ? (String) tipFeeMessageFlow.getValue() : null;
            } else {
                tipFeeMessage = null;
            }
            long cancelledFlags = dirtyFlags & 0x1880L;
            if (cancelledFlags != 0L) {
                cancelledData = orderDetailViewModel != null ? orderDetailViewModel.isCancelled() : null;
                updateLiveDataRegistration(7, cancelledData);
                cancelledValue = cancelledData != null ? (Boolean) cancelledData.getValue() : null;
                cancelledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(cancelledValue);
                if (cancelledFlags != 0L) {
                    dirtyFlags |= cancelledBoolean ? 0x1000000L : 0x800000L;
                }
                // Fixed here, before the price-detail rule below can force cancelledBoolean to
                // false, so mTipsIcon follows isCancelled alone.
                cancelledVisibility = cancelledBoolean ? 0 : 8;
            } else {
                cancelledValue = null;
                cancelledVisibility = 0;
                cancelledData = null;
                cancelledBoolean = false;
            }
            long tipFeeEmptyFlags = dirtyFlags & 0x1900L;
            if (tipFeeEmptyFlags != 0L) {
                MutableStateFlow tipFeeEmptyFlow = orderDetailViewModel != null ? orderDetailViewModel.getTipFeeEmpty() : null;
                // Index 8 is the second StateFlow registration; its value decides mboundView3's
                // visibility under mask 0x1900.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, tipFeeEmptyFlow);
                boolean tipFeeEmptyFlowBoolean = androidx.databinding.ViewDataBinding.safeUnbox(tipFeeEmptyFlow != null ? (Boolean) tipFeeEmptyFlow.getValue() : null);
                if (tipFeeEmptyFlags != 0L) {
                    dirtyFlags |= tipFeeEmptyFlowBoolean ? 67108864L : 33554432L;
                }
                // Inverted on purpose: an empty tip fee hides mboundView3 (8), a non-empty one
                // shows it (0).
                tipFeeVisibility = tipFeeEmptyFlowBoolean ? 8 : 0;
            } else {
                tipFeeVisibility = 0;
            }
            if ((dirtyFlags & 0x1a00L) != 0L) {
                MutableLiveData driverOrderIdData = orderDetailViewModel != null ? orderDetailViewModel.getDriverOrderId() : null;
                updateLiveDataRegistration(9, driverOrderIdData);
                driverOrderId = driverOrderIdData != null ? (String) driverOrderIdData.getValue() : null;
            } else {
                driverOrderId = null;
            }
            long cashAvailableFlags = dirtyFlags & 0x1c00L;
            if (cashAvailableFlags != 0L) {
                MutableLiveData cashAvailableData = orderDetailViewModel != null ? orderDetailViewModel.getCashAvailable() : null;
                updateLiveDataRegistration(10, cashAvailableData);
                boolean cashAvailableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(cashAvailableData != null ? (Boolean) cashAvailableData.getValue() : null);
                if (cashAvailableFlags != 0L) {
                    dirtyFlags |= cashAvailableBoolean ? 65536L : 32768L;
                }
                // true shows mOrderIdTips (0); false or null hides it (8).
                cashAvailableVisibility = cashAvailableBoolean ? 0 : 8;
            } else {
                cashAvailableVisibility = 0;
            }
        } else {
            // Defaults for a pass where no bit in 0x1fff is set; none of them is written to a
            // view.
            tipFeeVisibility = 0;
            cashAvailableVisibility = 0;
            cancelledVisibility = 0;
            shownWhenEmptyVisibility = 0;
            priceDetailEmptyBoolean = false;
            cancelReason = null;
            hiddenWhenEmptyVisibility = 0;
            tipFeeMessage = null;
            retryClickListener = null;
            retryClickListener2 = null;
            orderStateTips = null;
            driverOrderId = null;
            cancelledData = null;
            noPriceTip = null;
            cancelledBoolean = false;
            cancelledValue = null;
            realTotalFee = null;
            currency = null;
        }
        // Covers a pass where only 0x1 changed: the isCancelled block was skipped, so the value is
        // read here before the combined rule uses it. With no LiveData the value falls back to
        // cancelledValue, which is null unless that block ran.
        if ((dirtyFlags & 0x4000L) != 0L) {
            if (orderDetailViewModel != null) {
                cancelledData = orderDetailViewModel.isCancelled();
            }
            updateLiveDataRegistration(7, cancelledData);
            cancelledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(cancelledData != null ? (Boolean) cancelledData.getValue() : cancelledValue);
            if ((dirtyFlags & 0x1880L) != 0L) {
                dirtyFlags |= cancelledBoolean ? 16777216L : 8388608L;
            }
        }
        // Hidden (8) only when the price detail is empty and the order is cancelled. For example,
        // empty=true with cancelled=true gives 8, while empty=false forces cancelledBoolean to
        // false and gives 0, whatever isCancelled holds.
        long cancelledHiddenFlags = dirtyFlags & 0x1881L;
        int cancelledHiddenVisibility;
        if (cancelledHiddenFlags != 0L) {
            if (!priceDetailEmptyBoolean) {
                cancelledBoolean = false;
            }
            if (cancelledHiddenFlags != 0L) {
                dirtyFlags |= cancelledBoolean ? 262144L : 131072L;
            }
            cancelledHiddenVisibility = cancelledBoolean ? 8 : 0;
        } else {
            cancelledHiddenVisibility = 0;
        }
        if ((dirtyFlags & 0x1881L) != 0L) {
            this.mOrderDetailLayout.setVisibility(cancelledHiddenVisibility);
            this.mCancelButton.setVisibility(cancelledHiddenVisibility);
            this.mNameText.setVisibility(cancelledHiddenVisibility);
        }
        if ((dirtyFlags & 0x1840L) != 0L) {
            // The text (0x40) and the visibility (0x100) of mboundView3 are gated separately, so a
            // change to either value updates only its own property.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tipFeeMessage);
        }
        if ((dirtyFlags & 0x1900L) != 0L) {
            this.mboundView3.setVisibility(tipFeeVisibility);
        }
        if ((dirtyFlags & 0x1800L) != 0L) {
            // mboundView6 gets the listener built with 3 and mCancelButton the one built with 2.
            this.mboundView6.setOnClickListener(retryClickListener);
            this.mCancelButton.setOnClickListener(retryClickListener2);
        }
        if ((dirtyFlags & 0x1820L) != 0L) {
            // mPriceText's text comes from cancelReason, while its visibility follows
            // priceDetailEmpty under 0x1801.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPriceText, cancelReason);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            this.mPriceText.setVisibility(shownWhenEmptyVisibility);
            this.mPriceLabel.setVisibility(shownWhenEmptyVisibility);
            this.mRecyclerView.setVisibility(hiddenWhenEmptyVisibility);
        }
        if ((dirtyFlags & 0x1880L) != 0L) {
            // Uses cancelledVisibility from the isCancelled block, not the combined value.
            this.mTipsIcon.setVisibility(cancelledVisibility);
        }
        if ((dirtyFlags & 0x1c00L) != 0L) {
            this.mOrderIdTips.setVisibility(cashAvailableVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mRouteText, orderStateTips);
        }
        if ((dirtyFlags & 0x1a00L) != 0L) {
            // driverOrderId is shown in mOrderTipsText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mOrderTipsText, driverOrderId);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPriceLabel, noPriceTip);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            // mCancelButton's text is realTotalFee and mNameText's text is currency.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCancelButton, realTotalFee);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameText, currency);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean res;
        synchronized (this) {
            res = this.mDirtyFlags != 0;
        }
        return res;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1000 is contained in every mask in executeBindings(), so the next pass reads all
            // eleven fields and the view model again and writes every bound view.
            this.mDirtyFlags = 4096;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n sets bit 1 << n; for example, index 7 (isCancelled) sets 0x80. Only
        // property id 0 counts, and the method only records the bit, returning true when it did
        // so.
        boolean handled = true;
        switch (localFieldId) {
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 7: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 8: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 9: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 10: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
        }
        // Indices outside 0 to 10 leave the flags unchanged and report the change as unhandled.
        return false;
    }
}
