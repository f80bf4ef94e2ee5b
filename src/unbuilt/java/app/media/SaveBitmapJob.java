/*
 * Coroutine job that writes a bitmap as a JPEG into a new MediaStore image and returns whether
 * compression succeeded. It names the file with FileNames.createFileName, asks
 * repository.createImage for a uri sized from the bitmap, opens that uri in "w" mode, compresses,
 * and then calls repository.publish. A null uri from createImage gives false, and nothing is
 * opened.
 */
package app.media;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.OutputStream;

public final class SaveBitmapJob extends nb.k_2 implements ub.c_2 {

    public final MediaStoreRepository repository;
    public final Bitmap bitmap;

    public SaveBitmapJob(MediaStoreRepository repository, Bitmap bitmap, lb.e_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.bitmap = bitmap;
    }

    @Override
    public final lb.e_2 create(Object value, lb.e_2 continuation) {
        return new SaveBitmapJob(repository, bitmap, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveBitmapJob) create((me.h0_2) scope, (lb.e_2) continuation)).invokeSuspend(hb.s_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mb.a_2 coroutinesingleton = mb.a_2.COROUTINE_SUSPENDED;
        d2.a_2.H(result);
        String fileName = FileNames.createFileName();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // getByteCount is the bitmap's pixel memory, not the JPEG size: a 1080x1920 ARGB_8888
        // bitmap gives 1080*1920*4 = 8294400.
        int size = bitmap.getByteCount();
        Uri uri = repository.createImage(fileName, width, height, size);
        if (uri != null) {
            Object obj1;
            try {
                obj1 = repository.resolver.openOutputStream(uri, "w");
            } catch (Throwable th) {
                obj1 = d2.a_2.e(th);
            }
            // A null stream, or a result of type hb.l_2, deletes the new row and ends the job with
            // false before anything is written.
            OutputStream outputStream = (OutputStream) (obj1 instanceof hb.l_2 ? null : obj1);
            if (outputStream == null) {
                repository.resolver.delete(uri, null, null);
                return false;
            }
            boolean compressed = false;
            try {
                if (!bitmap.isRecycled()) {
                    // 100 is the highest JPEG quality. A recycled bitmap is not compressed and
                    // yields false, yet publish still runs.
                    compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                }
                // publish runs inside the try, after compress and before the stream reaches
                // nb.f_2.r below.
                repository.publish(uri);
            } catch (Throwable th2) {
                try {
                    // A throw from compress or publish is rethrown after nb.f_2.r gets the stream
                    // and the throwable; the new row is not deleted on this path.
                    throw th2;
                } finally {
                    nb.f_2.r(outputStream, th2);
                }
            }
            nb.f_2.r(outputStream, null);
            return Boolean.valueOf(compressed);
        } else {
            return false;
        }
    }
}
