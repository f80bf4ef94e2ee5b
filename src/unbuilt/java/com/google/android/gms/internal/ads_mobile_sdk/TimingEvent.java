/*
 * Holds the timing values for one event as a message with a shared default instance, static
 * setters and a presence bit mask. Each setter stores its value and sets its own bit in bitField,
 * so a field counts as present only after its setter has run. Unset long fields keep their initial
 * -1, except timestamp and nanoTimestamp, which start at 0; both status fields start at 1000.
 * Builders come from newBuilder, and dynamicMethod answers the base class's requests by method
 * code.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class TimingEvent extends BuiltMessage implements MessageOrBuilder {
    private static final TimingEvent DEFAULT_INSTANCE = new TimingEvent();
    /**
     * Presence mask set by the setters below: 1 startTime, 2 endTime, 4 duration, 16 deadline, 64
     * status, 128 sourceStartTime, 256 sourceEndTime, 512 sourceDuration, 1024 resultStatus, 4096
     * lapTwo, 8192 lapThree, 16384 lapFour, 32768 timestamp, 65536 nanoTimestamp, 131072 lapFive,
     * 262144 lapSix. For example, after setStartTime and setDeadline it holds 1 | 16 = 17.
     */
    private int bitField;
    private long startTime = -1;
    private long endTime = -1;
    private long duration = -1;
    private long interval = -1;
    private long deadline = -1;
    private long timeout = -1;
    private int status = 1000;
    private long sourceStartTime = -1;
    private long sourceEndTime = -1;
    private long sourceDuration = -1;
    private int resultStatus = 1000;
    private long lapTwo = -1L;
    private long lapThree = -1L;
    private long lapFour = -1L;
    private long timestamp;
    private long nanoTimestamp;
    private long lapFive = -1L;
    private long lapSix = -1L;
    private long lapOne = -1L;
    private long lapSeven = -1L;
    private long lapEight = -1L;

    /**
     * Private, so instances come only from DEFAULT_INSTANCE and from code 4 of dynamicMethod.
     */
    private TimingEvent() {
    }

    /**
     * dynamicMethod returns a TimingParamsBuilder for code 5, so this cast holds as long as
     * createBuilder obtains its builder that way.
     */
    public static TimingParamsBuilder newBuilder() {
        return (TimingParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TimingEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes are shifted down by one. Code 1 returns byte 1, code 3 the message info, code 4 a
        // new event, code 5 a new builder and code 6 the default instance; code 2 and any other
        // value return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // Positions 8 and 13 hold the shared validator from ValidatorHolder, and the array
                // goes to newMessageInfo together with DEFAULT_INSTANCE, so its order and length
                // must be kept.
                Object[] objects = new Object[24];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                objects[5] = "";
                objects[6] = "";
                objects[7] = "";
                objects[8] = ValidatorHolder.validator;
                objects[9] = "";
                objects[10] = "";
                objects[11] = "";
                objects[12] = "";
                objects[13] = ValidatorHolder.validator;
                objects[14] = "";
                objects[15] = "";
                objects[16] = "";
                objects[17] = "";
                objects[18] = "";
                objects[19] = "";
                objects[20] = "";
                objects[21] = "";
                objects[22] = "";
                objects[23] = "";
                return BuiltMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                // Each call yields a separate event with all initial values, independent of
                // DEFAULT_INSTANCE.
                return new TimingEvent();
            case 4:
                return new TimingParamsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        // Registers the default instance against TimingEvent.class at class load, so it is in
        // place before any lookup by class.
        BuiltMessage.registerDefaultInstance(TimingEvent.class, DEFAULT_INSTANCE);
    }

    /**
     * These static setters change the event passed in directly and do no copying themselves.
     */
    public static void setStartTime(TimingEvent timingEvent, long value) {
        timingEvent.bitField |= 1;
        timingEvent.startTime = value;
    }

    public static void setEndTime(TimingEvent timingEvent, long value) {
        timingEvent.bitField |= 2;
        timingEvent.endTime = value;
    }

    public static void setDuration(TimingEvent timingEvent, long value) {
        timingEvent.bitField |= 4;
        timingEvent.duration = value;
    }

    public static void setDeadline(TimingEvent timingEvent, long value) {
        timingEvent.bitField |= 16;
        timingEvent.deadline = value;
    }

    /**
     * Stores the number that getNumber returns, not the ByteStringValue object, then marks bit 64.
     */
    public static void setStatus(TimingEvent timingEvent, ByteStringValue byteStringValue) {
        timingEvent.status = byteStringValue.getNumber();
        timingEvent.bitField |= 64;
    }

    public static void setSourceStartTime(TimingEvent timingEvent, long value) {
        timingEvent.bitField |= 128;
        timingEvent.sourceStartTime = value;
    }

    public static void setSourceEndTime(TimingEvent timingEvent, long value) {
        timingEvent.bitField |= 256;
        timingEvent.sourceEndTime = value;
    }

    public static void setSourceDuration(TimingEvent timingEvent, long value) {
        timingEvent.bitField |= 512;
        timingEvent.sourceDuration = value;
    }

    /**
     * Like setStatus, this keeps only the numeric form and then marks bit 1024.
     */
    public static void setResultStatus(TimingEvent timingEvent, ByteStringValue byteStringValue) {
        timingEvent.resultStatus = byteStringValue.getNumber();
        timingEvent.bitField |= 1024;
    }

    public static void setLapTwo(TimingEvent timingEvent, long value) {
        timingEvent.bitField |= 4096;
        timingEvent.lapTwo = value;
    }

    public static void setLapThree(TimingEvent timingEvent, long value) {
        timingEvent.bitField |= 8192;
        timingEvent.lapThree = value;
    }

    public static void setLapFour(TimingEvent timingEvent, long value) {
        timingEvent.bitField |= 16384;
        timingEvent.lapFour = value;
    }

    /**
     * timestamp starts at 0 rather than -1, so its bit, 32768, shows whether it was set; its value
     * does not.
     */
    public static void setTimestamp(TimingEvent timingEvent, long value) {
        timingEvent.bitField |= 32768;
        timingEvent.timestamp = value;
    }

    /**
     * nanoTimestamp also starts at 0, so presence is known only from bit 65536.
     */
    public static void setNanoTimestamp(TimingEvent timingEvent, long value) {
        timingEvent.bitField |= 65536;
        timingEvent.nanoTimestamp = value;
    }

    public static void setLapFive(TimingEvent timingEvent, long value) {
        timingEvent.bitField |= 131072;
        timingEvent.lapFive = value;
    }

    public static void setLapSix(TimingEvent timingEvent, long value) {
        timingEvent.bitField |= 262144;
        timingEvent.lapSix = value;
    }

}
