/*
 * Receives a provider name and its AdStatus: requesting, received or failed.
 */
package com.zenrolio.foundation.advertising.provider;

import com.zenrolio.foundation.advertising.mediation.AdStatus;

public interface AdStatusListener {
    void onStatusUpdate(String provider, AdStatus adStatus);
}
