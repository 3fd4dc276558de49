/*
 * Holds typed references to the nineteen views of the dialog_advance_order layout: two Buttons,
 * two LinearLayouts, ten TextViews and five plain Views. Static methods inflate the layout or bind
 * an existing view of it, then cast the result to this type. Subclasses fill every final field
 * exactly once through the constructor, so the references never change after construction.
 */
package com.vellara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellara.driver.R;

public abstract class DialogAdvanceOrderBinding extends ViewDataBinding {
    @NonNull
    public final Button dialogAdvanceConfirmBtn;
    @NonNull
    public final Button dialogAdvanceIgnoreBtn;
    @NonNull
    public final LinearLayout dialogAdvanceInfo;
    /**
     * Typed as TextView, unlike the two Button fields.
     */
    @NonNull
    public final TextView dialogAdvanceMapBtn;
    @NonNull
    public final TextView serversDay;
    @NonNull
    public final TextView serversEndAddress;
    @NonNull
    public final LinearLayout serversEndAddressBox;
    @NonNull
    public final TextView serversEstimatedDistance;
    @NonNull
    public final TextView serversPortName;
    @NonNull
    public final TextView serversPrice;
    @NonNull
    public final TextView serversPriceLabel;
    @NonNull
    public final TextView serversStartAddress;
    @NonNull
    public final TextView serversStartTime;
    @NonNull
    public final TextView serviceTitle;
    /**
     * The five step fields are plain View, so only View methods such as visibility or background
     * apply without a cast.
     */
    @NonNull
    public final View stepEndIndicator;
    @NonNull
    public final View stepStartBar;
    @NonNull
    public final View stepStartIndicator;
    @NonNull
    public final View stepWayBar;
    @NonNull
    public final View stepWayIndicator;
    /**
     * Parameters arrive in the order the fields are declared. A subclass that swaps two arguments
     * of the same type, such as two TextViews, still compiles but wires the wrong views.
     */
    protected DialogAdvanceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button dialogAdvanceConfirmBtn, Button dialogAdvanceIgnoreBtn,
        LinearLayout dialogAdvanceInfo, TextView dialogAdvanceMapBtn, TextView serversDay,
        TextView serversEndAddress, LinearLayout serversEndAddressBox,
        TextView serversEstimatedDistance, TextView serversPortName, TextView serversPrice,
        TextView serversPriceLabel, TextView serversStartAddress, TextView serversStartTime,
        TextView serviceTitle, View stepEndIndicator, View stepStartBar, View stepStartIndicator,
        View stepWayBar, View stepWayIndicator) {
      // _localFieldCount tells the base class how many observable fields to track.
      super(_bindingComponent, _root, _localFieldCount);
      this.dialogAdvanceConfirmBtn = dialogAdvanceConfirmBtn;
      this.dialogAdvanceIgnoreBtn = dialogAdvanceIgnoreBtn;
      this.dialogAdvanceInfo = dialogAdvanceInfo;
      this.dialogAdvanceMapBtn = dialogAdvanceMapBtn;
      this.serversDay = serversDay;
      this.serversEndAddress = serversEndAddress;
      this.serversEndAddressBox = serversEndAddressBox;
      this.serversEstimatedDistance = serversEstimatedDistance;
      this.serversPortName = serversPortName;
      this.serversPrice = serversPrice;
      this.serversPriceLabel = serversPriceLabel;
      this.serversStartAddress = serversStartAddress;
      this.serversStartTime = serversStartTime;
      this.serviceTitle = serviceTitle;
      this.stepEndIndicator = stepEndIndicator;
      this.stepStartBar = stepStartBar;
      this.stepStartIndicator = stepStartIndicator;
      this.stepWayBar = stepWayBar;
      this.stepWayIndicator = stepWayIndicator;
    }
    @NonNull
    public static DialogAdvanceOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses DataBindingUtil's default component, which is null unless one was set.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAdvanceOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
      // When attachToRoot is true, the layout is added to root; when it is false, root supplies
      // only layout parameters. The cast narrows the base result to this type.
      return (DialogAdvanceOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_advance_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogAdvanceOrderBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAdvanceOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
      // No parent is given, so the returned root is not attached and must be added or shown by the
      // caller.
      return (DialogAdvanceOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_advance_order, null, false, bindingComponent);
    }
    public static DialogAdvanceOrderBinding bind(@NonNull View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAdvanceOrderBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
      // Wraps a view that was already inflated from dialog_advance_order instead of creating new
      // views.
      return (DialogAdvanceOrderBinding)bind(bindingComponent, view, R.layout.dialog_advance_order);
    }
}
