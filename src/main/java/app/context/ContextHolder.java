package app.context;

import android.content.Context;

import lambda.Checks;

public final class ContextHolder {
    public final Context context;
    public ContextHolder(Context context) {
        // Rejects a null context here, so the field is never null.
        Checks.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
