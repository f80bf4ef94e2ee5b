/*
 * Checked exception that wraps an optional cause, raised when decryption fails.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

/**
 * Thrown when decryption fails.
 */
public final class zzbpf extends Exception {

  public zzbpf() {
    super();
  }

  public zzbpf(Throwable cause) {
    super(cause);
  }
}
