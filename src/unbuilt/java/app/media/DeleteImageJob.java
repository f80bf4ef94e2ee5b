/*
 * Coroutine job that deletes the row named by uri through the repository's ContentResolver and
 * returns the number of rows removed, boxed as an Integer. create makes a fresh copy bound to the
 * given continuation, and invoke runs that copy's invokeSuspend at once.
 */
package app.media;

import android.net.Uri;

public final class DeleteImageJob extends nb.k_2 implements ub.c_2 {

    public final MediaStoreRepository repository;
    public final Uri uri;

    public DeleteImageJob(MediaStoreRepository mediaStoreRepository, Uri uri, lb.e_2 continuation) {
        super(2, continuation);
        this.repository = mediaStoreRepository;
        this.uri = uri;
    }

    @Override
    public final lb.e_2 create(Object obj, lb.e_2 continuation) {
        return new DeleteImageJob(repository, uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        return ((DeleteImageJob)create((me.h0_2)obj, (lb.e_2)obj1)).invokeSuspend(hb.s_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Integer integer;
        mb.a_2 coroutinesingleton = mb.a_2.COROUTINE_SUSPENDED;
        d2.a_2.H(obj);
        // With null selection and selection arguments, the uri alone picks the row.
        integer = new Integer(repository.resolver.delete(uri, null, null));
        return integer;
    }
}
