/*
 * Computes one piece of reflection data for a declaration, chosen by kind. Kind 1 gives the
 * parameter list, kind 2 the Java return type, and kind 3 a return-type wrapper. Kind 0 and any
 * other value go to computeItems. There, kind 0 yields a one-element list holding the declaration,
 * and every other kind yields its type parameters. Kind 3 creates a kind-2 provider for the same
 * descriptor, which links those two cases.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.List;

public final class ReflectParametersProvider extends LambdaBase implements NoArgFunction {
    public final DeclarationBase descriptor;
    public final int kind;

    public ReflectParametersProvider(DeclarationBase reflectEnumEntry, int i) {
        super(0);
        this.descriptor = reflectEnumEntry;
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                Identifiable declaration = this.descriptor.getDeclaration();

                // Parameters are numbered with one running index across receivers and value
                // parameters. A non-static member extension with two value parameters gets 0 for
                // the instance, 1 for the extension receiver, and 2 and 3 for the values.
                ArrayList arrayList = new ArrayList();
                int i = 0;
                // Static declarations get neither receiver entry, only value parameters.
                if (!this.descriptor.isStatic()) {
                    ReceiverType dispatchReceiverType = DeclarationHelpers.getDispatchReceiverType(declaration);
                    if (dispatchReceiverType != null) {
                        Object parameterInstance = ParameterImpl.INSTANCE;
                        arrayList.add(new ParameterImpl(this.descriptor, i, ParameterKind.INSTANCE, new ReceiverGetter(dispatchReceiverType, 0)));
                        i++;
                    }
                    ReceiverType extensionReceiver = declaration.getExtensionReceiver();
                    if (extensionReceiver != null) {
                        Object parameterInstance = ParameterImpl.INSTANCE;
                        arrayList.add(new ParameterImpl(this.descriptor, i, ParameterKind.EXTENSION_RECEIVER, new ReceiverGetter(extensionReceiver, 1)));
                        i++;
                    }
                }
                int size = declaration.getValueParameters().size();
                for (int i2 = 0; i2 < size; i2++) {
                    Object parameterInstance = ParameterImpl.INSTANCE;
                    // Each value parameter keeps its position i2 within the declaration, while i
                    // is its position in the whole list.
                    arrayList.add(new ParameterImpl(this.descriptor, i, ParameterKind.VALUE, new ValueParameterSupplier(i2, 1, declaration)));
                    i++;
                }

                // Only constructors of a sorted descriptor with at least two entries are
                // reordered, using ParameterOrdering(18).
                if (this.descriptor.isSorted() && (declaration instanceof ConstructorDeclaration) && arrayList.size() > 1) {
                    CollectionSort.sortWith(arrayList, new ParameterOrdering(18));
                }

                arrayList.trimToSize();

                return arrayList;
            }
            case 2: {
                DeclarationNode declaration2 = this.descriptor.getDeclaration();
                Type type = null;
                FunctionDeclaration function = declaration2 instanceof FunctionDeclaration ? (FunctionDeclaration) declaration2 : null;
                // For a suspend function, the continuation's type argument replaces the declared
                // return type. A last caller parameter of type Resumable<? super String> gives
                // String.
                if (function != null && function.isSuspend()) {
                    Object last = ListUtils.last(this.descriptor.getCaller().getParameterTypes());
                    ParameterizedType parameterizedType = last instanceof ParameterizedType ? (ParameterizedType) last : null;
                    // A mismatch at any step leaves type null, so the caller's return type is
                    // used. This covers a last type that is not parameterized, a different raw
                    // type, a type argument that is not a wildcard, or a null lower-bound array.
                    if (NullChecks.areEqual(parameterizedType != null ? parameterizedType.getRawType() : null, Resumable.class)) {
                        Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                        NullChecks.checkExpression("continuationType.actualTypeArguments", actualTypeArguments);
                        Object singleOrNull = ArrayHasher.single(actualTypeArguments);
                        WildcardType wildcardType = singleOrNull instanceof WildcardType ? (WildcardType) singleOrNull : null;
                        if (wildcardType != null) {
                            Type[] lowerBounds = wildcardType.getLowerBounds();
                            if (lowerBounds != null) {
                                type = (Type) ArrayHasher.first(lowerBounds);
                            }
                        }
                    }
                }

                return type == null ? this.descriptor.getCaller().getReturnType() : type;
            }
            case 3: {
                Object typeInstance = ReflectedType.INSTANCE;
                // The declaration's return type must be non-null; it is paired with a new kind-2
                // provider on the same descriptor.
                AccountType returnType = this.descriptor.getDeclaration().getReturnType();
                NullChecks.checkNotNull(returnType);
                ReflectedType reflectedType = new ReflectedType(returnType, new ReflectParametersProvider(this.descriptor, 2));
                return reflectedType;
            }
            case 0:
            default:
                return computeItems();
        }
    }

    public final List computeItems() {
        List list;
        switch (kind) {
            case 0:
                // Kind 0 wraps the declaration itself in a one-element list.
                list = DeclarationHelpers.singletonList(descriptor.getDeclaration());
                break;
            default:
                Iterable<TypeParameter> typeParameters = descriptor.getDeclaration().getTypeParameters();
                NullChecks.checkExpression("descriptor.typeParameters", typeParameters);
                // The list is presized using collectionSizeOrDefault, with 10 as the fallback.
                int collectionSizeOrDefault = CollectionUtils.collectionSizeOrDefault(typeParameters, 10);
                ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
                // Each type parameter becomes a TypeParameterEntry bound to the same descriptor,
                // in iteration order.
                for (TypeParameter typeParameter : typeParameters) {
                    Object entryInstance = TypeParameterEntry.INSTANCE;
                    NullChecks.checkExpression("descriptor", typeParameter);
                    arrayList.add(new TypeParameterEntry(descriptor, typeParameter));
                }
                return arrayList;
        }
        return list;
    }
}
