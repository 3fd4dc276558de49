/*
 * Binds the views held by HomeBinding to a MainViewModel through AndroidX data binding. The
 * constructor maps the inflated view tree into slots. onFieldChange turns LiveData and StateFlow
 * changes into bits of mDirtyFlags, and executeBindings reads and clears those bits, then writes
 * only the affected texts, visibilities, backgrounds and click listeners. Bits 0–14 belong to
 * single observables, 0x8000 means a new view model and 0x10000 a full invalidation. Two included
 * PriceInfoBindingBase bindings, pickupPreview and pricePreview, are invalidated, given the
 * lifecycle owner and the model, and executed in step with this binding.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.drawable.DrawableIds;
import app.drawable.LayoutIds;
import app.drawable.StringRes;
import app.drawable.ViewIds;

import com.vellara.driver.bean.InvitationActivityDetailBean;
import com.vellara.driver.ui.views.StrokeTextView;
import com.vellara.driver.viewmodel.MainViewModel;
import com.youth.banner.Banner;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * HomeBinding supplies the view fields and mViewModel used below. This class adds the dirty-bit
 * bookkeeping and the binding pass over them.
 */
public final class CancelOrderViewModel extends HomeBinding {
    /**
     * Slots 23 and 24 each hold an included layout_service_time whose own binding is stored in
     * slot 27 and slot 28 respectively. The size 40 must match the slot count passed to
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views with an id but no binding tag are placed by id into slots 29 to 39, so mapBindings can
     * still return them.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    // Click listeners are cached per action index and rebound to the current view model
    public NavigationClickListener listener6;
    public NavigationClickListener listener0;
    public NavigationClickListener listener1;
    public NavigationClickListener listener2;
    public NavigationClickListener listener3;
    public NavigationClickListener listener4;
    public NavigationClickListener listener5;
    /**
     * Field initializers run before the constructor body, so this -1 is replaced by 0x10000 when
     * the constructor calls invalidateAll. Every read or write of the flags holds the lock on
     * this.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 6 is not passed to the super constructor, so this class keeps that view itself. It gets
     * the same click listener as feeView and titleView.
     */
    public final ImageView mBgImage;

    static {
        ViewDataBinding.IncludedLayouts faceVerifyTask = new ViewDataBinding.IncludedLayouts(40);
        INCLUDES = faceVerifyTask;
        // The string array names the include, the first int array gives the slot for its binding
        // and the last gives its layout resource.
        faceVerifyTask.setIncludes(23, new String[]{"layout_service_time"}, new int[]{27}, new int[]{LayoutIds.layout_service_time});
        INCLUDES.setIncludes(24, new String[]{"layout_service_time"}, new int[]{28}, new int[]{LayoutIds.layout_service_time});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(ViewIds.bg_white, 29);
        VIEWS_WITH_IDS.put(ViewIds.swipeRefreshLayout, 30);
        VIEWS_WITH_IDS.put(ViewIds.landing_content, 31);
        VIEWS_WITH_IDS.put(ViewIds.fragment_container, 32);
        VIEWS_WITH_IDS.put(ViewIds.home_banner, 33);
        VIEWS_WITH_IDS.put(ViewIds.main_active_title, 34);
        VIEWS_WITH_IDS.put(ViewIds.activeRecyclerView, 35);
        VIEWS_WITH_IDS.put(ViewIds.mainTvInviteActStroke, 36);
        VIEWS_WITH_IDS.put(ViewIds.main_tv_inviteAct, 37);
        VIEWS_WITH_IDS.put(ViewIds.mainRestBtnBox, 38);
        VIEWS_WITH_IDS.put(ViewIds.main_service_mode, 39);
    }

    public CancelOrderViewModel(View view) {
        // mapBindings walks the view tree once and returns an array of 40 slots, filled from
        // binding tags and from VIEWS_WITH_IDS.
        this(view, ViewDataBinding.mapBindings(null, view, 40, INCLUDES, VIEWS_WITH_IDS));
    }

