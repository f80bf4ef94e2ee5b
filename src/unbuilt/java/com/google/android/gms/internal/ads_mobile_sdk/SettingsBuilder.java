/*
 * Builder for Settings2 with chained setters. Each setter calls copyOnWrite and then the matching
 * static Settings2 mutator on this builder's instance.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Collections;
import java.util.Map;

public final class SettingsBuilder extends MessageLiteBuilder implements MessageOrBuilder {
    private SettingsBuilder() {
        // getDefaultInstanceCopy hands back the shared default itself, the same object
        // getDefaultInstance returns.
        super(Settings2.getDefaultInstanceCopy());
    }

    /**
     * A null title throws NullPointerException inside Settings2.setTitle, after copyOnWrite has
     * already run.
     */
    public final SettingsBuilder setTitle(String str) {
        copyOnWrite();
        Settings2.setTitle((Settings2)this.instance, str);
        return this;
    }

    public final SettingsBuilder setEnabled(boolean z) {
        copyOnWrite();
        Settings2.setEnabled((Settings2)this.instance, z);
        return this;
    }

    public final SettingsBuilder setActive(boolean z) {
        copyOnWrite();
        Settings2.setActive((Settings2)this.instance, z);
        return this;
    }

    public final SettingsBuilder setOwner(String str) {
        copyOnWrite();
        Settings2.setOwner((Settings2)this.instance, str);
        return this;
    }

    public final Map getMapH() {
        return Collections.unmodifiableMap(((Settings2)this.instance).getMapH());
    }

    /**
     * Merges into the existing map; a key that is already present is overwritten with the new
     * value.
     */
    public final SettingsBuilder putAllMapH(Map map) {
        copyOnWrite();
        Settings2.getMutableMapH((Settings2)this.instance).putAll(map);
        return this;
    }

    /**
     * Public constructor used by Settings2.dynamicMethod; the marker argument is ignored.
     */
    public SettingsBuilder(SignalConfigMarker signalConfigMarker) {
        this();
    }
}
