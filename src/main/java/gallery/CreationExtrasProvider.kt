/*
 * Supplies view-model creation extras: the producer's result when a producer exists and returns
 * non-null, otherwise the activity's defaults.
 */
package gallery

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(private val extrasProducer: (() -> Any?)?, private val activity: ComponentActivity) : () -> CreationExtras? {
    
    override fun invoke(): CreationExtras? {
        // The cast throws if the producer returns a non-null value that is not CreationExtras.
        return (extrasProducer?.invoke() as CreationExtras?) ?: activity.defaultViewModelCreationExtras
    }
}
