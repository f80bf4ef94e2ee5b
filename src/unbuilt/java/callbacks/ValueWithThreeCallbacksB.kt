/*
 * A CallbackValueB that keeps only value; its two required and one optional three-argument
 * callbacks are taken by the constructor but not stored.
 */
package callbacks

class ValueWithThreeCallbacksB(
    @JvmField val value: Any,
    onReloadRequest: (Any?, Any?, Any?) -> Any?,
    finishPage: (Any?, Any?, Any?) -> Any?,
    warningMessage: ((Any?, Any?, Any?) -> Any?)? = null
) : CallbackValueB
