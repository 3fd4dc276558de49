/*
 * Exposes the views of the fragment_order_phone_number_check layout, including four EditTexts
 * named smsCodeOne to smsCodeFour. The class extends app.ui.binding.AddressEditBinding rather than
 * ViewDataBinding directly. Its constructor passes the component, the root and a subset of the
 * views to that parent, and also keeps every view in its own final fields. Instances come from the
 * static inflate and bind factories keyed on R.layout.fragment_order_phone_number_check; overloads
 * without a component use DataBindingUtil's default one.
 */
package com.vellara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellara.driver.R;

/**
 * Views of fragment_order_phone_number_check only. There is no bindable variable, so all state is
 * handled by whoever holds this binding. The mapper builds app.ui.binding.PhoneVerifyBinding, which
 * extends this class, so the AddressEditBinding names reach the same views.
 */
public abstract class FragmentOrderPhoneNumberCheckBinding extends app.ui.binding.AddressEditBinding {
  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final View bgTailView;

  @NonNull
  public final ConstraintLayout checkPhonecontent;

  @NonNull
  public final TextView phoneCheckTailTips;

  @NonNull
  public final TextView phoneCheckTailTitle;

  @NonNull
  public final TextView phoneCheckTips;

  @NonNull
  public final EditText smsCodeFour;

  @NonNull
  public final LinearLayout smsCodeLayout;

  @NonNull
  public final EditText smsCodeOne;

  @NonNull
  public final EditText smsCodeThree;

  @NonNull
  public final EditText smsCodeTwo;

  @NonNull
  public final View toolbar;

  /**
   * _bindingComponent must be null or a DataBindingComponent, since it is cast before the parent
   * call; _localFieldCount is not passed on.
   */
  protected FragmentOrderPhoneNumberCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addressLayout, View bgTailView,
      ConstraintLayout checkPhonecontent, TextView phoneCheckTailTips,
      TextView phoneCheckTailTitle, TextView phoneCheckTips, EditText smsCodeFour,
      LinearLayout smsCodeLayout, EditText smsCodeOne, EditText smsCodeThree, EditText smsCodeTwo,
      View toolbar) {
    // The parent receives nine views in a fixed order, with the SMS fields in the order Four, One,
    // Three, Two; addressLayout, phoneCheckTailTips and smsCodeLayout are kept only in this class.
    // Any reordering must match the parent's parameter list.
    super((androidx.databinding.DataBindingComponent) _bindingComponent, _root, bgTailView, checkPhonecontent, phoneCheckTailTitle, phoneCheckTips, smsCodeFour, smsCodeOne, smsCodeThree, smsCodeTwo, toolbar);
    this.addressLayout = addressLayout;
    this.bgTailView = bgTailView;
    this.checkPhonecontent = checkPhonecontent;
    this.phoneCheckTailTips = phoneCheckTailTips;
    this.phoneCheckTailTitle = phoneCheckTailTitle;
    this.phoneCheckTips = phoneCheckTips;
    this.smsCodeFour = smsCodeFour;
    this.smsCodeLayout = smsCodeLayout;
    this.smsCodeOne = smsCodeOne;
    this.smsCodeThree = smsCodeThree;
    this.smsCodeTwo = smsCodeTwo;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentOrderPhoneNumberCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderPhoneNumberCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root.
    return ViewDataBinding.<FragmentOrderPhoneNumberCheckBinding>inflateInternal(inflater, R.layout.fragment_order_phone_number_check, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderPhoneNumberCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderPhoneNumberCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree detached and without parent
    // layout params.
    return ViewDataBinding.<FragmentOrderPhoneNumberCheckBinding>inflateInternal(inflater, R.layout.fragment_order_phone_number_check, null, false, component);
  }

  public static FragmentOrderPhoneNumberCheckBinding bind(@NonNull View view) {
    // Binds to a tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderPhoneNumberCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the binding registered for R.layout.fragment_order_phone_number_check
    // being this type.
    return (FragmentOrderPhoneNumberCheckBinding)bind(component, view, R.layout.fragment_order_phone_number_check);
  }
}
