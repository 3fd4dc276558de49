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
 * Binding of dialog_privacy_policy as the screens of this package use it: the views below by their
 * id names, on top of app.ui.binding.AgreementDialogBaseBinding. The mapper builds
 * app.ui.binding.AgreementDialogBinding for dialog_privacy_policy, which extends this class, so
 * both kinds of caller get the one binding.
 */
public abstract class DialogPrivacyPolicyBinding extends app.ui.binding.AgreementDialogBaseBinding {
  @NonNull
  public final android.widget.Button negativeButton;
  @NonNull
  public final android.widget.Button positiveButton;
  @NonNull
  public final android.widget.TextView privacyAgreement;
  @NonNull
  public final android.widget.TextView privacyAudio;
  @NonNull
  public final android.widget.TextView userAgreement;

  protected DialogPrivacyPolicyBinding(DataBindingComponent component,
      View view,
      Button negative,
      Button positive,
      TextView content,
      TextView content2,
      TextView lv) {
    super(component, view, negative, positive, content, content2, lv);
    this.negativeButton = view.findViewById(R.id.negative_button);
    this.positiveButton = view.findViewById(R.id.positive_button);
    this.privacyAgreement = view.findViewById(R.id.privacy_agreement);
    this.privacyAudio = view.findViewById(R.id.privacy_audio);
    this.userAgreement = view.findViewById(R.id.user_agreement);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogPrivacyPolicyBinding>inflateInternal(inflater, R.layout.dialog_privacy_policy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPrivacyPolicyBinding bind(@NonNull View view) {
    return (DialogPrivacyPolicyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_privacy_policy);
  }
}
