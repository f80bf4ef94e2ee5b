package com.syrodex.sdk;

import android.os.AsyncTask;

import com.syrodex.util.RFMLog;

import java.util.List;

/**
 * The Class AdParseAsyncTask.
 */
public class AdParseAsyncTask extends AsyncTask implements CancelableTask {
    /**
     * Handler to listen Ad parsing complete callback.
     */
    private AdParseTaskHandler handler;
    /**
     * True only between the background parse and the first dispatch. cancelTask clears it so a
     * cancelled task never reaches the handler.
     */
    private Boolean parsing = false;
    private String responseJson;
    private long requestId;

    /**
     * Instantiates a new ad parse async task.
     *
     * @param id the request id
     * @param handler the ad parse task handler
     */
    public AdParseAsyncTask(long id, AdParseTaskHandler handler) {
        this.requestId = id;
        this.handler = handler;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return parseResponse(params);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onPostExecute(Object result) {
        // AsyncTask runs this on the main thread, so the handler is called there.
        dispatchResult((List<AdResponse>) result);
    }

    /**
     * Parses the json text to list of AdResponses
     *
     * @param params the params
     * @return null in case of failure to parse
     */
    protected List<AdResponse> parseResponse(Object... params) {
        parsing = true;
        List<AdResponse> responseList = null;
        try {
            // Null or empty params, or a null first element, skip parsing. The handler then gets a
            // null list.
            if (params != null && params.length > 0 && params[0] != null) {
                responseJson = params[0].toString();
                responseList = AdResponse.parseAdResponses(responseJson);
            }
        } catch (Exception exception) {

            if (RFMLog.canLogVerbose()) {
                exception.printStackTrace();
            } else if (RFMLog.canLogDebug()) {
                RFMLog.d("AdParseAsyncTask", "adRequestStatus",
                        "Failed to parse json data ");
            }
        }
        return responseList;
    }

    /**
     * Dispatches the result to handler which includes AdResponses and error objects
     *
     * @param response the response
     */
    protected void dispatchResult(List<AdResponse> response) {
        // Skips delivery if cancelTask already ran or a result was already dispatched.
        if (parsing) {
            try {
                if (handler != null)
                    handler.onParseComplete(requestId, responseJson, response, null);
            } catch (Exception exception) {

                if (RFMLog.canLogVerbose()) {
                    exception.printStackTrace();
                } else if (RFMLog.canLogDebug()) {
                    RFMLog.d("AdParseAsyncTask", "adRequestStatus",
                            "Failed to send parsed json data to Ad manager");
                }
            }
            // Clearing the handler and the flag makes dispatch one-shot.
            handler = null;
            parsing = false;
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.syrodex.sdk.CancelableTask#cancelTask()
     */
    @Override
    public void cancelTask() {
        synchronized (parsing) {
            parsing = false;
            handler = null;
            responseJson = null;
            try {
                if (!isCancelled()) {
                    // With false, a running parse is not interrupted. The cleared flag keeps its
                    // result from being delivered.
                    cancel(false);
                }
            } catch (Exception e) {
                RFMLog.e("AdParseAsyncTask", "error", "Failed to clean up Ad response parsing task");
            }
        }
    }

}
