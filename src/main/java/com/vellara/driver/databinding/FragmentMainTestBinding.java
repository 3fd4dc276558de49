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

/**
 * Binding of fragment_main_test as the screens of this package use it: the views below by their id
 * names, on top of app.ui.binding.MainBinding. The mapper builds app.ui.binding.MainBindingImpl
 * for fragment_main_test, which extends this class, so both kinds of caller get the one binding.
 */
public abstract class FragmentMainTestBinding extends app.ui.binding.MainBinding {
  @NonNull
  public final android.view.View btnGrabOrder;
  @NonNull
  public final android.view.View btnLogout;
  @NonNull
  public final android.view.View btnOrderDetail;
  @NonNull
  public final android.view.View btnOrderHall;
  @NonNull
  public final android.view.View btnPermission;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnStartNavi;
  @NonNull
  public final android.view.View btnStartOrder;
  @NonNull
  public final android.view.View btnStartPlay;
  @NonNull
  public final android.view.View btnStartRecord;
  @NonNull
  public final android.view.View btnStopRecord;
  @NonNull
  public final android.view.View btnUpdateTest;
  @NonNull
  public final android.view.View btnWebViewRegister;
  @NonNull
  public final android.view.View btnWebViewTest;
  @NonNull
  public final android.view.View btnWebViewUser;
  @NonNull
  public final android.view.View btnWeixin;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView contentList;

  protected FragmentMainTestBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root,
      ViewGroup container) {
    super(bindingComponent, root, container);
    this.btnGrabOrder = root.findViewById(R.id.btnGrabOrder);
    this.btnLogout = root.findViewById(R.id.btn_logout);
    this.btnOrderDetail = root.findViewById(R.id.btnOrderDetail);
    this.btnOrderHall = root.findViewById(R.id.btnOrderHall);
    this.btnPermission = root.findViewById(R.id.btn_permission);
    this.btnStartNavi = root.findViewById(R.id.btn_startNavi);
    this.btnStartOrder = root.findViewById(R.id.btn_startOrder);
    this.btnStartPlay = root.findViewById(R.id.btn_startPlay);
    this.btnStartRecord = root.findViewById(R.id.btn_startRecord);
    this.btnStopRecord = root.findViewById(R.id.btn_stopRecord);
    this.btnUpdateTest = root.findViewById(R.id.btn_updateTest);
    this.btnWebViewRegister = root.findViewById(R.id.btnWebViewRegister);
    this.btnWebViewTest = root.findViewById(R.id.btnWebViewTest);
    this.btnWebViewUser = root.findViewById(R.id.btnWebViewUser);
    this.btnWeixin = root.findViewById(R.id.btn_weixin);
    this.contentList = root.findViewById(R.id.contentList);
  }

  @NonNull
  public static FragmentMainTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentMainTestBinding>inflateInternal(inflater, R.layout.fragment_main_test, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMainTestBinding bind(@NonNull View view) {
    return (FragmentMainTestBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_main_test);
  }
}
