/*
 * Dials a number on click: type 0 uses the order detail's remark, any other type the service phone
 * from DriverManager; viewModel must be set before the first click.
 */
package app.ui.binding

import android.view.View
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.CommonHelper2
import com.vellara.driver.viewmodel.OrderDetailViewModel2

class CopyClickListener(@JvmField val type: Int): View.OnClickListener
{
    @JvmField
    var viewModel: OrderDetailViewModel2? = null

    override fun onClick(p0: View)
    {
        when(type)
        {
            0->
            {
                val viewModel = viewModel!!
                // An empty remark ends the click instead of passing an empty number to callPhone.
                if(viewModel.remark.length<=0)
                    return
                val context = p0.getContext()
                CommonHelper2.callPhone(context, viewModel.remark)
            }
            else->{
                // a bound view model is required
                viewModel!!
                val context = p0.getContext()
                CommonHelper2.callPhone(context, DriverManager.servicePhone.value)
            }
        }
    }
}
