/*
 * Runs the feedback questionnaire as stage fragments in R.id.quiz_container, driven by a
 * FeedbackConfig whose stages map holds the first question stage under -1 and further stages under
 * answer string resources. The button routes selectedOption: the ads answer starts the purchase
 * flow, the love answer opens the rating screen, and any other answer pushes its mapped stage onto
 * the back stack. AppConfig.defaultChannel receives ShowAction on a fresh start, CloseAction when
 * back leaves the first stage, and DestroyAction on finish.
 */
package com.zenrolio.foundation.android.userinteraction.feedback

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.commit
import animation.createFlowBinder
import animation.lazyNone
import app.animation2.ActivityViewHolder
import app.animation2.AnimatorHolder
import app.animation2.CancelAnimatorAction
import app.animation2.ContentResizeListener
import app.config.AppConfig
import app.feedback.ActivityBindingReference
import app.feedback.CloseAction
import app.feedback.DestroyAction
import app.feedback.FeedbackActivityLambda
import app.feedback.FeedbackFragment
import app.feedback.FeedbackStageFactory
import app.feedback.FragmentLifecycleCallbacks
import app.feedback.PurchaseResultHandler
import app.feedback.RootViewFinder
import app.feedback.ShowAction
import app.haptics.HapticFeedbackManager
import app.logging2.Logs
import app.purchase2.PurchaseContract
import app.rating.RatingConfigProvider
import app.rating.RatingScreenContract
import app.ui.DispatchLambda
import app.ui.SwitchingFunction
import app.usage.AdParameter
import app.usage.VarargEvent
import app.viewbinding.ActivityViewBinder
import com.zenrolio.foundation.android.LocalizedActivity
import com.zenrolio.foundation.android.userinteraction.databinding.ActivityFeedbackBinding
import zenvetec.mirror.pro.R

class FeedbackActivity : LocalizedActivity(R.layout.activity_feedback) {

    val binding: ActivityFeedbackBinding by createFlowBinder(
        this,
        ActivityBindingReference(ActivityViewBinder(ActivityFeedbackBinding::class.java, RootViewFinder(-1, this)))
    )

    /**
     * Both launchers are registered as property initializers, during construction, which the
     * activity result API requires to happen before the activity is started.
     */
    val purchaseLauncher = registerForActivityResult(PurchaseContract(), PurchaseResultHandler(this, 0))

    val ratingLauncher = registerForActivityResult(RatingScreenContract(), PurchaseResultHandler(this, 1))

    val config: FeedbackConfig by lazyNone(DispatchLambda(this, 10))

    /**
     * String resource id of the chosen answer, compared with the answer strings in
     * onOptionSelected and used there as the stages key.
     */
    var selectedOption = -1

    var selectedTitle = ""

    /** The text typed on an input or issue stage; sent in the feedback e-mail. */
    var message = ""

    val hapticFeedback = HapticFeedbackManager()

    val primaryStageCallback = FeedbackActivityLambda(this, 0)

    val secondaryStageCallback = FeedbackActivityLambda(this, 2)

