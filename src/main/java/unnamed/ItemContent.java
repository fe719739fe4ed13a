/*
 * Emits the content of one lazy-list item. An outer layout node uses a modifier built from the
 * padding_8 dimension. Inside it, an inner node uses a modifier that combines a lightened content
 * color, a corner shape, the padding_48 dimension and an ItemActionCallback wrapping onAction. The
 * inner node holds an add button. Each node is emitted by the same steps: start a reusable node,
 * create it when inserting or reuse it otherwise, set its measure policy and locals, update the
 * key hash when needed, then emit its content.
 */
package unnamed;

import com.telsavia.telsavia.R;

public final class ItemContent extends LambdaBase implements Callback3 {
    public final ItemAction onAction;

    public ItemContent(ItemAction onAction) {
        super(3);
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object i) {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) i).intValue();

        Intrinsics.checkNotNullParameter("$this$item", item);
        ComposerImpl skippingComposer;
        // The body is skipped when the changed mask, ANDed with 0x51, equals exactly 16 and the
        // composer is skipping. For example, 16 passes, while 17 gives 17 and recomposes.
        if ((intValue & 0x51) == 16 && (skippingComposer = (ComposerImpl) composer).isSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            CornerShape collectionShape = CornerShapeFactory.create();

            Modifier fillMaxWidth = ModifierCompanion.INSTANCE;
            Modifier n = androidx.compose.foundation.layout.a.n(fillMaxWidth, 0.0f, DimenResources.dimenResource(R.dimen.padding_8, composer), 1);

            ProviderKey center = CompositionDefaults.CENTER;

            ComposerImpl $composer = (ComposerImpl) composer;
            ComposeStateHolder materialized = ComposeGroupHelper.createStateHolder($composer, 733328855, center, false, composer, -1323940314);
            int compositeKeyHash = $composer.compositeKeyHash;
            CompositionLocalMap currentLocals = $composer.currentLocals();
            ApplierFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
            ModifierLayoutCall materialized2 = androidx.compose.ui.layout.a.n(n);
            // Both nodes must be built against a LayoutNode applier. Otherwise invalidApplier is
            // called and the method ends by throwing before any node starts.
            boolean validApplier = $composer.applier instanceof LayoutNode;
            if (!validApplier) {
                ComposerChecks.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            // While inserting, a fresh node is built with the shared constructor; on recomposition
            // the existing node is reused instead.
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeCompanion.SET_MEASURE_POLICY;
            Assertions.set(composer, materialized, setMeasurePolicy);
            NodeSetter setDensity = ComposeNodeCompanion.SET_DENSITY;
            Assertions.set(composer, currentLocals, setDensity);
            NodeSetter setCompositeKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only when inserting or when the stored slot differs, so an
            // unchanged node is not updated again.
            if ($composer.inserting || !Intrinsics.areEqual($composer.nextSlot(), compositeKeyHash)) {
                ComposeUtils.updateIfChanged(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }

            ComposeGroupHelper.createNode(0, materialized2, new NodeAdapter(composer), composer, $composer, 2058660585);
            Modifier k = androidx.compose.foundation.a.k(androidx.compose.foundation.layout.d.o(androidx.compose.foundation.a.e(fillMaxWidth,
                    ColorUtils.lightenColor(((ThemeColor) $composer.consume(ThemeLocal.contentColor)).toArgb()), collectionShape),
                    DimenResources.dimenResource(R.dimen.padding_48, composer)), false, new ItemActionCallback(this.onAction, 2), 7);

            // The inner node repeats the outer sequence with its own state holder, locals and
            // modifier. It reuses the applier check result and the setters from above.
            ComposeStateHolder listStateHolder = ComposeGroupHelper.createStateHolder($composer, 733328855, center, false, composer, -1323940314);
            int compositeKeyHash2 = $composer.compositeKeyHash;
            CompositionLocalMap currentLocals2 = $composer.currentLocals();
            ModifierLayoutCall materializedList = androidx.compose.ui.layout.a.n(k);
            if (!validApplier) {
                ComposerChecks.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }

            Assertions.set(composer, listStateHolder, setMeasurePolicy);
            Assertions.set(composer, currentLocals2, setDensity);
            if ($composer.inserting || !Intrinsics.areEqual($composer.nextSlot(), compositeKeyHash2)) {
                ComposeUtils.updateIfChanged(compositeKeyHash2, $composer, compositeKeyHash2, setCompositeKeyHash);
            }

            ComposeGroupHelper.createNode(0, materializedList, new NodeAdapter(composer), composer, $composer, 2058660585);
            // The add button is the innermost content and is emitted inside the inner node.
            AddButtonComponents.addButton(null, false, false, false, composer, 0, 15);
            // Closes the inner node and then the outer one, mirroring the order in which they were
            // started.
            ComposeUtils.endNode($composer, false, true, false, false);
            ComposeUtils.endNode($composer, false, true, false, false);
        }

        return Unit.INSTANCE;
    }
}
