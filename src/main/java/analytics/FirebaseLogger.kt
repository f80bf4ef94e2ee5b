/*
 * Forwards usage events to Firebase Analytics, and warnings, exceptions, state and activity
 * messages to Crashlytics. The constructor applies an AnalyticsConfig to both services and adds
 * the config's event filter to the inherited listeners. When Crashlytics is on, it also posts the
 * lifecycle reporting setup to the main thread. logWarning tags the error id and may rewrite the
 * stack trace before calling logException.
 */
package analytics

import android.content.Context
import android.os.Bundle
import android.os.Handler
import app.mainthread.MainThread
import com.zenrolio.foundation.android.ZenrolioExceptionHandler
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.crashlytics
import logging.LogLevel
import logging.Logger2
import app.usage.BaseUsageLogger
import app.usage.Event

internal class FirebaseLogger @JvmOverloads constructor(
    context: Context,
    config: AnalyticsConfig = AnalyticsConfig.DEFAULT,
) : BaseUsageLogger() {

    private var initialized = false

    init {
        Logger2.create(FirebaseLogger::class.java.simpleName, LogLevel.Info)
        // Lifecycle observers must be added on the main thread, so the setup is posted to the main
        // looper.
        val handler = Handler(MainThread.mainLooper)
        Firebase.analytics.setAnalyticsCollectionEnabled(config.analyticsEnabled)
        Firebase.analytics.setSessionTimeoutDuration(config.sessionTimeout.inWholeMilliseconds)
        listeners.add(config.eventFilter)
        Firebase.crashlytics.setCrashlyticsCollectionEnabled(config.crashlyticsEnabled)
        if (config.crashlyticsEnabled && !initialized) {
            handler.post { context.initCrashlytics(this) }
            initialized = true
        }
    }

    override fun logWarning(errorId: String, throwable: Throwable) {
        Firebase.crashlytics.setCustomKey("ErrorId", errorId)
        var ex = throwable
        // Only this exact message triggers the rewrite; every other throwable reaches logException
        // unchanged.
        if (ex.message == "Non-personalized ads are not supported") {
            // Strip the version suffix from dynamite module frames
            val oldTrace = ex.stackTrace
            if (oldTrace.isNotEmpty()) {
                var isFound = false
                for (i in oldTrace.indices) {
                    val frame = oldTrace[i]
                    val filename = frame.fileName
                    if (
                        filename != null
                        && filename.startsWith(":com.google.android.gms.dynamite_")
                    ) {
                        // The file name keeps the text before the '@', so
                        // ':com.google.android.gms.dynamite_x@12' becomes
                        // ':com.google.android.gms.dynamite_x'.
                        val at = filename.indexOf('@')
                        val realFilename = filename.substring(0, at)
                        // The first matching frame gets a fixed class and method name, while later
                        // matches keep theirs and only lose the suffix.
                        val newFrame = StackTraceElement(
                            if (!isFound) "com.google.dynamite" else frame.className,
                            if (!isFound) "dynamite_method" else frame.methodName,
                            realFilename,
                            frame.lineNumber
                        )
                        oldTrace[i] = newFrame
                        isFound = true
                    }
                }
                // A new Throwable carries the edited trace and the message, but not the original
                // type or cause.
                if (isFound) {
                    val newEx = Throwable(ex.message)
                    newEx.stackTrace = oldTrace
                    ex = newEx
                }
            }
        }
        logException(ex)
    }

    override fun logState(task: Any) {
        Firebase.crashlytics.setCustomKey(
            "Task",
            task.toString() ?: "(null)"
        )
    }

    override fun logException(throwable: Throwable) {
        Firebase.crashlytics.apply {
            ZenrolioExceptionHandler.annotateStackTrace(throwable)
            recordException(throwable)
        }
    }

    override fun logActivity(message: String) {
        Firebase.crashlytics.log(message)
    }

    override fun onEvent(event: Event) {
        // The name is trimmed and its spaces become underscores, so ' page view ' is logged as
        // 'page_view'.
        val eventName = event.name.trim().replace(Regex(" "), "_")

        Firebase.analytics.logEvent(
            eventName, Bundle().apply {
                event.params.forEach { param ->
                    val paramName = param.name
                    // Booleans are stored as 1 or 0 and ints are widened to Long; values of any
                    // other type are left out of the bundle.
                    when (val value = param.value) {
                        is Int -> putLong(paramName, value.toLong())
                        is Long -> putLong(paramName, value)
                        is String -> putString(paramName, value)
                        is Boolean -> putInt(paramName, if (value) 1 else 0)
                        is Float -> putDouble(paramName, value.toDouble())
                        is Double -> putDouble(paramName, value)
                    }
                }
            }
        )
    }
}
