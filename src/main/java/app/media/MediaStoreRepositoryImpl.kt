/*
 * Deletes each uri in turn on the IO dispatcher and calls onDeleted for each uri whose delete
 * removed at least one row, wrapping the outcome in a Result; updateValues does nothing.
 */
package app.media

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaStoreRepositoryImpl(
    contentResolver: ContentResolver
) : MediaStoreImageStore(contentResolver) {
    private val resolver = contentResolver

    override suspend fun deleteUris(uris: Array<Uri>, onDeleted: ((Uri) -> Unit)?): Result<Unit> {
        // A throwable from a delete or from onDeleted, cancellation included, stops the loop and
        // comes back as a failure, while the earlier uris stay deleted.
        return try {
            for (uri in uris) {
                val count = withContext(Dispatchers.IO) { resolver.delete(uri, null, null) }
                // A count of 0 means nothing matched, so no callback runs.
                if (count > 0) {
                    onDeleted?.invoke(uri)
                }
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override fun updateValues(uri: Uri, values: ContentValues) {
        // Values are not written back in this implementation.
    }
}
