/*
 * Maps a throwable to a short error code by checking, in a fixed order, the type of its unwrapped
 * cause, text in its message, and the class and method of its top stack frame. The first match
 * wins, and null means the case is not known. ZenrolioExceptionHandler installs this resolver by
 * default, and a non-null code there decides whether a main-thread exception is logged and the
 * loop resumed.
 */
package com.zenrolio.foundation.android;

import android.os.Build;
import android.os.TransactionTooLargeException;
import android.view.WindowManager;

import logs.ThrowableUtils;

public final class ExceptionCodeResolver implements ErrorCodeResolver {
    @Override
    public final String getErrorCode(Throwable throwable) {
        // Matching uses the unwrapped cause, so a wrapper's own type and message mostly do not
        // matter.
        Throwable cause = ThrowableUtils.unwrap(throwable);
        StackTraceElement[] stackTrace;
        String message;
        // Security exceptions are told apart only by the permission or denial text in the message;
        // one with a null message falls through to the later checks.
        if (cause instanceof SecurityException) {
            message = cause.getMessage();
            if (message != null) {
                if (message.contains("android.permission.WAKE_LOCK")) {
                    return "RD-394";
                }

                if (message.contains("android.permission.WRITE_SECURE_SETTINGS")) {
                    return "CP-2029";
                }

                if (message.contains("Permission Denial: starting Intent")) {
                    return "RD-1910";
                }
            }
        }

        if (cause instanceof IllegalStateException && cause.getMessage() != null && cause.getMessage().contains("IAB helper is not set up")) {
            return "RD-452";
        } else {
            if (cause instanceof NullPointerException) {
                stackTrace = cause.getStackTrace();
                if (stackTrace[0].getClassName().contains("PhysicalDisplayAndroid") && stackTrace[0].getMethodName().contains("updateFromDisplay")) {
                    return "ACP-782";
                }
            }

            if (cause instanceof NullPointerException && cause.getMessage() != null && cause.getMessage().contains("com.syrodex.sdk.AdState$AdStateRO.isAdInterstitial()")) {
                return "RD-544";
            } else {
                // A bad window token and a too-large transaction both map to the same code.
                if (cause instanceof WindowManager.BadTokenException && cause.getMessage() != null && cause.getMessage().contains("Unable to add window -- token android.os.BinderProxy")) {
                    return "RD-532";
                }

                if (cause instanceof TransactionTooLargeException && cause.getMessage() != null && cause.getMessage().contains("data parcel size")) {
                    return "RD-532";
                }

                // Unlike the other checks, this one tests the outer throwable rather than the
                // unwrapped cause.
                if (throwable instanceof IllegalArgumentException && throwable.getMessage() != null && throwable.getMessage().contains("pointerIndex out of range")) {
                    return "CU-418";
                }

                if (cause instanceof NullPointerException) {
                    stackTrace = cause.getStackTrace();
                    if (stackTrace[0].getClassName().contains("AnimatorSet") && stackTrace[0].getMethodName().contains("start")) {
                        return "CU-1459";
                    }
                }

                if (cause instanceof ClassNotFoundException && cause.getMessage() != null && cause.getMessage().contains("Didn't find class") && cause.getMessage().contains("GeoIpCheckRequestService")) {
                    // Applies only on API levels 31, 32 and 33, and matches the exception by the
                    // text of its class name rather than by type, so either exception name
                    // qualifies.
                    return "RD-973";
                } else if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU || Build.VERSION.SDK_INT == Build.VERSION_CODES.S_V2 || Build.VERSION.SDK_INT == Build.VERSION_CODES.S) && (cause.getClass().getName().contains("CannotDeliverBroadcastException") || cause.getClass().getName().contains("RemoteServiceException")) && cause.getMessage() != null && cause.getMessage().contains("can't deliver broadcast")) {
                    return "PC-5417";
                } else if (cause instanceof IllegalArgumentException) {
                    stackTrace = cause.getStackTrace();
                    // The length check keeps an empty stack trace from failing here; the message
                    // must equal the expected text exactly, not just contain it.
                    if (stackTrace.length > 0) {
                        String className = stackTrace[0].getClassName();
                        String methodName = stackTrace[0].getMethodName();
                        if ("android.view.ViewGroup".equals(className) && "offsetRectBetweenParentAndChild".equals(methodName)) {
                            String causeMessage = cause.getMessage();
                            message = "parameter must be a descendant of this view";
                            if (message.equals(causeMessage)) {
                                return "CU-1819";
                            }
                        }
                    }

                    return null;
                } else {
                    return null;
                }
            }
        }
    }
}
