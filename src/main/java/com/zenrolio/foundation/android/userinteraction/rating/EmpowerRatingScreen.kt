/*
 * Shows a five-star rating screen, either as a full-screen dialog or as a bottom sheet, configured
 * by a RatingConfig read from the launching intent. onCreate applies theme, orientation and window
 * styling, then wires the stars, the button and the outside-tap and toolbar handlers. Unless only
 * five stars are allowed, it also runs an intro coroutine whose completion refreshes the views.
 * Star taps set ratingValue and call updateRatingViews, which tints the stars and picks the face,
 * texts and button label. The button then sends the rating to the feedback questionnaire, a
 * feedback email or the store page and sets the activity result. dismiss closes the screen,
 * sliding the sheet down first in bottom-sheet mode.
 */
package com.zenrolio.foundation.android.userinteraction.rating

import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.IntentCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.graphics.TypefaceCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.lifecycle.lifecycleScope
import animation.lazyNone
import animation.resolveAttribute
import animation.resolveColor
import animation.resolveColorStateList
import animation.startActivitySafely
import app.feedback.FeedbackLauncher
import app.rating.RatingPreferences
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfigProvider
import com.zenrolio.foundation.android.LocalizedActivity
import com.zenrolio.foundation.android.components.RedistButton
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import app.haptics.HapticFeedbackManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import zenvetec.mirror.pro.R
import purchase.Store
import app.drawable.util.ResourceHelpers
import app.rating.EmpowerLayoutListener
import app.rating.RatingConstants.NO_VALUE
import rating.RatingStore
import app.rating.StarActivateListener
import app.rating.StarBounceAnimatorListener
import app.size.LineWidth

public class EmpowerRatingScreen : LocalizedActivity() {

    /**
     * Resolved lazily against the activity theme, so first use comes after setTheme in onCreate.
     * Ratings 1 to 3 tint the filled stars with negativeColor and 4 or 5 with positiveColor.
     */
    private val positiveColor by lazy {
        resources.getColor(R.color.redist_rating_empower_positive, theme)
    }
    private val negativeColor by lazy {
        resources.getColor(R.color.redist_rating_empower_negative, theme)
    }

    /**
     * NO_VALUE until a star is tapped, or 5 from the start when fiveStarOnly is set. Otherwise it
     * is 1..5, the only range the when blocks in updateRatingViews accept.
     */
    private var ratingValue = NO_VALUE

    /**
     * Ordered star1 to star5, so index i is the star for rating i + 1. updateRatingViews relies on
     * this order for take and takeLast.
     */
    val stars by lazyNone {
        intArrayOf(R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5).map { findViewById<StarView>(it) }
    }
    /**
     * Same view as the last entry of stars, held separately for the fifth-star animation.
     */
    private val fifthStar by lazyNone { findViewById<StarView>(R.id.star5) }
    private val faceImage by lazyNone { findViewById<ImageView>(R.id.face_image) }
    private val rateTextContainer by lazyNone { findViewById<ViewGroup>(R.id.rate_text_container) }
    private val ratingDescriptionContainer by lazyNone {
        findViewById<ViewGroup>(R.id.rating_description_container)
    }

    private val button by lazyNone { findViewById<RedistButton>(R.id.button) }
    private val fiveStarIndicator by lazyNone { findViewById<View>(R.id.five_star_indicator) }

    val backgroundView by lazyNone { findViewById<View>(R.id.background) }

    private val rateText by lazyNone { findViewById<TextView>(R.id.rate_text) }
    private val messageText by lazyNone { findViewById<TextView>(R.id.message_text) }
    private val messageDescText by lazyNone { findViewById<TextView>(R.id.message_desc_text) }
    private val introStar by lazyNone { findViewById<View>(R.id.intro_star) }

    /**
     * The intro coroutine. updateRatingViews cancels it, so a star tap cuts the intro short.
     */
    private var ratingJob: Job? = null

