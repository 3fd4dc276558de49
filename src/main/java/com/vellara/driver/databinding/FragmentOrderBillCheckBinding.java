/*
 * Gives typed access to the views of the fragment_order_bill_check layout and to the
 * ProcessOrderViewModel it binds; a subclass supplies the views and implements setViewModel.
 * Thirteen views arrive through the protected constructor, while guidePlaceholder is looked up in
 * the root view after they are stored. Callers get instances only through the static inflate and
 * bind factories keyed on R.layout.fragment_order_bill_check; overloads without a component use
 * DataBindingUtil's default one.
 */
package com.vellara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellara.driver.R;
import com.vellara.driver.ui.views.CustomFloatingActionButton;
import com.vellara.driver.viewmodel.ProcessOrderViewModel;

import id.ss564.lib.slidingbutton.SlidingButton;

public abstract class FragmentOrderBillCheckBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView baseMoneyRecyclerView;

  /**
   * In FragmentOrderBillCheckBindingImpl this TextView is two-way bound to the view model's
   * totalCost: its text is set from that value and text changes are written back.
   */
  @NonNull
  public final TextView billCheckMoney;

  @NonNull
  public final TextView billCheckTips;

  @NonNull
  public final View bottomLayout;

  @NonNull
  public final LinearLayout checkBillContent;

  @NonNull
  public final CustomFloatingActionButton fbtnBack;

  @NonNull
  public final NestedScrollView mainContent;

  @NonNull
  public final LinearLayout moneyContentLayout;

  @NonNull
  public final RecyclerView moneyDetailRecyclerView;

  @NonNull
  public final TextView orderBillCheckMoneyContentTips1;

  @NonNull
  public final TextView orderBillCheckMoneyContentTips2;

  @NonNull
  public final SlidingButton slidingButton;

  @NonNull
  public final View toolbar;

  /**
   * Not a constructor argument; it is filled in from the root view at the end of construction.
   */
  @NonNull
  public final TextView guidePlaceholder;

  /**
   * Nothing in this class assigns it, so it stays null until the subclass stores a view model.
   */
  @Bindable
  protected ProcessOrderViewModel mViewModel;

  /**
   * Views must be passed in exactly this order, since each argument is stored in the field of the
   * same name.
   */
  protected FragmentOrderBillCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView baseMoneyRecyclerView, TextView billCheckMoney,
      TextView billCheckTips, View bottomLayout, LinearLayout checkBillContent,
      CustomFloatingActionButton fbtnBack, NestedScrollView mainContent,
      LinearLayout moneyContentLayout, RecyclerView moneyDetailRecyclerView,
      TextView orderBillCheckMoneyContentTips1, TextView orderBillCheckMoneyContentTips2,
      SlidingButton slidingButton, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseMoneyRecyclerView = baseMoneyRecyclerView;
    this.billCheckMoney = billCheckMoney;
    this.billCheckTips = billCheckTips;
    this.bottomLayout = bottomLayout;
    this.checkBillContent = checkBillContent;
    this.fbtnBack = fbtnBack;
    this.mainContent = mainContent;
    this.moneyContentLayout = moneyContentLayout;
    this.moneyDetailRecyclerView = moneyDetailRecyclerView;
    this.orderBillCheckMoneyContentTips1 = orderBillCheckMoneyContentTips1;
    this.orderBillCheckMoneyContentTips2 = orderBillCheckMoneyContentTips2;
    this.slidingButton = slidingButton;
    this.toolbar = toolbar;
    // findViewById searches the whole tree under _root, returning the first view with this id, or
    // null when none exists.
    this.guidePlaceholder = _root.findViewById(R.id.guide_placeholder);
  }

  public abstract void setViewModel(@Nullable ProcessOrderViewModel viewModel);

  @Nullable
  public ProcessOrderViewModel getViewModel() {
    // Returns null when no view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderBillCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBillCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderBillCheckBinding>inflateInternal(inflater, R.layout.fragment_order_bill_check, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderBillCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBillCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree detached.
    return ViewDataBinding.<FragmentOrderBillCheckBinding>inflateInternal(inflater, R.layout.fragment_order_bill_check, null, false, component);
  }

  public static FragmentOrderBillCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderBillCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from R.layout.fragment_order_bill_check; the cast depends on
    // the binding registered for that layout.
    return (FragmentOrderBillCheckBinding)bind(component, view, R.layout.fragment_order_bill_check);
  }
}
