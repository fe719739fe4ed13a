/*
 * Weighs each zk7 entry by its resource's getSize, counting a null resource as 1.
 */
package unnamed;

public final class SizeWeigher extends zk7 {

    public kx7 removedListener;

    @Override
    public final int b(Object obj) {
        pda resource = (pda) obj;
        if (resource == null) {
            return 1;
        }
        return resource.getSize();
    }

    @Override
    public final void c(Object obj, Object obj2) {
        en6 key = (en6) obj;
        pda resource = (pda) obj2;
        kx7 listener = this.removedListener;
        if (listener != null && resource != null) {
            ((v24) listener).e.h(resource, true);
        }
    }

    protected SizeWeigher() {
        super(0L);
    }
}
