/*
 * Abstract binding for the mode-setting layout. It holds two kinds of view references: those
 * passed in through the constructor, and those it finds itself by id under the root. It also holds
 * a nullable viewModel field that code with access to the binding reads. The constructor declares
 * sixteen observable local fields to ViewDataBinding. The static inflate() creates the layout with
 * no parent and returns the binding that the data-binding mapper builds for it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vellara.driver.viewmodel.ModelSettingViewModel;

public abstract class SettingsBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final Button buttonConfirm;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView9;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider10;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final View divider5;
    @NonNull
    public final View divider6;
    @NonNull
    public final View divider7;
    @NonNull
    public final View divider8;
    @NonNull
    public final View divider9;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final RecyclerView secondListView;
    @NonNull
    public final SwitchCompat switch1;
    @NonNull
    public final SwitchCompat switch2;
    @NonNull
    public final SwitchCompat switch3;
    @NonNull
    public final SwitchCompat switch4;
    @NonNull
    public final SwitchCompat switch5;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label10;
    @NonNull
    public final TextView label11;
    @NonNull
    public final TextView label12;
    @NonNull
    public final TextView label13;
    @NonNull
    public final TextView label14;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextView label3;
    @NonNull
    public final TextView label4;
    @NonNull
    public final TextView label5;
    @NonNull
    public final TextView label6;
    @NonNull
    public final TextView label7;
    @NonNull
    public final TextView label8;
    @NonNull
    public final TextView label9;
    @NonNull
    public final View view10;
    // Views the screen reads by id; the data-binding slots above do not hold them.
    public final View switchContainer;
    public final View cardLayout3;
    public final View avatarImageFrame;
    public final ImageView avatarImage;
    public final TextView listTip;
    public final TextView tipLabel1;
    public final TextView tipLabel2;
    public final TextView tipLabel3;
    public final TextView tipLabel4;
    public final TextView tipLabel6;
    public final TextView tipLabel10;
    public final TextView tvPickUpDistance;
    public final TextView tvEstimatedOrderAmount;
    public final TextView tvServiceTime;
    public final TextView tvOrderTime;
    public final TextView tvBelow;
    public final TextView tvBargainPrice;
    public final TextView tvAcceptOrderType;
    // variables
    @Nullable
    public ModelSettingViewModel viewModel;

    public SettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Button buttonConfirm, ConstraintLayout rootLayout, ImageView imageView9, View divider1, View divider10, View divider2, View divider3, View divider4, View divider5, View divider6, View divider7, View divider8, View divider9, LinearLayout linearLayout3, RecyclerView listView, RecyclerView secondListView, SwitchCompat switch1, SwitchCompat switch2, SwitchCompat switch3, SwitchCompat switch4, SwitchCompat switch5, View dividerBottom, TextView label1, TextView label10, TextView label11, TextView label12, TextView label13, TextView label14, TextView label2, TextView label3, TextView label4, TextView label5, TextView label6, TextView label7, TextView label8, TextView label9, View view10) {
        // 16 is the count of observable local-field slots ViewDataBinding reserves for this
        // binding.
        super(bindingComponent, root, 16);
        this.buttonConfirm = buttonConfirm;
        this.rootLayout = rootLayout;
        this.imageView9 = imageView9;
        this.divider1 = divider1;
        this.divider10 = divider10;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.divider8 = divider8;
        this.divider9 = divider9;
        this.linearLayout3 = linearLayout3;
        this.listView = listView;
        this.secondListView = secondListView;
        this.switch1 = switch1;
        this.switch2 = switch2;
        this.switch3 = switch3;
        this.switch4 = switch4;
        this.switch5 = switch5;
        this.dividerBottom = dividerBottom;
        this.label1 = label1;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.label13 = label13;
        this.label14 = label14;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.view10 = view10;
        // These lookups run after every constructor-supplied view is stored and search only below
        // root; the id names must match the layout exactly, including mixed-case ones such as
        // tv_serviceTime and tv_OrderTime.
        this.switchContainer = root.findViewById(com.vellara.driver.R.id.switch_container);
        this.cardLayout3 = root.findViewById(com.vellara.driver.R.id.card_layout3);
        this.avatarImageFrame = root.findViewById(com.vellara.driver.R.id.avatar_image_frame);
        this.avatarImage = root.findViewById(com.vellara.driver.R.id.avatar_image);
        this.listTip = root.findViewById(com.vellara.driver.R.id.list_tip);
        this.tipLabel1 = root.findViewById(com.vellara.driver.R.id.tip_label1);
        this.tipLabel2 = root.findViewById(com.vellara.driver.R.id.tip_label2);
        this.tipLabel3 = root.findViewById(com.vellara.driver.R.id.tip_label3);
        this.tipLabel4 = root.findViewById(com.vellara.driver.R.id.tip_label4);
        this.tipLabel6 = root.findViewById(com.vellara.driver.R.id.tip_label6);
        this.tipLabel10 = root.findViewById(com.vellara.driver.R.id.tip_label10);
        this.tvPickUpDistance = root.findViewById(com.vellara.driver.R.id.tv_pick_up_distance);
        this.tvEstimatedOrderAmount = root.findViewById(com.vellara.driver.R.id.tv_estimated_order_amount);
        this.tvServiceTime = root.findViewById(com.vellara.driver.R.id.tv_serviceTime);
        this.tvOrderTime = root.findViewById(com.vellara.driver.R.id.tv_OrderTime);
        this.tvBelow = root.findViewById(com.vellara.driver.R.id.tv_below);
        this.tvBargainPrice = root.findViewById(com.vellara.driver.R.id.tv_bargain_price);
        this.tvAcceptOrderType = root.findViewById(com.vellara.driver.R.id.tv_accept_order_type);
    }

    public static final int INDEX_NONE;
    static {
        INDEX_NONE = 0;
    }

    /** Inflates activity_mode_setting and binds it through the data-binding mapper. */
    public static SettingsBinding inflate(android.view.LayoutInflater inflater) {
        // Passing a null parent and false for attaching means the returned getRoot() is attached
        // to nothing, so the caller must place it in a window or container; the type argument
        // makes the result a SettingsBinding, and a mapper-built binding of any other type throws
        // ClassCastException here.
        return androidx.databinding.ViewDataBinding.<SettingsBinding>inflateInternal(inflater, app.drawable.LayoutIds.activity_mode_setting, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
