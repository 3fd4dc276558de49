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
import android.widget.Button;
import android.widget.TextView;

/**
 * Binding of dialog_cancel_order_policy as the screens of this package use it: the views below by
 * their id names, on top of app.ui.binding.TipsDialogBindingBase. The mapper builds
 * app.ui.binding.TipsDialogBinding for dialog_cancel_order_policy, which extends this class, so
 * both kinds of caller get the one binding.
 */
public abstract class DialogCancelOrderPolicyBinding extends app.ui.binding.TipsDialogBindingBase {
  @NonNull
  public final android.widget.Button btnCancel;
  @NonNull
  public final android.widget.Button btnContinue;
  @NonNull
  public final android.widget.TextView tvTips;

  protected DialogCancelOrderPolicyBinding(View _root,
      Button cancelButton,
      Button continueButton,
      TextView tipsText,
      androidx.databinding.DataBindingComponent _bindingComponent) {
    super(_root, cancelButton, continueButton, tipsText, _bindingComponent);
    this.btnCancel = _root.findViewById(R.id.btn_cancel);
    this.btnContinue = _root.findViewById(R.id.btn_continue);
    this.tvTips = _root.findViewById(R.id.tvTips);
  }

  @NonNull
  public static DialogCancelOrderPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelOrderPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogCancelOrderPolicyBinding>inflateInternal(inflater, R.layout.dialog_cancel_order_policy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCancelOrderPolicyBinding bind(@NonNull View view) {
    return (DialogCancelOrderPolicyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_cancel_order_policy);
  }
}
