/*
 * A two-argument composable function object whose kind, set by the constructor, picks one of seven
 * bodies in render; the three constructors fill the same four value fields, and the first always
 * sets kind 3. invoke casts its arguments to a composer and an integer of change bits, calls
 * render and returns Unit. Kinds 0, 1, 3 and the default forward the fields to another composable,
 * passing flags with its lowest bit set through AppUtils.spreadBits. Kinds 2, 4 and 5 build their
 * content inline and may skip it.
 */
package unnamed;

public final class ComposeContentLambda extends LambdaBase implements SuspendFunction2 {
    /**
     * Chooses the render branch; values 0 to 5 have their own case and every other value uses the
     * default one.
     */
    public final int kind;
    /**
     * Its runtime type depends on kind: Modifier2 for 0 and 3, ContentShape for 1, LayoutConfig
     * for 4, ClickTarget for 5, SheetContent by default; kind 2 only requires it to be non-null.
     */
    public final Object argument;
    /**
     * Cast per kind: a SuspendFunction2 for 0 and 1, a String label for 2 and 5, an ItemSpec for
     * 3, a Callback3 for 4, a Function0 by default.
     */
    public final Object payload;
    public final int flags;
    /**
     * A long handed to every branch; kind 2 uses it as the second colour of its ButtonColorSet,
     * kind 4 provides it as LOCAL_COLOR and kind 5 passes it to PaddingDefaults.colorsLight.
     */
    public final long seed;

    public ComposeContentLambda(ItemSpec a, long b, Modifier2 c, int d) {
        super(2);
        this.kind = 3;
        this.payload = a;
        this.seed = b;
        this.argument = c;
        this.flags = d;
    }

    public ComposeContentLambda(long a, Object b, FunctionType c, int d, int e) {
        super(2);
        this.kind = e;
        this.seed = a;
        this.argument = b;
        this.payload = c;
        this.flags = d;
    }

    public ComposeContentLambda(long a, int b, Object c, String d, int e) {
        super(2);
        this.kind = e;
        this.seed = a;
        this.flags = b;
        this.argument = c;
        this.payload = d;
    }

