/*
 * Chooses the owner's default ViewModel factory when the owner provides one, else the fragment's.
 */
package com.vellara.driver.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLookup(
    private val ownerProducer: () -> Any,
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    /**
     * The owner is produced anew on each call, so the choice is made at call time.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ownerProducer().let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
}
