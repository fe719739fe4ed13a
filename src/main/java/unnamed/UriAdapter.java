/*
 * Groups several unrelated roles in one class with no fields. registerAdapters binds a fixed list
 * of classes to their encoder singletons in a SerializerRegistry. getTypeName returns a string
 * read from a settings holder. onEvent writes a UriInput as a uri entry followed by a type entry,
 * and resolve refuses to read one back. Because nothing is stored per object, the three static
 * instances behave the same and differ only by identity.
 */
package unnamed;

import java.util.List;

public final class UriAdapter implements MemberScopeProvider, ErrorReporter {
    /**
     * INSTANCE, NULLABLE_INSTANCE and NON_NULL_INSTANCE are separate objects; with no equals
     * override, each compares equal only to itself.
     */
    public static final UriAdapter INSTANCE = new UriAdapter();
    public static final UriAdapter NULLABLE_INSTANCE = new UriAdapter();
    public static final UriAdapter NON_NULL_INSTANCE = new UriAdapter();

    public void registerAdapters(SerializerRegistry registry) {
        // Each line binds one class object to the INSTANCE singleton of its matching encoder, 164
        // in all. The method keeps no state, so calling it again repeats every registration
        // against whatever registry is passed.
        registry.register(Payload1.class, Payload1Encoder.INSTANCE);
        registry.register(Payload2.class, Payload2Encoder.INSTANCE);
        registry.register(Payload3.class, Payload3Encoder.INSTANCE);
        registry.register(Payload4.class, Payload4Encoder.INSTANCE);
        registry.register(Payload5.class, Payload5Encoder.INSTANCE);
        registry.register(Payload6.class, Payload6Encoder.INSTANCE);
        registry.register(Payload7.class, Payload7Encoder.INSTANCE);
        registry.register(Payload8.class, Payload8Encoder.INSTANCE);
        registry.register(Payload9.class, Payload9Encoder.INSTANCE);
        // Keys are not only Payload types: helper classes such as PaginationWriter and ItemHandler
        // are registered the same way, each with an encoder named after it.
        registry.register(PaginationWriter.class, PaginationWriterEncoder.INSTANCE);
        registry.register(ItemHandler.class, ItemHandlerEncoder.INSTANCE);
        registry.register(LikeComposables.class, LikeComposablesEncoder.INSTANCE);
        registry.register(Payload10.class, Payload10Encoder.INSTANCE);
        registry.register(Payload11.class, Payload11Encoder.INSTANCE);
        registry.register(Payload12.class, Payload12Encoder.INSTANCE);
        registry.register(SerializationUtilsKt.class, SerializationUtilsKtEncoder.INSTANCE);
        registry.register(Payload13.class, Payload13Encoder.INSTANCE);
        registry.register(Payload14.class, Payload14Encoder.INSTANCE);
        registry.register(Payload15.class, Payload15Encoder.INSTANCE);
        registry.register(Payload16.class, Payload16Encoder.INSTANCE);
        registry.register(Payload17.class, Payload17Encoder.INSTANCE);
        registry.register(Payload18.class, Payload18Encoder.INSTANCE);
        registry.register(Payload19.class, Payload19Encoder.INSTANCE);
        registry.register(FocusFinderHelper.class, FocusFinderHelperEncoder.INSTANCE);
        registry.register(Payload20.class, Payload20Encoder.INSTANCE);
        registry.register(Payload21.class, Payload21Encoder.INSTANCE);
        registry.register(Payload22.class, Payload22Encoder.INSTANCE);
        registry.register(Payload23.class, Payload23Encoder.INSTANCE);
        registry.register(Payload24.class, Payload24Encoder.INSTANCE);
        registry.register(Payload25.class, Payload25Encoder.INSTANCE);
        registry.register(Payload26.class, Payload26Encoder.INSTANCE);
        registry.register(Payload27.class, Payload27Encoder.INSTANCE);
        registry.register(Payload28.class, Payload28Encoder.INSTANCE);
        registry.register(Payload29.class, Payload29Encoder.INSTANCE);
        registry.register(Payload30.class, Payload30Encoder.INSTANCE);
        registry.register(AppUtils3.class, AppUtils3Encoder.INSTANCE);
        registry.register(Builder.class, BuilderEncoder.INSTANCE);
        registry.register(Payload31.class, Payload31Encoder.INSTANCE);
        registry.register(ComposeUtils.class, ComposeUtilsEncoder.INSTANCE);
        registry.register(Payload32.class, Payload32Encoder.INSTANCE);
        registry.register(Payload33.class, Payload33Encoder.INSTANCE);
        registry.register(Payload34.class, Payload34Encoder.INSTANCE);
        registry.register(Payload35.class, Payload35Encoder.INSTANCE);
        registry.register(Payload36.class, Payload36Encoder.INSTANCE);
        registry.register(Payload37.class, Payload37Encoder.INSTANCE);
        registry.register(Payload38.class, Payload38Encoder.INSTANCE);
        registry.register(MediaUtils.class, MediaUtilsEncoder.INSTANCE);
        registry.register(VideoExportUtils.class, VideoExportUtilsEncoder.INSTANCE);
        registry.register(Payload39.class, Payload39Encoder.INSTANCE);
        registry.register(Payload40.class, Payload40Encoder.INSTANCE);
        registry.register(ButtonComponentsKt.class, ButtonComponentsKtEncoder.INSTANCE);
        // SqlArrayUtils is the abstract class of static helpers in this package, registered here
        // by its class object like the others.
        registry.register(SqlArrayUtils.class, SqlArrayUtilsEncoder.INSTANCE);
        registry.register(Payload41.class, Payload41Encoder.INSTANCE);
        registry.register(Payload42.class, Payload42Encoder.INSTANCE);
        registry.register(Payload43.class, Payload43Encoder.INSTANCE);
        registry.register(Payload44.class, Payload44Encoder.INSTANCE);
        registry.register(ComponentUtils.class, ComponentUtilsEncoder.INSTANCE);
        registry.register(SnackbarHelper.class, SnackbarHelperEncoder.INSTANCE);
        registry.register(Payload45.class, Payload45Encoder.INSTANCE);
        registry.register(Payload46.class, Payload46Encoder.INSTANCE);
        registry.register(Payload47.class, Payload47Encoder.INSTANCE);
        registry.register(ControllerFactory.class, ControllerFactoryEncoder.INSTANCE);
        registry.register(Payload48.class, Payload48Encoder.INSTANCE);
        registry.register(UiUtils.class, UiUtilsEncoder.INSTANCE);
        registry.register(Payload49.class, Payload49Encoder.INSTANCE);
        registry.register(ReactionParser.class, ReactionParserEncoder.INSTANCE);
        registry.register(Payload50.class, Payload50Encoder.INSTANCE);
        registry.register(ReorderUtils.class, ReorderUtilsEncoder.INSTANCE);
        registry.register(Payload51.class, Payload51Encoder.INSTANCE);
        registry.register(Payload52.class, Payload52Encoder.INSTANCE);
        registry.register(Payload53.class, Payload53Encoder.INSTANCE);
        registry.register(Payload54.class, Payload54Encoder.INSTANCE);
        registry.register(FocusCropStrategy.class, FocusCropStrategyEncoder.INSTANCE);
        registry.register(Payload55.class, Payload55Encoder.INSTANCE);
        registry.register(StudentScreensKt.class, StudentScreensKtEncoder.INSTANCE);
        registry.register(ItemUtils.class, ItemUtilsEncoder.INSTANCE);
        registry.register(Payload56.class, Payload56Encoder.INSTANCE);
        registry.register(Payload57.class, Payload57Encoder.INSTANCE);
        registry.register(Payload58.class, Payload58Encoder.INSTANCE);
        registry.register(CodecStrings.class, CodecStringsEncoder.INSTANCE);
        registry.register(Payload59.class, Payload59Encoder.INSTANCE);
        registry.register(Payload60.class, Payload60Encoder.INSTANCE);
        registry.register(Payload61.class, Payload61Encoder.INSTANCE);
        registry.register(NodeOwnerUtils.class, NodeOwnerUtilsEncoder.INSTANCE);
        registry.register(Payload62.class, Payload62Encoder.INSTANCE);
        registry.register(Payload63.class, Payload63Encoder.INSTANCE);
        registry.register(Payload64.class, Payload64Encoder.INSTANCE);
        registry.register(Payload65.class, Payload65Encoder.INSTANCE);
        registry.register(MiscUtils.class, MiscUtilsEncoder.INSTANCE);
        registry.register(TypeUtils.class, TypeUtilsEncoder.INSTANCE);
        registry.register(Preconditions2.class, Preconditions2Encoder.INSTANCE);
        registry.register(Payload66.class, Payload66Encoder.INSTANCE);
        registry.register(Payload67.class, Payload67Encoder.INSTANCE);
        registry.register(UndefinedMarker.class, UndefinedMarkerEncoder.INSTANCE);
        registry.register(DrawUiKt.class, DrawUiKtEncoder.INSTANCE);
        registry.register(Payload68.class, Payload68Encoder.INSTANCE);
        registry.register(Payload69.class, Payload69Encoder.INSTANCE);
        registry.register(Payload70.class, Payload70Encoder.INSTANCE);
        registry.register(Payload71.class, Payload71Encoder.INSTANCE);
        registry.register(Payload72.class, Payload72Encoder.INSTANCE);
        registry.register(Payload73.class, Payload73Encoder.INSTANCE);
        registry.register(BaseHolder.class, BaseHolderEncoder.INSTANCE);
        registry.register(Payload74.class, Payload74Encoder.INSTANCE);
        registry.register(BookmarksScreenKt.class, BookmarksScreenKtEncoder.INSTANCE);
        registry.register(ScreenComposablesKt.class, ScreenComposablesKtEncoder.INSTANCE);
        registry.register(Payload75.class, Payload75Encoder.INSTANCE);
        registry.register(Payload76.class, Payload76Encoder.INSTANCE);
        registry.register(Payload77.class, Payload77Encoder.INSTANCE);
        registry.register(Payload78.class, Payload78Encoder.INSTANCE);
        registry.register(Payload79.class, Payload79Encoder.INSTANCE);
        registry.register(ItemInputWriter.class, ItemInputWriterEncoder.INSTANCE);
        registry.register(ConfigSnapshot.class, ConfigSnapshotEncoder.INSTANCE);
        registry.register(Payload80.class, Payload80Encoder.INSTANCE);
        registry.register(Payload81.class, Payload81Encoder.INSTANCE);
        registry.register(ModelFactory.class, ModelFactoryEncoder.INSTANCE);
        registry.register(Payload82.class, Payload82Encoder.INSTANCE);
        registry.register(Payload83.class, Payload83Encoder.INSTANCE);
        registry.register(Payload84.class, Payload84Encoder.INSTANCE);
        registry.register(Payload85.class, Payload85Encoder.INSTANCE);
        registry.register(ComposeHelpers2.class, ComposeHelpers2Encoder.INSTANCE);
        registry.register(WireFormatHelpers.class, WireFormatHelpersEncoder.INSTANCE);
        registry.register(FormatUtils.class, FormatUtilsEncoder.INSTANCE);
        registry.register(Payload86.class, Payload86Encoder.INSTANCE);
        registry.register(Payload87.class, Payload87Encoder.INSTANCE);
        registry.register(Payload88.class, Payload88Encoder.INSTANCE);
        registry.register(Payload89.class, Payload89Encoder.INSTANCE);
        registry.register(Payload90.class, Payload90Encoder.INSTANCE);
        registry.register(NamedItem.class, NamedItemEncoder.INSTANCE);
        registry.register(Payload91.class, Payload91Encoder.INSTANCE);
        registry.register(Payload92.class, Payload92Encoder.INSTANCE);
        registry.register(FutureUtils.class, FutureUtilsEncoder.INSTANCE);
        registry.register(Payload93.class, Payload93Encoder.INSTANCE);
        registry.register(Payload94.class, Payload94Encoder.INSTANCE);
        registry.register(Payload95.class, Payload95Encoder.INSTANCE);
        registry.register(Payload96.class, Payload96Encoder.INSTANCE);
        registry.register(Payload97.class, Payload97Encoder.INSTANCE);
        registry.register(DeflaterIoKt.class, DeflaterIoKtEncoder.INSTANCE);
        registry.register(Payload98.class, Payload98Encoder.INSTANCE);
        registry.register(Payload99.class, Payload99Encoder.INSTANCE);
        registry.register(FlipCameraIcon.class, FlipCameraIconEncoder.INSTANCE);
        registry.register(Payload100.class, Payload100Encoder.INSTANCE);
        registry.register(Payload101.class, Payload101Encoder.INSTANCE);
        registry.register(UiHelpers.class, UiHelpersEncoder.INSTANCE);
        registry.register(MenuComposables.class, MenuComposablesEncoder.INSTANCE);
        registry.register(Payload102.class, Payload102Encoder.INSTANCE);
        registry.register(Payload103.class, Payload103Encoder.INSTANCE);
        registry.register(MathUtils.class, MathUtilsEncoder.INSTANCE);
        registry.register(ComposeHelpers.class, ComposeHelpersEncoder.INSTANCE);
        registry.register(ComposeMediaUtils.class, ComposeMediaUtilsEncoder.INSTANCE);
        registry.register(ChatUiUtils.class, ChatUiUtilsEncoder.INSTANCE);
        registry.register(Payload104.class, Payload104Encoder.INSTANCE);
        registry.register(Payload105.class, Payload105Encoder.INSTANCE);
        registry.register(Constants3.class, Constants3Encoder.INSTANCE);
        registry.register(Payload106.class, Payload106Encoder.INSTANCE);
        registry.register(Payload107.class, Payload107Encoder.INSTANCE);
        registry.register(Utils.class, UtilsEncoder.INSTANCE);
        registry.register(ItemDisplayUtils.class, ItemDisplayUtilsEncoder.INSTANCE);
        registry.register(Payload108.class, Payload108Encoder.INSTANCE);
        registry.register(Payload109.class, Payload109Encoder.INSTANCE);
        registry.register(Payload110.class, Payload110Encoder.INSTANCE);
        registry.register(Payload111.class, Payload111Encoder.INSTANCE);
        registry.register(Payload112.class, Payload112Encoder.INSTANCE);
        registry.register(Payload113.class, Payload113Encoder.INSTANCE);
        // Nothing is discovered automatically, so a type missing from this list is never passed to
        // the registry, and adding one means adding one more register line.
        registry.register(TransitionEasings.class, TransitionEasingsEncoder.INSTANCE);
    }

