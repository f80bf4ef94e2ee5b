/*
 * The result passes from doInBackground to onPostExecute to dispatchContent. The background step
 * records the JSON as sent and returns its text, or returns null if it was already sent. The post
 * step delivers the text to the sessions of matching listeners, then hands it to the base class.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.text.TextUtils;

import java.util.Collection;
import java.util.HashSet;

import org.json.JSONObject;

/**
 * Background task that passes a content signal to the sessions of the registered listeners,
 * unless the request has already sent the same signal.
 */
public final class ContentSignalTask extends BaseSignalTask {
  public ContentSignalTask(
      SignalRequest2 request, HashSet adIds, JSONObject signal, long timeMillis) {
    super(request, adIds, signal, timeMillis);
  }

  @Override
  public final Object doInBackground(Object... params) {
    // Checking before marking means a later task with the same signal returns null, which
    // dispatchContent treats as empty.
    if (SignalUtils.isSent(super.json, super.request.getSentSignals())) {
      return null;
    }
    super.request.markSent(super.json);
    return super.json.toString();
  }

  @Override
  public final void onPostExecute(Object result) {
    dispatchContent((String) result);
  }

  @Override
  public final void dispatchContent(String content) {
    if (!TextUtils.isEmpty(content)) {
      SignalRegistry registry = SignalRegistry.getInstance();
      if (registry != null) {
        // Only listeners whose id is in this task's set receive the content, each with this task's
        // timestamp.
        for (SignalListener2 listener : (Collection<SignalListener2>) registry.getListeners()) {
          if (ids.contains(listener.getId())) {
            listener.getSession().sendContent(content, timeMillis);
          }
        }
      }
    }
    // Runs even for null or empty content.
    super.dispatchContent(content);
  }
}
