/*
 * View-binding property for RecyclerView view holders, where the constructor passes the binder
 * function to ViewBindingProperty. getValue resolves its result from the holder's itemView through
 * Coroutines.findOwner.
 */
package ui.binding;

import android.view.View;

import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.RecyclerView;

import async.Coroutines;

import functions.SingleArgFunction;

import lambda.Checks;
import kotlin.jvm.internal.Intrinsics;

import viewbinding.ViewBindingProperty;

public final class ViewHolderBinding extends ViewBindingProperty {
    public ViewHolderBinding(SingleArgFunction viewBinder) {
        super(viewBinder);
        Intrinsics.checkNotNullParameter(viewBinder, "viewBinder");
    }

    @Override
    public final z_2 getValue(Object obj) {
        // The receiver must be a RecyclerView.ViewHolder, because any other type fails this cast
        // with ClassCastException before the null checks run.
        RecyclerView.ViewHolder thisRef = (RecyclerView.ViewHolder) obj;
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        View view = thisRef.itemView;
        Checks.checkNotNullValue(view, "itemView");
        return Coroutines.findOwner(view);
    }
}
