/*
 * Implements a two-argument property reference whose getter object comes from a holder created
 * with GetterFactory id 0. Both constructors null-check their arguments and set up the holder the
 * same way. getGetter, asGetterProperty and invoke each read the holder, fail fast if it yields
 * null, and cast the result to Property2GetterImpl. invoke then forwards both arguments to that
 * getter's call.
 */
package unnamed;

public class PropertyGetterImpl extends DeclarationNode implements Property2 {
    public final LazyValue getterLazy;

    public PropertyGetterImpl(Visibility container, PropertyDescriptor descriptor) {
        super(container, descriptor);

        Preconditions.checkNotNullParameter("container", container);
        Preconditions.checkNotNullParameter("descriptor", descriptor);

        // The name-based constructor below builds the same holder, so both construction paths
        // share identical getter behaviour.
        this.getterLazy = MiscUtils.createStateHolder(new GetterFactory(this, 0));

        Preconditions.lazy(LazyThreadSafetyMode.PUBLICATION, new GetterFactory(this, 1));
    }

    public PropertyGetterImpl(Visibility container, String name, String signature) {
        super(container, name, signature, BoundReceiver.NO_RECEIVER);

        Preconditions.checkNotNullParameter("container", container);
        Preconditions.checkNotNullParameter("name", name);
        Preconditions.checkNotNullParameter("signature", signature);

        this.getterLazy = MiscUtils.createStateHolder(new GetterFactory(this, 0));

        Preconditions.lazy(LazyThreadSafetyMode.PUBLICATION, new GetterFactory(this, 1));
    }

    @Override
    public final Property2Getter getGetter() {
        Object object = getterLazy.invoke();

        // Throws with the expression name "_getter()" when the holder yields null, so the cast
        // never sees null.
        Preconditions.checkNotNullExpressionValue("_getter()", object);

        return (Property2GetterImpl) object;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        Object object = getterLazy.invoke();

        Preconditions.checkNotNullExpressionValue("_getter()", object);

        // Receiver and value pass through unchanged to the getter's call, which produces the
        // result.
        return ((Property2GetterImpl) object)
                .call(receiver, value);
    }

    @Override
    public final PropertyGetterBase asGetterProperty() {
        Object object = getterLazy.invoke();

        Preconditions.checkNotNullExpressionValue("_getter()", object);

        return (Property2GetterImpl) object;
    }
}
