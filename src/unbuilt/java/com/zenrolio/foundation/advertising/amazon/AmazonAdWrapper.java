/*
 * Extends Amazon's AdLayout with per-request key handling, sizing and a lockable layout. Before
 * every load it resets the SDK's no-retry interval through reflection and puts the ad key into the
 * targeting options as "appId". Sizing scales the ad's own aspect ratio into an available space
 * and then locks width and height. After that, setLayoutParams keeps the current width and height.
 * The static create methods make sure the SDK app key is set once per process. The fuller overload
 * also picks a banner size from the requested and available space, upgrading 600x90 to 728x90 when
 * that is allowed and fits.
 */
package com.zenrolio.foundation.advertising.amazon;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdSize;
import com.amazon.device.ads.AdTargetingOptions;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.android.i.a.a_2;
import com.zenrolio.foundation.android.i.a.c_2;
import com.zenrolio.foundation.j.r;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@SuppressLint("ViewConstructor")
public class AmazonAdWrapper extends AdLayout {

  /**
   * Sent with every load as the "appId" targeting option, so one process can serve several keys.
   */
  private final String adKey;

  /**
   * Once true it stays true for this instance; from then on setLayoutParams ignores incoming width
   * and height.
   */
  private boolean layoutSizeLocked;

  private AmazonAdWrapper(Activity activity, AdSize adSize,
      AdListener adListener, String adKey) {
    super(activity, adSize);
    this.adKey = adKey;
    setListener(adListener);
    setBackgroundColor(Color.TRANSPARENT);
  }

  @Override
  public boolean loadAd() {
    // The no-argument load goes through the targeting overload, so it also gets the throttle reset
    // and the appId option.
    return loadAd(new AdTargetingOptions());
  }

  @Override
  public boolean loadAd(AdTargetingOptions targetingOptions) {
    // Runs before every load, so a recent earlier request for this view does not suppress the next
    // one.
    clearRetryThrottle();
    // The caller's options object is changed in place; reusing one options object across wrappers
    // would overwrite appId.
    targetingOptions.setAdvancedOption("appId", adKey);
    return super.loadAd(targetingOptions);
  }

  public void setAvailableSpaceAuto() {
    // Without a parent nothing is resized; a parent that has not been measured yet reports 0 by 0.
    View parent = (View) getParent();
    if (parent != null) {
      setAvailableSpacePixels(new r(parent.getMeasuredWidth(), parent.getMeasuredHeight()));
    }
  }

  public void setAvailableSpace(r availableSpace) {
    // The c_2 result is passed on as the pixel size, so this overload takes its input in the other
    // unit.
    c_2 converter = new c_2(getContext());
    r availableSpacePixels = converter.a(availableSpace);
    setAvailableSpacePixels(availableSpacePixels);
  }

  private void setAvailableSpacePixels(r availableSpacePixels) {
    AdSize adSize = getAdSize();

    // fit the view into the available space, keeping the ad's aspect ratio
    float intendedAspectRatio = (float) adSize.getWidth() / adSize.getHeight();
    r scaledPixelSize = availableSpacePixels.b(intendedAspectRatio);

    // a_2.a applies the scaled size to this view before the lock is set, so that call's sizing is
    // not overridden.
    a_2.a(this, scaledPixelSize);
    layoutSizeLocked = true;
  }

  private static void clearRetryThrottle() {
    try {
      // The SDK class and its methods are reached by name, so these calls depend on those internal
      // names existing.
      Class<?> miFactoryClass = Class.forName("com.amazon.device.ads.MobileAdsInfoStore");

      Method miGetInstance = miFactoryClass.getDeclaredMethod("getInstance");

      Object miInstance = miGetInstance.invoke(null);
      Method miSetTTL = miFactoryClass.getDeclaredMethod("setNoRetryTtl", int.class);

      // A time-to-live of 0 is set on the shared store instance returned by getInstance.
      miSetTTL.invoke(miInstance, 0);
    }
    catch (ClassNotFoundException e) {
      e.printStackTrace();
    }
    catch (NoSuchMethodException e) {
      e.printStackTrace();
    }
    catch (InvocationTargetException e) {
      e.printStackTrace();
    }
    catch (IllegalAccessException e) {
      e.printStackTrace();
    }
  }

