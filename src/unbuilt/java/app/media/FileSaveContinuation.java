/*
 * Continuation object for ShareHelper.saveBitmapToFile. invokeSuspend records the resumed result,
 * sets label's top bit with Integer.MIN_VALUE, and calls saveBitmapToFile again with null, null,
 * 0.0f and itself, returning whatever that call returns.
 */
package app.media;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;

public final class FileSaveContinuation extends nb.c_2 {

    public Context context;
    public ShareHelper owner;
    public File file;
    public FileOutputStream fileOutputStream;
    public final ShareHelper outer;
    public FileOutputStream stream;
    public Object result;
    public int label;

    public FileSaveContinuation(ShareHelper $outer, lb.e_2 $completion) {
        super($completion);
        this.outer = $outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.saveBitmapToFile(null, null, 0.0f, this);
    }
}
