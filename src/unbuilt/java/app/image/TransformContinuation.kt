/*
 * Wraps a single ImageLoader.decode call in a hand-built coroutine. invoke makes a fresh copy
 * through create and runs it. create does not keep the scope, because this body never uses it. On
 * label 0, decode reads the current elements of the source, cache and size Ref holders, so it sees
 * any values assigned to them before the block runs. If decode suspends, the marker is passed up.
 * Later, label 1 returns the value decode resumed with, or rethrows its failure. Any other label
 * throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.image

import app.fetch.Source
import app.load.DataCache
import app.load.LoadOptions
import app.request.RequestContext
import app.request.RequestSize
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// Continuation object for TransformContinuation. Preserve state for resume.
internal class TransformContinuation(
    private val owner: ImageLoader,
    private val sourceRef: Ref.ObjectRef<Source>,
    private val cacheRef: Ref.ObjectRef<DataCache>,
    private val request: RequestContext,
    private val mappedData: Any?,
    private val sizeRef: Ref.ObjectRef<RequestSize>,
    private val options: LoadOptions,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * 0 means not started and 1 means waiting on decode.
     */
    @JvmField
    var label: Int = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as TransformContinuation).invokeSuspend(Result.success(Unit))

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        TransformContinuation(owner, sourceRef, cacheRef, request, mappedData, sizeRef, options, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // The label is set before decode is called, because decode may resume this
                // continuation before it returns.
                label = 1
                val decoded = ImageLoader.decode(owner, sourceRef.element, cacheRef.element, request, mappedData, sizeRef.element, options, this)
                // Passing COROUTINE_SUSPENDED up tells the caller to wait for a resume.
                if (decoded === suspended) {
                    return suspended
                }
                return decoded
            }
            // Holds the decoded value, or the exception decode failed with.
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
