/*
 * Requests a set of permissions: the names go out in a REQUEST_PERMISSIONS intent, a check before
 * launch can answer at once when all are granted, and the returned grant codes are paired back
 * with their names.
 */
package activityresult;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import collections.ArrayListKt;
import collections.CollectionsKt;
import collections.EmptyMap;
import collections.LoaderRegistry;
import collections.Maps;

import compat.ServiceLocatorKeys;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class RequestMultiplePermissionsContract extends ActivityResultContract {
    public static final PermissionsCompanion Companion = new PermissionsCompanion(null);

    @Override
    public Intent createIntent(ComponentActivity context, Object obj) {
        String[] input = (String[]) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        Companion.getClass();
        return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
    }

    @Override
    public SynchronousResult getSynchronousResult(ComponentActivity context, Object obj) {
        String[] input = (String[]) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // An empty request is answered at once with an empty map.
        if (input.length == 0) {
            return new SynchronousResult(EmptyMap.INSTANCE);
        }
        for (String str : input) {
            // A single nonzero check result returns null, so an answer before launch exists only
            // when every check returns 0.
            if (ServiceLocatorKeys.checkPermission(context, str) != 0) {
                return null;
            }
        }
        int capacity = LoaderRegistry.mapCapacity(input.length);
        // A floor of 16 applies to whatever mapCapacity returns; if it gives 4, the map still gets
        // 16.
        if (capacity < 16) {
            capacity = 16;
        }
        // The map keeps request order, and a name given twice ends up as one entry.
        LinkedHashMap output = new LinkedHashMap(capacity);
        for (String str : input) {
            output.put(str, Boolean.TRUE);
        }
        return new SynchronousResult(output);
    }

    @Override
    public Object parseResult(int i, Intent intent) {
        // -1 is Activity.RESULT_OK; any other code, or a missing intent, yields an empty map.
        if (i != -1 || intent == null) {
            return EmptyMap.INSTANCE;
        }
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (intArrayExtra == null || stringArrayExtra == null) {
            return EmptyMap.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(intArrayExtra.length);
        for (int i2 : intArrayExtra) {
            // A grant code of 0 becomes true and any other code becomes false.
            arrayList.add(Boolean.valueOf(i2 == 0));
        }
        // Names and grant flags are paired by position into the result map.
        return Maps.toMap(CollectionsKt.zip(ArrayListKt.toList(stringArrayExtra), arrayList));
    }
}
