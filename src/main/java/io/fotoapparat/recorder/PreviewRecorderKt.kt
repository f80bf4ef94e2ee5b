/*
 * Submits work to an executor only while it is not shut down, so late frames are dropped instead
 * of being rejected with an exception.
 */
package io.fotoapparat.recorder

import java.util.concurrent.ExecutorService

internal fun ExecutorService.executeIfNotShutdown(action: () -> Unit) {
    if (!this.isShutdown) {
        execute { action() }
    }
}
