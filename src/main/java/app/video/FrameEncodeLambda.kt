@file:JvmName("FrameEncodeLambda")

package app.video

import android.media.MediaCodec
import kotlinx.coroutines.flow.FlowCollector

/**
 * The frame loop: each frame goes into an input buffer of the encoder's codec with its
 * presentation time, the output is drained after each frame, and end of stream is sent last.
 * Emits the index of every queued frame. setupOutput must have run; stopRequested ends the loop early.
 */
suspend fun VideoEncoder.encode(collector: FlowCollector<Int>) {
    val codec = checkNotNull(codec)
    val info = MediaCodec.BufferInfo()
    // Semi-planar YUV 4:2:0: a full Y plane plus a half-size interleaved U/V plane.
    val frame = ByteArray(width * height * 3 / 2)
    var index = 0
    while (index < frameCount && !stopRequested.get()) {
        val inputIndex = codec.dequeueInputBuffer(timeoutUs.toLong())
        if (inputIndex >= 0) {
            encodeFrame(frame, index)
            checkNotNull(codec.getInputBuffer(inputIndex)).apply { clear(); put(frame) }
            codec.queueInputBuffer(inputIndex, 0, frame.size, index * 1_000_000L / frameRate, 0)
            collector.emit(index++)
        }
        VideoEncoder.drainEncoder(this, false, info)
    }
    val eosIndex = codec.dequeueInputBuffer(-1)
    codec.queueInputBuffer(eosIndex, 0, 0, index * 1_000_000L / frameRate, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
    VideoEncoder.drainEncoder(this, true, info)
}
