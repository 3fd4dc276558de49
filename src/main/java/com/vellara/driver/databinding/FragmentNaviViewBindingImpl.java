/*
 * Binds a navigation layout to a ProcessOrderViewModel, showing its LiveData values as text and
 * visibility on the layout's views, two of which are nested LayoutProcessButtonsBinding instances.
 * Each LiveData has a local field id from 0 to 23 and one bit in mDirtyFlags. onFieldChange routes
 * a change to an onChange method that sets the bit, and a requested rebind later runs
 * executeBindings. That method takes and clears the flags under the lock, rereads only the values
 * whose masks match, re-registers them for observation and writes the views. A new view model or
 * invalidateAll sets a bit contained in every read mask, so every value is reread.
 */
package com.vellara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vellara.driver.R;

/**
 * Keeps only the three text views that the superclass has no field for, plus the dirty-flag word;
 * every other view is handed to the superclass constructor, which owns those fields. In
 * mDirtyFlags, bits 0 to 23 follow the onFieldChange case numbers, bit 24 (0x1000000) marks a new
 * view model and bit 25 (0x2000000) a full invalidation. After construction, bits above 25 appear
 * only in the local copy used inside executeBindings.
 */
public class FragmentNaviViewBindingImpl extends FragmentNaviViewBinding {

