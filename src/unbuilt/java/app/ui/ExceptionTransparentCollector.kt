/*
 * Unwraps Capture values for a downstream collector: failures and error states rethrow their
 * exception, successes pass on, and invalid values raise an error.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

internal class ExceptionTransparentCollector<T>(
    private val delegate: FlowCollector<T>
) : FlowCollector<Capture> {

    override suspend fun emit(value: Capture) {
        when (value) {
            is Failure -> throw value.exception
            is ErrorState -> throw value.exception

            is Success<*> -> {
                // T is erased, so this cast checks nothing and a mistyped value fails only inside
                // the delegate.
                @Suppress("UNCHECKED_CAST")
                delegate.emit(value.value as T)
            }
            is Invalid -> error("This is a bug in DataStore. Please file a bug at: " +
                    "https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        }
    }
}
