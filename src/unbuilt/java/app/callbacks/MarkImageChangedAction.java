/*
 * Coroutine body that receives an Image and flags the matching gallery entry as corrupted. create
 * stores the received value in image, and invoke runs the new instance at once and returns Unit
 * whatever happens. invokeSuspend searches the activity's adapter items for the entry with the
 * same URI, sets its isImageCorrupted flag and redraws that row.
 */
package app.callbacks;

import android.net.Uri;

import com.zenrolio.mirror.domain.entity.Image;

import java.util.ArrayList;
import java.util.Iterator;

import gallery2.GalleryAdapter;
import gallery2.GalleryImage;
import runtime.Unit;
import kotlin.jvm.internal.Intrinsics;
import lambda.LambdaBase;
import lb.Continuation2;
import suspension.CoroutineSingleton;
import zenvetec.mirror.view.activity.GalleryActivity;
import functions.Function2;
import app.drawable.util.ResourceHelpers;

public final class MarkImageChangedAction extends LambdaBase implements Function2 {
    /**
     * Set only by create; invokeSuspend casts it to Image, so the value passed to invoke must be
     * one.
     */
    public Object image;
    public final GalleryActivity activity;

    public MarkImageChangedAction(GalleryActivity activity, Continuation2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        MarkImageChangedAction action = new MarkImageChangedAction(activity, completion);
        action.image = value;
        return action;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        MarkImageChangedAction action = (MarkImageChangedAction) create((Image) value, (Continuation2) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingleton suspended = CoroutineSingleton.COROUTINE_SUSPENDED;
        ResourceHelpers.throwIfFailure(result);
        Image item = (Image) image;
        GalleryAdapter adapter = activity.adapter;
        Uri uri = item.getUri();
        adapter.getClass();
        Intrinsics.checkNotNullParameter(uri, "imageUri");
        ArrayList items = adapter.items;
        Iterator iterator = items.iterator();
        Object candidate;
        // Find the first adapter entry showing this image
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!Intrinsics.areEqual(((GalleryImage) candidate).image.getUri(), uri));
        GalleryImage galleryImage = (GalleryImage) candidate;
        // If no entry shows this image, nothing is flagged or redrawn.
        if (galleryImage != null) {
            galleryImage.isImageCorrupted = true;
            // indexOf on the found object gives the row to redraw.
            adapter.notifyItemChanged(items.indexOf(galleryImage));
        }
        return Unit.INSTANCE;
    }
}
