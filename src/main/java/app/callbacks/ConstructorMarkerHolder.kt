/*
 * A class whose only constructor takes a nullable DefaultConstructorMarker and keeps nothing.
 */
package app.callbacks

import kotlin.jvm.internal.DefaultConstructorMarker

public class ConstructorMarkerHolder(marker: DefaultConstructorMarker?)
