package lambda

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.f0_2

/**
 * Base implementation class for lambdas that run on a continuation.
 * [arity] Arity of this lambda.
 * [completion] Completion continuation associated with this lambda.
 */
public abstract class LambdaBase(override val arity: Int, completion: lb.e_2<Any?>?) : nb.c_2(completion), FunctionBase<Any?> {
    /**
     * The arity-only constructor leaves completion null, which changes how toString renders.
     */
    public constructor(arity: Int) : this(arity, null)

    /**
     * With no completion the text comes from f0_2.a.i, otherwise from the superclass.
     */
    public override fun toString(): String =
        if (completion == null) f0_2.a.i(this) else super.toString()
}
