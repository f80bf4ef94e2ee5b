package app.tasks;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.strictmode.Violation;
import androidx.fragment.app.y1_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.s0_2;

import analytics.FirebaseLogger;
import analytics.LifecycleHandler;
import app.async.BaseTask;
import app.async.FetchRequest;
import app.callbacks2.FailureCallback;
import app.callbacks2.ResultCallback;
import app.debug.menu.DebugCallbackRouter;
import app.logging2.LoggerCompanion;
import app.logging2.MainThreadLogger;
import app.rating.RatingAnalytics;
import app.remoteconfig.RemoteConfigSnapshot;
import app.usage.Event;
import fonts.FontRetrievalCallback;
import functions.NoArgFunction;
import handlers.HandlerFactory;
import marker.alpha.StrictModePolicy;
import marker.alpha.StrictModeReporter;
import monitoring.WindowDrawListener;
import observers.LifecycleCallbackObserver;
import reflection.PropertyRef;
import views.ViewTagTracker;

import com.zenrolio.foundation.advertising.admob.banner.AdMobBannerAdView;
import com.zenrolio.foundation.advertising.admob.banner.AdMobBannerAdView$adLoadCallback$1;
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen;
import com.zenrolio.foundation.android.userinteraction.rating.RatingScreen;
import com.zenrolio.foundation.android.userinteraction.rating.StarView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.bc_2;
import com.inmobi.media.p7_2;
import com.inmobi.media.sb_2;

import java.util.Random;

import org.json.JSONObject;

