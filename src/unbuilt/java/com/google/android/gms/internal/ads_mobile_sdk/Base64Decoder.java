/*
 * Decodes standard Base64 text into bytes with BaseEncoding.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.common.io.BaseEncoding;

public final class Base64Decoder {
    public static byte[] decodeBase64(String encoded, boolean isUrlSafe) {
        byte[] decoded = BaseEncoding.base64().decode(encoded);
        
        // A non-empty input that yields no bytes becomes an IllegalArgumentException naming the
        // input; an empty input returns an empty array.
        if (decoded.length == 0 && encoded.length() > 0) {
            String errorMsg = "Unable to decode ".concat(encoded);
            throw new IllegalArgumentException(errorMsg);
        }
        return decoded;
    }
}
