/*
 * Enumerates traced event kinds, each with a fixed integer code: small codes for top-level
 * operations, 100 for encryption and 110 upward for internal signal tasks.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public enum EventId implements EnumValue {
  EVENT_ID_UNSPECIFIED(0),
  EVENT_ID_INITIALIZATION(1),
  EVENT_ID_SIGNAL_QUERY(2),
  EVENT_ID_SIGNAL_VIEW(3),
  EVENT_ID_SIGNAL_CLICK(4),

  // Encryption event id.
  EVENT_ID_ENCRYPTION(100),

  // Internal task event ids.
  EVENT_ID_ACTIVITY_SIGNALS_TASK(110),
  EVENT_ID_AD_ATTEST_SIGNALS_TASK(111),
  EVENT_ID_APP_INFO_SIGNALS_TASK(112),
  EVENT_ID_DEVICE_INFO_SIGNALS_TASK(113),
  EVENT_ID_DYNAMIC_DEVICE_SIGNALS_TASK(114),
  EVENT_ID_ENV_VERSION_SIGNALS_TASK(115),
  EVENT_ID_JAILBREAK_SIGNALS_TASK(116),
  EVENT_ID_NETWORK_SIGNALS_TASK(117),
  EVENT_ID_PROCESS_INFO_SIGNALS_TASK(118),
  EVENT_ID_RECENT_FOREGROUND_TIME_SIGNALS_TASK(119),
  EVENT_ID_SCREEN_SIGNALS_TASK(120),
  EVENT_ID_TIME_SIGNALS_TASK(121),
  EVENT_ID_TOUCH_SIGNALS_TASK(122),
  EVENT_ID_VIEW_SIGNALS_TASK(123),

  ;

  private static final Callbacks DEFAULT_MARKER = new DefaultEventIdMarker();

  private final int value;

  private EventId(int value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    // Renders the numeric code, so EVENT_ID_ENCRYPTION prints as "100" rather than its name.
    return Integer.toString(value);
  }

  @Override
  public final int getValue() {
    // This differs from ordinal(): EVENT_ID_ENCRYPTION has ordinal 5 but value 100.
    return value;
  }
}
