/*
 * Binds the district-selection map page. The public constructor gathers the layout's views into an
 * eleven-slot array, hands them to MapPageBaseBinding and schedules a first pass. Each pass reads
 * the view model's loading StateFlow, registers it as observed local field 0, and shows titleView
 * while the value is true and hides it otherwise. A change to the flow comes back through
 * onFieldChange, which sets dirty bit 1 so the next pass reads it again; invalidateAll uses bit 4
 * for a full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.vellara.driver.viewmodel.DistrictSelectViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.drawable.ViewIds;

public final class MapPageBinding extends MapPageBaseBinding {
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 4 before any pass; the
     * bits set here are 1 (loading changed) and 4 (everything).
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIndexes;

    public MapPageBinding(View root) {
        // mapBindings walks root and fills 11 slots, finding the views listed in viewIndexes by id
        // and the rest, such as slots 0 and 1, by their binding tags.
        this(null , root, ViewDataBinding.mapBindings(null, root, 11, null, viewIndexes));
    }

    private MapPageBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Slot 2, which viewIndexes fills from ViewIds.toolbar, becomes bottomDivider; slot 10,
        // from btn_ok, becomes okButton.
        super(bindingComponent, root, (Button) objArr[10], (TextView) objArr[1], (View) objArr[7], (MapView) objArr[3], (ConstraintLayout
        ) objArr[0], (RecyclerView) objArr[6], (View) objArr[2]);

        // Drops the binding tags that mapBindings used to find these two views.
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);

        // setRootTag lets the binding be looked up from its root view; invalidateAll then sets bit
        // 4 and requests the first pass.
        setRootTag(root);
        invalidateAll();

    }

    static {
        SparseIntArray parermArr = new SparseIntArray();
        viewIndexes = parermArr;

        parermArr.put(ViewIds.toolbar, 2);

        viewIndexes.put(ViewIds.mapview, 3);

        viewIndexes.put(ViewIds.region_box, 4);

        viewIndexes.put(ViewIds.region_title, 5);

        viewIndexes.put(ViewIds.rv_district, 6);

        viewIndexes.put(ViewIds.line, 7);

        viewIndexes.put(ViewIds.tv_save_title, 8);

        viewIndexes.put(ViewIds.tv_save_title_sub, 9);

        viewIndexes.put(ViewIds.btn_ok, 10);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change during the pass sets
            // a fresh bit and schedules another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        MutableStateFlow _localMutableStateFlow = null;
        int viewFlags = 0;
        DistrictSelectViewModel viewModel = this.viewModel;
        // Mask 7 covers bits 1, 2 and 4; after invalidateAll, flags is 4, and 4 & 7 = 4, so the
        // flow is read.
        if ((flags & 7) != 0 ) {
            if (viewModel != null) {
                _localMutableStateFlow = viewModel.getLoading();
            }

            // observe
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, _localMutableStateFlow);
            // A null view model leaves the flow null, and then the value is null too.
            Boolean customBoolean = _localMutableStateFlow != null ? (Boolean) _localMutableStateFlow.getValue() : null;

            // safeUnbox turns null into false: loading true gives VISIBLE, while false or null
            // gives GONE.
            boolean dirtyflags = ViewDataBinding.safeUnbox(customBoolean);
            if ((flags & 7) != 0) {
                flags |= dirtyflags ? 16 : 8;
            }
            viewFlags = dirtyflags ? View.VISIBLE : View.GONE;
        }

        // Views are written only when a watched bit was set; otherwise visibility is left as it
        // is.
        if ((flags & 7) != 0) {
            this.titleView.setVisibility(viewFlags);
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 on its own passes the mask 7 in executeBindings, so the next pass re-reads
            // everything.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int binding, Object objects, int flags) {
        // Index 0 is the slot where executeBindings registers the loading flow; any other index
        // reports no change.
        switch (binding) {
            case 0: {
                return onLoadingChange((MutableStateFlow
                        ) objects, flags);
            }
        }
        return false;
    }

    private boolean onLoadingChange(MutableStateFlow stateFlow, int flags) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and schedules
        // nothing.
        if (flags != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 1, which falls inside mask 7, so the next pass re-reads loading and updates
            // titleView.
            dirtyFlags = dirtyFlags |= 1;
        }

        // Returning true tells ViewDataBinding to request a rebind.
        return true;
    }

}
