// Stand-in for the device's H.264 encoder behind MediaCodec.createEncoderByType("video/avc"), which
// Robolectric does not have (its MediaCodec passes 512-byte buffers through). RunApp plugs it into
// Robolectric's MediaCodec. Each semi-planar YUV 4:2:0 frame (full Y plane, then interleaved U and V)
// becomes one H.264 access unit: SPS, PPS and an IDR slice whose macroblocks are all I_PCM, i.e. the
// samples stored as they are; a real, readable H.264 stream, uncompressed.
package zenvetec.mirror.host

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

class AvcEncoder(private val width: Int, private val height: Int) {
    private val mbWidth = (width + 15) / 16
    private val mbHeight = (height + 15) / 16
    private var frames = 0

    /** Encodes the frame in input (width * height * 3 / 2 bytes) into output; an empty input gives nothing. */
    fun encode(input: ByteBuffer, output: ByteBuffer) {
        if (input.remaining() < width * height * 3 / 2) return
        val frame = ByteArray(width * height * 3 / 2).also { input.get(it) }
        output.put(nal(0x67, sps())).put(nal(0x68, pps())).put(nal(0x65, slice(frame)))
        frames++
    }

    private fun sps() = Bits().apply {
        u(8, 66); u(8, 0); u(8, 40) // Baseline profile, level 4.0
        ue(0); ue(0) // sps id, log2_max_frame_num - 4
        ue(2) // pic_order_cnt_type 2: output order is decoding order
        ue(1); u(1, 0) // one reference frame, no gaps
        ue(mbWidth - 1); ue(mbHeight - 1)
        u(1, 1); u(1, 1) // frames only, direct 8x8 inference
        val (cropRight, cropBottom) = (mbWidth * 16 - width) / 2 to (mbHeight * 16 - height) / 2
        if (cropRight + cropBottom > 0) { u(1, 1); ue(0); ue(cropRight); ue(0); ue(cropBottom) } else u(1, 0)
        u(1, 0) // no VUI
        trailing()
    }

    private fun pps() = Bits().apply {
        ue(0); ue(0); u(1, 0); u(1, 0); ue(0); ue(0); ue(0); u(1, 0); u(2, 0)
        se(0); se(0); se(0) // qp, qs, chroma qp offset
        u(1, 0); u(1, 0); u(1, 0)
        trailing()
    }

    private fun slice(frame: ByteArray) = Bits().apply {
        ue(0); ue(7); ue(0) // first macroblock, I slice, pps id
        u(4, 0); ue(frames % 2) // frame_num, idr_pic_id differs between neighbouring IDR pictures
        u(1, 0); u(1, 0) // dec_ref_pic_marking
        se(0) // slice_qp_delta
        val chroma = width * height
        for (my in 0 until mbHeight) for (mx in 0 until mbWidth) {
            ue(25) // mb_type I_PCM
            align()
            // Samples outside the picture (cropped away) repeat the edge.
            for (y in 0 until 16) for (x in 0 until 16) byte(frame[at(my * 16 + y, height) * width + at(mx * 16 + x, width)])
            for (plane in 0..1) for (y in 0 until 8) for (x in 0 until 8) {
                byte(frame[chroma + at(my * 8 + y, height / 2) * width + at(mx * 8 + x, width / 2) * 2 + plane])
            }
        }
        trailing()
    }

    private fun at(i: Int, size: Int) = minOf(i, size - 1)

    /** Start code, header, then the payload with emulation prevention bytes. */
    private fun nal(header: Int, rbsp: Bits): ByteArray {
        val out = ByteArrayOutputStream().apply { write(byteArrayOf(0, 0, 0, 1, header.toByte())) }
        var zeros = 0
        for (b in rbsp.bytes.toByteArray()) {
            if (zeros >= 2 && (b.toInt() and 0xff) <= 3) { out.write(3); zeros = 0 }
            out.write(b.toInt())
            zeros = if (b.toInt() == 0) zeros + 1 else 0
        }
        return out.toByteArray()
    }

    private class Bits {
        val bytes = ByteArrayOutputStream()
        private var current = 0
        private var count = 0

        fun u(n: Int, value: Int) {
            for (i in n - 1 downTo 0) {
                current = current shl 1 or (value shr i and 1)
                if (++count == 8) { bytes.write(current); current = 0; count = 0 }
            }
        }

        fun ue(value: Int) {
            val bits = 32 - Integer.numberOfLeadingZeros(value + 1)
            u(bits - 1, 0); u(bits, value + 1)
        }

        fun se(value: Int) = ue(if (value > 0) 2 * value - 1 else -2 * value)

        fun align() { while (count != 0) u(1, 0) }

        fun byte(b: Byte) = if (count == 0) bytes.write(b.toInt()) else u(8, b.toInt() and 0xff)

        fun trailing() { u(1, 1); align() }
    }
}
