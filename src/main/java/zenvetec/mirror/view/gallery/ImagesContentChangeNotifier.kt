package zenvetec.mirror.view.gallery

import android.content.Context
import android.provider.MediaStore

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import content.ImagesContentObserver

import gallery.ConfigProvider
import gallery.ContentChangeObserver

class ImagesContentChangeNotifier(val context: Context, onChange: () -> Unit, lifecycle: Lifecycle) {

    var changedWhileAway = false
    val changeCallback = onChange
    val appLifecycle = lazy(ConfigProvider)

    val lifecycleObserver = object : DefaultLifecycleObserver {

        override fun onStop(owner: LifecycleOwner) {
            // Passing true also reports changes to individual image URIs under the collection URI.
            context.contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, contentObserver)
        }
    }

    val contentObserver = ImagesContentObserver(this)

    // Placed after the fields so they are set before any callback runs.
    init {
        // Started: reload after outside changes and stop watching; stopped: watch while the app is
        // in the background; destroyed: stop watching.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) = ContentChangeObserver(this@ImagesContentChangeNotifier, 0)(owner)
            override fun onStop(owner: LifecycleOwner) = ContentChangeObserver(this@ImagesContentChangeNotifier, 1)(owner)
            override fun onDestroy(owner: LifecycleOwner) = ContentChangeObserver(this@ImagesContentChangeNotifier, 2)(owner)
        })
    }
}
