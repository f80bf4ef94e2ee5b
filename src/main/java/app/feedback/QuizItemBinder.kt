package app.feedback

import androidx.recyclerview.widget.RecyclerView
import com.zenrolio.foundation.android.userinteraction.databinding.ItemFeedbackQuizBinding

class QuizItemBinder(private val holder: RecyclerView.ViewHolder) : (RecyclerView.ViewHolder) -> ItemFeedbackQuizBinding {
    override fun invoke(it: RecyclerView.ViewHolder): ItemFeedbackQuizBinding {
        // Binds against the captured holder and ignores the argument passed to invoke.
        return i5.a_2(ItemFeedbackQuizBinding::class.java).a(holder)
    }
}
