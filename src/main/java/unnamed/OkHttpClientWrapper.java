/*
 * Holds the given PipelineConfig as its call factory and rejects a null argument when constructed.
 */
package unnamed;

public final class OkHttpClientWrapper {
    public final CallFactory client;

    public OkHttpClientWrapper(final PipelineConfig okHttpClient) {
        Preconditions.checkParameterNotNull("okHttpClient", okHttpClient);
        this.client = okHttpClient;
    }
}
