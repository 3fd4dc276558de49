/*
 * SelectableItemBinding keeps the selected flag and the view model (mSelected, mViewModel).
 * setSelected() and setViewModel() store them, mark a bit and request a rebind. Two boolean
 * MutableStateFlow values of the model, registered in executeBindings() under field ids 0 and 1,
 * report their emissions through onFieldChange(). executeBindings() takes and clears the marked
 * bits under the lock and derives the rest from the stored values: the background drawable from
 * selection, four lazily created SupportClickListener objects aimed at the model, and two
 * visibilities from the flow values.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.drawable.ViewIds;

import com.vellara.driver.viewmodel.OrderViewModel2;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Binds one order row. Selection drives the row background, and the view model drives four click
 * handlers and two visibility toggles. Changes are batched in dirtyFlags so executeBindings() only touches views
 * whose inputs changed.
 */
public final class OrderItemBinding extends SelectableItemBinding {

    /**
     * The four listeners are created on first need and kept, so later rebinds only retarget them
     * at the current view model.
     */
    public SupportClickListener cancelListener;

    public SupportClickListener callListener;

    public SupportClickListener navigateListener;

    public SupportClickListener detailListener;

    // 0x1/0x2: observed flows, 0x4: selected, 0x8: view model, 0x10: full rebind.
    public long dirtyFlags = -1L;
    public final TextView cancelText;
    public final TextView callText;
    public final FrameLayout contentFrame;
    public final ImageView unreadBadge;

