/*
 * Keeps the order info panel in step with nine observable values of an OrderViewModel, a mix of
 * LiveData and StateFlow. Each observer callback lands in onFieldChange(), which sets that
 * source's bit in dirtyFlags; setViewModel() and invalidateAll() set the broader 0x200 and 0x400
 * bits. executeBindings() then takes and clears the flags under the lock, re-reads and
 * re-registers only the sources whose mask matches, and writes just the affected views. Every
 * access to the flags is synchronized on the instance.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.MutableLiveData;

import com.vellara.driver.viewmodel.OrderViewModel;

import app.drawable.ColorIds;
import app.drawable.ViewIds;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Binds nine OrderViewModel sources to the info views. Bits 0x1 to 0x100 are one per source (index
 * n sets 1 << n), 0x200 means a new view model and 0x400 means a full rebind. Bits from 0x800 to
 * 0x10000 exist only in the local copy inside executeBindings() and are never stored.
 */
public final class GrabDetailInfoBindingImpl extends GrabDetailInfoBinding {

    /**
     * Maps view ids that carry no bound expression to slots 12 to 15 of the bindings array.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.title_left, 12);
        viewIdMap.put(ViewIds.title_right, 13);
        viewIdMap.put(ViewIds.prvTop, 14);
        viewIdMap.put(ViewIds.prvDistanceLabel, 15);
    }

    /**
     * Bit set of pending work, read and written only inside synchronized(this); zero means nothing
     * to rebind.
     */
    public long dirtyFlags;
    /**
     * Created on the first pass that has a non-null model and then reused; each new model is
     * stored as its target.
     */
    public ClickDispatcher listener;

    public GrabDetailInfoBindingImpl(
            DataBindingComponent bindingComponent, View root,
            LinearLayout infoLayout, TextView titleText, ConstraintLayout contentLayout, ImageView iconImage,
            Button actionButton, TextView distanceText, TextView startText, TextView startAddressText,
            TextView endText, TextView endAddressText, TextView tipsText, TextView tipsSubText) {
        super(bindingComponent, root, infoLayout, titleText, contentLayout, iconImage, actionButton, distanceText,
                startText, startAddressText, endText, endAddressText, tipsText, tipsSubText);
    }

