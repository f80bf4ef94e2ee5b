package app.migration

import app.callbacks.GalleryHolder

/**
 * A one-time move of the gallery's files to scoped storage.
 */
interface MigrationTask {
    suspend fun execute(holder: GalleryHolder)
}
