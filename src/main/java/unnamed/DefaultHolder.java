package unnamed;

public abstract class DefaultHolder {
    /**
     * One shared DefaultInstance, created when this class is initialized.
     */
    public static final DefaultInstance DEFAULT = new DefaultInstance();
}
