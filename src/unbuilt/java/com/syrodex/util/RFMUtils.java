package com.syrodex.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.media.CamcorderProfile;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.http.client.CookieStore;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

/**
 * Provides utility methods used by RFM SDK
 */
@SuppressLint("SimpleDateFormat")
public class RFMUtils {
	
	/***
	 * Fetches the android device id
	 * @param context
	 * @return
	 */
	public static String fetchDeviceId(Context context) {
    
		final String uuid = Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
		// Returns "" when ANDROID_ID is unavailable, so callers never get null.
		return uuid==null?"":uuid;
	}
	
	
	public static DisplayMetrics fetchScreenSize(Context context){
		Display d = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		d.getMetrics(metrics);
		return metrics;
	}

	/**
	 * Utility method to decode the URL
	 * @param url
	 * @return
	 */	
	public static String decodeUrl(String url){
		// Returns the input unchanged if decoding throws. A null url returns null.
		try{
			return decodeUrlRepeatedly(url);
		}catch(Exception e){
			if(RFMLog.canLogVerbose())
				RFMLog.v(RFMUtils.class.getSimpleName(), "decodeurl", "Error while trying to decode Url "+url+" error: "+e.getMessage());
			return url;
		}

	}

	/**
	 * Trims, then decodes up to 5 times until the value stops changing, which undoes double
	 * encoding. For example "a%2520b" becomes "a%20b", then "a b", then stops. When a decode
	 * fails, as with "a%zz", every '%' is dropped and the loop retries on "azz", which comes back
	 * unchanged and is returned.
	 */
	private static String decodeUrlRepeatedly(String data) {
		if (data != null) {
			data = data.trim();
			String preEncodedData;
			preEncodedData = data;

			// decode at most 5 times, until the value no longer changes
			for (int i = 0; i < 5; i++) {
				try {
					data = URLDecoder.decode(preEncodedData, "UTF-8");
					if (data.equals(preEncodedData)) {
						break;
					}
					preEncodedData = data;
				} catch (Exception e) {
					if (RFMLog.canLogErr()) {
						e.printStackTrace();
					}

					if(preEncodedData.contains("%")) {
						preEncodedData = preEncodedData.replaceAll("%", "");
					}
				}
			}
		}
		return data;
	}

	/**
	 * Checks for special app links like mailTo: , geo: , market:  maps.google.com/maps, play.google.com/store 
	 * @param url
	 * @return
	 */
	public static boolean isRequestSpecialAppLink(String url) {
		// Matching is case-sensitive. Geo links match only in the "geo:0,0?q=" form.
		return url != null && 
				  (url.startsWith("mailto:") || 
				   url.startsWith("geo:0,0?q=") || 
				   url.startsWith("market://") ||
				   url.contains("maps.google.com/maps") ||
				   url.contains("play.google.com/store"));
	}

	/***
	 * Checks if the url extension is video i.e .mp4, .webm, .mpeg, .3gp, .wmv, .avi etc.
	 * @param url
	 * @return
	 */
	public static boolean isRequestVideoLink(String url){
		// The extension must end the string, so "x.mp4?a=1" and "X.MP4" do not match.
		return url != null && (url.endsWith(".mp4") || url.endsWith(".webm") || url.endsWith(".mpeg") || url.endsWith(".3gp") || url.endsWith(".wmv") || url.endsWith(".avi") || url.endsWith(".mov"));
	}


	private static HttpContext httpContext=null;
	private static CookieStore cookieStore=null;

	/**
	 * The context is created lazily and shared process-wide. Synchronizing makes concurrent first
	 * callers get the same instance.
	 */
	public static synchronized HttpContext getHttpContextInstance() {
		if (httpContext == null) {
			//http client context
			httpContext = new BasicHttpContext();
		}
		return httpContext;
	}

	public static synchronized CookieStore getCookieStoreInstance() {
		if (cookieStore == null) {
			//cookie store
			cookieStore = new BasicCookieStore();
		}
		return cookieStore;
	}

	private static boolean hwAccelerationAllowed = false;
	
	/**
	 * Defaults false. Returns whether hardware acceleration of views is allowed.
	 * @return
	 */
	public static boolean isHwAccelerationAllowed() {
		return hwAccelerationAllowed;
	}


	public static void setHwAccelerationAllowed(boolean hwAccelerationAllowed) {
		RFMUtils.hwAccelerationAllowed = hwAccelerationAllowed;
	}


