/*
 * Builds a NativeAdAssetsFactory from a Context, a j_2 value and a NativeAssetsLoader. The last
 * comes from NativeRequestFactory.get, whose typed return value needs no cast, so the assets
 * factory receives a newly assembled loader on each call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

import lb.j_2;

/** Factory for {@link NativeAdAssetsFactory}. */
public final class NativeAdLoaderFactory implements Provider2 {

  private final DependencyProvider contextProvider;
  private final DependencyProvider backgroundContextProvider;
  private final DependencyProvider nativeAssetsLoaderFactory;

  public NativeAdLoaderFactory(
      DependencyProvider contextProvider,
      DependencyProvider backgroundContextProvider,
      DependencyProvider nativeAssetsLoaderFactory) {
    this.contextProvider = contextProvider;
    this.backgroundContextProvider = backgroundContextProvider;
    this.nativeAssetsLoaderFactory = nativeAssetsLoaderFactory;
  }

  @Override
  public NativeAdAssetsFactory get() {
    Context context = (Context) contextProvider.get();
    j_2 backgroundContext = (j_2) backgroundContextProvider.get();
    // The field must actually be a NativeRequestFactory, because it is cast to that class and not
    // resolved through DependencyProvider.get.
    NativeAssetsLoader nativeAssetsLoader =
        ((NativeRequestFactory) nativeAssetsLoaderFactory).get();
    return new NativeAdAssetsFactory(context, backgroundContext, nativeAssetsLoader);
  }
}
