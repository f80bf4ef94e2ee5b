/*
 * Runs the main mirror camera screen. It inflates the drawer layout, wires the buttons and filter
 * selector to listeners, and passes user and camera events to a MainScreenController, whose
 * current state handles each event and returns the next state. Most overrides either send an event
 * object to that state or log an analytics event whose name depends on whether the mirror or the
 * 3D state is current. The view properties and stateManager are set up in onCreate, so handlers
 * that read them rely on onCreate having run first. The camera starts in onStart only when camera
 * permission is granted and stops in onStop, while saving and sharing run as lifecycle-scoped
 * coroutines with at most one active job of each kind.
 */
package zenvetec.mirror.view.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import android.os.SystemClock
import app.usage.AdParameter
import animation.ViewAnimations
import app.views.AppConstants
import app.views.LightControlActivity
import app.callbacks.ResultCallback
import app.callbacks.CameraTuningListener
import app.callbacks.MainPermissionAction
import app.callbacks.MainActivityCallback
import app.callbacks.MainClickListener
import app.callbacks.ProgressSeekListener
import app.callbacks.previewBitmapCoroutine
import app.callbacks.saveRecordingCoroutine
import app.callbacks.shareBitmapCoroutine
import camera.AttachParams
import com.zenrolio.foundation.android.UnwantedStartActivityDetector
import com.zenrolio.foundation.android.userinteraction.component.RoundedButtonRedist
import com.zenrolio.mirror.filter.selector.FilterSelectorView
import app.mirror.control.BorderController
import app.mirror.control.CloseClick
import app.mirror.control.DotsMenuClick
import app.mirror.control.ContinueEvent
import app.mirror.control.EnabledChangeEvent
import app.mirror.control.FrozenState
import app.mirror.control.MainScreenController
import app.mirror.control.PreviewLightDoubleClick
import app.mirror.control.SaveClick
import app.mirror.control.StopRecordingEvent
import extensions.registerPermissionLauncher
import extensions.setClickAction
import extensions.unsafeLazy
import app.media.GalleryImageLoader
import app.subscription.ResultHandler
import io.fotoapparat.selector.front
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.abtest.LocaleFormatCache
import app.logging.AppLog
import zenvetec.mirror.pro.R
import zenvetec.mirror.view.custom.HorizontalModePicker
import zenvetec.mirror.view.custom.RotatedImageView
import zenvetec.mirror.view.custom.ShutterButton
import support.PreviewFilter
import observers.addLifecycleCallback
import app.permissions.PermissionPreferences
import app.dialogs.PermissionDialog
import app.ui2.BounceState
import rendering.FilterRenderer
import ads.AdsAvailability
import app.purchase.PurchaseManager
import placeholders.AppSettings
import placeholders.Analytics
import app.common.UsageEvents
import views.AutofocusWatchdog
import app.preview.CapabilitiesCallback
import views.ModePickerTouchListener

class MainActivity : LightControlActivity() {
    /**
     * releaseResources destroys this renderer's two allocations and script, recycles its bitmap,
     * and then sets the field back to null, so null means there is nothing left to release.
     */
    var filterRenderer: FilterRenderer? = null
    var modeIndex: Int = 0
    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException; every
     * state-driven override below depends on it.
     */
    lateinit var stateManager: MainScreenController
    /**
     * pausePlayback does nothing while this is null.
     */
    @JvmField var playbackController: BounceState? = null
    /**
     * saveRecordingIfPermitted starts a new save only when this is null or no longer active.
     */
    var saveJob: Job? = null

