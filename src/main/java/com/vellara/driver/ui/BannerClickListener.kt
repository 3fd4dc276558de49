/*
 * Routes two callbacks for a MainFragment. A banner tap opens the tapped BannerBean's h5link, and
 * a window-insets pass turns inset values into margins on the listened view and on the fragment's
 * content view. A tap does nothing unless the data is a BannerBean with a non-empty h5link. The
 * insets pass reads the fragment's binding and activity, so it needs the fragment's view to exist.
 */
package com.vellara.driver.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import config.AppConstants
import app.drawable.StringRes
import com.vellara.driver.bean.BannerBean
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ToastUtil
import com.youth.banner.listener.OnBannerListener

/** 横幅点击监听器，同时处理 OnBannerListener 和 window-insets */
class BannerClickListener(private val fragment: MainFragment) : OnApplyWindowInsetsListener, OnBannerListener<Any> {
    override fun OnBannerClick(data: Any?, position: Int) {
        (data as? BannerBean)?.let { bean ->
            if(!bean.h5link.isNullOrEmpty()) {
                // Only the exact string "1" takes the external path; a null or any other urlType
                // goes to the in-app page.
                if(bean.urlType == "1") {//外部链接
                    // If the fragment is detached, activity is null and the tap is dropped without
                    // feedback.
                    fragment.activity?.let { ac->
                        try {
                            ac.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bean.h5link)))
                        } catch (e: Exception){
                            // Failure to start the view intent, for example when nothing can
                            // handle the URI, is caught here so the tap doesn't crash; a toast
                            // appears only if the string is non-empty.
                            e.printStackTrace()
                            val content = ac.getString(StringRes.failed_to_jump_to_external_link)
                            if(!content.isNullOrEmpty()){
                                ToastUtil.show(content)
                            }
                        }
                    }
                }else{//内部链接
                    // h5link is appended to the base URL as it stands, so it acts as a path
                    // relative to AppConstants.h5MainUrl.
                    CommonHelper.openH5Page(AppConstants.h5MainUrl + bean.h5link)
                }
            }
        }
    }

    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val statusBarInset = windowInsets.getInsets(519)
        // 顶部为系统栏区域留出间距
        val headerLp = v.layoutParams as ViewGroup.MarginLayoutParams
        // Margins are in pixels: a top inset of 60 gives a top margin of 80.
        headerLp.topMargin = statusBarInset.top + 20
        v.layoutParams = headerLp

        // 内容区：底部为系统栏区域留出间距
        val containerLp = fragment.binding.content.layoutParams as ViewGroup.MarginLayoutParams
        containerLp.bottomMargin = statusBarInset.bottom
        fragment.binding.content.layoutParams = containerLp

        // 按系统版本选择窗口控制器实现
        fragment.requireActivity().window?.let { window ->
            androidx.core.view.WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
        }
        // CONSUMED means descendants receive no inset values from this pass.
        return WindowInsetsCompat.CONSUMED
    }
}
