/*
 * Builder for LabelledItems whose list and map writes each call copyOnWrite before the static
 * mutator and return this for chaining.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class LabelledItemsBuilder extends MessageLiteBuilder implements MessageOrBuilder {
    private LabelledItemsBuilder() {
        super(LabelledItems.getDefaultInstance());
    }

    public final List getItemsList() {
        return Collections.unmodifiableList(((LabelledItems) this.instance).getItems());
    }

    public final LabelledItemsBuilder addAllItems(Iterable iterable) {
        copyOnWrite();
        LabelledItems.addAllItems((LabelledItems) this.instance, iterable);
        return this;
    }

    public final Map getLabels() {
        // Wraps a view that is already read-only, so callers cannot change labels through it.
        return Collections.unmodifiableMap(((LabelledItems) this.instance).getLabels());
    }

    /**
     * Every entry is copied into the instance's label map; a key already present takes the new
     * value, as Map.putAll does.
     */
    public final LabelledItemsBuilder putAllLabels(Map map) {
        copyOnWrite();
        LabelledItems.getMutableLabels((LabelledItems) this.instance).putAll(map);
        return this;
    }

    /**
     * Public constructor used by LabelledItems.dynamicMethod; the marker is ignored.
     */
    public LabelledItemsBuilder(ItemListMarker itemListMarker) {
        this();
    }
}
