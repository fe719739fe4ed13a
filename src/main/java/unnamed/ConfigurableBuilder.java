/*
 * Chainable configuration steps plus a fetch that returns a result.
 */
package unnamed;

public interface ConfigurableBuilder {

    ConfigurableBuilder configuredBy(ImageStore spec);

    FetchResult boundlessFetch(FetchScope scope);

    ConfigurableBuilder originate(ImageTransformer transformer);
}
