/*
 * A function object whose action depends on i. With 0, it cancels the activity's share job, if
 * any, and returns Unit. Any other value returns a new ProgressDialogHolder built with a 0
 * instance.
 */
package app.callbacks

import app.dialogs.ProgressDialogHolder
import zenvetec.mirror.view.activity.GalleryImageSetActivity

public class GalleryActionLambda(
    val activity: GalleryImageSetActivity,
    val i: Int
) : () -> Any {
    override fun invoke(): Any = when (i) {
        0 -> {
            val job = activity.shareJob
            job?.cancel(null)
            Unit
        }
        else -> {
            ProgressDialogHolder(activity, GalleryActionLambda(activity, 0))
        }
    }
}
