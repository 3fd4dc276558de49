/*
 * Flow collector for MainOrderFragment: on each emitted order, it makes the fragment's view
 * lifecycle observe orderLiveData through an ObserverWrapper built with code 7 around a
 * StateChangeHandler built with code 1. The emitted value must be a DriverOrderBean.Data, or the
 * cast throws.
 */
package com.vellara.driver.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.vellara.driver.bean.DriverOrderBean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FragmentOrderFlowCollector implements FlowCollector {
    public final MainOrderFragment fragment;

    public FragmentOrderFlowCollector(MainOrderFragment mainOrderFragment) {
        this.fragment = mainOrderFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        DriverOrderBean.Data data = (DriverOrderBean.Data) obj;
        MainOrderFragment mainOrderFragment = this.fragment;
        LiveData liveData = mainOrderFragment.getViewModel().orderLiveData;
        LifecycleOwner viewLifecycleOwner = mainOrderFragment.getViewLifecycleOwner();
        // Each emission registers another observer instance; LiveData removes them all when the
        // view lifecycle is destroyed.
        liveData.observe(viewLifecycleOwner, new ObserverWrapper(7, new StateChangeHandler(mainOrderFragment, 1)));
        return Unit.INSTANCE;
    }
}
