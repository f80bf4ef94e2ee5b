package app.media

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.zenrolio.mirror.domain.entity.Image
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Writes JPEG images to MediaStore under Pictures/<appName>/ and publishes each row once its bytes
 * are written.
 */
open class MediaStoreImageStore(private val contentResolver: ContentResolver) : MediaStoreRepository(contentResolver) {

    override fun createImage(name: String, width: Int, height: Int, fileSize: Int): Uri? {
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.Images.Media.SIZE, fileSize)
            put(MediaStore.Images.Media.WIDTH, width)
            put(MediaStore.Images.Media.HEIGHT, height)
            // The trailing separator is kept so the path names a folder, for example
            // "Pictures/<appName>/".
            put(MediaStore.Images.Media.RELATIVE_PATH, File(Environment.DIRECTORY_PICTURES, ImageConstants.appName).toString() + File.separator)
            // IS_PENDING 1 keeps the row hidden from other apps until publish sets it back to 0.
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }
        return insertValues(contentResolver, MediaStore.Images.Media.getContentUri("external"), contentValues)
    }

    /**
     * Publishes the row. Any failure is dropped instead of being thrown.
     */
    override fun publish(uri: Uri) {
        runCatching {
            contentResolver.update(uri, ContentValues().apply { put(MediaStore.Images.Media.IS_PENDING, 0) }, null, null)
        }
    }

    /**
     * Inserts by relative_path instead of a file path, writes the file's bytes to the new uri, and
     * then hands that uri to publish. Returns null on failure.
     */
    override suspend fun writeFile(file: File, fileName: String?): Image.Set? = withContext(Dispatchers.IO) {
        // A null fileName falls back to a timestamped name from FileNames.
        val name = fileName ?: FileNames.createFileName()
        val contentValues = ContentValues().apply {
            put("mime_type", "image/jpeg")
            put("_display_name", name)
            put("relative_path", relativePath)
            // "set" makes queryAllImages read this item back as Image.Set.
            put("description", "set")
            // is_pending 1 keeps the item hidden from other apps until the flag is cleared.
            put("is_pending", 1)
        }
        copyInto(insertValues(contentResolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues), file, name)
    }
}
