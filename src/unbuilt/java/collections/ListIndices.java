/*
 * Static helpers that mirror a position from the front of a list to the back. Each throws
 * IndexOutOfBoundsException naming the allowed range when its input falls outside it.
 */
package collections;

import java.util.List;

import math.ranges.IntRange;

public class ListIndices extends CollectionHelpers {
    public static final int reversedIndex(int index, List<?> list) {
        if (new IntRange(0, Lists.lastIndex(list)).containsInt(index)) {
            // With lastIndex 4, index 1 maps to 3 and index 4 maps to 0.
            return Lists.lastIndex(list) - index;
        }
        throw new IndexOutOfBoundsException(com.google.android.gms.internal.ads_mobile_sdk.a_2.p("Element index ",
                index, " must be in range [").append(new IntRange(0, Lists.lastIndex(list))).append("].").toString());
    }

    public static final int reversedPosition(int position, List<?> list) {
        if (new IntRange(0, list.size()).containsInt(position)) {
            // The range reaches size, so for size 5, position 0 gives 5 and position 5 gives 0.
            return list.size() - position;
        }
        throw new IndexOutOfBoundsException(com.google.android.gms.internal.ads_mobile_sdk.a_2.p("Position index ",
                position, " must be in range [").append(new IntRange(0, list.size())).append("].").toString());
    }
}
