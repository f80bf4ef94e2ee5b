/*
 * Reuses the gallery grid for image sets by changing three hooks. Sharing goes through
 * ShareLauncher in a coroutine. The migration run at start is ThumbnailMigration. Items open in
 * ImageSetViewerActivity, and results still come back through the inherited resultLauncher, which
 * reloads the grid after deletions or rotations.
 */
package zenvetec.mirror.view.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.gallery.migration.ThumbnailMigration
import app.migration.MigrationTask
import app.share.ShareLauncher
import com.zenrolio.mirror.domain.entity.Image
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.ArrayList

class GalleryImageSetActivity : GalleryActivity() {

    private var shareJob: Job? = null

    private val thumbnailMigrationLazy = lazy { ThumbnailMigration() }

    override fun shareImages(vararg images: Image) {
        // A new share cancels one that is still running, so only the latest request completes.
        shareJob?.cancel()
        shareJob = lifecycleScope.launch {
            // Sets are exported as videos first. Started directly instead of through
            // shareResultLauncher, so sharing here never triggers a reload.
            ShareLauncher.shareImages(this@GalleryImageSetActivity, images)
        }
    }

    override fun createMigration(): MigrationTask {
        return thumbnailMigrationLazy.value
    }

    override fun openViewer(position: Int, images: ArrayList<Image>) {
        val intent = Intent(null, null, this, ImageSetViewerActivity::class.java)
        intent.putExtra("INTENT_EXTRA_POSITION", position)
        intent.putParcelableArrayListExtra("INTENT_EXTRA_IMAGES", ArrayList(images))
        resultLauncher.launch(intent)
    }

    companion object
}
