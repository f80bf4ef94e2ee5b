/*
 * Builder whose two constructors both seed the parent with ProtoMessage's default instance.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

/** Builder for {@link ProtoMessage}. */
public final class ProtoBuilder extends MessageLiteBuilder implements MessageOrBuilder {
  private ProtoBuilder() {
    super(ProtoMessage.getDefaultInstance());
  }

  /**
   * The marker is ignored, so null is accepted.
   */
  public ProtoBuilder(AccessorMarker marker) {
    super(ProtoMessage.getDefaultInstance());
  }
}
