package ads.support

import android.app.Activity

/**
 * Implementations are registered through ProviderRegistry.addInitializer.
 */
interface AdInitializer {
    suspend fun initialize(activity: Activity)
}
