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
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of item_service_order as the screens of this package use it: the views below by their id
 * names, on top of app.ui.binding.OrderDetailBaseBinding2. The mapper builds
 * app.ui.binding.ServiceBindingImpl for item_service_order, which extends this class, so both
 * kinds of caller get the one binding.
 */
public abstract class ItemServiceOrderBinding extends app.ui.binding.OrderDetailBaseBinding2 {
  @NonNull
  public final android.widget.TextView serversBtnCall;
  @NonNull
  public final android.widget.TextView serversBtnLook;
  @NonNull
  public final android.widget.TextView serversDay;
  @NonNull
  public final android.widget.TextView serversEndAddress;
  @NonNull
  public final android.widget.TextView serversEstimatedDistance;
  @NonNull
  public final android.widget.TextView serversPortName;
  @NonNull
  public final android.widget.TextView serversPrice;
  @NonNull
  public final android.widget.TextView serversPriceLabel;
  @NonNull
  public final android.widget.TextView serversStartAddress;
  @NonNull
  public final android.widget.TextView serversStartTime;
  @NonNull
  public final android.widget.TextView serversTimeTips;
  @NonNull
  public final android.widget.LinearLayout serversTimeTipsBox;
  @NonNull
  public final android.widget.TextView serviceTitle;
  @NonNull
  public final android.widget.TextView serviceVip;
  @NonNull
  public final android.view.View stepWayBar;
  @NonNull
  public final android.view.View stepWayIndicator;

  protected ItemServiceOrderBinding(DataBindingComponent bindingComponent,
      View root,
      TextView orderNoText,
      TextView driverNameText,
      TextView plateText,
      TextView carTypeText,
      TextView startTimeText,
      TextView endTimeText,
      TextView startPlaceText,
      TextView endPlaceText,
      TextView statusText,
      TextView remarkText,
      TextView priceText,
      LinearLayout tipsLayout,
      TextView distanceText,
      TextView actionText,
      View divider1,
      View divider2,
      View divider3,
      View divider4,
      View divider5) {
    super(bindingComponent, root, orderNoText, driverNameText, plateText, carTypeText, startTimeText, endTimeText, startPlaceText, endPlaceText, statusText, remarkText, priceText, tipsLayout, distanceText, actionText, divider1, divider2, divider3, divider4, divider5);
    this.serversBtnCall = root.findViewById(R.id.servers_btn_call);
    this.serversBtnLook = root.findViewById(R.id.servers_btn_look);
    this.serversDay = root.findViewById(R.id.serversDay);
    this.serversEndAddress = root.findViewById(R.id.servers_endAddress);
    this.serversEstimatedDistance = root.findViewById(R.id.servers_estimatedDistance);
    this.serversPortName = root.findViewById(R.id.servers_port_name);
    this.serversPrice = root.findViewById(R.id.servers_price);
    this.serversPriceLabel = root.findViewById(R.id.servers_price_label);
    this.serversStartAddress = root.findViewById(R.id.servers_startAddress);
    this.serversStartTime = root.findViewById(R.id.servers_startTime);
    this.serversTimeTips = root.findViewById(R.id.servers_time_tips);
    this.serversTimeTipsBox = root.findViewById(R.id.servers_time_tips_box);
    this.serviceTitle = root.findViewById(R.id.service_title);
    this.serviceVip = root.findViewById(R.id.service_vip);
    this.stepWayBar = root.findViewById(R.id.step_way_bar);
    this.stepWayIndicator = root.findViewById(R.id.step_way_indicator);
  }

  @NonNull
  public static ItemServiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemServiceOrderBinding>inflateInternal(inflater, R.layout.item_service_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemServiceOrderBinding bind(@NonNull View view) {
    return (ItemServiceOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_service_order);
  }
}
