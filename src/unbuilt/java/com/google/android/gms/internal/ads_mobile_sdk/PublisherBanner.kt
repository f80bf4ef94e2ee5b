/*
 * Marks a built publisher banner as a source of ad responses.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal interface PublisherBanner : AdResponseSource