    public final void render(Composer2 d, int i) {
        switch (this.kind) {
            case 0:
                TintedBoxKt.TintedBox(this.seed, (Modifier2) this.argument, (SuspendFunction2) this.payload, d, AppUtils.spreadBits(this.flags | 1));
                break;
            case 1:
                ColumnIndexes.ShapedContent(this.seed, (ContentShape) this.argument, (SuspendFunction2) this.payload, d, AppUtils.spreadBits(this.flags | 1));
                break;
            case 2:
                // The body is skipped only when the change bits masked with 11 equal exactly 2 and
                // the composer reports skipping; for example i = 2 gives 2 & 11 = 2 and may skip,
                // while i = 3 gives 3 and always runs.
                if ((i & 11) != 2 || !((Composer) d).getSkipping()) {
                    PaddingValuesImpl paddingValuesImpl = TextButtonDefaults.DEFAULT_PADDING;
                    long j = this.seed;
                    Composer composer = (Composer) d;
                    // Each startReplaceableGroup is paired with a later end(false), nested in
                    // reverse order; adding or dropping one call without its pair would leave the
                    // composer's groups unbalanced.
                    composer.startReplaceableGroup(182742216);
                    long transparent = ColorUtils2.TRANSPARENT;
                    CompositionLocalKey paletteLocal = PaletteLocals.LOCAL_PALETTE;
                    long onSurface = ((ColorPalette) composer.consume(paletteLocal)).onSurface();
                    composer.startReplaceableGroup(621183615);
                    composer.startReplaceableGroup(-1528360391);
                    long contentColor = ((ColorUtils2) composer.consume(ContentColorLocals.LOCAL_CONTENT_COLOR)).value;
                    ((ColorPalette) composer.consume(paletteLocal)).isLight();
                    androidx.compose.ui.graphics.a.o(contentColor);
                    composer.end(false);
                    composer.end(false);
                    // Derived from onSurface with factor 0.38 and used as the last colour of
                    // ButtonColorSet.
                    long disabledContent = ColorUtils2.withAlpha(onSurface, 0.38f);
                    ButtonColorSet buttonColorSet = new ButtonColorSet(transparent, j, transparent, disabledContent);
                    composer.end(false);
                    Preconditions2.checkNotNull(this.argument);
                    ThrowingLambda throwingLambda = new ThrowingLambda(1);
                    ComposableLambda label = ComposableLambdaFactory.create(d, -929149933, new LabelLambda((String) this.payload, 5));
                    composer.startReplaceableGroup(288797557);
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    composer.startReplaceableGroup(-492369756);
                    // The ItemInfoCache is created only when the slot still holds the EMPTY
                    // marker, so one instance is kept across recompositions.
                    Object remembered = composer.rememberedValue();
                    EmptyMarker empty = ComposerEmpty.EMPTY;
                    if (remembered == empty) {
                        remembered = new ItemInfoCache();
                        composer.updateRememberedValue(remembered);
                    }
                    composer.end(false);
                    ButtonSurfaceKt.ButtonSurface(throwingLambda, modifier, true, (ItemInfoCache) remembered, null, ((ThemeShapes) composer.consume(ShapeLocals.LOCAL_SHAPES)).small, null, buttonColorSet, TextButtonDefaults.CONTENT_PADDING, label, composer, 805306368, 0);
                    composer.end(false);
                } else {
                    ((Composer) d).skipToGroupEnd();
                }
                break;
            case 3:
                ComposeDefaults.ColoredItem((ItemSpec) this.payload, this.seed, (Modifier2) this.argument, d, AppUtils.spreadBits(this.flags | 1));
                break;
            case 4:
                if ((i & 11) != 2 || !((Composer) d).getSkipping()) {
                    long j2 = this.seed;
                    // Makes seed, wrapped as ColorUtils2, the LOCAL_COLOR value for the content
                    // lambda built from argument, payload and flags.
                    ProvidedValue[] providedValues = {LocalSource.LOCAL_COLOR.provides(new ColorUtils2(j2))};
                    ComposeHelper.provideLocals(providedValues, ComposableLambdaFactory.create(d, 1582292974, new ProvidedContentLambda((LayoutConfig) this.argument, (Callback3) this.payload, this.flags, 3)), d, 56);
                } else {
                    ((Composer) d).skipToGroupEnd();
                }
                break;
            case 5:
                if ((i & 11) != 2 || !((Composer) d).getSkipping()) {
                    PaddingValuesImpl paddingValuesImpl2 = PaddingDefaults.DEFAULT_PADDING;
                    ButtonColors buttonColors = PaddingDefaults.colorsLight(this.seed, d, 13);
                    ClickTarget clickTarget = (ClickTarget) this.argument;
                    Composer composer2 = (Composer) d;
                    composer2.startReplaceableGroup(1157296644);
                    // The click action is rebuilt when clickTarget changed or nothing is
                    // remembered yet, so the button never keeps an action for an older target.
                    boolean changed = composer2.changed(clickTarget);
                    Object remembered2 = composer2.rememberedValue();
                    EmptyMarker empty2 = ComposerEmpty.EMPTY;
                    if (changed || remembered2 == empty2) {
                        remembered2 = new ClickTargetAction(clickTarget, 1);
                        composer2.updateRememberedValue(remembered2);
                    }
                    composer2.end(false);
                    Button.TextButton((Function0) remembered2, null, false, null, buttonColors, null, null, null, null, ComposableLambdaFactory.create(d, 521110564, new TextLabelLambda((String) this.payload)), d, 805306368, 494);
                } else {
                    ((Composer) d).skipToGroupEnd();
                }
                break;
            default:
                DrawUiKt.DrawSheet(this.seed, (SheetContent) this.argument, (Function0) this.payload, d, AppUtils.spreadBits(this.flags | 1));
                break;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch does the same: the first argument is the composer, the second a Number
        // whose int value becomes the change bits, and the result is always Unit.
        switch (this.kind) {
            case 0:
                render((Composer2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                render((Composer2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 2:
                render((Composer2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 3:
                render((Composer2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 4:
                render((Composer2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 5:
                render((Composer2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                render((Composer2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
