/*
 * Consumer that applies one stored boolean to a Writer: type 0 sets the primary flag, and every
 * other type sets the secondary flag.
 */
package unnamed;

public final class FlagSetterAction implements Consumer {
    public final int type;
    public final boolean enabled;

    public FlagSetterAction(int type, boolean enabled) {
        this.type = type;
        this.enabled = enabled;
    }

    @Override
    public final void invoke(java.lang.Object object) {
        int type = this.type;
        boolean enabled = this.enabled;
        switch (type) {
            case 0:
                ((Writer) object).setPrimaryFlag(enabled);
                break;
            // Any type other than 0, negatives included, lands here.
            default:
                ((Writer) object).setSecondaryFlag(enabled);
                break;
        }
    }
}
