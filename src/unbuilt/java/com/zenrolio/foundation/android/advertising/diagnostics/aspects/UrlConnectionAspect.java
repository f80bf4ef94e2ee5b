/*
 * Intercepts stream access and connect calls on HTTP connections for diagnostics. A shared
 * instance is built at class load and handed out by aspectOf. Each advice first checks
 * DiagnosticsHelper.isEnabled and passes the call through unchanged when diagnostics are off. When
 * they are on, input and output streams are replaced by DiagnosticsHelper wrappers tied to their
 * connection. The connect advice looks up response headers, but only for connections that do not
 * send a request body.
 */
package com.zenrolio.foundation.android.advertising.diagnostics.aspects;

import b.a.a.a_2;
import b.a.a.b_2;
import b.a.a.c_2;

import com.zenrolio.foundation.android.advertising.diagnostics.DiagnosticsContext;
import com.zenrolio.foundation.android.advertising.diagnostics.DiagnosticsHelper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

// Wraps HTTP connection streams and logs response headers while diagnostics are enabled.
public class UrlConnectionAspect
{
	public static UrlConnectionAspect ajc$perSingletonInstance = null;
	private static Throwable ajc$initFailureCause;

	/**
	 * Creation failures are kept for aspectOf to report rather than thrown during class loading.
	 */
	static
	{
		try
		{
			ajc$postClinit();
		}
		catch (Throwable e)
		{
			ajc$initFailureCause = e;
		}
	}

	private static void ajc$postClinit()
	{
		ajc$perSingletonInstance = new UrlConnectionAspect();
	}

	// Singleton used by the woven call sites.
	public static UrlConnectionAspect aspectOf()
	{
		if (ajc$perSingletonInstance == null)
		{
			throw new b_2("com.zenrolio.foundation.android.advertising.diagnostics.aspects.UrlConnectionAspect",
					ajc$initFailureCause);
		}
		return ajc$perSingletonInstance;
	}

	public static boolean hasAspect()
	{
		return ajc$perSingletonInstance != null;
	}

	public void pointcutHttpURLConnectionGetInputStream()
	{
	}

	@SuppressWarnings("UnusedDeclaration")
	public InputStream adviceHttpUrlConnectionGetInputStream(c_2 thisJoinPoint)
	{
		if (!DiagnosticsHelper.isEnabled())
		{
			return (InputStream) thisJoinPoint.c();
		}

		URLConnection urlConnection = (URLConnection) thisJoinPoint.a();
		InputStream result = (InputStream) thisJoinPoint.c();
		// A null stream is returned as null rather than wrapped, so callers see the same null they
		// would see without diagnostics.
		return (result != null) ? DiagnosticsHelper.wrapInputStream(result, urlConnection) : null;
	}

	public void pointcutHttpURLConnectionGetOutputStream()
	{
	}

	@SuppressWarnings("UnusedDeclaration")
	public OutputStream adviceHttpUrlConnectionGetOutputStream(c_2 thisJoinPoint)
	{
		if (!DiagnosticsHelper.isEnabled())
		{
			return (OutputStream) thisJoinPoint.c();
		}

		URLConnection urlConnection = (URLConnection) thisJoinPoint.a();
		OutputStream result = (OutputStream) thisJoinPoint.c();
		// Same null rule as the input side: only a non-null stream gets a wrapper.
		return (result != null) ? DiagnosticsHelper.wrapOutputStream(result, urlConnection) : null;
	}

	public void pointcutHttpURLConnectionConnect()
	{
	}

	@SuppressWarnings("UnusedDeclaration")
	public void adviceHttpUrlConnectionConnect(a_2 joinPoint)
	{
		if (!DiagnosticsHelper.isEnabled())
		{
			return;
		}

		URLConnection urlConnection = (URLConnection) joinPoint.a();
		// A request body may still be written after connect; reading the response now would send
		// the request before that body, so such connections are left untouched here.
		if (urlConnection.getDoOutput())
		{
			return;
		}
		// HttpURLConnection.getHeaderFields makes the request and reads the response if that has
		// not happened yet, which is why the body check above must come first.
		Map<String, List<String>> headers = urlConnection.getHeaderFields();
		// When the connection returns no header map, nothing is passed to logHeaders.
		if (headers != null)
		{
			DiagnosticsHelper.logHeaders(DiagnosticsContext.current(), urlConnection, headers);
		}
	}
}