    @Override
    public Object getTypeName() {
        // The result comes from the static StringSettings.VALUE, not from the object fetched on
        // the next line. That fetch is cast to StringSettings, and its getClass call throws
        // NullPointerException if the provider returns null.
        List keys = SettingsKeys.KEYS;
        ((StringSettings) MemoizedProvider.INSTANCE.get()).getClass();
        // The cast throws ClassCastException if the setting holds anything other than a String.
        return (String) StringSettings.VALUE.get();
    }

    @Override
    public void onEvent(JsonOutput writer, ScalarAdapterRegistry customScalarAdapters, Object obj) {
        // The cast runs before the null checks, so an object of the wrong type fails with
        // ClassCastException, while null passes the cast and is caught by the value check.
        UriInput value = (UriInput) obj;
        Checks.notNull("writer", writer);
        Checks.notNull("customScalarAdapters", customScalarAdapters);
        Checks.notNull("value", value);
        // Only two name/value pairs are written, uri first and then type, so any enclosing object
        // braces must be opened and closed by the caller.
        writer.writeName("uri");
        // The uri value is written through the default built-in adapter with the same scalar
        // registry, not as a plain string.
        BuiltInAdapters.DEFAULT.onEvent(writer, customScalarAdapters, value.uri);
        writer.writeName("type");
        ItemType byteType = value.type;
        // The type must also be non-null; its rawValue is written directly as the JSON value.
        Checks.notNull("value", byteType);
        writer.writeValue(byteType.rawValue);
    }

    @Override
    public Object resolve(JsonReader2 reader, ScalarAdapterRegistry customScalarAdapters) {
        // Reading always throws here: this adapter only writes UriInput, so any read through it
        // fails with the exception built by unsupportedRead.
        throw CodegenSupport.unsupportedRead("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position");
    }
}
