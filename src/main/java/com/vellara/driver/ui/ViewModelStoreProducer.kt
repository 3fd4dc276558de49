/*
 * Turns an owner-producing lambda into a ViewModelStore producer; each invoke calls ownerProducer
 * again and returns that owner's store.
 */
package com.vellara.driver.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 从 [ownerProducer] 提供的 owner 中取出 [ViewModelStore]
 */
class ViewModelStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner

) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
