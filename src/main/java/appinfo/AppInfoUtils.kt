package appinfo

import android.content.Context
import android.content.pm.ApplicationInfo

object AppInfoUtils {
    /** This app's own application info. */
    fun getInfo(context: Context): ApplicationInfo = context.applicationInfo
}
