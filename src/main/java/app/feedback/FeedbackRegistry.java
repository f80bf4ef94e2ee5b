package app.feedback;

import java.util.LinkedHashMap;

public abstract class FeedbackRegistry {
    /**
     * Static, so one map is shared process-wide; LinkedHashMap keeps entries in insertion order.
     */
    public static final LinkedHashMap entries = new LinkedHashMap();

    /** Set once an issue answer is picked on the feedback screen; nothing clears it. */
    public static boolean wasIssueSelected;
}
