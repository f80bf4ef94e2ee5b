/*
 * Adapts AssetPathSource to raw asset streams: open reads a path through AssetManager.open,
 * closeData closes the InputStream, and getStreamClass reports InputStream.
 */
package streams;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public final class AssetStreamSource extends AssetPathSource {
    public AssetStreamSource(AssetManager manager, String path) {
        super(manager, path);
    }

    @Override // streams.AssetPathSource
    public final Class getStreamClass() {
        return InputStream.class;
    }

    @Override // streams.AssetPathSource
    public final void closeData(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override // streams.AssetPathSource
    public final Object open(AssetManager assetManager, String str) throws IOException {
        // AssetManager.open throws an IOException when no asset exists at the path.
        return assetManager.open(str);
    }
}
