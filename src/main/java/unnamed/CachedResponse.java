/*
 * Pairs a byte channel with the source, timestamp, format and color scheme read once from a data
 * provider when the object is built. Every getter returns those fixed fields, so later changes in
 * the provider do not show here.
 */
package unnamed;

public final class CachedResponse extends ChannelContent {
    public final ReadableChannel loader;
    public final ParsedSpec header;
    public final Long expiry;
    public final ContentFormat policy;
    public final ContentScheme state;

    /**
     * The provider must be non-null. The loader is stored as passed, so getChannel returns
     * whatever was given, including null.
     */
    public CachedResponse(NullableDataProvider originalContent, ByteChannelImpl loader) {
        NullChecks.checkParameter("originalContent", originalContent);
        this.loader = loader;
        this.header = originalContent.getSource();
        this.expiry = originalContent.getTimestamp();
        this.policy = originalContent.getFormat();
        this.state = originalContent.getColorScheme();
    }

    @Override
    public final Long getTimestamp() {
        return this.expiry;
    }

    @Override
    public final ParsedSpec getSource() {
        return this.header;
    }

    @Override
    public final ContentScheme getColorScheme() {
        return this.state;
    }

    @Override
    public final ContentFormat getFormat() {
        return this.policy;
    }

    @Override
    public final ReadableChannel getChannel() {
        return this.loader;
    }
}
