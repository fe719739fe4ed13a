package unnamed;

import com.telsavia.telsavia.R;

/**
 * UiUtils2's icons (add note, draw erase, Giphy, unselected radio), moved out of that hub.
 */
public final class UiUtils2Icons {
    private UiUtils2Icons() {
    }

    public static final void AddNoteIcon(int i, int i2, UiComposer composer, UiModifier modifier, boolean z) {
        UiComposerImpl composer2 = (UiComposerImpl) composer;
        composer2.startRestartGroup(320996322);
        int i4 = i2 & 1;
        int i3;
        UiModifier companion;
        if (i4 != 0) {
            // A defaulted parameter is marked 6, which reduces to 2 under the skip mask, so a
            // default never blocks skipping. If the caller already set bits in this slot (i & 14
            // non-zero), its state is kept and the composer is not asked.
            i3 = i | 6;
            companion = modifier;
        } else if ((i & 14) == 0) {
            companion = modifier;
            i3 = i | (composer2.changed(modifier) ? 4 : 2);
        } else {
            companion = modifier;
            i3 = i;
        }
        int i5 = i2 & 2;
        if (i5 != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= composer2.changedBoolean(z) ? 32 : 16;
        }
        // Skip check on the change flags. Each parameter owns three bits: bits 1 to 3 for
        // modifier, bits 4 to 6 for z. A value of 2 or 16 means unchanged, and 4 or 32 means
        // changed. Mask 91 keeps the low two bits of each slot plus bit 0. So 18 (2 | 16) means
        // both parameters are unchanged and no recomposition is forced, and only then may the body
        // be skipped.
        if ((i3 & 91) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // Defaults are resolved only here, after the skip check, so skipping is decided on the
            // raw arguments.
            if (i4 != 0) {
                companion = empty;
            }
            if (i5 != 0) {
                z = false;
            }
            BoxAlignment alignment = Alignments.CENTER;
            composer2.startReplaceableGroup(733328855);
            ComposeStateHolder d = BoxLayout.rememberMeasurePolicy(alignment, false, composer2);
            composer2.startReplaceableGroup(-1323940314);

            int hashCode = composer2.compoundKeyHash;
            LocalValueMap p = composer2.currentLocals();

            UiNode.COMPANION.getClass();

            NodeConstructor constructor = UiNodeCompanion.CONSTRUCTOR;
            MaterializerLambda n = androidx.compose.ui.layout.a.n(companion);
            // Worked value: (x | 48) << 3 & 112 keeps only x << 3, and shifting that by 9 puts it
            // above mask 7168. So i6 is 6 for every i3, and i6 >> 3 & 112 passes 0 to the
            // materializer.
            int i6 = ((i3 & 14 | 48) << 3 & 112) << 9 & 7168 | 6;
            if (!(composer2.applier instanceof NodeApplier)) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            // On first composition the node is created. On recomposition the existing node is
            // reused, and the measure policy and locals below are applied to it again.
            if (composer2.inserting) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Updaters.set(composer2, d, UiNodeCompanion.SET_MEASURE_POLICY);
            Updaters.set(composer2, p, UiNodeCompanion.SET_LOCALS);
            KeyHashSetter setter = UiNodeCompanion.SET_KEY_HASH;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so an unchanged hash costs no update.
            if (composer2.inserting || !Checks.areEqual(composer2.rememberedValue(), hashCode)) {
                CancellationHelper.updateKeyHash(hashCode, composer2, hashCode, setter);
            }

            ComposeCalls.invokeMaterializer(i6 >> 3 & 112, n, new UpdaterScope(composer2), composer2, 2058660585, -154614605);
            if (z) {
                ComposeHelpers2.Divider(androidx.compose.foundation.layout.d.f(empty), composer2, 6, 0);
            }
            composer2.endGroup(false);
            // With z set, the icon gets a modifier built from the empty modifier and the caller's
            // modifier stays on the box only.
            androidx.compose.foundation.a.c(SpanUtils.painterResource(R.drawable.ic_add_note, composer2), DbUtils.stringResource(R.string.accessibility_add_note, composer2),
                    z
                    ? androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.e(empty, 0.5F), 0.0F, 2,
                    0.0F, 0.0F, 13) : empty, null, null, 0.0F, null, composer2, 8, 120);
            // Closes the node and the groups opened above. A start without its matching end leaves
            // the composer's group stack unbalanced.
            CancellationHelper.endNodeGroups(composer2, false, true, false, false);
        }
        RestartScope K = composer2.endRestartGroup();
        if (K != null) {
            // The restart lambda keeps the original flag words i and i2, so defaults are resolved
            // again when this scope recomposes.
            K.updateScope(new RestartLambdas(companion, z, i, i2, 5));
        }
    }

    public static final void DrawEraseIcon(int i, int i2, UiComposer composer, UiModifier modifier, boolean z)
    {
        UiComposerImpl composer2 = (UiComposerImpl) composer;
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
            i3 |= composer2.changedBoolean(z) ? 32 : 16;
        }
        // Same skip scheme as AddNoteIcon: modifier in slot 1, z in slot 2.
        if ((i3 & 91) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            if (i4 != 0) {
                modifier = empty;
            }
            if (i5 != 0) {
                z = false;
            }
            BoxAlignment centreAlign = Alignments.CENTER;
            composer2.startReplaceableGroup(733328855);
            ComposeStateHolder d = BoxLayout.rememberMeasurePolicy(centreAlign, false, composer2);
            composer2.startReplaceableGroup(-1323940314);
            int hashCode = composer2.compoundKeyHash;
            LocalValueMap divider = composer2.currentLocals();
            UiNode.COMPANION.getClass();
            NodeConstructor function0 = UiNodeCompanion.CONSTRUCTOR;
            MaterializerLambda a = androidx.compose.ui.layout.a.n(modifier);
            int i6 = ((i3 & 14 | 48) << 3 & 112) << 9 & 7168 | 6;
            if (!(composer2.applier instanceof NodeApplier)) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(function0);
            } else {
                composer2.useNode();
            }
            Updaters.set(composer2, d, UiNodeCompanion.SET_MEASURE_POLICY);
            Updaters.set(composer2, divider, UiNodeCompanion.SET_LOCALS);
            KeyHashSetter setter = UiNodeCompanion.SET_KEY_HASH;
            if (composer2.inserting || !Checks.areEqual(composer2.rememberedValue(), hashCode)) {
                CancellationHelper.updateKeyHash(hashCode, composer2, hashCode, setter);
            }

            ComposeCalls.invokeMaterializer(i6 >> 3 & 112, a, new UpdaterScope(composer2), composer2, 2058660585, 148003032);
            if (z) {
                ComposeHelpers2.Divider(androidx.compose.foundation.layout.d.f(empty), composer2, 6, 0);
            }
            composer2.endGroup(false);
            // With z set, the icon gets a 0.6 fraction of the empty modifier and the caller's
            // modifier is not applied to it. Otherwise the same modifier goes on both the box and
            // the icon.
            UiModifier iconModifier = z ?
                    androidx.compose.foundation.layout.d.e(empty, 0.6F)
                    : modifier;

            androidx.compose.foundation.a.c(SpanUtils.painterResource(R.drawable.ic_draw_erase, composer2),
                    DbUtils.stringResource(R.string.accessibility_draw_erase, composer2), iconModifier, null, null, 0.0F, null, composer2, 8, 120);
            CancellationHelper.endNodeGroups(composer2, false, true, false, false);
        }
        RestartScope K = composer2.endRestartGroup();
        if (K != null) {
            K.updateScope(new ToolRestartLambdas(modifier, z, i, i2, 3));
        }
    }

    public static final void GiphyIcon(int i, int i2, UiComposer composer, UiModifier modifier, boolean z)
    {
        UiComposerImpl composer2 = (UiComposerImpl) composer;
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
            i3 |= composer2.changedBoolean(z) ? 32 : 16;
        }
        if ((i3 & 91) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            if (i4 != 0) {
                modifier = empty;
            }
            if (i5 != 0) {
                z = false;
            }
            BoxAlignment centreAlign = Alignments.CENTER;
            composer2.startReplaceableGroup(733328855);
            ComposeStateHolder d = BoxLayout.rememberMeasurePolicy(centreAlign, false, composer2);
            composer2.startReplaceableGroup(-1323940314);

            int hashCode = composer2.compoundKeyHash;

            LocalValueMap upBar = composer2.currentLocals();
            UiNode.COMPANION.getClass();
            NodeConstructor function0 = UiNodeCompanion.CONSTRUCTOR;
            MaterializerLambda composableLambdai = androidx.compose.ui.layout.a.n(modifier);
            int i6 = ((i3 & 14 | 48) << 3 & 112) << 9 & 7168 | 6;
            if (!(composer2.applier instanceof NodeApplier)) {
                DbUtils.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(function0);
            } else {
                composer2.useNode();
            }
            Updaters.set(composer2, d, UiNodeCompanion.SET_MEASURE_POLICY);
            Updaters.set(composer2, upBar, UiNodeCompanion.SET_LOCALS);
            KeyHashSetter setter = UiNodeCompanion.SET_KEY_HASH;
            if (composer2.inserting || !Checks.areEqual(composer2.rememberedValue(), hashCode)) {
                CancellationHelper.updateKeyHash(hashCode, composer2, hashCode, setter);
            }
            ComposeCalls.invokeMaterializer(i6 >> 3 & 112, composableLambdai, new UpdaterScope(composer2), composer2, 2058660585, -468635332);
            if (z) {
                ComposeHelpers2.Divider(androidx.compose.foundation.layout.d.f(empty), composer2, 6, 0);
            }
            composer2.endGroup(false);
            // As in DrawEraseIcon, but with a 0.5 fraction when z is set.
            UiModifier iconModifier = z ? androidx.compose.foundation.layout.d.e(empty, 0.5F) : modifier;
            androidx.compose.foundation.a.c(SpanUtils.painterResource(R.drawable.ic_giphy, composer2), DbUtils.stringResource(R.string.accessibility_image_giphy, composer2),
                    iconModifier, null, null, 0.0F, null, composer2, 8, 120);
            CancellationHelper.endNodeGroups(composer2, false, true, false, false);
        }
        RestartScope K = composer2.endRestartGroup();
        if (K != null) {
            K.updateScope(new RestartLambdas(modifier, z, i, i2, 14));
        }
    }

    public static final void UnselectedRadioIcon(UiModifier modifier, UiComposer composer, int i, int i2)
    {
        UiComposerImpl composer2 = (UiComposerImpl) composer;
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
        // Single parameter: mask 11 and value 2 mean modifier is unchanged and no recomposition is
        // forced.
        if ((i3 & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            // i3 << 6 & 896 moves modifier's bits from slot 1 to slot 3, where modifier sits in
            // this call. For example, 4 (changed) becomes 256.
            androidx.compose.foundation.a.c(SpanUtils.painterResource(R.drawable.ic_radio, composer2), DbUtils.stringResource(R.string.accessibility_unselected, composer2),
                    modifier, null, null, 0.0F, null, composer2, i3 << 6 & 896 | 8, 120);
        }
        RestartScope K = composer2.endRestartGroup();
        if (K != null) {
            AtomicHelper.updateRestartScope(modifier, i, i2, 19, K);
        }
    }
}
