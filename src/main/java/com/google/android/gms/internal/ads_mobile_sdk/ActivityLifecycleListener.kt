/*
 * Declares callbacks mirroring an activity's lifecycle, configuration changes and back presses;
 * only onCreate receives the activity itself.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.content.res.Configuration
import androidx.activity.ComponentActivity

/** Listener for activity life cycle events. */
interface ActivityLifecycleListener {
  fun onCreate(activity: ComponentActivity?)

  fun onStart()

  fun onResume()

  fun onPause()

  fun onStop()

  fun onDestroy()

  fun onConfigurationChanged(newConfig: Configuration?)

  fun onBackPressed()
}
