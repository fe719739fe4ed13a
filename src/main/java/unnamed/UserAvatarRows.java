/*
 * Draws one row, laid out from the start and centred vertically: a tiny avatar made from the
 * profile's avatar URL, then its display name in the small body style and the theme's onBackground
 * colour. UserAvatarRow follows the Compose calling scheme: i carries the caller's change flags,
 * i2 marks which parameters take their defaults, and the groups and node it opens are closed
 * before the restart group ends. When neither argument changed it skips its body, and it leaves a
 * CreatorRestartLambdas so Compose can run it again alone with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.telsavia.telsavia.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * A person's small avatar and name in a row (UiUtils2.UserAvatarRow, moved out of that hub).
 */
public final class UserAvatarRows {
    private UserAvatarRows() {
    }

    public static final void UserAvatarRow(ProfileDetails profileDetails, Modifier modifier, Composer composer, int i, int i2) {
        // A null profile throws here at once, reported under the name creator.
        Intrinsics.checkNotNullParameter(profileDetails, "creator");
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1456714758);
        int i3;
        // The flags for profileDetails sit in bits 1 to 3: 6 when defaulted, otherwise 4 if the
        // composer saw it change and 2 if not; flags the caller already set are kept.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = i | (composer2.changed(profileDetails) ? 4 : 2);
        } else {
            i3 = i;
        }
        int i6 = i2 & 2;
        Modifier modifier2;
        if (i6 != 0) {
            i3 |= 48;
            modifier2 = modifier;
        } else if ((i & 112) == 0) {
            modifier2 = modifier;
            // The modifier's flags sit in bits 4 to 6 the same way: 48 when defaulted, 32 when
            // changed, 16 when unchanged.
            i3 |= composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // Same skip scheme as AddNoteIcon, with profileDetails in slot 1 and modifier in slot 2.
        if ((i3 & 91) == 18 && composer2.getSkipping()) {
            // For example, both unchanged gives 2 | 16 = 18, which passes (i3 & 91) == 18; a
            // changed profile gives 20, and the body runs.
            composer2.skipToGroupEnd();
        } else {
            Modifier.Companion empty = Modifier.Companion;
            if (i6 != 0) {
                // The default is swapped in only on this branch, so a skipped call keeps the
                // argument it was given.
                modifier2 = empty;
            }
            long color = composer2.consume(ThemeLocal.colors).onBackground();
            VerticalAlignment obj = Alignments.CENTER_VERTICALLY;
            composer2.startReplaceableGroup(693286680);
            ComposeStateHolder d = RowLayout.rememberMeasurePolicy(Arrangements.START, obj, composer2);
            composer2.startReplaceableGroup(-1323940314);
            int hashCode = composer2.getCompoundKeyHash();

            CompositionLocalMap userRow1 = composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            NodeConstructor function0 = UiNodeCompanion.CONSTRUCTOR;
            Function3 a = LayoutKt.modifierMaterializerOf(modifier2);
            // Same arithmetic as AddNoteIcon: i8 is 6 for every i3, so 0 is passed on.
            int i8 = ((i3 >> 3 & 14 | 384) << 3 & 112) << 9 & 7168 | 6;
            // invalidApplier throws, so nothing below runs without an Applier.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            // The first composition creates the layout node; later ones reuse the node already in
            // place.
            if (composer2.getInserting()) {
                composer2.createNode(function0);
            } else {
                composer2.useNode();
            }
            Updaters.set(composer2, d, UiNodeCompanion.SET_MEASURE_POLICY);
            Updaters.set(composer2, userRow1, UiNodeCompanion.SET_LOCALS);
            KeyHashSetter setter = UiNodeCompanion.SET_KEY_HASH;
            // The key hash is written on creation or when it differs from the remembered one, not
            // on every recomposition.
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), hashCode)) {
                CancellationHelper.updateKeyHash(hashCode, composer2, hashCode, setter);
            }

            a.invoke(ComposeInterop.skippableUpdater(composer2), composer2, Integer.valueOf(i8 >> 3 & 112));
            composer2.startReplaceableGroup(2058660585);
            // The avatar is built from avatarUrl alone, and every other image field is null.
            ImageDefinition imageDefinition = new ImageDefinition(profileDetails.avatarUrl, null, null, null, null, null, null, null, null, 510);
            ComposeUtils.AvatarImage(0, 4, composer2, ComposeInterop.size(empty, PrimitiveResources_androidKt.dimensionResource(R.dimen.avatar_width_tiny, composer2, 0)), imageDefinition, false);
            String str = profileDetails.displayName;
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getBodySmall();
            ComposeInterop.text(str, ComposeInterop.padding(empty, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composer2, 0), 0.0F, 0.0F, 0.0F, 14), color,
                    0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer2, 0, 3120, 55288);
            // Closes the groups and the node opened above before the restart group ends.
            CancellationHelper.endNodeGroups(composer2, false, true, false, false);
        }
        // endRestartGroup gives null when nothing in the body can invalidate it, and then no
        // restart is registered.
        ScopeUpdateScope K = composer2.endRestartGroup();
        if (K != null) {
            // Kind 1 selects this composable's restart; i2 travels along, so a defaulted modifier
            // is defaulted again on restart.
            K.updateScope(new CreatorRestartLambdas(profileDetails, modifier2, i, i2, 1));
        }
    }
}
