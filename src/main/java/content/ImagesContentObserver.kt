package content

import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import zenvetec.mirror.view.gallery.ImagesContentChangeNotifier

/** Marks the notifier once the media store's images change. */
class ImagesContentObserver(private val notifier: ImagesContentChangeNotifier) : ContentObserver(Handler(Looper.getMainLooper())) {
    override fun onChange(selfChange: Boolean) {
        notifier.changedWhileAway = true
    }
}
