/*
 * Gathers plain helpers and Jetpack Compose screens as static methods of one holder. The helpers
 * read a stream into bytes, parse one JSON element with Gson, check which uid owns the Play
 * services package and verify its signature, pick a power-of-two downsampling factor, compare byte
 * runs, and throw when an argument, state, thread or looper rule fails. The composable methods
 * share one protocol. Each opens a restart group and folds its changed and defaults ints into a
 * dirty mask. It then either skips or emits layout nodes through balanced group and node calls,
 * and finally registers an update object so the runtime can rerun that call alone with the same
 * arguments.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.google.android.gms.common.GoogleSignatureVerifier;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.image.CropImageViewModel;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

/**
 * Holds only static members and is abstract, so it is reached through the class name and cannot be
 * created with new.
 */
public abstract class Utils {

    /**
     * Reads all of the bytes from an {@link InputStream}.
     *
     * @param inputStream stream to read bytes from
     * @return        bytes from the stream or {@code null} if an error occurred
     */
    public static byte[] readStreamBytes(InputStream inputStream) {
        // The output buffer and the read chunk both start at 16384 bytes; the output grows as
        // needed, so the size only tunes how much copying a large stream costs. The stream is read
        // to its end but is not closed here, so the caller keeps ownership of it and must close
        // it.
        ByteArrayOutputStream outStream = new ByteArrayOutputStream(16384 /* initial size */);
        try {
            byte[] buffer = new byte[16384];
            int len;
            // read returns -1 only at end of stream and may fill less than the whole buffer, so
            // exactly len bytes are copied each round; a 40000-byte stream could arrive as 16384,
            // 16384 and 7232 bytes before -1.
            while ((len = inputStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
            outStream.flush();
        } catch (IOException e) {
            // Only IOException is caught. The warning is written only when the "Utils" tag is
            // loggable at WARN, and the caller gets null either way.
            if (Log.isLoggable("Utils", Log.WARN)) {
                Log.w("Utils", "Error reading data from stream", e);
            }
            // Bytes read before the failure are discarded; null is the only failure signal.
            return null;
        }
        // An empty stream yields a zero-length array, not null, so a caller can tell "nothing to
        // read" apart from a read error.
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
        // The ownership check runs before any package lookup, so a uid that does not own
        // com.google.android.gms returns false without its signature ever being fetched.
        if (!isPackageOpAllowed(uid, context, "com.google.android.gms")) {
            return false;
        }

        PackageManager pm = context.getPackageManager();
        PackageInfo pkgInfo;
        try {
            // GET_SIGNATURES asks PackageManager to fill in the signing data that the verifier
            // inspects; without the flag that data would be missing from pkgInfo.
            pkgInfo = pm.getPackageInfo("com.google.android.gms", PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            // NameNotFoundException means the package is not installed for this user; the method
            // answers false, with the message logged only when "UidVerifier" is loggable at DEBUG.
            if (Log.isLoggable("UidVerifier", Log.DEBUG)) {
                Log.d("UidVerifier", "Package manager can't find google play services package, defaulting to false");
            }
            return false;
        }

        // The verifier checks the package's signature, taking a test-key signature only on builds that accept test keys.
        GoogleSignatureVerifier googleSignatureVerifier = GoogleSignatureVerifier.getInstance(context);
        // A null PackageInfo is treated like a missing package and answers false.
        if (pkgInfo == null) {
            return false;
        }
        // A pass with false accepts the package at once. Failing that, a pass with true is
        // accepted only under the test-key policy, and failing both rejects it.
        return googleSignatureVerifier.isGooglePublicSignedPackage(pkgInfo);
    }

    /**
     * Parses the next JSON element from the reader. An input without any token yields the JSON null value.
     */
    public static JsonElement parseJsonElement(JsonReader in) {
        // isEmpty stays true only if peek itself hits the end of input, which is how an input with
        // no tokens is told apart from one that ends partway through an element.
        boolean isEmpty = true;
        try {
            // peek reads ahead to the first token without consuming it; on empty input it throws
            // EOFException while isEmpty is still true.
            in.peek();
            isEmpty = false;
            return TypeAdapters.JSON_ELEMENT.read(in);
        } catch (EOFException e) {
            // Once a token has been seen, EOFException means the element was cut short, for
            // example the input "[1,", so it becomes JsonSyntaxException rather than the JSON null
            // value.
            if (!isEmpty) {
                throw new JsonSyntaxException(e);
            }
            return JsonNull.INSTANCE;
        } catch (MalformedJsonException e) {
            // MalformedJsonException is a subclass of IOException, so its catch must come before
            // the IOException one. Malformed text, other read failures and bad number literals all
            // leave as JsonSyntaxException wrapping the cause, so a caller needs one catch.
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonSyntaxException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    /**
     * Returns true when AppOpsManager confirms that uid owns operatingPackage, and false when
     * checkPackage throws SecurityException. Only SecurityException is caught: a missing
     * AppOpsManager reaches the caller as NullPointerException, and any other runtime exception
     * passes through as well.
     */
    public static boolean isPackageOpAllowed(int uid, Context context, String operatingPackage) {
        try {
            // "appops" is the string value of Context.APP_OPS_SERVICE.
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService("appops");
            if (appOpsManager == null) {
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            }
            // checkPackage returns normally on a match and throws SecurityException otherwise, so
            // reaching the return means ownership was confirmed.
            appOpsManager.checkPackage(uid, operatingPackage);
            return true;
        } catch (SecurityException e) {
            // thrown when the uid doesn't own this package
            return false;
        }
    }

    /**
     * Asks Resources which package owns the common_google_play_services_unknown_issue string
     * resource and returns that package name. If the resource id cannot be resolved, the context's
     * own package name is returned instead.
     */
    public static String getGooglePlayServicesPackageName(Context context) {
        try {
            // getResourcePackageName throws Resources.NotFoundException if can't be found
            return context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            // Fallback used only when the resource lookup throws Resources.NotFoundException.
            return context.getPackageName();
        }
    }
    /**
     * Draws the ic_classroom image with the accessibility_react_button string as its description.
     * Bits 1 to 3 of changed (mask 14) carry what the caller already knows about modifier. Bit 0
     * of defaults says modifier was omitted and must fall back to Modifier.Companion.
     */
    public static final void ClassroomButton(Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1015688382);
        int modifierDefaulted = defaults & 1;
        int dirty;
        // A defaulted modifier gets 6 in its bit field, so it counts as unchanging and is never
        // compared.
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // When the caller left bits 1 to 3 at zero, the composer compares modifier with the
            // value stored from the last run: 4 marks a change and 2 marks none.
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 11 keeps bit 0, bit 1 and bit 3. A dirty of 2 (unchanged) or 6 (defaulted) leaves
        // 2, so if the composer also allows skipping, the previous output is reused. A dirty of 4
        // leaves 0 and forces a redraw, and a set bit 0 (3 gives 3) also blocks the skip.
        if ((dirty & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefaulted != 0) {
                // The default is substituted only on the drawing path, after dirty has been worked
                // out from the raw argument.
                modifier = Modifier.Companion;
            }
            // (dirty << 6) & 896 moves modifier's bits 1 to 3 into bits 7 to 9, the field of
            // Image's third argument; for example, a dirty of 4 becomes 256. The trailing 120 is 8
            // + 16 + 32 + 64, flagging the four arguments after modifier, passed here as null,
            // null, 0.0F and null, as defaulted.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_classroom, composerImpl, 0),
                    StringResources_androidKt.stringResource(R.string.accessibility_react_button, composerImpl, 0), modifier, null, null, 0.0F, null,
                    composerImpl, (dirty << 6) & 896 | 8, 120);
        }
        // endRestartGroup returns null when nothing read in this run can invalidate it. Otherwise
        // updateScope stores a ModifierScopeUpdate holding modifier and the original changed and
        // defaults, which the runtime calls to recompose just this button.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ModifierScopeUpdate(modifier, changed, defaults, 5));
        }
    }

    /**
     * Builds a screen that stacks a top bar with a save action over a padded content column, plus
     * a progress overlay driven by the view model's state. A LaunchedEffect keyed by requestKey
     * starts LoadCroppedImageSuspend with the uri, view model and options. An AndroidView built
     * from CropImageBinding appears only while the view model's progress value equals requestKey.
     * The crop view and the save action share one remembered cropState.
     */
    public static final void CropImageScreen(Uri uri, CameraCallback options, Modifier modifier, CropImageViewModel cropImageViewModel, long requestKey, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1863183212);
        Modifier.Companion companion = Modifier.Companion;
        Modifier modifier2;
        // Defaults bits follow parameter order: 4 is modifier, the third parameter, 8 is the view
        // model and 16 is requestKey. uri and options have no fallback.
        if ((defaults & 4) != 0) {
            modifier2 = companion;
        } else {
            modifier2 = modifier;
        }
        CropImageViewModel viewModel;
        if ((defaults & 8) != 0) {
            // The view-model lookup sits inside two replaceable groups, so its stored slots stay
            // apart from the rest of the screen whether or not this branch runs.
            composerImpl.startReplaceableGroup(1890788296);
            ViewModelStoreOwner currentOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
            // With the view model defaulted, composing this screen outside any ViewModelStoreOwner
            // is an error rather than a silent null.
            if (currentOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            // An owner that offers a default factory and creation extras has both used. Any other
            // owner gets a null factory and CreationExtras.Empty. The view model is scoped to that
            // owner, so later compositions receive the same instance while the owner lives.
            ViewModelProvider.Factory factory = currentOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentOwner).getDefaultViewModelProviderFactory() : null;
            composerImpl.startReplaceableGroup(1729797275);
            CreationExtras extras = currentOwner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) currentOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            viewModel = ViewModelKt.viewModel(CropImageViewModel.class, currentOwner, null, factory, extras, composerImpl, 0, 0); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
        } else {
            viewModel = cropImageViewModel;
        }
        // A defaulted requestKey is 0L, which then serves both as the effect key and as the
        // progress value that reveals the crop view.
        if ((defaults & 16) != 0) {
            requestKey = 0L;
        }
        float padding = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_4, composerImpl, 0);
        // Collecting getProgress() as State makes each new value recompose this screen; the
        // comparison below casts the value to Number, so the flow must emit numbers.
        State progress = SnapshotStateKt.collectAsState(viewModel.getProgress(), null, composerImpl, 8, 1);
        // LaunchedEffect cancels the running LoadCroppedImageSuspend and starts a new one only
        // when requestKey changes; recompositions with the same key keep the current job.
        EffectsKt.LaunchedEffect(requestKey, new LoadCroppedImageSuspend(requestKey, uri, viewModel, options, null), composerImpl, 64);
        // Under group -492369756, cropState is created only when the slot is still empty, on the
        // first composition, and the same MutableState is returned afterwards. It starts with a
        // CropImageLambda built from CropImageViewModel.Companion and compares new values
        // structurally.
        composerImpl.startReplaceableGroup(-492369756);
        Object rememberedValue = composerImpl.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = SnapshotStateKt.mutableStateOf(new CropImageLambda(CropImageViewModel.Companion, 1), SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(rememberedValue);
        }
        composerImpl.endReplaceableGroup();
        MutableState cropState = (MutableState) rememberedValue;
        // The theme's background colour is applied to modifier2, and the box fills the available
        // size, so the whole screen is painted.
        Modifier fillMaxSize = SizeKt.fillMaxSize(ComposeInterop.background(modifier2,
                composerImpl.consume(ThemeLocal.colors).background()), 1.0F);

