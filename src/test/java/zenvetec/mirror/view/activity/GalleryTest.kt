/*
 * Exercises the gallery screens end to end through RunApp. galleryWithTwoPhotos launches the main
 * activity with storage and camera granted, saves photos through ShareManager.resolver and opens
 * the gallery from the main screen's button. Tests then drive the grid (a GalleryAdapter in a
 * RecyclerView), selection mode, deletion through the media store confirmation, sharing through
 * the chooser intent, the image and 3D-set viewers, and grid reloads after media changes. Loading
 * and saving finish after a step returns, so checks poll with await or waitFor instead of
 * asserting at once. The main activity is kept in a field because saveSet, exists and some
 * assertions read it.
 */
package zenvetec.mirror.view.activity

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.widget.SeekBar
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.media.ImageConstants
import recordpreview.Preview3dFragment
import java.io.File
import zenvetec.mirror.view.gallery.ImageViewerActivity
import androidx.test.core.app.ApplicationProvider
import app.media.ShareManager
import gallery2.GalleryAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
    /**
     * JUnit builds a new instance for each test method, so every test starts with an empty RunApp
     * activity stack.
     */
    private val app = RunApp()
    /**
     * Set only by galleryWithTwoPhotos. A test that launches the app some other way must not read
     * it.
     */
    private lateinit var main: MainActivity

    @After
    fun tearDown() = NewProcess.reset()


    /**
     * Fails the test at once if the save fails. The 40×30 size matters to the rotate test, which
     * waits for the width to become 30.
     */
    private fun savePhoto() = assertTrue(ShareManager.resolver.saveBitmap(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)))

    /** A 3D set of at least three frames, oldest in the gallery: recorded and saved on the main screen, then back to the mirror. */
    private fun saveSet() {
        // "3D" is found by its text, not an id, through RunApp's fallback for list items.
        app.run("tap:3D")
        app.run("tap:freeze_play_pause")
        // Records until at least three frames are counted, so the saved set has enough frames for
        // the viewer tests.
        app.waitFor { main.counter >= 3 }
        app.run("tap:freeze_play_pause")
        app.waitFor { main.rotatedPreviewImage.recordedFiles.isNotEmpty() }
        app.run("tap:save_button")
        // Compares with true, so the wait also covers the time before saveJob exists.
        app.waitFor { main.saveJob?.isCompleted == true }
        app.run("back")
        // Keeps the set's second-based file name from matching the first photo saved right after.
        Thread.sleep(1100)
    }

    /** Storage granted, two photos saved through the app's repository (a second apart, as file names count seconds), gallery opened. */
    private fun galleryWithTwoPhotos(withSet: Boolean = false): GalleryImageSetActivity {
        // Granted before launch, so no permission dialog gets in the way.
        // galleryButtonAsksStorageThenShowsEmptyState covers the case where one does.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        main = app.launch() as MainActivity
        if (withSet) saveSet()
        repeat(2) {
            if (it > 0) Thread.sleep(1100)
            savePhoto()
        }
        app.run("tap:gallery_button_container_old")
        val gallery = app.top() as GalleryImageSetActivity
        // Polls until at least two rows are laid out, and fails after 5 seconds.
        app.await(5) { grid(gallery).childCount >= 2 }
        return gallery
    }

    private fun grid(gallery: GalleryImageSetActivity) = gallery.findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * The adapter's images in grid order. With newest first, index 0 is the newest.
     */
    private fun images(gallery: GalleryImageSetActivity) = app.onMain { (grid(gallery).adapter as GalleryAdapter).images.map { it.image } }

    /**
     * A row that still exists answers the query with exactly one row.
     */
    private fun exists(uri: Uri) = main.contentResolver.query(uri, null, null, null, null)!!.use { it.count == 1 }

    @Test
    fun galleryButtonAsksStorageThenShowsEmptyState() {
        app.launch()
        app.run("tap:gallery_button_container_old")
        val gallery = app.top()
        assertTrue(gallery is GalleryImageSetActivity)
        // The app's own explanation dialog comes first. The grant step then answers the permission
        // request the activity made last.
        app.run("tap:positive_button")
        app.run("grant:READ_MEDIA_IMAGES")
        val empty = gallery.findViewById<ImageView>(R.id.emptyView)
        app.await(5) { empty.visibility == View.VISIBLE }
        app.onMain { assertNotNull(empty.drawable) }
    }

    @Test
    fun gridListsSavedPhotosNewestFirst() {
        val gallery = galleryWithTwoPhotos()
        app.onMain {
            val names = (grid(gallery).adapter as GalleryAdapter).images.map { it.image.fileName }
            // File names count up with the time, so newest-first order equals descending name
            // order.
            assertEquals(names.sortedDescending(), names)
            assertEquals(View.GONE, gallery.findViewById<View>(R.id.emptyView).visibility)
        }
    }

    @Test
    fun longPressStartsSelectionTapsToggleBackLeaves() {
        val gallery = galleryWithTwoPhotos()
        val adapter = grid(gallery).adapter as GalleryAdapter
        // The long press starts selection with the first item. Tapping the second brings the count
        // to 2, and tapping the first again brings it to 1.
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
        // In selection mode, back only leaves the selection and keeps the gallery open.
        app.run("back")
        app.onMain {
            assertEquals(View.GONE, gallery.findViewById<View>(R.id.galleryBottomPanel).visibility)
            assertEquals(0, adapter.selectedCount)
            assertTrue(app.top() === gallery && !gallery.isFinishing)
        }
    }

    @Test
    fun deleteSelectedAfterConfirmReloadsAndTellsMainScreen() {
        val gallery = galleryWithTwoPhotos()
        val (newest, older) = images(gallery)
        // Set true first, so the later check can see the delete flow clear it on the main screen.
        app.onMain { main.imageSaved = true; grid(gallery).getChildAt(0).performLongClick() }
        app.run("tap:deleteBottomContainer")
        app.run("tap:positive_button")
        // Allow deletes the confirmed items, then delivers RESULT_OK to the gallery.
        app.run("media:allow")
        app.await(5) { grid(gallery).childCount == 1 }
        assertFalse(exists(newest.uri))
        assertEquals(listOf(older), images(gallery))
        app.run("back")
        assertFalse(main.imageSaved)
    }

    @Test
    fun shareSelectedSendsPhotosAndSetsAsVideos() {
        // The set is saved before the photos, so it sorts last. That gives three items: two
        // photos, then the set at index 2.
        val gallery = galleryWithTwoPhotos(withSet = true)
        app.await(5) { grid(gallery).childCount == 3 }
        app.onMain { grid(gallery).getChildAt(0).performLongClick(); grid(gallery).getChildAt(2).performClick() }
        app.run("tap:shareBottomContainer")
        app.await(5) { app.lastIntent?.action == Intent.ACTION_CHOOSER }
        @Suppress("DEPRECATION") val send = app.lastIntent!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        // One stream per selected item, in grid order: the newest photo, then the set as an mp4.
        val (photo, video) = @Suppress("DEPRECATION") send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(images(gallery)[0].uri, photo)
        // A non-zero number of readable bytes shows the mp4 was actually written.
        assertTrue(video.path!!.endsWith(".mp4") && main.contentResolver.openInputStream(video)!!.use { it.available() } > 0)
    }

    @Test
    fun gridAnimatorTellsWhenItsAddAndMoveSpringsEnd() {
        val gallery = galleryWithTwoPhotos()
        val animator = grid(gallery).itemAnimator as DefaultItemAnimator
        // View holders of the first two laid-out rows, for animating by hand.
        val (first, second) = app.onMain { List(2) { grid(gallery).getChildViewHolder(grid(gallery).getChildAt(it)) } }
        var finished = 0
        app.onMain {
            animator.animateAdd(first)
            animator.runPendingAnimations()
            // isRunning with a listener calls back once the running animations end, or at once if
            // none are running. finished counts those callbacks.
            animator.isRunning { finished++ }
        }
        app.await(5) { finished == 1 }
        app.onMain {
            // A move of 50 pixels down, so the animator runs a real translation.
            animator.animateMove(second, 0, 0, 0, 50)
            animator.runPendingAnimations()
            animator.isRunning { finished++ }
        }
        app.await(5) { finished == 2 }
    }

    @Test
    fun setViewerPlaysPausesSeeksAndSharesTheVideo() {
        val gallery = galleryWithTwoPhotos(withSet = true)
        app.await(5) { grid(gallery).childCount == 3 }
        app.onMain { grid(gallery).getChildAt(2).performClick() }
        // A click made through onMain skips RunApp's settle. Calling settle here puts the started
        // viewer activity on the stack so top() returns it.
        app.settle()
        val viewer = app.top() as ImageSetViewerActivity
        app.await(5) { viewer.findViewById<ViewPager>(R.id.full_image_viewer).adapter != null }
        val page = app.onMain { viewer.getCurrentPreviewFragment() as Preview3dFragment }
        app.await(5) { page.frames.size >= 3 }
        app.run("tap:play_pause_button_playback")
        // 400 ms of running looper lets playback move past the first frame.
        app.run("wait:400")
        assertTrue(page.previewPlayer.value.isPlaying && page.rotatedImageView.value.currentIndex > 0)
        app.run("tap:play_pause_button_playback")
        assertFalse(page.previewPlayer.value.isPlaying)
        // Setting the progress from code has to move the frame index too, not just a drag.
        app.onMain { page.requireView().findViewById<SeekBar>(R.id.seek_bar_playback).progress = 2 }
        assertEquals(2, page.rotatedImageView.value.currentIndex)
        app.run("tap:menu_button")
        app.run("tap:share_item")
        app.await(5) { app.lastIntent?.action == Intent.ACTION_CHOOSER }
        @Suppress("DEPRECATION")
        assertEquals("video/mp4", app.lastIntent!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
    }

    @Test
    fun viewerOpensAtTappedImageSwipesRotatesSharesAndGridReloads() {
        val gallery = galleryWithTwoPhotos()
        val shown = images(gallery)
        // Taps the older photo, so the check below shows the viewer opened at the tapped image
        // rather than at the first one.
        app.onMain { grid(gallery).getChildAt(1).performClick() }
        app.settle()
        val viewer = app.top() as ImageViewerActivity
        app.await(5) { viewer.findViewById<ViewPager>(R.id.full_image_viewer).adapter != null }
        assertEquals(shown[1], app.onMain { viewer.getCurrentPreviewFragment().getImage() })
        app.run("tap:rotate_btn")
        // Rotation rewrites the stored 40×30 photo, so its width becomes 30 once the file is
        // saved.
        app.await(5) { BitmapFactory.decodeStream(main.contentResolver.openInputStream(shown[1].uri)).width == 30 }
        // Tapping the page switches the system bars to low profile.
        app.onMain { viewer.getCurrentPreviewFragment().requireView().performClick() }
        assertEquals(View.SYSTEM_UI_FLAG_LOW_PROFILE, viewer.window.decorView.systemUiVisibility)
        // Moving to page 0 means the share below must carry the newest photo.
        app.onMain { viewer.findViewById<ViewPager>(R.id.full_image_viewer).currentItem = 0 }
        app.run("tap:menu_button")
        app.run("tap:share_item")
        @Suppress("DEPRECATION")
        assertEquals(shown[0].uri, app.lastIntent!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        // Keeps the current item objects. Back must reload the grid with new objects, checked by
        // identity, not equality.
        val before = app.onMain { (grid(gallery).adapter as GalleryAdapter).images.toList() }
        app.run("back")
        app.await(5) { (grid(gallery).adapter as GalleryAdapter).images.none { new -> before.any { it === new } } }
    }

    @Test
    fun viewerDeletesShownImageAfterConfirmAndGridReloads() {
        val gallery = galleryWithTwoPhotos()
        val (newest, older) = images(gallery)
        app.onMain { grid(gallery).getChildAt(0).performClick() }
        app.settle()
        app.run("tap:menu_button")
        app.run("tap:delete_item")
        app.run("tap:positive_button")
        app.run("media:allow")
        // After the delete is confirmed, the viewer finishes and the gallery is on top again.
        assertTrue(app.top() === gallery)
        app.await(5) { grid(gallery).childCount == 1 }
        assertFalse(exists(newest.uri))
        assertEquals(listOf(older), images(gallery))
    }

    @Test
    fun gridReloadsOnMediaChangesMadeWhileAway() {
        val gallery = galleryWithTwoPhotos()
        // Home stops the gallery. The photo is saved while it is stopped, and reopen resumes it,
        // so the reload has to come from the media change.
        app.run("home")
        Thread.sleep(1100)
        savePhoto()
        app.run("reopen")
        app.await(5) { grid(gallery).childCount == 3 }
    }

    @Test
    fun migrationAddsThumbnailsOfTheOldVersionsSets() {
        // A set in the folder layout used before: a timestamped directory holding numbered frames.
        // The migration is expected to add a thumbnail named after the directory plus "m.jpg",
        // making three grid items.
        val old = File(Environment.getExternalStorageDirectory(), "${ImageConstants.appName}/mir_20200101_120000/0000.jpg")
        old.parentFile!!.mkdirs()
        old.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val gallery = galleryWithTwoPhotos()
        app.await(5) { grid(gallery).childCount == 3 }
        assertTrue(images(gallery).any { it.fileName == "mir_20200101_120000m.jpg" })
    }
}
