package com.google.android.gms.internal.ads_mobile_sdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Collects state for the activity this app is in. */
class AppLifecycleTracker(
    private val application: Application,
    private val firstContextReference: WeakReference<Context>,
    private val backgroundScope: CoroutineScope,
    private val flags: ExecutorFlags,
) : BaseConsentComponent(CuiName.CUI_NAME_SDKINIT_ACTIVITY_TRACKER), Application.ActivityLifecycleCallbacks {

  // Whether the last activity we know of has been stopped. Reset to false when an activity
  // resumes.
  private var stopped = false
  // A job that is created when an activity is stopped. It is cancelled when an activity resumes
  // while a refresh is pending.
  private var stopJob: Job? = null
  // Whether a pending refresh has been delivered to the observers after an activity resumed.
  private var settingsRefreshed = false
  // About to refresh setting but waiting for at least one activity resumed before requesting them.
  private var refreshPending = false
  // The current state of the activity
  private var activityState: LifecycleState = LifecycleState.NONE
  // The currently active activity
  private var activity: Activity? = null
  private val observers = mutableListOf<AppStateObserver>()

  override suspend fun performTask(): GmaInitializationResult<Unit> {
    // Initialize from the first activity, if present, the final logic
    // is handled by the calls to onActivityResumed.
    synchronized(this) {
      // Only an Activity seeds the state; any other context leaves the activity null and the state
      // NONE until a callback arrives.
      when (val activityContext = firstContextReference.get()) {
        is Activity -> {
          activity = activityContext
          activityState = LifecycleState.INITIAL
        }
        else -> {}
      }
    }
    // Registered after seeding so a callback that arrives first is not overwritten by the INITIAL
    // seed.
    application.registerActivityLifecycleCallbacks(this)
    return SuccessResponse(Unit)
  }

  /** Returns the current activity. */
  fun getActivity(): Activity? = synchronized(this) { activity }

  /** Returns true once a pending refresh has been triggered by a resumed activity. */
  fun isSettingsRefreshed(): Boolean = synchronized(this) { settingsRefreshed }

  /** Updates the activity state of this app. */
  fun onActivityStateChanged(activity: Activity, activityState: LifecycleState) {
    synchronized(this) {
      // Keep track of the highest activity state we have observed.
      if (activityState.priority >= this.activityState.priority) {
        this.activity = activity
      }
      this.activityState = activityState
      // Once an activity is resumed, we know the app has foregrounded.
      // If a settings refresh is pending, notify all observers.
      if (activityState == LifecycleState.RESUMED) {
        stopped = false
        // Resume clears the pending flag, so observers run once per background period, not on
        // every resume.
        if (refreshPending) {
          refreshPending = false
          stopJob?.cancel()
          stopJob = null
          settingsRefreshed = true
          // Each observer runs in its own coroutine, so a slow observer does not hold the lock or
          // block lifecycle callbacks.
          observers.forEach { backgroundScope.launch { it.onAppStateChanged() } }
        }
      }
      // Mark the app as (potentially) background.  If the activity is recreated
      // right away, we'll reset stopped to false.  Otherwise if there is any
      // longer gap between the activity being destroyed and recreated we'll
      // assume we have fully backgrounded.
      else if (activityState == LifecycleState.STOPPED) {
        stopped = true
        stopJob?.cancel()
        stopJob =
            backgroundScope.launch {
              delay(flags.getInactivationDelay())
              // Locks on the tracker, not the coroutine, because this inside launch is the scope.
              synchronized(this@AppLifecycleTracker) {
                // A resume during the delay clears stopped, so only a stop lasting the full delay
                // marks a refresh as pending.
                if (stopped) {
                  refreshPending = true
                }
              }
            }
      }
    }
  }

  override fun onActivityPaused(activity: Activity) {
    onActivityStateChanged(activity, LifecycleState.PAUSED)
  }

  override fun onActivityResumed(activity: Activity) {
    onActivityStateChanged(activity, LifecycleState.RESUMED)
  }

  override fun onActivityStopped(activity: Activity) {
    onActivityStateChanged(activity, LifecycleState.STOPPED)
  }

  override fun onActivityStarted(activity: Activity) {
    onActivityStateChanged(activity, LifecycleState.STARTED)
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    // Intentionally empty.
  }

  override fun onActivityDestroyed(activity: Activity) {
    synchronized(this) {
      // Destroying an activity other than the tracked one leaves the tracked state unchanged.
      if (activity == this.activity) {
        this.activity = null
        activityState = LifecycleState.NONE
      }
    }
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    onActivityStateChanged(activity, LifecycleState.CREATED)
  }
}
