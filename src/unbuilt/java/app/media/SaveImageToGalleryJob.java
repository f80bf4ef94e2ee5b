/*
 * Coroutine job that copies an existing file into an app folder under the public Pictures
 * directory as a new MediaStore image, and returns an Image.Set for it or null. It makes sure the
 * folder exists, picks a name, and inserts a row whose _data column holds the target path. It then
 * writes the bytes through the ContentResolver rather than to that path directly. create stores
 * its first argument in scope, which invokeSuspend casts to me.h0_2.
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

public final class SaveImageToGalleryJob extends nb.k_2 implements ub.c_2 {

    public Object scope;
    public final MediaStoreRepository repository;
    public final String fileName;
    public final File file;

    public SaveImageToGalleryJob(MediaStoreRepository mediaStoreRepository, File file, String filename, lb.e_2 continuation) {
        super(2, continuation);
        this.repository = mediaStoreRepository;
        this.fileName = filename;
        this.file = file;
    }

    @Override
    public final lb.e_2 create(Object obj, lb.e_2 continuation) {
        SaveImageToGalleryJob saveimagetogallery = new SaveImageToGalleryJob(repository, file, fileName, continuation);
        saveimagetogallery.scope = obj;
        return saveimagetogallery;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((SaveImageToGalleryJob)create((me.h0_2)obj, (lb.e_2)obj1)).invokeSuspend(hb.s_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mb.a_2 coroutinesingleton = mb.a_2.COROUTINE_SUSPENDED;
        d2.a_2.H(obj);
        me.h0_2 coroutinescope = (me.h0_2)scope;
        MediaStoreRepository repository = this.repository;
        File picturesDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File directory = new File(picturesDirectory, ImageConstants.appName);
        // The folder, with any missing parents, is created only when it does not exist yet.
        if(!directory.exists()) {
            directory.mkdirs();
        }
        String name = fileName;
        // A null fileName falls back to a freshly generated mir_ timestamp name.
        if(name == null) {
            name = FileNames.createFileName();
        }
        // imageFile is never opened here; only its path is stored in the _data column.
        File imageFile = new File(directory, name);
        long now = System.currentTimeMillis();
        ContentValues contentvalues = new ContentValues();
        contentvalues.put("_display_name", name);
        contentvalues.put("mime_type", "image/jpeg");
        // date_added is in seconds, so the millisecond clock is divided by 1000 with truncation:
        // 5999 ms gives 5.
        contentvalues.put("date_added", new Long(now / 1000));
        // QueryImageJob maps any non-empty description to Image.Set, so this value marks the row
        // as a set.
        contentvalues.put("description", "set");
        contentvalues.put("_data", imageFile.getPath());
        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        nb.f_2.o(contentUri, "EXTERNAL_CONTENT_URI");
        ContentResolver resolver = repository.resolver;
        // A null uri from insertValues skips the write and makes the job return null.
        Uri insertedUri = repository.insertValues(resolver, contentUri, contentvalues);
        Image.Set set = null;
        if(insertedUri != null) {
            File source = this.file;
            Object result;
            try {
                OutputStream stream = resolver.openOutputStream(insertedUri);
                if(stream == null) {
                    result = null;
                }
                else {
                    try {
                        stream.write(sb.k_2.b(source));
                    }
                    catch(Throwable throwable) {
                        try {
                            // A throw while writing is rethrown after nb.f_2.r gets the stream and
                            // the throwable, and the outer catch then stores d2.a_2.e's value in
                            // result.
                            throw throwable;
                        }
                        finally {
                            nb.f_2.r(stream, throwable);
                        }
                    }
                    nb.f_2.r(stream, null);
                    result = hb.s_2.a;
                }
            }
            catch(Throwable throwable1) {
                result = d2.a_2.e(throwable1);
            }
            // A failure caught while opening or writing the stream deletes the new row and makes
            // the job return null instead of an Image.Set.
            if(hb.m_2.a(result) != null) {
                resolver.delete(insertedUri, null, null);
                return null;
            }
            // The returned Image.Set carries the inserted uri and the name actually used, whether
            // given or generated.
            set = new Image.Set(insertedUri, false, name, 2, null);
        }
        return set;
    }
}
