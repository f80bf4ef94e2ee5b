/*
 * Declares the getters AdSignalService reads once in its constructor to obtain its task runner,
 * generators, executor, trace runner and config.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.concurrent.ExecutorService;

/** Provides the components used by {@link AdSignalService}. */
interface AppComponent {
  TaskRunner getSignalCache();

  SignalGenerator getSignalManager();

  SignalCollectionManager getSignalGenerator();

  ExecutorService getExecutor();

  TraceRunner getSignalStore();

  SignalConfig3 getConfig();
}
