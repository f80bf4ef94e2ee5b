/*
 * Bisects the byte range, snaps each probe back to the start of its line, and compares the target
 * labels, joined by implied dots, against that line. A difference narrows the range to one side; a
 * shared prefix is settled by comparing the lengths still unmatched on each side.
 */
package stringtable

/**
 * Binary search for the dot-joined labels of [lastPart], starting at [index], among the
 * sorted newline-separated entries of [buffer].
 */
internal class ByteLineSearcher {
    fun search(buffer: ByteArray, lastPart: Array<ByteArray>, index: Int): String? {
        var searchStart = 0
        var searchEnd = buffer.size
        while (searchStart < searchEnd) {
            var delimIndex = (searchStart + searchEnd) / 2
            // Walks back from the midpoint to the previous newline; stopping at -1 makes the first
            // entry start at 0.
            while (delimIndex > -1 && buffer[delimIndex] != '\n'.code.toByte()) delimIndex--
            val keyStart = delimIndex + 1
            var keyEnd = 1
            while (buffer[keyStart + keyEnd] != '\n'.code.toByte()) keyEnd++
            keyEnd += keyStart
            val keyLength = keyEnd - keyStart

            var keyPartsIndex = index
            var keyPartsInnerIndex = 0
            var keyIndex = 0
            var expectDot = false
            var res = 0
            while (true) {
                val t = if (expectDot) {
                    expectDot = false
                    '.'.code
                } else {
                    // Masking with 0xFF compares bytes as unsigned values, so bytes above 0x7F
                    // sort after ASCII.
                    lastPart[keyPartsIndex][keyPartsInnerIndex].toInt() and 0xFF
                }
                val keyEl = (buffer[keyStart + keyIndex].toInt() and 0xFF)
                res = t - keyEl
                if (res != 0) break
                keyIndex++
                keyPartsInnerIndex++
                if (keyIndex == keyLength) break
                if (lastPart[keyPartsIndex].size != keyPartsInnerIndex) continue
                if (keyPartsIndex == lastPart.size - 1) break
                // Labels are separated by a dot in the entries
                keyPartsIndex++
                keyPartsInnerIndex = -1
                // With the inner index at -1, the increment after the dot comparison returns it to
                // 0 for the next label.
                expectDot = true
            }

            if (res < 0) {
                searchEnd = delimIndex
            } else if (res > 0) {
                searchStart = keyEnd + 1
            } else {
                val rightRemainder = keyLength - keyIndex
                var leftRemainder = lastPart[keyPartsIndex].size - keyPartsInnerIndex
                ++keyPartsIndex
                while (keyPartsIndex < lastPart.size) {
                    leftRemainder += lastPart[keyPartsIndex++].size
                }
                // After a matched prefix, the remaining lengths decide: parts [b, a] against entry
                // b.a leave 0 and 0, so that line is returned, while a longer target searches to
                // the right.
                if (leftRemainder >= rightRemainder) {
                    when {
                        leftRemainder > rightRemainder -> searchStart = keyEnd + 1
                        else -> return String(buffer, keyStart, keyLength, Charsets.UTF_8)
                    }
                } else searchEnd = delimIndex
            }
        }
        return null
    }
}
