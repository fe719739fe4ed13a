/*
 * Callback contract that takes a value and a FetchContext and returns nothing.
 */
package unnamed;

public interface ActionHandler2 {
    void handle(Object value, FetchContext context);
}
