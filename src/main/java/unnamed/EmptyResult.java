/*
 * A Holder result that returns itself from getResult, always reports active, never reports
 * missing, and uses the base class text.
 */
package unnamed;

public final class EmptyResult extends ResultBase implements Holder {
    @Override
    public final EmptyResult getResult() {
        return this;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isMissing() {
        return false;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
