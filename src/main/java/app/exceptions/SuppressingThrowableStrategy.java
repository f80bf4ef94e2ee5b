/*
 * Attaches one throwable to another as suppressed. It uses the platform Throwable.addSuppressed
 * when the SDK level allows it and the inherited fallback otherwise.
 */
package app.exceptions;

import android.os.Build;

import core.errors.SuppressedExceptions;

import kotlin.jvm.internal.Intrinsics;

public class SuppressingThrowableStrategy extends SuppressedExceptions {
    @Override
    public final void addSuppressed(Throwable th, Throwable th2) {
        Intrinsics.checkNotNullParameter(th, "cause");
        Intrinsics.checkNotNullParameter(th2, "exception");
        Integer num = AndroidVersion.sdkInt;
        // An unknown SDK level (null) is treated as KitKat or later.
        if (num == null || num.intValue() >= Build.VERSION_CODES.KITKAT) {
            th.addSuppressed(th2);
        } else {
            super.addSuppressed(th, th2);
        }
    }
}
