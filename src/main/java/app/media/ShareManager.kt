package app.media

import android.net.Uri
import android.os.ParcelFileDescriptor
import com.zenrolio.foundation.android.ApplicationDelegateBase
import com.zenrolio.mirror.domain.entity.Image
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Gives access to the device images through the repository and manages
 * the temporary share directory.
 */
object ShareManager {

    // The repository implementation is chosen by API level on first use.
    private val resolverHolder: Lazy<MediaStoreRepository> = lazy(resolverFactory)
    val resolver: MediaStoreRepository
        get() = resolverHolder.value

    /** Clears the temporary share directory. */
    fun clearShareDirectory() {
        // Reading the property forces the lazy repository to be created before any file work.
        resolver
        val appContext = ApplicationDelegateBase.getInstance()
        val shareDir = File(
            (appContext.externalCacheDir ?: appContext.cacheDir).absolutePath,
            "share"
        )
        // mkdirs returns false when the directory already exists. This guarantees clearDirectory
        // gets an existing directory.
        shareDir.mkdirs()
        shareDir.clearDirectory()
    }

    /** Opens a file descriptor for the given [uri] in the given [mode]; the caller closes it. */
    fun openFileDescriptor(uri: Uri, mode: String): Result<ParcelFileDescriptor> = resolver.openFileDescriptor(uri, mode)

    /** Deletes the given [images] through the resolver, passing each deleted uri to [onDeleted]. */
    suspend fun deleteImages(images: Array<out Image>, onDeleted: ((Uri) -> Unit)?): Result<Any?> {
        val resolver = resolver
        val uris = images.map { it.uri }.toTypedArray()
        return resolver.deleteUris(uris, onDeleted)
    }

    /** Writes a copy of [file] named [name] into the gallery; see MediaStoreRepository.writeFile. */
    suspend fun copyFile(file: File, name: String?): Image.Set? = resolver.writeFile(file, name)

    /**
     * Queries an image off the main thread and deletes it, passing its uri to [onDeleted].
     * Returns true if an image was found and deleted successfully.
     */
    suspend fun deleteFirstImage(onDeleted: ((Uri) -> Unit)?): Boolean {
        // When no image is found, false is returned before any delete is attempted.
        val image = withContext(Dispatchers.IO) {
            queryFirstImage(resolver)
        } ?: return false

        // Only whether the Result succeeded matters; its value is discarded.
        return deleteImages(arrayOf(image), onDeleted).isSuccess
    }
}

/** Deletes everything inside this directory and keeps the directory itself. */
private fun File.clearDirectory() = listFiles()?.forEach { it.deleteRecursively() }
