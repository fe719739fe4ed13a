/*
 * Test that decides whether a given string value is accepted.
 */
package unnamed;

public interface StringPredicate {
    public boolean accepts(String value);
}
