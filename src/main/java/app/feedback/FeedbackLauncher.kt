/*
 * Opens feedback either by composing an email directly or by starting FeedbackActivity for a
 * result, then logs an analytics event. The config comes from the argument or, failing that, from
 * the application delegate, and a failure there throws. The openEmailDirectly flag chooses the
 * path. The rating field, with -1 meaning no rating, chooses which event is logged after either
 * path.
 */
package app.feedback

import android.content.Intent
import app.drawable.util.ResourceHelpers
import app.logging2.Logs
import app.usage.AdParameter
import app.usage.VarargEvent
import com.zenrolio.foundation.android.ApplicationDelegateBase
import com.zenrolio.foundation.android.LocalizedActivity
import com.zenrolio.foundation.android.UnwantedStartActivityDetector
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfig
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfigProvider

object FeedbackLauncher {
    fun launch(
        activity: LocalizedActivity,
        config: FeedbackConfig?
    ) {
        // An explicit config wins. Otherwise the application must implement
        // FeedbackConfigProvider, and any failed cast or lookup goes to throwConfigurationMissing.
        val requestedConfig: FeedbackConfig = runCatching {
            config ?: (ApplicationDelegateBase.getInstance() as FeedbackConfigProvider).buildFeedbackConfig()
        }.getOrElse {
            ResourceHelpers.throwConfigurationMissing(FeedbackConfigProvider::class.java)
        }
        // Email path: the report is built from the calling activity, and the subject is
        // appName-versionName, e.g. Notes-1.2.
        if (requestedConfig.openEmailDirectly) {
            val report = FeedbackReport(
                context = activity,
                tags = requestedConfig.emailParams,
                rating = requestedConfig.rating
            )
            ResourceHelpers.sendEmail(
                activity,
                requestedConfig.appEmail,
                "${report.appName}-${report.versionName}",
                report.toReportString()
            )
        } else {
            // The config travels in the intent under KEY_CONFIG. 5917 is the request code that
            // comes back in the caller's result callback, and null means default launch options.
            activity.startActivityForResult(
                Intent(activity, FeedbackActivity::class.java).apply {
                    putExtra("KEY_CONFIG", requestedConfig)
                    putExtra(UnwantedStartActivityDetector.ALLOW_START_ACTIVITY, true)
                },
                5917,
                null
            )
        }
        // -1 is FeedbackReport's default rating and marks plain feedback. Any other value is
        // logged with the rating as a parameter.
        if (requestedConfig.rating == -1) {
            Logs.dispatchEvent(VarargEvent("FeedbackScreenOpen"))
        } else {
            Logs.dispatchEvent(
                VarargEvent(
                    "RatingSelectIssueShow",
                    AdParameter.create(requestedConfig.rating, "rating")
                )
            )
        }
    }
}
