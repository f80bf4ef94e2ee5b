/*
 * Returns the activity's ViewModelStore, read from the activity again on each invoke.
 */
package gallery

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore? {

    override fun invoke(): ViewModelStore? = activity.viewModelStore
}