    /**
     * Read once from the "KEY_CONFIG" extra. The !! throws on first access if the extra is absent,
     * and that access happens in onCreate before super.onCreate.
     */
    private val config: RatingConfig by lazy {
        IntentCompat.getParcelableExtra(intent, "KEY_CONFIG", RatingConfig::class.java)!!
    }

    /**
     * Given the same persistenceScope as the RatingPreferences and FeedbackStateStore instances
     * created in onRateFinishButtonClicked.
     */
    private val ratingStore by lazyNone {
        RatingStore(context = this, scope = config.persistenceScope)
    }

    private val edgeToEdgeHelper = HapticFeedbackManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sensor portrait is requested on every API level except 26, which keeps the default
        // orientation.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        // Night mode and theme are set before super.onCreate and setContentView, so the inflated
        // views and the lazy colours pick them up.
        delegate.localNightMode =
            if (config.isDarkTheme) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        setTheme(config.styleResId)
        super.onCreate(savedInstanceState)

        setContentView(
            if (config.bottomSheetLayout) {
                R.layout.activity_rating_empower_bottom_sheet
            } else {
                R.layout.activity_rating_empower
            }
        )

        // Called once per creation, with the vibration and sound flags taken straight from the
        // config.
        edgeToEdgeHelper.performFeedback(config.isVibrationEnabled, config.isSoundEnabled)

        // Window transparent
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Only the bottom sheet on API 26 and above gets a colorSurface navigation bar, matching
        // the sheet fill set below. Icon contrast follows the redist_is_light_theme boolean.
        if (config.bottomSheetLayout && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Navigation bar color
            window.navigationBarColor = resolveColor(com.google.android.material.R.attr.colorSurface)

            // Navigation bar icons color
            val isLightTheme = resources.getBoolean(R.bool.redist_is_light_theme)
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars = isLightTheme
        }

        // Tapping outside the content closes the screen
        ActivityCompat.requireViewById<View>(this, R.id.touch_outside).setOnClickListener { finish() }

        // Set custom font for rate text
        val fontFamilyValue = TypedValue()
        // Resolves the theme's fontFamily. TYPE_NULL gives the default typeface, and a resource id
        // loads that font, where checkNotNull throws if it cannot be loaded. Otherwise the
        // attribute's string is used as a family name.
        resolveAttribute(android.R.attr.fontFamily, fontFamilyValue, true)
        val typeface = if (fontFamilyValue.type == TypedValue.TYPE_NULL) {
            Typeface.DEFAULT
        } else {
            val fontResId = fontFamilyValue.resourceId
            if (fontResId != 0) {
                checkNotNull(ResourcesCompat.getFont(this, fontResId))
            } else {
                Typeface.create(fontFamilyValue.string.toString(), Typeface.NORMAL)
            }
        }
        // Re-creates the chosen typeface at weight LineWidth.THIN.value, not italic.
        rateText.typeface = TypefaceCompat.create(this, typeface, LineWidth.THIN.value, false)

        // Set up toolbar navigation button
        if (config.bottomSheetLayout) {
            val toolbar = ActivityCompat.requireViewById<MaterialToolbar>(this, R.id.toolbar)
            toolbar.setNavigationOnClickListener { finish() }
        }

        // Reset rating
        ratingValue = if (config.fiveStarOnly) 5 else NO_VALUE
        // The button is enabled only when a rating exists. With fiveStarOnly it starts at 5 and is
        // enabled; otherwise it stays disabled until onStarClicked.
        button.isEnabled = ratingValue != NO_VALUE

        button.setOnClickListener { onRateFinishButtonClicked() }

        // In fiveStarOnly mode the stars get no click listeners, and the views are filled at once
        // for rating 5.
        if (!config.fiveStarOnly) {
            stars.forEach { star -> star.setOnClickListener { onStarClicked(it) } }
        } else {
            updateRatingViews()
        }