    private CancelOrderViewModel(View rootView, Object[] objects) {
        // Each slot is cast to the type the super constructor expects, in that constructor's
        // argument order. A slot number that no longer matches the layout fails with
        // ClassCastException or silently binds the wrong view.
        super(null, rootView, (RelativeLayout) objects[19], (TextView) objects[21], (TextView) objects[20], (LinearLayout) objects[17], (Button) objects[11], (RecyclerView) objects[35], (TextView) objects[13], (FrameLayout) objects[0], (RecyclerView) objects[16], (ImageView) objects[1], (FrameLayout) objects[14], (LinearLayout) objects[32], (Button) objects[10], (Banner) objects[33], (TextView) objects[4], (TextView) objects[5], (TextView) objects[18], (FrameLayout) objects[22], (TextView) objects[15], (LinearLayout) objects[26], (TextView) objects[39], (PriceInfoBindingBase) objects[28], (LinearLayout) objects[24], (PriceInfoBindingBase) objects[27], (Button) objects[25], (StrokeTextView) objects[37], (StrokeTextView) objects[36], (Button) objects[8], (TextView) objects[9], (TextView) objects[2], (TextView) objects[3], (Button) objects[7], (SwipeRefreshLayout) objects[30], (Button) objects[12]);
        // Clearing the tags once the views are mapped keeps the layout's binding tags off the live
        // views.
        this.rootLayout.setTag(null);
        this.distanceView.setTag(null);
        this.emptyView.setTag(null);
        this.bottomBar.setTag(null);
        this.actionButton.setTag(null);
        this.etaView.setTag(null);
        this.bannerContainer.setTag(null);
        this.productList.setTag(null);
        this.scanIcon.setTag(null);
        this.mapContainer.setTag(null);
        this.backButton.setTag(null);
        this.feeView.setTag(null);
        this.noticeView.setTag(null);
        this.statusView.setTag(null);
        this.searchContainer.setTag(null);
        this.subtitleView.setTag(null);
        this.infoLayout.setTag(null);
        // Linking each included binding to this one makes its rebind requests go through this
        // binding, so both run in one pass.
        ViewDataBinding mContainingBinding_ = this.pickupPreview;
        if (mContainingBinding_ != null) {
            mContainingBinding_.setContainingBinding(this);
        }
        this.previewLayout.setTag(null);
        mContainingBinding_ = this.pricePreview;
        if (mContainingBinding_ != null) {
            mContainingBinding_.setContainingBinding(this);
        }
        this.cartButton.setTag(null);
        ((LinearLayout) objects[23]).setTag(null);
        this.mBgImage = (ImageView) objects[6];
        this.mBgImage.setTag(null);
        this.refreshButton.setTag(null);
        this.tipView.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.retryButton.setTag(null);
        this.submitButton.setTag(null);
        // The root tag lets data-binding lookups on the root view return this binding.
        this.setRootTag(rootView);
        // Schedules the first full binding pass.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here. Every mask that starts a computation in
            // executeBindings (0x18001, 0x1c000, 0x1b400 and the rest) contains 0x10000, and all
            // higher decision bits are derived from those.
            this.mDirtyFlags = 0x10000L;
        }
        // The included bindings are invalidated too, so a full refresh also redraws their views.
        this.pricePreview.invalidateAll();
        this.pickupPreview.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first, then each included binding. Any pending change in either
            // one counts as pending here.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.pricePreview.hasPendingBindings()) {
            return true;
        }
        if (this.pickupPreview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the LiveData used inside the included layouts be observed with
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.pricePreview.setLifecycleOwner(lifecycleOwner);
        this.pickupPreview.setLifecycleOwner(lifecycleOwner);
    }

    // Marks the matching dirty bit when an observed field reports a change
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 is accepted. Any other fieldId, or an unknown localFieldId, returns false
        // and sets no bit.
        boolean ok = true;
        switch (localFieldId) {
            // The localFieldId is the id given at registration in executeBindings. For example, 0
            // is serviceButtonVisible, 4 and 6 are both isReady(), 9 is withdrawStatusFlow, 12 is
            // getErrorFlow(), 13 is getVehicleInfo() and 14 is bottomButtonFlow. Each id sets bit
            // 1 << id.
            case 0: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                } else {
                    ok = false;
                }
                return ok;
            }
            case 1: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                } else {
                    ok = false;
                }
                return ok;
            }
            case 2: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                } else {
                    ok = false;
                }
                return ok;
            }
            case 3: {
                // Bits 8 and 32, set by cases 3 and 5, are outside every mask that executeBindings
                // tests.
                PriceInfoBindingBase binding = (PriceInfoBindingBase) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                } else {
                    ok = false;
                }
                return ok;
            }
            case 4: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                    }
                } else {
                    ok = false;
                }
                return ok;
            }
            case 5: {
                PriceInfoBindingBase binding = (PriceInfoBindingBase) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32L;
                    }
                } else {
                    ok = false;
                }
                return ok;
            }
            case 6: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64L;
                    }
                } else {
                    ok = false;
                }
                return ok;
            }
            case 7: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128L;
                    }
                } else {
                    ok = false;
                }
                return ok;
            }
            case 8: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256L;
                    }
                } else {
                    ok = false;
                }
                return ok;
            }
            case 9: {
                MutableStateFlow flow = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 512L;
                    }
                } else {
                    ok = false;
                }
                return ok;
            }
            case 10: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1024L;
                    }
                } else {
                    ok = false;
                }
                return ok;
            }
            case 11: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2048L;
                    }
                } else {
                    ok = false;
                }
                return ok;
            }
            case 12: {
                MutableStateFlow flow = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4096L;
                    }
                } else {
                    ok = false;
                }
                return ok;
            }
            case 13: {
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8192L;
                    }
                } else {
                    ok = false;
                }
                return ok;
            }
            case 14: {
                MutableStateFlow flow = (MutableStateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16384L;
                    }
                } else {
                    ok = false;
                }
                return ok;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking a snapshot and clearing under the lock means a change that arrives during
            // this pass sets a fresh bit and gets its own rebind, rather than being lost.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MainViewModel model = this.mViewModel;
        NavigationClickListener listener2;
        String unreadCountValue;
        int orderListMissing;
        int activityListPresent;
        List activityListValue;
        String subtitleValue;
        String vehicleInfoValue;
        int unreadCountVisibility;
        int serviceButtonVisibility;
        List orderListValue;
        int orderListPresent;
        boolean serviceButtonShown;
        boolean inServiceShown;
        String summaryValue;
        Boolean serviceButtonVisibleValue;
        String driverInfoValue;
        NavigationClickListener listener5;
        NavigationClickListener listener3;
        NavigationClickListener listener6;
        NavigationClickListener listener1;
        NavigationClickListener listener4;
        Drawable submitDrawable;
        String serviceButtonText;
        MutableLiveData serviceButtonVisibleData;
        int bottomButtonVisibility;
        MutableLiveData activityListData;
        int withdrawStatusVisibility;
        NavigationClickListener listener0;
        // 0x1ffd7 covers bits 0–16 except 8 and 32. When none of them is set, the else branch
        // further down gives every value its default.
        if ((0x1ffd7L & flags) != 0L) {
            // With a null model the data is null, safeUnbox(null) gives false and cartButton
            // becomes GONE (8). VISIBLE is 0.
            long serviceButtonFlags = flags & 0x18001L;
            if (serviceButtonFlags != 0L) {
                if (model != null) {
                    serviceButtonVisibleData = model.serviceButtonVisible;
                } else {
                    serviceButtonVisibleData = null;
                }
                // Re-registering on each pass moves the observer to the current model's LiveData
                // when the model has been replaced.
                this.updateLiveDataRegistration(0, serviceButtonVisibleData);
                if (serviceButtonVisibleData != null) {
                    serviceButtonVisibleValue = (Boolean) serviceButtonVisibleData.getValue();
                } else {
                    serviceButtonVisibleValue = null;
                }
                serviceButtonShown = ViewDataBinding.safeUnbox(serviceButtonVisibleValue);
                if (serviceButtonFlags != 0L) {
                    if (serviceButtonShown) {
                        // Bits from 17 upward are never stored in mDirtyFlags. They only record,
                        // within this pass, which branch a condition took, so later steps can test
                        // them; 0x1000000 marks shown and 0x800000 hidden.
                        flags |= 0x1000000L;
                    } else {
                        flags |= 0x800000L;
                    }
                }
                if (serviceButtonShown) {
                    serviceButtonVisibility = 0;
                } else {
                    serviceButtonVisibility = 8;
                }
            } else {
                serviceButtonVisibility = 0;
                serviceButtonShown = false;
                serviceButtonVisibleData = null;
                serviceButtonVisibleValue = null;
            }
            // Listeners are built only for a non-null model. With a null model all seven stay
            // null, and the block that sets click listeners (0x18000) then clears every click
            // handler.
            if ((flags & 0x18000L) != 0L && model != null) {
                listener6 = this.listener6;
                if (listener6 == null) {
                    listener6 = new NavigationClickListener(6);
                    this.listener6 = listener6;
                }
                // A cached listener is reused, but its viewModel is overwritten so clicks reach
                // the current model rather than an earlier one.
                listener6.viewModel = model;
                listener0 = this.listener0;
                if (listener0 == null) {
                    listener0 = new NavigationClickListener(0);
                    this.listener0 = listener0;
                }
                listener0.viewModel = model;
                listener1 = this.listener1;
                if (listener1 == null) {
                    listener1 = new NavigationClickListener(1);
                    this.listener1 = listener1;
                }
                listener1.viewModel = model;
                listener2 = this.listener2;
                if (listener2 == null) {
                    listener2 = new NavigationClickListener(2);
                    this.listener2 = listener2;
                }
                listener2.viewModel = model;
                listener3 = this.listener3;
                if (listener3 == null) {
                    listener3 = new NavigationClickListener(3);
                    this.listener3 = listener3;
                }
                listener3.viewModel = model;
                listener4 = this.listener4;
                if (listener4 == null) {
                    listener4 = new NavigationClickListener(4);
                    this.listener4 = listener4;
                }
                listener4.viewModel = model;
                listener5 = this.listener5;
                if (listener5 == null) {
                    listener5 = new NavigationClickListener(5);
                    this.listener5 = listener5;
                }
                listener5.viewModel = model;
            } else {
                listener5 = null;
                listener6 = null;
                listener0 = null;
                listener1 = null;
                listener2 = null;
                listener3 = null;
                listener4 = null;
            }
            if ((flags & 0x18002L) != 0L) {
                MutableLiveData vehicleInfoData;
                if (model != null) {
                    // The getPhone() value ends up as the text of feeView.
                    vehicleInfoData = model.getPhone();
                } else {
                    vehicleInfoData = null;
                }
                this.updateLiveDataRegistration(1, vehicleInfoData);
                if (vehicleInfoData != null) {
                    vehicleInfoValue = (String) vehicleInfoData.getValue();
                } else {
                    vehicleInfoValue = null;
                }
            } else {
                vehicleInfoValue = null;
            }
            long unreadCountFlags = flags & 0x18004L;
            if (unreadCountFlags != 0L) {
                MutableLiveData unreadCountData;
                if (model != null) {
                    unreadCountData = model.getUnreadCount();
                } else {
                    unreadCountData = null;
                }
                this.updateLiveDataRegistration(2, unreadCountData);
                if (unreadCountData != null) {
                    unreadCountValue = (String) unreadCountData.getValue();
                } else {
                    unreadCountValue = null;
                }
                boolean isZero;
                if (unreadCountValue != null) {
                    // Only an exact "0" hides tipView. For example, "0" gives 8 (GONE), while "3",
                    // "00" or null give 0 (VISIBLE).
                    isZero = unreadCountValue.equals("0");
                } else {
                    isZero = false;
                }
                if (unreadCountFlags != 0L) {
                    flags |= isZero ? 268435456L : 134217728L;
                }
                if (isZero) {
                    unreadCountVisibility = 8;
                } else {
                    unreadCountVisibility = 0;
                }
            } else {
                unreadCountValue = null;
                unreadCountVisibility = 0;
            }
            long backgroundFlags = flags & 0x18010L;
            if (backgroundFlags != 0L) {
                MutableLiveData inServiceData;
                if (model != null) {
                    // isReady() is registered under id 4 here and under id 6 below. Each
                    // registration reports its own id, so one change sets both bit 16 and bit 64:
                    // 16 drives the cartButton background, 64 its text and the infoLayout
                    // visibility.
                    inServiceData = model.isReady();
                } else {
                    inServiceData = null;
                }
                this.updateLiveDataRegistration(4, inServiceData);
                boolean canSubmit = ViewDataBinding.safeUnbox(inServiceData != null ? (Boolean) inServiceData.getValue() : null);
                if (backgroundFlags != 0L) {
                    flags |= canSubmit ? 4294967296L : 2147483648L;
                }
                Context context;
                int backgroundRes;
                // A true value selects bg_btn_login and false or null selects the gray drawable.
                // AppCompatResources loads the drawable through cartButton's context.
                if (canSubmit) {
                    context = this.cartButton.getContext();
                    backgroundRes = DrawableIds.bg_btn_login;
                } else {
                    context = this.cartButton.getContext();
                    backgroundRes = DrawableIds.bg_next_click_gray_corners_24;
                }
                submitDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, backgroundRes);
            } else {
                submitDrawable = null;
            }
            if ((flags & 0x18041L) != 0L) {
                MutableLiveData inServiceData;
                if (model != null) {
                    inServiceData = model.isReady();
                } else {
                    inServiceData = null;
                }
                this.updateLiveDataRegistration(6, inServiceData);
                inServiceShown = ViewDataBinding.safeUnbox(inServiceData != null ? (Boolean) inServiceData.getValue() : null);
                if ((flags & 0x18040L) != 0L) {
                    flags |= inServiceShown ? 1073741824L : 536870912L;
                }
                if ((flags & 0x18041L) != 0L) {
                    // When in service, 0x10000000000 is set so that serviceButtonVisible is read
                    // again in the second stage, which decides the infoLayout visibility.
                    if (inServiceShown) {
                        flags |= 0x10000000000L;
                    } else {
                        flags |= 0x8000000000L;
                    }
                }
                if ((flags & 0x18040L) != 0L) {
                    if (inServiceShown) {
                        // The text comes from string resources, so it follows the device locale;
                        // true gives main_service_in_service, otherwise
                        // main_service_start_service.
                        serviceButtonText = this.cartButton.getResources().getString(StringRes.main_service_in_service);
                    } else {
                        serviceButtonText = this.cartButton.getResources().getString(StringRes.main_service_start_service);
                    }
                } else {
                    serviceButtonText = null;
                }
            } else {
                serviceButtonText = null;
                inServiceShown = false;
            }
            if ((flags & 0x18080L) != 0L) {
                MutableLiveData driverInfoData;
                if (model != null) {
                    driverInfoData = model.getDriverName();
                } else {
                    driverInfoData = null;
                }
                this.updateLiveDataRegistration(7, driverInfoData);
                if (driverInfoData != null) {
                    driverInfoValue = (String) driverInfoData.getValue();
                } else {
                    driverInfoValue = null;
                }
            } else {
                driverInfoValue = null;
            }
            if ((flags & 0x18100L) != 0L) {
                MutableLiveData summaryData;
                if (model != null) {
                    // summaryText is shown on distanceView and subtitleText on emptyView.
                    summaryData = model.summaryText;
                } else {
                    summaryData = null;
                }
                this.updateLiveDataRegistration(8, summaryData);
                if (summaryData != null) {
                    summaryValue = (String) summaryData.getValue();
                } else {
                    summaryValue = null;
                }
            } else {
                summaryValue = null;
            }
            long withdrawFlags = flags & 0x18200L;
            if (withdrawFlags != 0L) {
                MutableStateFlow withdrawFlow;
                if (model != null) {
                    withdrawFlow = model.withdrawStatusFlow;
                } else {
                    withdrawFlow = null;
                }
                // A StateFlow is registered through the Ktx helper rather than
                // updateLiveDataRegistration. Its value drives the etaView visibility: true gives
                // VISIBLE, false, null or a null model give GONE.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, withdrawFlow);
                boolean withdrawShown = ViewDataBinding.safeUnbox(withdrawFlow != null ? (Boolean) withdrawFlow.getValue() : null);
                if (withdrawFlags != 0L) {
                    flags |= withdrawShown ? 262144L : 131072L;
                }
                if (!withdrawShown) {
                    withdrawStatusVisibility = 8;
                } else {
                    withdrawStatusVisibility = 0;
                }
            } else {
                withdrawStatusVisibility = 0;
            }
            // 0x1b400 adds bits 12 and 13 to bit 10, because the empty-state decision also depends
            // on the getVehicleInfo() list and the getErrorFlow() value.
            if ((flags & 0x1b400L) != 0L) {
                MutableLiveData orderListData;
                if (model != null) {
                    orderListData = model.getDriverInfo();
                } else {
                    orderListData = null;
                }
                this.updateLiveDataRegistration(10, orderListData);
                if (orderListData != null) {
                    orderListValue = (List) orderListData.getValue();
                } else {
                    orderListValue = null;
                }
                // Decision bits for the getDriverInfo() list: 0x400000000 means non-null for the
                // list visibility, 0x4000000000 means null and 0x2000000000 means non-null for the
                // empty-state check.
                long orderListFlags = flags & 0x18400L;
                if (orderListFlags != 0L) {
                    if (orderListValue != null) {
                        orderListPresent = 1;
                    } else {
                        orderListPresent = 0;
                    }
                    if (orderListFlags != 0L) {
                        if (orderListPresent != 0) {
                            flags |= 0x400000000L;
                        } else {
                            flags |= 0x200000000L;
                        }
                    }
                } else {
                    orderListPresent = 0;
                }
                if (orderListValue == null) {
                    orderListMissing = 1;
                } else {
                    orderListMissing = 0;
                }
                if ((flags & 0x1b400L) != 0L) {
                    if (orderListMissing != 0) {
                        flags |= 0x4000000000L;
                    } else {
                        flags |= 0x2000000000L;
                    }
                }
            } else {
                orderListValue = null;
                orderListMissing = 0;
                orderListPresent = 0;
            }
            if ((flags & 0x18800L) != 0L) {
                MutableLiveData subtitleData;
                if (model != null) {
                    subtitleData = model.subtitleText;
                } else {
                    subtitleData = null;
                }
                this.updateLiveDataRegistration(11, subtitleData);
                if (subtitleData != null) {
                    subtitleValue = (String) subtitleData.getValue();
                } else {
                    subtitleValue = null;
                }
            } else {
                subtitleValue = null;
            }
            long activityListFlags = flags & 0x1a000L;
            if (activityListFlags != 0L) {
                if (model != null) {
                    activityListData = model.getVehicleInfo();
                } else {
                    activityListData = null;
                }
                // A non-null getVehicleInfo() list sets 0x100000000000, which tells the second
                // stage to read its size.
                this.updateLiveDataRegistration(13, activityListData);
                if (activityListData != null) {
                    activityListValue = (List) activityListData.getValue();
                } else {
                    activityListValue = null;
                }
                if (activityListValue != null) {
                    activityListPresent = 1;
                } else {
                    activityListPresent = 0;
                }
                if (activityListFlags != 0L) {
                    if (activityListPresent != 0) {
                        flags |= 0x100000000000L;
                    } else {
                        flags |= 0x80000000000L;
                    }
                }
            } else {
                activityListData = null;
                activityListValue = null;
                activityListPresent = 0;
            }
            long bottomButtonFlags = flags & 0x1c000L;
            if (bottomButtonFlags != 0L) {
                MutableStateFlow bottomButtonFlow;
                if (model != null) {
                    bottomButtonFlow = model.bottomButtonFlow;
                } else {
                    bottomButtonFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 14, bottomButtonFlow);
                boolean bottomButtonShown = ViewDataBinding.safeUnbox(bottomButtonFlow != null ? (Boolean) bottomButtonFlow.getValue() : null);
                if (bottomButtonFlags != 0L) {
                    flags |= bottomButtonShown ? 68719476736L : 34359738368L;
                }
                // bottomButtonFlow true shows backButton; false or null hides it.
                bottomButtonVisibility = bottomButtonShown ? 0 : 8;
            } else {
                bottomButtonVisibility = 0;
            }
        } else {
            // Neither the model bit, the full bit nor any observable bit is set, so every value
            // keeps a neutral default and the later writes are skipped by their masks.
            orderListValue = null;
            withdrawStatusVisibility = 0;
            subtitleValue = null;
            bottomButtonVisibility = 0;
            listener3 = null;
            listener0 = null;
            listener5 = null;
            summaryValue = null;
            listener4 = null;
            listener2 = null;
            listener6 = null;
            listener1 = null;
            serviceButtonVisibleData = null;
            driverInfoValue = null;
            inServiceShown = false;
            unreadCountVisibility = 0;
            unreadCountValue = null;
            serviceButtonVisibility = 0;
            serviceButtonText = null;
            submitDrawable = null;
            vehicleInfoValue = null;
            serviceButtonVisibleValue = null;
            serviceButtonShown = false;
            orderListPresent = 0;
            orderListMissing = 0;
            activityListPresent = 0;
            activityListData = null;
            activityListValue = null;
        }
        int orderListNotEmpty;
        int orderListEmpty;
        // The size of the getDriverInfo() list is read only if a non-null decision bit was set. A
        // list of 2 gives orderListNotEmpty 1 and orderListEmpty 0; an empty list gives 0 and 1.
        if ((flags & 0x2400000000L) != 0L) {
            int orderListSize;
            if (orderListValue != null) {
                orderListSize = orderListValue.size();
            } else {
                orderListSize = 0;
            }
            if ((flags & 0x400000000L) != 0L) {
                if (orderListSize > 0) {
                    orderListNotEmpty = 1;
                } else {
                    orderListNotEmpty = 0;
                }
            } else {
                orderListNotEmpty = 0;
            }
            if ((flags & 0x2000000000L) != 0L && orderListSize == 0) {
                orderListEmpty = 1;
            } else {
                orderListEmpty = 0;
            }
        } else {
            orderListEmpty = 0;
            orderListNotEmpty = 0;
        }
        int activityListNotEmpty;
        int activityListSize;
        // Second stage: values that only matter after a first decision are read here, namely
        // serviceButtonVisible when in service and the size of a present getVehicleInfo() list.
        if ((flags & 0x110000000000L) != 0L) {
            if ((flags & 0x10000000000L) != 0L) {
                if (model != null) {
                    serviceButtonVisibleData = model.serviceButtonVisible;
                }
                this.updateLiveDataRegistration(0, serviceButtonVisibleData);
                // If the LiveData is null, the value read in the first stage is unboxed instead.
                serviceButtonShown = ViewDataBinding.safeUnbox(serviceButtonVisibleData != null ? (Boolean) serviceButtonVisibleData.getValue() : serviceButtonVisibleValue);
                if ((flags & 0x18001L) != 0L) {
                    if (serviceButtonShown) {
                        flags |= 0x1000000L;
                    } else {
                        flags |= 0x800000L;
                    }
                }
            }
            if ((flags & 0x100000000000L) != 0L) {
                if (model != null) {
                    activityListData = model.getVehicleInfo();
                }
                this.updateLiveDataRegistration(13, activityListData);
                if (activityListData != null) {
                    activityListValue = (List) activityListData.getValue();
                }
                if (activityListValue != null) {
                    activityListSize = activityListValue.size();
                } else {
                    activityListSize = 0;
                }
                if (activityListSize > 0) {
                    activityListNotEmpty = 1;
                } else {
                    activityListNotEmpty = 0;
                }
            } else {
                activityListSize = 0;
                activityListNotEmpty = 0;
            }
        } else {
            activityListSize = 0;
            activityListNotEmpty = 0;
        }
        long orderListFlags = flags & 0x18400L;
        int orderListVisibility;
        if (orderListFlags != 0L) {
            // productList and subtitleView are visible only for a non-null, non-empty list. For
            // example, null or [] gives 8, and one item gives 0.
            if (orderListPresent == 0) {
                orderListNotEmpty = 0;
            }
            if (orderListFlags != 0L) {
                flags |= orderListNotEmpty != 0 ? 4398046511104L : 2199023255552L;
            }
            if (orderListNotEmpty == 0) {
                orderListVisibility = 8;
            } else {
                orderListVisibility = 0;
            }
        } else {
            orderListVisibility = 0;
        }
        long orderListEmptyFlags = flags & 0x1b400L;
        if (orderListEmptyFlags != 0L) {
            // A null list also counts as empty, so orderListEmpty is now 1 for null or []. That
            // sets 0x100000, which lets the getVehicleInfo() list be checked next.
            if (orderListMissing != 0) {
                orderListEmpty = 1;
            }
            if (orderListEmptyFlags != 0L) {
                if (orderListEmpty != 0) {
                    flags |= 0x100000L;
                } else {
                    flags |= 0x80000L;
                }
            }
        } else {
            orderListEmpty = 0;
        }
        long serviceStatusFlags = flags & 0x18041L;
        int serviceStatusVisibility;
        if (serviceStatusFlags != 0L) {
            // infoLayout is visible only when isReady() and serviceButtonVisible are both true.
            // For example, isReady false forces 8 whatever serviceButtonVisible holds.
            if (!inServiceShown) {
                serviceButtonShown = false;
            }
            if (serviceStatusFlags != 0L) {
                flags |= serviceButtonShown ? 4194304L : 2097152L;
            }
            serviceStatusVisibility = serviceButtonShown ? 0 : 8;
        } else {
            serviceStatusVisibility = 0;
        }
        long activityFlags = flags & 0x1a000L;
        int activityVisibility;
        if (activityFlags != 0L) {
            // rootLayout and bottomBar share this value: 0 only for a non-null getVehicleInfo()
            // list with at least one item.
            if (activityListPresent == 0) {
                activityListNotEmpty = 0;
            }
            if (activityFlags != 0L) {
                flags |= activityListNotEmpty != 0 ? 70368744177664L : 35184372088832L;
            }
            activityVisibility = activityListNotEmpty != 0 ? 0 : 8;
        } else {
            activityVisibility = 0;
        }
        long activityMissingFlags = flags & 0x100000L;
        int activityListMissing;
        // The getVehicleInfo() list is checked only when the getDriverInfo() list was empty, so
        // the two-list test stops early once one list has items.
        if (activityMissingFlags != 0L) {
            if (model != null) {
                activityListData = model.getVehicleInfo();
            }
            this.updateLiveDataRegistration(13, activityListData);
            if (activityListData != null) {
                activityListValue = (List) activityListData.getValue();
            }
            if (activityListValue == null) {
                activityListMissing = 1;
            } else {
                activityListMissing = 0;
            }
            if (activityMissingFlags != 0L) {
                if (activityListMissing != 0) {
                    flags |= 0x1000000000000L;
                } else {
                    flags |= 0x800000000000L;
                }
            }
        } else {
            activityListMissing = 0;
        }
        int listsEmpty;
        // The size falls back to the one read in the second stage when the list value is null
        // here.
        if ((flags & 0x800000000000L) != 0L && (activityListValue != null ? activityListValue.size() : activityListSize) == 0) {
            listsEmpty = 1;
        } else {
            listsEmpty = 0;
        }
        // A null getVehicleInfo() list also counts as empty, but only when the getDriverInfo()
        // list was empty.
        if ((flags & 0x100000L) != 0L) {
            if (activityListMissing != 0) {
                listsEmpty = 1;
            }
        } else {
            listsEmpty = 0;
        }
        long listsEmptyFlags = flags & 0x1b400L;
        if (listsEmptyFlags != 0L) {
            // listsEmpty ends as 1 only if both lists are null or empty. It then sets 0x4000000,
            // which gates the read of getErrorFlow().
            if (orderListEmpty == 0) {
                listsEmpty = 0;
            }
            if (listsEmptyFlags != 0L) {
                if (listsEmpty != 0) {
                    flags |= 0x4000000L;
                } else {
                    flags |= 0x2000000L;
                }
            }
        } else {
            listsEmpty = 0;
        }
        int invitationMissing;
        // getErrorFlow() is registered and read only while both lists are empty. Only whether its
        // value is null matters here.
        if ((flags & 0x4000000L) != 0L) {
            MutableStateFlow flow;
            if (model != null) {
                flow = model.getErrorFlow();
            } else {
                flow = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 12, flow);
            if ((flow != null ? (InvitationActivityDetailBean.DataBean) flow.getValue() : null) == null) {
                invitationMissing = 1;
            } else {
                invitationMissing = 0;
            }
        } else {
            invitationMissing = 0;
        }
        long emptyFlags = flags & 0x1b400L;
        int emptyVisibility;
        if (emptyFlags != 0L) {
            // mapContainer is VISIBLE only when both lists are null or empty and the
            // getErrorFlow() value is null. For example, [] and null with a null value gives 0;
            // one item in either list, or a non-null value, gives 8.
            if (listsEmpty == 0) {
                invitationMissing = 0;
            }
            if (emptyFlags != 0L) {
                flags |= invitationMissing != 0 ? 1125899906842624L : 562949953421312L;
            }
            emptyVisibility = invitationMissing != 0 ? 0 : 8;
        } else {
            emptyVisibility = 0;
        }
        // From here each view is written only when its own mask matches, so views whose inputs did
        // not change are left untouched.
        if ((flags & 0x1a000L) != 0L) {
            this.rootLayout.setVisibility(activityVisibility);
            this.bottomBar.setVisibility(activityVisibility);
        }
        if ((flags & 0x18100L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceView, summaryValue);
        }
        if ((flags & 0x18800L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyView, subtitleValue);
        }
        // This block also runs with a null model, and then every listener is null and clicks are
        // removed. listener6 is shared by five views, listener3 and listener2 by two each.
        if ((flags & 0x18000L) != 0L) {
            this.actionButton.setOnClickListener(listener3);
            this.scanIcon.setOnClickListener(listener5);
            this.feeView.setOnClickListener(listener6);
            this.noticeView.setOnClickListener(listener6);
            this.statusView.setOnClickListener(listener3);
            this.searchContainer.setOnClickListener(listener1);
            // The included bindings get the same model, and their own passes run at the end of
            // this method.
            this.pickupPreview.setViewModel(model);
            this.pricePreview.setViewModel(model);
            this.mBgImage.setOnClickListener(listener6);
            this.refreshButton.setOnClickListener(listener2);
            this.tipView.setOnClickListener(listener2);
            this.titleView.setOnClickListener(listener6);
            this.priceView.setOnClickListener(listener6);
            this.retryButton.setOnClickListener(listener4);
            this.submitButton.setOnClickListener(listener0);
        }
        if ((flags & 0x18200L) != 0L) {
            this.etaView.setVisibility(withdrawStatusVisibility);
        }
        if ((flags & 0x18400L) != 0L) {
            this.productList.setVisibility(orderListVisibility);
            this.subtitleView.setVisibility(orderListVisibility);
        }
        if ((flags & 0x1b400L) != 0L) {
            this.mapContainer.setVisibility(emptyVisibility);
        }
        if ((0x1c000L & flags) != 0L) {
            this.backButton.setVisibility(bottomButtonVisibility);
        }
        if ((flags & 0x18002L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeView, vehicleInfoValue);
        }
        if ((flags & 0x18041L) != 0L) {
            this.infoLayout.setVisibility(serviceStatusVisibility);
        }
        if ((flags & 0x18010L) != 0L) {
            this.cartButton.setBackground(submitDrawable);
        }
        if ((flags & 0x18040L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartButton, serviceButtonText);
        }
        if ((flags & 0x18001L) != 0L) {
            this.cartButton.setVisibility(serviceButtonVisibility);
        }
        if ((flags & 0x18004L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipView, unreadCountValue);
            this.tipView.setVisibility(unreadCountVisibility);
        }
        if ((flags & 0x18080L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, driverInfoValue);
        }
        // The included bindings run after this binding's own writes, so one rebind request updates
        // both levels in the same pass.
        this.pricePreview.executePendingBindings();
        this.pickupPreview.executePendingBindings();
    }

    // 0x8000 is the model bit that every model-dependent mask in executeBindings() includes.
    @Override
    public final void setViewModel(MainViewModel viewModel) {
        // The field is set before the bit, so the pass that the bit triggers reads the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8000L;
        }
        // Observers of this binding's property 2 are notified, then requestRebind schedules
        // executeBindings to rebuild the listeners and registrations for the new model.
        notifyPropertyChanged(2);
        requestRebind();
    }
}
