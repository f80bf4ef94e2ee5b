/*
 * Calls transform on each value, then emits that same value downstream.
 */
package app.flow

internal class TransformingCollector<T : Any>(
    private val downstream: pe.e_2<T>,
    private val transform: suspend (T) -> Unit
) : pe.e_2<T> {
    override suspend fun emit(value: T) {
        transform(value)
        downstream.emit(value)
    }
}
