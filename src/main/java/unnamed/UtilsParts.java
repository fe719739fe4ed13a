/*
 * Holds the function objects that Utils' composables hand to Compose and to their widgets. Most
 * are restart lambdas: each keeps the arguments its composable got. When Compose calls one with a
 * composer, it calls that composable again with bit 0 of the first change word set, which is the
 * force bit, and with the defaults mask unchanged. The rest are small actions picked by a kind
 * number fixed at construction: leaving or saving the crop screen, running a wrapped click, and
 * the search field's keyboard, key and text handlers.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.ViewModelKt;

import com.telsavia.telsavia.ui.component.image.CropImageViewModel;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

/*
 * The lambdas Utils' composables create under names no file holds (R8 merged them into classes with a kind number,
 * named at their call sites): the restart lambdas, each calling its composable again with the arguments it held and
 * its change flags marked forced, and the small actions of the crop screen and the search field.
 */

/** Restart of the composables that take only a modifier: 5 ClassroomButton, 0 SearchCollectionsEmptyState, 1 SearchInspirationEmptyState. */
final class ModifierScopeUpdate implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final int changed;
    private final int defaults;
    /**
     * Decides at invoke which composable runs: 5 and 0 name theirs, and every other value falls to
     * SearchInspirationEmptyState.
     */
    private final int kind;

    ModifierScopeUpdate(Modifier modifier, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 sets bit 0, the force bit, so the restarted composable runs its body rather
        // than skipping; updateChangedFlags then adjusts the remaining flags for a restart.
        int forced = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 5:
                Utils.ClassroomButton(modifier, composer, forced, defaults);
                break;
            case 0:
                Utils.SearchCollectionsEmptyState(modifier, composer, forced, defaults);
                break;
            default:
                Utils.SearchInspirationEmptyState(modifier, composer, forced, defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}

/** Restart of the buttons with a modifier and one flag: 17 LeaveButton (showOverlay), 26 SortButton (enabled). */
final class ButtonUpdate implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final boolean flag;
    private final int changed;
    private final int defaults;
    private final int kind;

    ButtonUpdate(Modifier modifier, boolean flag, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int forced = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Every kind except 17 restarts SortButton.
        if (kind == 17) {
            // These two buttons take flags and defaults first, and the modifier and flag after the
            // composer, unlike the modifier-only composables above.
            Utils.LeaveButton(forced, defaults, composer, modifier, flag);
        } else {
            Utils.SortButton(forced, defaults, composer, modifier, flag);
        }
        return Unit.INSTANCE;
    }
}

/**
 * Restart of CropImageScreen with the image uri, camera options, modifier, view model and
 * requestKey it was called with.
 */
final class CropImageUpdate implements Function2<Composer, Integer, Unit> {
    private final Uri uri;
    private final CameraCallback options;
    private final Modifier modifier;
    private final CropImageViewModel viewModel;
    private final long requestKey;
    private final int changed;
    private final int defaults;

