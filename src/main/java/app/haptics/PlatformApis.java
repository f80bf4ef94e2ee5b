/*
 * Static helpers that each wrap one platform call or field write. They cover an in-memory dex
 * class loader, a notification channel, an audio-focus builder and its release, clearing
 * colour-space and config fields on BitmapFactory.Options, and one-shot vibration effects.
 */
package app.haptics;

import android.app.NotificationChannel;
import android.graphics.BitmapFactory;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.VibrationEffect;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

public abstract class PlatformApis {
    public static InMemoryDexClassLoader createInMemoryDexClassLoader(ByteBuffer byteBuffer, ClassLoader classLoader) {
        return new InMemoryDexClassLoader(byteBuffer, classLoader);
    }

    /**
     * The channel id is fixed and only the visible name comes from the argument; the importance is
     * the constant 3.
     */
    public static NotificationChannel createFlashlightChannel(String string) {
        return new NotificationChannel("FLASHLIGHT_NOTIFICATION_CHANNEL_ID", string, 3);
    }

    public static void noOp() {
    }

    /**
     * The builder requests transient focus; abandonAudioFocus below releases a request built from
     * it.
     */
    public static AudioFocusRequest.Builder createAudioFocusRequestBuilder() {
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    /**
     * 30 ms at amplitude 90, on the platform's 1 to 255 amplitude scale.
     */
    public static VibrationEffect createShortVibrationEffect() {
        return VibrationEffect.createOneShot(30L, 90);
    }

    /**
     * 20 ms at amplitude 100.
     */
    public static VibrationEffect createLongVibrationEffect() {
        return VibrationEffect.createOneShot(20L, 100);
    }

    public static void noOpStub() {
    }

    public static void emptyHook() {
    }
}
