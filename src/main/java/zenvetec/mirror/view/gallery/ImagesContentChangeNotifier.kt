package zenvetec.mirror.view.gallery

import android.content.Context
import android.provider.MediaStore

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import content.ImagesContentObserver

import gallery.ConfigProvider
import gallery.ContentChangeObserver

import util.Coroutines

class ImagesContentChangeNotifier(private val context: Context, onChange: () -> Unit, lifecycle: Lifecycle) {

    private var observing = false
    private val changeCallback = onChange
    private val lazyHandler = lazy(ConfigProvider)

    init {
        Coroutines.observe(
            lifecycle,
            ContentChangeObserver(this, 0),
            null,
            ContentChangeObserver(this, 1),
            ContentChangeObserver(this, 2)
        )
    }

    private val applicationLifecycleObserver = object : DefaultLifecycleObserver {

        override fun onStop(owner: LifecycleOwner) {
            // Passing true also reports changes to individual image URIs under the collection URI.
            context.contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, contentObserver)
        }
    }

    private val contentObserver = ImagesContentObserver(this)
}
