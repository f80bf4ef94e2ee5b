/*
 * Coroutine job that saves an existing file as a new MediaStore image through
 * MediaStoreImageStore. Unlike SaveImageToGalleryJob, it sets no _data, date_added or description
 * column, and it marks the row pending while the bytes are written. The steps run in order: name,
 * insert, write, then publish only after a clean write. create stores its first argument in scope,
 * which invokeSuspend casts to me.h0_2.
 */
package app.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.zenrolio.mirror.domain.entity.Image;

import java.io.File;
import java.io.OutputStream;

/**
 * Inserts by relative_path instead of a file path, writes the file's bytes to the new uri, and
 * then hands that uri to publish. Returns null on failure.
 */
public final class SaveScopedImageJob extends nb.k_2 implements ub.c_2 {

    public Object scope;
    public final MediaStoreImageStore store;
    public final File file;
    public final String fileName;

    public SaveScopedImageJob(MediaStoreImageStore store, File file, String fileName, lb.e_2 continuation) {
        super(2, continuation);
        this.store = store;
        this.file = file;
        this.fileName = fileName;
    }

    @Override
    public final lb.e_2 create(Object obj, lb.e_2 continuation) {
        SaveScopedImageJob saveScopedImageJob = new SaveScopedImageJob(store, file, fileName, continuation);
        saveScopedImageJob.scope = obj;
        return saveScopedImageJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((SaveScopedImageJob) create((me.h0_2) obj, (lb.e_2) obj1)).invokeSuspend(hb.s_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mb.a_2 coroutinesingleton = mb.a_2.COROUTINE_SUSPENDED;
        d2.a_2.H(obj);
        me.h0_2 coroutinescope = (me.h0_2) scope;
        String name = fileName;
        // A null fileName gets a generated mir_ timestamp name, which the returned Image.Set also
        // carries.
        if (name == null) {
            name = FileNames.createFileName();
        }
        MediaStoreImageStore mediaStoreImageStore = store;
        String relativePath = a0.f_2.j(Environment.DIRECTORY_PICTURES, "/", ImageConstants.appName);
        ContentValues contentvalues = new ContentValues();
        contentvalues.put("mime_type", "image/jpeg");
        contentvalues.put("_display_name", name);
        contentvalues.put("relative_path", relativePath);
        // With is_pending set to 1, MediaStore keeps the new item out of other apps' queries until
        // the flag is cleared; on failure the row is deleted while still pending.
        contentvalues.put("is_pending", new Integer(1));
        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        nb.f_2.o(contentUri, "EXTERNAL_CONTENT_URI");
        ContentResolver contentResolver = mediaStoreImageStore.contentResolver;
        Uri insertedUri = mediaStoreImageStore.insertValues(contentResolver, contentUri, contentvalues);
        // A null uri from insertValues falls through to return null with nothing opened.
        if (insertedUri != null) {
            File file = this.file;
            Object result;
            try {
                OutputStream fileOutputStream = contentResolver.openOutputStream(insertedUri);
                if (fileOutputStream == null) {
                    result = null;
                } else {
                    try {
                        fileOutputStream.write(sb.k_2.b(file));
                    } catch (Throwable exception) {
                        try {
                            // A throw while writing is rethrown after nb.f_2.r gets the stream and
                            // the throwable; the outer catch then stores d2.a_2.e's value in
                            // result.
                            throw exception;
                        } finally {
                            nb.f_2.r(fileOutputStream, exception);
                        }
                    }
                    nb.f_2.r(fileOutputStream, null);
                    result = hb.s_2.a;
                }
            } catch (Throwable exception) {
                result = d2.a_2.e(exception);
            }
            // A failure while opening or writing returns null here, so publish is not called
            // for that uri.
            if (hb.m_2.a(result) != null) {
                contentResolver.delete(insertedUri, null, null);
                return null;
            }
            mediaStoreImageStore.publish(insertedUri);
            // A successful save always returns Image.Set here, even though no description column
            // was written.
            return new Image.Set(insertedUri, false, name, 2, null);
        }
        return null;
    }
}