  private void maximizeAdView() {
    if (getVisibility() != VISIBLE) {
      ViewGroup.LayoutParams layoutParams = getLayoutParams();
      if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
        layoutParams.height = ViewGroup.LayoutParams.FILL_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.FILL_PARENT;
        setLayoutParams(layoutParams);
      }
    }
  }

  @Override
  public void setLayoutParams(ViewGroup.LayoutParams params) {
    // Before the lock, or when no params have been set yet, the incoming params are used
    // unchanged.
    if (layoutSizeLocked) {
      ViewGroup.LayoutParams currentLayoutParams = getLayoutParams();
      if (currentLayoutParams != null) {
        // The caller's params object is changed so its width and height match the locked values,
        // while its other fields are kept.
        params.height = currentLayoutParams.height;
        params.width = currentLayoutParams.width;
      }
    }
    super.setLayoutParams(params);
  }

  public static String formatFailureMessage(AdError adError) {
    // For example, a code printing as NO_FILL with message "none" gives "NO_FILL - none".
    return com.zenrolio.foundation.f.c_2.a(adError.getCode().toString(), " - ",
            adError.getMessage());
  }

  public static AmazonAdWrapper create(Activity context, AdSize adSize,
      AdListener adListener, String key) {
    // The app key must be set before the first AdLayout is constructed, so it is set first.
    ensureInitialized();
    return new AmazonAdWrapper(context, adSize, adListener, key);
  }

  public static AmazonAdWrapper create(Activity context,
      AdListener adListener, r availableSpace, r requestedSize, String adKey, boolean allow728x90) {
    // The requested size may be replaced here, before it is mapped to an Amazon AdSize.
    requestedSize = getAdSizeDpToUse(requestedSize, availableSpace, allow728x90);
    AdSize adSize = calculateAdSize(requestedSize);

    AmazonAdWrapper amazonAdViewWrapper = create(context, adSize, adListener, adKey);
    // The tag marks the view, and the available-space call immediately locks its layout size.
    amazonAdViewWrapper.setTag("Amazon Ads");
    amazonAdViewWrapper.setAvailableSpace(availableSpace);
    return amazonAdViewWrapper;
  }

  private static r getAdSizeDpToUse(r adSizeDp,
      r availableSpaceDp, boolean allow728x90) {
    // This is a reference check, so only the exact ADSIZE_600x90 constant can be upgraded.
    if (adSizeDp == AdUnitConfiguration.ADSIZE_600x90) {
      // The upgrade needs both the flag and room for 728x90; with allow728x90 false, a 600x90
      // request stays 600x90.
      if (AdUnitConfiguration.fitsInSpace(AdUnitConfiguration.ADSIZE_728x90, availableSpaceDp) && allow728x90) {
        return AdUnitConfiguration.ADSIZE_728x90;
      }
    }
    return adSizeDp;
  }

  private static AdSize calculateAdSize(r adSizeDp) {
    AdSize adSize;
    // Matching uses each constant's a method; any size other than the three listed throws.
    if (AdUnitConfiguration.ADSIZE_320x50.a(adSizeDp)) {
      adSize = AdSize.SIZE_320x50;
    }
    else if (AdUnitConfiguration.ADSIZE_728x90.a(adSizeDp)) {
      adSize = AdSize.SIZE_728x90;
    }
    else if (AdUnitConfiguration.ADSIZE_600x90.a(adSizeDp)) {
      adSize = AdSize.SIZE_600x90;
    }
    else {
      throw new UnsupportedOperationException("Unexpected ad size.");
    }
    return adSize;
  }

  /**
   * Process-wide flag shared by all wrappers, read and set only in ensureInitialized.
   */
  private static boolean initialized;

  public static void ensureInitialized() {
    if (!initialized) {
      // The key given here is only a fixed placeholder; the real per-request key is sent as appId
      // in loadAd.
      AdRegistration.setAppKey("dummy");
      initialized = true;
    }
  }
}
