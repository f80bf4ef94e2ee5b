/*
 * Declares a class whose only constructor takes a nullable DefaultConstructorMarker.
 */
package activityresult

import kotlin.jvm.internal.DefaultConstructorMarker

class MarkerConstructorC {
    public constructor(constructor: DefaultConstructorMarker?)
}
