package app.callbacks

import app.media.ShareManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import zenvetec.mirror.view.activity.MainActivity
import java.io.File
import java.nio.ByteBuffer

/**
 * Saves the recorded 3D frames to the gallery as one set, in the layout BeltaVelReader reads
 * back: the JPEG frames back to back, their sizes as JSON (CacheMetadata), then the JSON length
 * as a 4-byte big-endian int. A failure throws, so the caller can offer the save again.
 */
internal suspend fun MainActivity.saveRecordingCoroutine() {
    saveButton.isEnabled = false
    val frames = rotatedPreviewImage.recordedFiles
    val set = withContext(Dispatchers.IO) {
        val file = File(externalCacheDir ?: cacheDir, "set.jpg")
        file.outputStream().use { out -> frames.forEach { out.write(it.readBytes()) } }
        val sizes = JSONArray(frames.map { JSONObject().put("size", it.length()) })
        val json = JSONObject().put("id", System.nanoTime()).put("frames", sizes).toString().toByteArray()
        file.appendBytes(json + ByteBuffer.allocate(4).putInt(json.size).array())
        file
    }
    checkNotNull(ShareManager.copyFile(set, null)) { "The 3D set was not saved" }
    loadGalleryButtonImage()
}
