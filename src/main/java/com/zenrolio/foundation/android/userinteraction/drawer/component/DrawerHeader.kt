/*
 * Header image that doubles as a hidden gesture: dispatchTouchEvent counts a tap whenever an
 * ACTION_UP lands within the system touch slop of its ACTION_DOWN. Each counted tap posts a
 * ResetHeaderRunnable 500 ms later on the view's main-thread handler, and every new ACTION_DOWN
 * clears that handler's pending posts, so at most one is waiting. With the debug menu already
 * enabled, a count of 3 shows a toast; otherwise 5 taps enable an unlocked menu or open a
 * text-input dialog.
 */
package com.zenrolio.foundation.android.userinteraction.drawer.component

import android.content.Context
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog.Builder as DialogBuilder
import androidx.appcompat.widget.AppCompatImageView
import app.callbacks.DialogClickListener
import app.debug.menu.DebugMenu
import com.zenrolio.foundation.android.ApplicationDelegateBase
import drawer.CancelDialogListener
import drawer.ResetHeaderRunnable
import drawer.ShowToastRunnable
import kotlin.math.pow
import kotlin.math.sqrt
import zenvetec.mirror.pro.R

class DrawerHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private val handler = Handler(Looper.getMainLooper())
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    @JvmField
    var tapCount = 0

    private var downPoint: PointF = PointF(0f, 0f)

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downPoint = PointF(event.x, event.y)
                handler.removeCallbacksAndMessages(null)
            }

            MotionEvent.ACTION_UP -> {
                val pointStart = downPoint
                // Straight-line distance in pixels; e.g. down at (10,10) and up at (13,14) gives
                // 5, which counts as a tap when the slop is above 5.
                val distance = sqrt((event.x - pointStart.x).pow(2) + (event.y - pointStart.y).pow(2))
                if (distance < touchSlop) {
                    tapCount++
                    handler.postDelayed(ResetHeaderRunnable(this@DrawerHeader), 500)
                    // With the menu enabled, any count of 3 or more takes this branch, so the
                    // branch below only runs while the menu is disabled.
                    if (DebugMenu.isEnabled && (tapCount >= 3)) {
                        val app = ApplicationDelegateBase.getInstance()
                        Handler(Looper.getMainLooper()).post(
                            ShowToastRunnable(app, "No need, menu is already enabled", 0)
                        )
                    } else if (tapCount >= 5) {
                        if (DebugMenu.isUnlocked) {
                            val app = ApplicationDelegateBase.getInstance()
                            Handler(Looper.getMainLooper()).post(
                                ShowToastRunnable(app, "Debug menu is enabled", 0)
                            )
                            DebugMenu.isEnabled = true
                        } else {
                            val view = LayoutInflater.from(context)
                                .inflate(R.layout.redist_text_input_dialog, null, false) as ViewGroup
                            DialogBuilder(context).apply {
                                setTitle("Input text")
                                setView(view)
                                setPositiveButton(android.R.string.ok, DialogClickListener(view, 2))
                                setNegativeButton(android.R.string.cancel, CancelDialogListener())
                                show()
                            }
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Consuming every event, ACTION_DOWN included, keeps the rest of the gesture coming to this
     * view, so dispatchTouchEvent sees the matching ACTION_UP.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }

    companion object {
        const val defaultStyle = 0
    }
}
