package com.vellara.driver.ui

import android.view.View

/**
 * banner列表
 */
private class BannerListObserver(private val fragment: MainFragment) {
    suspend fun observe() {
        fragment.mainViewModel.bannerList.collect {
            // A null or empty list hides the banner rather than showing it blank.
            if (it.isNullOrEmpty()) {
                fragment.binding.homeBanner.visibility = View.GONE
            } else {
                fragment.binding.homeBanner.visibility = View.VISIBLE
                fragment.binding.homeBanner.setDatas(it)
            }
        }
    }
}
