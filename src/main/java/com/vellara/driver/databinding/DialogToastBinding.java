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
 * Binding of dialog_toast as the screens of this package use it: the views below by their id
 * names, on top of app.ui.binding.ItemDialogBaseBinding. The mapper builds
 * app.ui.binding.TitleDialogBinding for dialog_toast, which extends this class, so both kinds of
 * caller get the one binding.
 */
public abstract class DialogToastBinding extends app.ui.binding.ItemDialogBaseBinding {
  @NonNull
  public final android.widget.TextView content;
  @NonNull
  public final android.widget.Button positiveButton;
  @NonNull
  public final android.widget.TextView title;

  protected DialogToastBinding(DataBindingComponent bindingComponent,
      View root,
      TextView title,
      Button positiveButton,
      TextView content) {
    super(bindingComponent, root, title, positiveButton, content);
    this.content = root.findViewById(R.id.content);
    this.positiveButton = root.findViewById(R.id.positive_button);
    this.title = root.findViewById(R.id.title);
  }

  @NonNull
  public static DialogToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogToastBinding>inflateInternal(inflater, R.layout.dialog_toast, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogToastBinding bind(@NonNull View view) {
    return (DialogToastBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_toast);
  }
}
