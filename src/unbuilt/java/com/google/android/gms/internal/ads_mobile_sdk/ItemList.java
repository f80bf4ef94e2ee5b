/*
 * A message that holds one repeated list of elements, with a shared default instance registered
 * when the class loads. ItemListBuilder calls copyOnWrite and then the static addAllItems, which
 * swaps the list for a mutable copy only when the current list cannot be changed. dynamicMethod
 * answers numbered framework requests with metadata, fresh instances, a builder or the shared
 * default.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ItemList extends ProtoMessage implements MessageOrBuilder {
    /**
     * Shared instance returned by both static getters and used as the builder's starting point;
     * the static block registers it under this class.
     */
    private static final ItemList DEFAULT_INSTANCE = new ItemList();
    private ElementList items = ProtoMessage.emptyElementList();

    static {
        ProtoMessage.registerDefaultInstance(ItemList.class, DEFAULT_INSTANCE);
    }

    private ItemList() {}

    public static ItemListBuilder newBuilder() {
        return (ItemListBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static ItemList getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    public static ItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Appends the elements in iteration order and is all-or-nothing on null. Example: list [x, y]
     * and iterable [a, null]; size is 2, a goes in at index 2, then the null is found, index 2 is
     * removed, the list is back to [x, y] and NullPointerException is thrown.
     */
    public static void addAllItems(ItemList itemList, Iterable iterable) {
        ElementList elementList = itemList.items;
        // A list that reports it cannot be modified, such as the initial empty one, is replaced by
        // a mutable copy before anything is added.
        if (!elementList.isModifiable()) {
            itemList.items = ProtoMessage.mutableElementList(elementList);
        }
        ElementList target = itemList.items;
        byte[] emptyBytes = ProtoInternal.EMPTY_BYTE_ARRAY;
        // Pre-sizing reads the iterable's size through a cast, so when the list is an ArrayList
        // the iterable must be a Collection or ClassCastException is thrown.
        if (target instanceof ArrayList) {
            ArrayList list = (ArrayList) target;
            int size = target.size();
            list.ensureCapacity(((Collection) iterable).size() + size);
        }
        // Length before this call; the rollback loop trims back to exactly this length.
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
     * Returns the stored list itself; ItemListBuilder wraps it in a read-only view.
     */
    public final List getItems() {
        return this.items;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The request number is shifted down by one before matching. For example, 4 becomes 3 and
        // returns a new empty ItemList, 1 returns the byte 1, and unlisted numbers return null.
        int i4 = i - 1;
        if (i4 == 0) {
            return (byte) 1;
        }
        if (i4 == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", LabelledItems.class});
        } else if (i4 == 3) {
            return new ItemList();
        } else {
            if (i4 == 4) {
                return new ItemListBuilder((ItemsMarker)null);
            }
            if (i4 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
