/*
 * Builds the edit-item screen with direct Composer calls. EditItemScreen resolves or receives an
 * EditItemViewModel and launches LoadItemTask keyed on the item. It then emits nested column and
 * box layout nodes for the title bar, an optional image with an edit button, and the title and
 * description fields. A save-progress indicator follows them. The field values, the save flag and
 * the image are collected from the view model's flows, and close, save, field edits and image
 * editing all call back into that model. EditImageAction passes the current image's URL to the
 * model's navigator for cropping. Each start call on the Composer is paired with an end call in
 * reverse order, and the layout nesting depends on that pairing.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.canhub.cropper.CropImageOptions;
import com.telsavia.commons.data.TelsaviaItem;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.EditItemViewModel;

import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * The edit-item screen (router 41, EDIT_ITEM), moved out of BookmarksScreenKt. Same conventions as ContentScreens: a
 * Composer, a `changed` mask and a `defaults` mask (bit n: argument n takes its default).
 */
public final class EditItemScreens {
    /**
     * Edit-item screen. It has no dirty tracking, so its body runs on every recomposition. It
     * loads the item into the view model, then shows the title bar, an optional image with an edit
     * button, and the title and description fields.
     */
    public static final void EditItemScreen(TelsaviaItem telsaviaItem, EditItemViewModel editItemViewModel, Composer composer, int changed, int defaultsMask) {
        // A null item throws here, before the restart group is started, so no group is left open
        // by this failure.
        Intrinsics.checkNotNullParameter(telsaviaItem, "item");
        Composer composerImpl = composer;
        // The restart group lets Compose rerun only this function. It is closed by endRestartGroup
        // at the end, and the scope it returns is given the rerun lambda.
        composerImpl.startRestartGroup(865776147);
        // This boxed 0 is reused as the change-flags argument of every modifierMaterializerOf
        // content call below.
        Integer zero = 0;
        EditItemViewModel editItemViewModel2;
        // Bit 2 of defaultsMask means no model was passed, so one is taken from the current
        // ViewModelStoreOwner. Without an owner this throws.
        if ((defaultsMask & 2) != 0) {
            composerImpl.startReplaceableGroup(1890788296);
            ViewModelStoreOwner viewModelStoreOwnerB = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
            if (viewModelStoreOwnerB == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }
            // Owners that do not implement HasDefaultViewModelProviderFactory get a null factory
            // here, and on the same condition the extras on the next lines fall back to
            // CreationExtras.Empty.
            ViewModelProvider.Factory factory = viewModelStoreOwnerB instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerB).getDefaultViewModelProviderFactory() : null;
            composerImpl.startReplaceableGroup(1729797275);
            CreationExtras decoder = viewModelStoreOwnerB instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerB).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // ViewModelKt.viewModel returns the instance already held in the owner's
            // ViewModelStore when there is one, so recompositions get the same model. The two end
            // calls close the two groups opened above, innermost first.
            editItemViewModel2 = ViewModelKt.viewModel(EditItemViewModel.class, viewModelStoreOwnerB, null, factory, decoder, composerImpl, 0, 0); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
        } else {
            editItemViewModel2 = editItemViewModel;
        }
        // A final copy lets the lambdas and the restart scope capture the resolved model rather
        // than the raw argument.
        final EditItemViewModel model = editItemViewModel2;
        // This caption colour is derived once from the theme's onSurface colour through
        // ComposeInterop.muted. Both field labels reuse it.
        long k = ComposeInterop.muted(composerImpl.consume(ThemeLocal.colors).onSurface());
        // Keyed on the item, so the load task reruns whenever a different item is passed.
        EffectsKt.LaunchedEffect(telsaviaItem, new LoadItemTask(model, telsaviaItem), composerImpl, 8);
        // The outer column holds the title bar box and then the scrolling form.
        composerImpl.startReplaceableGroup(-483455358);
        Modifier.Companion companion = Modifier.Companion;
        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal start = Alignment.Companion.getStart();
        // The top and start values are reused for every column in this method, so all of them
        // stack from the top and align to the start edge.
        MeasurePolicy h = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int compoundKeyHash3 = composerImpl.getCompoundKeyHash();
        CompositionLocalMap v = composerImpl.getCurrentCompositionLocalMap();
        // One node constructor, p, is used for every layout node emitted below.
        Function0 p = ComposeUiNode.Companion.getConstructor();
        Function3 modifierMaterialized = LayoutKt.modifierMaterializerOf(companion);
        // The applier is checked once, and each later applier check reuses this result instead of
        // asking the composer again.
        boolean validApplier = composerImpl.getApplier() instanceof Applier;
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        // startNode, the create-or-use branch and a later endNode bracket one layout node. On
        // insertion a new node is built; otherwise the node already at this slot is reused and
        // updated.
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(p);
        } else {
            composerImpl.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeInterop.set(composerImpl, h, setMeasurePolicy);
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposeInterop.set(composerImpl, v, setLocals);
        Function2 i3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The compound key hash is stored as a remembered value in the node's slot and reapplied
        // only when the node is new or the hash differs.
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash3)) {
            composerImpl.updateRememberedValue(compoundKeyHash3); composerImpl.apply(compoundKeyHash3, i3);
        }
        // The modifier is materialized into the node, and then the content group is opened. That
        // group is the first one closed by the four end calls that follow the node's children.
        modifierMaterialized.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, zero); composerImpl.startReplaceableGroup(2058660585);
        // This full-width box, centred through kj, holds only the title bar.
        Modifier modifierH = SizeKt.fillMaxWidth(companion, 1.0F);
        Alignment kj = Alignment.Companion.getCenter();
        // rememberBoxMeasurePolicy keeps the policy across recompositions. The false argument
        // means minimum constraints are not passed down to the child.
        composerImpl.startReplaceableGroup(733328855); MeasurePolicy as = BoxKt.rememberBoxMeasurePolicy(kj, false, composerImpl, 0); composerImpl.startReplaceableGroup(-1323940314);
        int compoundKeyHash4 = composerImpl.getCompoundKeyHash();
        CompositionLocalMap v2 = composerImpl.getCurrentCompositionLocalMap();
        Function3 modifierMaterialized2 = LayoutKt.modifierMaterializerOf(modifierH);
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(p);
        } else {
            composerImpl.useNode();
        }
        ComposeInterop.set(composerImpl, as, setMeasurePolicy);
        ComposeInterop.set(composerImpl, v2, setLocals);
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash4)) {
            composerImpl.updateRememberedValue(compoundKeyHash4); composerImpl.apply(compoundKeyHash4, i3);
        }
        modifierMaterialized2.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, zero); composerImpl.startReplaceableGroup(2058660585);
        // titleState holds the canSave flow's value and feeds only the save button's enabled flag.
        // Collecting it here means a canSave change recomposes this screen.
        State titleState = SnapshotStateKt.collectAsState(editItemViewModel2.getCanSave(), null, composerImpl, 8, 1);
        // Closing and saving both go to the view model; the save button is enabled by canSave.
        TopBars.actionTopBar(StringResources_androidKt.stringResource(R.string.title_edit_item, composerImpl, 0), () -> { model.close(); return Unit.INSTANCE; }, StringResources_androidKt.stringResource(R.string.button_save, composerImpl, 0),
                (Boolean) titleState.getValue(), () -> { model.save(); return Unit.INSTANCE; }, null, composerImpl, 0, 32);
        // The four end calls close the content group, the box node, the key-hash group and the box
        // group, leaving the outer column open for the form.
        composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
        // Horizontal padding_16, plus scrolling for the form column below the title bar.
        Modifier modifierS = ScrollKt.verticalScroll(ComposeInterop.padding(companion,
                PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composerImpl, 0), 0.0f, 2), ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
        // The scrolling form column holds the image box and the title and description columns.
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy h2 = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int compoundKeyHash5 = composerImpl.getCompoundKeyHash();
        CompositionLocalMap v3 = composerImpl.getCurrentCompositionLocalMap();
        Function3 modifierMaterialized3 = LayoutKt.modifierMaterializerOf(modifierS);
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(p);
        } else {
            composerImpl.useNode();
        }
        ComposeInterop.set(composerImpl, h2, setMeasurePolicy);
        ComposeInterop.set(composerImpl, v3, setLocals);
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash5)) {
            composerImpl.updateRememberedValue(compoundKeyHash5); composerImpl.apply(compoundKeyHash5, i3);
        }
        modifierMaterialized3.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, zero); composerImpl.startReplaceableGroup(2058660585);
        // This full-width box has padding_16 on top only. The mask 13 (1 + 4 + 8) marks start, end
        // and bottom as defaulted, so only the second value, top, is used.
        Modifier modifierP = ComposeInterop.padding(SizeKt.fillMaxWidth(companion, 1.0F), 0.0f,
                PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composerImpl, 0), 0.0f, 0.0f, 13);
        composerImpl.startReplaceableGroup(733328855);
        // The centred kj alignment is reused, so the image column sits horizontally centred in the
        // full-width box.
        MeasurePolicy as2 = BoxKt.rememberBoxMeasurePolicy(kj, false, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int compoundKeyHash6 = composerImpl.getCompoundKeyHash();
        CompositionLocalMap v4 = composerImpl.getCurrentCompositionLocalMap();
        Function3 modifierMaterialized4 = LayoutKt.modifierMaterializerOf(modifierP);
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(p);
        } else {
            composerImpl.useNode();
        }
        ComposeInterop.set(composerImpl, as2, setMeasurePolicy);
        ComposeInterop.set(composerImpl, v4, setLocals);
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash6)) {
            composerImpl.updateRememberedValue(compoundKeyHash6); composerImpl.apply(compoundKeyHash6, i3);
        }
        modifierMaterialized4.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, zero); composerImpl.startReplaceableGroup(2058660585);
        // The image is null when the model has none. Its value is read once per composition and
        // handed to EditImageAction, so the button opens the image shown at that composition.
        ImageDefinition imageDefinition = SnapshotStateKt.collectAsState(editItemViewModel2.getImage(), null, composerImpl, 8, 1).getValue();
        // This group wraps the optional image so that content after it keeps a stable position
        // whether the image is shown or not.
        composerImpl.startReplaceableGroup(-550542064);
        // The image and its edit button are emitted only when the model has an image; a null image
        // leaves just the empty centred box.
        if (imageDefinition != null) {
            // This column stacks the image above the box that holds its edit button.
            composerImpl.startReplaceableGroup(-483455358); MeasurePolicy h3 = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0); composerImpl.startReplaceableGroup(-1323940314);
            int compoundKeyHash7 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap v5 = composerImpl.getCurrentCompositionLocalMap();
            Function3 modifierMaterialized5 = LayoutKt.modifierMaterializerOf(companion);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(p);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, h3, setMeasurePolicy);
            ComposeInterop.set(composerImpl, v5, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash7)) {
                composerImpl.updateRememberedValue(compoundKeyHash7); composerImpl.apply(compoundKeyHash7, i3);
            }
            modifierMaterialized5.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, zero); composerImpl.startReplaceableGroup(2058660585);
            // The image and its button row share this width, so the bottom-right aligned button
            // lines up with the image's right edge.
            float imageWidth = 320;
            // The URL is passed as text through String.valueOf, the same conversion
            // EditImageAction applies before parsing.
            TopBars.networkImage(0, 0, composerImpl, ComposeInterop.width(companion, imageWidth), String.valueOf(imageDefinition.url));
            // The button box uses the same 320 width and has padding_8 on top only (mask 13),
            // which places it just below the image.
            Modifier modifierP2 = ComposeInterop.padding(ComposeInterop.width(companion, imageWidth), 0.0f,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composerImpl, 0), 0.0f, 0.0f, 13);
            composerImpl.startReplaceableGroup(733328855); MeasurePolicy as3 = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getBottomEnd(), false, composerImpl, 0); composerImpl.startReplaceableGroup(-1323940314);
            int compoundKeyHash8 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap v6 = composerImpl.getCurrentCompositionLocalMap();
            Function3 modifierMaterialized6 = LayoutKt.modifierMaterializerOf(modifierP2);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(p);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, as3, setMeasurePolicy);
            ComposeInterop.set(composerImpl, v6, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash8)) {
                composerImpl.updateRememberedValue(compoundKeyHash8); composerImpl.apply(compoundKeyHash8, i3);
            }
            modifierMaterialized6.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, zero);
            composerImpl.startReplaceableGroup(2058660585);
            // The last two ints are the change flags and a defaults mask of 2. Bit 1 set lets
            // tabButton use its own default for the second argument, which is passed as null.
            TopBars.tabButton(StringResources_androidKt.stringResource(R.string.button_edit_image, composerImpl, 0), null, false, false, false, new EditImageAction(model, imageDefinition), composerImpl, 0, 2);
            // The first four end calls close the button box and the next four close the image
            // column, leaving the centred box open.
            composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
        }
        // Closes the centred box around the image before the replaceable group is ended on the
        // next line.
        composerImpl.endReplaceableGroup();
        // These calls close the centred image box, so the title column that follows is a direct
        // child of the form column.
        composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
        // This column holds the title caption and its field and has no padding of its own.
        composerImpl.startReplaceableGroup(-483455358); MeasurePolicy h4 = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0); composerImpl.startReplaceableGroup(-1323940314);
        int compoundKeyHash9 = composerImpl.getCompoundKeyHash();
        CompositionLocalMap v7 = composerImpl.getCurrentCompositionLocalMap();
        Function3 modifierMaterialized7 = LayoutKt.modifierMaterializerOf(companion);
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(p);
        } else {
            composerImpl.useNode();
        }
        ComposeInterop.set(composerImpl, h4, setMeasurePolicy);
        ComposeInterop.set(composerImpl, v7, setLocals);
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash9)) {
            composerImpl.updateRememberedValue(compoundKeyHash9); composerImpl.apply(compoundKeyHash9, i3);
        }
        modifierMaterialized7.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, zero); composerImpl.startReplaceableGroup(2058660585);
        // The value is an EditableText, so the field's text and its showError flag come from one
        // collected state.
        State titleState2 = SnapshotStateKt.collectAsState(editItemViewModel2.getTitle(), null, composerImpl, 8, 1);
        String titleLabel = StringResources_androidKt.stringResource(R.string.label_title, composerImpl, 0);
        MaterialTheme typographyLocal = MaterialTheme.INSTANCE;
        // typographyLocal is reused for the description caption style further down.
        TextStyle l2 = typographyLocal.getTypography(composerImpl, MaterialTheme.$stable).getLabelLarge();
        // The caption has padding_16 on top only (mask 13) and uses the muted colour k.
        ComposeInterop.text(titleLabel, ComposeInterop.padding(companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composerImpl, 0), 0.0f, 0.0f, 13), k, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, l2, composerImpl, 0, 0, 65528);
        // Text and error state both come from the same EditableText value; showError switches the
        // field's error display.
        TopBars.textField(((EditableText) titleState2.getValue()).text, StringResources_androidKt.stringResource(R.string.hint_set_title, composerImpl, 0), text -> { model.onTitleChange(text); return Unit.INSTANCE; }, null, 100,
                false, ((EditableText) titleState2.getValue()).showError, false, false, composerImpl, 24576, 424);
        // This closes the title column and returns to the form column.
        composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
        // padding_8 on top only separates the description column from the title field above it.
        Modifier modifierP3 = ComposeInterop.padding(companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composerImpl, 0), 0.0f, 0.0f, 13);
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy as4 = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int compoundKeyHash10 = composerImpl.getCompoundKeyHash();
        CompositionLocalMap v8 = composerImpl.getCurrentCompositionLocalMap();
        Function3 modifierMaterialized8 = LayoutKt.modifierMaterializerOf(modifierP3);
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(p);
        } else {
            composerImpl.useNode();
        }
        ComposeInterop.set(composerImpl, as4, setMeasurePolicy);
        ComposeInterop.set(composerImpl, v8, setLocals);
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash10)) {
            composerImpl.updateRememberedValue(compoundKeyHash10); composerImpl.apply(compoundKeyHash10, i3);
        }
        modifierMaterialized8.invoke(ComposeInterop.skippableUpdater(composerImpl), composerImpl, zero); composerImpl.startReplaceableGroup(2058660585);
        // The description is a plain String rather than an EditableText, so it carries no error
        // flag.
        State descriptionState = SnapshotStateKt.collectAsState(editItemViewModel2.getDescription(), null, composerImpl, 8, 1);
        String descriptionLabel = StringResources_androidKt.stringResource(R.string.label_description, composerImpl, 0);
        TextStyle l3 = typographyLocal.getTypography(composerImpl, MaterialTheme.$stable).getLabelLarge();
        ComposeInterop.text(descriptionLabel, ComposeInterop.padding(companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, composerImpl, 0), 0.0f, 0.0f, 13), k,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, l3, composerImpl, 0, 0, 65528);
        // The error argument is fixed at false, so the description field never shows an error
        // state.
        TopBars.textField((String) descriptionState.getValue(), StringResources_androidKt.stringResource(R.string.hint_set_description, composerImpl, 0), text -> { model.onDescriptionChange(text); return Unit.INSTANCE; }, null,
                100, false, false, false, false, composerImpl, 1597440, 424);
        // These three calls close the description column, the scrolling form column and the outer
        // column, in that order.
        composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
        String savingLabel = StringResources_androidKt.stringResource(R.string.progress_saving_item, composerImpl, 0);
        // The saving indicator comes last in the outer layout and tracks the model's saveState.
        SaveProgressKt.SimpleLoadStatus(editItemViewModel2.saveState, savingLabel, composerImpl, 8);
        // endRestartGroup returns null when nothing read in this call can invalidate it, and then
        // no rerun lambda is registered.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun replays with the resolved view model and the original changed and
            // defaultsMask values.
            endRestartGroup.updateScope((c, i) -> { EditItemScreen(telsaviaItem, model, c, changed | 1, defaultsMask); return Unit.INSTANCE; });
        }
    }
}

