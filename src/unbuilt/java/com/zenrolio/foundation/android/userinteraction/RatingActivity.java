/*
 * Shows a two-step rating prompt as an activity started for a result. start packs the feedback
 * address, store intent, style and title-bar flag into intent extras, and onCreate reads them back
 * under the same keys. onCreate then inflates the layout with that style and shows the first
 * question. From the Initial stage, a tap moves to Positive or Negative and swaps the prompt
 * texts. A second tap opens the store, sends a feedback mail or closes, and every click sets
 * RESULT_OK.
 */
package com.zenrolio.foundation.android.userinteraction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrolio.foundation.analytics.EventLogger;
import com.zenrolio.foundation.android.application.FoundationApplication;
import com.zenrolio.foundation.android.userinteraction.intents.RatingIntents;
import com.zenrolio.foundation.android.utils.ViewUtils;

public class RatingActivity extends BaseActivity
{
    /**
     * Records which question is showing; onClick branches on it, so the same two buttons mean
     * different things in each stage.
     */
    private enum RatingStage
    {
        Initial, Positive, Negative;
    }

    /**
     * Bundle of launch options with final fields; the three-argument constructor leaves the title
     * bar hidden.
     */
    public static class RatingParams
    {
        private final Intent storeIntent;
        private final int styleId;
        private final boolean showTitlebar;
        private final String feedbackEmail;

        public RatingParams(Intent storeIntent, int styleId, String feedbackEmail)
        {
            this(storeIntent, styleId, false, feedbackEmail);
        }

        public RatingParams(Intent storeIntent, int styleId, boolean showTitlebar, String feedbackEmail)
        {
            this.storeIntent = storeIntent;
            this.styleId = styleId;
            this.showTitlebar = showTitlebar;
            this.feedbackEmail = feedbackEmail;
        }
    }

    private RelativeLayout hollowSpace;
    private RatingStage stage = RatingStage.Initial;
    private String feedbackEmail;
    private Intent storeIntent;
    private EventLogger logger;

