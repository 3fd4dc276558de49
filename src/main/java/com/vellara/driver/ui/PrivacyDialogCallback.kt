/*
 * Handles button results from MainActivity's privacy dialogs, with i choosing the source: 0 for
 * activity.privacyDialog, and any other value for activity.alertDialog. Accepting either dialog
 * stores consent in the "config" preferences, calls VellaraDriverHelper.initAliSdk() and dismisses
 * that dialog. Declining the first dialog opens the second, and declining the second calls
 * checkPrivacyPolicy(). Type strings other than "negative" and "positive" are ignored.
 */
package com.vellara.driver.ui

import android.content.Context.MODE_PRIVATE
import android.view.Gravity
import app.dialog.AppDialog
import com.vellara.driver.util.VellaraDriverHelper

class PrivacyDialogCallback(private val activity: MainActivity,
    private val i: Int
) : (String) -> Unit {

    override fun invoke(type: String) {
        when(i) {
            0 -> {
                if (type == "negative") {
                    activity.privacyDialog?.dismissDialog()
                    activity.apply {
                        val callback = PrivacyDialogCallback(activity, 1)
                        // The follow-up dialog gets a callback with i = 1, so its results take the
                        // else branch below. It cannot be dismissed by an outside touch, and once
                        // shown it cannot be cancelled either.
                        val dialog = AppDialog(activity, 4)
                        dialog.callback = callback
                        dialog.gravity = Gravity.CENTER
                        dialog.canceledOnTouchOutside = false
                        alertDialog = dialog
                        dialog.show2()
                        alertDialog?.dialog?.setCancelable(false)
                    }
                } else if (type == "positive") {
                    val sp = activity.getSharedPreferences("config", MODE_PRIVATE)
                    // commit() writes synchronously, so the consent is saved before initAliSdk
                    // runs.
                    sp.edit().putString("privacyPolicy", "sp_key_privacy_policy").commit()
                    VellaraDriverHelper.initAliSdk()
                    activity.privacyDialog?.dismissDialog()
                }
            }
            else -> {
                if (type == "negative") {
                    activity.checkPrivacyPolicy()
                    activity.alertDialog?.dismissDialog()
                } else if (type == "positive") {
                    val sp = activity.getSharedPreferences("config", MODE_PRIVATE)
                    sp.edit().putString("privacyPolicy", "sp_key_privacy_policy").commit()
                    VellaraDriverHelper.initAliSdk()
                    activity.alertDialog?.dismissDialog()
                }
            }
        }
    }

}
