/*
 * Holds the state of an ImageLoader.load call across suspension: the loader, the request, the raw
 * and mapped data, and the Ref holders for source, cache, size and options. On resume,
 * invokeSuspend stores the result, flags the label and calls load again with only itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.image

import app.request.RequestContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// Continuation object for ImageLoader.load. Preserve state for resume.
internal class LoadImageContinuation(
    private val owner: ImageLoader,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
  @JvmField
  var loader: ImageLoader? = null
  @JvmField
  var request: RequestContext? = null
  @JvmField
  var data: Any? = null
  @JvmField
  var mappedData: Any? = null
  @JvmField
  var sourceRef: Ref.ObjectRef<*>? = null
  @JvmField
  var cacheRef: Ref.ObjectRef<*>? = null
  @JvmField
  var sizeRef: Ref.ObjectRef<*>? = null
  @JvmField
  var optionsRef: Ref.ObjectRef<*>? = null
  @JvmField
  var result: Result<Any?> = Result.success(null)
  @JvmField
  var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // ORing with Int.MIN_VALUE sets only the sign bit and leaves the state number in the low bits.
    // For example, label 2 becomes -2147483646.
    label = label or Int.MIN_VALUE
    // The other four arguments are passed as null; this continuation is the only input.
    return ImageLoader.load(owner, null, null, null, null, this)
  }
}
