/*
 * Tracks one request and response over a connection. Its codec reads the response headers and
 * opens the response body, and every I/O failure on the way goes through trackFailure.
 * trackFailure marks the exchange as failed and informs the connection finder. Under the
 * connection's lock, it also updates the connection's refused-stream and failure counts and may
 * stop new exchanges on that connection. messageDone records an optional failure and reports
 * completion to the owning call, which returns the exception to pass on.
 */
package app.net.connect;

import buffer.Buffers;

import codec.ExchangeCodec;
import codec.ResponseBody;
import frames.ErrorCode;
import http.EventListener;
import http.Response;
import http.ResponseBuilder;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.http2.ConnectionShutdownException;
import okhttp3.internal.http2.StreamResetException;

import source.Source;

public final class Exchange {
    public boolean failed;
    public boolean responseDone;
    /**
     * Taken from the codec at construction and fixed for the life of the exchange.
     */
    public final HttpConnection connection;

    public final EventListener eventListener;
    public final ExchangeCodec codec;
    public final HttpCall call;
    public final ConnectionFinder finder;

    public Exchange(HttpCall call, EventListener eventListener, ConnectionFinder finder, ExchangeCodec codec) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        Intrinsics.checkNotNullParameter(finder, "finder");
        Intrinsics.checkNotNullParameter(codec, "codec");

        this.call = call;
        this.eventListener = eventListener;
        this.finder = finder;
        this.codec = codec;
        this.connection = codec.getConnection();
    }

    /**
     * A failure is recorded before the call is told, so the connection's counts are already
     * updated when the call decides what to return.
     */
    public final IOException messageDone(boolean z, boolean z2, IOException iOException) {
        if (iOException != null) {
            trackFailure(iOException);
        }
        if (z2) {
            if (iOException != null) {
                EventListener listener = this.eventListener;
                HttpCall currentCall = this.call;

                listener.getClass();
                Intrinsics.checkNotNullParameter(currentCall, "call");
            } else {
                EventListener listener = this.eventListener;
                HttpCall currentCall = this.call;
                listener.getClass();
                Intrinsics.checkNotNullParameter(currentCall, "call");
            }
        }
        if (z) {
            if (iOException != null) {
                EventListener listener = this.eventListener;
                HttpCall currentCall = this.call;
                listener.getClass();
                Intrinsics.checkNotNullParameter(currentCall, "call");
            } else {
                EventListener listener = this.eventListener;
                HttpCall currentCall = this.call;
                listener.getClass();
                Intrinsics.checkNotNullParameter(currentCall, "call");
            }
        }
        return this.call.exchangeMessageDone(this, z2, z, iOException);
    }

    public final ResponseBody openResponseBody(Response response) throws IOException {
        ExchangeCodec codec = this.codec;

        try {
            // A missing Content-Type header gives a null type; the content length from the codec
            // is used both by the wrapping source and by the body.
            String contentType = response.headers.get("Content-Type");
            String str = contentType;
            long contentLength = codec.contentLength(response);
            Source source = codec.openSource(response);
            // The body reads through a source wrapper that refers back to this exchange.
            ResponseBodySource callback = new ResponseBodySource(this, source, contentLength);
            return new ResponseBody(str, contentLength, Buffers.buffer(callback));

        } catch (IOException e) {
            EventListener listener = this.eventListener;
            HttpCall currentCall = this.call;
            listener.getClass();
            Intrinsics.checkNotNullParameter(currentCall, "call");
            // Failures while opening the body are recorded and then rethrown unchanged.
            trackFailure(e);
            throw e;
        }
    }

    public final ResponseBuilder readResponseHeaders(boolean z) throws IOException {
        try {
            ResponseBuilder builder = this.codec.readHeaders(z);
            // The codec may return null instead of a builder; in that case no exchange is attached
            // and null is returned.
            if (builder != null) {
                builder.exchange = this;
            }
            return builder;
        } catch (IOException e) {
            EventListener listener = this.eventListener;
            HttpCall currentCall = this.call;
            listener.getClass();
            Intrinsics.checkNotNullParameter(currentCall, "call");
            trackFailure(e);
            throw e;
        }
    }

    public final void trackFailure(IOException iOException) {
        // The exchange stays marked as failed once any failure has been tracked.
        this.failed = true;
        this.finder.trackFailure(iOException);

        ExchangeCodec exchangeCodec = this.codec;
        HttpConnection connection = exchangeCodec.getConnection();
        HttpCall currentCall = this.call;
        // The connection's counters and flags are changed while its lock is held.
        synchronized (connection) {
            Intrinsics.checkNotNullParameter(currentCall, "call");
            if (iOException instanceof StreamResetException) {
                ErrorCode errorCode = ((StreamResetException) iOException).a;
                // One refused stream is tolerated. The first refusal only raises the count to 1.
                // The second raises it to 2, which blocks new exchanges and adds one failure, and
                // each later refusal adds another failure.
                if (errorCode == ErrorCode.REFUSED_STREAM) {
                    connection.refusedStreamCount++;
                    if (connection.refusedStreamCount > 1) {
                        connection.noNewExchanges = true;
                        connection.failureCount++;
                    }
                } else if (errorCode != ErrorCode.CANCEL || !currentCall.canceled) {
                    connection.noNewExchanges = true;
                    connection.failureCount++;
                }
            } else if (connection.multiplexConnection == null || iOException instanceof ConnectionShutdownException) {
                connection.noNewExchanges = true;
                // A failed connect is reported for the route, and a failure is added, only if the
                // connection never succeeded; with successCount 3, the failure count stays the
                // same.
                if (connection.successCount == 0) {
                    HttpConnection.connectFailed(currentCall.client, connection.route, iOException);
                    connection.failureCount++;
                }
            }
        }
    }
}
