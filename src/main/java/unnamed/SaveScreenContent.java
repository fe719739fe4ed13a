/*
 * Builds the Compose UI for SaveActivity in two layers, chosen by kind. Any kind other than 0
 * calls AppTheme with a new SaveScreenContent of kind 0 as its composable content. Kind 0 emits a
 * full-size Box with the theme background by hand, opening groups and a layout node. It then shows
 * one of three screens, based on the ordinal of the space type collected from the activity's
 * viewingUser. invoke casts its arguments to Composer and int, runs composeContent and returns
 * Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import com.telsavia.telsavia.SaveActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveScreenContent extends Lambda implements Function2 {
    /**
     * 0 selects the themed Box content. Any other value selects the AppTheme wrapper, which nests
     * a kind 0 instance.
     */
    public final int kind;
    public final SaveActivity activity;

    public SaveScreenContent(final SaveActivity activity, final int kind) {
        super(2);
        this.kind = kind;
        this.activity = activity;
    }

    public final void composeContent(final Composer composer, final int n) {
        final SaveActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // Follows the Compose skip pattern: when the low flag bits equal 2 and the composer
                // is skipping, the group is skipped and nothing is emitted.
                if ((n & 0xB) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // The Box fills all the space it is given, and its background color comes from the
                // ThemeColors read from ThemeLocal.colors in the current composition.
                final Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                final CompositionLocal colorsLocal = ThemeLocal.colors;
                final Composer impl = composer;
                final Modifier boxModifier = ComposeInterop.background(fillModifier, ((ThemeColors) impl.consume(colorsLocal)).background());
                // The groups opened here, at -1323940314 and at 2058660585, together with the node
                // and the screen group, must close in reverse order. The closing sequence at the
                // end of this branch follows exactly that order.
                impl.startReplaceableGroup(733328855);
                // Top-start alignment with false for propagateMinConstraints means children are
                // placed from the top-left corner without passing on the Box's minimum size.
                final MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
                impl.startReplaceableGroup(-1323940314);
                final int compositeKeyHash = impl.getCompoundKeyHash();
                final CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                final Function0 factory = ComposeUiNode.Companion.getConstructor();
                final Function3 content = LayoutKt.modifierMaterializerOf(boxModifier);
                // Content may only be emitted under an Applier. Otherwise invalidApplier() is called
                // and the method goes no further.
                if (!(impl.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                impl.startNode();
                // When inserting, a new node is created through the factory. Otherwise the existing
                // one is reused.
                if (impl.getInserting()) {
                    impl.createNode(factory);
                }
                else {
                    impl.useNode();
                }
                // The node gets the measure policy and the resolved composition locals through the
                // ComposeUiNode setters before its modifier content runs.
                ComposeInterop.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeInterop.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                final Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The compound key hash is written to the node only when the node is new or the
                // hash differs from the remembered value. Storing it with updateRememberedValue
                // means later recompositions skip the write while the hash stays the same.
                if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), compositeKeyHash)) {
                    impl.updateRememberedValue(compositeKeyHash); impl.apply(compositeKeyHash, setHash);
                }
                // Applies boxModifier to the node through the skippable updater before the screen
                // content is composed inside it.
                content.invoke(ComposeInterop.skippableUpdater(composer), composer, 0);
                impl.startReplaceableGroup(2058660585);
                final ScopeStateHolder viewingUser = activity.viewingUser;
                // The space type is collected as state, so a change in the flow recomposes this
                // branch. Ordinal 0 shows PendingUserScreen, 1 shows LoginRequired, and any higher
                // value shows SaveSheet.
                final int ordinal = SnapshotStateKt.collectAsState(viewingUser.getSpaceTypeFlow(), null, composer, 8, 1).getValue().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Each screen opens its own replaceable group with a different key, so
                        // Compose keeps the three screens' state apart when the ordinal changes.
                        impl.startReplaceableGroup(505506917);
                        // SaveSheet receives the saveArguments of the top route from the
                        // navigator's collected route state, the activity's view model, and a
                        // callback that finishes the activity and returns Unit.
                        SaveSheetKt.SaveSheet(SnapshotStateKt.collectAsState(activity.navigator.routeState, null, composer, 8, 1).getValue().topRoute.saveArguments, activity.getViewModel(), () -> { activity.finish(); return Unit.INSTANCE; }, null, composer, 72, 8);
                    }
                    else {
                        impl.startReplaceableGroup(505506862);
                        HomeScreenContent.LoginRequired(null, composer, 0, 1);
                    }
                }
                else {
                    impl.startReplaceableGroup(505506788);
                    PendingUserScreenKt.PendingUserScreen(null, composer, 0, 1);
                }
                impl.endReplaceableGroup();
                // Closes the 2058660585 group, then the node, then the -1323940314 and 733328855
                // groups, the reverse of the order they were opened.
                impl.endReplaceableGroup(); impl.endNode(); impl.endReplaceableGroup(); impl.endReplaceableGroup();
                return;
            }
            default: {
                if ((n & 0xB) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // Wraps a kind 0 instance as a composable lambda with key 1463373373 and passes it
                // to AppTheme with false as the first argument.
                AppThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.composableLambda(composer, 1463373373, true, new SaveScreenContent(activity, 0)), composer, 48, 1);
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Both branches run composeContent and return Unit.INSTANCE.
        Unit a = Unit.INSTANCE;
        switch (kind) {
            default: {
                this.composeContent((Composer)o, ((Number)o2).intValue());
                break;
            }
            case 0: {
                this.composeContent((Composer)o, ((Number)o2).intValue());
                a = Unit.INSTANCE;
                break;
            }
        }
        return a;
    }
}
