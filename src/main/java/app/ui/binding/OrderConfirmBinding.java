/*
 * Drives an order-confirmation screen from an OrderViewModel2 by pushing LiveData values into
 * labels, visibilities and an included process-buttons binding. State lives in dirtyFlags: bit 1
 * << n marks observed field n as changed, 0x10000 marks a new view model, 0x20000 marks a full
 * invalidate, and higher bits record branch outcomes within one pass. Change callbacks and setters
 * set bits under the object lock and request a rebind. executeBindings takes and clears the flags,
 * re-reads only the LiveData whose masks match, and derives visibilities, some of which also need
 * the page to be visible. It then updates the views and runs the included binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.MapView;
import com.vellara.driver.viewmodel.OrderViewModel2;

import app.drawable.LayoutIds;
import app.drawable.ViewIds;

import id.ss564.lib.slidingbutton.SlidingButton;

public final class OrderConfirmBinding extends OrderProcessBaseBinding {

    // Included layouts: the process buttons layout is bound at index 17 inside view 11
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to slots 18–27 of the array mapBindings returns; the private constructor reads
     * these slots by the same numbers, so both must change together.
     */
    public static final SparseIntArray viewIdsToIndex;

    static {
        // 28 is the total view count and must equal the count passed to mapBindings in the public
        // constructor.
        includes = new ViewDataBinding.IncludedLayouts(28);
        // The included binding fills slot 17 and its host view fills slot 11; the constructor
        // casts them to SelectableItemBinding and ConstraintLayout.
        includes.setIncludes(11,
                new String[]{"layout_process_buttons_v2"},
                new int[]{17},
                new int[]{LayoutIds.layout_process_buttons_v2});
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(ViewIds.confirm_amapView, 18);
        viewIdsToIndex.put(ViewIds.order_back, 19);
        viewIdsToIndex.put(ViewIds.orderBtnLocation, 20);
        viewIdsToIndex.put(ViewIds.bottom_box, 21);
        viewIdsToIndex.put(ViewIds.bg_one, 22);
        viewIdsToIndex.put(ViewIds.bg_two, 23);
        viewIdsToIndex.put(ViewIds.icon_time, 24);
        viewIdsToIndex.put(ViewIds.icon_start, 25);
        viewIdsToIndex.put(ViewIds.icon_end, 26);
        viewIdsToIndex.put(ViewIds.slidingButton, 27);
    }

    public final TextView tvStartHint;
    public final TextView tvRemark;
    public final TextView tvPromo;
    /**
     * Starts with every bit set so nothing is skipped before the constructor's invalidateAll
     * narrows it to 0x20000. Bits 0x1 to 0x8000 belong to field ids 0 to 15, one each, matching
     * the onChange handlers below.
     */
    public long dirtyFlags = -1L;

    public OrderConfirmBinding(View view) {
        // mapBindings walks the tree under view and returns an array of 28 slots holding the found
        // views and the included binding, which the private constructor unpacks by index.
        this(view, ViewDataBinding.mapBindings(null, view, 28, includes, viewIdsToIndex));
    }

    private OrderConfirmBinding(View view, Object[] objects) {
        super(null, view,
                (View) objects[22],
                (View) objects[23],
                (LinearLayout) objects[9],
                (LinearLayout) objects[1],
                (LinearLayout) objects[4],
                (LinearLayout) objects[7],
                (MapView) objects[18],
                (TextView) objects[16],
                (TextView) objects[6],
                (ImageView) objects[19],
                (CardView) objects[20],
                (SelectableItemBinding) objects[17],
                (ConstraintLayout) objects[11],
                (LinearLayout) objects[13],
                (TextView) objects[14],
                (SlidingButton) objects[27],
                (TextView) objects[15],
                (TextView) objects[12],
                (TextView) objects[8],
                (TextView) objects[5]);
        ((ConstraintLayout) objects[0]).setTag(null);

        // These three TextViews are kept by this class rather than passed to the superclass, and
        // each has its tag cleared like the base-class views below.
        tvStartHint = (TextView) objects[10];
        tvStartHint.setTag(null);
        tvRemark = (TextView) objects[2];
        tvRemark.setTag(null);
        tvPromo = (TextView) objects[3];
        tvPromo.setTag(null);

        // Linking the included binding back to this one makes its rebind requests go through this
        // binding, so both update in one pass.
        if (processButtons != null) {
            processButtons.mContainingBinding = this;
        }

        orderBackLayout.setTag(null);
        orderLocationLayout.setTag(null);
        bottomBoxLayout.setTag(null);
        statusLayout.setTag(null);
        orderBackLabel.setTag(null);
        orderLocationLabel.setTag(null);
        orderBoxLayout.setTag(null);
        timeLayout.setTag(null);
        timeLabel.setTag(null);
        endLabel.setTag(null);
        startTimeLabel.setTag(null);
        totalLabel.setTag(null);
        priceLabel.setTag(null);

        // setRootTag attaches this binding to the root view so it can be looked up from the view
        // later; invalidateAll must come after all fields are set because it calls
        // processButtons.invalidateAll and schedules the first executeBindings.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Copy and clear the flags under the same lock the change handlers use, so a change that
        // lands while this pass runs sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        // With a null view model each LiveData below is null: strings stay null, safeUnbox turns
        // the missing Booleans into false and the Integer into 0, and the derived visibilities
        // come out GONE.
        OrderViewModel2 orderViewModel = this.orderViewModel;
        String custName = null;
        String orderTitle = null;
        boolean hasNote = false;
        String orderNote = null;
        int isRealtimeVisible = 0;
        String payRecord = null;
        String hintText = null;
        String cityName = null;
        boolean navVisible = false;
        boolean cancelVisible = false;
        boolean isVipTwo = false;
        String titleText = null;
        int priceGone = 0;
        String priceText = null;
        String subtitleText = null;
        int actionGone = 0;
        boolean pageVisible = false;

        // Each mask is the field's own bit plus 0x10000 and 0x20000: 0x30001 re-reads the customer
        // name when that LiveData changed, when a new view model was set, or on a full invalidate.
        if ((dirty & 0x30001L) != 0L) {
            MutableLiveData<String> nameData = orderViewModel != null ? orderViewModel.getCustomerName() : null;
            // Registering under field id 0 swaps any earlier LiveData for this one, so later
            // changes arrive in onFieldChange as id 0 and set bit 0x1.
            updateLiveDataRegistration(0, nameData);
            if (nameData != null) {
                custName = nameData.getValue();
            }
        }
        if ((dirty & 0x30002L) != 0L) {
            MutableLiveData<String> titleData = orderViewModel != null ? orderViewModel.getOrderTitle() : null;
            updateLiveDataRegistration(1, titleData);
            if (titleData != null) {
                orderTitle = titleData.getValue();
            }
        }
        // 0x30024 adds the page-visibility bit 0x20 to the note bit 0x4, because the note's
        // visibility below also depends on page visibility; the nav, cancel and VIP masks follow
        // the same pattern.
        if ((dirty & 0x30024L) != 0L) {
            MutableLiveData<String> noteData = orderViewModel != null ? orderViewModel.getOrderNote() : null;
            updateLiveDataRegistration(2, noteData);
            if (noteData != null) {
                orderNote = noteData.getValue();
            }
            // Only null counts as no note; an empty string still sets hasNote.
            hasNote = orderNote != null;
            if ((dirty & 0x30024L) != 0L) {
                // Records which way hasNote went: 0x80000 for a note, 0x40000 for none. The
                // 0x80000 bit later decides whether page visibility is read at all.
                dirty |= hasNote ? 0x80000L : 0x40000L;
            }
        }
        if ((dirty & 0x30008L) != 0L) {
            MutableLiveData<Boolean> realtimeData = orderViewModel != null ? orderViewModel.isRealtimeVisible() : null;
            updateLiveDataRegistration(3, realtimeData);
            // safeUnbox maps a null Boolean to false, so an unset LiveData hides the time layout.
            boolean visible = ViewDataBinding.safeUnbox(realtimeData != null ? realtimeData.getValue() : null);
            if ((dirty & 0x30008L) != 0L) {
                dirty |= visible ? 0x8000000000L : 0x4000000000L;
            }
            isRealtimeVisible = visible ? View.VISIBLE : View.GONE;
        }
        if ((dirty & 0x30010L) != 0L) {
            // The LiveData is raw, so its value is cast to String here; it must hold a String or
            // null.
            MutableLiveData payData = orderViewModel != null ? orderViewModel.getPayRecord() : null;
            updateLiveDataRegistration(4, payData);
            if (payData != null) {
                payRecord = (String) payData.getValue();
            }
        }
        if ((dirty & 0x30040L) != 0L) {
            MutableLiveData<String> hintData = orderViewModel != null ? orderViewModel.getHintText() : null;
            updateLiveDataRegistration(6, hintData);
            if (hintData != null) {
                hintText = hintData.getValue();
            }
        }
        if ((dirty & 0x30080L) != 0L) {
            MutableLiveData<String> cityData = orderViewModel != null ? orderViewModel.getCityName() : null;
            updateLiveDataRegistration(7, cityData);
            if (cityData != null) {
                cityName = cityData.getValue();
            }
        }
        if ((dirty & 0x30120L) != 0L) {
            MutableLiveData<Boolean> navData = orderViewModel != null ? orderViewModel.isNavVisible() : null;
            updateLiveDataRegistration(8, navData);
            navVisible = ViewDataBinding.safeUnbox(navData != null ? navData.getValue() : null);
            if ((dirty & 0x30120L) != 0L) {
                // A true nav value sets 0x200000000, one of the four bits that enable the
                // page-visibility read below.
                dirty |= navVisible ? 0x200000000L : 0x100000000L;
            }
        }
        if ((dirty & 0x30220L) != 0L) {
            MutableLiveData<Boolean> cancelData = orderViewModel != null ? orderViewModel.isCancelVisible() : null;
            updateLiveDataRegistration(9, cancelData);
            cancelVisible = ViewDataBinding.safeUnbox(cancelData != null ? cancelData.getValue() : null);
            if ((dirty & 0x30220L) != 0L) {
                dirty |= cancelVisible ? 0x800000L : 0x400000L;
            }
        }
        if ((dirty & 0x30420L) != 0L) {
            MutableLiveData<Integer> vipData = orderViewModel != null ? orderViewModel.getVipLevel() : null;
            updateLiveDataRegistration(10, vipData);
            int vipLevel = ViewDataBinding.safeUnbox(vipData != null ? vipData.getValue() : null);
            // Only a level of exactly 2 counts; a null level unboxes to 0 and gives false.
            boolean isTwo = vipLevel == 2;
            if ((dirty & 0x30420L) != 0L) {
                dirty |= isTwo ? 0x800000000L : 0x400000000L;
            }
            isVipTwo = isTwo;
        }
        if ((dirty & 0x31000L) != 0L) {
            MutableLiveData<String> titleData = orderViewModel != null ? orderViewModel.getTitleText() : null;
            updateLiveDataRegistration(12, titleData);
            if (titleData != null) {
                titleText = titleData.getValue();
            }
        }
        if ((dirty & 0x32000L) != 0L) {
            MutableLiveData<String> priceData = orderViewModel != null ? orderViewModel.getOrderPrice() : null;
            updateLiveDataRegistration(13, priceData);
            if (priceData != null) {
                priceText = priceData.getValue();
            }
            // Only a null price hides the location layout; an empty string keeps it VISIBLE and
            // sets empty text.
            boolean priceEmpty = priceText == null;
            if ((dirty & 0x32000L) != 0L) {
                dirty |= priceEmpty ? 0x8000000L : 0x4000000L;
            }
            priceGone = priceEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirty & 0x34000L) != 0L) {
            MutableLiveData<String> subtitleData = orderViewModel != null ? orderViewModel.getSubtitleText() : null;
            updateLiveDataRegistration(14, subtitleData);
            if (subtitleData != null) {
                subtitleText = subtitleData.getValue();
            }
        }
        if ((dirty & 0x38000L) != 0L) {
            MutableLiveData<Boolean> actionData = orderViewModel != null ? orderViewModel.isActionVisible() : null;
            updateLiveDataRegistration(15, actionData);
            boolean actionVisible = ViewDataBinding.safeUnbox(actionData != null ? actionData.getValue() : null);
            if ((dirty & 0x38000L) != 0L) {
                dirty |= actionVisible ? 0x2000000L : 0x1000000L;
            }
            // Holds VISIBLE for true and GONE for false or null; it is applied to startTimeLabel.
            actionGone = actionVisible ? View.VISIBLE : View.GONE;
        }
        // 0xa00880000 is the true-branch bits of note, nav, cancel and VIP, so page visibility is
        // read only if at least one of those holds in this pass. Example: no note, nav false,
        // cancel false and VIP level 1 set none of them, so pageVisible stays false, field 5's
        // registration is not touched, and all four gated visibilities become GONE, as the AND
        // would give anyway.
        if ((dirty & 0xa00880000L) != 0L) {
            MutableLiveData<Boolean> pageData = orderViewModel != null ? orderViewModel.isPageVisible() : null;
            updateLiveDataRegistration(5, pageData);
            pageVisible = ViewDataBinding.safeUnbox(pageData != null ? pageData.getValue() : null);
        }

        // The following views are shown only while the page itself is visible
        int noteVisibility;
        // Shown only when the order has a note and the page is visible; a note with page
        // visibility false still gives GONE.
        if ((dirty & 0x30024L) != 0L) {
            boolean noteVis = hasNote && pageVisible;
            if ((dirty & 0x30024L) != 0L) {
                dirty |= noteVis ? 0x200000L : 0x100000L;
            }
            noteVisibility = noteVis ? View.VISIBLE : View.GONE;
        } else {
            // This 0 is never applied, because bottomBoxLayout is updated only under this same
            // mask.
            noteVisibility = 0;
        }

        int cancelVisibility;
        // Cancel status shows only when cancel is allowed and the page is visible; the nav and VIP
        // blocks below apply the same AND rule to their views.
        if ((dirty & 0x30220L) != 0L) {
            boolean cancelVis = cancelVisible && pageVisible;
            if ((dirty & 0x30220L) != 0L) {
                dirty |= cancelVis ? 0x2000000000L : 0x1000000000L;
            }
            cancelVisibility = cancelVis ? View.VISIBLE : View.GONE;
        } else {
            cancelVisibility = 0;
        }

        int navVisibility;
        if ((dirty & 0x30120L) != 0L) {
            boolean navVis = navVisible && pageVisible;
            if ((dirty & 0x30120L) != 0L) {
                dirty |= navVis ? 0x80000000L : 0x40000000L;
            }
            navVisibility = navVis ? View.VISIBLE : View.GONE;
        } else {
            navVisibility = 0;
        }

        int vipVisibility;
        if ((dirty & 0x30420L) != 0L) {
            boolean vipVis = isVipTwo && pageVisible;
            if ((dirty & 0x30420L) != 0L) {
                dirty |= vipVis ? 0x20000000L : 0x10000000L;
            }
            vipVisibility = vipVis ? View.VISIBLE : View.GONE;
        } else {
            vipVisibility = 0;
        }

        // Each view is written only under the mask that computed its value, so a pass triggered by
        // one LiveData leaves the views fed by the others untouched.
        if ((dirty & 0x30120L) != 0L) {
            orderBackLayout.setVisibility(navVisibility);
        }
        // The price feeds two views: its null test drives orderLocationLayout's visibility, and
        // its text goes into tvRemark.
        if ((dirty & 0x32000L) != 0L) {
            orderLocationLayout.setVisibility(priceGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvRemark, priceText);
        }
        if ((dirty & 0x30024L) != 0L) {
            bottomBoxLayout.setVisibility(noteVisibility);
        }
        if ((dirty & 0x30220L) != 0L) {
            statusLayout.setVisibility(cancelVisibility);
        }
        if ((dirty & 0x30002L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(orderBackLabel, orderTitle);
        }
        if ((dirty & 0x30420L) != 0L) {
            orderLocationLabel.setVisibility(vipVisibility);
        }
        if ((dirty & 0x34000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvStartHint, subtitleText);
        }
        if ((dirty & 0x30010L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvPromo, payRecord);
        }
        // Only the full-invalidate bit selects the process buttons; setting a new view model alone
        // does not call setSelected again.
        if ((dirty & 0x20000L) != 0L) {
            processButtons.setSelected(true);
        }
        // The included binding gets the view model on either a new model or a full invalidate, so
        // it always follows the current model.
        if ((dirty & 0x30000L) != 0L) {
            processButtons.setViewModel(orderViewModel);
        }
        if ((dirty & 0x30008L) != 0L) {
            timeLayout.setVisibility(isRealtimeVisible);
        }
        if ((dirty & 0x31000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(timeLabel, titleText);
        }
        if ((dirty & 0x30001L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(endLabel, custName);
        }
        if ((dirty & 0x30080L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(startTimeLabel, cityName);
        }
        // startTimeLabel takes its text from the city name and its visibility from the action
        // flag, under two separate masks.
        if ((dirty & 0x38000L) != 0L) {
            startTimeLabel.setVisibility(actionGone);
        }
        if ((dirty & 0x30040L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(totalLabel, hintText);
        }
        // The note text uses 0x30004, without the page bit, so a page-visibility change alone
        // re-runs the note's visibility but not its text.
        if ((dirty & 0x30004L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(priceLabel, orderNote);
        }

        // Runs the included binding's pending pass after this one has handed it the view model, so
        // it reads the model set above.
        processButtons.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending when any bit is set here, including a change bit from the buttons, or when the
        // included binding has its own work.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (processButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, so any pending field bits are replaced by 0x20000. That bit is
        // in every per-field mask, so the next pass re-reads each LiveData except page visibility,
        // which still depends on the branch bits.
        synchronized (this) {
            dirtyFlags = 0x20000L;
        }
        // The included binding is invalidated too, and the rebind request schedules
        // executeBindings.
        processButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object localField, int fieldIndex) {
        // fieldId is the local id used in updateLiveDataRegistration and picks the handler whose
        // bit is 1 << fieldId; unknown ids return false, so no rebind follows.
        switch (fieldId) {
            case 0:
                return onChangeOrderViewModelCustomerName((MutableLiveData) localField, fieldIndex);
            case 1:
                return onChangeOrderViewModelOrderTitle((MutableLiveData) localField, fieldIndex);
            case 2:
                return onChangeOrderViewModelOrderNote((MutableLiveData) localField, fieldIndex);
            case 3:
                return onChangeOrderViewModelIsRealtimeVisible((MutableLiveData) localField, fieldIndex);
            case 4:
                return onChangeOrderViewModelPayRecord((MutableLiveData) localField, fieldIndex);
            case 5:
                return onChangeOrderViewModelIsPageVisible((MutableLiveData) localField, fieldIndex);
            case 6:
                return onChangeOrderViewModelHintText((MutableLiveData) localField, fieldIndex);
            case 7:
                return onChangeOrderViewModelCityName((MutableLiveData) localField, fieldIndex);
            case 8:
                return onChangeOrderViewModelIsNavVisible((MutableLiveData) localField, fieldIndex);
            case 9:
                return onChangeOrderViewModelIsCancelVisible((MutableLiveData) localField, fieldIndex);
            case 10:
                return onChangeOrderViewModelVipLevel((MutableLiveData) localField, fieldIndex);
            case 11:
                return onChangeProcessButtons((SelectableItemBinding) localField, fieldIndex);
            case 12:
                return onChangeOrderViewModelTitleText((MutableLiveData) localField, fieldIndex);
            case 13:
                return onChangeOrderViewModelOrderPrice((MutableLiveData) localField, fieldIndex);
            case 14:
                return onChangeOrderViewModelSubtitleText((MutableLiveData) localField, fieldIndex);
            case 15:
                return onChangeOrderViewModelIsActionVisible((MutableLiveData) localField, fieldIndex);
        }
        return false;
    }

    /**
     * Each handler reacts only to fieldIndex 0 and sets its bit under the lock; returning true
     * tells the data-binding runtime to schedule a rebind.
     */
    private boolean onChangeOrderViewModelCustomerName(MutableLiveData customerName, int fieldIndex) {
        if (fieldIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderViewModelOrderTitle(MutableLiveData orderTitle, int fieldIndex) {
        if (fieldIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderViewModelOrderNote(MutableLiveData orderNote, int fieldIndex) {
        if (fieldIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderViewModelIsRealtimeVisible(MutableLiveData isRealtimeVisible, int fieldIndex) {
        if (fieldIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderViewModelPayRecord(MutableLiveData payRecord, int fieldIndex) {
        if (fieldIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderViewModelIsPageVisible(MutableLiveData isPageVisible, int fieldIndex) {
        if (fieldIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderViewModelHintText(MutableLiveData hintText, int fieldIndex) {
        if (fieldIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderViewModelCityName(MutableLiveData cityName, int fieldIndex) {
        if (fieldIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderViewModelIsNavVisible(MutableLiveData isNavVisible, int fieldIndex) {
        if (fieldIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderViewModelIsCancelVisible(MutableLiveData isCancelVisible, int fieldIndex) {
        if (fieldIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderViewModelVipLevel(MutableLiveData vipLevel, int fieldIndex) {
        if (fieldIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProcessButtons(SelectableItemBinding processButtons, int fieldIndex) {
        if (fieldIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderViewModelTitleText(MutableLiveData titleText, int fieldIndex) {
        if (fieldIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderViewModelOrderPrice(MutableLiveData orderPrice, int fieldIndex) {
        if (fieldIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderViewModelSubtitleText(MutableLiveData subtitleText, int fieldIndex) {
        if (fieldIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderViewModelIsActionVisible(MutableLiveData isActionVisible, int fieldIndex) {
        if (fieldIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Passing the owner on lets the included binding's LiveData observers follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(owner);
        processButtons.setLifecycleOwner(owner);
    }

    // 0x10000 is the view model bit that every mask in executeBindings() carries.
    @Override
    public final void setViewModel(OrderViewModel2 viewModel) {
        // Stored before the bit is set, so the rebind it triggers reads the new model; a null
        // model clears the registration of each block that runs on the next pass.
        this.orderViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
