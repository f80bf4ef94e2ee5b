package purchase

/**
 * An app store, known by the package of its app; the store intent names it in its
 * "store_package" extra.
 */
enum class Store(val packageName: String) {
    GOOGLE_PLAY("com.android.vending"),
    APP_GALLERY("com.huawei.appmarket"),
}
