/*
 * Formats items for joinToString, with the companion instances fixing the kind. Kind 0 trims a
 * string, 1 writes a map entry as key:value, 2 writes a String key with a nested map as
 * key:(k:v,...), and any other kind returns the fixed text wasIssueSelected.
 */
package app.feedback

internal class SummaryFormatter(val kind: Int) : (Any?) -> CharSequence {

    fun formatEntry(entry: Map.Entry<*, *>): CharSequence {
        return when (kind) {
            1 -> "${entry.key}:${entry.value}"
            else -> {
                // Kind 2 needs a String key and a Map value, otherwise the casts throw
                // ClassCastException. Inner entries go through kind 1.
                val (key, value) = entry
                "${key as String}:${(value as Map<*, *>).entries.joinToString(
                    ",",
                    "(",
                    ")",
                    transform = KEY_VALUE_FORMATTER
                )}"
            }
        }
    }

    override fun invoke(it: Any?): CharSequence {
        return when (kind) {
            0 -> (it as String).trim()
            1 -> formatEntry(it as Map.Entry<*, *>)
            2 -> formatEntry(it as Map.Entry<*, *>)
            else -> "wasIssueSelected"
        }
    }

    companion object {
        @JvmField
        val PLAIN_FORMATTER = SummaryFormatter(0)

        @JvmField
        val KEY_VALUE_FORMATTER = SummaryFormatter(1)

        @JvmField
        val MAP_ENTRY_FORMATTER = SummaryFormatter(2)

        @JvmField
        val STAGE_FORMATTER = SummaryFormatter(3)
    }
}
