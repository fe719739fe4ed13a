/*
 * Lazy sequence that stores a source sequence and two functions; only the source and transformer
 * are null-checked. Each iterator() call delegates to a new FlatteningIterator built over this
 * object.
 */
package unnamed;

import java.util.Iterator;

public final class TransformingSequence implements LazySequence {
    public final LazySequence sequence;
    public final OneArgFunction transformer;
    public final OneArgFunction finalTransformer;

    public TransformingSequence(LazySequence sequence, OneArgFunction transformer, OneArgFunction finalTransformer) {
        NullChecks.checkParameter("sequence", sequence);
        NullChecks.checkParameter("transformer", transformer);
        this.sequence = sequence;
        this.transformer = transformer;
        this.finalTransformer = finalTransformer;
    }

    @Override
    public final Iterator iterator() {
        return new FlatteningIterator(this);
    }
}
