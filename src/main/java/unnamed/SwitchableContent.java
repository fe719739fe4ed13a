/*
 * Draws three kinds of lazy profile-grid item through one Function3 class, chosen by caseIndex.
 * invoke unpacks the item scope, the composer and the changed flags, then hands them to
 * buildLazyItem. Each branch checks the scope, skips when allowed, and casts the two captures to
 * its own types. Kind 6 takes a SectionModel and a ProfileViewModel, kind 7 a ProfileViewModel and
 * a ProfileData, and the default branch a CollectionDetails and a ProfileViewModel.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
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
import androidx.compose.ui.res.StringResources_androidKt;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.ProfileViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The profile grid's items that CaseLambda's kinds 6 to 8 draw (moved out of that R8 merge): a section's See more (6),
 * Add a new section on one's own page (7) and a collection's card (8). The captures' types depend on the kind.
 */
public final class SwitchableContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final Object firstCapture;
    public final Object secondCapture;
    /**
     * Fixed at construction, this value selects the branch that every invocation takes.
     */
    public final int caseIndex;

    /**
     * The constructor takes the first capture, then the case index, then the second capture.
     * Callers must pass them in this order.
     */
    public SwitchableContent(Object firstCapture, int caseIndex, Object secondCapture) {
        super(3);
        this.caseIndex = caseIndex;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // The third argument arrives boxed and is unboxed through Number.intValue.
        buildLazyItem(arg1, (androidx.compose.runtime.Composer) arg2, ((Number) arg3).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void buildLazyItem(Object SomeItemScope, Composer composer2, int changed) {
        Modifier companion = Modifier.Companion;
        int caseIndex = this.caseIndex;
        Object secondCapture = this.secondCapture;
        Object firstCapture = this.firstCapture;
        // The default branch serves caseIndex 8, the only other index routed here.
        switch (caseIndex) {
            case 6: {
                Intrinsics.checkNotNullParameter(SomeItemScope, "$this$item");
                // Only when the bits under 0x51 are exactly 16 may the body be skipped: changed =
                // 16 or 18 qualifies, changed = 17 does not.
                if ((changed & 0x51) == 16) {
                    Composer composer = composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                SectionModel sectionNode = (SectionModel) firstCapture;
                String text = sectionNode.name;
                Modifier paddedModifier = SizeKt.fillMaxWidth(companion, 1.0f);
                Alignment key = Alignment.Companion.getCenter();
                ProfileViewModel opener = (ProfileViewModel) secondCapture;
                Composer composer = composer2;
                // Builds the measure policy for content centred in the box, with the fixed group
                // keys handed to the helper.
                MeasurePolicy holder = CancellationHelper.boxPolicy(composer, 733328855, key, false, composer, -1323940314);
                int groupKey = composer.getCompoundKeyHash();
                CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                Function3 navigator = LayoutKt.modifierMaterializerOf(paddedModifier);
                // A composer without an Applier makes invalidApplier throw, so the `throw null`
                // below never runs.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                // On first composition a new node is created from the factory; on later passes the
                // existing node is reused.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // Sets the measure policy and the current composition locals on the node.
                ComposeInterop.set(composer, holder, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeInterop.set(composer, context, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only on insertion or when the remembered value differs,
                // which avoids redundant updates.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), groupKey)) {
                    CancellationHelper.updateKeyHash(groupKey, composer, groupKey, setter);
                }
                // Applies the materializer built from the full-width modifier to the node before
                // its content is emitted.
                CancellationHelper.materialize(composer, navigator, composer, 0, 2058660585);
                // The see-more action captures opener, text and sectionNode; text is resolved
                // before the box is emitted.
                ActionButtonsKt.TextActionButton(StringResources_androidKt.stringResource(R.string.button_see_more, composer, 0), null, false, false, () -> { ProfileParts.openSection(opener, text, sectionNode); return Unit.INSTANCE; }, composer, 0, 14);
                // Closes the node and the groups opened in this branch. Openings and closings must
                // stay matched, or the composition's group structure breaks.
                CancellationHelper.endGroups(composer, false, true, false, false);
                return;
            }
            case 7:
                Intrinsics.checkNotNullParameter(SomeItemScope, "$this$item");
                if ((changed & 0x51) == 16) {
                    Composer composer = composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // Draws the single add-section button, padded by padding_8. Its click is an
                // AddSectionAction built from both captures and the value 2.
                ActionButtonsKt.TextActionButton(StringResources_androidKt.stringResource(R.string.button_add_new_section, composer2, 0), ComposeInterop.padding(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composer2, 0)), false, false, new AddSectionAction((ProfileViewModel) firstCapture, (ProfileData) secondCapture, 2), composer2, 0, 12);
                return;
            default:
                Intrinsics.checkNotNullParameter(SomeItemScope, "$this$item");
                if ((changed & 0x51) == 16) {
                    Composer composer = composer2;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                CollectionDetails details = (CollectionDetails) firstCapture;
                // The card's modifier applies the widthIn(80, 400) helper, then full width, then
                // padding_4.
                Modifier paddedModifier = ComposeInterop.padding(SizeKt.fillMaxWidth(ProfileParts.widthIn(80, 400), 1.0f), PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_4, composer2, 0));
                ProfileViewModel opener = (ProfileViewModel) secondCapture;
                // The card opens its collection; it offers no menu here (the card menu's handler is not in the tree).
                CollectionCards.collectionDetailsCard(details, paddedModifier, true, false, item -> { opener.openCollection((CollectionDetails) item); return Unit.INSTANCE; }, null, composer2, 0, 32);
                return;
        }
    }
}
