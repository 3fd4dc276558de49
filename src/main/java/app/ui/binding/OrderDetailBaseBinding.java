/*
 * Abstract data binding base for an order-detail layout. Its constructor stores fifteen views into
 * final fields once, among them a ConstraintLayout, a RecyclerView and a toolbar view. The binding
 * passes declared by ViewDataBinding are left for a subclass to implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellara.driver.viewmodel.OrderDetailViewModel;

abstract public class OrderDetailBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_TAG_INDEX = 0;

  public final View mBackgroundOne;

  public final View mBackgroundTwo;

  public final ConstraintLayout mBottomBox;

  public final LinearLayout mOrderDetailLayout;

  public final TextView mPriceText;

  public final TextView mTipsIcon;

  public final TextView mOrderIdTips;

  public final TextView mRouteText;

  public final TextView mOrderTipsText;

  public final TextView mPriceLabel;

  public final RecyclerView mRecyclerView;

  public final ImageView mOrderTipsIcon;

  public final TextView mCancelButton;

  public final TextView mNameText;

  public final View mToolbar;

  /**
   * Not final and never set by the constructor, so it stays null until something assigns it; code
   * reading it must handle a missing model.
   */
  public OrderDetailViewModel mViewModel;

  public OrderDetailBaseBinding(DataBindingComponent component, View root,
      View backgroundOne, View backgroundTwo, ConstraintLayout bottomBox,
      LinearLayout orderDetailLayout, TextView priceText, TextView tipsIcon,
      TextView orderIdTips, TextView routeText, TextView orderTipsText,
      TextView priceLabel, RecyclerView recyclerView, ImageView orderTipsIcon,
      TextView cancelButton, TextView nameText, View toolbar) {
    // The third argument tells ViewDataBinding how many observable local fields to track, here 11,
    // so observer registrations may use local ids 0 to 10.
    super(component, root, 11);
    this.mBackgroundOne = backgroundOne;
    this.mBackgroundTwo = backgroundTwo;
    this.mBottomBox = bottomBox;
    this.mOrderDetailLayout = orderDetailLayout;
    this.mPriceText = priceText;
    this.mTipsIcon = tipsIcon;
    this.mOrderIdTips = orderIdTips;
    this.mRouteText = routeText;
    this.mOrderTipsText = orderTipsText;
    this.mPriceLabel = priceLabel;
    this.mRecyclerView = recyclerView;
    this.mOrderTipsIcon = orderTipsIcon;
    this.mCancelButton = cancelButton;
    this.mNameText = nameText;
    this.mToolbar = toolbar;
  }
}
