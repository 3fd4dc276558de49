/*
 * Handles the result of a version check request for one activity. onSubscribe stores the
 * disposable on the activity. onSuccess compares the server's latest version number with
 * currentVersion. It then either toasts that no update is needed, shows a VersionUpdateDialog, or
 * toasts the server message; onFailed toasts the error. Toasts appear only when showErrors is set.
 * Each is shown directly on the main thread or posted to the main handler from any other thread.
 */
package com.vellara.driver.base

import android.os.Process
import android.view.Gravity
import android.view.View
import com.vellara.driver.bean.VersionResponseBean
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable
import com.vellara.driver.ui.dialog.VersionUpdateDialog
import com.vellara.driver.util.ToastUtil
import com.vellara.driver.model.DriverManager
import io.reactivex.rxjava3.disposables.Disposable
import app.log.LogUtil
import app.network.BaseObserver
import app.drawable.StringRes

class VersionCheckObserver(
    activity: BaseActivity?,
    showErrors: Boolean,
    currentVersion: Int,
    skippable: Boolean
) : BaseObserver<VersionResponseBean>(null) {
    /**
     * The constructor accepts a null activity, but every callback dereferences it with !!, so a
     * null activity throws on first use.
     */
    private var activity: BaseActivity?
    private val showErrors: Boolean
    private val currentVersion: Int
    private val skippable: Boolean

    init {
        this.activity = activity
        this.showErrors = showErrors
        this.currentVersion = currentVersion
        this.skippable = skippable
    }

    override fun onSubscribe(d: Disposable) {
        super.onSubscribe(d)
        activity!!.subscription = d
    }

    public override fun onSuccess(result: VersionResponseBean) {
        LogUtil.log("getVersion：$result")
        // A finishing or destroyed activity gets no handling at all, and its loading indicator is
        // left untouched.
        var isActivityFinishing = activity!!.isFinishing()
        isActivityFinishing = isActivityFinishing or activity!!.isDestroyed
        if (isActivityFinishing) {
            return
        }

        if (showErrors) {
            // The loading indicator is dismissed only for checks made with showErrors.
            activity!!.dismissLoading()
        }
        var versionName: String?
        if (result.code == 200 && result.data != null) {
            DriverManager.versionChecked = true
            var tryCheckVersion = 0
            // latestVersion must be a plain integer string. "15" parses to 15, and null becomes
            // "0". A value such as "1.5" throws and leaves 0, so no update is detected.
            try {
                val latestVersion = result.data!!.latestVersion
                tryCheckVersion = (latestVersion
                    ?: "0").toInt()
            } catch (ignored: java.lang.Exception) {
            }
            val isFocusUpdate =
                result.data != null && result.data!!.forceUpdate
            // With currentVersion 12 and a latest version of 15, needUpdate is true; equal or
            // lower values give false.
            val needUpdate = currentVersion < tryCheckVersion
            val link = if (result.data != null)
                result.data!!.link ?: ""
            else
                ""
            // Taken only for user-visible checks. A background check with no update matches
            // neither branch, because the next condition also needs needUpdate.
            if (showErrors && !needUpdate) {
                val noNeedUpdate = activity!!.getString(
                    StringRes.update_no
                )
                if (!noNeedUpdate.isEmpty()) {
                    // On the main thread the message is shown at once. From any other thread
                    // it is posted to the main handler.
                    if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                        ToastUtil.show(noNeedUpdate)
                    } else {
                        VellaraDriverHelper.mainHandle.post(
                            ShowMessageRunnable(noNeedUpdate, 0)
                        )
                    }
                }
            } else if (!link.isEmpty() && (!isFocusUpdate || !skippable) && needUpdate) {
                // Reached when a link exists, an update is needed, and the update is not both
                // forced and skippable; a forced update with skippable true shows nothing.
                versionName = if (result.data != null)
                    result.data!!.versionName ?: ""
                else
                    ""
                var content = if (result.data != null)
                    result.data!!.remark ?: ""
                else
                    ""
                val isActivityFinishing2 = activity!!.isFinishing() || activity!!.isDestroyed
                if (!isActivityFinishing2) {
                    // If baseDialog is already showing, it is left as is rather than replaced.
                    if (activity!!.baseDialog != null && activity!!.baseDialog!!
                            .dialog.isShowing
                    ) {
                        return
                    }
                    // Turns literal backslash-n sequences in the remark into real line breaks.
                    content = content.replace("\\n", "\n")
                    val updateCallback = UpdateDialogCallback(
                        activity!!,
                        isFocusUpdate,
                        link
                    )
                    val versionUpdateDialog =
                        VersionUpdateDialog(
                            activity!!
                        )
                    versionUpdateDialog.version = versionName
                    versionUpdateDialog.content = content
                    versionUpdateDialog.callback = updateCallback
                    versionUpdateDialog.gravity = Gravity.CENTER
                    versionUpdateDialog.canceledOnTouchOutside = false
                    // Stored on the activity so the update callback can dismiss it and later
                    // checks can see that it is showing.
                    activity!!.baseDialog = versionUpdateDialog
                    // A forced update hides the left button and blocks the back key, leaving only
                    // the positive action.
                    versionUpdateDialog.leftButtonVisibility =
                        if (isFocusUpdate) View.GONE else View.VISIBLE
                    versionUpdateDialog.backKeyBlocked = isFocusUpdate
                    versionUpdateDialog.show2()
                }
            }
        } else if (showErrors) {
            // A non-200 code or missing data shows the server message, but only for user-visible
            // checks and only if the message is non-empty.
            versionName = result.message
            if (versionName != null && !versionName.isEmpty()) {
                if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                    ToastUtil.show(versionName)
                } else {
                    VellaraDriverHelper.mainHandle
                        .post(ShowMessageRunnable(versionName, 0))
                }
            }
        }
    }

    public override fun onFailed(errorMsg: String) {
        if (showErrors) {
            activity!!.dismissLoading()
            // An empty error message produces no toast, and nothing happens at all when showErrors
            // is false.
            if (errorMsg.length != 0) {
                if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                    ToastUtil.show(errorMsg)
                } else {
                    VellaraDriverHelper.mainHandle
                        .post(ShowMessageRunnable(errorMsg, 0))
                }
            }
        }
    }
}
