/*
 * Builder for Timeout with no setters that starts from Timeout's shared default; its public
 * constructor ignores its argument.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class TimeoutBuilder extends MessageLiteBuilder implements MessageOrBuilder {
    private TimeoutBuilder() {
        super(Timeout.getDefaultInstance());
    }

    public TimeoutBuilder(ModuleBase moduleBase) {
        this();
    }
}
