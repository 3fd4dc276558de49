/*
 * Opens one of the app's H5 pages on click, the page picked by the constructor's type. Every
 * branch follows the same order. It requires viewModel to be non-null, then drops the tap if
 * ClickThrottle reports a fast click. Finally it joins h5MainUrl and the page's path and passes
 * the result to CommonHelper.openH5Page. viewModel is only checked, never read, so it just has to
 * be assigned before the first click.
 */
package app.ui.binding

import android.view.View
import config.AppConstants
import com.vellara.driver.util.ClickThrottle
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.viewmodel.MainViewModel

/**
 * Each type opens h5MainUrl plus a fixed path: 0 wallet, 1 invite-driver/?, 2 order, 3 activities,
 * 4 order/hall, 5 user, and any other type statistics. No separator is inserted between the base
 * and the path.
 */
class NavigationClickListener(@JvmField val type: Int): View.OnClickListener
{
    // Set by the binding; a null value makes every type throw on click.
    @JvmField
    var viewModel: MainViewModel? = null

    override fun onClick(p0: View)
    {
         when(type)
         {
             0->{
                 // a bound view model is required
                 viewModel!!
                 // The null check above runs before the throttle, so an unset viewModel throws
                 // even on a tap that would be dropped.
                 if(ClickThrottle.isFastClick())
                     return

                 val sb = StringBuilder()
                 // A base ending in h5/ gives h5/wallet; one ending in h5 gives h5wallet.
                 sb.append(AppConstants.h5MainUrl)
                 sb.append("wallet")
                 CommonHelper.openH5Page(sb.toString())
             }
             1->{
                 viewModel!!
                 if(ClickThrottle.isFastClick()) {
                     return
                 }

                 val sb = StringBuilder()
                 sb.append(AppConstants.h5MainUrl)
                 // The trailing ? starts an empty query string, so the invite page gets no
                 // parameters.
                 sb.append("invite-driver/?")
                 CommonHelper.openH5Page(sb.toString())
            }
             2->{
                 viewModel!!
                 if(ClickThrottle.isFastClick()) {
                     return
                 }

                 val sb = StringBuilder()
                 sb.append(AppConstants.h5MainUrl)
                 sb.append("order")
                 CommonHelper.openH5Page(sb.toString())
             }
             3->{
                 viewModel!!
                 if(ClickThrottle.isFastClick()) {
                     return
                 }

                 val sb = StringBuilder()
                 sb.append(AppConstants.h5MainUrl)
                 sb.append("activities")
                 CommonHelper.openH5Page(sb.toString())
             }
             4->{
                 viewModel!!
                 if(ClickThrottle.isFastClick()) {
                     return
                 }

                 val sb = StringBuilder()
                 sb.append(AppConstants.h5MainUrl)
                 // The path carries its own slash between order and hall; only the join with the
                 // base has none.
                 sb.append("order/hall")
                 CommonHelper.openH5Page(sb.toString())
             }
             5->{
                 viewModel!!
                 if(ClickThrottle.isFastClick()) {
                     return
                 }

                 val sb = StringBuilder()
                 sb.append(AppConstants.h5MainUrl)
                 sb.append("user")
                 CommonHelper.openH5Page(sb.toString())
             }
             else->{
                 viewModel!!
                 if(ClickThrottle.isFastClick()) {
                     return
                 }

                 val sb = StringBuilder()
                 sb.append(AppConstants.h5MainUrl)
                 sb.append("statistics")
                 CommonHelper.openH5Page(sb.toString())
             }
         }
    }
}
