/*
 * Suspend block, run with a flow collector that it does not use. It opens the encoder's output at
 * a temporary MP4 path. It prefers the external cache directory and falls back to the internal
 * cache. Under that directory it creates a share subdirectory and records the path on the
 * exporter. It marks the exporter running only after setupOutput has returned.
 */
package app.video;

import android.content.Context;

import app.drawable.util.ResourceHelpers;

import app.util.CommonHelpers;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

public final class CacheOutputLambda extends SuspendLambda implements Function2 {
   public final VideoExporter exporter;
   public final String prefix;

   public CacheOutputLambda(VideoExporter exporter, String prefix, Continuation completion) {
      super(2, completion);
      this.exporter = exporter;
      this.prefix = prefix;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each run gets a new instance carrying the same exporter and prefix.
      return new CacheOutputLambda(this.exporter, this.prefix, completion);
   }

   @Override
   public final Object invoke(Object collector, Object completion) {
      // Builds a fresh instance and runs its body at once.
      return ((CacheOutputLambda)this.create((FlowCollector)collector, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResourceHelpers.throwIfFailure(result);
      int version = VideoExporter.VERSION;
      VideoExporter exporter = this.exporter;
      Context context = ApplicationDelegateBase.getInstance();
      // The external cache directory can be null, for example when external storage is
      // unavailable, hence the fallback.
      File cacheDir = context.getExternalCacheDir();
      if(cacheDir == null) {
         cacheDir = context.getCacheDir();
         Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
      }

      String cachePath = cacheDir.getAbsolutePath();
      Intrinsics.checkNotNullExpressionValue(cachePath, "getAbsolutePath(...)");
      File shareDir = new File(cachePath, "share");
      // The mkdirs result is ignored; a share directory that already exists is fine.
      shareDir.mkdirs();
      StringBuilder pathBuilder = new StringBuilder();
      // The share directory, a slash, the prefix and the fixed name output_tmp.mp4 go into the
      // path, so the same prefix gives the same path.
      exporter.outputPath = CommonHelpers.appendTwoStrings(pathBuilder.append(shareDir).append("/"), this.prefix, "output_tmp.mp4");
      exporter.encoder.setupOutput(exporter.outputPath);
      // Set only after setupOutput returns; if it throws, running keeps its previous value.
      exporter.running = true;
      return Unit.INSTANCE;
   }
}
