/*
 * Holds tags with a count and an index; tags is a fresh ArrayList copy, so later changes to the
 * passed list don't affect it.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public final class TagList {
    public final ArrayList<String> tags;
    public final int count;
    public final int index;

    public TagList(int i, List<String> list, int i2) {
        tags = new ArrayList<>();
        count = i;
        tags.addAll(list);
        index = i2;
    }
}
