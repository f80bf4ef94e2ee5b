/*
 * Builds and inspects ad requests for one ad network. createRequest fills in the server ids, a
 * gender key-value map and, when one is available, a location. getSearchModifier later reads those
 * same markers back from a request and asks TargetingHelper for a modifier string. Subclasses keep
 * the request they were built with and read it back through the instance getSearchModifier.
 * ensureInitialized does one-time process setup guarded by a static flag.
 */
package com.zenrolio.foundation.advertising.rubicon;

import android.location.Location;

import com.zenrolio.foundation.advertising.provider.Gender;
import com.zenrolio.foundation.advertising.provider.IUserTargetingInformation;
import com.zenrolio.foundation.android.ApplicationProvider;
import com.zenrolio.foundation.android.advertising.targeting.TargetingHelper;
import com.syrodex.sdk.RFMAdRequest;
import com.syrodex.util.RFMLog;

import java.util.HashMap;

public abstract class RubiconAdWrapperBase {
   public static final String PROVIDER_NAME = "RubiconLocationTest";
   private static final String SERVER_NAME = "http://mrp.rubiconproject.com/";
   private static boolean initialized = false;
   private final RFMAdRequest rubiconRequestParams;


   protected RubiconAdWrapperBase(RFMAdRequest rubiconRequestParams) {
      this.rubiconRequestParams = rubiconRequestParams;
   }

   protected RFMAdRequest getRubiconRequestParams() {
      return this.rubiconRequestParams;
   }

   /**
    * Returns its argument after adding an adp_version entry to the request's targeting map; a null
    * request is passed straight through untouched.
    */
   public static RFMAdRequest updateWinningFastlaneAdRequest(RFMAdRequest rubiconRequest) {
      if(rubiconRequest != null) {
         HashMap targetingParams = rubiconRequest.getTargetingInfoHashMap();
         targetingParams.put("adp_version", "mp_adp_1.3.0");
      }

      return rubiconRequest;
   }

   protected static RFMAdRequest createRequest(String serverId, String applicationId, IUserTargetingInformation targetingInformation) {
      RFMAdRequest rubiconRequestParams = new RFMAdRequest();
      rubiconRequestParams.setRFMParams("http://mrp.rubiconproject.com/", serverId, applicationId);
      // buildTargetingParams must receive this same request because, besides returning the
      // key-value map, it sets the location on the request directly.
      rubiconRequestParams.setTargetingParams(buildTargetingParams(rubiconRequestParams, targetingInformation));
      return rubiconRequestParams;
   }

   private static HashMap<String, String> buildTargetingParams(RFMAdRequest rubiconRequestParams, IUserTargetingInformation targetingInformation) {
      HashMap nbaHashMap = new HashMap();
      Gender gender = targetingInformation.getGender();
      // UNKNOWN leaves the map empty; MALE yields NBA_KV = "vis_gender=male" and every other
      // gender value yields "vis_gender=female".
      if(gender != Gender.UNKNOWN) {
         String genderKeyValue = "vis_gender=" + (gender == Gender.MALE?"male":"female");
         nbaHashMap.put("NBA_KV", genderKeyValue);
      }

      // The provider name passed here matches PROVIDER_NAME; a null location leaves the request
      // without one, which getSearchModifier later sees through isLocationConfigured.
      Location location = TargetingHelper.getLocation(targetingInformation, "RubiconLocationTest");
      if(location != null) {
         rubiconRequestParams.setLocation(location);
      }

      return nbaHashMap;
   }

   public static void ensureInitialized() {
      // The flag is set after the setup, so only the first call sets the log level and registers
      // the closer helper with the application; later calls do nothing.
      if(!initialized) {
         RFMLog.setRFMLogLevel(2);
         RubiconAdCloserHack.register(ApplicationProvider.getApplication());
      }

      initialized = true;
   }

   public abstract void signalAdReceived();

   public String getSearchModifier() {
      return getSearchModifier(this.rubiconRequestParams);
   }

   public static String getSearchModifier(RFMAdRequest request) {
      boolean locationAdded = request.isLocationConfigured();
      HashMap nbaHashMap = request.getTargetingInfoHashMap();
      String nbaKeyValue = null;
      boolean genderAdded = false;
      // A missing map or a missing NBA_KV entry counts as no gender; the substring check matches
      // the vis_gender value written by buildTargetingParams.
      if(nbaHashMap != null) {
         nbaKeyValue = (String)nbaHashMap.get("NBA_KV");
         if(nbaKeyValue != null) {
            genderAdded = nbaKeyValue.contains("vis_gender");
         }
      }

      String searchModifier = TargetingHelper.getSearchModifier(locationAdded, genderAdded);
      return searchModifier;
   }
}