        // Root box
        composerImpl.startReplaceableGroup(733328855);
        // The root Box aligns children to the top start. Its groups 733328855 and -1323940314 and
        // its startNode must each be closed, in reverse order, near the end of the method.
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int boxKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
        Function0 applierFactory = ComposeUiNode.Companion.getConstructor();
        Function3 boxContent = LayoutKt.modifierMaterializerOf(fillMaxSize);
        // validApplier is computed once and reused for every nested node; invalidApplier throws,
        // so the following throw null is not reached.
        boolean validApplier = composerImpl.getApplier() instanceof Applier;
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        // createNode builds a fresh layout node on first composition and useNode reuses the
        // existing one afterwards; the setters then push the measure policy and composition locals
        // into it.
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(applierFactory);
        } else {
            composerImpl.useNode();
        }
        Function2 composeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeInterop.set(composerImpl, boxPolicy, composeSetter);
        Function2 composeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposeInterop.set(composerImpl, boxLocals, composeSetter2);
        Function2 composeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The compound key hash is written only when inserting or when it differs from the stored
        // one, so recompositions do not update the node needlessly.
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
            composerImpl.updateRememberedValue(boxKeyHash); composerImpl.apply(boxKeyHash, composeSetter3);
        }
        // modifierMaterializerOf applies fillMaxSize to the node, and group 2058660585 then opens
        // the box's content.
        boxContent.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, 0); composerImpl.startReplaceableGroup(2058660585); composerImpl.startReplaceableGroup(-483455358);

        // Column holding the toolbar and the content
        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        // An inner column with top arrangement and start alignment on a bare Modifier.Companion,
        // holding the top bar and then the content column.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int columnKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
        Function3 columnContent = LayoutKt.modifierMaterializerOf(companion);
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(applierFactory);
        } else {
            composerImpl.useNode();
        }
        ComposeInterop.set(composerImpl, columnPolicy, composeSetter);
        ComposeInterop.set(composerImpl, columnLocals, composeSetter2);
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
            composerImpl.updateRememberedValue(columnKeyHash); composerImpl.apply(columnKeyHash, composeSetter3);
        }
        columnContent.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, 0); composerImpl.startReplaceableGroup(2058660585);
        // The top bar gets the crop-title string, a CropImageLambda around the view model, the
        // save-button label, and a second CropImageLambda taking the view model, options and
        // cropState. That second lambda therefore works on the same cropState as the AndroidView
        // below. 3072 and 32 are that call's changed and defaults ints.
        TopBars.actionTopBar(StringResources_androidKt.stringResource(R.string.title_crop_image, composerImpl, 0), new CropImageLambda(viewModel, 0),
                StringResources_androidKt.stringResource(R.string.button_save, composerImpl, 0), true, new CropImageLambda(viewModel, options, cropState), null,
                composerImpl, 3072, 32);

        // Content column
        Modifier contentModifier = ComposeInterop.padding(SizeKt.fillMaxSize(companion, 1.0F), padding);
        // The content column fills the remaining space inside padding_4 on all sides and centres
        // its children horizontally.
        composerImpl.startReplaceableGroup(-483455358); MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getCenterHorizontally(), composerImpl, 0); composerImpl.startReplaceableGroup(-1323940314);
        int contentKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap contentLocals = composerImpl.getCurrentCompositionLocalMap();
        Function3 contentLayout = LayoutKt.modifierMaterializerOf(contentModifier);
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(applierFactory);
        } else {
            composerImpl.useNode();
        }
        ComposeInterop.set(composerImpl, contentPolicy, composeSetter);
        ComposeInterop.set(composerImpl, contentLocals, composeSetter2);
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), contentKeyHash)) {
            composerImpl.updateRememberedValue(contentKeyHash); composerImpl.apply(contentKeyHash, composeSetter3);
        }
        contentLayout.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, 0); composerImpl.startReplaceableGroup(2058660585); composerImpl.startReplaceableGroup(2022564820);
        // The crop view is emitted only while the collected progress equals requestKey. With
        // requestKey 7 and progress 3, only the empty content column shows; when progress becomes
        // 7 the recomposition inserts the overlay box. Group 2022564820 wraps the condition so
        // adding or removing the branch does not shift later slots.
        if (requestKey == ((Number) progress.getValue()).longValue()) {
            Modifier overlayModifier = SizeKt.fillMaxSize(companion, 1.0F);
            composerImpl.startReplaceableGroup(733328855); MeasurePolicy overlayPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getCenter(), false, composerImpl, 0); composerImpl.startReplaceableGroup(-1323940314);
            int overlayKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap overlayLocals = composerImpl.getCurrentCompositionLocalMap();
            Function3 overlayContent = LayoutKt.modifierMaterializerOf(overlayModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(applierFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, overlayPolicy, composeSetter);
            ComposeInterop.set(composerImpl, overlayLocals, composeSetter2);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), overlayKeyHash)) {
                composerImpl.updateRememberedValue(overlayKeyHash); composerImpl.apply(overlayKeyHash, composeSetter3);
            }
            overlayContent.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, Integer.valueOf(0));
            composerImpl.startReplaceableGroup(2058660585);
            // AndroidView hosts a classic Android View produced by CropImageBinding, which
            // receives the view model and cropState.
            AndroidView_androidKt.AndroidView(new CropImageBinding(viewModel, cropState), null, null, composerImpl, 0, 6);
            composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
        }
        // These three lines close, in reverse order, the conditional group, the content column and
        // then the outer column; dropping or moving any end call unbalances the slot table.
        composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        String loadingText = StringResources_androidKt.stringResource(R.string.progress_image_loading, composerImpl, 0);
        // progressOverlay is the root box's last child, composed after the column so it draws over
        // it, and it reads the view model's state, not its progress.
        TopBars.progressOverlay(viewModel.getState(), loadingText, composerImpl, 8);
        composerImpl.endReplaceableGroup();
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        // The update object carries the resolved modifier2 and view model together with the
        // unchanged changed and defaults, so a rerun resolves defaults the same way.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CropImageUpdate(uri, options, modifier2, viewModel, requestKey, changed, defaults, 0));
        }
    }

    /**
     * Centres the ic_leave image, described by accessibility_leave, in a box that uses the
     * caller's modifier, and optionally puts a full-size overlay behind it. changed and defaults
     * come first in this signature. In the bit fields, modifier owns bits 1 to 3 and showOverlay
     * owns bits 4 to 6 (mask 112).
     */
    public static final void LeaveButton(int changed, int defaults, Composer composer, Modifier modifier, boolean showOverlay) {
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
        // Bit 1 of defaults means showOverlay was omitted; its field then gets 48, otherwise 32
        // when the value changed and 16 when it did not.
        int overlayDefaulted = defaults & 2;
        if (overlayDefaulted != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(showOverlay) ? 32 : 16;
        }
        // Mask 91 keeps bit 0 and two bits of each field, and skipping needs exactly 18. With
        // modifier unchanged (2) and showOverlay defaulted (48), 50 & 91 gives 18. A changed
        // modifier (4) with 48 gives 52 & 91 = 16, which forces a redraw.
        if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            if (modifierDefaulted != 0) {
                modifier = companion;
            }
            if (overlayDefaulted != 0) {
                // An omitted showOverlay means no overlay.
                showOverlay = false;
            }
            Alignment center = Alignment.Companion.getCenter();
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(center, false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Function0 applierFactory = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(modifier);
            int contentChanged = ((dirty & 14 | 48) << 3 & 112) << 9 & 7168 | 6;
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(applierFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composerImpl, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 composeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, composeSetter);
            }
            content.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, contentChanged >> 3 & 112); composerImpl.startReplaceableGroup(2058660585); composerImpl.startReplaceableGroup(-1548083424);
            // The overlay sits in its own group, -1548083424, so showing or hiding it does not
            // move the image's slots.
            if (showOverlay) {
                CommonComposables.overlay(SizeKt.fillMaxSize(companion, 1.0F), composerImpl, 6, 0);
            }
            composerImpl.endReplaceableGroup();
            // With the overlay, the icon fills 60% of the box (fillMaxSize 0.6F) and is centred on
            // it; without the overlay, the icon takes the caller's modifier.
            Modifier iconModifier = showOverlay ? SizeKt.fillMaxSize(companion, 0.6F) : modifier;
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_leave, composerImpl, 0),
                    StringResources_androidKt.stringResource(R.string.accessibility_leave, composerImpl, 0), iconModifier, null, null, 0.0F, null,
                    composerImpl, 8, 120);
            composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // ButtonUpdate is also used by SortButton, which passes 26 where this passes 17, with
            // the resolved overlay flag.
            endRestartGroup.updateScope(new ButtonUpdate(modifier, showOverlay, changed, defaults, 17));
        }
    }

    /**
     * Shows a paged list of collections, or a centred illustration and message when the list has
     * no items and showEmptyState is true. Defaults bits 2 through 16384 map, in parameter order,
     * to headerText through headerContent; collections has no fallback. changed and changed1 are
     * forwarded to the item content and to the list builder.
     */
    public static final void CollectionsSection(Flow collections, String headerText, String emptyMessage, boolean showEmptyState,
            CollectionDetails resultCallback, LazyListState listState, Function1 onItemClick, Function1 onScrolled, Function2 onItemAction,
            float itemSpacing, boolean itemsEnabled, Set selectedIds, Flow extraCollections, Function3 itemMenu,
            Function3 headerContent, Composer composer, int changed, int changed1, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2135221010);
        // emptyText starts as "", so when bit 4 is set the message stays empty; header follows the
        // same rule through bit 2.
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
        // Omitted optional arguments fall back to null for the result callback, list state, extra
        // flow, menu and header content. The three callbacks fall back to no-op lambdas returning
        // Unit, spacing falls back to 8, items default to enabled, and the selection defaults to
        // an empty set.
        CollectionDetails resultCallback2 = (defaults & 16) != 0 ? null : resultCallback;
        LazyListState listState2 = (defaults & 32) != 0 ? null : listState;
        Function1 onItemClick2 = (defaults & 64) != 0 ? (Function1) collection -> Unit.INSTANCE : onItemClick;
        Function1 onScrolled2 = (defaults & 128) != 0 ? (Function1) index -> Unit.INSTANCE : onScrolled;
        Function2 onItemAction2 = (defaults & 256) != 0 ? (Function2) (collection, action) -> Unit.INSTANCE : onItemAction;
        if ((defaults & 512) != 0) {
            itemSpacing = 8;
        }
        if ((defaults & 1024) != 0) {
            itemsEnabled = true;
        }
        Set selected = (defaults & 2048) != 0 ? Collections.emptySet() : selectedIds;
        Flow extraCollections2 = (defaults & 4096) != 0 ? null : extraCollections;
        Function3 itemMenu2 = (defaults & 8192) != 0 ? null : itemMenu;
        Function3 headerContent2 = (defaults & 16384) != 0 ? null : headerContent;
        composerImpl.startReplaceableGroup(549758879);
        LazyListState state;
        // A caller-supplied LazyListState is used as it is, so the caller can read or drive
        // scrolling. Otherwise one is remembered at index 0 and offset 0. Group 549758879 keeps
        // this conditional remember from shifting later slots.
        if (listState2 == null) {
            state = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
        } else {
            state = listState2;
        }
        composerImpl.endReplaceableGroup();
        // LaunchedScrollEffect is rebuilt whenever the list state or onScrolled2 differs from the
        // previous run, so the stored block holds the current callback.
        composerImpl.startReplaceableGroup(511388516);
        boolean stateChanged = composerImpl.changed(state) | composerImpl.changed(onScrolled2);
        Object rememberedValue = composerImpl.rememberedValue();
        if (stateChanged || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new LaunchedScrollEffect(state, onScrolled2, null);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        composerImpl.endReplaceableGroup();
        // LaunchedEffect is keyed on state alone, so the effect restarts when the list-state
        // instance changes, not when only the callback does.
        EffectsKt.LaunchedEffect(state, (Function2) rememberedValue, composerImpl, 0);
        // A tracked composable lambda holding the item spacing, the enabled flag, the click and
        // action callbacks and both changed ints. It is built before the branch and passed to
        // LazyColumnBuilder.
        ComposableLambda itemContent = ComposableLambdaKt.composableLambda(composerImpl, -1991864387, true,
                new CollectionItemsContent(itemSpacing, itemsEnabled, onItemClick2, onItemAction2, changed1, changed));
        // The paging flow is collected into LazyPagingItems. Its item count is read during
        // composition, so newly arriving data recomposes this section.
        LazyPagingItems items = LazyPagingItemsKt.collectAsLazyPagingItems(collections, null, composerImpl, 8, 1);
        composerImpl.startReplaceableGroup(549759842);
        // The optional second flow is collected only when present; group 549759842 keeps the slots
        // aligned whether or not that happens.
        LazyPagingItems extraItems = extraCollections2 == null ? null : LazyPagingItemsKt.collectAsLazyPagingItems(extraCollections2, null, composerImpl, 8, 1);
        composerImpl.endReplaceableGroup();
        int count = items.getItemCount();
        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
        Modifier.Companion companion = Modifier.Companion;
        // The empty state needs both a zero item count and showEmptyState. With showEmptyState
        // false, an empty list still goes through LazyColumn.
        if (count == 0 && showEmptyState) {
            // Empty state: centered illustration with the message below it
            composerImpl.startReplaceableGroup(549759917);
            Modifier boxModifier = SizeKt.fillMaxSize(companion, 1.0F);
            composerImpl.startReplaceableGroup(733328855); MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getCenter(), false, composerImpl, 0); composerImpl.startReplaceableGroup(-1323940314);
            int boxKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Function0 applierFactory = ComposeUiNode.Companion.getConstructor();
            Function3 boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
            boolean validApplier = composerImpl.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(applierFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 composeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composerImpl, boxPolicy, composeSetter);
            Function2 composeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composerImpl, boxLocals, composeSetter2);
            Function2 composeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                composerImpl.updateRememberedValue(boxKeyHash); composerImpl.apply(boxKeyHash, composeSetter3);
            }
            boxContent.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, 0); composerImpl.startReplaceableGroup(2058660585);
            // The message column is limited to page_logo_panel_width and centred in the full-size
            // box.
            Modifier columnModifier = ComposeInterop.width(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.page_logo_panel_width, composerImpl, 0));
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(applierFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, columnPolicy, composeSetter);
            ComposeInterop.set(composerImpl, columnLocals, composeSetter2);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                composerImpl.updateRememberedValue(columnKeyHash); composerImpl.apply(columnKeyHash, composeSetter3);
            }
            columnContent.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, 0); composerImpl.startReplaceableGroup(2058660585);
            ImageComposables.image(EmptyStateImages.DEFAULT, null, composerImpl, 6, 2);
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getTitleMedium();
            // changed >> 6 & 14 moves emptyMessage's bits 7 to 9, the third parameter's field,
            // into bits 1 to 3, text's first-argument field; for example, 128 becomes 2.
            ComposeInterop.text(emptyText,
                    ComposeInterop.padding(companion, 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_32, composerImpl, 0), 0.0F,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composerImpl, 0), 5), 0L, 0L, null, null, null, 0L, null, ComposeBridges.textAlign(3), 0L, 0, false, 0,
                    0, null, titleStyle, composerImpl, changed >> 6 & 14, 0, 65020);
            composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
        } else {
            composerImpl.startReplaceableGroup(549760791);
            Modifier listModifier = SizeKt.fillMaxSize(companion, 1.0F);
            // Rows are spaced by spacedBy(8); itemSpacing goes only into itemContent.
            Arrangement.HorizontalOrVertical spacing = ComposeBridges.spacedBy(8);
            // The LazyColumn gets padding_8 vertical padding, centred items, and a
            // LazyColumnBuilder carrying the header text or content, the result callback, both
            // paged sources, the empty text, menu, selection and itemContent. 221190 and 200 are
            // its changed and defaults ints.
            LazyDslKt.LazyColumn(listModifier, state, ComposeBridges.paddingValues(0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composerImpl, 0)), false,
                    spacing, centerHorizontally, null, false,
                    new LazyColumnBuilder(header, headerContent2, resultCallback2, items, emptyText, extraItems, itemMenu2, changed, changed1, itemContent, selected),
                    composerImpl, 221190, 200);
        }
        composerImpl.endReplaceableGroup();
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The update stores the resolved arguments with the original changed, changed1 and
            // defaults, so a rerun resolves omitted arguments again.
            endRestartGroup.updateScope(new CollectionsSectionUpdate(collections, header, emptyText, showEmptyState, resultCallback2, listState2,
                    onItemClick2, onScrolled2, onItemAction2, itemSpacing, itemsEnabled, selected, extraCollections2, itemMenu2, headerContent2,
                    changed, changed1, defaults));
        }
    }

    /**
     * Centres an illustration, the label_search_your_collections title in displayMedium and the
     * label_here_you_can_search_your_collections hint in the theme's onSurfaceVariant colour.
     * modifier owns bits 1 to 3 of changed, and the skip rule is (dirty & 11) == 2, as in
     * ClassroomButton.
     */
    public static final void SearchCollectionsEmptyState(Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1318488465);
        int modifierDefaulted = defaults & 1;
        int dirty;
        Modifier modifier2 = modifier;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            if (modifierDefaulted != 0) {
                modifier2 = companion;
            }
            // The caller's modifier goes on the full-size outer box, and the inner column gets its
            // own width limit.
            Modifier boxModifier = SizeKt.fillMaxSize(modifier2, 1.0F);
            composerImpl.startReplaceableGroup(733328855); MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getCenter(), false, composerImpl, 0); composerImpl.startReplaceableGroup(-1323940314);
            int boxKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Function0 applierFactory = ComposeUiNode.Companion.getConstructor();
            Function3 boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
            boolean validApplier = composerImpl.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(applierFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 composeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composerImpl, boxPolicy, composeSetter);
            Function2 composeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composerImpl, boxLocals, composeSetter2);
            Function2 composeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                composerImpl.updateRememberedValue(boxKeyHash); composerImpl.apply(boxKeyHash, composeSetter3);
            }
            boxContent.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, 0); composerImpl.startReplaceableGroup(2058660585);
            // The column width comes from page_logo_panel_width, so the title and hint wrap within
            // that width.
            Modifier columnModifier = ComposeInterop.width(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.page_logo_panel_width, composerImpl, 0));
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(applierFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, columnPolicy, composeSetter);
            ComposeInterop.set(composerImpl, columnLocals, composeSetter2);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                composerImpl.updateRememberedValue(columnKeyHash); composerImpl.apply(columnKeyHash, composeSetter3);
            }
            columnContent.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, 0); composerImpl.startReplaceableGroup(2058660585);
            ImageComposables.image(EmptyStateImages.DEFAULT, null, composerImpl, 6, 2);
            String title = StringResources_androidKt.stringResource(R.string.label_search_your_collections, composerImpl, 0);
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getDisplayMedium();
            Modifier titleModifier = ComposeInterop.padding(companion, 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_32, composerImpl, 0), 0.0F,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composerImpl, 0), 5);
            TextAlign textAlign = ComposeBridges.textAlign(3);
            ComposeInterop.text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65020);
            // The hint takes only the onSurfaceVariant colour and no text style, unlike the title
            // above it.
            ComposeInterop.text(StringResources_androidKt.stringResource(R.string.label_here_you_can_search_your_collections, composerImpl, 0), null,
                    composerImpl.consume(ThemeLocal.colors).onSurfaceVariant(), 0L, null, null, null, 0L, null,
                    ComposeBridges.textAlign(3), 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 130554);
            composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ModifierScopeUpdate(modifier2, changed, defaults, 0));
        }
    }

    /**
     * Lays out an empty state in the same way as SearchCollectionsEmptyState, with
     * label_search_for_inspiration as the title and label_try_searching_show_history as the hint.
     * It follows the same skip rule, and ModifierScopeUpdate receives 1 instead of 0.
     */
    public static final void SearchInspirationEmptyState(Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1478312271);
        int modifierDefaulted = defaults & 1;
        int dirty;
        Modifier modifier2 = modifier;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            if (modifierDefaulted != 0) {
                modifier2 = companion;
            }
            Modifier boxModifier = SizeKt.fillMaxSize(modifier2, 1.0F);
            composerImpl.startReplaceableGroup(733328855); MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getCenter(), false, composerImpl, 0); composerImpl.startReplaceableGroup(-1323940314);
            int boxKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Function0 applierFactory = ComposeUiNode.Companion.getConstructor();
            Function3 boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
            boolean validApplier = composerImpl.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(applierFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 composeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set(composerImpl, boxPolicy, composeSetter);
            Function2 composeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set(composerImpl, boxLocals, composeSetter2);
            Function2 composeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                composerImpl.updateRememberedValue(boxKeyHash); composerImpl.apply(boxKeyHash, composeSetter3);
            }
            boxContent.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, 0); composerImpl.startReplaceableGroup(2058660585);
            Modifier columnModifier = ComposeInterop.width(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.page_logo_panel_width, composerImpl, 0));
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(applierFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, columnPolicy, composeSetter);
            ComposeInterop.set(composerImpl, columnLocals, composeSetter2);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                composerImpl.updateRememberedValue(columnKeyHash); composerImpl.apply(columnKeyHash, composeSetter3);
            }
            columnContent.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, 0); composerImpl.startReplaceableGroup(2058660585);
            ImageComposables.image(EmptyStateImages.DEFAULT, null, composerImpl, 6, 2);
            String title = StringResources_androidKt.stringResource(R.string.label_search_for_inspiration, composerImpl, 0);
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getDisplayMedium();
            Modifier titleModifier = ComposeInterop.padding(companion, 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_32, composerImpl, 0), 0.0F,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composerImpl, 0), 5);
            TextAlign textAlign = ComposeBridges.textAlign(3);
            ComposeInterop.text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65020);
            ComposeInterop.text(StringResources_androidKt.stringResource(R.string.label_try_searching_show_history, composerImpl, 0), null,
                    composerImpl.consume(ThemeLocal.colors).onSurfaceVariant(), 0L, null, null, null, 0L, null,
                    ComposeBridges.textAlign(3), 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 130554);
            composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ModifierScopeUpdate(modifier2, changed, defaults, 1));
        }
    }

    /**
     * Draws a single-line Material3 TextField on a rounded surfaceVariant background, with
     * placeholder, leading and trailing slots and key and IME handlers that all go through
     * SearchActions. In changed, text owns bits 1 to 3, startSearch 4 to 6, onValueChange 7 to 9,
     * modifier 10 to 12 and placeholder 13 to 15. Defaults bits 1, 2, 4, 8 and 16 follow the same
     * order, but only modifier and placeholder have fallbacks.
     */
    public static final void SearchField(String text, Function0 startSearch, Function1 onValueChange, Modifier modifier, String placeholder, Composer composer, int changed, int defaults) {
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
            // Lambdas are compared with changedInstance, by instance, rather than by equals.
            dirty |= composerImpl.changedInstance(startSearch) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changedInstance(onValueChange) ? 256 : 128;
        }
        int modifierDefaulted = defaults & 8;
        Modifier modifier2 = modifier;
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
        // 46811 keeps bit 0 and two bits of each field, and 9362 is 2 + 16 + 128 + 1024 + 8192,
        // the unchanged pattern for all five. Skipping needs every parameter unchanged or
        // defaulted and the composer's consent; text reported as 4 alone blocks it.
        if ((46811 & dirty) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefaulted != 0) {
                modifier2 = Modifier.Companion;
            }
            if (placeholderDefaulted != 0) {
                // An omitted placeholder becomes null and is handed to SearchFieldContent 0 as
                // such.
                placeholder2 = null;
            }
            float cornerRadius = PrimitiveResources_androidKt.dimensionResource(R.dimen.corner_radius, composerImpl, 0);
            CompositionLocal colorsLocal = ThemeLocal.colors;
            long backgroundColor = ((ThemeColors) composerImpl.consume(colorsLocal)).surfaceVariant();
            FocusManager focusHandler = composerImpl.consume(CompositionLocalsKt.getLocalFocusManager());
            // SearchActions pairs startSearch with the current FocusManager, and the key and IME
            // handlers below are built from it.
            SearchActions searchActions = new SearchActions(startSearch, focusHandler);
            long contentColor = ((ThemeColors) composerImpl.consume(colorsLocal)).onSurfaceVariant();
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getDisplaySmall();
            // The clear button is only shown while there is text
            ComposableLambda trailingIcon = text.length() > 0
                    ? ComposableLambdaKt.composableLambda(composerImpl, -1567102388, true, new SearchFieldContent(2, onValueChange)) : null;
            KeyboardOptions keyboardSettings = ComposeBridges.keyboardOptions(7);
            composerImpl.startReplaceableGroup(1157296644);
            // Each remembered handler sits in its own group keyed 1157296644 and is rebuilt only
            // when its single key, searchActions here or onValueChange later, differs from the
            // previous run; otherwise the same lambda reaches the field.
            boolean changed1 = composerImpl.changed(searchActions);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed1 || rememberedValue == empty) {
                rememberedValue = new SearchActionLambda(3, searchActions);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            composerImpl.endReplaceableGroup();
            Function1 onSearchAction = (Function1) rememberedValue;
            composerImpl.startReplaceableGroup(1157296644);
            boolean changed2 = composerImpl.changed(searchActions);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new SearchActionLambda(4, searchActions);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            composerImpl.endReplaceableGroup();
            Function1 onDoneAction = (Function1) rememberedValue2;
            // The KeyboardActions constructor takes onDone, onGo, onNext, onPrevious, onSearch and
            // onSend in that order. The lambda held in onSearchAction (SearchActionLambda 3)
            // therefore serves the IME Done action, and onDoneAction (4) serves the Search action.
            KeyboardActions actionHandlers = new KeyboardActions(onSearchAction, null, null, null, onDoneAction, null);
            long transparent = ComposeBridges.transparent();
            // contentColor fills the first three colour arguments and transparent the last two;
            // ComposeBridges.textFieldColors decides what each colours.
            TextFieldColors fieldColors = ComposeBridges.textFieldColors(contentColor, contentColor, contentColor, transparent, transparent, composerImpl);
            composerImpl.startReplaceableGroup(1157296644);
            boolean changed3 = composerImpl.changed(searchActions);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new SearchActionLambda(5, searchActions);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            composerImpl.endReplaceableGroup();
            // The key-event handler (SearchActionLambda 5) is attached to the caller's modifier
            // first, then the rounded corner_radius background, then full width.
            Modifier fieldModifier = SizeKt.fillMaxWidth(ComposeInterop.background(KeyInputModifierKt.onKeyEvent(modifier2,
                    (Function1) rememberedValue3), backgroundColor, ComposeInterop.roundedCorners(cornerRadius)), 1.0F);
            composerImpl.startReplaceableGroup(1157296644);
            boolean changed4 = composerImpl.changed(onValueChange);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changed4 || rememberedValue4 == empty) {
                rememberedValue4 = new SearchActionLambda(6, onValueChange);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            composerImpl.endReplaceableGroup();
            // Text edits reach onValueChange through the remembered SearchActionLambda 6. The
            // placeholder and leading slots are SearchFieldContent 0 and 1, and the trailing slot
            // is the clear lambda or null. dirty & 14 forwards text's bits, so the field sees
            // whether the text changed.
            TextFieldKt.TextField(text, (Function1) rememberedValue4, fieldModifier, false, false, textStyle, null,
                    (Function2) ComposableLambdaKt.composableLambda(composerImpl, 694566410, true, new SearchFieldContent(0, placeholder2)),
                    (Function2) ComposableLambdaKt.composableLambda(composerImpl, -1243972887, true, new SearchFieldContent(1, searchActions)), (Function2) trailingIcon, null, null,
                    null, false, null, keyboardSettings, actionHandlers, true, 0, 0, null, null, fieldColors, composerImpl, (dirty & 14) | 113246208, 12779520, 0,
                    3963992);
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SearchFieldUpdate(text, startSearch, onValueChange, modifier2, placeholder2, changed, defaults));
        }
    }

    /**
     * Composes SearchField with empty text, no-op callbacks and placeholderText as its
     * placeholder, then lays a clickable box of the same size over it, so a tap runs onClick
     * instead of editing. In changed, placeholderText owns bits 1 to 3, modifier 4 to 6 and
     * onClick 7 to 9.
     */
    public static final void SearchPlaceholder(String placeholderText, Modifier modifier, Function0 onClick, Composer composer, int changed, int defaults) {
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
        Modifier modifier2 = modifier;
        if (modifierDefaulted != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        int onClickDefaulted = defaults & 4;
        Function0 onClick2 = onClick;
        if (onClickDefaulted != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        // 731 keeps bit 0 and two bits of each field, and 146 is 2 + 16 + 128, all three
        // unchanged. A new onClick instance (256) masks to 0 in its field, so the call is not
        // skipped.
        if ((dirty & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            if (modifierDefaulted != 0) {
                modifier2 = companion;
            }
            if (onClickDefaulted != 0) {
                // An omitted onClick becomes a no-op, so the overlay still consumes taps.
                onClick2 = () -> Unit.INSTANCE;
            }
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Function0 applierFactory = ComposeUiNode.Companion.getConstructor();
            // The outer box uses Modifier.Companion and sizes to the search field, which carries
            // the caller's modifier.
            Function3 content = LayoutKt.modifierMaterializerOf(companion);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(applierFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composerImpl, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 composeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, composeSetter);
            }
            content.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, 0); composerImpl.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // This rebuilds SearchField's changed. (dirty << 6) & 7168 moves modifier's bits 4 to
            // 6 into 10 to 12. 438 is 6 + 48 + 384, putting 6 in each of the first three fields so
            // SearchField does not compare them. (dirty << 12) & 57344 moves placeholderText's
            // bits 1 to 3 into 13 to 15. For a dirty of 146, the result is 1024 + 438 + 8192 =
            // 9654.
            SearchField("", () -> Unit.INSTANCE, value -> Unit.INSTANCE, modifier2, placeholderText, composerImpl,
                    (dirty << 6) & 7168 | 438 | (dirty << 12) & 57344, 0);
            // A clickable box over the disabled search field
            Modifier overlayModifier = boxScope.matchParentSize(Modifier.Companion);
            // The click handler is remembered per onClick2, so the clickable modifier keeps one
            // lambda while the callback stays the same.
            composerImpl.startReplaceableGroup(1157296644);
            boolean clickChanged = composerImpl.changed(onClick2);
            Object rememberedValue = composerImpl.rememberedValue();
            if (clickChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new InvokeLambda(20, onClick2);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            composerImpl.endReplaceableGroup();
            // The box is composed after the field, so it sits on top and receives the taps;
            // matchParentSize takes the parent's size without affecting how the parent box
            // measures itself.
            BoxKt.Box(ComposeInterop.clickable(overlayModifier, false, (Function0) rememberedValue, 7), composerImpl, 0);
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SearchPlaceholderUpdate(placeholderText, modifier2, onClick2, changed, defaults, 14));
        }
    }

    /**
     * Shows the ic_sort image with the accessibility_sort_order description, drawn at alpha 0.2
     * when enabled is false. enabled defaults to true and owns bits 4 to 6. Skipping follows the
     * mask 91 and target 18 rule used by LeaveButton.
     */
    public static final void SortButton(int changed, int defaults, Composer composer, Modifier modifier, boolean enabled) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-19386828);
        int modifierDefaulted = defaults & 1;
        int dirty;
        Modifier modifier2 = modifier;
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
        if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefaulted != 0) {
                modifier2 = Modifier.Companion;
            }
            if (enabledDefaulted != 0) {
                enabled = true;
            }
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_sort, composerImpl, 0);
            String description = StringResources_androidKt.stringResource(R.string.accessibility_sort_order, composerImpl, 0);
            // A disabled sort button is drawn faded
            ImageKt.Image(painter, description, enabled ? modifier2 : AlphaKt.alpha(modifier2, 0.2F), null, null, 0.0F,
                    null, composerImpl, 8, 120);
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved enabled flag is recorded, so a rerun draws with the same alpha.
            endRestartGroup.updateScope(new ButtonUpdate(modifier2, enabled, changed, defaults, 26));
        }
    }

    /**
     * Lays out, top to bottom in one column, a TypographyRow for each of the fifteen Material3
     * text styles of typography. Only typography's bits 1 to 3 decide skipping; there is no
     * defaults int.
     */
    public static final void TypographyPreview(Typography typography, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-916550526);
        // The same 4/2 comparison rule as the modifier fields elsewhere, applied to typography.
        int dirty = (changed & 14) == 0 ? (composerImpl.changed(typography) ? 4 : 2) | changed : changed;
        if ((dirty & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Function0 applierFactory = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(companion);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(applierFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composerImpl, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 composeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, composeSetter);
            }
            content.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, 0); composerImpl.startReplaceableGroup(2058660585);
            // Passing 6 marks each literal label as static, so TypographyRow compares only the
            // style.
            TypographyRow("Display Large", typography.getDisplayLarge(), composerImpl, 6);
            TypographyRow("Display Medium", typography.getDisplayMedium(), composerImpl, 6);
            TypographyRow("Display Small", typography.getDisplaySmall(), composerImpl, 6);
            TypographyRow("Headline Large", typography.getHeadlineLarge(), composerImpl, 6);
            TypographyRow("Headline Medium", typography.getHeadlineMedium(), composerImpl, 6);
            TypographyRow("Headline Small", typography.getHeadlineSmall(), composerImpl, 6);
            TypographyRow("Title Large", typography.getTitleLarge(), composerImpl, 6);
            TypographyRow("Title Medium", typography.getTitleMedium(), composerImpl, 6);
            TypographyRow("Title Small", typography.getTitleSmall(), composerImpl, 6);
            TypographyRow("Body Large", typography.getBodyLarge(), composerImpl, 6);
            TypographyRow("Body Medium", typography.getBodyMedium(), composerImpl, 6);
            TypographyRow("Body Small", typography.getBodySmall(), composerImpl, 6);
            TypographyRow("Label Large", typography.getLabelLarge(), composerImpl, 6);
            TypographyRow("Label Medium", typography.getLabelMedium(), composerImpl, 6);
            TypographyRow("Label Small", typography.getLabelSmall(), composerImpl, 6);
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TypographyPreviewUpdate(changed, 22, typography));
        }
    }

    /**
     * Shows a caption with the style's name, weight and size, then the name drawn in the style
     * itself, then a full-width divider. label owns bits 1 to 3 of changed and textStyle bits 4 to
     * 6; there are no defaults.
     */
    public static final void TypographyRow(String label, TextStyle textStyle, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-6554334);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // textStyle is compared only when the caller left its bits zero, which the calls in
        // TypographyPreview do.
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(textStyle) ? 32 : 16;
        }
        // Mask 91 and target 18: both fields must be unchanged or static for the row to be
        // skipped.
        if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Function0 applierFactory = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(companion);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(applierFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composerImpl, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 composeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, composeSetter);
            }
            content.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, 0); composerImpl.startReplaceableGroup(2058660585);
            SpanStyle spanStyle = textStyle.toSpanStyle();
            FontWeight fontWeight = spanStyle.getFontWeight();
            // A style without an explicit weight prints "UNSPECIFIED"; otherwise the caption shows
            // the numeric weight, such as 400.
            String weight = fontWeight == null ? "UNSPECIFIED" : Integer.valueOf(fontWeight.getWeight()).toString();
            String fontSize = ComposeBridges.fontSize(spanStyle);
            // Locale.ROOT keeps upper-casing independent of the device language, so locale rules
            // such as the Turkish dotted and dotless i do not alter the caption.
            Locale locale = Locale.ROOT;
            String upperFontSize = fontSize.toUpperCase(locale);
            String upperLabel = label.toUpperCase(locale);
            // For "Body Large" at weight 400, the caption reads BODY LARGE • 400 followed by the
            // upper-cased size string from ComposeBridges.fontSize.
            ComposeInterop.text(upperLabel + " \u2022 " + weight + " " + upperFontSize, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, 0, 0, 131070);
            // (dirty << 15) & 3670016 moves textStyle's bits 4 to 6 into bits 19 to 21 of text's
            // second changed int; 32 becomes 1048576.
            ComposeInterop.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, dirty & 14,
                    (dirty << 15) & 3670016, 65534);
            // The divider is a full-width box with height argument 1, painted in the theme's
            // outline colour.
            BoxKt.Box(ComposeInterop.background(ComposeInterop.height(SizeKt.fillMaxWidth(companion, 1.0F),
                    1), composerImpl.consume(ThemeLocal.colors).outline()), composerImpl, 0);
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TypographyRowUpdate(label, textStyle, changed, 27));
        }
    }

    /**
     * Encodes with the ASCII charset; String.getBytes replaces characters outside it with the
     * charset's replacement byte rather than failing. The checked exception is rethrown unchecked,
     * and a null input throws NullPointerException.
     */
    public static byte[] toAsciiBytes(String input) {
        try {
            return input.getBytes("ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("ASCII not found!", e);
        }
    }

    /**
     * The message comes before the condition; String.valueOf turns a null message into "null"
     * instead of failing.
     */
    public static void checkArgumentWithMessage(String message, boolean validationParam) {
        if (!validationParam) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /**
     * Throws IllegalArgumentException without a message when validationParam is false.
     */
    public static void checkArgument(boolean validationParam) {
        if (!validationParam) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Compares the current thread's Looper with the handler's by identity. A thread with no Looper
     * has myLooper() null and so fails the check.
     */
    public static void checkLooperThread(Handler looperHandler) {
        Looper looper = Looper.myLooper();
        if (looper != looperHandler.getLooper()) {
            // The message names the handler's thread and the caller's thread, or reads "null
            // current looper" when the caller has none.
            String currentThread = looper != null ? looper.getThread().getName() : "null current looper";
            throw new IllegalStateException(String.join("", "Must be called on ",
                    looperHandler.getLooper().getThread().getName(),
                    " thread, but got ",
                    currentThread,
                    "."));
        }
    }

    /**
     * Same identity check as checkLooperThread, with the caller's message instead of thread names.
     */
    public static void checkLooperThreadWithMessage(Handler looperHandler, String message) {
        if (Looper.myLooper() != looperHandler.getLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Passes only on the main thread, whose Looper is Looper.getMainLooper().
     */
    public static void checkMainThread(String message) {
        if (!(Looper.getMainLooper() == Looper.myLooper())) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * TextUtils.isEmpty is true for null and for "", so both throw; a string of spaces passes.
     */
    public static void checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    /**
     * Same test as checkNotEmpty, with the caller's message.
     */
    public static void checkNotEmptyWithMessage(String value, String message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * The inverse of checkMainThread: throws only when called on the main thread.
     */
    public static void checkNotMainThread(String message) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Throws NullPointerException with the fixed message "null reference".
     */
    public static void checkNotNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("null reference");
        }
    }

    /**
     * Like checkNotNull, with the caller's message.
     */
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
            // String.valueOf makes a null message read "null".
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    /**
     * Throws IllegalStateException without a message when expression is false.
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * Picks a power-of-two sample size that divides both dimensions while keeping each at or above
     * its target. For a 4000x3000 image and a 1000x1000 request, the ratios are 4 and 3, the
     * minimum is 3, and the highest power of two not above 3 is 2, giving 2000x1500. A zero
     * reqWidth or reqHeight throws ArithmeticException.
     */
    public static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        // Integer division rounds down, and the smaller ratio is kept so that neither side drops
        // below its target.
        int i = Math.min(
                height / reqHeight,
                width / reqWidth);
        // highestOneBit rounds down to a power of two, so 7 becomes 4. A ratio of 0, when the
        // image is smaller than the target, turns into 1 through max, meaning no downsampling.
        int i3 =
                Math.max(
                        1, i == 0 ? 0 : Integer.highestOneBit(i));
        // Logs only when there is real downsampling and the "Utils" tag is loggable at VERBOSE;
        // the text always says WEBP, whatever the input.
        if (Log.isLoggable("Utils", Log.VERBOSE) && i3 > 1) {
            StringBuilder sb =
                    new StringBuilder("Downsampling WEBP, sampleSize: ").append(i3).append(", target dimens: [").append(reqWidth).append("x");
            sb.append(reqHeight).append("], actual dimens: [").append(width).append("x");
            Log.v("Utils", sb.append(height).append("]").toString());
        }
        return i3;
    }

    /**
     * Returns true when every byte of array2 equals the byte of array at the same position counted
     * from offset.
     */
    public static boolean arrayRegionMatches(int offset, byte[] array, byte[] array2) {
        // The length check comes before the loop so indexing cannot run past the end. With array
        // length 5 and array2 length 3, offset 2 passes because 5 ≤ 5, while offset 3 returns
        // false. An empty array2 matches at any offset up to array.length.
        if (array2.length + offset > array.length) {
            return false;
        }
        // The first differing byte ends the comparison with false.
        for (int i = 0; i < array2.length; i++) {
            if (array[offset + i] != array2[i]) {
                return false;
            }
        }
        return true;
    }
}
