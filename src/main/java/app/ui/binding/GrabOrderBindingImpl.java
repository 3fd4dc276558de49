/*
 * Connects seven LiveData values of OrderDetailViewModel2 to the grab-order views. A LiveData
 * change arrives through onFieldChange(), which routes by local field id to a handler that ORs one
 * bit into mDirtyFlags, and the base class then schedules executeBindings(). That pass snapshots
 * and clears the flags under the lock, recomputes and re-registers only the values whose mask
 * matches, and writes only the matching views. The constructor maps the view tree once, clears
 * binding tags and calls invalidateAll() so the first pass binds everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.MapView;
import com.liys.view.LineProView;

import app.drawable.ViewIds;
import com.vellara.driver.viewmodel.OrderDetailViewModel2;

/**
 * Binds OrderDetailViewModel2 LiveData to the grab-order views. mDirtyFlags records which fields
 * changed, and executeBindings() touches only the views whose mask matches.
 */
public final class GrabOrderBindingImpl extends GrabOrderBinding {
    /**
     * Shared by all instances and filled once in the static block; it gives each listed view id
     * its slot in the array that mapBindings() returns, here slots 12 to 23.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Built on the first pass that has a view model and reused afterwards; each later such pass
     * only swaps in the current view model.
     */
    public CopyClickListener mViewModelOnGrabOrderAndroidViewViewOnClickListener;
    public CopyClickListener mViewModelOnGrabOrderCancelAndroidViewViewOnClickListener;
    /**
     * Every read and write after construction is under synchronized(this).
     */
    public long mDirtyFlags;
    /**
     * Views 3 and 4 have no field in GrabOrderBinding, so this class keeps them itself for
     * executeBindings().
     */
    public final TextView mboundView3;
    public final TextView mboundView4;

    static {
        sViewsWithIds.put(ViewIds.route_map, 12);
        sViewsWithIds.put(ViewIds.grab_back, 13);
        sViewsWithIds.put(ViewIds.box_position, 14);
        sViewsWithIds.put(ViewIds.order_location, 15);
        sViewsWithIds.put(ViewIds.bottom_box, 16);
        sViewsWithIds.put(ViewIds.bg_one, 17);
        sViewsWithIds.put(ViewIds.bg_two, 18);
        sViewsWithIds.put(ViewIds.order_detail_layout, 19);
        sViewsWithIds.put(ViewIds.start_distance, 20);
        sViewsWithIds.put(ViewIds.icon_start, 21);
        sViewsWithIds.put(ViewIds.line_progress_view, 22);
        sViewsWithIds.put(ViewIds.btn_grab_Order, 23);
    }

    public GrabOrderBindingImpl(View root) {
        // mapBindings() walks the view tree under root and returns a 24-slot array of views,
        // placing id-mapped views at the indexes given in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 24, null, sViewsWithIds));
    }

