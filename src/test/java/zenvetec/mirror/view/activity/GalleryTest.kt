package zenvetec.mirror.view.activity

import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.media.ShareManager
import gallery2.GalleryAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import zenvetec.mirror.NewProcess
import zenvetec.mirror.RunApp
import zenvetec.mirror.pro.R

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GalleryTest {
    private val app = RunApp()

    @After
    fun tearDown() = NewProcess.reset()

    /** The grid loads on a background thread: lets the main looper run until [done] holds (5 s at most). */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!app.onMain(done)) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            app.settle()
        }
    }

    /** Storage granted, two photos saved through the app's repository (a second apart, as file names count seconds), gallery opened. */
    private fun galleryWithTwoPhotos(): GalleryImageSetActivity {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        app.launch()
        repeat(2) {
            if (it > 0) Thread.sleep(1100)
            assertTrue(ShareManager.resolver.saveBitmap(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)))
        }
        app.run("tap:gallery_button_container_old")
        val gallery = app.top() as GalleryImageSetActivity
        awaitMain { grid(gallery).childCount == 2 }
        return gallery
    }

    private fun grid(gallery: GalleryImageSetActivity) = gallery.findViewById<RecyclerView>(R.id.recyclerView)

    @Test
    fun galleryButtonAsksStorageThenShowsEmptyState() {
        app.launch()
        app.run("tap:gallery_button_container_old")
        val gallery = app.top()
        assertTrue(gallery is GalleryImageSetActivity)
        app.run("tap:positive_button")
        app.run("grant:READ_MEDIA_IMAGES")
        val empty = gallery.findViewById<ImageView>(R.id.emptyView)
        awaitMain { empty.visibility == View.VISIBLE }
        app.onMain { assertNotNull(empty.drawable) }
    }

    @Test
    fun gridListsSavedPhotosNewestFirst() {
        val gallery = galleryWithTwoPhotos()
        app.onMain {
            val names = (grid(gallery).adapter as GalleryAdapter).images.map { it.image.fileName }
            assertEquals(names.sortedDescending(), names)
            assertEquals(View.GONE, gallery.findViewById<View>(R.id.emptyView).visibility)
        }
    }

    @Test
    fun longPressStartsSelectionTapsToggleBackLeaves() {
        val gallery = galleryWithTwoPhotos()
        val adapter = grid(gallery).adapter as GalleryAdapter
        app.onMain { grid(gallery).getChildAt(0).performLongClick() }
        app.onMain {
            assertEquals(View.VISIBLE, gallery.findViewById<View>(R.id.galleryBottomPanel).visibility)
            assertEquals(View.VISIBLE, gallery.findViewById<View>(R.id.shareBottomContainer).visibility)
            assertEquals(View.VISIBLE, gallery.findViewById<View>(R.id.deleteBottomContainer).visibility)
            grid(gallery).getChildAt(1).performClick()
            assertEquals(2, adapter.selectedCount)
            grid(gallery).getChildAt(0).performClick()
            assertEquals(1, adapter.selectedCount)
        }
        app.run("back")
        app.onMain {
            assertEquals(View.GONE, gallery.findViewById<View>(R.id.galleryBottomPanel).visibility)
            assertEquals(0, adapter.selectedCount)
            assertTrue(app.top() === gallery && !gallery.isFinishing)
        }
    }
}
