/*
 * Walks source as a two-argument suspend lambda, waiting on a Boolean for each element and adding
 * a new SuspendAction to the bucket list when it is true. Its position survives suspension in
 * iterator, lastItem, list and label. Label 0 starts with destination as the bucket, label 1 takes
 * the Boolean, and label 2 takes the value resumed after an addition. Once source runs out, it
 * returns the current item.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui

import app.util.CommonHelpers
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class ListFillSuspend(source: List<Any?>, destination: MutableList<Any?>, continuation: Continuation<Any?>?) :
    SuspendLambda(2, continuation), (Any?, Continuation<Any?>) -> Any? {
    @JvmField
    val source: List<Any?>
    @JvmField
    val destination: MutableList<Any?>
    @JvmField
    var iterator: Iterator<Any?>? = null
    @JvmField
    var lastItem: Any? = null
    @JvmField
    var label: Int = 0
    @JvmField
    var list: Any? = null

    init {
        this.source = source
        this.destination = destination
    }

    /**
     * The first argument lands in list, which label 0 reads as the starting current item while
     * destination becomes the bucket.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val obj = ListFillSuspend(source, destination, completion as Continuation<Any?>)
        obj.list = value
        return obj as Continuation<Unit>
    }

    override fun invoke(value: Any?, continuation: Continuation<Any?>): Any? {
        val result = create(value, continuation) as ListFillSuspend
        return result.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var currentItem: Any?
        val currentBucket: MutableList<Any?>
        val sourceIterator = when (label) {
            0 -> {
                result.getOrThrow()
                currentItem = list
                currentBucket = destination
                source.iterator()
            }
            1 -> {
                val processedItem = lastItem
                val iter = iterator!!
                currentBucket = list as MutableList<Any?>
                // A non-Boolean result fails here with ClassCastException, and a failed Result
                // rethrows its exception.
                val accepted = result.getOrThrow() as Boolean
                if (accepted) {
                    currentBucket.add(SuspendAction(1, null))
                    list = currentBucket
                    iterator = iter
                    lastItem = null
                    label = 2
                    // The awaited call is not available, so resuming always fails here.
                    throw NullPointerException()
                }
                currentItem = processedItem
                iter
            }
            2 -> {
                val iter = iterator!!
                currentBucket = list as MutableList<Any?>
                currentItem = result.getOrThrow()
                iter
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // With an empty source, label 0 returns the lambda's own argument unchanged.
        if (!sourceIterator.hasNext()) {
            return currentItem
        }
        CommonHelpers.consume(sourceIterator.next())
        // These fields are saved before suspending so that the label 1 branch resumes with the
        // same iterator, bucket and current item.
        list = currentBucket
        iterator = sourceIterator
        lastItem = currentItem
        label = 1
        // The awaited call is not available, so resuming always fails here.
        throw NullPointerException()
    }
}
