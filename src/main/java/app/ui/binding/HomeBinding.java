/*
 * Declares the view holder for the fragment_main layout. It has one final field per child view,
 * each filled once by the constructor, and a MainViewModel slot that a concrete subclass binds
 * through setViewModel(). inflate() builds the view tree and asks the data-binding mapper for that
 * subclass, so callers only see the abstract type. Two helpers reach into the tree: getContent()
 * looks up a view by id on every call, and getPriceLayout() returns the root of the nested price
 * binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vellara.driver.ui.views.StrokeTextView;
import com.vellara.driver.viewmodel.MainViewModel;
import com.youth.banner.Banner;

public abstract class HomeBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE;
    /**
     * Nothing in this class assigns it, so it stays null until a subclass sets it, and any code
     * that reads it has to handle null.
     */
    public MainViewModel mViewModel;
    public final RelativeLayout rootLayout;
    public final TextView distanceView;
    public final TextView emptyView;
    public final LinearLayout bottomBar;
    public final Button actionButton;
    public final RecyclerView categoryList;
    public final TextView etaView;
    public final FrameLayout bannerContainer;
    public final RecyclerView productList;
    public final ImageView scanIcon;
    public final FrameLayout mapContainer;
    public final LinearLayout headerLayout;
    public final Button backButton;
    public final Banner bannerView;
    public final TextView feeView;
    public final TextView noticeView;
    public final TextView statusView;
    public final FrameLayout searchContainer;
    public final TextView subtitleView;
    public final LinearLayout infoLayout;
    public final TextView timeView;
    /**
     * pickupPreview and pricePreview are nested bindings of the same base type. Each owns its own
     * root view and its own view model slot, rather than being plain views.
     */
    public final PriceInfoBindingBase pickupPreview;
    public final LinearLayout previewLayout;
    public final PriceInfoBindingBase pricePreview;
    public final Button cartButton;
    public final StrokeTextView strokeTitle;
    public final StrokeTextView strokeSubtitle;
    public final Button refreshButton;
    public final TextView tipView;
    public final TextView titleView;
    public final TextView priceView;
    public final Button retryButton;
    public final SwipeRefreshLayout refreshLayout;
    public final Button submitButton;

    static {
        NONE = 0;
    }

    public HomeBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, RelativeLayout rootLayout,
            TextView distanceView, TextView emptyView, LinearLayout bottomBar, Button actionButton,
            RecyclerView categoryList, TextView etaView, FrameLayout bannerContainer, RecyclerView productList,
            ImageView scanIcon, FrameLayout mapContainer, LinearLayout headerLayout, Button backButton,
            Banner bannerView, TextView feeView, TextView noticeView, TextView statusView,
            FrameLayout searchContainer, TextView subtitleView, LinearLayout infoLayout, TextView timeView,
            PriceInfoBindingBase pickupPreview, LinearLayout previewLayout, PriceInfoBindingBase pricePreview,
            Button cartButton, StrokeTextView strokeTitle, StrokeTextView strokeSubtitle, Button refreshButton,
            TextView tipView, TextView titleView, TextView priceView, Button retryButton,
            SwipeRefreshLayout refreshLayout, Button submitButton) {
        // Reserves 15 local observable slots in the base class, so any field id a subclass
        // registers must stay below 15.
        super(_bindingComponent, _root, 15);
        this.rootLayout = rootLayout;
        this.distanceView = distanceView;
        this.emptyView = emptyView;
        this.bottomBar = bottomBar;
        this.actionButton = actionButton;
        this.categoryList = categoryList;
        this.etaView = etaView;
        this.bannerContainer = bannerContainer;
        this.productList = productList;
        this.scanIcon = scanIcon;
        this.mapContainer = mapContainer;
        this.headerLayout = headerLayout;
        this.backButton = backButton;
        this.bannerView = bannerView;
        this.feeView = feeView;
        this.noticeView = noticeView;
        this.statusView = statusView;
        this.searchContainer = searchContainer;
        this.subtitleView = subtitleView;
        this.infoLayout = infoLayout;
        this.timeView = timeView;
        this.pickupPreview = pickupPreview;
        this.previewLayout = previewLayout;
        this.pricePreview = pricePreview;
        this.cartButton = cartButton;
        this.strokeTitle = strokeTitle;
        this.strokeSubtitle = strokeSubtitle;
        this.refreshButton = refreshButton;
        this.tipView = tipView;
        this.titleView = titleView;
        this.priceView = priceView;
        this.retryButton = retryButton;
        this.refreshLayout = refreshLayout;
        this.submitButton = submitButton;
    }

    /** Inflates fragment_main and binds it through the data-binding mapper. */
    public static HomeBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the new root detached, so the caller must
        // add getRoot() to its own hierarchy. The object returned is the concrete subclass the
        // mapper creates for this layout id, because this class is abstract.
        return androidx.databinding.ViewDataBinding.<HomeBinding>inflateInternal(inflater, app.drawable.LayoutIds.fragment_main, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract because this class holds no binding logic; the concrete binding returned by
     * inflate() supplies it.
     */
    public abstract void setViewModel(MainViewModel viewModel);

    /** The landing content area (id landing_content); it keeps clear of the bottom system bar. */
    public View getContent() {
        // Searches the whole tree on every call and returns null when no view carries that id.
        // Callers that need the view often should keep the result.
        return getRoot().findViewById(app.drawable.ViewIds.landing_content);
    }

    /** The price preview's layout, hidden while the pickup preview shows. */
    public View getPriceLayout() {
        // Delegates to the nested binding, so the same view object comes back on every call.
        return pricePreview.getRoot();
    }
}
