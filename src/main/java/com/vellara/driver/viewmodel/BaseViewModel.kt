package com.vellara.driver.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.log.LogUtil
import app.network.ViewModelContract
import com.vellara.driver.enums.PageState
import io.reactivex.rxjava3.disposables.CompositeDisposable

open class BaseViewModel(application: Application) : AndroidViewModel(application),
    ViewModelContract {

    /**
     * Cleared in onCleared, which disposes every subscription added here.
     */
    val disposables = CompositeDisposable()

    /**
     * The initial state is Success, before any request finishes.
     */
    val _pageState: MutableLiveData<PageState> = MutableLiveData(PageState.Success)

    override fun onCleared() {
        LogUtil.log("onCleared")
        disposables.clear()
    }
}
