/*
 * Declares an empty class whose DefaultConstructorMarker parameter is accepted but never stored.
 */
package app.rating

import kotlin.jvm.internal.DefaultConstructorMarker

internal class ConstructorMarkerHolderQ(marker: DefaultConstructorMarker)
