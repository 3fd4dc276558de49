/*
 * Wraps Glide image loading into an ImageView for callers holding an activity, a fragment, or only
 * the view. The host passed to Glide.with ties each request to that host's lifecycle. Plain and
 * rounded loads take any model Glide accepts plus optional placeholder, error and fallback
 * drawables. GIF loads take a drawable resource, and clear cancels a view's request.
 */
package com.vellara.driver.util

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

object GlideUtils {

    /**
     * 转图片
     */
    fun loadImg(activity: AppCompatActivity, url: Any, imageView: ImageView, @DrawableRes placeholder: Int = 0, @DrawableRes error: Int = 0, @DrawableRes fallback: Int = 0) {
        // Placeholder shows while loading, error when the load fails, and fallback when url is
        // null.
        Glide.with(activity).load(url)
                .placeholder(placeholder)
                .error(error)
                .fallback(fallback)
                .into(imageView)
    }

    /**
     * 转图片
     */
    fun loadImg(fragment: Fragment, url: Any, imageView: ImageView, @DrawableRes placeholder: Int = 0, @DrawableRes error: Int = 0, @DrawableRes fallback: Int = 0) {
        Glide.with(fragment).load(url)
                .placeholder(placeholder)
                .error(error)
                .fallback(fallback)
                .into(imageView)
    }

    /**
     * 转图片 圆角
     */
    fun loadImgAsRoundedCorners(activity: AppCompatActivity, url: Any, imageView: ImageView, roundingRadius: Int, @DrawableRes placeholder: Int = 0, @DrawableRes error: Int = 0, @DrawableRes fallback: Int = 0) {
        // Because a transformation is set, Glide skips its scaleType-based crop and applies only
        // the rounding; roundingRadius is in pixels.
        Glide.with(activity).load(url)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(roundingRadius)))
                .placeholder(placeholder)
                .error(error)
                .fallback(fallback)
                .into(imageView)
    }

    /**
     * 转图片 圆角
     */
    fun loadImgAsRoundedCorners(fragment: Fragment, url: Any, imageView: ImageView, roundingRadius: Int, @DrawableRes placeholder: Int = 0, @DrawableRes error: Int = 0, @DrawableRes fallback: Int = 0) {
        Glide.with(fragment).load(url)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(roundingRadius)))
                .placeholder(placeholder)
                .error(error)
                .fallback(fallback)
                .into(imageView)
    }

    /**
     * 转GIF
     */
    fun loadImgAsGif(fragment: Fragment, @DrawableRes drawable: Int, imageView: ImageView) {
        // RESOURCE caches the loaded result on disk instead of the source data.
        Glide.with(fragment).asGif().load(drawable)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView)
    }

    /**
     * 转GIF
     */
    fun loadImgAsGif(@DrawableRes drawable: Int, imageView: ImageView) {
        // With no activity or fragment, Glide works out the lifecycle host from the view.
        Glide.with(imageView).asGif().load(drawable)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView)
    }

    /**
     * 转GIF
     */
    fun loadImgAsGif(activity: AppCompatActivity, @DrawableRes drawable: Int, imageView: ImageView) {
        Glide.with(activity).asGif().load(drawable)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView)
    }

    /**
     * 清除
     */
    fun clear(fragment: Fragment, imageView: ImageView) {
        // Cancels any pending load on the view and frees what it held, so a reused view does not
        // later show a stale image.
        Glide.with(fragment).clear(imageView)
    }

    /**
     * 清除
     */
    fun clear(activity: AppCompatActivity, imageView: ImageView) {
        Glide.with(activity).clear(imageView)
    }

    /**
     * 清除
     */
    fun clear(imageView: ImageView) {
        Glide.with(imageView).clear(imageView)
    }
}
