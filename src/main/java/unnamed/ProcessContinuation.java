/*
 * Continuation for ClassroomSpaceRepository.fetchSpacesPage that holds label, result and three
 * saved values; resuming calls fetchSpacesPage again with null arguments and this object.
 */
package unnamed;

public final class ProcessContinuation extends ContinuationImpl3 {
    public int label;
    public AccountId state;
    public ClassroomSpaceRepository processor;
    public ProfileResult session;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ClassroomSpaceRepository.fetchSpacesPage(null, null, null, null, this);
    }

    protected ProcessContinuation() {
        super(null);
    }
}
