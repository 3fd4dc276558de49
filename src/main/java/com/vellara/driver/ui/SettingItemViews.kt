package com.vellara.driver.ui

import android.view.Gravity
import android.widget.TextView

/*
 * The mode-setting screen calls setting-item methods (mini text, on/off text, title, mask,
 * horizontal layout) on the labels of SettingsBinding, which the layout declares as plain
 * TextViews; no setting-item view class exists. These carry those calls on a TextView.
 */

/** Shows the item's secondary value text. */
fun TextView.setMiniText(text: String) {
    this.text = text
}

/** Shows the item's title. */
fun TextView.setTitleText(text: String) {
    this.text = text
}

/** Marks the item on or off; animate only matters to an animated switch, a TextView changes at once. */
fun TextView.setMiniTextOff(on: Boolean, animate: Boolean) {
    isSelected = on
}

/** A masked item is dimmed and not tappable. */
fun TextView.setMaskBackground(masked: Boolean) {
    alpha = if (masked) 0.5f else 1f
    isClickable = !masked
}

/** Horizontal layout keeps the text on one line, centred vertically. */
var TextView.isHorizontalLayout: Boolean
    get() = (gravity and Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL
    set(value) {
        gravity = if (value) Gravity.CENTER_VERTICAL or Gravity.START else Gravity.TOP or Gravity.START
        isSingleLine = value
    }
