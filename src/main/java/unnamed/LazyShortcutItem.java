package unnamed;

import com.telsavia.telsavia.R;

/**
 * Lazy-list item for one shortcut row; itemType picks the variant. Types 0, 1 and 2 render the
 * bookmarks, collections and shared-with-me tabs. Any other value renders an add button with a
 * label taken from a ShortcutSpec.
 */
public final class LazyShortcutItem extends LambdaBase implements Callback3 {
    public final int itemType;
    public final float topPadding;
    public final float spacing;
    public final ScreenNavigator selection;
    /**
     * Holds a Modifier2 for types 0 to 2 and a ShortcutSpec for every other type. renderItem casts
     * it to match, so data and itemType must always be paired as the constructors pair them.
     */
    public final Object data;
    public final float startPadding;

    /**
     * Always builds the shortcut variant: itemType is fixed at 3, which no case matches, so the
     * default branch runs and casts data to ShortcutSpec.
     */
    public LazyShortcutItem(float topPadding, float spacing, ScreenNavigator selection, ShortcutSpec data, float startPadding) {
        super(3);
        this.itemType = 3;
        this.topPadding = topPadding;
        this.spacing = spacing;
        this.selection = selection;
        this.data = data;
        this.startPadding = startPadding;
    }

    /**
     * Builds a tab variant. Pass only 0, 1 or 2 here: any other itemType reaches the default
     * branch, which casts this Modifier2 to ShortcutSpec and throws ClassCastException.
     */
    public LazyShortcutItem(float topPadding, ScreenNavigator selection, float spacing, Modifier2 data, float startPadding, int itemType) {
        super(3);
        this.itemType = itemType;
        this.topPadding = topPadding;
        this.selection = selection;
        this.spacing = spacing;
        this.data = data;
        this.startPadding = startPadding;
    }

    @Override
    public final Object invoke(Object $this$item, Object $composer, Object $changed) {
        renderItem((androidx.compose.foundation.lazy.a) $this$item, (Composer2) $composer, ((Number) $changed).intValue());
        return VoidResult.instance;
    }

