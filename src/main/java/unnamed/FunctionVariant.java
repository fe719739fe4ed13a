/*
 * Packs many small one-argument functions into one class, with the behaviour chosen by the kind
 * fixed at construction; the shared VARIANT_0 to VARIANT_22 instances cover each kind. invoke
 * switches on kind and either handles the argument inline or hands it to a helper method that
 * switches on kind again. The behaviours include null checks, class and descriptor names, type
 * rendering, map-entry text, serializer lookup, JSON descriptor building and two easing curves.
 * Each case casts the argument to the type it expects, so an argument of another type throws
 * ClassCastException.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

import kotlinx.serialization.KSerializer;

public final class FunctionVariant extends LambdaBase implements SuspendFunction1 {
    /**
     * Selects the branch taken in invoke and in every helper; it is final, so one instance always
     * behaves the same way.
     */
    public final int kind;

    public FunctionVariant(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        // This Unit value is the result of the builder cases 17 to 19, which work by mutating
        // their argument rather than returning one.
        Unit invokeSuspend = Unit.INSTANCE;
        int i = kind;
        switch (i) {
            case 0:
                // Kinds 0 and 14 only null-check the Throwable and return null. The inner switch
                // reaches case 0 for kind 0 and default for kind 14, and both return null.
                Throwable it0 = (Throwable) (Object) p1;
                switch (i) {
                    case 0:
                        Preconditions.checkNotNullParameter("it", it0);
                        return null;
                    default:
                        return null;
                }
            case 1:
                // Kind 1 takes a reflected Method and returns the binary name that
                // ClassLoaders.binaryName gives for its return type.
                Class it1 = ((Method) (Object) p1).getReturnType();
                Preconditions.checkNotNullExpressionValue("it.returnType", it1);
                return ClassLoaders.binaryName(it1);
            case 2:
                return className((Class) (Object) p1);
            case 3:
                // Kinds 3 and 4 join the rendered descriptor and the description of what
                // DescriptorResolver resolves for it with " | ". They differ only in calling
                // resolve versus resolveClass.
                ElementDescriptor descriptor2 = (ElementDescriptor) (Object) p1;
                Preconditions.checkNotNullParameter("descriptor", descriptor2);
                StringBuilder builder2 = new StringBuilder();
                builder2.append(VisitorSuper.INSTANCE.render(descriptor2));
                builder2.append(" | ");
                builder2.append(DescriptorResolver.resolve(descriptor2).describe());
                return builder2.toString();
            case 4:
                ClassDescriptorRef descriptor = (ClassDescriptorRef) (Object) p1;
                Preconditions.checkNotNullParameter("descriptor", descriptor);
                StringBuilder builder22 = new StringBuilder();
                builder22.append(VisitorSuper.INSTANCE.render(descriptor));
                builder22.append(" | ");
                builder22.append(DescriptorResolver.resolveClass(descriptor).describe());
                return builder22.toString();
            case 5:
                // Kinds 5 and 6 both use describeType, which renders the projected type the same
                // way for either kind.
                return describeType((TypeProjection) (Object) p1);
            case 6:
                return describeType((TypeProjection) (Object) p1);
            case 7:
                return className((Class) (Object) p1);
            case 8:
                // formatEntry takes its kind 8 branch here and produces key=value text.
                return formatEntry((Map.Entry) (Object) p1);
            case 9:
                Sequence it2 = (Sequence) (Object) p1;
                Preconditions.checkNotNullParameter("it", it2);
                // Kind 9 returns the Sequence's iterator after a null check.
                return it2.iterator();
            // Kinds 10 and 13 return the argument unchanged; kind 11 reports whether it is null,
            // so null gives Boolean.TRUE and anything else gives Boolean.FALSE.
            case 10:
                return p1;
            case 11:
                return Boolean.valueOf(p1 == null);
            case 12:
                String line2 = (String) (Object) p1;
                // Kind 12 rejects a null line and otherwise returns it as is.
                Preconditions.checkNotNullParameter("line", line2);
                return line2;
            case 13:
                return p1;
            case 14:
                Throwable it02 = (Throwable) (Object) p1;
                switch (i) {
                    case 0:
                        Preconditions.checkNotNullParameter("it", it02);
                        return null;
                    default:
                        return null;
                }
            case 15:
                // Kind 15 returns the found serializer or null, while kind 16 goes through the
                // branch of serializerOrNull that wraps the serializer as nullable.
                return serializerOrNull((KClass) (Object) p1);
            case 16:
                return serializerOrNull((KClass) (Object) p1);
            case 17:
                // Kinds 17 and 18 only null-check the builder and add nothing to it.
                buildDescriptor((SerialDescriptorBuilder) (Object) p1);
                return invokeSuspend;
            case 18:
                buildDescriptor((SerialDescriptorBuilder) (Object) p1);
                return invokeSuspend;
            case 19:
                SerialDescriptorBuilder serialDescriptorBuilder = (SerialDescriptorBuilder) (Object) p1;
                // Kind 19 adds five elements in the order JsonPrimitive, JsonNull, JsonLiteral,
                // JsonObject, JsonArray, each with an ElementFactory over the matching
                // ListFactories constant; buildDescriptor's default branch does the same.
                Preconditions.checkNotNullParameter("$this$buildSerialDescriptor", serialDescriptorBuilder);
                ListFactories listFactories = ListFactories.JSON_PRIMITIVE;
                SerialDescriptorBuilder.element(serialDescriptorBuilder, "JsonPrimitive", new ElementFactory(listFactories));
                ListFactories listFactories2 = ListFactories.JSON_NULL;
                SerialDescriptorBuilder.element(serialDescriptorBuilder, "JsonNull", new ElementFactory(listFactories2));
                ListFactories listFactories3 = ListFactories.JSON_LITERAL;
                SerialDescriptorBuilder.element(serialDescriptorBuilder, "JsonLiteral", new ElementFactory(listFactories3));
                ListFactories listFactories4 = ListFactories.JSON_OBJECT;
                SerialDescriptorBuilder.element(serialDescriptorBuilder, "JsonObject", new ElementFactory(listFactories4));
                ListFactories listFactories5 = ListFactories.JSON_ARRAY;
                SerialDescriptorBuilder.element(serialDescriptorBuilder, "JsonArray", new ElementFactory(listFactories5));
                return invokeSuspend;
            case 20:
                Map.Entry entry = (Map.Entry) (Object) p1;
                Preconditions.checkNotNullParameter("<name for destructuring parameter 0>", entry);
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                StringBuilder builder = new StringBuilder();
                // Kind 20 formats one JSON object member: the key escaped by JsonEscapes, then a
                // colon, then the element's own text.
                JsonEscapes.appendEscaped(key, builder);
                builder.append(':');
                builder.append(value);
                String sb = builder.toString();
                Preconditions.checkNotNullExpressionValue("StringBuilder().apply(builderAction).toString()", sb);
                return sb;
            // Kinds 21 and 22, and any kind not matched above, pass the number's float value to
            // powerCurve.
            case 21:
                return powerCurve(((Number) (Object) p1).floatValue());
            default:
                return powerCurve(((Number) (Object) p1).floatValue());
        }
    }

    /**
     * Both branches cast the projection to TypeProjectionImpl and render its type with
     * TypeRenderer, so a projection of another class throws ClassCastException.
     */
    public final CharSequence describeType(TypeProjection it) {
        switch (kind) {
            case 5:
                VisitorSuper visitorSuper = TypeRenderer.visitor;
                AccountType type = ((TypeProjectionImpl) it).getType();
                Preconditions.checkNotNullExpressionValue("it.type", type);
                return TypeRenderer.render(type);
            default:
                VisitorSuper visitorSuper2 = TypeRenderer.visitor;
                AccountType type2 = ((TypeProjectionImpl) it).getType();
                Preconditions.checkNotNullExpressionValue("it.type", type2);
                return TypeRenderer.render(type2);
        }
    }

    /**
     * Kind 8 prints key=value and uses Arrays.toString for primitive and object arrays so their
     * contents appear; for example, an int[] holding 1 and 2 gives key=[1, 2]. Any other kind
     * prints the escaped JSON member form also used by kind 20.
     */
    public final CharSequence formatEntry(Map.Entry entry) {
        switch (kind) {
            case 8:
                Preconditions.checkNotNullParameter("entry", entry);
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                String valueString;
                boolean p1 = value instanceof boolean[];
                if (p1) {
                    valueString = Arrays.toString((boolean[]) value);
                } else if (value instanceof char[]) {
                    valueString = Arrays.toString((char[]) value);
                } else if (value instanceof byte[]) {
                    valueString = Arrays.toString((byte[]) value);
                } else if (value instanceof short[]) {
                    valueString = Arrays.toString((short[]) value);
                } else if (value instanceof int[]) {
                    valueString = Arrays.toString((int[]) value);
                } else if (value instanceof float[]) {
                    valueString = Arrays.toString((float[]) value);
                } else if (value instanceof long[]) {
                    valueString = Arrays.toString((long[]) value);
                } else if (value instanceof double[]) {
                    valueString = Arrays.toString((double[]) value);
                } else if (value instanceof Object[]) {
                    valueString = Arrays.toString((Object[]) value);
                    Preconditions.checkNotNullExpressionValue("toString(this)", valueString);
                } else {
                    // A null value that is not an array reaches toString here and throws
                    // NullPointerException.
                    valueString = value.toString();
                }
                StringBuilder builder = new StringBuilder();
                builder.append(key);
                builder.append('=');
                builder.append(valueString);
                return builder.toString();
            default:
                Preconditions.checkNotNullParameter("<name for destructuring parameter 0>", entry);
                String key2 = (String) entry.getKey();
                JsonElement value2 = (JsonElement) entry.getValue();
                StringBuilder builder2 = new StringBuilder();
                JsonEscapes.appendEscaped(key2, builder2);
                builder2.append(':');
                builder2.append(value2);
                String sb = builder2.toString();
                Preconditions.checkNotNullExpressionValue("StringBuilder().apply(builderAction).toString()", sb);
                return sb;
        }
    }

    /**
     * Kind 21 gives x to the fifth power, and every other kind gives 1 - (1 - x)^4. For x = 0.5
     * these are 0.03125 and 1 - 0.0625 = 0.9375, and both curves map 0 to 0 and 1 to 1.
     */
    public final Float powerCurve(float value) {
        switch (kind) {
            case 21:
                return Float.valueOf(value * value * value * value * value);
            default:
                float value2 = 1 - value;
                return Float.valueOf(1 - (value2 * value2 * value2 * value2));
        }
    }

    /**
     * Both branches null-check the class and return the binary name that ClassLoaders.binaryName
     * gives for it.
     */
    public final String className(Class cls) {
        switch (kind) {
            case 2:
                Preconditions.checkNotNullExpressionValue("it", cls);
                return ClassLoaders.binaryName(cls);
            default:
                Preconditions.checkNotNullExpressionValue("it", cls);
                return ClassLoaders.binaryName(cls);
        }
    }

    /**
     * Kind 15 returns whatever findSerializer gives. Other kinds wrap a found serializer with
     * CommonUtils.nullable and keep null when none is found.
     */
    public final KSerializer serializerOrNull(KClass kClass) {
        switch (kind) {
            case 15:
                Preconditions.checkNotNullParameter("it", kClass);
                return SerializationUtils.findSerializer(kClass);
            default:
                Preconditions.checkNotNullParameter("it", kClass);
                KSerializer findSerializer = SerializationUtils.findSerializer(kClass);
                return findSerializer != null ? CommonUtils.nullable(findSerializer) : null;
        }
    }

    /**
     * Kinds 17 and 18 leave the builder untouched; the default branch adds the same five JSON
     * element entries as kind 19 in invoke.
     */
    public final void buildDescriptor(SerialDescriptorBuilder serialDescriptorBuilder) {
        switch (kind) {
            case 17:
                SerialDescriptorBuilder serialDescriptorBuilder2 = serialDescriptorBuilder;
                Preconditions.checkNotNullParameter("$this$null", serialDescriptorBuilder2);
                return;
            case 18:
                SerialDescriptorBuilder serialDescriptorBuilder3 = serialDescriptorBuilder;
                Preconditions.checkNotNullParameter("$this$null", serialDescriptorBuilder3);
                return;
            default:
                SerialDescriptorBuilder serialDescriptorBuilder4 = serialDescriptorBuilder;
                Preconditions.checkNotNullParameter("$this$buildSerialDescriptor", serialDescriptorBuilder4);
                ListFactories listFactories = ListFactories.JSON_PRIMITIVE;
                SerialDescriptorBuilder.element(serialDescriptorBuilder4, "JsonPrimitive", new ElementFactory(listFactories));
                ListFactories listFactories2 = ListFactories.JSON_NULL;
                SerialDescriptorBuilder.element(serialDescriptorBuilder4, "JsonNull", new ElementFactory(listFactories2));
                ListFactories listFactories3 = ListFactories.JSON_LITERAL;
                SerialDescriptorBuilder.element(serialDescriptorBuilder4, "JsonLiteral", new ElementFactory(listFactories3));
                ListFactories listFactories4 = ListFactories.JSON_OBJECT;
                SerialDescriptorBuilder.element(serialDescriptorBuilder4, "JsonObject", new ElementFactory(listFactories4));
                ListFactories listFactories5 = ListFactories.JSON_ARRAY;
                SerialDescriptorBuilder.element(serialDescriptorBuilder4, "JsonArray", new ElementFactory(listFactories5));
                return;
        }
    }

    /**
     * One shared instance per kind. Kind 22 has no case of its own and is served by the default
     * branches.
     */
    public static final FunctionVariant VARIANT_0 = new FunctionVariant(0);
    public static final FunctionVariant VARIANT_1 = new FunctionVariant(1);
    public static final FunctionVariant VARIANT_2 = new FunctionVariant(2);
    public static final FunctionVariant VARIANT_3 = new FunctionVariant(3);
    public static final FunctionVariant VARIANT_4 = new FunctionVariant(4);
    public static final FunctionVariant VARIANT_5 = new FunctionVariant(5);
    public static final FunctionVariant VARIANT_6 = new FunctionVariant(6);
    public static final FunctionVariant VARIANT_7 = new FunctionVariant(7);
    public static final FunctionVariant VARIANT_8 = new FunctionVariant(8);
    public static final FunctionVariant VARIANT_9 = new FunctionVariant(9);
    public static final FunctionVariant VARIANT_10 = new FunctionVariant(10);
    public static final FunctionVariant VARIANT_11 = new FunctionVariant(11);
    public static final FunctionVariant VARIANT_12 = new FunctionVariant(12);
    public static final FunctionVariant VARIANT_13 = new FunctionVariant(13);
    public static final FunctionVariant VARIANT_14 = new FunctionVariant(14);
    public static final FunctionVariant VARIANT_15 = new FunctionVariant(15);
    public static final FunctionVariant VARIANT_16 = new FunctionVariant(16);
    public static final FunctionVariant VARIANT_17 = new FunctionVariant(17);
    public static final FunctionVariant VARIANT_18 = new FunctionVariant(18);
    public static final FunctionVariant VARIANT_19 = new FunctionVariant(19);
    public static final FunctionVariant VARIANT_20 = new FunctionVariant(20);
    public static final FunctionVariant VARIANT_21 = new FunctionVariant(21);
    public static final FunctionVariant VARIANT_22 = new FunctionVariant(22);
}
