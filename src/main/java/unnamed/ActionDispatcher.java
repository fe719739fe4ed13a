/*
 * Turns one of thirty screen actions into a no-argument callable, with the integer index choosing
 * which action runs. The constructor stores the index and passes the superclass a reflective
 * description: an owner class and method name from ownerClass and methodName, and a signature
 * built from that name. A call to invoke goes through invokeAction, which casts the stored
 * receiver to the view model that index expects. The action then works on that view model's state
 * cells, navigator or coroutine scope. Several indexes share a method name, so the owner class and
 * name are needed together to tell them apart.
 */
package unnamed;

import android.graphics.Bitmap;

import com.telsavia.commons.data.Profile;
import com.telsavia.telsavia.ui.component.screen.AddProfileSectionViewModel;
import com.telsavia.telsavia.ui.component.screen.BookmarksViewModel;
import com.telsavia.telsavia.ui.component.screen.CameraViewModel;
import com.telsavia.telsavia.ui.component.screen.ChooseDestinationSpaceViewModel;
import com.telsavia.telsavia.ui.component.screen.CollectionListViewModel;
import com.telsavia.telsavia.ui.component.screen.DefineAnonymousUserViewModel;
import com.telsavia.telsavia.ui.component.screen.EditItemViewModel;
import com.telsavia.telsavia.ui.component.screen.EditProfileSectionViewModel;
import com.telsavia.telsavia.ui.component.screen.EditProfileViewModel;
import com.telsavia.telsavia.ui.component.screen.EducatorShowActivityViewModel;
import com.telsavia.telsavia.ui.component.screen.FollowViewModel;
import com.telsavia.telsavia.ui.component.screen.HomeViewModel;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance is bound to one receiver and one index for its whole life. invokeAction casts the
 * inherited receiver to the type its index expects, so pairing a receiver with the wrong index
 * makes that cast throw ClassCastException when the action runs.
 */
public final class ActionDispatcher extends FunctionReferenceBase implements NoArgFunction {
    /**
     * The index is fixed at construction and is read both to pick the action in invokeAction and
     * to build the superclass's owner and name in the constructor.
     */
    public final int index;

    @Override
    public final Object invoke() {
        // Every branch, including default, calls invokeAction and returns UnitValue.INSTANCE, so
        // the result is the same whatever the index; the per-index work happens only inside
        // invokeAction.
        switch (this.index) {
            case 0: {
                invokeAction();
                return UnitValue.INSTANCE;
            }
            case 1: {
                invokeAction();
                return UnitValue.INSTANCE;
            }
            case 2: {
                invokeAction();
                return UnitValue.INSTANCE;
            }
            case 3: {
                invokeAction();
                return UnitValue.INSTANCE;
            }
            case 4: {
                invokeAction();
                return UnitValue.INSTANCE;
            }
            case 5: {
                invokeAction();
                return UnitValue.INSTANCE;
            }
            case 6: {
                invokeAction();
                return UnitValue.INSTANCE;
            }
            case 7: {
                invokeAction();
                return UnitValue.INSTANCE;
            }
            case 8: {
                invokeAction();
                return UnitValue.INSTANCE;
            }
            case 9: {
                invokeAction();
                return UnitValue.INSTANCE;
            }
            case 10: {
                invokeAction();
                return UnitValue.INSTANCE;
            }
            case 11: {
                invokeAction();
                return UnitValue.INSTANCE;
            }
            case 12: {
                invokeAction();
                return UnitValue.INSTANCE;
            }
            case 13: {
                invokeAction();
                return UnitValue.INSTANCE;
            }
            case 14: {
                invokeAction();
                return UnitValue.INSTANCE;
            }
            case 15: {
                invokeAction();
                return UnitValue.INSTANCE;
            }
            case 16: {
                invokeAction();
                return UnitValue.INSTANCE;
            }
            case 17: {
                invokeAction();
                return UnitValue.INSTANCE;
            }
            case 18: {
                invokeAction();
                return UnitValue.INSTANCE;
            }
            case 19: {
                invokeAction();
                return UnitValue.INSTANCE;
            }
            case 20: {
                invokeAction();
                return UnitValue.INSTANCE;
            }
            case 21: {
                invokeAction();
                return UnitValue.INSTANCE;
            }
            case 22: {
                invokeAction();
                return UnitValue.INSTANCE;
            }
            case 23: {
                invokeAction();
                return UnitValue.INSTANCE;
            }
            case 24: {
                invokeAction();
                return UnitValue.INSTANCE;
            }
            case 25: {
                invokeAction();
                return UnitValue.INSTANCE;
            }
            case 26: {
                invokeAction();
                return UnitValue.INSTANCE;
            }
            case 27: {
                invokeAction();
                return UnitValue.INSTANCE;
            }
            case 28: {
                invokeAction();
                return UnitValue.INSTANCE;
            }
            default: {
                invokeAction();
                return UnitValue.INSTANCE;
            }
        }
    }

