/*
 * Keeps three text views of the heat-map screen in step with three StateFlows of a
 * HeatMapViewModel. setViewModel() and onFieldChange() record what changed as bits in one dirty
 * mask and request a rebind. executeBindings() later takes and clears that mask, re-registers
 * listeners on the flows it reads, and writes only the texts whose bits are set. Flow ids 0, 1 and
 * 2 tie each registration to the onFieldChange() case that sets its bit, so the two places must
 * stay aligned.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellara.driver.viewmodel.HeatMapViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class OrderMapBinding extends com.vellara.driver.databinding.ActivityHeatMapGoogleBinding {

    /**
     * Maps nine view ids to slots 4 through 12 when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits 0-2 mark the legend, order count and start time as changed. Bit 3 appears in every
     * mask, and bit 4, set by invalidateAll(), forces a full rebind.
     */
    public long mOrderMapDirtyFlags;

    static {
        sViewsWithIds.put(app.drawable.ViewIds.btnBack, 4);
        sViewsWithIds.put(app.drawable.ViewIds.orderBtnLocation, 5);
        sViewsWithIds.put(app.drawable.ViewIds.ll_legend, 6);
        sViewsWithIds.put(app.drawable.ViewIds.bg_one, 7);
        sViewsWithIds.put(app.drawable.ViewIds.bg_two, 8);
        sViewsWithIds.put(app.drawable.ViewIds.infoBox, 9);
        sViewsWithIds.put(app.drawable.ViewIds.tvOrderNumTitle, 10);
        sViewsWithIds.put(app.drawable.ViewIds.ivNavi, 11);
        sViewsWithIds.put(app.drawable.ViewIds.fixedMarker, 12);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the mask and zeroing it under the lock means a change reported while the
            // views are being written sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mOrderMapDirtyFlags;
            mOrderMapDirtyFlags = 0L;
        }
        HeatMapViewModel viewModel = this.mViewModel;
        // Only the start-time branch assigns this, so it is the one string that gets a default of
        // null up front.
        String viewModelStartTimeString = null;
        String viewModelLegendString;
        String viewModelOrderCountString;
        // 0x1f covers bits 0 through 4, so any pending bit enters the read phase. With no bit set,
        // every string stays null and no view is touched.
        if ((0x1fL & dirtyFlags) != 0L) {
            // 0x19 is bits 0, 3 and 4: the legend changed, the view model was replaced, or a full
            // rebind was asked for. For example, the mask 0x8 from setViewModel() passes this test
            // and the two below it, so all three flows are re-read.
            if ((dirtyFlags & 0x19L) != 0L) {
                MutableStateFlow viewModelLegend;
                // A null view model yields a null flow, and the matching text is then written with
                // null.
                if (viewModel != null) {
                    viewModelLegend = viewModel.legend;
                } else {
                    viewModelLegend = null;
                }
                // Ids 0, 1 and 2 passed here match the cases in onFieldChange(), which set bits 0, 1 and 2.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLegend);
                if (viewModelLegend != null) {
                    viewModelLegendString = (String) viewModelLegend.getValue();
                } else {
                    viewModelLegendString = null;
                }
            } else {
                viewModelLegendString = null;
            }
            // 0x1a is bits 1, 3 and 4, the same pattern applied to the order count.
            if ((dirtyFlags & 0x1aL) != 0L) {
                MutableStateFlow viewModelOrderCount;
                if (viewModel != null) {
                    viewModelOrderCount = viewModel.getOrderCountText();
                } else {
                    viewModelOrderCount = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelOrderCount);
                if (viewModelOrderCount != null) {
                    viewModelOrderCountString = (String) viewModelOrderCount.getValue();
                } else {
                    viewModelOrderCountString = null;
                }
            } else {
                viewModelOrderCountString = null;
            }
            // 0x1c is bits 2, 3 and 4, applied to the start time.
            if ((dirtyFlags & 0x1cL) != 0L) {
                MutableStateFlow viewModelStartTime;
                if (viewModel != null) {
                    viewModelStartTime = viewModel.getStartTime();
                } else {
                    viewModelStartTime = null;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelStartTime);
                if (viewModelStartTime != null) {
                    viewModelStartTimeString = (String) viewModelStartTime.getValue();
                }
            }
        } else {
            viewModelLegendString = null;
            viewModelOrderCountString = null;
        }
        // Each write uses the same mask as its read, so a view is only set in a pass that also
        // refreshed its value.
        if ((0x1cL & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelStartTimeString);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelOrderCountString);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.legendText, viewModelLegendString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mOrderMapDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is bit 4 alone. It replaces any earlier bits instead of adding to them, and since
            // bit 4 is in every mask, the next pass refreshes all three texts.
            mOrderMapDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only fieldId 0 from local id 0, 1 or 2 marks a bit; any other pairing returns false and
        // leaves the mask unchanged.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        mOrderMapDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    mOrderMapDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (fieldId == 0) {
            synchronized (this) {
                mOrderMapDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    public OrderMapBinding(androidx.databinding.DataBindingComponent boundComponent, View root, View bgOne, View bgTwo,
            ImageView btnBack, ImageView fixedMarker, ConstraintLayout infoBox, ConstraintLayout infoLayout,
            ImageView ivNavi, LinearLayout llLegend, CardView orderBtnLocation, TextView titleText,
            TextView subtitleText, TextView legendText) {
        super(boundComponent, root, bgOne, bgTwo, btnBack, fixedMarker, infoBox, infoLayout, ivNavi, llLegend,
                orderBtnLocation, titleText, subtitleText, legendText);
    }

    // Bit 3 is the view model bit that every mask in executeBindings() contains.
    @Override
    public final void setViewModel(HeatMapViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mOrderMapDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding with property id 2 before the rebind is scheduled.
        notifyPropertyChanged(2);
        requestRebind();
    }
}
