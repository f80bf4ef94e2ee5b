/*
 * A two-argument function object, reported as a reference to createSegment, that builds a
 * SemaphoreSegment from a Number id widened to Long and a nullable previous segment.
 */
package sync

import kotlin.jvm.internal.FunctionReferenceImpl

object SegmentAllocator : FunctionReferenceImpl(
    2,
    SemaphoreKt::class.java,
    "createSegment",
    "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
    1
), (Any?, Any?) -> Any? {

    override fun invoke(id: Any?, prev: Any?): Any? =
        SemaphoreSegment((id as Number).toLong(), prev as SemaphoreSegment?, 0)
}
