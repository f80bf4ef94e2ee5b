/*
 * Supplies view-model creation extras on demand, from an optional supplier or else from the
 * activity.
 */
package app.callbacks

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProvider: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
): () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The activity's defaults are used only when no supplier was given, since a supplier's
        // result is never null.
        return extrasProvider?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
