package com.zenrolio.foundation.advertising.provider.content;

/**
 * Describes the ad a show callback is about; its name is the provider that served it.
 */
public class AdInfo {
    /**
     * Used where no ad unit is involved, e.g. a show refused before any ad was picked.
     */
    public static final AdInfo EmptyInfo = new AdInfo("");

    private final String name;

    public AdInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
