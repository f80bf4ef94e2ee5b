/*
 * Keeps a ParcelFileDescriptor in a ValueHolder and hands it back rewound: rewind seeks the held
 * descriptor to offset 0 with Os.lseek and returns it, so each reader starts from the beginning.
 */
package streams;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import app.tasks.ValueHolder;

import java.io.IOException;

public final class ParcelFileDataSource implements Rewinder {
    public final ValueHolder descriptor;

    public ParcelFileDataSource(ParcelFileDescriptor parcelFileDescriptor) {
        this.descriptor = new ValueHolder(parcelFileDescriptor, 20);
    }

    @Override
    public final ParcelFileDescriptor rewind() {
        ValueHolder holder = this.descriptor;
        try {
            // A failed seek's ErrnoException is wrapped in an IOException and thrown unchecked
            // through rethrow; the throw keyword only tells the compiler the method ends there.
            Os.lseek(((ParcelFileDescriptor) holder.value).getFileDescriptor(), 0L, OsConstants.SEEK_SET);
            return (ParcelFileDescriptor) holder.value;
        } catch (ErrnoException e) {
            throw rethrow(new IOException(e));
        }
    }

    @Override
    public final void close() {
    }

    // Throws a checked exception that the overridden method does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
