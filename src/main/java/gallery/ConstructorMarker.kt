/*
 * A class whose only constructor takes a nullable DefaultConstructorMarker and keeps nothing from
 * it.
 */
package gallery

import kotlin.jvm.internal.DefaultConstructorMarker

class ConstructorMarker(marker: DefaultConstructorMarker?)
