/*
 * Renders one entry of a lazy list as a Compose item. The object is a three-argument function that
 * takes the item scope, the composer and the changed-flags, and itemType chooses which kind of row
 * it draws. Values 0, 1 and 2 draw a tab row that is highlighted when selection.title equals
 * "BOOKMARKS", "COLLECTIONS" or "SHARED_WITH_ME"; any other value draws a row whose label comes
 * from a ShortcutSpec. Every branch builds the same nesting: an outer box padded with half of
 * topPadding, an inner box padded with half of spacing, and a full-width row holding an icon or
 * button and a text. The row goes to a click helper with a FilterSelectionAction built on the
 * shared selection object.
 */
package unnamed;

import com.telsavia.telsavia.R;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * A lazy list calls this object as a three-argument function for one item. All fields are final,
 * so an instance draws the same kind of row on every composition.
 */
public final class LazyShortcutItem extends kotlin.jvm.internal.Lambda implements Function3 {
    /**
     * Chooses the branch in renderItem. 0, 1 and 2 pick the bookmarks, collections and
     * shared-with-me tab rows. Every other value falls to the default branch, which reads data as
     * a ShortcutSpec.
     */
    public final int itemType;
    /**
     * The outer box's padding call receives half of this value, e.g. 16 gives 8.
     */
    public final float topPadding;
    /**
     * Half of this value is passed as the inner box's padding, e.g. 12 gives 6.
     */
    public final float spacing;
    /**
     * Shared selection state. Its title decides which tab row is highlighted, and the same object
     * goes into the FilterSelectionAction of every row's click helper.
     */
    public final MenuState selection;
    /**
     * For itemType 0 to 2 this holds a Modifier, used only on the selected row's inner box. For
     * the default branch it holds a ShortcutSpec. Each branch casts it, so a mismatched type
     * throws ClassCastException when the item renders.
     */
    public final Object data;
    /**
     * Passed as the first padding value of the text label's modifier in every branch.
     */
    public final float startPadding;

    /**
     * Builds a default-branch item. itemType is fixed to 3, so renderItem always takes the default
     * case and reads data as the given ShortcutSpec.
     */
    public LazyShortcutItem(float topPadding, float spacing, MenuState selection, ShortcutSpec data, float startPadding) {
        // Declares arity 3 to the Lambda base, matching the three arguments of invoke.
        super(3);
        this.itemType = 3;
        this.topPadding = topPadding;
        this.spacing = spacing;
        this.selection = selection;
        this.data = data;
        this.startPadding = startPadding;
    }

    /**
     * Builds a tab-row item from an explicit itemType, which should be 0, 1 or 2. Any other value
     * routes to the default branch, which casts the Modifier in data to ShortcutSpec and throws.
     * Spacing and selection arrive in the opposite order from the other constructor.
     */
    public LazyShortcutItem(float topPadding, MenuState selection, float spacing, Modifier data, float startPadding, int itemType) {
        super(3);
        this.itemType = itemType;
        this.topPadding = topPadding;
        this.selection = selection;
        this.spacing = spacing;
        this.data = data;
        this.startPadding = startPadding;
    }