    /**
     * Every branch emits the same nesting: an outer box, an inner box inside it, and a clickable
     * row inside that with an icon and a label. Each node runs the same steps in the same order:
     * start the node, create or reuse it, set policy and locals, write the key hash if needed,
     * then materialize its content. The three endGroups calls at the end close row, inner box and
     * outer box. Adding or removing a level needs a matching endGroups, or the composer's groups
     * no longer line up.
     */
    public final void renderItem(androidx.compose.foundation.lazy.a $this$item, Composer2 $composer, int $changed) {
        VerticalAlignment rowAlignment = Alignments.rowDefault;
        ContentAlignment boxAlignment = Alignments.boxDefault;
        Integer zero = 0;
        ModifierCompanion modifier = ModifierCompanion.instance;
        int itemType = this.itemType;
        float spacing = this.spacing;
        ScreenNavigator selection = this.selection;
        Object data = this.data;
        float topPadding = this.topPadding;
        switch (itemType) {
            case 0:
                {
                    RuntimeChecks.checkParameter("$this$item", $this$item);
                    // When $changed matches this bit pattern and the composer reports it is
                    // skipping, the item keeps its previous output and nothing below runs. Both
                    // conditions are needed: the bit pattern alone does not skip.
                    if (($changed & 0x51) == 16) {
                        ComposerState skipping = (ComposerState) $composer;
                        if (skipping.isSkipping()) {
                            skipping.skipRest();
                            return;
                        }
                    }
                    // topPadding and spacing are both halved before use. For example, topPadding
                    // 16 and spacing 12 give 8 and 6.
                    float half = 2;
                    Modifier2 outerModifier = androidx.compose.foundation.layout.a.n(modifier, 0.0F, topPadding / half, 1);
                    // activeModifier is applied only while this tab is the selected one; otherwise
                    // the plain companion modifier is used.
                    Modifier2 activeModifier = (Modifier2) data;
                    float startPadding = this.startPadding;
                    ComposerState composer = (ComposerState) $composer;
                    // Group keys passed here and to startGroup below must stay the same on every
                    // recomposition, or the composer cannot match this node to its earlier slots.
                    ComposeStateHolder outerPolicy = CancellationHelper.boxPolicy(composer, 733328855, boxAlignment, false, composer, -1323940314);
                    int outerKeyHash = composer.keyHash;
                    LocalValuesMap outerLocals = composer.currentLocals();
                    ComposeRuntimeHolder.companion.getClass();
                    CompositionLocalFactory factory = ComposeNodeCompanion.factory;
                    NavigatorRef outerContent = androidx.compose.ui.layout.a.n(outerModifier);
                    // Computed once and rechecked before each of the three nodes. If the applier
                    // is not a NodeApplier, invalidApplier runs, and should it return, throw null
                    // still ends the branch with a NullPointerException.
                    boolean validApplier = composer.applier instanceof NodeApplier;
                    if (!validApplier) {
                        DbUtils.invalidApplier();
                        throw null;
                    }
                    // A node is created only while the composer is inserting. On recomposition the
                    // existing node is reused and only updated by the setters below.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = ComposeNodeCompanion.setPolicy;
                    Checks.set(composer, outerPolicy, setPolicy);
                    NodeSetter setLocals = ComposeNodeCompanion.setLocals;
                    Checks.set(composer, outerLocals, setLocals);
                    NodeSetter setKeyHash = ComposeNodeCompanion.setKeyHash;
                    // The key hash is written when the node is new or when the remembered value
                    // differs from keyHash, so an unchanged node skips the write.
                    if (composer.inserting || !RuntimeChecks.equal(composer.rememberedValue(), outerKeyHash)) {
                        CancellationHelper.updateKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
                    }
                    CancellationHelper.materialize(composer, outerContent, composer, zero, 2058660585);
                    // Selected only when selectedTab equals exactly "BOOKMARKS". The same flag
                    // drives both the highlight modifier and the label color.
                    boolean selected = RuntimeChecks.equal(selection.selectedTab, "BOOKMARKS");
                    // The inner padding is added to whichever modifier the selection picked, so
                    // the highlight and the padding always apply together.
                    Modifier2 innerModifier = androidx.compose.foundation.layout.a.l(selected ? activeModifier : modifier, spacing / half);
                    composer.startGroup(733328855);
                    ComposeStateHolder innerPolicy = BoxPolicies.policy(boxAlignment, false, composer);
                    composer.startGroup(-1323940314);
                    int innerKeyHash = composer.keyHash;
                    LocalValuesMap innerLocals = composer.currentLocals();
                    NavigatorRef innerContent = androidx.compose.ui.layout.a.n(innerModifier);
                    if (!validApplier) {
                        DbUtils.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Checks.set(composer, innerPolicy, setPolicy);
                    Checks.set(composer, innerLocals, setLocals);
                    if (composer.inserting || !RuntimeChecks.equal(composer.rememberedValue(), innerKeyHash)) {
                        CancellationHelper.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
                    }
                    CancellationHelper.materialize(composer, innerContent, composer, zero, 2058660585);
                    // The row's click action carries code 1 for bookmarks; the other branches pass
                    // 2, 3 and 4. Keep the codes distinct, or two rows select the same thing.
                    Modifier2 rowModifier = androidx.compose.foundation.a.k(androidx.compose.foundation.layout.d.h(modifier), false,
                            new FilterSelectionAction(selection, 1), 7);
                    composer.startGroup(693286680);
                    ComposeStateHolder rowPolicy = RowPolicies.policy(Arrangements.rowDefault, rowAlignment, composer);
                    composer.startGroup(-1323940314);
                    int rowKeyHash = composer.keyHash;
                    LocalValuesMap rowLocals = composer.currentLocals();
                    NavigatorRef rowContent = androidx.compose.ui.layout.a.n(rowModifier);
                    if (!validApplier) {
                        DbUtils.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Checks.set(composer, rowPolicy, setPolicy);
                    Checks.set(composer, rowLocals, setLocals);
                    if (composer.inserting || !RuntimeChecks.equal(composer.rememberedValue(), rowKeyHash)) {
                        CancellationHelper.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    CancellationHelper.materialize(composer, rowContent, composer, zero, 2058660585);
                    BookmarksIcon.render(null, false, true, composer, 384, 3);
                    String label = DbUtils.string(R.string.button_bookmarks, composer);
                    TextStyleSpec style = ((TextStyles) composer.read(TextStylesLocal.current)).labelStyle;
                    // Label color follows the selection through tabColor, so it changes with the
                    // same flag that picks activeModifier.
                    long color = HomeScreenContent.tabColor(selected, composer);
                    // startPadding goes only in the first padding slot; the other three are 0, so
                    // it separates the label from the icon before it.
                    TextComponent.render(label, androidx.compose.foundation.layout.a.p(modifier, startPadding, 0.0F, 0.0F, 0.0F, 14), color, 0L, null, null,
                            null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 3120, 55288);
                    // Closes the groups innermost first: row, inner box, outer box.
                    CancellationHelper.endGroups(composer, false, true, false, false);
                    CancellationHelper.endGroups(composer, false, true, false, false);
                    CancellationHelper.endGroups(composer, false, true, false, false);
                    return;
                }
            case 1:
                {
                    RuntimeChecks.checkParameter("$this$item", $this$item);
                    if (($changed & 0x51) == 16) {
                        ComposerState skipping = (ComposerState) $composer;
                        if (skipping.isSkipping()) {
                            skipping.skipRest();
                            return;
                        }
                    }
                    float half = 2;
                    Modifier2 outerModifier = androidx.compose.foundation.layout.a.n(modifier, 0.0F, topPadding / half, 1);
                    Modifier2 activeModifier = (Modifier2) data;
                    float startPadding = this.startPadding;
                    ComposerState composer = (ComposerState) $composer;
                    ComposeStateHolder outerPolicy = CancellationHelper.boxPolicy(composer, 733328855, boxAlignment, false, composer, -1323940314);
                    int outerKeyHash = composer.keyHash;
                    LocalValuesMap outerLocals = composer.currentLocals();
                    ComposeRuntimeHolder.companion.getClass();
                    CompositionLocalFactory factory = ComposeNodeCompanion.factory;
                    NavigatorRef outerContent = androidx.compose.ui.layout.a.n(outerModifier);
                    boolean validApplier = composer.applier instanceof NodeApplier;
                    if (!validApplier) {
                        DbUtils.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = ComposeNodeCompanion.setPolicy;
                    Checks.set(composer, outerPolicy, setPolicy);
                    NodeSetter setLocals = ComposeNodeCompanion.setLocals;
                    Checks.set(composer, outerLocals, setLocals);
                    NodeSetter setKeyHash = ComposeNodeCompanion.setKeyHash;
                    if (composer.inserting || !RuntimeChecks.equal(composer.rememberedValue(), outerKeyHash)) {
                        CancellationHelper.updateKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
                    }
                    CancellationHelper.materialize(composer, outerContent, composer, zero, 2058660585);
                    // Same layout as the bookmarks branch, but selected only when selectedTab
                    // equals exactly "COLLECTIONS".
                    boolean selected = RuntimeChecks.equal(selection.selectedTab, "COLLECTIONS");
                    Modifier2 innerModifier = androidx.compose.foundation.layout.a.l(selected ? activeModifier : modifier, spacing / half);
                    composer.startGroup(733328855);
                    ComposeStateHolder innerPolicy = BoxPolicies.policy(boxAlignment, false, composer);
                    composer.startGroup(-1323940314);
                    int innerKeyHash = composer.keyHash;
                    LocalValuesMap innerLocals = composer.currentLocals();
                    NavigatorRef innerContent = androidx.compose.ui.layout.a.n(innerModifier);
                    if (!validApplier) {
                        DbUtils.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Checks.set(composer, innerPolicy, setPolicy);
                    Checks.set(composer, innerLocals, setLocals);
                    if (composer.inserting || !RuntimeChecks.equal(composer.rememberedValue(), innerKeyHash)) {
                        CancellationHelper.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
                    }
                    CancellationHelper.materialize(composer, innerContent, composer, zero, 2058660585);
                    // Click code 2 marks the collections tab.
                    Modifier2 rowModifier = androidx.compose.foundation.a.k(androidx.compose.foundation.layout.d.h(modifier), false,
                            new FilterSelectionAction(selection, 2), 7);
                    composer.startGroup(693286680);
                    ComposeStateHolder rowPolicy = RowPolicies.policy(Arrangements.rowDefault, rowAlignment, composer);
                    composer.startGroup(-1323940314);
                    int rowKeyHash = composer.keyHash;
                    LocalValuesMap rowLocals = composer.currentLocals();
                    NavigatorRef rowContent = androidx.compose.ui.layout.a.n(rowModifier);
                    if (!validApplier) {
                        DbUtils.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Checks.set(composer, rowPolicy, setPolicy);
                    Checks.set(composer, rowLocals, setLocals);
                    if (composer.inserting || !RuntimeChecks.equal(composer.rememberedValue(), rowKeyHash)) {
                        CancellationHelper.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    CancellationHelper.materialize(composer, rowContent, composer, zero, 2058660585);
                    ComposeMediaUtils.collectionsIcon(null, composer, 0, 1);
                    String label = DbUtils.string(R.string.button_collections, composer);
                    TextStyleSpec style = ((TextStyles) composer.read(TextStylesLocal.current)).labelStyle;
                    long color = HomeScreenContent.tabColor(selected, composer);
                    TextComponent.render(label, androidx.compose.foundation.layout.a.p(modifier, startPadding, 0.0F, 0.0F, 0.0F, 14), color, 0L, null, null,
                            null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 3120, 55288);
                    CancellationHelper.endGroups(composer, false, true, false, false);
                    CancellationHelper.endGroups(composer, false, true, false, false);
                    CancellationHelper.endGroups(composer, false, true, false, false);
                    return;
                }
            case 2:
                {
                    RuntimeChecks.checkParameter("$this$item", $this$item);
                    if (($changed & 0x51) == 16) {
                        ComposerState skipping = (ComposerState) $composer;
                        if (skipping.isSkipping()) {
                            skipping.skipRest();
                            return;
                        }
                    }
                    float half = 2;
                    Modifier2 outerModifier = androidx.compose.foundation.layout.a.n(modifier, 0.0F, topPadding / half, 1);
                    Modifier2 activeModifier = (Modifier2) data;
                    float startPadding = this.startPadding;
                    ComposerState composer = (ComposerState) $composer;
                    ComposeStateHolder outerPolicy = CancellationHelper.boxPolicy(composer, 733328855, boxAlignment, false, composer, -1323940314);
                    int outerKeyHash = composer.keyHash;
                    LocalValuesMap outerLocals = composer.currentLocals();
                    ComposeRuntimeHolder.companion.getClass();
                    CompositionLocalFactory factory = ComposeNodeCompanion.factory;
                    NavigatorRef outerContent = androidx.compose.ui.layout.a.n(outerModifier);
                    boolean validApplier = composer.applier instanceof NodeApplier;
                    if (!validApplier) {
                        DbUtils.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = ComposeNodeCompanion.setPolicy;
                    Checks.set(composer, outerPolicy, setPolicy);
                    NodeSetter setLocals = ComposeNodeCompanion.setLocals;
                    Checks.set(composer, outerLocals, setLocals);
                    NodeSetter setKeyHash = ComposeNodeCompanion.setKeyHash;
                    if (composer.inserting || !RuntimeChecks.equal(composer.rememberedValue(), outerKeyHash)) {
                        CancellationHelper.updateKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
                    }
                    CancellationHelper.materialize(composer, outerContent, composer, zero, 2058660585);
                    // Same layout again, selected only when selectedTab equals exactly
                    // "SHARED_WITH_ME".
                    boolean selected = RuntimeChecks.equal(selection.selectedTab, "SHARED_WITH_ME");
                    Modifier2 innerModifier = androidx.compose.foundation.layout.a.l(selected ? activeModifier : modifier, spacing / half);
                    composer.startGroup(733328855);
                    ComposeStateHolder innerPolicy = BoxPolicies.policy(boxAlignment, false, composer);
                    composer.startGroup(-1323940314);
                    int innerKeyHash = composer.keyHash;
                    LocalValuesMap innerLocals = composer.currentLocals();
                    NavigatorRef innerContent = androidx.compose.ui.layout.a.n(innerModifier);
                    if (!validApplier) {
                        DbUtils.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Checks.set(composer, innerPolicy, setPolicy);
                    Checks.set(composer, innerLocals, setLocals);
                    if (composer.inserting || !RuntimeChecks.equal(composer.rememberedValue(), innerKeyHash)) {
                        CancellationHelper.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
                    }
                    CancellationHelper.materialize(composer, innerContent, composer, zero, 2058660585);
                    // Click code 3 marks the shared-with-me tab.
                    Modifier2 rowModifier = androidx.compose.foundation.a.k(androidx.compose.foundation.layout.d.h(modifier), false,
                            new FilterSelectionAction(selection, 3), 7);
                    composer.startGroup(693286680);
                    ComposeStateHolder rowPolicy = RowPolicies.policy(Arrangements.rowDefault, rowAlignment, composer);
                    composer.startGroup(-1323940314);
                    int rowKeyHash = composer.keyHash;
                    LocalValuesMap rowLocals = composer.currentLocals();
                    NavigatorRef rowContent = androidx.compose.ui.layout.a.n(rowModifier);
                    if (!validApplier) {
                        DbUtils.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Checks.set(composer, rowPolicy, setPolicy);
                    Checks.set(composer, rowLocals, setLocals);
                    if (composer.inserting || !RuntimeChecks.equal(composer.rememberedValue(), rowKeyHash)) {
                        CancellationHelper.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    CancellationHelper.materialize(composer, rowContent, composer, zero, 2058660585);
                    SharedWithMeIcon.render(0, 3, composer, null, false);
                    String label = DbUtils.string(R.string.button_shared_with_me, composer);
                    TextStyleSpec style = ((TextStyles) composer.read(TextStylesLocal.current)).labelStyle;
                    long color = HomeScreenContent.tabColor(selected, composer);
                    TextComponent.render(label, androidx.compose.foundation.layout.a.p(modifier, startPadding, 0.0F, 0.0F, 0.0F, 14), color, 0L, null, null,
                            null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 3120, 55288);
                    CancellationHelper.endGroups(composer, false, true, false, false);
                    CancellationHelper.endGroups(composer, false, true, false, false);
                    CancellationHelper.endGroups(composer, false, true, false, false);
                    return;
                }
            default:
                {
                    RuntimeChecks.checkParameter("$this$item", $this$item);
                    if (($changed & 0x51) == 16) {
                        ComposerState skipping = (ComposerState) $composer;
                        if (skipping.isSkipping()) {
                            skipping.skipRest();
                            return;
                        }
                    }
                    float half = 2;
                    Modifier2 outerModifier = androidx.compose.foundation.layout.a.n(modifier, 0.0F, topPadding / half, 1);
                    // Throws ClassCastException if a tab constructor supplied data with an
                    // itemType outside 0 to 2.
                    ShortcutSpec shortcut = (ShortcutSpec) data;
                    float startPadding = this.startPadding;
                    ComposerState composer = (ComposerState) $composer;
                    ComposeStateHolder outerPolicy = CancellationHelper.boxPolicy(composer, 733328855, boxAlignment, false, composer, -1323940314);
                    int outerKeyHash = composer.keyHash;
                    LocalValuesMap outerLocals = composer.currentLocals();
                    ComposeRuntimeHolder.companion.getClass();
                    CompositionLocalFactory factory = ComposeNodeCompanion.factory;
                    NavigatorRef outerContent = androidx.compose.ui.layout.a.n(outerModifier);
                    boolean validApplier = composer.applier instanceof NodeApplier;
                    if (!validApplier) {
                        DbUtils.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = ComposeNodeCompanion.setPolicy;
                    Checks.set(composer, outerPolicy, setPolicy);
                    NodeSetter setLocals = ComposeNodeCompanion.setLocals;
                    Checks.set(composer, outerLocals, setLocals);
                    NodeSetter setKeyHash = ComposeNodeCompanion.setKeyHash;
                    if (composer.inserting || !RuntimeChecks.equal(composer.rememberedValue(), outerKeyHash)) {
                        CancellationHelper.updateKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
                    }
                    // Here the outer content is invoked with a SkippableUpdater and the group
                    // opened by hand, instead of going through materialize as the other nodes do.
                    outerContent.invoke(new SkippableUpdater(composer), composer, zero);
                    composer.startGroup(2058660585);
                    // No selection state in this branch: inner padding always goes on the plain
                    // modifier, so the shortcut row is never highlighted.
                    Modifier2 innerModifier = androidx.compose.foundation.layout.a.l(modifier, spacing / half);
                    ComposeStateHolder innerPolicy = CancellationHelper.boxPolicy(composer, 733328855, boxAlignment, false, composer, -1323940314);
                    int innerKeyHash = composer.keyHash;
                    LocalValuesMap innerLocals = composer.currentLocals();
                    NavigatorRef innerContent = androidx.compose.ui.layout.a.n(innerModifier);
                    if (!validApplier) {
                        DbUtils.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Checks.set(composer, innerPolicy, setPolicy);
                    Checks.set(composer, innerLocals, setLocals);
                    if (composer.inserting || !RuntimeChecks.equal(composer.rememberedValue(), innerKeyHash)) {
                        CancellationHelper.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
                    }
                    CancellationHelper.materialize(composer, innerContent, composer, zero, 2058660585);
                    // Click code 4 marks the shortcut row, apart from the three tabs.
                    Modifier2 rowModifier = androidx.compose.foundation.a.k(androidx.compose.foundation.layout.d.h(modifier), false,
                            new FilterSelectionAction(selection, 4), 7);
                    composer.startGroup(693286680);
                    ComposeStateHolder rowPolicy = RowPolicies.policy(Arrangements.rowDefault, rowAlignment, composer);
                    composer.startGroup(-1323940314);
                    int rowKeyHash = composer.keyHash;
                    LocalValuesMap rowLocals = composer.currentLocals();
                    NavigatorRef rowContent = androidx.compose.ui.layout.a.n(rowModifier);
                    if (!validApplier) {
                        DbUtils.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Checks.set(composer, rowPolicy, setPolicy);
                    Checks.set(composer, rowLocals, setLocals);
                    if (composer.inserting || !RuntimeChecks.equal(composer.rememberedValue(), rowKeyHash)) {
                        CancellationHelper.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    CancellationHelper.materialize(composer, rowContent, composer, zero, 2058660585);
                    // An add button sized by the padding_24 dimension takes the place of a tab
                    // icon.
                    AppUtils3.addButton(androidx.compose.foundation.layout.d.o(modifier, DimenResources.size(R.dimen.padding_24, composer)), true, false, false,
                            composer, 48, 12);
                    // The label text comes from shortcut.labelRes, so that resource id must
                    // resolve to a string.
                    String label = DbUtils.string(shortcut.labelRes, composer);
                    TextStyleSpec style = ((TextStyles) composer.read(TextStylesLocal.current)).labelStyle;
                    // Color is passed as 0L instead of a tabColor result, because this row has no
                    // selected state.
                    TextComponent.render(label, androidx.compose.foundation.layout.a.p(modifier, startPadding, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 3120, 55292);
                    CancellationHelper.endGroups(composer, false, true, false, false);
                    CancellationHelper.endGroups(composer, false, true, false, false);
                    CancellationHelper.endGroups(composer, false, true, false, false);
                    return;
                }
        }
    }
}
