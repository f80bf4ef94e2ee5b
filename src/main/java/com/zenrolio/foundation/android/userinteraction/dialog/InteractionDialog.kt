/*
 * Shows a centered dialog or a bottom sheet as its own activity, built from an
 * InteractionDialogConfig passed in the launching intent, and hands back how the user left it.
 * onCreate sets night mode, theme and edge-to-edge before super.onCreate, then shapes the content
 * container by presentation and screen width, binds texts and buttons, and starts an enter spring
 * after the first layout. Touch outside, the close button and both buttons set result and call
 * dismissWithAnimation; back press calls it without setting result. dismissWithAnimation plays the
 * reverse spring and then calls finish, which writes result into the activity result and emits a
 * close event to match the show event.
 */
package com.zenrolio.foundation.android.userinteraction.dialog

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.dynamicanimation.animation.DynamicAnimation

import animation.applyWindowInsets
import animation.lazyNone

import app.config.AppConfig

import com.zenrolio.foundation.android.LocalizedActivity
import com.zenrolio.foundation.android.components.RedistButton

import app.drawable.util.ResourceHelpers

import app.haptics.HapticFeedbackManager

import app.dialog.interaction.CloseEvent
import interaction.InteractionDialogPresentation
import interaction.InteractionDialogResult
import app.dialog.interaction.ShowEvent

import kotlin.math.roundToInt

import zenvetec.mirror.pro.R

import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.ParticleSystem

class InteractionDialog : LocalizedActivity(R.layout.activity_interaction_dialog) {

    companion object {

        /**
         * Intent extra key for the config Parcelable that the config property reads.
         */
        private const val EXTRA_CONFIG = "com.zenrolio.foundation.android.userinteraction.EXTRA_CONFIG"
        /**
         * Extra key under which finish stores the InteractionDialogResult for the caller.
         */
        private const val RESULT_EXTRA = "com.zenrolio.foundation.android.userinteraction.BOTTOM_SHEET_RESULT"
    }

    private val konfettiView: KonfettiView by lazyNone { ActivityCompat.requireViewById(this, R.id.konfetti) }
    private val closeButtonContainer: View by lazyNone { ActivityCompat.requireViewById(this, R.id.close_button_container) }
    private val imageView: ImageView by lazyNone { ActivityCompat.requireViewById(this, R.id.image) }
    private val titleView: TextView by lazyNone { ActivityCompat.requireViewById(this, R.id.title) }
    private val messageView: TextView by lazyNone { ActivityCompat.requireViewById(this, R.id.message) }
    private val primaryButton: RedistButton by lazyNone { ActivityCompat.requireViewById(this, R.id.primary_button) }
    private val secondaryButton: RedistButton by lazyNone { ActivityCompat.requireViewById(this, R.id.secondary_button) }
    private val contentContainer: View by lazyNone { ActivityCompat.requireViewById(this, R.id.content_container) }

    /**
     * Read on first access, which is the night-mode line in onCreate; a missing extra throws
     * IllegalStateException there, before super.onCreate.
     */
    private val config: InteractionDialogConfig by lazy {
        intent?.getParcelableExtra<InteractionDialogConfig>(EXTRA_CONFIG)
            ?: error("Interaction dialog config is missing")
    }

    private val hapticFeedbackManager = HapticFeedbackManager()
    /**
     * Outcome reported by finish; stays NONE for a back-press dismissal.
     */
    private var result = InteractionDialogResult.NONE
    /**
     * Set by the first dismissWithAnimation call so repeated taps or back presses start one exit
     * animation and finish once.
     */
    private var dismissing = false