    private GrabOrderBindingImpl(View root, Object[] bindings) {
        // Each index must match both the superclass parameter order and sViewsWithIds; for example
        // slot 23 is registered for btn_grab_Order and is passed as the AppCompatButton
        // btnGrabOrder.
        super(null, root, (View) bindings[17], (View) bindings[18], (LinearLayout) bindings[2], (LinearLayout) bindings[5], (LinearLayout) bindings[8], (TextView) bindings[1], (AppCompatButton) bindings[23], (ImageView) bindings[13], (TextView) bindings[10], (TextView) bindings[7], (LineProView) bindings[22], (TextView) bindings[15], (MapView) bindings[12], (TextView) bindings[11], (TextView) bindings[20], (TextView) bindings[9], (TextView) bindings[6]);
        // Every bit stays set until invalidateAll() below replaces the value with 256.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings() used to locate bound views, so the views no longer
        // carry binding markers.
        this.startDistanceLayout.setTag((Object) null);
        this.orderLocationLayout.setTag((Object) null);
        this.boxPositionLayout.setTag((Object) null);
        this.grabOrderText.setTag((Object) null);
        this.cancelOrderText.setTag((Object) null);
        this.routeHntView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.orderStatusText.setTag((Object) null);
        this.bottomBoxText.setTag((Object) null);
        this.orderDetailText.setTag((Object) null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Must come last: it replaces the -1 flags with 0x100 and schedules the first pass, which
        // then runs only after all fields above are assigned.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration() in executeBindings() for the same LiveData, and its handler
        // sets bit 1 << localFieldId. Keep all three in step when adding a field.
        if (localFieldId == 0) {
            return onChangeViewModelIsLoading((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelPhoneText((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModelStatusText((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeViewModelDriverInfo((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 4) {
            return onChangeViewModelOrderCount((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 5) {
            return onChangeViewModelOrderStatus((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 6) {
            return false;
        }
        return onChangeViewModelNameText((MutableLiveData) object, fieldId);
    }

    // Only a change reported with field id 0 marks the field dirty.
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> viewModelIsLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x1 is inside mask 0x181, so the next pass re-reads isLoading and reapplies the
            // visibility of boxPositionLayout.
            this.mDirtyFlags |= 1;
        }
        // Returning true tells the base class the binding is now dirty, so it schedules a rebind.
        return true;
    }

    private boolean onChangeViewModelPhoneText(MutableLiveData<String> viewModelPhoneText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x2 is inside mask 0x182: the next pass re-reads getPhoneText() and writes it
            // into orderStatusText.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelStatusText(MutableLiveData<String> viewModelStatusText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x4 is inside mask 0x184: the status text and the visibility of
            // orderLocationLayout are recomputed together.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelDriverInfo(MutableLiveData<String> viewModelDriverInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x8 is inside mask 0x188, which only rewrites mboundView4 with the driver info.
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelOrderCount(MutableLiveData<Integer> viewModelOrderCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x10 is inside mask 0x190, which recomputes the visibility of routeHntView from
            // the order count.
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelOrderStatus(MutableLiveData<String> viewModelOrderStatus, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x20 is inside mask 0x1a0, which updates both the visibility of
            // startDistanceLayout and the text of mboundView3.
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelNameText(MutableLiveData<String> viewModelNameText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x40 is inside mask 0x1c0, which rewrites bottomBoxText with the name text.
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    // Bits 0-6 belong to the LiveData fields in registration order; invalidateAll() sets 0x100 to rebind everything.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during the pass sets a fresh
            // bit for the next pass instead of being wiped out.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once per pass; a null view model makes every LiveData below null, which drops the
        // old observer and yields false, null or GONE values.
        OrderDetailViewModel2 boundViewModel = this.viewModel;
        int loadingVisibility;
        String statusText;
        int statusVisibility;
        CopyClickListener grabOrderListener;
        CopyClickListener grabOrderCancelListener;
        int orderCountVisibility;
        String phoneText;
        String nameText;
        String driverInfo;
        int orderStatusVisibility;
        String orderStatus;
        // Every group mask is the field's own bit plus 0x180, so the 0x100 from invalidateAll()
        // selects every group; if no bit in 0x1ff is set, nothing is recomputed and no view is
        // touched.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            long loadingFlags = dirtyFlags & 0x181L;
            // GONE unless a non-null order status is found below; the 0 in the outer else branch
            // never reaches a view, because the view step checks the same mask.
            orderStatusVisibility = 8;
            if (loadingFlags != 0L) {
                MutableLiveData viewModelIsLoading = boundViewModel != null ? boundViewModel.isLoading() : null;
                updateLiveDataRegistration(0, viewModelIsLoading);
                // safeUnbox() turns a null value into false, so a missing view model or unset
                // LiveData hides boxPositionLayout; true gives VISIBLE (0), false gives GONE (8).
                boolean isLoading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= isLoading ? 4096L : 2048L;
                }
                loadingVisibility = isLoading ? 0 : 8;
            } else {
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                MutableLiveData viewModelPhoneText = boundViewModel != null ? boundViewModel.getPhoneText() : null;
                // Registration index 1 must equal the localFieldId that onFieldChange() routes to
                // onChangeViewModelPhoneText().
                updateLiveDataRegistration(1, viewModelPhoneText);
                phoneText = viewModelPhoneText != null ? (String) viewModelPhoneText.getValue() : null;
            } else {
                phoneText = null;
            }
            long statusFlags = dirtyFlags & 0x184L;
            if (statusFlags != 0L) {
                MutableLiveData viewModelStatusText = boundViewModel != null ? boundViewModel.getStatusText() : null;
                updateLiveDataRegistration(2, viewModelStatusText);
                statusText = viewModelStatusText != null ? (String) viewModelStatusText.getValue() : null;
                // Only null hides the layout; any non-null text makes orderLocationLayout VISIBLE.
                boolean hasStatusText = statusText != null;
                if (statusFlags != 0L) {
                    dirtyFlags |= hasStatusText ? 65536L : 32768L;
                }
                statusVisibility = hasStatusText ? 0 : 8;
            } else {
                statusText = null;
                statusVisibility = 0;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                MutableLiveData viewModelDriverInfo = boundViewModel != null ? boundViewModel.getDriverInfo() : null;
                updateLiveDataRegistration(3, viewModelDriverInfo);
                driverInfo = viewModelDriverInfo != null ? (String) viewModelDriverInfo.getValue() : null;
            } else {
                driverInfo = null;
            }
            // Listeners are built only when a view model exists; with a null model both stay null,
            // and the view step clears the click listeners on grabOrderText and cancelOrderText.
            if ((dirtyFlags & 0x180L) != 0L && boundViewModel != null) {
                grabOrderListener = this.mViewModelOnGrabOrderAndroidViewViewOnClickListener;
                if (grabOrderListener == null) {
                    // The instance built with 1 goes to grabOrderText and the one built with 0
                    // goes to cancelOrderText; the constructor argument is the only difference
                    // between them.
                    grabOrderListener = new CopyClickListener(1);
                    this.mViewModelOnGrabOrderAndroidViewViewOnClickListener = grabOrderListener;
                }
                grabOrderListener.viewModel = boundViewModel;
                grabOrderCancelListener = this.mViewModelOnGrabOrderCancelAndroidViewViewOnClickListener;
                if (grabOrderCancelListener == null) {
                    grabOrderCancelListener = new CopyClickListener(0);
                    this.mViewModelOnGrabOrderCancelAndroidViewViewOnClickListener = grabOrderCancelListener;
                }
                grabOrderCancelListener.viewModel = boundViewModel;
            } else {
                grabOrderCancelListener = null;
                grabOrderListener = null;
            }
            long orderCountFlags = dirtyFlags & 0x190L;
            if (orderCountFlags != 0L) {
                MutableLiveData viewModelOrderCount = boundViewModel != null ? boundViewModel.getOrderCount() : null;
                updateLiveDataRegistration(4, viewModelOrderCount);
                // A null count unboxes to 0, so only a count of exactly 2 shows routeHntView: 2
                // gives VISIBLE, while 1, 3 or null give GONE.
                boolean isTwoOrders = ViewDataBinding.safeUnbox(viewModelOrderCount != null ? (Integer) viewModelOrderCount.getValue() : null) == 2;
                if (orderCountFlags != 0L) {
                    dirtyFlags |= isTwoOrders ? 16384L : 8192L;
                }
                orderCountVisibility = isTwoOrders ? 0 : 8;
            } else {
                orderCountVisibility = 0;
            }
            long orderStatusFlags = dirtyFlags & 0x1a0L;
            if (orderStatusFlags != 0L) {
                MutableLiveData viewModelOrderStatus = boundViewModel != null ? boundViewModel.getOrderStatus() : null;
                updateLiveDataRegistration(5, viewModelOrderStatus);
                orderStatus = viewModelOrderStatus != null ? (String) viewModelOrderStatus.getValue() : null;
                boolean noOrderStatus = orderStatus == null;
                if (orderStatusFlags != 0L) {
                    dirtyFlags |= noOrderStatus ? 1024L : 512L;
                }
                // orderStatusVisibility was preset to 8, so a null status leaves
                // startDistanceLayout GONE and mboundView3 empty.
                if (!noOrderStatus) {
                    orderStatusVisibility = 0;
                }
            } else {
                orderStatus = null;
                orderStatusVisibility = 0;
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {
                MutableLiveData viewModelNameText = boundViewModel != null ? boundViewModel.getNameText() : null;
                updateLiveDataRegistration(6, viewModelNameText);
                nameText = viewModelNameText != null ? (String) viewModelNameText.getValue() : null;
            } else {
                nameText = null;
            }
        } else {
            driverInfo = null;
            phoneText = null;
            nameText = null;
            loadingVisibility = 0;
            orderStatusVisibility = 0;
            orderStatus = null;
            statusText = null;
            statusVisibility = 0;
            orderCountVisibility = 0;
            grabOrderCancelListener = null;
            grabOrderListener = null;
        }
        // Each write below is guarded by the same mask that computed its value, so a view changes
        // only on passes where its value was just read; the placeholder defaults from skipped
        // branches never reach a view.
        if ((dirtyFlags & 0x1a0L) != 0L) {
            this.startDistanceLayout.setVisibility(orderStatusVisibility);
            // TextViewBindingAdapter.setText() leaves the view alone when the new text has the
            // same contents, so repeated passes don't reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderStatus);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            this.orderLocationLayout.setVisibility(statusVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDetailText, statusText);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            this.boxPositionLayout.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0L) {
            // A null listener here removes click handling, which is what happens whenever the view
            // model is null.
            this.grabOrderText.setOnClickListener(grabOrderListener);
            this.cancelOrderText.setOnClickListener(grabOrderCancelListener);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            this.routeHntView.setVisibility(orderCountVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, driverInfo);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatusText, phoneText);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomBoxText, nameText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 256 is bit 0x100, which every group mask in executeBindings() contains, so the next executeBindings() rebinds
            // all views.
            this.mDirtyFlags = 256;
        }
        // Schedules executeBindings() through the base class rather than running it here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any change or requested rebind has not yet been consumed by executeBindings().
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
