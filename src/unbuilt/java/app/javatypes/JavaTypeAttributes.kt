/*
 * Holds the immutable attributes of a type while it is mapped: its usage, flexibility, raw and
 * annotation-parameter flags, an optional default type and the type parameters already visited.
 * Changes go through copies, never through mutation.
 */
package app.javatypes

import app.types.HowThisTypeIsUsed
import app.types.SimpleType
import app.types.TypeAttributes
import app.typesystem.TypeParameterMarker

data class JavaTypeAttributes(
    override val howThisTypeIsUsed: HowThisTypeIsUsed,
    val flexibility: Flexibility = Flexibility.INFLEXIBLE,
    val isRaw: Boolean = false,
    val isForAnnotationParameter: Boolean = false,
    override val visitedTypeParameters: Set<TypeParameterMarker>? = null,
    override val defaultType: SimpleType? = null
) :
    TypeAttributes(howThisTypeIsUsed, visitedTypeParameters, defaultType) {

    /**
     * Returns a copy whose visited set also holds typeParameter. It starts a one-element set when
     * none was recorded, and this instance is left unchanged.
     */
    override fun withTypeParameter(typeParameter: TypeParameterMarker): TypeAttributes {
        val visited = visitedTypeParameters
        return copy(
            visitedTypeParameters = if (visited != null) visited + typeParameter else setOf(typeParameter)
        )
    }

    // visitedTypeParameters takes no part in equality or the hash code
    override fun equals(other: Any?): Boolean {
        // Instances of any other TypeAttributes class never compare equal, even when their shared
        // fields match.
        if (other !is JavaTypeAttributes) return false
        return other.defaultType == defaultType &&
            other.howThisTypeIsUsed == howThisTypeIsUsed &&
            other.flexibility == flexibility &&
            other.isRaw == isRaw &&
            other.isForAnnotationParameter == isForAnnotationParameter
    }

    override fun hashCode(): Int {
        // Hashes the same fields that equals compares, so equal instances hash alike. Because of
        // +=, each step computes 32 * result + hash. For example, a null defaultType gives 0, a
        // usage hash of 5 gives 5, and a flexibility hash of 2 then gives 162.
        var result = defaultType?.hashCode() ?: 0
        result += 31 * result + howThisTypeIsUsed.hashCode()
        result += 31 * result + flexibility.hashCode()
        result += 31 * result + if (isRaw) 1 else 0
        result += 31 * result + if (isForAnnotationParameter) 1 else 0
        return result
    }

}
