/*
 * Binds a settings screen to ModelSettingViewModel, turning sixteen StateFlow and LiveData sources
 * into switch states, view visibilities and label texts. When a source changes, onFieldChange ORs
 * that source's bit into dirtyFlags. hasPendingBindings and executeBindings read the same bitmask
 * under the object's lock, and invalidateAll replaces it with the full-rebind bit. executeBindings
 * runs in two phases. First it reads each dirty source, re-registers its observer and derives a
 * value. Then it writes those values to the views, testing the same masks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.drawable.StringRes;
import app.drawable.ViewIds;

import com.vellara.driver.bean.ModelSettingItemDto;
import com.vellara.driver.viewmodel.ModelSettingViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Binds ModelSettingViewModel fields to the settings views. Dirty bits 0 to 15 each track one
 * observed view-model field. Bits 0x10000 and 0x20000 are shared by every block in executeBindings(), so either
 * of them recomputes everything.
 */
public final class ModelSettingBindingImpl extends SettingsBinding {
  // maps view ids to their index among the bound views
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  /**
   * Created on the first pass that runs the confirm-button block and kept afterwards, so later
   * passes retarget this one dispatcher instead of allocating a new one.
   */
  public ClickDispatcher clickHandler;

  /**
   * Passed to switch1 as its InverseBindingListener on a full rebind. The OnCheckedChangeListener
   * argument is always null.
   */
  public SettingsSwitchListener switchListener1;

  /**
   * Same role for switch2.
   */
  public AlertSwitchListener switchListener2;

  /**
   * Same role for switch3.
   */
  public SettingsSwitchListener switchListener3;

  /**
   * Same role for switch4.
   */
  public AlertSwitchListener switchListener4;

  /**
   * Same role for switch5.
   */
  public SettingsSwitchListener switchListener5;

  /**
   * Holds pending dirty bits. Every read and write happens under the object's lock. executeBindings() takes a
   * snapshot of it and clears it in one step.
   */
  public long dirtyFlags;

  static {
    // SparseIntArray.put replaces the value for a repeated key, so each id here must be distinct
    // or its earlier index is silently overwritten.
    viewIdIndex.put(ViewIds.toolbar, 28);
    viewIdIndex.put(ViewIds.tv_below, 29);
    viewIdIndex.put(ViewIds.middle, 30);
    viewIdIndex.put(ViewIds.line_incidentally, 31);
    viewIdIndex.put(ViewIds.tv_incidentally, 32);
    viewIdIndex.put(ViewIds.tv_idly_title, 33);
    viewIdIndex.put(ViewIds.tv_idly_warning, 34);
    viewIdIndex.put(ViewIds.tv_idly_title_sub, 35);
    viewIdIndex.put(ViewIds.vw_bg, 36);
    viewIdIndex.put(ViewIds.ll_times, 37);
    viewIdIndex.put(ViewIds.iv_times_icon, 38);
    viewIdIndex.put(ViewIds.tv_serviceTime, 39);
    viewIdIndex.put(ViewIds.line3, 40);
    viewIdIndex.put(ViewIds.tv_OrderTime, 41);
  }