/**
 * Runs one of several small deferred actions, selected by {@code kind},
 * on a target and an argument.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch in run(). target and argument must have the types that branch casts to,
     * or run() throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SerialTaskQueue taskQueue = (SerialTaskQueue) this.target;
                Runnable runnable = (Runnable) this.argument;
                // The finally block moves the queue on to its next task even when this one throws.
                // The exception still propagates after runNext() returns.
                try {
                    runnable.run();
                    return;
                } finally {
                    taskQueue.runNext();
                }
            case 1:
                ViewTagTracker tracker = (ViewTagTracker) this.target;
                View[] views = (View[]) this.argument;
                // A tag id of -1 skips that step. Each view gets its own System.nanoTime()
                // reading, so the stamps differ slightly across the array.
                if (tracker.timestampTagId != -1) {
                    for (View view : views) {
                        view.setTag(tracker.timestampTagId, Long.valueOf(System.nanoTime()));
                    }
                }
                // Clearing runs after stamping, so if both ids are equal the tag ends up null.
                if (tracker.clearedTagId != -1) {
                    for (View taggedView : views) {
                        taggedView.setTag(tracker.clearedTagId, null);
                    }
                    return;
                }
                return;
            case 2:
                ((FontRetrievalCallback) this.target).onFontRetrieved((Typeface) this.argument);
                return;
            case 3:
                androidx.fragment.app.g_2 transitionInfo = (androidx.fragment.app.h_2) this.target;
                y1_2 operation = (y1_2) this.argument;
                int transitionFlag = androidx.fragment.app.k_2.g;
                transitionInfo.a();
                // Level 2 is Log.VERBOSE, so the message is only built when verbose logging is
                // enabled for this tag.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                    return;
                }
                return;
            case 5:
                String location = (String) this.target;
                Violation violation = (Violation) this.argument;
                StrictModePolicy policy = StrictModeReporter.defaultPolicy;
                // The log comes first so the location is recorded. The violation is then thrown
                // out of run() to whatever thread runs this task.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + location, violation);
                throw violation;
            case 6:
                androidx.lifecycle.h_2 dispatcher = (androidx.lifecycle.h_2) this.target;
                Runnable pendingRunnable = (Runnable) this.argument;
                // offer() returns false when the queue is full. The runnable is then dropped and
                // IllegalStateException is thrown instead of calling a().
                if (dispatcher.d.offer(pendingRunnable)) {
                    dispatcher.a();
                    return;
                }
                throw new IllegalStateException("cannot enqueue any more runnables".toString());

            case 7:
                Context context = (Context) this.argument;
                int sdkInt = Build.VERSION.SDK_INT;
                // On API 28 and later the handler is asynchronous. Both forms post to the main
                // looper, and target is not read here.
                Handler handler = sdkInt >= 28 ? HandlerFactory.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // The delay is 5000 plus nextInt(1000), so 5000 to 5999 ms. A draw of 250 gives
                // 5250 ms.
                handler.postDelayed(new SubscriptionCommand(context, 1), new Random().nextInt(Math.max(1000, 1)) + 5000);
                return;
            case 8:
                AdMobBannerAdView$adLoadCallback$1.handleLoadedAd((AdMobBannerAdView) this.target, (BannerAd) this.argument);
                return;
            case 9:
                Context appContext = (Context) this.target;
                FirebaseLogger firebaseLogger = (FirebaseLogger) this.argument;
                c0_2 lifecycle = s0_2.j.f;
                LifecycleHandler lifecycleHandler = new LifecycleHandler(0, appContext, firebaseLogger);
                lifecycle.a(new LifecycleCallbackObserver(lifecycleHandler, 1));
                return;
            case 10:
                MainThreadLogger mainThreadLogger = (MainThreadLogger) this.target;
                Event event = (Event) this.argument;
                LoggerCompanion loggerCompanion = MainThreadLogger.Companion;
                String text = event.toString();
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(mainThreadLogger.context, text, 0).show();
                return;
            case 11:
                BaseTask baseTask = (BaseTask) this.target;
                FetchRequest fetchRequest = (FetchRequest) this.argument;
                baseTask.execute(fetchRequest);
                return;
            case 12:
                FailureCallback failureCallback = (FailureCallback) this.target;
                Throwable exception = (Throwable) this.argument;
                // A null callback makes this a no-op. A non-null FailureCallback must be a
                // DebugCallbackRouter, or the cast throws ClassCastException.
                if (failureCallback != null) {
                    ((DebugCallbackRouter) failureCallback).handleFailure(exception);
                    return;
                }
                return;
            case 13:
                ResultCallback resultCallback = (ResultCallback) this.target;
                RemoteConfigSnapshot remoteConfigSnapshot = (RemoteConfigSnapshot) this.argument;
                // A null callback drops the snapshot without notice.
                if (resultCallback != null) {
                    resultCallback.onResult(remoteConfigSnapshot);
                    return;
                }
                return;
            case 14:
                StarView starView = (StarView) this.target;
                EmpowerRatingScreen empowerRatingScreen = (EmpowerRatingScreen) this.argument;
                RatingAnalytics ratingAnalytics = EmpowerRatingScreen.Companion;
                // Ratings below 4 use the negative color and 4 or more use the positive one. For
                // example, 3 gives negative and 4 gives positive.
                starView.setColorFilter(empowerRatingScreen.ratingValue < 4 ? ((Number) empowerRatingScreen.negativeColor.getValue()).intValue() : ((Number) empowerRatingScreen.positiveColor.getValue()).intValue());
                return;
            case 15:
                ImageView imageView = (ImageView) this.target;
                RatingScreen ratingScreen = (RatingScreen) this.argument;
                PropertyRef[] properties = RatingScreen.delegatedProperties;
                imageView.setColorFilter(ratingScreen.starColor());
                return;
            case 16:
                WindowDrawListener drawListener = (WindowDrawListener) this.target;
                Window window = (Window) this.argument;
                // Calling removeOnDrawListener on a ViewTreeObserver that is no longer alive
                // throws IllegalStateException, so a dead observer is skipped.
                if (window.getDecorView().getViewTreeObserver().isAlive()) {
                    window.getDecorView().getViewTreeObserver().removeOnDrawListener(drawListener);
                    return;
                }
                return;
            case 17:
                JobInfoSchedulerService.a((JobInfoSchedulerService) this.target, (JobParameters) this.argument);
                return;
            case 18:
                InMobiBanner.a((InMobiBanner) this.target, (NoArgFunction) this.argument);
                return;
            case 19:
                com.inmobi.ads.controllers.a_2.a((com.inmobi.ads.controllers.a_2) this.target, (sb_2) this.argument);
                return;
            case 20:
                com.inmobi.ads.controllers.a_2.a((com.inmobi.ads.controllers.a_2) this.target, (JSONObject) this.argument);
                return;
            case 21:
                com.inmobi.ads.controllers.a_2.a((Context) this.target, (com.inmobi.ads.controllers.a_2) this.argument);
                return;
            case 22:
                com.inmobi.ads.controllers.a_2.e.a((p7_2) this.target, (com.inmobi.ads.controllers.a_2) this.argument);
                return;
            case 23:
                com.inmobi.ads.controllers.b_2.a((com.inmobi.ads.controllers.b_2) this.target, (RelativeLayout) this.argument);
                return;
            case 24:
                com.inmobi.ads.controllers.e_2.q((com.inmobi.ads.controllers.e_2) this.target, (byte[]) this.argument);
                return;
            case 25:
                com.inmobi.ads.controllers.e_2.o((com.inmobi.ads.controllers.e_2) this.target, (AdMetaInfo) this.argument);
                return;
            case 26:
                com.inmobi.ads.controllers.e_2.n((com.inmobi.ads.controllers.e_2) this.target, (com.inmobi.ads.banner.a_2) this.argument);
                return;
            case 27:
                com.inmobi.ads.controllers.e_2.u((com.inmobi.ads.controllers.e_2) this.target, (sb_2) this.argument);
                return;

            case 28:
                com.inmobi.ads.controllers.e_2.m((com.inmobi.ads.controllers.e_2) this.target, (String) this.argument);
                return;
            // Reached by kind 4 and by every kind not listed above, so target must then be a bc_2.
            default:
                bc_2.a((bc_2) this.target, this.argument);
                return;
        }
    }
}
