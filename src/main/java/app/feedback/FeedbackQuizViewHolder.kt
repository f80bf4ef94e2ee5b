/*
 * Holds one quiz row view, its adapter and a click callback, and binds the row's layout once
 * during construction.
 */
package app.feedback

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenrolio.foundation.android.userinteraction.databinding.ItemFeedbackQuizBinding

internal class FeedbackQuizViewHolder(
  @JvmField val adapter: QuizAdapter,
  @JvmField val view: View,
  @JvmField val itemClickListener: (Int) -> Unit
) : RecyclerView.ViewHolder(
  view
) {

  /**
   * QuizItemBinder ignores its argument and binds this holder's itemView.
   */
  @JvmField val binding: ItemFeedbackQuizBinding = QuizItemBinder(this)(this)
}
