package operations

import android.os.Build
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.lifecycleScope
import app.media.ShareManager
import com.zenrolio.mirror.domain.entity.Image
import kotlinx.coroutines.launch

object ImageOperations {
    /**
     * Deletes images. From API 30 the system asks the user and the launcher gets the result;
     * before, they are deleted at once and onDeleted runs.
     */
    fun delete(activity: ComponentActivity, images: List<Image>, launcher: ActivityResultLauncher<IntentSenderRequest>, onDeleted: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val request = MediaStore.createDeleteRequest(activity.contentResolver, images.map { it.uri })
            launcher.launch(IntentSenderRequest.Builder(request.intentSender).build())
        } else {
            activity.lifecycleScope.launch {
                ShareManager.deleteImages(images.toTypedArray(), null)
                onDeleted()
            }
        }
    }
}
