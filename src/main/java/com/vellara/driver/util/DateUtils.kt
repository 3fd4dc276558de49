/*
 * Turns "yyyy-MM-dd HH:mm" strings into countdowns, day-relative labels and clock times, and each
 * call builds its own SimpleDateFormat in the default format locale. Labels come from the
 * application's string resources. The relative methods compare the input's date part with today
 * and the following days, using a Calendar that they advance in place. The object also
 * RSA-encrypts text with a public key that it loads lazily and caches in a field. It serves as a
 * permission callback that starts the location service once every requested permission is granted.
 * Most string-parsing methods catch exceptions and return an empty string instead of throwing.
 */
package com.vellara.driver.util

import android.util.Base64
import android.util.Log
import base.R
import com.vellara.driver.service.ServiceManager
import common.R as CommonR
import com.hjq.permissions.OnPermissionCallback
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.crypto.Cipher
import app.log.LogUtil

object DateUtils : OnPermissionCallback {
    // 1) 工具方法：根据完整日期时间（"yyyy-MM-dd HH:mm"）计算距离现在的剩余时间
    //    返回格式化后的字符串，如 "2天3小时4分钟"
    fun parseTimeRemaining(input: String?): String {
        // Null or empty input gives "" rather than "-1", so callers can tell missing input apart
        // from an expired time.
        if (input.isNullOrEmpty()) {
            return ""
        }
        try {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault(Locale.Category.FORMAT))
            val targetDate = format.parse(input)
            val now = System.currentTimeMillis()
            // A null parse result turns the target into 0, which makes diff negative and the
            // result "-1".
            val diff = (targetDate?.time ?: 0L) - now
            // A target exactly equal to now also counts as expired.
            if (diff <= 0) {
                // 如果时间已到或已过期，返回 "-1" 表示已到/已过期
                return "-1"
            }
            // 计算天、小时、分钟（不足一分钟也算一分钟，所以分钟使用向上取整）
            val totalMinutes = (diff + 60_000 - 1) / (1000L * 60)
            val days = totalMinutes / (60 * 24)
            val hours = (totalMinutes % (60 * 24)) / 60
            // The total is rounded up to whole minutes, then split into days, hours and minutes.
            // For example, 2 days 3 h 4 min 1 s gives days 2, hours 3 and minutes 5.
            val minutes = totalMinutes % 60
            // Zero parts are dropped. For example, 90 minutes gives days 0, hours 1 and minutes
            // 30, so only the hour and minute text appear.
            val daysStr = if (days > 0) "$days${VellaraDriverHelper.application.getString(R.string.day)}" else ""
            val hoursStr = if (hours > 0) "$hours${VellaraDriverHelper.application.getString(R.string.hour)}" else ""
            val minutesStr = if (minutes > 0) "$minutes${VellaraDriverHelper.application.getString(R.string.minute)}" else ""

            return daysStr + hoursStr + minutesStr
        } catch (e: Exception) {
            // Any parse failure is printed and turns into "".
            e.printStackTrace()
            return ""
        }
    }
    /**
     * Labels the input as today, tomorrow or the day after by comparing its yyyy-MM-dd string with
     * the strings for now, now plus one day and now plus two days. Because the comparison uses
     * formatted dates, the time of day never matters. Past days and later days keep MM-dd HH:mm.
     */
    fun formatRelativeDateTime(input: String?): String {
        if (input.isNullOrEmpty()) {
            return ""
        }
        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault(Locale.Category.FORMAT))
            val dateOnlyFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault(Locale.Category.FORMAT))
            // Unparseable text either throws, which is caught, or yields null; both give "".
            val date = inputFormat.parse(input) ?: return ""
            val inputDatePart = dateOnlyFormat.format(date)
            // 默认非今天的格式
            var outputFormat: SimpleDateFormat = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault(Locale.Category.FORMAT))
            val calendar = Calendar.getInstance()
            // 如果是今天
            val todayStr = dateOnlyFormat.format(calendar.time)
            if (todayStr == inputDatePart) {
                // The label is quoted so its letters are read as literal text, not as pattern
                // letters, which gives for example "MM-dd (label) 09:30".
                outputFormat =
                    SimpleDateFormat("MM-dd (" + quoted(VellaraDriverHelper.application.getString(R.string.today)) + ") HH:mm", Locale.getDefault(Locale.Category.FORMAT))
            } else {
                // 明天
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                val tomorrowStr = dateOnlyFormat.format(calendar.time)
                if (tomorrowStr == inputDatePart) {
                    outputFormat =
                        SimpleDateFormat("MM-dd (" + quoted(VellaraDriverHelper.application.getString(R.string.tomorrow)) + ") HH:mm", Locale.getDefault(Locale.Category.FORMAT))
                } else {
                    // 后天
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                    val dayAfterTomorrowStr = dateOnlyFormat.format(calendar.time)
                    if (dayAfterTomorrowStr == inputDatePart) {
                        outputFormat =
                            SimpleDateFormat("MM-dd (" + quoted(VellaraDriverHelper.application.getString(R.string.after_tomorrow)) + ") HH:mm", Locale.getDefault(Locale.Category.FORMAT))
                    }
                }
            }
            return outputFormat.format(date)
        } catch (e: Exception) {
            return ""
        }
    }
    /**
     * Only today and tomorrow get a label, and the label replaces the whole date ("label HH:mm").
     * Every other day, past or later, shows the full yyyy-MM-dd HH:mm.
     */
    fun formatRelativeDateTimeShort(input: String?): String {
        if (input.isNullOrEmpty()) {
            return ""
        }
        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault(Locale.Category.FORMAT))
            val dateOnlyFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault(Locale.Category.FORMAT))
            val date = inputFormat.parse(input) ?: return ""
            val inputDatePart = dateOnlyFormat.format(date)
            // 默认非今天的格式
            var outputFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault(Locale.Category.FORMAT))
            val calendar = Calendar.getInstance()
            // 如果是今天
            val todayStr = dateOnlyFormat.format(calendar.time)
            if (todayStr == inputDatePart) {
                outputFormat =
                    SimpleDateFormat(quoted(VellaraDriverHelper.application.getString(R.string.today)) + " HH:mm", Locale.getDefault(Locale.Category.FORMAT))
            } else {
                // 明天
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                val tomorrowStr = dateOnlyFormat.format(calendar.time)
                if (tomorrowStr == inputDatePart) {
                    outputFormat =
                        SimpleDateFormat(quoted(VellaraDriverHelper.application.getString(R.string.tomorrow)) + " HH:mm", Locale.getDefault(Locale.Category.FORMAT))
                }
            }
            return outputFormat.format(date)
        } catch (e: Exception) {
            return ""
        }
    }
    /**
     * For today or tomorrow it returns the bare label and drops the time; every other day gives
     * only MM-dd.
     */
    fun formatRelativeDate(input: String?): String {
        if (input.isNullOrEmpty()) {
            return ""
        }
        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault(Locale.Category.FORMAT))
            val dateOnlyFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault(Locale.Category.FORMAT))
            val date = inputFormat.parse(input) ?: return ""
            val inputDatePart = dateOnlyFormat.format(date)
            // 默认非今天的格式
            var outputFormat: SimpleDateFormat = SimpleDateFormat("MM-dd", Locale.getDefault(Locale.Category.FORMAT))
            val calendar = Calendar.getInstance()
            // 如果是今天
            val todayStr = dateOnlyFormat.format(calendar.time)
            if (todayStr == inputDatePart) {
                // The label is returned as is, without quoting, because it is not used as a
                // pattern here.
                return VellaraDriverHelper.application.getString(R.string.today)
            } else {
                // 明天
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                val tomorrowStr = dateOnlyFormat.format(calendar.time)
                if (tomorrowStr == inputDatePart) {
                    return VellaraDriverHelper.application.getString(R.string.tomorrow)
                }
            }
            return outputFormat.format(date)
        } catch (e: Exception) {
            return ""
        }
    }

    fun formatTimeOfDay(input: String?): String {
        try {
            if (input.isNullOrEmpty()) return ""
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault(Locale.Category.FORMAT))
            val date = inputFormat.parse(input)
            val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault(Locale.Category.FORMAT))
            // Keeps only the clock part, so an input at 09:05 gives "09:05". If parse yields null,
            // the !! throws and the catch returns "".
            return timeFormat.format(date!!)
        } catch (e: Exception) {
            return ""
        }
    }

    // True once [timeMillis] is at most [minutes] minutes away, or already past.
    fun secondsUntilFewMinutesLater(timeMillis: Long, minutes: Int) = timeMillis - System.currentTimeMillis() <= minutes * 60_000L

    fun formatTime(date: Date): String {
        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault(Locale.Category.FORMAT))
        return timeFormat.format(date)
    }
    /**
     * Includes seconds, which matches the pattern getTimeDiffMillis parses.
     */
    fun formatDateTime(date: Date): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault(Locale.Category.FORMAT))
        return dateFormat.format(date)
    }
    /**
     * Returns the milliseconds elapsed since the input (now minus input): positive for past times,
     * negative for future ones. The input must carry seconds ("yyyy-MM-dd HH:mm:ss"), unlike the
     * other parsers. Null or empty input gives 0, and a failed parse also gives 0 after logging.
     */
    fun getTimeDiffMillis(input: String?): Int {
        var time = 0
        if (input.isNullOrEmpty()) {
            return time
        }
        try {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault(Locale.Category.FORMAT))
            val targetDate = format.parse(input)
            val now = Date()
            val diff = now.time - (targetDate?.time ?: 0L)
            // An Int holds up to 2 147 483 647 ms, about 24.8 days; for larger differences toInt
            // keeps only the low 32 bits.
            time = diff.toInt()
        } catch (e: Exception) {
            Log.e("DateUtils", "getTimeDiffCurrent: ${e.message}")
        }
        return time
    }
    /**
     * Compares the year, month and day fields, each read in its own calendar's time zone, so the
     * time of day is ignored.
     */
    fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
        return (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH))
    }
    /** The "HH:mm" parse (parseTime) under the name the Compose mode-setting screen calls. */
    fun parseHourMinute(timeStr: String): Date = parseTime(timeStr)

    /**
     * Only the hour and minute come from the text and every other field takes SimpleDateFormat's
     * defaults, so compare results only by hour and minute. Unparseable text yields the current
     * time instead of an error.
     */
    fun parseTime(timeStr: String): Date {
        val format = SimpleDateFormat("HH:mm", Locale.getDefault(Locale.Category.FORMAT))
        return try {
            format.parse(timeStr) ?: Date()
        } catch (e: Exception) {
            Date()
        }
    }

    /**
     * Encrypts the UTF-8 bytes with RSA PKCS#1 padding in chunks and returns the joined ciphertext
     * Base64-encoded. Any failure is logged and gives an empty string.
     */
    fun encryptByPublicKey(pData: String): String {
        var outputStr = ""
        LogUtil.setTag("EncryptUtils")
            .print(Log.DEBUG, "encode before")
        try {
            // Double-checked lazy load: once the key is cached, the outer check skips the lock.
            // The inner check under the lock stops two racing callers from both building the key.
            if (publicKey == null) {
                synchronized(this) {
                    if (publicKey == null) {
                        // The key text comes from the system property when it is set and from the
                        // built-in Base64 value otherwise. It must be an X.509 encoding, or
                        // generatePublic throws and the method returns "".
                        val keyBytes = Base64.decode(System.getProperty("vellara.backend.key") ?: "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCJwADTenu7gO3Ty8zq2cK5nShMFDkotgaQTC70XuY7NC6J9r6lPBiEPmzF898aWIz4jbSaennDBN+6hcRHJfC0RFzl4ayekNXQNKf8YAFXU9V1c0i69DrYRY3Gm9QUZKEm6jGVRJ3IqXuXPZDmdj7yir/gkWTLRW88IItEwYNu7wIDAQAB", 0)
                        val keyFactory = KeyFactory.getInstance("RSA")
                        val keySpec = X509EncodedKeySpec(keyBytes)
                        publicKey = keyFactory.generatePublic(keySpec) as RSAPublicKey
                    }
                }
            }
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)

            val sourceBytes = pData.toByteArray(charset("UTF-8"))
            val sourceLen = sourceBytes.size
            var offset = 0
            var remaining = sourceLen
            val out = java.io.ByteArrayOutputStream()
            // 分段加密，每段最多 117 字节，密文依次拼接
            while (remaining > 0) {
                // currentLen holds the chunk's ciphertext, not a length. For 300 input bytes the
                // chunks are 117 (offset 0), 117 (offset 117) and 66 (offset 234), which produces
                // three ciphertext blocks in order.
                val currentLen = if (remaining > 117) {
                    // doFinal resets the cipher to its initialized state, so the same instance
                    // encrypts every chunk.
                    cipher.doFinal(sourceBytes, offset, 117)
                } else {
                    cipher.doFinal(sourceBytes, offset, remaining)
                }
                out.write(currentLen, 0, currentLen.size)
                // offset always advances by 117, so after the last short chunk remaining goes to
                // zero or below and the loop ends.
                offset += 117
                remaining = sourceLen - offset
            }
            // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output.
            outputStr = Base64.encodeToString(out.toByteArray(), 0)
        } catch (e: Exception) {
            LogUtil.setTag("EncryptUtils")
                .print(Log.DEBUG, "encode fail $e")
        }
        LogUtil.setTag("EncryptUtils")
            .print(Log.DEBUG, "encode outStr ${outputStr}")
        return outputStr
    }

    /**
     * Every denial shows the generic permission-failure toast; doNotAskAgain is not used.
     */
    override fun onDenied(deniedList: MutableList<String>, doNotAskAgain: Boolean) {
        CommonHelper.showToast(CommonR.string.common_permission_fail_hint)
    }

    override fun onGranted(grantedList: MutableList<String>, allGranted: Boolean) {
        // A partial grant counts as failure; the location service starts only when every requested
        // permission is granted.
        if (!allGranted) {
            CommonHelper.showToast(CommonR.string.common_permission_fail_hint)
            return
        }
        ServiceManager.startLocationService()
    }

    // Wraps text as a literal for SimpleDateFormat patterns.
    private fun quoted(text: String): String =
        if (text.isEmpty()) "" else "'" + text.replace("'", "''") + "'"

    /**
     * Cached key, null until the first encryptByPublicKey call and set under the object's lock.
     */
    private var publicKey: RSAPublicKey? = null
}
