/*
 * Bridges the q_2 response callbacks to a completer: a response is handed to the completer's a
 * method, and a failure is reported through setException on the completer's b field.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import androidx.concurrent.futures.j_2;
import androidx.concurrent.futures.m_2;

import eg.j1_2;
import eg.p_2;
import eg.q_2;

import java.io.IOException;

final class ResponseFutureCallback implements q_2 {
    final j_2 completer;

    public ResponseFutureCallback(ProtobufPoster poster, j_2 completer) {
        this.completer = completer;
    }

    @Override
    public final void onFailure(p_2 call, IOException exception) {
        j_2 c = this.completer;
        // The d flag is set first in every case; only when b is non-null and setException reports
        // success are the completer's a, b and c fields cleared.
        c.d = true;
        m_2 m = c.b;
        if (m != null && m.b.setException(exception)) {
            c.a = null;
            c.b = null;
            c.c = null;
        }
    }

    @Override
    public final void onResponse(p_2 call, j1_2 response) {
        // The response object itself becomes the completer's value, whatever its status.
        this.completer.a(response);
    }
}
