/*
 * Presents a fullscreen ad by starting AdActivity with a binder delegate, then building that
 * activity's layout around the web view container when the activity calls back into zza. show()
 * launches the activity and arms a timeout job, which zza cancels before it sets back handling,
 * orientation, acceleration, a RelativeLayout holding the container and a close button, and sends
 * the show event. Activity lifecycle callbacks resume or pause the web view presenter and detach
 * it when the activity is finishing. Closing runs at most once, guarded by the destroyed flag, and
 * sends hide events, then cleans up either at once or later under a mutex, depending on
 * setCloseDeferred.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdActivity
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.gson.JsonObject
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import v0.c3_2

/**
 * The OnBackPressedCallback is created enabled, so once zza registers it, it intercepts every back
 * press until handleOnBackPressed disables it.
 */
open class FullscreenContentPresenter(
    val applicationContext: Context,
    private val uiScope: CoroutineScope,
    val uiContext: CoroutineContext,
    val backgroundScope: CoroutineScope,
    val flags: zzvc,
    private val traceLogger: zzazw,
    private val afmaVersion: String,
    val requestType: zznh,
    private val adConfiguration: zzma,
    val omidMonitor: zzia,
) : OnBackPressedCallback(true), zzvf, zzwg {

  /**
   * Assigned in zza; handleOnBackPressed, onActivityFinishing and zzo read it directly, while
   * closeSuspending first checks that it is initialized.
   */
  lateinit var activity: ComponentActivity
    protected set
  /**
   * Must be assigned before zza runs, because zza adds it to the content layout; close checks
   * initialization before detaching it.
   */
  lateinit var gmaWebViewContainer: zzbfo

  /**
   * Serializes closeSuspending and setCloseDeferred over closeDeferred, closeCompleted and
   * delayedCloseJob.
   */
  private val lock = Mutex()

  private var closeDeferred = false
  private var closeCompleted = false

  private var delayedCloseJob: Job? = null
  private lateinit var timeoutJob: Job

  private var contentViewSet: Boolean by zzbef(false, null)
  /**
   * Set once by closeSuspending through getAndSet, so a second close returns false; zza also
   * finishes any activity that arrives after close.
   */
  private val destroyed = AtomicBoolean(false)
  /**
   * Ensures the layout is built only by the first zza call.
   */
  val presentationStarted = AtomicBoolean(false)

  private var lockedOrientation = false
  private var transparentBackground = false

  private var contentLayout: RelativeLayout? = null

  private var closeButton: zzvl? = null
  private var closeButtonVisible = false

  private var closeReason: zzvp? = null

  val webViewPresenter: zzbfd by lazy { zzbfd(backgroundScope, this) }

  /**
   * Starts true; when zzq sets it false and webViewPresenter.zza() is also false, back presses are
   * swallowed.
   */
  private val navigationReady = AtomicBoolean(true)

  open suspend fun onAdShown() {}

  open suspend fun onShowTimeout() {}

  open suspend fun onAdDismissed() {}

  open suspend fun onShowFailed(error: FullScreenContentError) {}

  /**
   * Taken from the ad configuration, but setRequestedOrientation can replace it before zza applies
   * it to the activity.
   */
  private var requestedOrientation: Int = adConfiguration.zzv()

  fun setCloseButtonState(isVisible: Boolean) {
    closeButtonVisible = isVisible
  }

  fun setRequestedOrientation(requestedOrientation: Int) {
    this.requestedOrientation = requestedOrientation
  }

  fun setLockedOrientation(lockedOrientation: Boolean) {
    this.lockedOrientation = lockedOrientation
  }

  /**
   * Tries web history first, then closes if navigation allows it, otherwise ignores the press by
   * launching an empty coroutine.
   */
  final override fun handleOnBackPressed() {
    if (webViewPresenter.canGoBack()) {
      webViewPresenter.goBack()
    } else if (navigationReady.get() || webViewPresenter.zza().get()) {
      closeReason = zzvp.BACK_BUTTON
      // Disable back press callback for FullscreenContentPresenter
      isEnabled = false
      // With this callback disabled, re-dispatching reaches the next handler, normally the
      // activity's own back behaviour.
      activity.onBackPressedDispatcher.onBackPressed()
    } else {
      uiScope.launch {}
    }
  }

  fun show(context: Context) {
    try {
      // cleanupWebView later calls this same method with null.
      webViewPresenter.zzd(this)

      val intent = Intent(context, AdActivity::class.java)
      val extras = Bundle()
      // AdActivity receives this presenter as a binder inside a nested bundle, keyed by
      // AD_ACTIVITY_DELEGATE.
      extras.putBinder(AD_ACTIVITY_DELEGATE, zzbee(this, null))
      intent.putExtra("ad_activity_delegate_bundle", extras)

      // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context.
      if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      }
      context.startActivity(intent)

      // Armed only after startActivity succeeds, so if the launch throws, timeoutJob stays
      // uninitialized and closeSuspending must check it.
      timeoutJob = zzbas.zzd(backgroundScope) { onShowTimeout() }
    } catch (e: ActivityNotFoundException) {
      zzbas.zzd(backgroundScope) { closeAsync() }
      zzbas.zzf("Exception starting Activity", e)
      traceLogger.zzc(e, "AdActivityLauncher.show")
    } catch (e: SecurityException) {
      zzbas.zzd(backgroundScope) { closeAsync() }
      zzbas.zzf("Exception starting Activity", e)
      traceLogger.zzc(e, "AdActivityLauncher.show")
    }
  }

  fun setTransparentBackground(transparentBackground: Boolean) {
    // Applies at once if the layout exists; otherwise zza reads the stored flag when it builds the
    // layout.
    contentLayout?.setBackgroundColor(if (transparentBackground) Color.TRANSPARENT else Color.BLACK)
    this.transparentBackground = transparentBackground
  }

  fun onActivityFinishing() {
    // Detaches the web view only for a genuinely finishing activity that has not already been
    // closed.
    if (activity.isFinishing && !destroyed.get()) {
      uiScope.launch { cleanupWebView() }
    }
  }

  open suspend fun closeAsync(): Boolean {
    return closeSuspending()
  }

  /**
   * Order matters: cancel the timeout, finish the activity on the UI context, send close events
   * and detach the container, then clean up now or defer.
   */
  private suspend fun closeSuspending(): Boolean {
    if (destroyed.getAndSet(true)) return false

    if (::timeoutJob.isInitialized) timeoutJob.cancel()

    if (::activity.isInitialized) {
      withContext(uiContext) { activity.finish() }
    }

    if (::gmaWebViewContainer.isInitialized) {
      notifyClosed()
      contentLayout?.removeView(gmaWebViewContainer)
    }

    lock.withLock {
      // When deferred and not yet completed, a job waits for the lock and cleans up only if
      // setCloseDeferred(false) has not completed meanwhile.
      if (closeDeferred && !closeCompleted) {
        delayedCloseJob =
          backgroundScope.launch {
            lock.withLock { if (!closeCompleted) cleanupWebView() }
          }
      } else {
        // Without deferral, cleanup runs immediately on the background context while the lock is
        // held.
        withContext(backgroundScope.coroutineContext) { cleanupWebView() }
      }
    }
    return true
  }

  private suspend fun cleanupWebView() {
    if (::gmaWebViewContainer.isInitialized) {
      webViewPresenter.zzd(null)
    }
  }

  private suspend fun notifyClosed() {
    sendCloseEvents(rendererWebView = webViewPresenter)
  }

  suspend fun sendCloseEvents(rendererWebView: zzbfd) {
    // The close type is the zzvp ordinal as text, using OTHER when no reason was recorded.
    val closeTypeNumber = (closeReason ?: zzvp.OTHER).ordinal.toString()
    val jsonObj = JsonObject()

    jsonObj.addProperty("closetype", closeTypeNumber)
    jsonObj.addProperty("version", afmaVersion)
    rendererWebView.zzm("onhide", jsonObj)

    rendererWebView.zzq("aeh2")

    // Send signal for ad close
    rendererWebView.zzs("close_type", closeTypeNumber)

    // The extra back-button signal is sent only when the close came from handleOnBackPressed.
    if (closeReason != zzvp.BACK_BUTTON) {
      return
    }

    rendererWebView.zzq("aebb2")
  }

  suspend fun sendViewShowEvent(revealReportCollector: zzbfd) {
    val data = JsonObject()
    data.addProperty("version", afmaVersion)
    // runBlocking makes the show message finish before the two later signals are sent.
    runBlocking { revealReportCollector.zzm("show", data) }

    revealReportCollector.zzq("aes2")
    revealReportCollector.zzu("native:view_show")
  }

  /**
   * Passing true defers cleanup; passing false completes it, and if a delayed job was pending,
   * reports dismissal and cancels that job; every call after completion is ignored.
   */
  private suspend fun setCloseDeferred(deferred: Boolean) {
    lock.withLock {
      if (closeCompleted) return

      closeDeferred = deferred
      if (closeDeferred) return

      closeCompleted = true
      if (delayedCloseJob != null) onAdDismissed()
      delayedCloseJob?.cancel()
      delayedCloseJob = null
    }
  }

  final override suspend fun zzn(z: Boolean) {
    setCloseDeferred(z)
  }

  final override fun zza(activity: ComponentActivity) {
    this.activity = activity

    // Close already ran, for example after a launch failure, so this activity is finished without
    // building anything.
    if (destroyed.get()) {
      activity.finish()
      return
    }

    if (presentationStarted.getAndSet(true)) return

    timeoutJob.cancel()
    // Registering with the activity as lifecycle owner ties the callback to that activity's
    // lifecycle.
    activity.onBackPressedDispatcher.addCallback(activity, this)
    activity.requestWindowFeature(Window.FEATURE_NO_TITLE)
    try {
      // If the activity rejects the orientation request, the exception is ignored and presentation
      // continues.
      activity.requestedOrientation = requestedOrientation
    } catch (e: IllegalStateException) {
      // Ignored.
    }

    // The configuration chooses either a software layer on the web view or hardware acceleration
    // on the window.
    if (adConfiguration.zzq()) {
      webViewPresenter.setLayerType(View.LAYER_TYPE_SOFTWARE, /* paint= */ null)
    } else {
      activity.window.setFlags(
        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
      )
    }

    if (contentLayout != null) {
      zzbce.zzd("WebView has already been attached to activity in FullscreenContentPresenter")
    } else {
      val relativeLayout =
        RelativeLayout(activity).apply {
          id = View.generateViewId()
          setBackgroundColor(if (transparentBackground) Color.TRANSPARENT else Color.BLACK)
        }

      val relativeLayoutParams =
        RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
      relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)

      contentLayout = relativeLayout
      omidMonitor.zzf(relativeLayout)

      // Create the ContentView for the Popup Activity
      activity.setContentView(relativeLayout, relativeLayoutParams)

      relativeLayout.addView(
        gmaWebViewContainer,
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
      )

      // The show event is sent only after the container is attached.
      runBlocking { sendViewShowEvent(revealReportCollector = webViewPresenter) }

      val closeButtonSize = flags.zzad()
      val fifty = 50

      // Example: with size 32 and zzac true, zzvo gets (32, 0, 0, 32, 50) and the button aligns
      // top-right; with zzac false, it gets (0, 32, 0, 32, 50) and aligns top-left.
      val widthTop = if (flags.zzac()) closeButtonSize else 0
      val widthBottom = if (flags.zzac()) 0 else closeButtonSize
      val heightTop = 0
      val heightBottom = closeButtonSize
      val closeButtonConfig =
        zzvo(widthTop, widthBottom, heightTop, heightBottom, fifty)

      val closeButton = zzvl(activity, flags.zzab(), closeButtonConfig)
      val closeButtonParams =
        RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

      closeButtonParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
      if (flags.zzac()) closeButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
      else closeButtonParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)

      this.closeButton = closeButton
      closeButton.zza(zzwi(this))
      // Passes the inverse as muted, so closeButtonVisible false becomes zzp(true), which hides
      // the button unless zzx() is true.
      zzp(!closeButtonVisible)

      contentLayout?.addView(closeButton, closeButtonParams)
    }

    // Runs after the layout and show event, on the background scope.
    backgroundScope.launch { onAdShown() }
  }

  final override fun zzb() {
    if (!webViewPresenter.zza().get()) {
      webViewPresenter.onResume()
    }
  }

  final override fun zzc() {
    if (!activity.isInMultiWindowMode) {
      activity.window?.let { window ->
        val c = c3_2(window, window.decorView)
        // Multi-window activities skip this step; the value depends only on lockedOrientation.
        val i = if (lockedOrientation) 7 else 1
        c.a.k(i)
      }
    }

    if (!webViewPresenter.zza().get()) {
      webViewPresenter.onResume()
    }
  }

  final override fun zzd() {
    onActivityFinishing()
  }

  /**
   * Pauses the web view unless the presenter's flag is set, then detaches it if the activity is
   * finishing.
   */
  override fun zze() {
    if (!webViewPresenter.zza().get()) {
      webViewPresenter.onPause()
    }
    onActivityFinishing()
  }

  final override fun zzf() = onActivityFinishing()

  final override fun zzg(configuration: Configuration) {}

  final override fun zzh() {
    contentViewSet = true
  }

  /**
   * Stores the reason so sendCloseEvents reports it, then finishes the activity.
   */
  final override fun zzo(closeReason: zzvp) {
    this.closeReason = closeReason
    activity.finish()
  }

  final override fun zzp(muted: Boolean) {
    // zzw() always hides the button; otherwise it is hidden only when muted and zzx() is false.
    if ((muted && !adConfiguration.zzx()) || adConfiguration.zzw()) {
      closeButton?.visibility = View.GONE
      closeButtonVisible = false
    } else {
      closeButton?.visibility = View.VISIBLE
      closeButtonVisible = true
    }
  }

  final override fun zzq(visible: Boolean) {
    // Read by handleOnBackPressed to decide whether a back press may close the ad.
    navigationReady.set(visible)
  }

  companion object {
    private const val AD_ACTIVITY_DELEGATE = "ad_activity_delegate"
  }
}
