/*
 * Calls the helper's initialize with the activity; timeoutInitialize wraps it.
 */
package ads.support

import android.app.Activity

internal suspend fun initializeProvider(helper: AdInitializer, activity: Activity) {
    helper.initialize(activity)
}
