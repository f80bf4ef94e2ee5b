/*
 * Contract for a suspending migration step that receives a GalleryHolder and a continuation.
 */
package app.migration;

import app.callbacks.GalleryHolder;

import lb.Continuation2;

public interface MigrationTask {
    Object execute(GalleryHolder galleryHolder, Continuation2 continuation2);
}
