/*
 * Makes a span of text a link to one of three policy pages, chosen by linkType, drawn in a fixed
 * color without underline.
 */
package app.dialog

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.drawable.ColorIds
import com.vellara.driver.util.CommonHelper

class PolicyLinkSpan(val context: Context, val linkType: String) : ClickableSpan() {

    override fun onClick(widget: View) {
        // A linkType other than the three listed is still styled as a link but does nothing when
        // clicked.
        when (linkType) {
            "user_agreement" -> {
                CommonHelper.openUserPolicy()
            }
            "privacy_agreement" -> {
                CommonHelper.openOwnerPolicy()
            }
            "privacy_recording" -> {
                CommonHelper.openWalletPolicy()
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // 设置文本颜色为蓝色
        ds.color = context.getColor(ColorIds.color_3067FD)
        // 去除下划线
        ds.isUnderlineText = false
    }
}