    public final void invokeAction() {
        // Index 0 acts on AddProfileSectionViewModel, and default covers index 29 and any value
        // outside 0 to 28, all of which call HomeViewModel.openPage.
        switch (this.index) {
            case 0: {
                // navigateBack gets null in its fourth argument here; only indexes 5 and 13 pass a
                // CollectionType in that position, and those calls also end in 11 instead of 15.
                MessageUtilKt.navigateBack(((AddProfileSectionViewModel) this.receiver).nav, 0, false, null, false, 15);
                return;
            }
            case 1: {
                MessageUtilKt.navigateBack(((BookmarksViewModel) this.receiver).navigator, 0, false, null, false, 15);
                return;
            }
            case 2: {
                MessageUtilKt.navigateBack(((CameraViewModel) this.receiver).navigator, 0, false, null, false, 15);
                return;
            }
            case 3: {
                // Indexes 2 and 3 both navigate back on CameraViewModel and differ only in index.
                MessageUtilKt.navigateBack(((CameraViewModel) this.receiver).navigator, 0, false, null, false, 15);
                return;
            }
            case 4: {
                CameraViewModel cameraViewModel = (CameraViewModel) this.receiver;
                StateCell lensFacingState = cameraViewModel.lensFacing;
                Object currentLens;
                // The lens value flips 1 to 0 and any other value to 1, so a current 0 becomes 1
                // and a current 1 becomes 0.
                int lensFacing;
                // Reset the zoom, then flip the lens; both retried until the compare-and-set succeeds
                do {
                    currentLens = lensFacingState.getValue();
                    lensFacing = ((Number) currentLens).intValue();
                    StateCell zoomState;
                    Object currentZoom;
                    // The zoom loop sits inside the lens loop, so it runs again on every retry of
                    // the lens compare-and-set and leaves zoomRatio at 1.0 whichever attempt wins.
                    do {
                        zoomState = cameraViewModel.zoomRatio;
                        currentZoom = zoomState.getValue();
                        ((Number) currentZoom).floatValue();
                    } while (!zoomState.compareAndSet(currentZoom, 1.0F));
                } while (!lensFacingState.compareAndSet(currentLens, lensFacing == 1 ? 0 : 1));
                return;
            }
            case 5: {
                // The navigator is read from an AtomicReference and checked for null before it is
                // cast to EventChannel and passed to navigateBack.
                Object objA = ((ChooseDestinationSpaceViewModel) this.receiver).navigatorRef.get();
                Preconditions.checkExpressionNotNull("get(...)", objA);
                MessageUtilKt.navigateBack((EventChannel) objA, 0, false, CollectionType.DESTINATION_SPACE_BACK, false, 11);
                return;
            }
            case 6: {
                CollectionListViewModel collectionListViewModel = (CollectionListViewModel) this.receiver;
                collectionListViewModel.getClass();
                // The coroutine is launched in the view model's own scope on the DEFAULT
                // dispatcher, so this call returns at once and the work runs later.
                CoroutineUtils.launch(Checks.viewModelScope(collectionListViewModel), Dispatchers2.DEFAULT, 0, new OpenAddMenuCoroutine(collectionListViewModel, null), 2);
                return;
            }
            case 7: {
                DefineAnonymousUserViewModel defineAnonymousUserViewModel = (DefineAnonymousUserViewModel) this.receiver;
                defineAnonymousUserViewModel.getClass();
                // The close and join actions on DefineAnonymousUserViewModel launch separate
                // coroutines in the same scope and on the same dispatcher.
                CoroutineUtils.launch(Checks.viewModelScope(defineAnonymousUserViewModel), Dispatchers2.DEFAULT, 0, new CloseAnonymousUserCoroutine(defineAnonymousUserViewModel, null), 2);
                return;
            }
            case 8: {
                DefineAnonymousUserViewModel defineAnonymousUserViewModel2 = (DefineAnonymousUserViewModel) this.receiver;
                defineAnonymousUserViewModel2.getClass();
                CoroutineUtils.launch(Checks.viewModelScope(defineAnonymousUserViewModel2), Dispatchers2.DEFAULT, 0, new JoinSpaceCoroutine(defineAnonymousUserViewModel2, null), 2);
                return;
            }
            case 9: {
                EditItemViewModel editItemViewModel = (EditItemViewModel) this.receiver;
                // Navigation back is requested before uploadedFlow is cleared.
                MessageUtilKt.navigateBack(editItemViewModel.navigator, 0, false, null, false, 15);
                StateCell uploadedFlow;
                Object value;
                // The current bitmap is read only so compareAndSet has an expected value; the loop
                // repeats until it can set null without a concurrent change slipping in between.
                do {
                    uploadedFlow = editItemViewModel.uploadedFlow;
                    value = uploadedFlow.getValue();
                    Bitmap bitmap = (Bitmap) value;
                } while (!uploadedFlow.compareAndSet(value, null));
                return;
            }
            case 10: {
                EditItemViewModel editItemViewModel2 = (EditItemViewModel) this.receiver;
                StateCell itemSaveState = editItemViewModel2.saveState;
                Object value;
                // saveState is set to LOADING before the save coroutine is launched, so it already
                // reads LOADING when that coroutine starts on the IO dispatcher.
                do {
                    value = itemSaveState.getValue();
                    LoadState loadState = (LoadState) value;
                } while (!itemSaveState.compareAndSet(value, LoadState.LOADING));
                CoroutineUtils.launch(Checks.viewModelScope(editItemViewModel2), Dispatchers2.IO, 0, new SaveItemCoroutine(editItemViewModel2, null), 2);
                return;
            }
            case 11: {
                ((NotesEditorViewModel) this.receiver).back();
                return;
            }
            case 12: {
                ((NotesEditorViewModel) this.receiver).save();
                return;
            }
            case 13: {
                EditProfileViewModel editProfileViewModel = (EditProfileViewModel) this.receiver;
                // With unsaved changes the screen stays open and a close confirmation is raised;
                // only without changes does it navigate away.
                if (editProfileViewModel.hasUnsavedChanges()) {
                    StateCell mutableStateFlow4;
                    Object value2;
                    do {
                        mutableStateFlow4 = editProfileViewModel.imageState;
                        value2 = mutableStateFlow4.getValue();
                        CloseConfirmRequired closeConfirmRequired = (CloseConfirmRequired) value2;
                    } while (!mutableStateFlow4.compareAndSet(value2, new CloseConfirmRequired(editProfileViewModel.hasFieldErrors())));
                } else {
                    MessageUtilKt.navigateBack(editProfileViewModel.nav, 0, false, CollectionType.EDIT_PROFILE_CLOSE, false, 11);
                    StateCell mutableStateFlow2;
                    Object avatarValue;
                    do {
                        // After leaving, both pending bitmaps, avatar and background, are reset to
                        // null one after the other, each in its own compare-and-set loop.
                        mutableStateFlow2 = editProfileViewModel.pendingAvatarBitmap;
                        avatarValue = mutableStateFlow2.getValue();
                        Bitmap bitmap = (Bitmap) avatarValue;
                    } while (!mutableStateFlow2.compareAndSet(avatarValue, null));
                    StateCell mutableStateFlow3;
                    Object backgroundValue;
                    do {
                        mutableStateFlow3 = editProfileViewModel.pendingBackgroundBitmap;
                        backgroundValue = mutableStateFlow3.getValue();
                        Bitmap bitmap = (Bitmap) backgroundValue;
                    } while (!mutableStateFlow3.compareAndSet(backgroundValue, null));
                }
                return;
            }
            case 14: {
                ((EditProfileViewModel) this.receiver).saveProfile();
                return;
            }
            case 15: {
                EditProfileViewModel editProfileViewModel2 = (EditProfileViewModel) this.receiver;
                editProfileViewModel2.getClass();
                // The handler built here takes 0, where index 16 builds one with 1; each handler
                // is installed on nav before its menu is shown.
                EditProfileMenuHandler menuHandler = new EditProfileMenuHandler(editProfileViewModel2, 0);
                ShortcutViewModel shortcutViewModel = editProfileViewModel2.nav;
                shortcutViewModel.setMenuHandler(menuHandler);
                AtomicReference profileRef = editProfileViewModel2.profileRef;
                // The menu key is the profile id followed by ":avatar", so a profile with id p1
                // gets the key p1:avatar.
                CameraCallback cameraCallbackE = MenuFactory.avatarMenu(((Profile) profileRef.get()).id + ":avatar");
                ImageDefinition imageDefinition = (ImageDefinition) editProfileViewModel2.avatarImage.getValue();
                String str3 = null;
                String imageId;
                // The image id comes from the avatar image picked in this session when it has one,
                // and otherwise from the url of the stored profile's image; it stays null when
                // neither exists.
                if (imageDefinition != null && (imageId = imageDefinition.id) != null) {
                    str3 = imageId;
                } else {
                    ImageInfo2 imageInfo2 = ((Profile) profileRef.get()).image;
                    if (imageInfo2 != null) {
                        str3 = imageInfo2.url;
                    }
                }
                // A leading "/images/" is cut off by taking the substring from index 8, the length
                // of that prefix, so "/images/abc" becomes "abc" and can be compared with the bare
                // ids below.
                if (str3 != null && StringUtils.startsWith(str3, "/images/", false)) {
                    str3 = str3.substring(8);
                    Preconditions.checkExpressionNotNull("this as java.lang.String).substring(startIndex)", str3);
                }
                boolean isPresetAvatar = false;
                if (str3 != null) {
                    // The flag is set only when the id exactly matches one of the 27 fixed ids
                    // listed; any other id leaves it false.
                    switch (str3) {
                        case "4adf3c2a-d34c-46ca-80b0-fc2cd68f1328":
                        case "5132a02e-306a-410c-92aa-e190481dbd4f":
                        case "2137daf2-09ab-4d90-8a55-c35f55301686":
                        case "5826b101-cf96-44f1-8860-ec59da6ce2c9":
                        case "f6e6e9b3-1a7e-4d01-b3da-1733cdc402bd":
                        case "da59b636-24be-4f5a-b36f-807e6dd1c487":
                        case "2eef9c94-d231-4ed2-8e16-1d67d907a957":
                        case "3537e7cd-e4b1-4517-a855-5ecb41060d27":
                        case "122fb9af-7c7c-4a17-a9e9-694e491262db":
                        case "86a685b7-19ee-4376-b016-3eaa00a0a8d4":
                        case "68838fea-aede-448a-be7f-1a0b4ba86391":
                        case "fde0c362-efb7-4191-b15f-7a7a9b51d066":
                        case "1da0a348-0717-4bd5-b1bc-9b3c16cd2f2f":
                        case "72c02a33-af29-4d23-96f5-21dcc9178999":
                        case "f874a4f8-a58e-4fd9-a893-a2495f601411":
                        case "4e269f65-3fe2-41be-b251-46886207a841":
                        case "8202e2cd-276c-4fd8-a94d-867a130d23d3":
                        case "62c68a63-4ce4-4a0f-94d3-7b7ffc530f6f":
                        case "2f76a5d7-150f-4a96-8842-6a8c0ab823c4":
                        case "4bdc52fd-f9c5-41cc-a5bf-323c1ac0e1e5":
                        case "45b0e012-e154-4980-b8c3-fc5559f6459c":
                        case "6e01281f-cbc3-42ee-917f-41c46b1c37a6":
                        case "72f3020f-b125-4166-ad8e-10a27804a4f4":
                        case "9cde2a52-5419-49d2-8721-f1c7298a0dd4":
                        case "a8f29b31-ef96-49cd-a9e0-2d28b5a47bed":
                        case "2c195b6e-7445-4d35-87ca-d2bfcc4265fb":
                        case "a92fb6ed-43f2-43c7-9d28-5a6ace66da79":
                            isPresetAvatar = true;
                            break;
                        default:
                            break;
                    }
                } else {
                    // A missing id is treated the same as a listed id.
                    isPresetAvatar = true;
                }
                // The second argument is true only when there is an id and it is not in the fixed
                // list.
                shortcutViewModel.showMenu(cameraCallbackE, !isPresetAvatar);
                return;
            }
            case 16: {
                EditProfileViewModel editProfileViewModel3 = (EditProfileViewModel) this.receiver;
                editProfileViewModel3.getClass();
                EditProfileMenuHandler menuHandler2 = new EditProfileMenuHandler(editProfileViewModel3, 1);
                ShortcutViewModel shortcutViewModel2 = editProfileViewModel3.nav;
                shortcutViewModel2.setMenuHandler(menuHandler2);
                // The second argument is true when the current background image id differs from
                // the one fixed id; the key is the profile id followed by ":background".
                shortcutViewModel2.showMenu(MenuFactory.backgroundMenu(((Profile) editProfileViewModel3.profileRef.get()).id + ":background"),
                        !Intrinsics.areEqual(((ImageDefinition) editProfileViewModel3.backgroundImage.getValue()).id, "7c775977-7f56-4621-87ee-76747f3cbe34"));
                return;
            }
            case 17: {
                ((SocialLinksEditor) this.receiver).closeSocialLinks();
                return;
            }
            case 18: {
                SocialLinksEditor socialLinksEditor = (SocialLinksEditor) this.receiver;
                // The saved links are replaced by a copy of the edited links in which each url is
                // trimmed and its kind is kept, and only then is the editor closed.
                AtomicReference atomicReference3 = socialLinksEditor.savedLinks;
                Iterable iterable = (Iterable) socialLinksEditor.editedLinks.getValue();
                // The list is given a starting capacity from the edited links, with 10 used when
                // no size is available.
                ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for (SocialLink socialLink : (Iterable<SocialLink>) iterable) {
                    String string = StringUtils.trim(socialLink.url).toString();
                    Intrinsics.checkNotNullParameter(string, "url");
                    arrayList.add(new SocialLink(string, socialLink.kind));
                }
                atomicReference3.set(arrayList);
                socialLinksEditor.closeSocialLinks();
                return;
            }
            case 19: {
                // Clearing imageState to null dismisses the close confirmation that index 13
                // raises when there are unsaved changes.
                StateCell mutableStateFlow5 = ((EditProfileViewModel) this.receiver).imageState;
                Object value3;
                do {
                    value3 = mutableStateFlow5.getValue();
                    CloseConfirmRequired closeConfirmRequired = (CloseConfirmRequired) value3;
                } while (!mutableStateFlow5.compareAndSet(value3, null));
                return;
            }
            case 20: {
                ((EditProfileViewModel) this.receiver).saveProfile();
                return;
            }
            case 21: {
                StateCell mutableStateFlow6 = ((EditProfileViewModel) this.receiver).deleteConfirmVisible;
                Object value4;
                do {
                    value4 = mutableStateFlow6.getValue();
                    ((Boolean) value4).booleanValue();
                } while (!mutableStateFlow6.compareAndSet(value4, Boolean.FALSE));
                return;
            }
            case 22: {
                EditProfileViewModel editProfileViewModel6 = (EditProfileViewModel) this.receiver;
                StateCell mutableStateFlow7 = editProfileViewModel6.saveState;
                Object value5;
                do {
                    value5 = mutableStateFlow7.getValue();
                    LoadState loadState = (LoadState) value5;
                } while (!mutableStateFlow7.compareAndSet(value5, LoadState.LOADING));
                CoroutineUtils.launch(Checks.viewModelScope(editProfileViewModel6), Dispatchers2.IO, 0, new DeleteSpaceCoroutine(editProfileViewModel6, null), 2);
                return;
            }
            case 23: {
                MessageUtilKt.navigateBack(((EditProfileSectionViewModel) this.receiver).navigator, 0, false, null, false, 15);
                return;
            }
            case 24: {
                // The receiver is cast through EducatorActivityActions to
                // EducatorShowActivityViewModel, matching the owner class that ownerClass gives
                // for indexes 24 to 27.
                MessageUtilKt.navigateBack(((EducatorShowActivityViewModel) (EducatorActivityActions) this.receiver).navigator, 0, false, null, false, 15);
                return;
            }
            case 25: {
                EducatorShowActivityViewModel educatorShowActivityViewModel2 = (EducatorShowActivityViewModel) ((EducatorActivityActions) this.receiver);
                EventChannel navigator = educatorShowActivityViewModel2.navigator;
                // The open menu is dismissed first in every case, even when no activity id is set
                // and nothing else follows.
                navigator.controller.dismiss();
                String str5 = (String) educatorShowActivityViewModel2.activityIdRef.get();
                if (str5 != null) {
                    // The dialog gets an action bound to both the view model and the activity id
                    // read at this moment, so a later change to activityIdRef does not alter that
                    // action.
                    MenuNavigator.showDialog(navigator.controller, NavigationRoute.PAUSE_FOR_REVIEW_DIALOG, null, null, new PauseActivityAction(educatorShowActivityViewModel2, str5), 14);
                }
                return;
            }
            case 26: {
                EducatorShowActivityViewModel educatorShowActivityViewModel3 = (EducatorShowActivityViewModel) ((EducatorActivityActions) this.receiver);
                educatorShowActivityViewModel3.navigator.controller.dismiss();
                String str6 = (String) educatorShowActivityViewModel3.activityIdRef.get();
                if (str6 != null) {
                    // Reopening needs no dialog; with an id present, a coroutine is launched at
                    // once on the IO dispatcher.
                    CoroutineUtils.launch(Checks.viewModelScope(educatorShowActivityViewModel3), Dispatchers2.IO, 0, new OpenActivityCoroutine(educatorShowActivityViewModel3, str6, null), 2);
                }
                return;
            }
            case 27: {
                EducatorShowActivityViewModel educatorShowActivityViewModel4 = (EducatorShowActivityViewModel) ((EducatorActivityActions) this.receiver);
                EventChannel navigator = educatorShowActivityViewModel4.navigator;
                navigator.controller.dismiss();
                String str7 = (String) educatorShowActivityViewModel4.activityIdRef.get();
                if (str7 != null) {
                    // Same flow as index 25, but with the complete-activity dialog and a
                    // completion action.
                    MenuNavigator.showDialog(navigator.controller, NavigationRoute.COMPLETE_ACTIVITY_DIALOG, null, null, new CompleteActivityAction(educatorShowActivityViewModel4, str7), 14);
                }
                return;
            }
            case 28: {
                MessageUtilKt.navigateBack(((FollowViewModel) this.receiver).navigator, 0, false, null, false, 15);
                return;
            }
            default: {
                ((HomeViewModel) this.receiver).openPage();
                return;
            }
        }
    }