        // Background
        backgroundView.isClickable = true
        // Every corner gets the same 16dp radius, converted with the system display metrics. The
        // bottom sheet rounds only its top two corners; otherwise all four are rounded. The fill
        // is colorSurface.
        backgroundView.background = ShapeAppearanceModel.builder()
            .apply {
                if (config.bottomSheetLayout) {
                    setTopRightCorner(
                        CornerFamily.ROUNDED,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            16F,
                            Resources.getSystem().displayMetrics
                        )
                    )
                    setTopLeftCorner(
                        CornerFamily.ROUNDED,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            16F,
                            Resources.getSystem().displayMetrics
                        )
                    )
                } else {
                    setAllCorners(
                        CornerFamily.ROUNDED,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            16F,
                            Resources.getSystem().displayMetrics
                        )
                    )
                }
            }
            .build()
            .let {
                MaterialShapeDrawable(it).apply {
                    fillColor = resolveColorStateList(com.google.android.material.R.attr.colorSurface)
                }
            }

        // EmpowerLayoutListener is attached to the first child of the content view, the same view
        // that dismiss later slides down.
        if (config.bottomSheetLayout) {
            val contentView =
                (ActivityCompat.requireViewById<View>(this, android.R.id.content) as ViewGroup).getChildAt(0)
            val vto = contentView.viewTreeObserver
            vto.addOnGlobalLayoutListener(EmpowerLayoutListener(contentView, this))
        }

        // The intro runs only in the star-picking mode, so ratingJob stays null when fiveStarOnly
        // is set.
        if (!config.fiveStarOnly) {
            // The intro runs only when the user has to pick stars. The completion handler fires
            // both when the intro ends and when it is cancelled, so the rating views are refreshed
            // either way; with no rating yet (the screen closed during the intro) there is nothing
            // to show, and updateRatingViews would fail on NO_VALUE.
            ratingJob = lifecycleScope.launch {
                FadingIn333Delay100Manager(this@EmpowerRatingScreen).run()
            }
            ratingJob?.invokeOnCompletion {
                if (ratingValue != NO_VALUE) updateRatingViews()
            }
        }
    }

    /**
     * Routes Back through dismiss, so the bottom sheet animates out instead of closing at once.
     */
    override fun onBackPressed() {
        dismiss()
    }

    private fun onStarClicked(view: View) {
        // The tapped StarView's starNumber becomes the rating.
        ratingValue = (view as StarView).starNumber
        updateRatingViews()
        // A rating now exists, so the screen can be finished.
        button.isEnabled = true
    }

    /**
     * Ignores taps while no rating is set. Otherwise it builds the result intent, records the
     * finished rating and takes one of three exits, each of which sets a result and closes, except
     * when no email app is found.
     */
    private fun onRateFinishButtonClicked() {
        if (ratingValue == NO_VALUE) {
            return
        }

        val rating = ratingValue
        val intent = Intent().apply {
            putExtra(ArgumentsResult, PickRatingResponse(rating))
        }

        // sShown takes the store's return value. Every rating except 5 is reported as negative,
        // including a 4 that goes on to the store.
        sShown = ratingStore.onRatingFinished(
            packageName = packageName,
            reportNegativeResult = rating != 5
        )

        // Kept for the prompt's conditions, so an answered prompt is not shown again soon.
        RatingPreferences(config.persistenceScope).storage.putInt(rating, "RATING_VALUE")

        // Ratings below the threshold are cancelled and open the feedback questionnaire with the
        // rating. Threshold..4 with openEmailDirectly goes to the feedback email. A 5, or email
        // disabled, returns OK and opens the store page.
        if (rating < config.minRatingToRedirectToStore) {
            // The application must implement FeedbackConfigProvider, or the cast throws. The
            // provider's config is copied with this screen's theme, haptics, purchase and email
            // settings. The rating is appended to emailParams, so ["a"] with rating 2 becomes
            // ["a", "2"].
            FeedbackLauncher.launch(
                this,
                (application as FeedbackConfigProvider).buildFeedbackConfig().copy(
                    isDarkTheme = config.isDarkTheme,
                    emailParams = config.emailParams + rating.toString(),
                    rating = rating,
                    purchaseConfig = config.purchaseInput,
                    isVibrationEnabled = config.isVibrationEnabled,
                    isSoundEnabled = config.isSoundEnabled,
                    openEmailDirectly = config.openEmailDirectly
                )
            )
            // The cancelled result still carries the rating. The non-sheet path calls finish
            // without the custom transition that dismiss uses.
            setResult(RESULT_CANCELED, intent)
            if (config.bottomSheetLayout) {
                dismiss()
            } else {
                finish()
            }
        } else if (rating >= config.minRatingToRedirectToStore && rating != 5 && config.openEmailDirectly) {
            // A fresh list, so appending the prefix leaves config.emailParams unchanged.
            val params = mutableListOf<String>()
            params.addAll(config.emailParams)
            // ClickedNever is recorded before userClickedSendFeedback is read.
            ratingStore.whitelistEvent(ClickedNever)
            val userClickedSendFeedback = ratingStore.userClickedSendFeedback()

            // The prefix is added either without showAlways when the user clicked send feedback
            // before, or with showAlways whenever stars can be picked. With showAlways true and
            // fiveStarOnly false, for example, it is added regardless of history.
            if ((!config.showAlways && userClickedSendFeedback) || (config.showAlways && !config.fiveStarOnly)) {
                params.add(resources.getString(R.string.feedback_prefix_five_star))
            }
            // showAlways sends three device-info entries. Otherwise the
            // redist_feedback_show_generic_device_info flag decides between DeviceInfo alone and
            // none.
            val emailIntent = FeedbackEmailBuilder(
                context = this,
                emailAddress = getString(R.string.redist_email),
                emailSubject = params,
                deviceInfoPositions = if (config.showAlways) {
                    intArrayOf(DeviceInfo, OSVersion, AppVersion)
                } else if (resources.getBoolean(R.bool.redist_feedback_show_generic_device_info)) {
                    intArrayOf(DeviceInfo)
                } else {
                    intArrayOf()
                }
            ).build { false }

            // Checks that some activity can handle the email intent. If none can, nothing happens:
            // no result is set, the screen stays open and the button stays enabled.
            val emailReceivers = packageManager.queryIntentActivities(emailIntent, 0)

            if (emailReceivers.isNotEmpty()) {
                startActivity(emailIntent)
                setResult(RESULT_OK, intent)
                ratingStore.whitelistEvent(FeedbackSent)
                // The feedback-finished state is saved only when the prompt is not set to show
                // always; the same rule holds in the store branch.
                if (!config.showAlways) {
                    FeedbackStateStore(this, scope = config.persistenceScope).onFeedbackFinished()
                }
                if (config.bottomSheetLayout) {
                    dismiss()
                } else {
                    finish()
                    overridePendingTransition(R.anim.rating_empower_animation_in, R.anim.rating_empower_animation_out)
                }
            }
        } else {
            // Opens the configured store intent through startActivitySafely, then reports
            // RESULT_OK with the rating.
            startActivitySafely(config.storeIntent)
            setResult(RESULT_OK, intent)
            ratingStore.whitelistEvent(FeedbackSent)
            if (!config.showAlways) {
                FeedbackStateStore(this, scope = config.persistenceScope).onFeedbackFinished()
            }
            if (config.bottomSheetLayout) {
                dismiss()
            } else {
                finish()
            }
        }
    }

    private fun updateRatingViews() {
        // If the intro is still running, cancelling it later fires the completion handler from
        // onCreate. That handler calls this method once more with the same rating.
        ratingJob?.cancel()
        rateText.visibility = View.INVISIBLE
        messageText.visibility = View.VISIBLE
        messageDescText.visibility = View.VISIBLE
        introStar.visibility = View.INVISIBLE
        faceImage.visibility = View.VISIBLE

        // Rating 3 tints stars 1 to 3 here, while takeLast(2) clears stars 4 and 5. The tint is
        // posted, but clearing runs at once.
        stars
            .take(ratingValue)
            .forEach { star ->
                star.post {
                    star.starImage.setColorFilter(
                        if (ratingValue <= 3) negativeColor else positiveColor
                    )
                }
            }

        stars
            .takeLast(stars.size - ratingValue)
            .forEach { star ->
                star.starImage.clearColorFilter()
            }

        // Only a tapped 5 plays this, and it is skipped while fifthStar reports isAnimated. The
        // star's X scale shrinks to 0 over 140 ms with an accelerating curve, and the bounce
        // listener is added after start.
        if (ratingValue == 5 && !config.fiveStarOnly && !fifthStar.isAnimated) {
            val animator = ObjectAnimator.ofFloat(fifthStar, View.SCALE_X, 0F)
            animator.interpolator = AccelerateInterpolator()
            animator.duration = 140
            animator.addListener(StarActivateListener(fifthStar))
            animator.start()

            animator.addListener(StarBounceAnimatorListener(fifthStar, fifthStar))
        }

        // fiveStarOnly always shows the in-love face. Otherwise 1 and 2 share the sad face.
        if (!config.fiveStarOnly) {
            faceImage.setImageResource(
                when (ratingValue) {
                    1, 2 -> R.drawable.rating_face_sad
                    3 -> R.drawable.rating_face_confused
                    4 -> R.drawable.rating_face_happy
                    5 -> R.drawable.rating_face_in_love
                    else -> error("Rating value must be in range [1, 5]")
                }
            )
        } else {
            faceImage.setImageResource(R.drawable.rating_face_in_love)
        }

        // Message and description split at the same point, with 1 to 3 on one side and 4 or 5 on
        // the other.
        messageText.setText(
            when (ratingValue) {
                1, 2, 3 -> R.string.rating_sad_message
                4, 5 -> R.string.feedback_we_love_you_too
                else -> error("Rating value must be in range [1, 5]")
            }
        )

        messageDescText.setText(
            when (ratingValue) {
                1, 2, 3 -> R.string.rating_description_help_improve
                4, 5 -> R.string.rating_thanks_for_feedback
                else -> error("Rating value must be in range [1, 5]")
            }
        )

        // Matches the store intent's "store_package" extra against Store.entries. An unmatched
        // package makes first throw, and a missing extra gives null, which the when below rejects.
        val currentStore: Store? =
            config.storeIntent.getStringExtra("store_package")?.let { packageName ->
                Store.entries.first { store ->
                    packageName == store.packageName
                }
            }
        // The store's display name fills the selected string as a format argument. Only
        // GOOGLE_PLAY and APP_GALLERY have one, so any other store throws.
        button.text = getString(
            when (ratingValue) {
                1, 2, 3, 4 -> R.string.rating_rate
                5 -> R.string.rating_rate_google_play
                else -> error("Rating value must be in range [1, 5]")
            },
            when (currentStore) {
                Store.GOOGLE_PLAY -> "Google Play"
                Store.APP_GALLERY -> "AppGallery"
                else -> throw UnsupportedOperationException("Unknown store!")
            }
        )
    }

    /**
     * The bottom sheet springs its content down along translationY by the background's height and
     * finishes when the spring ends. The full-screen variant finishes at once with the custom
     * transition.
     */
    private fun dismiss() {
        if (config.bottomSheetLayout) {
            val height = backgroundView.height.toFloat()
            val contentView =
                (ActivityCompat.requireViewById<View>(this, android.R.id.content) as ViewGroup).getChildAt(0)
            val springAnimation = ResourceHelpers.springAnimationOf(contentView, DynamicAnimation.TRANSLATION_Y)
            springAnimation.addEndListener { _, _, _, _ -> finish() }
            springAnimation.animateToFinalPosition(height)
        } else {
            finish()
            overridePendingTransition(R.anim.rating_empower_animation_in, R.anim.rating_empower_animation_out)
        }
    }

    companion object {
        /**
         * Shared by every instance in the process. The shown code writes it only from
         * onRatingFinished in the button handler.
         */
        var sShown = false
    }
}
