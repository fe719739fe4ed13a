/*
 * Carries no state; its constructor only reads f04.a into a local that is then discarded.
 */
package unnamed;

public final class ReferenceHolder {

    public ReferenceHolder() {
        super();
        Object obj = f04.a;
    }
}
