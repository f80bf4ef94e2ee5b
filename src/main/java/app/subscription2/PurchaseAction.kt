package app.subscription2

/**
 * How a plan is paid: once (OneTime) or again every period.
 */
interface PurchaseAction
