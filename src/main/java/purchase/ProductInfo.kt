package purchase

/**
 * Anything sold in the store, named by its store id.
 */
interface ProductInfo {
    val sku: String
}
