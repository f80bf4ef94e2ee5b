package app.media

import android.os.Environment
import com.zenrolio.foundation.android.ApplicationDelegateBase
import zenvetec.mirror.pro.R

/**
 * The app's image constants. The application has to be an ImageConstantsProvider: the cast
 * throws ClassCastException on first access otherwise.
 */
object ImageConstants {
    init {
        ApplicationDelegateBase.getInstance() as ImageConstantsProvider
    }

    val appName = "MakeUp Mirror"
    val oldAppImagesSubfolder = "/ZenveTec/MakeUp Mirror/"
    val prefixMigrationDemandVersion = "3.8."
    val fileProviderAuthority = "zenvetec.mirror.pro.files"
    val appNameResId = R.string.app_name
}

val folderName: String = ImageConstants.appName

/**
 * Wraps folderName in slashes, e.g. "X" becomes "/X/".
 */
val folderPath: String = "/$folderName/"

val relativePath: String = Environment.DIRECTORY_PICTURES + "/" + folderName

val fileProviderAuthority: String = ImageConstants.fileProviderAuthority

val appNameResId: Int = ImageConstants.appNameResId
