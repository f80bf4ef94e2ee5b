/*
 * Turns a list of image files into the raw frames of a back-and-forth video, at a fixed 30 frames
 * per second. Each frame index is mapped onto the list played forward and then backward. The
 * chosen file is decoded, counter-rotated and, unless skipFlip is set, mirrored horizontally. It
 * is then written as YUV 4:2:0 semi-planar bytes into a buffer the caller supplies. getFrameCount
 * reports the length of one forward-and-back pass, which is also the period encodeFrame wraps
 * around.
 */
package app.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import io.fotoapparat.parameter.Resolution;

import java.io.File;
import java.util.List;

public final class FrameListEncoder extends VideoEncoder {
   public final int rotation;
   /**
    * Raw list; encodeFrame casts each element it reads to File.
    */
   public final List frames;
   /**
    * True keeps the image as decoded; false mirrors it by scaling x by -1.
    */
   public final boolean skipFlip;

   public FrameListEncoder(Context context, Resolution resolution, int rotation, List<File> frames, boolean skipFlip) {
      // a quarter turn swaps the encoded width and height
      super(isQuarterTurn(rotation) ? resolution.height : resolution.width, isQuarterTurn(rotation) ? resolution.width : resolution.height, 30);
      this.rotation = rotation;
      this.frames = frames;
      this.skipFlip = skipFlip;
   }

   public static boolean isQuarterTurn(int rotation) {
      return rotation == 90 || rotation == 270;
   }

   @Override
   public final void encodeFrame(byte[] output, int frameIndex) {
      // frames are played forward and then backward
      int index = frameIndex % ((frames.size() - 1) * 2 + 1);
      // With 4 frames the period is 7, so indices 0 to 6 give 0, 1, 2, 3, then 4 maps to 3 - (4 -
      // 3) = 2, 5 to 1 and 6 to 0; the last file is shown once at the turn.
      if(index >= frames.size()) {
         index = frames.size() - 1 - (index - (frames.size() - 1));
      }

      Bitmap bitmap = null;

      try {
         bitmap = BitmapFactory.decodeFile(((File)frames.get(index)).getAbsolutePath());
         Matrix matrix = new Matrix();
         if(rotation != 0) {
            // Rotating by 360 minus the rotation undoes it; a rotation of 90 becomes a 270-degree
            // turn.
            matrix.postRotate((float)(360 - rotation));
         }

         float scaleX;
         if(this.skipFlip) {
            scaleX = 1.0F;
         } else {
            scaleX = -1.0F;
         }

         int pivotWidth;
         // After a quarter turn the image's width and height trade places, so the mirror pivot is
         // the centre of a box with the swapped sizes.
         if(isQuarterTurn(rotation)) {
            pivotWidth = bitmap.getHeight();
         } else {
            pivotWidth = bitmap.getWidth();
         }

         int pivotHeight;
         if(isQuarterTurn(rotation)) {
            pivotHeight = bitmap.getWidth();
         } else {
            pivotHeight = bitmap.getHeight();
         }

         matrix.postScale(scaleX, 1.0F, (float)pivotWidth / 2.0F, (float)pivotHeight / 2.0F);
         // createBitmap applies both rotation and mirror, so for quarter turns the result's width
         // and height are swapped, and these new sizes drive the loops below.
         bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
         int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
         bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
         int width = bitmap.getWidth();
         int height = bitmap.getHeight();
         // RGB to YUV 4:2:0 semi-planar: full Y plane, then interleaved U and V samples
         int uvIndex = width * height;
         int yIndex = 0;
         int pixelIndex = 0;

         for(int row = 0; row < height; ++row) {
            for(int column = 0; column < width; ++column) {
               int color = pixels[pixelIndex];
               int red = (color & 0xff0000) >> 16;
               int green = (color & 0xff00) >> 8;
               int blue = color & 0xff;
               // For white, 255 * (66 + 129 + 25) = 56100, plus 128 is 56228, shifted right by 8
               // is 219, plus 16 gives 235; the U and V coefficients each sum to zero, so white
               // gets 128 for both.
               int luma = (blue * 25 + (green * 129 + red * 66) + 128 >> 8) + 16;
               int chromaU = (blue * 112 + (red * -38 - green * 74) + 128 >> 8) + 128;
               int chromaV = (red * 112 - green * 94 - blue * 18 + 128 >> 8) + 128;
               int nextYIndex = yIndex + 1;
               if(luma < 0) {
                  luma = 0;
               } else if(luma > 255) {
                  luma = 255;
               }

               output[yIndex] = (byte)luma;
               // Only even rows and even pixel indices write chroma, so each 2x2 block shares one
               // U,V pair; for a 4x2 image, Y fills bytes 0 to 7 and the pairs go to 8,9 and
               // 10,11, so output must hold width * height * 3 / 2 bytes.
               if(row % 2 == 0 && pixelIndex % 2 == 0) {
                  int vIndex = uvIndex + 1;
                  if(chromaU < 0) {
                     chromaU = 0;
                  } else if(chromaU > 255) {
                     chromaU = 255;
                  }

                  output[uvIndex] = (byte)chromaU;
                  uvIndex += 2;
                  int clampedV = 255;
                  if(chromaV < 0) {
                     clampedV = 0;
                  } else if(chromaV <= 255) {
                     clampedV = chromaV;
                  }

                  output[vIndex] = (byte)clampedV;
               }

               ++pixelIndex;
               yIndex = nextYIndex;
            }
         }
      } catch (Throwable ignored) {
         // a frame that cannot be loaded or converted is skipped
      } finally {
         // Runs on success and after a caught failure, freeing whichever bitmap the variable holds
         // last.
         if(bitmap != null) {
            bitmap.recycle();
         }

      }

   }

   @Override
   public int getFrameCount() {
      // Same period as encodeFrame uses, 2n - 1; 4 files give 7 frames.
      return this.frames.size() * 2 - 2 + 1;
   }
}
