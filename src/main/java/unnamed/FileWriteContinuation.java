/*
 * A resume frame for the file store's write call. Its fields hold the suspended state.
 * invokeSuspend stores the result, sets the sign bit of label, and calls write again with a null
 * first argument and this frame.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;

public final class FileWriteContinuation extends ContinuationBase3 {
    public Object result;
    public int label;
    public FileOutputStream outputStream;
    public FileStore store;
    public File file;
    public FileOutputStream stream;
    public final FileStore owner;

    public FileWriteContinuation(FileStore fileStore, CoroutineFrame continuation) {
        super(continuation);
        this.owner = fileStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is OR-ed in, so the lower bits of label keep the step number while the flag
        // marks a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.write(null, this);
    }
}
