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
 * Binding of dialog_confirm as the screens of this package use it: the views below by their id
 * names, on top of app.ui.binding.DialogActionBindingBase. The mapper builds
 * app.ui.binding.DialogMessageBinding for dialog_confirm, which extends this class, so both kinds
 * of caller get the one binding.
 */
public abstract class DialogConfirmBinding extends app.ui.binding.DialogActionBindingBase {
  @NonNull
  public final android.widget.TextView content;
  @NonNull
  public final android.widget.Button negativeButton;
  @NonNull
  public final android.widget.Button positiveButton;
  @NonNull
  public final android.widget.TextView title;

  protected DialogConfirmBinding(androidx.databinding.DataBindingComponent _bindingComponent,
      View _root,
      TextView titleText,
      Button leftButton,
      Button rightButton,
      TextView messageText) {
    super(_bindingComponent, _root, titleText, leftButton, rightButton, messageText);
    this.content = _root.findViewById(R.id.content);
    this.negativeButton = _root.findViewById(R.id.negative_button);
    this.positiveButton = _root.findViewById(R.id.positive_button);
    this.title = _root.findViewById(R.id.title);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogConfirmBinding bind(@NonNull View view) {
    return (DialogConfirmBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_confirm);
  }
}
