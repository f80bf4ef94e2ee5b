/*
 * Same shape: its sole constructor accepts a nullable DefaultConstructorMarker and stores nothing.
 */
package app.callbacks

import kotlin.jvm.internal.DefaultConstructorMarker

public class ConstructorMarkerHolderB(marker: DefaultConstructorMarker?)
