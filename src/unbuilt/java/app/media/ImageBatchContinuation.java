package app.media;

import android.net.Uri;

public final class ImageBatchContinuation extends nb.c_2 {

    public ub.b_2 callback;
    public MediaStoreRepository store;
    public final MediaStoreRepository this$0;
    public Uri uri;
    public Uri[] uris;
    public int index;
    public int count;
    public Object result;
    public int label;

    public ImageBatchContinuation(MediaStoreRepository $outer, lb.e_2 $completion) {
        super($completion);
        this.this$0 = $outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // deleteUriBatch is static, so the repository is passed in explicitly. Its result is
        // wrapped in hb.m_2 unless it is the suspension marker.
        $result = MediaStoreRepository.deleteUriBatch(this.this$0, null, null, this);
        if ($result != mb.a_2.COROUTINE_SUSPENDED) {
            $result = new hb.m_2($result);
        }
        return $result;
    }
}
