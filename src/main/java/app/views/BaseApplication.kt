/*
 * Sets up the application on start and builds its feedback and rating configurations on request.
 * On start it forces light mode, runs the base start-up, registers two crash classifiers, queues
 * background work and excludes one in-house ad entry. The feedback and rating builders make the
 * same purchase offer, created only while AdsAvailability reports true. The feedback flow uses
 * that offer to decide whether its ads complaint is shown.
 */
package app.views

import androidx.appcompat.app.AppCompatDelegate
import com.zenrolio.foundation.advertising.inhouse.LanviTecBannerApp
import com.zenrolio.foundation.advertising.inhouse.InHouseAdProvider
import com.zenrolio.foundation.android.ApplicationDelegateBase
import com.zenrolio.foundation.android.ZenrolioExceptionHandler
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfig
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfigProvider
import com.zenrolio.foundation.android.userinteraction.feedback.InputStage
import com.zenrolio.foundation.android.userinteraction.feedback.IssueStage
import com.zenrolio.foundation.android.userinteraction.feedback.QuestionStage
import com.zenrolio.foundation.android.userinteraction.feedback.TitledStage
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfigProvider
import com.zenrolio.foundation.android.userinteraction.rating.RatingConfig
import ads.AdsAvailability
import app.device.DeviceInfoProvider
import app.dispatch.MultiRunnable
import app.executors.AppExecutors
import app.purchase.GooglePlayStoreIntent
import app.rating.RatingConfigProvider
import app.rating.StoreLaunchConfig
import zenvetec.mirror.pro.R

abstract class BaseApplication :
    ApplicationDelegateBase(),
    RatingConfigProvider, FeedbackConfigProvider,
    PurchaseConfigProvider,
    DeviceInfoProvider {

    /**
     * Appends to the handler's existing resolvers list, so any resolvers already there stay first
     * and classifier 2 comes before classifier 1. onCreate calls this after super.onCreate(), and
     * subclasses may override it.
     */
    open fun addExceptionHandlers() {
        val handler: ZenrolioExceptionHandler = exceptionHandler
        handler.resolvers.add(CrashCodeClassifier(2))
        handler.resolvers.add(CrashCodeClassifier(1))
    }

    override fun buildFeedbackConfig(): FeedbackConfig {
        // The cast does not check the elements, so a non-Int entry would only fail later, when the
        // loop below uses it as a map key.
        @Suppress("UNCHECKED_CAST")
        val customIssueList = AppConstants.feedbackReasons as List<Int>
        // Null once nothing is left to buy. The filter below then also hides the ads complaint.
        val purchaseConfig = if (AdsAvailability.isAvailable()) createPurchaseConfig("") else null
        val rating = -1
        // A LinkedHashMap keeps the stages in insertion order: issue stages first, then the
        // entries from putAll below.
        val stages = LinkedHashMap<Int, TitledStage>()
        for (issue in customIssueList) {
            stages[issue] = IssueStage(issue)
        }
        // The ads complaint is only offered when a purchase can remove the ads
        val issues = customIssueList.filter {
            // For example, when ads are unavailable, purchaseConfig is null, so the ads item gives
            // false || false and is dropped, while every other item passes on its first test.
            it != R.string.feedback_lots_of_annoying_ads || purchaseConfig != null
        }
        val answers = listOfNotNull(
            R.string.feedback_i_experienced_an_issue,
            R.string.feedback_function_is_missing,
            R.string.feedback_i_have_an_idea_to_share,
            R.string.feedback_complicated_to_use,
            R.string.feedback_lots_of_annoying_ads,
            R.string.feedback_i_love_your_app.takeIf { rating == -1 },
            R.string.feedback_other,
        )
        // Key -1 holds the opening question. An answer id that is also in customIssueList replaces
        // its IssueStage here but keeps its earlier position in the map.
        stages.putAll(
            mapOf(
                -1 to QuestionStage(R.string.feedback_how_can_we_help_you, answers),
                R.string.feedback_i_experienced_an_issue to QuestionStage(R.string.feedback_what_is_the_issue, issues),
                R.string.feedback_function_is_missing to InputStage(R.string.feedback_function_is_missing),
                R.string.feedback_i_have_an_idea_to_share to InputStage(R.string.feedback_tell_us_your_amazing_idea),
                R.string.feedback_complicated_to_use to InputStage(R.string.feedback_complicated_to_use),
                R.string.feedback_other to InputStage(R.string.feedback_how_can_we_help_you),
            )
        )
        return FeedbackConfig(
            stages, "support@feedback.example", R.style.Theme_Mirror_Feedback, false, emptyList(), rating,
            purchaseConfig, false, false, false, false
        )
    }

    override fun getRatingConfig(): RatingConfig {
        // Points the store intent at this app's own package.
        val intent = GooglePlayStoreIntent.buildIntent(this, packageName, emptyList())
        val config = StoreLaunchConfig(intent)
        config.themeRes = R.style.Theme_Mirror_Rating
        // Null once nothing is left to buy, so the rating flow gets no purchase config.
        config.purchaseConfig = if (AdsAvailability.isAvailable()) createPurchaseConfig("") else null
        // maxRating, minStars and starCount come from StoreLaunchConfig's own values, since only
        // the theme and purchase config are set above.
        return RatingConfig(
            config.storeIntent, config.themeRes, config.purchaseConfig, false,
            config.maxRating, emptyList(), config.minStars, false, config.starCount,
            false, false, false, false, false, "v2-", false, false
        )
    }

    override fun onCreate() {
        // Keeps the app in light mode whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // The night mode is already MODE_NIGHT_NO (1) by the time the base class onCreate runs.
        super.onCreate()
        addExceptionHandlers()
        // Runs on the background executor, so onCreate returns without waiting for this work.
        AppExecutors.backgroundExecutor.execute(MultiRunnable(this, 18))
        // Keeps the TIMER entry out of the in-house ad rotation.
        InHouseAdProvider.excludeApp(LanviTecBannerApp.TIMER)
    }
}
