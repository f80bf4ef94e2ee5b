package app.media;

public final class ImageUriContinuation extends nb.c_2 {

    public ShareManager source;
    public final ShareManager this$0;
    public ub.b_2 uri;
    public Object result;
    public int label;

    public ImageUriContinuation(ShareManager shareManager, lb.e_2 continuation) {
        super(continuation);
        this$0 = shareManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | 0x80000000;
        // The top bit of label is set before re-entering deleteFirstImage with a null argument and
        // this object.
        return this$0.deleteFirstImage(null, this);
    }
}
