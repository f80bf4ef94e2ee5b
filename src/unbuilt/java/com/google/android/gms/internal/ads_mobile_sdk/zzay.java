/*
 * Implements zzckn with no fields or methods, only an empty public constructor.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class zzay implements zzckn {

	public zzay() {
	}

}
