/*
 * Groups stateless static helpers for integer scaling, density conversion, string lengths, string
 * building and throwing. Each is @JvmStatic so Java code calls it on the class directly, and every
 * string helper renders a null part as "null".
 */
package app.util

import android.content.res.Resources
import android.util.TypedValue
import androidx.fragment.app.Fragment
import kotlin.math.roundToInt

/**
 * Small string and size helpers shared by Kotlin and Java callers.
 */
object CommonHelpers {
    /**
     * Multiplies before dividing, then truncates toward zero: 7, 3, 2, 1 gives 21 / 2 = 10, plus 1
     * is 11. A zero denominator throws ArithmeticException, and a large product wraps as an Int.
     */
    @JvmStatic
    fun scaleWithOffset(value: Int, numerator: Int, denominator: Int, offset: Int): Int {
        return value * numerator / denominator + offset
    }

    /**
     * Always throws ClassCastException and never reads its argument.
     */
    @JvmStatic
    fun throwClassCast(value: Any?) {
        throw ClassCastException()
    }

    /**
     * Converts using the system-wide display metrics rather than a Context's, then rounds to the
     * nearest pixel, so 1.5 becomes 2.
     */
    @JvmStatic
    fun dpToPixelSize(unit: Int, value: Float): Int {
        return TypedValue.applyDimension(unit, value, Resources.getSystem().displayMetrics).roundToInt()
    }

    // A null text counts as "null", like String.valueOf
    @JvmStatic
    fun lengthWithOffset(text: String?, offset: Int): Int {
        return text.toString().length + offset
    }

    /**
     * Adds both offsets, so a null text with 2 and 3 gives 4 + 5 = 9.
     */
    @JvmStatic
    fun lengthWithOffsets(text: String?, first: Int, second: Int): Int {
        return text.toString().length + first + second
    }

    @JvmStatic
    fun concatWithInt(prefix: String, value: Int, suffix: String?): String {
        return StringBuilder(prefix).append(value).append(suffix).toString()
    }

    @JvmStatic
    fun concatWithInts(prefix: String, first: Int, middle: String?, second: Int): String {
        return StringBuilder(prefix).append(first).append(middle).append(second).toString()
    }

    @JvmStatic
    fun concatWithFragment(prefix: String, fragment: Fragment?, suffix: String?): String {
        return StringBuilder(prefix).append(fragment).append(suffix).toString()
    }

    @JvmStatic
    fun concat(first: String?, second: String?): String {
        return first + second
    }

    @JvmStatic
    fun concat3(first: String?, second: String?, third: String?): String {
        return first + second + third
    }

    /**
     * The append helpers change the builder passed in and return its whole contents, including
     * anything it already held.
     */
    @JvmStatic
    fun appendIntChar(builder: StringBuilder, value: Int, suffix: Char): String {
        return builder.append(value).append(suffix).toString()
    }

    @JvmStatic
    fun appendIntString(builder: StringBuilder, value: Int, suffix: String?): String {
        return builder.append(value).append(suffix).toString()
    }

    @JvmStatic
    fun appendLongChar(builder: StringBuilder, value: Long, suffix: Char): String {
        return builder.append(value).append(suffix).toString()
    }

    @JvmStatic
    fun appendStringInt(builder: StringBuilder, text: String?, value: Int): String {
        return builder.append(text).append(value).toString()
    }

    @JvmStatic
    fun appendTwoStrings(builder: StringBuilder, first: String?, second: String?): String {
        return builder.append(first).append(second).toString()
    }

    @JvmStatic
    fun appendThreeStrings(builder: StringBuilder, first: String?, second: String?, third: String?): String {
        return builder.append(first).append(second).append(third).toString()
    }

    @JvmStatic
    fun appendListChar(builder: StringBuilder, list: List<*>?, suffix: Char): String {
        return builder.append(list).append(suffix).toString()
    }

    /**
     * Returns the builder itself, not a String, so the caller can keep appending.
     */
    @JvmStatic
    fun newBuilderWithParts(prefix: String, first: String?, second: String?): StringBuilder {
        return StringBuilder(prefix).append(first).append(second)
    }

    /**
     * Throws only for a non-null value; null returns normally.
     */
    @JvmStatic
    fun throwIfNotNull(value: Any?) {
        if (value != null) {
            throw ClassCastException()
        }
    }

}
