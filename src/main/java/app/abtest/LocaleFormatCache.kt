package app.abtest

import android.content.Context
import java.text.NumberFormat
import java.util.Locale

/**
 * The number format last made for the default format locale; callers drop it when the locale
 * changes.
 */
object LocaleFormatCache {
    @JvmField
    var locale: Locale? = null

    @JvmField
    var numberFormat: NumberFormat? = null

    /** Drops the cached format when the default format locale has changed since it was made. */
    @JvmStatic
    fun update(context: Context) {
        val current = Locale.getDefault(Locale.Category.FORMAT)
        if (locale != current) {
            locale = current
            numberFormat = null
        }
    }
}
