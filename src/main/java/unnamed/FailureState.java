/*
 * Base state whose text form is "Failed"; subclasses may override toString.
 */
package unnamed;

public class FailureState {
    @Override
    public String toString() {
        return "Failed";
    }
}
