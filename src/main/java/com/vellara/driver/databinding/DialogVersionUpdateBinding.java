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
 * Binding of dialog_version_update as the screens of this package use it: the views below by their
 * id names, on top of app.ui.binding.DialogBaseBinding. The mapper builds
 * app.ui.binding.UpdateDialogBinding for dialog_version_update, which extends this class, so both
 * kinds of caller get the one binding.
 */
public abstract class DialogVersionUpdateBinding extends app.ui.binding.DialogBaseBinding {
  @NonNull
  public final android.widget.TextView content;
  @NonNull
  public final android.widget.Button negativeButton;
  @NonNull
  public final android.widget.Button positiveButton;
  @NonNull
  public final android.widget.TextView tvVersionName;

  protected DialogVersionUpdateBinding(DataBindingComponent bindingComponent,
      View root,
      TextView titleText,
      Button negativeButton,
      Button positiveButton,
      TextView contentText) {
    super(bindingComponent, root, titleText, negativeButton, positiveButton, contentText);
    this.content = root.findViewById(R.id.content);
    this.negativeButton = root.findViewById(R.id.negative_button);
    this.positiveButton = root.findViewById(R.id.positive_button);
    this.tvVersionName = root.findViewById(R.id.tvVersionName);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogVersionUpdateBinding>inflateInternal(inflater, R.layout.dialog_version_update, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVersionUpdateBinding bind(@NonNull View view) {
    return (DialogVersionUpdateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_version_update);
  }
}
