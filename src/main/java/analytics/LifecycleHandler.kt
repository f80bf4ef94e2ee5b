/*
 * Reports each process lifecycle change to Crashlytics by setting keys for visibility, locale,
 * developer settings and installer, then logging the event. initCrashlytics registers a kind-0
 * LifecycleHandler with ProcessLifecycleOwner, so every transition passes through invoke. What
 * value and target mean depends on kind.
 */
package analytics

import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.Lifecycle
import app.context.ContextHolder
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.crashlytics.setCustomKeys
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import java.util.Locale

private class LifecycleHandler(
    private val kind: Int,
    private val value: Any?,
    private val target: Any?,
) : (Any?, Any?) -> Any? {
    /**
     * Kind 0 reports app state to Crashlytics; any other kind runs a callback on one transition.
     */
    override fun invoke(owner: Any?, event: Any?): Any? = when (kind) {
        // value must be a Context, target a FirebaseLogger and event a Lifecycle.Event, or the
        // casts throw.
        0 -> {
            val context = value as Context
            val logger = target as FirebaseLogger
            val lifecycle = event as Lifecycle.Event
            // targetState is the state after the event, so ON_START and ON_PAUSE both give started
            // but not resumed.
            val isResumed = lifecycle.targetState >= Lifecycle.State.RESUMED
            val isStarted = lifecycle.targetState >= Lifecycle.State.STARTED
            Firebase.crashlytics.setCustomKeys {
                key("appVisible", isResumed.toString())
                key("appForeground", isStarted.toString())
                key("locale", Locale.getDefault().toString())
                val androidContext = ContextHolder(context).context
                // Each setting reads true only when its global value is 1, and a missing setting
                // counts as 0.
                key(
                    "developerMode",
                    (Settings.Global.getInt(
                        androidContext.contentResolver,
                        Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
                        0
                    ) == 1).toString()
                )
                key(
                    "dontKeepActivities",
                    (Settings.Global.getInt(
                        androidContext.contentResolver,
                        Settings.Global.ALWAYS_FINISH_ACTIVITIES,
                        0
                    ) == 1).toString()
                )
                // From Android R the install source API is used. A failure stores the exception
                // message instead, and a null name becomes the text 'null'.
                val installerPackage = try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
                    } else {
                        @Suppress("DEPRECATION")
                        context.packageManager.getInstallerPackageName(context.packageName)
                    }
                } catch (e: Throwable) {
                    e.message
                }
                key(
                    "installerPackage",
                    installerPackage.toString()
                )
                key("redist", "5.78.1-nextgen")
            }
            Firebase.crashlytics.log("Application lifecycle: $lifecycle")
        }

        else -> {
            // value is the awaited state and target a callback, which fires only on the event
            // rising from that state; STARTED matches ON_RESUME, for example. The result reports
            // whether it fired.
            val targetState = value as Lifecycle.State
            val transition = event as Lifecycle.Event
            val matched = transition == Lifecycle.Event.upFrom(targetState)
            if (matched) {
                @Suppress("UNCHECKED_CAST")
                (target as () -> Unit).invoke()
            }
            matched
        }

    }
}

/**
 * Reports the app state to Crashlytics on every process lifecycle change.
 */
internal fun Context.initCrashlytics(logger: FirebaseLogger) {
    val handler = LifecycleHandler(0, this, logger)
    ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleEventObserver { owner, event -> handler(owner, event) })
}
