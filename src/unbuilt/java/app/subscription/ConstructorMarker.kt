/*
 * Holds nothing; its constructor accepts a DefaultConstructorMarker and discards it.
 */
package app.subscription

import kotlin.jvm.internal.DefaultConstructorMarker

class ConstructorMarker(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?)
