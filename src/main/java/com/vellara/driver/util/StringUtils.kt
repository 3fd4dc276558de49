/*
 * Static helpers that check, mask, slice and format strings, and that build styled text for
 * TextViews. The slicing helpers check for null, empty or missing input and fall back to an empty
 * string, an empty list or a fixed text instead of throwing. The span builders copy the input into
 * a SpannableString or SpannableStringBuilder and attach colour or relative-size spans by
 * character index. stringToColor calls isNumToDot once per character to pick one of two colour
 * resources.
 */
package com.vellara.driver.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan

import androidx.core.content.ContextCompat

import com.vellara.driver.R

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.regex.Matcher
import java.util.regex.Pattern

class StringUtils {

    companion object {


        // 校验手机号
        fun phoneNumber(str: String?): Boolean {
            if (str.isNullOrEmpty()) {
                return false
            }

            //  ^1[3-9]\d{9}$
            val pattern: Pattern = Pattern.compile("^1[3-9]\\d{9}\$")
            // Requires exactly 11 digits: a leading 1, then a digit from 3 to 9. For example,
            // 13812345678 matches and 12812345678 does not.
            val matcher: Matcher = pattern.matcher(str)
            return matcher.matches()
        }


        // 校验 港澳 手机号 8位
        fun hkPhoneNumber(str: String?): Boolean {
            if (str.isNullOrEmpty()) {
                return false
            }

            // Only the length is checked, so any 8 characters pass, letters included.
            return str.length == 8

        }


        // 校验 数字 和 英文
        fun pwdNumAndEnglish(str: String): Boolean {
            // The + needs at least one character, so an empty string returns false.
            val pattern: Pattern = Pattern.compile("^[A-Za-z0-9]+$")
            val matcher: Matcher = pattern.matcher(str)
            return matcher.matches()
        }

        // 校验 手机号 并 替换
        @JvmStatic
        fun phoneNum_hide(phoneNme: String?): String {
            if (!phoneNme.isNullOrEmpty()) {
                // Keeps the first three characters and everything from index 7 on. For example,
                // 13812345678 becomes 138****5678, and input shorter than 11 characters gives an
                // empty string.
                return if (phoneNme.length >= 11) {
                    val first = phoneNme.substring(0, 3)
                    val last = phoneNme.substring(7, phoneNme.length)
                    "$first****$last"
                } else {
                    ""
                }
            } else {
                return ""
            }

        }

        // 将小数点及其后面的文字缩小
        fun changTVsize(value: String): SpannableString {
            val spannableString = SpannableString(value)
            // The span runs from the first dot to the end, so in 12.50 the text .50 is drawn at
            // 60% size. Text without a dot comes back unstyled.
            if (value.contains(".")) {
                spannableString.setSpan(
                    RelativeSizeSpan(0.6f),
                    value.indexOf("."),
                    value.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return spannableString
        }

        // 保留两位小数
        @JvmStatic
        fun doubleToString(num: Double?): String {
            if (num != null) {
                // The 0.00 pattern always prints two decimals, e.g. 3.456 gives 3.46 and 2 gives
                // 2.00. Null gives 0.0, which has one decimal.
                return DecimalFormat("0.00").format(num)
            }
            return "0.0"
        }

        // 截取字符串
        fun subString(str: String?, start: Int, end: Int): String {
            // All bounds are checked before substring is called. Because start must be strictly
            // less than the length, start = end = length also returns the fixed fallback text.
            if (!str.isNullOrEmpty() && start >= 0 && start < str.length && end >= start && end <= str.length) {
                return str.substring(start, end)
            }
            return "截取错误"
        }

        // 按分隔符将字符串拆分为列表
        fun stringAndArray(str: String?, s: String?): ArrayList<String> {
            val list = ArrayList<String>()
            if (!str.isNullOrEmpty() && !s.isNullOrEmpty()) {
                // Kotlin split keeps empty pieces, e.g. a,,b split on , gives a, an empty string
                // and b.
                val parts = str.split(s)
                for (i in parts.indices) {
                    list.add(parts[i])
                }
            }
            return list
        }

        // 截取分隔符之前的内容
        fun subStringBefore(str: String?, s: String?): String {
            if (!str.isNullOrEmpty() && !s.isNullOrEmpty() && str.indexOf(s) != -1) {
                // Cuts at the first match, e.g. abc-def with - gives abc. Returns an empty string
                // when the separator is absent.
                return str.substring(0, str.indexOf(s))
            }
            return ""
        }

        // 截取分隔符首字符之后的内容
        fun subStringAfter(str: String?, s: String?): String {
            if (!str.isNullOrEmpty() && !s.isNullOrEmpty() && str.indexOf(s) != -1) {
                // Skips only one character past where the match starts, so ab::cd with :: returns
                // :cd.
                return str.substring(str.indexOf(s) + 1)
            }
            return ""
        }

        // 判断字符串是否为空或空白
        @JvmStatic
        fun isEmpty(str: String?): Boolean {
            // A string of only whitespace counts as empty.
            if (str.isNullOrBlank()) {
                return true
            }
            return false
        }

        // 校验 字符串 返回String 或者空
        @JvmStatic
        fun checkStringReturSalforEmpty(str: String?): String {
            // Any other string is returned as it is, surrounding spaces included.
            if (str.isNullOrBlank()) {
                return ""
            }
            return str
        }

        /**
         * 判断是否为合法邮箱
         *
         * @param string 需要验证的邮箱
         * @return 合法则返回true，否则false
         */
        fun isEmail(string: String?): Boolean {
            val regex = "\\w+@\\w+\\.\\w+"
            return Pattern.compile(regex).matcher(string).matches()
        }


        // 截取两端的
        fun getJson(obj: String): String {
            // Removes every backslash, then drops the first and last characters, e.g. "{\"a\":1}"
            // becomes {"a":1}. The result after stripping must be at least two characters long, or
            // the array size goes negative.
            val data = obj.replace("\\", "").toCharArray()
            // 去除两侧""
            val data2 = CharArray(data.size - 2)
            for (i in 1 until data.size - 1) {
                data2[i - 1] = data[i]
            }
            return String(data2)
        }

        // 检测 是否是数字和.
        open fun isNumToDot(str: String): Boolean {

            // Matches exactly one character, so any longer string returns false. stringToColor
            // passes it one character at a time.
            val pattern: Pattern = Pattern.compile("^[0-9\\\\.]\$")
            val matcher: Matcher = pattern.matcher(str)
            return matcher.matches()
        }


        // 将字符串中的数字变色
        fun stringToColor(context: Context, str: String): SpannableStringBuilder {

            //将编辑框原始数据  放入到SpannableStringBuilder
            val ss = SpannableStringBuilder(str)

            //遍历字符串
            for (i in str.indices) {

                //判断是否为数字或者.
                if (isNumToDot(str[i].toString())) {
                    //为数字或者.  将其颜色更改
                    ss.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FF860A)),
                        i,
                        i + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    // Every index gets exactly one colour span. For example, 12km gives 1 and 2
                    // color_FF860A, and k and m color_7E7E7E.
                    ss.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_7E7E7E)),
                        i,
                        i + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            return ss
        }
        /**
         * @param content 需要处理的长文本
         * @param highlightStrings 要变色的字符串列表
         * @param color 目标颜色
         * @param fontSizeMultiplier 字体大小（1.0f = 原大小, 2.0f = 双倍大小）
         * @return SpannableString
         */
        fun highlightText(
            content: String,
            highlightStrings: List<String>,
            color: Int,
            fontSizeMultiplier: Float
        ): SpannableString {
            // Empty content or an empty list returns the content unstyled.
            if (content.isEmpty() || highlightStrings.isEmpty()) return SpannableString(content)

            val spannableString = SpannableString(content)

            for (highlight in highlightStrings) {
                // indexOf finds only the first occurrence of each entry, so later repeats in
                // content stay plain.
                val startIndex = content.indexOf(highlight)

                if (startIndex != -1) {
                    val endIndex = startIndex + highlight.length
                    // The colour span and the size span cover the same range. Each entry that is
                    // found adds its own pair of spans.
                    spannableString.setSpan(
                        ForegroundColorSpan(color),
                        startIndex,
                        endIndex,
                        0
                    )

                    spannableString.setSpan(
                        RelativeSizeSpan(fontSizeMultiplier),
                        startIndex,
                        endIndex,
                        0
                    )
                }
            }

            return spannableString
        }

        // 如果字符串中有至少一个小数点（.），则去除小数点后的全0数字保留两位小数，否则直接返回
        fun trimAndFormatToTwoDecimals(value: Double?): String {
            if (value == null) return "0"
            // 保留两位小数
            val roundedValue = String.format("%.2f", value).split(".", limit = 2)
            val result = if (roundedValue.size == 1) {
                roundedValue[0] // 返回整数部分
            } else if (roundedValue[1] == "00") {
                roundedValue[0] // 返回整数部分
            } else {
                roundedValue.joinToString(".") // 返回原始小数
            }
            return result
        }

        fun numberToChinese(numStr: String?): String {
            if (numStr.isNullOrEmpty()) return ""
            val chineseMap = mapOf(
                '0' to "零", '1' to "一", '2' to "二", '3' to "三",
                '4' to "四", '5' to "五", '6' to "六", '7' to "七",
                '8' to "八", '9' to "九"
            )

            // Maps each character on its own, e.g. 105 gives 一零五. A character that is not a digit
            // maps to null, and joinToString writes it as the text null.
            return numStr.map { chineseMap[it] }.joinToString("")
        }

    }
}
