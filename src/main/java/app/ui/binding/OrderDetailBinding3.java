/*
 * Binds the order detail screen's views to an OrderViewModel2. LiveData values become text and
 * visibility on those views. The view model, the lifecycle owner and invalidation are forwarded to
 * two included SelectableItemBinding layouts. The constructor maps the inflated hierarchy into a
 * 41-slot array, passes most slots to the superclass, keeps three text views itself and ends with
 * invalidateAll. Each LiveData is registered under a local field id; a change reaches
 * onFieldChange, which sets bit 1 << id in mDirtyFlags. The next executeBindings takes and clears
 * those bits, recomputes only the affected values and writes only the affected views, with
 * mDirtyFlags guarded by synchronizing on the binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.drawable.LayoutIds;
import app.drawable.ViewIds;
import com.vellara.driver.ui.views.CustomFloatingActionButton;
import com.vellara.driver.viewmodel.OrderViewModel2;
import com.liys.view.LineProView;

import id.ss564.lib.slidingbutton.SlidingButton;

/**
 * Most view references are fields of ModelSettingContentBinding, filled by the constructor below,
 * and executeBindings reads them from there. This class adds three text views, the dirty-bit state
 * and the change handlers.
 */
public final class OrderDetailBinding3 extends ModelSettingContentBinding {

    /**
     * Two includes of layout_process_buttons_v2, one inside the root at slot 0 and one inside the
     * view at slot 15. Their bindings land in slots 25 and 24, which the constructor casts to
     * SelectableItemBinding. The size 41 must match the slot count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression are placed in slots 26 to 40. These slots
     * come after the tagged slots 0 to 25, so both kinds share one array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bound text views held here rather than in the superclass: slot 14 becomes titleText, slot 6
     * addressText and slot 7 subtitleText.
     */
    public final TextView addressText;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * Bits 0 to 23 mark a changed field, bit n for local field id n, and invalidateAll sets bit
     * 25. Bits 26 to 61 are OR'd only into the local copy inside executeBindings and are never
     * stored here.
     */
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(0, new String[] {"layout_process_buttons_v2"}, new int[] {25}, new int[] {LayoutIds.layout_process_buttons_v2});
        sIncludes.setIncludes(15, new String[] {"layout_process_buttons_v2"}, new int[] {24}, new int[] {LayoutIds.layout_process_buttons_v2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.statusBar, 26);
        sViewsWithIds.put(ViewIds.order_back, 27);
        sViewsWithIds.put(ViewIds.address, 28);
        sViewsWithIds.put(ViewIds.orderBtnLocation, 29);
        sViewsWithIds.put(ViewIds.bottom_box, 30);
        sViewsWithIds.put(ViewIds.bg_one, 31);
        sViewsWithIds.put(ViewIds.bg_two, 32);
        sViewsWithIds.put(ViewIds.icon_time, 33);
        sViewsWithIds.put(ViewIds.order_detail_layout_title, 34);
        sViewsWithIds.put(ViewIds.line_progress_view, 35);
        sViewsWithIds.put(ViewIds.order_down_time, 36);
        sViewsWithIds.put(ViewIds.order_down_timeout, 37);
        sViewsWithIds.put(ViewIds.slidingButton, 38);
        sViewsWithIds.put(ViewIds.fbtnBack, 39);
        sViewsWithIds.put(ViewIds.slidingButtonNavi, 40);
    }

