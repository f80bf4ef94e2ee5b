package lambda

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.f0_2

/**
 * Lambda with a fixed arity that runs on a continuation.
 */
internal abstract class ArityLambda(final override val arity: Int, completion: lb.e_2<Any?>?) : nb.i_2(completion), FunctionBase<Any?> {
    /**
     * The arity-only constructor leaves completion null.
     */
    constructor(arity: Int) : this(arity, null)

    /**
     * With no completion the text comes from f0_2.a.i, otherwise from the superclass.
     */
    final override fun toString(): String = if (completion == null) f0_2.a.i(this) else super.toString()
}
