/*
 * Declares the binding type for the mode-setting layout. It holds final references to that
 * layout's views, such as switches, a recycler view of vehicle types and many text views, plus the
 * ModelSettingViewModel they bind to. A subclass supplies setViewModel and fills the view fields
 * through the protected constructor, which stores each argument unchanged. Every inflate and bind
 * overload ends in the ViewDataBinding base with the activity_mode_setting layout id, and the
 * shorter overloads supply DataBindingUtil's default component.
 */
package com.vellara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellara.driver.R;
import com.vellara.driver.viewmodel.ModelSettingViewModel;

public abstract class ActivityModeSettingBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSave;

    @NonNull
    public final ConstraintLayout clIncidentallyBox;

    @NonNull
    public final ImageView ivTimesIcon;

    /**
     * line0 to line3, lineIncidentally, middle, toolbar and vwBg are typed as plain View, so only
     * View members can be used through them without a cast.
     */
    @NonNull
    public final View line0;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final View lineIncidentally;

    @NonNull
    public final LinearLayout llTimes;

    @NonNull
    public final View middle;

    @NonNull
    public final LinearLayout modelSettingContent;

    @NonNull
    public final RecyclerView rvVehicleType;

    @NonNull
    public final SwitchCompat swBargainPrice;

    @NonNull
    public final SwitchCompat swBelow;

    @NonNull
    public final SwitchCompat swIncidentally;

    @NonNull
    public final SwitchCompat swOrderTime;

    @NonNull
    public final View toolbar;

    @NonNull
    public final TextView tvBargainPrice;

    @NonNull
    public final TextView tvBelow;

    @NonNull
    public final TextView tvClickCheck;

    @NonNull
    public final TextView tvIdlyTitle;

    @NonNull
    public final TextView tvIdlyTitleSub;

    @NonNull
    public final TextView tvIdlyWarning;

    @NonNull
    public final TextView tvIncidentally;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvSelectedDistrict;

    @NonNull
    public final TextView tvServiceTime;

    @NonNull
    public final TextView tvServiceTimeValue;

    @NonNull
    public final TextView tvTimes;

    @NonNull
    public final View vwBg;

    /**
     * getViewModel returns this field directly, so it reads null while no model has been stored.
     */
    @Bindable
    protected ModelSettingViewModel mViewModel;

    /**
     * Arguments map to fields by name in the same order, so swapping two arguments of the same
     * type, such as two TextViews, still compiles but wires the wrong views.
     */
    protected ActivityModeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave,
        ConstraintLayout clIncidentallyBox, ImageView ivTimesIcon, View line0, View line1, View line2,
        View line3, View lineIncidentally, LinearLayout llTimes, View middle, LinearLayout modelSettingContent,
        RecyclerView rvVehicleType, SwitchCompat swBargainPrice, SwitchCompat swBelow,
        SwitchCompat swIncidentally, SwitchCompat swOrderTime, View toolbar, TextView tvBargainPrice,
        TextView tvBelow, TextView tvClickCheck, TextView tvIdlyTitle, TextView tvIdlyTitleSub,
        TextView tvIdlyWarning, TextView tvIncidentally, TextView tvOrderTime, TextView tvSelectedDistrict,
        TextView tvServiceTime, TextView tvServiceTimeValue, TextView tvTimes, View vwBg) {
        // _localFieldCount tells the base how many observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.clIncidentallyBox = clIncidentallyBox;
        this.ivTimesIcon = ivTimesIcon;
        this.line0 = line0;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.lineIncidentally = lineIncidentally;
        this.llTimes = llTimes;
        this.middle = middle;
        this.modelSettingContent = modelSettingContent;
        this.rvVehicleType = rvVehicleType;
        this.swBargainPrice = swBargainPrice;
        this.swBelow = swBelow;
        this.swIncidentally = swIncidentally;
        this.swOrderTime = swOrderTime;
        this.toolbar = toolbar;
        this.tvBargainPrice = tvBargainPrice;
        this.tvBelow = tvBelow;
        this.tvClickCheck = tvClickCheck;
        this.tvIdlyTitle = tvIdlyTitle;
        this.tvIdlyTitleSub = tvIdlyTitleSub;
        this.tvIdlyWarning = tvIdlyWarning;
        this.tvIncidentally = tvIncidentally;
        this.tvOrderTime = tvOrderTime;
        this.tvSelectedDistrict = tvSelectedDistrict;
        this.tvServiceTime = tvServiceTime;
        this.tvServiceTimeValue = tvServiceTimeValue;
        this.tvTimes = tvTimes;
        this.vwBg = vwBg;
    }

    public abstract void setViewModel(@Nullable ModelSettingViewModel viewModel);

    @Nullable
    public ModelSettingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityModeSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, and attachToRoot decides whether the
        // inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityModeSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityModeSettingBinding>inflateInternal(inflater, R.layout.activity_mode_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityModeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityModeSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses no parent and does not attach, so the caller adds the returned root itself.
        return ViewDataBinding.<ActivityModeSettingBinding>inflateInternal(inflater, R.layout.activity_mode_setting, null, false, component);
    }

    public static ActivityModeSettingBinding bind(@NonNull View view) {
        // Binds a view that is already inflated; it must come from activity_mode_setting, because
        // the base call is given that layout id and the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityModeSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // If the base returns a binding of another class, this cast throws ClassCastException.
        return (ActivityModeSettingBinding)bind(component, view, R.layout.activity_mode_setting);
    }
}
