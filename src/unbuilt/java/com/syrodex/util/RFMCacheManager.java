package com.syrodex.util;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.IntDef;

import com.syrodex.util.image.RFMImageCacheMap;
import com.syrodex.util.image.RFMImageManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Unified cache manager having control over both disk and memory cache.
 */
public class RFMCacheManager {

	/**
	 * There is one instance per process. Whichever instance() overload runs first decides the
	 * AppCacheService, and later calls ignore their argument.
	 */
	private static volatile RFMCacheManager sharedInstance = null;
	private CacheServiceIF cacheService;
	private RFMImageCacheMap<String, CacheData> memoryCache = new RFMImageCacheMap<String, CacheData>(20);
	
	/**
	 * LinkedHashMap's 20 is only an initial capacity. Entries stay until removeString or
	 * clearAllString removes them.
	 */
	private LinkedHashMap<String, String> stringCache = new LinkedHashMap<String, String>(20); //In-memory copy of the cached strings
	
	private long cacheSize = 0;
	private long sizeLimit = 1000000;
	private Map<TaskResponseHandler, String> handlerKeys = Collections
			.synchronizedMap(new WeakHashMap<TaskResponseHandler, String>());

	/**
	 * Creates the manager with an AppCacheService built from the context
	 * @param context
	 */
	private RFMCacheManager(Context context){
		this.cacheService = new AppCacheService(context);
	}
	
	private RFMCacheManager(String cacheFolderID){
		this.cacheService = new AppCacheService(cacheFolderID);
	}

	/**
	 * Returns the shared instance of RFMCacheManager, creating it from the context if needed
	 * @param context
	 * @return
	 */
	public static RFMCacheManager instance(Context context){
		if (sharedInstance == null) {
			// Both overloads lock on the same class object, so at most one instance is created
			// even when they race.
			synchronized (RFMImageManager.class) {
				if (sharedInstance == null) {
					sharedInstance = new RFMCacheManager(context);
				}
			}
		}

		return sharedInstance;
	}
	
	
	public static RFMCacheManager instance(String cacheFolderID){
		if (sharedInstance == null) {
			synchronized (RFMImageManager.class) {
				if (sharedInstance == null) {
					sharedInstance = new RFMCacheManager(cacheFolderID);
				}
			}
		}

		return sharedInstance;
	}

	/***
	 * Sets the maximum memory limit to be used by Cache Manager
	 * @param max_memory
	 */
	public void setLimit(long max_memory) {
		this.sizeLimit = max_memory;
	}
	
	/**
	 * With SOURCE retention this is a lint-time check only. Any int still reaches these methods at
	 * runtime.
	 */
	@IntDef({IMAGE,VIDEO,TEXT})
	@Retention(RetentionPolicy.SOURCE)
	public @interface DATA_TYPE{}
	
	public static final int IMAGE = 0;
	public static final int VIDEO = 1;
	public static final int TEXT = 2;

	
	public static final String IMAGE_STR = "_i";
	public static final String VIDEO_STR = "_v";
	public static final String TEXT_STR = "_t";


	/**
	 * Returns the data for the key from the disk cache when the memory cache holds no entry for it
	 * @param key
	 * @return
	 */
	public CacheData get(String key, @DATA_TYPE int dataType) {
		try{
			CacheData cache = memoryCache.get(key);
			// A NullPointerException thrown anywhere in this lookup yields null.
			if(cache == null && cacheService != null){
				return (CacheData) cacheService.getData(key, dataType);
			}
			return cache;
		} catch( NullPointerException e){
		  if (RFMLog.canLogVerbose())
		    e.printStackTrace();
		}
		return null;
	}
    
    /**
     * Caches image or video data into the memory cache as well as Disk cache (if available) using the key for cache entry.
     * @param key
     * @param cache 
     */
    public boolean cache( String key, CacheData cache ){
        // Memory is written before disk. A null key stores nothing and returns false. Any
        // Throwable returns false, possibly after the memory put already succeeded.
        boolean cached = false;
        try {
          if (key != null) {
                  memoryCache.put(key, cache);
                  if ( cacheService != null ){ 
                    cacheService.cacheData(key, cache );
                  }
                  cached = true;
          }
        } catch ( Throwable e) {
          if (RFMLog.canLogVerbose())
            e.printStackTrace();
        } 
      return cached;
    }
	
	/**
	 * A non-null service argument takes precedence over the shared one. Only one disk service is
	 * ever queried.
	 */
	public CacheData get(String key, @DATA_TYPE int dataType, CacheServiceIF cacheService) {
		try{
			CacheData cache = memoryCache.get(key);
			if(cache == null){
				if(cacheService != null){
					return (CacheData) cacheService.getData(key, dataType);
				}
				if(this.cacheService != null){
					return (CacheData) this.cacheService.getData(key, dataType);
				}
			}
			return cache;
		} catch( NullPointerException e){
			if (RFMLog.canLogVerbose())
				e.printStackTrace();
		}
		return null;
	}

