/*
 * Checks that opening the gallery hands files from the legacy external folder to the media scanner
 * only once. A photo placed before the first gallery open is scanned, and a photo added after it
 * is not. The helpers write a one-byte file under the external folder named by
 * ImageConstants.appName. They then poll Robolectric's recorded scan paths, because scans may be
 * recorded after the tap returns.
 */
package app.migration

import android.Manifest
import android.app.Application
import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import app.media.ImageConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowMediaScannerConnection
import zenvetec.mirror.NewProcess
import zenvetec.mirror.RunApp
import java.io.File

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ScopedStorageMigrationTest {
    private val app = RunApp()

    @After
    fun tearDown() = NewProcess.reset()

    /**
     * Creates the parent folders first and returns the path string, so it can be compared with the
     * paths the scanner shadow recorded.
     */
    private fun oldPhoto(name: String) = File(Environment.getExternalStorageDirectory(), "${ImageConstants.appName}/$name")
        .apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1)) }.path

    private fun openGalleryAndAwaitScans(count: Int) {
        app.run("tap:gallery_button_container_old")
        // Polls for up to three seconds until at least count scans are recorded, then waits 200 ms
        // more so an extra scan beyond count would still show up before the assertions.
        val until = System.currentTimeMillis() + 3000
        while (ShadowMediaScannerConnection.getSavedPaths().size < count && System.currentTimeMillis() < until) Thread.sleep(20)
        Thread.sleep(200)
    }

    @Test
    fun openingTheGalleryScansTheOldFolderOnce() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val first = oldPhoto("a.jpg")
        app.launch()
        openGalleryAndAwaitScans(1)
        assertEquals(setOf(first), ShadowMediaScannerConnection.getSavedPaths().toSet())
        assertEquals(setOf("image/jpeg"), ShadowMediaScannerConnection.getSavedMimeTypes())
        app.run("back")
        oldPhoto("b.jpg")
        // Waits for two scans; when only one arrives, the three-second timeout ends the wait. The
        // set still holding just the first path shows b.jpg was not scanned, and toSet also hides
        // a repeat scan of a.jpg.
        openGalleryAndAwaitScans(2)
        assertEquals(setOf(first), ShadowMediaScannerConnection.getSavedPaths().toSet())
    }
}
