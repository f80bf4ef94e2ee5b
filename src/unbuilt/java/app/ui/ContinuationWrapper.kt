/*
 * Continuation for a suspending DataStoreTask.run call. The spilled fields, ref, registry and
 * label keep that call's locals across suspension, and every resume re-enters run with this same
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationWrapper(owner: DataStoreTask, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    val owner: DataStoreTask
    @JvmField
    var spilledValue: Any? = null
    @JvmField
    var spilledData: Any? = null
    @JvmField
    var spilledState: Any? = null
    @JvmField
    var ref: kotlin.jvm.internal.e0_2? = null
    @JvmField
    var registry: DataStoreRegistry? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    init {
        this.owner = owner
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // result.value keeps the raw boxed value, failure included, so run can inspect or rethrow
        // it itself.
        this.result = result.value
        // Marks the continuation as resumed before re-entering the suspending call.
        label = label or Int.MIN_VALUE
        return owner.run(null, this)
    }
}
