/*
 * Declares an empty class with no members; AdUnitStatsTracker's companion exposes one shared
 * instance as FACTORY.
 */
package com.google.android.gms.internal.ads_mobile_sdk

class AdUnitStatsTrackerFactory {}
