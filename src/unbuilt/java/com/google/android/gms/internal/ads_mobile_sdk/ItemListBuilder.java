/*
 * Builder for ItemList whose write calls copyOnWrite and then ItemList's static mutator on this
 * builder's instance, returning this for chaining.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Collections;
import java.util.List;

public final class ItemListBuilder extends MessageLiteBuilder implements MessageOrBuilder {
    private ItemListBuilder() {
        super(ItemList.getDefaultInstance());
    }

    public final List getItems() {
        // Read-only view over the instance's live list, so later appends show through it.
        return Collections.unmodifiableList(((ItemList) this.instance).getItems());
    }

    public final ItemListBuilder addAllItems(Iterable iterable) {
        copyOnWrite();
        ItemList.addAllItems((ItemList) this.instance, iterable);
        return this;
    }

    /**
     * Public constructor that ItemList.dynamicMethod calls; the marker argument is ignored and
     * only selects this overload.
     */
    public ItemListBuilder(ItemsMarker itemsMarker) {
        this();
    }
}
