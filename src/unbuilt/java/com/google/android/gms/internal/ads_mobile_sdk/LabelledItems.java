/*
 * A message with a string-keyed label map and a repeated element list, plus a shared default
 * instance registered when the class loads. Writes come from LabelledItemsBuilder. The builder
 * calls copyOnWrite, then addAllItems or getMutableLabels, which replace the empty list or map
 * with a mutable copy on first change. dynamicMethod answers numbered framework requests, and its
 * metadata includes the map's LabelsDescriptor.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class LabelledItems extends ProtoMessage implements MessageOrBuilder {
    private static final LabelledItems DEFAULT_INSTANCE = new LabelledItems();
    /**
     * Starts as the shared empty map; getMutableLabels replaces it with a mutable copy the first
     * time it is written.
     */
    private MapField labels = MapField.emptyMapField();
    private ElementList items = ProtoMessage.emptyElementList();

    static {
        ProtoMessage.registerDefaultInstance(LabelledItems.class, DEFAULT_INSTANCE);
    }

    private LabelledItems() {}

    public static LabelledItemsBuilder newBuilder() {
        return (LabelledItemsBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static LabelledItems getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Appends all elements or none when a null appears. Example: list [x] and iterable [a, b,
     * null]; size is 1, a and b go in, the null is met, and indexes 2 and 1 are removed, leaving
     * [x] before NullPointerException is thrown.
     */
    public static void addAllItems(LabelledItems labelledItems, Iterable iterable) {
        ElementList elementList = labelledItems.items;
        if (!elementList.isModifiable()) {
            labelledItems.items = ProtoMessage.mutableElementList(elementList);
        }
        ElementList target = labelledItems.items;
        byte[] emptyBytes = ProtoInternal.EMPTY_BYTE_ARRAY;
        // When the list is an ArrayList the iterable is cast to Collection to read its size, so it
        // must be one.
        if (target instanceof ArrayList) {
            ArrayList list = (ArrayList) target;
            int size = target.size();
            list.ensureCapacity(((Collection) iterable).size() + size);
        }
        int size = target.size();
        for (Object element : iterable) {
            if (element == null) {
                String message = ProtoLists.nullElementMessage((byte) 26, size, target);
                // Roll back the elements added before the null one.
                int index = target.size();
                while (--index >= size) {
                    target.remove(index);
                }
                throw new NullPointerException(message);
            }
            target.add(element);
        }
    }

    /**
     * Returns the live map for writing and copies it first only if it is not mutable.
     * LabelledItemsBuilder.putAllLabels writes straight into the result.
     */
    public static Map getMutableLabels(LabelledItems labelledItems) {
        if (!labelledItems.labels.isMutable()) {
            labelledItems.labels = labelledItems.labels.mutableCopy();
        }
        return labelledItems.labels;
    }

    public final List getItems() {
        return this.items;
    }

    /**
     * Read-only view; all writes must go through getMutableLabels.
     */
    public final Map getLabels() {
        return Collections.unmodifiableMap(this.labels);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Shifted request number: 0 returns the byte 1, 2 returns metadata, 3 returns a new
        // instance, 4 returns a builder and 5 returns the shared default; any other number returns
        // null.
        int i4 = i - 1;
        if (i4 == 0) {
            return (byte) 1;
        }
        if (i4 == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", LabelsDescriptor.DESCRIPTOR});
        } else if (i4 == 3) {
            return new LabelledItems();
        } else {
            if (i4 == 4) {
                return new LabelledItemsBuilder((ItemListMarker)null);
            }
            if (i4 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
