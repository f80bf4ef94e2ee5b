package com.google.android.gms.internal.ads_mobile_sdk

import android.app.KeyguardManager
import android.content.Context
import android.graphics.Rect
import android.os.PowerManager
import android.view.View

/** Checks the visibility of an android view. */
class ViewVisibilityChecker(private val context: Context, private val flags: ExecutorFlags) {
  private val powerManager = context.getSystemService(PowerManager::class.java)
  private val keyguardManager = context.getSystemService(KeyguardManager::class.java)

  /**
   * Checks if the given view is visible.
   *
   * A view is considered visible if the screen is interactive and the keyguard is not locked, the
   * view itself is visible and shown, and both its local and global visible rectangles are
   * non-empty.
   *
   * @param view The Android View to check.
   * @return `true` if the view is visible, `false` otherwise.
   */
  fun isViewVisible(view: View): Boolean {
    // visibility covers only this view, while isShown also checks ancestors. The rect checks are
    // false when the view is fully clipped. Each check runs only if the earlier ones passed. The
    // Rect objects are scratch values whose contents are ignored.
    return powerManager.isInteractive &&
        view.visibility == View.VISIBLE &&
        view.isShown &&
        view.getLocalVisibleRect(Rect()) &&
        view.getGlobalVisibleRect(Rect()) &&
        !keyguardManager.isKeyguardLocked
  }
}
