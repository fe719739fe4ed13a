/*
 * Abstract base whose subclasses each report a name through getName.
 */
package unnamed;

public abstract class NamedItem {
    public abstract String getName();
}
