/*
 * Walks an image cursor from the repository and reports each row through notifyImageSaved on the
 * main dispatcher. A null cursor ends load at once, and the cursor is closed afterwards.
 */
package app.media

import android.net.Uri
import android.provider.MediaStore
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the media list.
 */
class MediaCursorLoader(
    private val repository: MediaStoreRepository,
    private val onItem: (File) -> Boolean,
) {

    suspend fun load() {
        val cursor = repository.queryImages() ?: return
        cursor.use { c ->
            // Cache column indices.
            val idColumn = c.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID)
            // getColumnIndexOrThrow throws if the query lacks this column.
            val descriptionColumn =
                c.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DESCRIPTION)
            val displayNameColumn =
                c.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DISPLAY_NAME)

            while (c.moveToNext()) {
                val id = c.getLong(idColumn)
                // A null description or name becomes an empty string.
                val description = c.getString(descriptionColumn).orEmpty()
                // For example, id 42 gives EXTERNAL_CONTENT_URI with "/42" appended.
                val path = Uri.withAppendedPath(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    id.toString()
                )
                val title = c.getString(displayNameColumn).orEmpty()
                // Every row switches to Main and back.
                withContext(Dispatchers.Main) {
                    notifyImageSaved(
                        bucketDisplayName = description,
                        collector = onItem,
                        uri = path,
                        title = title,
                    )
                }
            }
        }
    }
}
