/*
 * Renders the collection card as a horizontal row by driving a ComposerImpl directly. A restart
 * group wraps the whole body. Each layout (the outer row, the cover box, the details column and
 * its inner row) is built with the same sequence: start groups, create or reuse a node, set
 * measure policy, composition locals and key hash, then run the modifier materializer. One
 * remembered menu state is shared by the long-press action, which opens it, and the dismiss action
 * handed to collectionMenu, which closes it. Defaults come from the defaults bit mask, and the
 * restart scope finally receives an updater that calls the card again with the resolved arguments.
 */
package unnamed;

import java.util.EnumSet;
import java.util.Set;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import android.content.Context;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import com.telsavia.telsavia.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A collection's card (moved out of AppUtils3): its cover, its dropdown menu and its details (title, item count,
 * assignment, creator).
 */
public final class CollectionCards {
    /**
     * Draws a collection row with a cover, a menu sheet and a details column. It computes no dirty
     * flags, so the body runs every time this function is called. Defaults are modifier = empty,
     * clickable = true, withMenu = true and no-op callbacks.
     */
    public static final void collectionDetailsCard(CollectionDetails collectionDetails, Modifier modifier, boolean clickable, boolean withMenu, Function1 onClick, Function2 onMenuAction, Composer composer, int changed, int defaults) {
        // collectionDetails must be non-null; a null here throws before any group is opened.
        Intrinsics.checkNotNullParameter(collectionDetails, "collectionDetails");
        // The body calls ComposerImpl-only methods, so any other Composer implementation fails
        // this cast.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1643569294);
        Modifier.Companion empty = Modifier.Companion;
        Modifier modifier1;
        // Default bit 1 belongs to collectionDetails, which has no default. The optional
        // parameters start at bit 2.
        if ((defaults & 2) != 0) {
            // For example, defaults = 0x3E sets all five optional bits: empty modifier, clickable
            // and withMenu true, and two no-op callbacks. defaults = 0 keeps every passed
            // argument.
            modifier1 = empty;
        } else {
            modifier1 = modifier;
        }
        if ((defaults & 4) != 0) {
            clickable = true;
        }
        if ((defaults & 8) != 0) {
            withMenu = true;
        }
        Function1 onClick1;
        if ((defaults & 0x10) != 0) {
            onClick1 = (Function1) collection -> Unit.INSTANCE;
        } else {
            onClick1 = onClick;
        }
        Function2 onMenuAction1;
        if ((defaults & 0x20) != 0) {
            onMenuAction1 = (Function2) (collection, option) -> Unit.INSTANCE;
        } else {
            onMenuAction1 = onMenuAction;
        }
        // Wrapping the remember in its own group keeps its slot at a fixed position, whatever is
        // composed after it.
        composerImpl.startReplaceableGroup(-492369756);
        // The menu state is created once, as false, and then kept across recompositions through
        // the remembered slot.
        Object menuStateValue = composerImpl.rememberedValue();
        // The composer returns this sentinel for a slot that was never written, which is how first
        // composition is detected.
        Object emptyMarker = Composer.Companion.getEmpty();
        if (menuStateValue == emptyMarker) {
            // Under structural equality, writing the value the state already holds does not
            // trigger recomposition.
            menuStateValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(menuStateValue);
        }
        composerImpl.endReplaceableGroup();
        MutableState menuExpanded = (MutableState) menuStateValue;
        CollectionPermissions permissions = collectionDetails.permissions;
        // The menu counts as having actions if any one of edit, share or delete is allowed. This
        // only changes which accessibility label is used.
        boolean hasActions = permissions.canEdit || permissions.canShare || permissions.canDelete;
        // The three branches below compose different numbers of calls (string resources, a
        // remember or none). The group keeps the slot table consistent when clickable or withMenu
        // changes between compositions.
        composerImpl.startReplaceableGroup(2061548260);
        Modifier rowModifier;
        if (clickable) {
            if (withMenu) {
                String openLabel = StringResources_androidKt.stringResource(R.string.accessibility_open_collection, composerImpl, 0);
                int role = 0;
                String menuLabel = StringResources_androidKt.stringResource(hasActions ? R.string.accessibility_open_collection_menu
                        : R.string.accessibility_no_collection_menu, composerImpl, 0);
                // Boxed so the composer can compare it against the previous value stored in its
                // slot.
                Boolean hasActionsValue = hasActions;
                composerImpl.startReplaceableGroup(511388516);
                // The remembered action is rebuilt only when hasActions or the menu state object
                // changes, so recompositions reuse the same instance.
                boolean invalid = composerImpl.changed(hasActionsValue) | composerImpl.changed(menuExpanded);
                Object onLongClick = composerImpl.rememberedValue();
                // The action is also built on first composition, when the slot still holds the
                // empty marker.
                if (invalid || onLongClick == emptyMarker) {
                    // MenuStateAction sets the shared state to true only when hasActions is true;
                    // otherwise invoking it does nothing.
                    onLongClick = new MenuStateAction(hasActions, menuExpanded, 2);
                    composerImpl.updateRememberedValue(onLongClick);
                }
                composerImpl.endReplaceableGroup();
                // The tap action is built anew on every call rather than remembered. It passes the
                // resolved onClick1, so a defaulted callback ignores the tap.
                rowModifier = ComposeBridges.combinedClickable(modifier1, openLabel, role, menuLabel, (Function0) onLongClick, new CollectionMenuAction(onClick1, collectionDetails, 1));
            } else {
                // Without a menu, a clickable row gets only the open action. A non-clickable row
                // keeps modifier1 unchanged.
                rowModifier = ComposeInterop.clickable(modifier1, false, new CollectionMenuAction(onClick1, collectionDetails, 2), 7);
            }
        } else {
            rowModifier = modifier1;
        }
        composerImpl.endReplaceableGroup();
        Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
        composerImpl.startReplaceableGroup(693286680);
        // This arrangement is reused later for the inner details row.
        Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        // The compound key hash identifies this call position and is stored on the node further
        // down.
        int rowKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        // The materializer applies rowModifier (click handling included) to the row node when
        // invoked.
        Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
        // The applier check is done once here. Its result guards each nested node created below.
        boolean validApplier = composerImpl.getApplier() instanceof Applier;
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        // On first composition a new node is created from the constructor. On recomposition the
        // node already at this position is reused.
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        // The three node setters fetched here are reused for the cover box, the column and the
        // details row below.
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeInterop.set(composerImpl, rowPolicy, setMeasurePolicy);
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposeInterop.set(composerImpl, rowLocalMap, setLocalMap);
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The hash is written only on insertion or when it differs from the remembered one. A
        // recomposition at the same position leaves the node untouched.
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
            composerImpl.updateRememberedValue(rowKeyHash); composerImpl.apply(rowKeyHash, setKeyHash);
        }
        // Runs the materializer for the row node, then opens the group that holds the row's
        // children.
        rowContent.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, 0); composerImpl.startReplaceableGroup(2058660585);
        // The title is resolved before the cover box opens and is only drawn later, in the details
        // column.
        String title = CollectionCardParts.displayTitle(collectionDetails, composerImpl);
        // The cover box centers its children: the cover image and the menu anchor.
        composerImpl.startReplaceableGroup(733328855); MeasurePolicy coverPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getCenter(), false, composerImpl, 0); composerImpl.startReplaceableGroup(-1323940314);
        int coverKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap coverLocalMap = composerImpl.getCurrentCompositionLocalMap();
        // The box itself gets no modifier; its size comes from the cover image inside it.
        Function3 coverContent = LayoutKt.modifierMaterializerOf(empty);
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        ComposeInterop.set(composerImpl, coverPolicy, setMeasurePolicy);
        ComposeInterop.set(composerImpl, coverLocalMap, setLocalMap);
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), coverKeyHash)) {
            composerImpl.updateRememberedValue(coverKeyHash); composerImpl.apply(coverKeyHash, setKeyHash);
        }
        coverContent.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, 0); composerImpl.startReplaceableGroup(2058660585);
        // coverImage also applies a 70dp size to the modifier it receives, whether it draws the
        // network image or the plain block.
        CollectionCardParts.coverImage(collectionDetails.coverImage, ComposeInterop.height(empty, 70), composerImpl);
        // Reading the state value here ties this restart group to it, so opening or closing the
        // menu recomposes the card.
        boolean expanded = (Boolean) menuExpanded.getValue();
        // Every enum option is passed, whatever the collection's permissions. A new set is built
        // on each call.
        Set allTypes = EnumSet.allOf(CollectionMenuOption.class);
        composerImpl.startReplaceableGroup(1157296644);
        // Keyed on the state object only, so the same ToggleAction instance is kept while that
        // object lives.
        boolean stateChanged = composerImpl.changed(menuExpanded);
        Object onDismiss = composerImpl.rememberedValue();
        if (stateChanged || onDismiss == emptyMarker) {
            onDismiss = new ToggleAction(menuExpanded, 3);
            composerImpl.updateRememberedValue(onDismiss);
        }
        composerImpl.endReplaceableGroup();
        // Shifts the caller's onMenuAction flags, bits 16-18, down into bits 10-12, where the
        // fourth parameter of menu sits.
        CollectionMenusKt.collectionMenu(collectionDetails, expanded, allTypes, onMenuAction1, (Function0) onDismiss, composerImpl, changed >> 6 & 0x1c00 | 0x208);
        // Closes, in order, the box's content group, the box node, its materializer group and its
        // layout group.
        composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
        float zero = 0;
        // The details column is the outer row's second child, placed after the cover box.
        Modifier columnModifier = ComposeInterop.padding(empty, 8, zero, zero, zero);
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int columnKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
        Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        ComposeInterop.set(composerImpl, columnPolicy, setMeasurePolicy);
        ComposeInterop.set(composerImpl, columnLocalMap, setLocalMap);
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
            composerImpl.updateRememberedValue(columnKeyHash); composerImpl.apply(columnKeyHash, setKeyHash);
        }
        // The extra replaceable group wraps the optional count, because its presence changes how
        // many calls are composed.
        columnContent.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, 0); composerImpl.startReplaceableGroup(2058660585); composerImpl.startReplaceableGroup(-866137220);
        Integer itemCount = collectionDetails.itemCount;
        // The item count label is drawn only when itemCount is set. A null count leaves no space
        // for it.
        if (itemCount != null) {
            CollectionScreenLayouts.itemCountLabel(itemCount, composerImpl, 0);
        }
        composerImpl.endReplaceableGroup();
        // The style comes from the Material typography. The color is read from the ThemeLocal
        // composition local, so a theme change recomposes the title.
        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getTitleMedium();
        long color = composerImpl.consume(ThemeLocal.colors).onSurface();
        // The title carries heading semantics through CollectionCardParts.HEADING, with padding
        // from the padding_4 resource.
        ComposeInterop.text(title, SemanticsModifierKt.semantics(ComposeInterop.padding(empty, 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_4, composerImpl, 0), 0.0F, 0.0F, 13),
                false, CollectionCardParts.HEADING), color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composerImpl, 0, 3120,
                55288);
        // The inner details row, vertically centered, holds the assignment state and the creator.
        Alignment.Vertical detailsAlignment = Alignment.Companion.getCenterVertically();
        composerImpl.startReplaceableGroup(693286680);
        MeasurePolicy detailsPolicy = RowKt.rowMeasurePolicy(rowArrangement, detailsAlignment, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int detailsKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap detailsLocalMap = composerImpl.getCurrentCompositionLocalMap();
        Function3 detailsContent = LayoutKt.modifierMaterializerOf(empty);
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        ComposeInterop.set(composerImpl, detailsPolicy, setMeasurePolicy);
        ComposeInterop.set(composerImpl, detailsLocalMap, setLocalMap);
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), detailsKeyHash)) {
            composerImpl.updateRememberedValue(detailsKeyHash); composerImpl.apply(detailsKeyHash, setKeyHash);
        }
        detailsContent.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, 0); composerImpl.startReplaceableGroup(2058660585);
        // assignmentRow prefers the assignment's status over the activity's. For example, a null
        // assignment with an activity status of CLOSED shows "Closed". With neither status,
        // nothing is drawn.
        CollectionCardParts.assignmentRow(collectionDetails.assignment, collectionDetails.activity, ComposeInterop.padding(empty, 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composerImpl, 0), 0.0F, 0.0F, 13),
                false, composerImpl, 72, 8);
        // This group wraps the optional creator row, for the same slot-stability reason as the
        // item count.
        composerImpl.startReplaceableGroup(-866136151);
        ProfileDetails user = collectionDetails.creator;
        // The creator row is drawn only when a creator is present.
        if (user != null) {
            CollectionCardParts.creatorRow(user, ComposeInterop.padding(empty, 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_4, composerImpl, 0), 0.0F, 0.0F, 13), composerImpl,
                    0, 0);
        }
        // These closing calls unwind the groups opened above, innermost first. Their number must
        // stay matched to the start calls, or the composer's group stack goes out of step.
        composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup();
        // Closes the details row's layout group, then the column's content group, its node and its
        // materializer group.
        composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup();
        // Closes the column's layout group, then the outer row's content group, its node and its
        // materializer group.
        composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup();
        // Closes the outer row's layout group, the last one before the restart group.
        composerImpl.endReplaceableGroup();
        // endRestartGroup yields null when the composer has no scope that could be restarted.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The updater receives the resolved modifier1 and callbacks together with the original
            // defaults mask, so a restart reapplies the same defaults. It also ORs 1 into changed
            // before calling the card again.
            scope.updateScope(new CollectionDetailsUpdater(collectionDetails, modifier1, clickable, withMenu, onClick1, onMenuAction1, changed, defaults));
        }
    }
}
