package beltavel;

import android.content.Context;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

import com.google.gson.Gson;

import kotlin.collections.CollectionsKt;

import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

import model.CacheMetadata;
import model.FrameInfo;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class BeltaVelReader {
   /**
    * Splits the frames stored ahead of the trailing metadata into numbered JPEG files under
    * <cache>/decode/<metadata id>. Any exception, including bad metadata, yields an empty list.
    */
   public static List extractFrames(FileDescriptor descriptor) {
      List empty = Collections.emptyList();
      Object result;
      try {
         CacheMetadata metadata = readMetadata(descriptor);
         String name = String.valueOf(metadata.id);
         Intrinsics.checkNotNullParameter(name, "name");
         Context context = ApplicationDelegateBase.getInstance();
         // Falls back to the internal cache when external storage returns null.
         File cacheDir = context.getExternalCacheDir();
         if (cacheDir == null) {
            cacheDir = context.getCacheDir();
            Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
         }
         String absolutePath = cacheDir.getAbsolutePath();
         Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
         File decodeDir = new File(absolutePath, "decode");
         decodeDir.mkdirs();
         File dir = new File(decodeDir, name);
         // An existing directory is returned as is, sorted by name, without reading the file
         // again.
         if (dir.exists()) {
            // Frames of this file were extracted before
            File[] files = dir.listFiles();
            Iterable cached = Arrays.asList(files == null ? new File[0] : files);
            result = CollectionsKt.sortedWith(cached, new FileNameOrderComparator());
         } else {
            // If the directory cannot be created, an empty list is returned before any frame is
            // read.
            if (!dir.mkdirs()) {
               return empty;
            }
            ArrayList frames = new ArrayList<>();
            FileInputStream stream = new FileInputStream(descriptor);
            try {
               FileChannel channel = stream.getChannel();
               long fileSize = channel.size();
               Iterator iterator = metadata.frames.iterator();
               // Frames sit back to back from byte 0, in metadata order, and the metadata block
               // follows the last one.
               long offset = 0L;
               int index = 0;
               while (iterator.hasNext()) {
                  Object item = iterator.next();
                  int nextIndex = index + 1;
                  // Guards the int frame counter against wrapping past Integer.MAX_VALUE.
                  if (index < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }
                  FrameInfo frame = (FrameInfo) item;
                  // Each frame must fit in the bytes still left. With fileSize 1000, offset 900
                  // and size 150 the frame is rejected. The IOException then empties the whole
                  // result.
                  if (frame.size < 0 || (long) frame.size > fileSize - offset) {
                     throw new IOException("Invalid frame size: " + frame.size);
                  }
                  ByteBuffer buffer = ByteBuffer.allocate(frame.size);
                  channel.read(buffer, offset);
                  offset += (long) frame.size;
                  // Zero padding keeps name order equal to frame order up to 9999; frame 7 becomes
                  // "0007.jpg".
                  String fileName = String.format("%04d.jpg", Arrays.copyOf(new Object[]{Integer.valueOf(index)}, 1));
                  Intrinsics.checkNotNullExpressionValue(fileName, "format(...)");
                  File frameFile = new File(dir, fileName);
                  frameFile.createNewFile();
                  FileOutputStream output = new FileOutputStream(frameFile);
                  try {
                     output.write(buffer.array());
                  } catch (Throwable e) {
                     try {
                        throw e;
                     } finally {
                        CloseableKt.closeFinally(output, e);
                     }
                  }
                  CloseableKt.closeFinally(output, null);
                  frames.add(frameFile);
                  index = nextIndex;
               }
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  FilesKt.deleteRecursively(dir);
                  CloseableKt.closeFinally(stream, e);
               }
            }
            CloseableKt.closeFinally(stream, null);
            result = frames;
         }
      } catch (Throwable e) {
         result = null;
      }
      // A failure becomes an empty list. Either way the result is sorted by file name.
      List list = (List) result;
      Iterable iterable = list != null ? list : empty;
      return CollectionsKt.sortedWith(iterable, new SortedFileNameComparator());
   }

   /**
    * Layout: JSON, then its length as a 4-byte big-endian int at the very end. With size 1000 and
    * length 200, the JSON is bytes 796..995 and the length is bytes 996..999.
    */
   public static CacheMetadata readMetadata(FileDescriptor descriptor) {
      try {
         FileInputStream stream = new FileInputStream(descriptor);
         CacheMetadata metadata;
         try {
            // The file ends with the metadata JSON followed by its 4-byte length
            long size = stream.getChannel().size();
            if (size < 4) {
               throw new IOException("File too small for metadata: " + size);
            }
            ByteBuffer lengthBuffer = ByteBuffer.allocate(4);
            long lengthOffset = size - 4;
            stream.getChannel().read(lengthBuffer, lengthOffset);
            int length = ByteBuffer.wrap(lengthBuffer.array()).getInt();
            // Rejects a negative length, or one that would start the JSON before byte 0.
            if (length < 0 || (long) length > lengthOffset) {
               throw new IOException("Invalid metadata length: " + length);
            }
            ByteBuffer jsonBuffer = ByteBuffer.allocate(length);
            stream.getChannel().read(jsonBuffer, lengthOffset - length);
            byte[] bytes = jsonBuffer.array();
            Intrinsics.checkNotNullExpressionValue(bytes, "array(...)");
            String json = new String(bytes, StandardCharsets.UTF_8);
            Object parsed = new Gson().fromJson(json, CacheMetadata.class);
            Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
            metadata = (CacheMetadata) parsed;
         } catch (Throwable e) {
            try {
               throw e;
            } finally {
               CloseableKt.closeFinally(stream, e);
            }
         }
         // Not closed: that may close the caller's descriptor (a JVM does), which extractFrames reads next.
         return metadata;
      } catch (Throwable thrown) {
         // Checked exceptions escape unchanged, without a throws clause.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The unchecked cast lets a checked Throwable be thrown from a method that declares none.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
