/*
 * Receives activity results for three kinds of owner, selected by mode and cast from target. Mode
 * 0 clears MainActivity's saved-image flag when the result is OK and reports that the last item
 * was deleted. Mode 1 makes ImageViewerActivity finish with a result on OK. Any other mode
 * refreshes a PreviewFragment on OK.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import fragments.PreviewFragment;
import kotlin.jvm.internal.Intrinsics;
import zenvetec.mirror.view.activity.MainActivity;
import zenvetec.mirror.view.gallery.ImageViewerActivity;

public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int mode;
    public final Object target;

    public ResultCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (mode) {
            case 0:
                {
                    // The cast to MainActivity fails if target is of another type, so the mode
                    // must match the object passed in.
                    CameraBaseActivity activity = (MainActivity) target;
                    int flags = MainActivity.NO_FLAGS2;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intent data = result.getData();
                    // Null data gives null here, and areEqual(null, TRUE) is false. A result
                    // without data, or without the extra (which defaults to false), therefore
                    // leaves the flag untouched.
                    Boolean lastItemDeleted = data != null ? Boolean.valueOf(data.getBooleanExtra("LAST_ITEM_DELETED", false)) : null;
                    if (result.getResultCode() == Activity.RESULT_OK && Intrinsics.areEqual(lastItemDeleted, Boolean.TRUE)) {
                        activity.setImageSaved(false);
                    }
                    return;
                }
            case 1:
                {
                    ImageViewerActivity activity = (ImageViewerActivity) target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        activity.finishWithResult();
                    }
                    return;
                }
            default:
                {
                    PreviewFragment fragment = (PreviewFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        fragment.refresh();
                    }
                    return;
                }
        }
    }
}
