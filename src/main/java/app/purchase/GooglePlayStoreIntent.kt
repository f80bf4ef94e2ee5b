/*
 * Supplies the Play Store app package and its market-scheme and web listing URL prefixes to
 * StoreIntentFactory.
 */
package app.purchase

data object GooglePlayStoreIntent : StoreIntentFactory() {

    override val storePackage: String = "com.android.vending"

    override val marketUrlPrefix: String = "market://details?id="

    override val webUrlPrefix: String = "https://play.google.com/store/apps/details?id="
}
