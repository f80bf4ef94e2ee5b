/*
 * Robolectric tests of saving and sharing a frozen picture. launchFrozen grants CAMERA plus any
 * extra permissions, launches MainActivity, taps freeze and waits 300 ms. saveAndOpenMenu then
 * saves and opens the dots menu. Results are read from the media store through savedSizes, from
 * app.lastIntent for shares, and from the stream behind the shared Uri. NewProcess.reset runs
 * after each test.
 */
package zenvetec.mirror.view.activity

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import android.view.View
import app.mirror.control.FrozenState
import app.permissions.PermissionPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import zenvetec.mirror.NewProcess
import zenvetec.mirror.RunApp

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainScreenSaveShareTest {
    private val app = RunApp()
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = NewProcess.reset()

    private fun launchFrozen(vararg permissions: String): MainActivity {
        // The spread passes the extra permissions along with CAMERA. With none given, only CAMERA
        // is granted.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, *permissions)
        val activity = app.launch() as MainActivity
        app.run("tap:freeze_play_pause")
        app.run("wait:300")
        return activity
    }

    /** The saved images' sizes in bytes, as the media store lists them. */
    private fun savedSizes(): List<Long> = context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID), null, null, null)!!.use {
        // generateSequence stops at the first null, which comes once moveToNext passes the last
        // row. toList runs the sequence while the cursor is still open.
        generateSequence { if (it.moveToNext()) it.getLong(0) else null }.map { id ->
            context.contentResolver.openInputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "$id"))!!.use { s -> s.readBytes().size.toLong() }
        }.toList()
    }

    @Test
    fun saveWritesFrozenPictureToMediaStore() {
        val activity = launchFrozen(PermissionPreferences.storagePermission)
        app.run("tap:save_button")
        // Saving completes after the tap returns, so imageSaved is polled within waitFor's limit
        // of 3 before the store is read.
        app.waitFor(3) { activity.imageSaved }
        val sizes = savedSizes()
        assertEquals(1, sizes.size)
        assertTrue(sizes[0] > 0)
        // The media store counts the date added in seconds.
        val added = context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.DATE_ADDED), null, null, null)!!.use { it.moveToFirst(); it.getLong(0) }
        // Both sides are in seconds: currentTimeMillis divided by 1000, minus DATE_ADDED, must be
        // under 60.
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - added) < 60)
        // The gallery button shows the saved picture (the camera stand-in's grey frame).
        app.waitFor(3) { app.onMain { activity.galleryButton.drawable } is BitmapDrawable }
        val pixel = app.onMain { (activity.galleryButton.drawable as BitmapDrawable).bitmap.let { it.getPixel(it.width / 2, it.height / 2) } }
        assertTrue(Color.red(pixel) in 0x84..0x8C && Color.green(pixel) == Color.red(pixel)) // JPEG keeps grey near 0x88
    }

    @Test
    fun saveWithoutStoragePermissionAsksForItAndSavesNothing() {
        launchFrozen()
        app.run("tap:save_button")
        // Without the storage grant a dialog must be showing and the media store must hold no
        // image.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertEquals(0, savedSizes().size)
    }

    @Test
    fun shareSendsFrozenPictureThroughFileProvider() {
        launchFrozen()
        app.run("tap:share_button")
        app.waitFor(3) { app.lastIntent != null }
        val chooser = app.lastIntent!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The untyped getParcelableExtra is deprecated, so the warning is suppressed here and for
        // the Uri below.
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION") val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The shared Uri must use the zenvetec.mirror.pro.files authority. Its stream must yield
        // at least one byte.
        assertEquals("zenvetec.mirror.pro.files", uri.authority)
        assertTrue(context.contentResolver.openInputStream(uri)!!.use { it.readBytes().isNotEmpty() })
    }

    /** Saved, the screen stays frozen on the picture; the dots menu opens. */
    private fun saveAndOpenMenu(): MainActivity {
        val activity = launchFrozen(PermissionPreferences.storagePermission)
        app.run("tap:save_button")
        app.waitFor(3) { activity.imageSaved }
        app.run("tap:menu_button")
        // After saving, the state must still be FrozenState and the overlay dialog's popup must be
        // showing.
        app.onMain { assertTrue(activity.stateManager.currentState is FrozenState && activity.stateManager.overlayDialog.popup.isShowing) }
        return activity
    }

    @Test
    fun dotsMenuSharesTheSavedPicture() {
        saveAndOpenMenu()
        app.run("tap:share_item")
        app.waitFor(3) { app.lastIntent != null }
        assertEquals(Intent.ACTION_CHOOSER, app.lastIntent!!.action)
    }

    @Test
    fun dotsMenuDeletesTheSavedImage() {
        val activity = saveAndOpenMenu()
        // The delete item must be VISIBLE after a save and GONE once the image is deleted.
        val delete = activity.stateManager.overlayDialog.deleteItem
        app.onMain { assertEquals(View.VISIBLE, delete.visibility) }
        app.run("tap:delete_item")
        app.waitFor(3) { runCatching { savedSizes().isEmpty() }.getOrDefault(false) } // the row may go while it is read
        // This runs after the poll has seen an empty store, so a timeout still fails here with the
        // count.
        assertEquals(0, savedSizes().size)
        app.onMain { assertEquals(View.GONE, delete.visibility) }
    }
}