    /**
     * Slots 5 to 7 of the bindings array, keyed by layout view id. The constructor passes them,
     * with the root in slot 0, to SelectableItemBinding; slots 1 to 4 are the four tagged views
     * assigned below.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.btnCancel, 5);
        viewIdMap.put(ViewIds.orderBtnDetail, 6);
        viewIdMap.put(ViewIds.tv_unreadMsgCount, 7);
    }

    private static Object[] mapBindings(View view) {
        // 8 is the array size for slots 0 to 7.
        return androidx.databinding.ViewDataBinding.mapBindings(null, view, 8, null, viewIdMap
        );
    }

    public OrderItemBinding(View rootView) {
        this(rootView, mapBindings(rootView));
    }

    private OrderItemBinding(View rootView, Object[] bindings) {
        super(null, rootView, (ImageView) bindings[5], (ImageView) bindings[6], (LinearLayout) bindings[0], (TextView) bindings[7]);
        cancelText = (TextView) bindings[1];
        cancelText.setTag(null);
        callText = (TextView) bindings[2];
        callText.setTag(null);
        contentFrame = (FrameLayout) bindings[3];
        contentFrame.setTag(null);
        unreadBadge = (ImageView) bindings[4];
        unreadBadge.setTag(null);
        contentLayout.setTag(null);
        setRootTag(rootView);
        // Sets the full-rebind bit 0x10, replacing the starting -1 that keeps hasPendingBindings() true until
        // construction reaches this point.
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int accessor) {
        switch (localFieldId) {
            case 0 : {
                // Field ids 0 and 1 match the updateStateFlowRegistration() calls in
                // executeBindings(); other ids return false.
                return onChangeViewModelIsWaitingFlow(accessor, (MutableStateFlow) object, 0x1L);
            }
            case 1 : {
                return onChangeViewModelIsTripStartedFlow(accessor, (MutableStateFlow) object, 0x2L);
            }
        }
        return false;
    }

    /**
     * Marks its bit only for accessor 0; the two handlers differ only in the bit they receive.
     */
    private boolean onChangeViewModelIsWaitingFlow(int accessor, MutableStateFlow flow, long bit) {
        if (accessor == 0) {
            synchronized (this) {
                dirtyFlags |= bit;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsTripStartedFlow(int accessor, MutableStateFlow flow, long bit) {
        if (accessor == 0) {
            synchronized (this) {
                dirtyFlags |= bit;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setSelected(boolean selected) {
        // The value is stored before its bit is marked and the rebind requested, so the pass
        // triggered here reads the new value.
        this.mSelected = selected;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setViewModel(OrderViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        Drawable selectedDrawable = null;
        long dirty;
        boolean selected;
        com.vellara.driver.viewmodel.OrderViewModel2 vm;
        // Snapshot and clear under the lock, so a bit set by a setter or onFieldChange() during this pass is
        // kept for the next pass instead of being wiped.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        selected = this.mSelected;
        vm = this.mViewModel;

        // 0x14 is selected or full rebind. Selected gives the rounded-corner drawable; unselected
        // leaves it null, so the background is removed. Bits 0x40 and 0x20 record the branch in
        // the local copy only, never in dirtyFlags.
        if ((dirty & 0x14L) != 0) {
            if ((dirty & 0x14L) != 0) {
                dirty |= selected ? 0x40L : 0x20L;
            }
            if (selected) {
                selectedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(contentLayout.getContext(), app.drawable.DrawableIds.bg_f6f7fb_round_corners_12);
            }
        }

        SupportClickListener cancelClick = null;
        SupportClickListener callClick = null;
        SupportClickListener navigateClick = null;
        SupportClickListener detailClick = null;
        boolean waiting = false;
        boolean tripStarted = false;

        // 0x1b is either flow bit, the view model bit or the full-rebind bit.
        if ((dirty & 0x1bL) != 0) {
            // The listeners depend only on the view model (0x8) or a full rebind (0x10). With no
            // view model all four stay null, and the block below removes the click listeners. Each
            // listener is built with its own int: 3 for cancel, 0 for call, 1 for navigate, 2 for
            // detail.
            if ((dirty & 0x18L) != 0) {
                if (vm != null) {
                    if (cancelListener == null) {
                        cancelListener = new SupportClickListener(3);
                    }
                    cancelClick = cancelListener;
                    cancelClick.viewModel = vm;
                    if (callListener == null) {
                        callListener = new SupportClickListener(0);
                    }
                    callClick = callListener;
                    callClick.viewModel = vm;
                    if (navigateListener == null) {
                        navigateListener = new SupportClickListener(1);
                    }
                    navigateClick = navigateListener;
                    navigateClick.viewModel = vm;
                    if (detailListener == null) {
                        detailListener = new SupportClickListener(2);
                    }
                    detailClick = detailListener;
                    detailClick.viewModel = vm;
                }
            }

            // safeUnbox turns a null Boolean into false, so with no view model or no value the
            // badge is hidden.
            if ((dirty & 0x19L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow waitingFlow = (vm != null) ? vm.isWaitingFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, waitingFlow);
                Boolean waitingVal = (waitingFlow != null) ? (Boolean) waitingFlow.getValue() : null;
                waiting = androidx.databinding.ViewDataBinding.safeUnbox(waitingVal);
                if ((dirty & 0x19L) != 0) {
                    dirty |= waiting ? 0x100L : 0x80L;
                }
            }

            if ((dirty & 0x1aL) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow tripFlow = (vm != null) ? vm.isTripStarted() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, tripFlow);
                Boolean tripVal = (tripFlow != null) ? (Boolean) tripFlow.getValue() : null;
                tripStarted = androidx.databinding.ViewDataBinding.safeUnbox(tripVal);
                if ((dirty & 0x1aL) != 0) {
                    dirty |= tripStarted ? 0x400L : 0x200L;
                }
            }
        }

        // Each write mask matches its read mask, so the false defaults of waiting and tripStarted
        // and the null listeners are applied only in a pass that recomputed them. Example:
        // isTripStarted emits true, giving dirty 0x2; that matches 0x1a but not 0x18 or 0x19, so
        // only callText changes, to VISIBLE.
        if ((dirty & 0x18L) != 0) {
            cancelText.setOnClickListener(cancelClick);
            callText.setOnClickListener(callClick);
            contentFrame.setOnClickListener(navigateClick);
            unreadBadge.setOnClickListener(detailClick);
        }

        if ((dirty & 0x1aL) != 0) {
            // 0 is View.VISIBLE and 8 is View.GONE.
            int vis = tripStarted ? 0 : 8;
            callText.setVisibility(vis);
        }

        if ((dirty & 0x19L) != 0) {
            int vis2 = waiting ? 0 : 8;
            unreadBadge.setVisibility(vis2);
        }

        if ((dirty & 0x14L) != 0) {
            contentLayout.setBackground(selectedDrawable);
        }
    }
}
