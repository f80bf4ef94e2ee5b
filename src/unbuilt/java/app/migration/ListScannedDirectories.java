/*
 * Coroutine body that lists the immediate subdirectories of the app-named folder on external
 * storage and returns them as an ArrayList of File. invoke builds a fresh instance through create,
 * runs it with Unit as the resume value and returns the list directly.
 */
package app.migration;

import android.os.Environment;

import app.drawable.util.ResourceHelpers;
import app.media.ImageConstants;

import basics.Unit;

import concurrency.CoroutineScope;

import lb.Continuation2;

import functions.Function2;

import lambda.LambdaBase;

import suspension.CoroutineSingleton;

import java.io.File;
import java.util.ArrayList;

public final class ListScannedDirectories extends LambdaBase implements Function2 {
    public final MigrationTask migration;

    public ListScannedDirectories(MigrationTask migrationTask, Continuation2 continuation) {
        super(2, continuation);
        this.migration = migrationTask;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ListScannedDirectories(this.migration, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListScannedDirectories) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingleton coroutineSingleton = CoroutineSingleton.COROUTINE_SUSPENDED;
        ResourceHelpers.throwIfFailure(obj);
        ((ScopedStorageMigration) this.migration).getClass();
        File[] listFiles = new File(Environment.getExternalStorageDirectory().getPath(), ImageConstants.appName).listFiles();
        // File.listFiles returns null when the folder is missing or cannot be read, so those cases
        // give an empty list instead of failing.
        if (listFiles == null) {
            listFiles = new File[0];
        }
        ArrayList arrayList = new ArrayList();
        int i = 0;
        int length = listFiles.length;
        while (i < length) {
            File file = listFiles[i];
            // Only direct children are checked, with no recursion; the order follows listFiles,
            // which does not guarantee one.
            if (file.isDirectory()) {
                arrayList.add(file);
            }
            i++;
        }
        return arrayList;
    }
}
