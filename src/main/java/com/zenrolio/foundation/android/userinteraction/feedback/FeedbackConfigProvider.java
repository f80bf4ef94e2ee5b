package com.zenrolio.foundation.android.userinteraction.feedback;

/**
 * Implemented by the Application: builds the configuration of the feedback screen.
 */
public interface FeedbackConfigProvider {
    FeedbackConfig buildFeedbackConfig();
}
