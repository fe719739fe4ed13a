/*
 * Draws one of two themed menu previews in a box fixed at 600 by 500, chosen by kind: kind 0 shows
 * a share menu with its single Share option, and kind 4 shows an edit menu with Edit, Organise and
 * Delete. Both branches run the same steps. Each first skips if allowed, then sizes and themes the
 * modifier and remembers a top-left box measure policy. It then creates or reuses a layout node
 * and sets its policy, locals and key hash, emits the menu, and closes its groups. Any other kind
 * draws nothing.
 */
package unnamed;

/*
 * CollectionActionContent's kinds 0 and 4 as the first commit wrote them: previews of the share sheet's and the edit
 * menu's options over another version's menu API (AppUtilsKt.profileOptionsMenu, CollectionMenus.actionMenu, MenuConfigs,
 * MenuOptions, NavigationOptions, OptionHandlers, MenuOption.DELETE), which no file holds and nothing current calls. Kept
 * here unchanged but for the kind they switch on, declared as CollectionActionContent does, out of the build.
 */
final class CollectionActionContentOlderVersion {
    public static final CollectionActionContent ShareSheetContent = new CollectionActionContent(0);
    public static final CollectionActionContent EditOrganizeDeleteContent = new CollectionActionContent(4);
    /**
     * Selects the branch in render; only 0 and 4 emit anything.
     */
    public final int kind;

    public CollectionActionContentOlderVersion(int kind) {
        this.kind = kind;
    }

    public final void render(Composer composer, int changed) {
        ProviderKey alignment = AppHelpers.TOP_LEFT;
        Integer zero = 0;
        ModifierCompanion base = ModifierCompanion.INSTANCE;
        switch (kind) {
            case 0:
                {
                    // When the change flags match this pattern and the composer is skipping, the
                    // previous output is kept and nothing below runs.
                    if ((changed & 0xb) == 2) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.isSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    // The fixed size is applied before the theme, so the themed modifier carries
                    // it.
                    Modifier sized = androidx.compose.foundation.layout.d.p(base, 600, 500);
                    CompositionLocal colorsLocal = ThemeLocal.COLORS;
                    ComposerImpl impl = (ComposerImpl) composer;
                    Modifier themed = ConcatUtils.applyTheme((ThemeColors) impl.consume(colorsLocal), sized, impl, 733328855);
                    ComposeStateHolder policy = BoxLayouts.rememberMeasurePolicy(alignment, false, composer);
                    impl.startReplaceableGroup(-1323940314);
                    // The key hash and current locals are read here so they can be written onto
                    // the node once it exists.
                    int keyHash = impl.compoundKeyHash;
                    LocalsMap locals = impl.currentLocals();
                    ComposeRuntimeHolder.COMPANION.getClass();
                    CompositionLocalFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
                    ModifierLayoutCall content = androidx.compose.ui.layout.a.n(themed);
                    // Nodes can only be emitted into a LayoutNode applier; with any other applier
                    // the branch stops here.
                    if (!(impl.applier instanceof LayoutNode)) {
                        DatabaseQueries.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    // The first composition creates the node, and later ones reuse it, which keeps
                    // the node's identity across recompositions.
                    if (impl.inserting) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    Assertions.set(composer, policy, ComposeNodeCompanion.SET_MEASURE_POLICY);
                    Assertions.set(composer, locals, ComposeNodeCompanion.SET_LOCALS);
                    KeyHashSetter setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
                    // The key hash is written only on insertion or when the remembered value
                    // differs, so an unchanged hash costs no update.
                    if (impl.inserting || !Preconditions.areEqual(impl.rememberedValue(), keyHash)) {
                        ComposeUtils.updateKeyHash(keyHash, impl, keyHash, setKeyHash);
                    }
                    StringConcat.materialize(composer, content, composer, zero);
                    impl.startReplaceableGroup(2058660585);
                    // The share menu offers one option, Share, whose choice goes to the
                    // share-selected handler.
                    AppUtilsKt.profileOptionsMenu(MenuConfigs.SHARE,
                            new MenuOptions(TypeUtils.singleList(MenuOption.SHARE), OptionHandlers.SHARE_SELECTED),
                            NavigationOptions.SHARE_MENU, composer, 454);
                    // These four endGroup calls close the groups opened above; dropping or
                    // reordering one would unbalance the composer's group stack.
                    impl.endGroup(false);
                    impl.endGroup(true);
                    impl.endGroup(false);
                    impl.endGroup(false);
                    return;
                }
            case 4:
                {
                    // This is the same skip check as kind 0, so an unchanged, skipping call keeps
                    // its previous output.
                    if ((changed & 0xb) == 2) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.isSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    Modifier sized = androidx.compose.foundation.layout.d.p(base, 600, 500);
                    CompositionLocal colorsLocal = ThemeLocal.COLORS;
                    ComposerImpl impl = (ComposerImpl) composer;
                    Modifier themed = ConcatUtils.applyTheme((ThemeColors) impl.consume(colorsLocal), sized, impl, 733328855);
                    ComposeStateHolder policy = BoxLayouts.rememberMeasurePolicy(alignment, false, composer);
                    impl.startReplaceableGroup(-1323940314);
                    int keyHash = impl.compoundKeyHash;
                    LocalsMap locals = impl.currentLocals();
                    ComposeRuntimeHolder.COMPANION.getClass();
                    CompositionLocalFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
                    ModifierLayoutCall content = androidx.compose.ui.layout.a.n(themed);
                    if (!(impl.applier instanceof LayoutNode)) {
                        DatabaseQueries.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    Assertions.set(composer, policy, ComposeNodeCompanion.SET_MEASURE_POLICY);
                    Assertions.set(composer, locals, ComposeNodeCompanion.SET_LOCALS);
                    KeyHashSetter setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
                    if (impl.inserting || !Preconditions.areEqual(impl.rememberedValue(), keyHash)) {
                        ComposeUtils.updateKeyHash(keyHash, impl, keyHash, setKeyHash);
                    }
                    StringConcat.materialize(composer, content, composer, zero);
                    impl.startReplaceableGroup(2058660585);
                    // The edit menu lists Edit, Organise and Delete in that order, and a choice
                    // goes to the edit-selected handler.
                    CollectionMenus.actionMenu(MenuConfigs.EDIT,
                            new MenuOptions(TypeUtils.listOf(new MenuOption[]{MenuOption.EDIT, MenuOption.ORGANISE, MenuOption.DELETE}),
                                    NavigationOptions.EDIT_SELECTED),
                            NavigationOptions.EDIT_MENU, composer, 454);
                    // This closes the same four groups as kind 0, in the same order.
                    impl.endGroup(false);
                    impl.endGroup(true);
                    impl.endGroup(false);
                    impl.endGroup(false);
                    return;
                }
        }
    }
}