  @Override
  public final void executeBindings() {
    // Copying and clearing in one locked step means a change arriving mid-pass sets a fresh bit
    // for the next pass instead of being wiped by this one.
    long dirtyFlagsLocal;
    synchronized (this) {
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0L;
    }
    // These defaults never reach a view on their own: each apply block below tests exactly the
    // mask of the block that computes its value, so a view is written only when its value was just
    // computed.
    int isSpecialModelVisible = 0;
    int isCustomOrderVisible = 0;
    int isAutoAcceptVisible = 0;
    int isSystemOrderVisible = 0;
    int isManualOrderVisible = 0;
    int isTogetherVisible = 0;
    int isTogetherOffVisible = 0;
    boolean getSwitchOn1 = false;
    boolean getSwitchOn2 = false;
    boolean getSwitchOn3 = false;
    boolean getSwitchOn4 = false;
    boolean getSwitchOn5 = false;
    String reservationText = null;
    String getRestDayText = null;
    String getAnonymousOptionTip = null;
    String estimatedAmountText = null;
    String serviceTypeText = null;
    ClickDispatcher confirmClickHandler = null;

    // Read once so every block in this pass sees the same model instance.
    ModelSettingViewModel viewModel = this.viewModel;
    // 0x3ffff covers bits 0 to 17, so this outer test passes for any single source bit or for
    // either shared bit.
    if ((dirtyFlagsLocal & 0x3ffffL) != 0L) {
      if ((dirtyFlagsLocal & 0x30001L) != 0L) {
        // read viewModel.specialPrice
        MutableStateFlow<Boolean> specialPrice = null;
        if (viewModel != null) {
          specialPrice = viewModel.specialPrice;
        }
        // The index passed here must equal the case in onFieldChange() that sets this field's bit. For
        // example, 0 pairs with case 0, which sets 1L. Renumbering one side alone breaks updates.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, specialPrice);

        // safeUnbox maps a null flow or a null value to false, so an absent model hides the
        // special-price rows. For true the result is 0 (View.VISIBLE), and for false it is 8
        // (View.GONE).
        boolean specialPriceValue = androidx.databinding.ViewDataBinding.safeUnbox(specialPrice != null ? specialPrice.getValue() : null);
        if ((dirtyFlagsLocal & 0x30001L) != 0L) {
          dirtyFlagsLocal |= (specialPriceValue) ? 0x80000000L : 0x40000000L;
        }
        isSpecialModelVisible = (specialPriceValue) ? 0 : 8;

      }
      if ((dirtyFlagsLocal & 0x30002L) != 0L) {
        // read viewModel.customAcceptOrder
        MutableStateFlow<Boolean> customOrder = null;
        if (viewModel != null) {
          customOrder = viewModel.customAcceptOrder;
        }
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, customOrder);

        boolean customOrderValue = androidx.databinding.ViewDataBinding.safeUnbox(customOrder != null ? customOrder.getValue() : null);
        if ((dirtyFlagsLocal & 0x30002L) != 0L) {
          dirtyFlagsLocal |= (customOrderValue) ? 0x200000L : 0x100000L;
        }
        isCustomOrderVisible = (customOrderValue) ? 0 : 8;

      }
      if ((dirtyFlagsLocal & 0x30004L) != 0L) {
        // read viewModel.togetherToggle
        MutableLiveData<Boolean> togetherToggle = null;
        if (viewModel != null) {
          togetherToggle = viewModel.getLowPriorityListingEnabled();
        }
        // LiveData sources use ViewDataBinding's own registration method and StateFlow sources use
        // the Ktx helper. Either way slot 2 pairs with bit 4L in onFieldChange.
        updateLiveDataRegistration(2, togetherToggle);

        // A null value unboxes to false, so switch2 ends up unchecked rather than throwing.
        getSwitchOn2 = androidx.databinding.ViewDataBinding.safeUnbox(togetherToggle != null ? togetherToggle.getValue() : null);
      }
      if ((dirtyFlagsLocal & 0x30008L) != 0L) {
        // read viewModel.autoAccept
        MutableStateFlow<Boolean> autoAccept = null;
        if (viewModel != null) {
          autoAccept = viewModel.getAutoAcceptState();
        }
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, autoAccept);

        boolean autoAcceptValue = androidx.databinding.ViewDataBinding.safeUnbox(autoAccept != null ? autoAccept.getValue() : null);
        if ((dirtyFlagsLocal & 0x30008L) != 0L) {
          dirtyFlagsLocal |= (autoAcceptValue) ? 0x2000000L : 0x1000000L;
        }
        isAutoAcceptVisible = (autoAcceptValue) ? 0 : 8;

      }
      if ((dirtyFlagsLocal & 0x30000L) != 0L) {
        // With a null model, confirmClickHandler stays null, and the apply phase then clears the
        // button's click listener.
        if (viewModel != null) {
          confirmClickHandler = clickHandler;
          // The dispatcher is built lazily with argument 1 and cached in the field so it survives
          // across passes.
          if (confirmClickHandler == null) {
            confirmClickHandler = new ClickDispatcher(1);
            clickHandler = confirmClickHandler;
          }
          // Retargeting on every pass keeps clicks going to the current model after it is
          // replaced.
          confirmClickHandler.target = viewModel;
        }
      }
      // 0x30190 is 0x10 | 0x80 | 0x100 plus the shared bits, so a change to any of the three
      // reservation sources (slots 4, 7 and 8) rebuilds the whole text. It also re-registers all
      // three observers.
      if ((dirtyFlagsLocal & 0x30190L) != 0L) {
        // read viewModel.reservationStartTime
        MutableLiveData<String> reservationStartTime = null;
        // read viewModel.reservationEndTime
        MutableLiveData<String> reservationEndTime = null;
        // read viewModel.reservationDate
        MutableLiveData<String> reservationDate = null;
        if (viewModel != null) {
          reservationStartTime = viewModel.getReservationStartTime();
          reservationEndTime = viewModel.getReservationEndTime();
          reservationDate = viewModel.reservationDate;
        }
        updateLiveDataRegistration(4, reservationStartTime);
        updateLiveDataRegistration(7, reservationEndTime);
        updateLiveDataRegistration(8, reservationDate);

        // For example, a start of "08:00", a date of "-" and an end of "18:00" give "08:00-18:00".
        String reservationStartTimeValue = null;
        if (reservationStartTime != null) {
          reservationStartTimeValue = reservationStartTime.getValue();
        }
        String reservationEndTimeValue = null;
        if (reservationEndTime != null) {
          reservationEndTimeValue = reservationEndTime.getValue();
        }
        String reservationDateValue = null;
        if (reservationDate != null) {
          reservationDateValue = reservationDate.getValue();
        }

        // The join order is start time, then date, then end time. Null values from an absent
        // viewModel are concatenated as they are.
        reservationText = reservationStartTimeValue + reservationDateValue + reservationEndTimeValue;
      }
      if ((dirtyFlagsLocal & 0x30020L) != 0L) {
        // read viewModel.reservationToggle
        MutableLiveData<Boolean> reservationToggle = null;
        if (viewModel != null) {
          reservationToggle = viewModel.getBookingOrderNotifyEnabled();
        }
        updateLiveDataRegistration(5, reservationToggle);

        // Null unboxes to false, leaving switch4 unchecked.
        getSwitchOn4 = androidx.databinding.ViewDataBinding.safeUnbox(reservationToggle != null ? reservationToggle.getValue() : null);
      }
      if ((dirtyFlagsLocal & 0x30040L) != 0L) {
        // read viewModel.remainderOrderCount
        MutableStateFlow<Integer> remainderOrderCount = null;
        if (viewModel != null) {
          remainderOrderCount = viewModel.remainderOrderCount;
        }
        // The flow holds a boxed Integer, so the value read below may be null.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, remainderOrderCount);

        Integer remainderOrderCountValue = null;
        if (remainderOrderCount != null) {
          remainderOrderCountValue = remainderOrderCount.getValue();
        }

        // label9 is used only as a source of Resources. The count is passed as the format argument
        // of the string resource.
        getRestDayText = label9.getResources().getString(StringRes.model_setting_remainder_times, remainderOrderCountValue);
      }
      if ((dirtyFlagsLocal & 0x30200L) != 0L) {
        // read viewModel.holidayToggle
        MutableLiveData<Boolean> holidayToggle = null;
        if (viewModel != null) {
          holidayToggle = viewModel.holidayToggle;
        }
        updateLiveDataRegistration(9, holidayToggle);

        // Drives switch1's checked state, applied under 0x30200 below.
        getSwitchOn1 = androidx.databinding.ViewDataBinding.safeUnbox(holidayToggle != null ? holidayToggle.getValue() : null);
      }
      if ((dirtyFlagsLocal & 0x30400L) != 0L) {
        // read viewModel.estimatedAmountConfigs
        MutableStateFlow<ModelSettingItemDto> estimatedAmountConfigs = null;
        if (viewModel != null) {
          estimatedAmountConfigs = viewModel.getOrderPriceRangeState();
        }
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 10, estimatedAmountConfigs);

