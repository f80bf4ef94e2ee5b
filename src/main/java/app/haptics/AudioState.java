/*
 * Mutable holder for a lazily obtained AudioManager and a flag saying whether click sounds are on.
 */
package app.haptics;

import android.media.AudioManager;

public final class AudioState {
    public AudioManager audioManager;
    public boolean enabled = false;
}
