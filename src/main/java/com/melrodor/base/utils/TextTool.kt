/*
 * Groups string helpers: clipboard copy, date and number formatting, code-to-label lookups, regex
 * escaping and keyword highlighting, plus builders that each wrap a string in a new
 * SpannableString with one style span. The only shared state is the ClipboardManager, which is
 * looked up once and then cached. The span builders take plain Strings, so each call yields
 * exactly one span, and turning a result back into a String to pass it to another builder drops
 * that span. matcherSearchTitle relies on escapeExprSpecialWord so that the keyword is matched as
 * literal text rather than as a regex.
 */
package com.melrodor.base.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.Spanned
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.TypefaceSpan

import com.melrodor.base.BaseApp

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern

object TextTool {
    /**
     * Filled on the first copyString call and reused by every later copy.
     */
    private var cm: ClipboardManager?=null

    /**
     * 调用系统复制并赋值
     * @param str
     */
    fun copyString(str: String?) {
        // Uses the app-wide BaseApp.mContext; the !! throws if that context is still null at the
        // first copy.
        if (cm == null) {
            cm = BaseApp.mContext!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        }
        // 将文本内容放到系统剪贴板里。
        cm!!.setPrimaryClip(ClipData.newPlainText("Label", str))
    }

    /**
     * 日期转字符串
     *
     * @param data
     * @param formatType
     * @return
     */
    fun dateToString(data: Date?, formatType: String?): String {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads; a null pattern or a null date makes SimpleDateFormat throw.
        return SimpleDateFormat(formatType).format(data)
    }

    fun doubleToString(num: Double): String {
        //使用0.00不足位补0，#.#仅保留有效位
        val df = DecimalFormat("0.00")
        // Always two decimals, e.g. 2.5 gives "2.50" and 1.234 gives "1.23"; the separator follows
        // the default locale, so some locales print "2,50".
        return df.format(num)
    }

    /**
     * 转义正则特殊字符 （$()*+.[]?\^{}|）
     *
     * @param keyword
     * @return String
     */
    fun escapeExprSpecialWord(keyword: String): String {
        var keyword = keyword
        if (!TextUtils.isEmpty(keyword)) {
            // The backslash comes first so that backslashes added for the later characters are not
            // escaped again; "a.b" becomes "a\.b", not "a\\.b".
            val fbsArr = arrayOf("\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|")
            for (key in fbsArr) {
                if (keyword.contains(key)) {
                    keyword = keyword.replace(key, "\\" + key)
                }
            }
        }
        // Empty input comes back unchanged.
        return keyword
    }

