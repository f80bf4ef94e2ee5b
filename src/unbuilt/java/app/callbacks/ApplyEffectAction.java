/*
 * Coroutine body that applies MainActivity's current capture effect to a source bitmap and returns
 * the processed bitmap, or the source itself when no effect applies. invoke builds a fresh
 * instance through create, which keeps only the activity and source, and runs invokeSuspend on it
 * with Unit. The body has no suspension point, so it completes in that one call. The
 * EffectRenderer is cached in the activity's resources field and shared with later calls.
 */
package app.callbacks;

import android.graphics.Bitmap;

import androidx.renderscript.RSRuntimeException;

import app.logging2.Logs;
import effects.EffectOperation;
import effects.EffectRenderer;
import runtime.Unit;
import kotlin.jvm.internal.Intrinsics;
import lambda.LambdaBase;
import lb.Continuation2;
import suspension.CoroutineSingleton;
import coroutines.CoroutineScope;
import zenvetec.mirror.view.activity.MainActivity;
import support.EffectType;
import functions.Function2;
import app.drawable.util.ResourceHelpers;

public final class ApplyEffectAction extends LambdaBase implements Function2 {
    public final MainActivity activity;
    public final Bitmap source;

    public ApplyEffectAction(MainActivity activity, Bitmap source, Continuation2 completion) {
        super(2, completion);
        this.activity = activity;
        this.source = source;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new ApplyEffectAction(activity, source, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ApplyEffectAction) create((CoroutineScope) value, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingleton suspended = CoroutineSingleton.COROUTINE_SUSPENDED;
        ResourceHelpers.throwIfFailure(value);
        MainActivity mainActivity = activity;
        EffectType effect = mainActivity.captureMode;
        EffectType normal = EffectType.NORMAL;
        Bitmap result = source;
        // NORMAL skips the renderer entirely and returns the source unchanged.
        if (effect != normal) {
            // The renderer is created lazily from a mutable copy of the first frame
            if (mainActivity.resources == null) {
                // The renderer gets a mutable copy, not the source bitmap itself. If RenderScript
                // setup fails, the error is logged, resources stays null and the next non-normal
                // call tries again.
                Bitmap bitmap = result.copy(result.getConfig(), true);
                try {
                    Intrinsics.checkNotNull(bitmap);
                    mainActivity.resources = new EffectRenderer(mainActivity, bitmap);
                } catch (RSRuntimeException e) {
                    Logs.logError("Init RenderScriptError", e);
                }
            }
            EffectRenderer renderer = mainActivity.resources;
            if (renderer != null) {
                Intrinsics.checkNotNullParameter(effect, "effect");
                Bitmap bitmap;
                // Effect ordinals 1 to 7 each map to one EffectOperation code, for example ordinal
                // 3 to code 0; any other ordinal returns the renderer's original bitmap.
                switch (effect.ordinal()) {
                    case 1:
                        bitmap = renderer.apply(new EffectOperation(renderer, 6));
                        break;
                    case 2:
                        bitmap = renderer.apply(new EffectOperation(renderer, 4));
                        break;
                    case 3:
                        bitmap = renderer.apply(new EffectOperation(renderer, 0));
                        break;
                    case 4:
                        bitmap = renderer.apply(new EffectOperation(renderer, 1));
                        break;
                    case 5:
                        bitmap = renderer.apply(new EffectOperation(renderer, 2));
                        break;
                    case 6:
                        bitmap = renderer.apply(new EffectOperation(renderer, 5));
                        break;
                    case 7:
                        bitmap = renderer.apply(new EffectOperation(renderer, 3));
                        break;
                    default:
                        bitmap = renderer.original;
                        break;
                }
                // A null result from the renderer falls back to the source bitmap.
                if (bitmap != null) {
                    result = bitmap;
                }
            }
        }
        return result;
    }
}
