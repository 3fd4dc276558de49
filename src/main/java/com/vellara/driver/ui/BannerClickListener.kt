package com.vellara.driver.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.camera.MessageEvent
import app.config.AppConstants
import app.drawable.StringRes
import app.event.MessageBus
import com.vellara.driver.bean.BannerBean
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable
import com.youth.banner.listener.OnBannerListener

/** 横幅点击监听器，同时处理 OnBannerListener 和 window-insets */
class BannerClickListener(private val fragment: MainFragment) : OnApplyWindowInsetsListener, OnBannerListener {
    /**
     * Clicks are ignored when data is not a BannerBean or when h5link is null or empty.
     */
    override fun OnBannerClick(data: Any?, position: Int) {
        (data as? BannerBean)?.let { bean ->
            if(!bean.h5link.isNullOrEmpty()) {
                // Only urlType "1" opens the link in an external app; any other value, including
                // null, opens it as an in-app page.
                if(bean.urlType == "1") {//外部链接
                    fragment.activity?.let { ac->
                        try {
                            // startActivity throws when no app can handle the URI, so the catch
                            // shows a toast instead of crashing.
                            ac.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bean.h5link)))
                        } catch (e: Exception){
                            e.printStackTrace()
                            val content = ac.getString(StringRes.failed_to_jump_to_external_link)
                            if(!content.isNullOrEmpty()){
                                // On the main thread the toast goes through the message bus; from
                                // any other thread it is posted to the main handler.
                                if(android.os.Process.myTid() == VellaraDriverHelper.mainHandleID){
                                    val event = MessageEvent(3)
                                    event.obj = content
                                    event.intValue = Toast.LENGTH_SHORT
                                    MessageBus.post(event)
                                } else {
                                    val showMsgRun = ShowMessageRunnable(content, Toast.LENGTH_SHORT)
                                    VellaraDriverHelper.mainHandle.post(showMsgRun)
                                }
                            }
                        }
                    }
                }else{//内部链接
                    // In-app links are stored relative and get the H5 prefix prepended.
                    CommonHelper.openUrl(AppConstants.H5_URL_PREFIX + bean.h5link)
                }
            }
        }
    }

    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val statusBarInset = windowInsets.getInsets(519)
        // 顶部为系统栏区域留出间距
        val headerLp = v.layoutParams as ViewGroup.MarginLayoutParams
        // The header sits 20 px below the system-bar inset, e.g. a 24 px inset gives a 44 px top
        // margin.
        headerLp.topMargin = statusBarInset.top + 20
        v.layoutParams = headerLp

        // 内容区：底部为系统栏区域留出间距
        val containerLp = fragment.binding.content.layoutParams as ViewGroup.MarginLayoutParams
        containerLp.bottomMargin = statusBarInset.bottom
        fragment.binding.content.layoutParams = containerLp

        // 按系统版本选择窗口控制器实现
        fragment.requireActivity().window?.let { window ->
            val decorController = a1.c_2(window.decorView)
            val sdk = Build.VERSION.SDK_INT
            (if (sdk >= 35) androidx.core.view.H0_2(window, decorController)
            else if (sdk >= 30) androidx.core.view.G0_2(window, decorController)
            else if (sdk >= 26) androidx.core.view.F0_2(window, decorController)
            else androidx.core.view.E0_2(window, decorController)).U(false)
        }
        // Returning CONSUMED keeps these insets from reaching child views.
        return WindowInsetsCompat.CONSUMED
    }
}
