/*
 * ListBase subclass whose protected constructor passes null upward.
 */
package unnamed;

public final class ListItem extends ListBase {
    protected ListItem() {
        super(null);
    }

}
