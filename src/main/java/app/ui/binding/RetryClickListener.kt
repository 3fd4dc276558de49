/*
 * Acts on an order detail view model on click. Types 0 and 2 call copyOrderId with the clicked
 * view, while type 1 and any other type run CopyOrderIdCoroutine in the view model's scope through
 * CoroutineHelper.launchSafely.
 */
package app.ui.binding

import android.view.View
import androidx.lifecycle.viewModelScope
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.viewmodel.CopyOrderIdCoroutine
import com.vellara.driver.viewmodel.OrderDetailViewModel

class RetryClickListener(@JvmField val type: Int) : View.OnClickListener
{
    // Must be set before the first click; every type dereferences it with !!.
    @JvmField
    var viewModel: OrderDetailViewModel? = null

    override fun onClick(p0: View)
    {
        when(type)
        {
            0->{
                viewModel!!.copyOrderId(p0)
            }
            1->{
                val viewModel = viewModel!!
                CoroutineHelper.launchSafely(viewModel.viewModelScope, block = { CopyOrderIdCoroutine(viewModel).run() })
            }
            2->{
                viewModel!!.copyOrderId(p0)
            }
            else->{
                val viewModel = viewModel!!
                CoroutineHelper.launchSafely(viewModel.viewModelScope, block = { CopyOrderIdCoroutine(viewModel).run() })
            }
        }
    }
}
