package app.subscription.ui2

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.app.ComponentActivity

// A view id of -1 selects the first child of the host's content view.
class ContentViewFinder(private val viewId: Int, private val host: ComponentActivity) : (Activity) -> View {
    /**
     * Any other id is looked up in the passed activity; -1 searches the host's content root
     * instead.
     */
    override fun invoke(activity: Activity): View = if ((viewId != -1)) {
        ActivityCompat.requireViewById<View>(activity, viewId)
    } else {
        (ActivityCompat.requireViewById<View>(host, android.R.id.content) as ViewGroup).getChildAt(0)
    }
}
