package com.zenrolio.foundation.android.userinteraction.rating

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

/**
 * Builds the feedback e-mail of the rating screen: the subject joins emailSubject, the body lists
 * the device details named by deviceInfoPositions (DeviceInfo, OSVersion, AppVersion) in that
 * order.
 */
internal class FeedbackEmailBuilder(
    private val context: Context,
    private val emailAddress: String,
    private val emailSubject: List<String>,
    private val deviceInfoPositions: IntArray,
) {
    /** With useChooser true the user picks the e-mail app from a chooser. */
    fun build(useChooser: () -> Boolean): Intent {
        val body = deviceInfoPositions.joinToString("\n") {
            when (it) {
                DeviceInfo -> "${Build.MANUFACTURER} ${Build.MODEL}"
                OSVersion -> "Android ${Build.VERSION.RELEASE}"
                else -> "Version ${context.packageManager.getPackageInfo(context.packageName, 0).versionName}"
            }
        }
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
            .putExtra(Intent.EXTRA_SUBJECT, emailSubject.joinToString(" "))
            .putExtra(Intent.EXTRA_TEXT, body)
        return if (useChooser()) Intent.createChooser(intent, null) else intent
    }
}
