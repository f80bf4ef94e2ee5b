/*
 * Wraps a Context without overriding any behavior and keeps a static tag string that starts as
 * null.
 */
package context;

import android.content.Context;
import android.content.ContextWrapper;

public final class AppContextWrapper extends ContextWrapper {
    public static String tag = null;

    public AppContextWrapper(Context context) {
        super(context);
    }
}
