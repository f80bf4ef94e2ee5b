package app.video;

import android.content.Context;

import app.coroutines.FlowDispatchers;

import app.flow.CatchFlow;
import app.flow.CompletionFlow;
import app.flow.FlowBuilder;
import app.flow.OnStartFlow;

import io.fotoapparat.parameter.Resolution;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;

public final class VideoExporter {
   public static final int VERSION;
   public Function1 onProgress;
   public Function0 onComplete;
   public boolean finished;
   public final FrameListEncoder encoder;
   public String outputPath;

   static {
      VERSION = 0;
      new VideoExporterCompanion(null);
   }

   public VideoExporter(Context context, Resolution resolution, List<? extends File> frames) {
      Intrinsics.checkNotNullParameter(context, "context");
      
      Intrinsics.checkNotNullParameter(resolution, "resolution");
      
      Intrinsics.checkNotNullParameter(frames, "frames");
      
      // Fixed settings are a 90 degree rotation and mirror off. A 1920x1080 resolution therefore
      // encodes as 1080 wide and 1920 high.
      this.encoder = new FrameListEncoder(context, resolution, 90, (List)frames, false);
      this.outputPath = "";
   }

   public static final Object runExport(VideoExporter exporter, Continuation completion) {
      FrameListEncoder encoder = exporter.encoder;
      Continuation noCompletion = null;
      FrameEncodeLambda frameSource = new FrameEncodeLambda(encoder, (Continuation)null);
      FlowBuilder frameFlow = new FlowBuilder(frameSource);
      ErrorRecoveryLambda onError = new ErrorRecoveryLambda(exporter, noCompletion, 0);
      // CacheOutputLambda goes to the start wrapper, recovery step 0 wraps only the frame flow and
      // step 1 wraps the whole chain. flowOn runs everything above the collector on the worker
      // dispatcher.
      Object result = FlowKt.flowOn(new CompletionFlow(new OnStartFlow(new CacheOutputLambda(exporter, "", noCompletion), new CatchFlow(frameFlow, onError)), new ErrorRecoveryLambda(exporter, noCompletion, 1)), FlowDispatchers.WORKER).collect(new ProgressCollector(exporter), completion);
      // Passes the suspension marker through so the caller suspends, otherwise reports Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED?result:Unit.INSTANCE;
   }
}
