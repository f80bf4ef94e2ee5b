package app.usage

/**
 * One named value of a usage event; equal when name and value are equal.
 */
data class AdParameter(@JvmField val value: Any?, @JvmField val name: String) {
    companion object {
        @JvmStatic
        fun create(value: Any?, name: String) = AdParameter(value, name)
    }
}
