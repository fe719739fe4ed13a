package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.image.CropImageViewModel;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public abstract class Utils {

    /**
     * Reads all of the bytes from an {@link InputStream}.
     *
     * @param inputStream stream to read bytes from
     * @return        bytes from the stream or {@code null} if an error occurred
     */
    public static byte[] readStreamBytes(InputStream inputStream) {
        // Reads to end of stream in 16 KB chunks and leaves the stream open, so the caller keeps
        // ownership of it. Bytes read before an IOException are discarded.
        ByteArrayOutputStream outStream = new ByteArrayOutputStream(16384 /* initial size */);
        try {
            byte[] buffer = new byte[16384];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
            outStream.flush();
        } catch (IOException e) {
            if (Log.isLoggable("Utils", Log.WARN)) {
                Log.w("Utils", "Error reading data from stream", e);
            }
            return null;
        }
        return outStream.toByteArray();
    }

    /**
     * Returns whether {@code uid} owns the Google Play services package and that package carries a Google
     * signature.
     *
     * @param context the context to fetch PackageManager from.
     * @param uid     the given uid
     * @return true if the given uid owns a Google-signed Play services package.
     */
    public static boolean isGoogleSignatureValid(Context context, int uid) {
        // The uid must own the Play services package first. Without this check any caller would
        // pass just because a signed package is installed.
        if (!isPackageOpAllowed(uid, context, "com.google.android.gms")) {
            return false;
        }

        PackageManager pm = context.getPackageManager();
        PackageInfo pkgInfo;
        try {
            pkgInfo = pm.getPackageInfo("com.google.android.gms", PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            if (Log.isLoggable("UidVerifier", Log.DEBUG)) {
                Log.d("UidVerifier", "Package manager can't find google play services package, defaulting to false");
            }
            return false;
        }

        // The verifier is used only for its context in the test-key check.
        GoogleSignatureVerifier googleSignatureVerifier = GoogleSignatureVerifier.getInstance(context);
        if (pkgInfo == null) {
            return false;
        }
        // A pass with false accepts the package at once. Failing that, a pass with true is
        // accepted only under the test-key policy below, and failing both rejects it.
        if (!GoogleSignatureVerifier.hasGoogleSignature(pkgInfo, false)) {
            if (!GoogleSignatureVerifier.hasGoogleSignature(pkgInfo, true)) {
                return false;
            }
            // A test-key signature only counts on builds that accept test keys.
            if (!TestKeyPolicy.allowsTestKeys((Context) googleSignatureVerifier.context)) {
                Log.w("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.");
                return false;
            }
        }
        return true;
    }

    /**
     * Parses the next JSON element from the reader. An input without any token yields the JSON null value.
     */
    public static JsonElement2 parseJsonElement(JsonReader2 in) {
        // isEmpty separates input with no token at all, where peek hits end of input and JSON null
        // is returned, from input that ends inside a value, which is a syntax error.
        boolean isEmpty = true;
        try {
            in.peek();
            isEmpty = false;
            return (JsonElement2) com.google.gson.internal.bind.c.z.read(in);
        } catch (EOFException e) {
            if (!isEmpty) {
                throw new JsonSyntaxError(e);
            }
            return JsonNullValue.INSTANCE;
        } catch (MalformedJsonError e) {
            throw new JsonSyntaxError(e);
        } catch (IOException e) {
            throw new JsonSyntaxError(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxError(e);
        }
    }

    /**
     * Returns true only when AppOpsManager.checkPackage accepts uid as owner of operatingPackage.
     * A missing app-ops service throws NullPointerException rather than returning false, because
     * only SecurityException is caught.
     */
    public static boolean isPackageOpAllowed(int uid, Context context, String operatingPackage) {
        PackageContext packageContext = PackageContexts.of(context);
        try {
            AppOpsManager appOpsManager = (AppOpsManager) ((Context) packageContext.context).getSystemService("appops");
            if (appOpsManager == null) {
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            }
            appOpsManager.checkPackage(uid, operatingPackage);
            return true;
        } catch (SecurityException e) {
            // thrown when the uid doesn't own this package
            return false;
        }
    }

    /**
     * Returns the package that owns the common_google_play_services_unknown_issue string resource.
     * When the resource can't be resolved, it falls back to this context's own package name.
     */
    public static String getGooglePlayServicesPackageName(Context context) {
        try {
            // getResourcePackageName throws Resources.NotFoundException if can't be found
            return context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            return context.getPackageName();
        }
    }

    public static ArrayNode filterArray(ArrayNode array, ScriptContext scriptContext, JsFunctionInvoker jsFunctionInvoker, Boolean todo, Boolean tillEnd) {
        ArrayNode response = new ArrayNode();

        Iterator iterator = array.indexIterator();
        while (iterator.hasNext()) {
            int i = (Integer) iterator.next();
            // Indices the iterator yields without an entry are passed over without calling the
            // callback.
            if (array.hasIndex(i)) {
                ValueNode onInvoked = jsFunctionInvoker.call(scriptContext, Arrays.asList(array.get(i), new NumberNode((double) i), array));

                if (onInvoked.asBoolean().equals(todo)) {
                    return response;
                }

                // With tillEnd set, only results whose boolean form equals tillEnd are kept. With
                // tillEnd null, every result that did not stop the loop is kept.
                if (tillEnd != null && !onInvoked.asBoolean().equals(tillEnd)) {
                    continue;
                }
                response.set(i, onInvoked);
            }
        }

        return response;
    }

    /**
     * Folds the array through the callback. It runs left to right when fromStart is true and right
     * to left otherwise. Each call gets the accumulator, the element, its index as a number and
     * the array itself, and the last result is returned.
     */
    public static ValueNode reduceArray(ArrayNode array, ScriptContext scriptContext, ArrayList parameters, boolean fromStart) {
        // Parameter 0 is the callback and parameter 1 the optional initial value. Any other count
        // throws before anything is evaluated.
        ArgumentChecks.requireMinArgs("reduce", parameters, 1);
        ArgumentChecks.requireMaxArgs("reduce", parameters, 2);

        ValueNode function = scriptContext.evaluateNode((ValueNode) parameters.get(0));
        if (!(function instanceof JsFunction)) {
            throw new IllegalArgumentException("Callback should be a method");
        }

        ValueNode init = null;
        // An initial value that evaluates to a ControlSignal is rejected. An empty array is only
        // an error when no initial value was given.
        if (parameters.size() == 2) {
            init = scriptContext.evaluateNode((ValueNode) parameters.get(1));
            if (init instanceof ControlSignal) {
                throw new IllegalArgumentException("Failed to parse initial value");
            }
        } else if (array.size() == 0) {
            throw new IllegalStateException("Empty array with no initial value error");
        }

        JsFunction jsFunction = (JsFunction) function;
        final int length = array.size();
        // For an empty array with an initial value, fromStart gives start 0 and end -1, and the
        // other direction gives start -1 and end 0. In both cases the loop test is negative at
        // once, so the initial value comes back unchanged.
        int startIndex = fromStart ? 0 : length - 1;
        int endIndex = fromStart ? length - 1 : 0;
        int step = fromStart ? 1 : -1;

        // Without an initial value, the first element in walk order seeds the accumulator and the
        // loop starts one step later. A one-element array therefore returns that element without
        // ever calling the callback.
        if (init == null) {
            init = array.get(startIndex);
            startIndex += step;
        }

        // The loop walks from startIndex to endIndex inclusive in either direction, because
        // (endIndex - i) * step stays non-negative until i passes endIndex. With length 3 and no
        // initial value, left to right seeds from index 0 and visits 1 and 2, while right to left
        // seeds from index 2 and visits 1 and 0.
        for (int i = startIndex; (endIndex - i) * step >= 0; i += step) {
            // Indices without an entry are skipped, so holes never reach the callback.
            if (array.hasIndex(i)) {
                init = jsFunction.call(scriptContext, Arrays.asList(init, array.get(i), new NumberNode((double) i), array));
                // A ControlSignal from the callback aborts the whole fold instead of becoming the
                // next accumulator.
                if (init instanceof ControlSignal) {
                    throw new IllegalStateException("Reduce operation failed");
                }
            }
        }

        return init;
    }

    /**
     * changed holds bit 0 plus three bits per parameter, starting at bit 1. Bit n of defaults
     * marks parameter n as omitted.
     */
    public static final void ClassroomButton(Modifier2 modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1015688382);
        int modifierDefaulted = defaults & 1;
        int dirty;
        // An omitted modifier is marked 6 in its slot (bits 1 to 3). Otherwise, when the caller
        // left the slot at 0, it is filled with 4 if the modifier differs from the last
        // composition and 2 if it does not.
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 11 keeps bits 0, 1 and 3. Only the value 2 passes, which a slot of 2 or 6 gives
        // with bit 0 clear. So the body is skipped for an unchanged or omitted modifier, and a
        // slot of 4 always runs it.
        if ((dirty & 11) == 2 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefaulted != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            // (dirty << 6) & 896 moves the modifier slot from bits 1 to 3 up to bits 7 to 9, the
            // callee's third slot, where the modifier is passed. A slot of 4 becomes 256.
            androidx.compose.foundation.a.c(ComposeWidgets.painterResource(R.drawable.ic_classroom, composerImpl),
                    ComposeResources.stringResource(R.string.accessibility_react_button, composerImpl), modifier, null, null, 0.0F, null,
                    composerImpl, (dirty << 6) & 896 | 8, 120);
        }
        // A non-null scope is given a way to rerun this call with the same modifier, changed and
        // defaults.
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ComposeHelpers.updateModifierScope(modifier, changed, defaults, 5, endRestartGroup);
        }
    }

    /**
     * Bits 4, 8 and 16 of defaults mark the modifier, view model and request key as omitted. The
     * screen holds a toolbar with save, the crop content, a dialog while progress equals
     * requestKey, and a loading state driven by viewModel.state.
     */
    public static final void CropImageScreen(Uri uri, CropOptions options, Modifier2 modifier, CropImageViewModel cropImageViewModel, long requestKey, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1863183212);
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Modifier2 modifier2;
        if ((defaults & 4) != 0) {
            modifier2 = companion;
        } else {
            modifier2 = modifier;
        }
        CropImageViewModel viewModel;
        // An omitted view model is taken from the nearest ViewModelStoreOwner, using its creation
        // extras when it provides them. With no owner in the composition this throws.
        if ((defaults & 8) != 0) {
            composerImpl.startGroup(1890788296);
            ViewModelStoreOwner currentOwner = ViewModelOwners.currentOwner(composerImpl);
            if (currentOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            ViewModelFactory factory = ViewModelFactories.create(currentOwner, composerImpl);
            composerImpl.startGroup(1729797275);
            ViewModelExtras extras = currentOwner instanceof CreationExtrasProvider
                    ? ((CreationExtrasProvider) currentOwner).getDefaultCreationExtras() : EmptyViewModelExtras.INSTANCE;
            viewModel = (CropImageViewModel) ComposeHelpers.viewModel(CropImageViewModel.class, currentOwner, factory, extras, composerImpl, false, false);
        } else {
            viewModel = cropImageViewModel;
        }
        if ((defaults & 16) != 0) {
            requestKey = 0L;
        }
        float padding = DimenResources.dimensionResource(R.dimen.padding_4, composerImpl);
        ComposeState progress = ComposeResources.collectAsState(viewModel.progress, composerImpl);
        // The load is keyed on requestKey, so it is tied to that key rather than to each pass
        // through this function.
        LaunchedEffects.launchedEffect(requestKey, new LoadCroppedImageSuspend(requestKey, uri, viewModel, options, null), composerImpl);
        composerImpl.startGroup(-492369756);
        Object rememberedValue = composerImpl.rememberedValue();
        // The crop state is created only when the slot is empty, on first composition. After that
        // the same holder is reused, so the value set below persists across recompositions.
        if (rememberedValue == ComposerMarkers.EMPTY) {
            rememberedValue = StateFactory.mutableStateOf(new CropImageLambda(CropImageViewModel.Companion, 1));
            composerImpl.updateRememberedValue(rememberedValue);
        }
        composerImpl.endGroup(false);
        MutableValueState cropState = (MutableValueState) rememberedValue;
        CropResult cropResult = (CropResult) ((ValueHolder) ComposeResources.collectAsState(viewModel.crop, composerImpl).getValue()).get();
        // A crop result overwrites the remembered state. A null result leaves the earlier value in
        // place.
        if (cropResult != null) {
            cropState.setValue(cropResult.value);
        }
        Modifier2 fillMaxSize = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.a.f(modifier2,
                ((AppColors) composerImpl.consume(ThemeLocals.colors)).background()));

        // Root box
        composerImpl.startGroup(733328855);
        LayoutPolicy boxPolicy = BoxLayouts.rememberBoxPolicy(AlignmentValues.TOP_START, false, composerImpl);
        composerImpl.startGroup(-1323940314);
        int boxKeyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap boxLocals = composerImpl.currentCompositionLocalMap();
        ApplierFactory applierFactory = ComposeNodeCompanion.Constructor;
        LayoutCall boxContent = androidx.compose.ui.layout.a.n(fillMaxSize);
        // The applier type is checked once here and the result reused for every nested node in
        // this method.
        boolean validApplier = composerImpl.applier instanceof NodeApplier;
        if (!validApplier) {
            ComposeResources.throwApplierError();
            throw null;
        }
        composerImpl.prepareNode();
        // A node is created only while this group is being inserted. On recomposition the existing
        // node is reused and only its setters run.
        if (composerImpl.inserting) {
            composerImpl.createNode(applierFactory);
        } else {
            composerImpl.useNode();
        }
        ComposeSetter composeSetter = ComposeNodeCompanion.SetMeasurePolicy;
        NodeUpdaters.set(composerImpl, boxPolicy, composeSetter);
        ComposeSetter composeSetter2 = ComposeNodeCompanion.SetResolvedCompositionLocals;
        NodeUpdaters.set(composerImpl, boxLocals, composeSetter2);
        ComposeSetter composeSetter3 = ComposeNodeCompanion.SetCompositeKeyHash;
        // The key hash is written only for a new node or when the remembered hash differs.
        if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
            ComposeUtils.reconcileKey(boxKeyHash, composerImpl, boxKeyHash, composeSetter3);
        }
        ComposeNodes.emitNode(0, boxContent, new NodeAdapter(composerImpl), composerImpl, 2058660585, -483455358);

        // Column holding the toolbar and the content
        VerticalArrangement top = Arrangements.TOP;
        LayoutPolicy columnPolicy = ColumnLayouts.columnPolicy(top, AlignmentValues.START, composerImpl);
        composerImpl.startGroup(-1323940314);
        int columnKeyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap columnLocals = composerImpl.currentCompositionLocalMap();
        LayoutCall columnContent = androidx.compose.ui.layout.a.n(companion);
        if (!validApplier) {
            ComposeResources.throwApplierError();
            throw null;
        }
        composerImpl.prepareNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(applierFactory);
        } else {
            composerImpl.useNode();
        }
        NodeUpdaters.set(composerImpl, columnPolicy, composeSetter);
        NodeUpdaters.set(composerImpl, columnLocals, composeSetter2);
        if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
            ComposeUtils.reconcileKey(columnKeyHash, composerImpl, columnKeyHash, composeSetter3);
        }
        ComposeUtils.composeNode(0, columnContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);
        CommonComposables.actionToolbar(ComposeResources.stringResource(R.string.title_crop_image, composerImpl), new CropImageLambda(viewModel, 0),
                ComposeResources.stringResource(R.string.button_save, composerImpl), true, new MultiLambda2(viewModel, options, cropState, 14), null,
                composerImpl, 3072, 32);

        // Content column
        Modifier2 contentModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.f(modifier2), padding);
        LayoutPolicy contentPolicy = ComposeHelpers.startColumnPolicy(composerImpl, -483455358, top, AlignmentValues.CENTER_HORIZONTALLY, composerImpl, -1323940314);
        int contentKeyHash = composerImpl.compoundKeyHash;
        CompositionLocalMap contentLocals = composerImpl.currentCompositionLocalMap();
        LayoutCall contentLayout = androidx.compose.ui.layout.a.n(contentModifier);
        if (!validApplier) {
            ComposeResources.throwApplierError();
            throw null;
        }
        composerImpl.prepareNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(applierFactory);
        } else {
            composerImpl.useNode();
        }
        NodeUpdaters.set(composerImpl, contentPolicy, composeSetter);
        NodeUpdaters.set(composerImpl, contentLocals, composeSetter2);
        if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), contentKeyHash)) {
            ComposeUtils.reconcileKey(contentKeyHash, composerImpl, contentKeyHash, composeSetter3);
        }
        ComposeNodes.emitNode(0, contentLayout, new NodeAdapter(composerImpl), composerImpl, 2058660585, 2022564820);
        // The overlay and its dialog appear only while the view model's progress equals this
        // screen's requestKey.
        if (requestKey == ((Number) progress.getValue()).longValue()) {
            Modifier2 overlayModifier = androidx.compose.foundation.layout.d.f(companion);
            LayoutPolicy overlayPolicy = ComposeUtils.rememberMeasurePolicy(composerImpl, 733328855, AlignmentValues.CENTER, false, composerImpl, -1323940314);
            int overlayKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap overlayLocals = composerImpl.currentCompositionLocalMap();
            LayoutCall overlayContent = androidx.compose.ui.layout.a.n(overlayModifier);
            if (!validApplier) {
                ComposeResources.throwApplierError();
                throw null;
            }
            composerImpl.prepareNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(applierFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdaters.set(composerImpl, overlayPolicy, composeSetter);
            NodeUpdaters.set(composerImpl, overlayLocals, composeSetter2);
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), overlayKeyHash)) {
                ComposeUtils.reconcileKey(overlayKeyHash, composerImpl, overlayKeyHash, composeSetter3);
            }
            overlayContent.invoke(new NodeAdapter(composerImpl), composerImpl, Integer.valueOf(0));
            composerImpl.startGroup(2058660585);
            DimenResources.dialog(new ComposeFunctionWrapper(viewModel, 7), null, null, composerImpl, 0, 6);
            ComposeUtils.endGroupsWith(composerImpl, false, true, false, false);
        }
        // These calls must close, innermost first, every group opened above. Adding or dropping a
        // start without its matching end breaks the group structure of the composition.
        ComposeUtils.endGroupsWith(composerImpl, false, false, true, false);
        ComposeUtils.endGroupsWith(composerImpl, false, false, true, false);
        composerImpl.endGroup(false);
        String loadingText = ComposeResources.stringResource(R.string.progress_image_loading, composerImpl);
        StateComposables.loadingState(viewModel.state, loadingText, composerImpl, 8);
        composerImpl.endGroup(false);
        composerImpl.endGroup(true);
        composerImpl.endGroup(false);
        composerImpl.endGroup(false);
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The scope captures the resolved modifier and view model together with the original
            // defaults.
            endRestartGroup.updateScope(new CropImageUpdate(uri, options, modifier2, viewModel, requestKey, changed, defaults, 0));
        }
    }

    /**
     * Bit 0 of defaults marks the modifier as omitted and bit 1 marks showOverlay, which then
     * defaults to false.
     */
    public static final void LeaveButton(int changed, int defaults, Composer composer, Modifier2 modifier, boolean showOverlay) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1250637154);
        int modifierDefaulted = defaults & 1;
        int dirty;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int overlayDefaulted = defaults & 2;
        if (overlayDefaulted != 0) {
            // An omitted showOverlay is marked 48, which is 6 in bits 4 to 6. Otherwise it is
            // marked 32 if it changed and 16 if not.
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(showOverlay) ? 32 : 16;
        }
        // For two parameters the mask is 91 (11 | 11 << 3) and the target is 18 (2 | 16). Both
        // slots must read 2 or 6 for the body to be skipped.
        if ((dirty & 91) == 18 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (modifierDefaulted != 0) {
                modifier = companion;
            }
            if (overlayDefaulted != 0) {
                showOverlay = false;
            }
            BiasAlignmentValue center = AlignmentValues.CENTER;
            composerImpl.startGroup(733328855);
            LayoutPolicy policy = BoxLayouts.rememberBoxPolicy(center, false, composerImpl);
            composerImpl.startGroup(-1323940314);
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            ApplierFactory applierFactory = ComposeNodeCompanion.Constructor;
            LayoutCall content = androidx.compose.ui.layout.a.n(modifier);
            int contentChanged = ((dirty & 14 | 48) << 3 & 112) << 9 & 7168 | 6;
            if (!(composerImpl.applier instanceof NodeApplier)) {
                ComposeResources.throwApplierError();
                throw null;
            }
            composerImpl.prepareNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(applierFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdaters.set(composerImpl, policy, ComposeNodeCompanion.SetMeasurePolicy);
            NodeUpdaters.set(composerImpl, currentCompositionLocalMap, ComposeNodeCompanion.SetResolvedCompositionLocals);
            ComposeSetter composeSetter = ComposeNodeCompanion.SetCompositeKeyHash;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeUtils.reconcileKey(keyHash, composerImpl, keyHash, composeSetter);
            }
            ComposeNodes.emitNode(contentChanged >> 3 & 112, content, new NodeAdapter(composerImpl), composerImpl, 2058660585, -1548083424);
            if (showOverlay) {
                CommonComposables.overlay(androidx.compose.foundation.layout.d.f(companion), composerImpl, 6, 0);
            }
            composerImpl.endGroup(false);
            // With the overlay shown, the icon takes a modifier built from the companion with 0.6
            // instead of the caller's modifier, so the caller's modifier then applies only to the
            // box.
            Modifier2 iconModifier = showOverlay ? androidx.compose.foundation.layout.d.e(companion, 0.6F) : modifier;
            androidx.compose.foundation.a.c(ComposeWidgets.painterResource(R.drawable.ic_leave, composerImpl),
                    ComposeResources.stringResource(R.string.accessibility_leave, composerImpl), iconModifier, null, null, 0.0F, null,
                    composerImpl, 8, 120);
            ComposeUtils.endGroupsWith(composerImpl, false, true, false, false);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ButtonUpdate(modifier, showOverlay, changed, defaults, 17));
        }
    }

    /**
     * Bits 1 to 14 of defaults mark every parameter after collections as omitted, and collections
     * has no default. There is no skip check, so this body runs on every recomposition.
     */
    public static final void CollectionsSection(ItemFlow collections, String headerText, String emptyMessage, boolean showEmptyState,
            ResultCallback resultCallback, ScrollableStateHolder listState, Lambda1 onItemClick, Lambda1 onScrolled, Lambda2 onItemAction,
            float itemSpacing, boolean itemsEnabled, Set selectedIds, ItemFlow extraCollections, ContentLambda itemMenu,
            ContentLambda headerContent, Composer composer, int changed, int changed1, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2135221010);
        String emptyText = "";
        String header;
        if ((defaults & 2) != 0) {
            header = "";
        } else {
            header = headerText;
        }
        if ((defaults & 4) == 0) {
            emptyText = emptyMessage;
        }
        if ((defaults & 8) != 0) {
            showEmptyState = false;
        }
        ResultCallback resultCallback2 = (defaults & 16) != 0 ? null : resultCallback;
        ScrollableStateHolder listState2 = (defaults & 32) != 0 ? null : listState;
        Lambda1 onItemClick2 = (defaults & 64) != 0 ? DefaultCollectionClick.INSTANCE : onItemClick;
        Lambda1 onScrolled2 = (defaults & 128) != 0 ? DefaultScrollCallback.INSTANCE : onScrolled;
        Lambda2 onItemAction2 = (defaults & 256) != 0 ? DefaultCollectionAction.INSTANCE : onItemAction;
        if ((defaults & 512) != 0) {
            itemSpacing = 8;
        }
        if ((defaults & 1024) != 0) {
            itemsEnabled = true;
        }
        Set selected = (defaults & 2048) != 0 ? EmptySets.INSTANCE : selectedIds;
        ItemFlow extraCollections2 = (defaults & 4096) != 0 ? null : extraCollections;
        ContentLambda itemMenu2 = (defaults & 8192) != 0 ? null : itemMenu;
        ContentLambda headerContent2 = (defaults & 16384) != 0 ? null : headerContent;
        composerImpl.startGroup(549758879);
        ScrollableStateHolder state;
        // A null or omitted listState is replaced by a remembered one, so the scroll position
        // survives recomposition. A state passed in by the caller is used as is.
        if (listState2 == null) {
            state = StateComposables.rememberListState(composerImpl);
        } else {
            state = listState2;
        }
        composerImpl.endGroup(false);
        composerImpl.startGroup(511388516);
        boolean stateChanged = composerImpl.changed(state) | composerImpl.changed(onScrolled2);
        Object rememberedValue = composerImpl.rememberedValue();
        // The scroll collector is rebuilt only when the state or onScrolled changes, so the effect
        // keyed on state does not get a new lambda on every pass.
        if (stateChanged || rememberedValue == ComposerMarkers.EMPTY) {
            rememberedValue = new LaunchedScrollEffect(state, onScrolled2, null);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        composerImpl.endGroup(false);
        LaunchedEffects.launchedEffect(state, (Lambda2) rememberedValue, composerImpl);
        LayoutCall itemContent = ComposableLambdaFactory.composableLambda(composerImpl, -1991864387,
                new CollectionItemsContent(itemSpacing, itemsEnabled, onItemClick2, onItemAction2, changed1, changed));
        CollectionState items = CollectionStates.collectItems(collections, composerImpl);
        // The optional collection is read inside its own group, so whether extraCollections is
        // present does not shift the slots read after it.
        composerImpl.startGroup(549759842);
        CollectionState extraItems = extraCollections2 == null ? null : CollectionStates.collectItems(extraCollections2, composerImpl);
        composerImpl.endGroup(false);
        int count = items.count();
        HorizontalAlignment centerHorizontally = AlignmentValues.CENTER_HORIZONTALLY;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        // The empty state needs both zero items and showEmptyState. With showEmptyState false, an
        // empty list still renders the lazy column.
        if (count == 0 && showEmptyState) {
            // Empty state: centered illustration with the message below it
            composerImpl.startGroup(549759917);
            Modifier2 boxModifier = androidx.compose.foundation.layout.d.f(companion);
            LayoutPolicy boxPolicy = ComposeUtils.rememberMeasurePolicy(composerImpl, 733328855, AlignmentValues.CENTER, false, composerImpl, -1323940314);
            int boxKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap boxLocals = composerImpl.currentCompositionLocalMap();
            ApplierFactory applierFactory = ComposeNodeCompanion.Constructor;
            LayoutCall boxContent = androidx.compose.ui.layout.a.n(boxModifier);
            boolean validApplier = composerImpl.applier instanceof NodeApplier;
            if (!validApplier) {
                ComposeResources.throwApplierError();
                throw null;
            }
            composerImpl.prepareNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(applierFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter composeSetter = ComposeNodeCompanion.SetMeasurePolicy;
            NodeUpdaters.set(composerImpl, boxPolicy, composeSetter);
            ComposeSetter composeSetter2 = ComposeNodeCompanion.SetResolvedCompositionLocals;
            NodeUpdaters.set(composerImpl, boxLocals, composeSetter2);
            ComposeSetter composeSetter3 = ComposeNodeCompanion.SetCompositeKeyHash;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                ComposeUtils.reconcileKey(boxKeyHash, composerImpl, boxKeyHash, composeSetter3);
            }
            ComposeUtils.composeNode(0, boxContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);
            Modifier2 columnModifier = androidx.compose.foundation.layout.d.r(companion, DimenResources.dimensionResource(R.dimen.page_logo_panel_width, composerImpl));
            composerImpl.startGroup(-483455358);
            LayoutPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.TOP, centerHorizontally, composerImpl);
            composerImpl.startGroup(-1323940314);
            int columnKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap columnLocals = composerImpl.currentCompositionLocalMap();
            LayoutCall columnContent = androidx.compose.ui.layout.a.n(columnModifier);
            if (!validApplier) {
                ComposeResources.throwApplierError();
                throw null;
            }
            composerImpl.prepareNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(applierFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdaters.set(composerImpl, columnPolicy, composeSetter);
            NodeUpdaters.set(composerImpl, columnLocals, composeSetter2);
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                ComposeUtils.reconcileKey(columnKeyHash, composerImpl, columnKeyHash, composeSetter3);
            }
            ComposeUtils.composeNode(0, columnContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);
            ImageComposables.image(EmptyStateImages.DEFAULT, null, composerImpl, 6, 2);
            TextStyle titleStyle = ((Typography) composerImpl.consume(TypographyLocals.typography)).titleMedium;
            // changed >> 6 & 14 moves the emptyMessage slot (third parameter, bits 7 to 9) down to
            // bits 1 to 3, the slot of the text argument. A slot value of 256 becomes 4.
            TextComposables.text(emptyText,
                    androidx.compose.foundation.layout.a.p(companion, 0.0F, DimenResources.dimensionResource(R.dimen.padding_32, composerImpl), 0.0F,
                    DimenResources.dimensionResource(R.dimen.padding_8, composerImpl), 5), 0L, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0,
                    0, null, titleStyle, composerImpl, changed >> 6 & 14, 0, 65020);
            ComposeUtils.endGroupsWith(composerImpl, false, true, false, false);
            ComposeUtils.endGroupsWith(composerImpl, false, true, false, false);
        } else {
            composerImpl.startGroup(549760791);
            Modifier2 listModifier = androidx.compose.foundation.layout.d.f(companion);
            SpacedArrangement spacing = new SpacedArrangement(8);
            ComposeWidgets.lazyColumn(listModifier, state, androidx.compose.foundation.layout.a.b(DimenResources.dimensionResource(R.dimen.padding_8, composerImpl), 1), false,
                    spacing, centerHorizontally, null, false,
                    new LazyColumnBuilder(header, headerContent2, resultCallback2, items, emptyText, extraItems, itemMenu2, changed, changed1, itemContent, selected),
                    composerImpl, 221190, 200);
        }
        composerImpl.endGroup(false);
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The scope gets the resolved values with the original defaults, so a rerun applies
            // the same defaults again.
            endRestartGroup.updateScope(new CollectionsSectionUpdate(collections, header, emptyText, showEmptyState, resultCallback2, listState2,
                    onItemClick2, onScrolled2, onItemAction2, itemSpacing, itemsEnabled, selected, extraCollections2, itemMenu2, headerContent2,
                    changed, changed1, defaults));
        }
    }

    /**
     * Only bit 0 of defaults is used, for the modifier. The content is a centred illustration, a
     * title and a hint in the secondary text colour.
     */
    public static final void SearchCollectionsEmptyState(Modifier2 modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1318488465);
        int modifierDefaulted = defaults & 1;
        int dirty;
        Modifier2 modifier2 = modifier;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) == 2 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (modifierDefaulted != 0) {
                modifier2 = companion;
            }
            Modifier2 boxModifier = androidx.compose.foundation.layout.d.f(modifier2);
            LayoutPolicy boxPolicy = ComposeUtils.rememberMeasurePolicy(composerImpl, 733328855, AlignmentValues.CENTER, false, composerImpl, -1323940314);
            int boxKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap boxLocals = composerImpl.currentCompositionLocalMap();
            ApplierFactory applierFactory = ComposeNodeCompanion.Constructor;
            LayoutCall boxContent = androidx.compose.ui.layout.a.n(boxModifier);
            boolean validApplier = composerImpl.applier instanceof NodeApplier;
            if (!validApplier) {
                ComposeResources.throwApplierError();
                throw null;
            }
            composerImpl.prepareNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(applierFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter composeSetter = ComposeNodeCompanion.SetMeasurePolicy;
            NodeUpdaters.set(composerImpl, boxPolicy, composeSetter);
            ComposeSetter composeSetter2 = ComposeNodeCompanion.SetResolvedCompositionLocals;
            NodeUpdaters.set(composerImpl, boxLocals, composeSetter2);
            ComposeSetter composeSetter3 = ComposeNodeCompanion.SetCompositeKeyHash;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                ComposeUtils.reconcileKey(boxKeyHash, composerImpl, boxKeyHash, composeSetter3);
            }
            ComposeUtils.composeNode(0, boxContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);
            Modifier2 columnModifier = androidx.compose.foundation.layout.d.r(companion, DimenResources.dimensionResource(R.dimen.page_logo_panel_width, composerImpl));
            HorizontalAlignment centerHorizontally = AlignmentValues.CENTER_HORIZONTALLY;
            composerImpl.startGroup(-483455358);
            LayoutPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.TOP, centerHorizontally, composerImpl);
            composerImpl.startGroup(-1323940314);
            int columnKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap columnLocals = composerImpl.currentCompositionLocalMap();
            LayoutCall columnContent = androidx.compose.ui.layout.a.n(columnModifier);
            if (!validApplier) {
                ComposeResources.throwApplierError();
                throw null;
            }
            composerImpl.prepareNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(applierFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdaters.set(composerImpl, columnPolicy, composeSetter);
            NodeUpdaters.set(composerImpl, columnLocals, composeSetter2);
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                ComposeUtils.reconcileKey(columnKeyHash, composerImpl, columnKeyHash, composeSetter3);
            }
            ComposeUtils.composeNode(0, columnContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);
            ImageComposables.image(EmptyStateImages.DEFAULT, null, composerImpl, 6, 2);
            String title = ComposeResources.stringResource(R.string.label_search_your_collections, composerImpl);
            TextStyle titleStyle = ((Typography) composerImpl.consume(TypographyLocals.typography)).displayMedium;
            Modifier2 titleModifier = androidx.compose.foundation.layout.a.p(companion, 0.0F, DimenResources.dimensionResource(R.dimen.padding_32, composerImpl), 0.0F,
                    DimenResources.dimensionResource(R.dimen.padding_8, composerImpl), 5);
            TextAlign textAlign = new TextAlign(3);
            TextComposables.text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65020);
            TextComposables.text(ComposeResources.stringResource(R.string.label_here_you_can_search_your_collections, composerImpl), null,
                    ColorConversions.toColorValue(((AppColors) composerImpl.consume(ThemeLocals.colors)).secondaryText()), 0L, null, null, null, 0L, null,
                    new TextAlign(3), 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 130554);
            ComposeUtils.endGroupsWith(composerImpl, false, true, false, false);
            ComposeUtils.endGroupsWith(composerImpl, false, true, false, false);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ComposeHelpers.updateModifierScope(modifier2, changed, defaults, 0, endRestartGroup);
        }
    }

    /**
     * Only bit 0 of defaults is used, for the modifier. It has the same layout as the collections
     * empty state, with its own title and hint.
     */
    public static final void SearchInspirationEmptyState(Modifier2 modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1478312271);
        int modifierDefaulted = defaults & 1;
        int dirty;
        Modifier2 modifier2 = modifier;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) == 2 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (modifierDefaulted != 0) {
                modifier2 = companion;
            }
            Modifier2 boxModifier = androidx.compose.foundation.layout.d.f(modifier2);
            LayoutPolicy boxPolicy = ComposeUtils.rememberMeasurePolicy(composerImpl, 733328855, AlignmentValues.CENTER, false, composerImpl, -1323940314);
            int boxKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap boxLocals = composerImpl.currentCompositionLocalMap();
            ApplierFactory applierFactory = ComposeNodeCompanion.Constructor;
            LayoutCall boxContent = androidx.compose.ui.layout.a.n(boxModifier);
            boolean validApplier = composerImpl.applier instanceof NodeApplier;
            if (!validApplier) {
                ComposeResources.throwApplierError();
                throw null;
            }
            composerImpl.prepareNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(applierFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter composeSetter = ComposeNodeCompanion.SetMeasurePolicy;
            NodeUpdaters.set(composerImpl, boxPolicy, composeSetter);
            ComposeSetter composeSetter2 = ComposeNodeCompanion.SetResolvedCompositionLocals;
            NodeUpdaters.set(composerImpl, boxLocals, composeSetter2);
            ComposeSetter composeSetter3 = ComposeNodeCompanion.SetCompositeKeyHash;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                ComposeUtils.reconcileKey(boxKeyHash, composerImpl, boxKeyHash, composeSetter3);
            }
            ComposeUtils.composeNode(0, boxContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);
            Modifier2 columnModifier = androidx.compose.foundation.layout.d.r(companion, DimenResources.dimensionResource(R.dimen.page_logo_panel_width, composerImpl));
            HorizontalAlignment centerHorizontally = AlignmentValues.CENTER_HORIZONTALLY;
            composerImpl.startGroup(-483455358);
            LayoutPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.TOP, centerHorizontally, composerImpl);
            composerImpl.startGroup(-1323940314);
            int columnKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap columnLocals = composerImpl.currentCompositionLocalMap();
            LayoutCall columnContent = androidx.compose.ui.layout.a.n(columnModifier);
            if (!validApplier) {
                ComposeResources.throwApplierError();
                throw null;
            }
            composerImpl.prepareNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(applierFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdaters.set(composerImpl, columnPolicy, composeSetter);
            NodeUpdaters.set(composerImpl, columnLocals, composeSetter2);
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                ComposeUtils.reconcileKey(columnKeyHash, composerImpl, columnKeyHash, composeSetter3);
            }
            ComposeUtils.composeNode(0, columnContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);
            ImageComposables.image(EmptyStateImages.DEFAULT, null, composerImpl, 6, 2);
            String title = ComposeResources.stringResource(R.string.label_search_for_inspiration, composerImpl);
            TextStyle titleStyle = ((Typography) composerImpl.consume(TypographyLocals.typography)).displayMedium;
            Modifier2 titleModifier = androidx.compose.foundation.layout.a.p(companion, 0.0F, DimenResources.dimensionResource(R.dimen.padding_32, composerImpl), 0.0F,
                    DimenResources.dimensionResource(R.dimen.padding_8, composerImpl), 5);
            TextAlign textAlign = new TextAlign(3);
            TextComposables.text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65020);
            TextComposables.text(ComposeResources.stringResource(R.string.label_try_searching_show_history, composerImpl), null,
                    ColorConversions.toColorValue(((AppColors) composerImpl.consume(ThemeLocals.colors)).secondaryText()), 0L, null, null, null, 0L, null,
                    new TextAlign(3), 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 130554);
            ComposeUtils.endGroupsWith(composerImpl, false, true, false, false);
            ComposeUtils.endGroupsWith(composerImpl, false, true, false, false);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ComposeHelpers.updateModifierScope(modifier2, changed, defaults, 1, endRestartGroup);
        }
    }

    /**
     * Bits 0 to 4 of defaults mark text, startSearch, onValueChange, modifier and placeholder as
     * omitted. Only modifier (the companion) and placeholder (null) get replacement values, so
     * callers setting bits 0 to 2 must still pass real arguments.
     */
    public static final void SearchField(String text, Lambda0 startSearch, Lambda1 onValueChange, Modifier2 modifier, String placeholder, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1642470991);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changedInstance(startSearch) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changedInstance(onValueChange) ? 256 : 128;
        }
        int modifierDefaulted = defaults & 8;
        Modifier2 modifier2 = modifier;
        if (modifierDefaulted != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        int placeholderDefaulted = defaults & 16;
        String placeholder2 = placeholder;
        if (placeholderDefaulted != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerImpl.changed(placeholder) ? 16384 : 8192;
        }
        // 46811 is 11 repeated in each of the five slots and 9362 is 2 in each. The body is
        // skipped only when all five slots read 2 or 6 and bit 0 is clear.
        if ((46811 & dirty) == 9362 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefaulted != 0) {
                modifier2 = ModifierCompanion.INSTANCE;
            }
            if (placeholderDefaulted != 0) {
                placeholder2 = null;
            }
            float cornerRadius = DimenResources.dimensionResource(R.dimen.corner_radius, composerImpl);
            CompositionLocalKey colorsLocal = ThemeLocals.colors;
            long backgroundColor = ((AppColors) composerImpl.consume(colorsLocal)).searchBackground();
            FocusHandler focusHandler = (FocusHandler) composerImpl.consume(UiLocals.focusManager);
            SearchActions searchActions = new SearchActions(startSearch, focusHandler);
            long contentColor = ((AppColors) composerImpl.consume(colorsLocal)).searchContent();
            TextStyle textStyle = ((Typography) composerImpl.consume(TypographyLocals.typography)).displaySmall;
            // The clear button is only shown while there is text
            LayoutCall trailingIcon = text.length() > 0
                    ? ComposableLambdaFactory.composableLambda(composerImpl, -1567102388, new FunctionWrapper(dirty, 0, onValueChange)) : null;
            KeyboardSettings keyboardSettings = new KeyboardSettings(7, 7);
            composerImpl.startGroup(1157296644);
            boolean changed1 = composerImpl.changed(searchActions);
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            // Each remembered key handler is rebuilt only when searchActions compares as changed.
            if (changed1 || rememberedValue == empty) {
                rememberedValue = new ClickLambda(3, searchActions);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            composerImpl.endGroup(false);
            Lambda1 onSearchAction = (Lambda1) rememberedValue;
            composerImpl.startGroup(1157296644);
            boolean changed2 = composerImpl.changed(searchActions);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new ClickLambda(4, searchActions);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            composerImpl.endGroup(false);
            Lambda1 onDoneAction = (Lambda1) rememberedValue2;
            ActionHandlers actionHandlers = new ActionHandlers(onSearchAction, onDoneAction, 46);
            long transparent = ColorValues.TRANSPARENT;
            TextFieldColorSet fieldColors = TextFieldDefaults.colors(contentColor, contentColor, contentColor, transparent, transparent, composerImpl, 2147477391);
            composerImpl.startGroup(1157296644);
            boolean changed3 = composerImpl.changed(searchActions);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new ClickLambda(5, searchActions);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            composerImpl.endGroup(false);
            Modifier2 fieldModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.a.e(androidx.compose.ui.input.key.a.d(modifier2,
                    (Lambda1) rememberedValue3), backgroundColor, Shapes.roundedCorner(cornerRadius)));
            composerImpl.startGroup(1157296644);
            boolean changed4 = composerImpl.changed(onValueChange);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changed4 || rememberedValue4 == empty) {
                // The value-change wrapper is keyed on onValueChange alone.
                rememberedValue4 = new ValueChangeLambda(16, onValueChange);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            composerImpl.endGroup(false);
            TextFields.textField(text, (Lambda1) rememberedValue4, fieldModifier, false, false, textStyle, null,
                    ComposableLambdaFactory.composableLambda(composerImpl, 694566410, new CaseDispatchLambda(placeholder2, 15)),
                    ComposableLambdaFactory.composableLambda(composerImpl, -1243972887, new CaseDispatchLambda(searchActions, 16)), trailingIcon, null, null,
                    null, false, null, keyboardSettings, actionHandlers, true, 0, 0, null, null, fieldColors, composerImpl, (dirty & 14) | 113246208, 12779520, 0,
                    3963992);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SearchFieldUpdate(text, startSearch, onValueChange, modifier2, placeholder2, changed, defaults));
        }
    }

    /**
     * Shows a SearchField with empty text and no-op handlers, then places a clickable box over it
     * so that a tap runs onClick. Bits 0 to 2 of defaults mark placeholderText, modifier and
     * onClick as omitted, and onClick then defaults to a no-op.
     */
    public static final void SearchPlaceholder(String placeholderText, Modifier2 modifier, Lambda0 onClick, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1478178694);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(placeholderText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefaulted = defaults & 2;
        Modifier2 modifier2 = modifier;
        if (modifierDefaulted != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        int onClickDefaulted = defaults & 4;
        Lambda0 onClick2 = onClick;
        if (onClickDefaulted != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        // 731 and 146 are the three-slot mask and target, which are 11 and 2 repeated every three
        // bits.
        if ((dirty & 731) == 146 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (modifierDefaulted != 0) {
                modifier2 = companion;
            }
            if (onClickDefaulted != 0) {
                onClick2 = NoOpAction.INSTANCE;
            }
            composerImpl.startGroup(733328855);
            LayoutPolicy policy = BoxLayouts.rememberBoxPolicy(AlignmentValues.TOP_START, false, composerImpl);
            composerImpl.startGroup(-1323940314);
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            ApplierFactory applierFactory = ComposeNodeCompanion.Constructor;
            LayoutCall content = androidx.compose.ui.layout.a.n(companion);
            if (!(composerImpl.applier instanceof NodeApplier)) {
                ComposeResources.throwApplierError();
                throw null;
            }
            composerImpl.prepareNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(applierFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdaters.set(composerImpl, policy, ComposeNodeCompanion.SetMeasurePolicy);
            NodeUpdaters.set(composerImpl, currentCompositionLocalMap, ComposeNodeCompanion.SetResolvedCompositionLocals);
            ComposeSetter composeSetter = ComposeNodeCompanion.SetCompositeKeyHash;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeUtils.reconcileKey(keyHash, composerImpl, keyHash, composeSetter);
            }
            ComposeUtils.composeNode(0, content, new NodeAdapter(composerImpl), composerImpl, 2058660585);
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // 438 is 6 | 48 | 384, marking SearchField's first three arguments as unchanging.
            // (dirty << 6) & 7168 moves this modifier slot from bits 4 to 6 into SearchField's
            // fourth slot at bits 10 to 12. (dirty << 12) & 57344 moves placeholderText from bits
            // 1 to 3 into the fifth slot at bits 13 to 15, so a slot of 4 becomes 16384.
            SearchField("", NoOpLambdas.START_SEARCH, NoOpValueLambdas.VALUE_CHANGE, modifier2, placeholderText, composerImpl,
                    (dirty << 6) & 7168 | 438 | (dirty << 12) & 57344, 0);
            // A clickable box over the disabled search field
            Modifier2 overlayModifier = boxScope.b();
            composerImpl.startGroup(1157296644);
            boolean clickChanged = composerImpl.changed(onClick2);
            Object rememberedValue = composerImpl.rememberedValue();
            if (clickChanged || rememberedValue == ComposerMarkers.EMPTY) {
                rememberedValue = new InvokeLambda(20, onClick2);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            composerImpl.endGroup(false);
            BoxLayouts.box(androidx.compose.foundation.a.k(overlayModifier, false, (Lambda0) rememberedValue, 7), composerImpl, 0);
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
            composerImpl.endGroup(false);
            composerImpl.endGroup(false);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SearchPlaceholderUpdate(placeholderText, modifier2, onClick2, changed, defaults, 14));
        }
    }

    /**
     * Bit 0 of defaults marks the modifier as omitted and bit 1 marks enabled, which then defaults
     * to true.
     */
    public static final void SortButton(int changed, int defaults, Composer composer, Modifier2 modifier, boolean enabled) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-19386828);
        int modifierDefaulted = defaults & 1;
        int dirty;
        Modifier2 modifier2 = modifier;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int enabledDefaulted = defaults & 2;
        if (enabledDefaulted != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(enabled) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefaulted != 0) {
                modifier2 = ModifierCompanion.INSTANCE;
            }
            if (enabledDefaulted != 0) {
                enabled = true;
            }
            ImagePainter painter = ComposeWidgets.painterResource(R.drawable.ic_sort, composerImpl);
            String description = ComposeResources.stringResource(R.string.accessibility_sort_order, composerImpl);
            // A disabled sort button is drawn faded
            androidx.compose.foundation.a.c(painter, description, enabled ? modifier2 : androidx.compose.ui.draw.a.a(modifier2, 0.2F), null, null, 0.0F,
                    null, composerImpl, 8, 120);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ButtonUpdate(modifier2, enabled, changed, defaults, 26));
        }
    }

    /**
     * Shows every style of typography in a fixed order, one TypographyRow each. The 6 marks the
     * literal label as unchanging in the row's first slot.
     */
    public static final void TypographyPreview(Typography typography, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-916550526);
        int dirty = (changed & 14) == 0 ? (composerImpl.changed(typography) ? 4 : 2) | changed : changed;
        if ((dirty & 11) == 2 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startGroup(-483455358);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            LayoutPolicy policy = ColumnLayouts.columnPolicy(Arrangements.TOP, AlignmentValues.START, composerImpl);
            composerImpl.startGroup(-1323940314);
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            ApplierFactory applierFactory = ComposeNodeCompanion.Constructor;
            LayoutCall content = androidx.compose.ui.layout.a.n(companion);
            if (!(composerImpl.applier instanceof NodeApplier)) {
                ComposeResources.throwApplierError();
                throw null;
            }
            composerImpl.prepareNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(applierFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdaters.set(composerImpl, policy, ComposeNodeCompanion.SetMeasurePolicy);
            NodeUpdaters.set(composerImpl, currentCompositionLocalMap, ComposeNodeCompanion.SetResolvedCompositionLocals);
            ComposeSetter composeSetter = ComposeNodeCompanion.SetCompositeKeyHash;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeUtils.reconcileKey(keyHash, composerImpl, keyHash, composeSetter);
            }
            ComposeUtils.composeNode(0, content, new NodeAdapter(composerImpl), composerImpl, 2058660585);
            TypographyRow("Display Large", typography.displayLarge, composerImpl, 6);
            TypographyRow("Display Medium", typography.displayMedium, composerImpl, 6);
            TypographyRow("Display Small", typography.displaySmall, composerImpl, 6);
            TypographyRow("Headline Large", typography.headlineLarge, composerImpl, 6);
            TypographyRow("Headline Medium", typography.headlineMedium, composerImpl, 6);
            TypographyRow("Headline Small", typography.headlineSmall, composerImpl, 6);
            TypographyRow("Title Large", typography.titleLarge, composerImpl, 6);
            TypographyRow("Title Medium", typography.titleMedium, composerImpl, 6);
            TypographyRow("Title Small", typography.titleSmall, composerImpl, 6);
            TypographyRow("Body Large", typography.bodyLarge, composerImpl, 6);
            TypographyRow("Body Medium", typography.bodyMedium, composerImpl, 6);
            TypographyRow("Body Small", typography.bodySmall, composerImpl, 6);
            TypographyRow("Label Large", typography.labelLarge, composerImpl, 6);
            TypographyRow("Label Medium", typography.labelMedium, composerImpl, 6);
            TypographyRow("Label Small", typography.labelSmall, composerImpl, 6);
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
            composerImpl.endGroup(false);
            composerImpl.endGroup(false);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TypographyPreviewUpdate(changed, 22, typography));
        }
    }

    public static final void TypographyRow(String label, TextStyle textStyle, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-6554334);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The function has no defaults parameter, so both slots are either filled here or taken
        // from the caller.
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(textStyle) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startGroup(-483455358);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            LayoutPolicy policy = ColumnLayouts.columnPolicy(Arrangements.TOP, AlignmentValues.START, composerImpl);
            composerImpl.startGroup(-1323940314);
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            ApplierFactory applierFactory = ComposeNodeCompanion.Constructor;
            LayoutCall content = androidx.compose.ui.layout.a.n(companion);
            if (!(composerImpl.applier instanceof NodeApplier)) {
                ComposeResources.throwApplierError();
                throw null;
            }
            composerImpl.prepareNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(applierFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdaters.set(composerImpl, policy, ComposeNodeCompanion.SetMeasurePolicy);
            NodeUpdaters.set(composerImpl, currentCompositionLocalMap, ComposeNodeCompanion.SetResolvedCompositionLocals);
            ComposeSetter composeSetter = ComposeNodeCompanion.SetCompositeKeyHash;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeUtils.reconcileKey(keyHash, composerImpl, keyHash, composeSetter);
            }
            ComposeUtils.composeNode(0, content, new NodeAdapter(composerImpl), composerImpl, 2058660585);
            TextSpanStyle spanStyle = textStyle.spanStyle;
            FontWeightValue fontWeight = spanStyle.fontWeight;
            // A style without a font weight shows UNSPECIFIED in place of the number.
            String weight = fontWeight == null ? "UNSPECIFIED" : Integer.valueOf(fontWeight.weight).toString();
            String fontSize = TextUnits.format(spanStyle.fontSize);
            // Locale.ROOT keeps the uppercasing independent of the device locale. Under a Turkish
            // locale, for example, "i" would otherwise become a dotted capital.
            Locale locale = Locale.ROOT;
            String upperFontSize = fontSize.toUpperCase(locale);
            String upperLabel = label.toUpperCase(locale);
            // "Title Medium" with weight 500, for example, gives "TITLE MEDIUM • 500 " followed by
            // the uppercased size text.
            TextComposables.text(upperLabel + " \u2022 " + weight + " " + upperFontSize, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, 0, 0, 131070);
            // dirty & 14 passes the label slot through unchanged. (dirty << 15) & 3670016 moves
            // the textStyle slot from bits 4 to 6 to bits 19 to 21, so 16 becomes 524288.
            TextComposables.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, dirty & 14,
                    (dirty << 15) & 3670016, 65534);
            BoxLayouts.box(androidx.compose.foundation.a.f(androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.d.h(companion),
                    1), ((AppColors) composerImpl.consume(ThemeLocals.colors)).divider()), composerImpl, 0);
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
            composerImpl.endGroup(false);
            composerImpl.endGroup(false);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TypographyRowUpdate(label, textStyle, changed, 27));
        }
    }

    /**
     * String.getBytes replaces characters outside ASCII with '?' instead of failing. A null input
     * throws NullPointerException.
     */
    public static byte[] toAsciiBytes(String input) {
        try {
            return input.getBytes("ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("ASCII not found!", e);
        }
    }

    /**
     * String.valueOf turns a null message into "null" instead of failing.
     */
    public static void checkArgumentWithMessage(String message, boolean validationParam) {
        if (!validationParam) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void checkArgument(boolean validationParam) {
        if (!validationParam) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Throws unless called on the looper's thread. The message names the expected thread and the
     * current one, or says "null current looper" when the calling thread has no looper.
     */
    public static void checkLooperThread(LooperHandler looperHandler) {
        Looper looper = Looper.myLooper();
        if (looper != looperHandler.getLooper()) {
            String currentThread = looper != null ? looper.getThread().getName() : "null current looper";
            throw new IllegalStateException(ComposeUtils.buildMessage("Must be called on ",
                    looperHandler.getLooper().getThread().getName(),
                    " thread, but got ",
                    currentThread,
                    "."));
        }
    }

    public static void checkLooperThreadWithMessage(LooperHandler looperHandler, String message) {
        if (Looper.myLooper() != looperHandler.getLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * A thread without a looper fails this check.
     */
    public static void checkMainThread(String message) {
        if (!(Looper.getMainLooper() == Looper.myLooper())) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * TextUtils.isEmpty rejects null and "", but a string of only whitespace passes.
     */
    public static void checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    public static void checkNotEmptyWithMessage(String value, String message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Any thread other than the main one passes, with or without a looper.
     */
    public static void checkNotMainThread(String message) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkNotNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static void checkNotNullWithMessage(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Ensures that an expression checking the state of an instance is true.
     *
     * @param message    the message to use when throwing IllegalStateException
     * @param expression the result of a check on the state of an instance
     */
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * Returns the largest power of two s, never below 1, for which both width / s and height / s
     * stay at or above the request. For 4000 x 3000 scaled to 1000 x 1000 the ratios are 4 and 3;
     * the smaller is 3, and highestOneBit rounds it down to 2. An image smaller than the request
     * in either dimension gives 0 and so 1. reqWidth and reqHeight must be positive, since 0
     * throws ArithmeticException from the integer division.
     */
    public static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        int i = Math.min(
                height / reqHeight,
                width / reqWidth);
        int i3 =
                Math.max(
                        1, i == 0 ? 0 : Integer.highestOneBit(i));
        // Logging happens only when downsampling actually takes place.
        if (Log.isLoggable("Utils", Log.VERBOSE) && i3 > 1) {
            StringBuilder sb =
                    ComposeUtils.startBuilder("Downsampling WEBP, sampleSize: ", i3, ", target dimens: [", reqWidth, "x");
            ComposeUtils.appendValues(sb, reqHeight, "], actual dimens: [", width, "x");
            Log.v("Utils", sb.append(height).append("]").toString());
        }
        return i3;
    }

    /**
     * Returns true when array2 occurs in array starting at offset, and offset is expected to be
     * zero or more. An empty array2 matches at any offset up to array.length.
     */
    public static boolean arrayRegionMatches(int offset, byte[] array, byte[] array2) {
        if (array2.length + offset > array.length) {
            return false;
        }
        for (int i = 0; i < array2.length; i++) {
            if (array[offset + i] != array2[i]) {
                return false;
            }
        }
        return true;
    }
}
