package app.media

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import com.zenrolio.foundation.android.ApplicationDelegateBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

open class MediaStoreRepository(
    contentResolver: ContentResolver
) {
    private val resolver = contentResolver

    open suspend fun processUris(uris: Array<Uri>, onProgress: ((Uri) -> Unit)?): Result<Unit> {
        return processUriBatch(uris, onProgress)
    }

    /**
     * Deletes each uri in order. The first exception stops the loop and becomes a failed Result,
     * and callbacks already made for earlier uris stand.
     */
    suspend fun processUriBatch(
        uris: Array<Uri>,
        onProgress: ((Uri) -> Unit)?
    ) = runCatching {
        uris.forEach { uri ->
            val count = withContext(Dispatchers.IO) { resolver.delete(uri, null, null) }
            // A count of 0 means no row matched, so that uri is skipped without a callback or an
            // error.
            if (count > 0) {
                onProgress?.invoke(uri)
            }
        }
        Unit
    }

    open fun onUriRemoved(uri: Uri) = Unit

    /**
     * Creates an empty file under Pictures/appName and inserts a row describing it. Returns the
     * inserted Uri, or null if file creation throws or the insert fails.
     */
    open suspend fun writeFile(file: File, fileName: String) = withContext(Dispatchers.IO) {
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val dir = File(path, ImageConstants.appName)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val image = File(dir, fileName)
        // createNewFile returns false when the file already exists. Only a thrown exception gives
        // null here, so an existing file still gets a row.
        val fileCreated = runCatching {
            image.createNewFile()
        }.getOrNull()

        if (fileCreated != null) {
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName)
                put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis())
                // Size and dimensions come from the source file, not from the newly created image
                // file.
                put(MediaStore.Images.ImageColumns.SIZE, file.length())

                // Only the bounds are decoded, so no pixels are allocated. If decoding fails,
                // outWidth and outHeight are reported as -1.
                val options = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                BitmapFactory.decodeFile(file.path, options)
                put(MediaStore.Images.ImageColumns.WIDTH, options.outWidth)
                put(MediaStore.Images.ImageColumns.HEIGHT, options.outHeight)
                put(MediaStore.Images.ImageColumns.DATA, image.path)
            }
            insertValues(resolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        } else {
            null
        }
    }

    fun insertValues(
        contentResolver: ContentResolver,
        uri: Uri,
        values: ContentValues
    ): Uri? {
        // Any exception from insert is reported as null, the same as a rejected insert.
        return runCatching { this.resolver.insert(uri, values) }.getOrNull()
    }

    /**
     * Like writeFile, but the caller supplies size and dimensions, and it runs on the calling
     * thread.
     */
    open fun createImage(
        name: String,
        width: Int,
        height: Int,
        fileSize: Int
    ): Uri? {
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val dir = File(path, ImageConstants.appName)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val image = File(dir, name)
        val fileCreated = runCatching {
            image.createNewFile()
        }.getOrNull() ?: return null

        val contentValues = ContentValues().apply {
            put(MediaStore.Images.ImageColumns.DISPLAY_NAME, name)
            put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis())
            put(MediaStore.Images.ImageColumns.SIZE, fileSize)
            put(MediaStore.Images.ImageColumns.WIDTH, width)
            put(MediaStore.Images.ImageColumns.HEIGHT, height)
            put(MediaStore.Images.ImageColumns.DATA, image.path)
        }
        return insertValues(resolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
    }

    open fun updateValues(uri: Uri, values: ContentValues) {
        resolver.update(uri, values, null, null)
    }

    fun openFileDescriptor(uri: Uri, mode: String): Result<ParcelFileDescriptor> {
        // A null descriptor from the resolver becomes a failed Result through !!.
        return runCatching { resolver.openFileDescriptor(uri, mode)!! }
    }

    fun queryImages(): Cursor? {
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DESCRIPTION,
            MediaStore.Images.Media.DATE_ADDED
        )

        // Both patterns use LIKE, where "_" matches any single character, so "mir_%" also matches
        // names such as "mirX1".
        val selection =
            "${MediaStore.Images.Media.DATA} LIKE ? AND (${MediaStore.Images.Media.DISPLAY_NAME} LIKE ?)"
        val selectionArgs = arrayOf("%${ImageConstants.appName}%", "mir_%")

        val sortOrder = "${MediaStore.Images.Media.DISPLAY_NAME} DESC"

        return try {
            resolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )
        } catch (e: Exception) {
            // Query errors are logged and reported as null, so callers must handle a null cursor.
            ApplicationDelegateBase.getInstance().logException(e)
            null
        }
    }
}
