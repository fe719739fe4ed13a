/*
 * Packs thirty two-argument functions into one class. Each shared ACTION_n instance carries a
 * fixed index, and invoke switches on that index. Indexes 1, 2 and 7 to 20 treat the arguments as
 * a composer and a changed-flags number and pass them to content. content switches on the same
 * index to emit a button, a header, a toolbar, a chip row or nothing. The other indexes are plain
 * value functions over filters, package names, search strings, flows, load states and booleans. An
 * instance holds no state besides its index, so one instance can be shared freely.
 */
package unnamed;

import android.content.pm.ResolveInfo;

import com.telsavia.telsavia.R;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/**
 * Singleton table of indexed behaviours; the index given at construction is the only thing that
 * tells one instance from another.
 */
public final class ActionLambdas extends LambdaBase implements TwoArgFunction {
    /**
     * One constant exists for each index from 0 to 29. Index 29 has no case of its own and reaches
     * the default branch of invoke.
     */
    public static final ActionLambdas ACTION_0 = new ActionLambdas(0);
    public static final ActionLambdas ACTION_1 = new ActionLambdas(1);
    public static final ActionLambdas ACTION_2 = new ActionLambdas(2);
    public static final ActionLambdas ACTION_3 = new ActionLambdas(3);
    public static final ActionLambdas ACTION_4 = new ActionLambdas(4);
    public static final ActionLambdas ACTION_5 = new ActionLambdas(5);
    public static final ActionLambdas ACTION_6 = new ActionLambdas(6);
    public static final ActionLambdas ACTION_7 = new ActionLambdas(7);
    public static final ActionLambdas ACTION_8 = new ActionLambdas(8);
    public static final ActionLambdas ACTION_9 = new ActionLambdas(9);
    public static final ActionLambdas ACTION_10 = new ActionLambdas(10);
    public static final ActionLambdas ACTION_11 = new ActionLambdas(11);
    public static final ActionLambdas ACTION_12 = new ActionLambdas(12);
    public static final ActionLambdas ACTION_13 = new ActionLambdas(13);
    public static final ActionLambdas ACTION_14 = new ActionLambdas(14);
    public static final ActionLambdas ACTION_15 = new ActionLambdas(15);
    public static final ActionLambdas ACTION_16 = new ActionLambdas(16);
    public static final ActionLambdas ACTION_17 = new ActionLambdas(17);
    public static final ActionLambdas ACTION_18 = new ActionLambdas(18);
    public static final ActionLambdas ACTION_19 = new ActionLambdas(19);
    public static final ActionLambdas ACTION_20 = new ActionLambdas(20);
    public static final ActionLambdas ACTION_21 = new ActionLambdas(21);
    public static final ActionLambdas ACTION_22 = new ActionLambdas(22);
    public static final ActionLambdas ACTION_23 = new ActionLambdas(23);
    public static final ActionLambdas ACTION_24 = new ActionLambdas(24);
    public static final ActionLambdas ACTION_25 = new ActionLambdas(25);
    public static final ActionLambdas ACTION_26 = new ActionLambdas(26);
    public static final ActionLambdas ACTION_27 = new ActionLambdas(27);
    public static final ActionLambdas ACTION_28 = new ActionLambdas(28);
    public static final ActionLambdas ACTION_29 = new ActionLambdas(29);
    /**
     * Selects the branch in both invoke and content. It is never changed after construction, so an
     * instance always behaves the same way.
     */
    public final int index;

    public ActionLambdas(int i) {
        // Passes 2 to LambdaBase, matching the two parameters of invoke.
        super(2);
        this.index = i;
    }

