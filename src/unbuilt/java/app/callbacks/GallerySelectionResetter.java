/*
 * Coroutine body that removes every selected gallery image from the adapter and then switches the
 * toolbar to its unselected mode. It first copies the URI of each selected image into a new list,
 * and removal then runs over that copy once the selection has been fully read. create builds a
 * fresh instance bound to the same activity. invoke runs that instance straight through and
 * returns Unit, because the body has no suspension point.
 */
package app.callbacks;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;

import collections.CollectionSizeKt;
import app.drawable.util.ResourceHelpers;
import lb.Continuation2;
import core.Unit;
import coroutines.CoroutineScope;
import functions.Function2;
import gallery2.GalleryAdapter;
import gallery2.GalleryImage;
import intrinsics.CoroutineSingleton;
import lambda.LambdaBase;
import zenvetec.mirror.view.activity.GalleryActivity;

public final class GallerySelectionResetter extends LambdaBase implements Function2 {

    public final GalleryActivity activity;

    public GallerySelectionResetter(GalleryActivity galleryActivity, Continuation2 cb2) {
        super(2, cb2);
        this.activity = galleryActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 cb2) {
        return new GallerySelectionResetter(this.activity, cb2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GallerySelectionResetter resetter = (GallerySelectionResetter) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.instance;
        resetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingleton suspended = CoroutineSingleton.COROUTINE_SUSPENDED;
        // A failed resume value stops the body here, before any image is removed.
        ResourceHelpers.throwIfFailure(obj);

        GalleryActivity galleryActivity = this.activity;

        ArrayList listExpandedSelection = galleryActivity.adapter.getSelectedImages();
        Iterator imageIterator = listExpandedSelection.iterator();
        // The URI list is sized to the selection count, so removing five selected images fills a
        // list of exactly five entries.
        ArrayList imageUriArray = new ArrayList(CollectionSizeKt.collectionSize(listExpandedSelection));
        while (imageIterator.hasNext()) {
            GalleryImage galleryImage = (GalleryImage) imageIterator.next();
            imageUriArray.add(galleryImage.image.getUri());
        }

        GalleryAdapter galleryAdapter = galleryActivity.adapter;
        galleryAdapter.getClass();

        Iterator uriIterator = imageUriArray.iterator();
        while (uriIterator.hasNext()) {
            Uri uri = (Uri) uriIterator.next();
            // Each URI is removed one at a time; URIs not held by the adapter are passed on to
            // removeImage unchanged.
            galleryAdapter.removeImage(uri);
        }
        // The toolbar is updated only after every removal has finished.
        galleryActivity.updateToolbar(ShowDialogCommand.UNSELECTED);
        return Unit.instance;
    }
}
