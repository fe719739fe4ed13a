/*
 * Draws single-drawable icons with Compose, each with an accessibility label from string
 * resources. AddNoteIcon, DrawEraseIcon and GiphyIcon build a centred Box node by hand. When z is
 * true, each first emits a full-size ComposeHelpers2.Divider and then shrinks the icon to part of
 * the box. UnselectedRadioIcon emits the image directly. Each method reads the caller's change
 * flags in i and a defaults mask in i2 to decide whether it can skip recomposition. Each then
 * registers a restart lambda that replays the call with the resolved arguments.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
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
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.telsavia.telsavia.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * UiUtils2's icons (add note, draw erase, Giphy, unselected radio), moved out of that hub.
 */
public final class UiUtils2Icons {
    /**
     * Private so the class is reached only through its static composables.
     */
    private UiUtils2Icons() {
    }

    /**
     * Puts ic_add_note in a centred Box. Unlike the two icons below, the caller's modifier goes
     * only to the box. With z false the image gets a bare Modifier. With z true it fills half the
     * box and is passed through ComposeInterop.padding.
     */
    public static final void AddNoteIcon(int i, int i2, Composer composer, Modifier modifier, boolean z) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(320996322);
        // Bit 1 of i2 means modifier was omitted, which marks its slot as 6. Otherwise, if the
        // caller left bits 14 of i empty, changed() fills them with 4 when the modifier differs
        // from the last composition, or 2 when it is the same.
        int i4 = i2 & 1;
        int i3;
        Modifier companion;
        if (i4 != 0) {
            i3 = i | 6;
            companion = modifier;
        } else if ((i & 14) == 0) {
            companion = modifier;
            i3 = i | (composer2.changed(modifier) ? 4 : 2);
        } else {
            companion = modifier;
            i3 = i;
        }
        // z uses the next slot. Bit 2 of i2 means it was omitted (48), and bits 112 get 32 when
        // changed or 16 when the same.
        int i5 = i2 & 2;
        if (i5 != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= composer2.changed(z) ? 32 : 16;
        }
        // Mask 91 keeps both slots' low bits and the bit-1 flag. It equals 18 only when modifier
        // reported same (2) and z reported same (16), as in i3 = 2 | 16. Then, if the composer
        // allows skipping, the whole body and its groups are skipped.
        if ((i3 & 91) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Modifier.Companion empty = Modifier.Companion;
            // Defaults are filled in only on this path, after the skip test, so an omitted
            // modifier becomes Modifier.Companion and an omitted z becomes false.
            if (i4 != 0) {
                companion = empty;
            }
            if (i5 != 0) {
                z = false;
            }
            Alignment alignment = Alignment.Companion.getCenter();
            // Groups opened here and at the content step wrap the measure policy and the node.
            // Only the innermost one is closed after the Divider; the rest are left to the
            // endNodeGroups call after the image. Adding or removing a start call here needs a
            // matching change there.
            composer2.startReplaceableGroup(733328855);
            MeasurePolicy d = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer2, 0);
            composer2.startReplaceableGroup(-1323940314);

            // The key hash and composition locals are read before the node exists so they can be
            // written onto it below.
            int hashCode = composer2.getCompoundKeyHash();
            CompositionLocalMap p = composer2.getCurrentCompositionLocalMap();

            ComposeUiNode.Companion.getClass();