	/**
	 * Caches image or video data into the memory cache as well as Disk cache (if available) using the key for cache entry.
	 * @param key
	 * @param data 
	 */
	public boolean cache( String key, CacheData data, CacheServiceIF cacheService ){
		// Writes to at most one disk service, the argument if non-null and otherwise the shared
		// one. The memory cache is shared across all services.
		boolean cached = false;
		try {
			if (key != null) {
				  memoryCache.put(key, data);
				  if ( cacheService != null){
					  cacheService.cacheData(key, data );
				  }else if(this.cacheService != null){
					  this.cacheService.cacheData(key, data );
				  }
				  cached = true;
			}
		} catch ( Throwable e) {
			if (RFMLog.canLogVerbose())
				e.printStackTrace();
		} 
		return cached;
	}

	/**
	 * Returns the String associated with key
	 * @param activity
	 * @param key
	 * @return
	 */
	public String getString(Activity activity, String key){
		// A prefs hit is not copied into stringCache, so every miss reads SharedPreferences again.
		String result = null;
		try{
			result = stringCache.get(key);
			if(result==null){
				result = SharedPrefService.readFromCache(activity, key);					
			}
		}catch(Exception e){
			if (RFMLog.canLogVerbose())
				e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Caches the key and data (String) -- Currently using SharedPreferences as backside storage
	 * @param activity
	 * @param key
	 * @param data
	 * @return
	 */
	public boolean cacheString(Activity activity, String key, String data){
		// Storing a null data value puts null in memory, which getString treats as a miss and
		// reads from prefs.
		boolean cached = false;
		try {
			if (key != null) {
				  stringCache.put(key, data);
				  SharedPrefService.saveToCache(activity, key, data);
				  cached = true;
			}
		} catch ( Throwable e) {
			if (RFMLog.canLogVerbose())
				e.printStackTrace();
		} 
	return cached;
	}
	
	/**
	 * Removes String based on key
	 * @param activity
	 * @param key
	 * @return
	 */
	public boolean removeString(Activity activity, String key ) {
		boolean removed = false;
		try {
			if(key != null){
				stringCache.remove(key);
				SharedPrefService.removeFromCache(activity, key);
				removed = true;
			}
		} catch (Throwable e) {
			if (RFMLog.canLogVerbose())
				e.printStackTrace();
		} 
		return removed;
	}
	
	/**
	 * Removes all String data
	 * @param activity
	 * @return
	 */
	public boolean clearAllString(Activity activity ) {
		// A null activity leaves both stores untouched and returns false.
		boolean removed = false;
		try {
			if(activity != null){
				stringCache.clear();
				SharedPrefService.clearAllCache(activity);
				removed = true;
			}
		} catch (Throwable e) {
			if (RFMLog.canLogVerbose())
				e.printStackTrace();
		} 
		return removed;
	}
	
	/**
	 * Removes the image/video data associated with the key from memory as well as Disk cache
	 * if available
	 * @param key
	 */
	public boolean remove(String key) {
	    boolean removed = false;
            try {
                if(key != null){
                    memoryCache.remove(key);
                    if ( cacheService != null)
                            cacheService.removeData( key );
                    removed = true;
                }
            } catch (Throwable e) {
                if (RFMLog.canLogVerbose())
                  e.printStackTrace();
            } 
		return removed;
	}

	/**
	 * Same precedence as the cache overload: memory is always cleared, plus one disk service.
	 */
	public boolean remove(String key, CacheServiceIF cacheService) {
		boolean removed = false;
		try {
			if(key != null){
				memoryCache.remove(key);
				if ( cacheService != null){
					cacheService.removeData( key );
				}else if(this.cacheService != null){
					this.cacheService.removeData( key );
				}
				removed = true;
			}
		} catch (Throwable e) {
			if (RFMLog.canLogVerbose())
				e.printStackTrace();
		} 
		return removed;
	}

	/**
	 * Clears all the cache entries from memory cache
	 */
	public void clear(){
		// Only the memory cache is emptied. Disk data and cached strings are kept.
		try {
			if ( memoryCache != null)
				memoryCache.clear();
			cacheSize=0;
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	/**
	 * For key "123" the names are "123_t" for TEXT, "123_i.png" for IMAGE and "123_v" for VIDEO.
	 * This returns null for null data, a null stream, a null key or any other type value.
	 */
	public static String getCacheFileName( CacheData data ){
		if(data != null && data.getInputStream() != null && data.getKey() != null){
			switch( data.getDataType() ){

				case TEXT :
					return data.getKey() + TEXT_STR;
				case IMAGE :
					return data.getKey() + IMAGE_STR + ".png";
				case VIDEO :
					return data.getKey() + VIDEO_STR;
			}
		}
		return null;
	}
	
}
