package app.media;

public final class ImageSourceContinuation extends nb.c_2 {

    public Object result;
    public int label;
    public final ShareManager this$0;

    public ImageSourceContinuation(ShareManager shareManager, lb.e_2 continuation) {
        super(continuation);
        this$0 = shareManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | 0x80000000;
        obj = this$0.deleteImages(null, null, this);
        // The suspension marker passes through unchanged; any other result from deleteImages
        // is wrapped in hb.m_2.
        return obj != mb.a_2.COROUTINE_SUSPENDED ? new hb.m_2(obj) : obj;
    }
}
