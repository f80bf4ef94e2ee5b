package com.google.android.gms.internal.ads_mobile_sdk

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import q.g_2

/**
 * Checks whether the default handler for `http://` links is among the matching activities and
 * belongs to the package returned by [g_2.a].
 */
internal class BrowserPackageCheck(private val context: DeviceProperties) : () -> kotlin.Boolean {
    public override operator fun invoke(): kotlin.Boolean {
    var defaultBrowserQueryResult = false
        val packageManager = context.appContext.packageManager
        val browserQueryIntent =
          Intent(Intent.ACTION_VIEW, Uri.parse("http://"))

        val defaultBrowserInfo: ResolveInfo? =
          packageManager.resolveActivity(browserQueryIntent, 0)
        val browserQueryResults: MutableList<ResolveInfo> =
          packageManager.queryIntentActivities(
            browserQueryIntent,
            PackageManager.MATCH_DEFAULT_ONLY,
          )
        // No resolvable activity, an empty query list or no name match all leave the result false.
        if (defaultBrowserInfo != null) {
          for (browserQueryResult in browserQueryResults) {
            if (defaultBrowserInfo!!.activityInfo.name == browserQueryResult!!.activityInfo.name) {
              defaultBrowserQueryResult =
                defaultBrowserInfo!!.activityInfo.packageName == g_2.a(context.appContext)
              break
            }
          }
        }
        return defaultBrowserQueryResult
    }

}
