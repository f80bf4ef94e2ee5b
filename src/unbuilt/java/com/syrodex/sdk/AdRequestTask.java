package com.syrodex.sdk;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Pair;

import com.syrodex.network.RFMNetworkConnector;
import com.syrodex.network.RFMUrlConnection;
import com.syrodex.util.GooglePlayServicesTask;
import com.syrodex.util.RFMLog;
import com.syrodex.util.RFMUtils;

import java.lang.ref.WeakReference;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.client.CookieStore;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.protocol.HttpContext;

/**
 *  AdRequestTask for making Ad Requests using RFM Network Connector.
 */
public class AdRequestTask extends AsyncTask<Object, Void, String> implements CancelableTask {

	private RFMNetworkConnector connector = null;
	private Boolean running = false;
	String errorMessage = null;

	private boolean parseResponse = false;
	@Override
	protected String doInBackground(Object... args) {
		return executeRequest(args);
	}

	@Override
	protected void onPostExecute(String result) {
		deliverResponse(result);
	}

	private AdResponseHandler responseHandler;
	private WeakReference<Context> contextRef;
	private String url;
	private long requestId;

	/**
	 * Constructor for AdRequestTask
	 * @param responseHandler the response handler which receives the result of the request.
	 * @param url the value handed to the network connection
	 * @param context the Context of the application which initiated the request.
	 * @param requestId The Id of the Request.
	 * @param parseResponse Indicates whether response should be parsed or pass through as is.
	 */
	public AdRequestTask(AdResponseHandler responseHandler, String url, WeakReference<Context> context, long requestId, boolean parseResponse) {
		this.responseHandler = responseHandler;
		this.url = url;
		this.contextRef = context;
		this.requestId = requestId;
		this.parseResponse = parseResponse;
	}

	/**
	 * Executes an Ad Request.
	 * @param args parameters involved in the Ad Request, the first parameter is the URL for making the request, the second parameter is a List of Parameters which will be sent to server as request parameters
	 * @return the server response for the ad request, or null on failure
	 */
	protected String executeRequest(Object... args)
	{
		// Starts as an empty string, so a rejected request returns "" (not null) with errorMessage
		// set to "INVALID_REQUEST"; only a failed connection returns null.
		String response = new String();
		running = true;

		// Installs a fresh process-wide default cookie handler on every request, replacing
		// whatever was set before.
		CookieHandler.setDefault(new CookieManager());

		CookieStore cookieStore = RFMUtils.getCookieStoreInstance();

		HttpContext httpContext =  RFMUtils.getHttpContextInstance();
		httpContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);

		String adReq = (String) args[0];
		// args needs at least two elements: args[0] is the encoded request string and must be at
		// least 2 characters long, and args[1] is read even when it is null.
		if(adReq != null && adReq.length() >=2)
		{

			List params = new ArrayList();
			// A list passed in args[1] is the caller's own list, and the advertising or udid pairs
			// below are appended to it.
			if(args[1] != null)
			{
				params = (List) args[1];
			}

			connector = null;
			try
			{
				List<Pair> advertisingInfo = null;
				// A failure here is only logged, so the request falls through to the device id
				// branch.
				try
				{
					advertisingInfo = RFMAdRequest.getAdvertisingInfoAsParams(GooglePlayServicesTask.fetchAdvertisingInfo(contextRef.get()));
					if(advertisingInfo != null && advertisingInfo.size() > 0)
					{
						params.addAll(advertisingInfo);
						if(RFMLog.canLogDebug())
						{
							RFMLog.d("AdRequestTask", "adRequestStatus", "Advertizing Info will be sent with Ad request" );
						}
					}
				}
				catch(Exception e)
				{
					RFMLog.e("AdRequestTask", "error", "Error while trying to get google advertisizing info," + e.getMessage());
				}

				try
				{
					// Exactly one identifier is sent: the advertising pairs if any were found,
					// otherwise "udid".
					if(advertisingInfo == null || advertisingInfo.size() == 0)
					{
						if(RFMLog.canLogInfo()) RFMLog.i("AdRequestTask", "googleplayservices", "Google Advertizing Id not found, adding Device Id to AdRequest");

						String deviceId = RFMUtils.fetchDeviceId(contextRef.get());

						params.add(new Pair<String, String>("udid" , deviceId));
					}
				}
				catch(Exception e)
				{
					RFMLog.e("AdRequestTask","error", "Error occurred while trying to get deviceId info, " + e.getMessage() + e.getCause());
				}

				// The connection is built from the url field, while the decoded args[0] is the
				// request target.
				connector = new RFMUrlConnection(url);

				String adreq = RFMUtils.decodeUrl(adReq);

				response = connector.getHttpResponseForURL(adreq,  RFMNetworkConnector.HTTPMETHOD.POST,params, url);
			} 
			catch (Exception e) 
			{
				if(RFMLog.canLogVerbose()) e.printStackTrace();
				RFMLog.e("AdRequestTask","error", "Failed to request ad, could not establish network connection: " + e.getMessage());
				// The error text is kept so that deliverResponse can report it alongside the null
				// response.
				errorMessage = e.getLocalizedMessage();
				response = null;
			}
			finally
			{
				// Runs on success and on failure, so the connector is always closed once it has
				// been created.
				if(connector != null)
				{
					connector.close();
				}

				connector = null;
			}
		}
		else
		{
			errorMessage = "INVALID_REQUEST";
		}
		return response;
	}

	protected void deliverResponse(final String response)
	{
		// running is false after cancelTask or after a previous delivery, so the handler is called
		// at most once and never after a cancel.
		if (running)
		{
			long responseTime = 0;
			List<AdResponse> adResponseList = null;
			try 
			{
				// NWRESPTIME is the wall-clock time of delivery in epoch milliseconds, not an
				// elapsed duration.
				responseTime = System.currentTimeMillis();
				adResponseList = parseResponse ? AdResponse.parseAdResponseList(response) : null;

			} 
			catch (Exception e) 
			{
				if(RFMLog.canLogVerbose()) e.printStackTrace(); 
				// A parse failure still delivers the raw response, with a null list.
				adResponseList = null;
			}

			Map<String, String> metaData = new HashMap<String, String>();
			metaData.put("NWRESPTIME", new Long(responseTime).toString());

			if (responseHandler != null) 
			{
				responseHandler.processAdResponse(response,	adResponseList, metaData, requestId, errorMessage);
			}
			else 
			{
				if(RFMLog.canLogDebug()) RFMLog.d("AdRequestTask", "adRequest", "Failed to read response from RFM Server");
			}

			responseHandler = null;
			running = false;
		}
	}

	/**
	 * Clears running and the handler before cancel(false), so a result that is still in flight is
	 * dropped; cancel(false) does not interrupt the network call.
	 */
	@Override
	public void cancelTask() 
	{
		synchronized (running) 
		{
			running = false;
			responseHandler = null;
			try
			{
				if(!this.isCancelled())
					this.cancel(false);
			}
			catch(Exception e)
			{
				RFMLog.e("AdRequestTask", "error", "Failed to clean up Ad request tasks");
			}
		}
	}
}
