/*
 * Applies a list of image transformations to a drawable result as a hand-built coroutine. invoke
 * uses create to make a fresh copy bound to the scope, then runs invokeSuspend. On label 0 it gets
 * a bitmap with a supported config and applies each Offset in order: a vertical scale by x about
 * the centre, then a rotation by y degrees. It checks for cancellation after each step. Label 1
 * continues from the saved index with the bitmap passed in. The output is a new DrawableResult
 * that keeps the input's sampling flag, data source and cache key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.image

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import app.bitmap.SupportedConfigs
import app.load.LoadOptions
import app.request.RequestContext
import app.request.RequestSize
import app.media.Offset
import app.util.ImageUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

// Continuation object for ApplyTransformationsContinuation. Preserve state for resume.
internal class ApplyTransformationsContinuation(
    private val owner: ImageLoader,
    private val input: DrawableResult,
    private val size: RequestSize,
    private val transformations: List<*>,
    private val options: LoadOptions,
    private val request: RequestContext,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Transformation list saved for the label-1 path.
     */
    @JvmField
    var pendingTransformations: List<*>? = null
    /**
     * Request size saved for the label-1 path, used only to rebuild state on resume.
     */
    @JvmField
    var pendingSize: RequestSize? = null
    /**
     * Index of the last applied step; a resume continues at index + 1.
     */
    @JvmField
    var index: Int = 0
    /**
     * Number of transformations, which bounds the loop on resume.
     */
    @JvmField
    var count: Int = 0
    /**
     * 0 means a first entry and 1 means resuming after a step; any other value throws.
     */
    @JvmField
    var label: Int = 0
    /**
     * Scope stored by create, later cast to CoroutineScope.
     */
    @JvmField
    var scope: Any? = null

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as ApplyTransformationsContinuation).invokeSuspend(Result.success(Unit))

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val cont = ApplyTransformationsContinuation(owner, input, size, transformations, options, request, completion as Continuation<Any?>)
        cont.scope = value
        return cont as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val total: Int
        val currentSize: RequestSize
        val currentTransformations: List<*>
        val currentScope: CoroutineScope
        var bitmap: Bitmap
        var i: Int

        if (this.label != 0) {
            if (this.label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Resume after a transformation step.
            total = this.count
            val resumedIndex = this.index
            currentSize = pendingSize as RequestSize
            currentTransformations = pendingTransformations as List<*>
            currentScope = scope as CoroutineScope
            bitmap = result.getOrThrow() as Bitmap
            currentScope.coroutineContext.ensureActive()
            i = resumedIndex + 1
        } else {
            // Initial entry: get a bitmap with a supported config, converting the drawable when needed.
            result.getOrThrow()
            currentScope = scope as CoroutineScope
            val db = input.drawable
            currentSize = size
            if (db is BitmapDrawable) {
                bitmap = db.bitmap
                // A null config is checked as ARGB_8888.
                val mConfig: Bitmap.Config = bitmap.config ?: Bitmap.Config.ARGB_8888
                // An unsupported config is rasterized again at the requested config, size and
                // scale.
                if (mConfig !in SupportedConfigs.configs) {
                    bitmap = ImageUtils.toBitmap(db, currentSize.config, currentSize.size, currentSize.scale, currentSize.allowInexactSize)
                }
            } else {
                bitmap = ImageUtils.toBitmap(db, currentSize.config, currentSize.size, currentSize.scale, currentSize.allowInexactSize)
            }
            currentTransformations = transformations
            total = currentTransformations.size
            i = 0
        }

        while (i < total) {
            // Each element must be an Offset, otherwise the cast throws ClassCastException.
            val transformation = currentTransformations[i] as Offset
            this.scope = currentScope
            this.pendingTransformations = currentTransformations
            this.pendingSize = currentSize
            this.index = i
            this.count = total
            // State is saved before each step so that a label-1 resume can pick up from here.
            this.label = 1
            val matrix = Matrix()
            val px = bitmap.width / 2f
            val py = bitmap.height / 2f
            // Example: for a 200×100 bitmap the pivot is (100, 50), and x = 2 stretches the height
            // to 200 while the width stays 200.
            matrix.postScale(1f, transformation.x, px, py)
            matrix.postRotate(transformation.y)
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            // If the job is cancelled, this throws CancellationException between steps, so no
            // further transformations run.
            currentScope.coroutineContext.ensureActive()
            i++
        }
        val drawable = BitmapDrawable(request.context.resources, bitmap)
        return DrawableResult(drawable, input.isSampled, input.dataSource, input.cacheKey)
    }
}
