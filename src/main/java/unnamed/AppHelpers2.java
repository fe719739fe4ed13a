/*
 * Gathers unrelated helpers: static parsers that turn argument maps into packed points and crop
 * rectangles, a parser that reduces a comma-separated header-style string to a group/version spec,
 * a factory for crop options per layout mode, and lookups of enum constants by name or by prefix.
 * The instance side implements several provider and checker interfaces, and many of those methods
 * check their arguments and then return an empty collection or null, or throw. The remaining
 * instance methods decode JPEG bytes into a new crop request, write a profile input as JSON
 * fields, and register encoders on a serializer builder. The class has no instance fields, so
 * every shared instance behaves the same.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ImageReader;
import android.util.Size;
import android.view.View;
import android.view.WindowManager;

import androidx.camera.core.ImageProcessingUtil;

import com.canhub.cropper.CropImageOptions;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class AppHelpers2
        implements
        ClassifierProvider,
        ConstructorProvider,
        Handler2,
        OverrideChecker,
        SupertypeProvider,
        TypeParameterProvider,
        VisibilityInferer,
        Supplier {

    /**
     * Nine shared instances of the same class; with no instance fields they differ only by name,
     * and any of them gives the same results.
     */
    public static final AppHelpers2 parserInstance = new AppHelpers2();
    public static final AppHelpers2 converterInstance = new AppHelpers2();
    public static final AppHelpers2 mapperInstance = new AppHelpers2();
    public static final AppHelpers2 validatorInstance = new AppHelpers2();
    public static final AppHelpers2 loaderInstance = new AppHelpers2();
    public static final AppHelpers2 adapterInstance = new AppHelpers2();
    public static final AppHelpers2 factoryInstance = new AppHelpers2();
    public static final AppHelpers2 resolverInstance = new AppHelpers2();
    public static final AppHelpers2 providerInstance = new AppHelpers2();
    public static AppHelpers2 currentInstance;
    public static ParameterInfo parameterInfo;

    public static void throwNotNullViolation(int i) {
        String argumentName = i != 1 ? "a" : "b";
        Object[] message = new Object[3];
        /*
         * Ordered list of arguments for the exception message:
         *  - Name of the argument parameter.
         *  - Fully qualified class name of the class whose method signature
         *  declares the @NotNull parameter.
         *  - Name of the method whose signature declares the @NotNull
         *  parameter.
         */
        message[0] = argumentName;
        message[1] = "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$1";
        message[2] = "equals";
        String text = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null",
                message);
        throw new IllegalArgumentException(text);
    }

    /**
     * Looks up a public getParameters method on the member's runtime class; when there is none it
     * returns a ParameterInfo with both methods null. Otherwise it loads
     * java.lang.reflect.Parameter through that class's loader to get its getName method, and a
     * failed load surfaces as ClassNotFoundException.
     */
    public static ParameterInfo reflectParameterInfo(Member member)
            throws ClassNotFoundException, NoSuchMethodException {
        Class paramCls = member.getClass();
        Method getParamsMtd = null;
        try {
            getParamsMtd = paramCls.getMethod("getParameters");
        } catch (NoSuchMethodException ex) {
            return new ParameterInfo(null, 3, null);
        }
        Class paramType = ClassLoaders.getClassLoader(paramCls)
                .loadClass("java.lang.reflect.Parameter");
        Method getNameMtd = paramType.getMethod("getName");
        return new ParameterInfo(getParamsMtd, 3, getNameMtd);
    }

    /**
     * Returns null for a null map or a missing x or y, so a partial point is never packed;
     * otherwise both floats are combined into one long by Button.pack and wrapped.
     */
    public static PackedOffset parsePoint(ArgumentMap params) {
        if (params == null) {
            return null;
        }
        Float x = params.getFloat("x");
        Float y = params.getFloat("y");
        if (x == null || y == null) {
            return null;
        }
        long offset = Button.pack(x, y);
        return new PackedOffset(offset);
    }

    /**
     * All of start, end, fullSize and density are required: a missing key, or a start or end map
     * lacking x or y, gives null rather than a partial rectangle. The points are passed on as
     * their packed longs.
     */
    public static CropRect parseRect(ArgumentMap params) {
        if (params == null) {
            return null;
        }
        PackedOffset start = parsePoint(params.getMap("start"));
        PackedOffset end = parsePoint(params.getMap("end"));
        Float fullSize = params.getFloat("fullSize");
        Float density = params.getFloat("density");
        if (start == null || end == null || fullSize == null || density == null) {
            return null;
        }
        return new CropRect(start.packed, end.packed, fullSize, density);
    }

    /**
     * Starts from a CropImageOptions built with neutral constructor values, lets the layout mode
     * set shape, aspect ratio and output size, then applies the settings shared by every mode. A
     * mode with no case keeps the constructor values for those fields.
     */
    public static CropImageOptions createCropOptions(LayoutMode options) {
        CropImageOptions cropOpts = new CropImageOptions(
                null, null, 0, 0, 0, null,
                null, false, false, false,
                false, false, false, 0, 0, false, 0,
                0, 0, 0, 0.0f, 0.0f, 0.0f, 0, 0,
                0.0f, 0, 0, 0, 0,
                0, 0, 0, 0,
                false, false, 0.0f, 0, null, -1, -1);
        // shape is read only in the AVATAR block, which PROFILE_PICTURE also reaches, so AVATAR on
        // its own crops as a rectangle.
        CropShape shape = CropShape.RECTANGLE;
        switch (options) {
            case DOCUMENT:
                cropOpts.cropShape = CropShape.RECTANGLE;
                cropOpts.fixAspectRatio = true;
                // 4:3 matches the requested 1500x1125 output, since 1500/4 = 1125/3 = 375.
                cropOpts.aspectRatioX = 4;
                cropOpts.aspectRatioY = 3;
                cropOpts.outputRequestWidth = 1500;
                cropOpts.outputRequestHeight = 1125;
                break;
            case DOCUMENTS:
                cropOpts.cropShape = CropShape.RECTANGLE;
                // Same output size as DOCUMENT, but the crop box may take any ratio.
                cropOpts.fixAspectRatio = false;
                cropOpts.outputRequestWidth = 1500;
                cropOpts.outputRequestHeight = 1125;
                break;
            // There is no break here: PROFILE_PICTURE sets an oval shape and falls through into
            // the AVATAR block, so both get a square 1000x1000 crop and differ only in shape.
            case PROFILE_PICTURE:
                shape = CropShape.OVAL;
            case AVATAR:
                cropOpts.cropShape = shape;
                cropOpts.fixAspectRatio = true;
                cropOpts.aspectRatioX = 1;
                cropOpts.aspectRatioY = 1;
                cropOpts.outputRequestWidth = 1000;
                cropOpts.outputRequestHeight = 1000;
        }
        // These run after the switch for every mode, so they override any per-mode value: centred
        // fitting and JPEG output at quality 90.
        cropOpts.k1 = false;
        cropOpts.l1 = false;
        cropOpts.scaleType = ScaleType.FIT_CENTER;
        cropOpts.outputCompressFormat = Bitmap.CompressFormat.JPEG;
        cropOpts.outputCompressQuality = 90;
        cropOpts.i1 = null;
        return cropOpts;
    }

    /**
     * Null text is rejected by the parameter check; empty or whitespace-only text is kept but
     * flagged invalid, e.g. "  " gives isValid false and "a" gives true.
     */
    public static EditableText createTextField(String value) {
        Preconditions.checkNotNullParameter("text", value);
        boolean isValid = !StringUtils.isBlank(value);
        EditableText editableText = new EditableText(value, isValid);
        return editableText;
    }

    public static ParsedSpec parseTypeWithParams(String value) {
        try {
            if (StringUtils.isBlank(value)) {
                return ParsedSpec.EMPTY;
            }
            // Item and parameter lists are created lazily without synchronization, as they stay
            // local; an item without parameters reuses the shared empty list instead of allocating
            // one.
            Lazy specs = Preconditions.lazy(
                    LazyThreadSafetyMode.NONE, ListFactories.itemList);

            int specStartPos = 0;
            List emptyList = EmptyList.INSTANCE;
            // Each pass parses one item starting at specStartPos; the inner scan leaves i just
            // past the comma or past the end, so the loop stops once the string is consumed.
            while (specStartPos <= StringUtils.getLastIndex(value)) {
                Lazy paramsLazy = Preconditions.lazy(
                        LazyThreadSafetyMode.NONE, ListFactories.parameterList);
                // Position of the item's first ';'; while null, the item's raw text runs to the
                // comma or the end.
                Integer paramsStartPos = null;
                int i = specStartPos;

                scan:
                while (true) {
                    // End of input closes the last item; its raw text is trimmed from specStartPos
                    // up to the first ';' if there was one.
                    if (i > StringUtils.getLastIndex(value)) {
                        ((ArrayList) specs.getValue()).add(new ParsedItem(
                                MenuScreenHelpers.trimSubstring(
                                        specStartPos,
                                        paramsStartPos == null ? i : paramsStartPos,
                                        value),
                                paramsLazy.isInitialized()
                                        ? (List) paramsLazy.getValue() : emptyList
                        ));
                        break;
                    }
                    char ch = value.charAt(i);
                    // A comma ends the current item, and i moves past it so the next item starts
                    // after the comma.
                    if (ch == ',') {
                        ((ArrayList) specs.getValue()).add(new ParsedItem(
                                MenuScreenHelpers.trimSubstring(
                                        specStartPos,
                                        paramsStartPos == null ? i : paramsStartPos,
                                        value),
                                paramsLazy.isInitialized()
                                        ? (List) paramsLazy.getValue() : emptyList
                        ));
                        i++;
                        break;
                    }
                    // Only the first ';' marks where the raw text ends; later ones just start
                    // another parameter.
                    if (ch == ';') {
                        if (paramsStartPos == null) {
                            paramsStartPos = i;
                        }
                        i++;
                        int j;
                        // Scans the parameter name from i to j, stopping at '=', or at ';' or ','
                        // for a name with no value.
                        for (j = i; j <= StringUtils.getLastIndex(value); j++) {
                            char paramCh = value.charAt(j);
                            if (paramCh == '=') {
                                int valueStart = j + 1;
                                AccountEntry parsedValue;
                                parse:
                                {
                                    // Three value forms: '=' at the very end gives an empty value,
                                    // an unquoted value runs to the next ';' or ',', and a quoted
                                    // value is unescaped. Each result pairs the position to resume
                                    // scanning with the value text.
                                    if (value.length() == valueStart) {
                                        parsedValue = new AccountEntry(valueStart, "");
                                    } else if (value.charAt(valueStart) != '"') {
                                        int valueEnd;
                                        for (valueEnd = valueStart; valueEnd <= StringUtils.getLastIndex(value); valueEnd++) {
                                            char valueCh = value.charAt(valueEnd);
                                            if (valueCh == ';' || valueCh == ',') {
                                                break;
                                            }
                                        }
                                        parsedValue = new AccountEntry(valueEnd,
                                                MenuScreenHelpers.trimSubstring(valueStart, valueEnd, value));
                                    } else {
                                        // Quoted value: unescape until the closing quote
                                        int pos = valueStart + 1;
                                        StringBuilder builder = new StringBuilder();
                                        while (pos <= StringUtils.getLastIndex(value)) {
                                            char valueCh = value.charAt(pos);
                                            // A closing quote counts only when followed by
                                            // optional spaces and then end of input or ';';
                                            // otherwise the quote is kept as text. Example: in
                                            // ;a="x;y" the inner ';' is copied and the value is
                                            // x;y.
                                            if (valueCh == '"') {
                                                int afterQuote = pos + 1;
                                                int k = afterQuote;
                                                while (k < value.length() && value.charAt(k) == ' ') {
                                                    k++;
                                                }
                                                if (k == value.length() || value.charAt(k) == ';') {
                                                    parsedValue = new AccountEntry(afterQuote, builder.toString());
                                                    break parse;
                                                }
                                            }
                                            // A backslash copies the next character literally and
                                            // skips both, but only when at least three characters
                                            // follow the backslash; nearer the end it is copied as
                                            // an ordinary character.
                                            if (valueCh == '\\'
                                                    && pos < StringUtils.getLastIndex(value) - 2) {
                                                builder.append(value.charAt(pos + 1));
                                                pos += 2;
                                                continue;
                                            }
                                            builder.append(valueCh);
                                            pos++;
                                        }
                                        // Reaching the end without an accepted closing quote keeps
                                        // the opening quote in the value and resumes at the end of
                                        // input.
                                        parsedValue = new AccountEntry(pos, "\"".concat(builder.toString()));
                                    }
                                }
                                // The name spans i to j, where '=' sits; after storing it,
                                // scanning resumes where the value ended, so the outer scan
                                // handles the following ';', ',', space or end.
                                int next = ((Number) parsedValue.first).intValue();
                                MenuScreenHelpers.addTrimmedEntry(
                                        paramsLazy, value, i, j, (String) parsedValue.second);
                                i = next;
                                continue scan;
                            }
                            if (paramCh == ';' || paramCh == ',') {
                                break;
                            }
                        }
                        // A name without '=' is stored with an empty value, and scanning resumes
                        // at the ';' or ',' that stopped it, or at the end.
                        MenuScreenHelpers.addTrimmedEntry(paramsLazy, value, i, j, "");
                        i = j;
                        continue;
                    }
                    i++;
                }
                specStartPos = i;
            }

            // Non-blank input always adds at least one item, so e is not null here.
            ParsedItem e = (ParsedItem) ListUtils.firstOrNull(
                    specs.isInitialized() ? (List) specs.getValue() : emptyList);
            String raw = e.raw;
            // Without a slash the only accepted raw text is '*': "*" returns EMPTY while "text"
            // throws ParseException2.
            int slashIndex = StringUtils.indexOf(raw, '/', 0, false, 6);
            if (slashIndex == -1) {
                if (!Preconditions.areEqual(StringUtils.trim(raw).toString(), "*"))
                    throw new ParseException2(value, 9);
                return ParsedSpec.EMPTY;
            }
            String group = raw.substring(0, slashIndex);
            Preconditions.checkNotNullExpressionValue(
                    "this as java.lang.String…ing(startIndex, endIndex)",
                    group);
            // The group is trimmed before the checks, so " text /html" gives group text, while an
            // empty group as in "/html" is rejected.
            if ((group = StringUtils
                    .trim(group)
                    .toString())
                    .length()
                    == 0)
                throw new ParseException2(value, 9);
            String version = raw.substring(slashIndex + 1);
            Preconditions.checkNotNullExpressionValue(
                    "this as java.lang.String).substring(startIndex)",
                    version);
            version = StringUtils.trim(version).toString();
            // Spaces inside either half are rejected after trimming, e.g. "te xt/html"; the
            // version must be non-empty and hold no further slash, so "text/" and "a/b/c" both
            // throw.
            if (StringUtils.contains(group, ' ') ||
                    StringUtils.contains(version, ' '))
                throw new ParseException2(value, 9);
            if (version.length() == 0 || StringUtils.contains(version, '/'))
                throw new ParseException2(value, 9);
            return new ParsedSpec(group, e.scope, version);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Picks the first KnownPrefix whose package equals packageFqName and whose prefix starts
     * value, then requires the rest to be one or more ASCII digits, read as the arity. Example
     * with a prefix P: "P12" gives 1*10+2 = 12, while "P" and "P1a" give null. Very long digit
     * runs wrap around in int arithmetic.
     */
    public static KindWithArity parseVersionOf(String value, FqName packageFqName) {
        Preconditions.checkNotNullParameter(
                "packageFqName",
                packageFqName);
        KnownPrefix[] prefixes = KnownPrefix.values();
        KnownPrefix match = null;
        int index = 0;
        while (index < prefixes.length) {
            KnownPrefix e = prefixes[index];
            if (Preconditions.areEqual(e.packageName, packageFqName)
                    && StringUtils.startsWith(value, e.prefix, false)) {
                match = e;
                break;
            }
            index++;
        }
        if (match == null) return null;

        String rest = value.substring(match.prefix.length());
        Preconditions.checkNotNullExpressionValue("this as java.lang.String).substring(startIndex)", rest);
        Integer arity = null;
        if (rest.length() != 0) {
            int result = 0;
            boolean allDigits = true;
            for (int i = 0; i < rest.length(); i++) {
                int digit = rest.charAt(i) - '0';
                if (digit < 0 || digit >= 10) {
                    allDigits = false;
                    break;
                }
                result = result * 10 + digit;
            }
            if (allDigits) {
                arity = result;
            }
        }
        if (arity == null) {
            return null;
        }
        return new KindWithArity(match, arity);
    }

    /**
     * Linear search for the first constant whose name field equals name; an unmatched name maps to
     * UNKNOWN__ instead of null.
     */
    public static KnownEnum fromNameOrUnknown(String name) {
        KnownEnum[] values = KnownEnum.values();
        KnownEnum result = null;
        int index = 0;
        while (index < values.length) {
            KnownEnum e = values[index];
            if (Preconditions.areEqual(e.name, name)) {
                result = e;
                break;
            }
            index++;
        }
        return result == null ? KnownEnum.UNKNOWN__ : result;
    }

    /**
     * Only re-applies params to a view already added to windowManager;
     * WindowManager.updateViewLayout rejects a view that is not attached.
     */
    public static void updatePopupLayout(WindowManager windowManager, View popupView, WindowManager.LayoutParams params) {
        Preconditions.checkNotNullParameter("windowManager", windowManager);
        Preconditions.checkNotNullParameter("popupView", popupView);
        Preconditions.checkNotNullParameter("params", params);

        windowManager.updateViewLayout(popupView, params);
    }

    /**
     * Returns the shared empty list for any class, without checking the argument.
     */
    @Override
    public Collection getNoCandidates(
            ClassDescriptor lexicalScope) {
        Collection ctorPool = EmptyList.INSTANCE;
        return ctorPool;
    }

    /**
     * Decodes the request's JPEG bytes into an image through a temporary reader sized from the
     * request, then builds a new crop request around that image. The crop rectangle, rotation,
     * transform and metadata are copied from the input, while the size comes from the decoded
     * image itself.
     */
    @Override
    public Object apply(Object context) {
        CropRequest cropRequest = (CropRequest) context;

        ImageReader imageReader = ImageReader.newInstance(
                cropRequest.size.getWidth(),
                cropRequest.size.getHeight(),
                256,
                2);
        MultiRoleHelper mRole = new MultiRoleHelper(imageReader);
        ImageReaderProxy h = new ImageReaderProxy(mRole);
        // data must be a byte array; the reader proxy is closed once conversion returns, and a
        // null image or null info then fails with NullPointerException.
        ImageProxy imageProxy = ImageProcessingUtil.convertJpegBytesToImage(h, (byte[]) cropRequest.data);
        h.close();
        Objects.requireNonNull(imageProxy);
        ImageInfoHolder info = cropRequest.info;
        Objects.requireNonNull(info);
        Rect crop = cropRequest.cropRect;
        int rotationDegreesValue = cropRequest.rotationDegrees;
        Matrix matrix = cropRequest.transform;
        FrameMetadata frameSize = cropRequest.metadata;
        Size imageSize = new Size(
                ((ImageSize) imageProxy).getWidth(),
                ((ImageSize) imageProxy).getHeight());
        return CropRequest.create(imageProxy, info, imageSize, crop, rotationDegreesValue, matrix, frameSize);
    }

    /**
     * getClass() on the preferences object throws NullPointerException when it is null, before the
     * cached value is read; the Long is unboxed and reboxed, so a null cached value also throws.
     */
    @Override
    public Object readCachedLong() {
        List keys = SettingsKeys.KEYS;
        ((Preferences) AppSettings.instance.getPreferences()).getClass();
        return ((Long) Preferences.cachedLong.getValue()).longValue();
    }

    /**
     * Checks the descriptor, then reports no names for any class; the null-check message uses the
     * name classDescriptor.
     */
    @Override
    public Collection listDeclaredNames(
            ClassDescriptor lexicalScope) {
        Preconditions.checkNotNullParameter("classDescriptor", lexicalScope);
        return EmptyList.INSTANCE;
    }

    /**
     * Rejects null, then resolves nothing and returns null for every type parameter.
     */
    @Override
    public TypeParameter resolveTypeParameter(
            JavaTypeParameter signatureScope) {
        Preconditions.checkNotNullParameter("javaTypeParameter", signatureScope);
        return null;
    }

    /**
     * Both arguments must be non-null; the result is empty for any name.
     */
    @Override
    public Collection collectByName(
            NameValue name,
            ClassDescriptor lexicalScope) {
        Preconditions.checkNotNullParameter("name", name);
        Preconditions.checkNotNullParameter("classDescriptor", lexicalScope);
        return EmptyList.INSTANCE;
    }

    /**
     * Null arguments are reported with index 0 ('a') or 1 ('b'); throwNotNullViolation always
     * throws, so the following throw null only satisfies the compiler's flow analysis. Equivalence
     * is plain equals on the first descriptor.
     */
    @Override
    public boolean areEquivalent(
            TypeDescriptor classifier1,
            TypeDescriptor classifier2) {
        if (classifier1 == null) {
            AppHelpers2.throwNotNullViolation(0);
            throw null;
        }
        if (classifier2 == null) {
            AppHelpers2.throwNotNullViolation(1);
            throw null;
        }
        return classifier1.equals(classifier2);
    }

    /**
     * Returns null for any node and alias.
     */
    @Override
    public String resolveAlias(
            String node,
            String alias) {
        return null;
    }

    /**
     * Like listDeclaredNames: the argument is checked and the result is empty.
     */
    @Override
    public Collection listNestedClasses(
            ClassDescriptor lexicalScope) {
        Preconditions.checkNotNullParameter("classDescriptor", lexicalScope);
        return EmptyList.INSTANCE;
    }

    /**
     * Writes only fields whose Optional is Present, in the order profileId, email, roleEnum, role;
     * an absent field is left out entirely. Each name is written just before its value, which the
     * writer pairs with it.
     */
    @Override
    public void onEvent(
            JsonWriter writer,
            CustomScalarAdapters scope,
            Object value) {
        // Casting null succeeds, so a null value still reaches the parameter check below.
        ProfileInput input = (ProfileInput) value;
        Preconditions.checkNotNullParameter("writer", writer);
        Preconditions.checkNotNullParameter("customScalarAdapters", scope);
        Preconditions.checkNotNullParameter("value", input);
        Optional profileId = input.profileId;
        if (profileId instanceof Present) {
            writer.name("profileId");
            Adapters.nullable(Adapters.stringAdapter).write(writer, scope, (Present) profileId);
        }
        Optional email = input.email;
        if (email instanceof Present) {
            writer.name("email");
            Adapters.nullable(Adapters.stringAdapter).write(writer, scope, (Present) email);
        }
        Optional roleEnum = input.roleEnum;
        if (roleEnum instanceof Present) {
            writer.name("roleEnum");
            Adapters.nullable(Adapters.enumAdapter(AppHelpers.MARKER_1)).write(writer, scope, (Present) roleEnum);
        }
        Optional role = input.role;
        if (role instanceof Present) {
            writer.name("role");
            Adapters.nullable(Adapters.enumAdapter(lh8.y)).write(writer, scope, (Present) role);
        }
    }

    /**
     * Always throws: this type may only be written as input, never read back.
     */
    @Override
    public Object resolve(
            JsonReader reader,
            CustomScalarAdapters scope) {
        throw CancellationHelper.createException("reader", reader, "customScalarAdapters", scope,
                "Input type used in output position");
    }

    /**
     * Always throws IllegalStateException naming the descriptor, so no visibility is ever inferred
     * here.
     */
    @Override
    public void inferVisibility(DeclarationDescriptor descriptor) {
        Preconditions.checkNotNullParameter("descriptor", descriptor);
        throw new IllegalStateException(
                Preconditions.stringPlus("Cannot infer visibility for ", descriptor));
    }

    /**
     * Always throws, listing the class name and the unresolved superclasses, so an incomplete
     * hierarchy is fatal here.
     */
    @Override
    public void reportIncompleteHierarchy(
            ClassDescriptorBase descriptor,
            ArrayList unresolvedSuperClasses) {
        Preconditions.checkNotNullParameter("descriptor", descriptor);
        throw new IllegalStateException(
                "Incomplete hierarchy for class " +
                        descriptor.getName() +
                        ", unresolved classes " +
                        unresolvedSuperClasses);
    }

    /**
     * Registers 22 encoders, each for two classes, so a value of either class in a pair is encoded
     * the same way. builder must be a SerializerBuilder or the cast fails with ClassCastException.
     */
    public void registerSerializers(SerializerRegistry builder) {
        SerializerBuilder registry = (SerializerBuilder) builder;
        registry.register(Report.class, ReportEncoder.INSTANCE);
        registry.register(ReportData.class, ReportEncoder.INSTANCE);
        registry.register(SessionEvent.class, SessionEncoder.INSTANCE);
        registry.register(SessionData.class, SessionEncoder.INSTANCE);
        registry.register(Application.class, ApplicationEncoder.INSTANCE);
        registry.register(ApplicationData.class, ApplicationEncoder.INSTANCE);
        registry.register(Device.class, DeviceEncoder.INSTANCE);
        registry.register(DeviceData.class, DeviceEncoder.INSTANCE);
        registry.register(IdentifierBase.class, IdentifierEncoder.INSTANCE);
        registry.register(User2.class, IdentifierEncoder.INSTANCE);
        registry.register(OperatingSystem.class, OperatingSystemEncoder.INSTANCE);
        registry.register(OperatingSystemData.class, OperatingSystemEncoder.INSTANCE);
        registry.register(StackFrame.class, StackFrameEncoder.INSTANCE);
        registry.register(StackFrameData.class, StackFrameEncoder.INSTANCE);
        registry.register(Binary.class, BinaryEncoder.INSTANCE);
        registry.register(BinaryData.class, BinaryEncoder.INSTANCE);
        registry.register(Thread.class, ThreadEncoder.INSTANCE);
        registry.register(ThreadData.class, ThreadEncoder.INSTANCE);
        registry.register(Exception.class, ExceptionEncoder.INSTANCE);
        registry.register(ExceptionData.class, ExceptionEncoder.INSTANCE);
        registry.register(Signal.class, SignalEncoder.INSTANCE);
        registry.register(SignalData.class, SignalEncoder.INSTANCE);
        registry.register(Frame.class, FrameEncoder.INSTANCE);
        registry.register(FrameData.class, FrameEncoder.INSTANCE);
        registry.register(Registers.class, RegistersEncoder.INSTANCE);
        registry.register(RegistersData.class, RegistersEncoder.INSTANCE);
        registry.register(Log.class, LogEncoder.INSTANCE);
        registry.register(LogData.class, LogEncoder.INSTANCE);
        registry.register(Event.class, EventEncoder.INSTANCE);
        registry.register(EventData.class, EventEncoder.INSTANCE);
        registry.register(Metadata.class, MetadataEncoder.INSTANCE);
        registry.register(MetadataData.class, MetadataEncoder.INSTANCE);
        registry.register(Custom.class, CustomEncoder.INSTANCE);
        registry.register(CustomData.class, CustomEncoder.INSTANCE);
        registry.register(Attribute.class, AttributeEncoder.INSTANCE);
        registry.register(AttributeData.class, AttributeEncoder.INSTANCE);
        registry.register(Resource.class, ResourceEncoder.INSTANCE);
        registry.register(ResourceData.class, ResourceEncoder.INSTANCE);
        registry.register(ContentField.class, ContentFieldEncoder.INSTANCE);
        registry.register(ContentFieldData.class, ContentFieldEncoder.INSTANCE);
        registry.register(Upload.class, UploadEncoder.INSTANCE);
        registry.register(UploadData.class, UploadEncoder.INSTANCE);
        registry.register(CacheFile.class, CacheFileEncoder.instance);
        registry.register(CacheFileData.class, CacheFileEncoder.instance);
    }

    /**
     * Rejects a null composeView; nothing else happens.
     */
    public void handleComposeView(View composeView, int x, int y) {
        Preconditions.checkNotNullParameter("composeView", composeView);
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
