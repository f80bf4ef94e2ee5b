package app.io

import java.io.DataInputStream
import java.io.InputStream

// Reads a count followed by that many ints; the stream is left open.
fun readIntArray(stream: InputStream?): IntArrayHolder {
    // Capacity is clamped to the bytes available, so a huge or negative count cannot
    // over-allocate.
    val input = DataInputStream(stream)
    val length = input.readInt()
    val tmpList: MutableList<Int> = ArrayList(minOf(maxOf(length, 0), input.available() / Int.SIZE_BYTES))
    // A zero or negative count gives an empty range, so nothing more is read.
    for (i in 1..length) {
        tmpList.add(input.readInt())
    }
    return IntArrayHolder(tmpList.toIntArray())
}
