package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Collection;
import java.util.HashSet;

import org.json.JSONObject;

/** Task that passes a view signal to the sessions of the registered listeners. */
public final class ViewSignalTask extends BaseSignalTask {
  public ViewSignalTask(
      SignalRequest2 request, HashSet adIds, JSONObject signal, long timeMillis) {
    super(request, adIds, signal, timeMillis);
  }

  @Override
  public final Object doInBackground(Object... params) {
    return super.json.toString();
  }

  @Override
  public final void onPostExecute(Object result) {
    String json = (String) result;
    dispatchSignal(json);
    super.dispatchContent(json);
  }

  @Override
  public final void dispatchContent(String content) {
    dispatchSignal(content);
    super.dispatchContent(content);
  }

  /**
   * Sends the signal to the session of every registered listener whose id is in this task's set.
   *
   * @param signal The signal details to dispatch to session listeners.
   */
  private void dispatchSignal(String signal) {
    SignalRegistry registry = SignalRegistry.getInstance();
    if (registry != null) {
      for (SignalListener2 listener : (Collection<SignalListener2>) registry.getListeners()) {
        if (ids.contains(listener.getId())) {
          listener.getSession().sendSignal(signal, timeMillis);
        }
      }
    }
  }
}
