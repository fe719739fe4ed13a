/*
 * Supplies a title, a description and an enabled flag for an item chosen by integer position.
 */
package unnamed;

public interface ItemTextProvider {
    String getDescription(int i);

    String getTitle(int i);

    boolean isEnabled(int i);
}