	/**
	 * Returns LayoutParams.MATCH_PARENT, which replaced LayoutParams.FILL_PARENT
	 * @return
	 */
	public static int getFillParentLP(){
		return ViewGroup.LayoutParams.MATCH_PARENT;
	}
	
	public static boolean checkNetworkStatus(Context context){
		// Starts true, so a denied permission or a failing lookup reports the network as
		// available. The result is false only when the check ran and found no connected network.
		boolean available = true;

		if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_DENIED){
			if(RFMLog.canLogDebug())
				RFMLog.d("RFMUtils", "network", "No permission to check satus");
		} else {			
			try{
				ConnectivityManager connectivityMgr = (ConnectivityManager) 
						context.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo networkInfo = connectivityMgr.getActiveNetworkInfo();
				available = networkInfo != null && networkInfo.isConnected();
				if(RFMLog.canLogVerbose()){
					if(available)
						RFMLog.v("RFMUtils", "network", "Network available");
				}
			} catch(Exception e){

			}			
		}
		return available;
	}
	
	public static boolean isClassAvailable(String className){
		try{
			// Class.forName also initializes the class. Errors such as NoClassDefFoundError are
			// not Exceptions and propagate.
			if(Class.forName(className)!=null)
				return true;
		}catch(Exception e){
			return false;
		}

		return false;
	}
	
	private static final AtomicInteger uniqueIdCounter = new AtomicInteger(1);
	 
    /**
     * Returns the current counter and advances it, starting at 1. The compare-and-set retry gives
     * concurrent callers distinct values.
     */
    public static int generateUniqueId() {
        for (;;) {
            final int result = uniqueIdCounter.get();
            int newValue = result + 1;
            if(newValue > Long.MAX_VALUE - 1){
            	newValue = 1;
            }
            if (uniqueIdCounter.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }
    
    /** 
     * Generates circle Drawable of defined size and color
     * @param context
     * @param width
     * @param height
     * @param color
     * @return
     */
    public static ShapeDrawable drawCircle(Context context, int width, int height, int color){
    	ShapeDrawable oval = new ShapeDrawable (new OvalShape());	
	      //set the height of the oval
	    oval.setIntrinsicHeight (height);
	
	    // set the width of the oval
	    oval.setIntrinsicWidth(width);
	
	    oval.getPaint().setColor(color);
	    
    	return oval;
    }
    
    public static final int MAX_BITRATE_CELLULAR_KB = 600;
    
	public static final int MAX_BITRATE_HD_KB = 2000;
				
		
	private static NetworkInfo getActiveNetworkInfo2(Context context) {
		try {
			ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = manager.getActiveNetworkInfo();
			
			if ( info != null )
				return info;
		
		} catch (Exception e){
			if (RFMLog.canLogVerbose())
				e.printStackTrace();
		}
		return null;
	}

	/**
	 * This method get the maximum possible bitrate for the video based on underlying network speed and 
	 * the capabilities of the device, read from its high quality CamcorderProfile.
	 * @param context
	 * @return
	 */
	public static int getMaxBitrateForVideo(Context context ){
		
		//Network bitrate, network subtype
		 int  bitrate = MAX_BITRATE_CELLULAR_KB, type=0, subType = -1;
		 
		 NetworkInfo info = getActiveNetworkInfo2(context);
		 if ( info != null ){
			 try {
				 type = info.getType();
				 subType = info.getSubtype();
			 }catch (Exception e){
				 // An unreadable network info is treated as mobile LTE, so the result is 1200.
				 type = 0;
				 subType = TelephonyManager.NETWORK_TYPE_LTE;
				 if (RFMLog.canLogVerbose())
					 e.printStackTrace();
			 }
		 }
		 
		 //Assume it as WIFI, which is HD network
		 if ( type == ConnectivityManager.TYPE_WIFI){
			 bitrate = MAX_BITRATE_HD_KB;
		 } 
		 
		 /* Device Bitrate -- checks the bitrate of the device's high quality camcorder profile */
		 
		 int bitratecam = bitrate;
		 try { 
			 bitratecam = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH).videoBitRate;
			 //Values above 1000 are converted to kilobits
			 if ( bitratecam > 0 ){
				 // The profile rate is in bits per second, so 1,500,000 becomes 1500. On WiFi
				 // min(2000, 1500) then gives 1500. A non-positive rate is kept and wins the
				 // minimum.
				 if ( bitratecam > 1000)
					 bitratecam = bitratecam/1000;
			 }
			 
			 //If CPU can handle the bitrate than use network bitrate else use CPU bitrate
			 bitrate =  bitratecam >= bitrate ? bitrate : bitratecam;
			 		 
		 } catch (Exception e){
			 if (RFMLog.canLogVerbose())
		 		RFMLog.v("RFMUtils", "vast", "CamcoderProvide not available on device "+e.getMessage());
			 bitrate = MAX_BITRATE_HD_KB;
		 }
		 
		 /*
		  * Mobile data networks: the bitrate depends on the network subtype
		  */
		 
		 if ( type == ConnectivityManager.TYPE_BLUETOOTH || type == 0 ){
			 
			 // On mobile this table overrides the camcorder cap, so LTE always yields 1200.
			 switch(subType){
				case TelephonyManager.NETWORK_TYPE_LTE:
				case TelephonyManager.NETWORK_TYPE_HSPA:
					bitrate=1200;
					break;
				case TelephonyManager.NETWORK_TYPE_HSDPA:
				case TelephonyManager.NETWORK_TYPE_HSPAP:
					bitrate = MAX_BITRATE_HD_KB;
					break;
				
				case TelephonyManager.NETWORK_TYPE_GPRS:
				case TelephonyManager.NETWORK_TYPE_EDGE:
				case TelephonyManager.NETWORK_TYPE_CDMA:
				case TelephonyManager.NETWORK_TYPE_1xRTT:
				default:
					bitrate = MAX_BITRATE_CELLULAR_KB;
					break;

				}
		 } 
		 
		 return bitrate;
	}


	/****
	 * Checks the if the string is valid Url
	 * @param url
	 * @return
	 */
	public static boolean isValidURL ( String url ){		
		// True only when validateURL returns without throwing. Null gives false.
		boolean valid =false;
        if ( url != null){
        	try{
				validateURL(url);
				valid = true;
            } catch (Exception e){
            }        	
        }
		return valid;
	}

	/**
	 * Validates the url; strips the '%' chars when the url can not be decoded.
	 * @param url
	 * @return
	 */
	public static String validateURL( String url ) throws UnsupportedEncodingException, MalformedURLException, URISyntaxException {
		// A null url throws NullPointerException here.
		url = url.trim();
		// isDecodable is true when decoding fails. Such a url must contain '%', which is stripped,
		// and otherwise it is rejected.
		if (isDecodable(url)) {
			if (url.contains("%")) {
				url = url.replaceAll("%", "");
			}else{
				throw new UnsupportedEncodingException("Invalid URL, improperly encoded url: " + url);
			}
		} else {

			URI uri = null;
			if(isNotUriEncoded(url)) {
				uri = toUri(url);
			}else{
				uri = new URI(url);
			}
			url = uri.toURL().toString();
		}
		return url;
	}

	/**
	 * Returns true when the url can not be URL-decoded
	 */
	private static boolean isDecodable(String url){
		boolean isEncoded = true;
		try {
			URLDecoder.decode(url, "UTF-8");
			isEncoded = false;
		} catch (UnsupportedEncodingException e) {

		} catch (Exception e) {
			if (RFMLog.canLogErr()) {
				e.printStackTrace();
			}
		}
		return isEncoded;
	}

	private static boolean isNotUriEncoded(String url){
		boolean isNotUriEncoded = false;
		try {
			new URI(url);
		} catch (URISyntaxException e) {

			isNotUriEncoded = true;
			if (RFMLog.canLogVerbose()) {
				RFMLog.d("RFMUtils", "network", "Url is not encoded, url:" + url);
				e.printStackTrace();
			}
		}
		return isNotUriEncoded;
	}


	private static URI toUri(String url) throws MalformedURLException, URISyntaxException {
		try {
			URL url1 = new URL(url);
			// The multi-argument URI constructor quotes illegal characters. A port of -1 from
			// getPort means no port.
			return new URI(url1.getProtocol(), url1.getUserInfo(), url1.getHost(), url1.getPort(), url1.getPath(), url1.getQuery(), url1.getRef());
		} catch (Exception e) {
			if (RFMLog.canLogVerbose())
				RFMLog.v("RFMUtils", "network", "Failed to convert url to uri: " + url);
			throw e;
		}
	}
		    
}
