/*
 * Binds toolbar settings to the views with ids toolbar, title, back and other, searching the given
 * parent view or, when it is null, the activity. All setup happens once in init. Each setting is
 * applied only when given, meaning non-null text, resource ids above zero or true flags, so unset
 * values keep the layout's look. A null activity skips setup and leaves every view reference null.
 * After construction the public setters change the back image or the title.
 */
package com.vellara.driver.util.toolbar

import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.vellara.driver.R
import com.vellara.driver.base.BaseActivity
import com.vellara.driver.util.toolbar.toolbarImp.ToolbarBackListener
import com.vellara.driver.util.toolbar.toolbarImp.ToolbarOptionListener

class ToolbarUtils(
    activity: BaseActivity?, parent: View?,
    visibility: Int, title: String?,
    titleColor: Int, bgColor: Int,
    isBack: Boolean,
    backBg: Int, isOption: Boolean,
    onBackListener: ToolbarBackListener?,
    optionListener: ToolbarOptionListener?,
    optionTxt: String?,
    optionTextColor: Int,
    optionBgColor: Int
) {
    private var toolbar: ConstraintLayout? = null
    private var toolbarTitle: AppCompatTextView? = null
    private var back: AppCompatImageView? = null
    private var other: AppCompatTextView? = null
    // The option text at the right end of the toolbar.
    val rightText: AppCompatTextView? get() = other

    init {
        if (activity != null) {
            if (parent != null) {
                // The cast to a non-null ConstraintLayout means construction throws if the
                // searched layout lacks a toolbar view of that type.
                toolbar = parent.findViewById<View>(R.id.toolbar) as ConstraintLayout
                toolbarTitle = parent.findViewById(R.id.title)
                back = parent.findViewById(R.id.back)
                other = parent.findViewById(R.id.other)
            } else {
                toolbar = activity.findViewById<View>(R.id.toolbar) as ConstraintLayout
                toolbarTitle = activity.findViewById(R.id.title)
                back = activity.findViewById(R.id.back)
                other = activity.findViewById(R.id.other)
            }
            if (toolbar != null) {
                if (toolbar != null) {
                    toolbar!!.visibility = visibility
                }
                if (title != null) {
                    // The !! calls assume the title, back and other views exist beside the
                    // toolbar; a missing one throws as soon as its setting is used.
                    toolbarTitle!!.text = title
                }
                // Color resource ids are resolved to color values with ContextCompat.getColor
                // before being applied.
                if (bgColor > 0) {
                    toolbar!!.setBackgroundColor(
                        ContextCompat.getColor(activity, bgColor)
                    )
                }
                if (titleColor > 0) {
                    toolbarTitle!!.setTextColor(ContextCompat.getColor(activity, titleColor))
                }
                if (backBg > 0) {
                    back!!.setImageResource(backBg)
                }
                if (optionBgColor > 0) {
                    // Unlike the text colors, this id is passed to setBackgroundResource rather
                    // than resolved with getColor.
                    other!!.setBackgroundResource(optionBgColor)
                }
                if (optionTextColor > 0) {
                    other!!.setTextColor(
                        ContextCompat.getColor(activity, optionTextColor)
                    )
                }
                if (optionTxt != null) {
                    other!!.text = optionTxt
                }
                // set Back Event
                if (isBack) {
                    back!!.visibility = View.VISIBLE
                    if (onBackListener != null) {
                        // Without a listener the icon still shows, but this class gives its clicks
                        // no action.
                        back!!.setOnClickListener { onBackListener.onBackClick() }
                    }
                }
                // set Option Event
                if (isOption) {
                    other!!.visibility = View.VISIBLE
                    if (optionListener != null) {
                        // The clicked option view is passed on so the listener can read or change
                        // it.
                        other!!.setOnClickListener { v ->
                            optionListener.onOptionClick(
                                v
                            )
                        }
                    }
                }
            }
        }
    }

    fun setLeftImageResourse(@DrawableRes resourse: Int) {
        // Does nothing when the back view was not found.
        if (back != null) {
            back!!.setImageResource(resourse)
        }
    }

    /**
     * Both title setters throw if the title view was not found, including when the activity was
     * null.
     */
    fun setTitleText(@StringRes resource: Int) {
        toolbarTitle!!.setText(resource)
    }

    fun setTitleText(text: String) {
        toolbarTitle!!.text = text
    }
}
