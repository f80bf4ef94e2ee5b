/*
 * Shows a list of Image items full screen in a pager, starting at an initial index, with rotate,
 * menu and back buttons. onCreate sets the layout, launches pager setup and pushes the starting
 * image into the view model's emitter. Collectors on that emitter and on the rotation flow then
 * keep the rotate button and the current page in step. Both exits return the view model's rotated
 * items, and the OK result also lists the current image as deleted.
 */
package zenvetec.mirror.view.gallery

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.viewpager.widget.ViewPager

import animation.lazyNone
import animation.setPushClickListeners


import app.callbacks.ResultCallback
import app.logging2.Logs

import base.BaseActivity

import com.zenrolio.mirror.domain.entity.Image

import gallery.ActivityViewLookup
import gallery.ActivityViewLookupB
import gallery.ActivityViewLookupC
import gallery.ActivityViewLookupD
import gallery.ImageViewerViewModel
import gallery.PagerSetup
import gallery.ScreenSlidePagerAdapter
import gallery.ViewerAction

import gallery2.ImagesPagerAdapter

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import zenvetec.mirror.pro.R

import fragments.PreviewFragment
import preview.ImagePreviewFragment

open class ImageViewerActivity : BaseActivity() {

    companion object

    internal val viewModel: ImageViewerViewModel by viewModels()

    internal val viewPager: ViewPager by lazyNone<ViewPager>(ActivityViewLookup(this@ImageViewerActivity, R.id.full_image_viewer))

    internal val rotateButton: ImageButton by lazyNone<ImageButton>(ActivityViewLookupB(this@ImageViewerActivity, R.id.rotate_btn))

    internal val menuButton: ImageView by lazyNone<ImageView>(ActivityViewLookupC(this@ImageViewerActivity, R.id.menu_button))

    private val backButton: ImageView by lazyNone<ImageView>(ActivityViewLookupD(this@ImageViewerActivity, R.id.back_button))

    internal val menuPopup by lazy(ViewerAction(this@ImageViewerActivity, 8))

    internal val deleteDialog by lazy(ViewerAction(this@ImageViewerActivity, 10))

    /**
     * Registered during construction, because the result API requires registration before the
     * activity starts.
     */
    internal val resultLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), ResultCallback(this, 1))

    /**
     * Computed once on first read and cast; a value of another type throws there.
     */
    @Suppress("UNCHECKED_CAST")
    internal val images: List<Image> by lazy { ViewerAction(this@ImageViewerActivity, 3)() as List<Image> }

    internal val initialIndex: Int by lazy { ViewerAction(this@ImageViewerActivity, 7)() as Int }
    private val fragmentListener = ViewerAction(this@ImageViewerActivity, 0)
    internal var systemUiDimmed = false

    /**
     * The copy made from the first intent keeps the rotated items and adds the current page's
     * image as the only deleted item. The log event is picked after finish() by the type of page
     * still shown.
     */
    fun finishWithResult() {
        Intent().apply {
            putParcelableArrayListExtra("ITEMS_ROTATED_IN_PREVIEW", ArrayList(viewModel.rotatedItems))
        }.let { intentWithoutDeletedImages ->
            Intent(intentWithoutDeletedImages).apply {
                putParcelableArrayListExtra(
                    "ITEMS_DELETED_IN_PREVIEW",
                    arrayListOf(getCurrentPreviewFragment().getImage())
                )
            }
        }.let {
            setResult(RESULT_OK, it)
            finish()
        }.let {
            if (getCurrentPreviewFragment() is ImagePreviewFragment) {
                Logs.logMessage("PreviewImageDotsMenuDeleteClick")
            } else {
                Logs.logMessage("Preview3dDotsMenuDeleteClick")
            }
        }
    }

    /**
     * Only ImagePreviewFragment pages get the listener, so one ViewerAction instance serves all of
     * them.
     */
    final override fun onAttachFragment(
        fragment: Fragment
    ) = super.onAttachFragment(fragment).let {
        if (fragment is ImagePreviewFragment) {
            fragment.also {
                it.listener = fragmentListener
            }
        }
    }

    /**
     * Throws when the pager has no adapter yet, which is why the rotation collector checks for one
     * first.
     */
    fun getCurrentPreviewFragment(): PreviewFragment = (viewPager.adapter as ScreenSlidePagerAdapter).fragments[viewPager.currentItem]

    final override fun onBackPressed() {
        // Even on cancel the caller gets the rotated items; the result must be set before
        // super.onBackPressed finishes the activity.
        Intent().apply {
            putParcelableArrayListExtra("ITEMS_ROTATED_IN_PREVIEW", ArrayList(viewModel.rotatedItems))
        }.also {
            setResult(RESULT_CANCELED, it)
        }
        super.onBackPressed()
    }

    final override fun onCreate(
        savedInstanceState: Bundle?
    ): Unit = super.onCreate(savedInstanceState).let {
        // Window features must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_gallery_image_viewer)
        // With no images, no pager is set up and no starting image is emitted.
        if (!images.isNullOrEmpty()) {
            lifecycleScope.launch { PagerSetup(this@ImageViewerActivity).run() }
            viewModel.viewModelScope.launch { viewModel.currentImageEmitter.emit(images[initialIndex]) }
        }
        // getOrNull hides the button for an empty list or an out-of-range index instead of
        // throwing.
        rotateButton.visibility = if (images.getOrNull(initialIndex) is Image.Single) View.VISIBLE else View.GONE
        rotateButton.setPushClickListeners(ViewerAction(this, 4)::performAction)
        menuButton.setPushClickListeners(ViewerAction(this, 5)::performAction)
        backButton.setPushClickListeners(ViewerAction(this, 6)::performAction)
        // Both collectors run in lifecycleScope and stop when the activity is destroyed. The
        // rotate button shows for readable singles; a new rotation reloads the page shown.
        viewModel.currentImageEmitter.onEach { rotateButton.isVisible = it is Image.Single && !it.isCorrupted }.launchIn(lifecycleScope)
        viewModel.currentImageRotationDegrees.onEach { if (viewPager.adapter != null) getCurrentPreviewFragment().refresh() }.launchIn(lifecycleScope)
    }

    /**
     * Gives one page per image, in list order; getCurrentPreviewFragment casts back to this
     * adapter type.
     */
    override fun createPagerAdapter(): ScreenSlidePagerAdapter = ImagesPagerAdapter(supportFragmentManager, images)
}
