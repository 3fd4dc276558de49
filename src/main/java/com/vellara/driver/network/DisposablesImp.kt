/*
 * Callback contract for handing each Rx subscription's Disposable to an owner that tracks it.
 */
package com.vellara.driver.network

import io.reactivex.rxjava3.disposables.Disposable

interface DisposablesImp {
    fun addDisposable(disposable: Disposable):Boolean
}
