/*
 * Initializes ad providers one after another, each on the background or main dispatcher according
 * to its flag, with each one bounded by timeoutInitialize. It then reports the total wall-clock
 * time, drains the provider registry's queue and finally posts callback to the UI thread.
 */
package ads.support

import android.app.Activity
import android.app.ActivityManager
import android.os.Build
import android.os.Process

import app.usage.AdParameter
import app.usage.SimpleEvent
import app.usage.UsageLogger

import androidx.core.content.ContextCompat

import com.zenrolio.foundation.android.ApplicationDelegateBase

import java.util.LinkedList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun initializeProviders(
    pairs: List<Pair<AdInitializer, Boolean>>,
    reporter: UsageLogger,
    activity: Activity,
    callback: Runnable
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // Stop the other processes of this app before the providers start
        runCatching {
            val application = ApplicationDelegateBase.getInstance()
            ContextCompat.getSystemService(application, ActivityManager::class.java)!!
                .runningAppProcesses
                .map { it.pid }
                .filter { it != Process.myPid() }
                .forEach { Process.killProcess(it) }
        }
    }
    val start = System.currentTimeMillis()
    pairs.forEach { entry ->
        val (helper, inBackground) = entry
        // Main.immediate avoids a redispatch when the caller is already on the main thread.
        val context = if (inBackground) Dispatchers.Default else Dispatchers.Main.immediate
        withContext(context) {
            // Only timeouts are absorbed here; any other exception ends the loop and skips the
            // report and the callback.
            timeoutInitialize(reporter, helper, activity)
        }
    }
    val originTime = System.currentTimeMillis() - start
    val parameters = arrayOf<AdParameter>(
        AdParameter(ProviderRegistry.formatDuration(originTime), "timeRange"),
        AdParameter(originTime, "time")
    )
    reporter.logEvent(SimpleEvent("AdsInitialize", *parameters))
    ProviderRegistry.log.info(originTime, "Initialized providers in %dms")
    // The queue is copied and replaced before notifying, so providers queued during onQueueCleared
    // land in the new list rather than the one being iterated.
    val providers = ProviderRegistry.queuedProviders.toList<AdProvider>()
    ProviderRegistry.queuedProviders = LinkedList()
    providers.forEach { provider ->
        provider.onQueueCleared()
    }
    activity.runOnUiThread(callback)
}