    val tertiaryStageCallback = FeedbackActivityLambda(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Night mode and theme are applied before super.onCreate, so the layout inflated for this
        // activity already uses them.
        delegate.localNightMode =
            if (config.isDarkTheme) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        setTheme(config.theme)

        super.onCreate(savedInstanceState)

        // Skipped on recreation, so a configuration change does not announce the screen a second
        // time.
        if (savedInstanceState == null) {
            AppConfig.defaultChannel.tryEmit(ShowAction.instance)
        }

        hapticFeedback.performFeedback(config.isVibrationEnabled, config.isSoundEnabled)
        binding.button.setOnClickListener { onOptionSelected() }
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        val firstStage = if (config.isSingleFeedbackStage) {
            // first() throws on an empty map, and which stage counts as first follows the map's
            // iteration order.
            val stage = config.stages.values.first()
            FeedbackStageFactory.createFragment(stage)
        } else {
            // The map must hold a QuestionStage under -1: getValue throws when the key is missing,
            // and the cast throws for any other stage type.
            val firstStage = config.stages.getValue(-1) as QuestionStage
            // Drops answers that cannot be served: the ads question needs a purchaseConfig and the
            // love question needs rating -1; e.g. rating 4 with no purchaseConfig removes both.
            val allowedQuestions = firstStage.questionTextItemsRes.filter {
                (it != R.string.feedback_lots_of_annoying_ads || config.purchaseConfig != null) &&
                        (it != R.string.feedback_i_love_your_app || config.rating == -1)
            }
            FeedbackStageFactory.createFragment(QuestionStage(firstStage.stageTitleRes, allowedQuestions))
        }
        // The first stage stays off the back stack, so pressing back on it leaves the activity.
        showStage(firstStage, true)

        AnimatorHolder.animator
        // Track size changes of the content view until the view is detached
        val decorView = window.decorView as ViewGroup
        val contentView = decorView.findViewById<ViewGroup>(android.R.id.content)
        val rootView = (contentView.parent as ViewGroup).parent as ViewGroup
        val viewHolder = ActivityViewHolder(decorView, rootView, contentView)
        val resizeListener = ContentResizeListener(viewHolder, SwitchingFunction(viewHolder, 15))
        val targetView = viewHolder.nonResizableLayout
        targetView.viewTreeObserver.addOnPreDrawListener(resizeListener)
        targetView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) = Unit

            override fun onViewDetachedFromWindow(view: View) {
                // Unregistering here keeps the pre-draw listener from outliving the view it
                // measures.
                targetView.viewTreeObserver.removeOnPreDrawListener(resizeListener)
                CancelAnimatorAction()
            }
        })
    }

    fun onOptionSelected() {
        when (selectedOption) {
            R.string.feedback_lots_of_annoying_ads -> {
                purchaseLauncher.launch(config.purchaseConfig)
            }
            R.string.feedback_i_love_your_app -> {
                // The application must implement RatingConfigProvider or this cast throws; the
                // copy forces the rating screen to show and gives it this screen's theme.
                val ratingConfig = (application as RatingConfigProvider).ratingConfig
                ratingLauncher.launch(
                    ratingConfig.copy(
                        showAlways = true,
                        isDarkTheme = config.isDarkTheme
                    )
                )
            }
            else -> {
                // Logged only when the config carries a rating; -1 is its default.
                if (config.rating != -1) {
                    Logs.dispatchEvent(
                        VarargEvent("RatingWriteFeedbackShow", AdParameter.create(config.rating, "rating"))
                    )
                }
                showStage(
                    FeedbackStageFactory.createFragment(config.stages.getValue(selectedOption)),
                    false
                )
                binding.button.isEnabled = false
            }
        }
    }

    override fun onBackPressed() {
        binding.button.isEnabled = false
        val focusView: View = currentFocus ?: ActivityCompat.requireViewById(this, android.R.id.content)
        WindowInsetsControllerCompat(window, focusView).hide(WindowInsetsCompat.Type.ime())
        // An empty back stack means this back press is leaving the first stage.
        if (supportFragmentManager.backStackEntryCount == 0) {
            AppConfig.defaultChannel.tryEmit(CloseAction.instance)
        }
        super.onBackPressed()
    }

    override fun finish() {
        AppConfig.defaultChannel.tryEmit(DestroyAction.instance)
        setResult(Activity.RESULT_OK)
        super.finish()
    }

    /**
     * Replaces whatever stage is in the container; only later stages go on the back stack, so back
     * returns to the previous one.
     */
    fun showStage(fragment: FeedbackFragment, isFirstStage: Boolean) {
        supportFragmentManager.commit {
            replace(R.id.quiz_container, fragment)
            if (!isFirstStage) {
                addToBackStack(null)
            }
        }
    }

    init {
        // Registered in the initializer, before onCreate, so fragments restored during
        // super.onCreate are reported too.
        supportFragmentManager.addFragmentOnAttachListener(FragmentLifecycleCallbacks(this))
    }

    companion object
}
