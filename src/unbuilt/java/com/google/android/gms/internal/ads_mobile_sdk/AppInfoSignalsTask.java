/*
 * Collects app identity fields (id, package name, version, name and certificate hash) through a
 * reflectively supplied method that takes a Context, and picks an app-source string for the same
 * AdRequestBuilder. The source comes from the "gs" signal when it is usable, otherwise from the
 * "ai" future, and otherwise stays "E". All builder writes happen in one block locked on the
 * builder, after both futures have been consulted.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;
import android.os.Build;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.io.BaseEncoding;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ExecutionException;

final class AppInfoSignalsTask extends SignalsTask {
  final Context context;

  // Pending signal futures, looked up by the keys "gs" and "ai".
  final Map futures;

  public AppInfoSignalsTask(
      AdRequestBuilder builder,
      SignalMethodResolver resolver,
      Map futures,
      Context context,
      EventTracker parentTracker) {
    super(
        "P+zpCNA5NN7a7U5cbXvWtDXWf34OW6ZLUk7wuVwtd8r/eav5OptfP+e1SUppDsnB",
        "w4jbiS1ARoatWZb5h48x1Yg/qtTNMb5eUav0o2l5Iqk=",
        builder,
        resolver,
        parentTracker.startChild(EventId.EVENT_ID_APP_INFO_SIGNALS_TASK));
    this.context = context;
    this.futures = futures;
  }

  @Override
  public final void collect(Method method, AdRequestBuilder builder)
      throws IllegalAccessException, InvocationTargetException {
    // A null return fails here with NullPointerException before either future is read.
    Object[] result = Preconditions.checkNotNull((Object[]) method.invoke("", context));

    String appSource = "E";

    try {
      ListenableFuture future = (ListenableFuture) futures.get("gs");
      // Below API 31 this waits for the "gs" future even if it is still running. From API 31 on,
      // the future is read only once it is done.
      if (future != null && (Build.VERSION.SDK_INT < 31 || future.isDone())) {
        SignalResult signal = (SignalResult) future.get();
        // Signals shorter than two characters are ignored. For example, "ab" becomes the source,
        // while "x" or "" keep "E" and fall through to the "ai" lookup.
        if (signal != null && signal.getSignal().length() > 1) {
          appSource = signal.getSignal();
        }
      }
    } catch (ClassCastException | InterruptedException | ExecutionException e) {
      appSource = "E";
    }

    // Any accepted "gs" signal has at least two characters, so this test passes only when "gs"
    // produced nothing usable.
    if (appSource.equals("E")) {
      try {
        ListenableFuture appSetIdFuture = (ListenableFuture) futures.get("ai");
        if (appSetIdFuture != null) {
          // Unlike the "gs" lookup, this get() waits for the "ai" future regardless of API level.
          String appSetId = (String) appSetIdFuture.get();
          if (!Strings.isNullOrEmpty(appSetId)) {
            appSource = appSetId;
          }
        }
      } catch (InterruptedException | ExecutionException | ClassCastException e) {
        // Don't update the appSource.
      }
    }

    synchronized (builder) {
      builder.setAppId((Long) result[0]);
      builder.setPackageName((String) result[1]);
      builder.setAppVersion((String) result[2]);
      builder.setAppName((String) result[3]);
      // The fifth element must be a byte array. It is written as lowercase hex, so bytes 0x0A,
      // 0xFF give "0aff".
      builder.setCertificateHash(BaseEncoding.base16().lowerCase().encode((byte[]) result[4]));
      builder.setAppSource(appSource);
    }
  }
}
