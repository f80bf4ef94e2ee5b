/*
 * Base activity for a mirror-style camera screen. It finds its views lazily and, once content is
 * set, wires the zoom and exposure bars, drawer, freeze button and volume keys to the preview.
 * Camera open and close events become touch handling or an error dialog. Freezing grabs one
 * preview frame through Fotoapparat, and unfreezing first goes through any pending interstitial
 * ad. Subclasses fill in the empty hooks and the two abstract progress handlers. Each resume
 * checks camera permission and, when a network is found or offline use is allowed, decides from
 * stored rating data whether to launch the rating screen.
 */
package app.callbacks

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zenrolio.foundation.android.ApplicationDelegateBase
import com.zenrolio.foundation.android.userinteraction.drawer.CrossPromotionDrawerLayout
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen
import com.zenrolio.foundation.android.userinteraction.rating.RatingConfig
import app.rating.RatingConfigProvider
import io.fotoapparat.Fotoapparat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import zenvetec.mirror.pro.R
import zenvetec.mirror.view.CameraTuningSeekBarView
import zenvetec.mirror.view.MirrorDrawerSwitchItem
import zenvetec.mirror.view.PreviewBorder
import zenvetec.mirror.view.custom.Preview
import ads.InterstitialBaseActivity
import app.common.OrientationSensor
import app.common.UsageEvents
import app.common.VolumeKeysHandler
import app.debug.RatingDebugFlags
import callbacks.ActionCallback
import lanvitec.loadLanviTecDrawer
import placeholders.AppSettings
import app.logging2.Logs
import app.views.AppConstants
import app.views.GestureTouchListener
import app.media.ShareManager
import app.network.NetworkType
import app.permissions.PermissionPreferences
import app.preview.BitmapResultHandler
import app.preview.PreviewCallback
import app.rating.RatingConditions
import app.rating.RatingDecision
import app.rating.RatingMigration
import app.rating.RatingPreferences
import app.touch.TouchFeedbackListener
import app.usage.AdParameter
import app.usage.VarargEvent

