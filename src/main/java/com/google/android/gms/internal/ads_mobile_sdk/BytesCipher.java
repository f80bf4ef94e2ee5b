/*
 * Byte transform over plaintext and associated data; failures surface as GeneralSecurityException.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.security.GeneralSecurityException;

public interface BytesCipher {
  byte[] apply(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;
}
