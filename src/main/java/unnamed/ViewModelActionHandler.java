/*
 * Routes refresh events to one of several view models, chosen by the kind given at construction,
 * and reports whether the event was handled. Each case casts viewModel to its type. For matching
 * event types it then either updates that model's state flows directly or launches a coroutine on
 * the main dispatcher in the model's viewModelScope. State flows are written through
 * compare-and-set retry loops, so a concurrent write between the read and the write makes the loop
 * retry instead of losing the update. A kind outside 0 to 5 falls through to a final check that
 * treats viewModel as a two-argument function.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.telsavia.commons.data.TelsaviaItem;
import com.telsavia.telsavia.ui.component.draw.DrawViewModel;
import com.telsavia.telsavia.ui.component.screen.EditCollectionViewModel;
import com.telsavia.telsavia.ui.component.screen.EditItemViewModel;
import com.telsavia.telsavia.ui.component.screen.NoteViewModel;
import com.telsavia.telsavia.ui.component.screen.SaveViewModel;
import com.telsavia.telsavia.ui.component.screen.menu.CreateSpaceViewModel;

import java.util.Collection;

public final class ViewModelActionHandler implements EventHandler {
    public final int kind;
    /**
     * Its runtime type must match kind, or the cast in handleEvent throws ClassCastException. Kind
     * 0 needs a DrawViewModel, 1 an EditCollectionViewModel, 2 an EditItemViewModel, 3 a
     * NoteViewModel, 4 a SaveViewModel and 5 a CreateSpaceViewModel; any other kind needs a
     * SuspendFunction2.
     */
    public final Object viewModel;

    public ViewModelActionHandler(Object obj, int n) {
        this.kind = n;
        this.viewModel = obj;
    }

    @Override
    public final boolean handleEvent(RefreshEvent primary) {
        switch (this.kind) {
            case 0: {
                // Switching on the raw enum ordinal ties this case to the declaration order of the
                // event type enum; reordering it changes which events match, and every other type
                // returns false.
                switch (primary.type.ordinal()) {
                    case 22:
                    case 23: {
                        // The image URL is optional: it stays null when the event has no image,
                        // and it later yields a null Uri.
                        String string = null;
                        ImageDefinition image = primary.image;
                        if (image != null) {
                            string = image.url;
                        }
                        Bitmap bitmap = primary.bitmap;
                        if (bitmap != null) {
                            DrawViewModel drawViewModel = (DrawViewModel)this.viewModel;
                            MutableStateFlow viewport = drawViewModel.mutableViewport;
                            Object value;
                            ViewportTransform transform;
                            float width;
                            float height;
                            // Resize the viewport to the bitmap's aspect ratio.
                            do {
                                // Each pass reads the current transform, so the new size is
                                // derived from the latest value if another writer wins the race.
                                value = viewport.getValue();
                                transform = (ViewportTransform) value;
                                width = SizeUtils.getWidth(transform.imageSize);
                                // The width is kept and the height follows the bitmap's aspect
                                // ratio: an image width of 1000 with a 400x300 bitmap gives 1000 *
                                // 300 / 400 = 750.
                                height = bitmap.getHeight();
                            } while (!viewport.compareAndSet(value, ViewportTransform.copy(transform, 0L, 0.0f, 0.0f,
                                    UiHelpers.sizeOf(width, SizeUtils.getWidth(transform.imageSize) * height / bitmap.getWidth()), true, 31)));
                            Uri uri = string != null ? Uri.parse(string) : null;
                            // Canvas height and density are read after the viewport update; the
                            // crop rectangle runs from the origin to the point (0, that height).
                            float scaled = SizeUtils.getHeight(((ViewportTransform)drawViewModel.mutableViewport.getValue()).canvasSize);
                            float density = ((ViewportTransform)drawViewModel.mutableViewport.getValue()).density;
                            CropRect cropRect = new CropRect(OffsetFactory.create(0.0f, 0.0f), OffsetFactory.create(0.0f, scaled), scaled, density);
                            Collection selection = CollectionUtils2.singletonListOf(new ImageSelection(uri, bitmap, cropRect));
                            // Resets the history. Active and redo actions become the single image
                            // selection, pending actions become empty and undo is turned off. Redo
                            // is turned on when the selection is non-empty, and rendering returns
                            // to pan mode.
                            MutableStateFlow flow = drawViewModel.mutableActiveActions;
                            do {
                                value = flow.getValue();
                            } while (!flow.compareAndSet(value, selection));
                            flow = drawViewModel.mutableRedoActions;
                            do {
                                value = flow.getValue();
                            } while (!flow.compareAndSet(value, selection));
                            flow = drawViewModel.mutablePendingActions;
                            Object emptyList = EmptyCollections.EMPTY_LIST;
                            do {
                                value = flow.getValue();
                            } while (!flow.compareAndSet(value, emptyList));
                            flow = drawViewModel.mutableCanUndo;
                            Boolean b = Boolean.FALSE;
                            do {
                                value = flow.getValue();
                            } while (!flow.compareAndSet(value, b));
                            flow = drawViewModel.mutableCanRedo;
                            do {
                                value = flow.getValue();
                            } while (!flow.compareAndSet(value, !selection.isEmpty()));
                            flow = drawViewModel.mutableRenderState;
                            do {
                                value = flow.getValue();
                            } while (!flow.compareAndSet(value, new RenderState(DrawVersionToken.EMPTY, null, null, ToolMode.PAN)));
                            // Runs after every flow is written, so both refreshes see the new
                            // state.
                            drawViewModel.refreshHistory();
                            drawViewModel.refreshCanvas();
                        }
                        // Returns true for a matching event even when it carries no bitmap, in
                        // which case state is left untouched.
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                switch (primary.type.ordinal()) {
                    case 22:
                    case 23: {
                        EditCollectionViewModel editCollectionViewModel = (EditCollectionViewModel)this.viewModel;
                        // Launches CollectionEditAction and returns true right away; the edit
                        // finishes later on the main dispatcher and stops if the view model's
                        // scope is cancelled.
                        CoroutineUtils.launch(UiHelpers.viewModelScope(editCollectionViewModel), Dispatchers2.Main, 0, new CollectionEditAction(primary, editCollectionViewModel, null), 2);
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                switch (primary.type.ordinal()) {
                    case 22:
                    case 23: {
                        EditItemViewModel editItemViewModel = (EditItemViewModel)this.viewModel;
                        // Same pattern as kind 1, using ItemEditAction.
                        CoroutineUtils.launch(UiHelpers.viewModelScope(editItemViewModel), Dispatchers2.Main, 0, new ItemEditAction(primary, editItemViewModel, null), 2);
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                // Only ITEM_UPDATED events with an item are handled; the item is mapped to
                // ItemData and its note replaces the selected card.
                if (primary.type == AnalyticsEventType.ITEM_UPDATED) {
                    TelsaviaItem telsaviaItem = primary.item;
                    if (telsaviaItem != null) {
                        ItemData itemData = (ItemData) new NoteMapper(3, false).invoke(telsaviaItem);
                        MutableStateFlow selectedCard = ((NoteViewModel)this.viewModel).mutableSelectedCard;
                        Object value;
                        do {
                            value = selectedCard.getValue();
                        } while (!selectedCard.compareAndSet(value, itemData.note));
                        return true;
                    }
                }
                return false;
            }
            case 4: {
                // Matches through SaveEventWhenMappings' table, so only the type that the table
                // maps to 1 starts SaveAction.
                switch (SaveEventWhenMappings.$SwitchMap$unnamed$AnalyticsEventType[primary.type.ordinal()]) {
                    case 1: {
                        SaveViewModel saveViewModel = (SaveViewModel)this.viewModel;
                        CoroutineUtils.launch(UiHelpers.viewModelScope(saveViewModel), Dispatchers2.Main, 0, new SaveAction(primary, saveViewModel, null), 2);
                        return true;
                    }
                }
                return false;
            }
            case 5: {
                switch (primary.type.ordinal()) {
                    case 22:
                    case 23: {
                        CreateSpaceViewModel createSpaceViewModel = (CreateSpaceViewModel)this.viewModel;
                        ImageFileManager fileManager = createSpaceViewModel.imageFileManager;
                        // A null entry from buildRefreshImage clears both the selected image URL
                        // and the bitmap to null.
                        AccountEntry accountEntry = primary.buildRefreshImage(fileManager);
                        // The URL flow is written before the bitmap flow, so an observer can
                        // briefly see the new URL together with the old bitmap.
                        MutableStateFlow flow = createSpaceViewModel.selectedImageUrl;
                        ImageDefinition image;
                        Object value;
                        do {
                            value = flow.getValue();
                            if (accountEntry != null) {
                                image = (ImageDefinition) accountEntry.image;
                            } else {
                                image = null;
                            }
                        } while (!flow.compareAndSet(value, image));
                        flow = createSpaceViewModel.selectedImage;
                        Bitmap bitmap;
                        do {
                            value = flow.getValue();
                            if (accountEntry != null) {
                                bitmap = (Bitmap)accountEntry.bitmap;
                            } else {
                                bitmap = null;
                            }
                        } while (!flow.compareAndSet(value, bitmap));
                        return true;
                    }
                }
                return false;
            }
        }
        // Reached only for kinds outside 0 to 5, since every case returns. A SELECT_SPACE event
        // with both an item id and an avatar is passed to the function held in viewModel.
        boolean v = primary.type == AnalyticsEventType.SELECT_SPACE;
        if (v) {
            String itemId = primary.itemId;
            if (itemId != null) {
                Avatar avatar = primary.avatar;
                if (avatar != null) {
                    SuspendFunction2 suspendFunction2 = (SuspendFunction2)this.viewModel;
                    suspendFunction2.invoke(itemId, avatar);
                    return true;
                }
            }
        }
        return false;
    }
}
