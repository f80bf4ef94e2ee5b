package app.migration

import android.media.MediaScannerConnection
import android.os.Environment
import app.callbacks.GalleryHolder
import app.media.ImageConstants
import app.media.relativePath
import com.zenrolio.foundation.android.ApplicationDelegateBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Makes the single frames saved under the old app folder visible to the media store, once.
 */
open class ScopedStorageMigration : MigrationTask {

    override suspend fun execute(holder: GalleryHolder) {
        val settings = ApplicationDelegateBase.getSettings()
        if (settings.getBoolean("IS_SCOPED_STORAGE_MIGRATION_SINGLE_FRAMES_PERFORMED_KEY", false)) return
        // The flag is stored before scanning, so the migration runs only once.
        settings.putBoolean("IS_SCOPED_STORAGE_MIGRATION_SINGLE_FRAMES_PERFORMED_KEY", true)
        // Scanning runs on the IO dispatcher; a scan that fails partway is not retried.
        withContext(Dispatchers.IO) {
            // Each file gets its own scanFile call; every path is declared as JPEG, whatever its
            // extension. scanFile returns at once.
            oldAppFolder().walk().filter { it.isFile }.forEach {
                MediaScannerConnection.scanFile(ApplicationDelegateBase.getInstance(), arrayOf(it.path), arrayOf("image/jpeg"), null)
            }
        }
    }

    /** The 3D set folders under the old app folder, in no particular order. */
    fun listScannedDirectories(): List<File> = oldAppFolder().listFiles()?.filter { it.isDirectory } ?: emptyList()

    /** The files already in the app's public picture folder. */
    fun loadThumbnailFiles(): List<File> =
        File(Environment.getExternalStorageDirectory(), relativePath).listFiles()?.filter { it.isFile } ?: emptyList()

    private fun oldAppFolder() = File(Environment.getExternalStorageDirectory().path, ImageConstants.appName)
}
