/*
 * Drives the main camera screen's UI. It owns one instance of each mode state, tracks the active
 * one in currentState and builds its popups and dialogs lazily through ControllerAction. The mode
 * methods and showFilterPanel fade activity views in or out, mostly through animateViews. They
 * also switch the shutter icon and enablement, auto-capture and the drawer lock. expandTouchArea
 * enlarges a button's hit area once layout has happened.
 */
package app.mirror.control

import actions.ViewAction
import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import animation.ViewFadeListener
import app.common.DialogHelper
import app.dialogs.DeleteConfirmDialog
import app.media.ShareManager
import zenvetec.mirror.pro.R
import zenvetec.mirror.view.activity.MainActivity
import zenvetec.mirror.view.custom.ShutterButton
import app.ui2.MainMenuPopup

class MainScreenController(
    @JvmField val activity: MainActivity
) {

    /**
     * The five states are built eagerly and each receives this controller, so currentState can
     * move among them.
     */
    @JvmField val mirrorState = MirrorState(this)
    @JvmField val mirror3dState = Mirror3dState(this)
    @JvmField val frozenState = FrozenState(this)
    @JvmField val recordingState = RecordingState(this)
    @JvmField val postRecordingState = PostRecordingState(this)

    /**
     * Built on first access, and case 2 anchors it to activity.menuButton, so that view is read at
     * that moment.
     */
    val overlayDialog: MainMenuPopup by lazy {
        ControllerAction(this, 2).invoke() as MainMenuPopup
    }

    val howToDialog1: DialogHelper by lazy {
        ControllerAction(this, 3).invoke() as DialogHelper
    }

    val howToDialog2: DialogHelper by lazy {
        ControllerAction(this, 4).invoke() as DialogHelper
    }

    /**
     * Case 7 yields the save/discard confirm dialog, whose buttons send save or discard events to
     * currentState.
     */
    val saveDialog: DeleteConfirmDialog by lazy {
        ControllerAction(this, 7).invoke() as DeleteConfirmDialog
    }

    @JvmField var filterPanelShown = false

    /**
     * Every assignment goes through StateChangeObserver; the initial state is mirrorState.
     */
    var currentState: UiState by StateChangeObserver(mirrorState, this)

    /**
     * When frozen, this swaps the shutter icon, hides the live-camera controls, shows
     * save/share/menu/back and locks the drawer closed. It does the reverse otherwise, then
     * returns the activity.
     */
    fun setFrozenMode(isFrozen: Boolean): MainActivity {
        ShutterButton.updateIcon(activity.shutterButton, if (isFrozen) R.drawable.ic_frozen_old_drawable else R.drawable.ic_freeze_old_drawable)

        animateViews(arrayOf<View?>(activity.lightBulbButton, activity.filtersButton, activity.galleryButtonContainerOld, activity.exposureBar, activity.zoomBar, activity.hamburgerButton), !isFrozen)
        animateViews(arrayOf<View>(activity.saveButton, activity.shareButton, activity.menuButton, activity.backButton), isFrozen)

        if (isFrozen) {
            activity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        } else {
            // Leaving frozen mode hides the popup's delete entry, and reading overlayDialog here
            // builds it if it was never built.
            overlayDialog.setDeleteVisible(false)
            activity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }
        activity.updatePreviewBorder()
        return activity
    }

    fun showFilterPanel(shown: Boolean) {
        // The shutter is disabled for as long as the filter panel shows.
        filterPanelShown = shown

        val views = arrayOf<View?>(activity.galleryButtonContainerOld, activity.exposureBar, activity.zoomBar, activity.hamburgerButton)

        // hidden drives the side controls here and shutterEnabled further down.
        val hidden: Boolean = !shown
        animateViews(views, hidden)

        animateViews(arrayOf(activity.backButton), visible = shown)

        val titleView2 = arrayOf(
            activity.filterSelectorView
        )

        val onStart = ViewAction(shown, 2)
        val onEnd = ViewAction(shown, 1)

        // The filter selector fades in over 250 ms when shown and fades out otherwise.
        for (titleView in titleView2) {
            titleView.animate().alpha(if(shown) 1f else 0f)
                .setDuration(250L)
                .withStartAction { onStart(titleView) }.withEndAction { onEnd(titleView) }
                .start()
        }

        activity.shutterEnabled = hidden
        if (shown) {
            activity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            // Opening the panel passes the current capture mode to the filter selector.
            activity.filterSelectorView.selectPreviewFilter(activity.captureMode)
        } else {
            activity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }
    }

    fun resetMode() {
        currentState = currentState.handle(ModeDefaultSwitch())
    }

    // Fades the given views in or out; hidden views always go to alpha 0.
    fun animateViews(views: Array<out View?>, visible: Boolean = true, alpha: Float = 1f) {
        val onStart = ViewAction(visible, 3)
        // Example: visible=true with alpha=0.5 fades to 0.5 over 150 ms, while visible=false
        // ignores alpha and fades to 0.
        val targetAlpha = if (visible) alpha else 0f
        // Null entries are skipped, so callers may pass views that are absent.
        for (view in views.filterNotNull()) {
            onStart(view)
            view.animate().alpha(targetAlpha).setDuration(150L).setListener(ViewFadeListener(view, visible))
        }
    }

    /**
     * Re-enables the mode picker and shows the shutter, how-to and exposure controls. Only with
     * resetShutter is the gallery button restored, the record icon set and auto-capture turned
     * off.
     */
    fun setRecordingMode(resetShutter: Boolean) {
        setModePickerEnabled(true)

        animateViews(arrayOf(activity.shutterButton, activity.howToButton))
        animateViews(arrayOf(activity.exposureBar))
        activity.rotatedPreviewImage.visibility = View.GONE

        if (resetShutter) {
            animateViews(arrayOf(activity.galleryButtonContainerOld))
            ShutterButton.updateIcon(activity.shutterButton, R.drawable.ic_record_drawable)
            activity.autoCaptureEnabled = false
        }
    }

    /**
     * Does nothing when enabled is false. Otherwise it enlarges the light bulb's touch area and
     * restores the freeze controls, the icon, the shutter and auto-capture.
     */
    fun setFreezeMode(enabled: Boolean) {
        if (enabled) {
            expandTouchArea(activity.lightBulbButton)

            setModePickerEnabled(true)

            animateViews(arrayOf(activity.galleryButtonContainerOld, activity.lightBulbButton, activity.filtersButton))
            animateViews(arrayOf(activity.exposureBar, activity.zoomBar))
            animateViews(arrayOf(activity.howToButton), false)
            activity.rotatedPreviewImage.visibility = View.GONE
            activity.shutterEnabled = true
            ShutterButton.updateIcon(activity.shutterButton, R.drawable.ic_freeze_old_drawable)
            activity.autoCaptureEnabled = true
        }
    }

    fun setModePickerEnabled(enabled: Boolean) {
        activity.bottomContainer.isFocusable = enabled
        activity.bottomContainer.isClickable = enabled
        // A disabled picker stays visible at half opacity.
        activity.modePicker.animateAlpha(if (enabled) 1f else 0.5f)
        activity.modePicker.isEnabled = enabled
    }

    /**
     * The menu button's touch area is expanded whether playback is being entered or left.
     */
    fun setPlaybackMode(enabled: Boolean) {
        expandTouchArea(activity.menuButton)

        animateViews(arrayOf(activity.seekBarPlayback, activity.saveButton, activity.shareButton, activity.menuButton, activity.backButton, activity.howToButton), enabled)
        animateViews(arrayOf(activity.modePicker, activity.lightBulbButton, activity.filtersButton, activity.hamburgerButton), !enabled)

        // Entering playback pauses it and rewinds the seek bar. It also clears the preview frame
        // (index -1, no bitmap) before redrawing. Leaving playback clears the share directory and
        // unlocks the drawer.
        if (enabled) {
            val view = activity.rotatedPreviewImage
            activity.pausePlayback()
            activity.seekBarPlayback.setProgress(0)
            view.currentIndex = -1
            view.currentBitmap = null
            view.invalidate()
            ShutterButton.updateIcon(activity.shutterButton, R.drawable.ic_play_drawable)
            activity.autoCaptureEnabled = false
        } else {
            ShareManager.clearShareDirectory()
            activity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }
    }

    fun setRecording(recording: Boolean) {
        if (recording) {
            setModePickerEnabled(false)
            animateViews(arrayOf(activity.galleryButtonContainerOld, activity.howToButton), false)
            animateViews(arrayOf(activity.exposureBar, activity.lightBulbButton, activity.filtersButton), false)
            ShutterButton.updateIcon(activity.shutterButton, R.drawable.ic_record_stop_drawable)
            val button = activity.shutterButton
            val active = button.active
            val animator = button.animator
            // The shutter animation runs forward or in reverse depending on active, which is then
            // flipped so the next call goes the other way.
            if (active) {
                animator.reverse()
            } else {
                animator.start()
            }
            button.active = !button.active
            activity.autoCaptureEnabled = false
            activity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        } else {
            activity.shutterButton.reset()
        }

        // Both branches end here. While recording, the shutter, auto-capture and the hamburger
        // button are disabled, and when idle all three are enabled.
        val idle = !recording
        activity.shutterEnabled = idle
        activity.autoCaptureEnabled = idle
        activity.hamburgerButton.isEnabled = idle
    }

    /**
     * Grows the view's hit rect by menu_item_margin on each side and installs it on previewBorder.
     * Example: with a margin of 16 px, the rect (100,100,148,148) becomes (84,84,164,164).
     */
    fun expandTouchArea(view: View) {
        val dimension = activity.resources.getDimension(R.dimen.menu_item_margin).toInt()
        val viewUnder = activity.previewBorder

        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            val rect = Rect()
            view.getHitRect(rect)
            rect.left -= dimension
            rect.top -= dimension
            rect.right += dimension
            rect.bottom += dimension
            // A view holds a single touchDelegate, so a later call for another view replaces this
            // one.
            viewUnder.touchDelegate = TouchDelegate(rect, view)
            return
        }
        // Before layout the hit rect is not valid. The listener waits for the next layout pass,
        // removes itself so it runs once, and retries.
        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                view.removeOnLayoutChangeListener(this)
                expandTouchArea(view)
            }
        })
    }
}
