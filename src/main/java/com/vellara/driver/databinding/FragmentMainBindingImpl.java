/*
 * Binds the main screen layout to a MainViewModel. It turns the view model's LiveData and
 * StateFlow values into text, visibility, background and click handlers, and passes the same view
 * model on to two included service-time layouts. Each change source owns one bit in mDirtyFlags:
 * the view model variable, a full invalidation, each observed field and each included binding.
 * Setters and onFieldChange set their bit under the object lock and ask for a rebind, and
 * executeBindings later takes and clears the whole mask at once. That pass reads only the sources
 * whose bits, or the view model or invalidate bits, are set, re-registers their observers, derives
 * display values and writes only the view properties whose inputs changed. Results that depend on
 * several sources are carried between stages as extra high bits in the local flag copy, and the
 * included bindings are flushed at the end of each pass.
 */
package com.vellara.driver.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.vellara.driver.R;
import com.vellara.driver.bean.ActivityV2Bean;
import com.vellara.driver.bean.OrderData;
import com.vellara.driver.viewmodel.MainViewModel;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

// fragment_main.xml 对应的DataBinding实现类
public class FragmentMainBindingImpl extends FragmentMainBinding  {

    /**
     * Describes the two include tags: the views bound at indices 22 and 23 each hold a
     * layout_service_time include, whose bindings sit at indices 26 and 27. The capacity of 37
     * matches the binding array size that the public constructor passes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an ID but no binding expression. mapBindings finds them by ID and stores
     * them at indices 28 to 36, for example the swipe refresh layout at 29 and the banner at 32,
     * so the superclass constructor can receive them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for all 37 binding slots, although only two of them carry includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // Index 26 is cast to LayoutServiceTimeBinding in the constructor, so the include inside
        // the view at 22 becomes a child binding rather than a plain view.
        sIncludes.setIncludes(22, 
            new String[] {"layout_service_time"},
            new int[] {26},
            new int[] {com.vellara.driver.R.layout.layout_service_time});
        sIncludes.setIncludes(23, 
            new String[] {"layout_service_time"},
            new int[] {27},
            new int[] {com.vellara.driver.R.layout.layout_service_time});
        // The map goes from view ID to binding index; indices 28 to 36 come after the bound views
        // and the two include slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellara.driver.R.id.bg_white, 28);
        sViewsWithIds.put(com.vellara.driver.R.id.swipeRefreshLayout, 29);
        sViewsWithIds.put(com.vellara.driver.R.id.landing_content, 30);
        sViewsWithIds.put(com.vellara.driver.R.id.fragment_container, 31);
        sViewsWithIds.put(com.vellara.driver.R.id.home_banner, 32);
        sViewsWithIds.put(com.vellara.driver.R.id.main_active_title, 33);
        sViewsWithIds.put(com.vellara.driver.R.id.activeRecyclerView, 34);
        sViewsWithIds.put(com.vellara.driver.R.id.mainRestBtnBox, 35);
        sViewsWithIds.put(com.vellara.driver.R.id.main_service_mode, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    /**
     * The image view at binding index 6, which only receives the statistics click listener in
     * executeBindings. The view at index 22 above is the container of the first service-time
     * include. Neither has a field in the superclass, so both are kept here.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    private OnClickListenerImpl mViewModelOnStatisticsClickAndroidViewViewOnClickListener;
    /**
     * Listener objects are created on the first bind that has a non-null view model and are then
     * kept in these fields. Later rebinds only swap the view model inside them instead of
     * allocating new listeners.
     */
    private OnClickListenerImpl1 mViewModelOnWalletClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnOrderClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnActClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnOrderHallClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelOnDriverIconClickAndroidViewViewOnClickListener;
    /**
     * Bits 0x1 through 0x2000 track the fourteen observed sources, where local field id n uses bit
     * 1 << n. Bit 0x4000 tracks the view model variable and 0x8000 a full invalidation. Bits above
     * 0x8000 appear only in the local copy inside executeBindings. The constructor's invalidateAll
     * call replaces the all-ones start value with 0x8000 before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated view tree once and fills a 37-slot array. It uses tags to
     * find bound views, sIncludes for the include tags and sViewsWithIds for views that only have
     * an ID.
     */
    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array goes straight to the private constructor, which casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed here is the number of observable slots, matching local field ids 0 to 13
        // in onFieldChange. The array entries follow the parameter order of the superclass
        // constructor, so an index must not be moved without changing both sides.
        super(bindingComponent, root, 14
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.Button) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.Button) bindings[10]
            , (com.youth.banner.Banner) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (com.vellara.driver.databinding.LayoutServiceTimeBinding) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (com.vellara.driver.databinding.LayoutServiceTimeBinding) bindings[26]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[29]
            , (android.widget.Button) bindings[12]
            );
        // Clears the tag on each view that has a binding expression, since mapBindings only needed
        // that tag to locate the view and it is no longer used once the field is assigned.
        this.actContentView.setTag(null);
        this.actTotalDetail.setTag(null);
        this.actTotalPrice.setTag(null);
        this.actView.setTag(null);
        this.active.setTag(null);
        this.btnRetry.setTag(null);
        this.content.setTag(null);
        this.currentServiceOrders.setTag(null);
        this.driverIcon.setTag(null);
        this.emptyOrderLayout.setTag(null);
        this.heatmap.setTag(null);
        this.income.setTag(null);
        this.incomeTips.setTag(null);
        this.mainActiveRight.setTag(null);
        this.mainRecentOrder.setTag(null);
        this.mainRestBtn.setTag(null);
        // Marks the included binding as contained in this one, so its rebind requests go through
        // this binding's pass. That pass flushes it with executeBindingsOn at the end.
        setContainedBinding(this.mainServiceTime);
        this.mainServiceTimeBox.setTag(null);
        // Same for the second include, the one that mboundView22 wraps.
        setContainedBinding(this.mainServiceTimeNormal);
        this.mainStateBtn.setTag(null);
        // The views at indices 22 and 6 have no superclass field, so they are taken straight from
        // the array and their tags are cleared like the others.
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.myOrder.setTag(null);
        this.myOrderTips.setTag(null);
        this.orderCnt.setTag(null);
        this.orderCntTips.setTag(null);
        this.orderHall.setTag(null);
        this.wallet.setTag(null);
        // setRootTag links the root view back to this binding so it can be retrieved from the view
        // later. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because every per-source mask tested
                // in executeBindings contains the 0x8000 bit. With that bit alone, every value is
                // recomputed and every view is written.
                mDirtyFlags = 0x8000L;
        }
        // The included layouts are invalidated too, so they also rebind fully. requestRebind
        // schedules a pass instead of binding immediately.
        mainServiceTimeNormal.invalidateAll();
        mainServiceTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when this binding or either included binding still has dirty bits, so the
        // result covers the whole view tree under this layout.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainServiceTimeNormal.hasPendingBindings()) {
            return true;
        }
        if (mainServiceTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the view model variable, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id is left alone and reported as false, telling the
        // caller that this layout has no such variable.
        if (2 == variableId) {
            setViewModel((com.vellara.driver.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.vellara.driver.viewmodel.MainViewModel ViewModel) {
        // Stores the view model and sets bit 0x4000, which is part of every 0xc0xx mask and so
        // makes every view model read run again. It then tells observers of this binding that
        // property 2 changed and schedules a pass. Null is accepted: it leads to default values
        // and null click listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Data binding observes LiveData and StateFlow fields against this owner, and without one,
        // views only show the values read at bind time. The owner is forwarded to both included
        // bindings so their observations follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mainServiceTimeNormal.setLifecycleOwner(lifecycleOwner);
        mainServiceTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches an observed change by its local field id to the handler that sets that
        // source's dirty bit. Ids 4 and 6 are two separate registrations on the same
        // isDriverWorkStatus LiveData: one feeds the state button background, the other the button
        // text and the rest button. Unknown ids return false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDriverRealTimeBusinessType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIncome((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMyOrderTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMainServiceTimeNormal((com.vellara.driver.databinding.LayoutServiceTimeBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsDriverWorkStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeMainServiceTime((com.vellara.driver.databinding.LayoutServiceTimeBinding) object, fieldId);
            case 6 :
                return onChangeViewModelIsDriverWorkStatus1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelOrderCnt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelActTotalAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsShowRetryBtn((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelOrderList((androidx.lifecycle.MutableLiveData<java.util.List<com.vellara.driver.bean.OrderData>>) object, fieldId);
            case 11 :
                return onChangeViewModelActMaximumTotalAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelActDataList((androidx.lifecycle.MutableLiveData<java.util.List<com.vellara.driver.bean.ActivityV2Bean>>) object, fieldId);
            case 13 :
                return onChangeViewModelShowHotMap((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDriverRealTimeBusinessType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDriverRealTimeBusinessType, int fieldId) {
        // Only field id 0, a change of the whole observed value, marks bit 0x1. Returning true
        // makes the base class schedule a rebind. This bit controls the state button visibility
        // and, through mask 0xc041, the rest button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIncome(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIncome, int fieldId) {
        // Bit 0x2 controls only the income text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyOrderTips(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMyOrderTips, int fieldId) {
        // Bit 0x4 controls both the text and the visibility of myOrderTips.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainServiceTimeNormal(com.vellara.driver.databinding.LayoutServiceTimeBinding MainServiceTimeNormal, int fieldId) {
        // Bit 0x8 comes from the first included service-time binding. It lies outside mask 0xffd7,
        // so on its own it recomputes nothing here and only leads to executeBindingsOn flushing
        // that include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDriverWorkStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDriverWorkStatus, int fieldId) {
        // Bit 0x10 is the first isDriverWorkStatus registration; it controls only the state button
        // background.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainServiceTime(com.vellara.driver.databinding.LayoutServiceTimeBinding MainServiceTime, int fieldId) {
        // Bit 0x20 comes from the second include and, like 0x8, is excluded from mask 0xffd7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDriverWorkStatus1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDriverWorkStatus1, int fieldId) {
        // Bit 0x40 is the second isDriverWorkStatus registration; it controls the state button
        // text and, through mask 0xc041, the rest button visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderCnt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrderCnt, int fieldId) {
        // Bit 0x80 controls only the order count text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActTotalAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelActTotalAmount, int fieldId) {
        // Bit 0x100 controls only the actTotalDetail text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowRetryBtn(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelIsShowRetryBtn, int fieldId) {
        // Bit 0x200 comes from a StateFlow and toggles the retry button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderList(androidx.lifecycle.MutableLiveData<java.util.List<com.vellara.driver.bean.OrderData>> ViewModelOrderList, int fieldId) {
        // Bit 0x400 feeds the order views through mask 0xc400 and the empty layout through mask
        // 0xd400.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActMaximumTotalAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelActMaximumTotalAmount, int fieldId) {
        // Bit 0x800 controls only the actTotalPrice text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActDataList(androidx.lifecycle.MutableLiveData<java.util.List<com.vellara.driver.bean.ActivityV2Bean>> ViewModelActDataList, int fieldId) {
        // Bit 0x1000 feeds the activity views through mask 0xd000 and the empty layout through
        // mask 0xd400.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowHotMap(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelShowHotMap, int fieldId) {
        // Bit 0x2000 comes from a StateFlow and toggles the heatmap view. Mask 0xe000 is this bit
        // plus the view model and invalidate bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every read in this pass uses the same view model reference.
        MainViewModel viewModel = mViewModel;
        // Locals start at defaults that stand when a source is missing. A visibility int of 0
        // equals View.VISIBLE, but each visibility written to a view is reassigned inside the same
        // mask that guards its write.
        MutableLiveData<Boolean> viewModelIsDriverRealTimeBusinessType = null;
        Boolean viewModelIsDriverRealTimeBusinessTypeGetValue = null;
        boolean realTimeBusinessType = false;
        int mainStateBtnVisibility = 0;
        OnClickListenerImpl viewModelOnStatisticsClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnWalletClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnOrderClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnActClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelOnOrderHallClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelOnDriverIconClickAndroidViewViewOnClickListener = null;
        String viewModelIncomeGetValue = null;
        String viewModelMyOrderTipsGetValue = null;
        int myOrderTipsVisibility = 0;
        Drawable mainStateBtnBackground = null;
        boolean driverWorkStatus = false;
        String mainStateBtnText = null;
        String viewModelOrderCntGetValue = null;
        String viewModelActTotalAmountGetValue = null;
        int btnRetryVisibility = 0;
        List<OrderData> viewModelOrderListGetValue = null;
        boolean orderListNotNull = false;
        boolean orderListNull = false;
        String viewModelActMaximumTotalAmountGetValue = null;
        MutableLiveData<List<ActivityV2Bean>> viewModelActDataList = null;
        List<ActivityV2Bean> viewModelActDataListGetValue = null;
        boolean actDataListNotNull = false;
        int heatmapVisibility = 0;

        // 0xffd7 is every per-source bit except the two include bits, 0x8 and 0x20, so a pass
        // caused only by an included layout skips all view model reads.
        if ((dirtyFlags & 0xffd7L) != 0) {


            // Runs on the view model, invalidate or real-time type bit. updateLiveDataRegistration
            // points slot 0 at the current LiveData and drops the old observer; with a null
            // argument it only unregisters.
            if ((dirtyFlags & 0xc001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isDriverRealTimeBusinessType
                        viewModelIsDriverRealTimeBusinessType = viewModel.isDriverRealTimeBusinessType();
                    }
                    updateLiveDataRegistration(0, viewModelIsDriverRealTimeBusinessType);


                    // A null view model, LiveData or value all end up as false through safeUnbox,
                    // which leaves the state button GONE.
                    if (viewModelIsDriverRealTimeBusinessType != null) {
                        // read viewModel.isDriverRealTimeBusinessType.getValue()
                        viewModelIsDriverRealTimeBusinessTypeGetValue = viewModelIsDriverRealTimeBusinessType.getValue();
                    }
                    // read safeUnbox(viewModel.isDriverRealTimeBusinessType.getValue())
                    realTimeBusinessType = ViewDataBinding.safeUnbox(viewModelIsDriverRealTimeBusinessTypeGetValue);
                // Records the outcome in a high bit of the local copy only; these branch bits
                // never go back into mDirtyFlags.
                if((dirtyFlags & 0xc001L) != 0) {
                    if(realTimeBusinessType) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read safeUnbox(viewModel.isDriverRealTimeBusinessType.getValue()) ? View.VISIBLE : View.GONE
                    mainStateBtnVisibility = realTimeBusinessType ? View.VISIBLE : View.GONE;
            }
            // Click listeners depend only on the view model reference, so they are rebuilt only
            // when it changes or on a full invalidation.
            if ((dirtyFlags & 0xc000L) != 0) {


                // Reuses the cached listener and swaps in the current view model. setValue returns
                // the listener itself, and that listener is what the views receive.
                if (viewModel != null) {
                    // read viewModel::onStatisticsClick
                    OnClickListenerImpl local = mViewModelOnStatisticsClickAndroidViewViewOnClickListener;
                    if (local == null)     {
                        local = new OnClickListenerImpl();
                        mViewModelOnStatisticsClickAndroidViewViewOnClickListener = local;
                    }
                    viewModelOnStatisticsClickAndroidViewViewOnClickListener = local.setValue(viewModel);
                }
                // The wallet listener follows the same reuse pattern, and so do the order,
                // activity, order hall and driver icon listeners below.
                if (viewModel != null) {
                    // read viewModel::onWalletClick
                    OnClickListenerImpl1 local = mViewModelOnWalletClickAndroidViewViewOnClickListener;
                    if (local == null)     {
                        local = new OnClickListenerImpl1();
                        mViewModelOnWalletClickAndroidViewViewOnClickListener = local;
                    }
                    viewModelOnWalletClickAndroidViewViewOnClickListener = local.setValue(viewModel);
                }
                if (viewModel != null) {
                    // read viewModel::onOrderClick
                    OnClickListenerImpl2 local = mViewModelOnOrderClickAndroidViewViewOnClickListener;
                    if (local == null)     {
                        local = new OnClickListenerImpl2();
                        mViewModelOnOrderClickAndroidViewViewOnClickListener = local;
                    }
                    viewModelOnOrderClickAndroidViewViewOnClickListener = local.setValue(viewModel);
                }
                if (viewModel != null) {
                    // read viewModel::onActClick
                    OnClickListenerImpl3 local = mViewModelOnActClickAndroidViewViewOnClickListener;
                    if (local == null)     {
                        local = new OnClickListenerImpl3();
                        mViewModelOnActClickAndroidViewViewOnClickListener = local;
                    }
                    viewModelOnActClickAndroidViewViewOnClickListener = local.setValue(viewModel);
                }
                if (viewModel != null) {
                    // read viewModel::onOrderHallClick
                    OnClickListenerImpl4 local = mViewModelOnOrderHallClickAndroidViewViewOnClickListener;
                    if (local == null)     {
                        local = new OnClickListenerImpl4();
                        mViewModelOnOrderHallClickAndroidViewViewOnClickListener = local;
                    }
                    viewModelOnOrderHallClickAndroidViewViewOnClickListener = local.setValue(viewModel);
                }
                if (viewModel != null) {
                    // read viewModel::onDriverIconClick
                    OnClickListenerImpl5 local = mViewModelOnDriverIconClickAndroidViewViewOnClickListener;
                    if (local == null)     {
                        local = new OnClickListenerImpl5();
                        mViewModelOnDriverIconClickAndroidViewViewOnClickListener = local;
                    }
                    viewModelOnDriverIconClickAndroidViewViewOnClickListener = local.setValue(viewModel);
                }
            }
            // The income LiveData takes slot 1. A null view model or value leaves the text null.
            if ((dirtyFlags & 0xc002L) != 0) {
                    MutableLiveData<String> viewModelIncome = null;

                    if (viewModel != null) {
                        // read viewModel.income
                        viewModelIncome = viewModel.getIncome();
                    }
                    updateLiveDataRegistration(1, viewModelIncome);


                    if (viewModelIncome != null) {
                        // read viewModel.income.getValue()
                        viewModelIncomeGetValue = viewModelIncome.getValue();
                    }
            }
            // A tip equal to exactly "0" hides the tip view. Null or any other string, such as "3"
            // or "00", leaves it visible with that text.
            if ((dirtyFlags & 0xc004L) != 0) {
                    MutableLiveData<String> viewModelMyOrderTips = null;

                    if (viewModel != null) {
                        // read viewModel.myOrderTips
                        viewModelMyOrderTips = viewModel.getMyOrderTips();
                    }
                    updateLiveDataRegistration(2, viewModelMyOrderTips);


                    if (viewModelMyOrderTips != null) {
                        // read viewModel.myOrderTips.getValue()
                        viewModelMyOrderTipsGetValue = viewModelMyOrderTips.getValue();
                    }


                    // read viewModel.myOrderTips.getValue().equals("0")
                    boolean myOrderTipsIsZero = viewModelMyOrderTipsGetValue != null && viewModelMyOrderTipsGetValue.equals("0");
                if((dirtyFlags & 0xc004L) != 0) {
                    if(myOrderTipsIsZero) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read viewModel.myOrderTips.getValue().equals("0") ? View.GONE : View.VISIBLE
                    myOrderTipsVisibility = myOrderTipsIsZero ? View.GONE : View.VISIBLE;
            }
            // The background follows the work status read through slot 4: true picks bg_btn_login,
            // while false or null picks the gray rounded drawable. The drawable is loaded through
            // the button's own context so its theme applies.
            if ((dirtyFlags & 0xc010L) != 0) {
                    MutableLiveData<Boolean> viewModelIsDriverWorkStatus = null;

                    if (viewModel != null) {
                        // read viewModel.isDriverWorkStatus
                        viewModelIsDriverWorkStatus = viewModel.isDriverWorkStatus();
                    }
                    updateLiveDataRegistration(4, viewModelIsDriverWorkStatus);


                    // read safeUnbox(viewModel.isDriverWorkStatus.getValue())
                    boolean working = ViewDataBinding.safeUnbox(viewModelIsDriverWorkStatus != null ? viewModelIsDriverWorkStatus.getValue() : null);
                if((dirtyFlags & 0xc010L) != 0) {
                    if(working) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read safeUnbox(viewModel.isDriverWorkStatus.getValue()) ? @drawable/bg_btn_login : @drawable/bg_next_click_gray_corners_24
                    Context context = mainStateBtn.getContext();
                    mainStateBtnBackground = AppCompatResources.getDrawable(context, working ? R.drawable.bg_btn_login : R.drawable.bg_next_click_gray_corners_24);
            }
            // Mask 0xc041 also contains the real-time bit 0x1, because the rest button needs both
            // flags; a change of either one re-reads the work status through slot 6.
            if ((dirtyFlags & 0xc041L) != 0) {
                    MutableLiveData<Boolean> viewModelIsDriverWorkStatus1 = null;

                    if (viewModel != null) {
                        // read viewModel.isDriverWorkStatus
                        viewModelIsDriverWorkStatus1 = viewModel.isDriverWorkStatus();
                    }
                    updateLiveDataRegistration(6, viewModelIsDriverWorkStatus1);


                    // read safeUnbox(viewModel.isDriverWorkStatus.getValue())
                    driverWorkStatus = ViewDataBinding.safeUnbox(viewModelIsDriverWorkStatus1 != null ? viewModelIsDriverWorkStatus1.getValue() : null);
                // Only the work status bit, the view model or invalidation reach the text branch
                // below; a real-time type change alone does not.
                if((dirtyFlags & 0xc040L) != 0) {
                    if(driverWorkStatus) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // Bit 0x8000000000 marks a true work status, so the later stage re-reads the
                // real-time type and the rest button can combine the two.
                if((dirtyFlags & 0xc041L) != 0) {
                    if(driverWorkStatus) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                // A working driver gets the main_service_in_service text, any other state gets
                // main_service_start_service.
                if((dirtyFlags & 0xc040L) != 0) {
                    if(driverWorkStatus) {
                        // read @string/main_service_in_service
                        mainStateBtnText = mainStateBtn.getResources().getString(R.string.main_service_in_service);
                    }
                    else {
                        // read @string/main_service_start_service
                        mainStateBtnText = mainStateBtn.getResources().getString(R.string.main_service_start_service);
                    }
                }
            }
            // The order count LiveData takes slot 7, and its value is shown as is.
            if ((dirtyFlags & 0xc080L) != 0) {
                    MutableLiveData<String> viewModelOrderCnt = null;

                    if (viewModel != null) {
                        // read viewModel.orderCnt
                        viewModelOrderCnt = viewModel.getOrderCnt();
                    }
                    updateLiveDataRegistration(7, viewModelOrderCnt);


                    if (viewModelOrderCnt != null) {
                        // read viewModel.orderCnt.getValue()
                        viewModelOrderCntGetValue = viewModelOrderCnt.getValue();
                    }
            }
            // The activity total amount LiveData takes slot 8 and feeds actTotalDetail.
            if ((dirtyFlags & 0xc100L) != 0) {
                    MutableLiveData<String> viewModelActTotalAmount = null;

                    if (viewModel != null) {
                        // read viewModel.actTotalAmount
                        viewModelActTotalAmount = viewModel.getActTotalAmount();
                    }
                    updateLiveDataRegistration(8, viewModelActTotalAmount);


                    if (viewModelActTotalAmount != null) {
                        // read viewModel.actTotalAmount.getValue()
                        viewModelActTotalAmountGetValue = viewModelActTotalAmount.getValue();
                    }
            }
            // StateFlow sources use a separate registration helper but share the same slot
            // numbering. A null flow or value leaves the retry button GONE.
            if ((dirtyFlags & 0xc200L) != 0) {
                    MutableStateFlow<Boolean> viewModelIsShowRetryBtn = null;

                    if (viewModel != null) {
                        // read viewModel.isShowRetryBtn
                        viewModelIsShowRetryBtn = viewModel.isShowRetryBtn();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelIsShowRetryBtn);


                    // read safeUnbox(viewModel.isShowRetryBtn.getValue())
                    boolean showRetryBtn = ViewDataBinding.safeUnbox(viewModelIsShowRetryBtn != null ? viewModelIsShowRetryBtn.getValue() : null);
                if((dirtyFlags & 0xc200L) != 0) {
                    if(showRetryBtn) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read safeUnbox(viewModel.isShowRetryBtn.getValue()) ? View.VISIBLE : View.GONE
                    btnRetryVisibility = showRetryBtn ? View.VISIBLE : View.GONE;
            }
            // Mask 0xd400 also contains the activity list bit, so a change to either list re-reads
            // the order list; the empty layout later needs both lists.
            if ((dirtyFlags & 0xd400L) != 0) {
                    MutableLiveData<List<OrderData>> viewModelOrderList = null;

                    if (viewModel != null) {
                        // read viewModel.orderList
                        viewModelOrderList = viewModel.getOrderList();
                    }
                    updateLiveDataRegistration(10, viewModelOrderList);


                    if (viewModelOrderList != null) {
                        // read viewModel.orderList.getValue()
                        viewModelOrderListGetValue = viewModelOrderList.getValue();
                    }
                // The non-null check runs only on order list, view model or invalidate changes and
                // feeds the order views. Its bit 0x200000000 later enables the size test.
                if((dirtyFlags & 0xc400L) != 0) {
                        // read viewModel.orderList.getValue() != null
                        orderListNotNull = viewModelOrderListGetValue != null;
                    if((dirtyFlags & 0xc400L) != 0) {
                        if(orderListNotNull) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                }
                        // read viewModel.orderList.getValue() == null
                        orderListNull = viewModelOrderListGetValue == null;
                    // Bit 0x1000000000 marks a non-null order list whose size must still be read.
                    // Bit 0x2000000000 marks a null list, which later counts as empty.
                    if((dirtyFlags & 0xd400L) != 0) {
                        if(orderListNull) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
            }
            // The maximum total amount LiveData takes slot 11 and feeds actTotalPrice.
            if ((dirtyFlags & 0xc800L) != 0) {
                    MutableLiveData<String> viewModelActMaximumTotalAmount = null;

                    if (viewModel != null) {
                        // read viewModel.actMaximumTotalAmount
                        viewModelActMaximumTotalAmount = viewModel.getActMaximumTotalAmount();
                    }
                    updateLiveDataRegistration(11, viewModelActMaximumTotalAmount);


                    if (viewModelActMaximumTotalAmount != null) {
                        // read viewModel.actMaximumTotalAmount.getValue()
                        viewModelActMaximumTotalAmountGetValue = viewModelActMaximumTotalAmount.getValue();
                    }
            }
            // The activity list is read once here. A non-null list sets 0x80000000000, so its size
            // is read in the next stage.
            if ((dirtyFlags & 0xd000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.actDataList
                        viewModelActDataList = viewModel.getActDataList();
                    }
                    updateLiveDataRegistration(12, viewModelActDataList);


                    if (viewModelActDataList != null) {
                        // read viewModel.actDataList.getValue()
                        viewModelActDataListGetValue = viewModelActDataList.getValue();
                    }
                        // read viewModel.actDataList.getValue() != null
                        actDataListNotNull = viewModelActDataListGetValue != null;
                    if((dirtyFlags & 0xd000L) != 0) {
                        if(actDataListNotNull) {
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000L;
                        }
                    }
            }
            // The heat map StateFlow takes slot 13; a null flow or value leaves the heatmap GONE.
            if ((dirtyFlags & 0xe000L) != 0) {
                    MutableStateFlow<Boolean> viewModelShowHotMap = null;

                    if (viewModel != null) {
                        // read viewModel.showHotMap
                        viewModelShowHotMap = viewModel.getShowHotMap();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 13, viewModelShowHotMap);


                    // read safeUnbox(viewModel.showHotMap.getValue())
                    boolean showHotMap = ViewDataBinding.safeUnbox(viewModelShowHotMap != null ? viewModelShowHotMap.getValue() : null);
                if((dirtyFlags & 0xe000L) != 0) {
                    if(showHotMap) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read safeUnbox(viewModel.showHotMap.getValue()) ? View.VISIBLE : View.GONE
                    heatmapVisibility = showHotMap ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        boolean orderListNotEmpty = false;
        boolean orderListEmpty = false;
        // In this stage size() is called only when a non-null order list was seen, so a null list
        // is never dereferenced. For example, a list of 2 orders gives orderListNotEmpty true and
        // orderListEmpty false, and an empty list gives the reverse.
        if ((dirtyFlags & 0x1200000000L) != 0) {
            int orderListSize = 0;
            if (viewModelOrderListGetValue != null) {
                // read viewModel.orderList.getValue().size()
                orderListSize = viewModelOrderListGetValue.size();
            }
            // read viewModel.orderList.getValue().size() > 0
            orderListNotEmpty = (dirtyFlags & 0x200000000L) != 0 && orderListSize > 0;
            // read viewModel.orderList.getValue().size() == 0
            orderListEmpty = (dirtyFlags & 0x1000000000L) != 0 && orderListSize == 0;
        }
        // The activity list size defaults to 0, which later counts as empty when the list could
        // not be read.
        int actDataListSize = 0;
        boolean actDataListNotEmpty = false;
        if ((dirtyFlags & 0x88000000000L) != 0) {


            // When the driver is working, the real-time type is read again through slot 0. If its
            // LiveData is missing, the value from the first stage is reused.
            if((dirtyFlags & 0x8000000000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isDriverRealTimeBusinessType
                            viewModelIsDriverRealTimeBusinessType = viewModel.isDriverRealTimeBusinessType();
                        }
                        updateLiveDataRegistration(0, viewModelIsDriverRealTimeBusinessType);

                            // read safeUnbox(viewModel.isDriverRealTimeBusinessType.getValue())
                    realTimeBusinessType = ViewDataBinding.safeUnbox(viewModelIsDriverRealTimeBusinessType != null
                            ? viewModelIsDriverRealTimeBusinessType.getValue() : viewModelIsDriverRealTimeBusinessTypeGetValue);
                    if((dirtyFlags & 0xc001L) != 0) {
                        if(realTimeBusinessType) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
            }
            // For a non-null activity list, the LiveData is fetched again and its current size
            // read; for example, three activities give actDataListNotEmpty true.
            if((dirtyFlags & 0x80000000000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.actDataList
                            viewModelActDataList = viewModel.getActDataList();
                        }
                        updateLiveDataRegistration(12, viewModelActDataList);


                        if (viewModelActDataList != null) {
                            // read viewModel.actDataList.getValue()
                            viewModelActDataListGetValue = viewModelActDataList.getValue();
                        }
                            // read viewModel.actDataList.getValue().size()
                    if (viewModelActDataListGetValue != null) {
                        actDataListSize = viewModelActDataListGetValue.size();
                    }
                            // read viewModel.actDataList.getValue().size() > 0
                            actDataListNotEmpty = actDataListSize > 0;
            }
        }
        int ordersVisibility = 0;
        // The order views show only for a non-null, non-empty list; a null list forces false here
        // even though the size step was skipped.
        if ((dirtyFlags & 0xc400L) != 0) {
            if (!orderListNotNull) {
                orderListNotEmpty = false;
            }
            if (orderListNotEmpty) {
                    dirtyFlags |= 0x20000000000L;
            }
            else {
                    dirtyFlags |= 0x10000000000L;
            }
                    // read (orderList != null && orderList.size() > 0) ? View.VISIBLE : View.GONE
                    ordersVisibility = orderListNotEmpty ? View.VISIBLE : View.GONE;
        }
        // orderListEmpty becomes true for a null list or a list of size 0. Outside mask 0xd400 it
        // is forced false, so no empty layout work follows.
        if ((dirtyFlags & 0xd400L) != 0) {
            if (orderListNull) {
                orderListEmpty = true;
            }
            if (orderListEmpty) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        else {
            orderListEmpty = false;
        }
        int mainRestBtnVisibility = 0;
        // The rest button is visible only when the driver is working and the business type is
        // real-time, and the real-time flag is reused to hold the combined result. For example,
        // working true with real-time false gives GONE, and working false hides it whatever the
        // type.
        if ((dirtyFlags & 0xc041L) != 0) {
            if (!driverWorkStatus) {
                realTimeBusinessType = false;
            }
            if (realTimeBusinessType) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
                // read (isDriverWorkStatus && isDriverRealTimeBusinessType) ? View.VISIBLE : View.GONE
                mainRestBtnVisibility = realTimeBusinessType ? View.VISIBLE : View.GONE;
        }
        int actVisibility = 0;
        // The activity views show only for a non-null list with at least one item.
        if ((dirtyFlags & 0xd000L) != 0) {
            if (!actDataListNotNull) {
                actDataListNotEmpty = false;
            }
            if (actDataListNotEmpty) {
                    dirtyFlags |= 0x200000000000L;
            }
            else {
                    dirtyFlags |= 0x100000000000L;
            }
                // read (actDataList != null && actDataList.size() > 0) ? View.VISIBLE : View.GONE
                actVisibility = actDataListNotEmpty ? View.VISIBLE : View.GONE;
        }
        boolean actDataListNull = false;
        // The activity list is checked for null only when the order list is empty, re-reading it
        // through slot 12. Bit 0x400000000000 marks a non-null activity list whose size decides
        // the next step.
        if ((dirtyFlags & 0x80000L) != 0) {
            MutableLiveData<List<ActivityV2Bean>> actDataListData = viewModel != null ? viewModel.getActDataList() : viewModelActDataList;
            updateLiveDataRegistration(12, actDataListData);
            if (actDataListData != null) {
                viewModelActDataListGetValue = actDataListData.getValue();
            }
            // read viewModel.actDataList.getValue() == null
            actDataListNull = viewModelActDataListGetValue == null;
            if (actDataListNull) {
                    dirtyFlags |= 0x800000000000L;
            }
            else {
                    dirtyFlags |= 0x400000000000L;
            }
        }
        // empty layout shows only when both the order list and the activity list are empty
        boolean showEmptyLayout = (dirtyFlags & 0x400000000000L) != 0
                && (viewModelActDataListGetValue != null ? viewModelActDataListGetValue.size() : actDataListSize) == 0;
        // An empty order list together with a null activity list also shows the layout, and
        // without an empty order list the result is forced false. For example, orders [] with
        // activities null gives true, and orders [] with one activity gives false.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (actDataListNull) {
                showEmptyLayout = true;
            }
        }
        else {
            showEmptyLayout = false;
        }
        int emptyOrderLayoutVisibility = 0;
        // This last guard applies the order list condition again before the visibility is set,
        // since the activity list branch above can set the result on its own.
        if ((dirtyFlags & 0xd400L) != 0) {
            if (!orderListEmpty) {
                showEmptyLayout = false;
            }
            if (showEmptyLayout) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
            emptyOrderLayoutVisibility = showEmptyLayout ? View.VISIBLE : View.GONE;
        }
        // View writes come last. Each one is guarded by the same mask as the value it uses, so
        // views whose inputs did not change keep their state.
        if ((dirtyFlags & 0xd000L) != 0) {
                    this.actContentView.setVisibility(actVisibility);
                    this.actView.setVisibility(actVisibility);
        }
        // The text adapter leaves the view untouched when the new text equals the current one.
        if ((dirtyFlags & 0xc100L) != 0) {
                TextViewBindingAdapter.setText(this.actTotalDetail, viewModelActTotalAmountGetValue);
        }
        if ((0xc800L & dirtyFlags) != 0) {
                TextViewBindingAdapter.setText(this.actTotalPrice, viewModelActMaximumTotalAmountGetValue);
        }

        // Several views share one listener. The income, order count and their tip views, plus the
        // image at index 6, all call onStatisticsClick, while active and mainActiveRight both call
        // onActClick. A null view model installs null listeners, which removes click handling.
        if ((dirtyFlags & 0xc000L) != 0) {
            this.active.setOnClickListener(viewModelOnActClickAndroidViewViewOnClickListener);
            this.driverIcon.setOnClickListener(viewModelOnDriverIconClickAndroidViewViewOnClickListener);
            this.income.setOnClickListener(viewModelOnStatisticsClickAndroidViewViewOnClickListener);
            this.incomeTips.setOnClickListener(viewModelOnStatisticsClickAndroidViewViewOnClickListener);
            this.mainActiveRight.setOnClickListener(viewModelOnActClickAndroidViewViewOnClickListener);
            // Each included binding gets the same view model under the same mask, which schedules
            // its own rebind.
            mainServiceTime.setViewModel(viewModel);
            mainServiceTimeNormal.setViewModel(viewModel);
            this.mboundView6.setOnClickListener(viewModelOnStatisticsClickAndroidViewViewOnClickListener);
            this.myOrder.setOnClickListener(viewModelOnOrderClickAndroidViewViewOnClickListener);
            this.myOrderTips.setOnClickListener(viewModelOnOrderClickAndroidViewViewOnClickListener);
            this.orderCnt.setOnClickListener(viewModelOnStatisticsClickAndroidViewViewOnClickListener);
            this.orderCntTips.setOnClickListener(viewModelOnStatisticsClickAndroidViewViewOnClickListener);
            this.orderHall.setOnClickListener(viewModelOnOrderHallClickAndroidViewViewOnClickListener);
            this.wallet.setOnClickListener(viewModelOnWalletClickAndroidViewViewOnClickListener);
        }
        // The retry button, order views, empty layout and heatmap each change only their
        // visibility, under the mask of the source that drives it.
        if ((dirtyFlags & 0xc200L) != 0) {
            this.btnRetry.setVisibility(btnRetryVisibility);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            this.currentServiceOrders.setVisibility(ordersVisibility);
            this.mainRecentOrder.setVisibility(ordersVisibility);
        }
        if ((dirtyFlags & 0xd400L) != 0) {
            this.emptyOrderLayout.setVisibility(emptyOrderLayoutVisibility);
        }
        if ((0xe000L & dirtyFlags) != 0) {
            this.heatmap.setVisibility(heatmapVisibility);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
                TextViewBindingAdapter.setText(this.income, viewModelIncomeGetValue);
        }
        // The state button's visibility uses mask 0xc001, but the rest button uses 0xc041 because
        // it depends on both flags.
        if ((dirtyFlags & 0xc041L) != 0) {
            this.mainRestBtn.setVisibility(mainRestBtnVisibility);
        }
        // The state button's three properties come from three separate sources: background from
        // bit 0x10, text from 0x40 and visibility from 0x1.
        if ((dirtyFlags & 0xc010L) != 0) {
                ViewBindingAdapter.setBackground(this.mainStateBtn, mainStateBtnBackground);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            TextViewBindingAdapter.setText(this.mainStateBtn, mainStateBtnText);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            this.mainStateBtn.setVisibility(mainStateBtnVisibility);
        }
        // The tip text and its visibility are written together, since both come from the same
        // myOrderTips value.
        if ((dirtyFlags & 0xc004L) != 0) {
            TextViewBindingAdapter.setText(this.myOrderTips, viewModelMyOrderTipsGetValue);
            this.myOrderTips.setVisibility(myOrderTipsVisibility);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(this.orderCnt, viewModelOrderCntGetValue);
        }

        // Included bindings are flushed last, so a view model set on them above and any changes
        // they reported through bits 0x8 and 0x20 are bound in this same pass.
        executeBindingsOn(mainServiceTimeNormal);
        executeBindingsOn(mainServiceTime);
    }

    /**
     * Holds a view model and forwards clicks to onStatisticsClick. setValue returns null for a
     * null view model, so executeBindings installs a null listener rather than this object.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MainViewModel value;
        public OnClickListenerImpl setValue(MainViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this object is attached to a view, because
            // executeBindings only attaches what setValue returned.
            this.value.onStatisticsClick(view); 
        }

    }
    /**
     * Same pattern as above, forwarding clicks to onWalletClick; only the wallet view uses it.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MainViewModel value;
        public OnClickListenerImpl1 setValue(MainViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onWalletClick(view); 
        }

    }
    /**
     * Same pattern, forwarding to onOrderClick; the myOrder view and its tip view share it.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private MainViewModel value;
        public OnClickListenerImpl2 setValue(MainViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onOrderClick(view); 
        }

    }
    /**
     * Same pattern, forwarding to onActClick; the active and mainActiveRight views share it.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private MainViewModel value;
        public OnClickListenerImpl3 setValue(MainViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onActClick(view); 
        }

    }
    /**
     * Same pattern, forwarding to onOrderHallClick; only the orderHall view uses it.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private MainViewModel value;
        public OnClickListenerImpl4 setValue(MainViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onOrderHallClick(view); 
        }

    }
    /**
     * Same pattern, forwarding to onDriverIconClick; only the driverIcon view uses it.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private MainViewModel value;
        public OnClickListenerImpl5 setValue(MainViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onDriverIconClick(view); 
        }

    }

}
