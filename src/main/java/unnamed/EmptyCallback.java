/*
 * Adds no members of its own to the vs9 interface it implements.
 */
package unnamed;

public final class EmptyCallback implements vs9 {
}
