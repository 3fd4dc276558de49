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
import com.vellara.driver.viewmodel.OrderViewModel2;

/**
 * Binding of fragment_order_seriver_complete as the screens of this package use it: the views
 * below by their id names, on top of app.ui.binding.ServiceCompleteBindingBase. The mapper builds
 * app.ui.binding.ServiceCompleteBinding for fragment_order_seriver_complete, which extends this
 * class, so both kinds of caller get the one binding.
 */
public abstract class FragmentOrderSeriverCompleteBinding extends app.ui.binding.ServiceCompleteBindingBase {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton backHomeBtn;
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton finishContinueBtn;
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton restBtn;
  @NonNull
  public final android.widget.TextView serviceCompleteTitle;

  public final android.widget.TextView moneyNumber;
  /** The page root, rootLayout. */
  @NonNull
  public final ConstraintLayout contentView;

  protected FragmentOrderSeriverCompleteBinding(androidx.databinding.DataBindingComponent _bindingComponent,
      View _root,
      AppCompatButton primaryButton,
      View overlayView,
      ConstraintLayout rootLayout,
      AppCompatButton secondaryButton,
      View dividerView,
      TextView priceText,
      TextView dateText,
      TextView statusText,
      AppCompatButton actionButton,
      TextView subtitleText) {
    super(_bindingComponent, _root, primaryButton, overlayView, rootLayout, secondaryButton, dividerView, priceText, dateText, statusText, actionButton, subtitleText);
    this.contentView = rootLayout;
    this.backHomeBtn = _root.findViewById(R.id.backHomeBtn);
    this.finishContinueBtn = _root.findViewById(R.id.finishContinueBtn);
    this.restBtn = _root.findViewById(R.id.restBtn);
    this.serviceCompleteTitle = _root.findViewById(R.id.service_complete_title);
    this.moneyNumber = _root.findViewById(R.id.money_number);
  }

  @NonNull
  public static FragmentOrderSeriverCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderSeriverCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentOrderSeriverCompleteBinding>inflateInternal(inflater, R.layout.fragment_order_seriver_complete, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOrderSeriverCompleteBinding bind(@NonNull View view) {
    return (FragmentOrderSeriverCompleteBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_order_seriver_complete);
  }
}
