/*
 * Fills the district-select views from the layout and keeps the retry button's visibility in step
 * with the view model's isShowRetryBtn state flow. The constructor locates the views, and
 * invalidateAll schedules a first pass. setViewModel and changes from the observed flow each set a
 * bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * re-reads the flow and shows or hides btnRetry. All reads and writes of mDirtyFlags happen under
 * the instance lock, because changes can arrive while a pass is running.
 */
package com.vellara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.vellara.driver.R;

public class ActivityDistrictSelectBindingImpl extends ActivityDistrictSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array filled by mapBindings. Slots 0 and 1 are
     * not listed, so regionContent (slot 0) and btnRetry (slot 1) are found through their tags
     * instead of their ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.mapview, 3);
        sViewsWithIds.put(R.id.region_box, 4);
        sViewsWithIds.put(R.id.region_title, 5);
        sViewsWithIds.put(R.id.rv_district, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.tv_save_title, 8);
        sViewsWithIds.put(R.id.tv_save_title_sub, 9);
        sViewsWithIds.put(R.id.btn_ok, 10);
    }

    public ActivityDistrictSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one entry for each slot from 0 to 10 used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDistrictSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed values: only the isShowRetryBtn flow, which is tracked
        // as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (com.amap.api.maps.MapView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the lookup tags that were used to find slots 0 and 1, so they do not stay on the
        // views.
        this.btnRetry.setTag(null);
        this.regionContent.setTag(null);
        setRootTag(root);
        // Schedules a first binding pass, so btnRetry gets its visibility even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces a full pass. Overwriting the value loses no work, because
                // executeBindings treats any of the bits 0x1, 0x2 and 0x4 the same way.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id of viewModel
        if (2 == variableId) {
            setViewModel((com.vellara.driver.viewmodel.DistrictSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.vellara.driver.viewmodel.DistrictSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records the model change; the next pass re-reads the flow from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the flow registered in executeBindings; changes reported for
                // any other local field are ignored.
                return onChangeViewModelIsShowRetryBtn((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowRetryBtn(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelIsShowRetryBtn, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true; other field ids leave the binding clean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsShowRetryBtn = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowRetryBtnGetValue = false;
        com.vellara.driver.viewmodel.DistrictSelectViewModel viewModel = mViewModel;
        int viewModelIsShowRetryBtnGetValueViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isShowRetryBtn
                    viewModelIsShowRetryBtn = viewModel.isShowRetryBtn();
                }
                // Points local field 0 at the current flow, which is null when there is no model,
                // so the observation follows a model that has been replaced.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsShowRetryBtn);


                // safeUnbox turns a null value into false, so a missing model, a missing flow or a
                // null value all count as false.
                if (viewModelIsShowRetryBtn != null) {
                    // read viewModel.isShowRetryBtn.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowRetryBtnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowRetryBtn.getValue());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowRetryBtnGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isShowRetryBtn.getValue() ? View.VISIBLE : View.GONE
                viewModelIsShowRetryBtnGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowRetryBtnGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // true gives View.VISIBLE, false gives View.GONE. For example, a flow value of true
            // shows the button; a later emission of false reaches onFieldChange, sets bit 0x1 and
            // hides it here on the next pass.
            this.btnRetry.setVisibility(viewModelIsShowRetryBtnGetValueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowRetryBtn
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isShowRetryBtn.getValue() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isShowRetryBtn.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