    CropImageUpdate(Uri uri, CameraCallback options, Modifier modifier, CropImageViewModel viewModel, long requestKey, int changed,
            int defaults, int kind) {
        this.uri = uri;
        this.options = options;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.requestKey = requestKey;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        Utils.CropImageScreen(uri, options, modifier, viewModel, requestKey, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/**
 * Restart of CollectionsSection, whose fifteen parameters need two change words.
 */
final class CollectionsSectionUpdate implements Function2<Composer, Integer, Unit> {
    private final Flow collections;
    private final String header;
    private final String emptyText;
    private final boolean showEmptyState;
    private final CollectionDetails pinned;
    private final LazyListState listState;
    private final Function1 onItemClick;
    private final Function1 onScrolled;
    private final Function2 onItemAction;
    private final float itemSpacing;
    private final boolean itemsEnabled;
    private final Set selected;
    private final Flow extraCollections;
    private final Function3 itemMenu;
    private final Function3 headerContent;
    /**
     * changed holds the flags of the first ten parameters, and changed1 holds those from
     * itemsEnabled to headerContent, since Compose packs three bits per parameter after bit 0.
     */
    private final int changed;
    private final int changed1;
    private final int defaults;

    CollectionsSectionUpdate(Flow collections, String header, String emptyText, boolean showEmptyState, CollectionDetails pinned,
            LazyListState listState, Function1 onItemClick, Function1 onScrolled, Function2 onItemAction, float itemSpacing, boolean itemsEnabled,
            Set selected, Flow extraCollections, Function3 itemMenu, Function3 headerContent, int changed, int changed1, int defaults) {
        this.collections = collections;
        this.header = header;
        this.emptyText = emptyText;
        this.showEmptyState = showEmptyState;
        this.pinned = pinned;
        this.listState = listState;
        this.onItemClick = onItemClick;
        this.onScrolled = onScrolled;
        this.onItemAction = onItemAction;
        this.itemSpacing = itemSpacing;
        this.itemsEnabled = itemsEnabled;
        this.selected = selected;
        this.extraCollections = extraCollections;
        this.itemMenu = itemMenu;
        this.headerContent = headerContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only changed gets bit 0, where Compose keeps the force flag; changed1 goes through
        // updateChangedFlags alone.
        Utils.CollectionsSection(collections, header, emptyText, showEmptyState, pinned, listState, onItemClick, onScrolled, onItemAction,
                itemSpacing, itemsEnabled, selected, extraCollections, itemMenu, headerContent, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}

/**
 * Restart of SearchField with its text, callbacks, modifier and placeholder.
 */
final class SearchFieldUpdate implements Function2<Composer, Integer, Unit> {
    private final String text;
    private final Function0 startSearch;
    private final Function1 onValueChange;
    private final Modifier modifier;
    private final String placeholder;
    private final int changed;
    private final int defaults;

    SearchFieldUpdate(String text, Function0 startSearch, Function1 onValueChange, Modifier modifier, String placeholder, int changed, int defaults) {
        this.text = text;
        this.startSearch = startSearch;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        Utils.SearchField(text, startSearch, onValueChange, modifier, placeholder, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/**
 * Restart of SearchPlaceholder with its text, modifier and click.
 */
final class SearchPlaceholderUpdate implements Function2<Composer, Integer, Unit> {
    private final String placeholderText;
    private final Modifier modifier;
    private final Function0 onClick;
    private final int changed;
    private final int defaults;

    SearchPlaceholderUpdate(String placeholderText, Modifier modifier, Function0 onClick, int changed, int defaults, int kind) {
        this.placeholderText = placeholderText;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        Utils.SearchPlaceholder(placeholderText, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/**
 * Restart of TypographyPreview, which takes no defaults mask, so only the change flags are kept.
 */
final class TypographyPreviewUpdate implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final Typography typography;

    TypographyPreviewUpdate(int changed, int kind, Typography typography) {
        this.changed = changed;
        this.typography = typography;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        Utils.TypographyPreview(typography, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/**
 * Restart of TypographyRow with the label and text style it shows; like TypographyPreview, it has
 * no defaults mask.
 */
final class TypographyRowUpdate implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final TextStyle textStyle;
    private final int changed;

    TypographyRowUpdate(String label, TextStyle textStyle, int changed, int kind) {
        this.label = label;
        this.textStyle = textStyle;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        Utils.TypographyRow(label, textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/**
 * The crop screen's actions: 0 closes it (back), 1 is the cropped image before the cropper shows (none), and the
 * save action (viewModel, options, cropState) hands on the image the cropper gives now, as CropBitmapAction does.
 */
final class CropImageLambda implements Function0 {
    /**
     * The CropImageViewModel for kinds 0 and 2; kind 1 never reads it.
     */
    private final Object target;
    private final int kind;
    private final CameraCallback options;
    private final MutableState cropState;

    /**
     * Used for kinds 0 and 1, which read neither options nor cropState, so both stay null; the
     * save branch needs the other constructor, which fills them in.
     */
    CropImageLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
        this.options = null;
        this.cropState = null;
    }

    CropImageLambda(CropImageViewModel viewModel, CameraCallback options, MutableState cropState) {
        this.target = viewModel;
        this.kind = 2;
        this.options = options;
        this.cropState = cropState;
    }

    @Override
    public Object invoke() {
        // Any kind other than 0 and 1 is the save action.
        switch (kind) {
            // Leaves the crop screen through the view model's navigator without saving anything.
            case 0:
                ((CropImageViewModel) target).getNav().navigateBack(1, true, null, false);
                return Unit.INSTANCE;
            case 1:
                // This null is what cropState gives before CropImageBinding stores its getter,
                // which reads the view.
                return null;
            default:
                // The bitmap is taken now, so the coroutine works on the image as it was when Save was tapped.
                CropImageViewModel viewModel = (CropImageViewModel) target;
                // cropState holds a Function0: CropImageBinding's getter once the cropper is
                // shown, or a kind 1 lambda before that, in which case bitmap is null.
                Bitmap bitmap = (Bitmap) ((Function0) cropState.getValue()).invoke();
                // The work runs on the main dispatcher in the view model's scope, so it is
                // cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        new CropBitmapAction(bitmap, viewModel, options, null));
                return Unit.INSTANCE;
        }
    }
}

/** Runs the click it wraps (the search placeholder's overlay box). */
final class InvokeLambda implements Function0<Unit> {
    private final Function0 onClick;

    InvokeLambda(int kind, Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public Unit invoke() {
        // Whatever onClick returns is dropped; the caller gets Unit.
        onClick.invoke();
        return Unit.INSTANCE;
    }
}

/**
 * The search field's handlers: 3 the keyboard's search action, 4 its done action (the keyboard closes), 5 a hardware
 * Enter key (starts the search), 6 a change of the text (handed to onValueChange).
 */
final class SearchActionLambda implements Function1<Object, Object> {
    private final int kind;
    /**
     * A SearchActions for kinds 3 to 5; for every other kind, the Function1 that receives the
     * text.
     */
    private final Object target;

    SearchActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 3:
                ((SearchActions) target).search();
                return Unit.INSTANCE;
            // Unlike kind 3, startSearch is not called, so the done action only dismisses the
            // keyboard.
            case 4:
                ((SearchActions) target).focusManager.clearFocus(false);
                return Unit.INSTANCE;
            case 5: {
                // The Compose key event wraps the platform one, whose code and action are tested
                // below.
                KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) arg).getNativeKeyEvent();
                // Only the release of Enter searches, so one press starts one search; the key-down
                // of Enter, like any other key, falls through to false.
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    ((SearchActions) target).search();
                    // true tells Compose the event was handled; false lets it travel on to other
                    // handlers.
                    return true;
                }
                return false;
            }
            // Kind 6 and any unlisted kind: arg goes straight to target, the onValueChange
            // callback.
            default:
                ((Function1) target).invoke(arg);
                return Unit.INSTANCE;
        }
    }
}
