/*
 * A message with two booleans, two strings and a map, whose presence is tracked in one bit field.
 * Static setters are called by SettingsBuilder after copyOnWrite. Each setter ORs in its own bit
 * and stores the value. The map is copied to a mutable form on its first write. A shared default
 * instance is registered when the class loads.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class Settings2 extends ProtoMessage implements MessageOrBuilder {
    private static final Settings2 DEFAULT_INSTANCE = new Settings2();
    /**
     * Presence bits: 1 title, 2 enabled, 4 active, 8 owner. No code here clears a bit, so calling
     * setTitle and then setOwner leaves 1|8 = 9.
     */
    private int bitField;
    private boolean enabled_;
    private boolean active_;
    private String title_ = "";
    private String owner_ = "";
    private MapField mapH = MapField.emptyMapField();

    static {
        ProtoMessage.registerDefaultInstance(Settings2.class, DEFAULT_INSTANCE);
    }

    private Settings2() {}

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Settings2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Settings2 getDefaultInstanceCopy() {
        // Returns the same shared instance as getDefaultInstance, not a new object.
        return DEFAULT_INSTANCE;
    }

    public static void setTitle(Settings2 settings2, String str) {
        // Null is rejected before any state changes, so a failed call leaves both bitField and
        // title_ as they were.
        Objects.requireNonNull(str);
        settings2.bitField |= 1;
        settings2.title_ = str;
    }

    public static void setEnabled(Settings2 settings2, boolean z) {
        // Bit 2 is set even when z is false, so presence and value are tracked apart.
        settings2.bitField |= 2;
        settings2.enabled_ = z;
    }

    public static void setActive(Settings2 settings2, boolean z) {
        settings2.bitField |= 4;
        settings2.active_ = z;
    }

    public static void setOwner(Settings2 settings2, String str) {
        Objects.requireNonNull(str);
        settings2.bitField |= 8;
        settings2.owner_ = str;
    }

    public final Map getMapH() {
        return Collections.unmodifiableMap(this.mapH);
    }

    /**
     * Copies the map only if it is not mutable, then returns the live map, which putAllMapH writes
     * into.
     */
    public static Map getMutableMapH(Settings2 settings2) {
        if (!settings2.mapH.isMutable()) {
            settings2.mapH = settings2.mapH.mutableCopy();
        }
        return settings2.mapH;
    }

    /**
     * Returns the stored flag whether or not bit 4 is set; a field that was never set reads false.
     */
    public final boolean isActive() {
        return active_;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Same numbering as the other messages: the argument minus one picks the case, and
        // unlisted numbers return null.
        int i4 = i - 1;
        if (i4 == 0) {
            return (byte) 1;
        }
        if (i4 == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", SettingsDescriptor.DESCRIPTOR});
        } else if (i4 == 3) {
            return new Settings2();
        } else if (i4 == 4) {
            return new SettingsBuilder((SignalConfigMarker)null);
        } else {
            if (i4 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
