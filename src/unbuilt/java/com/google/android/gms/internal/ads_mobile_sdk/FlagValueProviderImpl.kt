/*
 * Concrete subclass adding nothing; it passes the data store to FlagValueProvider.
 */
package com.google.android.gms.internal.ads_mobile_sdk

class FlagValueProviderImpl(flagDataStore: FlagDataStore) : FlagValueProvider(flagDataStore)
