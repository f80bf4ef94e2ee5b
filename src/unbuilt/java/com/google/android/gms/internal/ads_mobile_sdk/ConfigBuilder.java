package com.google.android.gms.internal.ads_mobile_sdk;

/** Builder for {@link SignalConfig3}. */
public final class ConfigBuilder extends MessageLiteBuilder implements MessageOrBuilder {
  /** Creates a builder for the default {@link SignalConfig3}. */
  private ConfigBuilder() {
    super(SignalConfig3.getDefaultInstance());
  }

  /** Sets the AdShield version. */
  public ConfigBuilder setVersion(AdShieldVersion value) {
    ensureMutable();
    SignalConfig3.setVersion((SignalConfig3) instance, value);
    return this;
  }

  /** Sets the AdShield host. */
  public ConfigBuilder setHost(String value) {
    ensureMutable();
    SignalConfig3.setHost((SignalConfig3) instance, value);
    return this;
  }

  /** Sets whether AdShield is enabled. */
  public ConfigBuilder setEnabled(boolean value) {
    ensureMutable();
    SignalConfig3.setEnabled((SignalConfig3) instance, value);
    return this;
  }

  /** Sets specific app settings. */
  public ConfigBuilder setSettings(PingConfig value) {
    ensureMutable();
    SignalConfig3.setSettings((SignalConfig3) instance, value);
    return this;
  }

  /** Sets whether the app is trusted. */
  public ConfigBuilder setTrusted(boolean value) {
    ensureMutable();
    SignalConfig3.setTrusted((SignalConfig3) instance, value);
    return this;
  }

  /** Sets the timeout in milliseconds. */
  public ConfigBuilder setTimeoutMillis(long value) {
    ensureMutable();
    SignalConfig3.setTimeoutMillis((SignalConfig3) instance, value);
    return this;
  }

  /** Creates a builder for the default {@link SignalConfig3}. */
  public ConfigBuilder(BuilderToken token) {
    super(SignalConfig3.getDefaultInstance());
  }
}
