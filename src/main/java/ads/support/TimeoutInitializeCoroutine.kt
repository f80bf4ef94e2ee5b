/*
 * Bounds one initializer to 10 seconds. A timeout is logged as an exception and an info line
 * rather than rethrown, so the caller continues with the next provider.
 */
package ads.support

import android.app.Activity

import app.usage.UsageLogger

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal suspend fun timeoutInitialize(reporter: UsageLogger, helper: AdInitializer, activity: Activity) {
    try {
        withTimeout(10000) {
            initializeProvider(helper, activity)
        }
    } catch (e: TimeoutCancellationException) {
        val exception = Exception("Timed out initializing ${helper.javaClass.name}")
        reporter.logException(exception)
        ProviderRegistry.log.info(helper.javaClass.name, "Timed out initializing %s")
    }
}
