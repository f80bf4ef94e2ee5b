package app.subscription.ui2

import kotlin.jvm.internal.DefaultConstructorMarker

// Companion holder; the marker parameter is not used.
class ConstructorMarker(marker: DefaultConstructorMarker?)
