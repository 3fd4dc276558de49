/*
 * Returns the ViewModelStore of whatever owner the producer yields at each invoke, not at
 * construction.
 */
package com.vellara.driver.ui.google

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreSupplier(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
