/*
 * Binds an order screen's views to LiveData values from an OrderViewModel2 and passes the same
 * model to an included buttons layout. The constructor maps the inflated tree into 27 slots, hands
 * them to the superclass and clears the layout tags. onFieldChange then sets one dirty bit for
 * each observed LiveData, and executeBindings turns those bits into text and visibility updates.
 * Bits 0 to 15 match the local field ids used with updateLiveDataRegistration, 0x20000 means a
 * full refresh, and higher bits record which branch of each boolean was taken. The flag methods
 * read and write under the instance lock, and executeBindings works on a snapshot.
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

import app.drawable.LayoutIds;
import app.drawable.ViewIds;
import com.vellara.driver.viewmodel.OrderViewModel2;

import id.ss564.lib.slidingbutton.SlidingButton;

public final class OrderProcessBinding extends MoneyContentBaseBinding {

    /**
     * Slot 11 of the mapped views is the container that holds the include of
     * layout_process_buttons_v2, and the child binding for that include is stored in slot 17.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are mapped to slots 18 to 26, so mapBindings
     * can find them by id.
     */
    public static final SparseIntArray sViewIds;
    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    public final TextView tertiaryLabel;
    /**
     * Set of pending changes: bits 0 to 15 follow the local field ids, 0x20000 is set by
     * invalidateAll, and executeBindings ORs in branch bits on its local copy.
     */
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(
                11,
                new String[]{"layout_process_buttons_v2"},
                new int[]{17},
                new int[]{LayoutIds.layout_process_buttons_v2});
        sViewIds = new SparseIntArray();
        sViewIds.put(ViewIds.order_back, 18);
        sViewIds.put(ViewIds.orderBtnLocation, 19);
        sViewIds.put(ViewIds.bottom_box, 20);
        sViewIds.put(ViewIds.bg_one, 21);
        sViewIds.put(ViewIds.bg_two, 22);
        sViewIds.put(ViewIds.icon_time, 23);
        sViewIds.put(ViewIds.icon_start, 24);
        sViewIds.put(ViewIds.icon_end, 25);
        sViewIds.put(ViewIds.slidingButton, 26);
    }

    public OrderProcessBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 27, sIncludes, sViewIds));
    }

    private OrderProcessBinding(View view, Object[] bindings) {
        super(null, view, (View) bindings[21], (View) bindings[22], (LinearLayout) bindings[9], (LinearLayout) bindings[1], (LinearLayout) bindings[4], (LinearLayout) bindings[7], (TextView) bindings[16], (TextView) bindings[6], (ImageView) bindings[18], (CardView) bindings[19], (SelectableItemBinding) bindings[17], (ConstraintLayout) bindings[11], (LinearLayout) bindings[13], (TextView) bindings[14], (SlidingButton) bindings[26], (TextView) bindings[15], (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[5]);
        // Every bit is set here, but the invalidateAll call at the end of the constructor replaces
        // the value with 0x20000 before any rebind runs.
        this.mDirtyFlags = 0xffffffffffffffffL;
        // Clearing each tag removes the layout's binding tag once mapBindings has used it to find
        // the view.
        this.cancelReasonTitle.setTag(null);
        this.checkTips.setTag(null);
        this.dateLayout.setTag(null);
        this.orderNoLayout.setTag(null);
        this.orderTime1.setTag(null);
        this.orderTimeText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.primaryLabel = (TextView) bindings[10];
        this.primaryLabel.setTag(null);
        this.secondaryLabel = (TextView) bindings[2];
        this.secondaryLabel.setTag(null);
        this.tertiaryLabel = (TextView) bindings[3];
        this.tertiaryLabel.setTag(null);
        // Links the included binding back to this one, so rebind requests from the included
        // binding are routed through the containing binding.
        ViewDataBinding containedBinding = this.cardViewContent;
        if (containedBinding != null) {
            containedBinding.mContainingBinding = this;
        }
        this.constraintLayout.setTag(null);
        this.costDetailLayout.setTag(null);
        this.orderIdLabel.setTag(null);
        this.totalCostText.setTag(null);
        this.totalCostTitle.setTag(null);
        this.txtCarTypeName.setTag(null);
        this.txtOrderNo.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can return it later.
        setRootTag(view);
        // Sets the full-refresh bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and clearing the flags under the lock means a change that arrives
            // while the views are updating sets a new bit and causes another pass, instead of
            // being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // viewModel is inherited from the superclass; when it is null every LiveData below is
        // null, so texts become null and booleans unbox to false.
        OrderViewModel2 orderViewModel = viewModel;
        String customerName = null;
        String orderTitle = null;
        String orderNote = null;
        boolean hasOrderNote = false;
        int realtimeVisibility = 0;
        String payRecord = null;
        String hintText = null;
        String cityName = null;
        boolean isNavVisible = false;
        boolean isCancelVisible = false;
        boolean isVipLevel2 = false;
        String titleTextValue = null;
        String orderPrice = null;
        int priceVisibility = 0;
        String subtitleTextValue = null;
        int actionVisibility = 0;

        // 0x3f7ff covers bits 0 to 10 and 12 to 17; it leaves out only 0x800, the bit from the
        // buttons binding, which no step below reads.
        if ((dirtyFlags & 0x3f7ffL) != 0L) {
            // Each block runs when its own LiveData bit is set or when 0x10000 or 0x20000 is set;
            // for example, 0x30001 fires for a customer name change (bit 0) or for a full refresh.
            if ((dirtyFlags & 0x30001L) != 0L) {
                MutableLiveData<String> customerNameData = orderViewModel != null ? orderViewModel.getCustomerName() : null;
                // Id 0 must match case 0 in onFieldChange; re-registering replaces the observer
                // when the model returns a different LiveData, and passing null drops the old one.
                updateLiveDataRegistration(0, customerNameData);
                if (customerNameData != null) {
                    customerName = customerNameData.getValue();
                }
            }
            if ((dirtyFlags & 0x30002L) != 0L) {
                MutableLiveData<String> orderTitleData = orderViewModel != null ? orderViewModel.getOrderTitle() : null;
                updateLiveDataRegistration(1, orderTitleData);
                if (orderTitleData != null) {
                    orderTitle = orderTitleData.getValue();
                }
            }
            // The note is also re-read when page visibility (bit 0x20) changes, because the tips
            // visibility below needs hasOrderNote again.
            if ((dirtyFlags & 0x30024L) != 0L) {
                MutableLiveData<String> orderNoteData = orderViewModel != null ? orderViewModel.getOrderNote() : null;
                updateLiveDataRegistration(2, orderNoteData);
                if (orderNoteData != null) {
                    orderNote = orderNoteData.getValue();
                }
                // Only null counts as having no note.
                hasOrderNote = orderNote != null;
                if ((dirtyFlags & 0x30024L) != 0L) {
                    // Records the branch taken: 0x80000 when a note exists and 0x40000 when it
                    // does not; the true bit later decides whether page visibility must be read.
                    dirtyFlags |= hasOrderNote ? 0x80000L : 0x40000L;
                }
            }
            if ((dirtyFlags & 0x30008L) != 0L) {
                MutableLiveData<Boolean> isRealtimeVisibleData = orderViewModel != null ? orderViewModel.isRealtimeVisible() : null;
                updateLiveDataRegistration(3, isRealtimeVisibleData);
                // safeUnbox turns a null Boolean into false, so an unset value hides the cost
                // detail layout.
                boolean isRealtimeVisible = safeUnbox(isRealtimeVisibleData != null ? isRealtimeVisibleData.getValue() : null);
                if ((dirtyFlags & 0x30008L) != 0L) {
                    dirtyFlags |= isRealtimeVisible ? 0x8000000000L : 0x4000000000L;
                }
                realtimeVisibility = isRealtimeVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30010L) != 0L) {
                // This LiveData has no type argument, so its value is cast to String when read.
                MutableLiveData payRecordData = orderViewModel != null ? orderViewModel.getPayRecord() : null;
                updateLiveDataRegistration(4, payRecordData);
                if (payRecordData != null) {
                    payRecord = (String) payRecordData.getValue();
                }
            }
            if ((dirtyFlags & 0x30040L) != 0L) {
                MutableLiveData<String> hintTextData = orderViewModel != null ? orderViewModel.getHintText() : null;
                updateLiveDataRegistration(6, hintTextData);
                if (hintTextData != null) {
                    hintText = hintTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x30080L) != 0L) {
                MutableLiveData<String> cityNameData = orderViewModel != null ? orderViewModel.getCityName() : null;
                updateLiveDataRegistration(7, cityNameData);
                if (cityNameData != null) {
                    cityName = cityNameData.getValue();
                }
            }
            // The nav, cancel and vip masks also include 0x20, because each of their final
            // visibilities is ANDed with page visibility.
            if ((dirtyFlags & 0x30120L) != 0L) {
                MutableLiveData<Boolean> isNavVisibleData = orderViewModel != null ? orderViewModel.isNavVisible() : null;
                updateLiveDataRegistration(8, isNavVisibleData);
                isNavVisible = safeUnbox(isNavVisibleData != null ? isNavVisibleData.getValue() : null);
                if ((dirtyFlags & 0x30120L) != 0L) {
                    dirtyFlags |= isNavVisible ? 0x200000000L : 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x30220L) != 0L) {
                MutableLiveData<Boolean> isCancelVisibleData = orderViewModel != null ? orderViewModel.isCancelVisible() : null;
                updateLiveDataRegistration(9, isCancelVisibleData);
                isCancelVisible = safeUnbox(isCancelVisibleData != null ? isCancelVisibleData.getValue() : null);
                if ((dirtyFlags & 0x30220L) != 0L) {
                    dirtyFlags |= isCancelVisible ? 0x800000L : 0x400000L;
                }
            }
            if ((dirtyFlags & 0x30420L) != 0L) {
                MutableLiveData<Integer> vipLevelData = orderViewModel != null ? orderViewModel.getVipLevel() : null;
                updateLiveDataRegistration(10, vipLevelData);
                // A null level unboxes to 0, so only an exact level of 2 sets the flag; levels of
                // 1 or 3 leave it false.
                isVipLevel2 = safeUnbox(vipLevelData != null ? vipLevelData.getValue() : null) == 2;
                if ((dirtyFlags & 0x30420L) != 0L) {
                    dirtyFlags |= isVipLevel2 ? 0x800000000L : 0x400000000L;
                }
            }
            if ((dirtyFlags & 0x31000L) != 0L) {
                MutableLiveData<String> titleTextData = orderViewModel != null ? orderViewModel.getTitleText() : null;
                updateLiveDataRegistration(12, titleTextData);
                if (titleTextData != null) {
                    titleTextValue = titleTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x32000L) != 0L) {
                MutableLiveData<String> orderPriceData = orderViewModel != null ? orderViewModel.getOrderPrice() : null;
                updateLiveDataRegistration(13, orderPriceData);
                if (orderPriceData != null) {
                    orderPrice = orderPriceData.getValue();
                }
                // A null price hides checkTips and records 0x8000000; any non-null price shows it
                // and records 0x4000000.
                boolean orderPriceIsNull = orderPrice == null;
                if ((dirtyFlags & 0x32000L) != 0L) {
                    dirtyFlags |= orderPriceIsNull ? 0x8000000L : 0x4000000L;
                }
                priceVisibility = orderPriceIsNull ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x34000L) != 0L) {
                MutableLiveData<String> subtitleTextData = orderViewModel != null ? orderViewModel.getSubtitleText() : null;
                updateLiveDataRegistration(14, subtitleTextData);
                if (subtitleTextData != null) {
                    subtitleTextValue = subtitleTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x38000L) != 0L) {
                MutableLiveData<Boolean> isActionVisibleData = orderViewModel != null ? orderViewModel.isActionVisible() : null;
                updateLiveDataRegistration(15, isActionVisibleData);
                boolean isActionVisible = safeUnbox(isActionVisibleData != null ? isActionVisibleData.getValue() : null);
                if ((dirtyFlags & 0x38000L) != 0L) {
                    dirtyFlags |= isActionVisible ? 0x2000000L : 0x1000000L;
                }
                // Action visibility is used directly and is not combined with page visibility.
                actionVisibility = isActionVisible ? View.VISIBLE : View.GONE;
            }
        }

        // Page visibility is only read when one of the conditions combined with it holds.
        boolean isPageVisible = false;
        // 0xa00880000 is the union of the four true-branch bits 0x80000, 0x800000, 0x200000000 and
        // 0x800000000. For example, a present note with the other flags false sets 0x80000, so
        // page visibility is read; when all four are false it stays false, which changes nothing
        // because each AND below is already false.
        if ((dirtyFlags & 0xa00880000L) != 0L) {
            MutableLiveData<Boolean> isPageVisibleData = orderViewModel != null ? orderViewModel.isPageVisible() : null;
            updateLiveDataRegistration(5, isPageVisibleData);
            isPageVisible = safeUnbox(isPageVisibleData != null ? isPageVisibleData.getValue() : null);
        }

        int tipsVisibility = 0;
        if ((dirtyFlags & 0x30024L) != 0L) {
            // Tips show only when a note exists and the page is visible; a present note on a
            // hidden page gives GONE.
            boolean showTips = hasOrderNote && isPageVisible;
            if ((dirtyFlags & 0x30024L) != 0L) {
                dirtyFlags |= showTips ? 0x200000L : 0x100000L;
            }
            tipsVisibility = showTips ? View.VISIBLE : View.GONE;
        }
        int cancelVisibility = 0;
        if ((dirtyFlags & 0x30220L) != 0L) {
            // Cancel, nav and vip below follow the same pattern: the item flag ANDed with page
            // visibility, and a GONE result when either is false.
            boolean showCancel = isCancelVisible && isPageVisible;
            if ((dirtyFlags & 0x30220L) != 0L) {
                dirtyFlags |= showCancel ? 0x2000000000L : 0x1000000000L;
            }
            cancelVisibility = showCancel ? View.VISIBLE : View.GONE;
        }
        int navVisibility = 0;
        if ((dirtyFlags & 0x30120L) != 0L) {
            boolean showNav = isNavVisible && isPageVisible;
            if ((dirtyFlags & 0x30120L) != 0L) {
                dirtyFlags |= showNav ? 0x80000000L : 0x40000000L;
            }
            navVisibility = showNav ? View.VISIBLE : View.GONE;
        }
        int vipVisibility = 0;
        if ((dirtyFlags & 0x30420L) != 0L) {
            boolean showVip = isVipLevel2 && isPageVisible;
            if ((dirtyFlags & 0x30420L) != 0L) {
                dirtyFlags |= showVip ? 0x20000000L : 0x10000000L;
            }
            vipVisibility = showVip ? View.VISIBLE : View.GONE;
        }

        // Each view is set under the same mask that computed its value, so a view is touched only
        // when one of its inputs changed or on a full refresh.
        if ((dirtyFlags & 0x30120L) != 0L) {
            // This view's visibility comes from the nav flag combined with page visibility.
            cancelReasonTitle.setVisibility(navVisibility);
        }
        if ((dirtyFlags & 0x32000L) != 0L) {
            checkTips.setVisibility(priceVisibility);
            // The price text goes to secondaryLabel in the same block that sets the visibility of
            // checkTips.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondaryLabel, orderPrice);
        }
        if ((dirtyFlags & 0x30024L) != 0L) {
            dateLayout.setVisibility(tipsVisibility);
        }
        if ((dirtyFlags & 0x30220L) != 0L) {
            // orderNoLayout follows the cancel flag combined with page visibility.
            orderNoLayout.setVisibility(cancelVisibility);
        }
        if ((dirtyFlags & 0x30002L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(orderTime1, orderTitle);
        }
        if ((dirtyFlags & 0x30420L) != 0L) {
            orderTimeText.setVisibility(vipVisibility);
        }
        if ((dirtyFlags & 0x34000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(primaryLabel, subtitleTextValue);
        }
        if ((dirtyFlags & 0x30010L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tertiaryLabel, payRecord);
        }
        // Only a full refresh marks the included card as selected; single LiveData changes never
        // reach this step.
        if ((dirtyFlags & 0x20000L) != 0L) {
            cardViewContent.setSelected(true);
        }
        if ((dirtyFlags & 0x30000L) != 0L) {
            // The included binding receives the model on a full refresh or a model change, but not
            // on single LiveData updates.
            cardViewContent.setViewModel(orderViewModel);
        }
        if ((dirtyFlags & 0x30008L) != 0L) {
            costDetailLayout.setVisibility(realtimeVisibility);
        }
        if ((dirtyFlags & 0x31000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(orderIdLabel, titleTextValue);
        }
        if ((dirtyFlags & 0x30001L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(totalCostText, customerName);
        }
        if ((dirtyFlags & 0x30080L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(totalCostTitle, cityName);
        }
        // totalCostTitle gets its text from the city name and its visibility from the action flag,
        // each under its own mask.
        if ((dirtyFlags & 0x38000L) != 0L) {
            totalCostTitle.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 0x30040L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(txtCarTypeName, hintText);
        }
        if ((dirtyFlags & 0x30004L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(txtOrderNo, orderNote);
        }
        // Runs on every pass, so the included binding's own pending changes are applied in the
        // same pass.
        cardViewContent.executePendingBindings();
    }

    /**
     * Checks this binding's flags under the lock first and then the included binding, so a change
     * pending only in the buttons layout still reports true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardViewContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20000 matches every mask in executeBindings except the 0x800 bit, so the next pass
            // recomputes every view; the included binding keeps its own flags and is invalidated
            // separately.
            mDirtyFlags = 0x20000L;
        }
        cardViewContent.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration; for example, a
        // city name change arrives as id 7 and sets bit 0x80, and a true return makes the
        // framework request a rebind.
        switch (localFieldId) {
            case 0:
                return onFieldCustomerName((MutableLiveData<String>) object, fieldId);
            case 1:
                return onFieldOrderTitle((MutableLiveData<String>) object, fieldId);
            case 2:
                return onFieldOrderNote((MutableLiveData<String>) object, fieldId);
            case 3:
                return onFieldIsRealtimeVisible((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onFieldPayRecord((MutableLiveData<String>) object, fieldId);
            case 5:
                return onFieldIsPageVisible((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onFieldHintText((MutableLiveData<String>) object, fieldId);
            case 7:
                return onFieldCityName((MutableLiveData<String>) object, fieldId);
            case 8:
                return onFieldIsNavVisible((MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return onFieldIsCancelVisible((MutableLiveData<Boolean>) object, fieldId);
            case 10:
                return onFieldVipLevel((MutableLiveData<Integer>) object, fieldId);
            case 11:
                return onFieldProcessButtons((SelectableItemBinding) object, fieldId);
            case 12:
                return onFieldTitleText((MutableLiveData<String>) object, fieldId);
            case 13:
                return onFieldOrderPrice((MutableLiveData<String>) object, fieldId);
            case 14:
                return onFieldSubtitleText((MutableLiveData<String>) object, fieldId);
            case 15:
                return onFieldIsActionVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind is requested.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner to the included binding lets its LiveData observers follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        cardViewContent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each handler accepts only fieldId 0, the whole-value change that LiveData reports, and sets
     * the bit equal to 1 shifted left by its slot (slot 0 gives 0x1, slot 15 gives 0x8000); any
     * other fieldId returns false.
     */
    private boolean onFieldCustomerName(MutableLiveData<String> customerNameData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldOrderTitle(MutableLiveData<String> orderTitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldOrderNote(MutableLiveData<String> orderNoteData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldIsRealtimeVisible(MutableLiveData<Boolean> isRealtimeVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldPayRecord(MutableLiveData<String> payRecordData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Setting 0x20 reruns the note, nav, cancel and vip blocks, because each of their masks
     * includes it.
     */
    private boolean onFieldIsPageVisible(MutableLiveData<Boolean> isPageVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldHintText(MutableLiveData<String> hintTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldCityName(MutableLiveData<String> cityNameData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldIsNavVisible(MutableLiveData<Boolean> isNavVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldIsCancelVisible(MutableLiveData<Boolean> isCancelVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldVipLevel(MutableLiveData<Integer> vipLevelData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 is in no mask in executeBindings, so the pass it triggers changes no view here and
     * only flushes the included binding.
     */
    private boolean onFieldProcessButtons(SelectableItemBinding processButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldTitleText(MutableLiveData<String> titleTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 drives both the checkTips visibility and the secondaryLabel text.
     */
    private boolean onFieldOrderPrice(MutableLiveData<String> orderPriceData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldSubtitleText(MutableLiveData<String> subtitleTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldIsActionVisible(MutableLiveData<Boolean> isActionVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
}
