/*
 * Each get() resolves the context, executor and config at call time and builds a new
 * ProtobufPoster from them. It reads WebView's default User-Agent string on every call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;
import android.webkit.WebSettings;

import java.util.concurrent.ExecutorService;

/** Factory that creates a {@link ProtobufPoster} with the default WebView User-Agent string. */
public final class UserAgentFactory implements Supplier {
  private final DependencyProvider contextProvider;
  private final DependencyProvider executorProvider;
  private final DependencyProvider configProvider;

  public UserAgentFactory(
      DependencyProvider contextProvider,
      DependencyProvider executorProvider,
      DependencyProvider configProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    Context context = (Context) contextProvider.get();
    ExecutorService executor = (ExecutorService) executorProvider.get();
    SignalConfig3 config = (SignalConfig3) configProvider.get();
    // The timeout comes from the nested PingConfig, not from SignalConfig3's own timeoutMillis.
    // When no settings were set, getSettings returns PingConfig's default instance.
    return new ProtobufPoster(
        executor, WebSettings.getDefaultUserAgent(context), config.getSettings().getTimeoutMillis());
  }
}
