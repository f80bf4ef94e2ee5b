/*
 * Intercepts the opening of URL connections and reports them while diagnostics are enabled. One
 * shared instance is built when the class loads and is handed out by aspectOf. Its advice returns
 * the intercepted call's result unchanged. It adds a log entry, with the URL's external form and
 * the current diagnostics context, only when DiagnosticsHelper.isEnabled is true.
 */
package com.zenrolio.foundation.android.advertising.diagnostics.aspects;

import b.a.a.b_2;
import b.a.a.c_2;

import com.zenrolio.foundation.android.advertising.diagnostics.DiagnosticsContext;
import com.zenrolio.foundation.android.advertising.diagnostics.DiagnosticsHelper;

import java.net.URL;
import java.net.URLConnection;

// Logs connections opened from URLs while diagnostics are enabled.
public class UrlAspect
{
	public static UrlAspect ajc$perSingletonInstance = null;
	private static Throwable ajc$initFailureCause;

	/**
	 * A failure while creating the instance is stored rather than escaping class loading, so
	 * aspectOf can later throw with that cause attached.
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
		ajc$perSingletonInstance = new UrlAspect();
	}

	// Singleton used by the woven call sites.
	public static UrlAspect aspectOf()
	{
		if (ajc$perSingletonInstance == null)
		{
			throw new b_2("com.zenrolio.foundation.android.advertising.diagnostics.aspects.UrlAspect",
					ajc$initFailureCause);
		}
		return ajc$perSingletonInstance;
	}

	public static boolean hasAspect()
	{
		return ajc$perSingletonInstance != null;
	}

	public void pointcutUrlOpenConnection()
	{
	}

	@SuppressWarnings("UnusedDeclaration")
	public URLConnection adviceUrlOpenConnection(c_2 thisJoinPoint)
	{
		if (!DiagnosticsHelper.isEnabled())
		{
			return (URLConnection) thisJoinPoint.c();
		}

		URL url = (URL) thisJoinPoint.a();
		URLConnection result = (URLConnection) thisJoinPoint.c();
		DiagnosticsHelper.logConnection(DiagnosticsContext.current(), result, url.toExternalForm());
		return result;
	}
}
