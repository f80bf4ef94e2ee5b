/*
 * Runnable that shows an ad with the stored text on the stored container once the container's
 * lifecycle is started. It hands that step to BannerAdContainer.runWhenStarted. If the container
 * has no lifecycle when run is called, the task returns and does nothing, and it schedules no
 * later attempt.
 */
package ads.config;

import androidx.lifecycle.Lifecycle;

import com.zenrolio.foundation.android.advertising.banner.BannerAdContainer;

import kotlin.Unit;

public final class BannerAdShowTask implements Runnable {
    public final BannerAdContainer container;
    public final String text;

    public BannerAdShowTask(BannerAdContainer container, String text) {
        this.container = container;
        this.text = text;
    }

    @Override
    public final void run() {
        BannerAdContainer container = this.container;
        String str = this.text;
        Lifecycle lifecycle = container.getLifecycle();
        // Nothing to do until the container has a lifecycle
        if (lifecycle != null) {
            // The lambda returns Unit.INSTANCE because it stands in for a Kotlin function type
            // that returns Unit.
            BannerAdContainer.runWhenStarted(lifecycle, () -> {
                BannerAdContainer.showAd(container, str);
                return Unit.INSTANCE;
            });
        }
    }
}
