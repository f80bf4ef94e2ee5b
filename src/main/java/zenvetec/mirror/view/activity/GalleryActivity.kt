/*
 * Shows images from GalleryViewModel in a grid, with a selection mode for sharing and deleting.
 * onCreate either runs a migration and then loads, or asks for storage permission, whose grant
 * loads. The content-change notifier and most of the result launchers lead back to reloadImages.
 * currentMode holds the selection state, and only updateToolbar changes it, updating the bottom
 * panel and empty view with it. Images pushed through viewModel.addedImages are appended one at a
 * time by addImage.
 */
package zenvetec.mirror.view.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.AdsAvailability
import animation.lazyNone
import animation.registerDocumentLauncher
import animation.registerPickLauncher
import animation.setPushClickListeners
import app.callbacks.GalleryHolder
import app.dialogs.DeleteConfirmDialog
import app.dialogs.PermissionDialog
import app.migration.MigrationTask
import app.migration.ScopedStorageMigration
import app.permissions.PermissionPreferences
import app.recyclerview.animation.GridSpacingItemDecoration
import app.recyclerview.animation.SlideItemAnimator
import app.media.ShareHelper
import app.ui2.MainMenuPopup
import base.InterstitialActivity
import com.zenrolio.mirror.domain.entity.Image
import gallery.GalleryViewModel
import gallery2.GalleryAdapter
import gallery2.GalleryImage
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import operations.ImageOperations
import zenvetec.mirror.view.gallery.ImageViewerActivity
import zenvetec.mirror.view.gallery.ImagesContentChangeNotifier
import zenvetec.mirror.pro.R
import selection.ShowDialogCommand
import selection.ShowDialogCommand.BOTH_BUTTONS_VISIBLE
import selection.ShowDialogCommand.ONLY_DELETE_VISIBLE
import selection.ShowDialogCommand.ONLY_SHARE_VISIBLE
import selection.ShowDialogCommand.UNSELECTED
import java.util.ArrayList

open class GalleryActivity : InterstitialActivity() {
    /**
     * The launchers are created as fields, so they are registered before the activity starts, as
     * the Activity Result API requires.
     */
    private val pickMediaLauncher = registerPickLauncher { reloadImages() }

