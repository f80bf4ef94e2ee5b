package app.media;

import android.net.Uri;

/**
 * Holds the state deleteUris needs to resume after a suspension.
 */
public final class UriUploadContinuation extends nb.c_2 {
    public int count;
    public int index;
    public Uri image;
    public MediaStoreRepositoryImpl imageStore;
    public Object last;
    public int label;
    public final MediaStoreRepositoryImpl owner;
    public ub.b_2 store;
    public Uri[] images;

    public UriUploadContinuation(MediaStoreRepositoryImpl mediaStoreRepositoryImpl, lb.e_2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = mediaStoreRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.last = o;
        // Setting the top bit marks this as a resumption, so deleteUris reuses this object.
        this.label |= Integer.MIN_VALUE;
        Object deleteUris = this.owner.deleteUris(null, null, this);
        // The suspension marker is passed up unchanged. Other results are wrapped first.
        if (deleteUris == mb.a_2.COROUTINE_SUSPENDED) {
            return deleteUris;
        }
        return new hb.m_2(deleteUris);
    }
}
