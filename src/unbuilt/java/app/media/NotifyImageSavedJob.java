/*
 * Coroutine job that turns a saved image's uri, display name and description into an Image and
 * hands it to the listener. invoke builds a fresh copy with create and runs it straight through,
 * since invokeSuspend has no suspension point.
 */
package app.media;

import android.net.Uri;

import com.zenrolio.mirror.domain.entity.Image;

public final class NotifyImageSavedJob extends nb.k_2 implements ub.c_2 {

    public final String $description;
    public final ub.b_2 $listener;
    public final Uri $uriImage;
    public final String $displayName;

    public NotifyImageSavedJob(String s, ub.b_2 function1, Uri uri, String displayName, lb.e_2 continuation) {
        super(2, continuation);
        $description = s;
        $listener = function1;
        $uriImage = uri;
        $displayName = displayName;
    }

    @Override
    public final lb.e_2 create(Object obj, lb.e_2 continuation) {
        return new NotifyImageSavedJob($description, $listener, $uriImage, $displayName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        ((NotifyImageSavedJob)create((me.h0_2)obj, (lb.e_2)obj1)).invokeSuspend(hb.s_2.a);
        // invoke returns hb.s_2.a without using the value from invokeSuspend.
        return hb.s_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mb.a_2 coroutinesingleton = mb.a_2.COROUTINE_SUSPENDED;
        d2.a_2.H(obj);
        // Only this empty-string test picks the type: "" gives Image.Single, and any other text,
        // such as "set", gives Image.Set. A null description throws here.
        if($description.length() == 0) {
            ub.b_2 function1 = $listener;
            nb.f_2.o($uriImage, "$uriImage");
            function1.invoke(new Image.Single($uriImage, false, $displayName, 2, null));
        }
        else {
            ub.b_2 listener = $listener;
            nb.f_2.o($uriImage, "$uriImage");
            listener.invoke(new Image.Set($uriImage, false, $displayName, 2, null));
        }
        return hb.s_2.a;
    }
}
