/*
 * A shared Compose lambda object whose fixed int kind decides what it does when invoked with two
 * arguments. For most kinds, invoke casts the arguments to a Composer and an int change mask and
 * calls render. Render then switches on the same kind to emit one piece of UI: icon buttons, plain
 * or error-coloured text labels, a search bar inside a rounded box, a progress bar, nothing at
 * all, or centred loading and login text. Kinds 9 and 21 never reach render. Kind 9 only
 * null-checks its arguments and returns Unit. Kind 21 compares two navigation back-stack entries
 * and returns a Boolean. The kind is the only state, so one instance can be reused anywhere.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.navigation.NavBackStackEntry;

import com.telsavia.telsavia.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Each instance stands for one composable lambda, chosen by kind.
public final class CollectionActionContent extends Lambda implements Function2 {
    /**
     * The shared instances below line up with the cases in render and invoke only through the
     * number each passes to the constructor. Renaming a field changes nothing, but changing its
     * number changes what it draws or returns.
     */
    public static final CollectionActionContent EditButtonContent = new CollectionActionContent(1);
    public static final CollectionActionContent OrganizeButtonContent = new CollectionActionContent(2);
    public static final CollectionActionContent DeleteButtonContent = new CollectionActionContent(3);
    public static final CollectionActionContent AddToPlainButtonContent = new CollectionActionContent(5);
    public static final CollectionActionContent CopyLinkButtonContent = new CollectionActionContent(6);
    public static final CollectionActionContent QrCodeButtonContent = new CollectionActionContent(7);
    public static final CollectionActionContent ShareButtonContent = new CollectionActionContent(8);
    /**
     * Kind 9 is never rendered: invoke treats it as a callback taking any non-null object and a
     * non-null String, which it checks and then discards.
     */
    public static final CollectionActionContent NoneContentNine = new CollectionActionContent(9);
    public static final CollectionActionContent EditTextContent = new CollectionActionContent(10);
    public static final CollectionActionContent AddToCollectionTextContent = new CollectionActionContent(11);
    public static final CollectionActionContent ShareTextContent = new CollectionActionContent(12);
    public static final CollectionActionContent DeleteTextContent = new CollectionActionContent(13);
    public static final CollectionActionContent EditTextAltContent = new CollectionActionContent(14);
    public static final CollectionActionContent CopyToTextContent = new CollectionActionContent(15);
    public static final CollectionActionContent MoveToTextContent = new CollectionActionContent(16);
    public static final CollectionActionContent MoveToTextAltContent = new CollectionActionContent(17);
    public static final CollectionActionContent ShareTextAltContent = new CollectionActionContent(18);
    public static final CollectionActionContent LeaveTextContent = new CollectionActionContent(19);
    public static final CollectionActionContent DeleteCollectionTextContent = new CollectionActionContent(20);
    /**
     * Kind 21 acts as a predicate on two NavBackStackEntry values and returns a Boolean instead of
     * Unit, unlike every other instance here.
     */
    public static final CollectionActionContent NoneContentTwentyOne = new CollectionActionContent(21);
    public static final CollectionActionContent DismissLinkContent = new CollectionActionContent(22);
    public static final CollectionActionContent SearchBarContent = new CollectionActionContent(23);
    public static final CollectionActionContent ProgressContent = new CollectionActionContent(24);
    /**
     * Kinds 25 and 26 emit nothing when rendered. They exist so a caller can pass a content slot
     * that must be filled but should stay blank.
     */
    public static final CollectionActionContent EmptyContent = new CollectionActionContent(25);
    public static final CollectionActionContent EmptyAltContent = new CollectionActionContent(26);
    public static final CollectionActionContent LoadingCollectionsContent = new CollectionActionContent(27);
    public static final CollectionActionContent LoginRequiredContent = new CollectionActionContent(28);
    /**
     * Kind 29 has no case of its own in render and falls to the default branch, which draws the
     * same loading-collections text as kind 27.
     */
    public static final CollectionActionContent LoadingCollectionsAltContent = new CollectionActionContent(29);
    /**
     * Fixed at construction and read by both invoke and render. There is no range check, so any
     * number not handled by a case is routed to the default branches.
     */
    public final int kind;

    /**
     * Unknown kinds such as 0 or 4 are accepted and end up in the default branch of render.
     */
    public CollectionActionContent(int kind) {
        // Arity 2 tells the Kotlin Lambda base that invoke takes two arguments, matching the
        // Function2 interface.
        super(2);
        this.kind = kind;
    }

    /**
     * Reached only from invoke, with the composer and the change mask. Every case first tries the
     * skip check; if the composer is skipping, it jumps past the group and returns, otherwise it
     * emits its content into the same composer.
     */
    public final void render(Composer composer, int changed) {
        // Only kind 23 uses these three values; the other kinds ignore them.
        BoxAlignment alignment = Alignments.TOP_START;
        Integer zero = 0;
        Modifier base = Modifier.Companion;
        // (changed & 0xb) == 2 means nothing changed, so the group may be skipped.
        switch (kind) {
            // Kinds 1 to 3 pair a label with a CollectionMenuIcons icon, and kinds 5 to 8 with a
            // ShareMenuIcons icon. Each passes the string resource id itself to IconWithLabel,
            // rather than resolving it with stringResource as the text kinds do.
            case 1:
                if ((changed & 0xb) == 2) {
                    // The cast assumes the running composer is a ComposerImpl, the runtime's
                    // implementation. When getSkipping is true, skipToGroupEnd moves past the
                    // content recorded earlier for this group, so nothing is emitted again.
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                AppUtils.IconWithLabel(R.string.button_edit, null, CollectionMenuIcons.EDIT, composer, 390, 2);
                return;
            case 2:
                if ((changed & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                AppUtils.IconWithLabel(R.string.button_organize, null, CollectionMenuIcons.ORGANIZE, composer, 390, 2);
                return;
            case 3:
                if ((changed & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                AppUtils.IconWithLabel(R.string.button_delete, null, CollectionMenuIcons.DELETE, composer, 390, 2);
                return;
            case 5:
                if ((changed & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                AppUtils.IconWithLabel(R.string.button_add_to_plain, null, ShareMenuIcons.ADD_TO_PLAIN, composer, 390, 2);
                return;
            case 6:
                if ((changed & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                AppUtils.IconWithLabel(R.string.button_copy_link, null, ShareMenuIcons.COPY_LINK, composer, 390, 2);
                return;
            case 7:
                if ((changed & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                AppUtils.IconWithLabel(R.string.button_qr_code, null, ShareMenuIcons.QR_CODE, composer, 390, 2);
                return;
            case 8:
                if ((changed & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                AppUtils.IconWithLabel(R.string.button_share, null, ShareMenuIcons.SHARE, composer, 390, 2);
                return;
            // Kinds 10 to 18 each show a single plain label. The text is looked up with
            // stringResource inside this composition, then handed to Texts.Text with null or zero
            // for every other styling argument.
            case 10:
                if ((changed & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                Texts.Text(StringResources_androidKt.stringResource(R.string.button_edit, composer, 0), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 11:
                if ((changed & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                Texts.Text(StringResources_androidKt.stringResource(R.string.button_add_to_collection, composer, 0), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 12:
                if ((changed & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                Texts.Text(StringResources_androidKt.stringResource(R.string.button_share, composer, 0), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 13:
                if ((changed & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                Texts.Text(StringResources_androidKt.stringResource(R.string.button_delete, composer, 0), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            // Kind 14 produces exactly the same label as kind 10, kind 17 the same as kind 16, and
            // kind 18 the same as kind 12. Changing one of a pair does not change the other.
            case 14:
                if ((changed & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                Texts.Text(StringResources_androidKt.stringResource(R.string.button_edit, composer, 0), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 15:
                if ((changed & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                Texts.Text(StringResources_androidKt.stringResource(R.string.button_copy_to, composer, 0), null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 16:
                if ((changed & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                Texts.Text(StringResources_androidKt.stringResource(R.string.button_move_to, composer, 0), null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 17:
                if ((changed & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                Texts.Text(StringResources_androidKt.stringResource(R.string.button_move_to, composer, 0), null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            case 18:
                if ((changed & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                Texts.Text(StringResources_androidKt.stringResource(R.string.button_share, composer, 0), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            // Kinds 19 and 20 differ from the other text kinds only in colour. They pass the
            // theme's error colour so that leave and delete-collection read as destructive
            // actions.
            case 19:
                {
                    if ((changed & 0xb) == 2) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    String label = StringResources_androidKt.stringResource(R.string.button_leave, composer, 0);
                    CompositionLocal colorsLocal = ThemeLocal.COLORS;
                    // consume reads the value provided for ThemeLocal.COLORS at this point in the
                    // tree. The cast to ThemeColors fails if something of another type was
                    // provided.
                    Texts.Text(label, null, ((ThemeColors) ((ComposerImpl) composer).consume(colorsLocal)).errorColor(), 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    return;
                }
            case 20:
                {
                    if ((changed & 0xb) == 2) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    String label = StringResources_androidKt.stringResource(R.string.button_delete_collection, composer, 0);
                    CompositionLocal colorsLocal = ThemeLocal.COLORS;
                    // Same steps as kind 19 with a different string. The colour is read on every
                    // composition, so a change to the theme colours is picked up.
                    Texts.Text(label, null, ((ThemeColors) ((ComposerImpl) composer).consume(colorsLocal)).errorColor(), 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    return;
                }
            // Kind 22 hands everything to DefaultWidgets.show, with a null first argument.
            case 22:
                if ((changed & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                DefaultWidgets.show(null, composer, 0, 1);
                return;
            case 23:
                {
                    if ((changed & 0xb) == 2) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    // Kind 23 reaches the same node steps through startBox, materializeAndStart
                    // and endBox, which bundle the group calls of a box.
                    // startBox and endBox must stay paired.
                    Modifier decorated = ModifierExtensions.decorate(base, Palette.BACKGROUND, new CornerShape(10));
                    ComposerImpl impl = (ComposerImpl) composer;
                    // startBox opens the outer groups with the top-start alignment and returns the
                    // measure policy that is later stored on the node.
                    ComposeStateHolder policy = ComposeUtils.startBox(impl, 733328855, alignment, false, impl, -1323940314);
                    // The compound key hash and the current composition locals are captured here
                    // so they describe this position in the tree. Both are written onto the node
                    // below.
                    int keyHash = impl.getCompoundKeyHash();
                    CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeNodeCompanion.CONSTRUCTOR;
                    Function3 content = LayoutKt.modifierMaterializerOf(decorated);
                    // Emitting a node requires an Applier. invalidApplier throws, so the throw
                    // null after it is not expected to run.
                    if (!(impl.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // When the composer is inserting, a fresh node is built with the CONSTRUCTOR
                    // factory. Otherwise the node already in this slot is kept with useNode, so
                    // recomposition does not recreate it.
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    // The measure policy and the locals are written on every pass, whether the
                    // node is new or reused.
                    Assertions.set(impl, policy, ComposeNodeCompanion.SET_MEASURE_POLICY);
                    Assertions.set(impl, locals, ComposeNodeCompanion.SET_LOCALS);
                    KeyHashSetter setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
                    // The key hash is written only for a new node, or when the value remembered in
                    // the slot differs from the current hash. For example, a reused node whose
                    // remembered hash no longer matches gets the new one; an unchanged hash is
                    // left alone.
                    if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
                        ComposeUtils.updateKeyHash(keyHash, impl, keyHash, setKeyHash);
                    }
                    // materializeAndStart applies the decorated modifier through the materializer
                    // content and opens the group that holds the box's children. The child calls
                    // must come after this and before endBox.
                    ComposeUtils.materializeAndStart(impl, content, impl, zero, 2058660585);
                    // The search field is the box's only child. The 6 and 6 arguments are passed
                    // through unchanged.
                    SearchBars.SearchBar(SearchBarParts.FIELD, null, null, impl, 6, 6);
                    // endBox closes the groups opened by startBox and materializeAndStart. Any
                    // early return between the two would leave the composer's groups unbalanced.
                    ComposeUtils.endBox(impl, false, true, false, false);
                    return;
                }
            case 24:
                if ((changed & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Kind 24 shows a ProgressBar built with false, the INDICATOR part of
                // SearchBarParts, and the composer.
                ProgressBars.ProgressBar(false, SearchBarParts.INDICATOR, composer, 48, 1);
                return;
            // For kinds 25 and 26, the skip check has no return inside it, yet the result is the
            // same whether or not the group is skipped, because nothing is emitted either way.
            case 25:
                if ((changed & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                    }
                }
                return;
            case 26:
                if ((changed & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                    }
                }
                return;
            case 27:
                if ((changed & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Kinds 27, 28 and the default branch all build a StyledText from a formatted
                // string resource with no format arguments and TextOptions holding a
                // TextAlignSpec. Only the resource id differs.
                StyledTexts.StyledText(
                        ComposeStringResourcesKt.formattedStringResource(R.string.progress_loading_collections, new Object[0], composer),
                        null, new TextOptions(null, null, null, new TextAlignSpec(), 47), 0, composer, 0, 10);
                return;
            case 28:
                if ((changed & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // The login-required text uses the same options as the loading text, so both
                // appear laid out the same way.
                StyledTexts.StyledText(
                        ComposeStringResourcesKt.formattedStringResource(R.string.app_widget_login_required_popular, new Object[0], composer),
                        null, new TextOptions(null, null, null, new TextAlignSpec(), 47), 0, composer, 0, 10);
                return;
            // Reached by kind 29 and by any kind without its own case, including 0 and 4 when
            // constructed directly.
            default:
                if ((changed & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                StyledTexts.StyledText(
                        ComposeStringResourcesKt.formattedStringResource(R.string.progress_loading_collections, new Object[0], composer),
                        null, new TextOptions(null, null, null, new TextAlignSpec(), 47), 0, composer, 0, 10);
                return;
        }
    }

    /**
     * Compose calls this with two arguments. For rendering kinds, o must be a Composer and o1 a
     * Number whose int value is the change mask; other types fail at the cast. Every kind returns
     * Unit except kind 21, which returns a Boolean.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                render((Composer) o, ((Number) o1).intValue());
                return unit;
            case 1:
                render((Composer) o, ((Number) o1).intValue());
                return unit;
            case 2:
                render((Composer) o, ((Number) o1).intValue());
                return unit;
            case 3:
                render((Composer) o, ((Number) o1).intValue());
                return unit;
            case 4:
                render((Composer) o, ((Number) o1).intValue());
                return unit;
            case 5:
                render((Composer) o, ((Number) o1).intValue());
                return unit;
            case 6:
                render((Composer) o, ((Number) o1).intValue());
                return unit;
            case 7:
                render((Composer) o, ((Number) o1).intValue());
                return unit;
            case 8:
                render((Composer) o, ((Number) o1).intValue());
                return unit;
            // Both arguments are discarded after the checks. A null for either makes
            // checkNotNullParameter throw, and a second argument that is not a String fails at the
            // cast.
            case 9:
                {
                    Object source = o;
                    String s = (String) o1;
                    Intrinsics.checkNotNullParameter(source, "<anonymous parameter 0>");
                    Intrinsics.checkNotNullParameter(s, "<anonymous parameter 1>");
                    return unit;
                }
            case 10:
                render((Composer) o, ((Number) o1).intValue());
                return unit;
            case 11:
                render((Composer) o, ((Number) o1).intValue());
                return unit;
            case 12:
                render((Composer) o, ((Number) o1).intValue());
                return unit;
            case 13:
                render((Composer) o, ((Number) o1).intValue());
                return unit;
            case 14:
                render((Composer) o, ((Number) o1).intValue());
                return unit;
            case 15:
                render((Composer) o, ((Number) o1).intValue());
                return unit;
            case 16:
                render((Composer) o, ((Number) o1).intValue());
                return unit;
            case 17:
                render((Composer) o, ((Number) o1).intValue());
                return unit;
            case 18:
                render((Composer) o, ((Number) o1).intValue());
                return unit;
            case 19:
                render((Composer) o, ((Number) o1).intValue());
                return unit;
            case 20:
                render((Composer) o, ((Number) o1).intValue());
                return unit;
            // The result is true only when neither entry's destination route equals "stub". For
            // example, from "home" to "stub" gives false, and from "home" to "list" gives true. A
            // null route is not equal to "stub", so it counts as a real route.
            case 21:
                {
                    NavBackStackEntry from = (NavBackStackEntry) o;
                    NavBackStackEntry to = (NavBackStackEntry) o1;
                    Intrinsics.checkNotNullParameter(from, "from");
                    Intrinsics.checkNotNullParameter(to, "to");
                    // No transition when either side is the placeholder route.
                    return !Intrinsics.areEqual(to.getDestination().getRoute(), "stub") && !Intrinsics.areEqual(from.getDestination().getRoute(), "stub");
                }
            case 22:
                render((Composer) o, ((Number) o1).intValue());
                return unit;
            case 23:
                render((Composer) o, ((Number) o1).intValue());
                return unit;
            case 24:
                render((Composer) o, ((Number) o1).intValue());
                return unit;
            case 25:
                render((Composer) o, ((Number) o1).intValue());
                return unit;
            case 26:
                render((Composer) o, ((Number) o1).intValue());
                return unit;
            case 27:
                render((Composer) o, ((Number) o1).intValue());
                return unit;
            case 28:
                render((Composer) o, ((Number) o1).intValue());
                return unit;
            // Unlisted kinds such as 29 are rendered, and so reach the default branch of render as
            // well.
            default:
                render((Composer) o, ((Number) o1).intValue());
                return unit;
        }
    }
}
