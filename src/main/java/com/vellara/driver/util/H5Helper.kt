/*
 * Opens web pages in the in-app H5Activity on top of whichever activity is currently tracked as
 * topmost. Each named opener builds a path under Constants.H5_MAIN_URL and passes it to openUrl.
 * openUrl appends the system language as a query parameter and packs the URL, together with a
 * hidden-toolbar flag, into a nested bundle. If no activity is on top, the request is dropped
 * without any error.
 */
package com.vellara.driver.util

import android.content.Intent
import android.os.Bundle
import com.vellara.driver.config.Constants
import com.vellara.driver.ui.H5Activity

object H5Helper {
    fun openUrl(url: String) {
        val topActivity = CommonHelper.getActivityTracker().topActivity
        // With no tracked top activity nothing is launched and the caller is not told.
        if (topActivity != null) {
            val finalUrl = addQueryParam(url)
            val intent = Intent(topActivity, H5Activity::class.java)
            val bundle = Bundle()
            bundle.putBoolean("WEB_SHOW_TOOLBAR", false)
            bundle.putString("WEB_URL", finalUrl)
            // The URL and flag go inside a Bundle stored under the key "bundle", not as top-level
            // extras, so the receiving activity has to unwrap it.
            intent.putExtra("bundle", bundle)
            topActivity.startActivity(intent)
        }
    }

    private fun addQueryParam(url: String): String {
        // The check is a plain substring test for "?". For example, "…/user" becomes
        // "…/user/?language=xx", while "…/detail?activityId=1" becomes
        // "…/detail?activityId=1&language=xx".
        return if (url.contains("?")) "$url&language=${AppUtils.getSystemLanguage()}" else "$url/?language=${AppUtils.getSystemLanguage()}"
    }

    /**
     * 用户注册
     */
    fun openRegister() {
        openUrl("${Constants.H5_MAIN_URL}register")
    }

    fun openUser() {
        openUrl("${Constants.H5_MAIN_URL}user")
    }

    /**
     * 订单大厅
     */
    fun openOrderHall() {
        openUrl("${Constants.H5_MAIN_URL}order/hall")
    }

    /**
     * 我的订单
     */
    fun openOrder() {
        openUrl("${Constants.H5_MAIN_URL}order")
    }

    /**
     * 我的钱包
     */
    fun openWallet() {
        openUrl("${Constants.H5_MAIN_URL}wallet")
    }
    /**
     * 司机统计
     */
    fun openStatistics() {
        openUrl("${Constants.H5_MAIN_URL}statistics")
    }

    /**
     * 用户协议
     */
    fun openUserAgreement() {
        // The agreement value picks the policy page. Because this URL already contains "?",
        // openUrl appends the language with "&".
        openUrl("${Constants.H5_MAIN_URL}user/policy/?agreement=user&tenantId=${Constants.TENANT_ID}")
    }

    /**
     * 隐私协议
     */
    fun openPrivacy() {
        openUrl("${Constants.H5_MAIN_URL}user/policy/?agreement=owner&tenantId=${Constants.TENANT_ID}")
    }

    /**
     * 录音授权协议
     */
    fun openRecording() {
        openUrl("${Constants.H5_MAIN_URL}user/policy/?agreement=wallet&tenantId=${Constants.TENANT_ID}")
    }

    /**
     * 责任规则
     */
    fun openLiabilityRules() {
        openUrl("${Constants.H5_MAIN_URL}statistics/liability-rules/")
    }

    fun openActivities() {
        openUrl("${Constants.H5_MAIN_URL}activities")
    }

    fun openActivityDetail(actId: String?, activityType: Int?) {
        // A null actId or activityType is interpolated as the literal text "null".
        openUrl("${Constants.H5_MAIN_URL}activities/detail?activityId=$actId&activityType=$activityType")
    }
    /**
     *费率详情
     */
    fun openFeeDetail(orderId: String){
        openUrl("${Constants.H5_MAIN_URL}fee-detail/?driverOrderId=$orderId")
    }
}
