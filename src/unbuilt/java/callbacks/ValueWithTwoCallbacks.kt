/*
 * A CallbackValue that keeps only value. Its callbacks are not stored, and building one reads
 * CallbackConstants.marker.
 */
package callbacks

class ValueWithTwoCallbacks(
    @JvmField val value: Any,
    errorAction: (Any?, Any?, Any?) -> Any?,
    warningMessage: ((Any?, Any?, Any?) -> Any?)? = null
) : CallbackValue {
    init {
        // Reads the shared marker value.
        CallbackConstants.marker
    }

}
