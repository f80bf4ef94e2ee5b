/*
 * Click handler for one quiz row that moves the adapter's single selection to this row and then
 * reports the row's text resource to the holder's callback.
 */
package app.feedback;

import android.view.View;

public final class QuizItemClickListener implements View.OnClickListener {
    public final QuizAdapter adapter;
    public final FeedbackQuizViewHolder holder;
    public final int textRes;

    public QuizItemClickListener(QuizAdapter quizAdapter, FeedbackQuizViewHolder feedbackQuizViewHolder, int i) {
        this.adapter = quizAdapter;
        this.holder = feedbackQuizViewHolder;
        this.textRes = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QuizAdapter adapter = this.adapter;
        FeedbackQuizViewHolder holder = this.holder;
        // Redraw the previously selected item and the newly selected one
        adapter.notifyItemChanged(adapter.selectedPosition);
        // The position is read at click time, so the selection follows the row's current place.
        // The assignment happens before the notify, so the rebind sees the new value.
        adapter.notifyItemChanged(adapter.selectedPosition = holder.getBindingAdapterPosition());
        holder.itemClickListener.invoke(this.textRes);
    }
}
