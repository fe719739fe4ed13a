package unnamed;

public final class DefaultHolder extends BaseHolder {
    /**
     * Singleton built with 0; use INSTANCE.
     */
    public static final DefaultHolder INSTANCE = new DefaultHolder();

    public DefaultHolder() {
        super(0);
    }
}