    /**
     * Tells mapBindings where included layouts sit: the view in slot 0 hosts a
     * layout_process_buttons include whose binding goes to slot 24, and the view in slot 15 hosts
     * one whose binding goes to slot 23. It is sized for the same 41 slots that the public
     * constructor passes to mapBindings, so slot numbers here must stay below 41.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots 25 through 40 for views that carry no binding expression, so
     * mapBindings can place them in the array by id. Each value must be unique and below 41,
     * because the private constructor reads each slot as one fixed view type.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(0, 
            new String[] {"layout_process_buttons"},
            new int[] {24},
            new int[] {R.layout.layout_process_buttons});
        sIncludes.setIncludes(15, 
            new String[] {"layout_process_buttons"},
            new int[] {23},
            new int[] {R.layout.layout_process_buttons});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 25);
        sViewsWithIds.put(R.id.naviView, 26);
        sViewsWithIds.put(R.id.order_back, 27);
        sViewsWithIds.put(R.id.address, 28);
        sViewsWithIds.put(R.id.orderBtnLocation, 29);
        sViewsWithIds.put(R.id.bottom_box, 30);
        sViewsWithIds.put(R.id.bg_one, 31);
        sViewsWithIds.put(R.id.bg_two, 32);
        sViewsWithIds.put(R.id.icon_time, 33);
        sViewsWithIds.put(R.id.order_detail_layout_title, 34);
        sViewsWithIds.put(R.id.line_progress_view, 35);
        sViewsWithIds.put(R.id.order_down_time, 36);
        sViewsWithIds.put(R.id.order_down_timeout, 37);
        sViewsWithIds.put(R.id.slidingButton, 38);
        sViewsWithIds.put(R.id.fbtnBack, 39);
        sViewsWithIds.put(R.id.slidingButtonNavi, 40);
    }
    /**
     * Starts at -1 so that every bit is set, but the constructor's call to invalidateAll replaces
     * it with the full-invalidation bit alone. Every read and write happens inside
     * synchronized(this), so a bit set by setViewModel or an onChange method cannot be lost
     * between executeBindings copying the word and zeroing it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Like mboundView14 above, which shows the fixed price text, this view and the next one have
     * no id-based field in the superclass. This one shows the flight label and mboundView7 shows
     * the flight number; code elsewhere can only reach them through these fields.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the root view once and fills a 41-slot array using the include and id
     * tables above. The private constructor then casts each slot to a fixed view type, so the
     * inflated layout must agree with those tables slot by slot.
     */
    public FragmentNaviViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The 24 passed to the superclass is the number of local field ids, matching cases 0 to 23 of
     * onFieldChange. After the superclass stores the views, each bound view has its tag cleared
     * and the two nested bindings are attached as children. The root then gets this binding as its
     * tag, and invalidateAll queues the first full bind.
     */
    private FragmentNaviViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 24
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (com.vellara.driver.ui.views.CustomFloatingActionButton) bindings[39]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[18]
            , (com.liys.view.LineProView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.amap.api.navi.AMapNaviView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (com.vellara.driver.databinding.LayoutProcessButtonsBinding) bindings[23]
            , (com.vellara.driver.databinding.LayoutProcessButtonsBinding) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[2]
            , (id.ss564.lib.slidingbutton.SlidingButton) bindings[38]
            , (id.ss564.lib.slidingbutton.SlidingButton) bindings[40]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // mapBindings located the bound views through their tags; nulling each tag once the lookup
        // is done leaves it free for other code.
        this.addressLayout.setTag(null);
        this.boxFixedPrice.setTag(null);
        this.boxFlightInfo.setTag(null);
        this.boxNavi.setTag(null);
        this.boxPortInfo.setTag(null);
        this.boxTips.setTag(null);
        this.btnStartNavi.setTag(null);
        this.endAddress.setTag(null);
        this.iconEnd.setTag(null);
        this.iconStart.setTag(null);
        this.iconVip.setTag(null);
        this.lineProgressBox.setTag(null);
        // These three views have no field in the superclass, so they are taken from their slots
        // here and stored before their tags are cleared.
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.naviContent.setTag(null);
        // Marks both nested button bindings as contained in this one, so their rebind requests are
        // driven from this binding instead of each scheduling its own.
        setContainedBinding(this.orderBtns);
        setContainedBinding(this.orderBtnsNavi);
        this.orderDetailLayout.setTag(null);
        this.orderDetailTitle.setTag(null);
        this.pathInfo.setTag(null);
        this.startAddress.setTag(null);
        this.startTime.setTag(null);
        this.tvInfo.setTag(null);
        this.tvPort.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        // invalidateAll must come last, because the bind it schedules reads the fields assigned
        // above.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2000000 instead of OR-ing it in. That bit is part of every read
     * mask and every view-write mask in executeBindings, so discarding other pending bits loses
     * nothing. The nested bindings are invalidated as well, and then a single rebind is requested
     * for the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        orderBtns.invalidateAll();
        orderBtnsNavi.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or either nested binding still has unprocessed flags. Its
     * own flags are checked under the lock, while each nested binding answers for itself.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderBtns.hasPendingBindings()) {
            return true;
        }
        if (orderBtnsNavi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 2, the view model. Any other id leaves state untouched and returns
     * false, so the caller can tell that nothing was bound. A value of the wrong class for id 2
     * fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.vellara.driver.viewmodel.ProcessOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1000000, which every read mask in executeBindings includes, so the next pass
     * fetches all LiveData again from the new model and moves every registration to it. Passing
     * null makes each read see a null LiveData, which gives null text, false flags and GONE for
     * every computed visibility. notifyPropertyChanged(2) tells listeners on this binding that
     * variable 2 changed.
     */
    @Override
    public void setViewModel(@Nullable com.vellara.driver.viewmodel.ProcessOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * LiveData observation depends on a lifecycle owner, so the owner is forwarded to both nested
     * bindings as well, letting their own LiveData be observed under the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        orderBtns.setLifecycleOwner(lifecycleOwner);
        orderBtnsNavi.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change by local field id, which is the same id that executeBindings passes to
     * updateLiveDataRegistration for that LiveData; ids 10 and 12 belong to the two nested button
     * bindings. A true result means a dirty bit was set and a rebind is wanted, and an id outside
     * 0 to 23 returns false. Example: when the startAddress LiveData changes, id 14 arrives here
     * and onChangeViewModelStartAddress sets bit 0x4000.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNaviTitleVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEndAddressVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelStartAddressVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelOrderDetailTitleVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsNaviFullViewMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelWaitDownTimerVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelUseTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelFixedPriceVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelTimeRemainingVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelAddressLayoutVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeOrderBtns((com.vellara.driver.databinding.LayoutProcessButtonsBinding) object, fieldId);
            case 11 :
                return onChangeViewModelOrderDetailTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeOrderBtnsNavi((com.vellara.driver.databinding.LayoutProcessButtonsBinding) object, fieldId);
            case 13 :
                return onChangeViewModelNaviTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelStartAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelEndAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelClearancePortName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelFlightNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelTimeRemainingStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelNaviTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelVip((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeViewModelFlightLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelFixedPriceStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelUseTimeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method reacts only to fieldId 0, the id for a change of the whole object. It
     * sets its own bit and returns true, and a notification for any other property id is ignored
     * with false. This one sets bit 0x1, which the mask for the navigation box visibility tests.
     */
    private boolean onChangeViewModelNaviTitleVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNaviTitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the visibility of endAddress and iconEnd together, because both views take
     * the same computed value.
     */
    private boolean onChangeViewModelEndAddressVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEndAddressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 toggles iconStart and startAddress as a pair, mirroring the end-address case.
     */
    private boolean onChangeViewModelStartAddressVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStartAddressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 affects only the visibility of orderDetailTitle; its text has a separate bit, 0x800,
     * so the two can change independently.
     */
    private boolean onChangeViewModelOrderDetailTitleVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOrderDetailTitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 appears in six masks in executeBindings. A change to full-view mode therefore
     * recomputes all six combined visibilities: navigation box, fixed price, tips, address layout,
     * port info and VIP icon.
     */
    private boolean onChangeViewModelIsNaviFullViewMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNaviFullViewMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 controls only the visibility of lineProgressBox.
     */
    private boolean onChangeViewModelWaitDownTimerVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWaitDownTimerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 updates the text of startTime; the visibility of that view uses bit 0x800000
     * instead.
     */
    private boolean onChangeViewModelUseTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUseTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds the fixed-price box, whose visibility also needs full-view mode.
     */
    private boolean onChangeViewModelFixedPriceVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFixedPriceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds the visibility of boxTips, which is combined with full-view mode before it
     * is applied.
     */
    private boolean onChangeViewModelTimeRemainingVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTimeRemainingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds the visibility of addressLayout, which is likewise combined with full-view
     * mode.
     */
    private boolean onChangeViewModelAddressLayoutVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAddressLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x400 and 0x1000 come from the nested bindings and are left out of the 0x3ffebff test
     * in executeBindings. Changes inside a nested binding therefore never cause view-model values
     * to be reread here; the nested binding catches up when executeBindingsOn runs it.
     */
    private boolean onChangeOrderBtns(com.vellara.driver.databinding.LayoutProcessButtonsBinding OrderBtns, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 rewrites the text of orderDetailTitle.
     */
    private boolean onChangeViewModelOrderDetailTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderDetailTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is the nested-binding counterpart of 0x400, raised by the second button binding.
     */
    private boolean onChangeOrderBtnsNavi(com.vellara.driver.databinding.LayoutProcessButtonsBinding OrderBtnsNavi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 rewrites the text of btnStartNavi with the navigation title.
     */
    private boolean onChangeViewModelNaviTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNaviTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 rewrites the text of startAddress.
     */
    private boolean onChangeViewModelStartAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 rewrites the text of endAddress.
     */
    private boolean onChangeViewModelEndAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEndAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 has two uses: the text of tvPort and the non-null test that, together with
     * full-view mode, decides whether boxPortInfo is shown.
     */
    private boolean onChangeViewModelClearancePortName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelClearancePortName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 rewrites the text of mboundView7.
     */
    private boolean onChangeViewModelFlightNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFlightNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 rewrites the text of tvInfo.
     */
    private boolean onChangeViewModelTimeRemainingStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimeRemainingStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 rewrites the text of pathInfo with the navigation tips.
     */
    private boolean onChangeViewModelNaviTips(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNaviTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 feeds the vip == 2 test behind the visibility of iconVip.
     */
    private boolean onChangeViewModelVip(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 drives both the text of mboundView6 and the visibility of boxFlightInfo.
     */
    private boolean onChangeViewModelFlightLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFlightLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 rewrites the text of mboundView14.
     */
    private boolean onChangeViewModelFixedPriceStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFixedPriceStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 sets the visibility of startTime.
     */
    private boolean onChangeViewModelUseTimeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUseTimeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock and then works only on the local copy, so bits
     * set during the pass wait for the next one. Each LiveData read is guarded by its own bit plus
     * 0x3000000, so a new view model or invalidateAll rereads everything while an ordinary change
     * rereads only its own value. Branch bits above bit 25 record which way each condition went,
     * and the full-view read tests them. Views are written under the same masks, and the nested
     * bindings run last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against a single view model even if setViewModel runs
        // meanwhile. A null model makes every LiveData null, which gives null strings and false
        // flags.
        com.vellara.driver.viewmodel.ProcessOrderViewModel viewModel = mViewModel;
        int viewModelStartAddressVisibleViewVISIBLEViewGONE;
        boolean viewModelAddressLayoutVisibilityGetValue;
        boolean viewModelClearancePortNameNotNull;
        java.lang.String viewModelUseTimeGetValue;
        java.lang.String viewModelFlightLabelGetValue;
        int viewModelFlightLabelNullViewGONEViewVISIBLE;
        java.lang.String viewModelNaviTitleGetValue;
        int viewModelUseTimeVisibleViewVISIBLEViewGONE;
        boolean viewModelVipEq2;
        java.lang.String viewModelClearancePortNameGetValue;
        java.lang.String viewModelStartAddressGetValue;
        java.lang.String viewModelTimeRemainingStrGetValue;
        boolean viewModelFixedPriceVisibleGetValue;
        int viewModelEndAddressVisibleViewVISIBLEViewGONE;
        java.lang.String viewModelEndAddressGetValue;
        java.lang.String viewModelNaviTipsGetValue;
        boolean viewModelTimeRemainingVisibleGetValue;
        boolean viewModelNaviTitleVisibleGetValue;
        java.lang.String viewModelOrderDetailTitleGetValue;
        int viewModelOrderDetailTitleVisibleViewVISIBLEViewGONE;
        java.lang.String viewModelFlightNumberGetValue;
        java.lang.String viewModelFixedPriceStrGetValue;
        int viewModelWaitDownTimerVisibleViewVISIBLEViewGONE;

        // 0x3ffebff covers every bit from 0 to 25 except the nested-binding bits 0x400 and 0x1000.
        // When only those two are set, the else branch fills placeholders, no view write matches,
        // and only the nested bindings run at the end.
        if ((dirtyFlags & 0x3ffebffL) != 0) {

            // Example: if only naviTitleVisible changed, the flags are 0x1, so this block runs,
            // re-registers id 0 and reads the Boolean. A true value sets branch bit
            // 0x200000000000000, which later causes full-view mode to be read. The mask also
            // contains 0x10 because the visibility of boxNavi depends on full-view mode too.
            if ((dirtyFlags & 0x3000011L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNaviTitleVisible = null;
                if (viewModel != null) {
                    // read viewModel.naviTitleVisible
                    viewModelNaviTitleVisible = viewModel.getNaviTitleVisible();
                }
                // Re-registering on every read moves observation to the LiveData object currently
                // returned, so after the view model is replaced, updates from the old model's
                // LiveData no longer mark this binding dirty.
                updateLiveDataRegistration(0, viewModelNaviTitleVisible);
                // read viewModel.naviTitleVisible.getValue()
                viewModelNaviTitleVisibleGetValue = ViewDataBinding.safeUnbox(viewModelNaviTitleVisible != null ? viewModelNaviTitleVisible.getValue() : null);
                // Records the outcome as a branch bit, 0x200000000000000 for true and
                // 0x100000000000000 for false. A missing LiveData or a null value counts as false
                // because safeUnbox maps a null Boolean to false.
                if ((dirtyFlags & 0x3000011L) != 0) {
                    dirtyFlags |= viewModelNaviTitleVisibleGetValue ? 0x200000000000000L : 0x100000000000000L;
                }
            } else {
                // This and the other defaults in the else branches are placeholders. Every later
                // use sits behind the same mask, so a default is never applied to a view.
                viewModelNaviTitleVisibleGetValue = false;
            }
            // One Boolean drives two views, endAddress and iconEnd, and is mapped straight to
            // VISIBLE or GONE without involving full-view mode.
            if ((dirtyFlags & 0x3000002L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEndAddressVisible = null;
                if (viewModel != null) {
                    // read viewModel.endAddressVisible
                    viewModelEndAddressVisible = viewModel.getEndAddressVisible();
                }
                updateLiveDataRegistration(1, viewModelEndAddressVisible);
                boolean viewModelEndAddressVisibleGetValue = ViewDataBinding.safeUnbox(viewModelEndAddressVisible != null ? viewModelEndAddressVisible.getValue() : null);
                if ((dirtyFlags & 0x3000002L) != 0) {
                    dirtyFlags |= viewModelEndAddressVisibleGetValue ? 0x200000000L : 0x100000000L;
                }
                // read viewModel.endAddressVisible.getValue() ? View.VISIBLE : View.GONE
                viewModelEndAddressVisibleViewVISIBLEViewGONE = viewModelEndAddressVisibleGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                viewModelEndAddressVisibleViewVISIBLEViewGONE = 0;
            }
            // Same pattern as the end address: one Boolean gives a single visibility that
            // iconStart and startAddress share.
            if ((dirtyFlags & 0x3000004L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelStartAddressVisible = null;
                if (viewModel != null) {
                    // read viewModel.startAddressVisible
                    viewModelStartAddressVisible = viewModel.getStartAddressVisible();
                }
                updateLiveDataRegistration(2, viewModelStartAddressVisible);
                boolean viewModelStartAddressVisibleGetValue = ViewDataBinding.safeUnbox(viewModelStartAddressVisible != null ? viewModelStartAddressVisible.getValue() : null);
                if ((dirtyFlags & 0x3000004L) != 0) {
                    dirtyFlags |= viewModelStartAddressVisibleGetValue ? 0x20000000000000L : 0x10000000000000L;
                }
                // read viewModel.startAddressVisible.getValue() ? View.VISIBLE : View.GONE
                viewModelStartAddressVisibleViewVISIBLEViewGONE = viewModelStartAddressVisibleGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                viewModelStartAddressVisibleViewVISIBLEViewGONE = 0;
            }
            // Maps the flag directly to the visibility of orderDetailTitle, with null or false
            // giving GONE.
            if ((dirtyFlags & 0x3000008L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOrderDetailTitleVisible = null;
                if (viewModel != null) {
                    // read viewModel.orderDetailTitleVisible
                    viewModelOrderDetailTitleVisible = viewModel.getOrderDetailTitleVisible();
                }
                updateLiveDataRegistration(3, viewModelOrderDetailTitleVisible);
                boolean viewModelOrderDetailTitleVisibleGetValue = ViewDataBinding.safeUnbox(viewModelOrderDetailTitleVisible != null ? viewModelOrderDetailTitleVisible.getValue() : null);
                if ((dirtyFlags & 0x3000008L) != 0) {
                    dirtyFlags |= viewModelOrderDetailTitleVisibleGetValue ? 0x20000000000L : 0x10000000000L;
                }
                // read viewModel.orderDetailTitleVisible.getValue() ? View.VISIBLE : View.GONE
                viewModelOrderDetailTitleVisibleViewVISIBLEViewGONE = viewModelOrderDetailTitleVisibleGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                viewModelOrderDetailTitleVisibleViewVISIBLEViewGONE = 0;
            }
            // Decides whether lineProgressBox is shown; a null value hides it.
            if ((dirtyFlags & 0x3000020L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelWaitDownTimerVisible = null;
                if (viewModel != null) {
                    // read viewModel.waitDownTimerVisible
                    viewModelWaitDownTimerVisible = viewModel.getWaitDownTimerVisible();
                }
                updateLiveDataRegistration(5, viewModelWaitDownTimerVisible);
                boolean viewModelWaitDownTimerVisibleGetValue = ViewDataBinding.safeUnbox(viewModelWaitDownTimerVisible != null ? viewModelWaitDownTimerVisible.getValue() : null);
                if ((dirtyFlags & 0x3000020L) != 0) {
                    dirtyFlags |= viewModelWaitDownTimerVisibleGetValue ? 0x800000000000000L : 0x400000000000000L;
                }
                // read viewModel.waitDownTimerVisible.getValue() ? View.VISIBLE : View.GONE
                viewModelWaitDownTimerVisibleViewVISIBLEViewGONE = viewModelWaitDownTimerVisibleGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                viewModelWaitDownTimerVisibleViewVISIBLEViewGONE = 0;
            }
            // Strings are passed through without unboxing, so a missing LiveData or an unset value
            // reaches setText as null.
            if ((dirtyFlags & 0x3000040L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUseTime = null;
                if (viewModel != null) {
                    // read viewModel.useTime
                    viewModelUseTime = viewModel.getUseTime();
                }
                updateLiveDataRegistration(6, viewModelUseTime);
                viewModelUseTimeGetValue = viewModelUseTime != null ? viewModelUseTime.getValue() : null;
            } else {
                viewModelUseTimeGetValue = null;
            }
            // Mask 0x3000090 includes 0x10, so a change of full-view mode rereads this flag as
            // well. The value stays a Boolean here because it is combined with full-view mode
            // later instead of being mapped straight to a visibility.
            if ((dirtyFlags & 0x3000090L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFixedPriceVisible = null;
                if (viewModel != null) {
                    // read viewModel.fixedPriceVisible
                    viewModelFixedPriceVisible = viewModel.getFixedPriceVisible();
                }
                updateLiveDataRegistration(7, viewModelFixedPriceVisible);
                viewModelFixedPriceVisibleGetValue = ViewDataBinding.safeUnbox(viewModelFixedPriceVisible != null ? viewModelFixedPriceVisible.getValue() : null);
                if ((dirtyFlags & 0x3000090L) != 0) {
                    dirtyFlags |= viewModelFixedPriceVisibleGetValue ? 0x80000000000000L : 0x40000000000000L;
                }
            } else {
                viewModelFixedPriceVisibleGetValue = false;
            }
            // The time-remaining flag, not a tips flag, decides the visibility of boxTips,
            // combined with full-view mode below.
            if ((dirtyFlags & 0x3000110L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTimeRemainingVisible = null;
                if (viewModel != null) {
                    // read viewModel.timeRemainingVisible
                    viewModelTimeRemainingVisible = viewModel.getTimeRemainingVisible();
                }
                updateLiveDataRegistration(8, viewModelTimeRemainingVisible);
                viewModelTimeRemainingVisibleGetValue = ViewDataBinding.safeUnbox(viewModelTimeRemainingVisible != null ? viewModelTimeRemainingVisible.getValue() : null);
                if ((dirtyFlags & 0x3000110L) != 0) {
                    dirtyFlags |= viewModelTimeRemainingVisibleGetValue ? 0x80000000000L : 0x40000000000L;
                }
            } else {
                viewModelTimeRemainingVisibleGetValue = false;
            }
            // Gates addressLayout together with full-view mode, the same way as the fixed-price
            // flag.
            if ((dirtyFlags & 0x3000210L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAddressLayoutVisibility = null;
                if (viewModel != null) {
                    // read viewModel.addressLayoutVisibility
                    viewModelAddressLayoutVisibility = viewModel.getAddressLayoutVisibility();
                }
                updateLiveDataRegistration(9, viewModelAddressLayoutVisibility);
                viewModelAddressLayoutVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelAddressLayoutVisibility != null ? viewModelAddressLayoutVisibility.getValue() : null);
                if ((dirtyFlags & 0x3000210L) != 0) {
                    dirtyFlags |= viewModelAddressLayoutVisibilityGetValue ? 0x8000000000L : 0x4000000000L;
                }
            } else {
                viewModelAddressLayoutVisibilityGetValue = false;
            }
            // Text for orderDetailTitle; its visibility comes from the separate
            // orderDetailTitleVisible read above.
            if ((dirtyFlags & 0x3000800L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrderDetailTitle = null;
                if (viewModel != null) {
                    // read viewModel.orderDetailTitle
                    viewModelOrderDetailTitle = viewModel.getOrderDetailTitle();
                }
                updateLiveDataRegistration(11, viewModelOrderDetailTitle);
                viewModelOrderDetailTitleGetValue = viewModelOrderDetailTitle != null ? viewModelOrderDetailTitle.getValue() : null;
            } else {
                viewModelOrderDetailTitleGetValue = null;
            }
            // The navigation title becomes the text of btnStartNavi.
            if ((dirtyFlags & 0x3002000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNaviTitle = null;
                if (viewModel != null) {
                    // read viewModel.naviTitle
                    viewModelNaviTitle = viewModel.getNaviTitle();
                }
                updateLiveDataRegistration(13, viewModelNaviTitle);
                viewModelNaviTitleGetValue = viewModelNaviTitle != null ? viewModelNaviTitle.getValue() : null;
            } else {
                viewModelNaviTitleGetValue = null;
            }
            // Start and end address text are read separately, so a change to one does not rewrite
            // the other.
            if ((dirtyFlags & 0x3004000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStartAddress = null;
                if (viewModel != null) {
                    // read viewModel.startAddress
                    viewModelStartAddress = viewModel.getStartAddress();
                }
                updateLiveDataRegistration(14, viewModelStartAddress);
                viewModelStartAddressGetValue = viewModelStartAddress != null ? viewModelStartAddress.getValue() : null;
            } else {
                viewModelStartAddressGetValue = null;
            }
            if ((dirtyFlags & 0x3008000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEndAddress = null;
                if (viewModel != null) {
                    // read viewModel.endAddress
                    viewModelEndAddress = viewModel.getEndAddress();
                }
                updateLiveDataRegistration(15, viewModelEndAddress);
                viewModelEndAddressGetValue = viewModelEndAddress != null ? viewModelEndAddress.getValue() : null;
            } else {
                viewModelEndAddressGetValue = null;
            }
            // Read for two uses: the raw string for tvPort and a non-null test for boxPortInfo. An
            // empty string still counts as non-null, so the box can be shown with blank text. Bit
            // 0x10 is in the mask because that box also depends on full-view mode.
            if ((dirtyFlags & 0x3010010L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelClearancePortName = null;
                if (viewModel != null) {
                    // read viewModel.clearancePortName
                    viewModelClearancePortName = viewModel.getClearancePortName();
                }
                updateLiveDataRegistration(16, viewModelClearancePortName);
                viewModelClearancePortNameGetValue = viewModelClearancePortName != null ? viewModelClearancePortName.getValue() : null;
                // read viewModel.clearancePortName.getValue() != null
                viewModelClearancePortNameNotNull = viewModelClearancePortNameGetValue != null;
                if ((dirtyFlags & 0x3010010L) != 0) {
                    dirtyFlags |= viewModelClearancePortNameNotNull ? 0x8000000L : 0x4000000L;
                }
            } else {
                viewModelClearancePortNameGetValue = null;
                viewModelClearancePortNameNotNull = false;
            }
            // The flight number only supplies text to mboundView7 and plays no part in any
            // visibility.
            if ((dirtyFlags & 0x3020000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFlightNumber = null;
                if (viewModel != null) {
                    // read viewModel.flightNumber
                    viewModelFlightNumber = viewModel.getFlightNumber();
                }
                updateLiveDataRegistration(17, viewModelFlightNumber);
                viewModelFlightNumberGetValue = viewModelFlightNumber != null ? viewModelFlightNumber.getValue() : null;
            } else {
                viewModelFlightNumberGetValue = null;
            }
            // Remaining-time text goes to tvInfo, independent of the timeRemainingVisible flag
            // read earlier.
            if ((dirtyFlags & 0x3040000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimeRemainingStr = null;
                if (viewModel != null) {
                    // read viewModel.timeRemainingStr
                    viewModelTimeRemainingStr = viewModel.getTimeRemainingStr();
                }
                updateLiveDataRegistration(18, viewModelTimeRemainingStr);
                viewModelTimeRemainingStrGetValue = viewModelTimeRemainingStr != null ? viewModelTimeRemainingStr.getValue() : null;
            } else {
                viewModelTimeRemainingStrGetValue = null;
            }
            // Navigation tips text goes to pathInfo.
            if ((dirtyFlags & 0x3080000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNaviTips = null;
                if (viewModel != null) {
                    // read viewModel.naviTips
                    viewModelNaviTips = viewModel.getNaviTips();
                }
                updateLiveDataRegistration(19, viewModelNaviTips);
                viewModelNaviTipsGetValue = viewModelNaviTips != null ? viewModelNaviTips.getValue() : null;
            } else {
                viewModelNaviTipsGetValue = null;
            }
            // Compares the unboxed Integer with 2, and a missing LiveData or a null value unboxes
            // to 0. For example, vip values 0, 1, 3 or null all give false and keep iconVip
            // hidden; only 2 can show it, and only in full-view mode.
            if ((dirtyFlags & 0x3100010L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelVip = null;
                if (viewModel != null) {
                    // read viewModel.vip
                    viewModelVip = viewModel.getVip();
                }
                updateLiveDataRegistration(20, viewModelVip);
                // read viewModel.vip.getValue() == 2
                viewModelVipEq2 = ViewDataBinding.safeUnbox(viewModelVip != null ? viewModelVip.getValue() : null) == 2;
                if ((dirtyFlags & 0x3100010L) != 0) {
                    dirtyFlags |= viewModelVipEq2 ? 0x80000000L : 0x40000000L;
                }
            } else {
                viewModelVipEq2 = false;
            }
            // Here the test is inverted: a null label hides boxFlightInfo, and any non-null label,
            // even an empty one, shows it. The same value also becomes the text of mboundView6.
            if ((dirtyFlags & 0x3200000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFlightLabel = null;
                if (viewModel != null) {
                    // read viewModel.flightLabel
                    viewModelFlightLabel = viewModel.getFlightLabel();
                }
                updateLiveDataRegistration(21, viewModelFlightLabel);
                viewModelFlightLabelGetValue = viewModelFlightLabel != null ? viewModelFlightLabel.getValue() : null;
                // read viewModel.flightLabel.getValue() == null
                boolean viewModelFlightLabelNull = viewModelFlightLabelGetValue == null;
                if ((dirtyFlags & 0x3200000L) != 0) {
                    dirtyFlags |= viewModelFlightLabelNull ? 0x800000000000L : 0x400000000000L;
                }
                // read viewModel.flightLabel.getValue() == null ? View.GONE : View.VISIBLE
                viewModelFlightLabelNullViewGONEViewVISIBLE = viewModelFlightLabelNull ? android.view.View.GONE : android.view.View.VISIBLE;
            } else {
                viewModelFlightLabelGetValue = null;
                viewModelFlightLabelNullViewGONEViewVISIBLE = 0;
            }
            // Fixed-price text goes to mboundView14, separate from the fixed-price visibility
            // flag.
            if ((dirtyFlags & 0x3400000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFixedPriceStr = null;
                if (viewModel != null) {
                    // read viewModel.fixedPriceStr
                    viewModelFixedPriceStr = viewModel.getFixedPriceStr();
                }
                updateLiveDataRegistration(22, viewModelFixedPriceStr);
                viewModelFixedPriceStrGetValue = viewModelFixedPriceStr != null ? viewModelFixedPriceStr.getValue() : null;
            } else {
                viewModelFixedPriceStrGetValue = null;
            }
            // Maps directly to the visibility of startTime; its text comes from useTime, which is
            // read separately.
            if ((dirtyFlags & 0x3800000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUseTimeVisible = null;
                if (viewModel != null) {
                    // read viewModel.useTimeVisible
                    viewModelUseTimeVisible = viewModel.getUseTimeVisible();
                }
                updateLiveDataRegistration(23, viewModelUseTimeVisible);
                boolean viewModelUseTimeVisibleGetValue = ViewDataBinding.safeUnbox(viewModelUseTimeVisible != null ? viewModelUseTimeVisible.getValue() : null);
                if ((dirtyFlags & 0x3800000L) != 0) {
                    dirtyFlags |= viewModelUseTimeVisibleGetValue ? 0x200000000000L : 0x100000000000L;
                }
                // read viewModel.useTimeVisible.getValue() ? View.VISIBLE : View.GONE
                viewModelUseTimeVisibleViewVISIBLEViewGONE = viewModelUseTimeVisibleGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                viewModelUseTimeVisibleViewVISIBLEViewGONE = 0;
            }
        } else {
            // Reached only when the sole flags are nested-binding bits. No view-write mask below
            // matches those flags, and no branch bit is set, so none of these defaults reaches a
            // view and full-view mode is not read.
            viewModelFlightLabelGetValue = null;
            viewModelEndAddressGetValue = null;
            viewModelFixedPriceStrGetValue = null;
            viewModelFlightNumberGetValue = null;
            viewModelNaviTitleGetValue = null;
            viewModelOrderDetailTitleGetValue = null;
            viewModelClearancePortNameGetValue = null;
            viewModelTimeRemainingStrGetValue = null;
            viewModelStartAddressGetValue = null;
            viewModelNaviTipsGetValue = null;
            viewModelUseTimeGetValue = null;
            viewModelVipEq2 = false;
            viewModelWaitDownTimerVisibleViewVISIBLEViewGONE = 0;
            viewModelStartAddressVisibleViewVISIBLEViewGONE = 0;
            viewModelOrderDetailTitleVisibleViewVISIBLEViewGONE = 0;
            viewModelEndAddressVisibleViewVISIBLEViewGONE = 0;
            viewModelFlightLabelNullViewGONEViewVISIBLE = 0;
            viewModelAddressLayoutVisibilityGetValue = false;
            viewModelUseTimeVisibleViewVISIBLEViewGONE = 0;
            viewModelNaviTitleVisibleGetValue = false;
            viewModelFixedPriceVisibleGetValue = false;
            viewModelTimeRemainingVisibleGetValue = false;
            viewModelClearancePortNameNotNull = false;
        }

        // isNaviFullViewMode is only read when one of the conditions that depend on it is true
        boolean viewModelIsNaviFullViewModeGetValue = false;
        // The mask holds only the true-branch bits of the six gating conditions: naviTitleVisible,
        // fixedPriceVisible, addressLayoutVisibility, timeRemainingVisible, vip equal to 2 and a
        // non-null port name. When all six are false, every combined visibility is GONE regardless
        // of full-view mode, so the read is skipped and the value stays false.
        if ((dirtyFlags & 0x280088088000000L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNaviFullViewMode = null;
            if (viewModel != null) {
                // read viewModel.isNaviFullViewMode
                viewModelIsNaviFullViewMode = viewModel.isNaviFullViewMode();
            }
            // Registers the full-view LiveData under id 4, so its later changes arrive as bit
            // 0x10, a bit that each of the six gating masks includes.
            updateLiveDataRegistration(4, viewModelIsNaviFullViewMode);
            viewModelIsNaviFullViewModeGetValue = ViewDataBinding.safeUnbox(viewModelIsNaviFullViewMode != null ? viewModelIsNaviFullViewMode.getValue() : null);
        }

        // Port info is shown only when the port name is non-null and full-view mode is true.
        // Example: a name such as A with full-view true gives VISIBLE; the same name with
        // full-view false, or a null name, gives GONE.
        int boxPortInfoVisibility = 0;
        if ((dirtyFlags & 0x3010010L) != 0) {
            boolean portInfoShown = viewModelClearancePortNameNotNull ? viewModelIsNaviFullViewModeGetValue : false;
            if ((dirtyFlags & 0x3010010L) != 0) {
                dirtyFlags |= portInfoShown ? 0x20000000L : 0x10000000L;
            }
            boxPortInfoVisibility = portInfoShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // VIP icon: vip equal to 2 together with full-view true gives VISIBLE. vip equal to 2
        // outside full-view mode, or any other vip value, gives GONE.
        int iconVipVisibility = 0;
        if ((dirtyFlags & 0x3100010L) != 0) {
            boolean vipShown = viewModelVipEq2 ? viewModelIsNaviFullViewModeGetValue : false;
            if ((dirtyFlags & 0x3100010L) != 0) {
                dirtyFlags |= vipShown ? 0x2000000000000L : 0x1000000000000L;
            }
            iconVipVisibility = vipShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // addressLayout is shown only when its own flag and full-view mode are both true; either
        // one being false or null hides it.
        int addressLayoutVisibility = 0;
        if ((dirtyFlags & 0x3000210L) != 0) {
            boolean addressLayoutShown = viewModelAddressLayoutVisibilityGetValue ? viewModelIsNaviFullViewModeGetValue : false;
            if ((dirtyFlags & 0x3000210L) != 0) {
                dirtyFlags |= addressLayoutShown ? 0x2000000000L : 0x1000000000L;
            }
            addressLayoutVisibility = addressLayoutShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // boxTips follows the time-remaining flag combined with full-view mode, so remaining time
        // can be hidden in the normal view even when the flag is true.
        int tipsVisibility = 0;
        if ((dirtyFlags & 0x3000110L) != 0) {
            boolean tipsShown = viewModelTimeRemainingVisibleGetValue ? viewModelIsNaviFullViewModeGetValue : false;
            if ((dirtyFlags & 0x3000110L) != 0) {
                dirtyFlags |= tipsShown ? 0x800000000L : 0x400000000L;
            }
            tipsVisibility = tipsShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The fixed-price box follows the same rule: the flag and full-view mode must both be true
        // for VISIBLE.
        int fixedPriceVisibility = 0;
        if ((dirtyFlags & 0x3000090L) != 0) {
            boolean fixedPriceShown = viewModelFixedPriceVisibleGetValue ? viewModelIsNaviFullViewModeGetValue : false;
            if ((dirtyFlags & 0x3000090L) != 0) {
                dirtyFlags |= fixedPriceShown ? 0x8000000000000L : 0x4000000000000L;
            }
            fixedPriceVisibility = fixedPriceShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The navigation box needs both naviTitleVisible and full-view mode. Its text, written
        // into btnStartNavi, is handled separately under bit 0x2000.
        int boxNaviVisibility = 0;
        if ((dirtyFlags & 0x3000011L) != 0) {
            boolean boxNaviShown = viewModelNaviTitleVisibleGetValue ? viewModelIsNaviFullViewModeGetValue : false;
            if ((dirtyFlags & 0x3000011L) != 0) {
                dirtyFlags |= boxNaviShown ? 0x2000000000000000L : 0x1000000000000000L;
            }
            boxNaviVisibility = boxNaviShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // batch finished
        if ((dirtyFlags & 0x3000210L) != 0) {
            // View writes start here. Each one is guarded by the same mask as the value it uses,
            // so a view is touched only when one of its inputs, the view model or a full
            // invalidation is pending.
            this.addressLayout.setVisibility(addressLayoutVisibility);
        }
        if ((dirtyFlags & 0x3000090L) != 0) {
            this.boxFixedPrice.setVisibility(fixedPriceVisibility);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {
            // Visibility of boxFlightInfo and the text of mboundView6 both come from the flight
            // label, so they are written together under bit 0x200000.
            this.boxFlightInfo.setVisibility(viewModelFlightLabelNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelFlightLabelGetValue);
        }
        if ((dirtyFlags & 0x3000011L) != 0) {
            this.boxNavi.setVisibility(boxNaviVisibility);
        }
        if ((dirtyFlags & 0x3010010L) != 0) {
            this.boxPortInfo.setVisibility(boxPortInfoVisibility);
        }
        if ((dirtyFlags & 0x3000110L) != 0) {
            this.boxTips.setVisibility(tipsVisibility);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {
            // The navigation title becomes the button text, while the visibility of the
            // surrounding box was set above.
            TextViewBindingAdapter.setText(this.btnStartNavi, viewModelNaviTitleGetValue);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {
            TextViewBindingAdapter.setText(this.endAddress, viewModelEndAddressGetValue);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {
            // Both end-address views take the same visibility value, so they always appear and
            // disappear together.
            this.endAddress.setVisibility(viewModelEndAddressVisibleViewVISIBLEViewGONE);
            this.iconEnd.setVisibility(viewModelEndAddressVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3000004L) != 0) {
            // Start icon and start address share one visibility value, mirroring the end-address
            // pair.
            this.iconStart.setVisibility(viewModelStartAddressVisibleViewVISIBLEViewGONE);
            this.startAddress.setVisibility(viewModelStartAddressVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3100010L) != 0) {
            this.iconVip.setVisibility(iconVipVisibility);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {
            // lineProgressBox follows waitDownTimerVisible directly, without full-view mode.
            this.lineProgressBox.setVisibility(viewModelWaitDownTimerVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, viewModelFixedPriceStrGetValue);
        }
        if ((dirtyFlags & 0x3020000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelFlightNumberGetValue);
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
            // Only a full invalidation sends the isBackground values, true for orderBtns and false
            // for orderBtnsNavi; a new view model alone does not resend them.
            this.orderBtns.setIsBackground(true);
            this.orderBtnsNavi.setIsBackground(false);
        }
        if ((dirtyFlags & 0x3000000L) != 0) {
            // Both nested bindings share this binding's view model, passed on whenever the model
            // changes or everything is invalidated.
            this.orderBtns.setViewModel(viewModel);
            this.orderBtnsNavi.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {
            TextViewBindingAdapter.setText(this.orderDetailTitle, viewModelOrderDetailTitleGetValue);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {
            // Visibility of orderDetailTitle is written separately from its text, so a change to
            // one leaves the other alone.
            this.orderDetailTitle.setVisibility(viewModelOrderDetailTitleVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3080000L) != 0) {
            TextViewBindingAdapter.setText(this.pathInfo, viewModelNaviTipsGetValue);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {
            TextViewBindingAdapter.setText(this.startAddress, viewModelStartAddressGetValue);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {
            // startTime takes its text from useTime here, and its visibility from useTimeVisible
            // just below.
            TextViewBindingAdapter.setText(this.startTime, viewModelUseTimeGetValue);
        }
        if ((dirtyFlags & 0x3800000L) != 0) {
            // startTime is shown or hidden without regard to full-view mode.
            this.startTime.setVisibility(viewModelUseTimeVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {
            // tvInfo shows the remaining-time text whenever that LiveData changes; whether the
            // surrounding tips box is visible is decided separately.
            TextViewBindingAdapter.setText(this.tvInfo, viewModelTimeRemainingStrGetValue);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {
            // The text mask omits 0x10, so a change of full-view mode rewrites only the visibility
            // of boxPortInfo, not the port text.
            TextViewBindingAdapter.setText(this.tvPort, viewModelClearancePortNameGetValue);
        }
        // Nested bindings run after they have received the view model and isBackground above, so
        // they bind with current values in this same pass, including passes caused only by their
        // own changes.
        executeBindingsOn(orderBtns);
        executeBindingsOn(orderBtnsNavi);
    }
}
