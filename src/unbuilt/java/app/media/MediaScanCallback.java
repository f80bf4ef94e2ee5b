/*
 * Passes each MediaScannerConnection completion, meaning the scanned path and its content uri
 * (null when scanning failed), to the ScanResultCallback held as a ub.c_2.
 */
package app.media;

import android.media.MediaScannerConnection;
import android.net.Uri;

import app.scan.ScanResultCallback;

public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {

    public final ub.c_2 callback;

    public MediaScanCallback(ScanResultCallback handler) {
        callback = handler;
    }

    @Override
    public final void onScanCompleted(String s, Uri uri) {
        callback.invoke(s, uri);
    }
}
