/*
 * Fails the completion of a ShowDialogCommand with the error it is given, or with a
 * CancellationException when the error is null; any other command is ignored.
 */
package app.ui

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

/**
 * Completes ShowDialogCommand completables when DataStore's internal scope cancels.
 */
class DataStoreCancelHandler(arity: Int) : Lambda<Unit>(arity), Function2<SubscriptionCommand, Throwable?, Unit> {
    companion object {
        /**
         * A shared instance whose arity of 2 matches the two invoke parameters.
         */
        @JvmField
        val INSTANCE = DataStoreCancelHandler(2)
    }

    override
    operator fun invoke(msg: SubscriptionCommand, e: Throwable?): Unit {
        if (msg is ShowDialogCommand) {
            @Suppress("NAME_SHADOWING")
            val e = e ?: CancellationException(
                "DataStore scope was cancelled before updateData could complete",
            )
            msg.completion.fail(e)
        }
    }
}
