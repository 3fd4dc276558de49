/*
 * Reacts to boolean state flows for one BaseActivity, chosen by type. For type 0, true stops all
 * services and shows a two-button dialog, but only from the top activity. For type 0, false
 * dismisses and clears the activity's loading dialog. Any other type shows a warning MessageDialog
 * on true and ignores false. Both dialogs are stored on the activity, so one instance is reused
 * across emissions.
 */
package com.vellara.driver.base

import com.vellara.driver.service.ServiceManager
import com.vellara.driver.util.CommonHelper
import app.dialog.AppDialog
import app.dialog.DialogParams
import app.dialog.MessageDialog
import kotlinx.coroutines.flow.FlowCollector
import app.drawable.StringRes

internal class StateEventCollector(
    private val activity: BaseActivity,
    private val type: Int
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // A null emission throws NullPointerException here, so upstream flows must not emit null.
        val aBoolean = value!!
        when (type) {
            // 0: account logged in elsewhere, 1: location warning
            0 -> {
                if (aBoolean) {
                    // Only the activity currently on top shows the dialog
                    if (
                        CommonHelper.getActivityTracker()
                            .topActivity
                            ?.javaClass == activity.javaClass
                    ) {
                        ServiceManager.stopAllServices()
                        // The dialog is built once and kept in pageController; later true values
                        // reuse it and only call show2 again.
                        if (activity.pageController == null) {
                            val dialogParams = DialogParams().apply {
                                mContext = activity
                                cancelable = true
                                title = activity.getString(StringRes.login_other)
                                tag = activity.getString(
                                        StringRes.tips
                                    )
                                centered = true
                                // cancelable is assigned a second time, so the false set here is
                                // the value copied into canceledOnTouchOutside below.
                                cancelable = false
                                // AppDialog labels its right (positive) button with message.
                                message = activity.getString(StringRes.call_customer)
                                // The two listeners differ only in their code: 0 for the positive
                                // button, 1 for the negative.
                                positiveListener = DialogClickListener(activity, 0)
                                negativeText = activity.getString(StringRes.back_to_login)
                                negativeListener = DialogClickListener(activity, 1)
                            }
                            val appDialog = AppDialog(dialogParams.getContext(), 0)
                            appDialog.binding2 = dialogParams
                            appDialog.canceledOnTouchOutside = dialogParams.cancelable
                            // Back-key blocking takes its value from centered, which is true here.
                            appDialog.backKeyBlocked = dialogParams.centered
                            activity.pageController = appDialog
                        }
                        activity.pageController?.show2()
                    }
                    return
                }
                // On false, any loading dialog held by the activity is dismissed and the reference
                // cleared, so later checks see null.
                if (activity.loadingDialogHolder != null) {
                    val permissionRequest = activity.loadingDialogHolder
                    permissionRequest?.dismiss()
                }
                activity.loadingDialogHolder = null
            }

            else -> {
                if (aBoolean) {
                    // The warning dialog is created on first need and kept in progressDialog for
                    // reuse.
                    if (activity.progressDialog == null) {
                        activity.progressDialog =
                            MessageDialog(
                                activity,
                                activity.getString(
                                    StringRes.location_warning
                                ),
                                activity.getString(StringRes.ok_know)
                            )
                    }
                    val messageDialog = activity.progressDialog
                    if (messageDialog != null) {
                        // A new dismiss listener replaces the old one each time a true value
                        // arrives.
                        messageDialog.onDismissListener = DialogDismissListener(0)
                        // Skipping show2 while the dialog is already visible stops repeated true
                        // values from stacking the same warning.
                        if (messageDialog.mDialog != null && messageDialog.dialog
                                .isShowing
                        ) {
                            return
                        }
                        messageDialog.show2()
                    }
                }
            }
        }
    }
}
