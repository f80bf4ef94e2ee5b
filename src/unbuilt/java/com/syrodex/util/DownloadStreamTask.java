/*
 * Fetches a URL as a stream with a GET request on whatever thread runs it, optionally caches the
 * stream in the shared RFMCacheManager, then reports the outcome to the handler. The cache key
 * comes from the decoded URL's hash code, and the handler receives the URL, that key and any error
 * message.
 */
package com.syrodex.util;

import android.content.Context;
import android.util.Pair;

import com.syrodex.network.RFMNetworkConnector;
import com.syrodex.network.RFMUrlConnection;

import java.io.InputStream;
import java.util.List;

public class DownloadStreamTask implements Runnable{
   
  String url=null;
  List<Pair> params=null;
  InputStream inputStream=null;     
  RFMUrlConnection connection = null;
  TaskResponseHandler responseHandler = null;
  String errorMessage=null;
  Context context = null;
  private boolean cacheResponse = true;
  
  public DownloadStreamTask ( String url, List<Pair> params, TaskResponseHandler responseHandler , Context context, boolean cacheResponse){
    this.url = url;
    this.params = params;      
    this.responseHandler = responseHandler;
    this.context = context;
    this.cacheResponse = cacheResponse;
  }

  @Override
  public void run () {
    fetchStream();
  }

  protected void fetchStream() {

    if ((url == null || url.length()==0) && RFMLog.canLogInfo()){
      RFMLog.i("FetchURLTask" , "adRequestStatus", "Failed to fire URL, missing URL " + url);
    }

    
      connection = null;
      String key = null;
      try {
        connection = new RFMUrlConnection ( null );
        //Decode before fetching from Network
        url = RFMUtils.decodeUrl(url);
        inputStream = connection.getResponseAsStream( url , RFMNetworkConnector.HTTPMETHOD.GET, params , null);
        
        if( cacheResponse ){  
            CacheData data = new CacheData(url , inputStream , 1 );
            int hashcode =url.hashCode();
            // Negative hash codes are flipped, e.g. -42 becomes 42, giving key "42".
            hashcode=hashcode<-1? hashcode*-1 :hashcode;
            key = Integer.toString(hashcode);
            RFMCacheManager.instance( context ).cache( key , data);
        }

      } catch (Exception e){
        e.printStackTrace();
        inputStream = null;
        // Key stays null here, so the handler sees a null key together with the exception message.
        errorMessage = e.getMessage();
        
      } finally {
        // Runs on both success and failure, so the connection is always released before the
        // handler is called.
        if ( connection != null ){
          connection.close();
          connection = null;
        }
      }


      // Called once per run on the worker thread; the key is null when caching is off or the fetch
      // failed.
      if ( responseHandler != null ){
        responseHandler.onTaskCompleted( url , key , errorMessage );
      }
  }
}