    // Composable content of the two-argument lambdas; (changed & 11) == 2 means nothing changed and the group may be skipped.
    public final void content(Composer2 composer2, int changed) {
        // Boxed zero that is handed to emitNode by the two box-building cases, 7 and 13.
        Integer zero = 0;
        // Starting point for every modifier chain built below.
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        switch (this.index) {
            case 1:
                if ((changed & 11) == 2) {
                    ComposerCore composer = (ComposerCore) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // Only the label resource and the composer are real inputs; every other argument
                // is a zero, null or false placeholder. The same call recurs for cases 2, 15, 18,
                // 19 and default, which differ only in the string resource.
                ActionButton.show(DbUtils.stringResource(R.string.button_edit, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                return;
            case 2:
                if ((changed & 11) == 2) {
                    ComposerCore composer = (ComposerCore) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ActionButton.show(DbUtils.stringResource(R.string.button_delete, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                return;
            case 7: {
                if ((changed & 11) == 2) {
                    ComposerCore composer = (ComposerCore) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // Modifier for the box: the base modifier goes through d.o with 300, then through
                // a.f with the base color at alpha 0.2.
                Modifier2 modifierF = androidx.compose.foundation.a.f(androidx.compose.foundation.layout.d.o(modifier, 300), ColorUtils2.withAlpha(ColorUtils2.BASE_COLOR, 0.2f));
                ProviderKey providerKey = AppHelpers.BOTTOM_CENTER;
                ComposerCore composer = (ComposerCore) composer2;
                // Opens the box and returns its measure policy for BOTTOM_CENTER alignment. The
                // four endGroup calls after the content must stay in step with the groups opened
                // here and by emitNode.
                ComposeStateHolder measurePolicy = CancellationHelper.startBox(composer, 733328855, providerKey, false, composer, -1323940314);
                // Read before the node is created or reused, so the hash check below compares
                // against the key for this position in the composition.
                int compoundKey = composer.compoundKey;
                LocalValuesMap localMap = composer.getCompositionLocalMap();
                NodeFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
                NavigatorRef navigatorRefN = androidx.compose.ui.layout.a.n(modifierF);
                // A node can only be emitted through a NodeApplier. The throw null keeps control
                // from going past this branch, even if the helper returned normally.
                if (!(composer.applier instanceof NodeApplier)) {
                    DbUtils.throwInvalidNodeType();
                    throw null;
                }
                composer.validateNodeExpected();
                // On first composition a new node is built with the constructor; on recomposition
                // the node already in that slot is reused.
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                // The measure policy and the composition-local map are applied to the node on
                // every pass, whether it was just created or reused.
                Checks.set(composer, measurePolicy, ComposeNodeCompanion.SET_STATE);
                Checks.set(composer, localMap, ComposeNodeCompanion.SET_LOCAL_MAP);
                CompositionBlock setHash = ComposeNodeCompanion.SET_HASH;
                // The hash is written only when inserting, or when the stored hash differs from
                // compoundKey. A recomposition at an unchanged position skips the write.
                if (composer.inserting || !RuntimeChecks.areEqual(composer.getCurrentHash(), compoundKey)) {
                    CancellationHelper.updateHash(compoundKey, composer, compoundKey, setHash);
                }
                // Emits the node for the modifier and opens the content group with the given key.
                // The box's child content goes inside that group.
                CancellationHelper.emitNode(composer, navigatorRefN, composer, zero, 2058660585);
                // The box holds only the delete-button pair, built from two fixed ButtonLambdas
                // entries with the flag true.
                BookmarksScreenKt.addDeleteButtons(ButtonLambdas.DELETE_PRIMARY, ButtonLambdas.DELETE_SECONDARY, true, composer, 438);
                // Closes the groups in reverse order of opening; only the second call passes true.
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(false);
                composer.endGroup(false);
                return;
            }
            case 8:
                if ((changed & 11) == 2) {
                    ComposerCore composer = (ComposerCore) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // Reads the current ThemeColors through the ThemeLocal composition local. Its
                // background color and the sizes 400 and 100 style a grid-mode bookmarks header.
                BookmarksScreenKt.bookmarksHeader(LayoutMode.GRID, ButtonLambdas.HEADER_TITLE, LambdaTable.HEADER_ACTION, ButtonLambdas.HEADER_TRAILING, androidx.compose.foundation.layout.d.p(androidx.compose.foundation.a.f(modifier, ((ThemeColors) ((ComposerCore) composer2).consume(ThemeLocal.THEME_COLORS)).background()), 400, 100), composer2, 3510, 0);
                return;
            case 9:
                if ((changed & 11) == 2) {
                    ComposerCore composer = (ComposerCore) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // Same theme lookup and sizing as case 8, but the content is the cancel button
                // used when selecting items.
                BookmarksScreenKt.selectItemsCancelButton(ButtonLambdas.CANCEL_LABEL, androidx.compose.foundation.layout.d.p(androidx.compose.foundation.a.f(modifier, ((ThemeColors) ((ComposerCore) composer2).consume(ThemeLocal.THEME_COLORS)).background()), 400, 100), composer2, 6, 0);
                return;
            case 10:
                // Cases 10, 11 and 16 emit nothing. They only honour the skip check, and both
                // paths end at the same return.
                if ((changed & 11) == 2) {
                    ComposerCore composer = (ComposerCore) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                }
                return;
            case 11:
                if ((changed & 11) == 2) {
                    ComposerCore composer = (ComposerCore) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                }
                return;
            case 12:
                if ((changed & 11) == 2) {
                    ComposerCore composer = (ComposerCore) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // Add button with every option left at its default, as the mask 15 passed with it
                // shows.
                AppUtils.addButton(null, false, false, false, composer2, 0, 15);
                return;
            case 13: {
                if ((changed & 11) == 2) {
                    ComposerCore composer = (ComposerCore) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // Case 13 builds a box like case 7, but spells out the group and measure-policy
                // steps. It uses sizes 300 and 500 and TOP_LEFT alignment.
                Modifier2 modifierP = androidx.compose.foundation.layout.d.p(modifier, 300, 500);
                ComposerCore composer = (ComposerCore) composer2;
                // Uses the same group key that case 7 passes to startBox. The matching endGroup
                // calls at the end of this case close it.
                composer.startReplaceGroup(733328855);
                // The measure policy is remembered in the composition, so recompositions reuse it
                // while the alignment and the flag stay the same.
                ComposeStateHolder measurePolicy = BoxPolicies.rememberBoxMeasurePolicy(AppHelpers.TOP_LEFT, false, composer);
                composer.startReplaceGroup(-1323940314);
                int compoundKey = composer.compoundKey;
                LocalValuesMap localMap = composer.getCompositionLocalMap();
                NodeFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
                NavigatorRef navigatorRefN = androidx.compose.ui.layout.a.n(modifierP);
                if (!(composer.applier instanceof NodeApplier)) {
                    DbUtils.throwInvalidNodeType();
                    throw null;
                }
                composer.validateNodeExpected();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Checks.set(composer, measurePolicy, ComposeNodeCompanion.SET_STATE);
                Checks.set(composer, localMap, ComposeNodeCompanion.SET_LOCAL_MAP);
                CompositionBlock setHash = ComposeNodeCompanion.SET_HASH;
                if (composer.inserting || !RuntimeChecks.areEqual(composer.getCurrentHash(), compoundKey)) {
                    CancellationHelper.updateHash(compoundKey, composer, compoundKey, setHash);
                }
                CancellationHelper.emitNode(composer, navigatorRefN, composer, zero, 2058660585);
                // The toolbar gets its leading, title and trailing content from three fixed
                // ButtonLambdas entries.
                HomeScreenContent.Toolbar(ButtonLambdas.TOOLBAR_LEADING, ButtonLambdas.TOOLBAR_TITLE, ButtonLambdas.TOOLBAR_TRAILING, composer, 438);
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(false);
                composer.endGroup(false);
                return;
            }
            case 14:
                if ((changed & 11) == 2) {
                    ComposerCore composer = (ComposerCore) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // More-menu button with its first argument left null.
                ChatUiUtils.MoreMenuButton(null, composer2, 0, 1);
                return;
            case 15:
                if ((changed & 11) == 2) {
                    ComposerCore composer = (ComposerCore) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ActionButton.show(DbUtils.stringResource(R.string.button_organize, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                return;
            case 16:
                if ((changed & 11) == 2) {
                    ComposerCore composer = (ComposerCore) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                }
                return;
            case 17: {
                if ((changed & 11) == 2) {
                    ComposerCore composer = (ComposerCore) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // Fixed list of three strings feeding the chip row. The last entry is far longer
                // than the others.
                List list = ListFactory.listOf(new String[]{"first", "second", "a really long, long, long, line with ellipsis"});
                // Builds the linked chip list back to front so it keeps the list's order
                ConsList chips = new ConsList(null, null);
                // Walking from the end makes the last item the innermost cell. For [first, second,
                // long] the steps are ConsList(long, empty), then ConsList(second, ...), then
                // ConsList(first, ...), so the head is "first". An empty list leaves only the
                // ConsList(null, null) terminator.
                if (!list.isEmpty()) {
                    ListIterator iterator = list.listIterator(list.size());
                    while (iterator.hasPrevious()) {
                        Object item = iterator.previous();
                        chips = new ConsList(item, chips);
                    }
                }
                // The chip row is sized 300 by 200 and then given the theme background, as in
                // cases 8 and 9.
                Modifier2 sized = androidx.compose.foundation.layout.d.p(modifier, 300, 200);
                ChipRows.ChipsRow(chips, LambdaTable.CHIP_CLICK, LambdaTable.CHIP_DISMISS, ButtonLambdas.CHIP_LABEL, androidx.compose.foundation.a.f(sized, ((ThemeColors) ((ComposerCore) composer2).consume(ThemeLocal.THEME_COLORS)).background()), composer2, 3504, 0);
                return;
            }
            case 18:
                if ((changed & 11) == 2) {
                    ComposerCore composer = (ComposerCore) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ActionButton.show(DbUtils.stringResource(R.string.button_edit, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                return;
            case 19:
                if ((changed & 11) == 2) {
                    ComposerCore composer = (ComposerCore) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ActionButton.show(DbUtils.stringResource(R.string.button_share, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                return;
            // Reached by index 20 from invoke, and by any index content does not list. It shows
            // the delete-label button.
            default:
                if ((changed & 11) == 2) {
                    ComposerCore composer = (ComposerCore) composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ActionButton.show(DbUtils.stringResource(R.string.button_delete, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returned by every branch that is run only for its side effects.
        UnitValue unit = UnitValue.INSTANCE;
        Object none = null;
        // Shared true value for the boolean cases. Case 26 is the only one that sets it to false
        // before returning it.
        boolean result = true;
        switch (this.index) {
            case 0: {
                // Case 0 returns the sort order unless the filter is NOT_OWNED_BY_ME, in which
                // case it returns null. The filter must be non-null; the sort may be null.
                SortOrder sort = (SortOrder) obj;
                FilterState filter = (FilterState) obj2;
                RuntimeChecks.checkNotNullParameter("filter", filter);
                return filter != FilterState.NOT_OWNED_BY_ME ? sort : none;
            }
            case 1:
                // Each composable index unpacks the composer and the changed flags the same way
                // and delegates to content with the same index.
                content((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 2:
                content((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 3: {
                // Case 3 ranks an app by the package name of its activity. A name containing
                // photo, gallery, album or media gives -1; any other name gives 0. For example, a
                // name containing "gallery" ranks before a name such as "notes".
                ResolveInfo info = (ResolveInfo) obj;
                ResolveInfo other = (ResolveInfo) obj2;
                RuntimeChecks.checkNotNullParameter("", info);
                String str = info.activityInfo.packageName;
                // The package name must be non-null before the substring tests run.
                RuntimeChecks.checkNotNull(str);
                boolean isPhotoApp = StringHelpers.contains(str, "photo", false);
                Integer first = -1;
                return !isPhotoApp && !StringHelpers.contains(str, "gallery", false) && !StringHelpers.contains(str, "album", false)
                        && !StringHelpers.contains(str, "media", false) ? Integer.valueOf(0) : first;
            }
            case 4: {
                String searched = (String) obj;
                String query = (String) obj2;
                RuntimeChecks.checkNotNullParameter("searched", searched);
                RuntimeChecks.checkNotNullParameter("query", query);
                // Case 4 is true only when the two strings are equal and not blank. For example,
                // ("cat", "cat") gives true, ("cat", "dog") gives false, and two equal all-space
                // strings give false.
                return !RuntimeChecks.areEqual(searched, query) || StringHelpers.isBlank(searched) ? false : result;
            }
            case 5: {
                DataFlow dataflow = (DataFlow) obj;
                boolean empty = (Boolean) obj2;
                RuntimeChecks.checkNotNullParameter("dataflow", dataflow);
                // Case 5 swaps in the empty flow when the flag is true; otherwise it passes the
                // given flow through unchanged.
                return empty ? EmptyFlows.INSTANCE : dataflow;
            }
            case 6: {
                String key = (String) obj;
                ((Cancelable) ((ImageJob) obj2)).cancel();
                return unit;
            }
            case 7:
                content((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 8:
                content((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 9:
                content((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 10:
                content((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 11:
                content((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 12:
                content((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 13:
                content((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 14:
                content((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 15:
                content((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 16:
                content((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 17:
                content((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 18:
                content((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 19:
                content((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 20:
                content((Composer2) obj, ((Number) obj2).intValue());
                return unit;
            case 21: {
                DeltaBatch original = (DeltaBatch) obj;
                DeltaBatch updated = (DeltaBatch) obj2;
                RuntimeChecks.checkNotNullParameter("original", original);
                RuntimeChecks.checkNotNullParameter("updated", updated);
                // Case 21 is true when the two batches are not equal by areEqual, so identical
                // batches give false.
                return !RuntimeChecks.areEqual(original, updated);
            }
            case 22: {
                ContributorsState existing = (ContributorsState) obj;
                DataFlow users = (DataFlow) obj2;
                RuntimeChecks.checkNotNullParameter("existing", existing);
                RuntimeChecks.checkNotNullParameter("users", users);
                // Case 22 pairs the contributor state with the users flow. Case 23 expects exactly
                // this pair.
                return new AccountEntry(existing, users);
            }
            case 23: {
                AccountEntry pair = (AccountEntry) obj;
                String query = (String) obj2;
                RuntimeChecks.checkNotNullParameter("pair", pair);
                RuntimeChecks.checkNotNullParameter("query", query);
                // Unpacks the pair built by case 22; the casts fail if the pair holds other types.
                ContributorsState contributorsState = (ContributorsState) pair.existing;
                DataFlow flow = (DataFlow) pair.users;
                Iterable contributors = contributorsState.contributors;
                // Collects the account id of each contributor. The list is presized with
                // sizeOrDefault, with 10 as its fallback.
                ArrayList ids = new ArrayList<>(CollectionHelpers.sizeOrDefault(contributors, 10));
                for (Contributor contributor : (Iterable<Contributor>) contributors) {
                    ids.add(contributor.account.id);
                }
                // Turning the ids into a set collapses duplicates, so each contributor account is
                // checked once per user.
                Set by = IterableHelpers.toSet(ids);
                ContributorFilterStep step = new ContributorFilterStep(by, query, null);
                int bufferDefault = BufferDefaults.DEFAULT;
                TransformCoroutine transformCoroutine = new TransformCoroutine(step, null, 1);
                // Wraps the users flow in a transform that runs the filter step with the id set
                // and the query. The returned flow is cold, so nothing runs until it is collected.
                return new ChannelFlowTransform(transformCoroutine, flow, EmptyContext.INSTANCE, -2, OverflowStrategy.SUSPEND);
            }
            case 24: {
                List spaces = (List) obj;
                List classrooms = (List) obj2;
                RuntimeChecks.checkNotNullParameter("spaces", spaces);
                RuntimeChecks.checkNotNullParameter("classrooms", classrooms);
                // Case 24 reuses AccountEntry as a plain pair: spaces in the first slot,
                // classrooms in the second.
                return new AccountEntry(spaces, classrooms);
            }
            case 25: {
                AccountEntry targets = (AccountEntry) obj;
                boolean second = (Boolean) obj2;
                RuntimeChecks.checkNotNullParameter("targets", targets);
                // Case 25 picks one side of the pair built by case 24. true gives the second slot
                // (classrooms) and false gives the first slot (spaces).
                return (List) (second ? targets.users : targets.existing);
            }
            case 26: {
                RoutePath path = (RoutePath) obj;
                ScreenNavigator menu = (ScreenNavigator) obj2;
                RuntimeChecks.checkNotNullParameter("path", path);
                RuntimeChecks.checkNotNullParameter("menu", menu);
                // Case 26 is false only when the tail of the path root is visible and the menu is
                // on the ROOT route. Every other combination gives true.
                if (path.root.tail.visible) {
                    NavigationRoute root = NavigationRoute.ROOT;
                    if (menu.route == root) {
                        result = false;
                    }
                }
                return result;
            }
            case 27: {
                LoadState loader = (LoadState) obj;
                LoadState reader = (LoadState) obj2;
                RuntimeChecks.checkNotNullParameter("loader", loader);
                RuntimeChecks.checkNotNullParameter("reader", reader);
                // Case 27 is true only when the two load states combined give REFRESHING.
                return loader.combine(reader) != LoadState.REFRESHING ? false : result;
            }
            case 28: {
                CollectionDetails sourced = (CollectionDetails) obj;
                FilterState filter = (FilterState) obj2;
                RuntimeChecks.checkNotNullParameter("filter", filter);
                // Case 28 mirrors case 0 the other way round: the details come back only for
                // OWNED_BY_ME, and null for any other filter.
                return filter == FilterState.OWNED_BY_ME ? sourced : none;
            }
            default: {
                boolean first = (Boolean) obj;
                boolean second = (Boolean) obj2;
                // Default case, reached by index 29, is true only when the first flag is false and
                // the second is true. For example, (false, true) gives true, while (true, true)
                // and (false, false) give false.
                return first || !second ? false : result;
            }
        }
    }
}
