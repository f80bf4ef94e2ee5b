package ads.config;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener shared by several views; {@code type} selects the action performed on {@code target}.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * Target comes first, then type; each type casts target to a different class, so a mismatched
     * pair throws ClassCastException on click.
     */
    public ClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Other types do nothing.
        switch (type) {
            case 0: {
                ((AdDebugView) target).setVisibility(View.GONE);
                break;
            }
            case 6: {
                // For type 6 the target is the callback itself rather than a view.
                Function0<Unit> onClick = (Function0<Unit>) target;
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                onClick.invoke();
                break;
            }
            default:
                break;
        }
    }
}
