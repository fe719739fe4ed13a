/*
 * Builder that starts from DataMessage's default instance and adds nothing.
 */
package unnamed;

public final class DefaultTypeAdapter extends GeneratedBuilder {
    public DefaultTypeAdapter() {
        super(DataMessage.getDefaultInstance());
    }
}
