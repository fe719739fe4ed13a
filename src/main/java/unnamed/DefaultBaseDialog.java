/*
 * Dialog class that builds its BaseDialog parent with null and false.
 */
package unnamed;

public class DefaultBaseDialog extends BaseDialog implements DialogContract {
    protected DefaultBaseDialog() {
        super(null, false);
    }
}
