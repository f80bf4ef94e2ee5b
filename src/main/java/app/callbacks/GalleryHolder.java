/*
 * Keeps a reference to a gallery activity, stored in a final field fixed at construction.
 */
package app.callbacks;

import zenvetec.mirror.view.activity.GalleryActivity;

public final class GalleryHolder {

    public final GalleryActivity activity;

    public GalleryHolder(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
    }
}
