/*
 * Routes values from several main-screen flows into the MainFragment, with index choosing which
 * flow's handling applies. Branches show or dismiss the order dialog, restart the polling refresh
 * timer, and toggle the banner and pickup preview. For any other index, the collector reacts to an
 * order cancellation. Each branch casts value to the type it expects, so a collector must be
 * paired with the flow of the matching index.
 */
package com.vellara.driver.ui

import android.util.Log
import android.view.View
import app.action.PlayAudioAction
import com.vellara.driver.util.tts.ExoPlayerUtil
import app.dialog.MessageDialog
import app.dialog.OrderDialog
import app.drawable.StringRes
import app.log.LogUtil
import app.timer.RefreshTimerTask
import com.vellara.driver.base.DialogDismissListener
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.CoroutineHelper
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale
import java.util.Timer

class UiStateCollector2(private val owner: MainFragment, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                //显示订单弹窗
                if (value as Boolean) {
                    // With no attached context the branch does nothing and no dialog is created.
                    val context = owner.context
                    if (context != null) {
                        val orderDlg = OrderDialog(context, HomeEventHandler(owner))
                        owner.secondaryDialog = orderDlg
                        orderDlg.show2()
                        return
                    }
                }
            }
            1 -> {
                //隐藏订单弹窗
                if (value as Boolean) {
                    // A false value does nothing; true dismisses the current secondary dialog, if
                    // any, and resets hasOrderInfo to false.
                    owner.secondaryDialog?.dismissDialog()
                    owner.viewModel.hasOrderInfo.value = false
                    return
                }
            }
            2 -> {
                //按轮询间隔重启刷新定时器
                val time = (value as Number).toLong()
                LogUtil.setTag("n").log(3, "活动轮询间隔：$time")
                if (time > 0) {
                    // The emitted time only gates the timer, and the period comes from
                    // countdownFlow in seconds: 30 becomes 30000 ms, with the first run at once.
                    val delayTime = (owner.viewModel.countdownFlow.value as Number).toLong()
                    val intervalTime = delayTime * 1000L
                    // Any running timer is cancelled before a new one is made, so two timers never
                    // refresh in parallel.
                    owner.refreshTimer?.cancel()
                    owner.refreshTimer = null

                    // A countdown of zero or less leaves no timer running.
                    if (intervalTime > 0) {
                        owner.refreshTimer = Timer()
                        owner.refreshTimer?.schedule(RefreshTimerTask(owner, 4), 0, intervalTime)
                    }
                } else {
                    owner.refreshTimer?.cancel()
                    owner.refreshTimer = null
                }
                return
            }
            3 -> {
                //首页活动banner展示
                val bannerUrls = value as List<Any>?

                if (bannerUrls.isNullOrEmpty()) {
                    owner.binding.bannerView.visibility = View.GONE
                } else {
                    owner.binding.bannerView.visibility = View.VISIBLE
                    owner.binding.bannerView.setDatas(bannerUrls)
                }
                return
            }
            4 -> {
                val booleanValue = value as Boolean
                owner.viewModel.showPickupPreview.value = booleanValue

                if (booleanValue) {
                    owner.binding.pickupPreview.contentLayout.visibility = View.VISIBLE
                    owner.binding.priceLayout.visibility = View.GONE

                    // Without a context the visibility switch still applies, but the bottom
                    // padding keeps its old value.
                    val context = owner.context ?: return
                    val base = context.resources.displayMetrics.density
                    // Converts 148 dp to pixels rounding half up: at density 2 this is 296.5,
                    // truncated to 296.
                    val bannerTabHeight = (134 + 14) * base + 0.5f
                    owner.binding.bottomBar.setPadding(0,0,0,bannerTabHeight.toInt())
                } else {
                    owner.binding.pickupPreview.contentLayout.visibility = View.GONE
                    owner.binding.priceLayout.visibility = View.VISIBLE

                    val context = owner.context ?: return
                    val base = context.resources.displayMetrics.density
                    // The same conversion for 126 dp: density 2 gives 252.5, so 252 px.
                    val bannerTabHeight = 126 * base + 0.5f
                    owner.binding.bottomBar.setPadding(0,0,0,bannerTabHeight.toInt())
                }
                return
            }
            else -> {
                val reason = value as String?
                if (reason == "CANCEL_BY_CS" || reason == "CANCEL_BY_USER") {
                    CommonHelper.getActivityTracker().finishOtherActivities()
                    val context = owner.requireActivity()

                    //按系统语言播放订单取消提示音
                    val builder = StringBuilder("https://audio.example/recording/cn/TheOrderHasBeenCanceled-")
                    val languageTag = Locale.getDefault().toLanguageTag()
                    Log.d("getSystemLanguage", "language：$languageTag")
                    // Tags containing Hans, or exactly zh-CN, pick zh; every other locale, such as
                    // en-US, picks zh-TW.
                    val language = if (!languageTag.contains("Hans") && languageTag != "zh-CN") "zh-TW" else "zh"
                    Log.d("getSystemLanguage", "res：$language")
                    val urls = arrayOf(builder.append(language).append(".mp3").toString())
                    // An uninitialized player throws here, so the dialog and the state resets
                    // below do not run.
                    if (!ExoPlayerUtil.isInitialized) {
                        throw IllegalStateException("ExoPlayerUtil is not initialized")
                    }
                    CoroutineHelper.launch(PlayAudioAction(urls, 1))

                    // The previous primary dialog is dismissed before being replaced, so only one
                    // stays shown.
                    owner.primaryDialog?.dismissDialog()

                    owner.primaryDialog = MessageDialog(
                        context,
                        context.getString(StringRes.main_order_canceled_other),
                        context.getString(StringRes.ok_know)
                    )

                    owner.primaryDialog?.onDismissListener = DialogDismissListener(1)
                    owner.primaryDialog?.show2()

                    // Resets shared driver state and both view-model order and trip records, so
                    // the screen no longer reflects the cancelled order.
                    DriverManager.elapsedTime.tryEmit(0L)
                    DriverManager.vehicleNumber.tryEmit("")
                    DriverManager.orderCount.tryEmit(0)
                    owner.viewModel.resetOrderInfo()
                    owner.viewModel.resetTripInfo()
                    DriverManager.currentTripState.tryEmit(null)
                }
            }
        }
    }
}