    /**
     * Built from the konfetti view on first access; dismissWithAnimation stops it before animating
     * out.
     */
    private val particleSystem: ParticleSystem by lazy { konfettiView.build() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // API 26 (O) keeps its default orientation; every other level is locked to sensor
        // portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        // Night mode and theme are applied before super.onCreate so they are in effect when the
        // activity's views are created.
        delegate.localNightMode = if (config.darkTheme) {
            AppCompatDelegate.MODE_NIGHT_YES
        } else {
            AppCompatDelegate.MODE_NIGHT_NO
        }
        setTheme(config.themeResId)
        // Status and navigation bars share one transparent style picked by the same dark flag, so
        // content draws behind both.
        val defaultStyle = if (config.darkTheme) {
            SystemBarStyle.dark(Color.TRANSPARENT)
        } else {
            SystemBarStyle.light(Color.TRANSPARENT, Color.BLACK)
        }
        enableEdgeToEdge(statusBarStyle = defaultStyle, navigationBarStyle = defaultStyle)
        super.onCreate(savedInstanceState)
        // Emitted only on first creation, so recreation with saved state (for example after a
        // configuration change) does not report a second show.
        if (savedInstanceState == null) {
            AppConfig.defaultChannel.tryEmit(ShowEvent.instance)
        }
        // A transparent window leaves the content container's drawable as the only visible surface
        // over the screen beneath.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        hapticFeedbackManager.performFeedback(config.animateIn, config.animateOut)

        // Only the sheet sits at the bottom edge, so only it is padded by the navigation bar inset
        // to keep content above the bar.
        if (config.presentation == InteractionDialogPresentation.SHEET) {
            contentContainer.applyWindowInsets { view, insets, _ ->
                view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            }
        }

        val backgroundRes = when (config.presentation) {
            InteractionDialogPresentation.DIALOG -> R.drawable.redist_interaction_dialog_background
            InteractionDialogPresentation.SHEET -> R.drawable.redist_interaction_sheet_background
        }
        // checkNotNull throws if the background drawable cannot be loaded.
        contentContainer.background = checkNotNull(ContextCompat.getDrawable(this, backgroundRes))
        // The cast requires the container's parent to be a FrameLayout; gravity and margins below
        // are set on this object.
        val layoutParams = contentContainer.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = when (config.presentation) {
            InteractionDialogPresentation.DIALOG -> Gravity.CENTER
            InteractionDialogPresentation.SHEET -> Gravity.BOTTOM
        }
        // On wide screens the content keeps a fixed width and is centered horizontally
        if (resources.configuration.smallestScreenWidthDp > 600) {
            layoutParams.width = resources.getDimensionPixelSize(R.dimen.redist_content_max_width)
            // OR keeps the vertical part: CENTER already holds horizontal centering, BOTTOM
            // becomes BOTTOM or CENTER_HORIZONTAL.
            layoutParams.gravity = layoutParams.gravity or Gravity.CENTER_HORIZONTAL
        } else {
            // Reached when the smallest width is 600dp or less; a dialog gets 24dp side margins
            // from system display metrics (24 × 2.625 density = 63px), a sheet spans the full
            // width.
            val margin = when (config.presentation) {
                InteractionDialogPresentation.DIALOG -> TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    24F,
                    Resources.getSystem().displayMetrics
                ).roundToInt()
                InteractionDialogPresentation.SHEET -> 0
            }
            layoutParams.marginStart = margin
            layoutParams.marginEnd = margin
        }
        // Assigning the params back makes the view apply the changed gravity, width and margins.
        contentContainer.layoutParams = layoutParams

