/*
 * Concrete binding for fragment_order_bill_check that keeps billCheckMoney in two-way sync with
 * the view model's totalCost LiveData. Three dirty bits drive re-evaluation: 0x1 when the LiveData
 * reports a change, 0x2 when a new view model is set, and 0x4 from invalidateAll. executeBindings
 * snapshots and clears these bits under the lock, re-reads totalCost whenever any bit is set, and
 * attaches the text watcher only on a pass that carries 0x4. In the other direction, the inverse
 * listener pushes each text change into totalCost. LiveData observation uses local field slot 0,
 * the single local field declared to the base constructor.
 */
package com.vellara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vellara.driver.R;

public class FragmentOrderBillCheckBindingImpl extends FragmentOrderBillCheckBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Ids 3 to 13 belong to views that have an id but no binding expression; slots 0 to 2 are the
    // tagged views (root LinearLayout, inner ConstraintLayout and billCheckMoney), which adds up
    // to the 14 slots requested from mapBindings.
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.main_content, 4);
    sViewsWithIds.put(R.id.bill_check_tips, 5);
    sViewsWithIds.put(R.id.base_money_recyclerView, 6);
    sViewsWithIds.put(R.id.money_content_layout, 7);
    sViewsWithIds.put(R.id.order_bill_check_money_content_tips1, 8);
    sViewsWithIds.put(R.id.order_bill_check_money_content_tips2, 9);
    sViewsWithIds.put(R.id.money_detail_recyclerView, 10);
    sViewsWithIds.put(R.id.bottom_layout, 11);
    sViewsWithIds.put(R.id.slidingButton, 12);
    sViewsWithIds.put(R.id.fbtnBack, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener billCheckMoneyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.totalCost
      //         is viewModel.totalCost.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(billCheckMoney);
      // localize variables for thread safety
      // viewModel.totalCost != null
      boolean viewModelTotalCostJavaLangObjectNull = false;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.totalCost
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalCost = null;
      // viewModel
      com.vellara.driver.viewmodel.ProcessOrderViewModel viewModel = mViewModel;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelTotalCost = viewModel.getTotalCost();

        viewModelTotalCostJavaLangObjectNull = (viewModelTotalCost) != (null);
        if (viewModelTotalCostJavaLangObjectNull) {




          // setValue must run on the main thread; it notifies totalCost's observers, which can
          // lead back into onFieldChange through this binding's slot-0 registration.
          viewModelTotalCost.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  public FragmentOrderBillCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the number of view slots, indices 0 to 13, that the arguments below index into.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentOrderBillCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the local field count: slot 0 is reserved for watching totalCost.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[11]
        , (android.widget.LinearLayout) bindings[0]
        , (com.vellara.driver.ui.views.CustomFloatingActionButton) bindings[13]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (id.ss564.lib.slidingbutton.SlidingButton) bindings[12]
        , (android.view.View) bindings[3]
        );
    // Clears the layout tags that mapBindings used to find the tagged views.
    this.billCheckMoney.setTag(null);
    this.checkBillContent.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone is enough for a full pass, because executeBindings tests mask 0x7 for the text
        // and 0x4 for the watcher, so both steps run.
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
    // Returns false for any id other than 2, so a caller can tell that an unknown variable was
    // ignored.
    boolean variableSet = true;
    // 2 is the variable id of viewModel
    if (2 == variableId) {
      setViewModel((com.vellara.driver.viewmodel.ProcessOrderViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.vellara.driver.viewmodel.ProcessOrderViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Example: after setViewModel the flags are 0x2; 0x2 & 0x7 = 0x2, so the text is refreshed
      // from the new model, while 0x2 & 0x4 = 0, so the already attached watcher is not added
      // again.
      mDirtyFlags |= 0x2L;
    }
    // Tells property-change listeners of this binding that the viewModel variable changed.
    notifyPropertyChanged(2);
    // Schedules executeBindings for later instead of running it here.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 exists; any other id returns false and causes no rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelTotalCost((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTotalCost(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalCost, int fieldId) {
    // 0 means all properties changed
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
      // Taking a copy and clearing under the lock means a flag set by another thread during this
      // pass is kept for the next rebind instead of being wiped at the end.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTotalCostGetValue = null;
    com.vellara.driver.viewmodel.ProcessOrderViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalCost = null;

    // Mask 0x7 covers all three flags, so any change, a new model or invalidation, re-reads
    // totalCost.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.totalCost
        viewModelTotalCost = viewModel.getTotalCost();
      }
      // Called even when viewModelTotalCost is null, so that the registration from a previous view
      // model is dropped and slot 0 tracks only the current LiveData.
      updateLiveDataRegistration(0, viewModelTotalCost);

      if (viewModelTotalCost != null) {
        // read viewModel.totalCost.getValue()
        viewModelTotalCostGetValue = viewModelTotalCost.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // A null model, LiveData or value leaves viewModelTotalCostGetValue null, and that null is
      // passed to setText as is.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billCheckMoney, viewModelTotalCostGetValue);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Passes null for the before, on and after text callbacks so only the inverse listener is
      // installed; this runs on the first pass and after each invalidateAll.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.billCheckMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, billCheckMoneyandroidTextAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.getTotalCost()
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