    // Reads the view model's values whose flags are dirty and applies them to the views
    @Override
    public final void executeBindings() {
        // Taking a snapshot and clearing it in one locked step means a change that arrives
        // mid-pass sets a fresh bit and is handled by the next pass instead of being lost.
        long dirtyVersion;
        synchronized (this) {
            dirtyVersion = dirtyFlags;
            dirtyFlags = 0;
        }
        OrderViewModel model = this.viewModel;
        String titleValue;
        int titleVisibility;
        String startAddressValue;
        ClickDispatcher listenerToSet;
        String endValue;
        boolean enabled;
        int nameColorValue;
        String tipsValue;
        String startValue;
        String distanceValue;
        String endAddressValue;
        int infoVisibility;
        String tipsSubValue;
        // 0x7ff spans every stored bit (0x1 to 0x400); when none is set, the else branch below
        // gives defaults and every apply step is skipped, because each apply mask lies within
        // 0x7ff.
        if ((0x7ffL & dirtyVersion) != 0) {
            // Each read mask is the source's own bit plus 0x600, so a new view model or a full
            // rebind re-reads everything. Example: invalidateAll() stores 0x400, and 0x400 & 0x601
            // is 0x400, so the title flow is read.
            long titleDirty = dirtyVersion & 0x601L;
            if (titleDirty != 0) {
                // A null model yields a null flow; registering null at index 0 detaches any flow
                // watched for the previous model.
                MutableStateFlow titleFlow = model != null ? model.getUseTimeText() : null;
                // Index 0 here must match case 0 in onFieldChange() and bit 0x1 in onChangeTitle.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, titleFlow);
                titleValue = titleFlow != null ? (String) titleFlow.getValue() : null;
                boolean titleMissing = titleValue == null;
                // 0x10000 or 0x8000 only marks the local copy; those bits sit outside every apply
                // mask below, so they change no view.
                if (titleDirty != 0)
                    dirtyVersion |= titleMissing ? 0x10000L : 0x8000L;
                // 8 is View.GONE and 0 is View.VISIBLE: the title hides when the flow is missing
                // or holds null.
                titleVisibility = titleMissing ? 8 : 0;
            } else {
                titleVisibility = 0;
                titleValue = null;
            }
            if ((dirtyVersion & 0x602) != 0) {
                MutableLiveData endAddressData = model != null ? model.getEndAddressText() : null;
                // Index 1 pairs with case 1 in onFieldChange() and bit 0x2.
                updateLiveDataRegistration(1, endAddressData);
                // A null model, source or value becomes null text, which the text view shows as
                // empty.
                endAddressValue = endAddressData != null ? (String) endAddressData.getValue() : null;
            } else {
                endAddressValue = null;
            }
            if ((dirtyVersion & 0x604) != 0) {
                // startText and endText are read as fields of the model, the other sources through
                // getters.
                MutableLiveData startData = model != null ? model.startText : null;
                updateLiveDataRegistration(2, startData);
                startValue = startData != null ? (String) startData.getValue() : null;
            } else {
                startValue = null;
            }
            if ((dirtyVersion & 0x608) != 0) {
                MutableLiveData startAddressData = model != null ? model.getStartAddressText() : null;
                updateLiveDataRegistration(3, startAddressData);
                startAddressValue = startAddressData != null ? (String) startAddressData.getValue() : null;
            } else {
                startAddressValue = null;
            }
            long distanceDirty = dirtyVersion & 0x610L;
            if (distanceDirty != 0) {
                MutableLiveData distanceFlow = model != null ? model.getDistanceText() : null;
                updateLiveDataRegistration(4, distanceFlow);
                distanceValue = distanceFlow != null ? (String) distanceFlow.getValue() : null;
                boolean distanceMissing = distanceValue == null;
                if (distanceDirty != 0)
                    dirtyVersion |= distanceMissing ? 0x1000L : 0x800L;
                // Example: getDistanceText() holding null makes infoVisibility 8, so the 0x610
                // apply step hides infoLayout and gives distanceText null text.
                infoVisibility = distanceMissing ? 8 : 0;
            } else {
                infoVisibility = 0;
                distanceValue = null;
            }
            if ((dirtyVersion & 0x620) != 0) {
                MutableStateFlow tipsSubFlow = model != null ? model.getIncomeTypeText() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, tipsSubFlow);
                tipsSubValue = tipsSubFlow != null ? (String) tipsSubFlow.getValue() : null;
            } else {
                tipsSubValue = null;
            }
            // The click listener depends only on the model itself, so it is rebuilt just for 0x200
            // or 0x400; with a null model the listener stays null and the apply step clears the
            // button's click handler.
            if ((dirtyVersion & 0x600) != 0 && model != null) {
                listenerToSet = this.listener;
                if (listenerToSet == null) {
                    listenerToSet = new ClickDispatcher(3);
                    this.listener = listenerToSet;
                }
                // Re-pointing the cached dispatcher lets clicks reach the current model without
                // allocating a new listener on each rebind.
                listenerToSet.target = model;
            } else {
                listenerToSet = null;
            }
            if ((dirtyVersion & 0x640) != 0) {
                MutableLiveData tipsData = model != null ? model.getOrderTypeText() : null;
                updateLiveDataRegistration(6, tipsData);
                tipsValue = tipsData != null ? (String) tipsData.getValue() : null;
            } else {
                tipsValue = null;
            }
            if ((dirtyVersion & 0x680) != 0) {
                MutableLiveData endData = model != null ? model.endText : null;
                updateLiveDataRegistration(7, endData);
                endValue = endData != null ? (String) endData.getValue() : null;
            } else {
                endValue = null;
            }
            long actionDirty = dirtyVersion & 0x700L;
            if (actionDirty != 0) {
                MutableStateFlow stateFlow = model != null ? model.getBusy() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, stateFlow);
                // safeUnbox turns a null flow or null value into false, so a missing busy state
                // leaves the button enabled.
                boolean disabled = ViewDataBinding.safeUnbox(stateFlow != null ? (Boolean) stateFlow.getValue() : null);
                if (actionDirty != 0)
                    dirtyVersion |= disabled ? 0x4000L : 0x2000L;
                enabled = !disabled;
                // Enabled draws the text white and disabled draws it with color_CCCCCC, both
                // resolved through the button's own context.
                nameColorValue = enabled ? this.actionButton.getContext().getColor(ColorIds.white) : this.actionButton.getContext().getColor(ColorIds.color_CCCCCC);
            } else {
                // These defaults are never applied: when 0x700 is clear the matching apply step
                // below is skipped.
                nameColorValue = 0;
                enabled = false;
            }
        } else {
            // Nothing stored was dirty, so these placeholders only satisfy definite assignment; no
            // apply step runs.
            nameColorValue = 0;
            startValue = null;
            endValue = null;
            titleVisibility = 0;
            infoVisibility = 0;
            distanceValue = null;
            startAddressValue = null;
            titleValue = null;
            endAddressValue = null;
            tipsValue = null;
            tipsSubValue = null;
            listenerToSet = null;
            enabled = false;
        }
        // Each apply mask equals the read mask above, so a view is written only in the pass that
        // re-read its value, and a default is never written over real text.
        if ((dirtyVersion & 0x610) != 0) {
            this.infoLayout.setVisibility(infoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, distanceValue);
        }
        if ((dirtyVersion & 0x601) != 0) {
            this.titleText.setVisibility(titleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        // The icon and the button share one enabled state taken from the busy flow.
        if ((dirtyVersion & 0x700) != 0) {
            this.iconImage.setEnabled(enabled);
            this.actionButton.setEnabled(enabled);
            this.actionButton.setTextColor(nameColorValue);
        }
        if ((dirtyVersion & 0x600) != 0) {
            this.actionButton.setOnClickListener(listenerToSet);
        }
        if ((dirtyVersion & 0x604) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startText, startValue);
        }
        if ((dirtyVersion & 0x608) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startAddressText, startAddressValue);
        }
        if ((dirtyVersion & 0x680) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endText, endValue);
        }
        if ((dirtyVersion & 0x602) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endAddressText, endAddressValue);
        }
        if ((dirtyVersion & 0x640) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsText, tipsValue);
        }
        if ((dirtyVersion & 0x620) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsSubText, tipsSubValue);
        }
    }

    // Whether bindings are pending
    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own flags count; it has no included bindings to consult.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks all bindings dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1_024 is 0x400, the full-rebind bit in every mask. Assigning rather than OR-ing
            // drops any single-source bits, which the full rebind covers anyway.
            dirtyFlags = 1_024;
        }
        requestRebind();
    }

    // Called when an observed field changes
    @Override
    public final boolean onFieldChange(int index, Object value, int field) {
        // Each case number must equal the index passed when that source is read in executeBindings(), and must
        // select the handler that sets bit 1 << index. For example, 8 gives 0x100.
        switch (index) {
            case 0 -> {
                return onChangeTitle((MutableStateFlow) value, field);
            }
            case 1 -> {
                return onChangeEndAddress((MutableLiveData) value, field);
            }
            case 2 -> {
                return onChangeStart((MutableLiveData) value, field);
            }
            case 3 -> {
                return onChangeStartAddress((MutableLiveData) value, field);
            }
            case 4 -> {
                return onChangeDistance((MutableLiveData) value, field);
            }
            case 5 -> {
                return onChangeTipsSub((MutableStateFlow) value, field);
            }
            case 6 -> {
                return onChangeTips((MutableLiveData) value, field);
            }
            case 7 -> {
                return onChangeEnd((MutableLiveData) value, field);
            }
            case 8 -> {
                return onChangeActionDisabled((MutableStateFlow) value, field);
            }
        }
        // An unknown index reports no change, so the base schedules no rebind.
        return false;
    }

    /**
     * Field id 0 is the data-binding id for the whole value; only that id sets the bit, and
     * returning true tells the base to schedule a rebind.
     */
    private boolean onChangeTitle(MutableStateFlow stateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, which the 0x602 masks read and apply as end address text.
     */
    private boolean onChangeEndAddress(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x4 for the start text, read and applied under 0x604.
     */
    private boolean onChangeStart(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x8 for the start address, under mask 0x608.
     */
    private boolean onChangeStartAddress(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x10, which re-reads the distance and also recomputes infoLayout visibility.
     */
    private boolean onChangeDistance(MutableLiveData stateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x20 for the income type text shown in tipsSubText.
     */
    private boolean onChangeTipsSub(MutableStateFlow stateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x40 for the order type text shown in tipsText.
     */
    private boolean onChangeTips(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x80 for endText, under mask 0x680.
     */
    private boolean onChangeEnd(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x100, which re-reads the busy flow and refreshes both enabled states and the button
     * color.
     */
    private boolean onChangeActionDisabled(MutableStateFlow stateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(OrderViewModel viewModel) {
        // The model is stored before the bit is set, so the pass triggered below reads the new
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps source bits already pending; 0x200 alone re-reads all nine sources and
            // re-registers them against the new model, replacing the old model's observers.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

}
