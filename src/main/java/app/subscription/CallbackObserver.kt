/*
 * Wraps a function as a LiveData observer that hands each new value to it; equality and hash
 * follow the wrapped function, so two wrappers of equal functions count as one observer.
 */
package app.subscription

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CallbackObserver<T>(
    private val kind: Int,
    val callback: (Any?) -> Unit
) : Observer<T?>, FunctionAdapter {
    public override fun onChanged(t: T?) {
        callback(t)
    }

    /**
     * Matches any observer that is also a FunctionAdapter delegating to an equal function; kind
     * plays no part in the comparison.
     */
    public override fun equals(other: Any?): Boolean = when {
        other !is Observer<*> -> false
        other !is FunctionAdapter -> false
        callback != other.getFunctionDelegate() -> false
        else -> true
    }

    public override fun hashCode(): Int = callback.hashCode()

    public override fun getFunctionDelegate(): Function<*> = callback
}
