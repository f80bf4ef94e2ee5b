/*
 * String utilities that turn bad formats and failing toString calls into text instead of
 * exceptions. safeFormat returns a diagnostic built from describeThrowable and safeToString rather
 * than rethrowing.
 */
package app.strings;

import app.util.CommonHelpers;

import java.util.Locale;

public final class StringHelper {
    public static final int ZERO = 0;
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * Appends each argument's toString to str; for example, concat("a", 1, "b") gives "a1b". More
     * than ten arguments throw before any work, and a null argument throws NullPointerException.
     */
    public static String concat(String str, Object... args) {
        if (args.length > 10) {
            throw new UnsupportedOperationException("Cannot use StringHelper.concat with this many parameters.");
        }
        for (int i = 0; i < args.length; i++) {
            str = str.concat(args[i].toString());
        }
        return str;
    }

    public static String safeFormat(String format, Object... args) {
        try {
            // Locale.US keeps number formatting the same whatever the device locale.
            return String.format(Locale.US, format, args);
        } catch (RuntimeException e) {
            String s = "Error formatting string: " + describeThrowable(e) + ", format=" + safeToString(format);
            // A null args array has no entries to list, so it is reported as NULL.
            if (args == null) {
                return CommonHelpers.concat(s, ", args is NULL");
            }
            for (int i = 0; i < args.length; i++) {
                s = s + ", arg[" + i + "]=" + safeToString(args[i]);
            }
            return s;
        }
    }

    public static String describeThrowable(Throwable th) {
        if (th.getMessage() == null) {
            return CommonHelpers.concat(th.toString(), ": (no message supplied)");
        }
        return th.toString();
    }

    public static String safeToString(Object obj) {
        if (obj == null) {
            return "(null)";
        }
        try {
            return "'" + obj.toString() + "'";
        } catch (RuntimeException e) {
            return "(" + describeThrowable(e) + ")";
        }
    }
}
