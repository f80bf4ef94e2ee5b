package beltavel;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import files.FileBytes;
import files.FileNames;

import kotlin.jvm.internal.Intrinsics;

import model.CacheMetadata;
import model.FrameInfo;

import strings.CharsetConstants;
import strings.StringUtils;

public final class BeltaVelWriter {
   static {
      new BeltaVelWriterCompanion(null);
   }

   /**
    * Records each file's byte length in list order. The whole file is read into memory. The
    * nanoTime id later names the reader's decode directory.
    */
   public static CacheMetadata createMetadata(List files) throws IOException {
      ArrayList<FrameInfo> frames = new ArrayList<>();
      for (File file : (List<File>) files) {
         byte[] bytes = FileBytes.readBytes(file);
         frames.add(new FrameInfo(bytes.length));
      }
      long nanoTime = System.nanoTime();
      return new CacheMetadata(nanoTime, frames);
   }

   public static void appendMetadata(File file, MetadataPayload payload) throws IOException {
      // Only .jpg and .jpeg extensions are accepted; anything else throws before the file is
      // touched.
      if (!StringUtils.equals(FileNames.getExtension(file), "jpg", true) && !StringUtils.equals(FileNames.getExtension(file), "jpeg", true)) {
         throw new RuntimeException("Error image format. Use JPEG");
      } else {
         // Appends the metadata JSON followed by its 4-byte length
         Charset charset = CharsetConstants.DEFAULT;
         byte[] jsonBytes = payload.json.getBytes(charset);
         Intrinsics.checkNotNullExpressionValue(jsonBytes, "getBytes(...)");
         // ByteBuffer writes big-endian, matching the reader's getInt. A 200-byte JSON gives 00 00
         // 00 C8.
         byte[] lengthBytes = ByteBuffer.allocate(4).putInt(jsonBytes.length).array();
         Intrinsics.checkNotNull(lengthBytes);
         int jsonLength = jsonBytes.length;
         int lengthSize = lengthBytes.length;
         // copyOf pads with zeros so the length bytes land right after the JSON.
         byte[] combined = Arrays.copyOf(jsonBytes, jsonLength + lengthSize);
         System.arraycopy(lengthBytes, 0, combined, jsonLength, lengthSize);
         Intrinsics.checkNotNull(combined);
         FileBytes.appendBytes(file, combined);
      }
   }
}
