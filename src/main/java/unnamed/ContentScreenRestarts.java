/*
 * Restart callbacks for the content screens. Each class keeps the arguments of one screen call.
 * When Compose invokes it through the scope that the screen registered with updateScope, it calls
 * that screen again with the same arguments and the stored defaults mask. The changed mask gets
 * bit 0 set and then goes through updateChangedFlags. Four of the classes serve more than one
 * screen and pick the target from a kind number fixed at construction, casting their Object fields
 * to that screen's parameter types. The kind and the field order must therefore match the
 * constructor call made by the screen.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.telsavia.commons.data.TelsaviaCollection;
import com.telsavia.commons.data.TelsaviaItem;
import com.telsavia.telsavia.ui.component.screen.EditNotesViewModel;
import com.telsavia.telsavia.ui.component.screen.EditProfileSectionViewModel;
import com.telsavia.telsavia.ui.component.screen.EducatorCreateActivityViewModel;
import com.telsavia.telsavia.ui.component.screen.FollowViewModel;
import com.telsavia.telsavia.ui.component.screen.ImageViewModel;
import com.telsavia.telsavia.ui.component.screen.ImmersiveReaderViewModel;
import com.telsavia.telsavia.ui.component.screen.LoginRequiredViewModel;
import com.telsavia.telsavia.ui.component.screen.MoveCollectionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/*
 * The restart lambdas of ContentScreens' screens (missing in the first commit; R8 merged them into classes with a
 * kind number, named at their call sites): each holds a screen's arguments and, when Compose restarts the
 * screen's group, calls the screen again with them, its change flags marked forced and updated.
 */

final class AddNoteRestartLambda implements Function2<Composer, Integer, Unit> {
    /**
     * The fields follow AddNote's parameters in order. requestId is kept as given, so a restart
     * replays the same id, and AddNote resets its editor only if the view model's counter has
     * moved away from that id in the meantime.
     */
    private final String collectionId;
    private final TelsaviaItem item;
    private final String ownerId;
    private final long requestId;
    private final Modifier modifier;
    private final EditNotesViewModel viewModel;
    /**
     * changed and defaults are the caller's original masks, not the mask AddNote computed. With
     * bit 0x20 of defaults still set, the restarted AddNote looks the view model up again instead
     * of using the stored one.
     */
    private final int changed;
    private final int defaults;

