package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutorService;

/**
 * Factory for creating a ListeningExecutorService.
 *
 * <p>This class implements the {@link Supplier} interface to provide a {@link
 * ListeningExecutorService} that decorates the provided executor.
 */
public final class ListeningExecutorFactory implements Supplier {
  private final DependencyProvider executorProvider;

  public ListeningExecutorFactory(DependencyProvider executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public Object get() {
    ListeningExecutorService service =
        MoreExecutors.listeningDecorator((ExecutorService) this.executorProvider.get());
    ProviderChecks.checkNotNull(service);
    return service;
  }
}
