/*
 * Serves clicks on an order page backed by OrderViewModel2, and each type first skips the tap when
 * ClickThrottle reports a fast click. Types 0 and 2 dial a number held by the view model,
 * startAddressFlow's value or timeText, and return early when it is empty. Any other type dials
 * the service phone. Type 1 either opens the instant messaging page for the current order, when
 * isInsuranceChecked is true, or shows a tip.
 */
package app.ui.binding

import android.os.Process
import android.view.View
import app.drawable.StringRes
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.ClickThrottle
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.CommonHelper2
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable
import com.vellara.driver.util.ToastUtil
import com.vellara.driver.viewmodel.OrderViewModel2
import config.AppConstants

class SupportClickListener(@JvmField val type: Int): View.OnClickListener
{
    // Required for every type; the !! runs before the throttle check, so a null here throws on any
    // tap.
    @JvmField
    var viewModel: OrderViewModel2? = null

    override fun onClick(p0: View)
    {
        when(type)
        {
            0->
            {
                val viewModel = viewModel!!
                if (ClickThrottle.isFastClick())
                    return
                // The flow's value is cast to a nullable String; a value of another type makes
                // this throw, while null is handled below.
                val ms = viewModel.startAddressFlow.value as String?
                if (ms == null || ms.length <= 0)
                    return

                val context = p0.getContext()
                CommonHelper2.callPhone(context, ms)
            }
            1->{
                val viewModel = viewModel!!
                if(!ClickThrottle.isFastClick())
                {
                    val isInsuranceChecked = viewModel.isInsuranceChecked.value
                    // With driverOrderId 123 and no virtual phone, the page opened is h5MainUrl +
                    // "instant-messaging/?driverOrderId=123&passengerVirtualPhone=". A missing
                    // order leaves both values empty.
                    if(isInsuranceChecked)
                    {
                        // Null order or field values become empty strings, so both query keys are
                        // always written.
                        val driverOrderId = viewModel.order?.driverOrderId?.toString() ?: ""
                        val passengerVirtualPhone = viewModel.order?.passengerVirtualPhone ?: ""
                        val builder = StringBuilder()
                        builder.append(AppConstants.h5MainUrl)
                            .append("instant-messaging/?driverOrderId=")
                            .append(driverOrderId)
                            .append("&passengerVirtualPhone=")
                        CommonHelper.openH5Page(
                            builder.append(passengerVirtualPhone).toString()
                        )
                        return
                    }
                    // The tip is shown only when the string resource resolves to non-empty text.
                    val showText: String? = VellaraDriverHelper.application.getString(StringRes.support_im_tip)
                    if(showText == null || showText.length<=0)
                        return

                    // On the main thread the toast is shown at once. From any other thread the
                    // same text, with duration 0, goes through the main handler instead.
                    if(Process.myTid() == VellaraDriverHelper.mainHandleID)
                    {
                        ToastUtil.show(showText)
                    }
                    else VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(showText, 0))
                }
            }
            2->{
                val viewModel = viewModel!!
                if(!ClickThrottle.isFastClick())
                {
                    // An empty timeText ends the click before callPhone is reached.
                    if(viewModel.timeText.length <= 0)
                        return

                    val context = p0.getContext()
                    CommonHelper2.callPhone(context, viewModel.timeText)
                }
            }
            else->{
                // a bound view model is required
                viewModel!!
                // Types 1 and 2 wrap their work in a negated throttle test, while this branch
                // returns early; both skip the fast tap the same way.
                if(ClickThrottle.isFastClick())
                    return

                val context = p0.getContext()
                CommonHelper2.callPhone(context, DriverManager.servicePhone.value)
            }
        }
    }
}
