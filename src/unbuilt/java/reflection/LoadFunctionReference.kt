/*
 * Wraps MemberDeserializer.loadFunction as a two-argument function object, with the name, owner
 * and signature that describe the referenced member.
 */
package reflection

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

internal object LoadFunctionReference : FunctionReference(2), Function2<MemberDeserializer, ProtoBuf.Function, SimpleFunctionDescriptor> {
    /**
     * The receiver comes first, so invoke(d, f) is d.loadFunction(f).
     */
    override fun invoke(p0: MemberDeserializer, p1: ProtoBuf.Function): SimpleFunctionDescriptor {
        return p0.loadFunction(p1)
    }

    override val name: String
        get() = "loadFunction"

    /**
     * The owner is the Kotlin class of MemberDeserializer, where the referenced function is
     * declared.
     */
    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(MemberDeserializer::class.java)

    /**
     * A JVM descriptor naming the ProtoBuf.Function parameter and the SimpleFunctionDescriptor
     * return type.
     */
    override fun getSignature(): String =
        "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
}
