package app.feedback;

import java.util.LinkedHashMap;

public abstract class FeedbackRegistry {
    /**
     * Static, so one map is shared process-wide; LinkedHashMap keeps entries in insertion order.
     */
    public static final LinkedHashMap entries = new LinkedHashMap();
}
