/*
 * Base view model that gathers RxJava subscriptions in one CompositeDisposable and exposes a page
 * state that starts as Success. When the view model is discarded, onCleared disposes every
 * subscription it gathered.
 */
package com.vellara.driver.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.log.LogUtil
import app.network.ViewModelContract
import com.vellara.driver.enums.PageState
import com.vellara.driver.network.DisposablesImp
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

open class BaseViewModel(application: Application) : AndroidViewModel(application),
    ViewModelContract, DisposablesImp {

    val disposables = CompositeDisposable()

    val _pageState: MutableLiveData<PageState> = MutableLiveData(PageState.Success)
    /**
     * Returns the same MutableLiveData as _pageState, so a write through either name reaches the
     * same observers.
     */
    val pageState: MutableLiveData<PageState> get() = _pageState

    override fun addDisposable(disposable: Disposable): Boolean = disposables.add(disposable)

    override fun onCleared() {
        LogUtil.log("onCleared")
        // clear disposes the held subscriptions and leaves the composite able to accept new ones.
        disposables.clear()
    }
}
