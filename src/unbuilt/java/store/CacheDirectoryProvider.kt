/*
 * Returns the cache directory from CacheDirUtils for the given context on each call, along the
 * same path whatever kind is set.
 */
package store

import android.content.Context
import util.CacheDirUtils
import java.io.File

/**
 * A provider for the [Context.getCacheDir]
 * */
internal class CacheDirectoryProvider(
    private val context: Context,
    private val kind: Int
) : () -> File {
    override fun invoke(): File = when (kind) {
        0 -> CacheDirUtils.cacheDir(context)
        else -> CacheDirUtils.cacheDir(context)
    }
}