/**
 * Loads the screen's item into its view model (the screen's effect, keyed on the item). Coming back to the screen for the
 * item it holds (from the crop screen, whose image is on its way in) keeps the edits.
 */
final class LoadItemTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * This is the model that load is called on, the same instance the screen's lambdas use.
     */
    private final EditItemViewModel viewModel;
    private final TelsaviaItem item;

    LoadItemTask(EditItemViewModel viewModel, TelsaviaItem item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    /**
     * It runs as the LaunchedEffect body. It does no suspending work and never touches the
     * continuation, so it completes in one step and returns Unit.
     */
    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // When the model's originalItem already equals this item, load is skipped and the current
        // edits stay. An empty originalItem gives item.equals(null), which is false, so load runs.
        if (!item.equals(viewModel.originalItem.get())) viewModel.load(item);
        return Unit.INSTANCE;
    }
}

/** "Edit image": the item's image opens in the crop screen, as a picked image does (Navigator.handlePickedUri). */
final class EditImageAction implements Function0<Unit> {
    /**
     * The model and image are fixed at construction, so the action opens the image that was
     * current when the screen last composed.
     */
    private final EditItemViewModel viewModel;
    private final ImageDefinition image;

    EditImageAction(EditItemViewModel viewModel, ImageDefinition image) {
        this.viewModel = viewModel;
        this.image = image;
    }

    @Override
    public Unit invoke() {
        // The URL text is parsed back into a Uri and handled as a picked image would be. The
        // CameraCallback is built from the "edit-item-image" string, a default CropImageOptions
        // and an empty set.
        viewModel.navigator.handlePickedUri(Uri.parse(String.valueOf(image.url)), new CameraCallback("edit-item-image", new CropImageOptions(), Collections.emptySet()));
        return Unit.INSTANCE;
    }
}
