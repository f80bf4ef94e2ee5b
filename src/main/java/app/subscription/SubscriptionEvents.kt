package app.subscription

import app.usage.AdParameter
import app.usage.Event
import app.usage.VarargEvent

/**
 * Subscription screen event: opened (no product yet) or completed with the bought product's period
 * name, its placement, analytics type and the promotion shown with the product, if any.
 */
fun createSubscriptionEvent(products: List<String>, placement: String, type: String, promotion: String? = null): Event =
    VarargEvent(
        if (products.isEmpty()) "SubscriptionOpen" else "SubscriptionComplete",
        AdParameter(products.joinToString(), "product"),
        AdParameter(placement, "placement"),
        AdParameter(type, "type"),
        AdParameter(promotion, "promotion")
    )
