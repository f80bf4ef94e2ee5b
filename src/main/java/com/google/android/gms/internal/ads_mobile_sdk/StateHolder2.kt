/*
 * Declares an empty class with a public no-argument constructor and no state.
 */
package com.google.android.gms.internal.ads_mobile_sdk

class StateHolder2() {}
