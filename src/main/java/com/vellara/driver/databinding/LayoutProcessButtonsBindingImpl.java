/*
 * Binds a row of order-process buttons to a ProcessOrderViewModel and an isBackground flag. Three
 * TextViews get click listeners that forward to the view model. Their visibility, the root
 * container's side padding and its background follow two MutableStateFlow<Boolean> values and the
 * flag. Setters and flow callbacks only OR bits into mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Bits 0x1 and 0x2 mark the two flows, 0x4 isBackground, 0x8 the view model and 0x10 a
 * full refresh, so a mask such as 0x19 reads as call flow, view model or everything.
 */
package com.vellara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellara.driver.R;

public class LayoutProcessButtonsBindingImpl extends LayoutProcessButtonsBinding {

    /**
     * No included layouts, so mapBindings only has to place views by tag and by the id table
     * below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views bound by id only, not by expression, to their slots: btnCancel to 5 and
     * orderBtnDetail to 6, which the private constructor hands to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnCancel, 5);
        sViewsWithIds.put(R.id.orderBtnDetail, 6);
    }

    /**
     * Starts with every bit set so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.widget.FrameLayout mboundView2;
    @Nullable
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.widget.TextView mboundView4;
    /**
     * Listener objects are created on first need in executeBindings and then reused; each rebind
     * only swaps the view model they call into.
     */
    private OnClickListenerImpl mViewModelOnServiceCallClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnRelayOrderPhoneCallClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnPhoneCallClickAndroidViewViewOnClickListener;

