/*
 * Defines the TelemetryEvent message, a flat record of timing values, ad request identifiers,
 * device and app details, source attributes and enum-coded names, plus a repeated items list.
 * Static setters write into the instance they are given. Enum-typed setters store the int from
 * value.zza() rather than the object. String fields start empty, and most string setters reject
 * null through getClass. The static block builds the single default instance and registers it with
 * zzcki.zzax, and newBuilder casts the builder from zzas to MessageBuilder.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TelemetryEvent extends zzcki implements zzclv {
    private static final zzckr ITEMS_CONVERTER = new ItemsConverter();
    private static final TelemetryEvent DEFAULT_INSTANCE;
    private int platformVersion;
    private int osVersion;
    private long fourthTime;
    private int requestType;
    private int sourceCode;
    private int sourceVersion;
    private int sourceFlags;
    private long expiryTime;
    private int cuiName;
    private int gmsgName;
    private int errorCode;
    /**
     * Stays null until setCacheEviction runs; that setter also records it in the low bit of
     * bitField.
     */
    private ScarCacheEvictionData cacheEviction;
    private TraceExtras traceExtras;
    /**
     * Only the bit with value 1 is used in this class, and only setCacheEviction sets it.
     */
    private int bitField;
    private int traceFormat;
    private int signalType;
    private long eventTime;
    private long startTime;
    private long endTime;
    private boolean enabled;
    private long duration;
    private long firstTime;
    private long secondTime;
    private long thirdTime;
    private int traceSession;
    private int platform;
    private String appId = "";
    /**
     * Kept apart from itemsList: addAllItems and getItemsList work on itemsList, not on this
     * field.
     */
    private zzckq items = zzcki.zzaB();
    private String appVersion = "";
    private String buildId = "";
    private String locale = "";
    private String region = "";
    private String timezone = "";
    private String deviceModel = "";
    private String carrier = "";
    // Keeps its name: the message info below refers to this field by name.
    private String zzz = "";
    /**
     * Starts as the list from zzcki.zzaC(); addAllItems may swap it for the result of zzcki.zzaD
     * before appending.
     */
    private zzckt itemsList = zzcki.zzaC();
    private String connection = "";
    private String sessionId = "";
    private String requestId = "";
    private String adUnit = "";
    private String adFormat = "";
    private String adSlot = "";
    private String name = "";
    private String sourceId = "";
    private String sourceName = "";
    private String sourceType = "";
    private String sourceTag = "";
    private String sourceHost = "";
    private String sourceUser = "";
    private String sourceDetail = "";
    private String sourceExtra = "";

    static {
        TelemetryEvent message = new TelemetryEvent();
        zzcki.zzax(TelemetryEvent.class, message);
        DEFAULT_INSTANCE = message;
    }

    private TelemetryEvent() {
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.zzas();
    }

    public static TelemetryEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setAdFormat(TelemetryEvent global, String value) {
        // getClass throws NullPointerException on null, so this setter cannot store null; most
        // string setters below follow the same pattern.
        value.getClass();
        global.adFormat = value;
    }

    public static void setAdSlot(TelemetryEvent global, String value) {
        value.getClass();
        global.adSlot = value;
    }

    public static void setAdUnit(TelemetryEvent global, String value) {
        value.getClass();
        global.adUnit = value;
    }

    public static void setAppId(TelemetryEvent global, String value) {
        value.getClass();
        global.appId = value;
    }

    public static void setAppVersion(TelemetryEvent global, String value) {
        value.getClass();
        global.appVersion = value;
    }

    public static void setBuildId(TelemetryEvent global, String value) {
        value.getClass();
        global.buildId = value;
    }

    public static void setCacheEviction(TelemetryEvent global, ScarCacheEvictionData value) {
        // No null check: the low bit of bitField is set whatever value is passed.
        global.cacheEviction = value;
        global.bitField |= 1;
    }

    public static void setCarrier(TelemetryEvent global, String value) {
        value.getClass();
        global.carrier = value;
    }

    public static void setConnection(TelemetryEvent global, String value) {
        value.getClass();
        global.connection = value;
    }

    public static void setCuiName(TelemetryEvent global, CuiName value) {
        // Stores the int code from zza(); a null value throws NullPointerException on that call,
        // before the field changes.
        global.cuiName = value.zza();
    }

    public static void setDeviceModel(TelemetryEvent global, String value) {
        value.getClass();
        global.deviceModel = value;
    }

    public static void setDuration(TelemetryEvent global, long value) {
        global.duration = value;
    }

    public static void setEnabled(TelemetryEvent global, boolean value) {
        global.enabled = value;
    }

    public static void setEndTime(TelemetryEvent global, long value) {
        global.endTime = value;
    }

    public static void setErrorCode(TelemetryEvent global, ErrorCode value) {
        // Same int-code storage as setCuiName; the other enum-typed setters below work the same
        // way.
        global.errorCode = value.zza();
    }

    public static void setEventTime(TelemetryEvent global, long value) {
        global.eventTime = value;
    }

    public static void setExpiryTime(TelemetryEvent global, long value) {
        global.expiryTime = value;
    }

    public static void setFirstTime(TelemetryEvent global, long value) {
        global.firstTime = value;
    }

    public static void setGmsgName(TelemetryEvent global, GmsgName value) {
        global.gmsgName = value.zza();
    }

    public static void setLocale(TelemetryEvent global, String value) {
        value.getClass();
        global.locale = value;
    }

    public static void setName(TelemetryEvent global, String value) {
        value.getClass();
        global.name = value;
    }

    public static void setNetworkType(TelemetryEvent global, String value) {
        value.getClass();
        // The network type has no field of its own and is stored in zzz.
        global.zzz = value;
    }

    public static void setPlatform(TelemetryEvent global, int value) {
        global.platform = value;
    }

    public static void setRegion(TelemetryEvent global, String value) {
        value.getClass();
        global.region = value;
    }

    public static void setRequestId(TelemetryEvent global, String value) {
        // No getClass check here, so a null request id is stored as given.
        global.requestId = value;
    }

    public static void setRequestType(TelemetryEvent global, ScarRequestType value) {
        global.requestType = value.zza();
    }

    public static void setSecondTime(TelemetryEvent global, long value) {
        global.secondTime = value;
    }

    public static void setSessionId(TelemetryEvent global, String value) {
        value.getClass();
        global.sessionId = value;
    }

    public static void setSignalType(TelemetryEvent global, SignalType value) {
        global.signalType = value.zza();
    }

    public static void setSourceCode(TelemetryEvent global, int value) {
        global.sourceCode = value;
    }

    public static void setSourceDetail(TelemetryEvent global, String value) {
        // No getClass check here, so a null detail is stored as given.
        global.sourceDetail = value;
    }

    public static void setSourceExtra(TelemetryEvent global, String value) {
        value.getClass();
        global.sourceExtra = value;
    }

    public static void setSourceFlags(TelemetryEvent global, int value) {
        global.sourceFlags = value;
    }

    public static void setSourceId(TelemetryEvent global, String value) {
        value.getClass();
        global.sourceId = value;
    }

    public static void setSourceName(TelemetryEvent global, String value) {
        value.getClass();
        global.sourceName = value;
    }

    public static void setSourceTag(TelemetryEvent global, String value) {
        value.getClass();
        global.sourceTag = value;
    }

    public static void setSourceType(TelemetryEvent global, String value) {
        value.getClass();
        global.sourceType = value;
    }

    public static void setSourceUser(TelemetryEvent global, String value) {
        value.getClass();
        global.sourceUser = value;
    }

    public static void setSourceVersion(TelemetryEvent global, int value) {
        global.sourceVersion = value;
    }

    public static void setStartTime(TelemetryEvent global, long value) {
        global.startTime = value;
    }

    public static void setThirdTime(TelemetryEvent global, long value) {
        global.thirdTime = value;
    }

    public static void setTimezone(TelemetryEvent global, String value) {
        value.getClass();
        global.timezone = value;
    }

    public static void setTraceFormat(TelemetryEvent global, TraceFormat value) {
        global.traceFormat = value.zza();
    }

    public static void setTraceSession(TelemetryEvent global, TraceSessionExtra value) {
        global.traceSession = value.zza();
    }

    // Appends all values; on a null element the values added so far are removed again before throwing.
    public static void addAllItems(TelemetryEvent global, Iterable values) {
        // When zza() on the current list returns false, itemsList is replaced by
        // zzcki.zzaD(protoList), so the appends below go into the replacement.
        zzckt protoList = global.itemsList;
        if (!protoList.zza()) {
            global.itemsList = zzcki.zzaD(protoList);
        }
        List to = global.itemsList;
        byte[] emptyBytes = zzckv.zzd;
        // Pre-sizes an ArrayList to its current size plus the incoming count. Because of this
        // cast, values must be a Collection whenever the list is an ArrayList; otherwise a
        // ClassCastException is thrown before anything is appended.
        if (to instanceof ArrayList) {
            ArrayList arrayList = (ArrayList) to;
            int currentSize = to.size();
            arrayList.ensureCapacity(((Collection) values).size() + currentSize);
        }
        // Marks the size before this call, so elements that were already there survive a rollback.
        int inPos = to.size();
        for (Object obj : values) {
            if (obj == null) {
                // Counts only the elements appended by this call, which gives the null's position
                // in values: with 3 existing items and values [a, b, null], the size is 5 at the
                // null, so the index is 5 - 3 = 2.
                int nullIndex = to.size() - inPos;
                int length = String.valueOf(nullIndex).length();
                // The extra 26 covers the 17 characters of "Element at index " and the 9 of " is
                // null.".
                String d = new StringBuilder(length + 26).append("Element at index ").append(nullIndex).append(" is null.")
                        .toString();
                int inResult = to.size();
                // Removes from the end back down to inPos; in the example above indices 4 and 3
                // go, restoring size 3 before the throw.
                while (--inResult >= inPos) {
                    to.remove(inResult);
                }
                throw new NullPointerException(d);
            }
            to.add(obj);
        }
    }

    public final List getItemsList() {
        // Returns the field's current list object itself; if addAllItems later replaces itemsList,
        // a list obtained earlier is not the new one.
        return this.itemsList;
    }

    // Generated-message dispatch: 1 init flag, 3 message info, 4 new instance, 5 new builder, 6 default instance.
    @Override
    public final Object zzr(int method, Object arg1, Object arg2) {
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index != 2) {
            if (index == 3) {
                return new TelemetryEvent();
            }
            if (index == 4) {
                return new MessageBuilder(null);
            }
            // Unlisted method numbers return null; this message has no parser branch.
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object info = zzcki.zzay(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "zzz", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", ""});
        return info;
    }
}
