/*
 * A message with a name, label, timestamp and duration, a repeated item list and seven
 * string-to-string-descriptor maps. Presence of the scalar fields is tracked in one bit field.
 * Static mutators change a given instance; each map or list is replaced by a mutable copy on its
 * first write. parseFrom reads an instance from a stream using the default instance, and
 * newBuilder returns a MetricsSnapshotBuilder created from that default.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class SignalConfig extends ProtoMessage implements MessageOrBuilder {
    /**
     * Presence bits: 1 name, 2 timestamp, 4 duration, 8 label. They are only ever ORed in, so
     * setting the name and then the duration gives 1|4 = 5.
     */
    private int bitField;
    private long duration_;
    /**
     * Starts as the shared empty list; addAllItems swaps in a mutable copy before the first
     * append.
     */
    private FieldList items_ = ProtoMessage.emptyFieldList();
    /**
     * Each of the seven maps starts as the shared empty map and is replaced by its getMutable
     * method on the first write.
     */
    private MapField mapH = MapField.emptyMapField();
    private MapField mapJ = MapField.emptyMapField();
    private MapField mapK = MapField.emptyMapField();
    private MapField mapL = MapField.emptyMapField();
    private MapField mapM = MapField.emptyMapField();
    private MapField mapN = MapField.emptyMapField();
    private MapField mapO = MapField.emptyMapField();
    private String name_ = "";
    private String label_ = "";
    private long timestamp_;

    private static final SignalConfig DEFAULT_INSTANCE;

    private SignalConfig() {
    }

    static {
        // DEFAULT_INSTANCE is assigned before registration, so it is already set when the same
        // object is registered under this class.
        SignalConfig defaultInstance = new SignalConfig();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(SignalConfig.class, defaultInstance);
    }

    public static SignalConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SignalConfig parseFrom(InputStream input) {
        // The default instance serves as the prototype for parsing; what happens on bad input is
        // left to ProtoMessage.parseMessage.
        return (SignalConfig) ProtoMessage.parseMessage(DEFAULT_INSTANCE, input);
    }

    public static MetricsSnapshotBuilder newBuilder() {
        // The builder comes from createBuilder on the default instance and is cast to
        // MetricsSnapshotBuilder.
        return (MetricsSnapshotBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SignalConfig getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return name_;
    }

    public static void setName(SignalConfig instance, String name) {
        // Null is rejected before bit 1 or the field changes.
        Objects.requireNonNull(name);
        instance.bitField |= 1;
        instance.name_ = name;
    }

    public final long getTimestamp() {
        return timestamp_;
    }

    public static void setTimestamp(SignalConfig instance, long timestamp) {
        // Any long is accepted, including negatives and zero; zero still sets bit 2.
        instance.bitField |= 2;
        instance.timestamp_ = timestamp;
    }

    public final long getDuration() {
        return duration_;
    }

    public static void setDuration(SignalConfig instance, long duration) {
        instance.bitField |= 4;
        instance.duration_ = duration;
    }

    public final List getItemsList() {
        return items_;
    }

    /**
     * Appends all values or none. Example: items [p, q] and values [r, null]; size is 2, r lands
     * at index 2, the null triggers removal of index 2, and NullPointerException is thrown with
     * items back to [p, q].
     */
    public static void addAllItems(SignalConfig instance, Iterable values) {
        FieldList mItems = instance.items_;
        if (!mItems.isModifiable()) {
            instance.items_ = ProtoMessage.mutableFieldList(mItems);
        }
        FieldList items = instance.items_;
        byte[] emptyBytes = ProtoInternal.EMPTY_BYTE_ARRAY;
        // When the list is an ArrayList the values are cast to Collection to read their count, so
        // they must be one.
        if (items instanceof ArrayList) {
            ArrayList list = (ArrayList) items;
            int size = items.size();
            list.ensureCapacity(((Collection) values).size() + size);
        }
        int size = items.size();
        for (Object value : values) {
            if (value == null) {
                String message = ProtoLists.nullElementMessage((byte) 26, size, items);
                // Roll back the elements added before the null one.
                int index = items.size();
                while (--index >= size) {
                    items.remove(index);
                }
                throw new NullPointerException(message);
            }
            items.add(value);
        }
    }

    public final Map getMapH() {
        return Collections.unmodifiableMap(mapH);
    }

    /**
     * Returns the live map after copying it only if it is not mutable; the same pattern repeats
     * for maps J through O below.
     */
    public static Map getMutableMapH(SignalConfig signalConfig) {
        if (!signalConfig.mapH.isMutable()) {
            signalConfig.mapH = signalConfig.mapH.mutableCopy();
        }
        return signalConfig.mapH;
    }

    public final String getLabel() {
        return label_;
    }

    public static void setLabel(SignalConfig instance, String label) {
        // Sets bit 8 and stores the argument as given.
        instance.bitField |= 8;
        instance.label_ = label;
    }

    public final Map getMapJ() {
        // Read-only view; write through getMutableMapJ instead.
        return Collections.unmodifiableMap(mapJ);
    }

    public static Map getMutableMapJ(SignalConfig signalConfig) {
        if (!signalConfig.mapJ.isMutable()) {
            signalConfig.mapJ = signalConfig.mapJ.mutableCopy();
        }
        return signalConfig.mapJ;
    }

    public final Map getMapK() {
        return Collections.unmodifiableMap(mapK);
    }

    public static Map getMutableMapK(SignalConfig signalConfig) {
        if (!signalConfig.mapK.isMutable()) {
            signalConfig.mapK = signalConfig.mapK.mutableCopy();
        }
        return signalConfig.mapK;
    }

    public final Map getMapL() {
        return Collections.unmodifiableMap(mapL);
    }

    public static Map getMutableMapL(SignalConfig signalConfig) {
        if (!signalConfig.mapL.isMutable()) {
            signalConfig.mapL = signalConfig.mapL.mutableCopy();
        }
        return signalConfig.mapL;
    }

    public final Map getMapM() {
        return Collections.unmodifiableMap(mapM);
    }

    public static Map getMutableMapM(SignalConfig signalConfig) {
        if (!signalConfig.mapM.isMutable()) {
            signalConfig.mapM = signalConfig.mapM.mutableCopy();
        }
        return signalConfig.mapM;
    }

    public final Map getMapN() {
        return Collections.unmodifiableMap(mapN);
    }

    public static Map getMutableMapN(SignalConfig signalConfig) {
        if (!signalConfig.mapN.isMutable()) {
            signalConfig.mapN = signalConfig.mapN.mutableCopy();
        }
        return signalConfig.mapN;
    }

    public final Map getMapO() {
        return Collections.unmodifiableMap(mapO);
    }

    public static Map getMutableMapO(SignalConfig signalConfig) {
        if (!signalConfig.mapO.isMutable()) {
            signalConfig.mapO = signalConfig.mapO.mutableCopy();
        }
        return signalConfig.mapO;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Shifted request number: 0 returns the byte 1, 2 returns metadata whose objects array
        // places each map's descriptor after that map's entry, 3 returns a new instance, 4 returns
        // a builder and 5 returns the shared default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", "", SignalConfigMapHDescriptor.DESCRIPTOR, "", "",
                        SignalConfigMapJDescriptor.DESCRIPTOR, "", SignalConfigMapKDescriptor.DESCRIPTOR, "",
                        SignalConfigMapLDescriptor.DESCRIPTOR, "", SignalConfigMapMDescriptor.DESCRIPTOR, "",
                        SignalConfigMapNDescriptor.DESCRIPTOR, "", SignalConfigMapODescriptor.DESCRIPTOR};
                return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new SignalConfig();
            case 4:
                return new MetricsSnapshotBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
