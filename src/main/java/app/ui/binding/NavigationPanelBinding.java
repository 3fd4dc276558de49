/*
 * Abstract data-binding holder for a navigation panel layout. It keeps final references to the
 * panel's views, including an AMapNaviView, two SlidingButtons and two nested
 * SelectableItemBinding instances, plus a mutable OrderViewModel2. The constructor passes the
 * binding component and root view to ViewDataBinding and stores each supplied view in its matching
 * field. Nothing here reads or updates the views, so any behaviour lives in subclasses or callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.amap.api.navi.AMapNaviView;
import com.vellara.driver.ui.views.CustomFloatingActionButton;
import com.vellara.driver.viewmodel.OrderViewModel2;
import com.liys.view.LineProView;

import id.ss564.lib.slidingbutton.SlidingButton;

public abstract class NavigationPanelBinding extends androidx.databinding.ViewDataBinding {

  public static final int DEFAULT_STATE = 0;

  public final CardView summaryCard;
  public final TextView titleText;
  public final ConstraintLayout headerLayout;
  public final View topDivider;
  public final View bottomDivider;
  public final ConstraintLayout bottomPanel;
  public final LinearLayout leftActions;
  public final LinearLayout rightActions;
  public final CardView infoCard;
  public final LinearLayout infoRow;
  public final LinearLayout detailRow;
  public final TextView orderNumberText;
  public final TextView priceText;
  public final CustomFloatingActionButton locateButton;
  public final ImageView arrowIcon;
  public final ImageView navigationIcon;
  public final TextView etaText;
  public final FrameLayout mapContainer;
  public final LineProView lineProView;
  public final ConstraintLayout routeLayout;
  public final AMapNaviView naviView;
  public final ImageView locationMarker;
  public final ConstraintLayout callPanel;
  public final TextView distanceText;
  public final TextView durationText;
  public final TextView speedText;
  public final TextView addressText;
  public final TextView nameText;
  /**
   * These included layouts are held as their own binding objects rather than as plain views, so
   * their inner views are reached through these two fields.
   */
  public final SelectableItemBinding primaryStateBinding;
  public final SelectableItemBinding secondaryStateBinding;
  public final SlidingButton primarySlider;
  public final SlidingButton secondarySlider;
  public final TextView tipText;
  public final TextView statusText;
  public final View divider;
  public final TextView priceUnitText;
  public final TextView remarkText;

  /**
   * This is the only non-final instance field. The constructor never sets it, so it stays null
   * until a caller assigns it.
   */
  public OrderViewModel2 viewModel;

  /**
   * The parameter order differs from the field declaration order: summaryCard comes after
   * locationMarker, and callPanel after secondaryStateBinding. A caller that passes views in field
   * order would store them in the wrong fields. Swapped views of the same type compile without
   * error and are silently misassigned.
   */
  public NavigationPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      TextView titleText, ConstraintLayout headerLayout, View topDivider, View bottomDivider,
      ConstraintLayout bottomPanel, LinearLayout leftActions, LinearLayout rightActions,
      CardView infoCard, LinearLayout infoRow, LinearLayout detailRow,
      TextView orderNumberText, TextView priceText, CustomFloatingActionButton locateButton,
      ImageView arrowIcon, ImageView navigationIcon, TextView etaText, FrameLayout mapContainer,
      LineProView lineProView, ConstraintLayout routeLayout, AMapNaviView naviView,
      ImageView locationMarker, CardView summaryCard, SelectableItemBinding primaryStateBinding,
      SelectableItemBinding secondaryStateBinding, ConstraintLayout callPanel, TextView distanceText,
      TextView durationText, TextView speedText, TextView addressText, TextView nameText,
      SlidingButton primarySlider, SlidingButton secondarySlider, TextView tipText,
      TextView statusText, View divider, TextView priceUnitText, TextView remarkText) {
    // ViewDataBinding's third argument is the number of local observable fields the binding
    // tracks, here 24. The super call must run before the assignments below.
    super(bindingComponent, root, 24);
    // Each of the 37 final view fields is assigned exactly once here, as Java requires for final
    // fields. A null argument is stored as given, with no check.
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.bottomPanel = bottomPanel;
    this.leftActions = leftActions;
    this.rightActions = rightActions;
    this.infoCard = infoCard;
    this.infoRow = infoRow;
    this.detailRow = detailRow;
    this.orderNumberText = orderNumberText;
    this.priceText = priceText;
    this.locateButton = locateButton;
    this.arrowIcon = arrowIcon;
    this.navigationIcon = navigationIcon;
    this.etaText = etaText;
    this.mapContainer = mapContainer;
    this.lineProView = lineProView;
    this.routeLayout = routeLayout;
    this.naviView = naviView;
    this.locationMarker = locationMarker;
    this.summaryCard = summaryCard;
    this.primaryStateBinding = primaryStateBinding;
    this.secondaryStateBinding = secondaryStateBinding;
    this.callPanel = callPanel;
    this.distanceText = distanceText;
    this.durationText = durationText;
    this.speedText = speedText;
    this.addressText = addressText;
    this.nameText = nameText;
    this.primarySlider = primarySlider;
    this.secondarySlider = secondarySlider;
    this.tipText = tipText;
    this.statusText = statusText;
    this.divider = divider;
    this.priceUnitText = priceUnitText;
    this.remarkText = remarkText;
  }
}
