/*
 * Result callback for GalleryActivity keyed by actionId, casting result to a Uri, List<Image>,
 * Image, Boolean or Intent per id. Id 1 deletes the images in lifecycleScope and passes id 0 as
 * onDeleted, which removes a Uri from the adapter and leaves selection mode.
 */
package app.callbacks

import android.content.Intent
import android.net.Uri
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import app.media.ShareManager
import com.zenrolio.mirror.domain.entity.Image
import kotlinx.coroutines.launch
import zenvetec.mirror.view.activity.GalleryActivity

class GalleryResultCallback2(
    private val activity: GalleryActivity, private val actionId: Int
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        when (actionId) {
            0 -> {
                result as Uri
                activity.adapter.removeImage(result)
                activity.updateToolbar(ShowDialogCommand.UNSELECTED)
            }

            1 -> {
                result as List<Image>
                // onDeleted is a new instance with id 0, so each Uri it reports is removed from
                // the adapter.
                activity.lifecycleScope.launch { ShareManager.deleteImages(*result.toTypedArray(), onDeleted = GalleryResultCallback2(activity, 0)) }
            }

            2 -> {
                val image = result as Image
                activity.addImage(image)
            }
            3 -> {
                result as Boolean
                // If the answer is false, the gallery closes instead of reloading.
                if (result) activity.reloadImages() else activity.finish()
            }
            else -> {
                result as Intent
                // The Intent's contents are not read; any result recreates the activity.
                ActivityCompat.recreate(activity)
            }
        }
        return Unit
    }
}
