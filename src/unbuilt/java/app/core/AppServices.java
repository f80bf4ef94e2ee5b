/*
 * Holds a dispatcher, a byte array pool kept as settings, a content resolver and a list of items,
 * all set at construction in public final fields.
 */
package app.core;

import android.content.ContentResolver;

import java.util.ArrayList;
import java.util.List;

import pool.ByteArrayPool;

public final class AppServices {
    public final Dispatcher dispatcher;
    public final ByteArrayPool settings;
    public final ContentResolver resolver;
    public final List items;

    public AppServices(ArrayList items, Dispatcher dispatcher, ByteArrayPool settings, ContentResolver resolver) {
        this.dispatcher = dispatcher;
        this.settings = settings;
        this.resolver = resolver;
        this.items = items;
    }
}
