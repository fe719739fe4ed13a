/*
 * Holds the suspended state of CollectionService.fetchCollections: L$0 to L$4 keep values across
 * suspensions and label records the resume point. On resumption, invokeSuspend stores the result
 * and re-enters fetchCollections with this object.
 */
package unnamed;

import java.util.ArrayList;

public final class CollectionServiceContinuation extends xb2 {
    public Object L$3;
    public ArrayList L$4;
    public Object result;
    public Object L$0;
    public Object L$1;
    public int label;
    public Object L$2;
    public final CollectionService service;

    public CollectionServiceContinuation(CollectionService collectionService, vb2 continuation) {
        super(continuation);
        this.service = collectionService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before handing this object back to fetchCollections.
        this.label |= Integer.MIN_VALUE;
        return this.service.fetchCollections(null, this);
    }
}
