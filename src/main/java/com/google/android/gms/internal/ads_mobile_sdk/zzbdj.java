/*
 * Marker interface that adds no methods to IInterface; the binder classes zzbdh and zzbdi both
 * implement it.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.os.IInterface;

public interface zzbdj extends IInterface {
}
