package app.views

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import com.zenrolio.foundation.advertising.inhouse.LanviTecBannerApp
import com.zenrolio.foundation.advertising.inhouse.InHouseAdProvider
import com.zenrolio.foundation.android.ApplicationDelegateBase
import com.zenrolio.foundation.android.ZenrolioExceptionHandler
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfig
import com.zenrolio.foundation.android.userinteraction.feedback.InputStage
import com.zenrolio.foundation.android.userinteraction.feedback.IssueStage
import com.zenrolio.foundation.android.userinteraction.feedback.QuestionStage
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfigProvider
import com.zenrolio.foundation.android.userinteraction.rating.RatingConfig
import app.billing.BillingFeature
import app.config.RatingDefaults
import app.device.DeviceInfoProvider
import app.dispatch.MultiRunnable
import app.executors.AppExecutors
import app.feedback.CloseCommand
import app.feedback.FeedbackOptions
import app.purchase.StoreIntentFactory
import app.rating.RatingConfigProvider
import app.rating.StoreLaunchConfig
import app.store.StoreDefaults
import app.tasks.j0_2
import app.tasks.w_2
import placeholders.AppComponent
import placeholders.PurchaseConfigFactory
import zenvetec.mirror.pro.R
import s1.a_2
import t.g_2
import t.i_2
import java.io.File
import java.lang.ref.WeakReference

abstract class BaseApplication :
    ApplicationDelegateBase(),
    RatingConfigProvider, CloseCommand,
    PurchaseConfigProvider,
    DeviceInfoProvider {

    // Installs the secondary dex files unless the VM already supports multidex
    final override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        Log.i("MultiDex", "Installing application")
        // When a_2.b is true the VM loads secondary dex files itself, so nothing is installed.
        if (a_2.b) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.")
        } else {
            try {
                // Some test contexts throw here. That case is treated as null so startup goes on
                // without patching.
                val applicationInfo: ApplicationInfo? = try {
                    base.applicationInfo
                } catch (e: RuntimeException) {
                    Log.w(
                        "MultiDex",
                        "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                        e
                    )
                    null
                }
                if (applicationInfo == null) {
                    Log.i(
                        "MultiDex",
                        "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled."
                    )
                    // Returning here also skips the "install done" log.
                    return
                }
                a_2.b(base, File(applicationInfo.sourceDir), File(applicationInfo.dataDir))
            } catch (e: Exception) {
                Log.e("MultiDex", "MultiDex installation failure", e)
                // Any install failure aborts startup. The cause is logged above, and only its
                // message is carried by the rethrown exception.
                throw RuntimeException("MultiDex installation failed (" + e.message + ").")
            }
            Log.i("MultiDex", "install done")
        }
    }

    open fun addExceptionHandlers() {
        val handler: ZenrolioExceptionHandler = exceptionHandler
        handler.resolvers.add(ExceptionFilter(2))
        handler.resolvers.add(ExceptionFilter(1))
    }

    fun buildFeedbackConfig(): FeedbackConfig {
        val customIssueList = AppConstants.feedbackReasons
        val purchaseAvailable = BillingFeature.isAvailable()
        ApplicationDelegateBase.getInstance() as PurchaseConfigProvider
        val options = FeedbackOptions()
        options.email = "support@feedback.example"
        options.theme = R.style.Theme_Mirror_Feedback
        // Null when billing is unavailable. The filter below then also hides the ads complaint.
        options.purchaseConfig = if (purchaseAvailable) PurchaseConfigFactory.create("") else null
        // Each custom reason gets its own IssueStage, keyed by its string id.
        for (issue in customIssueList) {
            options.issues.add(issue)
            options.stages[issue] = IssueStage(issue)
        }
        val stages = options.stages
        // The ads complaint is only offered when a purchase can remove the ads
        val issues = options.issues.filter {
            it != R.string.feedback_lots_of_annoying_ads || options.purchaseConfig != null
        }
        // listOfNotNull drops the "love your app" answer unless rating is -1.
        val answers = listOfNotNull(
            R.string.feedback_i_experienced_an_issue,
            R.string.feedback_function_is_missing,
            R.string.feedback_i_have_an_idea_to_share,
            R.string.feedback_complicated_to_use,
            R.string.feedback_lots_of_annoying_ads,
            R.string.feedback_i_love_your_app.takeIf { options.rating == -1 },
            R.string.feedback_other,
        )
        // The -1 entry holds the question that lists the answers, and each answer id keys its
        // follow-up stage. putAll replaces any custom stage that has the same key.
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
            stages, options.email, options.theme, false, options.params, options.rating,
            options.purchaseConfig, false, false, false, false
        )
    }

    fun buildRatingConfig(): RatingConfig {
        RatingDefaults()
        StoreDefaults()
        val storeIntents = StoreIntentFactory.googlePlay
        val intent = storeIntents.createIntent(this, packageName, emptyList())
        val purchaseAvailable = BillingFeature.isAvailable()
        ApplicationDelegateBase.getInstance() as PurchaseConfigProvider
        val config = StoreLaunchConfig(intent)
        config.themeRes = R.style.Theme_Mirror_Rating
        // Null when billing is unavailable, so the rating flow gets no purchase config.
        config.purchaseConfig = if (purchaseAvailable) PurchaseConfigFactory.create("") else null
        config.keyPrefix = "v2-"
        config.isForced = false
        return RatingConfig(
            config.storeIntent, config.themeRes, config.purchaseConfig, false,
            config.ratingParams, config.promptParams, config.styleParams, false, config.flowParams,
            false, false, false, false, false, config.keyPrefix, false, config.isForced
        )
    }

    override fun onCreate() {
        // Switch the default night mode to 1 and re-apply it to every live delegate
        if (w_2.b != 1) {
            w_2.b = 1
            // The lock is held while iterating. References whose delegate has been collected are
            // skipped.
            synchronized(w_2.h) {
                val delegates = w_2.g_4
                val iterator: i_2 = g_2(delegates)
                while (iterator.hasNext()) {
                    val delegate = (iterator.next() as WeakReference<*>).get() as w_2?
                    if (delegate != null) {
                        (delegate as j0_2).p(true, true)
                    }
                }
            }
        }
        // The night mode is already 1 by the time the base class onCreate runs.
        super.onCreate()
        // Handlers are added only after the base class onCreate has finished.
        addExceptionHandlers()
        // Runs on a background executor, and onCreate does not wait for it.
        AppExecutors.backgroundExecutor.execute(MultiRunnable(this, 18))
        InHouseAdProvider.excludeApp(LanviTecBannerApp.TIMER)
    }

    companion object {
        @JvmField
        val appComponentLazy = lazy(AppComponentFactory.Instance)

        fun getAppComponent(): AppComponent = appComponentLazy.value
    }
}
