/*
 * Declares an internal interface that only extends AdRequestHandler and adds no members.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal interface AdResponseListener :
  AdRequestHandler
