/*
 * Message type with one shared default instance, registered when the class loads, and a
 * dynamicMethod that answers runtime requests.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

/** Message with two int fields and a long field that defaults to -1. */
public final class ProtoMessage extends BuiltMessage implements MessageOrBuilder {
  private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
  private int bits_;
  /**
   * Starts at -1 rather than zero.
   */
  private long time_ = -1L;
  private int modulus_;

  private ProtoMessage() {}

  public static ProtoMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /** Answers the message runtime's requests, selected by {@code what}. */
  @Override
  public final Object dynamicMethod(int what, Object arg1, Object arg2) {
    // Subtracting one maps what 1 to byte 1, 3 to message info, 4 to a new message, 5 to a builder
    // and 6 to the default instance.
    switch (what - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[] {"", "", ErrorVerifier.INSTANCE, ""};
        return BuiltMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ProtoMessage();
      case 4:
        return new ProtoBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  static {
    // This runs after DEFAULT_INSTANCE is set, because static initializers run in text order.
    BuiltMessage.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
  }
}
