/*
 * One three-argument callback that plays several unrelated roles, picked by switchId, with
 * captured holding the single object that role needs. invoke sends ids 0, 2 and 6 to measure, 3
 * and 4 to composeModifier, and 8 and every id without its own case to itemContent; it handles 1,
 * 5 and 7 itself. Two roles cooperate: id 3 remembers a TextSizeCache during composition and wraps
 * it in a new instance with id 2, whose measure step reads the cache's cacheKey. Id 7 inflates the
 * crop screen and wires its CropImageView to the captured CropImageViewModel.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.canhub.cropper.CropOverlayView;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.image.CropImageViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.ErrorLogViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.LogViewModel;

public final class ComposeFunctionWrapper extends LambdaBase implements Callback3 {
    /**
     * Fixed at construction and switched on by every method. measure has branches only for 0 and
     * 2, and composeModifier only for 3, so any other id reaching them takes their default branch.
     */
    public final int switchId;
    /**
     * Cast without checks to whatever the branch expects, for example TransitionSpec for id 1,
     * String for 5, CropImageViewModel for 7 and TextSizeCache for 2. A mismatched pairing fails
     * with ClassCastException.
     */
    public final Object captured;

    public ComposeFunctionWrapper(final Object captured, final int switchId) {
        super(3);
        this.switchId = switchId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final Unit unit = Unit.INSTANCE;
        final int switchId = this.switchId;
        final Object captured = this.captured;
        switch (switchId) {
            case 0: {
                // The third argument arrives as a boxed Constraints, and only its packed long is
                // passed on.
                return this.measure((MeasureScope) obj, (EntryLookup) obj2, ((Constraints) obj3).packedValue);
            }
            case 1: {
                final TransitionSegment $this$animateFloat = (TransitionSegment) obj;
                final Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                Preconditions.checkNotNullParameter("$this$animateFloat", $this$animateFloat);
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                // The int argument is read and ignored. The captured spec is returned unchanged
                // between a matching start and end of a replaceable group.
                composerImpl.startReplaceableGroup(438406499);
                final TransitionSpec spec = (TransitionSpec) captured;
                composerImpl.end(false);
                return spec;
            }
            case 2: {
                return this.measure((MeasureScope) obj, (EntryLookup) obj2, ((Constraints) obj3).packedValue);
            }
            case 3: {
                final Modifier modifier = (Modifier) obj;
                final Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                return this.composeModifier(modifier, composer);
            }
            case 4: {
                final Modifier modifier2 = (Modifier) obj;
                final Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                return this.composeModifier(modifier2, composer);
            }
            case 5: {
                final ButtonRowScope $this$TextButton = (ButtonRowScope) obj;
                final Composer composer = (Composer) obj2;
                final int intValue = ((Number) obj3).intValue();
                Preconditions.checkNotNullParameter("$this$TextButton", $this$TextButton);
                // The body is skipped via skipToGroupEnd when the flag bits under mask 0x51 equal
                // 0x10 and the composer reports it may skip. Otherwise the captured string is
                // drawn with Text, using the other parameters exactly as passed here.
                if ((intValue & 0x51) == 0x10 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                else {
                    TextComponents.Text((String) captured, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 6: {
                return this.measure((MeasureScope) obj, (EntryLookup) obj2, ((Constraints) obj3).packedValue);
            }
            case 7: {
                final LayoutInflater inflater = (LayoutInflater) obj;
                final ViewGroup viewGroup = (ViewGroup) obj2;
                final boolean b = (Boolean) obj3;
                Preconditions.checkNotNullParameter("inflater", inflater);
                Preconditions.checkNotNullParameter("viewGroup", viewGroup);
                // Inflated with attachToRoot false and then added by hand only when the third
                // argument is true, so the returned root is the inflated view either way.
                final View inflate = inflater.inflate(R.layout.crop_image, viewGroup, false);
                if (b) {
                    viewGroup.addView(inflate);
                }
                final int id = R.id.cropImageView;
                // A missing cropImageView child is not tolerated: control falls through to the
                // NullPointerException below, which names the missing resource.
                final CropImageView cropImageView = (CropImageView) UiHelpers.findChildViewById(inflate, id);
                if (cropImageView != null) {
                    final CropBinding cropBinding = new CropBinding((FrameLayout) inflate, cropImageView);
                    final CropImageViewModel cropImageViewModel = (CropImageViewModel) captured;
                    cropImageViewModel.getClass();
                    MutableStateHolder stateHolder;
                    Object current;
                    CropSource cropSource;
                    // Read-modify-write on cropSource: if another writer changes the value between
                    // getValue and compareAndSet, the loop reads again and rebuilds, so it ends
                    // only once a CropStateReady built from a fresh read is stored. The CropSource
                    // carries the current progressSource value, the tag creator and a callback
                    // bound to this CropImageView.
                    do {
                        stateHolder = cropImageViewModel.cropSource;
                        current = stateHolder.getValue();
                        final CropState cropState = (CropState) current;
                        cropSource = new CropSource(((Number) cropImageViewModel.progressSource.getValue()).longValue(), "creator", new MultiActionLambda(cropImageView, 22));
                    }
                    while (!stateHolder.compareAndSet(current, new CropStateReady(cropSource)));
                    final CropInput cropInput = (CropInput) cropImageViewModel.errorSource.getValue();
                    // With no CropInput in errorSource, the image, shape, aspect ratio, crop rect
                    // and listener all stay as inflated, yet the binding is still returned.
                    if (cropInput != null) {
                        final Bitmap bitmap = cropInput.bitmap;
                        // Only one image source is set at a time: the pending URI is cleared
                        // before a bitmap is shown, and the bitmap is cleared before the URI is
                        // loaded.
                        if (bitmap != null) {
                            cropImageView.setImageUriAsync(null);
                            cropImageView.setImageBitmap(bitmap);
                        }
                        else {
                            cropImageView.setImageBitmap(null);
                            cropImageView.setImageUriAsync(cropInput.uri);
                        }
                        final CropImageOptions b2 = cropInput.options;
                        cropImageView.setCropShape(b2.y);
                        // When G0 is set, H0 and I0 become the overlay's aspect ratio X and Y, and
                        // the ratio is fixed. The overlay field r is checked non-null first.
                        if (b2.G0) {
                            final int aspectRatioX = b2.H0;
                            final int aspectRatioY = b2.I0;
                            final CropOverlayView r = cropImageView.r;
                            Preconditions.checkNotNull(r);
                            r.setAspectRatioX(aspectRatioX);
                            r.setAspectRatioY(aspectRatioY);
                            r.setFixedAspectRatio(true);
                        }
                        else {
                            b2.G0 = false;
                        }
                        final CropWindow cropWindow = (CropWindow) cropImageViewModel.pathSource.getValue();
                        // A stored CropWindow restores the earlier crop rectangle; this runs
                        // before the change listener is attached at the next step.
                        if (cropWindow != null) {
                            cropImageView.setCropRect(cropWindow.rect);
                            cropImageView.getZ();
                        }
                        cropImageView.setOnCropWindowChangedListener(new CropWindowChangedListener(cropImageViewModel, cropImageView));
                    }
                    return cropBinding;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
            }
            case 8: {
                this.itemContent((androidx.compose.foundation.lazy.a) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            }
            default: {
                this.itemContent((androidx.compose.foundation.lazy.a) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            }
        }
    }

    /**
     * Each branch measures the one child and lays itself out at exactly the child's width and
     * height, with an empty alignment-line map. The branches differ in the constraints given to
     * the child and in what they do beforehand.
     */
    public final MeasureResult measure(final MeasureScope measureScope, final EntryLookup measurable, final long constraints) {
        final EmptyMap emptyMap = EmptyMap.INSTANCE;
        final int switchId = this.switchId;
        final Object captured = this.captured;
        switch (switchId) {
            case 0: {
                Preconditions.checkNotNullParameter("$this$layout", measureScope);
                Preconditions.checkNotNullParameter("measurable", measurable);
                final CacheEntry placeable = measurable.getItem(constraints);
                // Placement of the child is handed to AnimationLambda together with the captured
                // PlacementData.
                return measureScope.layout(placeable.width, placeable.height, emptyMap, new AnimationLambda(placeable, 1, (PlacementData) captured));
            }
            case 2: {
                Preconditions.checkNotNullParameter("$this$layout", measureScope);
                Preconditions.checkNotNullParameter("measurable", measurable);
                androidx.compose.foundation.layout.d.b(ModifierCompanion.Companion, 0.0F, 0.0F, 3);
                // cacheKey packs the measured text size, with the width in the high 32 bits; each
                // side is clamped into the incoming min and max before the child is measured.
                // Example: a cacheKey of width 120 and height 40, with constraints 0..100 wide and
                // 0..200 high, gives width 100 and height 40.
                final long packedCurrentSize = ((TextSizeCache) captured).cacheKey;
                final CacheEntry placeable = measurable.getItem(Constraints.copyDefault(constraints,
                        Ranges.coerceIn((int) (packedCurrentSize >> 32), Constraints.getMinWidth(constraints), Constraints.getMaxWidth(constraints)), 0,
                        Ranges.coerceIn(PackedSize.getHeight(packedCurrentSize), Constraints.getMinHeight(constraints), Constraints.getMaxHeight(constraints)), 0, 10));
                return measureScope.layout(placeable.width, placeable.height, emptyMap, new PlacementLambda(placeable, 5));
            }
            default: {
                Preconditions.checkNotNullParameter("$this$layout", measureScope);
                Preconditions.checkNotNullParameter("measurable", measurable);
                final boolean boundedWidth = Constraints.getHasBoundedWidth(constraints);
                // Each unbounded side is recorded as Integer.MIN_VALUE, and a PixelSize is created
                // only when PixelDimensions.isSpecified accepts both values. For a 300-wide,
                // unbounded-height constraint, height goes into that check as MIN_VALUE.
                int height = Integer.MIN_VALUE;
                int width;
                if (boundedWidth) {
                    width = Constraints.getMaxWidth(constraints);
                } else {
                    width = Integer.MIN_VALUE;
                }
                if (Constraints.getHasBoundedHeight(constraints)) {
                    height = Constraints.getMaxHeight(constraints);
                }
                PixelSize size;
                if (PixelDimensions.isSpecified(width) && PixelDimensions.isSpecified(height)) {
                    size = new PixelSize(width, height);
                } else {
                    size = null;
                }
                // The size is emitted to the captured SizeObserver before the child is measured,
                // on each measure pass that yields one.
                if (size != null) {
                    final SizeObserver observer = (SizeObserver) captured;
                    observer.getClass();
                    observer.sizes.tryEmit(size);
                }
                final CacheEntry placeable = measurable.getItem(constraints);
                return measureScope.layout(placeable.width, placeable.height, emptyMap, new PlacementLambda(placeable, 11));
            }
        }
    }

    /**
     * Lazy-list item bodies: id 8 draws the error log filter field with a spacer, and every other
     * id draws a row holding a refresh button for the captured LogViewModel. Both bail out early
     * through skipToGroupEnd, using the same flag test as case 5 of invoke.
     */
    public final void itemContent(final androidx.compose.foundation.lazy.a $this$item, final Composer composer, final int n) {
        final ModifierCompanion z = ModifierCompanion.Companion;
        switch (this.switchId) {
            case 8: {
                Preconditions.checkNotNullParameter("$this$item", $this$item);
                if ((n & 0x51) == 0x10 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                }
                final ErrorLogViewModel errorLogViewModel = (ErrorLogViewModel) this.captured;
                // The text field shows the filter's current value, read through
                // DbUtils.collectAsState, and receives a ViewModelFilterReference bound to
                // errorLogViewModel.
                final String filter = (String) DbUtils.collectAsState(errorLogViewModel.filter, composer).getValue();
                final ViewModelFilterReference viewModelFilterReference = new ViewModelFilterReference(errorLogViewModel, 3);
                AppUtils2.TextInputField(filter, "filter", viewModelFilterReference, null, 0, false, false, false, false, composer, 48, 504);
                Spacers.Spacer(androidx.compose.foundation.layout.d.o(z, 8), composer, 6);
                return;
            }
            default: {
                Preconditions.checkNotNullParameter("$this$item", $this$item);
                if (((n & 0x51) == 0x10) && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                }
                final LogViewModel logViewModel = (LogViewModel) this.captured;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                // The row is emitted as an inline layout node whose measure policy comes from
                // Rows.rowMeasurePolicy with START arrangement and TOP alignment.
                composerImpl.startReplaceableGroup(693286680);
                final MeasurePolicy a = Rows.rowMeasurePolicy(Arrangements.START, Alignments.TOP, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                final int b = composerImpl.compoundKeyHash;
                final CompositionLocalMap m = composerImpl.currentCompositionLocalMap();
                ComposeRuntimeHolder.Companion.getClass();
                final CompositionLocalFactory b2 = ComposeNodeCompanion.CONSTRUCTOR;
                final MaterializedContent n2 = androidx.compose.ui.layout.a.n(z);
                // Node emission requires the applier to be an ApplierBase; otherwise the method
                // calls DbUtils.throwNoComposer and then throws.
                if (!(composerImpl.applier instanceof ApplierBase)) {
                    DbUtils.throwNoComposer();
                    throw null;
                }
                composerImpl.startReusableNode();
                // A new node is created from the factory only while the composer is inserting; on
                // recomposition the existing node is reused and then updated.
                if (composerImpl.inserting) {
                    composerImpl.createNode(b2);
                }
                else {
                    composerImpl.useNode();
                }
                UiHelpers.setNodeValue(composerImpl, a, ComposeNodeCompanion.SET_MEASURE_POLICY);
                UiHelpers.setNodeValue(composerImpl, m, ComposeNodeCompanion.SET_COMPOSITION_LOCALS);
                final NodeSetter i2 = ComposeNodeCompanion.SET_KEY_HASH;
                // The key hash is written only when inserting or when the remembered value differs
                // from compoundKeyHash, so an unchanged node is not rewritten.
                if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), b)) {
                    ComposeUtils.updateKeyHash(b, composerImpl, b, i2);
                }
                ComposeUtils.invokeMaterialized(0, n2, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
                ButtonComponentsKt.SecondaryTextButton("Refresh Errors", androidx.compose.foundation.layout.a.p(z, 0.0f, 0.0f, 8, 0.0f, 11), false, false, new MultiActionLambda(logViewModel, 28), composerImpl, 54, 12);
                ComposeUtils.endNode(composerImpl, false, true, false, false);
                return;
            }
        }
    }

    /**
     * Builds the modifier for a composed factory: id 3 sizes content by text metrics, and every
     * other id builds a composed modifier from the captured SelectionManager and a density-aware
     * callback. Each branch opens an outer replaceable group and closes it just before returning,
     * with smaller remember groups nested inside.
     */
    public final Modifier composeModifier(final Modifier modifier, final Composer composer) {
        final EmptyMarker empty = ComposerEmpty.EMPTY;
        final int switchId = this.switchId;
        final Object captured = this.captured;
        switch (switchId) {
            case 3: {
                Preconditions.checkNotNullParameter("$this$composed", modifier);
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(1582736677);
                // Density, font resolver and layout direction are read from composition locals, so
                // a change in any of them recomposes this branch.
                final Density density = (Density) composerImpl.consume(CompositionLocals.DENSITY);
                final FontFamilyResolver fontFamilyResolver = (FontFamilyResolver) composerImpl.consume(CompositionLocals.FONT_FAMILY_RESOLVER);
                final LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocals.LAYOUT_DIRECTION);
                final TextStyle style = (TextStyle) captured;
                composerImpl.startReplaceableGroup(511388516);
                // The non-short-circuit | makes both changed calls run every time, so each key is
                // recorded. The resolved style is recomputed only when the style or layout
                // direction changed, or when nothing was remembered yet.
                final boolean styleChanged = composerImpl.changed(style) | composerImpl.changed(layoutDirection);
                Object resolved = composerImpl.rememberedValue();
                if (styleChanged || resolved == empty) {
                    resolved = TextStyleDefaults.resolveDefaults(style, layoutDirection);
                    composerImpl.updateRememberedValue(resolved);
                }
                composerImpl.end(false);
                final TextStyle j = (TextStyle) resolved;
                composerImpl.startReplaceableGroup(511388516);
                final boolean fontChanged = composerImpl.changed(fontFamilyResolver) | composerImpl.changed(j);
                Object typefaceState = composerImpl.rememberedValue();
                if (fontChanged || typefaceState == empty) {
                    final SpanStyle spanStyle = j.spanStyle;
                    final FontFamily fontFamily = spanStyle.fontFamily;
                    final FontWeight weight = spanStyle.fontWeight;
                    // Missing span attributes fall back to FontWeight.NORMAL, style value 0 and
                    // synthesis value 1 before the typeface is resolved.
                    final FontWeight fontWeight = weight == null ? FontWeight.NORMAL : weight;
                    final FontStyle fontStyle = spanStyle.fontStyle;
                    final int fontStyleValue = fontStyle != null ? fontStyle.value : 0;
                    final FontSynthesis fontSynthesis = spanStyle.fontSynthesis;
                    final int fontSynthesisValue = fontSynthesis != null ? fontSynthesis.value : 1;
                    typefaceState = ((FontFamilyResolverImpl) fontFamilyResolver).resolve(fontFamily, fontWeight, fontStyleValue, fontSynthesisValue);
                    composerImpl.updateRememberedValue(typefaceState);
                }
                composerImpl.end(false);
                final State k = (State) typefaceState;
                composerImpl.startReplaceableGroup(-492369756);
                // The TextSizeCache is created only on first composition and then kept. It is
                // updated in place below rather than replaced, and the id 2 measure step reads it
                // from there.
                Object cache = composerImpl.rememberedValue();
                if (cache == empty) {
                    cache = new TextSizeCache(layoutDirection, density, fontFamilyResolver, style, k.getValue());
                    composerImpl.updateRememberedValue(cache);
                }
                composerImpl.end(false);
                final TextSizeCache m2 = (TextSizeCache) cache;
                final Object value = k.getValue();
                m2.getClass();
                Preconditions.checkNotNullParameter("layoutDirection", layoutDirection);
                Preconditions.checkNotNullParameter("density", density);
                Preconditions.checkNotNullParameter("fontFamilyResolver", fontFamilyResolver);
                Preconditions.checkNotNullParameter("resolvedStyle", j);
                Preconditions.checkNotNullParameter("typeface", value);
                // Any difference in direction, density, resolver, resolved style or typeface
                // replaces all five stored inputs and remeasures the sample text into cacheKey.
                // When all of them match, the previous cacheKey is reused.
                if (layoutDirection != m2.layoutDirection || (!Preconditions.areEqual(density, m2.density) || !Preconditions.areEqual(fontFamilyResolver, m2.fontFamilyResolver) || !Preconditions.areEqual(j, m2.resolvedStyle) || !Preconditions.areEqual(value, m2.typeface))) {
                    m2.layoutDirection = layoutDirection;
                    m2.density = density;
                    m2.fontFamilyResolver = fontFamilyResolver;
                    m2.resolvedStyle = j;
                    m2.typeface = value;
                    m2.cacheKey = TextSizeMeasurer.measureTextSize(j, density, fontFamilyResolver, TextSizeMeasurer.SAMPLE_TEXT, 1);
                }
                // Wraps the shared cache in a new instance with id 2, whose measure branch clamps
                // cacheKey into the incoming constraints. The result is built on
                // ModifierCompanion.Companion, not on the receiver modifier.
                final ComposeFunctionWrapper composeFunctionWrapper = new ComposeFunctionWrapper(m2, 2);
                Modifier k2 = androidx.compose.ui.layout.a.k(ModifierCompanion.Companion, composeFunctionWrapper);
                composerImpl.end(false);
                return k2;
            }
            default: {
                Preconditions.checkNotNullParameter("$this$composed", modifier);
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(1980580247);
                final Density density = (Density) composerImpl.consume(CompositionLocals.DENSITY);
                composerImpl.startReplaceableGroup(-492369756);
                Object k3 = composerImpl.rememberedValue();
                if (k3 == empty) {
                    // A PackedSize state starting at 0 is remembered once and shared by the
                    // CapturedLambda and the DensityLambda, linking the two callbacks.
                    k3 = SnapshotStates.mutableStateOf(new PackedSize(0L));
                    composerImpl.updateRememberedValue(k3);
                }
                composerImpl.end(false);
                final MutableState l2 = (MutableState) k3;
                final CapturedLambda center = new CapturedLambda((SelectionManager) captured, 7, l2);
                composerImpl.startReplaceableGroup(511388516);
                // The DensityLambda is rebuilt when the state object or the density changes, again
                // using | so that both keys are recorded.
                final boolean changed = composerImpl.changed(l2) | composerImpl.changed(density);
                Object k4 = composerImpl.rememberedValue();
                if (changed || k4 == empty) {
                    k4 = new DensityLambda(density, l2, 1);
                    composerImpl.updateRememberedValue(k4);
                }
                composerImpl.end(false);
                final Callback1 platformMagnifier = (Callback1) k4;
                final MagnifierConfig magnifierConfig = Magnifiers.DEFAULT;
                Preconditions.checkNotNullParameter("platformMagnifier", platformMagnifier);
                // Unlike id 3, this result wraps the incoming modifier through
                // ComposedModifiers.composed, together with the center lambda and the
                // density-aware callback.
                final Modifier modifier4 = ComposedModifiers.composed(modifier, new ModifierLambda(center, 2, platformMagnifier));
                composerImpl.end(false);
                return modifier4;
            }
        }
    }

}
