package app.media

import com.zenrolio.foundation.android.ApplicationDelegateBase
import zenvetec.mirror.pro.R

// The application has to be an ImageConstantsProvider.
private val libConstants: ImageConstants = run {
    // The cast throws ClassCastException on first access if the application is not an
    // ImageConstantsProvider.
    ApplicationDelegateBase.getInstance() as ImageConstantsProvider
    ImageConstants(
        "MakeUp Mirror",
        "/ZenveTec/MakeUp Mirror/",
        "3.8.",
        "zenvetec.mirror.pro.files",
        R.string.app_name,
    )
}

val folderName: String = libConstants.folderName

/**
 * Wraps folderName in slashes, e.g. "X" becomes "/X/".
 */
val folderPath: String = "/$folderName/"

val relativePath: String = libConstants.relativePath

val fileProviderAuthority: String = libConstants.fileProviderAuthority

val appNameResId: Int = libConstants.appNameResId
