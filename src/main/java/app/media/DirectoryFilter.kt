package app.media

import java.io.File

/** Filters out files that are not directories. */
object DirectoryFilter : (File) -> Boolean {
    /**
     * Also returns false for paths that do not exist.
     */
    override fun invoke(file: File) = file.isDirectory
}
