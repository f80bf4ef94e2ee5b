package com.zenrolio.foundation.advertising.provider.content;

/**
 * Why an ad unit failed to load or to show.
 */
public enum AdError {
    NO_FILL("No fill"),
    INTERNAL_ERROR("Internal error"),
    DISPLAY_TIMEOUT("Display timeout");

    private final String message;

    AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
