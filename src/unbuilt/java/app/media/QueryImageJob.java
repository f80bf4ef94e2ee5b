/*
 * Coroutine job that walks the cursor from MediaStoreRepository.queryImages and returns an Image
 * for the first accepted row, or null when the cursor is null or no row is accepted. Each row's
 * _id becomes a content uri, rows for which me.j0_2.y0 is false are passed over, and the row's
 * description chooses Image.Set or Image.Single. The cursor is handed to nb.f_2.r on both the
 * normal path and the failing path.
 */
package app.media;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.zenrolio.mirror.domain.entity.Image;

import java.io.Closeable;

public final class QueryImageJob extends nb.k_2 implements ub.c_2 {

    public final MediaStoreRepository repository;

    public QueryImageJob(MediaStoreRepository mediaStoreRepository, lb.e_2 continuation) {
        super(2, continuation);
        this.repository = mediaStoreRepository;
    }

    @Override
    public final lb.e_2 create(Object obj, lb.e_2 continuation) {
        return new QueryImageJob(repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((QueryImageJob)create((me.h0_2)obj, (lb.e_2)obj1)).invokeSuspend(hb.s_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mb.a_2 coroutinesingleton = mb.a_2.COROUTINE_SUSPENDED;
        Image image = null;
        d2.a_2.H(obj);
        // A null cursor skips straight to returning null.
        Cursor cursor = MediaStoreRepository.queryImages(repository);
        if(cursor != null) {
            Closeable closeable = (Closeable)cursor;
            boolean hasDescription = false;
            try {
                Cursor openCursor = (Cursor)closeable;
                // A missing _id, description or _display_name column throws here and goes through
                // the catch below.
                int idColumn = openCursor.getColumnIndexOrThrow("_id");
                int descriptionColumn = openCursor.getColumnIndexOrThrow("description");
                int nameColumn = openCursor.getColumnIndexOrThrow("_display_name");
                // Returns the first row whose image still resolves
                while(openCursor.moveToNext()) {
                    long id = openCursor.getLong(idColumn);
                    String description = openCursor.getString(descriptionColumn);
                    // A null description counts as empty, so such a row becomes Image.Single.
                    if(description == null) {
                        description = "";
                    }
                    // The id is appended as a path segment, so id 42 gives EXTERNAL_CONTENT_URI
                    // with /42 on the end.
                    Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
                    ContentResolver contentresolver = repository.resolver;
                    nb.f_2.m(uri);
                    if(!me.j0_2.y0(contentresolver, uri)) {
                        continue;
                    }
                    String displayName = openCursor.getString(nameColumn);
                    if(displayName == null) {
                        displayName = "";
                    }
                    // hasDescription is declared outside the loop, but the loop stops at the first
                    // accepted row, so it only reflects that row: "set" gives Image.Set and ""
                    // gives Image.Single.
                    if(description.length() != 0) {
                        hasDescription = true;
                    }
                    Image found;
                    if(!hasDescription) {
                        found = new Image.Single(uri, false, displayName, 2, null);
                    }
                    else {
                        found = new Image.Set(uri, false, displayName, 2, null);
                    }
                    image = found;
                    break;
                }
            }
            catch(Throwable throwable) {
                try {
                    // The throwable is rethrown after nb.f_2.r gets the cursor and the throwable,
                    // so the job ends with that throwable instead of a value.
                    throw throwable;
                }
                finally {
                    nb.f_2.r(closeable, throwable);
                }
            }
            nb.f_2.r(closeable, null);
        }
        return image;
    }
}
