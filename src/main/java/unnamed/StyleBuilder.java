package unnamed;

/**
 * The with-methods return a StyleBuilder, so calls can be chained.
 */
public interface StyleBuilder extends OverlayRenderer {
    StyleBuilder withSize(float first, float second);

    String getLabel();

    boolean isEnabled();

    StyleBuilder withDefaults();

    boolean hasFeature(long flags);

    StyleBuilder withAttribute(String name, ViewTransform context);

    String getKey();

    /** Whether the item is drawn to its end (a stroke whose finger is lifted). */
    boolean isFinished();
}
