/*
 * Compose content for one collection row, with $kind choosing what it draws. Kind 0 fills a column
 * with the collection title at 20 sp and an item-count line at 14 sp. Any other kind fills a row
 * with a 48-wide image or placeholder, followed by a text column that reuses this class with kind
 * 0. Every element gets a click action keyed by the collection id. Each conditional branch opens
 * its own composer group under a distinct key, so compositions that took different branches keep
 * their slots apart.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.telsavia.telsavia.R;

import java.io.File;
import java.util.Arrays;

public final class CollectionRowContent extends LambdaBase implements Callback3 {
    public final int $kind;
    public final CollectionItem $state;

    public CollectionRowContent(CollectionItem $state, int $kind) {
        super(3);
        this.$kind = $kind;
        this.$state = $state;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        Modifier modifier = Modifier.Companion;
        int $kind = this.$kind;
        CollectionItem $state = this.$state;
        switch ($kind) {
            case 0: {
                ColumnScope $this$Column = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter("$this$Column", $this$Column);
                String collectionTitle = $state.title;
                LocalKey localColors = Locals.LocalColors;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Both text colors are read from the LocalColors composition local, so they follow
                // whatever color provider encloses this row.
                ColorValue titleColor = ((ColorProviders) composerImpl.consume(localColors)).textColorPrimary;
                long titleSp = CoroutineUtils.toSp(20);
                TextSize titleSize = new TextSize(titleSp);
                StyleOption titleOption = new StyleOption();
                TextStyleSpec titleStyle = new TextStyleSpec(titleColor, titleSize, titleOption, null, 56);
                String collectionId = $state.id;
                // The title and the count line attach the same collection click action, so tapping
                // either one gives the same result.
                Icon2.show(collectionTitle, SelectionCalc.applyModifier(modifier, AppHelpers.buildCollectionIntent(collectionId)), titleStyle, 1, composer, 3072, 0);
                int itemCount = $state.itemCount;
                String countText;
                // A count of exactly 1 uses the single-item string. Every other count, including
                // 0, uses the multi-item string, and both are formatted with the count.
                if (itemCount == 1) {
                    // The two branches open groups with different keys, so the composer can tell
                    // which string resource call ran last time.
                    composerImpl.startGroup(2065808324);
                    countText = ResultKt.stringResource(R.string.plural_item_count_single, new Object[]{itemCount}, composer);
                } else {
                    composerImpl.startGroup(2065808503);
                    countText = ResultKt.stringResource(R.string.plural_item_count_multi, new Object[]{itemCount}, composer);
                }
                // This single endGroup closes whichever of the two groups was opened above.
                composerImpl.endGroup(false);
                ColorValue countColor = ((ColorProviders) composerImpl.consume(localColors)).textColorPrimary;
                long countSp = CoroutineUtils.toSp(14);
                TextSize countSize = new TextSize(countSp);
                TextStyleSpec countStyle = new TextStyleSpec(countColor, countSize, null, null, 60);
                Icon2.show(countText, SelectionCalc.applyModifier(modifier, AppHelpers.buildCollectionIntent(collectionId)), countStyle, 0, composer, 0, 8);
                return unit;
            }
            default: {
                RowScope $this$Row = (RowScope) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter("$this$Row", $this$Row);
                String imagePath = $state.imagePath;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // This outer group wraps the whole image section. shown stays null only when the
                // state has no image path.
                composerImpl.startGroup(-815809639);
                String collectionId = $state.id;
                Unit shown;
                // With no image path the file is never read, and the null shown value selects the
                // no-image placeholder further down.
                if (imagePath == null) {
                    shown = null;
                } else {
                    composerImpl.startGroup(-1268110561);
                    Context context = (Context) composerImpl.consume(AndroidCompositionLocals.LocalContext);
                    composerImpl.startGroup(-492369756);
                    // The bitmap is decoded the first time this slot is composed and again when
                    // the image path changes. Other passes reuse the stored value without reading
                    // the file again.
                    Object remembered = composerImpl.rememberedValue();
                    // The stored slot is a two-element array holding the path and the bitmap. An
                    // empty slot, or a value of any other type, also forces a decode.
                    if (remembered == ComposerState.EMPTY || !(remembered instanceof Object[]) || !imagePath.equals(((Object[]) remembered)[0])) {
                        File filesDir = context.getApplicationContext().getFilesDir();
                        // The path is resolved under the app's internal files directory.
                        // BitmapFactory.decodeFile returns null for a missing or undecodable file,
                        // and that null is remembered as well, so a failed decode is not retried
                        // until the path changes.
                        Bitmap decoded = BitmapFactory.decodeFile(new File(filesDir, imagePath).toURI().getPath());
                        remembered = new Object[]{imagePath, decoded};
                        composerImpl.updateRememberedValue(remembered);
                    }
                    composerImpl.endGroup(false);
                    Bitmap bitmap = (Bitmap) ((Object[]) remembered)[1];
                    composerImpl.endGroup(false);
                    // A decoded bitmap is drawn at 48 by 48 with 8 of padding. A null bitmap falls
                    // back to the missing-image placeholder drawn on the theme's surface color.
                    if (bitmap != null) {
                        composerImpl.startGroup(2065806499);
                        ImagePainter imagePainter = new ImagePainter(bitmap);
                        String contentDescription = ResultKt.stringResource(R.string.accessibility_image, new Object[0], composerImpl);
                        float width = 48;
                        ModifierElement imageModifier = DimenResources.padding(MathUtils3.size(modifier, width, width), 8);
                        Intrinsics.checkNotNullParameter("id", collectionId);
                        // A VIEW intent on the collection's URI that also carries collectionId as
                        // an action parameter, so the image and the placeholders open the same
                        // collection.
                        Uri uri = Uri.parse("exampleapp://collection/".concat(collectionId));
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        ParameterPair[] pairs = new ParameterPair[1];
                        ParameterKey key = new ParameterKey("collectionId");
                        pairs[0] = new ParameterPair(key, collectionId);
                        ParameterMap parameters = ParameterMaps.of(Arrays.copyOf(pairs, 1));
                        MutableStateFactory.Image(imagePainter, contentDescription, SelectionCalc.applyModifier(imageModifier, new IntentAction(intent, parameters)), 0, composerImpl, 8, 0);
                        composerImpl.endGroup(false);
                    } else {
                        ParameterPair[] pairs = new ParameterPair[1];
                        composerImpl.startGroup(2065806998);
                        ModifierElement background = SizeHelpers.background(modifier, ((ColorProviders) composerImpl.consume(Locals.LocalColors)).surface);
                        float width = 48;
                        ModifierElement placeholderModifier = DimenResources.padding(MathUtils3.size(background, width, width), 8);
                        Intrinsics.checkNotNullParameter("id", collectionId);
                        Uri uri = Uri.parse("exampleapp://collection/".concat(collectionId));
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        ParameterKey key = new ParameterKey("collectionId");
                        pairs[0] = new ParameterPair(key, collectionId);
                        ParameterMap parameters = ParameterMaps.of(Arrays.copyOf(pairs, 1));
                        ComposableLambdaFactory.box(SelectionCalc.applyModifier(placeholderModifier, new IntentAction(intent, parameters)), null, PlaceholderContent.missingImage, composerImpl, 384, 2);
                        composerImpl.endGroup(false);
                    }
                    shown = unit;
                }
                composerImpl.endGroup(false);
                composerImpl.startGroup(-815809652);
                // Only rows without an image path reach this placeholder. Rows with a path but no
                // bitmap already drew missingImage, so at most one placeholder is drawn per row.
                if (shown == null) {
                    ModifierElement background = SizeHelpers.background(modifier, ((ColorProviders) composerImpl.consume(Locals.LocalColors)).surface);
                    float width = 48;
                    ModifierElement placeholderModifier = DimenResources.padding(MathUtils3.size(background, width, width), 8);
                    Intrinsics.checkNotNullParameter("id", collectionId);
                    Uri uri = Uri.parse("exampleapp://collection/".concat(collectionId));
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    ParameterPair[] pairs = new ParameterPair[1];
                    ParameterKey key = new ParameterKey("collectionId");
                    pairs[0] = new ParameterPair(key, collectionId);
                    ParameterMap parameters = ParameterMaps.of(Arrays.copyOf(pairs, 1));
                    ComposableLambdaFactory.box(SelectionCalc.applyModifier(placeholderModifier, new IntentAction(intent, parameters)), null, PlaceholderContent.noImage, composerImpl, 384, 2);
                }
                composerImpl.endGroup(false);

                // Only the start edge gets 16 of padding, which separates the text column from the
                // image. The other three edges are 0.
                float it = 0;
                PaddingDimension startPadding = Paddings.dimension(16);
                PaddingDimension topPadding = Paddings.dimension(it);
                PaddingDimension endPadding = Paddings.dimension(it);
                PaddingDimension bottomPadding = Paddings.dimension(it);
                PaddingModifier paddingValues = new PaddingModifier(startPadding, topPadding, endPadding, bottomPadding);
                Intrinsics.checkNotNullParameter("id", collectionId);
                Uri uri = Uri.parse("exampleapp://collection/".concat(collectionId));
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                ParameterPair[] pairs = new ParameterPair[1];
                ParameterKey key = new ParameterKey("collectionId");
                pairs[0] = new ParameterPair(key, collectionId);
                ParameterMap parameters = ParameterMaps.of(Arrays.copyOf(pairs, 1));
                // The text column is this class with kind 0 and the same state, wrapped by
                // ComposableLambdaFactory.composable under a fixed key so the lambda is kept
                // across recompositions.
                Columns.column(SelectionCalc.applyModifier(paddingValues, new IntentAction(intent, parameters)), 0, 0, ComposableLambdaFactory.composable(composerImpl, -1781445225, new CollectionRowContent($state, 0)), composerImpl, 3072, 6);

                return unit;
            }
        }
    }
}
