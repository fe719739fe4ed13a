/*
 * Transformer whose base class is constructed with a freshly created TransformerFactory product.
 */
package unnamed;

public final class DefaultTransformer extends BaseTransformer {
    public DefaultTransformer() {
        super(TransformerFactory.create());
    }
}