    public ActionDispatcher(Object obj, int i) {
        // The signature passed to the superclass is the method name plus "()V", the JVM descriptor
        // of a method that takes no arguments and returns void, so index 4 gives
        // "toggleLensFacing()V".
        super(0, obj, ownerClass(i), methodName(i), methodName(i) + "()V", 0);
        this.index = i;
    }

    // Class that declares the referenced method for each index
    private static Class<?> ownerClass(int i) {
        // Indexes 1 to 29 each name a class here; index 0 and any value outside that range fall to
        // default and get AddProfileSectionViewModel.
        switch (i) {
            case 1:
                return BookmarksViewModel.class;
            case 2:
                return CameraViewModel.class;
            case 3:
                return CameraViewModel.class;
            case 4:
                return CameraViewModel.class;
            case 5:
                return ChooseDestinationSpaceViewModel.class;
            case 6:
                return CollectionListViewModel.class;
            case 7:
                return DefineAnonymousUserViewModel.class;
            case 8:
                return DefineAnonymousUserViewModel.class;
            case 9:
                return EditItemViewModel.class;
            case 10:
                return EditItemViewModel.class;
            case 11:
                return NotesEditorViewModel.class;
            case 12:
                return NotesEditorViewModel.class;
            case 13:
                return EditProfileViewModel.class;
            case 14:
                return EditProfileViewModel.class;
            case 15:
                return EditProfileViewModel.class;
            case 16:
                return EditProfileViewModel.class;
            case 17:
                return SocialLinksEditor.class;
            case 18:
                return SocialLinksEditor.class;
            case 19:
                return EditProfileViewModel.class;
            case 20:
                return EditProfileViewModel.class;
            case 21:
                return EditProfileViewModel.class;
            case 22:
                return EditProfileViewModel.class;
            case 23:
                return EditProfileSectionViewModel.class;
            case 24:
                return EducatorActivityActions.class;
            case 25:
                return EducatorActivityActions.class;
            case 26:
                return EducatorActivityActions.class;
            case 27:
                return EducatorActivityActions.class;
            case 28:
                return FollowViewModel.class;
            case 29:
                return HomeViewModel.class;
            default:
                return AddProfileSectionViewModel.class;
        }
    }

