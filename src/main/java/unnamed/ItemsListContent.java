/*
 * Renders one row of a Jetpack Compose lazy list of sample entries. kind picks which static
 * IconEntry list supplies the row and how the row's box is sized and styled, and invoke is the
 * four-argument entry point that unboxes its arguments and forwards them to renderItem. Each row
 * emits a themed text label using the shared modifier, then a box layout node whose content is the
 * entry's own composable. One instance serves every index, so all per-row data comes from the list
 * lookup rather than from fields.
 */
package unnamed;

import com.telsavia.telsavia.R;

/**
 * Arity 4 is given to the base so the object can be called through FourArgFunction with scope,
 * index, composer and flags.
 */
public final class ItemsListContent extends LambdaBase implements FourArgFunction {
    /**
     * Values 0 to 3 select their own case; any other value falls to the default case, which reads
     * MenuPreviews.MENU_ITEMS.
     */
    public final int kind;
    /**
     * Applied only to each row's label text; the box builds its own modifier per case.
     */
    public final Modifier2 modifier;

    public ItemsListContent(Modifier2 modifier, int kind) {
        super(4);
        this.kind = kind;
        this.modifier = modifier;
    }

    /**
     * scope is only null-checked. index selects the entry and must lie inside the chosen list,
     * because List.get throws IndexOutOfBoundsException otherwise. Bits 0x70 of changed describe
     * index.
     */
    public final void renderItem(androidx.compose.foundation.lazy.a scope, int index, Composer2 composer, int changed) {
        // Boxed zero is passed as the change flags to the node's materialized content and to the
        // entry's content, so those calls get no change information from here.
        Integer num = 0;
        // Every case gives this top-left alignment to its box measure policy.
        ProviderKey alignment = AppHelpers.TOP_LEFT;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // ORed into the flags when the composer reports index unchanged; 32 is used when it
        // changed.
        int unchangedBit = 16;
        long color;
        Modifier2 modifier2;
        // Each case skips recomposition when the index is unchanged and the composer may skip.
        switch (this.kind) {
            case 0: {
                ValueChecks.checkParameter("$this$items", scope);
                // Worked example: if changed is 0x80 and the composer reports index unchanged, the
                // flags become 0x80 | 16 = 0x90 = 144, which matches, so the row is skipped if the
                // composer is skipping. If index changed, 32 is ORed in instead; 32 & 0x2d1 is 0,
                // so the result is 0x80 and the row renders.
                if ((((changed & 0x70) == 0 ? changed | (((Composer2Impl) composer).changed(index) ? 32 : unchangedBit) : changed) & 0x2d1) == 144) {
                    Composer2Impl skipping = (Composer2Impl) composer;
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd();
                        return;
                    }
                }
                // Entry for this row. The cases differ mainly in this source list and in the box
                // modifier below.
                IconEntry iconConfig = (IconEntry) AvatarPreviews.AVATAR_SAMPLES.get(index);
                Composer2Impl composerImpl = (Composer2Impl) composer;
                // The text color is read from the theme colors local on each composition, so a
                // theme change recolors the label.
                color = ((ThemeColors) composerImpl.consume(ThemeLocal.LOCAL_COLORS)).textColor();
                // The label uses this.modifier. Every case passes the same argument pattern,
                // differing only in the entry's label and the color.
                TextViews.text(iconConfig.label, this.modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131064);
                // Box sized from both the entry's width and height; this is the only case that
                // uses width.
                modifier2 = androidx.compose.foundation.layout.d.p(modifierCompanion, iconConfig.width, iconConfig.height);
                // Opens the box groups in one helper call and returns the measure policy. It takes
                // the same keys, 733328855 and -1323940314, that cases 1, 3 and default pass to
                // two startReplaceableGroup calls around BoxMeasure.rememberPolicy.
                LayoutPolicy measurePolicy = StringConcat.startBoxGroup(composerImpl, 733328855, alignment, false, composer, -1323940314);
                // The key hash and locals are read here and written onto the node once it is
                // created or reused.
                int keyHash = composerImpl.compoundKeyHash;
                LocalsMap localsMap = composerImpl.currentLocalsMap();
                NodeFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
                SkippableContent nodeContent = androidx.compose.ui.layout.a.n(modifier2);
                // A box node is only emitted under a TreeApplier; any other applier ends this
                // branch in a throw, so no node is created.
                if (!(composerImpl.applier instanceof TreeApplier)) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                // On first composition (inserting) a new node is built from CONSTRUCTOR; on
                // recomposition the existing node in this slot is reused.
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                // The measure policy and locals are applied on every pass through the setters
                // passed to Checks.set.
                Checks.set(composer, measurePolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
                Checks.set(composer, localsMap, ComposeNodeCompanion.SET_LOCALS);
                KeyHashSetter setCompositeKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
                // The composite key hash is written only for a new node or when the remembered
                // value differs from keyHash. For example, a reused node whose stored hash already
                // equals keyHash skips the update.
                if (composerImpl.inserting || !ValueChecks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash);
                }
                // Runs the modifier's materialized content for the node before the entry's content
                // is composed.
                StringConcat.invokeMaterialized(composer, nodeContent, composer, num);
                composerImpl.startReplaceableGroup(2058660585);
                // The entry's own composable fills the box.
                iconConfig.content.invoke(composer, num);
                // Runs after the content, so the content stays inside the box node and the groups
                // opened above.
                ComposeHelpers.endGroups(composerImpl, false, true, false, false);
                return;
            }
            case 1: {
                ValueChecks.checkParameter("$this$items", scope);
                if ((((changed & 0x70) == 0 ? changed | (((Composer2Impl) composer).changed(index) ? 32 : unchangedBit) : changed) & 0x2d1) == 144) {
                    Composer2Impl skipping = (Composer2Impl) composer;
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd();
                        return;
                    }
                }
                // Same flow as case 0, but entries come from SizedItemSamples.ITEMS.
                IconEntry iconConfig = (IconEntry) SizedItemSamples.ITEMS.get(index);
                Composer2Impl composerImpl = (Composer2Impl) composer;
                color = ((ThemeColors) composerImpl.consume(ThemeLocal.LOCAL_COLORS)).textColor();
                TextViews.text(iconConfig.label, this.modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131064);
                // Box modifier built only from the entry's height, with no width argument.
                modifier2 = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.i(modifierCompanion, iconConfig.height));
                // Here the group starts are made one by one instead of through startBoxGroup, with
                // the same keys in the same order.
                composerImpl.startReplaceableGroup(733328855);
                LayoutPolicy measurePolicy = BoxMeasure.rememberPolicy(alignment, false, composer);
                composerImpl.startReplaceableGroup(-1323940314);
                int keyHash = composerImpl.compoundKeyHash;
                LocalsMap localsMap = composerImpl.currentLocalsMap();
                NodeFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
                SkippableContent nodeContent = androidx.compose.ui.layout.a.n(modifier2);
                if (!(composerImpl.applier instanceof TreeApplier)) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Checks.set(composer, measurePolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
                Checks.set(composer, localsMap, ComposeNodeCompanion.SET_LOCALS);
                KeyHashSetter setCompositeKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
                if (composerImpl.inserting || !ValueChecks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash);
                }
                StringConcat.invokeMaterialized(composer, nodeContent, composer, num);
                composerImpl.startReplaceableGroup(2058660585);
                iconConfig.content.invoke(composer, num);
                ComposeHelpers.endGroups(composerImpl, false, true, false, false);
                return;
            }
            case 2: {
                ValueChecks.checkParameter("$this$items", scope);
                if ((((changed & 0x70) == 0 ? changed | (((Composer2Impl) composer).changed(index) ? 32 : unchangedBit) : changed) & 0x2d1) == 144) {
                    Composer2Impl skipping = (Composer2Impl) composer;
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd();
                        return;
                    }
                }
                // Same flow as case 0, with entries from SampleData.SAMPLE_ITEMS.
                IconEntry item = (IconEntry) SampleData.SAMPLE_ITEMS.get(index);
                long color2 = ((ThemeColors) ((Composer2Impl) composer).consume(ThemeLocal.LOCAL_COLORS)).textColor();
                TextViews.text(item.label, this.modifier, color2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131064);
                // The only case sized by a dimension resource: padding_8 is resolved through the
                // composer, and neither the entry's height nor its width is used.
                modifier2 = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.h(modifierCompanion),
                        DimenResources.dimensionOf(R.dimen.padding_8, composer));
                // The cast comes after the modifier is built, because the dimension lookup above
                // takes the composer uncast.
                Composer2Impl composerImpl = (Composer2Impl) composer;
                LayoutPolicy measurePolicy = StringConcat.startBoxGroup(composerImpl, 733328855, alignment, false, composer, -1323940314);
                int keyHash = composerImpl.compoundKeyHash;
                LocalsMap localsMap = composerImpl.currentLocalsMap();
                NodeFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
                SkippableContent nodeContent = androidx.compose.ui.layout.a.n(modifier2);
                if (!(composerImpl.applier instanceof TreeApplier)) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Checks.set(composer, measurePolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
                Checks.set(composer, localsMap, ComposeNodeCompanion.SET_LOCALS);
                KeyHashSetter setCompositeKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
                if (composerImpl.inserting || !ValueChecks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash);
                }
                StringConcat.invokeMaterialized(composer, nodeContent, composer, num);
                composerImpl.startReplaceableGroup(2058660585);
                item.content.invoke(composer, num);
                ComposeHelpers.endGroups(composerImpl, false, true, false, false);
                return;
            }
            case 3: {
                ValueChecks.checkParameter("$this$items", scope);
                if ((((changed & 0x70) == 0 ? changed | (((Composer2Impl) composer).changed(index) ? 32 : unchangedBit) : changed) & 0x2d1) == 144) {
                    Composer2Impl skipping = (Composer2Impl) composer;
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd();
                        return;
                    }
                }
                // Same flow as case 1, with entries from ShadedItemSamples.ITEMS.
                IconEntry item = (IconEntry) ShadedItemSamples.ITEMS.get(index);
                Composer2Impl composerImpl = (Composer2Impl) composer;
                long color3 = ((ThemeColors) composerImpl.consume(ThemeLocal.LOCAL_COLORS)).textColor();
                TextViews.text(item.label, this.modifier, color3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131064);
                // Height-based modifier as in case 1, plus BASE_COLOR at alpha 0.1F. This is the
                // only case that tints the box.
                modifier2 = androidx.compose.foundation.a.f(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.i(modifierCompanion,
                        item.height)), ColorUtils2.withAlpha(ColorUtils2.BASE_COLOR, 0.1F));
                composerImpl.startReplaceableGroup(733328855);
                LayoutPolicy measurePolicy = BoxMeasure.rememberPolicy(alignment, false, composer);
                composerImpl.startReplaceableGroup(-1323940314);
                int keyHash = composerImpl.compoundKeyHash;
                LocalsMap localsMap = composerImpl.currentLocalsMap();
                NodeFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
                SkippableContent nodeContent = androidx.compose.ui.layout.a.n(modifier2);
                if (!(composerImpl.applier instanceof TreeApplier)) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Checks.set(composer, measurePolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
                Checks.set(composer, localsMap, ComposeNodeCompanion.SET_LOCALS);
                KeyHashSetter setCompositeKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
                if (composerImpl.inserting || !ValueChecks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash);
                }
                StringConcat.invokeMaterialized(composer, nodeContent, composer, num);
                composerImpl.startReplaceableGroup(2058660585);
                item.content.invoke(composer, num);
                ComposeHelpers.endGroups(composerImpl, false, true, false, false);
                return;
            }
            // Any kind other than 0 to 3 lands here. It uses MenuPreviews.MENU_ITEMS and the same
            // height-only box as case 1.
            default: {
                ValueChecks.checkParameter("$this$items", scope);
                if ((((changed & 0x70) == 0 ? changed | (((Composer2Impl) composer).changed(index) ? 32 : unchangedBit) : changed) & 0x2d1) == 144) {
                    Composer2Impl skipping = (Composer2Impl) composer;
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd();
                        return;
                    }
                }
                IconEntry iconConfig = (IconEntry) MenuPreviews.MENU_ITEMS.get(index);
                Composer2Impl composerImpl = (Composer2Impl) composer;
                color = ((ThemeColors) composerImpl.consume(ThemeLocal.LOCAL_COLORS)).textColor();
                TextViews.text(iconConfig.label, this.modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        131064);
                modifier2 = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.i(modifierCompanion, iconConfig.height));
                composerImpl.startReplaceableGroup(733328855);
                LayoutPolicy measurePolicy = BoxMeasure.rememberPolicy(alignment, false, composer);
                composerImpl.startReplaceableGroup(-1323940314);
                int keyHash = composerImpl.compoundKeyHash;
                LocalsMap localsMap = composerImpl.currentLocalsMap();
                NodeFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
                SkippableContent nodeContent = androidx.compose.ui.layout.a.n(modifier2);
                if (!(composerImpl.applier instanceof TreeApplier)) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Checks.set(composer, measurePolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
                Checks.set(composer, localsMap, ComposeNodeCompanion.SET_LOCALS);
                KeyHashSetter setCompositeKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
                if (composerImpl.inserting || !ValueChecks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash);
                }
                StringConcat.invokeMaterialized(composer, nodeContent, composer, num);
                composerImpl.startReplaceableGroup(2058660585);
                iconConfig.content.invoke(composer, num);
                ComposeHelpers.endGroups(composerImpl, false, true, false, false);
                return;
            }
        }
    }

    /**
     * Called by the list for each index. The casts throw ClassCastException unless the arguments
     * are a scope, a Number, a Composer2 and a Number. Every branch forwards to renderItem, which
     * switches on kind itself, and returns NoResult.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        NoResult unit = NoResult.INSTANCE;
        switch (this.kind) {
            case 0:
                renderItem((androidx.compose.foundation.lazy.a) obj, ((Number) obj2).intValue(), (Composer2) obj3, ((Number) obj4).intValue());
                return unit;
            case 1:
                renderItem((androidx.compose.foundation.lazy.a) obj, ((Number) obj2).intValue(), (Composer2) obj3, ((Number) obj4).intValue());
                return unit;
            case 2:
                renderItem((androidx.compose.foundation.lazy.a) obj, ((Number) obj2).intValue(), (Composer2) obj3, ((Number) obj4).intValue());
                return unit;
            case 3:
                renderItem((androidx.compose.foundation.lazy.a) obj, ((Number) obj2).intValue(), (Composer2) obj3, ((Number) obj4).intValue());
                return unit;
            default:
                renderItem((androidx.compose.foundation.lazy.a) obj, ((Number) obj2).intValue(), (Composer2) obj3, ((Number) obj4).intValue());
                return unit;
        }
    }
}
