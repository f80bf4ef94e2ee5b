/*
 * Builds a video player configuration from a JSON object, holding the skip flag, skip offset,
 * playback mode and maximum duration. createObject reads each known key as a string, parses it to
 * a number and passes the four results to the constructor. Any key that is absent or fails to
 * parse keeps its default: skipEnabled 0, skipOffset 0, playBack 1, maxDuration 0.
 */
package com.syrodex.sdk.video;

import com.syrodex.util.RFMLog;

import org.json.JSONObject;

/**
 * Holds the attributes that change the default behavior of the video player:
 * skip settings, playback mode and maximum duration.
 */
public class VASTConfigInfo {
    
	public static final String LOG_TAG = "VASTConfigInfo";

	private int  skipEnabled = 0, playBack = 1;
	private long skipOffset = 0, maxDuration = 0;
	
	public VASTConfigInfo(int skipEnabled, long skipOffset, int playBack, long maxDuration){
		this.skipEnabled = skipEnabled;
		this.skipOffset = skipOffset;
		this.maxDuration = maxDuration;
		this.playBack = playBack;
	}
	
	public int getSkipEnabled(){
		return skipEnabled;
	}

	public long getSkipOffset(){
		return skipOffset;
	}
	
	public long getMaxDuration(){
		return maxDuration;
	}

	public int getPlayBack(){
		return playBack;
	}	
	
	/**
	 * JSON keys read by createObject; lookups are case-sensitive, so "playback" and "maxduration"
	 * must appear all lowercase while the skip keys are camelCase.
	 */
	public static final String VAST_SKIP_ENABLED 						= "skipEnabled";
	public static final String VAST_SKIP_OFFSET 						= "skipOffset";
	public static final String VAST_PLAYBACK 							= "playback";
	public static final String VAST_MAXDURATION 						= "maxduration";
	
	
	/**
	 * Returns null when configInfo is null; otherwise a config with every unreadable field left at
	 * its default.
	 */
	public static VASTConfigInfo createObject(JSONObject configInfo) {
		if (configInfo == null)
			return null;
		
		try {
			
			int  skipEnabled 	= 0;
			long skipOffset  	= 0;
			int playBack 		= 1;
			long maxDuration 	= 0;
			
			
			// Each key has its own try, so a bad value such as "skipEnabled":"yes" leaves
			// skipEnabled at 0 while "skipOffset":"5" still yields 5.
			try {
				if (configInfo.has(VAST_SKIP_ENABLED))
					skipEnabled 		= Integer.parseInt(configInfo.getString(VAST_SKIP_ENABLED));				
			
			} catch (Exception e) {
				if (RFMLog.canLogVerbose())
					 e.printStackTrace();
			}
			
			try {		
		
				if (configInfo.has(VAST_SKIP_OFFSET))
					skipOffset  		= Long.parseLong(configInfo.getString(VAST_SKIP_OFFSET));
				
			} catch (Exception e) {
				if (RFMLog.canLogVerbose())
					e.printStackTrace();
			}
			
			try {
				
				if (configInfo.has(VAST_PLAYBACK))
					playBack  			= Integer.parseInt(configInfo.getString(VAST_PLAYBACK));
				
			} catch (Exception e) {
				if (RFMLog.canLogVerbose())
					e.printStackTrace();
			}
			
			try {
				
				if (configInfo.has(VAST_MAXDURATION))
					maxDuration  		= Long.parseLong(configInfo.getString(VAST_MAXDURATION));
				
			} catch (Exception e) {
				if (RFMLog.canLogVerbose())
					e.printStackTrace();
			}
			
				
			return new VASTConfigInfo(skipEnabled, skipOffset, playBack, maxDuration);
			
		} catch (Exception e) {
			if (RFMLog.canLogVerbose()) {
				e.printStackTrace();
			}
		}
		return null;	
	}
}
