/*
 * Saves each recorded preview frame as a JPEG file, compressing the NV21 bytes of the whole frame
 * at a fixed quality. Format errors are logged with the preview size and I/O errors printed, so a
 * failed frame is skipped without stopping recording.
 */
package io.fotoapparat.recorder

import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.hardware.Camera
import io.fotoapparat.log.logcat
import io.fotoapparat.parameter.Resolution
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PreviewRecorderJpeg(
        camera: Camera,
        rotation: Int,
        previewSize: Resolution) : PreviewRecorder(camera, rotation, previewSize) {

    override fun savePreviewFrame(data: ByteArray?, num: Int, fileName: String) {

        val width = previewSize.width
        val height = previewSize.height

        try {
            // Null strides let YuvImage assume tightly packed rows of previewSize.width.
            val yuv = YuvImage(data, ImageFormat.NV21, width, height, null)
            val out = FileOutputStream(File(fileName))
            // The rectangle covers the full frame, so no cropping happens.
            yuv.compressToJpeg(Rect(0, 0, width, height), JPEG_QUALITY, out)
            out.close()

        } catch (e: IllegalArgumentException) {
            logcat().log("Error image formatting with preview size  = $previewSize. Stack: \n ${e.message}")

        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * JPEG quality on the 0 to 100 scale passed to compressToJpeg.
         */
        const val JPEG_QUALITY = 60

    }
}
