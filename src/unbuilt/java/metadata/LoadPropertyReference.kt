/*
 * Function reference object that calls f on a wd.d0_2 with a ProtoProperty. For reflection, it
 * reports the name loadProperty, wd.d0_2 as the owner class and a JVM method descriptor as the
 * signature.
 */
package metadata

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import proto.ProtoProperty

class LoadPropertyReference(arity: Int) : FunctionReference(arity), Function2<wd.d0_2, ProtoProperty, Any?> {
    override val name: String
        get() = "loadProperty"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(wd.d0_2::class.java)
    }

    override fun getSignature(): String {
        return "loadProperty(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Property;)Lorg/jetbrains/kotlin/descriptors/PropertyDescriptor;"
    }

    override fun invoke(memberDeserializer: wd.d0_2, property: ProtoProperty): Any? {
        return memberDeserializer.f(property)
    }

    companion object {
        /**
         * An arity of 2 matches the two parameters of invoke.
         */
        val INSTANCE = LoadPropertyReference(2)
    }
}
