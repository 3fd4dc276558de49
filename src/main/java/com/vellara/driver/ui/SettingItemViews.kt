package com.vellara.driver.ui

import android.view.Gravity
import android.widget.TextView
import com.vellara.driver.R

/*
 * The mode-setting screen calls setting-item methods (mini text, on/off text, title, mask,
 * horizontal layout) on the labels of SettingsBinding, which the layout declares as plain
 * TextViews; no setting-item view class exists. These carry those calls on a TextView: an on/off
 * item reads "title: On" or "title: Off", its title being the label's own text until one is set.
 */

/** Shows the item's secondary value text. */
fun TextView.setMiniText(text: String) {
    this.text = text
}

/** Shows the item's title. */
fun TextView.setTitleText(text: String) {
    setTag(R.id.setting_item_title, text)
    showItem()
}

/** Marks the item on or off; animate only matters to an animated switch, a TextView changes at once. */
fun TextView.setMiniTextOff(on: Boolean, animate: Boolean) {
    isSelected = on
    setTag(R.id.setting_item_on, on)
    showItem()
}

private fun TextView.showItem() {
    val title = getTag(R.id.setting_item_title) as String? ?: text.toString().also { setTag(R.id.setting_item_title, it) }
    val on = getTag(R.id.setting_item_on) as Boolean? ?: return run { text = title }
    text = context.getString(R.string.setting_item_value, title, context.getString(if (on) R.string.setting_item_on else R.string.setting_item_off))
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
