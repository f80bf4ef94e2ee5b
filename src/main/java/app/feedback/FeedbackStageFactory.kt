package app.feedback

import com.zenrolio.foundation.android.userinteraction.feedback.TitledStage

object FeedbackStageFactory {

    fun createFragment(stage: TitledStage): FeedbackFragment {
        return FeedbackFragment().apply {
            // Sets the stage through the delegate directly, using the second declared property as
            // its metadata.
            stageDelegate.setValue(
                this,
                FeedbackFragment.stageProperties[1],
                stage
            )
        }
    }
}
