/*
 * Each get() call creates a new single-thread scheduled executor, decorated to return
 * ListenableFutures. Nothing here caches it or shuts it down.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;

/** Factory for creating a ListeningScheduledExecutorService. */
public final class ScheduledExecutorFactory implements Supplier {
  @Override
  public Object get() {
    ListeningScheduledExecutorService executor =
        MoreExecutors.listeningDecorator(Executors.newSingleThreadScheduledExecutor());
    ProviderChecks.checkNotNull(executor);
    return executor;
  }
}
