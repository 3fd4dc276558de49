/*
 * Binds the heat map layout: three MutableStateFlow<String> values of HeatMapViewModel (start
 * time, order count, end time) go into three TextViews. The constructor scans the layout into a
 * bindings array, hands the views to MapBaseBinding2 and forces a full rebind. Each flow is
 * registered under its own field id in executeBindings(). An emission comes back through
 * onFieldChange() as that id and sets one bit in dirtyFlags. The next executeBindings() pass takes
 * and clears the bits under the lock and rewrites only the TextView fed by a marked flow.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.drawable.ViewIds;

import com.amap.api.maps.MapView;

import com.vellara.driver.viewmodel.HeatMapViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class MapFragmentBinding extends MapBaseBinding2 {

    // 0x1/0x2/0x4: observed flows, 0x10: full rebind.
    public long dirtyFlags = -1L;

    /**
     * Slots 4 to 13 of the bindings array, keyed by layout view id; slots 0 to 3 hold the root and
     * the three bound TextViews, whose tags the constructor clears.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.mapview, 4);
        viewIdMap.put(ViewIds.btnBack, 5);
        viewIdMap.put(ViewIds.orderBtnLocation, 6);
        viewIdMap.put(ViewIds.ll_legend, 7);
        viewIdMap.put(ViewIds.bg_one, 8);
        viewIdMap.put(ViewIds.bg_two, 9);
        viewIdMap.put(ViewIds.infoBox, 10);
        viewIdMap.put(ViewIds.tvOrderNumTitle, 11);
        viewIdMap.put(ViewIds.ivNavi, 12);
        viewIdMap.put(ViewIds.fixedMarker, 13);
    }

    private static Object[] mapBindings(View view) {
        // 14 is the array size, one slot per index 0 to 13.
        return androidx.databinding.ViewDataBinding.mapBindings(null, view, 14, null, viewIdMap
        );
    }

    public MapFragmentBinding(View rootView) {
        this(rootView, mapBindings(rootView));
    }

    private MapFragmentBinding(View rootView, Object[] bindings) {
        // Slot order here must match viewIdMap and the parameter order of MapBaseBinding2's
        // constructor; slots 1, 3 and 2 become the number-title, location and info texts.
        super(null, rootView, (View) bindings[8], (View) bindings[9], (ImageView) bindings[5], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[10], (ImageView) bindings[12], (LinearLayout) bindings[7], (MapView) bindings[4], (CardView) bindings[6], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        rootLayout.setTag(null);
        orderNumberTitleText.setTag(null);
        orderLocationText.setTag(null);
        orderInfoText.setTag(null);
        setRootTag(rootView);
        // Requests a full rebind. The starting -1 keeps hasPendingBindings() true until this runs.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * The three cases match the ids passed to updateStateFlowRegistration() in executeBindings();
     * a true return tells the binding framework the change needs a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int accessor) {
        switch (localFieldId) {
            case 0 : {
                return onChangeViewModelEndTime(accessor, (MutableStateFlow<String>) object, 0x1L);
            }
            case 1 : {
                return onChangeViewModelOrderCountText(accessor, (MutableStateFlow<String>) object, 0x2L);
            }
            case 2 : {
                return onChangeViewModelStartTime(accessor, (MutableStateFlow<String>) object, 0x4L);
            }
        }
        return false;
    }

    /**
     * The three handlers differ only in the bit passed in, and each marks dirty only for accessor
     * 0.
     */
    private boolean onChangeViewModelEndTime(int accessor, MutableStateFlow<String> flow, long bit) {
        if (accessor == 0) {
            synchronized (this) {
                dirtyFlags |= bit;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOrderCountText(int accessor, MutableStateFlow<String> flow, long bit) {
        if (accessor == 0) {
            synchronized (this) {
                dirtyFlags |= bit;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStartTime(int accessor, MutableStateFlow<String> flow, long bit) {
        if (accessor == 0) {
            synchronized (this) {
                dirtyFlags |= bit;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String endTimeText = null;
        String orderCountText = null;
        String startTimeText = null;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        HeatMapViewModel vm = this.viewModel;

        // Each flow is re-registered and re-read when its own bit, 0x8 or the full-rebind bit 0x10
        // is set: 0x19 for end time, 0x1a for order count, 0x1c for start time. Re-registering
        // keeps the observed flow tied to the current view model.
        if ((dirty & 0x1fL) != 0) {
            if ((dirty & 0x19L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow endTimeFlow = (vm != null) ? vm.getEndTime() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, endTimeFlow);
                endTimeText = (endTimeFlow != null) ? (String) endTimeFlow.getValue() : null;
            }

            if ((dirty & 0x1aL) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow orderCountFlow = (vm != null) ? vm.getOrderCountText() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, orderCountFlow);
                orderCountText = (orderCountFlow != null) ? (String) orderCountFlow.getValue() : null;
            }

            if ((dirty & 0x1cL) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow startTimeFlow = (vm != null) ? vm.getStartTime() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, startTimeFlow);
                startTimeText = (startTimeFlow != null) ? (String) startTimeFlow.getValue() : null;
            }
        }

        // The write masks equal the read masks above, so a text is set only in a pass that read it
        // and never from its null default. Example: an end time emission gives dirty 0x1, which
        // only 0x19 matches, so just orderInfoText is rewritten. Start time goes to
        // orderNumberTitleText and order count to orderLocationText.
        if ((dirty & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(orderNumberTitleText, startTimeText);
        }
        if ((dirty & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(orderLocationText, orderCountText);
        }
        if ((dirty & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(orderInfoText, endTimeText);
        }
    }
}
