/*
 * Declares a class whose only constructor takes a nullable DefaultConstructorMarker.
 */
package activityresult

import kotlin.jvm.internal.DefaultConstructorMarker

class MarkerConstructorH {
    public constructor(constructor: DefaultConstructorMarker?)
}
