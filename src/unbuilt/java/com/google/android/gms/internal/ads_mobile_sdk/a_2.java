/*
 * Static helpers that each wrap one small repeated expression. They build strings with
 * StringBuilder, create JSON objects with one or two integer fields, and add fixed counts to a
 * size computed by another class. They also map token codes to names, read CAVLC values under a
 * built label, and throw ClassCastException on given inputs. The class has no fields, so the
 * methods share no state and may be called in any order. The JSON builders catch any Throwable and
 * pass it to rethrowUnchecked, so callers need not declare checked exceptions.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.app.Application;
import android.os.Parcelable;

import com.googlecode.mp4parser.h264.read.CAVLCReader;

import java.io.IOException;
import java.util.List;

import lambda.Checks;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public abstract class a_2 {
    public static String j(final String left, final long right) {
        // Appends right in decimal; e.g. "id=" and 42 give "id=42".
        return new StringBuilder(left).append(right).toString();
    }

    public static String h(int i, int i2, String str, int i3) {
        // Takes characters from index i3 up to, not including, i + i2; e.g. "abcdef" with i=1,
        // i2=3, i3=2 gives "cd". It throws if the end passes the length or lies before i3.
        return str.subSequence(i3, i + i2).toString();
    }

    public static void s(int i, String str) {
        // Throws only when the flag is zero. The message is built from str, and the trace is
        // passed to sanitizeStackTrace before the throw.
        if (i == 0) {
            NullPointerException nullPointerException = new NullPointerException(Checks.nullParameterMessage(str));
            Checks.sanitizeStackTrace(Checks.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    public static String l(String str, String str2, Exception exc, String str3) {
        // Throws with message str2 when str is null; str itself plays no part in the returned
        // text, which joins exc's message and str3.
        Intrinsics.checkNotNull(str, str2);
        return Checks.concat(exc.getMessage(), str3);
    }

    public static JSONObject q(String str, int i) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(str, i);
            return jSONObject;
        } catch (Throwable th) {
            // rethrowUnchecked always throws, so this throw never completes; it only gives the
            // compiler a terminating statement.
            throw rethrowUnchecked(th);
        }
    }

    public static float a(float d, float e, float f, float g) {
        // Linear mapping (d - e) * f + g; e.g. d=5, e=1, f=2, g=3 gives 11.
        return ((d - e) * f) + g;
    }

    public static int b(int i, int i2, int i3) {
        return zzcjo.zzB(i) + i2 + i3;
    }

    public static int B(String str, int i, int i2) {
        // e.g. "abc", 2, 4 gives 9; the int sum can overflow.
        return str.length() + i + i2;
    }

    public static String i(String str, int i) {
        return new StringBuilder(str).append(i).toString();
    }

    public static String C(int i) {
        // Codes 1 to 10 map to JSON token names; any other code, 0 included, yields the
        // four-letter text "null", not a Java null.
        switch (i) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    public static int c(int i, int i2, int i3, int i4) {
        return com.google.android.gms.internal.play_billing.zzbi.zzx(i) + i2 + i3 + i4;
    }

    public static JSONObject r(String str, int i, String str2, int i2) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(str, i);
            jSONObject.put(str2, i2);
            return jSONObject;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    public static String m(String str, String str2, String right) {
        return new StringBuilder(str).append(str2).append(right).toString();
    }

    public static int d(String str, int i, int i2) {
        // e.g. a hash h with i=1, i2=31 gives (h + 1) * 31; int arithmetic wraps on overflow.
        return (str.hashCode() + i) * i2;
    }

    public static int A(int i, int i2, int i3) {
        return com.google.android.gms.internal.play_billing.zzbi.zzx(i) + i2 + i3;
    }

    public static String k(String str, String right) {
        return new StringBuilder(str).append(right).toString();
    }

    public static int e(String str, int i, String str2, CAVLCReader cAVLCReader) throws IOException {
        // The label passed to readUE is str + i + str2, e.g. "x", 2, "y" gives "x2y"; z builds its
        // readBool label the same way.
        return cAVLCReader.readUE(new StringBuilder(str).append(i).append(str2).toString());
    }

    public static boolean z(String str, int i, String str2, CAVLCReader cAVLCReader) throws IOException {
        return cAVLCReader.readBool(new StringBuilder(str).append(i).append(str2).toString());
    }

    public static void t(Application application) {
        // Always throws, whatever application is, null included.
        throw new ClassCastException();
    }

    public static void u(Parcelable parcelable) {
        // Throws only for a non-null argument; null returns normally, as in v, w and x.
        if (parcelable != null) {
            throw new ClassCastException();
        }
    }

    public static void v(zzcku value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void w(com.google.android.gms.internal.measurement.zzjf value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void x(com.google.android.gms.internal.play_billing.zzcf value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void y(StringBuilder sb, String str, String str2, String str3, String str4) {
        // Appends the four strings in order to the caller's builder.
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    public static int f(String str, String str2, int i) {
        Intrinsics.checkNotNull(str, str2);
        // e.g. "hello" with i=2 gives 3; a null str throws with message str2 first.
        return str.length() - i;
    }

    public static Object g(List list, int i) {
        // Counts from the end: i=1 gives the last element, while i=0 or i above the size throws
        // IndexOutOfBoundsException.
        return list.get(list.size() - i);
    }

    public static StringBuilder o(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder p(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    public static String n(StringBuilder sb, boolean z, String str) {
        // Writes true or false as text, then str, and returns everything sb holds, including
        // earlier content.
        sb.append(z);
        sb.append(str);
        return sb.toString();
    }
}
