package app.feedback

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenrolio.foundation.android.userinteraction.databinding.ItemFeedbackQuizBinding

internal class FeedbackQuizViewHolder(
  private val adapter: QuizAdapter,
  private val view: View,
  private val itemClickListener: (Int) -> Unit
) : RecyclerView.ViewHolder(
  view
) {

  /**
   * The delegate is given a binder that always uses this holder's view.
   */
  private val binding: ItemFeedbackQuizBinding by i5.b_2(QuizItemBinder(this))
}
