package com.vellara.driver.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.vellara.driver.bean.InvitationActivityDetailBean
import kotlinx.coroutines.flow.FlowCollector
import app.drawable.ColorIds

/**
 * 显示文本收集器
 * 用于收集和显示邀请活动的显示文本
 */
class DisplayTextCollector(
    /**
     * 主片段实例
     */
    private val fragment: MainFragment
) : FlowCollector<InvitationActivityDetailBean.DataBean?> {

    /**
     * 处理流中的每个值
     * @param value 邀请活动详情数据
     */
    override suspend fun emit(value: InvitationActivityDetailBean.DataBean?) = with(fragment) {
        // 如果数据为空或显示文本为空，隐藏邀请栏
        if (value == null || value.displayText.isNullOrEmpty()) {
            // A null bean or an empty displayText hides the whole invitation box and skips all text
            // updates below.
            binding.searchContainer.visibility = View.GONE
            return@with
        }

        // 获取显示文本和高亮文本
        val diplayText = value.displayText ?: ""
        // A missing highlight becomes an empty string, and indexOf("") returns 0, so the range
        // below is 0..0 and no text is coloured.
        val diplayTextHighlight = value.displayTextHighlight ?: ""

        // 显示邀请栏
        binding.searchContainer.visibility = View.VISIBLE

        // 创建带高亮效果的文本
        SpannableString(diplayText).let { spannable ->
            // 查找高亮文本的位置
            val start = spannable.indexOf(diplayTextHighlight)
            // Only the first match is coloured. With "Earn 50 now" and highlight "50", start is 5
            // and end is 7. A missing match gives -1, which the check below rejects.
            val end = start + diplayTextHighlight.length

            // 在有效范围内应用颜色跨度
            if (start >= 0 && end <= spannable.length) spannable.setSpan(
                ForegroundColorSpan(requireActivity().getColor(ColorIds.color_FA2C37)),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 设置到 UI 组件
            binding.strokeSubtitle.text = diplayText
            // The subtitle shows the plain text and the title shows the coloured copy of the same
            // string.
            binding.strokeTitle.text = spannable
        }
    }
}
