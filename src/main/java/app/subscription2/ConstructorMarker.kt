/*
 * Declares SubscriptionCompanion, which takes a nullable DefaultConstructorMarker.
 */
package app.subscription2

import kotlin.jvm.internal.DefaultConstructorMarker

class SubscriptionCompanion(marker: DefaultConstructorMarker?)
