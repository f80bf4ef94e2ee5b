/*
 * Copies an InputStream into a file through a 64 KiB buffer borrowed from a byte array pool,
 * returning true only when every byte was written and the file closed.
 */
package imageloader;

import android.util.Log;

import arraypool.ByteArrayPool;
import arraypool.LruByteArrayPool;
import image.codec2.FileEncoder;
import image.codec2.Options;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileStreamEncoder implements FileEncoder {
   public final ByteArrayPool arrayPool;

   public FileStreamEncoder(ByteArrayPool arrayPool) {
      super();
      this.arrayPool = arrayPool;
   }

   @Override
   public final boolean encode(Object data, File file, Options options) {
      // The input stream is read to its end but left open; closing it stays with the caller.
      InputStream stream = (InputStream)data;
      // The pool given to the constructor must be an LruByteArrayPool, because it is cast here and
      // any other pool class throws ClassCastException.
      LruByteArrayPool pool = (LruByteArrayPool)this.arrayPool;
      byte[] buf = (byte[])pool.get(65536, byte[].class);
      boolean success = false;
      OutputStream output = null;
      try {
         output = new FileOutputStream(file);
         int read;
         while((read = stream.read(buf)) != -1) {
            output.write(buf, 0, read);
         }

         // Closing inside the try makes a failed final write count as failure; the second close in
         // finally then has nothing left to do.
         output.close();
         success = true;
      } catch (IOException e) {
         if (Log.isLoggable("StreamEncoder", 3)) {
            Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
         }
      } finally {
         if (output != null) {
            try {
               output.close();
            } catch (IOException ignored) {
            }
         }

         // The buffer goes back to the pool on every path, including failure.
         pool.put(buf);
      }

      return success;
   }
}
