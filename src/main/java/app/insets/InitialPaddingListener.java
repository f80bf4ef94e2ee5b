/*
 * Adapts a three-argument Kotlin function into a window-insets listener: each dispatch hands the
 * action the view, the insets wrapped as WindowInsetsCompat and the stored InitialPadding, then
 * returns the platform insets untouched.
 */
package app.insets;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class InitialPaddingListener implements View.OnApplyWindowInsetsListener {
    public final Function3 action;
    /**
     * Captured once at construction, and the same object goes to the action on every dispatch, so
     * the action always sees the padding recorded up front, not what earlier dispatches applied.
     */
    public final InitialPadding initialPadding;

    public InitialPaddingListener(Function3 function3, InitialPadding initialPadding) {
        this.action = function3;
        this.initialPadding = initialPadding;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Function3 action2 = this.action;
        InitialPadding initialPadding2 = this.initialPadding;
        Intrinsics.checkNotNullParameter(action2, "$action");
        Intrinsics.checkNotNullParameter(initialPadding2, "$initialPadding");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(windowInsets, "insets");
        action2.invoke(view, WindowInsetsCompat.toWindowInsetsCompat(windowInsets), initialPadding2);
        // The original insets object is returned rather than anything the action produced, so this
        // listener consumes nothing.
        return windowInsets;
    }
}
