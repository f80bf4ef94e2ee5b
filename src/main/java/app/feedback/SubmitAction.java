/*
 * Stateless marker value shown as "Submit". FeedbackClickListener emits its shared instance on the
 * default channel each time feedback is submitted.
 */
package app.feedback;

public final class SubmitAction {
    public static final SubmitAction instance = new SubmitAction();

    public boolean equals(Object otherItem) {
        if (this == otherItem) {
            return true;
        }
        if (!(otherItem instanceof SubmitAction)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -2036065903;
    }

    public String toString() {
        return "Submit";
    }
}
