/*
 * Declares a boolean query, a reflective Method lookup by class and method name, and a no-argument
 * action.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.lang.reflect.Method;

public interface zzbph {
  
  boolean zzb();
  
  Method zzc(String className, String methodName);
  
  void zza();
}
