package app.video;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

public final class ProgressCollector implements FlowCollector {
   public int index;
   public final VideoExporter exporter;

   public ProgressCollector(VideoExporter exporter) {
      this.exporter = exporter;
   }

   @Override
   public final Object emit(Object value, Continuation completion) {
      // Counts emissions from zero; each reports the frames queued so far. With 7 frames the first
      // emission reports 1 * 100 / 7 = 14 percent and the seventh 100.
      int current = this.index++;

      if(current >= 0) {
         int percent = (current + 1) * 100 / this.exporter.encoder.getFrameCount();
         Function1 onProgress = this.exporter.onProgress;
         if(onProgress != null) {
            onProgress.invoke(Integer.valueOf(percent));
         }

         return Unit.INSTANCE;
      } else {
         throw new ArithmeticException("Index overflow has happened");
      }
   }
}
