/*
 * Declares a class whose only constructor takes a nullable DefaultConstructorMarker.
 */
package app.size

import kotlin.jvm.internal.DefaultConstructorMarker

class ConstructorMarker {
    public constructor(constructor: DefaultConstructorMarker?)
}