    /**
     * The lazy list calls this entry point. It unboxes the changed-flags from their Number
     * wrapper, delegates to renderItem, and returns Unit because the item yields no value.
     */
    @Override
    public final Object invoke(Object $this$item, Object $composer, Object $changed) {
        renderItem((LazyItemScope) $this$item, (Composer) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Emits this item's UI into the composer. Each branch opens three nested layouts and must
     * close all three before returning. The skip path returns before any of them is opened.
     */
    public final void renderItem(LazyItemScope $this$item, Composer $composer, int $changed) {
        // Row children are top-aligned and both boxes place their child at the top-start corner;
        // all branches share these values.
        Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
        Alignment boxAlignment = Alignment.Companion.getTopStart();
        // Boxed zero passed as the last argument to every modifier materializer call.
        Integer zero = 0;
        Modifier.Companion modifier = Modifier.Companion;
        int itemType = this.itemType;
        float spacing = this.spacing;
        MenuState selection = this.selection;
        Object data = this.data;
        float topPadding = this.topPadding;
        // Only itemType picks the case. The four cases repeat the same layout code and differ in
        // the title compared, the action code, the leading icon or button, the label source and
        // the inner box modifier.
        switch (itemType) {
            case 0:
                {
                    // Rejects a null item scope before any composer work, so that failure leaves
                    // no group or node half-opened.
                    Intrinsics.checkNotNullParameter($this$item, "$this$item");
                    // The item is skipped only when the masked flags equal 16 and the composer
                    // also allows skipping. For example, $changed 16 or 18 passes the mask (bit 1
                    // lies outside 0x51), but 17 gives 17 and is rendered. A skip keeps the
                    // previous content.
                    if (($changed & 0x51) == 16) {
                        Composer skipping = $composer;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return;
                        }
                    }
                    float half = 2;
                    // The outer box gets half of topPadding: topPadding 16 passes 8 to the padding
                    // helper, together with 0 and the flag 1.
                    Modifier outerModifier = ComposeInterop.padding(modifier, 0.0F, topPadding / half, 1);
                    // The active modifier is cast here but applied only further down, and only
                    // when this tab is the selected one.
                    Modifier activeModifier = (Modifier) data;
                    float startPadding = this.startPadding;
                    Composer composer = $composer;
                    // Gets the outer box's measure policy through the helper. The helper receives
                    // the same two group keys that the inner box opens explicitly below.
                    MeasurePolicy outerPolicy = CancellationHelper.boxPolicy(composer, 733328855, boxAlignment, false, composer, -1323940314);
                    // The compound key hash and the current composition locals are captured before
                    // startNode, so that they describe this position in the composition.
                    int outerKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    Function3 outerContent = LayoutKt.modifierMaterializerOf(outerModifier);
                    // The composer's applier must be an Applier before any node is emitted;
                    // otherwise invalidApplier is called and the branch ends. The inner box and
                    // the row reuse this result.
                    boolean validApplier = composer.getApplier() instanceof Applier;
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    // A node is created with the factory only while inserting, i.e. on first
                    // composition. On recomposition the existing node is reused, so its state
                    // survives.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy and resolved locals are handed to ComposeInterop.set on every
                    // pass. The three setters are fetched once and reused for the inner box and
                    // the row.
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeInterop.set(composer, outerPolicy, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeInterop.set(composer, outerLocals, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash goes to the node only when the node is new or the remembered
                    // value no longer equals the current hash. Unchanged recompositions therefore
                    // skip the write.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerKeyHash)) {
                        CancellationHelper.updateKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
                    }
                    // Materializes the outer modifier for the node. The last number is the same
                    // group key that the default branch opens explicitly after its own
                    // materializer call.
                    CancellationHelper.materialize(composer, outerContent, composer, zero, 2058660585);
                    // The row counts as selected only when the selection title is exactly
                    // "BOOKMARKS". This flag chooses both the inner box modifier and the text
                    // color.
                    boolean selected = Intrinsics.areEqual(selection.title, "BOOKMARKS");
                    // The selected row starts from the active modifier and the others from the
                    // plain companion. Either way half of spacing is passed as padding, so spacing
                    // 12 gives 6.
                    Modifier innerModifier = ComposeInterop.padding(selected ? activeModifier : modifier, spacing / half);
                    // The inner box opens its two groups explicitly, with the same keys the outer
                    // box passes to its helper. They stay open until the closing calls at the end
                    // of the branch.
                    composer.startReplaceableGroup(733328855);
                    MeasurePolicy innerPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int innerKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                    Function3 innerContent = LayoutKt.modifierMaterializerOf(innerModifier);
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeInterop.set(composer, innerPolicy, setPolicy);
                    ComposeInterop.set(composer, innerLocals, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                        CancellationHelper.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
                    }
                    CancellationHelper.materialize(composer, innerContent, composer, zero, 2058660585);
                    // The row fills the whole width and goes to the click helper with a
                    // FilterSelectionAction over the shared selection and code 1. The other
                    // branches use codes 2, 3 and 4.
                    Modifier rowModifier = ComposeInterop.clickable(SizeKt.fillMaxWidth(modifier, 1.0F), false,
                            new FilterSelectionAction(selection, 1), 7);
                    // The row layout's groups open here. Children are arranged from the start edge
                    // and aligned to the top.
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeInterop.set(composer, rowPolicy, setPolicy);
                    ComposeInterop.set(composer, rowLocals, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        CancellationHelper.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    CancellationHelper.materialize(composer, rowContent, composer, zero, 2058660585);
                    // The row's children, in order: the bookmarks icon, then the label text.
                    HomeTabParts.bookmarksIcon(composer);
                    // The label is read from the bookmarks string resource through the composer.
                    String label = StringResources_androidKt.stringResource(R.string.button_bookmarks, composer, 0);
                    TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelLarge();
                    // tabColor picks the text color from the selected flag, so a change in
                    // selection.title can change the label color on the next composition.
                    long color = HomeTabParts.tabColor(selected, composer);
                    // Before the text helper draws the label with the chosen color and labelLarge
                    // style, startPadding is applied as the first padding value.
                    ComposeInterop.text(label, ComposeInterop.padding(modifier, startPadding, 0.0F, 0.0F, 0.0F, 14), color, 0L, null, null,
                            null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 3120, 55288);
                    // There are three closing calls, one per layout opened above (row, inner box,
                    // outer box). Adding or removing a nested layout means changing this count.
                    CancellationHelper.endGroups(composer, false, true, false, false);
                    CancellationHelper.endGroups(composer, false, true, false, false);
                    CancellationHelper.endGroups(composer, false, true, false, false);
                    return;
                }
            // Same layout as case 0, for the collections tab. It compares the title with
            // "COLLECTIONS" and uses action code 2, the collections icon and its string.
            case 1:
                {
                    Intrinsics.checkNotNullParameter($this$item, "$this$item");
                    if (($changed & 0x51) == 16) {
                        Composer skipping = $composer;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return;
                        }
                    }
                    float half = 2;
                    Modifier outerModifier = ComposeInterop.padding(modifier, 0.0F, topPadding / half, 1);
                    Modifier activeModifier = (Modifier) data;
                    float startPadding = this.startPadding;
                    Composer composer = $composer;
                    MeasurePolicy outerPolicy = CancellationHelper.boxPolicy(composer, 733328855, boxAlignment, false, composer, -1323940314);
                    int outerKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    Function3 outerContent = LayoutKt.modifierMaterializerOf(outerModifier);
                    boolean validApplier = composer.getApplier() instanceof Applier;
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeInterop.set(composer, outerPolicy, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeInterop.set(composer, outerLocals, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerKeyHash)) {
                        CancellationHelper.updateKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
                    }
                    CancellationHelper.materialize(composer, outerContent, composer, zero, 2058660585);
                    // Highlighted only when the title is exactly "COLLECTIONS"; the comparison is
                    // case-sensitive.
                    boolean selected = Intrinsics.areEqual(selection.title, "COLLECTIONS");
                    Modifier innerModifier = ComposeInterop.padding(selected ? activeModifier : modifier, spacing / half);
                    composer.startReplaceableGroup(733328855);
                    MeasurePolicy innerPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int innerKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                    Function3 innerContent = LayoutKt.modifierMaterializerOf(innerModifier);
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeInterop.set(composer, innerPolicy, setPolicy);
                    ComposeInterop.set(composer, innerLocals, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                        CancellationHelper.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
                    }
                    CancellationHelper.materialize(composer, innerContent, composer, zero, 2058660585);
                    // Action code 2 marks clicks from the collections row.
                    Modifier rowModifier = ComposeInterop.clickable(SizeKt.fillMaxWidth(modifier, 1.0F), false,
                            new FilterSelectionAction(selection, 2), 7);
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeInterop.set(composer, rowPolicy, setPolicy);
                    ComposeInterop.set(composer, rowLocals, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        CancellationHelper.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    CancellationHelper.materialize(composer, rowContent, composer, zero, 2058660585);
                    HomeTabParts.collectionsIcon(composer);
                    String label = StringResources_androidKt.stringResource(R.string.button_collections, composer, 0);
                    TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelLarge();
                    long color = HomeTabParts.tabColor(selected, composer);
                    ComposeInterop.text(label, ComposeInterop.padding(modifier, startPadding, 0.0F, 0.0F, 0.0F, 14), color, 0L, null, null,
                            null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 3120, 55288);
                    CancellationHelper.endGroups(composer, false, true, false, false);
                    CancellationHelper.endGroups(composer, false, true, false, false);
                    CancellationHelper.endGroups(composer, false, true, false, false);
                    return;
                }
            // Same layout again, for the shared-with-me tab. It matches the title "SHARED_WITH_ME"
            // and uses action code 3.
            case 2:
                {
                    Intrinsics.checkNotNullParameter($this$item, "$this$item");
                    if (($changed & 0x51) == 16) {
                        Composer skipping = $composer;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return;
                        }
                    }
                    float half = 2;
                    Modifier outerModifier = ComposeInterop.padding(modifier, 0.0F, topPadding / half, 1);
                    Modifier activeModifier = (Modifier) data;
                    float startPadding = this.startPadding;
                    Composer composer = $composer;
                    MeasurePolicy outerPolicy = CancellationHelper.boxPolicy(composer, 733328855, boxAlignment, false, composer, -1323940314);
                    int outerKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    Function3 outerContent = LayoutKt.modifierMaterializerOf(outerModifier);
                    boolean validApplier = composer.getApplier() instanceof Applier;
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeInterop.set(composer, outerPolicy, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeInterop.set(composer, outerLocals, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerKeyHash)) {
                        CancellationHelper.updateKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
                    }
                    CancellationHelper.materialize(composer, outerContent, composer, zero, 2058660585);
                    // Only the exact title "SHARED_WITH_ME" highlights this row and switches its
                    // inner box to the active modifier.
                    boolean selected = Intrinsics.areEqual(selection.title, "SHARED_WITH_ME");
                    Modifier innerModifier = ComposeInterop.padding(selected ? activeModifier : modifier, spacing / half);
                    composer.startReplaceableGroup(733328855);
                    MeasurePolicy innerPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int innerKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                    Function3 innerContent = LayoutKt.modifierMaterializerOf(innerModifier);
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeInterop.set(composer, innerPolicy, setPolicy);
                    ComposeInterop.set(composer, innerLocals, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                        CancellationHelper.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
                    }
                    CancellationHelper.materialize(composer, innerContent, composer, zero, 2058660585);
                    Modifier rowModifier = ComposeInterop.clickable(SizeKt.fillMaxWidth(modifier, 1.0F), false,
                            new FilterSelectionAction(selection, 3), 7);
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeInterop.set(composer, rowPolicy, setPolicy);
                    ComposeInterop.set(composer, rowLocals, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        CancellationHelper.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    CancellationHelper.materialize(composer, rowContent, composer, zero, 2058660585);
                    // Shared-with-me icon first, then its label, in the same order as the other
                    // tab rows.
                    HomeTabParts.sharedWithMeIcon(composer);
                    String label = StringResources_androidKt.stringResource(R.string.button_shared_with_me, composer, 0);
                    TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelLarge();
                    long color = HomeTabParts.tabColor(selected, composer);
                    ComposeInterop.text(label, ComposeInterop.padding(modifier, startPadding, 0.0F, 0.0F, 0.0F, 14), color, 0L, null, null,
                            null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 3120, 55288);
                    CancellationHelper.endGroups(composer, false, true, false, false);
                    CancellationHelper.endGroups(composer, false, true, false, false);
                    CancellationHelper.endGroups(composer, false, true, false, false);
                    return;
                }
            // Reached for itemType 3 and any value outside 0 to 2. It draws a shortcut row from a
            // ShortcutSpec. No title is compared and the inner box always uses the plain modifier,
            // so this row is never highlighted.
            default:
                {
                    Intrinsics.checkNotNullParameter($this$item, "$this$item");
                    if (($changed & 0x51) == 16) {
                        Composer skipping = $composer;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return;
                        }
                    }
                    float half = 2;
                    Modifier outerModifier = ComposeInterop.padding(modifier, 0.0F, topPadding / half, 1);
                    // data must be a ShortcutSpec here. A Modifier passed through the tab
                    // constructor would make this cast throw.
                    ShortcutSpec shortcut = (ShortcutSpec) data;
                    float startPadding = this.startPadding;
                    Composer composer = $composer;
                    MeasurePolicy outerPolicy = CancellationHelper.boxPolicy(composer, 733328855, boxAlignment, false, composer, -1323940314);
                    int outerKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    Function3 outerContent = LayoutKt.modifierMaterializerOf(outerModifier);
                    boolean validApplier = composer.getApplier() instanceof Applier;
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeInterop.set(composer, outerPolicy, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeInterop.set(composer, outerLocals, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerKeyHash)) {
                        CancellationHelper.updateKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
                    }
                    // Calls the outer materializer directly with a skippable updater, then opens
                    // the group whose key the other branches pass to the materialize helper.
                    outerContent.invoke(ComposeInterop.skippableUpdater(composer), composer, zero);
                    composer.startReplaceableGroup(2058660585);
                    // Unlike the tab branches, the inner box never takes an active modifier; it
                    // only gets half of spacing as padding.
                    Modifier innerModifier = ComposeInterop.padding(modifier, spacing / half);
                    MeasurePolicy innerPolicy = CancellationHelper.boxPolicy(composer, 733328855, boxAlignment, false, composer, -1323940314);
                    int innerKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                    Function3 innerContent = LayoutKt.modifierMaterializerOf(innerModifier);
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeInterop.set(composer, innerPolicy, setPolicy);
                    ComposeInterop.set(composer, innerLocals, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                        CancellationHelper.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
                    }
                    CancellationHelper.materialize(composer, innerContent, composer, zero, 2058660585);
                    // Action code 4 marks clicks on the shortcut row.
                    Modifier rowModifier = ComposeInterop.clickable(SizeKt.fillMaxWidth(modifier, 1.0F), false,
                            new FilterSelectionAction(selection, 4), 7);
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeInterop.set(composer, rowPolicy, setPolicy);
                    ComposeInterop.set(composer, rowLocals, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        CancellationHelper.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    CancellationHelper.materialize(composer, rowContent, composer, zero, 2058660585);
                    // The row starts with an add button, sized by the padding_24 dimension
                    // resource, where the tab branches draw an icon.
                    HomeTabParts.addButton(ComposeInterop.size(modifier, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_24, composer, 0)), true, false, false,
                            composer, 48, 12);
                    // The label text comes from the string resource id stored in the ShortcutSpec.
                    String label = StringResources_androidKt.stringResource(shortcut.labelRes, composer, 0);
                    TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelLarge();
                    // The color argument is 0L rather than a tabColor result, so this label's
                    // color does not depend on the selection.
                    ComposeInterop.text(label, ComposeInterop.padding(modifier, startPadding, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 3120, 55292);
                    // Closes the row, the inner box and the outer box, matching the three layouts
                    // opened in this branch.
                    CancellationHelper.endGroups(composer, false, true, false, false);
                    CancellationHelper.endGroups(composer, false, true, false, false);
                    CancellationHelper.endGroups(composer, false, true, false, false);
                    return;
                }
        }
    }
}
