/*
 * Sends byte arrays as application/x-protobuf POST requests carrying a fixed User-Agent and
 * returns the outcome as a ListenableFuture. The constructor configures one client from the given
 * executor and a timeout in milliseconds, and every postProtobuf call reuses that client. Each
 * call builds the request, adds the header, and enqueues it with a ResponseFutureCallback that
 * holds the future's completer.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.common.util.concurrent.ListenableFuture;

import eg.a1_2;
import eg.d1_2;
import eg.e1_2;
import eg.f1_2;
import eg.g0_2;
import eg.g1_2;
import eg.h1_2;
import eg.w0_2;
import eg.x0_2;
import eg.y0_2;

import fg.b_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import me.j0_2;

import lambda.f_2;

public final class ProtobufPoster {
    private final a1_2 client;
    private final String userAgent;

    public ProtobufPoster(ExecutorService executorService, String userAgent, long timeoutMillis) {
        this.userAgent = userAgent;
        y0_2 clientBuilder = new y0_2();
        clientBuilder.a = new g0_2(executorService);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        f_2.p(unit, "unit");
        // The timeout is given in milliseconds, so 20000 means twenty seconds.
        clientBuilder.x = b_2.b(timeoutMillis, unit);
        this.client = new a1_2(clientBuilder);
    }

    public final ListenableFuture postProtobuf(String url, byte[] body, String ignored) {
        x0_2.c.getClass();
        // The body is labelled with the application/x-protobuf media type.
        x0_2 mediaType = w0_2.a("application/x-protobuf");
        g1_2 bodyFactory = h1_2.a;
        bodyFactory.getClass();
        f_2.p(body, "<this>");
        f1_2 requestBody = g1_2.a(bodyFactory, body, mediaType, 6);
        // The first builder receives the URL and then "POST" together with the body.
        d1_2 postBuilder = new d1_2();
        postBuilder.f(url);
        postBuilder.e("POST", requestBody);
        e1_2 postRequest = postBuilder.b();
        // The header is added through a second builder seeded from the finished POST request, and
        // that result is the request that is sent.
        d1_2 headerBuilder = new d1_2(postRequest);
        headerBuilder.a("User-Agent", this.userAgent);
        e1_2 request = headerBuilder.b();
        // The completer handed to this lambda goes to ResponseFutureCallback, whose onResponse and
        // onFailure are what settle it.
        return j0_2.M(completer -> {
            this.client.a(request).e(new ResponseFutureCallback(this, completer));
            return "";
        });
    }
}
