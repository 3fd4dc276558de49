/*
 * Exposes the single AMapNaviView of the fragment_navi_view_test layout as a typed field, with no
 * bindable variable. Instances come only from the static inflate and bind factories, which pass
 * R.layout.fragment_navi_view_test to ViewDataBinding. Overloads without a component argument use
 * DataBindingUtil's default component, and overloads without a root inflate detached with
 * attachToRoot false.
 */
package com.vellara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.navi.AMapNaviView;
import com.vellara.driver.R;

public abstract class FragmentNaviViewTestBinding extends ViewDataBinding {
  @NonNull
  public final AMapNaviView naviView;

  /**
   * The naviView argument is stored unchanged; _localFieldCount goes to the base class, which
   * sizes its observer slots with it.
   */
  protected FragmentNaviViewTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AMapNaviView naviView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.naviView = naviView;
  }

  @NonNull
  public static FragmentNaviViewTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNaviViewTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNaviViewTestBinding>inflateInternal(inflater, R.layout.fragment_navi_view_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNaviViewTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNaviViewTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree detached and without parent
    // layout params.
    return ViewDataBinding.<FragmentNaviViewTestBinding>inflateInternal(inflater, R.layout.fragment_navi_view_test, null, false, component);
  }

  public static FragmentNaviViewTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNaviViewTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree already inflated from R.layout.fragment_navi_view_test; the cast depends on the
    // binding registered for that layout.
    return (FragmentNaviViewTestBinding)bind(component, view, R.layout.fragment_navi_view_test);
  }
}