abstract class CameraBaseActivity : InterstitialBaseActivity(), PreviewCallback {
    /**
     * These views are resolved on first access. requireViewById throws if the id is absent, so
     * they may be read only after the content view is set, and only on the main thread, since the
     * lazy is unsynchronized.
     */
    val drawerLayout: CrossPromotionDrawerLayout by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCompat.requireViewById<CrossPromotionDrawerLayout>(this, R.id.drawer_layout)
    }
    val previewBorder: PreviewBorder by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCompat.requireViewById<PreviewBorder>(this, R.id.preview_border)
    }
    val preview: Preview by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCompat.requireViewById<Preview>(this, R.id.preview)
    }
    val hamburgerButton: View by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCompat.requireViewById<View>(this, R.id.hamburger_button)
    }
    /**
     * The nullable views below cache a found view, but a null lookup is not cached, so each read
     * searches again until the view exists.
     */
    var zoomBar: CameraTuningSeekBarView? = null
        get() = field ?: findViewById<CameraTuningSeekBarView>(R.id.zoom_bar).also { field = it }
    var exposureBar: CameraTuningSeekBarView? = null
        get() = field ?: findViewById<CameraTuningSeekBarView>(R.id.exposure_bar).also { field = it }
    var freezeButton: ImageView? = null
        get() = field ?: findViewById<ImageView>(R.id.freeze_button).also { field = it }
    /** The drawer's quick-launch switch; null until the drawer content is added. */
    var toggleMenuItem: MirrorDrawerSwitchItem? = null
        get() = field ?: findViewById<MirrorDrawerSwitchItem>(R.id.quick_launch_menu_item).also { field = it }
    val preferences get() = AppSettings
    var gestureListener: GestureTouchListener? = null
    val volumeKeysHandler by lazy { VolumeKeysHandler() }
    val orientationListener by lazy { OrientationSensor(this) }
    /**
     * Read by captureIfReady; when false, only toggleFreeze or the shutter takes a photo.
     */
    var autoCaptureEnabled: Boolean = true
    val seekTouchListener = TouchFeedbackListener(this, 1)
    var imageSaved: Boolean = false
    /**
     * While true, takePhoto returns at once and showInterstitialAd goes ahead; resetCaptureState
     * clears it.
     */
    var interstitialPending: Boolean = false
    /**
     * Set in onPause and cleared only by resumePreview, not by onResume.
     */
    var isPaused: Boolean = false
    @JvmField
    var zoomStep: Int = 0
    @JvmField
    var exposureStep: Int = 0
    var isFromNotification: Boolean = false
    var shareJob: Job? = null
    /**
     * Built once by showCameraErrorDialog and reused; onCameraStateChanged dismisses it when the
     * camera opens.
     */
    var alertDialog: android.app.AlertDialog? = null
    @JvmField
    var shutterEnabled: Boolean = true

    /** Called once per exposure gesture on the preview. */
    open fun onExposureGestureChange() {}

    /** Called on the first user change of each exposure bar drag. */
    open fun onExposureSeekBarChange() {}

    open fun onTuningStarted() {}

    open fun onTuningChanged() {}

    open fun onTuningFinished() {}

    open fun onFreezeRequested() {
        Logs.logger.logEvent(UsageEvents.createClickEvent("Main", "Freeze"))
    }

    open fun onShareImageRequested() {
        Logs.logger.logEvent(UsageEvents.createClickEvent("Main", "ShareImage"))
    }

    open fun onUnfreezeRequested() {
        Logs.logger.logEvent(UsageEvents.createClickEvent("Main", "Unfreeze"))
    }

    /** Called once per zoom gesture on the preview. */
    open fun onZoomGestureChange() {}

    /** Called on the first user change of each zoom bar drag. */
    open fun onZoomSeekBarChange() {
        Logs.logger.logEvent(UsageEvents.createEvent("Main", "HardwareZoomSeek"))
    }

    /** The hamburger button opens the drawer. */
    open fun onMenuButtonClick() {
        drawerLayout.openDrawer(Gravity.LEFT)
    }

    open fun onDrawerClosed() {}

    /** The camera opened and the preview takes touches. */
    open fun onCameraEnabled() {}

    open fun onCameraClosed() {}

    open fun onFrozenPictureLongClick() {}

    /** A frame was taken for the frozen picture: the screen moves on to its frozen state. */
    open fun onPictureTaken() {}

    open fun onPreviewDoubleClick() {}

    /** The frozen preview goes live again. */
    open fun resumePreview() {
        preview.resume()
        isPaused = false
    }

    open fun onGalleryClick() {}

    /** Called once the drawer content is added, before its quick-launch switch is set. */
    open fun refreshMenu() {}

    open fun updatePreviewBorder() {}

    /** Called from onDestroy. */
    open fun releaseResources() {
        releaseAds()
    }

    /** The primary tuning bar (zoom) and the secondary one (exposure); either may be absent. */
    fun getCameraTuningSeekBar(): SeekBar? = zoomBar

    fun getSecondarySeekBar(): SeekBar? = exposureBar

    /**
     * Called by processPreviewBitmap only after a successful save.
     */
    open fun onImageSaved() {
        Logs.logMessage("onImageSavedToSd")
        imageSaved = true
    }

    open fun captureIfReady() {
        if (!preview.isFrozen() && preview.isCameraStarted && autoCaptureEnabled) {
            takePhoto()
        }
    }

    open fun onPreviewHook() {}

    open fun onCaptureHook() {}

    /**
     * Clearing the pending flag lets takePhoto run again.
     */
    open fun resetCaptureState() {
        preview.unfreeze()
        interstitialPending = false
    }

    /**
     * Saves the preview's current bitmap on the IO dispatcher and returns whether it was written.
     * A missing or recycled bitmap returns false without saving. onImageSaved runs back on the
     * caller's context, and only after a successful save.
     */
    suspend fun processPreviewBitmap(): Boolean {
        val previewBitmap = preview.bitmapPreview ?: return false
        if (previewBitmap.isRecycled) {
            return false
        }
        val resolver = ShareManager.resolver
        val saved = withContext(Dispatchers.IO) { resolver.saveBitmap(previewBitmap) }
        if (saved) {
            onImageSaved()
        }
        return saved
    }

    /**
     * The dialog can't be cancelled, so the user must either finish or recreate the activity. A
     * later call shows the cached dialog again instead of building another.
     */
    fun showCameraErrorDialog() {
        val alertDialog = alertDialog
        if (alertDialog == null) {
            val builder = AlertDialog.Builder(this)
            builder.setCancelable(false)
            builder.setTitle(R.string.camera_error_dialog_title)
            builder.setMessage(R.string.camera_error_message)
            builder.setNegativeButton(R.string.camera_error_dialog_exit, { _, _ -> finish() })
            builder.setPositiveButton(R.string.camera_error_dialog_restart, { _, _ -> recreate() })
            this.alertDialog = builder.show()
        } else {
            alertDialog.show()
        }
    }

    open fun onPictureFrozen(bitmap: Bitmap) {
        preview.showFrozenBitmap(bitmap)
    }

    open fun onCaptureSetup() {}

    /**
     * On a live preview, a frame is requested, which freezes the screen when it arrives. On a
     * frozen preview, a pending interstitial is shown first, and it unfreezes the preview itself,
     * then the live feed resumes.
     */
    open fun toggleFreeze() {
        val preview = preview
        if (!preview.isFrozen()) {
            takePhoto()
            onFreezeRequested()
        } else {
            showInterstitialAd()
            onUnfreezeRequested()
            resumePreview()
        }
    }

    open fun onShutterClick() {
        toggleFreeze()
    }

    /**
     * The orientation sensor is enabled on both outcomes. On open, a leftover error dialog is
     * dismissed (failures are only logged), and the gesture listener takes the preview's touches.
     * The preview is shown unless a frozen picture is up. On failure, subclasses are told and the
     * error dialog appears.
     */
    override fun onCameraStateChanged(opened: Boolean) {
        val initialized = opened
        Logs.logMessage("onCameraInitialized:" + (if (initialized) 1 else 0))
        orientationListener.enable()
        if (initialized) {
            val alertDialog = alertDialog
            if (alertDialog != null) {
                try {
                    alertDialog.dismiss()
                } catch (e: Throwable) {
                    Logs.logError("MR-944", e)
                }
            }
            preview.setOnTouchListener(gestureListener)
            if (!preview.isFrozen()) {
                preview.visibility = View.VISIBLE
            }
            onCameraEnabled()
        } else {
            onCameraClosed()
            showCameraErrorDialog()
        }
    }

    /**
     * With the camera started, the preview is unfrozen and the flag cleared before the ad is
     * shown, so a later takePhoto is no longer blocked.
     */
    fun showInterstitialAd() {
        if (!interstitialPending) {
            return
        }
        if (preview.isCameraStarted) {
            resetCaptureState()
        }
        showInterstitial("Main")
    }

    /**
     * Checks run in order. An open drawer is closed, and with no started camera or a busy preview
     * the activity finishes at once. A live preview finishes after the exit ad. A frozen preview
     * only goes through showInterstitialAd, so with no interstitial pending, back does nothing.
     */
    override fun onBackPressed() {
        val drawerLayout = drawerLayout
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else if (!preview.isCameraStarted || preview.isBusy) {
            finish()
        } else if (!preview.isFrozen()) {
            showPostitial { finish() }
        } else {
            showInterstitialAd()
        }
    }

    /**
     * Runs after each content change and connects the screen's controls to the preview, then calls
     * onContentReady last.
     */
    override fun onContentChanged() {
        super.onContentChanged()
        val zoomView = zoomBar
        if (zoomView != null) {
            zoomView.setOnTouchListener(seekTouchListener)
            zoomView.setOnSeekBarChangeListener(SeekBarListener(this, 1))
        }
        val exposureView = exposureBar
        if (exposureView != null) {
            exposureView.setOnTouchListener(seekTouchListener)
            exposureView.setOnSeekBarChangeListener(SeekBarListener(this, 0))
        }
        hamburgerButton.setOnClickListener { onMenuButtonClick() }
        val drawerLayout = drawerLayout
        drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) = this@CameraBaseActivity.onDrawerClosed()
        })
        val featuredTools = AppConstants.featuredTools
        val onItemClick = ActionCallback(this, 24)
        drawerLayout.prepareDrawerContainer()
        // prepareDrawerContainer leaves the content container at child index 1; it must still be
        // empty here, or this throws.
        val container = drawerLayout.getChildAt(1) as ViewGroup
        if (container.childCount != 0) {
            throw IllegalStateException("Drawer container already has content")
        }
        // Drawer content loads in the view tree's lifecycle scope once created; with no lifecycle
        // owner attached, none is loaded.
        val lifecycleOwner = drawerLayout.findViewTreeLifecycleOwner()
        if (lifecycleOwner != null) {
            val scope = lifecycleOwner.lifecycleScope
            scope.launchWhenCreated {
                drawerLayout.loadLanviTecDrawer(featuredTools, container, onItemClick, R.layout.drawer_content)
            }
        }
        preview.setPreviewListener(this)
        preview.setOnLongPressPicturePreview { onFrozenPictureLongClick() }
        freezeButton?.setOnClickListener { toggleFreeze() }
        onContentReady()
    }

    /**
     * Volume keys act as the shutter and are always consumed, even with the camera stopped. A
     * long-press event sets the flag and skips the shutter. A short press reschedules the 200 ms
     * reset but checks the flag at once, so a press that comes while a recent long press still
     * holds the flag is swallowed too.
     */
    final override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_VOLUME_UP && keyCode != KeyEvent.KEYCODE_VOLUME_DOWN) {
            return super.onKeyDown(keyCode, event)
        }
        if (preview.isCameraStarted) {
            val keysHandler = volumeKeysHandler
            if (event.isLongPress) {
                keysHandler.isLongPress = true
            } else {
                // Restart the delay after which the long-press flag is cleared
                val handler = keysHandler.handler
                val resetTask = keysHandler.resetTask
                handler.removeCallbacks(resetTask)
                handler.postDelayed(resetTask, 200L)
            }
            if (!keysHandler.isLongPress) {
                onShutterClick()
            }
        }
        return true
    }

    /**
     * The flag is read from each new intent before super runs; a missing extra counts as false.
     */
    final override fun onNewIntent(intent: Intent) {
        isFromNotification = intent.getBooleanExtra("from_notification", false)
        super.onNewIntent(intent)
    }

    /**
     * Without camera permission, only the permission panel is shown. With it, the rating screen is
     * considered only outside multi-window mode.
     */
    override fun onResume() {
        super.onResume()
        if (PermissionPreferences.isGranted("android.permission.CAMERA")) {
            setPermissionViewVisible(false)
            // Any failure here ends as this same IllegalStateException, whether the delegate isn't
            // a RatingConfigProvider or getRatingConfig itself throws.
            val config: RatingConfig = runCatching {
                (ApplicationDelegateBase.getInstance() as RatingConfigProvider).getRatingConfig()
            }.getOrElse { throw IllegalStateException("Application must implement " + RatingConfigProvider::class.java.name) }
            val storageName = config.persistenceScope
            val settings = RatingPreferences(storageName)
            val ratingPrefs = settings.storage
            // When RATING_STORE_TIME_MARK is present, the data first passes through
            // RatingMigration with the stored rating value.
            if (ratingPrefs.contains("RATING_STORE_TIME_MARK")) {
                RatingMigration.migrate(settings, ratingPrefs.getInt("RATING_VALUE"))
            }
            if (!isInMultiWindowMode) {
                val connectivityManager = ContextCompat.getSystemService(this, ConnectivityManager::class.java)
                    ?: throw IllegalStateException(
                        "The service " + ConnectivityManager::class.java.simpleName + " could not be retrieved."
                    )
                val manager = connectivityManager
                // A failing lookup of the network or its capabilities yields UNDEFINED. Transports
                // are checked in order, so a network reporting both cellular and Wi-Fi counts as
                // CELLULAR.
                val network = runCatching { manager.activeNetwork }.getOrNull()
                val networkType = if (network != null) {
                    val capabilities = runCatching {
                        checkNotNull(manager.getNetworkCapabilities(network))
                    }.getOrNull()
                    when {
                        capabilities == null -> NetworkType.UNDEFINED
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> NetworkType.BLUETOOTH
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.ETHERNET
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> NetworkType.VPN
                        else -> NetworkType.UNDEFINED
                    }
                } else {
                    NetworkType.UNDEFINED
                }
                if (networkType != NetworkType.UNDEFINED || config.isOfflineAllowed) {
                    val conditions = RatingConditions(config)
                    // Decide whether the rating screen is shown and which attempt number is stored
                    val decision = if (conditions.forceShow) {
                        RatingDecision(true, -1)
                    } else if (conditions.isDisabled) {
                        RatingDecision(false, -1)
                    } else if (RatingDebugFlags.suppressRating) {
                        RatingDecision(false, -1)
                    } else {
                        // Forced show, disabled and debug suppression win in that order. A rating
                        // of 1 to 4 shows when isReady(30, 30) holds, and a 5 never shows inside
                        // the pause window. Other values show on a first prompt after five
                        // launches and two days since the last prompt, or once 90 days have passed
                        // since install.
                        val rating = conditions.ratingValue
                        if (rating in 1..4) {
                            RatingDecision(conditions.isReady(30, 30), -1)
                        } else if (rating == 5) {
                            if (conditions.elapsedSinceRating in RatingConditions.PAUSE_START..RatingConditions.PAUSE_END) {
                                RatingDecision(false, -1)
                            } else {
                                RatingDecision(conditions.isReady(30, 30), -1)
                            }
                        } else if (conditions.launchCount >= 5 &&
                            RatingConditions.hasDaysPassed(2, conditions.lastPromptTime) &&
                            !conditions.promptedBefore
                        ) {
                            RatingDecision(true, -1)
                        } else if (RatingConditions.hasDaysPassed(90, conditions.installTime)) {
                            RatingDecision(true, -1)
                        } else {
                            // The tiers run from strictest to loosest. A tier fires only if the
                            // stored attempt is below its number, and that number is then stored.
                            // Example: with a stored attempt of 2, isReady(30, 30) false and
                            // isReady(20, 10) true, the result is RatingDecision(true, 3).
                            // Afterwards the tiers for 3, 2 and 1 fail their attempt checks.
                            val ready = conditions.isReady(30, 30)
                            val conditionSettings = conditions.settings
                            if (ready && conditionSettings.storage.getInt("RATING_ATTEMPT") < 4) {
                                RatingDecision(true, 4)
                            } else if (conditions.isReady(20, 10) && conditionSettings.storage.getInt("RATING_ATTEMPT") < 3) {
                                RatingDecision(true, 3)
                            } else if (conditions.isReady(10, 5) && conditionSettings.storage.getInt("RATING_ATTEMPT") < 2) {
                                RatingDecision(true, 2)
                            } else if (conditions.isReady(5, 3) && conditionSettings.storage.getInt("RATING_ATTEMPT") < 1) {
                                RatingDecision(true, 1)
                            } else {
                                RatingDecision(false, -1)
                            }
                        }
                    }
                    if (decision.show) {
                        val attempt = decision.attempt
                        if (attempt != -1) {
                            // putInt takes the value before the key, here and in the bookkeeping
                            // below.
                            RatingPreferences(storageName).storage.putInt(attempt, "RATING_ATTEMPT")
                        }
                        // The screen's shown flag is reset before it is launched for a result with
                        // request code 3669.
                        EmpowerRatingScreen.sShown = false
                        val intent = Intent(null, null, this, EmpowerRatingScreen::class.java)
                        intent.putExtra("KEY_CONFIG", config)
                        startActivityForResult(intent, 3669)
                        if (!config.isAnimationDisabled) {
                            overridePendingTransition(
                                R.anim.rating_empower_animation_in,
                                R.anim.rating_empower_animation_out
                            )
                        }
                        // The iteration is read before the show count is incremented below, so it
                        // counts earlier shows.
                        val previousRating = ratingPrefs.getInt("RATING_VALUE")
                        val iteration = ratingPrefs.getInt("RATING_SHOW_COUNT").toString()
                        Logs.dispatchEvent(
                            VarargEvent(
                                "RatingEmpowerShow",
                                AdParameter(iteration, "iteration"),
                                AdParameter(previousRating, "prev_rating")
                            )
                        )
                        // Records that the screen was shown, the launch number at that time, the
                        // incremented show count and the current time in milliseconds.
                        ratingPrefs.putBoolean("RATING_SCREEN_DISPLAYED", true)
                        ratingPrefs.putInt(settings.analytics.launchCount, "RATING_SHOWN_LAUNCH_NUMBER")
                        ratingPrefs.putInt(ratingPrefs.getInt("RATING_SHOW_COUNT") + 1, "RATING_SHOW_COUNT")
                        ratingPrefs.putLong("RATING_SHOWN_DATE", System.currentTimeMillis())
                    }
                }
            }
        } else {
            setPermissionViewVisible(true)
        }
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    /**
     * Resources, ads included, are released before super.onDestroy runs.
     */
    override fun onDestroy() {
        releaseResources()
        super.onDestroy()
    }

    open fun supportsHardwareZoom(): Boolean = false

    /** Shows the camera permission panel while the permission is missing. */
    open fun setPermissionViewVisible(visible: Boolean) {
    }

    /**
     * Returns without action while an interstitial is pending, when there is no Fotoapparat
     * instance, or when the camera hasn't started. Otherwise it marks the preview as taking a
     * picture and requests a preview frame as a bitmap. The handler gets the preview and a
     * callback that shows the frozen bitmap, then calls onPictureTaken.
     */
    fun takePhoto() {
        if (interstitialPending) return
        val preview = preview
        val callback: (Bitmap) -> Unit = { onPictureFrozen(it); onPictureTaken() }
        val fotoapparat: Fotoapparat? = preview.fotoapparat
        if (fotoapparat == null || !preview.isCameraStarted) return
        preview.isTakingPicture = true

        fotoapparat.takePreview().toBitmap().whenAvailable(BitmapResultHandler(15, preview, callback))
    }

    abstract fun onZoomProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean)

    abstract fun onExposureProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean)

    /** The light button's click; subclasses with a light button perform it. */
    open fun clickLightButton() {}

    companion object {
        const val DEFAULT_MODE = 0

        /** Set by the first ordinary open in this process, so later opens count as warm starts. */
        var wasLaunched = false
    }
}
