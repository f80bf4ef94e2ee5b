package rendering

import android.content.Context
import android.graphics.Bitmap
import androidx.renderscript.Allocation
import androidx.renderscript.Matrix4f
import androidx.renderscript.RenderScript
import androidx.renderscript.ScriptIntrinsicColorMatrix
import support.PreviewFilter

/**
 * Applies a preview filter to frozen frames with RenderScript's colour-matrix script (androidx.renderscript, as the app used it). Its allocations
 * are made from bitmap, the first frame, so later frames must have the same size.
 */
class FilterRenderer(context: Context, val bitmap: Bitmap) {
    private val renderScript = RenderScript.create(context)
    val inputAllocation: Allocation = Allocation.createFromBitmap(renderScript, bitmap)
    val outputAllocation: Allocation = Allocation.createTyped(renderScript, inputAllocation.type)
    val script: ScriptIntrinsicColorMatrix = ScriptIntrinsicColorMatrix.create(renderScript)

    /** The frame with the filter; NORMAL gives the frame itself. */
    fun apply(frame: Bitmap, filter: PreviewFilter): Bitmap {
        val grey = floatArrayOf(0.299f, 0.587f, 0.114f)
        val same = { out: Int, k: Float -> FloatArray(3) { if (it == out) k else 0f } }
        val matrix = Matrix4f()
        var add = 0f
        // Each output channel is a row over (r, g, b), plus add; values run 0..1.
        fun rows(row: (Int) -> FloatArray) { for (out in 0..2) for (input in 0..2) matrix.set(input, out, row(out)[input]) }
        when (filter) {
            PreviewFilter.NORMAL -> return frame
            PreviewFilter.NEGATIVE -> { rows { same(it, -1f) }; add = 1f }
            PreviewFilter.BLACKANDWHITE -> rows { grey }
            PreviewFilter.BINARIZATION -> { rows { FloatArray(3) { grey[it] * 20f } }; add = -9.5f }
            PreviewFilter.CONTRAST -> { rows { same(it, 1.6f) }; add = -0.3f }
            PreviewFilter.LIGHT -> add = 40 / 255f
            PreviewFilter.BRIGHT -> add = 80 / 255f
            PreviewFilter.SEPIA -> rows { out -> FloatArray(3) { grey[it] * floatArrayOf(1f, 0.95f, 0.82f)[out] } }
        }
        script.setColorMatrix(matrix)
        script.setAdd(add, add, add, 0f)
        inputAllocation.copyFrom(frame)
        script.forEach(inputAllocation, outputAllocation)
        // A new bitmap each time, since the preview recycles a frozen frame once it unfreezes.
        return Bitmap.createBitmap(frame.width, frame.height, Bitmap.Config.ARGB_8888).also { outputAllocation.copyTo(it) }
    }
}
