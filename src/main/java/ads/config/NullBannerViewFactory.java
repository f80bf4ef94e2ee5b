/*
 * BannerViewFactory whose createView rejects a null parent and otherwise returns null, so callers
 * must handle the absence of a view.
 */
package ads.config;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NullBannerViewFactory implements BannerViewFactory {

    @Override
    public final View createView(Activity activity, ViewGroup parent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        return null;
    }
}
