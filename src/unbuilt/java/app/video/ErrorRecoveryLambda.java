/*
 * One class holds three cleanup handlers, chosen by step. Each takes a flow collector and a
 * Throwable, and it ignores both. Step 0 stops a VideoExporter, releases its encoder and then
 * calls its onComplete callback. Step 1 does the same but also clears outputPath and calls
 * nothing. Step 2 releases a FrameListEncoder directly. Every call builds a fresh instance with
 * the same target and step and runs its body immediately.
 */
package app.video;

import app.drawable.util.ResourceHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorRecoveryLambda extends SuspendLambda implements Function3 {
   /**
    * Also fixes how target is cast: a VideoExporter for steps 0 and 1, a FrameListEncoder for any
    * other step; a mismatched target throws ClassCastException.
    */
   public final int step;
   public final Object target;

   public ErrorRecoveryLambda(Object target, Continuation completion, int step) {
      super(3, completion);
      this.step = step;
      this.target = target;
   }

   @Override
   public final Object invoke(Object collector, Object cause, Object completion) {
      Object result;
      // All branches cast the arguments the same way and delegate to the typed invoke below.
      switch(this.step) {
      case 0:
         result = this.invoke((FlowCollector)collector, (Throwable)cause, (Continuation)completion);
         break;
      case 1:
         result = this.invoke((FlowCollector)collector, (Throwable)cause, (Continuation)completion);
         break;
      default:
         result = this.invoke((FlowCollector)collector, (Throwable)cause, (Continuation)completion);
      }

      return result;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      switch(this.step) {
      case 0:
         CoroutineSingletons suspendedOnError = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResourceHelpers.throwIfFailure(result);
         VideoExporter failedExporter = (VideoExporter)this.target;
         // Cleared before release and onComplete, so the callback already sees the export as not
         // running and the encoder released.
         failedExporter.running = false;
         failedExporter.encoder.release();
         Function0 onComplete = failedExporter.onComplete;
         if(onComplete != null) {
            onComplete.invoke();
         }

         return unit;
      case 1:
         CoroutineSingletons suspendedOnCompletion = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResourceHelpers.throwIfFailure(result);
         VideoExporter completedExporter = (VideoExporter)this.target;
         // Unlike step 0, this clears the recorded output path and calls no onComplete callback.
         completedExporter.running = false;
         completedExporter.outputPath = "";
         completedExporter.encoder.release();
         return unit;
      default:
         CoroutineSingletons suspendedOnEncoder = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResourceHelpers.throwIfFailure(result);
         ((FrameListEncoder)this.target).release();
         return unit;
      }
   }

   public final Object invoke(FlowCollector collector, Throwable cause, Continuation completion) {
      Object result;
      switch(this.step) {
      case 0:
         // A new instance is built for each call, so this one is never mutated and can be reused.
         result = (new ErrorRecoveryLambda((VideoExporter)this.target, completion, 0)).invokeSuspend(Unit.INSTANCE);
         break;
      case 1:
         result = (new ErrorRecoveryLambda((VideoExporter)this.target, completion, 1)).invokeSuspend(Unit.INSTANCE);
         break;
      default:
         result = (new ErrorRecoveryLambda((FrameListEncoder)this.target, completion, 2)).invokeSuspend(Unit.INSTANCE);
         break;
      }

      return result;
   }
}
