package app.insets;

import android.view.View;
import android.view.WindowInsets;

import lambda.f_2;
import ub.d_2;
import v0.x2_2;

/**
 * Passes each inset pass to action with the view, the converted insets, and the padding captured
 * when this listener was created. Every pass gets that same captured padding.
 */
public final class InitialPaddingListener implements View.OnApplyWindowInsetsListener {
    public final d_2 action;
    public final InitialPadding initialPadding;

    public InitialPaddingListener(d_2 function3, InitialPadding initialPadding) {
        this.action = function3;
        this.initialPadding = initialPadding;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        d_2 action2 = this.action;
        InitialPadding initialPadding2 = this.initialPadding;
        f_2.p(action2, "$action");
        f_2.p(initialPadding2, "$initialPadding");
        f_2.p(view, "view");
        f_2.p(windowInsets, "insets");
        action2.invoke(view, x2_2.g(null, windowInsets), initialPadding2);
        // Returns the insets unchanged rather than consuming them.
        return windowInsets;
    }
}
