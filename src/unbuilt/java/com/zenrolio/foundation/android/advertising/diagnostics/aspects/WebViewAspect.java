/*
 * Intercepts WebView page loads and client installation to feed diagnostics, doing nothing extra
 * when diagnostics are off. Each load advice reads the call's arguments, picks out the URL, the
 * HTML data or both, and hands them to DiagnosticsHelper.logPage with the current context. The
 * setWebViewClient advice works differently. When diagnostics are on and the client is non-null,
 * it calls a with an argument array holding a wrapped client in place of the original. Every other
 * path calls c.
 */
package com.zenrolio.foundation.android.advertising.diagnostics.aspects;

import android.webkit.WebViewClient;

import b.a.a.a_2;
import b.a.a.b_2;
import b.a.a.c_2;

import com.zenrolio.foundation.android.advertising.diagnostics.DiagnosticsContext;
import com.zenrolio.foundation.android.advertising.diagnostics.DiagnosticsHelper;

// Logs pages loaded into web views and wraps their clients while diagnostics are enabled.
public class WebViewAspect
{
	public static WebViewAspect ajc$perSingletonInstance = null;
	private static Throwable ajc$initFailureCause;

	/**
	 * Creation failures are stored for aspectOf to report instead of escaping class loading.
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
		ajc$perSingletonInstance = new WebViewAspect();
	}

	// Singleton used by the woven call sites.
	public static WebViewAspect aspectOf()
	{
		if (ajc$perSingletonInstance == null)
		{
			throw new b_2("com.zenrolio.foundation.android.advertising.diagnostics.aspects.WebViewAspect",
					ajc$initFailureCause);
		}
		return ajc$perSingletonInstance;
	}

	public static boolean hasAspect()
	{
		return ajc$perSingletonInstance != null;
	}

	public void pointcutWebViewLoadUrl()
	{
	}

	@SuppressWarnings("UnusedDeclaration")
	public void adviceWebViewLoadUrl(a_2 joinPoint)
	{
		if (!DiagnosticsHelper.isEnabled())
		{
			return;
		}

		// For loadUrl the URL is argument 0, and no page data is logged.
		Object[] args = joinPoint.b();
		String url = (String) args[0];

		DiagnosticsHelper.logPage(DiagnosticsContext.current(), url, null);
	}

	public void pointcutWebViewLoadData()
	{
	}

	@SuppressWarnings("UnusedDeclaration")
	public void adviceWebViewLoadData(a_2 joinPoint)
	{
		if (!DiagnosticsHelper.isEnabled())
		{
			return;
		}

		Object[] args = joinPoint.b();
		// For loadData the first argument is the HTML data; no URL is known, so null goes in the
		// URL position.
		String data = (String) args[0];

		DiagnosticsHelper.logPage(DiagnosticsContext.current(), (String) null, data);
	}

	public void pointcutWebViewLoadDataWithBaseUrl()
	{
	}

	@SuppressWarnings("UnusedDeclaration")
	public void adviceWebViewLoadDataWithBaseUrl(a_2 joinPoint)
	{
		if (!DiagnosticsHelper.isEnabled())
		{
			return;
		}

		Object[] args = joinPoint.b();
		// loadDataWithBaseURL takes the base URL first and the data second, and both are logged.
		String baseUrl = (String) args[0];
		String data = (String) args[1];

		DiagnosticsHelper.logPage(DiagnosticsContext.current(), baseUrl, data);
	}

	public void pointcutWebViewPostUrl()
	{
	}

	@SuppressWarnings("UnusedDeclaration")
	public void adviceWebViewPostUrl(a_2 joinPoint)
	{
		if (!DiagnosticsHelper.isEnabled())
		{
			return;
		}

		Object[] args = joinPoint.b();
		// As with loadUrl, only the URL at index 0 reaches logPage.
		String url = (String) args[0];
		byte[] postData = (byte[]) args[1];

		DiagnosticsHelper.logPage(DiagnosticsContext.current(), url, null);
	}

	public void pointcutWebViewSetWebViewClient()
	{
	}

	@SuppressWarnings("UnusedDeclaration")
	public void adviceWebViewSetWebViewClient(c_2 thisJoinPoint)
	{
		if (!DiagnosticsHelper.isEnabled())
		{
			thisJoinPoint.c();
			return;
		}

		// The context id is captured at the moment the client is set and passed to the wrapper
		// along with the client.
		String contextId = DiagnosticsContext.current();
		WebViewClient webViewClient = (WebViewClient) thisJoinPoint.b()[0];
		// A null client is not wrapped; this branch calls c, just as the disabled path does.
		if(webViewClient != null) {
			thisJoinPoint.a(new Object[]{DiagnosticsHelper.wrapWebViewClient(webViewClient, contextId)});
		} else {
			thisJoinPoint.c();
		}
	}
}
