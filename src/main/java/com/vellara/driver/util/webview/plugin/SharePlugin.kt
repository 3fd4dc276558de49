/*
 * Handles the web page's "shareWithNative" call by parsing its JSON into a ShareDataBean and
 * opening the system share chooser with the title and URL as plain text. When the URL is null or
 * empty, it shows a toast from string resources instead. The toast is shown directly on the main
 * thread or posted to it through the helper's handler. The activity sits in a nullable field that
 * onDestroy clears, so calls after that neither share nor toast. Exceptions from parsing or
 * launching are returned through the callback context's fail.
 */
package com.vellara.driver.util.webview.plugin

import app.drawable.StringRes
import com.vellara.driver.util.ToastUtil
import com.vellara.driver.webview.CallbackContext
import com.vellara.driver.webview.WebViewPlugin
import com.vellara.driver.webview.PhoebeWebView

import android.app.Activity
import android.content.Intent
import android.os.Process

import com.google.gson.Gson
import com.vellara.driver.bean.ShareDataBean
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable

class SharePlugin(activity: Activity?, webView: PhoebeWebView?) : WebViewPlugin(webView) {
    var activity: Activity? = activity

    companion object {
        val TAG = "SharePlugin"
    }

    init {
        // Binds this plugin to the "shareWithNative" method name.
        method = "shareWithNative"
    }

    override fun exec(msg: String?, callbackContext: CallbackContext): Boolean {
        android.util.Log.d(TAG, "para $msg")
        try {
            val shareDataBean = Gson().fromJson<ShareDataBean>(msg, ShareDataBean::class.java)
            val shareTitle: String? = shareDataBean.shareTitle
            val shareImg: String? = shareDataBean.shareImg
            val shareContent: String? = shareDataBean.shareContent
            val url: String? = shareDataBean.url
            // Read once into a local so the null check holds for the rest of the call, even if
            // onDestroy clears the field meanwhile.
            val act = activity
            if (act != null) {
                if (!shareDataBean.url.isNullOrEmpty()) {
                    val intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        // The shared text is the title, a newline, then the URL; a null title is
                        // written out as the text "null".
                        putExtra(Intent.EXTRA_TEXT, "$shareTitle\n$url")
                        type = "text/plain"
                    }
                    // A null chooser title leaves the system's default heading.
                    act.startActivity(Intent.createChooser(intent, null))
                } else {
                    val message = act.getString(StringRes.share_url_is_empty)
                    if (!message.isNullOrEmpty()) {
                        // Show directly when already on the main thread, otherwise post to it
                        if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                            ToastUtil.show(message)
                        } else {
                            VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(message, 0))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            callbackContext.fail(e.toString())
        }

        // Returns true in every case, including after fail was sent.
        return true
    }


    override fun onDestroy() {
        // Drops both references so the plugin no longer holds the activity or the web view.
        activity = null
        webView = null
    }

}
