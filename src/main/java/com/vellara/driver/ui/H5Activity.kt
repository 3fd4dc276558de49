package com.vellara.driver.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import app.dialog.ResultHandler
import app.dispatch.DispatchListener
import com.vellara.driver.base.BaseActivity
import com.vellara.driver.databinding.ActivityWebViewBinding
import com.vellara.driver.databinding.ActivityWebViewBindingImpl
import com.vellara.driver.util.webview.plugin.CheckOrderPositionPlugin
import com.vellara.driver.util.webview.plugin.GetDriverInfoPlugin
import com.vellara.driver.util.webview.plugin.GetTokenPlugin
import com.vellara.driver.util.webview.plugin.GetUpdateMenuStatePlugin
import com.vellara.driver.util.webview.plugin.GetVersionNamePlugin
import com.vellara.driver.util.webview.plugin.GetWxAuthPlugin
import com.vellara.driver.util.webview.plugin.GotoHomePlugin
import com.vellara.driver.util.webview.plugin.LocationPlugin
import com.vellara.driver.util.webview.plugin.LogoutPlugin
import com.vellara.driver.util.webview.plugin.OpenOderPagePlugin
import com.vellara.driver.util.webview.plugin.ProcessForbiddenPlugin
import com.vellara.driver.util.webview.plugin.RequestLocationPermissionsPlugin
import com.vellara.driver.util.webview.plugin.SharePlugin
import com.vellara.driver.util.webview.plugin.StartManualUpdatePlugin
import com.vellara.driver.util.webview.plugin.TtsPlugin
import com.vellara.driver.webview.CallbackContext
import com.vellara.driver.webview.MessageListener
import com.vellara.driver.webview.PhoebeWebView
import com.vellara.driver.webview.WebViewPluginManager
import config.AppConstants

/**
 * H5 page host: a WebView loading the extras bundle's WEB_URL, with the JS plugins registered on
 * a WebViewPluginManager. H5 calls native through onMessage; answers go back through PhoebeWebView.
 */
class H5Activity : BaseActivity(), MessageListener {
    lateinit var binding: ActivityWebViewBinding
    lateinit var webView: WebView
    lateinit var pluginManager: WebViewPluginManager

    /**
     * Callbacks H5 is still waiting on; dropped when the page leaves the order hall.
     */
    val pendingCallbacks = ArrayList<CallbackContext>()

    /**
     * The page's pending file-chooser answer and the camera capture uri offered in its place;
     * DispatchListener (kind 3) answers the chooser result with them and clears both.
     */
    var filePathCallback: android.webkit.ValueCallback<Array<android.net.Uri>>? = null
    var cameraUri: android.net.Uri? = null

    /** The page shown in the WebView; only the app's own H5 pages (AppConstants.h5MainUrl) reach the plugins. */
    @Volatile var pageUrl: String? = null
    private val fileChooser = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), DispatchListener(this, 3))

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The mapper binds activity_web_view as TitleBarBinding; this screen needs the toolbar and
        // container names, so it binds the layout itself.
        binding = ActivityWebViewBindingImpl(androidx.databinding.DataBindingUtil.getDefaultComponent(), layoutInflater.inflate(app.drawable.LayoutIds.activity_web_view, null))
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, DispatchListener(this, 18))

        webView = WebView(this)
        binding.webviewContener.addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        val phoebeWebView = PhoebeWebView(webView)
        pluginManager = WebViewPluginManager(phoebeWebView)
        pluginManager.addPlugin(CheckOrderPositionPlugin(this, phoebeWebView))
        pluginManager.addPlugin(GetDriverInfoPlugin(phoebeWebView))
        pluginManager.addPlugin(GetTokenPlugin(phoebeWebView))
        pluginManager.addPlugin(GetUpdateMenuStatePlugin(phoebeWebView))
        pluginManager.addPlugin(GetVersionNamePlugin(phoebeWebView))
        pluginManager.addPlugin(GetWxAuthPlugin(phoebeWebView))
        pluginManager.addPlugin(GotoHomePlugin(this, phoebeWebView))
        pluginManager.addPlugin(LocationPlugin(this, phoebeWebView))
        pluginManager.addPlugin(LogoutPlugin(this, phoebeWebView))
        pluginManager.addPlugin(OpenOderPagePlugin(this, phoebeWebView))
        pluginManager.addPlugin(ProcessForbiddenPlugin(phoebeWebView))
        pluginManager.addPlugin(RequestLocationPermissionsPlugin(this, phoebeWebView))
        pluginManager.addPlugin(SharePlugin(this, phoebeWebView))
        pluginManager.addPlugin(StartManualUpdatePlugin(this, phoebeWebView))
        pluginManager.addPlugin(TtsPlugin(phoebeWebView))
        webView.addJavascriptInterface(this, "NativeWebView")
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: android.graphics.Bitmap?) {
                pageUrl = url
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // status bar colour and pending callbacks follow the page
                ResultHandler(this@H5Activity, 5)(url)
            }
        }
        webView.webChromeClient = object : android.webkit.WebChromeClient() {
            // A page's file input: the system chooser, answered by DispatchListener (kind 3).
            override fun onShowFileChooser(view: WebView?, callback: android.webkit.ValueCallback<Array<android.net.Uri>>?, params: FileChooserParams): Boolean {
                filePathCallback = callback
                fileChooser.launch(params.createIntent())
                return true
            }
        }
        val url = intent.getBundleExtra("bundle")?.getString("WEB_URL") ?: ""
        pageUrl = url
        webView.loadUrl(url)
    }

    @JavascriptInterface
    override fun onMessage(msg: String, callbackId: String): Boolean {
        if (pageUrl?.startsWith(AppConstants.h5MainUrl) != true) return false
        return pluginManager.onMessage(msg, callbackId)
    }

    override fun onDestroy() {
        pluginManager.onDestroy()
        webView.destroy()
        super.onDestroy()
    }
}
