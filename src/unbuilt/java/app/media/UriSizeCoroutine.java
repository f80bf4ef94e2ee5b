/*
 * Coroutine body that, when run, calls SystemApis.deleteUri with the owner's resolver2 and the
 * stored Uri and returns that int boxed. create makes a fresh instance bound to the same owner and
 * Uri with a new continuation. invoke creates one and runs it immediately with hb.s_2.a as input.
 */
package app.media;

import android.net.Uri;

import app.drawable.util.ResourceHelpers;
import app.haptics.SystemApis;
import me.h0_2;

public final class UriSizeCoroutine extends nb.k_2 implements ub.c_2 {
    public final MediaStoreRepositoryImpl owner;
    public final Uri uri;

    public UriSizeCoroutine(MediaStoreRepositoryImpl mediaStoreRepositoryImpl, Uri uri, lb.e_2 continuationImpl2) {
        // The arity 2 matches invoke's two arguments, a scope and a continuation.
        super(2, continuationImpl2);
        this.owner = mediaStoreRepositoryImpl;
        this.uri = uri;
    }

    @Override
    public final lb.e_2 create(Object obj, lb.e_2 continuationImpl2) {
        return new UriSizeCoroutine(this.owner, this.uri, continuationImpl2);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        return ((UriSizeCoroutine) create((h0_2) scope, (lb.e_2) params)).invokeSuspend(hb.s_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mb.a_2 coroutineSingleton = mb.a_2.COROUTINE_SUSPENDED;
        // The resume value goes through throwIfFailure before the delete. The body has no
        // suspension point, so it finishes in one pass.
        ResourceHelpers.throwIfFailure(obj);
        return new Integer(SystemApis.deleteUri(this.owner.resolver2, this.uri));
    }
}
