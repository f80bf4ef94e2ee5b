package app.feedback;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import app.flow.EventBus;
import app.logging2.Logs;
import app.usage.AdParameter;
import app.usage.VarargEvent;

import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity;

import java.util.Locale;

import mail.EmailLauncher;
import textutil.HtmlText;

/**
 * One listener class serves several buttons: type picks the action, and any unlisted type behaves
 * like type 0.
 */
public final class FeedbackClickListener implements View.OnClickListener {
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
                activity.clickFeedback.perform();
                activity.proceed();
                return;
            case 1:
                activity.clickFeedback.perform();
                activity.onBackPressed();
                return;
            case 2:
                // The submit event is posted before the email is built, so listeners receive it
                // even if building or sending fails.
                EventBus.events.post(SubmitAction.instance);
                activity.clickFeedback.perform();
                // -1 means no issue was chosen; then no issue event is logged, but the email is
                // still sent.
                if (activity.issueResId != -1) {
                    // The issue is reported with its English text, whatever the UI locale
                    Locale locale = Locale.ENGLISH;
                    Configuration configuration = activity.getResources().getConfiguration();
                    Configuration englishConfiguration = new Configuration(configuration);
                    englishConfiguration.setLocale(locale);
                    // Only this derived context reads strings in English; the activity keeps its
                    // own locale for the UI.
                    Context context = activity.createConfigurationContext(englishConfiguration);
                    String issue = HtmlText.fromHtml(context.getString(activity.issueResId), 0).toString();
                    Logs.logEvent(new VarargEvent("RatingSendFeedbackClick", new AdParameter(issue, "issue")));
                }
                FeedbackEmail email = new FeedbackEmail(activity, activity.issueResId, activity.message, activity.getConfig().emailParams, activity.getConfig().rating, null, 32, null);
                // The subject is the prefix and suffix joined by a hyphen, so "Feedback" and "App"
                // give "Feedback-App".
                EmailLauncher.sendEmail(activity, activity.getConfig().appEmail, email.subjectPrefix + "-" + email.subjectSuffix, email.buildBody());
                activity.finish();
                return;
            default:
                activity.clickFeedback.perform();
                activity.proceed();
                return;
        }
    }
}
