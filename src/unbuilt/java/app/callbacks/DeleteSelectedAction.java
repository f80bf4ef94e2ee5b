/*
 * Gathers the images behind the gallery adapter's current selection and, when there are any, shows
 * the delete dialog wired to the activity's delete-request launcher and a result callback, then
 * logs the click. It is a coroutine lambda: invoke builds a fresh instance bound to the same
 * activity and runs invokeSuspend once, which always returns Unit.
 */
package app.callbacks;

import java.util.ArrayList;

import app.drawable.util.ResourceHelpers;
import app.abtest.LocaleFormatCache;
import app.logging2.Logs;
import collections.CollectionSizeKt;
import comparison.ProgressCallback;
import gallery2.GalleryImage;
import runtime.Unit;
import lambda.LambdaBase;
import lb.Continuation2;
import suspension.CoroutineSingleton;
import coroutines.CoroutineScope;
import zenvetec.mirror.view.activity.GalleryActivity;
import functions.Function2;

/**
 * Opens the delete dialog for the gallery's selected images.
 */
public final class DeleteSelectedAction extends LambdaBase implements Function2 {
    public final GalleryActivity activity;

    public DeleteSelectedAction(GalleryActivity activity, Continuation2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // The value argument is ignored; the new instance keeps only the activity and the given
        // completion.
        return new DeleteSelectedAction(activity, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        DeleteSelectedAction action = (DeleteSelectedAction) create((CoroutineScope) value, (Continuation2) completion);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is discarded, so callers always receive Unit.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingleton suspended = CoroutineSingleton.COROUTINE_SUSPENDED;
        ResourceHelpers.throwIfFailure(result);
        GalleryActivity galleryActivity = activity;
        ArrayList selected = galleryActivity.adapter.getSelectedImages();
        // Sized to the selection, since each selected entry maps to one image.
        ArrayList images = new ArrayList<>(CollectionSizeKt.collectionSizeOrDefault(selected));
        for (GalleryImage image : (ArrayList<GalleryImage>) selected) {
            // Each selected GalleryImage contributes its wrapped image, so the dialog and the log
            // event get image objects rather than adapter entries.
            images.add(image.image);
        }
        // With no selection, no dialog opens and no event is logged.
        if (!images.isEmpty()) {
            GalleryResultCallback2 callback = new GalleryResultCallback2(galleryActivity, 1);
            LocaleFormatCache.showDeleteDialog(galleryActivity, images, galleryActivity.deleteRequestLauncher, callback);
            // The event is logged after the dialog is shown.
            Logs.logEvent("GalleryDialogDeleteClick", new ProgressCallback(images, 15));
        }
        return Unit.INSTANCE;
    }
}
