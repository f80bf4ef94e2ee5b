package app.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll

internal suspend inline fun <T> DataStoreRegistry.collectStateFlow(collector: FlowCollector<T>) {
    val currentValue = this.stateFlow.value

    // Request a read unless the data is already available.
    if (currentValue !is Success<*>) {
        this.notifications.post(Notification(currentValue))
    }

    // Unless the snapshot already holds data, leading values identical to it are dropped, so the
    // collector only receives states after it.
    collector.emitAll(
        StateValueFlow<T>(this.stateFlow.dropWhile { currentValue !is Success<*> && it === currentValue })
    )
}
