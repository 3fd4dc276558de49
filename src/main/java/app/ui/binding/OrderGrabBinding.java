/*
 * Binds the order-grabbing screen to an order-hall view model. The constructor maps views by id,
 * clears their tags and requests a full bind. executeBindings then reads up to eight LiveData
 * values, registering each under its own local id, and writes texts, visibilities and a click
 * listener. A dirty bit mask decides which parts run: bits 0x1 to 0x80 each mark one LiveData,
 * 0x100 marks a new view model, and 0x200 marks a full invalidate. onFieldChange sets one bit when
 * an observed LiveData changes and setViewModel sets 0x100; both lead to a rebind that rewrites
 * only the views tied to the set bits.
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
import com.vellara.driver.viewmodel.OrderHallViewModel;

import app.drawable.ViewIds;

public final class OrderGrabBinding extends OrderGrabBaseBinding {
    /**
     * Maps each view id that has no binding expression to its slot in the array built by
     * mapBindings. Slots 0 to 11 hold the root and the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work. It is read and reset under the object lock, so change callbacks
     * from other threads cannot be lost between the read and the clear.
     */
    public long mDirtyFlags;
    public final TextView startTime;
    public final TextView endTime;
    /**
     * Created on the first bind that has a non-null view model, then reused; later binds only
     * update its target.
     */
    public ClickDispatcher clickHandler;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(ViewIds.route_map, 12);
        viewsWithIds.put(ViewIds.grab_back, 13);
        viewsWithIds.put(ViewIds.box_position, 14);
        viewsWithIds.put(ViewIds.order_location, 15);
        viewsWithIds.put(ViewIds.bottom_box, 16);
        viewsWithIds.put(ViewIds.bg_one, 17);
        viewsWithIds.put(ViewIds.bg_two, 18);
        viewsWithIds.put(ViewIds.box_tips, 19);
        viewsWithIds.put(ViewIds.icon_time, 20);
        viewsWithIds.put(ViewIds.order_detail_layout, 21);
        viewsWithIds.put(ViewIds.icon_start, 22);
        viewsWithIds.put(ViewIds.icon_end, 23);
        viewsWithIds.put(ViewIds.btn_grab_Order, 24);
    }

    public OrderGrabBinding(View root) {
        // 25 is the size of the bindings array: slots 0 to 11 for tagged views and slots 12 to 24
        // for the ids in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 25, null, OrderGrabBinding.sViewsWithIds));
    }

    private OrderGrabBinding(View root, Object[] bindings) {
        // The superclass takes views in its own constructor order, so each slot index here must
        // sit in the position of the view the base expects.
        super(null, root, ((View)bindings[17]), ((View)bindings[18]), ((LinearLayout)bindings[2]), ((LinearLayout)bindings[5]), ((TextView)bindings[1]), ((AppCompatButton)bindings[24]), ((TextView)bindings[11]), ((ImageView)bindings[13]), ((TextView)bindings[7]), ((TextView)bindings[15]), ((MapView)bindings[12]), ((TextView)bindings[10]), ((TextView)bindings[9]), ((TextView)bindings[8]), ((TextView)bindings[6]));
        // Views mapped by id that this binding does not keep.
        ConstraintLayout bottomBox = (ConstraintLayout)bindings[16];
        LinearLayout boxPosition = (LinearLayout)bindings[14];
        LinearLayout boxTips = (LinearLayout)bindings[19];
        ImageView iconEnd = (ImageView)bindings[23];
        ImageView iconStart = (ImageView)bindings[22];
        ImageView iconTime = (ImageView)bindings[20];
        ConstraintLayout orderDetailLayout = (ConstraintLayout)bindings[21];
        // invalidateAll, called at the end of this constructor, replaces this value with 0x200
        // before any bind runs.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.timeBox.setTag(null);
        this.tipsBox.setTag(null);
        this.startAddress.setTag(null);
        this.endAddress.setTag(null);
        this.distanceText.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        // startTime and endTime are held only by this class, not by the base.
        TextView startTimeView = (TextView)bindings[3];
        this.startTime = startTimeView;
        startTimeView.setTag(null);
        TextView endTimeView = (TextView)bindings[4];
        this.endTime = endTimeView;
        endTimeView.setTag(null);
        this.priceText.setTag(null);
        this.durationText.setTag(null);
        this.pickupText.setTag(null);
        this.dropText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is taken and cleared in one locked step. A change that arrives during the
            // bind sets fresh bits and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrderHallViewModel viewModel = this.mViewModel;
        String startAddressText;
        String endAddressText;
        String clearancePortName;
        int tipsVisibility;
        String flightNumber;
        String startTimeText;
        String useTime;
        ClickDispatcher handler;
        int distanceVisibility;
        String subtypeLabel;
        int timeVisibility;
        // 0x3ff covers all eight LiveData bits plus 0x100 and 0x200. If none of them is set, the
        // else branch runs and no view-writing block below matches.
        if((0x3ffL & dirtyFlags) != 0L) {
            // Each value is reread when its own bit, the view-model bit or the full bit is set,
            // which is why every mask includes 0x300.
            if((dirtyFlags & 0x301L) != 0L) {
                MutableLiveData startAddressTextData = viewModel == null ? null : viewModel.getStartAddressText();
                // Registering under id 0 routes this LiveData's changes to onFieldChange case 0.
                // Passing null drops any earlier registration, for example after the view model
                // becomes null.
                this.updateLiveDataRegistration(0, startAddressTextData);
                startAddressText = startAddressTextData == null ? null : ((String)startAddressTextData.getValue());
            }
            else {
                startAddressText = null;
            }
            // Example: if only the end address changed, the mask is 0x2. 0x2 & 0x302 is nonzero,
            // so this value is reread, while 0x2 & 0x301 is zero, so the start address is skipped.
            if((dirtyFlags & 0x302L) != 0L) {
                MutableLiveData endAddressTextData = viewModel == null ? null : viewModel.getEndAddressText();
                this.updateLiveDataRegistration(1, endAddressTextData);
                endAddressText = endAddressTextData == null ? null : ((String)endAddressTextData.getValue());
            }
            else {
                endAddressText = null;
            }
            long clearancePortFlags = dirtyFlags & 0x304L;
            if(clearancePortFlags != 0L) {
                MutableLiveData clearancePortNameData = viewModel == null ? null : viewModel.getClearancePortName();
                this.updateLiveDataRegistration(2, clearancePortNameData);
                clearancePortName = clearancePortNameData == null ? null : ((String)clearancePortNameData.getValue());
                // A null port name hides the tips box (8, GONE); any non-null name, even an empty
                // one, shows it (0, VISIBLE).
                boolean hasClearancePort = clearancePortName != null;
                if(clearancePortFlags != 0L) {
                    dirtyFlags |= (hasClearancePort ? 32768L : 16384L);
                }
                tipsVisibility = hasClearancePort ? 0 : 8;
            }
            else {
                clearancePortName = null;
                // When the port name is not reread, this 0 is a placeholder and is never applied,
                // because the write below uses the same 0x304 test.
                tipsVisibility = 0;
            }
            if((dirtyFlags & 0x308L) != 0L) {
                MutableLiveData flightNumberData = viewModel == null ? null : viewModel.getFlightNumber();
                this.updateLiveDataRegistration(3, flightNumberData);
                flightNumber = flightNumberData == null ? null : ((String)flightNumberData.getValue());
            }
            else {
                flightNumber = null;
            }
            if((dirtyFlags & 0x310L) != 0L) {
                MutableLiveData startTimeTextData = viewModel == null ? null : viewModel.getStartTimeText();
                this.updateLiveDataRegistration(4, startTimeTextData);
                startTimeText = startTimeTextData == null ? null : ((String)startTimeTextData.getValue());
            }
            else {
                startTimeText = null;
            }
            if((dirtyFlags & 0x320L) != 0L) {
                MutableLiveData useTimeData = viewModel == null ? null : viewModel.getUseTime();
                this.updateLiveDataRegistration(5, useTimeData);
                useTime = useTimeData == null ? null : ((String)useTimeData.getValue());
            }
            else {
                useTime = null;
            }
            // The listener is only rebuilt on a view-model or full change, and only when a view
            // model exists. Otherwise handler is null, and the write below removes the click
            // listener from the start address.
            if((dirtyFlags & 0x300L) != 0L && viewModel != null) {
                handler = this.clickHandler;
                if(handler == null) {
                    handler = new ClickDispatcher(0);
                    this.clickHandler = handler;
                }
                handler.target = viewModel;
            }
            else {
                handler = null;
            }
            long vipLevelFlags = dirtyFlags & 0x340L;
            if(vipLevelFlags != 0L) {
                MutableLiveData vipLevelData = viewModel == null ? null : viewModel.getVipLevel();
                this.updateLiveDataRegistration(6, vipLevelData);
                // safeUnbox turns a null Integer into 0, so a missing level counts as "not level
                // 2". Example: level 2 gives distanceVisibility 0 (VISIBLE), while level 1 or null
                // gives 8 (GONE).
                boolean isLevelTwo = ViewDataBinding.safeUnbox((vipLevelData == null ? null : ((Integer)vipLevelData.getValue()))) == 2;
                if(vipLevelFlags != 0L) {
                    dirtyFlags |= (isLevelTwo ? 8192L : 4096L);
                }
                distanceVisibility = isLevelTwo ? 0 : 8;
            }
            else {
                distanceVisibility = 0;
            }
            long subtypeLabelFlags = dirtyFlags & 0x380L;
            if(subtypeLabelFlags != 0L) {
                MutableLiveData subtypeLabelData = viewModel == null ? null : viewModel.getSubtypeLabel();
                this.updateLiveDataRegistration(7, subtypeLabelData);
                subtypeLabel = subtypeLabelData == null ? null : ((String)subtypeLabelData.getValue());
                // This is the inverse of the port check: a null label hides the time box (8), and
                // any non-null label shows it (0).
                boolean noSubtypeLabel = subtypeLabel == null;
                if(subtypeLabelFlags != 0L) {
                    dirtyFlags |= (noSubtypeLabel ? 2048L : 1024L);
                }
                timeVisibility = noSubtypeLabel ? 8 : 0;
            }
            else {
                timeVisibility = 0;
                subtypeLabel = null;
            }
        }
        else {
            // Nothing relevant is dirty, so these defaults exist only for definite assignment;
            // none of the writes below runs.
            endAddressText = null;
            distanceVisibility = 0;
            flightNumber = null;
            startAddressText = null;
            timeVisibility = 0;
            subtypeLabel = null;
            clearancePortName = null;
            tipsVisibility = 0;
            startTimeText = null;
            useTime = null;
            handler = null;
        }
        // Each write uses the same mask as the read that produced its value, so a view is touched
        // only when its input may have changed.
        if((0x380L & dirtyFlags) != 0L) {
            this.timeBox.setVisibility(timeVisibility);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, and a
            // null value shows empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, subtypeLabel);
        }
        if((dirtyFlags & 0x304L) != 0L) {
            this.tipsBox.setVisibility(tipsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dropText, clearancePortName);
        }
        if((0x300L & dirtyFlags) != 0L) {
            this.startAddress.setOnClickListener(handler);
        }
        if((dirtyFlags & 0x302L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endAddress, endAddressText);
        }
        if((0x340L & dirtyFlags) != 0L) {
            this.distanceText.setVisibility(distanceVisibility);
        }
        if((dirtyFlags & 0x308L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, flightNumber);
        }
        if((dirtyFlags & 0x301L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, startAddressText);
        }
        if((0x320L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, useTime);
        }
        if((dirtyFlags & 0x310L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupText, startTimeText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any bit is set, including the gap between a change callback and the
        // scheduled bind.
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x200 alone is enough, because every read mask and write mask includes it, so it
            // forces the whole bind.
            this.mDirtyFlags = 0x200L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings, and each
        // case sets the bit for that LiveData. Returning true tells the base class to schedule a
        // rebind.
        switch(localFieldId) {
            case 0: {
                return this.onChangeViewModelStartAddressTextData(((MutableLiveData)object), fieldId);
            }
            case 1: {
                return this.onChangeViewModelEndAddressTextData(((MutableLiveData)object), fieldId);
            }
            case 2: {
                return this.onChangeViewModelClearancePortNameData(((MutableLiveData)object), fieldId);
            }
            case 3: {
                return this.onChangeViewModelFlightNumberData(((MutableLiveData)object), fieldId);
            }
            case 4: {
                return this.onChangeViewModelStartTimeTextData(((MutableLiveData)object), fieldId);
            }
            case 5: {
                return this.onChangeViewModelUseTimeData(((MutableLiveData)object), fieldId);
            }
            case 6: {
                return this.onChangeViewModelVipLevelData(((MutableLiveData)object), fieldId);
            }
            case 7: {
                return this.onChangeViewModelSubtypeLabelData(((MutableLiveData)object), fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeViewModelClearancePortNameData(MutableLiveData data, int fieldId) {
        // fieldId 0 means the LiveData's value as a whole changed; any other id is ignored and
        // returns false.
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x4 matches the 0x304 read and write masks for the port name, which drives dropText
            // and the tips box.
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeViewModelEndAddressTextData(MutableLiveData data, int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x2 is the end-address bit, written to endAddress.
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelFlightNumberData(MutableLiveData data, int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x8 is the flight-number bit, written to endTime.
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeViewModelStartAddressTextData(MutableLiveData data, int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x1 is the start-address-text bit, written to priceText.
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelStartTimeTextData(MutableLiveData data, int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x10 is the start-time-text bit, written to pickupText.
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeViewModelSubtypeLabelData(MutableLiveData data, int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x80 is the subtype-label bit, which drives the time box's visibility and the
            // startTime text.
            this.mDirtyFlags |= 0x80L;
        }
        return true;
    }

    private boolean onChangeViewModelUseTimeData(MutableLiveData data, int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x20 is the use-time bit, written to durationText.
            this.mDirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeViewModelVipLevelData(MutableLiveData data, int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x40 is the VIP-level bit, which drives distanceText's visibility.
            this.mDirtyFlags |= 0x40L;
        }
        return true;
    }

    // 0x100 is the view model bit; the listener block reads it with the full-rebind bit 0x200.
    public final void setViewModel(OrderHallViewModel viewModel) {
        // The model is assigned before the bit is set, so the scheduled bind reads the new model
        // and re-registers every LiveData from it.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