        // A null flow or a null DTO leaves estimatedAmountText null, which the apply phase writes
        // to label6 as empty text.
        if (estimatedAmountConfigs != null) {
          ModelSettingItemDto estimatedAmountConfigsValue = estimatedAmountConfigs.getValue();

          if (estimatedAmountConfigsValue != null) {
            estimatedAmountText = estimatedAmountConfigsValue.getMessage();
          }
        }
      }
      if ((dirtyFlagsLocal & 0x30800L) != 0L) {
        // read viewModel.searchingToast
        MutableStateFlow<String> searchingToast = null;
        if (viewModel != null) {
          searchingToast = viewModel.searchingToast;
        }
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 11, searchingToast);

        if (searchingToast != null) {
          // A null flow leaves serviceTypeText null, which clears label3's text.
          serviceTypeText = searchingToast.getValue();
        }
      }
      if ((dirtyFlagsLocal & 0x31000L) != 0L) {
        // read viewModel.petSelected
        MutableStateFlow<Boolean> petSelected = null;
        if (viewModel != null) {
          petSelected = viewModel.getAllowPetState();
        }
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 12, petSelected);

        // Null unboxes to false, leaving switch5 unchecked.
        getSwitchOn5 = androidx.databinding.ViewDataBinding.safeUnbox(petSelected != null ? petSelected.getValue() : null);
      }
      if ((dirtyFlagsLocal & 0x32000L) != 0L) {
        // read viewModel.togetherSwitch
        MutableStateFlow<Boolean> togetherSwitch = null;
        if (viewModel != null) {
          togetherSwitch = viewModel.getRideSharingEnabledState();
        }
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 13, togetherSwitch);

        boolean togetherSwitchValue = androidx.databinding.ViewDataBinding.safeUnbox(togetherSwitch != null ? togetherSwitch.getValue() : null);
        if ((dirtyFlagsLocal & 0x32000L) != 0L) {
          dirtyFlagsLocal |= (togetherSwitchValue) ? 0x8800000L : 0x4400000L;
        }
        // The two visibilities are opposites. true shows switch2 and hides secondListView and
        // label12, and false does the reverse.
        isTogetherVisible = (togetherSwitchValue) ? 0 : 8;
        isTogetherOffVisible = (togetherSwitchValue) ? 8 : 0;

      }
      if ((dirtyFlagsLocal & 0x34000L) != 0L) {
        // read viewModel.systemOrder
        MutableLiveData<Boolean> systemOrder = null;
        if (viewModel != null) {
          systemOrder = viewModel.systemOrder;
        }
        updateLiveDataRegistration(14, systemOrder);

        getSwitchOn3 = androidx.databinding.ViewDataBinding.safeUnbox(systemOrder != null ? systemOrder.getValue() : null);
        if ((dirtyFlagsLocal & 0x34000L) != 0L) {
          dirtyFlagsLocal |= (getSwitchOn3) ? 0x20080000L : 0x10040000L;
        }
        // The same unboxed value both checks switch3 and sets visibilities. true shows rootLayout
        // and divider10 and hides divider1, and false does the reverse.
        isSystemOrderVisible = (getSwitchOn3) ? 0 : 8;
        isManualOrderVisible = (getSwitchOn3) ? 8 : 0;

      }
      if ((dirtyFlagsLocal & 0x38000L) != 0L) {
        // read viewModel.systemOrderConfigs
        MutableStateFlow<ModelSettingItemDto> systemOrderConfigs = null;
        if (viewModel != null) {
          systemOrderConfigs = viewModel.getOrderPickupRangeState();
        }
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 15, systemOrderConfigs);

        if (systemOrderConfigs != null) {
          ModelSettingItemDto systemOrderConfigsValue = systemOrderConfigs.getValue();

          if (systemOrderConfigsValue != null) {
            // getMessage() of the pickup-range DTO becomes label14's text. A null flow or DTO
            // leaves it null.
            getAnonymousOptionTip = systemOrderConfigsValue.getMessage();
          }
        }
      }
    }
    // The apply phase starts here, and its blocks may run in any order because each touches only
    // values already computed above.
    if ((dirtyFlagsLocal & 0x30000L) != 0L) {
      this.buttonConfirm.setOnClickListener(confirmClickHandler);
    }
    if ((dirtyFlagsLocal & 0x34000L) != 0L) {
      this.rootLayout.setVisibility(isSystemOrderVisible);
      this.divider1.setVisibility(isManualOrderVisible);
      this.divider10.setVisibility(isSystemOrderVisible);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch3, getSwitchOn3);
    }
    // switch1's visibility follows autoAccept here, while its checked state follows holidayToggle
    // under 0x30200.
    if ((dirtyFlagsLocal & 0x30008L) != 0L) {
      this.divider2.setVisibility(isAutoAcceptVisible);
      this.switch1.setVisibility(isAutoAcceptVisible);
      this.label10.setVisibility(isAutoAcceptVisible);
    }
    if ((dirtyFlagsLocal & 0x30002L) != 0L) {
      this.divider4.setVisibility(isCustomOrderVisible);
      this.listView.setVisibility(isCustomOrderVisible);
      this.label1.setVisibility(isCustomOrderVisible);
    }
    // label3, label13 and label14 get their visibility from specialPrice, but their texts come
    // from other sources under separate masks further down.
    if ((dirtyFlagsLocal & 0x30001L) != 0L) {
      this.divider5.setVisibility(isSpecialModelVisible);
      this.divider7.setVisibility(isSpecialModelVisible);
      this.divider8.setVisibility(isSpecialModelVisible);
      this.switch5.setVisibility(isSpecialModelVisible);
      this.label13.setVisibility(isSpecialModelVisible);
      this.label14.setVisibility(isSpecialModelVisible);
      this.label3.setVisibility(isSpecialModelVisible);
      this.label4.setVisibility(isSpecialModelVisible);
      this.label5.setVisibility(isSpecialModelVisible);
    }
    if ((dirtyFlagsLocal & 0x32000L) != 0L) {
      this.secondListView.setVisibility(isTogetherOffVisible);
      this.switch2.setVisibility(isTogetherVisible);
      this.label12.setVisibility(isTogetherOffVisible);
    }
    if ((dirtyFlagsLocal & 0x30200L) != 0L) {
      // CompoundButtonBindingAdapter.setChecked writes only when the state differs, so a rebind
      // with an unchanged value does not re-fire the inverse listener.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch1, getSwitchOn1);
    }
    // listeners are attached only on a full rebind
    if ((dirtyFlagsLocal & 0x20000L) != 0L) {
      // Passing null for the OnCheckedChangeListener leaves only the inverse listener attached,
      // and that listener reports user toggles back for two-way binding.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch1, null, this.switchListener1);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch2, null, switchListener2);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch3, null, this.switchListener3);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch4, null, this.switchListener4);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch5, null, switchListener5);
    }
    if ((dirtyFlagsLocal & 0x30004L) != 0L) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch2, getSwitchOn2);
    }
    if ((dirtyFlagsLocal & 0x30020L) != 0L) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch4, getSwitchOn4);
    }
    if ((dirtyFlagsLocal & 0x31000L) != 0L) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch5, getSwitchOn5);
    }
    if ((dirtyFlagsLocal & 0x38000L) != 0L) {
      // TextViewBindingAdapter.setText skips the write when the new text equals the current one,
      // so unchanged messages cause no relayout.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label14, getAnonymousOptionTip);
    }
    if ((dirtyFlagsLocal & 0x30400L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label6, estimatedAmountText);
    }
    if ((dirtyFlagsLocal & 0x30800L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label3, serviceTypeText);
    }
    if ((dirtyFlagsLocal & 0x30190L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label8, reservationText);
    }
    if ((dirtyFlagsLocal & 0x30040L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label13, getRestDayText);
    }
  }

  /**
   * Every view goes straight to SettingsBinding. executeBindings() reaches them later through that
   * class's fields.
   */
  public ModelSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Button confirmButton, ConstraintLayout systemOrderLayout, ImageView iconView, View manualOrderView, View systemOrderView, View autoAcceptView, View lineView, View customOrderView, View specialPriceView, View spacerView, View specialPriceDivider, View specialPriceBackground, View bottomLineView, LinearLayout contentLayout, RecyclerView customOrderList, RecyclerView modelList, SwitchCompat holidaySwitch, SwitchCompat togetherToggleSwitch, SwitchCompat systemOrderSwitch, SwitchCompat reservationSwitch, SwitchCompat petSwitch, View maskView, TextView customOrderLabel, TextView autoAcceptLabel, TextView titleText, TextView modelLabel, TextView specialPriceLabel, TextView systemOrderMessage, TextView subtitleText, TextView specialPriceHint, TextView petLabel, TextView estimatedAmountMessage, TextView searchingToastText, TextView noteText, TextView reservationTimeText, TextView remainderTimesText, View bottomView) {
    super(bindingComponent, root, confirmButton, systemOrderLayout, iconView, manualOrderView, systemOrderView, autoAcceptView, lineView, customOrderView, specialPriceView, spacerView, specialPriceDivider, specialPriceBackground, bottomLineView,
        contentLayout, customOrderList, modelList, holidaySwitch, togetherToggleSwitch, systemOrderSwitch, reservationSwitch, petSwitch, maskView, customOrderLabel, autoAcceptLabel, titleText,
        modelLabel, specialPriceLabel, systemOrderMessage, subtitleText, specialPriceHint, petLabel, estimatedAmountMessage, searchingToastText, noteText, reservationTimeText, remainderTimesText, bottomView);
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reads under the same lock that executeBindings() and onFieldChange() use, so a bit set
    // concurrently is either seen here or left for the next check.
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  // 0x20000 requests a full rebind
  @Override
  public final void invalidateAll() {
    // Assigning rather than OR-ing drops any pending field bits. That is harmless because every
    // mask in executeBindings() includes 0x20000.
    synchronized (this) {
      dirtyFlags = 0x20000L;
    }
    // Schedules the pass in which executeBindings() sees 0x20000, so every block runs and all
    // sixteen observers are re-registered.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean handled = true;
    switch (localFieldId) {
      case 0 : {
        MutableStateFlow flow = (MutableStateFlow) object;
        // fieldId 0 means the whole observed value changed. Any other id is declined, so no bit is
        // set and no rebind is requested.
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 1L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 1 : {
        MutableStateFlow flow = (MutableStateFlow) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 2L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 2 : {
        MutableLiveData data = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 4L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 3 : {
        MutableStateFlow flow = (MutableStateFlow) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 8L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 4 : {
        MutableLiveData data = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x10L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 5 : {
        MutableLiveData data = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x20L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 6 : {
        MutableStateFlow flow = (MutableStateFlow) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x40L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 7 : {
        MutableLiveData data = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x80L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 8 : {
        MutableLiveData data = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x100L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 9 : {
        MutableLiveData data = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x200L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 10 : {
        MutableStateFlow flow = (MutableStateFlow) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x400L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 11 : {
        MutableStateFlow flow = (MutableStateFlow) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x800L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 12 : {
        MutableStateFlow flow = (MutableStateFlow) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x1000L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 13 : {
        MutableStateFlow flow = (MutableStateFlow) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x2000L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 14 : {
        MutableLiveData data = (MutableLiveData) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x4000L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      case 15 : {
        MutableStateFlow flow = (MutableStateFlow) object;
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x8000L;
          }
        } else {
          handled = false;
        }
        return handled;
      }
      default :
        // Ids above 15 have no bit here, so a change reported for them is ignored.
        return false;
    }
  }

}
