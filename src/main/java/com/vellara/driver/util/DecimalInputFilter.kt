/*
 * Limits text input to at most 10 integer digits and at most decimalDigits fractional digits by
 * checking the whole text the edit would produce, not just the typed characters.
 */
package com.vellara.driver.util

import android.text.InputFilter
import android.text.Spanned

class DecimalInputFilter : InputFilter {
    // 动态参数：允许的小数位数
    var decimalDigits: Int = 0
    /**
     * With decimalDigits 2, typing "5" after "12.34" gives "12.345", which fails the check, so the
     * keystroke is dropped. With 0, a trailing "." still passes but no digit may follow it.
     * Deletions are checked the same way.
     */
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // 1. 拼接用户输入 + 新输入的内容
        var newText = (dest.toString().substring(0, dstart)
                + source.toString()
                + dest.toString().substring(dend))

        // 2. 正则规则：
        // ^(\d{0,10})          - 整数部分最多10位数字
        // (\.\d{0,$decimalDigits})?$ - 可选，最多限制为 decimalDigits 位小数
        val pattern = "^\\d{0,10}(\\.\\d{0,$decimalDigits})?$"

        // 3. 如果和正则匹配，则返回null表示允许输入；否则返回空字符串，阻止输入
        if (newText.matches(pattern.toRegex())) {
            // null keeps the edit as typed, while returning "" replaces the inserted source with
            // nothing and leaves dest unchanged.
            return null
        }
        return ""
    }
}
