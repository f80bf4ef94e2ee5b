package app.util

import android.content.res.Resources
import android.util.TypedValue

import androidx.datastore.preferences.protobuf.s_2
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.renderscript.Allocation
import androidx.renderscript.Element

import app.values.IndexedValues

import com.googlecode.mp4parser.RequiresParseDetailAspect
import com.inmobi.media.c5_2
import com.inmobi.media.z1_2
import com.inmobi.media.z2_2

import kotlin.jvm.internal.g0_2

import org.json.JSONException

/**
 * Multiplies before dividing, so the product can overflow Int and the division truncates toward
 * zero. For example, 7, 3, 2, 1 gives 21 / 2 = 10, plus 1 = 11. A zero denominator throws
 * ArithmeticException.
 */
fun scaleWithOffset(value: Int, numerator: Int, denominator: Int, offset: Int): Int {
    return value * numerator / denominator + offset
}

fun checkedBuilder(checked: String?, expression: String, text: String): StringBuilder {
    nb.f_2.o(checked, expression)
    return StringBuilder(text)
}

/**
 * Always throws ClassCastException, whatever the value, null included.
 */
fun throwClassCast(value: Any?) {
    throw ClassCastException()
}

fun notifyWithTagB(expression: String, logger: c5_2, message: String) {
    val tag = com.inmobi.ads.controllers.a_2.l()
    nb.f_2.o(tag, expression)
    logger.b(tag, message)
}

/**
 * Uses system-wide display metrics rather than those of any particular context.
 */
fun dpToPixelSize(unit: Int, value: Float): Int {
    return wb.b_2.b(TypedValue.applyDimension(unit, value, Resources.getSystem().displayMetrics))
}

/**
 * Only the first term goes through s_2.v; the other three are added as given.
 */
fun sumOfFour(first: Int, second: Int, third: Int, fourth: Int): Int {
    return s_2.v(first) + second + third + fourth
}

// A null text counts as "null", like String.valueOf
fun lengthWithOffset(text: String?, offset: Int): Int {
    return text.toString().length + offset
}

/**
 * A null text counts as "null", so null with 1 and 2 gives 4 + 1 + 2 = 7.
 */
fun lengthWithOffsets(text: String?, first: Int, second: Int): Int {
    return text.toString().length + first + second
}

fun appendExceptionLabel(recyclerView: RecyclerView, builder: StringBuilder): String {
    return builder.append(recyclerView.exceptionLabel()).toString()
}

/**
 * StringBuilder.append writes a null suffix as "null".
 */
fun concatWithInt(prefix: String, value: Int, suffix: String?): String {
    return StringBuilder(prefix).append(value).append(suffix).toString()
}

fun concatWithInts(prefix: String, first: Int, middle: String?, second: Int): String {
    return StringBuilder(prefix).append(first).append(middle).append(second).toString()
}

fun concatWithFragment(prefix: String, fragment: Fragment?, suffix: String?): String {
    return StringBuilder(prefix).append(fragment).append(suffix).toString()
}

/**
 * Kotlin concatenation writes null as "null", so concat(null, "x") is "nullx".
 */
fun concat(first: String?, second: String?): String {
    return first + second
}

fun concat3(first: String?, second: String?, third: String?): String {
    return first + second + third
}

/**
 * The passed builder is mutated, and the appended text stays in it after the call returns.
 */
fun appendIntChar(builder: StringBuilder, value: Int, suffix: Char): String {
    return builder.append(value).append(suffix).toString()
}

fun appendIntString(builder: StringBuilder, value: Int, suffix: String?): String {
    return builder.append(value).append(suffix).toString()
}

fun appendLongChar(builder: StringBuilder, value: Long, suffix: Char): String {
    return builder.append(value).append(suffix).toString()
}

fun appendStringInt(builder: StringBuilder, text: String?, value: Int): String {
    return builder.append(text).append(value).toString()
}

fun appendTwoStrings(builder: StringBuilder, first: String?, second: String?): String {
    return builder.append(first).append(second).toString()
}

fun appendThreeStrings(builder: StringBuilder, first: String?, second: String?, third: String?): String {
    return builder.append(first).append(second).append(third).toString()
}

fun appendListChar(builder: StringBuilder, list: List<*>?, suffix: Char): String {
    return builder.append(list).append(suffix).toString()
}

fun appendClassName(reflection: g0_2, type: Class<*>, builder: StringBuilder): String {
    return builder.append(reflection.b(type)).toString()
}

fun newBuilderWithParts(prefix: String, first: String?, second: String?): StringBuilder {
    return StringBuilder(prefix).append(first).append(second)
}

fun newBuilderAfterAspect(joinPoint: yg.c_2?, text: String): StringBuilder {
    RequiresParseDetailAspect.aspectOf().before(joinPoint)
    return StringBuilder(text)
}

fun reportError(error: Exception, reporter: z2_2) {
    reporter.a(z1_2(error))
}

/**
 * Only a non-null value throws; null returns normally.
 */
fun throwIfNotNull(value: Any?) {
    if (value != null) {
        throw ClassCastException()
    }
}

/**
 * Same as notifyWithTagB, except the message goes through logger.a instead of logger.b.
 */
fun notifyWithTagA(expression: String, logger: c5_2, message: String) {
    val tag = com.inmobi.ads.controllers.a_2.l()
    nb.f_2.o(tag, expression)
    logger.a(tag, message)
}

fun reportJsonError(error: JSONException, reporter: z2_2) {
    reporter.a(z1_2(error))
}

fun isCompatibleElement(allocation: Allocation, element: Element): Boolean {
    return allocation.type.element.isCompatible(element)
}

/**
 * If nb.f_2.o returns normally while the value is null, the !! throws NullPointerException.
 */
fun getCheckedBoolean(values: IndexedValues, index: Int, expression: String): Boolean {
    val value: Boolean? = values.booleanAt(index)
    nb.f_2.o(value, expression)
    return value!!
}
