/*
 * Maps generated string keys to weakly held objects whose create method builds mediated ad
 * helpers. An owner takes a key from createMediationKey, registers its object under it and puts
 * the key in its ad request as a keyword. getMediatedAdHelper later scans the keywords for a
 * registered key and calls create on the match.
 */
package com.zenrolio.foundation.advertising.admob;

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.android.advertising.c.b_2;
import com.zenrolio.foundation.android.advertising.c.c_2;
import com.google.android.gms.ads.AdSize;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class AdMobAdMediator {

  private static int mediationKeyIndex = 0;
  
  private static HashMap<String, WeakReference<c_2>> mediationAdHelperFactoryMap = new HashMap<String, WeakReference<c_2>>();

  public static boolean isSmartBannerSize(AdSize adSize) {
    return adSize.isAutoHeight() && adSize.isFullWidth();
  }
  
  public static String createMediationKey() {
    // Post-increment yields "_m0" on the first call, then "_m1", and so on.
    return "_m"+ (mediationKeyIndex++);
  }
  
  public static void registerMediatedAdHelperFactory(String mediationKey, c_2 mediatedAdHelperFactory) {
    // Entries whose referent was collected are purged on each registration, and a repeated key
    // overwrites the old entry.
    Iterator<Map.Entry<String, WeakReference<c_2>>> iterator = mediationAdHelperFactoryMap.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry<String, WeakReference<c_2>> entry = iterator.next();
      if (entry.getValue().get() == null) {
        iterator.remove();
      }
    }
    mediationAdHelperFactoryMap.put(mediationKey, new WeakReference<c_2>(mediatedAdHelperFactory));
  }

  public static c_2 getMediatedAdHelperFactory(Iterable<String> keywords) {
    for (String keyword : keywords) {
      WeakReference<c_2> result = mediationAdHelperFactoryMap.get(keyword);
      // Stops at the first keyword that has an entry and returns null if that referent was
      // collected.
      if (result != null) {
        return result.get();
      }
    }

    return null;
  }

  public static b_2 getMediatedAdHelper(
      Iterable<String> keywords,
      Class<? extends AdUnitConfiguration> mediatedAdType,
      String label) {
    c_2 factory = getMediatedAdHelperFactory(keywords);
    return factory != null ? factory.create(mediatedAdType, label) : null;
  }
}
