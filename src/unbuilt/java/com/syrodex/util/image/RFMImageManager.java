/*
 * Loads bitmaps for callers through one shared instance. A request first checks an in-memory
 * cache, and on a miss an ImageFetchTask runs on a single-thread executor: it reads the url's disk
 * cache file or downloads the url into that file, then decodes it downsampled toward 70 pixels.
 * handlerUrls holds the latest url each handler asked for; the task checks it before fetching and
 * after caching, and ResponseDelivery checks it again on the UI thread, so a handler that has
 * moved on to another url does not get the older image. clearCache stops the executor, empties
 * both caches and drops the shared instance.
 */
package com.syrodex.util.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.syrodex.util.ImageResponseHandler;
import com.syrodex.util.RFMLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RFMImageManager {
	/**
	 * Memory cache keyed by url; only requests made with cache set to true read or fill it.
	 */
	RFMImageCacheMap<String, Bitmap> memoryCache = new RFMImageCacheMap<String, Bitmap>(10); 
	FileCache fileCache;
	ExecutorService executor;
	final int count = 0;

    /**
     * Volatile so the double-checked locking in getImageLoaderInstance never hands another thread
     * a partly built instance.
     */
    private static volatile RFMImageManager instance = null;
    /**
     * Latest url requested per handler, with weak keys so a handler can still be garbage
     * collected; synchronized because the caller, worker and UI threads all touch it.
     */
    private Map< ImageResponseHandler, String > handlerUrls = Collections.synchronizedMap( new WeakHashMap< ImageResponseHandler,String >() );

    private RFMImageManager( String absoluteCacheDir )
    {
        fileCache = new FileCache( absoluteCacheDir );
        // One thread, so queued fetches run one at a time in submission order.
        executor = Executors.newFixedThreadPool( 1 );
    }

    private RFMImageManager( Context context )
    {
        fileCache = new FileCache( context );
        executor = Executors.newFixedThreadPool( 1 );
    }

    /**
     * Only the first call of either overload builds the instance; later calls ignore their
     * argument and return that same object until clear drops it.
     */
    public static RFMImageManager getImageLoaderInstance( Context context )
    {
        if( instance == null )
        {
			synchronized( RFMImageManager.class )
			{
				if( instance == null )
                { instance = new RFMImageManager( context ); }
			}
        }

        return instance;
    }

    public static RFMImageManager getImageLoaderInstance( String cachePath )
    {
        if( instance == null )
        {
			synchronized( RFMImageManager.class )
			{
				if( instance == null )
                { instance = new RFMImageManager( cachePath ); }
			}
        }

        return instance;
    }

	public void getImage(String url, ImageResponseHandler handler, boolean cache )
	{
        // Stored before the cache lookup, so any fetch still queued for this handler with an older
        // url is treated as outdated.
        handlerUrls.put( handler, url );
        Bitmap bitmap = null;

        if( cache )
        {
            bitmap = memoryCache.get( url );

            // A memory hit is delivered right away on the calling thread and nothing is queued.
            if( bitmap != null )
            {
                if( RFMLog.canLogVerbose() )
                    RFMLog.v("RFMImageManager", "fetchimage", "display Image from cache" );
				if( handler != null )
                    handler.sendResponse( url, bitmap, null );
            }
        }

		// Also reached whenever cache is false, since the memory cache is then skipped.
		if( bitmap == null )
		{
            if( RFMLog.canLogVerbose() )
                RFMLog.v("RFMImageManager", "fetchimage", "Queue Image Request" );
			queueRequest( url, handler, cache );
		}
	}

	private void queueRequest( String url, ImageResponseHandler handler, boolean cache )
	{
		ImageRequest request = new ImageRequest( url, handler, cache );
        // clearCache leaves executor null, so the next request builds a fresh pool here.
        if( executor == null )
            executor = Executors.newFixedThreadPool( 1 );

        executor.submit( new ImageFetchTask( request ) );
    }

	// returns true when the handler no longer waits for this request's url
	boolean isRequestCurrent( ImageRequest request ) {
        String url = handlerUrls.get( request.handler );

        // Returns true when the request is outdated: if a handler asked for A and then B, the task
        // for A finds B in the map and gets true.
        return url == null || !url.equals( request.url );
	}	

	class ImageFetchTask implements Runnable {

		ImageFetchTask( ImageRequest request ) {
			this.request = request;
		}	

		ImageRequest request;
		@Override
		public void run() {
			//run the request if not outdated
			if( !isRequestCurrent( request ) )
			{
				// Only reached while the handler still waits for this url; outdated tasks end
				// without fetching.
				Bitmap bitmap = fetchBitmap();

				if( bitmap != null )
                {
                    if( request.cache )
                    {
                        memoryCache.put( request.url, bitmap );
                        // The fetch can take up to two 30 second timeouts, so the handler is
                        // checked again; if it moved on, the cached bitmap is kept but not
                        // delivered.
                        if( isRequestCurrent(request) )
                            return;
                    }
                } else {
                    if( RFMLog.canLogDebug() )
                    {
                        if( request.permissionDenied )
                            RFMLog.d( "RFMImageManager", "fetchimage", "missing storage permissions! Check AndroidManifest or app settings for storage permission!" );
                        else
                            RFMLog.d( "RFMImageManager", "fetchimage", "Failed to download bitmap" );
                    }
                }
					//display the loaded image
                    ResponseDelivery delivery = new ResponseDelivery( bitmap, request, request.permissionDenied ? "MISSING STORAGE PERMISSION" : null );
                    // Tells the fallback below whether the UI thread post went through, so the
                    // handler is not called twice.
                    boolean deliverySucceeded = false;

                    // The cast throws when the handler's context is not an Activity, leaving
                    // deliverySucceeded false.
                    try
                    {
                        //first try to run the handler on the ui thread
                        if( request.handler != null )
                        {
                            ( ( Activity ) request.handler.getContext() ).runOnUiThread( delivery );
                            deliverySucceeded = true;
                        }
                    } catch ( Exception e ) {
                        if( RFMLog.canLogVerbose() )
                            e.printStackTrace();
                    }

                    try
                    {
                        // if posting to the ui thread failed we execute the handler directly
                        if( !deliverySucceeded && request.handler != null )
                        {
                            // The fallback runs on this worker thread and passes a null error even
                            // when permission was denied.
                            request.handler.sendResponse( request.url, bitmap, null );
                        }
                    } catch ( Exception e ) {
                        if( RFMLog.canLogVerbose() )
                            e.printStackTrace();
                    }
			}
		}
		
		private Bitmap fetchBitmap()
		{
			// The same file is the disk cache source and the download target, so a download is
			// written to it even when cache is false.
			File f = fileCache.getFile( request.url );
            
            Bitmap bitmap = null;

            if( request.cache )
            {	//from SD cache
                if( f != null && f.exists() )
                {
                    bitmap = decodeSampled(f);
                }

                // A missing or undecodable disk file falls through to the network fetch.
                if(bitmap != null) return bitmap;
            }
	            
            //from web
			InputStream is = null;
			try {
	
                if( RFMLog.canLogDebug() )
                        RFMLog.d( "RFMImageManager", "fetchimage", "Fetch image from " + request.url );

                URL imageUrl = new URL( request.url );
                HttpURLConnection conn = ( HttpURLConnection )imageUrl.openConnection();
                conn.setConnectTimeout( 30000 );
                conn.setReadTimeout( 30000 );
                // Redirects are followed so a url that moved still yields the image.
                conn.setInstanceFollowRedirects( true );
                conn.setRequestMethod( "GET" );
                is = conn.getInputStream();

                // Overwrites any earlier file for this url, then decodes from disk instead of from
                // the network stream.
                OutputStream os = new FileOutputStream(f);
                ImageUtils.CopyStream(is, os);
                os.close();
                bitmap = decodeSampled(f);
			} 
			catch( Exception e )
			{
	            if( RFMLog.canLogVerbose() )
	                e.printStackTrace();

                if( e.getCause() != null ) 
                {
                    String cause = e.getCause().toString();

                    // Sets the flag that makes the delivery carry the "MISSING STORAGE PERMISSION"
                    // error.
                    if( cause != null && cause.contains( "Permission denied") )
                        request.permissionDenied = true;
                }

                if( RFMLog.canLogErr() )
                {
	                Map<String, String > data = new WeakHashMap<String, String>();
                    data.put( "type", "fetchimage" );
                    data.put( "desc", "Failed to download the image, please check if device is offline or if host is unavailable" );
                    data.put( "error", e.toString() );

                    RFMLog.formatLog( "RFMImageManager", "error", data, 1 );
                }
                bitmap = null;
			}
			finally {
                if( is != null )
                {
				try {
					is.close();
				} catch (IOException e1) {
	                if( RFMLog.canLogVerbose() )
	                    e1.printStackTrace();
				}
                }
			}
			return bitmap;
		}

	}

	/**
	 * Decodes the file twice: first only its bounds, to pick a power-of-two sample size, then the
	 * pixels at that size; returns null after logging when the file cannot be opened or read.
	 */
	private Bitmap decodeSampled(File f) {
		Bitmap b = null;

		try{
            //Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            FileInputStream is = new FileInputStream(f);

            BitmapFactory.decodeStream(is, null, o);
            is.close();
            
            //Find the correct scale value. It should be the power of 2.
            final int IMAGE_MAX_WIDTH = 70, IMAGE_MAX_HEIGHT = 70;
            int scale = 1;
            int orgWidth = o.outWidth, orgHeight = o.outHeight;
            while(true){
                // Halves while both halves stay at least 70: for 1000x1000 it goes 500, 250, 125
                // and stops, since 62 is below 70, giving scale 8; for 300x200 the height would
                // become 50, so the scale stops at 2.
                if(orgWidth/2 < IMAGE_MAX_WIDTH || orgHeight/2 < IMAGE_MAX_HEIGHT)
                    break;
                orgWidth/=2;
                orgHeight/=2;
                  scale*=2;
               }
            
            // Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            // inSampleSize keeps one pixel in every scale along each axis, so memory use shrinks
            // by about scale squared.
            o2.inSampleSize = scale;
            is = new FileInputStream(f);
            b = BitmapFactory.decodeStream(is, null, o2);
            is.close();
           
            
            return b;
        } catch (FileNotFoundException e)
           	{
                   if( RFMLog.canLogErr() )
                   {
	                   Map<String, String > data = new WeakHashMap<String, String>();
                       data.put( "type", "fetchimage" );
                       data.put( "desc", "Failed to decode downloaded image, file not found" );
                       data.put( "error", e.toString() );

                       RFMLog.formatLog( "RFMImageManager", "error", data, 1 );
                   }

                   if( RFMLog.canLogVerbose() )
                       e.printStackTrace();

           		} catch (IOException e)
           	{
                   if( RFMLog.canLogErr() )
                   {
	                   Map<String, String > data = new WeakHashMap<String, String>();
                       data.put( "type", "fetchimage" );
                       data.put( "desc", "Failed to decode downloaded image" );
                       data.put( "error", e.toString() );

                       RFMLog.formatLog( "RFMImageManager", "error", data, 1 );
                   }

                   if( RFMLog.canLogVerbose() )
                       e.printStackTrace();
           	}
           	// Reached only after one of the exceptions above was logged.
           	return null;
      }

	private class ImageRequest
	{
		/**
		 * Written by fetchBitmap on the worker thread and read afterwards when the delivery is
		 * built.
		 */
		public boolean permissionDenied;
        public String url;
		public ImageResponseHandler handler;
        public boolean cache;
		public ImageRequest( String url, ImageResponseHandler handler, boolean cache )
		{
			this.url = url;
			this.handler = handler;
            this.cache = cache;
		}
	}

    class ResponseDelivery implements Runnable {
        ImageRequest request;
        Bitmap bitmap;
        String error;
        public ResponseDelivery( Bitmap b, ImageRequest r, String e ) {
            request = r;
            bitmap = b;
            error = e;
        }
        
        @Override
        public void run()
        {
            // Checked again on the UI thread, because the handler may have asked for another url
            // after the post was queued.
            if( !isRequestCurrent(request) && request != null )
            {
                //execute the response handler
                request.handler.sendResponse( request.url, bitmap, error );
            }
        }
    }

    public void clearCache()
    {
        if( executor != null && !executor.isShutdown() )
        {
            // shutdown still lets tasks already submitted run; setting the field to null makes
            // queueRequest build a new pool.
            executor.shutdown();
            executor = null;
        }

        memoryCache.clear();
        fileCache.clear();

        // The next getImageLoaderInstance call builds a new instance, while callers that kept this
        // object keep using its emptied caches.
        if( instance != null )
            instance = null;
    }

    /**
     * Does nothing when no instance exists, so it never creates one just to clear it.
     */
    public static void clear() {
        if( instance != null )
            instance.clearCache();
    }
}
