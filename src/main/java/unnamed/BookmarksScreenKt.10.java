package unnamed;
import com.telsavia.telsavia.R;

/**
 * Composables for the collection header: visibility rows, details content and the select-items
 * cancel row.
 */
public abstract class BookmarksScreenKt {

    public static final void privateVisibilityOption(Composer composer, int changed) {
        ComposerImpl composer1 = (ComposerImpl) composer;
        composer1.startRestartGroup(1316247730);
        // The body is skipped only when the caller reported no change and the composer allows
        // skipping.
        if (changed == 0 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 modifier = androidx.compose.foundation.layout.a.p(companion, 0.0f, DimenResources.dimensionResource(R.dimen.padding_16, composer1), 0.0f, 0.0f, 13);
            composer1.startReplaceableGroup(733328855);
            ComposeStateHolder measureA = BoxLayouts.rememberBoxMeasurePolicy(CompositionDefaults.TOP_LEFT, false, composer1);
            composer1.startReplaceableGroup(-1323940314);
            int compoundKeyHash = composer1.compoundKeyHash;
            CompositionLocalMap localMap = composer1.currentCompositionLocalMap();
            // Evaluated only for its effect: getClass throws NullPointerException if instance is
            // null.
            ComposeRuntimeHolder.instance.getClass();
            ApplierFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
            ModifierLayoutCall materialized = androidx.compose.ui.layout.a.n(modifier);
            boolean isApplier = composer1.applier instanceof Applier;
            // The throw stops execution if invalidApplier returns, so no node is started on the
            // wrong applier.
            if (!isApplier) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composer1.startNode();
            // A new node is created on first insertion; on later passes the existing node is
            // reused.
            if (composer1.inserting) {
                composer1.createNode(constructor);
            } else {
                composer1.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
            Assertions.set(composer1, measureA, setMeasurePolicy);
            NodeSetter setDensity = ComposeNodeCompanion.SET_DENSITY;
            Assertions.set(composer1, localMap, setDensity);
            NodeSetter setCompositeKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only on insertion or when the stored slot holds a different
            // value.
            if (composer1.inserting || !Checks.areEqual(composer1.nextSlot(), Integer.valueOf(compoundKeyHash))) {
                ComposeUtils.setCompositeKeyHash(compoundKeyHash, composer1, compoundKeyHash, setCompositeKeyHash);
            }
            ComposeUtils.invokeMeasurable(0, materialized, new SkippableUpdater(composer1), composer1, 2058660585);
            ProviderKey centerLeft = CompositionDefaults.CENTER_LEFT;
            composer1.startReplaceableGroup(693286680);
            ComposeStateHolder measure = RowLayoutFactory.rowMeasurePolicy(Alignments.START, centerLeft, composer1);
            composer1.startReplaceableGroup(-1323940314);
            int compoundKeyHash1 = composer1.compoundKeyHash;
            CompositionLocalMap localMap1 = composer1.currentCompositionLocalMap();
            ModifierLayoutCall materialized2 = androidx.compose.ui.layout.a.n(companion);
            if (!isApplier) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composer1.startNode();
            if (composer1.inserting) {
                composer1.createNode(constructor);
            } else {
                composer1.useNode();
            }
            Assertions.set(composer1, measure, setMeasurePolicy);
            Assertions.set(composer1, localMap1, setDensity);
            if (composer1.inserting || !Checks.areEqual(composer1.nextSlot(), Integer.valueOf(compoundKeyHash1))) {
                ComposeUtils.setCompositeKeyHash(compoundKeyHash1, composer1, compoundKeyHash1, setCompositeKeyHash);
            }
            ComposeUtils.invokeMeasurable(0, materialized2, new SkippableUpdater(composer1), composer1, 2058660585);
            UiComposables.VisibilityIcon(Visibility2.PRIVATE, null, composer1, 6, 2);
            String string = ComposeSupport.stringResource(R.string.label_visibility_private, composer1);
            TextStyle textStyle = ((ThemeValues) composer1.consume(ThemeKeys.TYPOGRAPHY)).labelStyle;
            Modifier2 modifier2 = androidx.compose.foundation.layout.a.p(companion, DimenResources.dimensionResource(R.dimen.padding_4, composer1), 0.0f, 0.0f, 0.0f, 14);
            TextKt.Text(string, modifier2, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer1, 0, 0, 65532);
            // The first end closes the Row and the second the Box, the reverse of their opening
            // order.
            ComposeUtils.endNode(composer1, false, true, false, false);
            ComposeUtils.endNode(composer1, false, true, false, false);
        }
        // A null scope means nothing read here can trigger a restart, so no restart block is
        // registered.
        ScopeUpdateScope scope = composer1.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeBlock(changed, 1));
        }
    }

    /**
     * Draws the collection header column: avatar, cover, title, copied-from link, description,
     * visibility, item count and view count. Unlike the other two functions, it has no skip check,
     * so the body runs on every call.
     */
    public static final void collectionDetailsContent(LoadingState collection, CollectionViewModel2 viewModel, Modifier2 modifier, boolean z, Composer composer, int changed, int defaultMask) {
        Checks.checkParameter("collection", collection);
        Checks.checkParameter("viewModel", viewModel);
        ComposerImpl composer1 = (ComposerImpl) composer;
        composer1.startRestartGroup(1814239285);
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        if ((defaultMask & 4) != 0) {
            modifier = companion;
        }
        // Bit 8 of defaultMask means z was not passed and counts as false; bit 4 selects the plain
        // modifier.
        boolean visitedChecked = (defaultMask & 8) != 0 ? false : z;
        BoxAlignment alignment = CompositionDefaults.SIZE_ZERO;
        Modifier2 themedModifier = HashUtils.applyThemeBackground((ThemeColors) composer1.consume(ThemeLocal.COLORS), modifier, composer1, -483455358);
        ComposeStateHolder measureP = BoxLayoutFactory.columnMeasurePolicy(Alignments.TOP, alignment, composer1);
        composer1.startReplaceableGroup(-1323940314);
        int compoundKeyHash = composer1.compoundKeyHash;
        CompositionLocalMap localMap = composer1.currentCompositionLocalMap();
        ComposeRuntimeHolder.instance.getClass();
        ApplierFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
        ModifierLayoutCall materialized = androidx.compose.ui.layout.a.n(themedModifier);
        boolean isApplier = composer1.applier instanceof Applier;
        if (!isApplier) {
            ComposeSupport.invalidApplier();
            throw null;
        }
        composer1.startNode();
        if (composer1.inserting) {
            composer1.createNode(constructor);
        } else {
            composer1.useNode();
        }
        NodeSetter setMeasurePolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
        Assertions.set(composer1, measureP, setMeasurePolicy);
        NodeSetter setDensity = ComposeNodeCompanion.SET_DENSITY;
        Assertions.set(composer1, localMap, setDensity);
        NodeSetter setCompositeKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
        if (composer1.inserting || !Checks.areEqual(composer1.nextSlot(), Integer.valueOf(compoundKeyHash))) {
            ComposeUtils.setCompositeKeyHash(compoundKeyHash, composer1, compoundKeyHash, setCompositeKeyHash);
        }
        materialized.invoke(new SkippableUpdater(composer1), composer1, (Object) 0);
        composer1.startReplaceableGroup(2058660585);
        Modifier2 paddedModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.h(companion), 0.0f, DimenResources.dimensionResource(R.dimen.padding_16, composer1), 1);
        Alignment center = CompositionDefaults.CENTER;
        ComposeStateHolder measure = ComposeUtils.startBoxLayout(composer1, 733328855, center, false, composer1, -1323940314);
        int compoundKeyHash1 = composer1.compoundKeyHash;
        CompositionLocalMap localMap1 = composer1.currentCompositionLocalMap();
        ModifierLayoutCall materialized2 = androidx.compose.ui.layout.a.n(paddedModifier);
        if (!isApplier) {
            ComposeSupport.invalidApplier();
            throw null;
        }
        composer1.startNode();
        if (composer1.inserting) {
            composer1.createNode(constructor);
        } else {
            composer1.useNode();
        }
        Assertions.set(composer1, measure, setMeasurePolicy);
        Assertions.set(composer1, localMap1, setDensity);
        if (composer1.inserting || !Checks.areEqual(composer1.nextSlot(), Integer.valueOf(compoundKeyHash1))) {
            ComposeUtils.setCompositeKeyHash(compoundKeyHash1, composer1, compoundKeyHash1, setCompositeKeyHash);
        }
        HashUtils.invokeMeasurableInGroups(0, materialized2, new SkippableUpdater(composer1), composer1, 2058660585, 75713952);
        ClickableAvatar avatar = collection.avatar;
        // The avatar is drawn and made clickable only when present. Its Box node is emitted in
        // both cases.
        if (avatar != null) {
            UiUtils.AvatarImage(avatar, androidx.compose.foundation.a.k(companion, false, new ViewModelCallback(viewModel, 1), 7), false, composer1, 0, 4);
        }
        // These ends must balance the node and groups opened for the avatar box, or the groups
        // that follow would be misread.
        ComposeUtils.endNode(composer1, false, false, true, false);
        composer1.end(false);
        CollectionDetails content = collection.details;
        UiItemDisplay.CoverImage(content.cover, null, collection.coverFallback, null, false, composer1, 0, 26);
        // z's flags sit at bits 10–12 of changed. Shifting by 6 and masking with 112 moves them to
        // bits 4–6, the slot of CollectionTitle's second argument.
        CollectionTitle(content.title, visitedChecked, composer1, (changed >> 6) & 112);
        // This group wraps the optional copied-from text so the slot layout stays the same whether
        // or not copiedFrom is present.
        composer1.startReplaceableGroup(75714363);
        CopiedFrom copiedFrom = collection.copiedFrom;
        if (copiedFrom != null) {
            TextKt.Text(ChatUiUtils.stringResource(R.string.label_copied_from_collection, composer1, copiedFrom.title), androidx.compose.foundation.a.k(androidx.compose.foundation.layout.a.p(companion, 0.0f, DimenResources.dimensionResource(R.dimen.padding_16, composer1), 0.0f, 0.0f, 13), false, new ViewModelAction2(viewModel, 2, collection), 7), 0L, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, null, composer1, 0, 0, 261628);
        }
        composer1.end(false);
        PaddedText(0, composer1, content.description);
        composer1.startReplaceableGroup(75715003);
        // With visitedChecked set, the outer group stays empty, and the view count further down is
        // hidden too.
        if (!visitedChecked) {
            Visibility2 b = content.visibility;
            // SWITCH_MAP turns the enum ordinal into a case number; a null visibility becomes -1.
            // Only cases 1 and 2 draw a row. Every branch opens its own keyed group, so a change
            // of visibility replaces the content instead of reusing the old slots. The single end
            // below closes whichever group was opened.
            int i2 = b == null ? -1 : VisibilityWhenMappings.SWITCH_MAP[b.ordinal()];
            if (i2 != -1) {
                if (i2 == 1) {
                    composer1.startReplaceableGroup(75715155);
                    privateVisibilityOption(composer1, 0);
                } else if (i2 == 2) {
                    composer1.startReplaceableGroup(75715253);
                    UnlistedVisibilityRow(composer1, 0);
                } else if (i2 != 3) {
                    composer1.startReplaceableGroup(75715377);
                } else {
                    composer1.startReplaceableGroup(75715330);
                }
            } else {
                composer1.startReplaceableGroup(75715359);
            }
            composer1.end(false);
        }
        composer1.end(false);
        BoxLayouts.Box(androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.d.h(companion), DimenResources.dimensionResource(R.dimen.padding_32, composer1)), composer1, 0);
        Modifier2 spacerModifier = androidx.compose.foundation.layout.a.p(companion, 0.0f, 0.0f, 0.0f, DimenResources.dimensionResource(R.dimen.padding_16, composer1), 7);
        composer1.startReplaceableGroup(733328855);
        ComposeStateHolder measure2 = BoxLayouts.rememberBoxMeasurePolicy(CompositionDefaults.TOP_LEFT, false, composer1);
        composer1.startReplaceableGroup(-1323940314);
        int compoundKeyHash2 = composer1.compoundKeyHash;
        CompositionLocalMap localMap2 = composer1.currentCompositionLocalMap();
        ModifierLayoutCall materialized3 = androidx.compose.ui.layout.a.n(spacerModifier);
        if (!isApplier) {
            ComposeSupport.invalidApplier();
            throw null;
        }
        composer1.startNode();
        if (composer1.inserting) {
            composer1.createNode(constructor);
        } else {
            composer1.useNode();
        }
        Assertions.set(composer1, measure2, setMeasurePolicy);
        Assertions.set(composer1, localMap2, setDensity);
        if (composer1.inserting || !Checks.areEqual(composer1.nextSlot(), Integer.valueOf(compoundKeyHash2))) {
            ComposeUtils.setCompositeKeyHash(compoundKeyHash2, composer1, compoundKeyHash2, setCompositeKeyHash);
        }
        materialized3.invoke(new SkippableUpdater(composer1), composer1, (Object) 0);
        composer1.startReplaceableGroup(2058660585);
        Modifier2 fillModifier = androidx.compose.foundation.layout.d.h(companion);
        composer1.startReplaceableGroup(733328855);
        ComposeStateHolder measure3 = BoxLayouts.rememberBoxMeasurePolicy(center, false, composer1);
        composer1.startReplaceableGroup(-1323940314);
        int compoundKeyHash3 = composer1.compoundKeyHash;
        CompositionLocalMap localMap3 = composer1.currentCompositionLocalMap();
        ModifierLayoutCall materialized4 = androidx.compose.ui.layout.a.n(fillModifier);
        if (!isApplier) {
            ComposeSupport.invalidApplier();
            throw null;
        }
        composer1.startNode();
        if (composer1.inserting) {
            composer1.createNode(constructor);
        } else {
            composer1.useNode();
        }
        Assertions.set(composer1, measure3, setMeasurePolicy);
        Assertions.set(composer1, localMap3, setDensity);
        if (composer1.inserting || !Checks.areEqual(composer1.nextSlot(), Integer.valueOf(compoundKeyHash3))) {
            ComposeUtils.setCompositeKeyHash(compoundKeyHash3, composer1, compoundKeyHash3, setCompositeKeyHash);
        }
        ComposeUtils.invokeMeasurable(0, materialized4, new SkippableUpdater(composer1), composer1, 2058660585);
        // The four ends after the label close the two nested boxes in reverse order of opening;
        // end(true) is the one that ends a node.
        itemCountLabel(content.itemCount, composer1, 0);
        composer1.end(false);
        composer1.end(true);
        composer1.end(false);
        composer1.end(false);
        composer1.startReplaceableGroup(75715842);
        if (!visitedChecked) {
            Modifier2 viewCountModifier = androidx.compose.foundation.layout.d.h(companion);
            ViewCountLabel(collection.viewCount, viewCountModifier, composer1, 48, 0);
        }
        ComposeUtils.endNode(composer1, false, false, true, false);
        ComposeUtils.endNode(composer1, false, false, true, false);
        composer1.end(false);
        ScopeUpdateScope scope = composer1.endRestartGroup();
        if (scope != null) {
            // The resolved visitedChecked and modifier are captured, and so is the original
            // defaultMask. A restart therefore resolves the defaults again the same way.
            scope.updateScope(new ComposeLambdaWrapper4(collection, viewModel, modifier, visitedChecked, changed, defaultMask, 3));
        }
    }

    /**
     * Draws the select-items title centred above a full-width cancel button. The cancel callback
     * is required, and a missing modifier falls back to the plain one.
     */
    public static final void selectItemsCancelButton(Function0 cancel, Modifier2 modifier, Composer composer, int changed, int defaultMask) {
        Checks.checkParameter("cancel", cancel);
        ComposerImpl composer1 = (ComposerImpl) composer;
        composer1.startRestartGroup(963383097);
        int dirty;
        if ((defaultMask & 1) != 0) {
            // A defaulted slot is marked 6, and 6 & 91 = 2, so the skip test below treats it as
            // unchanged.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // Each parameter owns three flag bits: cancel bits 1–3 (mask 14), modifier bits 4–6
            // (mask 112). The instance is compared only when the caller left the slot at 0; 4
            // marks changed, 2 marks same.
            dirty = changed | (composer1.changedInstance(cancel) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefaultBit = defaultMask & 2;
        if (modifierDefaultBit != 0) {
            // A defaulted modifier is marked 48, and 48 & 91 = 16, the "same" value the skip test
            // expects.
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer1.changed(modifier) ? 32 : 16;
        }
        // Mask 91 (0b1011011) checks bit 0 and two bits of each parameter slot. The value 18 means
        // cancel reported "same" (2) and modifier reported "same" (16). Only then may the body be
        // skipped; if cancel changed (4), the masked value is 16 and the body runs.
        if ((dirty & 91) == 18 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (modifierDefaultBit != 0) {
                modifier = companion;
            }
            Alignment alignment = CompositionDefaults.CENTER;
            composer1.startReplaceableGroup(733328855);
            ComposeStateHolder measureP = BoxLayouts.rememberBoxMeasurePolicy(alignment, false, composer1);
            composer1.startReplaceableGroup(-1323940314);
            int compoundKeyHash = composer1.compoundKeyHash;
            CompositionLocalMap localMap = composer1.currentCompositionLocalMap();
            ComposeRuntimeHolder.instance.getClass();
            ApplierFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
            ModifierLayoutCall materialized = androidx.compose.ui.layout.a.n(modifier);
            // Changed flags handed on to the box content
            int boxFlags = ((((((dirty >> 3) & 14) | 48) << 3) & 112) << 9) & 7168 | 6;
            boolean isApplier = composer1.applier instanceof Applier;
            if (!isApplier) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composer1.startNode();
            if (composer1.inserting) {
                composer1.createNode(constructor);
            } else {
                composer1.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
            Assertions.set(composer1, measureP, setMeasurePolicy);
            NodeSetter setDensity = ComposeNodeCompanion.SET_DENSITY;
            Assertions.set(composer1, localMap, setDensity);
            NodeSetter setCompositeKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
            if (composer1.inserting || !Checks.areEqual(composer1.nextSlot(), Integer.valueOf(compoundKeyHash))) {
                ComposeUtils.setCompositeKeyHash(compoundKeyHash, composer1, compoundKeyHash, setCompositeKeyHash);
            }
            // boxFlags always comes out as 6, so this argument is always (6 >> 3) & 112 = 0.
            // Whatever dirty holds, the later masks clear the shifted bits. For modifier bits 16:
            // (16 >> 3) & 14 = 2, | 48 = 50, << 3 = 400, & 112 = 16, << 9 = 8192, & 7168 = 0. Only
            // the trailing | 6 survives.
            ComposeUtils.invokeMeasurable((boxFlags >> 3) & 112, materialized, new SkippableUpdater(composer1), composer1, 2058660585);
            String buttonLabel = ComposeSupport.stringResource(R.string.button_select_items, composer1);
            TextStyle sec1 = TextStyle.copy(16777211, 0L, 0L, 0L, null, ((ThemeValues) composer1.consume(ThemeKeys.TYPOGRAPHY)).titleStyle, null, TextDefaults.DEFAULT);
            Modifier2 modifier2 = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.h(companion), DimenResources.dimensionResource(R.dimen.padding_32, composer1), 0.0f, 2);
            TextKt.Text(buttonLabel, modifier2, 0L, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 2, false, 1, 0, null, sec1, composer1, 0, 3120, 54780);
            Modifier2 fillModifier = androidx.compose.foundation.layout.d.h(companion);
            HorizontalOrVertical rowAlignment = Alignments.CENTER;
            composer1.startReplaceableGroup(693286680);
            ComposeStateHolder measure = RowLayoutFactory.rowMeasurePolicy(rowAlignment, CompositionDefaults.TOP, composer1);
            composer1.startReplaceableGroup(-1323940314);
            int compoundKeyHash1 = composer1.compoundKeyHash;
            CompositionLocalMap localMap1 = composer1.currentCompositionLocalMap();
            ModifierLayoutCall materialized2 = androidx.compose.ui.layout.a.n(fillModifier);
            if (!isApplier) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composer1.startNode();
            if (composer1.inserting) {
                composer1.createNode(constructor);
            } else {
                composer1.useNode();
            }
            Assertions.set(composer1, measure, setMeasurePolicy);
            Assertions.set(composer1, localMap1, setDensity);
            if (composer1.inserting || !Checks.areEqual(composer1.nextSlot(), Integer.valueOf(compoundKeyHash1))) {
                ComposeUtils.setCompositeKeyHash(compoundKeyHash1, composer1, compoundKeyHash1, setCompositeKeyHash);
            }
            ComposeUtils.invokeMeasurable(0, materialized2, new SkippableUpdater(composer1), composer1, 2058660585);
            PaddingValuesImpl contentPadding = PaddingDefaults.CONTENT_PADDING;
            long rippleColor = ColorUtils2.ACCENT;
            ButtonColors2 colorsDefault = PaddingDefaults.colorsDefault(rippleColor, 0L, 0L, 0L, composer1, 14);
            // Only cancel's three flag bits (dirty & 14) are forwarded; the rest of this argument
            // is a fixed constant.
            Button.Button(cancel, null, false, null, colorsDefault, ButtonComponentsKt.zeroCornerShape(composer1), new ButtonStyle(0, new SolidColor(rippleColor)), null, null, ShapeDefaults.CANCEL_CONTENT, composer1, (dirty & 14) | 806879232, 398);
            ComposeUtils.endNode(composer1, false, true, false, false);
            ComposeUtils.endNode(composer1, false, true, false, false);
        }
        ScopeUpdateScope scope = composer1.endRestartGroup();
        if (scope != null) {
            // Restarts with the original changed and defaultMask, so a defaulted modifier is
            // replaced again.
            scope.updateScope(new ComposeScreenLambda(cancel, modifier, changed, defaultMask, 16));
        }
    }
}
