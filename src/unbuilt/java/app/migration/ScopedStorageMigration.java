/*
 * Runs the media-scan migration only while a stored flag is unset. If the flag is already true, it
 * returns Unit at once. Otherwise it sets the flag and runs ScanImagesTask on the IO dispatcher
 * through withContext.
 */
package app.migration;

import app.callbacks.GalleryHolder;

import basics.Unit;

import concurrency.Coroutines;
import concurrency.Dispatchers;

import lb.Continuation2;

import settings.DefaultPreferenceStore;

import suspension.CoroutineSingleton;

public class ScopedStorageMigration implements MigrationTask {
    @Override
    public Object execute(GalleryHolder galleryHolder, Continuation2 continuation) {
        Object obj;
        if (new DefaultPreferenceStore().getBoolean("IS_SCOPED_STORAGE_MIGRATION_SINGLE_FRAMES_PERFORMED_KEY", false)) {
            obj = Unit.INSTANCE;
        } else {
            // The flag is stored before scanning, so the migration runs only once.
            new DefaultPreferenceStore().putBoolean("IS_SCOPED_STORAGE_MIGRATION_SINGLE_FRAMES_PERFORMED_KEY", true);
            obj = Coroutines.withContext(continuation, Dispatchers.IO, new ScanImagesTask(this, galleryHolder, (Continuation2) null));
            // withContext returns the suspension marker when it suspends; that marker must reach
            // the caller as is so it suspends too, and any other result is replaced by Unit.
            if (obj != CoroutineSingleton.COROUTINE_SUSPENDED) {
                obj = Unit.INSTANCE;
            }
        }
        if (obj == CoroutineSingleton.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
