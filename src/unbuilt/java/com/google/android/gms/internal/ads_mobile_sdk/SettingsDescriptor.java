/*
 * Holds one static map-field descriptor with string key and value types, which Settings2's message
 * metadata uses.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

abstract class SettingsDescriptor {
    static final FieldDescriptor DESCRIPTOR;

    static {
        FieldType fieldType = FieldType.STRING;
        DESCRIPTOR = FieldDescriptor.newDefaultInstance(fieldType, "", fieldType, "");
    }
}
