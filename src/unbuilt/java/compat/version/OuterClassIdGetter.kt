/*
 * Wraps ClassId.getOuterClassId as a function reference with a shared one-argument Instance.
 */
package compat.version

import id.ClassId
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class OuterClassIdGetter(arity: Int) : FunctionReference(arity), Function1<ClassId, ClassId?> {

    /**
     * Owner, name and signature are what reflection reports for this reference, and they are what
     * equality between references compares.
     */
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ClassId::class.java)
    }

    override val name: String
        get() = "getOuterClassId"

    override fun getSignature(): String {
        // The descriptor declares no parameters and a ClassId return type.
        return "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;"
    }

    override fun invoke(p: ClassId): ClassId? {
        // Returns null when getOuterClassId returns null.
        return p.getOuterClassId()
    }

    companion object {
        @JvmField
        val Instance = OuterClassIdGetter(1)
    }
}
