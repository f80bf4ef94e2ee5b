/*
 * A no-argument suspend lambda written as a hand-made state machine on SuspendLambda. Label 0 is a
 * fresh start, label 1 is the resume point, and any other label throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class SuspendAction(arity: Int, completion: Continuation<Any?>?) :
    SuspendLambda(arity, completion), (Continuation<Any?>) -> Any? {
    @JvmField
    var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        val action = SuspendAction(1, completion as Continuation<Any?>)
        return action as Continuation<Unit>
    }

    override fun invoke(continuation: Continuation<Any?>): Any? {
        // Each call builds a fresh copy through create, so its label starts at 0. It returns Unit
        // whatever invokeSuspend returns, so it never reports suspension to the caller.
        val thisFunction = create(continuation) as SuspendAction
        thisFunction.invokeSuspend(Result.success(Unit))
        return Unit
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                // The awaited call is not available, so starting always fails here.
                throw NullPointerException()
            }
            1 -> {
                // On resume, a failed Result rethrows its exception here, and a success finishes
                // with Unit.
                result.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
