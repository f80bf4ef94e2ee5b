/*
 * Handles three activity results for GalleryActivity, selected by mode. Mode 0 resets the toolbar
 * to its unselected state. Mode 1 applies the changes a preview screen reports in its result
 * intent. Any other mode launches a coroutine that resets the gallery selection. Modes 0 and 2 act
 * only on a result code of -1, while mode 1 looks only at the data.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import gallery2.GalleryAdapter;
import kotlin.jvm.internal.Intrinsics;
import coroutines.Coroutines;
import zenvetec.mirror.view.activity.GalleryActivity;

public final class GalleryResultCallback implements ActivityResultCallback {
    public final int mode;
    public final GalleryActivity activity;

    public GalleryResultCallback(GalleryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object value) {
        int mode = this.mode;
        GalleryActivity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    ActivityResult result = (ActivityResult) value;
                    int requestNone = GalleryActivity.REQUEST_NONE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // -1 is Activity.RESULT_OK; a cancelled result leaves the toolbar as it is.
                    if (result.getResultCode() == -1) {
                        activity.updateToolbar(ShowDialogCommand.UNSELECTED);
                    }
                    return;
                }
            case 1:
                {
                    ActivityResult result = (ActivityResult) value;
                    int requestNone = GalleryActivity.REQUEST_NONE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intent data = result.getData();
                    // The result code is not checked here: any result carrying data is applied,
                    // and null data changes nothing.
                    if (data != null) {
                        Uri deletedUri = (Uri) data.getParcelableExtra("ITEMS_DELETED_IN_PREVIEW");
                        GalleryAdapter adapter = activity.adapter;
                        // At most one deleted image is reported; after it is removed, the empty
                        // view is updated because the list may now be empty.
                        if (deletedUri != null) {
                            adapter.removeImage(deletedUri);
                            activity.updateEmptyView();
                        }
                        Iterable rotated = data.getParcelableArrayListExtra("ITEMS_ROTATED_IN_PREVIEW");
                        if (rotated != null) {
                            adapter.getClass();
                            for (Uri uri : (Iterable<Uri>) rotated) {
                                // Rotated images stay in place; each one's row is only redrawn,
                                // found by its URI.
                                adapter.notifyItemChanged(adapter.indexOfImage(uri));
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    ActivityResult result = (ActivityResult) value;
                    int requestNone = GalleryActivity.REQUEST_NONE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (result.getResultCode() == -1) {
                        // The reset runs as a coroutine in the scope obtained for the activity,
                        // not inside this callback.
                        Coroutines.launch(Coroutines.scopeOf(activity), null, 0, new GallerySelectionResetter(activity, null), 3);
                    }
                    return;
                }
        }
    }
}
