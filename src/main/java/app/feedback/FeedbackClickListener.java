/*
 * Single click handler for the feedback screen, where an integer type chooses the action. Type 1
 * plays a click and goes back. Type 2 submits the feedback. Every other type plays a click and
 * tells the activity that an option was selected. Submitting emits a submit action on the app's
 * default channel and logs the chosen issue in English when an option is selected. It then emails
 * a report built from the activity's state and config, and finishes the activity.
 */
package app.feedback;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.core.text.HtmlCompat;

import app.config.AppConfig;
import app.logging2.Logs;
import app.usage.AdParameter;
import app.usage.VarargEvent;

import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity;

import java.util.Locale;

import app.drawable.util.ResourceHelpers;

public final class FeedbackClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; 0 and every value other than 1 or 2 take the same
     * option-selected path.
     */
    public final int type;
    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity feedbackActivity, int i) {
        this.type = i;
        this.activity = feedbackActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeedbackActivity activity = this.activity;
        switch (this.type) {
            case 0:
                activity.getHapticFeedback().playClick();
                activity.onOptionSelected();
                return;
            case 1:
                activity.getHapticFeedback().playClick();
                activity.onBackPressed();
                return;
            case 2:
                AppConfig.defaultChannel.tryEmit(SubmitAction.instance);
                activity.getHapticFeedback().playClick();
                // -1 means no option is chosen: the event is skipped, but the report email below
                // is still sent.
                if (activity.getSelectedOption() != -1) {
                    // The issue is reported with its English text, whatever the UI locale
                    Locale locale = Locale.ENGLISH;
                    Configuration configuration = activity.getResources().getConfiguration();
                    // Setting the locale on a copy leaves the activity's own configuration alone;
                    // only the derived context resolves strings in English.
                    Configuration englishConfiguration = new Configuration(configuration);
                    englishConfiguration.setLocale(locale);
                    Context context = activity.createConfigurationContext(englishConfiguration);
                    String issue = HtmlCompat.fromHtml(context.getString(activity.getSelectedOption()), 0).toString();
                    Logs.dispatchEvent(new VarargEvent("RatingSendFeedbackClick", new AdParameter(issue, "issue")));
                }
                FeedbackReport email = new FeedbackReport(activity, activity.getSelectedOption(), activity.getMessage(), activity.getConfig().getEmailParams(), activity.getConfig().getRating(), "");
                // The subject is the app name and version joined by a hyphen, e.g. "App-1.2.0".
                ResourceHelpers.sendEmail(activity, activity.getConfig().getAppEmail(), email.getAppName() + "-" + email.getVersionName(), email.toReportString());
                activity.finish();
                return;
            default:
                activity.getHapticFeedback().playClick();
                activity.onOptionSelected();
                return;
        }
    }
}