        // First child of the content frame is the inflated layout root; both enter and exit
        // springs move this whole root.
        val rootView = ActivityCompat.requireViewById<ViewGroup>(this, android.R.id.content).getChildAt(0)
        // Plays the enter animation once the content has been laid out
        rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed at once so the enter animation runs on the first layout pass only, not
                // on every later relayout.
                rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val enterAnimator = when (config.presentation) {
                    InteractionDialogPresentation.DIALOG -> {
                        // Alpha is zeroed before the spring starts so the first frame does not
                        // show the dialog fully opaque.
                        rootView.alpha = 0F
                        ResourceHelpers.springAnimationOf(rootView, DynamicAnimation.ALPHA).apply {
                            spring.finalPosition = 1F
                        }
                    }

                    InteractionDialogPresentation.SHEET -> {
                        // The container's height is known only after layout; a 900px sheet starts
                        // 900px lower and springs up to 0.
                        rootView.translationY = contentContainer.height.toFloat()
                        ResourceHelpers.springAnimationOf(rootView, DynamicAnimation.TRANSLATION_Y).apply {
                            spring.finalPosition = 0F
                        }
                    }
                }
                enterAnimator.start()
            }
        })
        // Without this flag the touch_outside view gets no listener here, so taps outside do not
        // dismiss.
        if (config.cancelOnTouchOutside) {
            findViewById<View>(R.id.touch_outside).setOnClickListener {
                result = InteractionDialogResult.TOUCH_OUTSIDE
                dismissWithAnimation()
            }
        }
        closeButtonContainer.isVisible = config.showCloseButton
        // The listener is attached only when the close button is shown.
        if (closeButtonContainer.isVisible) {
            closeButtonContainer.setOnClickListener {
                result = InteractionDialogResult.CLOSE_BUTTON
                dismissWithAnimation()
            }
        }
        // Optional parts are hidden when absent; the title is always assigned, and a null title
        // clears the text.
        imageView.isVisible = config.image != null
        config.image?.let { imageView.setImageResource(it.resId) }
        titleView.text = config.title
        messageView.isVisible = config.message != null
        messageView.text = config.message
        primaryButton.isVisible = config.primaryButton != null
        config.primaryButton?.let { primaryButton.text = getString(it.textResId) }
        secondaryButton.isVisible = config.secondaryButton != null
        config.secondaryButton?.let { secondaryButton.text = getString(it.textResId) }

        // One listener serves both buttons: the primary id maps to PRIMARY_BUTTON and any other
        // view to SECONDARY_BUTTON.
        val clickListener = View.OnClickListener { view ->
            result = if (view.id == R.id.primary_button) {
                InteractionDialogResult.PRIMARY_BUTTON
            } else {
                InteractionDialogResult.SECONDARY_BUTTON
            }
            dismissWithAnimation()
        }
        primaryButton.setOnClickListener(clickListener)
        secondaryButton.setOnClickListener(clickListener)
    }

    /**
     * Animates out without assigning result, so this path reports NONE; while dismissing, it does
     * nothing.
     */
    override fun onBackPressed() {
        dismissWithAnimation()
    }

    /**
     * Every finish, including the one from the exit animation, returns result and emits
     * CloseEvent, pairing with the ShowEvent from onCreate.
     */
    override fun finish() {
        setResult(RESULT_OK, Intent().putExtra(RESULT_EXTRA, result))
        AppConfig.defaultChannel.tryEmit(CloseEvent.instance)
        super.finish()
    }

    fun dismissWithAnimation() {
        if (dismissing) return
        dismissing = true
        // Captured before animating; a click during the exit can still overwrite result, and the
        // end listener restores this value before finish.
        val chosenResult = result
        particleSystem.stop()

        val animator = when (config.presentation) {
            InteractionDialogPresentation.DIALOG -> {
                val rootView = ActivityCompat.requireViewById<ViewGroup>(this, android.R.id.content).getChildAt(0)
                // The dialog fades its root from the current alpha to fully transparent.
                ResourceHelpers.springAnimationOf(rootView, DynamicAnimation.ALPHA).apply {
                    spring.finalPosition = 0F
                }
            }

            InteractionDialogPresentation.SHEET -> {
                // The sheet slides down by its container's current height, mirroring the enter
                // offset.
                val height = contentContainer.height.toFloat()
                val rootView = ActivityCompat.requireViewById<ViewGroup>(this, android.R.id.content).getChildAt(0)
                ResourceHelpers.springAnimationOf(rootView, DynamicAnimation.TRANSLATION_Y).apply {
                    spring.finalPosition = height
                }
            }
        }
        // DynamicAnimation calls end listeners on both normal end and cancel, so finish runs
        // either way.
        animator.addEndListener { _, _, _, _ ->
            result = chosenResult
            finish()
        }

        animator.start()
    }
}
