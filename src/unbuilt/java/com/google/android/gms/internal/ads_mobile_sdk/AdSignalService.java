package com.google.android.gms.internal.ads_mobile_sdk;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;

import com.google.common.util.concurrent.Futures;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Public interface of the AdSignal Generation Components. */
public final class AdSignalService {
  private static final Object lock = new Object();
  private final TaskRunner components;
  private final SignalGenerator signalGenerator;
  private final SignalCollectionManager signalCallbacks;
  private final ExecutorService executor;
  private final TraceRunner signalStore;
  private final long timeoutMillis;
  private static AdSignalService instance;

  private AdSignalService(Context context, ExecutorService executor, SignalConfig3 settings) {
    ExecutorComponentBuilder builder = new ExecutorComponentBuilder(null);
    builder.setContext(context);
    builder.setExecutor(executor);
    builder.setSettings(settings);
    AppComponent appComponent = builder.getComponent();
    this.components = appComponent.getSignalCache();
    this.signalGenerator = appComponent.getSignalManager();
    this.signalCallbacks = appComponent.getSignalGenerator();
    this.executor = appComponent.getExecutor();
    this.signalStore = appComponent.getSignalStore();
    this.timeoutMillis = appComponent.getConfig().getTimeoutMillis();
  }

  public static AdSignalService getInstance(
      Context context, ExecutorService executor, SignalConfig3 settings) {
    synchronized (lock) {
      if (instance == null) {
        instance = new AdSignalService(context, executor, settings);
      }
      return instance;
    }
  }

  /** Starts the signal components. */
  public void initialize() {
    this.components.start();
  }

  /**
   * Retrieves a query signal using a trace.
   *
   * @param context The Android context.
   * @return A query signal as a String.
   */
  public String getQuerySignal(Context context) {
    try {
      return (String)
          this.signalStore.runTraced(
              EventId.EVENT_ID_SIGNAL_QUERY,
              (trace) ->
                  Futures.transformAsync(
                          this.components.getCompletion(),
                          new SignalQueryFunction(this, context, trace),
                          this.executor)
                      .get(this.timeoutMillis, TimeUnit.MILLISECONDS));
    } catch (TimeoutException e) {
      return Integer.toString(17);
    } catch (Exception e) {
      return "";
    }
  }

  /**
   * Retrieves a view signal using a trace.
   *
   * @param context The Android context.
   * @param adId The advertisement ID.
   * @param view The Android view.
   * @param activity The Android activity.
   * @return A view signal as a String.
   */
  public String getViewSignal(Context context, String adId, View view, Activity activity) {
    try {
      return (String)
          this.signalStore.runTraced(
              EventId.EVENT_ID_SIGNAL_VIEW,
              (trace) ->
                  Futures.transformAsync(
                          this.components.getCompletion(),
                          new ViewSignalFunction(this, context, adId, view, activity, trace),
                          this.executor)
                      .get(this.timeoutMillis, TimeUnit.MILLISECONDS));
    } catch (TimeoutException e) {
      return Integer.toString(17);
    } catch (Exception e) {
      return "";
    }
  }

  /**
   * Retrieves a click signal using a trace.
   *
   * @param context The Android context.
   * @param adId The advertisement ID.
   * @param view The Android view.
   * @param activity The Android activity.
   * @return A click signal as a String.
   */
  public String getClickSignal(Context context, String adId, View view, Activity activity) {
    try {
      return (String)
          this.signalStore.runTraced(
              EventId.EVENT_ID_SIGNAL_CLICK,
              (trace) ->
                  Futures.transformAsync(
                          this.components.getCompletion(),
                          new ClickSignalFunction(this, context, adId, view, activity, trace),
                          this.executor)
                      .get(this.timeoutMillis, TimeUnit.MILLISECONDS));
    } catch (TimeoutException e) {
      return Integer.toString(17);
    } catch (Exception e) {
      return "";
    }
  }

  /**
   * Forwards the given list to the signal collection manager.
   *
   * @param views The list to forward.
   */
  public void registerViewLists(List views) {
    this.signalCallbacks.forwardList(views);
  }

  /**
   * Records an Android InputEvent.
   *
   * @param event The InputEvent to record.
   */
  public void recordInputEvent(InputEvent event) {
    this.signalCallbacks.onInputEvent(event);
  }

  public SignalGenerator getSignalGenerator() {
    return this.signalGenerator;
  }
}
