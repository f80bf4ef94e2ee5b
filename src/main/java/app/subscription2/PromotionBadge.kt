package app.subscription2

/**
 * Label shown on a promoted plan, such as its discount.
 */
interface PromotionBadge
