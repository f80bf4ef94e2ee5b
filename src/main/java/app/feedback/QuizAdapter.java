/*
 * RecyclerView adapter that shows a list of string resource ids as radio buttons, with at most one
 * checked. selectedPosition starts at -1, meaning none, and is shared with QuizItemClickListener.
 * That listener updates it on a click and asks for the old and new rows to be rebound; binding
 * then checks only the row at that position. Each holder carries the click callback, which is
 * called with the chosen text resource.
 */
package app.feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.foundation.android.userinteraction.databinding.ItemFeedbackQuizBinding;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import zenvetec.mirror.pro.R;

public final class QuizAdapter extends RecyclerView.Adapter<FeedbackQuizViewHolder> {
    public final List<Integer> items;
    public final Function1 itemClickListener;
    public int selectedPosition = -1;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public QuizAdapter(List<Integer> list, Function1 function1) {
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(function1, "itemClickListener");
        this.items = list;
        this.itemClickListener = function1;
    }

    @Override
    public void onBindViewHolder(FeedbackQuizViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        int textRes = this.items.get(i).intValue();
        holder.binding.radioButton.setChecked(this.selectedPosition == i);
        holder.binding.radioButton.setText(holder.view.getContext().getString(textRes));
        // A fresh listener is set on each bind so that it captures this row's resource id and
        // holder, even when a recycled view is reused for a different row.
        holder.itemView.setOnClickListener(new QuizItemClickListener(holder.adapter, holder, textRes));
    }

    @Override
    public FeedbackQuizViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        LayoutInflater from = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        View inflate = from.inflate(R.layout.item_feedback_quiz, parent, false);
        // A null inflation result throws IllegalStateException instead of building a holder.
        if (inflate != null) {
            return new FeedbackQuizViewHolder(this, inflate, this.itemClickListener);
        }
        throw new IllegalStateException("Required value was null.".toString());
    }
}
