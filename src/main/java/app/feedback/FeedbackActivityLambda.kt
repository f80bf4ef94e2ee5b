/*
 * Handles callbacks from the feedback screen, with kind choosing the behavior: 0 records a
 * selected option, 1 records typed message text, and any other kind switches the main button
 * between submitting a rating and moving to the next step. Each branch casts the argument to the
 * type it expects, so the caller must pass an Int, a String or a Boolean to match the kind.
 */
package app.feedback

import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity
import com.zenrolio.foundation.android.userinteraction.feedback.IssueStage
import zenvetec.mirror.pro.R

class FeedbackActivityLambda(val activity: FeedbackActivity, val kind: Int): (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when(kind) {
            0->{
                // The same Int serves as the key into config.stages and is compared with a string
                // resource id below.
                val option = (it as Int)
                activity.binding.button.isEnabled = true
                activity.selectedOption = option

                activity.hapticFeedback.playClick()

                // The issue flag is set in the shared FeedbackRegistry and is never cleared here.
                if (activity.config.stages[option] is IssueStage || option == R.string.feedback_i_experienced_an_issue) {
                    FeedbackRegistry.wasIssueSelected = true
                }

            }
            1->{
                val message = it as String
                activity.message = message
                // Blank text, such as only spaces, keeps the button disabled.
                activity.binding.button.isEnabled = !message.isBlank()
            }
            else->{

                val isRating = it as Boolean
                if (isRating) {
                    activity.binding.button.text = activity.getString(R.string.rating_submit)
                    // The number passed selects the listener's behavior: 2 on the rating submit
                    // path, 3 on the next path.
                    activity.binding.button.setOnClickListener(FeedbackClickListener(activity, 2))
                } else {
                    activity.binding.button.text = activity.getString(R.string.feedback_next)
                    activity.binding.button.setOnClickListener(FeedbackClickListener(activity, 3))
                }
            }
        }
    }
}
