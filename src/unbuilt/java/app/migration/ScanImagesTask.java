/*
 * Coroutine body that walks the whole tree under the app-named folder on external storage. It
 * keeps the entries accepted by FileSelectors.FILE_PREDICATE, maps them to path strings and
 * submits each path to the Android media scanner. Every scan gets its own ScanCompletionHandler,
 * which holds the migration and the gallery holder and is wrapped in a MediaScanCallback.
 * ScopedStorageMigration runs it on the IO dispatcher.
 */
package app.migration;

import android.media.MediaScannerConnection;
import android.os.Environment;

import app.callbacks.GalleryHolder;
import app.drawable.util.ResourceHelpers;
import app.media.ImageConstants;
import app.media.MediaScanCallback;
import app.sequences.Sequences;

import basics.Unit;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

import concurrency.CoroutineScope;

import lb.Continuation2;

import fileio.FileWalker;

import functions.Function2;

import lambda.LambdaBase;

import suspension.CoroutineSingleton;

import java.io.File;
import java.util.Iterator;

public final class ScanImagesTask extends LambdaBase implements Function2 {
    public final ScopedStorageMigration migration;
    public final GalleryHolder holder;

    public ScanImagesTask(ScopedStorageMigration scopedStorageMigration, GalleryHolder galleryHolder, Continuation2 continuation) {
        super(2, continuation);
        this.migration = scopedStorageMigration;
        this.holder = galleryHolder;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ScanImagesTask(this.migration, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScanImagesTask task = (ScanImagesTask) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded; invoke always returns Unit.
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingleton coroutineSingleton = CoroutineSingleton.COROUTINE_SUSPENDED;
        ResourceHelpers.throwIfFailure(obj);
        ScopedStorageMigration scopedStorageMigration = this.migration;
        String path = Environment.getExternalStorageDirectory().getPath();
        // Collect the matching files below the app folder and hand each one to the media scanner.
        Iterator iterator = ((Iterable) Sequences.toList(Sequences.map(Sequences.filter(
                FileWalker.walk(new File(path, ImageConstants.appName)).asSequence(),
                FileSelectors.FILE_PREDICATE), FileSelectors.PATH_MAPPER))).iterator();
        // toList materialises the whole walk before the first scan request is made.
        while (iterator.hasNext()) {
            String[] paths = {(String) iterator.next()};
            // Every path is declared as image/jpeg whatever its extension.
            String[] mimeTypes = {"image/jpeg"};
            ScanCompletionHandler handler = new ScanCompletionHandler(scopedStorageMigration, this.holder);
            // scanFile returns without waiting for the scan, so this method can return Unit before
            // any callback runs.
            MediaScannerConnection.scanFile(ApplicationDelegateBase.getAppContext(), paths, mimeTypes, new MediaScanCallback(handler));
        }
        return Unit.INSTANCE;
    }
}
