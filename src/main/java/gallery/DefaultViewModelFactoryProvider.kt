/*
 * Returns the activity's default view-model factory, read from the activity again on each invoke.
 */
package gallery

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory? {

    override fun invoke(): ViewModelProvider.Factory? = activity.defaultViewModelProviderFactory
}