    val permissionLauncher = registerPermissionLauncher(this, MainActivityCallback(this, 4))
    val permissionHelper = lazy(MainPermissionAction(this, 0))
    @JvmField val requestPermissionLauncher = registerPermissionLauncher(this, MainActivityCallback(this, 3))
    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so this
     * launcher is created as a field initializer; onGalleryClick launches it, and ResultCallback
     * receives the returned result.
     */
    val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ResultCallback(this, 0)
    )
    /**
     * Each view property is looked up on first access with requireViewById, which throws
     * IllegalArgumentException if the id is missing from the current content view; reading any of
     * them before setContentView in onCreate would therefore fail.
     */
    val shutterButton: ShutterButton by unsafeLazy {
        ActivityCompat.requireViewById<ShutterButton>(this, R.id.freeze_play_pause)
    }
    val seekBarPlayback: SeekBar by unsafeLazy {
        ActivityCompat.requireViewById<SeekBar>(this, R.id.seek_bar_playback)
    }
    val backButton: ImageView by unsafeLazy {
        ActivityCompat.requireViewById<ImageView>(this, R.id.back_button)
    }
    val howToButton: ImageView by unsafeLazy {
        ActivityCompat.requireViewById<ImageView>(this, R.id.how_to_button)
    }
    val saveButton: ImageView by unsafeLazy {
        ActivityCompat.requireViewById<ImageView>(this, R.id.save_button)
    }
    val filterSelectorView: FilterSelectorView by unsafeLazy {
        ActivityCompat.requireViewById<FilterSelectorView>(this, R.id.filter_selector_view)
    }
    val shareButton: ImageView by unsafeLazy {
        ActivityCompat.requireViewById<ImageView>(this, R.id.share_button)
    }
    val rotatedPreviewImage: RotatedImageView by unsafeLazy {
        ActivityCompat.requireViewById<RotatedImageView>(this, R.id.rotated_preview_image)
    }
    val bottomContainer: View by unsafeLazy {
        ActivityCompat.requireViewById<View>(this, R.id.bottom_container)
    }
    val modePicker: HorizontalModePicker by unsafeLazy {
        ActivityCompat.requireViewById<HorizontalModePicker>(this, R.id.mode_picker)
    }
    val menuButton: View by unsafeLazy {
        ActivityCompat.requireViewById<View>(this, R.id.menu_button)
    }
    val galleryButton: ImageView by unsafeLazy {
        ActivityCompat.requireViewById<ImageView>(this, R.id.gallery_button)
    }
    val galleryButtonContainerOld: View by unsafeLazy {
        ActivityCompat.requireViewById<View>(this, R.id.gallery_button_container_old)
    }
    val lightBulbButton: ImageView by unsafeLazy {
        ActivityCompat.requireViewById<ImageView>(this, R.id.light_bulb_button)
    }
    val filtersButton: ImageView by unsafeLazy {
        ActivityCompat.requireViewById<ImageView>(this, R.id.filters_button)
    }
    val viewStubPermissionViewController: View by unsafeLazy {
        ActivityCompat.requireViewById<View>(this, R.id.view_stub_permission_view_controller)
    }
    /**
     * These lazy values are built on first .value access, and each call site casts the value to
     * the type it expects: View for the permission container, BorderController for the border and
     * PermissionDialog for the storage request.
     */
    val permissionContainer = lazy(MainPermissionAction(this, 6))
    val borderController = lazy(MainPermissionAction(this, 3))
    /**
     * Set to true in init; onResume reads it into EnabledChangeEvent and then sets it to true
     * again.
     */
    @JvmField var isFirstResume: Boolean = false
    val storagePermissionRequest = lazy(MainPermissionAction(this, 9))
    val deferredComponent = lazy(MainPermissionAction(this, 5))
    val tuningLauncher = registerPermissionLauncher(this, MainActivityCallback(this, 1))
    var captureMode: PreviewFilter = PreviewFilter.NORMAL
    /** Frames recorded in the current 3D capture. */
    @JvmField var counter: Int = 0

    init {
        isFirstResume = true
    }

    /**
     * GalleryImageLoader reports whether it put an image into galleryButton. Only when it returns
     * true is the save button faded out and the old gallery container faded in; when it returns
     * false, visibility is left as it was.
     */
    suspend fun loadGalleryButtonImage() {
        val loaded = GalleryImageLoader.loadPlaceholderOrImage(galleryButton, this) {}
        if (loaded) {
            ViewAnimations.animateVisibility(arrayOf<View>(saveButton), false)
            ViewAnimations.animateVisibility(arrayOf<View>(galleryButtonContainerOld), true)
        }
    }

    /**
     * The gesture and seek-bar analytics all use the same rule: the prefix "3d" when mirror3dState
     * is current and "Mirror" when mirrorState is current. In any other state, nothing is logged.
     */
    override fun onExposureGestureChange() {
        if (stateManager.currentState == stateManager.mirror3dState) {
            Analytics.logEvent("3dExposureGestureChange")
        } else if (stateManager.currentState == stateManager.mirrorState) {
            Analytics.logEvent("MirrorExposureGestureChange")
        }
    }

    override fun onExposureSeekBarChange() {
        if (stateManager.currentState == stateManager.mirror3dState) {
            Analytics.logEvent("3dExposureSeekBarChange")
        } else if (stateManager.currentState == stateManager.mirrorState) {
            Analytics.logEvent("MirrorExposureSeekBarChange")
        }
    }

    override fun onTuningStarted() {
    }

    override fun onTuningChanged() {
    }

    override fun onTuningFinished() {
    }

    override fun onZoomGestureChange() {
        if (stateManager.currentState == stateManager.mirror3dState) {
            Analytics.logEvent("3dZoomGestureChange")
        } else if (stateManager.currentState == stateManager.mirrorState) {
            Analytics.logEvent("MirrorZoomGestureChange")
        }
    }

    override fun onZoomSeekBarChange() {
        if (stateManager.currentState == stateManager.mirror3dState) {
            Analytics.logEvent("3dZoomSeekBarChange")
        } else if (stateManager.currentState == stateManager.mirrorState) {
            Analytics.logEvent("MirrorZoomSeekBarChange")
        }
    }

    /**
     * The base drawer behaviour runs first; the click is then logged under the same 3d/Mirror
     * rule.
     */
    override fun onMenuButtonClick() {
        super.onMenuButtonClick()
        val state = stateManager.currentState
        if (state == stateManager.mirror3dState) {
            Analytics.logEvent("3dBurgerClick")
        } else if (state == stateManager.mirrorState) {
            Analytics.logEvent("MirrorBurgerClick")
        }
    }

    override fun onDrawerClosed() {
        super.onDrawerClosed()
    }

    /**
     * This always passes true, unlike onResume, which passes the value of isFirstResume.
     */
    override fun onCameraEnabled() {
        stateManager.currentState = stateManager.currentState.handle(EnabledChangeEvent(true))
    }

    override fun onFrozenPictureLongClick() {
        Analytics.logEvent("FrozenPictureLongClick")
    }

    /**
     * The state returned by handle replaces the current one; resumePreview sends the same
     * ContinueEvent.
     */
    override fun onPictureTaken() {
        stateManager.currentState = stateManager.currentState.handle(ContinueEvent())
    }

    override fun onPreviewDoubleClick() {
        stateManager.currentState = stateManager.currentState.handle(PreviewLightDoubleClick())
    }

    /**
     * The border is refreshed, the preview resumed and isPaused cleared before the state handles
     * ContinueEvent, and the state it returns becomes current.
     */
    override fun resumePreview() {
        (borderController.value as BorderController).updateBorder()
        preview.resume()
        isPaused = false
        stateManager.currentState = stateManager.currentState.handle(ContinueEvent())
    }

    override fun onPictureFrozen(bitmap: Bitmap) {
        // The coroutine runs in lifecycleScope, so it is cancelled if the activity is destroyed
        // before it finishes.
        lifecycleScope.launch { previewBitmapCoroutine(bitmap) }
    }

    /**
     * The intent carries the placeholder's empty-state image id under GALLERY_BACKGROUND_IMAGE_KEY
     * and the allow_start_activity flag. The click is logged as a 3d click in both the 3D and
     * post-recording states, as a Frozen click in the frozen state, and not at all in other
     * states.
     */
    override fun onGalleryClick() {
        val intent = Intent(this@MainActivity, GalleryImageSetActivity::class.java)
        val placeholderImage = AppConstants.placeholderImage
        val bundle = Bundle()
        bundle.putInt("GALLERY_BACKGROUND_IMAGE_KEY", placeholderImage.emptyStateImage)
        intent.putExtras(bundle)
        // elapsedRealtime counts milliseconds since boot, including deep sleep, so the stored time
        // is not affected by wall-clock changes.
        UnwantedStartActivityDetector.lastUserInteraction = SystemClock.elapsedRealtime()
        intent.putExtra("allow_start_activity", true)
        galleryLauncher.launch(intent)
        val stateMirror = stateManager.currentState
        if (stateMirror == stateManager.mirrorState) {
            Analytics.logEvent("MirrorGalleryClick")
        } else if (stateMirror == stateManager.mirror3dState || stateMirror == stateManager.postRecordingState) {
            Analytics.logEvent("3dGalleryClick")
        } else if (stateMirror == stateManager.frozenState) {
            Analytics.logEvent("FrozenGalleryClick")
        }
    }

    /**
     * Mirror and frozen states toggle the freeze. The 3D, recording and post-recording states all
     * call resetMode. Any other state ignores the click.
     */
    override fun onShutterClick() {
        val stateMirror = stateManager.currentState
        if (stateMirror == stateManager.mirrorState || stateMirror == stateManager.frozenState) {
            toggleFreeze()
        } else {
            val stateMirror2 = stateManager.currentState
            if (stateMirror2 == stateManager.mirror3dState || stateMirror2 == stateManager.recordingState) {
                stateManager.resetMode()
            } else if (stateMirror2 == stateManager.postRecordingState) {
                stateManager.resetMode()
            }
        }
    }

    /**
     * When the camera opens, the tuning seek bar fades from alpha 0 to 1 over 300 ms after a 500
     * ms delay, so it is fully shown 800 ms after this callback. When opened is false, or there is
     * no seek bar, nothing is animated.
     */
    override fun onCameraStateChanged(opened: Boolean) {
        super.onCameraStateChanged(opened)
        if (opened) {
            val view = getCameraTuningSeekBar()
            if (view != null) {
                val animator = ValueAnimator.ofFloat(0f, 1f)
                animator.duration = 300L
                animator.startDelay = 500L
                animator.addUpdateListener { valueAnimator: ValueAnimator ->
                    view.alpha = valueAnimator.animatedValue as Float
                }
                animator.start()
            }
        }
    }

    /**
     * The base release runs first. Because the field is nulled afterwards, a second call skips the
     * destroy and recycle steps instead of repeating them on the same objects.
     */
    override fun releaseResources() {
        super.releaseResources()
        val renderer = filterRenderer
        if (renderer != null) {
            renderer.outputAllocation.destroy()
            renderer.inputAllocation.destroy()
            renderer.script.destroy()
            val value = renderer.bitmap
            value.recycle()
        }
        filterRenderer = null
    }

    /**
     * The default style is applied first and then overridden, and frozen takes priority over
     * light: a frozen state with the light on still shows the frozen style. With neither frozen
     * nor light on, the default style stays.
     */
    override fun updatePreviewBorder() {
        super.updatePreviewBorder()
        val border = previewBorder
        border.applyStyle(border.defaultStyle)
        if (stateManager.currentState is FrozenState) {
            val frozenBorder = previewBorder
            frozenBorder.applyStyle(frozenBorder.frozenStyle)
        } else if ((borderController.value as BorderController).lightOn) {
            val lightBorder = previewBorder
            lightBorder.applyStyle(lightBorder.lightStyle)
        }
    }

    /**
     * The new lightOn value sets the bulb icon and is what updatePreviewBorder reads, so the
     * border matches the toggle. The method returns that new value, for example true after
     * switching the light on.
     */
    fun toggleLightBulb(): Boolean {
        val controller = borderController.value as BorderController
        controller.lightOn = !controller.lightOn
        controller.activity.lightBulbButton.setImageResource(
            if (controller.lightOn) R.drawable.ic_bulb_old_on else R.drawable.ic_bulb_old_off
        )
        updatePreviewBorder()
        return controller.lightOn
    }

    /**
     * attachParams is replaced with a fresh AttachParams on every call. If fotoapparat is null,
     * nothing after the assignment runs. The camera switches to the front lens only when the
     * params have a lens position and a front camera is available.
     */
    fun startCamera() {
        val preview = preview
        val attachParams = AttachParams(true, false, false)
        AppLog.logMessage("Attach preview")
        preview.attachParams = attachParams
        val preview2 = preview
        val fotoapparat = preview2.fotoapparat
        if (fotoapparat != null) {
            val attachParams2 = preview2.attachParams
            if (attachParams2 != null &&
                attachParams2.lensPosition != null &&
                fotoapparat.isAvailable(front())
            ) {
                // The configuration is built only when absent and stored on the params, so later
                // starts reuse the same object.
                if (attachParams2.configuration == null) {
                    attachParams2.configuration = attachParams2.configurationBuilder().build()
                }
                fotoapparat.switchTo(front(), attachParams2.configuration!!)
            }
            // Each start gets a new watchdog bound to this preview.
            preview2.autofocusWatchdog = AutofocusWatchdog(preview2)
            try {
                fotoapparat.start().whenAvailable(CapabilitiesCallback(preview2, 1))
            } catch (e: Throwable) {
                preview2.logError("Exception opening camera", e)
                val callback = preview2.cameraCallback
                if (callback != null) {
                    callback.onCameraStateChanged(false)
                }
            }
        }
    }

    fun saveRecordingIfPermitted() {
        if (PermissionPreferences.isGranted(PermissionPreferences.storagePermission)) {
            val job = saveJob
            // Only one save runs at a time, and an active job is not restarted. Without storage
            // permission, the permission is requested instead of saving.
            if (job == null || !job.isActive) {
                val newJob = lifecycleScope.launch { saveRecordingCoroutine() }
                // invokeOnCompletion fires on success, failure or cancellation, passing null on
                // success and the cause otherwise.
                newJob.invokeOnCompletion { MainActivityCallback(this, 5)(it) }
                saveJob = newJob
            }
        } else {
            (storagePermissionRequest.value as PermissionDialog).show()
        }
    }

    fun startShareJob() {
        val job = shareJob
        // The same single-job rule applies here: a running share job is kept, not replaced.
        if (job == null || !job.isActive) {
            shareJob = lifecycleScope.launch { shareBitmapCoroutine() }
        }
    }

    /** Storage permission granted: the save that asked for it goes on. */
    fun onPermissionGranted() {
        stateManager.currentState = stateManager.currentState.handle(SaveClick())
    }

    /** The notification permission check is over; the quick-launch notification is started by the application. */
    fun onNotificationPermissionChecked() {
    }

    /**
     * While playbackController is null, neither the pause nor the icon change happens; otherwise
     * the shutter button switches to the play icon after pausing.
     */
    fun pausePlayback() {
        val controller = playbackController
        if (controller != null) {
            controller.pause()
            ShutterButton.updateIcon(shutterButton, R.drawable.ic_play_drawable)
        }
    }

    override fun onBackPressed() {
        // In mirror state with the filter panel open, the press goes to the state's CloseClick and is
        // consumed. Mirror state with the panel closed and 3D state fall through to the default
        // back action. Any other state handles CloseClick and its result becomes the new state.
        val state = stateManager.currentState
        if (state == stateManager.mirrorState) {
            if (stateManager.filterPanelShown) {
                // The state returned here is discarded, so currentState keeps the same state
                // object after the panel closes.
                stateManager.currentState.handle(CloseClick())
                return
            }
        } else if (state != stateManager.mirror3dState) {
            stateManager.currentState = stateManager.currentState.handle(CloseClick())
            return
        }
        super.onBackPressed()
    }

    /**
     * The framework calls onContentChanged when setContentView finishes, so this attaches the
     * playback listener as soon as the layout from onCreate is inflated, which is also the first
     * point at which seekBarPlayback can be resolved.
     */
    override fun onContentChanged() {
        super.onContentChanged()
        seekBarPlayback.setOnSeekBarChangeListener(ProgressSeekListener(this, 0))
    }

    override fun onCreate(bundle: Bundle?) {
        // installSplashScreen must be called before super.onCreate for the splash screen to be set
        // up.
        installSplashScreen()
        super.onCreate(bundle)
        // FLAG_KEEP_SCREEN_ON keeps the display on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        LocaleFormatCache.update(this)
        gestureListener = CameraTuningListener(this)
        val intent = getIntent()
        // When the extra is missing, this defaults to false, which counts as a normal launch.
        isFromNotification = intent.getBooleanExtra("from_notification", false)
        val layoutParams = getWindow().getAttributes()
        // A screenBrightness of 1.0 sets this window to full brightness while it is shown,
        // whatever the system brightness setting is.
        layoutParams.screenBrightness = 1.0f
        getWindow().setAttributes(layoutParams)
        // StartFrom is "Notification" for notification launches. Otherwise wasLaunched is read
        // before being set to true, so the first such launch logs "Cold" and later ones log
        // "Warm".
        val str = if (isFromNotification) {
            "Notification"
        } else {
            val launchedBefore = wasLaunched
            wasLaunched = true
            if (launchedBefore) "Warm" else "Cold"
        }
        val parameters = arrayOf(
            AdParameter(AppSettings.isQuickLaunchEnabled(), "QuickLaunchEnabled"),
            AdParameter(false, "ChargeEnabled"),
            AdParameter(str, "StartFrom")
        )
        AppLog.logger.logEvent(UsageEvents.createEvent("App", "Open", *parameters))
        // The lazy view properties used below can only resolve once this layout is set.
        setContentView(R.layout.activity_drawer)
        stateManager = MainScreenController(this)
        // The handlers are created once per onCreate, and each wraps this activity.
        modePicker.onItemSelected = ResultHandler(this, 3)
        howToButton.setOnClickListener(MainClickListener(this, 0))
        shutterButton.setOnClickListener(MainClickListener(this, 1))
        // The menu click goes to the current state as DotsMenuClick, and the result becomes the
        // new state.
        menuButton.setOnClickListener { stateManager.currentState = stateManager.currentState.handle(DotsMenuClick()) }
        galleryButtonContainerOld.setOnClickListener(MainClickListener(this, 2))
        saveButton.setOnClickListener(MainClickListener(this, 3))
        backButton.setOnClickListener(MainClickListener(this, 4))
        lightBulbButton.setOnClickListener(MainClickListener(this, 5))
        shareButton.setOnClickListener(MainClickListener(this, 6))
        filtersButton.setOnClickListener(MainClickListener(this, 7))
        // Without camera permission, the permission container is shown with the HTML description.
        // Its button reads the settings label if the permission was denied before, and the grant
        // title otherwise.
        if (!PermissionPreferences.isGranted("android.permission.CAMERA")) {
            val value = permissionContainer.value as View
            value.setVisibility(View.VISIBLE)
            val textView = (permissionContainer.value as View)
                .findViewById<TextView>(R.id.permission_description_text_view)
            val string = getResources().getString(R.string.camera_permission_dialog_text_mirror)
            textView.setText(Html.fromHtml(string))
            val button = (permissionContainer.value as View)
                .findViewById<RoundedButtonRedist>(R.id.grant_permission_button)
            setClickAction(button, MainPermissionAction(this, 1))
            val btn2 = (permissionContainer.value as View)
                .findViewById<RoundedButtonRedist>(R.id.grant_permission_button)
            val res = if (PermissionPreferences.wasDeniedBefore(
                    this,
                    "android.permission.CAMERA"
                )
            ) R.string.localization_settings else R.string.grant_permission_title
            btn2.setText(res)
        }
        val selector = filterSelectorView
        selector.setOnDoneClickListener(MainPermissionAction(this, 2))
        selector.setOnFilterSelectedListener(MainActivityCallback(this, 0))
        // A paid filter while unpaid opens the purchase screen, as the feedback and rating screens open it.
        selector.setOnPremiumClickListener { PurchaseManager.getInstance().listener.purchaseAdsFree(this, "") }
        // The lifecycle callback is registered last, after the views and controller it may reach
        // are set up.
        addLifecycleCallback(lifecycle, MainActivityCallback(this, 2))
    }

    override fun onPause() {
        // StopRecordingEvent is handled before super.onPause, while the activity is still in the
        // resumed state.
        stateManager.currentState = stateManager.currentState.handle(StopRecordingEvent())
        super.onPause()
    }

    override fun onResume() {
        val firstLaunch = isFirstResume
        // EnabledChangeEvent gets the flag value as it was read when onResume was entered.
        stateManager.currentState = stateManager.currentState.handle(EnabledChangeEvent(firstLaunch))
        isFirstResume = true
        super.onResume()
        // Paid filters open once nothing is left to buy; a purchase made meanwhile counts on return.
        filterSelectorView.setIsSubscriptionEnabled(!AdsAvailability.isAvailable())
        val hmp = modePicker
        val area = bottomContainer
        // A new ModePickerTouchListener around modePicker is attached on every resume, replacing
        // the previous one.
        area.setOnTouchListener(ModePickerTouchListener(hmp, 0))
    }

    override fun onStart() {
        super.onStart()
        // Without camera permission, the camera is not started here.
        if (PermissionPreferences.isGranted("android.permission.CAMERA")) {
            startCamera()
        }
    }

    override fun onStop() {
        super.onStop()
        val preview = preview
        // The preview stops on every onStop and is started again by startCamera in onStart.
        preview.stop()
        // Slightly change the alpha of seek bars that are caught mid-fade
        for (seekBar in listOfNotNull<SeekBar>(getCameraTuningSeekBar(), getSecondarySeekBar())) {
            val alpha = seekBar.alpha
            // Seek bars at exactly 0 or 1 are skipped, while one caught at 0.5 becomes 0.5001.
            if (alpha == 0f || alpha == 1f) {
                continue
            }
            seekBar.alpha = alpha + 1.0E-4f
        }
    }

    override fun setPermissionViewVisible(visible: Boolean) {
        val value = permissionContainer.value as View
        // GONE rather than INVISIBLE, so the hidden container takes no layout space.
        value.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    override fun onCameraClosed() {
    }

    /** The gallery button shows the image just saved. */
    override fun onImageSaved() {
        super.onImageSaved()
        lifecycleScope.launch { loadGalleryButtonImage() }
    }

    /** Bought while the screen is up: the paid filters open too. */
    override fun onAdsRemoved() {
        super.onAdsRemoved()
        filterSelectorView.setIsSubscriptionEnabled(true)
    }

    companion object {
        const val NO_FLAGS2: Int = 0
    }
}
