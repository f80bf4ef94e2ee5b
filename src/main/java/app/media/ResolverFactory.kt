/*
 * Picks a MediaStoreRepository by API level: MediaStoreRepositoryImpl on R and up,
 * MediaStoreImageStore on Q, the base class below Q. Each one is given the app ContentResolver.
 */
package app.media

import android.os.Build
import com.zenrolio.foundation.android.ApplicationDelegateBase

internal val resolverFactory: () -> MediaStoreRepository = {
    val sdkInt = Build.VERSION.SDK_INT
    val contentResolver = ApplicationDelegateBase.getInstance().contentResolver
    when {
        sdkInt >= Build.VERSION_CODES.R -> MediaStoreRepositoryImpl(contentResolver)
        sdkInt == Build.VERSION_CODES.Q -> MediaStoreImageStore(contentResolver)
        else -> MediaStoreRepository(contentResolver)
    }
}
