package com.google.android.gms.internal.ads_mobile_sdk;

/** Accepts numbers that belong to a known {@link AdShieldVersion}. */
final class VersionValidator implements Predicate {
  static final Predicate INSTANCE = new VersionValidator();

  private VersionValidator() {}

  @Override
  public boolean isValid(int number) {
    return AdShieldVersion.forNumber(number) != null;
  }
}
