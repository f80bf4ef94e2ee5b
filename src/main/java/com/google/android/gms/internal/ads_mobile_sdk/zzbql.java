/*
 * Names a raw Callable type, which the reflective task base zzbqm implements.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.concurrent.Callable;

public interface zzbql extends Callable {}
