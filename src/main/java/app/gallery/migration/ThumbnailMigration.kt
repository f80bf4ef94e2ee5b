/*
 * Creates a thumbnail for each scanned directory that lacks one, after the base scoped-storage
 * migration step. execute runs the parent step, then migrateThumbnails, which returns early once a
 * stored settings flag is true. Otherwise it derives each directory's expected thumbnail name and
 * picks an image from every directory whose name is missing. It copies that image under the
 * derived name and passes the copy to the holder's activity.
 */
package app.gallery.migration

import app.callbacks.GalleryHolder
import app.media.ShareManager
import app.migration.ScopedStorageMigration
import com.zenrolio.foundation.android.ApplicationDelegateBase
import com.zenrolio.mirror.domain.entity.Image
import beltavel.selectImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class ThumbnailMigration : ScopedStorageMigration() {
    
    override suspend fun execute(holder: GalleryHolder) {
        super.execute(holder)

        migrateThumbnails(holder)
    }

    suspend fun hasAllThumbnails(): Boolean {
        val directoriesFiles : List<File> = withContext(Dispatchers.IO) {
            listScannedDirectories()
        }

        // Each directory's thumbnail is named after the directory, without ".jpg", plus "m.jpg"
        val directoriesThumbnailsNames = directoriesFiles.map { it.name.removeSuffix(".jpg") + "m.jpg" }

        val thumbnails : List<File> = withContext(Dispatchers.IO) {
            loadThumbnailFiles()
        }

        val thumbnailsNames = thumbnails.map { it.name }

        // True when every derived name is present; with no directories the list is empty, so this
        // returns true and the flag gets set.
        return thumbnailsNames.containsAll(directoriesThumbnailsNames)
    }

    suspend fun migrateThumbnails(holder: GalleryHolder) {
        if (ApplicationDelegateBase.getSettings().getBoolean("IS_SCOPED_STORAGE_MIGRATION_3D_SET_PERFORMED_KEY", false)) return

        val hasAllThumbnails = hasAllThumbnails()
        // The flag only stops later calls; this run still continues to the scan below.
        if(hasAllThumbnails) {
            ApplicationDelegateBase.getSettings().putBoolean("IS_SCOPED_STORAGE_MIGRATION_3D_SET_PERFORMED_KEY", true)
        }

        val thumbnails: List<File> = withContext(Dispatchers.IO) {
            loadThumbnailFiles()
        }

        val directories : List<File> = withContext(Dispatchers.IO) {
            listScannedDirectories()
        }

        val filesToMigrate = directories.filter {
            // A directory "trip" expects "tripm.jpg", and "a.jpg" expects "am.jpg".
            val fileName = it.name.removeSuffix(".jpg") + "m.jpg"
            !thumbnails.map{ it.name }.contains(fileName)
        }

        val dirs = filesToMigrate.filter { it.isDirectory }

        for (dir in dirs) {
            val photos : List<File> = dir.listFiles()?.toList() ?: emptyList()
            if(photos.isEmpty()) continue

            val selectedImage = withContext(Dispatchers.IO) {
                selectImage(photos, randomize = false)
            } ?: continue

            val fileName = dir.name.removeSuffix(".jpg") + "m.jpg"

            val copiedFile: Image.Set? =
                ShareManager.copyFile(selectedImage, fileName)

            // A null copy adds nothing, so that directory is picked again on the next run.
            copiedFile?.let {
                holder.activity.addImage(it)
            }
        }
    }
}
