/*
 * Builds an Omid from a Context, a j_2 value, a TraceLogger and a web view name string, each
 * resolved from its own provider on every get call. The values are passed to the constructor in
 * the same order as the fields.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

import lb.j_2;

/** Factory for {@link Omid}. */
public final class WebViewFactory implements Provider2 {

  private final DependencyProvider contextProvider;
  private final DependencyProvider uiContextProvider;
  private final DependencyProvider traceLoggerProvider;
  private final DependencyProvider webViewNameProvider;

  public WebViewFactory(
      DependencyProvider contextProvider,
      DependencyProvider uiContextProvider,
      DependencyProvider traceLoggerProvider,
      DependencyProvider webViewNameProvider) {
    this.contextProvider = contextProvider;
    this.uiContextProvider = uiContextProvider;
    this.traceLoggerProvider = traceLoggerProvider;
    this.webViewNameProvider = webViewNameProvider;
  }

  @Override
  public Object get() {
    Context context = (Context) contextProvider.get();
    j_2 uiContext = (j_2) uiContextProvider.get();
    TraceLogger traceLogger = (TraceLogger) traceLoggerProvider.get();
    // The name provider must yield a String, or this cast throws before the Omid is created.
    String webViewName = (String) webViewNameProvider.get();
    return new Omid(context, uiContext, traceLogger, webViewName);
  }
}
