/*
 * Supplies fixed sample image values: a default CoverImage, a FULL default scale, and
 * createImageRequest, which returns the same constant ImageRef whatever string it is given.
 */
package unnamed;

public final class ImageSamples {
    public static final ImageSamples INSTANCE = new ImageSamples();
    public static final CoverImage DEFAULT_IMAGE = new CoverImage("https://images.example/resize?id=847f6fc2-c18f-4fab-97ce-45f486c8f1e0&h=300&w=400&q=85", "847f6fc2-c18f-4fab-97ce-45f486c8f1e0", true, null, null, null);
    public static final CoverImageSize DEFAULT_SCALE = CoverImageSize.FULL;

    public final ImageRef createImageRequest(final String s) {
        return new ImageRef("https://images.example/resize?id=847f6fc2-c18f-4fab-97ce-45f486c8f1e0&h=300&w=400&q=85", true, null, null, "847f6fc2-c18f-4fab-97ce-45f486c8f1e0", null, null);
    }
}
