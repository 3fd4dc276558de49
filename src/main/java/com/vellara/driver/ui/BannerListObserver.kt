/*
 * Mirrors each emission of the view model's selected items into the banner view: a null or empty
 * list hides it, and anything else shows and fills it.
 */
package com.vellara.driver.ui

import android.view.View

/**
 * banner列表
 */
private class BannerListObserver(private val fragment: MainFragment) {
    suspend fun observe() {
        fragment.viewModel.selectedItem.collect {
            if (it.isNullOrEmpty()) {
                fragment.binding.bannerView.visibility = View.GONE
            } else {
                fragment.binding.bannerView.visibility = View.VISIBLE
                fragment.binding.bannerView.setDatas(it)
            }
        }
    }
}
