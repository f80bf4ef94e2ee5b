package com.google.android.gms.internal.ads_mobile_sdk

object ElementMessages {
    /** Builds the message for a null element, counting the index back from the end of [elements]. */
    @JvmStatic
    fun nullElementMessage(
        kind: Byte,
        offset: Int,
        elements: ElementList,
    ): String {
        // Counts back from the end: size 10 with offset 3 gives index 7.
        val index = elements.size - offset
        val suffix = index.toString()
        // Exact length: for index 7, 17 + 1 + 9 = 27 chars.
        val capacity = "Element at index ".length + suffix.length + " is null.".length
        return StringBuilder(capacity)
            .append("Element at index ")
            .append(index)
            .append(" is null.")
            .toString()
    }
}
