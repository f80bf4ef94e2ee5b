/*
 * Interceptor that attaches a network connection to a call and then passes the request on. Under
 * the call's lock, it checks that the call is active and that neither the request body nor the
 * response body is open. It then asks the call's connection finder for a connection and a codec,
 * using the chain's timeouts and the client's ping and retry settings. The new exchange is stored
 * on the call, and both body flags are set before the chain continues. Because the flags stay set,
 * a second connect on the same call fails the checks.
 */
package app.net.connect;

import codec.ExchangeCodec;
import codec.InterceptorChain;
import http.Interceptor;
import http.LoaderAdapter;
import http.Response;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.connection.RouteException;

public final class ConnectInterceptor implements Interceptor {
    /**
     * One shared instance is used, since the interceptor holds no fields.
     */
    public static final ConnectInterceptor instance = new ConnectInterceptor();

    @Override
    public final Response intercept(InterceptorChain chain) {
        try {
            ExchangeCodec exchangeCodec;
            HttpCall realCall = chain.call;
            realCall.getClass();
            synchronized (realCall) {
                if (!realCall.active) {
                    throw new IllegalStateException("released".toString());
                }
                if (!(!realCall.requestBodyOpen)) {
                    throw new IllegalStateException("Check failed.".toString());
                }
                if (!(!realCall.responseBodyOpen)) {
                    throw new IllegalStateException("Check failed.".toString());
                }
            }
            ConnectionFinder finder = realCall.finder;
            Intrinsics.checkNotNull(finder);
            LoaderAdapter client = realCall.client;
            Intrinsics.checkNotNullParameter(client, "client");
            try {
                // The last argument is true for every request method other than GET.
                exchangeCodec = finder.find(chain.connectTimeout, chain.readTimeout, chain.writeTimeout, client.pingInterval, client.retryOnFailure, !Intrinsics.areEqual(chain.request.method, "GET")).newCodec(client, chain);
            } catch (RouteException e) {
                finder.trackFailure(e.b);
                throw e;
            } catch (IOException e) {
                finder.trackFailure(e);
                throw new RouteException(e);
            }
            Exchange exchange = new Exchange(realCall, realCall.eventListener, finder, exchangeCodec);
            realCall.interceptorExchange = exchange;
            realCall.exchange = exchange;
            // Both body flags are set under the same lock used for the checks above.
            synchronized (realCall) {
                realCall.responseBodyOpen = true;
                realCall.requestBodyOpen = true;
            }
            // Cancellation is checked after the exchange is installed, so a canceled call still
            // has its exchange and body flags set.
            if (realCall.canceled) {
                throw new IOException("Canceled");
            }
            return InterceptorChain.copy(chain, 0, exchange, null, 61).proceed(chain.request);
        } catch (Throwable thrown) {
            // Any failure, including checked IOException, propagates unchanged to the caller.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged, as intercept declares none
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