    public static void start(Activity activity, int requestCode, RatingParams params)
    {
        Intent intent = new Intent(activity, RatingActivity.class);
        // These extra keys must match the ones read in onCreate.
        intent.putExtra("feedback_email", params.feedbackEmail);
        intent.putExtra("store_intent", params.storeIntent);
        intent.putExtra("style_id", params.styleId);
        intent.putExtra("show_titlebar", params.showTitlebar);

        activity.startActivityForResult(intent, requestCode);
        // An exit animation of 0 means no animation for the calling activity while the rating
        // screen slides up.
        activity.overridePendingTransition(R.anim.anim_show_slide_up, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        feedbackEmail = intent.getStringExtra("feedback_email");
        storeIntent = intent.getParcelableExtra("store_intent");
        // When no style is supplied, the value falls back to -1, which is passed on to
        // ContextThemeWrapper unchanged.
        int styleId = intent.getIntExtra("style_id", -1);
        boolean showTitlebar = intent.getBooleanExtra("show_titlebar", false);

        // Without the title-bar flag, the window goes full screen by adding FLAG_FULLSCREEN to its
        // existing flags.
        if (!showTitlebar)
        {
            Window window = getWindow();
            WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            window.setAttributes(attrs);
        }

        // The layout is inflated through a context themed with styleId, so the rating views take
        // that style instead of the activity's theme.
        setContentView(LayoutInflater.from(new ContextThemeWrapper(this, styleId)).inflate(
                R.layout.activity_rating, null));

        logger = FoundationApplication.getInstance().getEventLogger();

        hollowSpace = (RelativeLayout) findViewById(R.id.layout_hollow_space);
        popupContent = (LinearLayout) findViewById(R.id.main_popup_content);

        Runnable dismissAction = new Runnable()
        {
            @Override
            public void run()
            {
                dismissPopup();
            }
        };
        ViewUtils.consumeClicks(popupContent, dismissAction);

        // The weights are applied to hollowSpace and popupContent, so this call must come after
        // both are looked up.
        applyOrientationLayout();
        setPromptTexts(getString(R.string.rating_dialog_message),
                getString(R.string.rating_positive_btn_text),
                getString(R.string.rating_negative_btn_text));

        ((TextView) findViewById(R.id.btn_rating_feedback)).setVisibility(View.GONE);

        setupViews(new int[] { R.id.btn_rating_no, R.id.btn_rating_yes },
                new int[] { R.id.text_rating_prompt });

        View popup = findViewById(R.id.text_rating_prompt);
        // The prompt gets at least a fifth of the screen height; on a screen 1920 pixels tall, the
        // minimum is 384 pixels.
        popup.setMinimumHeight((int) (getResources().getDisplayMetrics().heightPixels * 0.2));
    }

    @Override
    protected void applyOrientationLayout()
    {
        // Each orientation takes its weights for the empty top space and for the popup from its
        // own pair of integer resources.
        if (isLandscape())
        {
            hollowSpace.setLayoutParams(createLayoutParams(R.integer.rating_layout_top_space_weight_land));
            popupContent.setLayoutParams(createLayoutParams(R.integer.rating_layout_weight_land));
        }
        else
        {
            hollowSpace.setLayoutParams(createLayoutParams(R.integer.rating_layout_top_space_weight_port));
            popupContent.setLayoutParams(createLayoutParams(R.integer.rating_layout_weight_port));
        }
    }

    /**
     * The same three views are used in every stage; only their texts change.
     */
    private void setPromptTexts(String prompt, String positiveText, String negativeText)
    {
        ((TextView) findViewById(R.id.text_rating_prompt)).setText(prompt);
        ((TextView) findViewById(R.id.btn_rating_yes)).setText(positiveText);
        ((TextView) findViewById(R.id.btn_rating_no)).setText(negativeText);
    }

    private void sendFeedback()
    {
        // The activity finishes before the mail intent starts; the result was already set in
        // onClick.
        finish();

        logger.logEvent(RatingEvent.FEEDBACK_SENT);
        RatingIntents.sendFeedbackEmail(RatingActivity.this, feedbackEmail);
    }

    private void openStore()
    {
        setResult(Activity.RESULT_OK);
        finish();

        // If canStartIntent returns false, the screen still closes with RESULT_OK, but nothing is
        // logged or started.
        if (RatingIntents.canStartIntent(RatingActivity.this, storeIntent))
        {
            logger.logEvent(RatingEvent.STORE_OPENED);
            RatingIntents.startIntent(RatingActivity.this, storeIntent);
        }
    }

    @Override
    public void onClick(View view)
    {
        // Every click reports RESULT_OK to the caller, including clicks that only change the
        // stage.
        setResult(Activity.RESULT_OK);

        int id = view.getId();
        if (id == R.id.btn_rating_yes)
        {
            // Yes at Initial moves to Positive, yes at Positive opens the store, and yes at
            // Negative sends a feedback mail.
            if (stage == RatingStage.Initial)
            {
                setPromptTexts(getString(R.string.positive_rate_message),
                        getString(R.string.positive_rate_ok_btn_text),
                        getString(R.string.positive_rate_no_btn_text));
                stage = RatingStage.Positive;

            }
            else if (stage == RatingStage.Positive)
            {
                openStore();
            }
            else
            {
                sendFeedback();
            }

        }
        else if (id == R.id.btn_rating_no)
        {

            if (stage == RatingStage.Initial)
            {
                setPromptTexts(getString(R.string.negative_rate_message),
                        getString(R.string.negative_rate_ok_btn_text),
                        getString(R.string.negative_rate_no_btn_text));
                stage = RatingStage.Negative;

            }
            else
            {

                // No at the second question logs which branch was declined, then closes.
                if (stage == RatingStage.Negative)
                {
                    logger.logEvent(RatingEvent.NEGATIVE_DISMISSED);

                }
                else if (stage == RatingStage.Positive)
                {
                    logger.logEvent(RatingEvent.POSITIVE_DISMISSED);
                }

                finish();
            }

        }
        else if (id == R.id.btn_rating_feedback)
        {
            sendFeedback();
        }
    }
}