    public LayoutProcessButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 7 covers the root at index 0, the four expression-bound views at 1 to 4
        // and the two id-mapped views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutProcessButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: the call flow under local id 0 and the relay
        // flow under local id 1.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[0]
        );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The layout tag on each bound view is cleared once the view has been taken from the
        // array.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.orderBtnsMenu.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every view gets a value even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x10 lies inside every mask tested in executeBindings, so
            // it already forces every section to run.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1 and 2 match the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows the variable does not belong here.
        if (1 == variableId) {
            setIsBackground((boolean) variable);
        } else if (2 == variableId) {
            setViewModel((com.vellara.driver.viewmodel.ProcessOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsBackground(@Nullable boolean IsBackground) {
        this.mIsBackground = IsBackground;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.vellara.driver.viewmodel.ProcessOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the call flow and 1 the relay flow, the same ids used with
        // updateStateFlowRegistration; the return value tells the base class whether a rebind is
        // needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsShowCallCk((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIsShowRelayCallCk((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsShowCallCk(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelIsShowCallCk, int fieldId) {
        // Only field id 0 marks the flow dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowRelayCallCk(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelIsShowRelayCallCk, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change that arrives during this pass sets fresh bits
            // and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Both inputs are read once into locals so the whole pass uses one consistent pair even if
        // a setter runs meanwhile.
        boolean isBackground = mIsBackground;
        com.vellara.driver.viewmodel.ProcessOrderViewModel viewModel = mViewModel;
        float viewModelMarginPadding = 0;
        int ViewModelIsShowCallCkViewModelInt0ViewVISIBLEViewGONE = 0;
        int ViewModelInt0ViewVISIBLEViewGONE = 0;
        int isShowRelayCallCkViewModelInt0ViewGONEViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCallCk = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowRelayCallCk = false;
        // Stays true whenever the call flow is true and otherwise takes the relay flow's value.
        boolean isShowCallAreaVisible = true;
        android.graphics.drawable.Drawable veiwGroupHasBackgroundVeiwBgF6f7fbRoundCorners12 = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsShowCallCk = null;
        java.lang.Boolean ViewModelIsShowCallCkViewModelIsShowCallCck = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsShowRelayCallCk = null;
        java.lang.Boolean ViewModelIsShowRelayCallCkViewModelIsShowRelayCallCck = null;
        OnClickListenerImpl viewModelOnServiceCallClickListener = null;
        OnClickListenerImpl1 viewModelOnRelayOrderPhoneCallClickListener = null;
        OnClickListenerImpl2 viewModelOnPhoneCallClickListener = null;

        // 0x14 is isBackground or full refresh. With isBackground true the root gets the rounded
        // drawable; with false it gets null, which clears any background.
        if ((dirtyFlags & 0x14L) != 0) {
            if (isBackground) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            // read isBackground ? @drawable/bg_f6f7fb_round_corners_12 : null
            veiwGroupHasBackgroundVeiwBgF6f7fbRoundCorners12 = isBackground ? androidx.appcompat.content.res.AppCompatResources.getDrawable(orderBtnsMenu.getContext(), R.drawable.bg_f6f7fb_round_corners_12) : null;
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Listeners depend only on the view model (0x8) or a full refresh; with a null view
            // model they stay null, so the click handlers below are cleared.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read ViewModel::onServiceCallClick
                if (mViewModelOnServiceCallClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnServiceCallClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelOnServiceCallClickListener = mViewModelOnServiceCallClickAndroidViewViewOnClickListener.setValue(viewModel);
                // read ViewModel::onRelayOrderPhoneCallClick
                if (mViewModelOnRelayOrderPhoneCallClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnRelayOrderPhoneCallClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewModelOnRelayOrderPhoneCallClickListener = mViewModelOnRelayOrderPhoneCallClickAndroidViewViewOnClickListener.setValue(viewModel);
                // read ViewModel::onPhoneCallClick
                if (mViewModelOnPhoneCallClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnPhoneCallClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                viewModelOnPhoneCallClickListener = mViewModelOnPhoneCallClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
            if (viewModel != null) {
                // read ViewModel.isShowCallCk
                viewModelIsShowCallCk = viewModel.isShowCallCk();
            }
            // Registers the call flow under local id 0, replacing any earlier one, so its
            // emissions reach onFieldChange; a null flow drops the old registration.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsShowCallCk);

            // read ViewModel.isShowCallCk() != null ? ViewModel.isShowCallCk().getValue() : null
            ViewModelIsShowCallCkViewModelIsShowCallCck = (viewModelIsShowCallCk) != (null) ? viewModelIsShowCallCk.getValue() : null;
            // safeUnbox turns a null flow or null value into false, so without a view model the
            // phone-call view is hidden.
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCallCk = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsShowCallCkViewModelIsShowCallCck);
            if ((dirtyFlags & 0x19L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCallCk) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCallCk) {
                    // Bit 0x200 records that the call flow is false; the block after this section
                    // relies on it to read the relay flow even when only the call flow changed.
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // read isShowCallCk ? @dimen/margin_padding_16 : @dimen/margin_padding_46
                viewModelMarginPadding = androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCallCk ? orderBtnsMenu.getResources().getDimension(R.dimen.margin_padding_16) : orderBtnsMenu.getResources().getDimension(R.dimen.margin_padding_46);
                // read isShowCallCk ? View.VISIBLE : View.GONE
                ViewModelIsShowCallCkViewModelInt0ViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCallCk ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The relay flow is read here only when it, the view model or everything changed; its
            // value drives the relay-call view.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isShowRelayCallCk
                    viewModelIsShowRelayCallCk = viewModel.isShowRelayCallCk();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsShowRelayCallCk);

                // read ViewModel.isShowRelayCallCk() != null ? ViewModel.isShowRelayCallCk().getValue() : null
                ViewModelIsShowRelayCallCkViewModelIsShowRelayCallCck = (viewModelIsShowRelayCallCk) != (null) ? viewModelIsShowRelayCallCk.getValue() : null;
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowRelayCallCk = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsShowRelayCallCkViewModelIsShowRelayCallCck);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowRelayCallCk) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
                // read isShowRelayCallCk ? View.VISIBLE : View.GONE
                ViewModelInt0ViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowRelayCallCk ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // the relay flow is only needed when isShowCallCk is false
        if ((dirtyFlags & 0x200L) != 0) {
            // Covers a pass where only the call flow changed (0x1) and became false: the relay
            // flow was not read above, so without this the combined visibility would see relay as
            // false.
            if (viewModel != null) {
                // read ViewModel.isShowRelayCallCk
                viewModelIsShowRelayCallCk = viewModel.isShowRelayCallCk();
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsShowRelayCallCk);

            // When the flow is null the fallback is the value read above, which is then also null,
            // so safeUnbox yields false.
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowRelayCallCk = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsShowRelayCallCk) != (null) ? viewModelIsShowRelayCallCk.getValue() : ViewModelIsShowRelayCallCkViewModelIsShowRelayCallCck);
            if ((dirtyFlags & 0x1aL) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowRelayCallCk) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        // Worked cases: call true shows the FrameLayout; call false with relay true shows it; both
        // false hide it with GONE.
        if ((dirtyFlags & 0x1bL) != 0) {
            // read isShowCallCk ? true : isShowRelayCallCk
            if (!androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowCallCk) {
                isShowCallAreaVisible = androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowRelayCallCk;
            }
            if (isShowCallAreaVisible) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
            // read (isShowCallCk ? true : isShowRelayCallCk) ? View.VISIBLE : View.GONE
            isShowRelayCallCkViewModelInt0ViewGONEViewVISIBLEViewGONE = isShowCallAreaVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Listeners are reassigned only when the view model changed, so flow updates never touch
        // them.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView1.setOnClickListener(viewModelOnServiceCallClickListener);
            this.mboundView3.setOnClickListener(viewModelOnPhoneCallClickListener);
            this.mboundView4.setOnClickListener(viewModelOnRelayOrderPhoneCallClickListener);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The FrameLayout wrapping the call buttons stays visible while either flow is true.
            this.mboundView2.setVisibility(isShowRelayCallCkViewModelInt0ViewGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView3.setVisibility(ViewModelIsShowCallCkViewModelInt0ViewVISIBLEViewGONE);
            // The same dimension is applied to both the left and the right padding of the root.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.orderBtnsMenu, viewModelMarginPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.orderBtnsMenu, viewModelMarginPadding);
        }
        // Example: relay true shows the relay-call view, false or a null flow hides it.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView4.setVisibility(ViewModelInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.orderBtnsMenu, veiwGroupHasBackgroundVeiwBgF6f7fbRoundCorners12);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick assumes a non-null view model; executeBindings only attaches this listener when
         * setValue returned it, which happens only for a non-null value.
         */
        private com.vellara.driver.viewmodel.ProcessOrderViewModel value;
        public OnClickListenerImpl setValue(com.vellara.driver.viewmodel.ProcessOrderViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onServiceCallClick(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same pattern as the first listener, forwarding clicks to onRelayOrderPhoneCallClick;
         * executeBindings attaches it to the relay-call view.
         */
        private com.vellara.driver.viewmodel.ProcessOrderViewModel value;
        public OnClickListenerImpl1 setValue(com.vellara.driver.viewmodel.ProcessOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onRelayOrderPhoneCallClick(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same pattern again, forwarding clicks to onPhoneCallClick; executeBindings attaches it
         * to the phone-call view, whose visibility follows the call flow.
         */
        private com.vellara.driver.viewmodel.ProcessOrderViewModel value;
        public OnClickListenerImpl2 setValue(com.vellara.driver.viewmodel.ProcessOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onPhoneCallClick(view); 
        }
    }
}
