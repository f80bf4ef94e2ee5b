package camera;

import android.hardware.camera2.CameraManager;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

import flash.Blinker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;

import app.mainthread.MainThread;

/**
 * Controls the flashlight (torch) through the Android CameraManager
 * and, while torch listeners are registered, starts or stops the Blinker when the state changes.
 */

public final class TorchController {

    public static final TorchController INSTANCE = new TorchController();

    public static final CameraManager cameraManager =
            ContextCompat.getSystemService(
                    ApplicationDelegateBase.getInstance(),
                    CameraManager.class);

    public static final Lazy<String> torchId =
            LazyKt.lazy(FlashCameraLookup.INSTANCE);

    public static boolean torchOn = false;

    public static int failureCount = 0;

    /**
     * Attempts to toggle the torch on or off.
     * A failed attempt is retried after the given delay; after 5 failures
     * (failureCount check) the attempts stop and the torch is reported as off.
     */
    public static void setTorch(long delay, boolean enabled) {

        // Once the limit is reached, this call resets the counter and gives up, so the next call
        // starts counting from zero.
        if (failureCount >= 5) {
            failureCount = 0;
            torchOn = false;
            return;
        }

        String cameraId = torchId.getValue();

        // With no camera id, the attempt counts as a failure but no retry is scheduled, and
        // torchOn keeps its previous value.
        if (cameraId == null) {
            failureCount++;
            return;
        }
        try {
            cameraManager.setTorchMode(cameraId, enabled);
            torchOn = enabled;
            TorchController holder = TorchHolder.controller;

            // Hold the same lock as code that changes activeListeners. With no listeners, Blinker
            // is left untouched; with any, it is started or stopped once.
            synchronized (TorchHolder.class) {
                if (!TorchHolder.activeListeners.isEmpty()) {
                    if (enabled) {
                        Blinker.stopped = false;
                        Blinker.startBlinking(ArraysKt.toList(Blinker.blinkPattern()));
                    } else {
                        Blinker.stopBlinking();
                    }
                }
            }

            TorchController.failureCount = 0;
        } catch (Throwable e) {
            // Retries run on the main looper with growing delays. A first delay of 200 ms gives
            // retries at 200, 300 and 400 ms.
            new Handler(MainThread.mainLooper).postDelayed(
                    new TorchRetry(enabled, delay),
                    delay);

            torchOn = false;
        }
    }
}
