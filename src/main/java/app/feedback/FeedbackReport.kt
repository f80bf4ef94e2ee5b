/*
 * Captures app, device and install details at construction. It formats them into a bracketed
 * header followed by the user's message, together with optional tags, AB registry entries, theme,
 * rating flag and issue initials. Every field is read once in the constructor, while
 * toReportString reads FeedbackRegistry.entries each time it is called. FeedbackLauncher builds
 * one for its email body and uses appName and versionName for the subject.
 */
package app.feedback

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.View
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.text.HtmlCompat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FeedbackReport (
    context: Context,
    resId: Int = View.NO_ID,
    val messageBody: String = "",
    val tags: List<String>? = null,
    val rating :Int = -1,
    val themeName: String ="") {

    // Upper-case initials of the first four words of the English text of resId
    val issueAbbreviation: String = if (resId == View.NO_ID) {
        ""
    } else {
        // A copy of the configuration is switched to English, so the initials stay the same
        // whatever the device language.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale.ENGLISH)
        val resources = context.createConfigurationContext(configuration).getString(resId)
        HtmlCompat.fromHtml(resources, 0).toString()
            .split(Regex("\\s+"))
            .take(4)
            .map { it[0].uppercaseChar() }
            .joinToString("")
    }
    /**
     * A null versionName falls back to an empty string, and the long version code is narrowed to
     * Int.
     */
    val versionName: String = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    val versionCode: Int = PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toInt()
    /**
     * A failure reading applicationInfo or the label, or a label with no resource id, leaves the
     * name empty.
     */
    val appName: String = run {
        val info = try {
            context.applicationInfo
        } catch (e: Throwable) {
            null
        }
        if (info != null && info.labelRes > 0) {
            try {
                context.getString(info.labelRes)
            } catch (e: Throwable) {
                ""
            }
        } else {
            ""
        }
    }
    val locale: Locale = Locale.getDefault()
    val androidVersion: String = Build.VERSION.RELEASE
    val model: String = Build.MODEL
    val manufacturer: String = Build.MANUFACTURER
    /**
     * API 30 and up use getInstallSourceInfo and older releases use getInstallerPackageName. An
     * exception or null result becomes an empty string, which drops the install tag from the
     * report.
     */
    val installerPackage: String = run {
        val context = context
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
            } else {
                context.packageManager.getInstallerPackageName(context.packageName)
            }
        } catch (e: Exception) {
            null
        }
    }.orEmpty()
    /**
     * The pattern uses 12-hour hh with no AM/PM marker and a month that is not zero-padded.
     */
    val timestamp: String =  SimpleDateFormat("dd.M.yyyy, hh:mm:ss", Locale.US).format(Date())

    fun toReportString(): String {

        val categories: String
        // Null or empty tags add no category text. Otherwise each tag is trimmed and bracketed, so
        // [" ui ", "crash"] becomes [ui][crash].
        if (tags == null) {
            categories = ""
        } else {
            val filteredCategories = tags.takeIf { it.isNotEmpty() }
            categories = filteredCategories?.joinToString(
                separator = "][",
                prefix = "[",
                postfix = "]",
                transform = SummaryFormatter.PLAIN_FORMATTER
            ).orEmpty()
        }
        // Each registry entry becomes key:(k:v,...), joined by semicolons inside braces. For
        // example, one entry exp mapped to {group=b} gives {exp:(group:b)}, which ends up as
        // [AB:{exp:(group:b)}].
        val registry = FeedbackRegistry.entries.takeIf { it.isNotEmpty() }
        val abRegistryText = registry?.entries?.joinToString(
            separator = ";",
            prefix = "{",
            postfix = "}",
            transform = SummaryFormatter.MAP_ENTRY_FORMATTER
        ).orEmpty()
        val installationSourceText = if (installerPackage.isNotEmpty()) "[$installerPackage]" else ""
        val abText = if (abRegistryText.isNotEmpty()) "[AB:$abRegistryText]" else ""
        val themeText = if (themeName.isNotEmpty()) "[T:{$themeName}]" else ""
        // Only -1 gives [F]. Any other rating, including 0, gives [RF].
        val feedbackTitle = if (rating != -1) "[RF]" else "[F]"
        val issueTags = if (issueAbbreviation.isNotEmpty()) "[$issueAbbreviation]" else ""

        // Empty optional parts add nothing, so the header keeps only the tags that have content,
        // and a dashed line separates it from the message body.
        return buildString {
            append("PLEASE DON’T REMOVE - [")
            append("$versionName, $versionCode][Android $androidVersion][")
            append("$manufacturer $model]$installationSourceText[$timestamp][$locale]$abText")
            append("$themeText$feedbackTitle$issueTags$categories")
            append(" \n ------------------------------ \n\n ")
            append(messageBody)
        }
    }
}
