// Stands in for RenderScript's support library (androidx.renderscript), which is not served and whose native
// runtime Robolectric lacks: the members FilterRenderer calls, doing the colour-matrix work on the bitmap's
// pixels in Kotlin (RGBA values 0..1, out = matrix * in + add, clamped), as ScriptIntrinsicColorMatrix does.
package androidx.renderscript

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color

class RSRuntimeException(message: String) : RuntimeException(message)

class RenderScript private constructor() {
    companion object {
        @JvmStatic fun create(context: Context) = RenderScript()
    }
}

class Type(val width: Int, val height: Int)

/** A width x height grid of ARGB pixels. */
class Allocation private constructor(val type: Type) {
    var pixels = IntArray(type.width * type.height)

    fun copyFrom(bitmap: Bitmap) {
        if (bitmap.width != type.width || bitmap.height != type.height) throw RSRuntimeException("Cannot update allocation from bitmap, sizes mismatch")
        bitmap.getPixels(pixels, 0, type.width, 0, 0, type.width, type.height)
    }

    fun copyTo(bitmap: Bitmap) = bitmap.setPixels(pixels, 0, type.width, 0, 0, type.width, type.height)

    fun destroy() {}

    companion object {
        @JvmStatic fun createFromBitmap(rs: RenderScript, bitmap: Bitmap) = Allocation(Type(bitmap.width, bitmap.height)).apply { copyFrom(bitmap) }
        @JvmStatic fun createTyped(rs: RenderScript, type: Type) = Allocation(type)
    }
}

/** Column-major, as android's: set(column, row, value); starts as the identity. */
class Matrix4f {
    val array = FloatArray(16).apply { for (i in 0..3) this[i * 5] = 1f }
    fun set(x: Int, y: Int, v: Float) { array[x * 4 + y] = v }
}

class ScriptIntrinsicColorMatrix private constructor() {
    private var matrix = Matrix4f()
    private val add = FloatArray(4)

    fun setColorMatrix(m: Matrix4f) { matrix = m }

    fun setAdd(r: Float, g: Float, b: Float, a: Float) = floatArrayOf(r, g, b, a).copyInto(add)

    fun forEach(input: Allocation, output: Allocation) {
        val m = matrix.array
        output.pixels = IntArray(input.pixels.size) { i ->
            val c = input.pixels[i]
            val v = floatArrayOf(Color.red(c) / 255f, Color.green(c) / 255f, Color.blue(c) / 255f, Color.alpha(c) / 255f)
            val o = IntArray(4) { row -> (((0..3).sumOf { col -> (m[col * 4 + row] * v[col]).toDouble() } + add[row]).coerceIn(0.0, 1.0) * 255 + 0.5).toInt() }
            Color.argb(o[3], o[0], o[1], o[2])
        }
    }

    fun destroy() {}

    companion object {
        @JvmStatic fun create(rs: RenderScript) = ScriptIntrinsicColorMatrix()
    }
}
