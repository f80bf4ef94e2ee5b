/*
 * MediaPlayer size listener that forwards the player and the new width and height, together with
 * the stored view, to q8_2.c when kind is 0 and to u6_2.a otherwise. The view is cast on each
 * callback, so its class must match the kind.
 */
package app.dispatch;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.q8_2;
import com.inmobi.media.u6_2;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    /**
     * Selects whether size changes go to q8_2 or u6_2.
     */
    public final int kind;
    /**
     * The constructor's type argument becomes kind.
     */
    public VideoSizeListener(View target, int type) {
        this.kind = type;
        this.target = target;
    }

    public final View target;

    @Override
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        switch (this.kind) {
            case 0: q8_2.c((q8_2) this.target, mp, width, height); return;
            default: u6_2.a((u6_2) this.target, mp, width, height); return;
        }
    }
}