    private val shareResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            reloadImages()
        }
    }

    /**
     * The viewer's result reloads the grid when it reports deleted items (with RESULT_OK) or
     * rotated items (with either result). It is protected so the subclass launches its viewer
     * through the same handler.
     */
    protected val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val data = it.data
        @Suppress("DEPRECATION")
        if ((it.resultCode == RESULT_OK && data?.hasExtra("ITEMS_DELETED_IN_PREVIEW") == true) ||
            data?.getParcelableArrayListExtra<Parcelable>("ITEMS_ROTATED_IN_PREVIEW")?.isNotEmpty() == true
        ) reloadImages()
    }

    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) reloadImages()
    }

    /**
     * This receives the system confirmation for deletions that need one. The delete dialog hands
     * it to ImageOperations.delete.
     */
    private val deleteRequestLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            if (it.resultCode == RESULT_OK) {
                reloadImages()
            }
        }

    private val openDocumentLauncher = registerDocumentLauncher { reloadImages() }
    /**
     * These views are looked up on first use, so they must not be touched before setContentView in
     * onCreate.
     */
    private val adFrameLazy: Lazy<FrameLayout> =
        lazyNone { ActivityCompat.requireViewById<FrameLayout>(this, R.id.adFrame) }
    private val emptyViewLazy = lazyNone { ActivityCompat.requireViewById<ImageView>(this, R.id.emptyView) }
    private val backButtonLazy = lazyNone { ActivityCompat.requireViewById<ImageView>(this, R.id.back_button) }
    private val menuButtonLazy = lazyNone { ActivityCompat.requireViewById<ImageView>(this, R.id.menu_button) }
    private val actionBarTitleLazy =
        lazyNone { ActivityCompat.requireViewById<TextView>(this, R.id.action_bar_title) }
    private val galleryBottomPanelLazy =
        lazyNone { ActivityCompat.requireViewById<ViewGroup>(this, R.id.galleryBottomPanel) }
    private val shareBottomContainerLazy =
        lazyNone { ActivityCompat.requireViewById<ViewGroup>(this, R.id.shareBottomContainer) }
    private val deleteBottomContainerLazy =
        lazyNone { ActivityCompat.requireViewById<ViewGroup>(this, R.id.deleteBottomContainer) }
    private val recyclerViewLazy =
        lazyNone { ActivityCompat.requireViewById<RecyclerView>(this, R.id.recyclerView) }
    /**
     * This resolves the same view id as emptyViewLazy.
     */
    private val backgroundImageLazy =
        lazyNone { ActivityCompat.requireViewById<AppCompatImageView>(this, R.id.emptyView) }
    private val adapter = GalleryAdapter().apply {
        // The viewer gets the tapped position together with the whole current list.
        onItemClickListener = { position -> openViewer(position, ArrayList(images.map { it.image })) }
        // A long press starts selection mode; later changes update the count.
        onSelectionChangedListener = { count -> if (currentMode == UNSELECTED) updateToolbar(BOTH_BUTTONS_VISIBLE) else updateTitle(count) }
    }
    private val menuPopupLazy = lazy { MainMenuPopup(this, menuButton) }
    private val deleteDialogLazy = lazy {
        DeleteConfirmDialog(this).apply {
            // Deletes the selected images, passing reloadImages as the completion callback. The
            // toolbar leaves selection mode right away, without waiting for the deletion.
            onPositive = {
                ImageOperations.delete(this@GalleryActivity, adapter.selectedImages.map { it.image }, deleteRequestLauncher) { reloadImages() }
                updateToolbar(UNSELECTED)
            }
        }
    }
    private val permissionDialogLazy = lazy {
        PermissionDialog(this, PermissionPreferences.storagePermission, R.string.storage_permission_dialog_text, false).apply {
            onPositive = { permissionLauncher.launch(PermissionPreferences.storagePermission) }
        }
    }
    /**
     * Only updateToolbar writes this field. onBackPressed and the selection listener read it.
     */
    private var currentMode = UNSELECTED
    private val viewModel: GalleryViewModel by viewModels()
    private val migrationLazy = lazy { ScopedStorageMigration() }

    private val menuButton: ImageView
        get() = menuButtonLazy.value

    private val shareBottomContainer: ViewGroup
        get() = shareBottomContainerLazy.value

    private val deleteBottomContainer: ViewGroup
        get() = deleteBottomContainerLazy.value

    /**
     * This is the load in progress. It is cancelled when a new load starts, so an older result
     * cannot overwrite a newer one.
     */
    private var loadJob: Job? = null
    private var currentImage: GalleryImage? = null

    /**
     * Duplicates are detected by file name. A readability check still starts for an image not marked corrupted
     * even if it is already shown.
     */
    fun addImage(image: Image) {
        val item = GalleryImage(image, isImageCorrupted = image.isCorrupted)
        val fileName = item.image.fileName
        val images = adapter.images
        // Skip images that are already shown
        if (!images.map { it.image.fileName }.contains(fileName)) {
            // The new item goes at the end, so its position is the old size. With five images
            // shown, it is inserted at 5.
            val position = images.size
            images.add(item)
            adapter.notifyItemInserted(position)
            updateEmptyView()
        }
        val viewModel = viewModel
        if (!image.isCorrupted) {
            // The check runs in the view model's scope, so it is not cancelled when the activity
            // is recreated.
            viewModel.viewModelScope.launch { viewModel.checkReadable(image) }
        }
    }

    /**
     * With nothing selected, the menu stays available. Any selection hides the menu and shows the
     * count.
     */
    private fun updateTitle(count: Int) {
        actionBarTitleLazy.value.text = if (count == 0) {
            menuButton.isVisible = true
            getString(R.string.select_items)
        } else {
            menuButton.isVisible = false
            getString(R.string.selected_count, count.toString())
        }
    }

    /**
     * GalleryImageSetActivity overrides this. The lazy keeps a single migration object for each
     * activity instance.
     */
    open fun createMigration(): MigrationTask = migrationLazy.value

    fun reloadImages() {
        if (loadJob?.isActive == true) loadJob?.cancel()

        loadJob = lifecycleScope.launch {
            // loadImages suspends, and its result replaces the adapter's whole list.
            adapter.setImages(viewModel.loadImages())
            // Remembers the first image of the first load. finish() compares it to detect a
            // deletion.
            if (currentImage == null) currentImage = adapter.images.firstOrNull()
            // The empty view is refreshed here because the list may have changed from empty to
            // filled or back.
            updateEmptyView()
        }
    }

    /**
     * UNSELECTED hides only the outer panel and leaves the share and delete containers as they
     * were. Each selection mode sets both containers again.
     */
    private fun updateBottomPanel(mode: ShowDialogCommand) {
        when (mode) {
            ONLY_SHARE_VISIBLE -> {
                galleryBottomPanelLazy.value.isVisible = true
                shareBottomContainer.isVisible = true
                deleteBottomContainer.isVisible = false
            }
            BOTH_BUTTONS_VISIBLE -> {
                galleryBottomPanelLazy.value.isVisible = true
                shareBottomContainer.isVisible = true
                deleteBottomContainer.isVisible = true
            }
            ONLY_DELETE_VISIBLE -> {
                galleryBottomPanelLazy.value.isVisible = true
                shareBottomContainer.isVisible = false
                deleteBottomContainer.isVisible = true
            }
            UNSELECTED -> {
                galleryBottomPanelLazy.value.isVisible = false
            }
        }
    }

    private fun updateToolbar(mode: ShowDialogCommand) {
        when (mode) {
            UNSELECTED -> {
                backButtonLazy.value.setImageResource(R.drawable.ic_back_redist)
                menuButton.isVisible = true
                actionBarTitleLazy.value.text =
                    getString(R.string.gallery)
                // The adapter's selection mode is switched before updateEmptyView and updateTitle,
                // which both read adapter.selectedCount.
                adapter.setSelectionMode(false)
                updateEmptyView()
            }
            BOTH_BUTTONS_VISIBLE, ONLY_DELETE_VISIBLE, ONLY_SHARE_VISIBLE -> {
                // Entering a selection mode shows a close icon, and the title then comes from
                // updateTitle.
                backButtonLazy.value.setImageResource(R.drawable.ic_close_redist)
                adapter.setSelectionMode(true)
                updateEmptyView()
                updateTitle(adapter.selectedCount)
            }
        }
        // currentMode is written last, after the toolbar and panel already reflect the new mode.
        updateBottomPanel(mode)
        currentMode = mode
    }

    /**
     * Goes through shareResultLauncher, so a RESULT_OK from the share flow reloads the list.
     */
    open fun shareImages(vararg images: Image) {
        val uris = images
            .map { it.uri }
            .toTypedArray()
        val intent = ShareHelper.createShareIntent(this, "image/jpeg", *uris)
        intent.putExtra("allow_start_activity", true)
        shareResultLauncher.launch(intent)
    }

    /**
     * The viewer's answer arrives in resultLauncher, which decides whether to reload.
     */
    open fun openViewer(position: Int, images: ArrayList<Image>) {
        val intent = Intent(null, null, this, ImageViewerActivity::class.java)
        intent.putExtra("INTENT_EXTRA_POSITION", position)
        intent.putParcelableArrayListExtra("INTENT_EXTRA_IMAGES", ArrayList(images))
        resultLauncher.launch(intent)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        // The notifier is created before super.onCreate and gets the lifecycle. Every content
        // change it reports triggers a reload.
        ImagesContentChangeNotifier(this, { reloadImages() }, lifecycle)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery)

        if (PermissionPreferences.isGranted(PermissionPreferences.storagePermission)) {
            // The one-time storage migrations run first, so the grid shows what they bring in.
            lifecycleScope.launch {
                createMigration().execute(GalleryHolder(this@GalleryActivity))
                reloadImages()
            }
        } else {
            // Without the permission, nothing loads until the dialog's request is granted through
            // permissionLauncher.
            permissionDialogLazy.value.show()
        }

        // The grid has 3 columns, and the item decoration is given a spacing of 8.
        val layoutManager = GridLayoutManager(this, COLUMNS_COUNT)
        val decorator = GridSpacingItemDecoration(8)

        recyclerViewLazy.value.apply {
            adapter = this@GalleryActivity.adapter
            setLayoutManager(layoutManager)
            addItemDecoration(decorator)
            itemAnimator = SlideItemAnimator()
        }

        actionBarTitleLazy.value.setText(R.string.gallery)
        menuPopupLazy.value.setDeleteVisible(true)
        // The menu's share and delete entries each open selection mode with only the matching
        // button.
        menuPopupLazy.value.onShareClick = { updateToolbar(ONLY_SHARE_VISIBLE) }
        menuPopupLazy.value.onDeleteClick = { updateToolbar(ONLY_DELETE_VISIBLE) }

        backButtonLazy.value.setPushClickListeners { onBackPressed() }
        menuButton.setPushClickListeners {
            menuPopupLazy.value.show()
        }
        shareBottomContainer.setPushClickListeners {
            // Sharing uses the items flagged isSelected, while deleting uses
            // adapter.selectedImages.
            shareImages(*adapter.images.filter { it.isSelected }.map { it.image }.toTypedArray())
        }
        deleteBottomContainer.setPushClickListeners {
            deleteDialogLazy.value.show()
        }

        adFrameLazy.value.isVisible = AdsAvailability.isAvailable()
        // The background image is read only when the intent carries extras. getInt gives 0 if the
        // key is absent.
        intent.extras?.let {
            backgroundImageLazy.value.setImageResource(it.getInt("GALLERY_BACKGROUND_IMAGE_KEY"))
        }
        onContentReady()

        // Collection starts after the grid is set up and stops with the lifecycle scope.
        viewModel.addedImages
            .onEach { addImage(it) }
            .launchIn(lifecycleScope)
    }

    /**
     * An empty list shows the empty view and hides the menu. A list with no selection shows the
     * menu. During a selection, the menu is left as updateTitle set it.
     */
    private fun updateEmptyView() {
        if (adapter.images.isEmpty()) {
            emptyViewLazy.value.isVisible = true
            menuButton.isVisible = false
        } else if (adapter.selectedCount == 0) {
            menuButton.isVisible = true
            emptyViewLazy.value.isVisible = false
        } else {
            emptyViewLazy.value.isVisible = false
        }
    }

    final override fun finish() {
        // The flag is true when the first image URI differs from the one seen at the first load,
        // including when the list became empty. When both are null it is false.
        val currentLastImage = currentImage?.image?.uri
        val imageList = adapter.images.firstOrNull()?.image?.uri
        val lastItemDeleted = currentLastImage != imageList
        Intent().apply {
            putExtra("LAST_ITEM_DELETED", lastItemDeleted)
            setResult(RESULT_OK, this)
        }
        super.finish()
        // The fade transition is applied after super.finish so that it replaces the default exit
        // animation.
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out)
    }

    @Suppress("DEPRECATION")
    final override fun onBackPressed() {
        // An interstitial is requested on every back press, whether the press leaves the screen or
        // only ends selection mode.
        showInterstitial("Gallery")
        if (currentMode == UNSELECTED) {
            super.onBackPressed()
        } else {
            updateToolbar(UNSELECTED)
        }
    }

    companion object {
        private const val COLUMNS_COUNT = 3
        const val REQUEST_NONE = 0
    }
}
