/*
 * Builds a NativeJavascriptInstaller from a GmaWebViewCreator and a j_2 value, passing each one to
 * f_2.p with its label before construction.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import lb.j_2;

import lambda.f_2;

/**
 * Factory to create instances of {@link NativeJavascriptInstaller}.
 */
public final class UiContextFactory implements Provider2 {
  private final DependencyProvider gmaWebViewCreatorProvider;
  private final DependencyProvider uiContextProvider;

  public UiContextFactory(
      DependencyProvider gmaWebViewCreatorProvider,
      DependencyProvider uiContextProvider) {
    this.gmaWebViewCreatorProvider = gmaWebViewCreatorProvider;
    this.uiContextProvider = uiContextProvider;
  }

  @Override
  public Object get() {
    // This field must be a GmaWebViewCreatorProvider, because it is cast to that class and its
    // typed get is called.
    GmaWebViewCreator factory = ((GmaWebViewCreatorProvider) gmaWebViewCreatorProvider).get();
    j_2 uiContext = (j_2) uiContextProvider.get();
    f_2.p(factory, "factory");
    f_2.p(uiContext, "uiContext");
    // Argument order is the reverse of resolution: uiContext comes first.
    return new NativeJavascriptInstaller(uiContext, factory);
  }
}
