/*
 * Declares an empty package-private abstract base type with no members.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

abstract class ModuleBase {
}
