/*
 * Connects an OrderDetailViewModel to the views of an order screen through Android data binding.
 * The constructor looks the views up once and schedules a full pass. Observer callbacks from the
 * model's LiveData and StateFlow fields, and setViewModel(), only set dirty bits under the
 * object's lock. executeBindings() later takes and clears those bits, reads just the fields whose
 * bits are set, re-registers observers on what it read, and then applies text, visibility and
 * click listeners. listLayout, addressView and distanceView depend on two fields at once, so their
 * pass also reads isCancelled when the price detail is empty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.vellara.driver.viewmodel.OrderDetailViewModel;

import app.drawable.ViewIds;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Binds the OrderDetailViewModel read from mapViewModel onto the views held by MapBinding.
 * mDirtyFlags keeps bit 1 << n for local field id n (0 to 10), plus 0x800 and 0x1000. executeBindings() reads
 * and clears these bits, then touches only the views whose masks they hit.
 */
public final class OrderDetailFragmentBinding extends MapBinding {
  /**
   * Maps layout view ids to slots 13 to 23 of the array that mapBindings fills; slots below 13
   * come from the layout's binding tags, so the two ranges stay apart.
   */
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    VIEWS_WITH_IDS.put(ViewIds.toolbar, 13);
    VIEWS_WITH_IDS.put(ViewIds.route_map, 14);
    VIEWS_WITH_IDS.put(ViewIds.bottom_box, 15);
    VIEWS_WITH_IDS.put(ViewIds.bg_one, 16);
    VIEWS_WITH_IDS.put(ViewIds.bg_two, 17);
    VIEWS_WITH_IDS.put(ViewIds.order_tips_icon, 18);
    VIEWS_WITH_IDS.put(ViewIds.order_detail_layout, 19);
    VIEWS_WITH_IDS.put(ViewIds.order_price_box, 20);
    VIEWS_WITH_IDS.put(ViewIds.ll_order_id, 21);
    VIEWS_WITH_IDS.put(ViewIds.order_id_tips, 22);
    VIEWS_WITH_IDS.put(ViewIds.order_price_icon, 23);
  }
  /**
   * Each listener is created the first time executeBindings() needs it and reused afterwards. Each pass only
   * repoints its value at the current view model.
   */
  public RetryClickListener mCallbackOne;
  /**
   * Listener for addressView, paired with mCallbackOne on backButton; both are wired only in
   * passes that see bit 0x1000 or 0x800 and a non-null view model.
   */
  public RetryClickListener mCallbackTwo;
  /**
   * Starts with every bit set; the constructor's call to invalidateAll() replaces this with 0x1000. Every read
   * and write happens under this object's lock, because change handlers and executeBindings() both touch it.
   */
  public long mDirtyFlags = -1L;
  /**
   * Views that exist only in this layout, taken from tagged slots 12 and 8 of the lookup array in
   * the constructor.
   */
  public final TextView statusView2;
  public final ImageView backButton;

  /**
   * Walks the view tree once into a 24-slot array (indices 0 to 23) and hands it to the private
   * constructor, which needs the views before its super call.
   */
  public OrderDetailFragmentBinding(View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 24, null, VIEWS_WITH_IDS));
  }

  // Views are looked up once and handed on, since the super call has to come first.
  private OrderDetailFragmentBinding(View view, Object[] bindings) {
    // Slots 13 to 18 are id-mapped views from VIEWS_WITH_IDS, for example 14 is route_map cast to
    // MapView and 16 is bg_one; the other slots are tagged views, with slot 0 being the root. A
    // slot holding a different view type fails its cast when the binding is built.
    super(null, view, (android.view.View) bindings[16], (android.view.View) bindings[17],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[15],
        (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[10],
        (androidx.recyclerview.widget.RecyclerView) bindings[9],
        (android.widget.ImageView) bindings[18], (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[4], (com.amap.api.maps.MapView) bindings[14],
        (android.view.View) bindings[13]);
    // Clears the lookup tags on each bound view; setRootTag below then marks the root so the
    // binding can be found from it later.
    this.listLayout.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.statusView2 = (android.widget.TextView) bindings[12];
    this.statusView2.setTag(null);
    this.backButton = (android.widget.ImageView) bindings[8];
    this.backButton.setTag(null);
    this.nameView.setTag(null);
    this.plateView.setTag(null);
    this.modelView.setTag(null);
    this.statusView.setTag(null);
    this.priceView.setTag(null);
    this.timeView.setTag(null);
    this.itemList.setTag(null);
    this.addressView.setTag(null);
    this.distanceView.setTag(null);
    setRootTag(view);
    // Runs last, after every final field is set, so the first pass may touch all views; with no
    // view model yet, that pass applies the default values set up in executeBindings.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // One bit is enough to rerun everything, because every mask in executeBindings includes
      // 0x1000.
      mDirtyFlags = 0x1000L;
    }
    // Schedules a later executeBindings pass instead of binding now; hasPendingBindings reports
    // true until that pass clears the flags.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, whether it came from invalidateAll, setViewModel or a field
      // change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Called by the library when a registered observable changes. Local field id n maps to dirty bit
   * 1 << n, for example id 6 (tipFeeMessage, a StateFlow) sets 0x40. A true result asks the
   * library for a rebind; ids outside 0 to 10 return false and change nothing.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPriceDetailEmptyLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelCurrency((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelRealTotalFee((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelOrderStateTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelNoPriceTip((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelCancelReason((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeViewModelTipFeeMessage((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeViewModelIsCancelled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 8 :
        return onChangeViewModelTipFeeEmpty((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
      case 9 :
        return onChangeViewModelDriverOrderId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 10 :
        return onChangeViewModelCashAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler below follows this pattern: only fieldId 0 marks its bit, under the lock, and
   * reports true; any other fieldId leaves the flags alone and returns false.
   */
  private boolean onChangeViewModelPriceDetailEmptyLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPriceDetailEmptyLive, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCurrency(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrency, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRealTotalFee(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRealTotalFee, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOrderStateTips(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderStateTips, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNoPriceTip(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNoPriceTip, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCancelReason(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCancelReason, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTipFeeMessage(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelTipFeeMessage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsCancelled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCancelled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTipFeeEmpty(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelTipFeeEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDriverOrderId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDriverOrderId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCashAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCashAvailable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  /**
   * Reads the model and then writes to views, each step gated by a mask of the dirty bits it
   * depends on, so unchanged inputs cost nothing.
   */
  @Override
  public final void executeBindings() {
    // Takes and zeroes the bits in one locked step, so a change that arrives during this pass sets
    // fresh bits and gets its own pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults reach the views when the view model is null: texts become null and each
    // safeUnbox gives false, so nameView, timeView, plateView and modelView go GONE while
    // itemList, listLayout and statusView2 stay VISIBLE.
    boolean viewModelIsCancelledGetValueBoolean = false;
    int viewModelPriceDetailEmptyLiveMUTWOINTVISIBLEVi = 0;
    MutableLiveData<String> viewModelRealTotalFee = null;
    int viewModelIsCancelledGetValueInt = 0;
    int viewModelPriceDetailEmptyLiveMUTWOINTGONEVi = 0;
    String viewModelTipFeeMessageGetValue = null;
    // Read once into a local, so the whole pass works against one model even if setViewModel swaps
    // the field meanwhile.
    OrderDetailViewModel viewModel = mapViewModel;
    int viewModelPriceDetailEmptyLiveInt0 = 0;
    String viewModelOrderStateTipsGetValue = null;
    Boolean viewModelPriceDetailEmptyLiveGetValue = null;
    boolean viewModelPriceDetailEmptyLiveUnboxViewModelPriceDetailEmptyLiveBoolean = false;
    MutableLiveData<String> viewModelDriverOrderId = null;
    MutableLiveData<String> viewModelCurrency = null;
    MutableStateFlow<Boolean> viewModelTipFeeEmpty = null;
    MutableLiveData<String> viewModelNoPriceTip = null;
    String viewModelNoPriceTipGetValue = null;
    MutableLiveData<Boolean> viewModelPriceDetailEmptyLive = null;
    Boolean viewModelIsCancelledGetValue = null;
    MutableLiveData<String> viewModelOrderStateTips = null;
    String driverOrderIdGetValue = null;
    boolean viewModelTipFeeEmptyValueTRUE = false;
    MutableLiveData<Boolean> viewModelCashAvailable = null;
    Boolean viewModelCashAvailableGetValue = null;
    MutableStateFlow<String> viewModelTipFeeMessage = null;
    MutableLiveData<Boolean> viewModelIsCancelled = null;
    boolean viewModelCashAvailableBOOLEAN = false;
    String currencyGetValue = null;
    MutableLiveData<String> viewModelCancelReason = null;
    String cancelReasonGetValue = null;
    int viewModelTipFeeEmptyVi = 0;
    String realTotalFeeGetValue = null;
    RetryClickListener viewModelCallOrderRetry = null;
    int viewModelCashAvailableInt0VISIBLEInt8 = 0;
    RetryClickListener viewModelRetryClickListener2CallRetry0x2000L = null;

    // Bits above 0x1000 are set only inside this method on the local copy, so this guard sees just
    // the thirteen stored bits.
    if ((dirtyFlags & 0x1fffL) != 0) {
    // Needed when the model, the cancelled flag (bit 0x80) or price-detail-empty (bit 0x1)
    // changed, since the combined visibility further down uses both.
    if ((dirtyFlags & 0x1881L) != 0) {

            if (viewModel != null) {
                // read viewModel.priceDetailEmptyLive
                viewModelPriceDetailEmptyLive = viewModel.getPriceDetailEmpty();
            }
            // Registers field 0 on the current LiveData, replacing any observer on an earlier one;
            // a null argument just drops the registration.
            updateLiveDataRegistration(0, viewModelPriceDetailEmptyLive);


            if (viewModelPriceDetailEmptyLive != null) {
                // read viewModel.priceDetailEmptyLive.getValue()
                viewModelPriceDetailEmptyLiveGetValue = viewModelPriceDetailEmptyLive.getValue();
            }

            // read safeUnbox(viewModel.priceDetailEmptyLive.getValue())
            viewModelPriceDetailEmptyLiveUnboxViewModelPriceDetailEmptyLiveBoolean = ViewDataBinding.safeUnbox(viewModelPriceDetailEmptyLiveGetValue);
        if((dirtyFlags & 0x1881L) != 0) {
            // Bit 0x4000 records that the price detail is empty; it triggers the isCancelled
            // re-read after this block.
            if(viewModelPriceDetailEmptyLiveUnboxViewModelPriceDetailEmptyLiveBoolean) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        if((dirtyFlags & 0x1801L) != 0) {
            if(viewModelPriceDetailEmptyLiveUnboxViewModelPriceDetailEmptyLiveBoolean) {
                    dirtyFlags |= 0x500000L;
            }
            else {
                    dirtyFlags |= 0x280000L;
            }
        }
        if((dirtyFlags & 0x1801L) != 0) {
            // Opposite pair: empty=true gives nameView and timeView VISIBLE and itemList GONE;
            // empty=false or a null value flips both.
            viewModelPriceDetailEmptyLiveMUTWOINTVISIBLEVi = ((viewModelPriceDetailEmptyLiveUnboxViewModelPriceDetailEmptyLiveBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            viewModelPriceDetailEmptyLiveMUTWOINTGONEVi = ((viewModelPriceDetailEmptyLiveUnboxViewModelPriceDetailEmptyLiveBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }
    // The single-field blocks from here on share one shape: fetch the observable from the model,
    // register it under its id, and read its current value, leaving null when the model or
    // observable is null.
    if ((dirtyFlags & 0x1802L) != 0) {

            if (viewModel != null) {
                // read viewModel.currency
                viewModelCurrency = viewModel.getCurrency();
            }
            updateLiveDataRegistration(1, viewModelCurrency);


            if (viewModelCurrency != null) {
                // read viewModel.currency.getValue()
                currencyGetValue = viewModelCurrency.getValue();
            }
    }
    if ((dirtyFlags & 0x1804L) != 0) {

            if (viewModel != null) {
                // read viewModel.realTotalFee
                viewModelRealTotalFee = viewModel.getRealTotalFee();
            }
            updateLiveDataRegistration(2, viewModelRealTotalFee);


            if (viewModelRealTotalFee != null) {
                // read viewModel.realTotalFee.getValue()
                realTotalFeeGetValue = viewModelRealTotalFee.getValue();
            }
    }
    if ((dirtyFlags & 0x1808L) != 0) {

            if (viewModel != null) {
                // read viewModel.orderStateTips
                viewModelOrderStateTips = viewModel.getOrderStateTips();
            }
            updateLiveDataRegistration(3, viewModelOrderStateTips);


            if (viewModelOrderStateTips != null) {
                // read viewModel.orderStateTips.getValue()
                viewModelOrderStateTipsGetValue = viewModelOrderStateTips.getValue();
            }
    }
    // Listeners depend only on the model, so they are rewired on full invalidation or a new model;
    // with a null model both locals stay null and the views below receive a null listener.
    if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
            viewModelCallOrderRetry = mCallbackOne;
            if (viewModelCallOrderRetry == null) {
                // Made once and cached in mCallbackOne, so later passes reuse the same instance
                // instead of allocating.
                viewModelCallOrderRetry = new RetryClickListener(1);
                mCallbackOne = viewModelCallOrderRetry;
            }
            // Repointed every time this block runs, so a click reaches the model current at the
            // last pass.
            viewModelCallOrderRetry.viewModel = viewModel;
            viewModelRetryClickListener2CallRetry0x2000L = mCallbackTwo;
            if (viewModelRetryClickListener2CallRetry0x2000L == null) {
                viewModelRetryClickListener2CallRetry0x2000L = new RetryClickListener(0);
                mCallbackTwo = viewModelRetryClickListener2CallRetry0x2000L;
            }
            viewModelRetryClickListener2CallRetry0x2000L.viewModel = viewModel;
    }
    if ((dirtyFlags & 0x1810L) != 0) {

            if (viewModel != null) {
                // read viewModel.noPriceTip
                viewModelNoPriceTip = viewModel.getNoPriceTip();
            }
            updateLiveDataRegistration(4, viewModelNoPriceTip);


            if (viewModelNoPriceTip != null) {
                // read viewModel.noPriceTip.getValue()
                viewModelNoPriceTipGetValue = viewModelNoPriceTip.getValue();
            }
    }
    if ((dirtyFlags & 0x1820L) != 0) {

            if (viewModel != null) {
                // read viewModel.cancelReason
                viewModelCancelReason = viewModel.getCancelReason();
            }
            updateLiveDataRegistration(5, viewModelCancelReason);


            if (viewModelCancelReason != null) {
                // read viewModel.cancelReason.getValue()
                cancelReasonGetValue = viewModelCancelReason.getValue();
            }
    }
    if ((dirtyFlags & 0x1840L) != 0) {

            if (viewModel != null) {
                // read viewModel.tipFeeMessage
                viewModelTipFeeMessage = viewModel.getTipFeeMessage();
            }
            // StateFlows use the Kotlin-side registration helper, with the same id-to-bit mapping
            // as the LiveData fields.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelTipFeeMessage);


            if (viewModelTipFeeMessage != null) {
                // read viewModel.tipFeeMessage.getValue()
                viewModelTipFeeMessageGetValue = viewModelTipFeeMessage.getValue();
            }
    }
    // Computes plateView's visibility from isCancelled alone (true gives VISIBLE, false or null
    // gives GONE); the combined value later reuses the same boolean.
    if ((dirtyFlags & 0x1880L) != 0) {

            if (viewModel != null) {
                // read viewModel.isCancelled
                viewModelIsCancelled = viewModel.isCancelled();
            }
            updateLiveDataRegistration(7, viewModelIsCancelled);


            if (viewModelIsCancelled != null) {
                // read viewModel.isCancelled.getValue()
                viewModelIsCancelledGetValue = viewModelIsCancelled.getValue();
            }


            // read safeUnbox(viewModel.isCancelled.getValue())
            viewModelIsCancelledGetValueBoolean = ViewDataBinding.safeUnbox(viewModelIsCancelledGetValue);
        if((dirtyFlags & 0x1880L) != 0) {
            if(viewModelIsCancelledGetValueBoolean) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }


            // read safeUnbox(viewModel.isCancelled.getValue()) ? View.VISIBLE : View.GONE
            viewModelIsCancelledGetValueInt = ((viewModelIsCancelledGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // A null flow or null value unboxes to false, which leaves statusView2 VISIBLE; only true
    // hides it.
    if ((dirtyFlags & 0x1900L) != 0) {

            if (viewModel != null) {
                // read viewModel.tipFeeEmpty
                viewModelTipFeeEmpty = viewModel.getTipFeeEmpty();
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelTipFeeEmpty);


            // read safeUnbox(viewModel.tipFeeEmpty.getValue())
            viewModelTipFeeEmptyValueTRUE = ViewDataBinding.safeUnbox((((viewModelTipFeeEmpty != null) ? viewModelTipFeeEmpty.getValue() : null)));
        if((dirtyFlags & 0x1900L) != 0) {
            if(viewModelTipFeeEmptyValueTRUE) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
        }


            // read safeUnbox(viewModel.tipFeeEmpty.getValue()) ? View.GONE : View.VISIBLE
            viewModelTipFeeEmptyVi = ((viewModelTipFeeEmptyValueTRUE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Mask 0x1a00 is bit 0x200 plus the model and invalidate bits; the value read here becomes
    // priceView's text.
    if ((dirtyFlags & 0x1a00L) != 0) {

            if (viewModel != null) {
                // read viewModel.driverOrderId
                viewModelDriverOrderId = viewModel.getDriverOrderId();
            }
            updateLiveDataRegistration(9, viewModelDriverOrderId);


            if (viewModelDriverOrderId != null) {
                // read viewModel.driverOrderId.getValue()
                driverOrderIdGetValue = viewModelDriverOrderId.getValue();
            }
    }
    // cashAvailable true shows modelView; false or null hides it with GONE.
    if ((dirtyFlags & 0x1c00L) != 0) {

            if (viewModel != null) {
                // read viewModel.cashAvailable
                viewModelCashAvailable = viewModel.getCashAvailable();
            }
            updateLiveDataRegistration(10, viewModelCashAvailable);


            if (viewModelCashAvailable != null) {
                // read viewModel.cashAvailable.getValue()
                viewModelCashAvailableGetValue = viewModelCashAvailable.getValue();
            }


            // read safeUnbox(viewModel.cashAvailable.getValue())
            viewModelCashAvailableBOOLEAN = ViewDataBinding.safeUnbox(viewModelCashAvailableGetValue);
        if((dirtyFlags & 0x1c00L) != 0) {
            if(viewModelCashAvailableBOOLEAN) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }


            // read safeUnbox(viewModel.cashAvailable.getValue()) ? View.VISIBLE : View.GONE
            viewModelCashAvailableInt0VISIBLEInt8 = ((viewModelCashAvailableBOOLEAN) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    }
    // isCancelled is only needed here when the price detail is empty
    if ((dirtyFlags & 0x4000L) != 0) {

            // When only bit 0x1 changed, the isCancelled block above was skipped and its boolean
            // is still the default false, so it is fetched here; an empty price detail is the only
            // case where the combined result needs it.
            if (viewModel != null) {
                // read viewModel.isCancelled
                viewModelIsCancelled = viewModel.isCancelled();
            }
            // Registering id 7 again with the same LiveData leaves the existing observer in place.
            updateLiveDataRegistration(7, viewModelIsCancelled);


            // read safeUnbox(viewModel.isCancelled.getValue())
            viewModelIsCancelledGetValueBoolean = ViewDataBinding.safeUnbox(viewModelIsCancelled != null ? viewModelIsCancelled.getValue() : viewModelIsCancelledGetValue);
        if((dirtyFlags & 0x1880L) != 0) {
            if(viewModelIsCancelledGetValueBoolean) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }
    }
    // listLayout, addressView and distanceView hide only when the price detail is empty and the
    // order is cancelled: true and true gives GONE, while true and false, or false with any
    // cancelled value, gives VISIBLE.
    if ((dirtyFlags & 0x1881L) != 0) {
        // priceDetailEmptyLive && isCancelled ? View.GONE : View.VISIBLE
        if (!viewModelPriceDetailEmptyLiveUnboxViewModelPriceDetailEmptyLiveBoolean) {
            // Overwriting the boolean does not affect plateView, whose int was already computed in
            // the isCancelled block.
            viewModelIsCancelledGetValueBoolean = false;
        }
        if((dirtyFlags & 0x1881L) != 0) {
            if(viewModelIsCancelledGetValueBoolean) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        viewModelPriceDetailEmptyLiveInt0 = ((viewModelIsCancelledGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Each view update below uses the same mask as the block that computed its value, so a view is
    // written only when one of its inputs, the model or an invalidation is dirty.
    if ((dirtyFlags & 0x1881L) != 0) {
        this.listLayout.setVisibility(viewModelPriceDetailEmptyLiveInt0);
        this.addressView.setVisibility(viewModelPriceDetailEmptyLiveInt0);
        this.distanceView.setVisibility(viewModelPriceDetailEmptyLiveInt0);
    }
    // statusView2's text and visibility come from two separate flows and update independently of
    // each other.
    if ((dirtyFlags & 0x1840L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView2, viewModelTipFeeMessageGetValue);
    }
    if ((dirtyFlags & 0x1900L) != 0) {
        this.statusView2.setVisibility(viewModelTipFeeEmptyVi);
    }
    if ((dirtyFlags & 0x1800L) != 0) {
        this.backButton.setOnClickListener(viewModelCallOrderRetry);
        this.addressView.setOnClickListener(viewModelRetryClickListener2CallRetry0x2000L);
    }
    // itemList is always the inverse of nameView and timeView, all driven by price-detail-empty.
    if ((dirtyFlags & 0x1801L) != 0) {
        this.nameView.setVisibility(viewModelPriceDetailEmptyLiveMUTWOINTVISIBLEVi);
        this.timeView.setVisibility(viewModelPriceDetailEmptyLiveMUTWOINTVISIBLEVi);
        this.itemList.setVisibility(viewModelPriceDetailEmptyLiveMUTWOINTGONEVi);
    }
    // nameView's text follows cancelReason while its visibility follows price-detail-empty.
    if ((dirtyFlags & 0x1820L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, cancelReasonGetValue);
    }
    if ((dirtyFlags & 0x1880L) != 0) {
        this.plateView.setVisibility(viewModelIsCancelledGetValueInt);
    }
    if ((dirtyFlags & 0x1c00L) != 0) {
        this.modelView.setVisibility(viewModelCashAvailableInt0VISIBLEInt8);
    }
    // TextViewBindingAdapter.setText skips the write when the new text matches what the view
    // already shows, so full passes leave unchanged text alone.
    if ((dirtyFlags & 0x1808L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, viewModelOrderStateTipsGetValue);
    }
    if ((dirtyFlags & 0x1a00L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, driverOrderIdGetValue);
    }
    if ((dirtyFlags & 0x1810L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, viewModelNoPriceTipGetValue);
    }
    if ((dirtyFlags & 0x1804L) != 0) {
        // addressView takes its text from realTotalFee here, its visibility from the combined
        // flags and its click listener from mCallbackTwo.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, realTotalFeeGetValue);
    }
    if ((dirtyFlags & 0x1802L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceView, currencyGetValue);
    }
  }

    // 0x800 is the view model bit (see the flag notes at the top of the class).
    @Override
    public final void setViewModel(OrderDetailViewModel viewModel) {
        // Stored before the bit is set, so the pass that the bit schedules reads the new model.
        this.mapViewModel = viewModel;
        synchronized (this) {
            // Every block mask includes 0x800, so one new model rebinds every view and moves every
            // observer registration onto the new model's fields.
            this.mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
