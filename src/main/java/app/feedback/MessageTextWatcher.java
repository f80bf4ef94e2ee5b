/*
 * Text watcher that passes the whole edited text to the fragment's message-changed listener after
 * each change and ignores the before and during callbacks.
 */
package app.feedback;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MessageTextWatcher implements TextWatcher {
    public final FeedbackFragment fragment;

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public MessageTextWatcher(FeedbackFragment feedbackFragment) {
        this.fragment = feedbackFragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        Function1 listener = this.fragment.onMessageChangedListener;
        // An unset listener raises Kotlin's uninitialized-property exception instead of dropping
        // the edit; the following throw is never reached.
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onMessageChangedListener");
            throw null;
        }
        // String.valueOf turns a null Editable into "null" instead of failing.
        listener.invoke(String.valueOf(editable));
    }
}
