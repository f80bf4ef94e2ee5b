/*
 * Wraps a byte array in a stream and parses it into an AdSignalBatch with
 * AdSignalBatch.parseBatch.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ProtoStreamParser {
  private final InputStream stream;

  private ProtoStreamParser(InputStream stream) {
    this.stream = stream;
  }

  public static ProtoStreamParser fromBytes(byte[] bytes) {
    InputStream stream = new ByteArrayInputStream(bytes);
    return new ProtoStreamParser(stream);
  }

  public final AdSignalBatch parse() throws IOException {
    try {
      return AdSignalBatch.parseBatch(stream, zzcjt.zza());
    } finally {
      stream.close();
    }
  }
}
