/*
 * Empty abstract type that types the ignored argument of zzcer's public constructor.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

abstract class zzceq {
}
