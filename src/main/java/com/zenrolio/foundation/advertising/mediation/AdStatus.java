package com.zenrolio.foundation.advertising.mediation;

/**
 * A provider's state for one ad request.
 */
public class AdStatus {
    public enum Type { REQUESTING, RECEIVED, FAILED }

    private final Type type;

    public AdStatus(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
