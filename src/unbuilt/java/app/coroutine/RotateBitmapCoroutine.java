/*
 * Coroutine body that rotates a bitmap by a fixed angle and returns the result, falling back to
 * the input bitmap. create copies the angle and bitmap into a fresh instance bound to the given
 * continuation and stores the scope. invoke calls create and then runs invokeSuspend with Unit.
 * invokeSuspend returns a bitmap directly rather than the suspended marker.
 */
package app.coroutine;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import app.drawable.util.ResourceHelpers;

import lb.Continuation2;

import core.Failure;
import core.Result;
import core.Unit;

import functions.Function2;

import intrinsics.CoroutineSingleton;

import lambda.LambdaBase;

import scope.CoroutineScope;

public final class RotateBitmapCoroutine extends LambdaBase implements Function2 {
    public RotateBitmapCoroutine(float angle, Bitmap bitmap, Continuation2 continuation) {
        super(2, continuation);
        this.angle = angle;
        this.bitmap = bitmap;
    }

    public final float angle;
    public final Bitmap bitmap;
    public Object scope;

    @Override public final Continuation2 create(Object value, Continuation2 elemContinuation) {
        RotateBitmapCoroutine result = new RotateBitmapCoroutine(angle, bitmap, elemContinuation);
        result.scope = value;
        return result;
    }


    @Override public final Object invoke(Object p1, Object p2) {
        return ((RotateBitmapCoroutine) create((CoroutineScope) p1,
                (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend(Object objResult) {
        CoroutineSingleton coroutineSingleton = CoroutineSingleton.COROUTINE_SUSPENDED;
        ResourceHelpers.throwIfFailure(objResult);
        CoroutineScope mCoroutine = (CoroutineScope) scope;
        float rotateAngle = angle;
        Bitmap mapRotation = bitmap;
        // An angle of exactly 0 returns the input bitmap itself, with no copy made.
        if (rotateAngle != 0) {
            Object rotated;
            try {
                int marker = Result.marker;
                Matrix matrix = new Matrix();
                matrix.setRotate(rotateAngle);
                // The result is sized to the bounding box of the turned source, so a 200x100
                // bitmap rotated 90 degrees comes back 100x200. The true argument enables
                // filtering.
                rotated = Bitmap.createBitmap(mapRotation, 0, 0, mapRotation.getWidth(), mapRotation.getHeight(), matrix, true);
            } catch (Throwable error) {
                int marker = Result.marker;
                rotated = ResourceHelpers.wrapFailure(error);
            }
            // Any throwable, such as running out of memory, arrives here as a Failure and is
            // mapped to null, which leaves the original bitmap as the return value.
            if (rotated instanceof Failure) {
                rotated = null;
            }
            Bitmap rotatedBitmap = (Bitmap) rotated;
            if (rotatedBitmap != null) {
                mapRotation = rotatedBitmap;
            }
        }
        return mapRotation;
    }
}
