/*
 * Creates a new AdDictionaryLoader on each get call from six dependencies: a JavaScript engine
 * factory, a network request executor, a tracker, the base request, the ad request event emitter
 * and an action function. All of them are resolved at call time and passed on in this order. The
 * tracker provider is cast to TrackerImpl so that its typed get can be used, so it must be passed
 * in as that class.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

public final class RequestFactory2 implements Provider2 {
    private final DependencyProvider javascriptEngineFactoryProvider;
    private final DependencyProvider networkRequestExecutorProvider;
    private final DependencyProvider trackerImplProvider;
    private final DependencyProvider baseRequestProvider;
    private final DependencyProvider internalAdRequestEventEmitterProvider;
    private final DependencyProvider actionFunctionProvider;

    public RequestFactory2(DependencyProvider javascriptEngineFactoryProvider, DependencyProvider networkRequestExecutorProvider,
                            DependencyProvider trackerImplProvider, DependencyProvider baseRequestProvider,
                            DependencyProvider internalAdRequestEventEmitterProvider, DependencyProvider actionFunctionProvider) {
        this.javascriptEngineFactoryProvider = javascriptEngineFactoryProvider;
        this.networkRequestExecutorProvider = networkRequestExecutorProvider;
        this.trackerImplProvider = trackerImplProvider;
        this.baseRequestProvider = baseRequestProvider;
        this.internalAdRequestEventEmitterProvider = internalAdRequestEventEmitterProvider;
        this.actionFunctionProvider = actionFunctionProvider;
    }

    @Override
    public final Object get() {
        JavascriptEngineFactory javascriptEngineFactory = (JavascriptEngineFactory) javascriptEngineFactoryProvider.get();
        NetworkRequestExecutor networkRequestExecutor = (NetworkRequestExecutor) networkRequestExecutorProvider.get();
        // Unlike the other reads, the cast applies to the provider itself; any other
        // DependencyProvider implementation throws ClassCastException here.
        Tracker tracker = ((TrackerImpl) trackerImplProvider).get();
        BaseRequest baseRequest = (BaseRequest) baseRequestProvider.get();
        InternalAdRequestEventEmitter internalAdRequestEventEmitter = (InternalAdRequestEventEmitter) internalAdRequestEventEmitterProvider.get();
        ActionFunction actionFunction = (ActionFunction) actionFunctionProvider.get();
        
        // A fresh loader is built per call, so any sharing of the executor or tracker between
        // loaders depends on what the providers return.
        return new AdDictionaryLoader(javascriptEngineFactory, networkRequestExecutor, tracker, baseRequest,
                internalAdRequestEventEmitter, actionFunction);
    }
}
