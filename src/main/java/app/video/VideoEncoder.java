/*
 * Drives an H.264 encoder that writes into an MP4 muxer, while subclasses report the frame count
 * and fill raw frames. setupOutput must run first: it configures and starts the codec and opens
 * the muxer for the output file. drainEncoder then moves encoded buffers into the muxer, adding
 * the track and starting the muxer when the codec announces its output format. release stops and
 * frees both objects and nulls the fields. stopRequested is an atomic flag another coroutine can
 * raise.
 */
package app.video;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import app.util.CommonHelpers;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public abstract class VideoEncoder {
   /**
    * Null before setupOutput and after release; drainEncoder throws IllegalStateException while
    * codec or muxer is null.
    */
   public MediaCodec codec;
   public MediaMuxer muxer;
   /**
    * Holds a valid value only after drainEncoder has handled the output-format-changed code.
    */
   public int trackIndex;
   public final int width;
   public final int height;
   public final int frameRate;
   /**
    * Atomic so it can be raised from another coroutine; StopFlagSetter sets it.
    */
   public final AtomicBoolean stopRequested;
   /**
    * In microseconds, so each dequeue waits at most 10 ms.
    */
   public final int timeoutUs;

   public VideoEncoder(int width, int height, int frameRate) {
      this.width = width;
      this.height = height;
      this.frameRate = frameRate;
      this.stopRequested = new AtomicBoolean(false);
      this.timeoutUs = 10000;
   }

   public static final void drainEncoder(VideoEncoder encoder, boolean endOfStream, MediaCodec.BufferInfo info) {
      MediaCodec codec = encoder.codec;
      if(codec == null) {
         throw new IllegalStateException("Required value was null.".toString());
      } else {
         MediaMuxer muxer = encoder.muxer;
         if(muxer == null) {
            throw new IllegalStateException("Required value was null.".toString());
         } else {
            ByteBuffer[] outputBuffers = codec.getOutputBuffers();
            Intrinsics.checkNotNullExpressionValue(outputBuffers, "getOutputBuffers(...)");

            while(true) {
               // -1, -2 and -3 are MediaCodec's try-again-later, output-format-changed and
               // output-buffers-changed codes.
               int bufferIndex = codec.dequeueOutputBuffer(info, (long)encoder.timeoutUs);
               // When not at end of stream, a try-again falls through to the return, handing
               // control back so more input can be queued.
               if(bufferIndex == -1) {
                  // no output yet: keep waiting only while draining to the end of the stream
                  if(endOfStream) {
                     continue;
                  }
               } else {
                  if(bufferIndex == -3) {
                     outputBuffers = codec.getOutputBuffers();
                     Intrinsics.checkNotNullExpressionValue(outputBuffers, "getOutputBuffers(...)");
                     continue;
                  }

                  if(bufferIndex == -2) {
                     MediaFormat outputFormat = codec.getOutputFormat();
                     Intrinsics.checkNotNullExpressionValue(outputFormat, "getOutputFormat(...)");
                     // writeSampleData below needs a track index and a started muxer, and this
                     // branch supplies both.
                     encoder.trackIndex = muxer.addTrack(outputFormat);
                     muxer.start();
                     continue;
                  }

                  if(bufferIndex < 0) {
                     continue;
                  }

                  ByteBuffer buffer = outputBuffers[bufferIndex];
                  if(buffer == null) {
                     throw new RuntimeException(CommonHelpers.concatWithInt("encoderOutputBuffer ", bufferIndex, " was null"));
                  }

                  // codec config data is not written as a sample
                  if((info.flags & 2) != 0) {
                     info.size = 0;
                  }

                  // Position and limit restrict the write to the bytes the codec reported for this
                  // sample.
                  if(info.size != 0) {
                     ((Buffer)buffer).position(info.offset);
                     ((Buffer)buffer).limit(info.offset + info.size);
                     muxer.writeSampleData(encoder.trackIndex, buffer, info);
                  }

                  // Passing false returns the buffer to the codec without rendering it.
                  codec.releaseOutputBuffer(bufferIndex, false);
                  // Flag 4 marks end of stream; until it appears the loop keeps draining.
                  if((info.flags & 4) == 0) {
                     continue;
                  }
               }

               return;
            }
         }
      }
   }

   public abstract void encodeFrame(byte[] output, int frameIndex);

   public abstract int getFrameCount();

   public final void setupOutput(String outFile) {
      try {
         Intrinsics.checkNotNullParameter(outFile, "outFile");
         MediaFormat format = MediaFormat.createVideoFormat("video/avc", this.width, this.height);
         // 21 is the platform's YUV 4:2:0 semi-planar format, the layout encodeFrame writes;
         // bitrate is 2,000,000 bits per second with a key frame every second.
         format.setInteger("color-format", 21);
         format.setInteger("bitrate", 2000000);
         format.setInteger("frame-rate", this.frameRate);
         format.setInteger("i-frame-interval", 1);
         MediaCodec encoderCodec = MediaCodec.createEncoderByType("video/avc");
         // Flag 1 configures the codec as an encoder, with no output surface and no crypto.
         encoderCodec.configure(format, null, null, 1);
         encoderCodec.start();
         this.codec = encoderCodec;
         // Format 0 is MPEG-4; the muxer is not started here but in drainEncoder once the track
         // exists.
         this.muxer = new MediaMuxer(outFile, 0);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public final void release() {
      try {
         MediaCodec stoppingCodec = this.codec;
         if(stoppingCodec != null) {
            // The codec is stopped before it is released.
            stoppingCodec.stop();
         }

         MediaCodec releasingCodec = this.codec;
         if(releasingCodec != null) {
            releasingCodec.release();
         }

         // Nulling the fields makes a repeated release skip these steps.
         this.codec = null;
         MediaMuxer stoppingMuxer = this.muxer;
         if(stoppingMuxer != null) {
            try {
               stoppingMuxer.stop();
            } catch (Throwable stopFailure) {
               // a muxer that was never started cannot be stopped, but is still released below
            }
         }

         MediaMuxer releasingMuxer = this.muxer;
         if(releasingMuxer != null) {
            releasingMuxer.release();
         }

         this.muxer = null;
      } catch (Throwable failure) {
         // a failed stop or release is dropped
      }
   }

   // passes checked exceptions on unchanged without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
