package com.vellara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellara.driver.R;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.vellara.driver.ui.views.CustomFloatingActionButton;
import com.vellara.driver.viewmodel.OrderViewModel2;
import id.ss564.lib.slidingbutton.SlidingButton;

/**
 * Binding of fragment_payout_methods as the screens of this package use it: the views below by
 * their id names, on top of app.ui.binding.OrderPayoutBindingBase. The mapper builds
 * app.ui.binding.OrderPayoutBinding for fragment_payout_methods, which extends this class, so both
 * kinds of caller get the one binding.
 */
public abstract class FragmentPayoutMethodsBinding extends app.ui.binding.OrderPayoutBindingBase {
  public final android.widget.TextView billCheckMoney;

  @NonNull
  public final android.widget.TextView billCheckTips;
  @NonNull
  public final android.widget.TextView btnChangePayMethods;
  @NonNull
  public final com.vellara.driver.ui.views.CustomFloatingActionButton fbtnBack;
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton finishContinueBtn;
  @NonNull
  public final android.widget.TextView payoutPriceDetail;
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton restBtn;
  @NonNull
  public final id.ss564.lib.slidingbutton.SlidingButton slidingButton;
  /** The page root, rootLayout. */
  @NonNull
  public final ConstraintLayout payMethodContent;

  protected FragmentPayoutMethodsBinding(androidx.databinding.DataBindingComponent _bindingComponent,
      View _root,
      TextView titleText,
      TextView subtitleText,
      View dividerView,
      TextView amountText,
      CustomFloatingActionButton floatingButton,
      AppCompatButton cancelButton,
      ConstraintLayout rootLayout,
      TextView revenueText,
      TextView detailText,
      TextView hintText,
      AppCompatButton continueButton,
      SlidingButton slidingButton,
      View maskView) {
    super(_bindingComponent, _root, titleText, subtitleText, dividerView, amountText, floatingButton, cancelButton, rootLayout, revenueText, detailText, hintText, continueButton, slidingButton, maskView);
    this.payMethodContent = rootLayout;
    this.billCheckMoney = _root.findViewById(R.id.bill_check_money);
    this.billCheckTips = _root.findViewById(R.id.bill_check_tips);
    this.btnChangePayMethods = _root.findViewById(R.id.btnChangePayMethods);
    this.fbtnBack = _root.findViewById(R.id.fbtnBack);
    this.finishContinueBtn = _root.findViewById(R.id.finishContinueBtn);
    this.payoutPriceDetail = _root.findViewById(R.id.payout_price_detail);
    this.restBtn = _root.findViewById(R.id.restBtn);
    this.slidingButton = _root.findViewById(R.id.slidingButton);
  }

  @NonNull
  public static FragmentPayoutMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayoutMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentPayoutMethodsBinding>inflateInternal(inflater, R.layout.fragment_payout_methods, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPayoutMethodsBinding bind(@NonNull View view) {
    return (FragmentPayoutMethodsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_payout_methods);
  }
}
