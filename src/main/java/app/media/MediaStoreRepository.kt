package app.media

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import com.zenrolio.foundation.android.ApplicationDelegateBase
import com.zenrolio.mirror.domain.entity.Image
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

open class MediaStoreRepository(
    contentResolver: ContentResolver
) {
    private val resolver = contentResolver

    open suspend fun deleteUris(uris: Array<Uri>, onDeleted: ((Uri) -> Unit)?): Result<Unit> {
        return deleteUriBatch(uris, onDeleted)
    }

    /**
     * Deletes each uri in order. The first exception stops the loop and becomes a failed Result,
     * and callbacks already made for earlier uris stand.
     */
    suspend fun deleteUriBatch(
        uris: Array<Uri>,
        onDeleted: ((Uri) -> Unit)?
    ) = runCatching {
        uris.forEach { uri ->
            val count = withContext(Dispatchers.IO) { resolver.delete(uri, null, null) }
            // A count of 0 means no row matched, so that uri is skipped without a callback or an
            // error.
            if (count > 0) {
                onDeleted?.invoke(uri)
            }
        }
        Unit
    }

    open fun publish(uri: Uri) = Unit

    /**
     * Creates a file under Pictures/appName, inserts a row describing it and writes the bytes of
     * [file] into it. Returns the item as Image.Set, or null if file creation throws, the insert
     * fails or the write fails.
     */
    open suspend fun writeFile(file: File, fileName: String?): Image.Set? = withContext(Dispatchers.IO) {
        val fileName = fileName ?: FileNames.createFileName()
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
                put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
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
                // "set" makes queryFirstImage read this item back as Image.Set.
                put(MediaStore.Images.ImageColumns.DESCRIPTION, "set")
            }
            copyInto(insertValues(resolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues), file, fileName)
        } else {
            null
        }
    }

    /**
     * Writes the bytes of [file] to [uri] and then hands the uri to publish. Returns null when
     * there is no uri or opening or writing the stream fails; the uri's row is then deleted.
     */
    protected fun copyInto(uri: Uri?, file: File, name: String): Image.Set? {
        if (uri == null) return null
        if (runCatching { resolver.openOutputStream(uri)?.use { it.write(file.readBytes()) } }.isFailure) {
            resolver.delete(uri, null, null)
            return null
        }
        publish(uri)
        return Image.Set(uri, fileName = name)
    }

    /**
     * Saves [bitmap] as a new JPEG item. Returns true only when the bitmap was compressed into it.
     */
    fun saveBitmap(bitmap: Bitmap): Boolean {
        // size is the bitmap's in-memory byte count, not the JPEG size.
        val uri = createImage(FileNames.createFileName(), bitmap.width, bitmap.height, bitmap.byteCount) ?: return false
        // A null stream or a failed open deletes the new row and ends the job with false before
        // anything is written.
        val output = runCatching { resolver.openOutputStream(uri, "w") }.getOrNull()
            ?: return false.also { resolver.delete(uri, null, null) }
        return output.use {
            // 100 is the highest JPEG quality. A recycled bitmap is not compressed and yields
            // false, yet publish still runs.
            val compressed = !bitmap.isRecycled && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
            publish(uri)
            compressed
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
            put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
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
            ApplicationDelegateBase.getLogger().logException(e)
            null
        }
    }
}

/**
 * The images of queryImages, in its order, as Image.Set when the row's description is not empty
 * (the "set" written by writeFile), else as Image.Single. Empty when the cursor is null.
 */
fun queryAllImages(repository: MediaStoreRepository): List<Image> = repository.queryImages()?.use { cursor ->
    // getColumnIndexOrThrow throws IllegalArgumentException if the cursor lacks any of these columns.
    val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
    val descriptionColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DESCRIPTION)
    val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
    generateSequence {
        if (!cursor.moveToNext()) return@generateSequence null
        val uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(idColumn).toString())
        val name = cursor.getString(nameColumn).orEmpty()
        if (cursor.getString(descriptionColumn).isNullOrEmpty()) Image.Single(uri, fileName = name) else Image.Set(uri, fileName = name)
    }.toList()
} ?: emptyList()

/** The first image of queryAllImages that still opens, or null. */
fun queryFirstImage(repository: MediaStoreRepository): Image? =
    queryAllImages(repository).firstOrNull { image -> repository.openFileDescriptor(image.uri, "r").onSuccess { it.close() }.isSuccess }
