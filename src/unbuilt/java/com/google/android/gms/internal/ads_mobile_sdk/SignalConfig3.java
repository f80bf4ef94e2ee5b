package com.google.android.gms.internal.ads_mobile_sdk;

/** Configuration message for the signal components. */
public final class SignalConfig3 extends ProtoMessage implements MessageOrBuilder {
  private static final SignalConfig3 DEFAULT_INSTANCE;

  static {
    SignalConfig3 defaultInstance = new SignalConfig3();
    DEFAULT_INSTANCE = defaultInstance;
    ProtoMessage.registerDefaultInstance(SignalConfig3.class, defaultInstance);
  }

  /** Bitmask indicating which fields are present in this message. */
  private int bitField;
  /** The AdShield version number. */
  private int version;
  /** The AdShield host. */
  private String host;
  /** Whether AdShield is enabled. */
  private boolean enabled;
  /** Specific app settings. */
  private PingConfig settings;
  /** Whether the app is trusted. */
  private boolean trusted;
  /** The timeout in milliseconds. */
  private long timeoutMillis;

  private SignalConfig3() {
    this.host = "unknown_host";
    this.timeoutMillis = 2000L;
  }

  /** Creates a new {@link ConfigBuilder}. */
  public static ConfigBuilder newBuilder() {
    return (ConfigBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  /** Gets the default instance of this message. */
  public static SignalConfig3 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /** Sets the AdShield version. */
  public static void setVersion(SignalConfig3 message, AdShieldVersion value) {
    message.version = value.getNumber();
    message.bitField |= 0x00000001;
  }

  /** Sets the AdShield host. */
  public static void setHost(SignalConfig3 message, String value) {
    value.getClass();
    message.bitField |= 0x00000002;
    message.host = value;
  }

  /** Sets whether AdShield is enabled. */
  public static void setEnabled(SignalConfig3 message, boolean value) {
    message.bitField |= 0x00000004;
    message.enabled = value;
  }

  /** Sets specific app settings. */
  public static void setSettings(SignalConfig3 message, PingConfig value) {
    value.getClass();
    message.settings = value;
    message.bitField |= 0x00000008;
  }

  /** Sets whether the app is trusted. */
  public static void setTrusted(SignalConfig3 message, boolean value) {
    message.bitField |= 0x00000010;
    message.trusted = value;
  }

  /** Sets the timeout in milliseconds. */
  public static void setTimeoutMillis(SignalConfig3 message, long value) {
    message.bitField |= 0x00000020;
    message.timeoutMillis = value;
  }

  /** Gets the AdShield version. */
  public AdShieldVersion getVersion() {
    AdShieldVersion result = AdShieldVersion.forNumber(this.version);
    return result == null ? AdShieldVersion.ADSHIELD_VERSION_UNSPECIFIED : result;
  }

  /** Gets the AdShield host. */
  public String getHost() {
    return this.host;
  }

  /** Gets whether AdShield is enabled. */
  public boolean isEnabled() {
    return this.enabled;
  }

  /** Gets specific app settings. */
  public PingConfig getSettings() {
    return this.settings == null ? PingConfig.getDefaultInstance() : this.settings;
  }

  /** Gets whether the app is trusted. */
  public boolean isTrusted() {
    return this.trusted;
  }

  /** Gets the timeout in milliseconds. */
  public long getTimeoutMillis() {
    return this.timeoutMillis;
  }

  @Override
  public final Object dynamicMethod(int method, Object arg1, Object arg2) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = {"", "", VersionValidator.INSTANCE, "", "", "", "", ""};
        String info = "";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new SignalConfig3();
      case 4:
        return new ConfigBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
