/*
 * Maps a thrown exception to a fixed crash code string, or to null when it matches no known
 * pattern. The variant chosen at construction selects which set of patterns is checked. Variant 0
 * looks for a service lifecycle failure in ActivityThread whose message mentions
 * MirrorTileService. Variant 1 looks for a camera receiver unregister failure or a null pointer in
 * activity stop handling. Any other variant looks for notification icon or RemoteViews failures.
 */
package app.views;

import kotlin.collections.CollectionsKt;

import com.zenrolio.foundation.android.ErrorCodeResolver;

import java.util.Collection;
import java.util.List;


import kotlin.text.StringsKt;

public final class CrashCodeClassifier implements ErrorCodeResolver {
    public final int variant;

    public CrashCodeClassifier(int variant) {
        this.variant = variant;
    }

    @Override
    public final String getErrorCode(Throwable throwable) {
        // A null exception message is treated as this empty text, so the contains checks match
        // nothing instead of failing.
        String message = "";
        String code = null;
        switch (this.variant) {
            case 0:
                if (throwable instanceof RuntimeException) {
                    StackTraceElement[] stackTrace = throwable.getStackTrace();
                    // Only the top stack frame is examined, and an empty trace yields null.
                    if (!(stackTrace.length == 0)) {
                        StackTraceElement topFrame = stackTrace[0];
                        String className = topFrame.getClassName();
                        String methodName = topFrame.getMethodName();
                        List<String> serviceMethods = CollectionsKt.listOf(new String[]{"handleBindService", "handleUnbindService", "handleCreateService", "handleStopService"});
                        // These are case-sensitive substring tests. For example, a top frame in
                        // ActivityThread.handleCreateService matches the third service name.
                        if (StringsKt.contains(className, "ActivityThread", false)) {
                            if (!(serviceMethods instanceof Collection) || !serviceMethods.isEmpty()) {
                                // The first service lifecycle method found in the top frame decides the result
                                for (String serviceMethod : serviceMethods) {
                                    if (StringsKt.contains(methodName, serviceMethod, false)) {
                                        String throwableMessage = throwable.getMessage();
                                        if (StringsKt.contains(throwableMessage != null ? throwableMessage : message, "MirrorTileService", false)) {
                                            code = "MR-1664";
                                        }
                                        // A matching method name whose message lacks
                                        // MirrorTileService still ends the search, so the code
                                        // stays null.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case 1:
                String throwableMessage = throwable.getMessage();
                if (throwableMessage != null) {
                    message = throwableMessage;
                }
                // All three tests must pass: the exception type, the unregistered-receiver text
                // and the camera package name, all in the same message.
                if ((throwable instanceof IllegalStateException) && StringsKt.contains(message, "Receiver not registered", false) && StringsKt.contains(message, "android.hardware.camera", false)) {
                    code = "FP-350";
                } else if (throwable instanceof NullPointerException) {
                    StackTraceElement[] stackTrace = throwable.getStackTrace();
                    // A trace with one frame or none returns null.
                    if (stackTrace.length > 1) {
                        StackTraceElement topFrame = stackTrace[0];
                        String className = topFrame.getClassName();
                        String methodName = topFrame.getMethodName();
                        if (StringsKt.contains(className, "ActivityThread", false)) {
                            // Two conditions are needed: the stop-activity method in the top frame
                            // and the ActivityClientRecord.activity text in the message.
                            if (StringsKt.contains(methodName, "handleStopActivity", false) && StringsKt.contains(message, "ActivityClientRecord.activity", false)) {
                                code = "MG-276";
                            }
                        }
                    }
                }
                break;
            default:
                if (throwable instanceof RuntimeException) {
                    String notificationMessage = throwable.getMessage();
                    if (notificationMessage != null) {
                        message = notificationMessage;
                    }
                    if (StringsKt.contains(message, "Bad notification", false)) {
                        // The icon failure is checked before the RemoteViews one, so a message
                        // naming both gets the icon code. A Bad notification message with neither
                        // gives null.
                        if (StringsKt.contains(message, "Couldn't create icon", false)) {
                            code = "FP-692";
                        } else if (StringsKt.contains(message, "Couldn't expand RemoteViews", false)) {
                            code = "MG-1117";
                        }
                    }
                }
                break;
        }
        return code;
    }
}
