package extensions

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts

/** Launcher for one runtime permission; the callback gets whether it was granted. */
fun registerPermissionLauncher(activity: ComponentActivity, callback: (Boolean) -> Any?) =
    activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { callback(it) }

fun setClickAction(view: View, action: () -> Any?) = view.setOnClickListener { action() }

fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
