package com.vellara.driver.ui

import android.view.ViewTreeObserver

class HomeBannerLayoutListener(private val fragment: MainFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // 横幅按 343:75 的宽高比设置高度
        val height = fragment.binding.bannerView.width * 75 / 343
        val layoutParams = fragment.binding.bannerView.layoutParams
        // Each set lays the screen out again, so only a changed height is set.
        if (layoutParams.height == height) return
        layoutParams.height = height
        fragment.binding.bannerView.layoutParams = layoutParams
    }
}
