/*
 * Binds each banner slide's image with Glide, using the hosting fragment's lifecycle so loads stop
 * with the fragment.
 */
package com.vellara.driver.ui

import android.widget.ImageView
import app.drawable.DrawableIds2
import com.bumptech.glide.Glide
import com.vellara.driver.bean.BannerBean
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class HomeBannerAdapter(
    val fragment: MainFragment,
    list: List<BannerBean>?
) : BannerImageAdapter<BannerBean>(list) {

    override fun onBindView(
        holder: BannerImageHolder,
        data: BannerBean,
        position: Int,
        size: Int
    ) {
        // FIT_XY stretches the image to fill the view and ignores its aspect ratio.
        holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
        val bannerUrl = data.bannerUrl
        val defaultRes = DrawableIds2.icon_default_banner

        // The one default drawable serves three cases: placeholder while loading, error when the
        // load fails, and fallback when bannerUrl is null.
        Glide.with(fragment)
            .load(bannerUrl)
            .placeholder(defaultRes)
            .error(defaultRes)
            .fallback(defaultRes)
            .into(holder.imageView)
    }
}
