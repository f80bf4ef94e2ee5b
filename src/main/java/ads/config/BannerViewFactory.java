/*
 * Extends BannerProvider with one method that builds a banner View for an activity within a given
 * parent.
 */
package ads.config;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import banner.BannerProvider;

public interface BannerViewFactory extends BannerProvider {

    View createView(Activity activity, ViewGroup parent);
}
