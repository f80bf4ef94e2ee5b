/*
 * An empty class whose constructor takes and ignores a DefaultConstructorMarker.
 */
package app.subscription

import kotlin.jvm.internal.DefaultConstructorMarker

class ConstructorMarkerCopy(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?)
