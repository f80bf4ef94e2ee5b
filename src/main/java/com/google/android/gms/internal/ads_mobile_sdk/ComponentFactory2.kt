/*
 * Declares ComponentFactory2 as an empty class with only the default no-argument constructor.
 */
package com.google.android.gms.internal.ads_mobile_sdk

class ComponentFactory2 {}
