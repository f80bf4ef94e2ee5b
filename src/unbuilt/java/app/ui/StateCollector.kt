/*
 * Purchase commands may start a fresh readState, depending on the current state value. Dialog
 * commands are passed straight to the model.
 */
package app.ui

/**
 * Handles a single command against the current state of [model].
 */
class StateCollector(private val model: DataStoreRegistry) {

    suspend fun collect(command: SubscriptionCommand) {
        when (command) {
            is ShowPurchaseCommand -> {
                // Success needs nothing, and ErrorState throws IllegalStateException.
                when (val modelBase = model.state.value) {
                    is Success -> {
                    }
                    is Failure -> if (modelBase === command.lastState) {
                        // Re-reads only when the failure is the same instance the command carried,
                        // compared by identity.
                        model.readState()
                    }
                    Invalid -> {
                        model.readState()
                    }
                    is ErrorState -> error("Can't read in final state.")
                }
            }
            is ShowDialogCommand -> {
                model.handleDialogCommand(command)
            }
        }
    }
}
