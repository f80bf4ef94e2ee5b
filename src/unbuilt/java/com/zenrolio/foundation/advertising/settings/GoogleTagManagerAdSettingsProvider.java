/*
 * Supplies ad settings from a configuration container that starts loading as soon as the provider
 * is constructed. Until ContainerLoader reports success, each loadValue request is wrapped in a
 * ConfigItem and queued. The success callback stores the values provider, marks the provider
 * loaded and drains the queue in arrival order. Requests made after that are answered immediately
 * from the stored provider. Each ConfigItem chooses a string or typed lookup from its requested
 * class and hands the result to its callback.
 */
package com.zenrolio.foundation.advertising.settings;

import android.content.Context;

import com.zenrolio.foundation.android.advertising.AdSettingCallback;
import com.zenrolio.foundation.android.advertising.AdSettingsProvider;
import com.zenrolio.foundation.android.config.ConfigValuesProvider;
import com.zenrolio.foundation.android.config.container.ContainerLoader;
import com.zenrolio.foundation.android.config.listener.ConfigLoadListener;
import com.zenrolio.foundation.android.market.AndroidMarketVariant;
import com.zenrolio.foundation.general.diagnostics.LogFactory;
import com.zenrolio.foundation.general.diagnostics.Logger;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

public class GoogleTagManagerAdSettingsProvider implements AdSettingsProvider {
   @SuppressWarnings("unused")
   private static final String DEFAULT_AD_SETTINGS_CONTAINER_NAME = "GTM-XXXXXX";
   /**
    * Raw resource handed to ContainerLoader together with the container id.
    */
   private static final int DEFAULT_AD_SETTINGS_CONTAINER_RES_ID = R.raw.ads_gtm_t8rhmz_v46;
   private static final Logger log = LogFactory.getLogger("GoogleTagManagerAdSettingsProvider");
   private final String containerId;

   private static class ConfigItem {
      String key;
      Class type;
      AdSettingCallback callback;

      ConfigItem(String key, Class type, AdSettingCallback callback) {
         this.key = key;
         this.type = type;
         this.callback = callback;
      }

      @SuppressWarnings("unchecked")
      void deliverResult(ConfigValuesProvider provider) {
         try {
            if(this.type == String.class) {
               this.callback.onLoaded((Object)provider.getString(this.key));
            } else {
               this.callback.onLoaded(provider.getValue(this.key, this.type));
            }
         } catch (Exception e) {
            GoogleTagManagerAdSettingsProvider.log.error((Object)String.format("Failed to parse GTM config value for key %s", new Object[]{this.key}), (Throwable)e);
         }

      }
   }

   private final int defaultContainerResId;
   private final AndroidMarketVariant androidMarketVariant;
   private final Context context;
   /**
    * Null until the load callback stores it; it is set together with loaded, and after that
    * loadValue reads from it directly.
    */
   private ConfigValuesProvider configValuesProvider;
   private boolean loaded;
   private Queue<ConfigItem> configItems = new LinkedList();

   public GoogleTagManagerAdSettingsProvider(Context context, AndroidMarketVariant androidMarketVariant) {
      // Uses the default container id and the bundled default container resource.
      this(context, "GTM-XXXXXX", DEFAULT_AD_SETTINGS_CONTAINER_RES_ID, androidMarketVariant);
   }

   public GoogleTagManagerAdSettingsProvider(Context context, String containerId, int defaultContainerResId, AndroidMarketVariant androidMarketVariant) {
      this.context = context;
      this.containerId = containerId;
      this.defaultContainerResId = defaultContainerResId;
      this.androidMarketVariant = androidMarketVariant;
      // Called last so the loader sees every field assigned; configItems already exists from its
      // field initializer, so a success callback fired during load can drain it.
      this.initialize();
   }

   @Override
   public <T> void loadValue(String key, Class<T> type, AdSettingCallback<T> callback) {
      ConfigItem item = new ConfigItem(key, type, callback);
      // Requests made before the container has loaded are queued until it is ready
      if(!this.loaded) {
         this.configItems.add(item);
      } else {
         item.deliverResult(this.configValuesProvider);
      }

   }

   @Override
   public void loadStringValue(String key, AdSettingCallback<String> callback) {
      this.loadValue(key, String.class, callback);
   }

   private void initialize() {
      ContainerLoader containerLoader = new ContainerLoader(this.context, this.androidMarketVariant, this.containerId, this.defaultContainerResId);
      // Only the success callback is overridden, so until it runs every request stays in
      // configItems.
      containerLoader.load(new ConfigLoadListener() {
         @Override
         public void onLoadSuccessful(ConfigValuesProvider provider) {
            // The provider is stored before loaded is set, so a request that sees loaded as true
            // finds a provider to read; the queued requests are then delivered.
            GoogleTagManagerAdSettingsProvider.this.configValuesProvider = provider;
            GoogleTagManagerAdSettingsProvider.this.loaded = true;
            GoogleTagManagerAdSettingsProvider.this.processQueue();
         }
      });
   }

   private void processQueue() {
      Iterator i = this.configItems.iterator();

      while(i.hasNext()) {
         ((ConfigItem)i.next()).deliverResult(this.configValuesProvider);
         // Removing each item right after delivery empties the queue, so a later processQueue call
         // never delivers the same request twice.
         i.remove();
      }

   }
}
