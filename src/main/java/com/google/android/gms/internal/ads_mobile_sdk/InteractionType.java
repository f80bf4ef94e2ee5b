/*
 * Kinds of interaction; ViewComponentBuilder requires one to be set before build.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public enum InteractionType {
    QUERY,
    VIEW,
    CLICK
}
