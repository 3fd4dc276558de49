// Stands in for the data-binding runtime's Kotlin part (androidx.databinding:databinding-ktx), which Maven does not serve.
package androidx.databinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Lets generated bindings observe a Flow (a StateFlow field of a view model) like a LiveData. */
object ViewDataBindingKtx {
    /**
     * Watches observable as local field localFieldId of viewDataBinding: while the binding's
     * lifecycle owner is at least STARTED the flow is collected, and each value marks the field
     * dirty and rebinds. True if the watched flow changed.
     */
    @JvmStatic
    fun updateStateFlowRegistration(viewDataBinding: ViewDataBinding, localFieldId: Int, observable: Flow<*>?): Boolean =
        viewDataBinding.updateRegistration(localFieldId, observable) { binding, fieldId -> StateFlowListener(binding, fieldId) }

    private class StateFlowListener(binding: ViewDataBinding, localFieldId: Int) :
        ViewDataBinding.FieldListener(binding, localFieldId) {
        private var job: Job? = null

        override fun startObserving(target: Any, owner: LifecycleOwner?) {
            job?.cancel()
            job = null
            if (owner == null) return
            val flow = target as Flow<*>
            job = owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect { onChange() }
                }
            }
        }

        override fun stopObserving(target: Any) {
            job?.cancel()
            job = null
        }
    }
}
