package app.exceptions;

import core.errors.SuppressedExceptions;

import lambda.Checks;

public class SuppressingThrowableStrategy extends SuppressedExceptions {
    @Override
    public final void addSuppressed(Throwable th, Throwable th2) {
        Checks.checkNotNullParameter(th, "cause");
        Checks.checkNotNullParameter(th2, "exception");
        Integer num = AndroidVersion.sdkInt;
        // Throwable.addSuppressed exists from API 19; an unknown version also takes that path.
        if (num == null || num.intValue() >= 19) {
            th.addSuppressed(th2);
        } else {
            super.addSuppressed(th, th2);
        }
    }
}
