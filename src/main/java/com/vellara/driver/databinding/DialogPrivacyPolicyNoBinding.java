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
 * Binding of dialog_privacy_policy_no as the screens of this package use it: the views below by
 * their id names, on top of app.ui.binding.ConfirmDialogBaseBinding. The mapper builds
 * app.ui.binding.ConfirmDialogBinding for dialog_privacy_policy_no, which extends this class, so
 * both kinds of caller get the one binding.
 */
public abstract class DialogPrivacyPolicyNoBinding extends app.ui.binding.ConfirmDialogBaseBinding {
  @NonNull
  public final android.widget.TextView content;
  @NonNull
  public final android.widget.Button negativeButton;
  @NonNull
  public final android.widget.Button positiveButton;

  protected DialogPrivacyPolicyNoBinding(View root,
      Button negativeButton,
      Button positiveButton,
      TextView content,
      DataBindingComponent bindingComponent) {
    super(root, negativeButton, positiveButton, content, bindingComponent);
    this.content = root.findViewById(R.id.content);
    this.negativeButton = root.findViewById(R.id.negative_button);
    this.positiveButton = root.findViewById(R.id.positive_button);
  }

  @NonNull
  public static DialogPrivacyPolicyNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogPrivacyPolicyNoBinding>inflateInternal(inflater, R.layout.dialog_privacy_policy_no, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPrivacyPolicyNoBinding bind(@NonNull View view) {
    return (DialogPrivacyPolicyNoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_privacy_policy_no);
  }
}