    /**
     * mapBindings walks the view with no DataBindingComponent and fills a 41-slot array. It finds
     * views by tag, by the include table and by the id table above.
     */
    public OrderDetailBinding3(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 41, sIncludes, sViewsWithIds));
    }

    /**
     * Private, so the mapped array is built once and shared by the super call and the field
     * assignments. The argument order follows the superclass constructor's parameters, which fixes
     * which slot becomes which field.
     */
    private OrderDetailBinding3(View view, Object[] objArr) {
        super(null, view, (TextView) objArr[28], (ConstraintLayout) objArr[1], (View) objArr[31], (View) objArr[32],
                (ConstraintLayout) objArr[30], (LinearLayout) objArr[13], (LinearLayout) objArr[5], (CardView) objArr[3],
                (LinearLayout) objArr[8], (LinearLayout) objArr[11], (TextView) objArr[4], (TextView) objArr[22],
                (CustomFloatingActionButton) objArr[39], (ImageView) objArr[21], (ImageView) objArr[19],
                (TextView) objArr[10], (FrameLayout) objArr[18], (LineProView) objArr[35], (ConstraintLayout) objArr[0],
                (ImageView) objArr[27], (CardView) objArr[29], (SelectableItemBinding) objArr[24],
                (SelectableItemBinding) objArr[25], (ConstraintLayout) objArr[15], (TextView) objArr[17],
                (TextView) objArr[23], (TextView) objArr[36], (TextView) objArr[37], (TextView) objArr[2],
                (SlidingButton) objArr[38], (SlidingButton) objArr[40], (TextView) objArr[20], (TextView) objArr[16],
                (View) objArr[26], (TextView) objArr[12], (TextView) objArr[9]);
        // Every bit is marked dirty while the fields are being set up. invalidateAll at the end
        // replaces this with bit 25 alone.
        this.mDirtyFlags = -1L;
        // mapBindings found these views through their tags; each tag is cleared once the reference
        // is held in a field.
        this.switchContainer.setTag(null);
        this.rootLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.infoCard.setTag(null);
        this.timesLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.closeIcon.setTag(null);
        this.helpIcon.setTag(null);
        this.warningView.setTag(null);
        this.progressContainer.setTag(null);
        // These three slots are not part of the superclass arguments, so they are cast and stored
        // here.
        this.titleText = (TextView) objArr[14];
        this.titleText.setTag(null);
        this.addressText = (TextView) objArr[6];
        this.addressText.setTag(null);
        this.subtitleText = (TextView) objArr[7];
        this.subtitleText.setTag(null);
        this.contentLayout.setTag(null);
        // Registers each included binding as contained in this one, so its rebinds are driven
        // through this parent.
        setContainedBinding(this.toggleOne);
        setContainedBinding(this.toggleTwo);
        this.bottomLayout.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelFour.setTag(null);
        this.titleSubView.setTag(null);
        this.orderTimeView.setTag(null);
        this.detailView.setTag(null);
        this.remainderView.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil can retrieve it from the
        // view.
        setRootTag(view);
        // Runs last because it touches toggleOne and toggleTwo, which must already be set by the
        // super call. It schedules the first full pass.
        invalidateAll();
    }

    /**
     * Runs in three stages. First it reads each dirty LiveData and records which way each boolean
     * went as a branch bit in the local dirtyFlags. Next it combines six of those booleans with
     * isDisconnect. Last it writes only the views whose mask matches, then runs both included
     * bindings.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock. A change arriving while views are being
        // written sets a fresh bit and is handled on the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // With a null viewModel every LiveData lookup is null. Each registration then drops its
        // observer and each computed visibility becomes 8 (View.GONE), with texts null.
        OrderViewModel2 viewModel = this.viewModel;
        // Every local gets a value on every path: computed under its mask, or else a default of
        // false, 0 or null. Each write below therefore reads a defined value.
        boolean refreshing;
        boolean hasCancelByClick;
        int errorBarVisibility;
        String waitTimeoutTextValue;
        String eventTextValue;
        String addressTextValue;
        int actionButtonVisibility;
        boolean bottomBarTypeTwo;
        String cancelByClickValue;
        boolean addressEmpty;
        int callVisibility;
        String runMapValue;
        String navigationTextValue;
        boolean cancelButtonVisible;
        String startRouteCostValue;
        String btnToDoValue;
        boolean btnTextVisible;
        int addressVisibility;
        int navigationButtonVisibility;
        String textView40Value;
        String titleTextValue;
        int waitTimeoutVisibility;
        String holdTimeHollowReasonValue;
        // the high bits record which branch each value took, so isDisconnect is only read when a combination needs it
        if ((dirtyFlags & 0x3ffebffL) != 0L) {
            // Each mask pairs a field bit with bits 24 and 25 (0x3000000), so a full invalidate
            // recomputes everything. The six values later combined with isDisconnect also include
            // bit 4, so 0x3000011 is bits 0, 4, 24 and 25, and an isDisconnect change alone
            // recomputes them.
            if ((dirtyFlags & 0x3000011L) != 0L) {
                MutableLiveData<Boolean> viewModelIsAddressEmpty = viewModel != null ? viewModel.isAddressEmpty : null;
                // Moves the observer held under id 0 to this LiveData, or removes it when the
                // LiveData is null, so case 0 of onFieldChange fires on its next change.
                updateLiveDataRegistration(0, viewModelIsAddressEmpty);
                addressEmpty = ViewDataBinding.safeUnbox(viewModelIsAddressEmpty != null ? viewModelIsAddressEmpty.getValue() : null);
                // Bit 57 records true and bit 56 false. Bit 57 is one of the bits that later
                // forces isDisconnect to be read.
                dirtyFlags |= addressEmpty ? 144115188075855872L : 72057594037927936L;
            } else {
                addressEmpty = false;
            }
            if ((dirtyFlags & 0x3000002L) != 0L) {
                MutableLiveData<Boolean> viewModelErrorBarVisibility = viewModel != null ? viewModel.errorBarVisibility : null;
                updateLiveDataRegistration(1, viewModelErrorBarVisibility);
                boolean errorBarVisible = ViewDataBinding.safeUnbox(viewModelErrorBarVisibility != null ? viewModelErrorBarVisibility.getValue() : null);
                // Bit 33 records true and bit 32 false. true maps to 0 (View.VISIBLE) and false to
                // 8 (View.GONE); a null value unboxes to false, so an unset LiveData hides
                // subtitleView and closeIcon.
                dirtyFlags |= errorBarVisible ? 8589934592L : 4294967296L;
                errorBarVisibility = errorBarVisible ? 0 : 8;
            } else {
                errorBarVisibility = 0;
            }
            // Same true-to-0 and false-to-8 mapping as above, with branch bits 53 and 52. The
            // result drives helpIcon and titleSubView.
            if ((dirtyFlags & 0x3000004L) != 0L) {
                MutableLiveData<Boolean> viewModelCallVisibility = viewModel != null ? viewModel.isCallVisible() : null;
                updateLiveDataRegistration(2, viewModelCallVisibility);
                boolean callVisible = ViewDataBinding.safeUnbox(viewModelCallVisibility != null ? viewModelCallVisibility.getValue() : null);
                dirtyFlags |= callVisible ? 9007199254740992L : 4503599627370496L;
                callVisibility = callVisible ? 0 : 8;
            } else {
                callVisibility = 0;
            }
            // Branch bits 41 and 40. The result sets only labelOne's visibility.
            if ((dirtyFlags & 0x3000008L) != 0L) {
                MutableLiveData<Boolean> viewModelNavigationButtonVisibility = viewModel != null ? viewModel.isNavVisible() : null;
                updateLiveDataRegistration(3, viewModelNavigationButtonVisibility);
                boolean navigationButtonVisible = ViewDataBinding.safeUnbox(viewModelNavigationButtonVisibility != null ? viewModelNavigationButtonVisibility.getValue() : null);
                dirtyFlags |= navigationButtonVisible ? 2199023255552L : 1099511627776L;
                navigationButtonVisibility = navigationButtonVisible ? 0 : 8;
            } else {
                navigationButtonVisibility = 0;
            }
            // Branch bits 59 and 58. The result sets progressContainer's visibility.
            if ((dirtyFlags & 0x3000020L) != 0L) {
                MutableLiveData<Boolean> viewModelWaitTimeout = viewModel != null ? viewModel.isWaitTimeout() : null;
                updateLiveDataRegistration(5, viewModelWaitTimeout);
                boolean waitTimeoutVisible = ViewDataBinding.safeUnbox(viewModelWaitTimeout != null ? viewModelWaitTimeout.getValue() : null);
                dirtyFlags |= waitTimeoutVisible ? 576460752303423488L : 288230376151711744L;
                waitTimeoutVisibility = waitTimeoutVisible ? 0 : 8;
            } else {
                waitTimeoutVisibility = 0;
            }
            if ((dirtyFlags & 0x3000040L) != 0L) {
                MutableLiveData<String> viewModelWaitTimeoutText = viewModel != null ? viewModel.waitTimeoutText : null;
                updateLiveDataRegistration(6, viewModelWaitTimeoutText);
                // Strings pass through unchanged with no branch bit, because nothing else is
                // derived from them.
                waitTimeoutTextValue = viewModelWaitTimeoutText != null ? viewModelWaitTimeoutText.getValue() : null;
            } else {
                waitTimeoutTextValue = null;
            }
            if ((dirtyFlags & 0x3000090L) != 0L) {
                MutableLiveData<Boolean> viewModelBtnText = viewModel != null ? viewModel.btnText : null;
                updateLiveDataRegistration(7, viewModelBtnText);
                btnTextVisible = ViewDataBinding.safeUnbox(viewModelBtnText != null ? viewModelBtnText.getValue() : null);
                // Bit 55 for true and 54 for false. The raw boolean is kept here and turned into a
                // visibility only after isDisconnect is known.
                dirtyFlags |= btnTextVisible ? 36028797018963968L : 18014398509481984L;
            } else {
                btnTextVisible = false;
            }
            if ((dirtyFlags & 0x3000110L) != 0L) {
                MutableLiveData<Boolean> viewModelCancelButtonVisibility = viewModel != null ? viewModel.isCancelVisible() : null;
                updateLiveDataRegistration(8, viewModelCancelButtonVisibility);
                cancelButtonVisible = ViewDataBinding.safeUnbox(viewModelCancelButtonVisibility != null ? viewModelCancelButtonVisibility.getValue() : null);
                // Bit 43 for true and 42 for false. Like btnTextVisible, this value is gated by
                // isDisconnect below.
                dirtyFlags |= cancelButtonVisible ? 8796093022208L : 4398046511104L;
            } else {
                cancelButtonVisible = false;
            }
            if ((dirtyFlags & 0x3000210L) != 0L) {
                MutableLiveData<Boolean> viewModelIsRefreshing = viewModel != null ? viewModel.isRefreshing() : null;
                updateLiveDataRegistration(9, viewModelIsRefreshing);
                refreshing = ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : null);
                // Bit 39 for true and 38 for false. This value is gated by isDisconnect below.
                dirtyFlags |= refreshing ? 549755813888L : 274877906944L;
            } else {
                refreshing = false;
            }
            if ((dirtyFlags & 0x3000800L) != 0L) {
                MutableLiveData<String> viewModelHoldTimeHollowReason = viewModel != null ? viewModel.holdTimeHollowReason : null;
                updateLiveDataRegistration(11, viewModelHoldTimeHollowReason);
                holdTimeHollowReasonValue = viewModelHoldTimeHollowReason != null ? viewModelHoldTimeHollowReason.getValue() : null;
            } else {
                holdTimeHollowReasonValue = null;
            }
            if ((dirtyFlags & 0x3002000L) != 0L) {
                MutableLiveData<String> viewModelRunMap = viewModel != null ? viewModel.runMap : null;
                updateLiveDataRegistration(13, viewModelRunMap);
                runMapValue = viewModelRunMap != null ? viewModelRunMap.getValue() : null;
            } else {
                runMapValue = null;
            }
            if ((dirtyFlags & 0x3004000L) != 0L) {
                MutableLiveData<String> viewModelStartRouteCost = viewModel != null ? viewModel.startRouteCost : null;
                updateLiveDataRegistration(14, viewModelStartRouteCost);
                startRouteCostValue = viewModelStartRouteCost != null ? viewModelStartRouteCost.getValue() : null;
            } else {
                startRouteCostValue = null;
            }
            if ((dirtyFlags & 0x3008000L) != 0L) {
                MutableLiveData<String> viewModelEventText = viewModel != null ? viewModel.eventText : null;
                updateLiveDataRegistration(15, viewModelEventText);
                eventTextValue = viewModelEventText != null ? viewModelEventText.getValue() : null;
            } else {
                eventTextValue = null;
            }
            if ((dirtyFlags & 0x3010010L) != 0L) {
                MutableLiveData<String> viewModelCancelByClick = viewModel != null ? viewModel.cancelByClick : null;
                updateLiveDataRegistration(16, viewModelCancelByClick);
                cancelByClickValue = viewModelCancelByClick != null ? viewModelCancelByClick.getValue() : null;
                // Only null counts as absent. An empty string still sets hasCancelByClick and bit
                // 27.
                hasCancelByClick = cancelByClickValue != null;
                dirtyFlags |= hasCancelByClick ? 134217728L : 67108864L;
            } else {
                cancelByClickValue = null;
                hasCancelByClick = false;
            }
            if ((dirtyFlags & 0x3020000L) != 0L) {
                MutableLiveData<String> viewModelTextView40 = viewModel != null ? viewModel.textView40 : null;
                updateLiveDataRegistration(17, viewModelTextView40);
                textView40Value = viewModelTextView40 != null ? viewModelTextView40.getValue() : null;
            } else {
                textView40Value = null;
            }
            if ((dirtyFlags & 0x3040000L) != 0L) {
                MutableLiveData<String> viewModelBtnToDoValue = viewModel != null ? viewModel.btnToDoValue : null;
                updateLiveDataRegistration(18, viewModelBtnToDoValue);
                btnToDoValue = viewModelBtnToDoValue != null ? viewModelBtnToDoValue.getValue() : null;
            } else {
                btnToDoValue = null;
            }
            if ((dirtyFlags & 0x3080000L) != 0L) {
                MutableLiveData<String> viewModelNavigationText = viewModel != null ? viewModel.navigationText : null;
                updateLiveDataRegistration(19, viewModelNavigationText);
                navigationTextValue = viewModelNavigationText != null ? viewModelNavigationText.getValue() : null;
            } else {
                navigationTextValue = null;
            }
            if ((dirtyFlags & 0x3100010L) != 0L) {
                MutableLiveData<Integer> viewModelBottomBarType = viewModel != null ? viewModel.bottomBarType : null;
                updateLiveDataRegistration(20, viewModelBottomBarType);
                // A null Integer unboxes to 0, so only an explicit 2 sets bit 31. For example, a
                // value of 1 gives false and sets bit 30.
                bottomBarTypeTwo = ViewDataBinding.safeUnbox(viewModelBottomBarType != null ? viewModelBottomBarType.getValue() : null) == 2;
                dirtyFlags |= bottomBarTypeTwo ? 2147483648L : 1073741824L;
            } else {
                bottomBarTypeTwo = false;
            }
            if ((dirtyFlags & 0x3200000L) != 0L) {
                MutableLiveData<String> viewModelAddressText = viewModel != null ? viewModel.getAddressText() : null;
                updateLiveDataRegistration(21, viewModelAddressText);
                addressTextValue = viewModelAddressText != null ? viewModelAddressText.getValue() : null;
                // A null address hides headerLayout (8). An empty string is not null, so the
                // header stays visible with empty text.
                boolean addressMissing = addressTextValue == null;
                dirtyFlags |= addressMissing ? 140737488355328L : 70368744177664L;
                addressVisibility = addressMissing ? 8 : 0;
            } else {
                addressTextValue = null;
                addressVisibility = 0;
            }
            if ((dirtyFlags & 0x3400000L) != 0L) {
                MutableLiveData<String> viewModelTitleText = viewModel != null ? viewModel.getTitleText() : null;
                updateLiveDataRegistration(22, viewModelTitleText);
                titleTextValue = viewModelTitleText != null ? viewModelTitleText.getValue() : null;
            } else {
                titleTextValue = null;
            }
            if ((dirtyFlags & 0x3800000L) != 0L) {
                MutableLiveData<Boolean> viewModelActionButtonVisibility = viewModel != null ? viewModel.isActionVisible() : null;
                updateLiveDataRegistration(23, viewModelActionButtonVisibility);
                boolean actionVisible = ViewDataBinding.safeUnbox(viewModelActionButtonVisibility != null ? viewModelActionButtonVisibility.getValue() : null);
                // Bit 45 for true and 44 for false. The result sets orderTimeView's visibility,
                // while its text comes from waitTimeoutText.
                dirtyFlags |= actionVisible ? 35184372088832L : 17592186044416L;
                actionButtonVisibility = actionVisible ? 0 : 8;
            } else {
                actionButtonVisibility = 0;
            }
        } else {
            // Defaults for a pass where only bits 10 or 12 are dirty. Every write below is then
            // skipped, because the same dirtyFlags fails each write mask.
            bottomBarTypeTwo = false;
            addressTextValue = null;
            eventTextValue = null;
            titleTextValue = null;
            textView40Value = null;
            waitTimeoutVisibility = 0;
            callVisibility = 0;
            runMapValue = null;
            navigationButtonVisibility = 0;
            errorBarVisibility = 0;
            addressVisibility = 0;
            holdTimeHollowReasonValue = null;
            cancelByClickValue = null;
            refreshing = false;
            btnToDoValue = null;
            actionButtonVisibility = 0;
            startRouteCostValue = null;
            addressEmpty = false;
            navigationTextValue = null;
            btnTextVisible = false;
            cancelButtonVisible = false;
            hasCancelByClick = false;
            waitTimeoutTextValue = null;
        }
        boolean disconnected;
        // 0x280088088000000L is bits 27, 31, 39, 43, 55 and 57. These are the true branch bits of
        // hasCancelByClick, bottomBarTypeTwo, refreshing, cancelButtonVisible, btnTextVisible and
        // addressEmpty. If all six are false, disconnected stays false, which gives the same
        // result as gate && disconnected.
        if ((dirtyFlags & 0x280088088000000L) != 0L) {
            MutableLiveData<Boolean> viewModelIsDisconnect = viewModel != null ? viewModel.isDisconnect : null;
            updateLiveDataRegistration(4, viewModelIsDisconnect);
            disconnected = ViewDataBinding.safeUnbox(viewModelIsDisconnect != null ? viewModelIsDisconnect.getValue() : null);
        } else {
            disconnected = false;
        }
        int cancelByClickVisibility;
        // Each combination is gate && disconnected, computed under the same mask as its gate. For
        // example, a non-null cancelByClick with isDisconnect true gives 0. With isDisconnect
        // false it gives 8. A null cancelByClick gives 8 without reading isDisconnect.
        if ((dirtyFlags & 0x3010010L) != 0L) {
            boolean showCancelByClick = hasCancelByClick ? disconnected : false;
            dirtyFlags |= showCancelByClick ? 536870912L : 268435456L;
            cancelByClickVisibility = showCancelByClick ? 0 : 8;
        } else {
            cancelByClickVisibility = 0;
        }
        int bottomBarTypeVisibility;
        if ((dirtyFlags & 0x3100010L) != 0L) {
            // warningView is shown only when bottomBarType is exactly 2 and the view model reports
            // disconnected. Type 1, or type 2 while connected, gives 8.
            boolean showBottomBarType = bottomBarTypeTwo ? disconnected : false;
            dirtyFlags |= showBottomBarType ? 562949953421312L : 281474976710656L;
            bottomBarTypeVisibility = showBottomBarType ? 0 : 8;
        } else {
            bottomBarTypeVisibility = 0;
        }
        int refreshingVisibility;
        if ((dirtyFlags & 0x3000210L) != 0L) {
            // switchContainer is visible only while refreshing and disconnected are both true.
            boolean showRefreshing = refreshing ? disconnected : false;
            dirtyFlags |= showRefreshing ? 137438953472L : 68719476736L;
            refreshingVisibility = showRefreshing ? 0 : 8;
        } else {
            refreshingVisibility = 0;
        }
        int cancelButtonVisibility;
        if ((dirtyFlags & 0x3000110L) != 0L) {
            // footerLayout follows the cancel flag only while disconnected. Otherwise it is 8.
            boolean showCancelButton = cancelButtonVisible ? disconnected : false;
            dirtyFlags |= showCancelButton ? 34359738368L : 17179869184L;
            cancelButtonVisibility = showCancelButton ? 0 : 8;
        } else {
            cancelButtonVisibility = 0;
        }
        int btnTextVisibility;
        if ((dirtyFlags & 0x3000090L) != 0L) {
            // rootLayout, the view at slot 0, is hidden (8) unless btnText and disconnected are
            // both true.
            boolean showBtnText = btnTextVisible ? disconnected : false;
            dirtyFlags |= showBtnText ? 2251799813685248L : 1125899906842624L;
            btnTextVisibility = showBtnText ? 0 : 8;
        } else {
            btnTextVisibility = 0;
        }
        int addressEmptyVisibility;
        if ((dirtyFlags & 0x3000011L) != 0L) {
            // infoCard is shown only when the address is flagged empty and disconnected is true.
            boolean showAddressEmpty = addressEmpty ? disconnected : false;
            dirtyFlags |= showAddressEmpty ? 2305843009213693952L : 1152921504606846976L;
            addressEmptyVisibility = showAddressEmpty ? 0 : 8;
        } else {
            addressEmptyVisibility = 0;
        }

        // Each view is touched only when its mask matches, so views tied to unchanged fields keep
        // whatever state they already have.
        if ((dirtyFlags & 0x3000210L) != 0L) {
            this.switchContainer.setVisibility(refreshingVisibility);
        }
        if ((dirtyFlags & 0x3000090L) != 0L) {
            this.rootLayout.setVisibility(btnTextVisibility);
        }
        // headerLayout's visibility and addressText's text share one mask, both taken from the
        // same address LiveData.
        if ((dirtyFlags & 0x3200000L) != 0L) {
            this.headerLayout.setVisibility(addressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressTextValue);
        }
        if ((dirtyFlags & 0x3000011L) != 0L) {
            this.infoCard.setVisibility(addressEmptyVisibility);
        }
        if ((dirtyFlags & 0x3010010L) != 0L) {
            this.timesLayout.setVisibility(cancelByClickVisibility);
        }
        if ((dirtyFlags & 0x3000110L) != 0L) {
            this.footerLayout.setVisibility(cancelButtonVisibility);
        }
        if ((dirtyFlags & 0x3002000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, runMapValue);
        }
        // subtitleView takes its text from eventText (0x3008000) and its visibility from the error
        // bar (0x3000002). The two masks are separate, so either can change without rewriting the
        // other.
        if ((dirtyFlags & 0x3008000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, eventTextValue);
        }
        if ((dirtyFlags & 0x3000002L) != 0L) {
            this.subtitleView.setVisibility(errorBarVisibility);
            this.closeIcon.setVisibility(errorBarVisibility);
        }
        // One call-visibility value drives both views. titleSubView's text comes separately from
        // startRouteCost further down.
        if ((dirtyFlags & 0x3000004L) != 0L) {
            this.helpIcon.setVisibility(callVisibility);
            this.titleSubView.setVisibility(callVisibility);
        }
        if ((dirtyFlags & 0x3100010L) != 0L) {
            this.warningView.setVisibility(bottomBarTypeVisibility);
        }
        if ((dirtyFlags & 0x3000020L) != 0L) {
            this.progressContainer.setVisibility(waitTimeoutVisibility);
        }
        if ((dirtyFlags & 0x3400000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
        if ((dirtyFlags & 0x3020000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, textView40Value);
        }
        // Bit 25 alone is set only by invalidateAll. So toggleOne is marked selected and toggleTwo
        // unselected only on a full invalidate, and no field change repeats this.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            this.toggleOne.setSelected(true);
            this.toggleTwo.setSelected(false);
        }
        // Passed on bit 24 or bit 25. No method of this class sets bit 24.
        if ((dirtyFlags & 0x3000000L) != 0L) {
            this.toggleOne.setViewModel(viewModel);
            this.toggleTwo.setViewModel(viewModel);
        }
        // labelOne and labelTwo show the same holdTimeHollowReason string. Only labelOne's
        // visibility is bound, through the navigation flag.
        if ((dirtyFlags & 0x3000800L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, holdTimeHollowReasonValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTwo, holdTimeHollowReasonValue);
        }
        if ((dirtyFlags & 0x3000008L) != 0L) {
            this.labelOne.setVisibility(navigationButtonVisibility);
        }
        if ((dirtyFlags & 0x3080000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFour, navigationTextValue);
        }
        if ((dirtyFlags & 0x3004000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleSubView, startRouteCostValue);
        }
        // orderTimeView's text follows waitTimeoutText, while its visibility follows
        // isActionVisible under a separate mask.
        if ((dirtyFlags & 0x3000040L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTimeView, waitTimeoutTextValue);
        }
        if ((dirtyFlags & 0x3800000L) != 0L) {
            this.orderTimeView.setVisibility(actionButtonVisibility);
        }
        if ((dirtyFlags & 0x3040000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, btnToDoValue);
        }
        // This mask lacks bit 4, unlike the 0x3010010 used for timesLayout. An isDisconnect change
        // rewrites timesLayout's visibility but not remainderView's text.
        if ((dirtyFlags & 0x3010000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainderView, cancelByClickValue);
        }
        // Runs the included bindings' own pending work after this binding's views, on every pass,
        // including passes where every write above was skipped.
        executeBindingsOn(this.toggleOne);
        executeBindingsOn(this.toggleTwo);
    }

    /**
     * Checks this binding's own bits first under the lock, then asks each included binding. The
     * lock is released before the children are queried.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toggleOne.hasPendingBindings()) {
            return true;
        }
        if (this.toggleTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces mDirtyFlags with exactly bit 25, dropping any other pending bits. Every mask in
     * executeBindings contains bit 25, so the next pass recomputes all values, registers every
     * LiveData and writes every view. The children are invalidated too, and requestRebind
     * schedules the pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000000L;
        }
        this.toggleOne.invalidateAll();
        this.toggleTwo.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId is the id used at registration. Each case casts the object and delegates to a
     * handler that sets bit 1 << id. Returning true reports that the change was taken; ids outside
     * 0 to 23 return false and mark nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAddressEmpty((MutableLiveData<Boolean>) localFieldObject, fieldId);
            case 1 :
                return onChangeViewModelErrorBarVisibility((MutableLiveData<Boolean>) localFieldObject, fieldId);
            case 2 :
                return onChangeViewModelCallVisibility((MutableLiveData<Boolean>) localFieldObject, fieldId);
            case 3 :
                return onChangeViewModelNavigationButtonVisibility((MutableLiveData<Boolean>) localFieldObject, fieldId);
            case 4 :
                return onChangeViewModelIsDisconnect((MutableLiveData<Boolean>) localFieldObject, fieldId);
            case 5 :
                return onChangeViewModelWaitTimeout((MutableLiveData<Boolean>) localFieldObject, fieldId);
            case 6 :
                return onChangeViewModelWaitTimeoutText((MutableLiveData<String>) localFieldObject, fieldId);
            case 7 :
                return onChangeViewModelBtnText((MutableLiveData<Boolean>) localFieldObject, fieldId);
            case 8 :
                return onChangeViewModelCancelButtonVisibility((MutableLiveData<Boolean>) localFieldObject, fieldId);
            case 9 :
                return onChangeViewModelIsRefreshing((MutableLiveData<Boolean>) localFieldObject, fieldId);
            case 10 :
                return onChangeLayoutProcessButtons((SelectableItemBinding) localFieldObject, fieldId);
            case 11 :
                return onChangeViewModelHoldTimeHollowReason((MutableLiveData<String>) localFieldObject, fieldId);
            case 12 :
                return onChangeLayoutProcessButtons2((SelectableItemBinding) localFieldObject, fieldId);
            case 13 :
                return onChangeViewModelRunMap((MutableLiveData<String>) localFieldObject, fieldId);
            case 14 :
                return onChangeViewModelStartRouteCost((MutableLiveData<String>) localFieldObject, fieldId);
            case 15 :
                return onChangeViewModelEventText((MutableLiveData<String>) localFieldObject, fieldId);
            case 16 :
                return onChangeViewModelCancelByClick((MutableLiveData<String>) localFieldObject, fieldId);
            case 17 :
                return onChangeViewModelTextView40((MutableLiveData<String>) localFieldObject, fieldId);
            case 18 :
                return onChangeViewModelBtnToDoValue((MutableLiveData<String>) localFieldObject, fieldId);
            case 19 :
                return onChangeViewModelNavigationText((MutableLiveData<String>) localFieldObject, fieldId);
            case 20 :
                return onChangeViewModelBottomBarType((MutableLiveData<Integer>) localFieldObject, fieldId);
            case 21 :
                return onChangeViewModelAddressText((MutableLiveData<String>) localFieldObject, fieldId);
            case 22 :
                return onChangeViewModelTitleText((MutableLiveData<String>) localFieldObject, fieldId);
            case 23 :
                return onChangeViewModelActionButtonVisibility((MutableLiveData<Boolean>) localFieldObject, fieldId);
            default :
                return false;
        }
    }

    /**
     * Every handler below follows this pattern: only fieldId 0 marks the field dirty. Here bit 0
     * (0x1L) falls in mask 0x3000011L, so a change recomputes the address-empty gate and rewrites
     * infoCard.
     */
    private boolean onChangeViewModelIsAddressEmpty(MutableLiveData<Boolean> ViewModelIsAddressEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorBarVisibility(MutableLiveData<Boolean> ViewModelErrorBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCallVisibility(MutableLiveData<Boolean> ViewModelCallVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigationButtonVisibility(MutableLiveData<Boolean> ViewModelNavigationButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10L) is in the masks of all six gated values. One isDisconnect change rewrites
     * switchContainer, rootLayout, infoCard, timesLayout, footerLayout and warningView.
     */
    private boolean onChangeViewModelIsDisconnect(MutableLiveData<Boolean> ViewModelIsDisconnect, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWaitTimeout(MutableLiveData<Boolean> ViewModelWaitTimeout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWaitTimeoutText(MutableLiveData<String> ViewModelWaitTimeoutText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnText(MutableLiveData<Boolean> ViewModelBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCancelButtonVisibility(MutableLiveData<Boolean> ViewModelCancelButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(MutableLiveData<Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400L) lies outside 0x3ffebffL and every write mask. Its only effect here is a
     * non-zero mDirtyFlags; the view writes of the next pass are skipped and the children run
     * through executeBindingsOn.
     */
    private boolean onChangeLayoutProcessButtons(SelectableItemBinding LayoutProcessButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHoldTimeHollowReason(MutableLiveData<String> ViewModelHoldTimeHollowReason, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000L) behaves like bit 10 above, for the second included layout.
     */
    private boolean onChangeLayoutProcessButtons2(SelectableItemBinding LayoutProcessButtons2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRunMap(MutableLiveData<String> ViewModelRunMap, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartRouteCost(MutableLiveData<String> ViewModelStartRouteCost, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventText(MutableLiveData<String> ViewModelEventText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000L) is in both 0x3010010L and 0x3010000L. A cancelByClick change rewrites
     * remainderView's text and recomputes timesLayout's gated visibility.
     */
    private boolean onChangeViewModelCancelByClick(MutableLiveData<String> ViewModelCancelByClick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextView40(MutableLiveData<String> ViewModelTextView40, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnToDoValue(MutableLiveData<String> ViewModelBtnToDoValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigationText(MutableLiveData<String> ViewModelNavigationText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000L) feeds mask 0x3100010L. A change from 2 to 3 gives bottomBarTypeTwo false,
     * sets branch bit 30 and hides warningView.
     */
    private boolean onChangeViewModelBottomBarType(MutableLiveData<Integer> ViewModelBottomBarType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressText(MutableLiveData<String> ViewModelAddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(MutableLiveData<String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 (0x800000L) is the last field bit. Bits 24 and 25 and the branch bits 26 to 61 are
     * taken, leaving only bits 62 and 63 of the long unused.
     */
    private boolean onChangeViewModelActionButtonVisibility(MutableLiveData<Boolean> ViewModelActionButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to both included bindings after the superclass, so their LiveData
     * observers follow the same lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toggleOne.setLifecycleOwner(lifecycleOwner);
        this.toggleTwo.setLifecycleOwner(lifecycleOwner);
    }
}
