package app.feedback

import androidx.core.os.bundleOf
import com.zenrolio.foundation.android.userinteraction.feedback.TitledStage

object FeedbackStageFactory {

    fun createFragment(stage: TitledStage): FeedbackFragment {
        return FeedbackFragment().apply {
            // The stage travels in the arguments, so a recreated fragment gets it back.
            arguments = bundleOf(FeedbackFragment.ARG_STAGE to stage)
        }
    }
}
