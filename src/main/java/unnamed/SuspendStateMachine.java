/*
 * Continuation frame for LocalImageCache.saveImageFile, whose fields keep its locals between
 * suspensions. invokeSuspend stores the resumed value, sets the top bit of label, and re-enters
 * saveImageFile with null arguments, passing this frame.
 */
package unnamed;

import com.telsavia.database.listing.LocalImageFile;

import java.io.File;

public final class SuspendStateMachine extends ContinuationBase3 {
    public String fileName;
    public Object bitmap;
    public String url;
    public LocalImageCache cache;
    public LocalImageFile image;
    public File file;
    public Object value;
    public Object result;
    public final LocalImageCache outer;
    public int label;

    public SuspendStateMachine(LocalImageCache localImageCache, ContinuationBase vb) {
        super(vb);
        this.outer = localImageCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LocalImageCache.saveImageFile(this.outer, null, null, null, null, this);
    }
}
