/*
 * Binds the quiz item layout to the itemView of the holder given at construction.
 */
package app.feedback

import androidx.recyclerview.widget.RecyclerView
import com.zenrolio.foundation.android.userinteraction.databinding.ItemFeedbackQuizBinding

class QuizItemBinder(private val holder: RecyclerView.ViewHolder) : (RecyclerView.ViewHolder) -> ItemFeedbackQuizBinding {
    override fun invoke(it: RecyclerView.ViewHolder): ItemFeedbackQuizBinding {
        // The invoke argument is ignored, so the constructor's holder is always used.
        return ItemFeedbackQuizBinding.bind(holder.itemView)
    }
}
