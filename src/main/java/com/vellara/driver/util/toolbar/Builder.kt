/*
 * Gathers toolbar settings through chained setters that each return this same Builder, then
 * build() hands them to ToolbarUtils, which finds and styles the views at once. Int resource
 * fields left at 0 mean unset, because ToolbarUtils applies only values above zero. A back click
 * goes to the explicit listener when one is given; otherwise, if uiCallback is set, it goes to a
 * listener that finishes that screen.
 */
package com.vellara.driver.util.toolbar

import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import callback.UiCallback
import com.vellara.driver.base.BaseActivity
import com.vellara.driver.util.toolbar.toolbarImp.ToolbarBackListener
import com.vellara.driver.util.toolbar.toolbarImp.ToolbarOptionListener

class Builder(
    private val activity: BaseActivity
) {
    private var title: String? = null
    /**
     * Defaults to shown, and ToolbarUtils applies this value whenever it finds the toolbar view.
     */
    private var visibility = View.VISIBLE
    private var parent: View? = null
    private var textColor: Int = 0
    private var backgroundColor = 0
    /**
     * Both flags default to false, which leaves the back icon and option text at their layout
     * visibility with no click handler.
     */
    private var isBack = false
    private var backBg: Int = 0
    private var onBackListener: ToolbarBackListener? = null
    private var optionListener: ToolbarOptionListener? = null
    private var optionTxt: String? = null
    private var optionTextColor = 0
    private var optionBgColor = 0
    private var isOption = false

    // The screen that owns the toolbar; back clicks without an own listener close it.
    var uiCallback: UiCallback? = null

    /**
     * When set, the toolbar views are searched inside this view instead of the whole activity.
     */
    fun setParentView(v: View): Builder {
        parent = v
        return this
    }

    fun setVisibility(
        visibility: Int
    ): Builder {
        this.visibility = visibility
        return this
    }

    fun setTitle(title: String): Builder {
        this.title = title
        return this
    }

    fun setBackgroundColor(
        @ColorRes backgroundColor: Int
    ): Builder {
        this.backgroundColor = backgroundColor
        return this
    }

    fun setTextColor(
        @ColorRes textColor: Int
    ): Builder {
        this.textColor = textColor
        return this
    }

    fun setOptionTxt(optionTxt: String?): Builder {
        this.optionTxt = optionTxt
        return this
    }

    fun setOptionTxtColor(
        @ColorRes optionTextColor: Int
    ): Builder {
        this.optionTextColor = optionTextColor
        return this
    }

    fun setOptionBackground(
        @ColorRes optionBgColor: Int
    ): Builder {
        this.optionBgColor = optionBgColor
        return this
    }

    fun setOnBackListener(onBackListener: ToolbarBackListener): Builder {
        this.onBackListener = onBackListener
        return this
    }

    fun setOptionListener(optionListener: ToolbarOptionListener): Builder {
        this.optionListener = optionListener
        return this
    }

    fun setIsBack(isBack: Boolean): Builder {
        this.isBack = isBack
        return this
    }

    fun setBackBg(
        @DrawableRes backBg: Int
    ): Builder {
        this.backBg = backBg
        return this
    }

    fun setIsOption(isOption: Boolean): Builder {
        this.isOption = isOption
        return this
    }

    /**
     * Arguments are positional and many share the Int type, so their order must match the
     * ToolbarUtils constructor or values land in the wrong slots without a compile error.
     */
    fun build(): ToolbarUtils {
        return ToolbarUtils(
            activity, parent,
            visibility, title,
            textColor, backgroundColor,
            isBack, backBg, isOption,
            onBackListener ?: uiCallback?.let { callback ->
                object : ToolbarBackListener {
                    // uiCallback is read when build() runs, so it must be set before then; each
                    // back click then calls finishActivity.
                    override fun onBackClick() = callback.finishActivity()
                }
            }, optionListener,
            optionTxt, optionTextColor,
            optionBgColor
        )
    }
}