    /**
     * 文本背景色
     *
     * @param context
     * @param str
     * @param start
     * @param end
     * @param color
     * @return
     */
    fun getBackGroundColorSpan(context: Context?, str: String?, start: Int, end: Int, color: String?): SpannableString {
        val spannableString = SpannableString(str)
        // Color.parseColor throws IllegalArgumentException for an unrecognised string such as
        // "red1"; start and end must lie within str, or setSpan throws.
        spannableString.setSpan(BackgroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * 文本背景
     *
     * @param context
     * @param str
     * @param start
     * @param end
     * @param drawableId
     * @return
     */
    fun getBackGroundColorSpan(context: Context, str: String?, start: Int, end: Int, drawableId: Int): SpannableString {
        val spannableString = SpannableString(str)
        // This overload is picked when the last argument is an Int resource id rather than a color
        // String; the characters in [start, end) are drawn as the decoded bitmap instead of as
        // text.
        spannableString.setSpan(ImageSpan(context, BitmapFactory.decodeResource(context.resources, drawableId)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    fun getCouponType(type: String): String {
        // Any code other than "0" through "4", including an empty string, keeps this default
        // label.
        var typeTxt = "优惠券"
        when (type) {
            "0" -> typeTxt = "商品券"
            "1" -> typeTxt = "店铺券"
            "2" -> typeTxt = "全平台"
            "3" -> {
                typeTxt = "运费券"
            }
            "4" -> {
                typeTxt = "加工券"
            }
        }
        return typeTxt
    }

    /**
     * 加中间横线
     * @param context
     * @param str
     * @return
     */
    fun getDeleteLineSpan(context: Context?, str: String, start: Int, end: Int): SpannableString {
        val spannableString = SpannableString(str)
        // An end of -1 means "to the end of the string", e.g. "abc" with start 0 and end -1
        // strikes through 0..3.
        spannableString.setSpan(StrikethroughSpan(), start, if (end == -1) str.length else end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * 包类型
     *
     * @param type
     * @return
     */
    fun getPackageType(type: String): String {
        // Any type other than the three keys below keeps this default label.
        var typeTxt = "年卡"
        when (type) {
            "quarter" -> typeTxt = "季卡"
            "month" -> typeTxt = "月卡"
            "halfayear" -> typeTxt = "半年卡"
        }
        return typeTxt

    }

    fun getScaleSpan(context: Context?, str: String?, start: Int, end: Int, scale: Float): SpannableString {
        val styledText = SpannableString(str)
        // A scale of 2f doubles the glyph width and 0.5f halves it; the height stays the same.
        styledText.setSpan(ScaleXSpan(scale), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return styledText
    }

    /**
     * 文本加粗等等
     *
     * @param context
     * @param str
     * @return
     */
    fun getStyleSpan(context: Context?, str: String, start: Int, end: Int, style: Int): SpannableString {
        val spannableString = SpannableString(str)
        // style is a Typeface style constant such as Typeface.BOLD; an end of -1 means str.length,
        // as in getDeleteLineSpan.
        spannableString.setSpan(StyleSpan(style), start, if (end == -1) str.length else end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * 下标
     *
     * @param context
     * @param str
     * @param start
     * @param end
     * @return
     */
    fun getSubscriptSpan(context: Context?, str: String?, start: Int, end: Int): SpannableString {
        val spannableString = SpannableString(str)
        spannableString.setSpan(SubscriptSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * 字体样式
     *
     * @param context
     * @param str
     * @param start
     * @param end
     * @return
     */
    fun getTypeFaceSpan(context: Context?, str: String?, start: Int, end: Int, typeface: String?): SpannableString {
        val spannableString = SpannableString(str)
        // typeface is a font family name such as "monospace" or "serif".
        spannableString.setSpan(TypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }
    /**
     * 日期转字符串
     *
     * @param currentTime
     * @param formatType
     * @return
     */
    fun longToString(currentTime: Long, formatType: String?): String {
        //yyyy-MM-dd HH:mm:ss	formatType
        return SimpleDateFormat(formatType).format(java.sql.Date(currentTime * 1000))
    }

    /**
     * Colors every occurrence of keyword in text; e.g. text "a.b xab a.b" with keyword "a.b" gives
     * key "a\.b", which matches only 0..3 and 8..11, not "xab".
     */
    fun matcherSearchTitle(color: Int, text: String, keyword: String): SpannableString {
        val s = SpannableString(text)

        val key = escapeExprSpecialWord(keyword)
        // Escaping both sides keeps this a plain substring test; an empty keyword returns the text
        // with no spans.
        if (escapeExprSpecialWord(text).contains(key) == false || key.isEmpty()) {
            return s
        }
        // Any exception from compiling or matching is swallowed, and spans already set are kept.
        try {
            val p = Pattern.compile(key)

            val m = p.matcher(s)

            // find() resumes after the end of each match, so matches never overlap: "aaa" with
            // keyword "aa" highlights only 0..2.
            while (m.find()) {
                val start = m.start()
                val end = m.end()
                //设置关键字高亮
                s.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }


        } catch (e: Exception) {
        }

        return s
    }

    /**
     * 清空空格
     *
     * @param str
     * @return
     */
    fun replaceSpace(str: String): String {
        // Only the literal entity text "&nbsp;" is removed; ordinary spaces and the U+00A0
        // character stay.
        return str.replace("&nbsp;", "")
    }

    /**
     * 字体大小
     *
     * @param str
     * @param start
     * @param end
     * @param spSize
     * @return
     */
    fun setSizeSpanSpToPx(str: String?, start: Int, end: Int, spSize: Int): SpannableString {
        val spannableString = SpannableString(str)
        // The one-argument AbsoluteSizeSpan constructor treats its value as pixels, so spSize 24
        // gives 24px at any screen density.
        spannableString.setSpan(AbsoluteSizeSpan(spSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    fun setTextColorSpan(context: Context?, str: String?, start: Int, end: Int, color: String?): SpannableString {
        var end = end
        val spannableString = SpannableString(str)
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor(color))
        // The color is parsed before this check, so an invalid color throws even when end is -1.
        if (end == -1) {
            end = str!!.length
        }
        spannableString.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }


}
