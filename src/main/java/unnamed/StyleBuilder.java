package unnamed;

/**
 * The with-methods return a StyleBuilder, so calls can be chained.
 */
public interface StyleBuilder extends OverlayRenderer {
    StyleBuilder withDimensions(float first, float second);

    String getLabel();

    boolean isEnabled();

    StyleBuilder withDefaults();

    boolean hasFeature(long flags);

    StyleBuilder withAttribute(String name, StrokeContext context);

    String getKey();
}
