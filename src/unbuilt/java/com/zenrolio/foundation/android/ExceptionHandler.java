/*
 * Catches exceptions on the main thread and on other threads, and decides which ones are
 * tolerated. The constructor installs ChainedUncaughtHandler as the default handler and posts a
 * runnable that re-enters Looper.loop inside a try block, so each main-thread throwable reaches
 * handleUncaught. There the classifiers are asked in order for an error code. A coded error is
 * annotated, logged to the analytics logger, and the main loop resumes. An uncoded one notifies
 * the crash handler and is rethrown, which leaves the guarded loop and ends in the uncaught
 * handler.
 */
package com.zenrolio.foundation.android;

import android.os.Handler;
import android.os.Looper;
import android.os.TransactionTooLargeException;
import android.view.WindowManager;

import com.zenrolio.foundation.analytics.AnalyticsLogger;
import com.zenrolio.foundation.android.crash.handling.CrashHandler;
import com.zenrolio.foundation.general.diagnostics.ExceptionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ExceptionHandler {
   /**
    * A concurrent queue lets addErrorClassifier run on any thread while findErrorCode iterates;
    * its iterator keeps insertion order and never throws ConcurrentModificationException.
    */
   private final Queue<ErrorClassifier> classifiers = new ConcurrentLinkedQueue();
   private ExceptionHandler.HandledErrorListener listener;
   private AnalyticsLogger logger;
   private CrashHandler crashHandler;

   public ExceptionHandler() {
      // With no crash handler or logger, logging and crash notification are skipped until the
      // setters supply them.
      this((CrashHandler)null, (AnalyticsLogger)null);
   }

   public ExceptionHandler(CrashHandler crashHandler, AnalyticsLogger logger) {
      this.crashHandler = crashHandler;
      this.logger = logger;
      // Installed without the check that installDefaultHandler makes, so each construction chains
      // another handler over whatever is currently the default.
      Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler.ChainedUncaughtHandler());
      this.runMainLooperGuarded();
      // The built-in classifier is added here first, so it is always asked before any classifier
      // added later.
      this.addErrorClassifier(new ExceptionHandler.ErrorCodeClassifier());
   }

   public void installDefaultHandler() {
      // Skips installation when a ChainedUncaughtHandler is already the default, so repeated calls
      // do not stack handlers.
      if(!(Thread.getDefaultUncaughtExceptionHandler() instanceof ExceptionHandler.ChainedUncaughtHandler)) {
         Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler.ChainedUncaughtHandler());
      }

   }

   public void setLogger(AnalyticsLogger logger) {
      this.logger = logger;
   }

   public void setCrashHandler(CrashHandler crashHandler) {
      this.crashHandler = crashHandler;
   }

   public void addErrorClassifier(ErrorClassifier classifier) {
      this.classifiers.add(classifier);
   }

   // Runs the main looper inside a catch block so that exceptions thrown on the main thread can be inspected
   protected void runMainLooperGuarded() {
      (new Handler(Looper.getMainLooper())).postAtFrontOfQueue(new Runnable() {
         public void run() {
            while(true) {
               try {
                  while(true) {
                     // This nested loop processes every later message of the main looper, so a
                     // throwable from any of them lands in the catch; after a handled error, the
                     // outer loop starts Looper.loop again.
                     Looper.loop();
                  }
               } catch (Throwable e) {
                  ExceptionHandler.this.handleUncaught(e);
               }
            }
         }
      });
   }

   protected void handleUncaught(Throwable e) {
      // Classification runs before annotateStackTrace because the built-in classifier reads the
      // top stack frame, which annotation would replace with the Message frame.
      String errorCode = this.findErrorCode(e);
      annotateStackTrace(e);
      if(errorCode != null) {
         this.logError(errorCode, e);
         if(this.listener != null) {
            this.listener.onErrorHandled(errorCode);
         }

      } else {
         if(this.crashHandler != null) {
            this.crashHandler.onUnhandledException();
         }

         // Non-runtime throwables are wrapped so they can be thrown from the runnable; when called
         // from the guarded loop, this throw leaves it.
         if(e instanceof RuntimeException) {
            throw (RuntimeException)e;
         } else {
            throw new RuntimeException("Propagating unhandled exception in main thread", e);
         }
      }
   }

   private void logError(String errorCode, Throwable e) {
      if(this.logger != null) {
         // Tags the exception with its code before logging it; with no logger set, the error is
         // not recorded at all.
         this.logger.setProperty("Task", (Object)errorCode);
         this.logger.logException(e);
      }

   }

   // Prepends a pseudo frame carrying the normalized exception message, so that similar errors are grouped together
   private static void annotateStackTrace(Throwable ex) {
      // Works on the root cause when there is one, so the frame is added to the innermost
      // throwable's trace.
      Throwable t = ExceptionUtils.getRootCause(ex);
      if(t == null) {
         t = ex;
      }

      ArrayList stackTraceElements = new ArrayList(Arrays.asList(((Throwable)t).getStackTrace()));
      boolean friendlyFramesStarted = false;
      Iterator iterator = stackTraceElements.iterator();

      while(iterator.hasNext()) {
         StackTraceElement element = (StackTraceElement)iterator.next();
         String className = element.getClassName();
         // Frames from android., com.android. and java. classes set friendlyFramesStarted. The
         // frame is inserted at the first other frame, after at least one of those, whose class
         // name contains ExceptionHandler, such as the guarded looper runnable; if no frame
         // matches, the trace stays unchanged.
         if(!className.startsWith("com.android.") && !className.startsWith("android.") && !className.startsWith("java.")) {
            if(!friendlyFramesStarted || !className.contains(ExceptionHandler.class.getSimpleName())) {
               continue;
            }

            String message;
            if(!isNullOrEmpty(((Throwable)t).getMessage())) {
               message = ((Throwable)t).getMessage();
            } else {
               message = ex.getMessage();
            }

            String classFileName = ExceptionHandler.class.getName() + ".java";
            String normalizedMessage = "";
            if(message != null) {
               // Strips @ followed by hex digits and turns each run of digits into X, so "Foo@1a2b
               // size 512 at 3" becomes "Foo size X at X".
               normalizedMessage = message.replaceAll("@[0-9a-fA-F]+", "").replaceAll("\\d+", "X");
            }

            StackTraceElement messageFrame = new StackTraceElement("Message", normalizedMessage, classFileName, 42);
            // Index 0 makes the message frame the top frame of the trace set on the root cause.
            stackTraceElements.add(0, messageFrame);
            ((Throwable)t).setStackTrace((StackTraceElement[])stackTraceElements.toArray(new StackTraceElement[stackTraceElements.size()]));
            break;
         }

         friendlyFramesStarted = true;
      }

   }

   private static boolean isNullOrEmpty(CharSequence value) {
      return value == null || value.length() == 0;
   }

   private String findErrorCode(Throwable t) {
      // Returns the first non-null code in insertion order; with no classifiers or no match it
      // returns null, which makes handleUncaught rethrow.
      Iterator iterator = this.classifiers.iterator();

      String code;
      do {
         if(!iterator.hasNext()) {
            return null;
         }

         ErrorClassifier classifier = (ErrorClassifier)iterator.next();
         code = classifier.classify(t);
      } while(code == null);

      return code;
   }

   private final class ErrorCodeClassifier implements ErrorClassifier {
      private ErrorCodeClassifier() {
      }

      public String classify(Throwable t) {
         Throwable rootCause = ExceptionUtils.getRootCause(t);
         // Each case tests the root cause's type plus a substring of its message, or, for the
         // NullPointerException display case, the class and method of its top frame. The first
         // match returns its fixed code, and two of the cases share one code.
         return rootCause instanceof SecurityException && rootCause.getMessage() != null && rootCause.getMessage().contains("android.permission.WAKE_LOCK")?"RD-394":(rootCause instanceof IllegalStateException && rootCause.getMessage() != null && rootCause.getMessage().contains("IAB helper is not set up")?"RD-452":(rootCause instanceof NullPointerException && rootCause.getStackTrace()[0].getClassName().contains("PhysicalDisplayAndroid") && rootCause.getStackTrace()[0].getMethodName().contains("updateFromDisplay")?"ACP-782":(rootCause instanceof NullPointerException && rootCause.getMessage() != null && rootCause.getMessage().contains("com.syrodex.sdk.AdState$AdStateRO.isAdInterstitial()")?"RD-544":(rootCause instanceof WindowManager.BadTokenException && rootCause.getMessage() != null && rootCause.getMessage().contains("Unable to add window -- token android.os.BinderProxy")?"RD-532":(rootCause instanceof TransactionTooLargeException && rootCause.getMessage() != null && rootCause.getMessage().contains("data parcel size")?"RD-532":null)))));
      }
   }

   public interface HandledErrorListener {
      void onErrorHandled(String errorCode);
   }

   private class ChainedUncaughtHandler implements Thread.UncaughtExceptionHandler {
      /**
       * Captured at construction, so the thread that built this handler is the one whose
       * throwables are passed on.
       */
      private final Thread creatorThread = Thread.currentThread();
      private final Thread.UncaughtExceptionHandler defaultHandler;

      ChainedUncaughtHandler() {
         this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
      }

      public void uncaughtException(Thread thread, Throwable ex) {
         // Throwables from other threads are only logged under the code UncaughtException and are
         // not passed on; the creator thread's throwables go to the handler that was the default
         // before this one, if there was one.
         if(thread != this.creatorThread) {
            ExceptionHandler.this.logError("UncaughtException", ex);
         } else {
            if(this.defaultHandler != null) {
               this.defaultHandler.uncaughtException(thread, ex);
            }

         }
      }
   }
}
