/*
 * Draws one section's title row on the profile grid as a Compose item lambda. invoke receives the
 * grid item scope, the composer and the change flags, then either skips or builds the layout nodes
 * by hand. The row is a full-width Box with the title text at its start. On an owned profile, a
 * second full-width Box aligned to the end overlays the same row and holds a 48-size clickable box
 * with a 24-size more-menu icon. Tapping that box calls ProfileParts.openSectionOptions with the
 * view model and this section. The captured objects are held untyped and are cast to their real
 * types only inside invoke.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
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
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.ProfileViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * A section's title row on the profile grid, with the section's menu button on one's own page: ComposeLambda4's kind 7,
 * moved out of that R8 merge. The captures are the section, the title's modifier, the profile and its view model.
 */
public final class ProfileSectionTitle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final int kind;
    /**
     * Held as Object and cast in invoke, in this order, to SectionModel, Modifier, ProfileData and
     * ProfileViewModel; a capture of another type fails with ClassCastException on the first
     * composition, not at construction.
     */
    public final Object state, item, items, callback;

    public ProfileSectionTitle(Object state, Object item, Object items, Object callback, int kind) {
        // Arity 3 matches the Function3 that invoke overrides: the item scope, the composer and
        // the flags.
        super(3);
        this.kind = kind;
        this.state = state;
        this.item = item;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Modifier modifier = Modifier.Companion;
        // This boxed zero is the flags argument that each modifier materializer below receives.
        Integer zero = 0;
                Object scope = arg1;
                Composer composer = (Composer) arg2;
                int flags = ((Number) arg3).intValue();
                // A null scope throws here, before any group or node is started.
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // This uses the same skip rule as the dropdown: mask 81 must leave exactly 16, and
                // the composer must allow skipping.
                if ((flags & 81) == 16) {
                    Composer skipping = composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return unit;
                    }
                }

                // The row's modifier fills the width and adds padding_12; it is built first so
                // that its materializer exists before the node it applies to.
                Modifier rowModifier = ComposeInterop.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_12, composer, 0), 1);
                Alignment centerLeft = Alignment.Companion.getCenterStart();
                SectionModel section = (SectionModel) state;
                Modifier titleModifier = (Modifier) item;
                ProfileData profile = (ProfileData) items;
                ProfileViewModel viewModel = (ProfileViewModel) callback;
                Composer group = composer;
                // The Box's measure policy uses CenterStart, so the title sits at the row's start
                // edge.
                MeasurePolicy rowPolicy = CancellationHelper.boxPolicy(group, 733328855, centerLeft, false, composer, -1323940314);
                int rowKeyHash = group.getCompoundKeyHash();
                CompositionLocalMap rowLocals = group.getCurrentCompositionLocalMap();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
                // The applier is checked once, and the nested menu box and button reuse this
                // result.
                boolean hasApplier = group.getApplier() instanceof Applier;
                if (!hasApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }

                // On first composition (inserting), a new layout node is made from factory; on
                // recomposition the existing node is reused and only its properties are set again.
                group.startReusableNode();
                if (group.getInserting()) {
                    group.createNode(factory);
                } else {
                    group.useNode();
                }

                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeInterop.set(composer, rowPolicy, setMeasurePolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeInterop.set(composer, rowLocals, setLocals);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The composite key hash is written only on insert or when the remembered value
                // differs from the current hash, so an unchanged row skips that write.
                if (group.getInserting() || !Intrinsics.areEqual(group.rememberedValue(), rowKeyHash)) {
                    CancellationHelper.updateKeyHash(rowKeyHash, group, rowKeyHash, setKeyHash);
                }

                // Applies rowModifier, the full width plus padding, to the node just set up,
                // before the row's content group opens.
                rowMaterializer.invoke(ComposeInterop.skippableUpdater(composer), composer, zero);
                group.startReplaceableGroup(2058660585);
                String title = section.name;
                TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(group, MaterialTheme.$stable).getTitleMedium();
                // The section's name is drawn with the theme's titleMedium style, made semi-bold,
                // under the caller's title modifier.
                ComposeInterop.text(title, titleModifier, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 196608, 3120, 55260);
                // The optional menu sits in its own group, so toggling showMenu does not shift the
                // slots after it.
                group.startReplaceableGroup(-1589590875);
                // Only a profile marked owned gets the menu; for any other profile no menu nodes
                // are made and the row holds just the title.
                if (profile.owned) {
                    Modifier menuBoxModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
                    // CenterEnd puts the button at the end edge. Because this box also fills the
                    // width, it overlaps the title inside the same row Box rather than following
                    // it.
                    MeasurePolicy menuBoxPolicy = CancellationHelper.boxPolicy(group, 733328855, Alignment.Companion.getCenterEnd(), false, composer, -1323940314);
                    int menuBoxKeyHash = group.getCompoundKeyHash();
                    CompositionLocalMap menuBoxLocals = group.getCurrentCompositionLocalMap();
                    Function3 menuBoxMaterializer = LayoutKt.modifierMaterializerOf(menuBoxModifier);
                    if (!hasApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }

                    group.startReusableNode();
                    if (group.getInserting()) {
                        group.createNode(factory);
                    } else {
                        group.useNode();
                    }

                    ComposeInterop.set(composer, menuBoxPolicy, setMeasurePolicy);
                    ComposeInterop.set(composer, menuBoxLocals, setLocals);
                    if (group.getInserting() || !Intrinsics.areEqual(group.rememberedValue(), menuBoxKeyHash)) {
                        CancellationHelper.updateKeyHash(menuBoxKeyHash, group, menuBoxKeyHash, setKeyHash);
                    }

                    menuBoxMaterializer.invoke(ComposeInterop.skippableUpdater(composer), composer, zero);
                    group.startReplaceableGroup(2058660585);
                    // The 48-size box is the touch target; its click lambda opens the options for
                    // this exact section through the captured view model.
                    Modifier buttonModifier = ComposeInterop.clickable(ComposeInterop.size(modifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_48, composer, 0)), false, () -> { ProfileParts.openSectionOptions(viewModel, section); return kotlin.Unit.INSTANCE; }, 7);
                    MeasurePolicy buttonPolicy = CancellationHelper.boxPolicy(group, 733328855, Alignment.Companion.getCenter(), false, composer, -1323940314);
                    int buttonKeyHash = group.getCompoundKeyHash();
                    CompositionLocalMap buttonLocals = group.getCurrentCompositionLocalMap();
                    Function3 buttonMaterializer = LayoutKt.modifierMaterializerOf(buttonModifier);
                    if (!hasApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }

                    group.startReusableNode();
                    if (group.getInserting()) {
                        group.createNode(factory);
                    } else {
                        group.useNode();
                    }

                    ComposeInterop.set(composer, buttonPolicy, setMeasurePolicy);
                    ComposeInterop.set(composer, buttonLocals, setLocals);
                    if (group.getInserting() || !Intrinsics.areEqual(group.rememberedValue(), buttonKeyHash)) {
                        CancellationHelper.updateKeyHash(buttonKeyHash, group, buttonKeyHash, setKeyHash);
                    }

                    buttonMaterializer.invoke(ComposeInterop.skippableUpdater(composer), composer, zero);
                    group.startReplaceableGroup(2058660585);
                    // The icon itself is 24 in size and is centered inside the 48 touch box by
                    // buttonPolicy's Center alignment.
                    ProfileParts.moreMenuButton(ComposeInterop.size(modifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_24, composer, 0)), composer, 0);
                    // Everything opened for the button and the menu box is closed here, inside the
                    // if, so a hidden menu leaves no group open.
                    group.endReplaceableGroup();
                    group.endNode();
                    group.endReplaceableGroup();
                    CancellationHelper.endGroups(group, false, false, true, false);
                    group.endReplaceableGroup();
                }

                // The row's content group, node and measure-policy groups are closed after the
                // optional menu, in reverse order of opening.
                CancellationHelper.endGroups(group, false, false, true, false);
                group.endReplaceableGroup();
                return unit;
    }
}
