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
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of item_service_order_inservice as the screens of this package use it: the views below
 * by their id names, on top of app.ui.binding.ServersInfoBaseBinding. The mapper builds
 * app.ui.binding.ServersInfoBindingImpl for item_service_order_inservice, which extends this
 * class, so both kinds of caller get the one binding.
 */
public abstract class ItemServiceOrderInserviceBinding extends app.ui.binding.ServersInfoBaseBinding {
  @NonNull
  public final android.widget.TextView serversBtnCall;
  @NonNull
  public final android.widget.TextView serversBtnLook;
  @NonNull
  public final android.widget.ImageView serversInImg;
  @NonNull
  public final android.widget.TextView serversInTips;
  @NonNull
  public final android.widget.TextView serversInTipsSub;
  @NonNull
  public final android.widget.TextView serviceTitle;
  @NonNull
  public final android.widget.TextView serviceVip;

  protected ItemServiceOrderInserviceBinding(DataBindingComponent bindingComponent,
      View root,
      TextView vipText,
      TextView titleText,
      ImageView inImage,
      TextView infoText,
      TextView tipsText,
      TextView tipsSubText,
      TextView callText) {
    super(bindingComponent, root, vipText, titleText, inImage, infoText, tipsText, tipsSubText, callText);
    this.serversBtnCall = root.findViewById(R.id.servers_btn_call);
    this.serversBtnLook = root.findViewById(R.id.servers_btn_look);
    this.serversInImg = root.findViewById(R.id.servers_in_img);
    this.serversInTips = root.findViewById(R.id.servers_in_tips);
    this.serversInTipsSub = root.findViewById(R.id.servers_in_tips_sub);
    this.serviceTitle = root.findViewById(R.id.service_title);
    this.serviceVip = root.findViewById(R.id.service_vip);
  }

  @NonNull
  public static ItemServiceOrderInserviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceOrderInserviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemServiceOrderInserviceBinding>inflateInternal(inflater, R.layout.item_service_order_inservice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemServiceOrderInserviceBinding bind(@NonNull View view) {
    return (ItemServiceOrderInserviceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_service_order_inservice);
  }
}
