/*
 * Ties one AdMob ad request to the mediated ad helpers that custom adapters build while serving
 * it. The constructor takes a fresh key from AdMobAdMediator and registers an object whose create
 * calls createMediatedAdHelper. getAdRequest puts that key in the request as a keyword, so an
 * adapter given the request's keywords can reach back here. Each MediatedAdHelper passes on this
 * helper's targeting, execution context and bid coordinator. It records bid requests in the list
 * that the latest getAdRequest call started. Subclasses supply status reporting and available
 * space.
 */
package com.zenrolio.foundation.advertising.admob;

import com.zenrolio.foundation.advertising.IAdExecutionContext;
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.mediation.IAdProviderStatus;
import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.zenrolio.foundation.android.advertising.c.a.d_2;
import com.zenrolio.foundation.android.advertising.c.b_2;
import com.zenrolio.foundation.android.advertising.d.a.c_2;
import com.zenrolio.foundation.f.b.f;
import com.zenrolio.foundation.j.r;
import com.google.android.gms.ads.AdRequest;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;

public abstract class AdmobMediationHelper {

  private final String mediationKey;
  private final String targetLabel;
  /**
   * Held strongly here because AdMobAdMediator keeps only a weak reference, so the registration
   * lasts as long as this helper is reachable.
   */
  private final com.zenrolio.foundation.android.advertising.c.c_2 mediatedAdHelperFactory;
  private final IUserTargetingInformation userTargetingInformation;
  private final IAdExecutionContext IAdExecutionContext;
  private final c_2 bidCoordinator;

  private String[] testDevices;
  /**
   * Replaced on each getAdRequest call. Helpers built afterwards share the new list, while earlier
   * ones keep the list they were given.
   */
  private LinkedList<WeakReference<d_2>> weakAdRequestList;

  private AdRequest cachedAdRequest;

  protected AdmobMediationHelper(String targetLabel,
      IUserTargetingInformation userTargetingInformation,
      IAdExecutionContext IAdExecutionContext,
      final c_2 bidCoordinator) {
    this.userTargetingInformation = userTargetingInformation;
    this.targetLabel = targetLabel;
    this.IAdExecutionContext = IAdExecutionContext;
    this.bidCoordinator = bidCoordinator;
    mediationKey = AdMobAdMediator.createMediationKey();
    mediatedAdHelperFactory = new com.zenrolio.foundation.android.advertising.c.c_2() {

      @Override
      public b_2 create(Class<? extends AdUnitConfiguration> mediatedAdType,
          String label) {
        return createMediatedAdHelper(mediatedAdType, label);
      }
    };
    AdMobAdMediator.registerMediatedAdHelperFactory(mediationKey, mediatedAdHelperFactory);
  }

  public AdRequest getAdRequest() {
    // The built request is reused until setTestDevices clears it, so the key and test devices are
    // added once per build.
    if (cachedAdRequest == null) {
      AdRequest.Builder adRequestBuilder = AdMobAdWrapper.createAdRequestBuilder();
      adRequestBuilder.addKeyword(mediationKey);
      
      if (testDevices != null) {
        for (String testDevice : testDevices) {
          adRequestBuilder.addTestDevice(testDevice);
        }
      }

      cachedAdRequest = adRequestBuilder.build();
    }
    // A new tracking list starts on every call, even when the cached request is returned.
    weakAdRequestList = new LinkedList<WeakReference<d_2>>();
    return cachedAdRequest;
  }

  private b_2 createMediatedAdHelper(
      Class<? extends AdUnitConfiguration> mediatedAdType, String label) {
    // With targetLabel "A", a helper for label "B" is skipped and one for "A" runs; a null
    // targetLabel skips none.
    boolean skipProvider = targetLabel != null && !targetLabel.equals(label); 
    return new MediatedAdHelper(mediatedAdType, label,
        skipProvider, weakAdRequestList);
  }
  
  public void setTestDevices(String[] testDevices) {
    this.testDevices = testDevices;
    // Forces the next getAdRequest to rebuild the request with the new devices.
    cachedAdRequest = null;
  }
  protected abstract void setCurrentStatus(Class<? extends AdUnitConfiguration> mediatedAdType,
      String label, String status);

  protected abstract r getMediatedAvailableSpaceDp();

  private class MediatedAdHelper implements IAdProviderStatus, b_2 {
    private final Class<? extends AdUnitConfiguration> mediatedAdType;
    private final String label;
    private final boolean skipProvider;
    private final LinkedList<WeakReference<d_2>> weakAdRequestList;

    public MediatedAdHelper(Class<? extends AdUnitConfiguration> mediatedAdType,
        String label, boolean skipProvider,
        LinkedList<WeakReference<d_2>> weakAdRequestList) {
      this.mediatedAdType = mediatedAdType;
      this.label = label;
      this.skipProvider = skipProvider;
      this.weakAdRequestList = weakAdRequestList;
    }

    @Override
    public r getAvailableSpaceDp() {
      return getMediatedAvailableSpaceDp();
    }

    @Override
    public IUserTargetingInformation getUserTargetingInformation() {
      return userTargetingInformation;
    }

    @Override
    public IAdProviderStatus getAdProviderStatus() {
      return this;
    }

    @Override
    public boolean skipProvider(f log) {
      if (skipProvider) {
        log.c("Skipping '" + label + "' because disabled (Debug mode).");
      }

      return skipProvider;
    }

    @Override
    public void registerAdRequest(d_2 bidAdRequest) {
      weakAdRequestList.add(new WeakReference<d_2>(bidAdRequest));
    }

    /**
     * Walks the entries in the order they were registered, pruning cleared ones, and returns the
     * first whose b() is true. Entries after that match are not visited, and null means none
     * matched.
     */
    @Override
    public d_2 findCompletedRequest() {
      d_2 result = null;
      Iterator<WeakReference<d_2>> iter = weakAdRequestList.iterator();
      while (iter.hasNext()) {
        WeakReference<d_2> current = iter.next();
        d_2 bidAdRequest = current.get();
        if (bidAdRequest == null) {
          iter.remove();
        }
        else if (bidAdRequest.b()) {
          result = bidAdRequest;
          break;
        }

      }

      return result;
    }

    @Override
    public IAdExecutionContext getExecutionContext() {
      return IAdExecutionContext;
    }

    @Override
    public c_2 getBidCoordinator() {
      return bidCoordinator;
    }

    @Override
    public void setCurrentStatus(String status) {
      // Reports through the outer helper with this helper's own type and label attached.
      AdmobMediationHelper.this.setCurrentStatus(mediatedAdType, label, status);
    }
  };
}
