/*
 * Records camera preview frames to numbered files, throttled in time and saved on a thread pool by
 * a subclass's savePreviewFrame. startPreviewRecording stores the folder and callback, queues
 * NUM_THREADS preview buffers and registers this object as the buffered preview callback. Each
 * onPreviewFrame either hands its buffer straight back (frame too soon) or passes the frame to the
 * pool, whose task saves it and returns the buffer while recording is on. stopPreviewRecording
 * clears the flag, detaches the callback, then on a new thread drains the pool and reports the
 * average frame rate. Once stopped, the shut-down pool drops any later frames.
 */
package io.fotoapparat.recorder

import android.graphics.ImageFormat
import android.hardware.Camera
import android.util.Log
import io.fotoapparat.Fotoapparat
import io.fotoapparat.hardware.isReleased
import io.fotoapparat.parameter.Resolution
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * rotation plays no part in recording; it is only handed to the stop callback together with
 * previewSize.
 */
abstract class PreviewRecorder(private val camera: Camera,
                               private val rotation: Int, val previewSize: Resolution) : Camera.PreviewCallback {

    /**
     * Counts accepted frames and doubles as the next file number, so skipped frames leave no gaps:
     * files run 00000, 00001, and so on.
     */
    private var framesRecorded = 0
    private var recordingStartTime = 0L
    /**
     * Zero means no frame has been accepted yet, so the first frame is always taken.
     */
    private var lastFrameTime = 0L

    /**
     * One worker per processor, matching the number of preview buffers that allocateResources
     * queues.
     */
    private val executor = Executors.newFixedThreadPool(NUM_THREADS)

    /**
     * Atomic because start and stop write it on the caller's thread while pool tasks read it.
     */
    private val isRecording = AtomicBoolean(false)

    private var destFolder: String? = null
    private var callback: Fotoapparat.FrameCapturedCallback? = null


    open fun allocateResources() {
        // NV21 uses 12 bits per pixel, so a 640x480 preview needs 640 * 480 * 12 / 8 = 460800
        // bytes per buffer.
        val bufferSize = previewSize.width * previewSize.height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8

        // One buffer per worker; the camera fills only queued buffers, so at most NUM_THREADS
        // frames are in flight at once.
        for (i in 0 until NUM_THREADS) {
            camera.addCallbackBuffer(ByteArray(bufferSize))
        }
    }

    override fun onPreviewFrame(data: ByteArray?, camera: Camera) {
        val now = System.currentTimeMillis()
        // Frames closer than SKIP_THRESHOLD ms to the last accepted one are skipped: frames at 0,
        // 33 and 66 ms keep 0 and 66 and skip 33.
        if (lastFrameTime == 0L
            || now - lastFrameTime >= SKIP_THRESHOLD) {

            lastFrameTime = now
            // Post-increment takes the current count as this frame's number before the counter
            // moves on.
            val num = framesRecorded++
            val fileName = String.format("%s/%05d.jpg", destFolder, num)

            executor.executeIfNotShutdown {
                // Skips saving when the camera reports it has been released.
                if (camera.isReleased()) {
                    return@executeIfNotShutdown
                }
                savePreviewFrame(data, num, fileName)
                callback?.onFrameCaptured()

                // The buffer goes back to the camera only while recording, so after stop, frames
                // finishing on the pool no longer re-queue their buffers.
                if (isRecording.get()) {
                    camera.addCallbackBuffer(data)
                    camera.setPreviewCallbackWithBuffer(this)
                }
            }

        } else {
            // A skipped frame's buffer is returned at once so the camera can keep delivering
            // frames.
            camera.addCallbackBuffer(data)
        }
    }


    fun startPreviewRecording(destFolder: String, callback: Fotoapparat.FrameCapturedCallback) {

        this.destFolder = destFolder
        this.callback = callback
        // Buffers are queued before the callback is registered so the first frames have somewhere
        // to land.
        allocateResources()

        recordingStartTime = System.currentTimeMillis()

        isRecording.set(true)
        camera.setPreviewCallbackWithBuffer(this)
    }

    fun stopPreviewRecording(stopCallback: Fotoapparat.StopPreviewRecordingCallback) {

        // The flag is cleared first so tasks still running stop returning buffers and
        // re-registering the callback.
        isRecording.set(false)
        camera.setPreviewCallbackWithBuffer(null)
        val recordingStopTime = System.currentTimeMillis()

        // Shutdown and waiting run on a new thread so the caller is not blocked for up to 5
        // seconds; stopCallback is invoked on that thread.
        Thread(Runnable {
            executor.shutdown()
            try {
                // Waits at most 5 seconds; tasks still running after that are not cancelled and
                // the report goes ahead.
                executor.awaitTermination(5, TimeUnit.SECONDS)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }

            val recordingTime = recordingStopTime - recordingStartTime
            // Times are in milliseconds, so 100 frames over 5000 ms give 100 / (5000 / 1000) = 20
            // fps.
            val fps = framesRecorded / (recordingTime / 1000f)
            Log.d("Camera", "Captured $framesRecorded frames in $recordingTime second (average fps: $fps)")

            stopCallback.onRecordingStopped(previewSize, rotation, fps)
        }).start()
    }

    /**
     * Called on a pool thread with the raw NV21 frame, its sequence number and the target file
     * path.
     */
    abstract fun savePreviewFrame(data: ByteArray?, num: Int, path: String)


    companion object {
        val NUM_THREADS = Runtime.getRuntime().availableProcessors()
        // Minimum gap in milliseconds between accepted frames, capping saving at about 20 frames
        // per second.
        const val SKIP_THRESHOLD = 50
    }
}
