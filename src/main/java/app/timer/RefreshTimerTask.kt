package app.timer

import com.vellara.driver.ui.MainFragment
import com.vellara.driver.ui.PayMethodFragment
import com.vellara.driver.util.CoroutineHelper
import java.util.TimerTask

/**
 * One periodic refresh scheduled on a fragment's refresh Timer; index picks the owner's refresh.
 * 4: MainFragment's activity polling reloads the activity list. The request is made on the main
 * thread, since the view model's callbacks update LiveData. 6: PayMethodFragment's poll of the
 * payment result (rest/saas/order/getPaymentResult).
 */
class RefreshTimerTask(private val owner: Any, private val index: Int) : TimerTask() {
    override fun run() {
        when (index) {
            4 -> CoroutineHelper.runOnMainThread { (owner as MainFragment).viewModel.loadActivityStatus() }
            6 -> CoroutineHelper.runOnMainThread { (owner as PayMethodFragment).viewModel.queryOrder() }
        }
    }
}
