/*
 * Binds a district selection screen to a view model that exposes a loading flag as a StateFlow:
 * one view is shown while loading is true and hidden otherwise. The constructor maps ten views by
 * id, passes six to the superclass and clears two tags, and invalidateAll then schedules the first
 * bind. executeBindings registers the StateFlow under local id 0. Each new value then reaches
 * onFieldChange, which sets bit 1 and triggers another bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import app.drawable.ViewIds;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.vellara.driver.viewmodel.DistrictSelectViewModel;

public final class RegionSelectBinding extends com.vellara.driver.databinding.ActivityDistrictSelectGoogleBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits, read and reset under the object lock so a change arriving mid-bind is
     * kept for the next pass.
     */
    public long mDirtyFlags;
    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(ViewIds.toolbar, 2);
        viewsWithIds.put(ViewIds.region_box, 3);
        viewsWithIds.put(ViewIds.region_title, 4);
        viewsWithIds.put(ViewIds.rv_district, 5);
        viewsWithIds.put(ViewIds.line, 6);
        viewsWithIds.put(ViewIds.tv_save_title, 7);
        viewsWithIds.put(ViewIds.tv_save_title_sub, 8);
        viewsWithIds.put(ViewIds.btn_ok, 9);
    }

    public RegionSelectBinding(View root) {
        // 10 slots: 0 and 1 hold tagged views, and 2 to 9 hold the ids listed in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, RegionSelectBinding.sViewsWithIds));
    }

    private RegionSelectBinding(View root, Object[] bindings) {
        // The superclass argument order must match the slot each view was mapped to; for example,
        // the OK button is slot 9 and the toolbar is slot 2.
        super(null, root, ((Button)bindings[9]), ((TextView)bindings[1]), ((View)bindings[6]), ((ConstraintLayout)bindings[0]), ((RecyclerView)bindings[5]), ((View)bindings[2]));
        // Views mapped by id that this binding does not keep.
        ConstraintLayout regionBox = (ConstraintLayout)bindings[3];
        TextView regionTitle = (TextView)bindings[4];
        TextView saveTitle = (TextView)bindings[7];
        TextView saveTitleSub = (TextView)bindings[8];
        // Replaced by 4 when invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.headerView.setTag(null);
        this.contentLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DistrictSelectViewModel viewModel = this.viewModel;
        // Starts at 8 (GONE), so the view stays hidden unless loading is true.
        int visibility = 8;
        // Mask 7 covers bits 1, 2 and 4. onFieldChange sets bit 1 and invalidateAll sets bit 4.
        if((7L & dirtyFlags) != 0L) {
            MutableStateFlow loading = viewModel == null ? null : viewModel.getLoading();
            // Registering under id 0 routes new flow values to onFieldChange case 0; a null flow
            // drops any earlier registration.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loading);
            // safeUnbox maps null to false. Example: with no view model, loading is null,
            // isLoading is false, and visibility stays 8.
            boolean isLoading = ViewDataBinding.safeUnbox((loading == null ? null : ((Boolean)loading.getValue())));
            if((7L & dirtyFlags) != 0L) {
                dirtyFlags |= (isLoading ? 16L : 8L);
            }
            if(isLoading) {
                visibility = 0;
            }
        }
        if((7L & dirtyFlags) != 0L) {
            this.headerView.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                MutableStateFlow loading = (MutableStateFlow)object;
                // Only fieldId 0, a change of the flow's value, is handled; returning true asks
                // the base class to rebind.
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                    }
                }
                else {
                    return false;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
}
