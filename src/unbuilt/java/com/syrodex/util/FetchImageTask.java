package com.syrodex.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Class to download images asynchronously and pass to ImageResponseHandler
 */
public class FetchImageTask extends AsyncTask<String, Void, Bitmap> {

	private String url;
	private Boolean loading = false;
	private ImageResponseHandler responseHandler;
	private final Object lock = new Object();

	/**
	 * Default constructor to create a image task with handler to provide 
	 * call back once the image is downloaded or error occurred while downloading.
	 * @param responseHandler
	 */
	public FetchImageTask(ImageResponseHandler responseHandler) {
		super();
		this.responseHandler = responseHandler;
	}
	
	@Override
	protected Bitmap doInBackground(String... params) {
		return loadBitmap(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		deliverBitmap(result);
	}

	@SuppressWarnings("deprecation")
	protected Bitmap loadBitmap(String... params) {
		try{
			if(params != null && params.length>0){
				url = params[0];
				loading = true;
				URL downloadUrl = new URL(url);
				URLConnection connectionManager = (URLConnection) downloadUrl.openConnection();
				// The 3000 ms limit applies to connecting only.
				connectionManager.setConnectTimeout(3000);
				InputStream in = new BufferedInputStream(connectionManager.getInputStream());
				try {
					return BitmapFactory.decodeStream(in);
				} finally {
					try { in.close(); } catch(IOException ignored) {}
				}
			}
		}catch(IOException e){
			e.printStackTrace();
			if(RFMLog.canLogErr())
				Log.e(FetchImageTask.class.getSimpleName(), "An error occurred while downloading image " + url);
		}catch(Exception e){
			e.printStackTrace();
			if(RFMLog.canLogErr())
				Log.e(FetchImageTask.class.getSimpleName(), "An error occurred while downloading image " + url);
		}

		return null;
	}

	/**
	 * Runs on the UI thread through onPostExecute. After close() the handler is null, so no
	 * callback is made. A null result is passed on as is.
	 */
	protected void deliverBitmap(Bitmap result){
		synchronized(lock){
			if(responseHandler != null){
				loading = false;
				responseHandler.sendResponse(url, result, null);
			}
		}
	}
	
	/**
	 * Closes this task: drops the response handler, clears the url and resets loading to false
	 */
	public void close(){
		synchronized(lock){
			loading = false;
			responseHandler = null;
			url = null;
		}
	}
}
