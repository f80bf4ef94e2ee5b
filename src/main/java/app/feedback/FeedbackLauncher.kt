package app.feedback

import android.content.Intent
import com.zenrolio.foundation.android.ActivityStartGuard
import com.zenrolio.foundation.android.BaseActivity
import com.zenrolio.foundation.android.BaseApplication
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfig
import events.AnalyticsEvent
import events.EventParameter
import logging.AnalyticsLogger
import support.FeedbackSupport

object FeedbackLauncher {
    fun launch(
        activity: BaseActivity,
        config: FeedbackConfig?
    ) {
        // An explicit config wins. Otherwise the application must implement
        // FeedbackConfigProvider, and any failed cast or lookup goes to failMissingProvider.
        val requestedConfig: FeedbackConfig = runCatching {
            config ?: (BaseApplication.getInstance() as FeedbackConfigProvider).getFeedbackConfig()
        }.getOrElse {
            FeedbackSupport.failMissingProvider(FeedbackConfigProvider::class.java)
        }
        // Direct mode skips the feedback screen and emails the report with the subject
        // appName-versionName, e.g. "App-1.2.0".
        if (requestedConfig.sendEmailDirectly) {
            val report = FeedbackReport(
                context = activity,
                tags = requestedConfig.tags,
                rating = requestedConfig.rating
            )
            FeedbackSupport.sendFeedbackEmail(
                activity,
                requestedConfig.email,
                "${report.appName}-${report.versionName}",
                report.toReportString()
            )
        } else {
            // 5917 is the request code that identifies this screen's result in onActivityResult.
            activity.startActivityForResult(
                Intent(activity, FeedbackActivity::class.java).apply {
                    putExtra("KEY_CONFIG", requestedConfig)
                    ActivityStartGuard.getInstance()
                    putExtra("allow_start_activity", true)
                },
                5917,
                null
            )
        }
        // Logged in both modes. A rating of -1 means no rating was given; any other rating is
        // logged as a parameter.
        if (requestedConfig.rating == -1) {
            AnalyticsLogger.logEvent(AnalyticsEvent("FeedbackScreenOpen"))
        } else {
            AnalyticsLogger.logEvent(
                AnalyticsEvent(
                    "RatingSelectIssueShow",
                    EventParameter.of(requestedConfig.rating, "rating")
                )
            )
        }
    }
}
