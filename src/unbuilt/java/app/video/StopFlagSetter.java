/*
 * Coroutine body that asks the exporter's encoder to stop by raising its atomic stopRequested
 * flag; it neither releases the codec nor changes the exporter's running state.
 */
package app.video;

import app.drawable.util.ResourceHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StopFlagSetter extends SuspendLambda implements Function2 {
   public final VideoExporter exporter;

   public StopFlagSetter(VideoExporter exporter, Continuation completion) {
      super(2, completion);
      this.exporter = exporter;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each run gets a new instance bound to the same exporter.
      return new StopFlagSetter(this.exporter, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((StopFlagSetter)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResourceHelpers.throwIfFailure(result);
      // Setting true is atomic and idempotent, so repeated or concurrent calls leave the flag
      // raised.
      this.exporter.encoder.stopRequested.set(true);
      return Unit.INSTANCE;
   }
}
