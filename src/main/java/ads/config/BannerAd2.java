package ads.config;

import android.view.View;

/**
 * A banner ad driven through start, pause, resume and destroy calls.
 */
public interface BannerAd2 {
    void start();
    void pause();
    void resume();
    void destroy();

    View getView();

    void setListener(BannerAdListener listener);
}