    AddNoteRestartLambda(String collectionId, TelsaviaItem item, String ownerId, long requestId, Modifier modifier,
            EditNotesViewModel viewModel, int changed, int defaults) {
        this.collectionId = collectionId;
        this.item = item;
        this.ownerId = ownerId;
        this.requestId = requestId;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 before updateChangedFlags makes every skip test in the screens fail,
        // because each of them requires that bit clear. AddNote has no skip test, so its body runs
        // either way.
        ContentScreens.AddNote(collectionId, item, ownerId, requestId, modifier, viewModel, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/** Kind 2: EditSectionContent(sectionId, close, editor, modifier, requestId); kind 3: EditProfileSection(sectionId, title, modifier, viewModel, requestId). */
final class SectionRestartLambda implements Function2<Composer, Integer, Unit> {
    /**
     * The three generic fields change meaning by kind. For kind 2 they are the close callback, the
     * SectionEditor and the modifier. For kind 3 they are the title, the modifier and the view
     * model.
     */
    private final String sectionId;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final long requestId;
    private final int changed;
    private final int defaults;
    /**
     * Only kind 2 is tested. Every other value, including 3, reaches EditProfileSection.
     */
    private final int kind;

    SectionRestartLambda(String sectionId, Object second, Object third, Object fourth, long requestId, int changed,
            int defaults, int kind) {
        this.sectionId = sectionId;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.requestId = requestId;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // For EditProfileSection, bit 0 together with defaults that are not invalid makes it skip
        // its default expressions. It then reuses the stored modifier and view model as they are.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 2) {
            ContentScreens.EditSectionContent(sectionId, (Function0) second, (SectionEditor) third, (Modifier) fourth,
                    requestId, composer, flags, defaults);
        } else {
            ContentScreens.EditProfileSection(sectionId, (String) second, (Modifier) third,
                    (EditProfileSectionViewModel) fourth, requestId, composer, flags, defaults);
        }
        return Unit.INSTANCE;
    }
}

/** Kind 13: NoteEditor(title, saveButtonText, viewModel, modifier); kind 15: MoveCollection(id, ownerId, modifier, viewModel). */
final class EditorRestartLambda implements Function2<Composer, Integer, Unit> {
    /**
     * first and second hold title and saveButtonText for kind 13, and id and ownerId otherwise.
     * For kind 13, third is the view model and fourth the modifier; for the other kind the two
     * swap places.
     */
    private final String first;
    private final String second;
    private final Object third;
    private final Object fourth;
    private final int changed;
    private final int defaults;
    private final int kind;

    EditorRestartLambda(String first, String second, Object third, Object fourth, int changed, int defaults, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Only 13 is tested, so any other kind, including 15, calls MoveCollection.
        if (kind == 13) {
            ContentScreens.NoteEditor(first, second, (NotesEditorViewModel) third, (Modifier) fourth, composer, flags, defaults);
        } else {
            ContentScreens.MoveCollection(first, second, (Modifier) third, (MoveCollectionViewModel) fourth, composer, flags,
                    defaults);
        }
        return Unit.INSTANCE;
    }
}

/** Kind 23: ImmersiveReader(item, viewModel); kind 22: ExploreScreen.Explore(modifier, viewModel). */
final class ScreenRestartLambda implements Function2<Composer, Integer, Unit> {
    /**
     * first is the collection id, the modifier or the item, depending on kind. viewModel is cast
     * to the bookmarks, explore or reader view model at invoke time.
     */
    private final Object first;
    private final Object viewModel;
    private final int changed;
    private final int defaults;
    private final int kind;

    /**
     * This field is not final because only the six-argument constructor assigns it. Objects built
     * with the five-argument constructor keep it null.
     */
    private Object second;

    /** Kind 19: BookmarksScreens.BookmarksScreen(collectionId, modifier, viewModel). */
    ScreenRestartLambda(Object first, Object second, Object viewModel, int changed, int defaults, int kind) {
        // The shared fields go through the five-argument constructor first, then second is stored.
        this(first, viewModel, changed, defaults, kind);
        this.second = second;
    }

    ScreenRestartLambda(Object first, Object viewModel, int changed, int defaults, int kind) {
        this.first = first;
        this.viewModel = viewModel;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Kinds 19 and 22 are tested explicitly and return early.
        if (kind == 19) {
            BookmarksScreens.BookmarksScreen((String) first, (Modifier) second, (com.telsavia.telsavia.ui.component.screen.BookmarksViewModel) viewModel, composer, flags, defaults);
            return Unit.INSTANCE;
        }
        if (kind == 22) {
            ExploreScreen.Explore((Modifier) first, (com.telsavia.telsavia.ui.component.screen.ExploreViewModel) viewModel, composer, flags, defaults);
            return Unit.INSTANCE;
        }
        // Any kind other than 19 and 22 falls through to ImmersiveReader, which builds this class
        // with kind 23.
        ContentScreens.ImmersiveReader((TelsaviaItem) first, (ImmersiveReaderViewModel) viewModel, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}

/** Kind 21: Follow(dataType, modifier, viewModel). */
final class ListingRestartLambda implements Function2<Composer, Integer, Unit> {
    /**
     * first is cast to FollowDataType and third to FollowViewModel when Follow is called again.
     */
    private final Object first;
    private final Modifier modifier;
    private final Object third;
    private final int changed;
    private final int defaults;
    private final int kind;

    ListingRestartLambda(Object first, Modifier modifier, Object third, int changed, int defaults, int kind) {
        this.first = first;
        this.modifier = modifier;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ContentScreens.Follow((FollowDataType) first, modifier, (FollowViewModel) third, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}

/**
 * Replays ImageScreen with the stored item, modifier, view model and requestId. Because requestId
 * keys ImageScreen's load effect, a restart with an unchanged id does not start another load.
 */
final class ImageRestartLambda implements Function2<Composer, Integer, Unit> {
    private final TelsaviaItem item;
    private final Modifier modifier;
    private final ImageViewModel viewModel;
    private final long requestId;
    private final int changed;
    private final int defaults;

    ImageRestartLambda(TelsaviaItem item, Modifier modifier, ImageViewModel viewModel, long requestId, int changed, int defaults) {
        this.item = item;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.requestId = requestId;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ContentScreens.ImageScreen(item, modifier, viewModel, requestId, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
