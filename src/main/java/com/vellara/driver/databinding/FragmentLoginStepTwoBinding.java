/*
 * Declares the typed view handles and the view-model slot for the second login step's layout, and
 * adds static factories that inflate or bind that layout and return the matching binding.
 * Subclasses supply setViewModel and the code that pushes values into the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellara.driver.R;
import com.vellara.driver.viewmodel.LoginStepTwoViewModel;

public abstract class FragmentLoginStepTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextView loginPhoneNumber;

  @NonNull
  public final TextView loginStepTwoTips;

  @NonNull
  public final TextView loginStepTwoTitle;

  @NonNull
  public final TextView resend;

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

  /**
   * Held as a plain View, so callers need a cast to reach anything beyond the View API.
   */
  @NonNull
  public final View toolbar;

  @Bindable
  protected LoginStepTwoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already located from the inflated layout.
   */
  protected FragmentLoginStepTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loginPhoneNumber, TextView loginStepTwoTips, TextView loginStepTwoTitle,
      TextView resend, EditText smsCodeFour, LinearLayout smsCodeLayout, EditText smsCodeOne,
      EditText smsCodeThree, EditText smsCodeTwo, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginPhoneNumber = loginPhoneNumber;
    this.loginStepTwoTips = loginStepTwoTips;
    this.loginStepTwoTitle = loginStepTwoTitle;
    this.resend = resend;
    this.smsCodeFour = smsCodeFour;
    this.smsCodeLayout = smsCodeLayout;
    this.smsCodeOne = smsCodeOne;
    this.smsCodeThree = smsCodeThree;
    this.smsCodeTwo = smsCodeTwo;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable LoginStepTwoViewModel viewModel);

  @Nullable
  public LoginStepTwoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_login_step_two and binds it in one step; following
    // LayoutInflater's rule, the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentLoginStepTwoBinding>inflateInternal(inflater, R.layout.fragment_login_step_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached.
    return ViewDataBinding.<FragmentLoginStepTwoBinding>inflateInternal(inflater, R.layout.fragment_login_step_two, null, false, component);
  }

  @NonNull
  public static FragmentLoginStepTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginStepTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout's binding to build; view must be the root of
    // an inflated fragment_login_step_two.
    return (FragmentLoginStepTwoBinding)bind(component, view, R.layout.fragment_login_step_two);
  }
}
