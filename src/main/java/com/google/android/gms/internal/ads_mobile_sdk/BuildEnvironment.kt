package com.google.android.gms.internal.ads_mobile_sdk

/** The environment for various SDK builds. */
public enum class BuildEnvironment {
  /** Released to the outside world. */
  PRODUCTION,

  /** Used for development. */
  DEVELOPMENT,

  /** Used for integration test, e.g. end-to-end test. */
  INTEGRATION_TEST,

  /** Used for Robolectric tests. */
  ROBOLECTRIC_TEST,
}
