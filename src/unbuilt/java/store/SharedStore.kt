/*
 * A closeable sealed base that exposes a database and an update stream.
 */
package store

import streams.Updates
import java.io.Closeable

sealed class SharedStore : Closeable {
    abstract val database: ShowDialogCommand

    abstract val updates: Updates
}
