/*
 * Binds the service-time row to a MainViewModel in both directions. In the forward direction,
 * executeBindings reads three MutableLiveData String values, from getMainButtonText, getKeyword
 * and getOrderNo, and sets them as the text of mainTo, mainServiceTimeBegin and
 * mainServiceTimeEnd; changes to those values arrive through onFieldChange as bits in the shared
 * mDirtyFlags word. In the backward direction, three InverseBindingListeners, attached as text
 * watchers on the first pass, read each view's text when it changes and store it into the same
 * LiveData. The constructor ends with invalidateAll, so that first pass both fills the text and
 * installs the watchers.
 */
package com.vellara.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.vellara.driver.R;

/**
 * Dirty bits: 0x1 for the getMainButtonText LiveData, 0x2 for getKeyword, 0x4 for getOrderNo, 0x8
 * for a new view model and 0x10 for a full invalidate.
 */
public class LayoutServiceTimeBindingImpl extends LayoutServiceTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids for the two views that carry no expressions, placed at slots 4 and 5; slots 0–3 are
        // found by binding tag.
        sViewsWithIds.put(R.id.main_service_time_tips, 4);
        sViewsWithIds.put(R.id.main_set_service_time, 5);
    }
    // listeners
    private InverseBindingListener mainServiceTimeBeginandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of mainServiceTimeBegin changes: it reads the current text and stores
        // it with setValue into the LiveData from getKeyword, the same LiveData that
        // executeBindings shows in this view.
        @Override
        public void onChange() {
            // Inverse of viewModel.mainServiceStartTime.getValue()
            //         is viewModel.mainServiceStartTime.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mainServiceTimeBegin);
            // localize variables for thread safety
            // viewModel.mainServiceStartTime != null
            boolean viewModelMainServiceStartTimeJavaLangObjectNull = false;
            // viewModel
            com.vellara.driver.viewmodel.MainViewModel viewModel = mViewModel;
            // viewModel.mainServiceStartTime
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMainServiceStartTime = null;



            // If the view model or its LiveData is null, the typed text is dropped and nothing is
            // stored.
            viewModelMainServiceStartTimeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMainServiceStartTimeJavaLangObjectNull) {




                viewModelMainServiceStartTime = viewModel.getKeyword();

                viewModelMainServiceStartTimeJavaLangObjectNull = (viewModelMainServiceStartTime) != (null);
                // LiveData.setValue must run on the main thread, which holds here because text
                // watchers are called there.
                if (viewModelMainServiceStartTimeJavaLangObjectNull) {




                    // viewModel.mainServiceStartTime.setValue((java.lang.String) callbackArg_0)
                    viewModelMainServiceStartTime.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener mainServiceTimeEndandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back for mainServiceTimeEnd, into the LiveData from getOrderNo; a null model
        // or a null LiveData drops the text.
        @Override
        public void onChange() {
            // Inverse of viewModel.mainServiceEndTime.getValue()
            //         is viewModel.mainServiceEndTime.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mainServiceTimeEnd);
            // localize variables for thread safety
            // viewModel.mainServiceEndTime != null
            boolean viewModelMainServiceEndTimeJavaLangObjectNull = false;
            // viewModel.mainServiceEndTime
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMainServiceEndTime = null;
            // viewModel
            com.vellara.driver.viewmodel.MainViewModel viewModel = mViewModel;



            viewModelMainServiceEndTimeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMainServiceEndTimeJavaLangObjectNull) {




                viewModelMainServiceEndTime = viewModel.getOrderNo();

                viewModelMainServiceEndTimeJavaLangObjectNull = (viewModelMainServiceEndTime) != (null);
                if (viewModelMainServiceEndTimeJavaLangObjectNull) {




                    // viewModel.mainServiceEndTime.setValue((java.lang.String) callbackArg_0)
                    viewModelMainServiceEndTime.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener mainToandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back for mainTo, into the LiveData from getMainButtonText.
        @Override
        public void onChange() {
            // Inverse of viewModel.mainServiceTimeTo.getValue()
            //         is viewModel.mainServiceTimeTo.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mainTo);
            // localize variables for thread safety
            // viewModel
            com.vellara.driver.viewmodel.MainViewModel viewModel = mViewModel;
            // viewModel.mainServiceTimeTo != null
            boolean viewModelMainServiceTimeToJavaLangObjectNull = false;
            // viewModel.mainServiceTimeTo
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMainServiceTimeTo = null;



            viewModelMainServiceTimeToJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMainServiceTimeToJavaLangObjectNull) {




                viewModelMainServiceTimeTo = viewModel.getMainButtonText();

                viewModelMainServiceTimeToJavaLangObjectNull = (viewModelMainServiceTimeTo) != (null);
                if (viewModelMainServiceTimeToJavaLangObjectNull) {




                    // viewModel.mainServiceTimeTo.setValue((java.lang.String) callbackArg_0)
                    viewModelMainServiceTimeTo.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Allocates 6 slots for the indexes 0–5.
     */
    public LayoutServiceTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutServiceTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields match the LiveData ids 0–2 registered in executeBindings; bindings[0]
        // is the LinearLayout root container.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on the four tagged views.
        this.mainServiceTimeBegin.setTag(null);
        this.mainServiceTimeContainer.setTag(null);
        this.mainServiceTimeEnd.setTag(null);
        this.mainTo.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, the only bit that installs the text watchers, so it must run before the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them; 0x10 is part of every mask in
                // executeBindings, so all values are re-read and the watchers are reattached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 2, as a MainViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.vellara.driver.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets 0x8, which every read mask contains, so all three LiveData are
     * fetched again from the new model. The watchers are not reinstalled because 0x10 stays clear,
     * but the listeners read mViewModel at call time, so they write to the new model at once.
     */
    public void setViewModel(@Nullable com.vellara.driver.viewmodel.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Local field ids follow the registrations: 0 for getMainButtonText, 1 for getKeyword and 2
     * for getOrderNo.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMainServiceTimeTo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMainServiceStartTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMainServiceEndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only for fieldId 0, the id a LiveData change carries, and returns
     * true to schedule a rebind; 0x1 updates mainTo.
     */
    private boolean onChangeViewModelMainServiceTimeTo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMainServiceTimeTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 updates mainServiceTimeBegin.
     */
    private boolean onChangeViewModelMainServiceStartTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMainServiceStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 updates mainServiceTimeEnd.
     */
    private boolean onChangeViewModelMainServiceEndTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMainServiceEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads values, then writes them, under matching masks. For example, typing in
     * mainServiceTimeBegin runs its listener, setValue fires the getKeyword LiveData, case 1 of
     * onFieldChange sets 0x2, and the next pass matches only 0x1a and writes the same text back;
     * TextViewBindingAdapter.setText leaves a view alone when the text is unchanged, so no loop
     * follows.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so bits set during this pass
        // schedule a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMainServiceTimeTo = null;
        java.lang.String viewModelMainServiceStartTime = null;
        java.lang.String viewModelMainServiceEndTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMainServiceEndTime1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMainServiceTimeTo1 = null;
        com.vellara.driver.viewmodel.MainViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMainServiceStartTime1 = null;

        // 0x1f covers all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mainServiceTimeTo
                        viewModelMainServiceTimeTo1 = viewModel.getMainButtonText();
                    }
                    // Observes the LiveData the current model returns under id 0; a null model
                    // passes null, which drops the previous observer.
                    updateLiveDataRegistration(0, viewModelMainServiceTimeTo1);


                    if (viewModelMainServiceTimeTo1 != null) {
                        // read viewModel.mainServiceTimeTo.getValue()
                        viewModelMainServiceTimeTo = viewModelMainServiceTimeTo1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mainServiceStartTime
                        viewModelMainServiceStartTime1 = viewModel.getKeyword();
                    }
                    // Registers the getKeyword LiveData under id 1.
                    updateLiveDataRegistration(1, viewModelMainServiceStartTime1);


                    if (viewModelMainServiceStartTime1 != null) {
                        // read viewModel.mainServiceStartTime.getValue()
                        viewModelMainServiceStartTime = viewModelMainServiceStartTime1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mainServiceEndTime
                        viewModelMainServiceEndTime1 = viewModel.getOrderNo();
                    }
                    // Registers the getOrderNo LiveData under id 2.
                    updateLiveDataRegistration(2, viewModelMainServiceEndTime1);


                    if (viewModelMainServiceEndTime1 != null) {
                        // read viewModel.mainServiceEndTime.getValue()
                        viewModelMainServiceEndTime = viewModelMainServiceEndTime1.getValue();
                    }
            }
        }
        // In the write phase, each view is written only under the mask of its own read, so a
        // skipped read never pushes its null local.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainServiceTimeBegin, viewModelMainServiceStartTime);
        }
        // Watchers are attached only on a full invalidate; because the before, on and after
        // callbacks are null, only the inverse listener is told of each text change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mainServiceTimeBegin, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mainServiceTimeBeginandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mainServiceTimeEnd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mainServiceTimeEndandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mainTo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mainToandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainServiceTimeEnd, viewModelMainServiceEndTime);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTo, viewModelMainServiceTimeTo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mainServiceTimeTo
        flag 1 (0x2L): viewModel.mainServiceStartTime
        flag 2 (0x4L): viewModel.mainServiceEndTime
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