            NodeConstructor constructor = UiNodeCompanion.CONSTRUCTOR;
            Function3 n = LayoutKt.modifierMaterializerOf(companion);
            // Worked through, this gives 6 for any i3. Bits from i3 & 14 land in bits 4–6 after
            // the first shift and mask, and the shift by 9 moves them past mask 7168. So the
            // materializer below always receives 0.
            int i6 = ((i3 & 14 | 48) << 3 & 112) << 9 & 7168 | 6;
            // A wrong applier is rejected before any node is touched; the throw after
            // invalidApplier keeps this branch from continuing.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            // A new layout node is created on first composition; on later passes the existing node
            // is reused.
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Updaters.set(composer2, d, UiNodeCompanion.SET_MEASURE_POLICY);
            Updaters.set(composer2, p, UiNodeCompanion.SET_LOCALS);
            KeyHashSetter setter = UiNodeCompanion.SET_KEY_HASH;
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged hash is not rewritten on every recomposition.
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), hashCode)) {
                CancellationHelper.updateKeyHash(hashCode, composer2, hashCode, setter);
            }

            // The materializer applies the box's modifier to the node before any child is emitted.
            n.invoke(ComposeInterop.skippableUpdater(composer2), composer2, i6 >> 3 & 112); composer2.startReplaceableGroup(2058660585); composer2.startReplaceableGroup(-154614605);
            // The Divider is emitted before the image, so the icon is laid over it and both are
            // centred by the box.
            if (z) {
                ComposeHelpers2.Divider(SizeKt.fillMaxSize(empty, 1.0F), composer2, 6, 0);
            }
            composer2.endReplaceableGroup();
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_add_note, composer2, 0), StringResources_androidKt.stringResource(R.string.accessibility_add_note, composer2, 0),
                    z
                    ? ComposeInterop.padding(SizeKt.fillMaxSize(empty, 0.5F), 0.0F, 2,
                    0.0F, 0.0F, 13) : empty, null, null, 0.0F, null, composer2, 8, 120);
            CancellationHelper.endNodeGroups(composer2, false, true, false, false);
        }
        // endRestartGroup may return null, in which case no restart is registered.
        ScopeUpdateScope K = composer2.endRestartGroup();
        if (K != null) {
            // The restart replays the call with the resolved modifier and z plus both original
            // flag words, so a later recomposition sees the same defaults mask.
            K.updateScope(new RestartLambdas(companion, z, i, i2, 5));
        }
    }

    /**
     * Same box and Divider layout as AddNoteIcon, with ic_draw_erase. With z true the icon fills
     * 60% of the box. With z false it gets the caller's modifier, which is then applied to both
     * the box and the image.
     */
    public static final void DrawEraseIcon(int i, int i2, Composer composer, Modifier modifier, boolean z)
    {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1737846);
        int i4 = i2 & 1;
        int i3;
        if (i4 != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (composer2.changed(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        int i5 = i2 & 2;
        if (i5 != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= composer2.changed(z) ? 32 : 16;
        }
        if ((i3 & 91) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Modifier.Companion empty = Modifier.Companion;
            if (i4 != 0) {
                modifier = empty;
            }
            if (i5 != 0) {
                z = false;
            }
            Alignment centreAlign = Alignment.Companion.getCenter();
            composer2.startReplaceableGroup(733328855);
            MeasurePolicy d = BoxKt.rememberBoxMeasurePolicy(centreAlign, false, composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            int hashCode = composer2.getCompoundKeyHash();
            CompositionLocalMap divider = composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            NodeConstructor function0 = UiNodeCompanion.CONSTRUCTOR;
            Function3 a = LayoutKt.modifierMaterializerOf(modifier);
            int i6 = ((i3 & 14 | 48) << 3 & 112) << 9 & 7168 | 6;
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(function0);
            } else {
                composer2.useNode();
            }
            Updaters.set(composer2, d, UiNodeCompanion.SET_MEASURE_POLICY);
            Updaters.set(composer2, divider, UiNodeCompanion.SET_LOCALS);
            KeyHashSetter setter = UiNodeCompanion.SET_KEY_HASH;
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), hashCode)) {
                CancellationHelper.updateKeyHash(hashCode, composer2, hashCode, setter);
            }

            a.invoke(ComposeInterop.skippableUpdater(composer2), composer2, i6 >> 3 & 112); composer2.startReplaceableGroup(2058660585); composer2.startReplaceableGroup(148003032);
            if (z) {
                ComposeHelpers2.Divider(SizeKt.fillMaxSize(empty, 1.0F), composer2, 6, 0);
            }
            composer2.endReplaceableGroup();
            // Example: z true gives a fresh fillMaxSize(0.6) and drops the caller's modifier from
            // the image, while the box still carries it.
            Modifier iconModifier = z ?
                    SizeKt.fillMaxSize(empty, 0.6F)
                    : modifier;

            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_draw_erase, composer2, 0),
                    StringResources_androidKt.stringResource(R.string.accessibility_draw_erase, composer2, 0), iconModifier, null, null, 0.0F, null, composer2, 8, 120);
            CancellationHelper.endNodeGroups(composer2, false, true, false, false);
        }
        ScopeUpdateScope K = composer2.endRestartGroup();
        if (K != null) {
            // Restarts through ToolRestartLambdas rather than RestartLambdas, still passing the
            // resolved modifier and z with both flag words.
            K.updateScope(new ToolRestartLambdas(modifier, z, i, i2, 3));
        }
    }

    /**
     * Same structure as DrawEraseIcon, drawing ic_giphy, with the icon filling half the box when z
     * is true.
     */
    public static final void GiphyIcon(int i, int i2, Composer composer, Modifier modifier, boolean z)
    {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1909038178);
        int i4 = i2 & 1;
        int i3;
        if (i4 != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (composer2.changed(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        int i5 = i2 & 2;
        if (i5 != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= composer2.changed(z) ? 32 : 16;
        }
        if ((i3 & 91) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Modifier.Companion empty = Modifier.Companion;
            if (i4 != 0) {
                modifier = empty;
            }
            if (i5 != 0) {
                z = false;
            }
            Alignment centreAlign = Alignment.Companion.getCenter();
            composer2.startReplaceableGroup(733328855);
            MeasurePolicy d = BoxKt.rememberBoxMeasurePolicy(centreAlign, false, composer2, 0);
            composer2.startReplaceableGroup(-1323940314);

            int hashCode = composer2.getCompoundKeyHash();

            CompositionLocalMap upBar = composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            NodeConstructor function0 = UiNodeCompanion.CONSTRUCTOR;
            Function3 composableLambdai = LayoutKt.modifierMaterializerOf(modifier);
            int i6 = ((i3 & 14 | 48) << 3 & 112) << 9 & 7168 | 6;
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(function0);
            } else {
                composer2.useNode();
            }
            Updaters.set(composer2, d, UiNodeCompanion.SET_MEASURE_POLICY);
            Updaters.set(composer2, upBar, UiNodeCompanion.SET_LOCALS);
            KeyHashSetter setter = UiNodeCompanion.SET_KEY_HASH;
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), hashCode)) {
                CancellationHelper.updateKeyHash(hashCode, composer2, hashCode, setter);
            }
            composableLambdai.invoke(ComposeInterop.skippableUpdater(composer2), composer2, i6 >> 3 & 112); composer2.startReplaceableGroup(2058660585); composer2.startReplaceableGroup(-468635332);
            if (z) {
                ComposeHelpers2.Divider(SizeKt.fillMaxSize(empty, 1.0F), composer2, 6, 0);
            }
            composer2.endReplaceableGroup();
            Modifier iconModifier = z ? SizeKt.fillMaxSize(empty, 0.5F) : modifier;
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_giphy, composer2, 0), StringResources_androidKt.stringResource(R.string.accessibility_image_giphy, composer2, 0),
                    iconModifier, null, null, 0.0F, null, composer2, 8, 120);
            CancellationHelper.endNodeGroups(composer2, false, true, false, false);
        }
        ScopeUpdateScope K = composer2.endRestartGroup();
        if (K != null) {
            K.updateScope(new RestartLambdas(modifier, z, i, i2, 14));
        }
    }

    /**
     * Draws ic_radio with the accessibility_unselected label straight into the caller's layout,
     * with no box, Divider or z flag. Only the modifier slot takes part in skipping.
     */
    public static final void UnselectedRadioIcon(Modifier modifier, Composer composer, int i, int i2)
    {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(192098750);
        int i4 = i2 & 1;
        int i3;
        if (i4 != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = (composer2.changed(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // Mask 11 keeps the modifier slot's low bits and the bit-1 flag. A value of 2 means the
        // modifier reported same, so with skipping allowed the image is not emitted again.
        if ((i3 & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                modifier = Modifier.Companion;
            }
            // The modifier is Image's third argument, so its change bits move from bits 1–3 to
            // bits 7–9 through i3 << 6 & 896. Example: i3 = 4 gives 256, and | 8 gives 264.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_radio, composer2, 0), StringResources_androidKt.stringResource(R.string.accessibility_unselected, composer2, 0),
                    modifier, null, null, 0.0F, null, composer2, i3 << 6 & 896 | 8, 120);
        }
        ScopeUpdateScope K = composer2.endRestartGroup();
        if (K != null) {
            // ModifierRestart replays the call with the resolved modifier and both flag words.
            K.updateScope(new ModifierRestart(modifier, i, i2, 19));
        }
    }
}
