/*
 * Defers a resolution step. On each call it copies the attributes with the projection's
 * declaration default type, or null, and the raw flag from flags, then asks the context's resolver
 * for a possibly null type.
 */
package app.javatypes

import app.typeparams.TypeFlags
import app.types.SimpleType
import app.types.TypeProjection
import app.typesystem.TypeParameterMarker

class TypeAttributesResolver(
    private val context: TypeContext,
    private val typeParameter: TypeParameterMarker,
    private val attributes: JavaTypeAttributes,
    private val typeProjection: TypeProjection,
    private val flags: TypeFlags
) : () -> SimpleType? {

    override fun invoke() = context.resolver.resolve(typeParameter, attributes.copy(defaultType = typeProjection.declarationDescriptor?.defaultType).copy(isRaw = flags.isRaw))
}
