/*
 * Singleton encoder that writes a wrapper's inner content under the field named "content".
 */
package unnamed;

import java.io.IOException;

public final class ContentFieldEncoder implements Encoder2 {
    public static final FieldDescriptor CONTENT_KEY = FieldDescriptor.of("content");
    public static final ContentFieldEncoder INSTANCE = new ContentFieldEncoder();

    /**
     * The casts require a ContentItem first and a DataEncoderContext second; other types throw
     * ClassCastException.
     */
    @Override // unnamed.Encoder2
    public final void encode(Object obj, Object obj2) throws IOException {
        ((DataEncoderContext) obj2).add(CONTENT_KEY, ((ContentItem) ((ContentWrapper) obj)).content);
    }
}
