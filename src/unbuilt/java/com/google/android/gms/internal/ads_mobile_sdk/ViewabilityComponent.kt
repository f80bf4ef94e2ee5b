/*
 * Extends AdSignalHandler with a getter for a ViewabilityScopeComponent.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal interface ViewabilityComponent : AdSignalHandler {
    fun getViewabilityComponent(): ViewabilityScopeComponent
    }
