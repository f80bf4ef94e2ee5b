/*
 * Shows one image file at a time from a list, rotated back by imageRotation, mirrored left to
 * right and scaled to cover the whole view. Setting recordedFiles resets the position and shows
 * the first file; showRecordedFile decodes a file, reusing the previous bitmap's memory, and
 * onDraw builds the matrix from sourceWidth, sourceHeight and imageRotation, which callers must
 * set first.
 */
package zenvetec.mirror.view.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import io.fotoapparat.parameter.Resolution
import java.io.File
import kotlin.math.max
import kotlin.math.min

class RotatedImageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var recordedFiles: List<File> = emptyList()
        set(value) {
            field = value
            // Reset so the same-index check in showRecordedFile cannot skip the first file of a
            // new list. For an empty list that call returns at once.
            currentIndex = -1
            if (value.isEmpty()) {
                currentBitmap = null
                postInvalidate()
            }
            showRecordedFile(0)
        }

    var sourceWidth: Int = 0
    var sourceHeight: Int = 0
    var currentBitmap: Bitmap? = null
    var imageRotation = 0
    val drawMatrix = Matrix()
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var currentIndex: Int = -1

    fun showRecordedFile(index: Int) {

        // Returns when the index is past the end or that file is already shown.
        if (index >= recordedFiles.size || currentIndex == index) {
            return
        }

        val previousBitmap = currentBitmap
        val options = BitmapFactory.Options().apply {
            inSampleSize = 1
            if (previousBitmap != null) {
                // Decoding into the previous bitmap's memory avoids a new allocation per file.
                inBitmap = previousBitmap
            }
        }
        // decodeFile returns null when the file cannot be decoded, and onDraw then draws no image.
        currentBitmap = BitmapFactory.decodeFile(recordedFiles[index].absolutePath, options)
        postInvalidate()

        currentIndex = index
    }

    val resolution: Resolution
        get() = Resolution(sourceWidth, sourceHeight)

    override fun onDraw(canvas: Canvas) {
        val bitmap = currentBitmap

        if (bitmap != null) {
            val drawMatrix = drawMatrix
            drawMatrix.reset()
            // The target box is always upright, taller than wide.
            val rotatedWidth = max(sourceWidth, sourceHeight)
            val rotatedHeight = min(sourceWidth, sourceHeight)
            // Undoes the stored rotation: 90 becomes 270, 0 stays 0.
            val correctedRotation = (360 - imageRotation) % 360

            if (correctedRotation != 0) {
                drawMatrix.postTranslate(-sourceWidth / 2f, -sourceHeight / 2f)
                drawMatrix.postRotate(correctedRotation.toFloat())
                // For a 1920x1080 source at rotation 90, the centre moves to the origin, turns 270
                // degrees, then shifts by (540, 960) into a 1080x1920 box.
                drawMatrix.postTranslate(rotatedHeight / 2f, rotatedWidth / 2f)
            }
            drawMatrix.postTranslate((width - rotatedHeight) / 2f, (height - rotatedWidth) / 2f)
            // The larger factor covers the view fully, cropping the overflowing side.
            val scaleFactor = max(width.toFloat() / rotatedHeight, height.toFloat() / rotatedWidth)

            // The negative x scale mirrors the image around the view's centre.
            drawMatrix.postScale(-scaleFactor, scaleFactor, width / 2f, height / 2f)
            canvas.drawBitmap(bitmap, drawMatrix, paint)
        } else {
            canvas.drawColor(Color.TRANSPARENT)
        }
    }
}
