/*
 * Immutable triple of a source type, an implementation type and a k_2 handler;
 * TypedListStore.findAssignable matches entries on both classes.
 */
package app.typeregistry;

import image.codec2.k_2;

public final class ConverterEntry {
    public final Class type;
    public final Class implType;
    public final k_2 handler;

    public ConverterEntry(Class<Object> cls, Class<Object> cls2, k_2 resourceDecoder) {
        this.type = cls;
        this.implType = cls2;
        this.handler = resourceDecoder;
    }
}
