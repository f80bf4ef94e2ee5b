package app.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

import app.drawable.util.ResourceHelpers;
import me.j0_2;
import me.s0_2;

/**
 * Writes JPEG images to MediaStore under Pictures/<appName>/ and publishes each row once its bytes
 * are written.
 */
public class MediaStoreImageStore extends MediaStoreRepository {
    public final ContentResolver contentResolver;

    public MediaStoreImageStore(ContentResolver contentResolver) {
        super(contentResolver);
        this.contentResolver = contentResolver;
    }

    @Override
    public final Uri createImage(String fileName, int width, int height, int fileSize) {
        Uri mediaStoreUri = MediaStore.Images.Media.getContentUri("external");
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        contentValues.put(MediaStore.Images.Media.DATE_ADDED,
                Long.valueOf(System.currentTimeMillis()));
        contentValues.put(MediaStore.Images.Media.SIZE, Integer.valueOf(fileSize));
        contentValues.put(MediaStore.Images.Media.WIDTH, Integer.valueOf(width));
        contentValues.put(MediaStore.Images.Media.HEIGHT, Integer.valueOf(height));
        // The trailing separator is kept so the path names a folder, for example
        // "Pictures/<appName>/".
        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH,
                new File(Environment.DIRECTORY_PICTURES, ImageConstants.appName) + File.separator);
        // IS_PENDING 1 keeps the row hidden from other apps until onUriRemoved sets it back to 0.
        contentValues.put(MediaStore.Images.Media.IS_PENDING, Integer.valueOf(1));
        return insertValues(this.contentResolver, mediaStoreUri, contentValues);
    }

    /**
     * Publishes the row. Any failure goes to wrapFailure instead of being thrown.
     */
    @Override
    public final void onUriRemoved(Uri uri) {
        try {
            int i = hb.m_2.b;
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Images.Media.IS_PENDING, Integer.valueOf(0));
            this.contentResolver.update(uri, contentValues, null, null);
        } catch (Throwable th) {
            int i2 = hb.m_2.b;
            ResourceHelpers.wrapFailure(th);
        }
    }

    /**
     * The copy runs in SaveScopedImageJob, so the call may suspend.
     */
    @Override
    public final Object writeFile(File file, String fileName, lb.e_2 continuationImpl2) {
        return j0_2.f1(continuationImpl2, s0_2.b,
                new SaveScopedImageJob(this, file, fileName, null));
    }
}
