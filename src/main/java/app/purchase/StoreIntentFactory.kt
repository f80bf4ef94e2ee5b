/*
 * Builds ACTION_VIEW intents that open an app's store listing, with subclasses giving the store
 * package and the two URL prefixes. createIntent packs the source and campaign into UTM pairs and
 * hands them to buildIntent. buildIntent picks the market or web prefix, appends the app package
 * and attaches the pairs as one referrer query parameter.
 */
package app.purchase

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

abstract class StoreIntentFactory {

    abstract val storePackage: String

    abstract val marketUrlPrefix: String

    abstract val webUrlPrefix: String

    fun createIntent(context: Context, appPackageName: String, source: String, utmCampaign: String?) =
        buildIntent(
            context = context, appPackageName = appPackageName, utmParameters = listOf(
                "utm_source" to source, "utm_campaign" to utmCampaign
            )
        )

    fun buildIntent(
        context: Context, appPackageName: String, utmParameters: Collection<Pair<String, String?>>
    ) = Intent(Intent.ACTION_VIEW, null).apply {
        putExtra("store_package", storePackage)

        // The market scheme is only used when the store app is installed.
        val baseUrl = try {
            context.packageManager.getPackageInfo(storePackage, 0)
            marketUrlPrefix
        } catch (e: PackageManager.NameNotFoundException) {
            webUrlPrefix
        }
        val url = baseUrl + appPackageName

        // Pairs are joined as key=value with & between them and none after the last, and a null
        // campaign is written as the text null. For example, source settings and campaign promo
        // give utm_source=settings&utm_campaign=promo.
        val referrer = buildString {
            for ((index, parameter) in utmParameters.withIndex()) {
                val (key, value) = parameter
                append("$key=$value")
                if (index < utmParameters.size - 1) {
                    append("&")
                }
            }
        }.toString()

        // appendQueryParameter encodes the referrer, so its = and & stay inside the single
        // referrer value rather than forming extra query parameters.
        data = Uri.parse(url).buildUpon().appendQueryParameter("referrer", referrer).build()
    }
}