    // Name of the referenced method for each index
    private static String methodName(int i) {
        // Index 0 and any value outside 1 to 29 fall to default and get "back". "back", "save" and
        // "close" each appear for several indexes, so a name has to be read together with
        // ownerClass.
        switch (i) {
            case 1:
                return "back";
            case 2:
                return "back";
            case 3:
                return "back";
            case 4:
                return "toggleLensFacing";
            case 5:
                return "back";
            case 6:
                return "openAddMenu";
            case 7:
                return "close";
            case 8:
                return "join";
            case 9:
                return "back";
            case 10:
                return "save";
            case 11:
                return "back";
            case 12:
                return "save";
            case 13:
                return "close";
            case 14:
                return "save";
            case 15:
                return "openEditAvatarMenu";
            case 16:
                return "openEditBackgroundMenu";
            case 17:
                return "closeSocialLinks";
            case 18:
                return "updateSocialLinks";
            case 19:
                return "cancelClose";
            case 20:
                return "save";
            case 21:
                return "cancelDelete";
            case 22:
                return "deleteSpace";
            case 23:
                return "back";
            case 24:
                return "back";
            case 25:
                return "pauseForReview";
            case 26:
                return "reopenActivity";
            case 27:
                return "completeActivity";
            case 28:
                return "back";
            case 29:
                return "openPage";
            default:
                return "back";
        }
    }
}
