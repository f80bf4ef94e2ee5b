/*
 * Abstract base for a client that passes its context, looper and both connection callbacks up to
 * BaseGmsClient, together with the fixed constant 116 and a null final argument.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

public abstract class AdsGmsClient extends BaseGmsClient {
    public AdsGmsClient(
        Context context,
        Looper looper,
        int clientSettings,
        BaseConnectionCallbacks callbacks,
        BaseOnConnectionFailedListener failedListener,
        String channel
    ) {
        super(context, looper, 116, callbacks, failedListener, null);
    }
}
