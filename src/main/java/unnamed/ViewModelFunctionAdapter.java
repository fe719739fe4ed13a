/*
 * Adapts many single-argument view model actions to one function object. The selector given at
 * construction picks the receiver type and method the reference represents, and invoke later
 * routes its argument by the same selector. The constructor passes the owner class, method name
 * and JVM signature for that selector to FunctionReferenceBase together with the receiver. invoke
 * casts the argument and forwards it to applyText, applyFlag, applyDeltas, selectMenuOption2 or
 * openCollection2, or handles it inline. Many handlers write observable state through
 * compare-and-set retry loops and then recompute dirty or save-enabled flags. Others launch
 * coroutines on the receiver's scope or call the receiver directly. invoke always returns
 * Unit.INSTANCE.
 */
package unnamed;

import com.telsavia.commons.data.TelsaviaItem;
import com.telsavia.telsavia.ui.component.screen.AddProfileSectionViewModel;
import com.telsavia.telsavia.ui.component.screen.CameraViewModel;
import com.telsavia.telsavia.ui.component.screen.CollectionListViewModel;
import com.telsavia.telsavia.ui.component.screen.CopyCollectionViewModel;
import com.telsavia.telsavia.ui.component.screen.DefineAnonymousUserViewModel;
import com.telsavia.telsavia.ui.component.screen.EditCollectionViewModel;
import com.telsavia.telsavia.ui.component.screen.EditItemViewModel;
import com.telsavia.telsavia.ui.component.screen.EditProfileSectionViewModel;
import com.telsavia.telsavia.ui.component.screen.EditProfileViewModel;
import com.telsavia.telsavia.ui.component.screen.HomeViewModel;
import com.telsavia.telsavia.ui.component.screen.NavigationViewModel;
import com.telsavia.telsavia.ui.component.screen.PdfViewModel;

/**
 * Handlers read the bound object from this.receiver and cast it to the class that ownerOf gives
 * for the same selector. If the receiver has a different type, the first invoke fails with
 * ClassCastException.
 */
public final class ViewModelFunctionAdapter extends FunctionReferenceBase implements SingleArgFunction {
    /* Selects which bound view model method this reference stands for. */
    public final int $arity;

    /**
     * Gives the owner class reported to FunctionReferenceBase. Selectors that share a class differ
     * only in method, for example 1 and 2, 3 and 4, or 8 through 13. Selector 0, and any value not
     * listed, falls to the default.
     */
    private static Class<?> ownerOf(int arity) {
        switch (arity) {
            case 1:
            case 2:
                return CameraViewModel.class;
            case 3:
            case 4:
                return CollectionListViewModel.class;
            case 5:
                return CollectionViewModel2.class;
            case 6:
                return CopyCollectionViewModel.class;
            case 7:
                return DefineAnonymousUserViewModel.class;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                return EditCollectionViewModel.class;
            case 14:
            case 15:
                return EditItemViewModel.class;
            case 16:
            case 17:
                return NotesEditorViewModel.class;
            case 18:
            case 19:
            case 20:
                return EditProfileViewModel.class;
            case 21:
                return EditProfileSectionBase.class;
            case 22:
            case 23:
                return HomeViewModel.class;
            case 24:
                return SearchViewModel.class;
            case 25:
            case 26:
                return NavigationViewModel.class;
            case 27:
                return PdfViewModel.class;
            case 28:
            case 29:
                return CollectionOpenerViewModel.class;
            default:
                return AddProfileSectionBase.class;
        }
    }

    /**
     * Several names repeat across owners: onTitleChange for 6, 10 and 14, and changeName for 0, 7,
     * 18 and 21. The owner from ownerOf is needed to tell these references apart.
     */
    private static String nameOf(int arity) {
        switch (arity) {
            case 1:
                return "onError";
            case 2:
                return "updateSize";
            case 3:
            case 4:
                return "onScrollRowChange";
            case 5:
                return "onSelectOption";
            case 6:
                return "onTitleChange";
            case 7:
                return "changeName";
            case 8:
                return "updatePublishToPortfolio";
            case 9:
                return "updateAllowCopy";
            case 10:
                return "onTitleChange";
            case 11:
                return "onDescriptionChange";
            case 12:
                return "updateAllowShare";
            case 13:
                return "updatePublish";
            case 14:
                return "onTitleChange";
            case 15:
                return "onDescriptionChange";
            case 16:
                return "updateDeltas";
            case 17:
                return "saveDeltas";
            case 18:
                return "changeName";
            case 19:
                return "changeUsername";
            case 20:
                return "changeBio";
            case 21:
                return "changeName";
            case 22:
            case 23:
                return "onMenuAccept";
            case 24:
                return "searchTextUpdated";
            case 25:
                return "selectMenuOption";
            case 26:
                return "startQrScan";
            case 27:
                return "updatePassword";
            case 28:
            case 29:
                return "openCollection";
            default:
                return "changeName";
        }
    }

    /**
     * Each descriptor lists the parameter types in parentheses, followed by V for a void return.
     * For example, selector 9 gives updateAllowCopy(Z)V, a method taking one boolean. These
     * strings must stay aligned with nameOf and ownerOf for the same selector.
     */
    private static String signatureOf(int arity) {
        switch (arity) {
            case 1:
                return "onError(Landroidx/camera/core/ImageCaptureException;)V";
            case 2:
                return "updateSize-ozmzZPI(J)V";
            case 3:
            case 4:
                return "onScrollRowChange(I)V";
            case 5:
                return "onSelectOption(Lcom/telsavia/telsavia/ui/component/MenuFlag;)V";
            case 6:
                return "onTitleChange(Ljava/lang/String;)V";
            case 7:
                return "changeName(Ljava/lang/String;)V";
            case 8:
                return "updatePublishToPortfolio(Z)V";
            case 9:
                return "updateAllowCopy(Z)V";
            case 10:
                return "onTitleChange(Ljava/lang/String;)V";
            case 11:
                return "onDescriptionChange(Ljava/lang/String;)V";
            case 12:
                return "updateAllowShare(Z)V";
            case 13:
                return "updatePublish(Z)V";
            case 14:
                return "onTitleChange(Ljava/lang/String;)V";
            case 15:
                return "onDescriptionChange(Ljava/lang/String;)V";
            case 16:
                return "updateDeltas(Lcom/telsavia/telsavia/ui/component/textdelta/NotesDeltas;)V";
            case 17:
                return "saveDeltas(Lcom/telsavia/telsavia/ui/component/textdelta/NotesDeltas;)V";
            case 18:
                return "changeName(Ljava/lang/String;)V";
            case 19:
                return "changeUsername(Ljava/lang/String;)V";
            case 20:
                return "changeBio(Ljava/lang/String;)V";
            case 21:
                return "changeName(Ljava/lang/String;)V";
            case 22:
            case 23:
                return "onMenuAccept(Ljava/lang/Object;)V";
            case 24:
                return "searchTextUpdated(Ljava/lang/String;)V";
            case 25:
                return "selectMenuOption(Lcom/telsavia/telsavia/ui/component/MenuFlag;)V";
            case 26:
                return "startQrScan(Z)V";
            case 27:
                return "updatePassword(Ljava/lang/String;)V";
            case 28:
            case 29:
                return "openCollection(Lcom/telsavia/telsavia/data/CollectionDetails;)V";
            default:
                return "changeName(Ljava/lang/String;)V";
        }
    }

    /**
     * Serves selectors 28 and 29. Both branches reject a null collection, then hand the work to an
     * OpenCollectionBlock coroutine on the receiver's scope with the main dispatcher.
     */
    public final void openCollection2(CollectionDetails p0) {
        switch (this.$arity) {
            case 28:
                Preconditions.checkNotNullParameter("p0", p0);
                CollectionOpenerViewModel openerViewModel = (CollectionOpenerViewModel) this.receiver;
                openerViewModel.getClass();
                CoroutineUtils.launch(openerViewModel.scope, AppDispatchers.main, 0, new OpenCollectionBlock(openerViewModel, p0, null), 2);
                return;
            default:
                Preconditions.checkNotNullParameter("p0", p0);
                CollectionOpenerViewModel collectionOpenerViewModel = (CollectionOpenerViewModel) this.receiver;
                collectionOpenerViewModel.getClass();
                CoroutineUtils.launch(collectionOpenerViewModel.scope, AppDispatchers.main, 0, new OpenCollectionBlock(collectionOpenerViewModel, p0, null), 2);
                return;
        }
    }

    /**
     * Selector 5 hands the menu flag to an ActionHandlerSuspend coroutine on the
     * CollectionViewModel2 scope. Every other value, which is 25 from invoke, navigates directly.
     * Unlike most handlers, neither branch null-checks the flag first.
     */
    public final void selectMenuOption2(MenuFlag p0) {
        switch (this.$arity) {
            case 5:
                CollectionViewModel2 collectionViewModel2 = (CollectionViewModel2) this.receiver;
                CoroutineUtils.launch(collectionViewModel2.scope, AppDispatchers.main, 0, new ActionHandlerSuspend(p0, collectionViewModel2, null), 2);
                return;
            default:
                // Navigation needs no coroutine. The flag goes straight to the navigator host,
                // with the navigator itself as the second argument.
                Navigator navigator = ((NavigationViewModel) this.receiver).navigator;
                navigator.host.navigate(p0, navigator);
                return;
        }
    }

    /**
     * The receiver must be an instance of the class ownerOf returns for this selector, for example
     * a CameraViewModel for 1 or 2. Otherwise invoke fails on its cast.
     */
    public ViewModelFunctionAdapter(Object receiver, int arity) {
        // The helpers are static and take the selector as a parameter because the $arity field
        // cannot be read before the superclass constructor returns.
        super(1, receiver, ownerOf(arity), nameOf(arity), signatureOf(arity), 0);
        this.$arity = arity;
    }

    /**
     * Casts the untyped argument to the type the selected method expects, then dispatches. A wrong
     * type raises ClassCastException; for example, a String passed with selector 8 fails at the
     * Boolean cast.
     */
    @Override
    public final Object invoke(Object p0) {
        switch (this.$arity) {
            // Selector 0 uses the default of each metadata switch (changeName on
            // AddProfileSectionBase) and is routed to applyText.
            case 0:
                applyText((String) p0);
                break;
            case 1:
                // Forwards a camera capture failure to the view model's error reporter with a
                // fixed context label.
                ImageCaptureException p03 = (ImageCaptureException) p0;
                Preconditions.checkNotNullParameter("p0", p03);
                CameraViewModel cameraViewModel = (CameraViewModel) this.receiver;
                cameraViewModel.getClass();
                cameraViewModel.error.report("on image capture", p03);
                break;
            case 2:
                // Unwraps the packed size and stores a new PackedSize holding the same long in
                // cameraRef.
                long j = ((PackedSize) p0).value;
                ((CameraViewModel) this.receiver).cameraRef.set(new PackedSize(j));
                break;
            case 3:
            case 4:
                // Scroll rows arrive boxed as any Number. Both selectors launch the same
                // RowScrollBlock on the view model's scope, and this branch returns directly
                // instead of reaching the shared return.
                int intValue = ((Number) p0).intValue();
                switch (this.$arity) {
                    case 3:
                        CollectionListViewModel collectionListViewModel = (CollectionListViewModel) this.receiver;
                        collectionListViewModel.getClass();
                        CoroutineUtils.launch(Checks.scopeOf(collectionListViewModel), AppDispatchers.main, 0, new RowScrollBlock(intValue, collectionListViewModel, null), 2);
                        break;
                    default:
                        CollectionListViewModel collectionListViewModel2 = (CollectionListViewModel) this.receiver;
                        collectionListViewModel2.getClass();
                        CoroutineUtils.launch(Checks.scopeOf(collectionListViewModel2), AppDispatchers.main, 0, new RowScrollBlock(intValue, collectionListViewModel2, null), 2);
                        break;
                }
                return Unit.INSTANCE;
            case 5:
                // Selectors 5 and 25 share selectMenuOption2, which separates them by $arity
                // again.
                selectMenuOption2((MenuFlag) p0);
                break;
            case 6:
                applyText((String) p0);
                break;
            case 7:
                applyText((String) p0);
                break;
            case 8:
                // Unboxing happens here, so a null Boolean fails with NullPointerException before
                // applyFlag runs.
                applyFlag(((Boolean) p0).booleanValue());
                break;
            case 9:
                applyFlag(((Boolean) p0).booleanValue());
                break;
            case 10:
                applyText((String) p0);
                break;
            case 11:
                applyText((String) p0);
                break;
            case 12:
                applyFlag(((Boolean) p0).booleanValue());
                break;
            case 13:
                applyFlag(((Boolean) p0).booleanValue());
                break;
            case 14:
                applyText((String) p0);
                break;
            case 15:
                applyText((String) p0);
                break;
            case 16:
                // Both delta selectors go through applyDeltas, which picks update or save by the
                // same selector.
                applyDeltas((DeltaBatch) p0);
                break;
            case 17:
                applyDeltas((DeltaBatch) p0);
                break;
            case 18:
                applyText((String) p0);
                break;
            case 19:
                applyText((String) p0);
                break;
            case 20:
                applyText((String) p0);
                break;
            case 21:
                applyText((String) p0);
                break;
            // Both home menu selectors pass the raw, uncast argument to the static
            // handleMenuAccept with the receiver.
            case 22:
            case 23:
                switch (this.$arity) {
                    case 22:
                        HomeViewModel.handleMenuAccept((HomeViewModel) this.receiver, p0);
                        break;
                    default:
                        HomeViewModel.handleMenuAccept((HomeViewModel) this.receiver, p0);
                        break;
                }
                break;
            case 24:
                applyText((String) p0);
                break;
            case 25:
                selectMenuOption2((MenuFlag) p0);
                break;
            case 26:
                applyFlag(((Boolean) p0).booleanValue());
                break;
            case 27:
                applyText((String) p0);
                break;
            default:
                // The default covers 28 and 29, the openCollection references, by casting to
                // CollectionDetails.
                openCollection2((CollectionDetails) p0);
                break;
        }
        // Every branch except 3 and 4 reaches this shared return, which carries no data.
        return Unit.INSTANCE;
    }

    /**
     * Selector 16 sends the batch to updateDeltas. Every other value, which is 17 from invoke,
     * goes to saveDeltas. Both branches null-check the batch first.
     */
    public final void applyDeltas(DeltaBatch p0) {
        switch (this.$arity) {
            case 16:
                Preconditions.checkNotNullParameter("p0", p0);
                ((NotesEditorViewModel) this.receiver).updateDeltas(p0);
                return;
            default:
                Preconditions.checkNotNullParameter("p0", p0);
                ((NotesEditorViewModel) this.receiver).saveDeltas(p0);
                return;
        }
    }

    /* Each state update below retries compareAndSet until no concurrent write intervened. */
    public final void applyFlag(boolean p0) {
        // Selectors 8, 9, 12 and 13 edit collection settings and end with updateDirty, so the edit
        // state is recomputed after the writes. Any other value, which is 26 from invoke, is the
        // QR scan toggle.
        switch (this.$arity) {
            case 8: {
                EditCollectionViewModel editCollectionViewModel = (EditCollectionViewModel) this.receiver;
                ObservableState publishToPortfolioFlow = editCollectionViewModel.publishToPortfolioFlow;
                Object current;
                do {
                    current = publishToPortfolioFlow.getValue();
                } while (!publishToPortfolioFlow.compareAndSet(current, p0));
                editCollectionViewModel.updateDirty();
                return;
            }
            case 9: {
                EditCollectionViewModel editCollectionViewModel = (EditCollectionViewModel) this.receiver;
                ObservableState allowCopyFlow = editCollectionViewModel.allowCopyFlow;
                Object current;
                do {
                    current = allowCopyFlow.getValue();
                } while (!allowCopyFlow.compareAndSet(current, p0));
                editCollectionViewModel.updateDirty();
                return;
            }
            case 12: {
                EditCollectionViewModel editCollectionViewModel = (EditCollectionViewModel) this.receiver;
                ObservableState allowShareFlow = editCollectionViewModel.allowShareFlow;
                Object current;
                do {
                    current = allowShareFlow.getValue();
                } while (!allowShareFlow.compareAndSet(current, p0));
                // Turning sharing off also forces publishing off. Turning it on leaves the publish
                // flag as it was.
                ObservableState publishFlow = editCollectionViewModel.publishFlow;
                if (!p0) {
                    Object currentPublish;
                    do {
                        currentPublish = publishFlow.getValue();
                    } while (!publishFlow.compareAndSet(currentPublish, Boolean.FALSE));
                }
                ObservableState visibilityFlow;
                Object currentVisibility;
                // Visibility is derived after both flags are settled. Publish true gives PUBLIC;
                // otherwise sharing on gives UNLISTED, and sharing off gives PRIVATE. The target
                // is recomputed on each retry from the latest publish value. Example: p0 false
                // forces publish false and yields PRIVATE. p0 true yields PUBLIC if publish was
                // already true, and UNLISTED if it was false.
                do {
                    visibilityFlow = editCollectionViewModel.visibilityFlow;
                    currentVisibility = visibilityFlow.getValue();
                } while (!visibilityFlow.compareAndSet(currentVisibility,
                        ((Boolean) publishFlow.getValue()).booleanValue() ? CollectionVisibility.PUBLIC : p0 ? CollectionVisibility.UNLISTED : CollectionVisibility.PRIVATE));
                editCollectionViewModel.updateDirty();
                return;
            }
            case 13: {
                EditCollectionViewModel editCollectionViewModel = (EditCollectionViewModel) this.receiver;
                ObservableState publishFlow = editCollectionViewModel.publishFlow;
                Object current;
                do {
                    current = publishFlow.getValue();
                } while (!publishFlow.compareAndSet(current, p0));
                ObservableState allowShareFlow = editCollectionViewModel.allowShareFlow;
                // Publishing forces sharing on, so after this call a true publish flag is paired
                // with sharing on. Unpublishing leaves sharing untouched.
                if (p0) {
                    Object currentShare;
                    do {
                        currentShare = allowShareFlow.getValue();
                    } while (!allowShareFlow.compareAndSet(currentShare, Boolean.TRUE));
                }
                ObservableState visibilityFlow;
                Object currentVisibility;
                // Uses the same derivation with the new publish value taking priority. p0 true
                // gives PUBLIC. p0 false gives UNLISTED if sharing is still on, otherwise PRIVATE.
                do {
                    visibilityFlow = editCollectionViewModel.visibilityFlow;
                    currentVisibility = visibilityFlow.getValue();
                } while (!visibilityFlow.compareAndSet(currentVisibility,
                        p0 ? CollectionVisibility.PUBLIC : ((Boolean) allowShareFlow.getValue()).booleanValue() ? CollectionVisibility.UNLISTED : CollectionVisibility.PRIVATE));
                editCollectionViewModel.updateDirty();
                return;
            }
            // Calls dismiss on the navigator host first. It then dispatches a Transform built from
            // the view model and the flag through barcodeScanner, with true as the second
            // argument.
            default: {
                NavigationViewModel navigationViewModel = (NavigationViewModel) this.receiver;
                Navigator navigator = navigationViewModel.navigator;
                navigator.host.dismiss();
                Transform transform = new Transform(navigationViewModel, p0, 4);
                doAfterDraw doafterdraw = navigationViewModel.barcodeScanner;
                doafterdraw.dispatch(transform, true);
                return;
            }
        }
    }

    /**
     * Handles every String-taking selector. Each branch rejects a null string first. All branches
     * except 24 then write it into the receiver's state with a compare-and-set retry, and some
     * also update a dependent flag.
     */
    public final void applyText(String p0) {
        switch (this.$arity) {
            case 0: {
                Preconditions.checkNotNullParameter("p0", p0);
                // ownerOf types the receiver as AddProfileSectionBase. It is narrowed here to
                // AddProfileSectionViewModel to reach its state.
                AddProfileSectionViewModel addProfileSectionViewModel = (AddProfileSectionViewModel) (AddProfileSectionBase) this.receiver;
                addProfileSectionViewModel.getClass();
                ObservableState nameSource;
                Object current;
                do {
                    nameSource = addProfileSectionViewModel.nameSource;
                    current = nameSource.getValue();
                } while (!nameSource.compareAndSet(current, p0));
                // Saving is enabled exactly when the new name is not blank. For example, "Notes"
                // enables it and a string of spaces disables it.
                ObservableState savingSource;
                Object currentSaving;
                do {
                    savingSource = addProfileSectionViewModel.savingSource;
                    currentSaving = savingSource.getValue();
                } while (!savingSource.compareAndSet(currentSaving, !StringUtils.isBlank(p0)));
                return;
            }
            // The copy title is stored as typed, with no derived flag.
            case 6: {
                Preconditions.checkNotNullParameter("p0", p0);
                CopyCollectionViewModel copyCollectionViewModel = (CopyCollectionViewModel) this.receiver;
                copyCollectionViewModel.getClass();
                ObservableState title;
                Object current;
                do {
                    title = copyCollectionViewModel.title;
                    current = title.getValue();
                } while (!title.compareAndSet(current, p0));
                return;
            }
            // The name is stored as typed. Unlike the profile editor, no save-enabled update
            // follows.
            case 7: {
                Preconditions.checkNotNullParameter("p0", p0);
                DefineAnonymousUserViewModel defineAnonymousUserViewModel = (DefineAnonymousUserViewModel) this.receiver;
                defineAnonymousUserViewModel.getClass();
                ObservableState nameFlow;
                Object current;
                do {
                    nameFlow = defineAnonymousUserViewModel.nameFlow;
                    current = nameFlow.getValue();
                } while (!nameFlow.compareAndSet(current, p0));
                return;
            }
            // The collection title is wrapped as EditableText(p0, true) before storing, then
            // updateDirty recomputes the edit state.
            case 10: {
                Preconditions.checkNotNullParameter("p0", p0);
                EditCollectionViewModel editCollectionViewModel = (EditCollectionViewModel) this.receiver;
                editCollectionViewModel.getClass();
                ObservableState titleInputFlow;
                Object current;
                do {
                    titleInputFlow = editCollectionViewModel.titleInputFlow;
                    current = titleInputFlow.getValue();
                } while (!titleInputFlow.compareAndSet(current, new EditableText(p0, true)));
                editCollectionViewModel.updateDirty();
                return;
            }
            // Descriptions are stored as plain strings, while titles are wrapped in EditableText.
            case 11: {
                Preconditions.checkNotNullParameter("p0", p0);
                EditCollectionViewModel editCollectionViewModel2 = (EditCollectionViewModel) this.receiver;
                editCollectionViewModel2.getClass();
                ObservableState descriptionFlow;
                Object current;
                do {
                    descriptionFlow = editCollectionViewModel2.descriptionFlow;
                    current = descriptionFlow.getValue();
                } while (!descriptionFlow.compareAndSet(current, p0));
                editCollectionViewModel2.updateDirty();
                return;
            }
            case 14: {
                Preconditions.checkNotNullParameter("p0", p0);
                EditItemViewModel editItemViewModel = (EditItemViewModel) this.receiver;
                editItemViewModel.getClass();
                ObservableState titleInputFlow;
                Object current;
                EditableText editableText;
                do {
                    titleInputFlow = editItemViewModel.titleInputFlow;
                    current = titleInputFlow.getValue();
                    // The wrapper is rebuilt on every retry and depends on the original item's
                    // type. IMAGE items get EditableText(p0, true); other items go through
                    // AppHelpers2.createTextField.
                    if (((TelsaviaItem) editItemViewModel.originalItem.get()).type == ItemType.IMAGE) {
                        editableText = new EditableText(p0, true);
                    } else {
                        editableText = AppHelpers2.createTextField(p0);
                    }
                } while (!titleInputFlow.compareAndSet(current, editableText));
                editItemViewModel.updateDirty();
                return;
            }
            case 15: {
                Preconditions.checkNotNullParameter("p0", p0);
                EditItemViewModel editItemViewModel2 = (EditItemViewModel) this.receiver;
                editItemViewModel2.getClass();
                ObservableState descriptionFlow;
                Object current;
                do {
                    descriptionFlow = editItemViewModel2.descriptionFlow;
                    current = descriptionFlow.getValue();
                } while (!descriptionFlow.compareAndSet(current, p0));
                editItemViewModel2.updateDirty();
                return;
            }
            // The name is wrapped by AppHelpers2.createTextField, then updateSaveEnabled
            // recomputes whether the profile can be saved.
            case 18: {
                Preconditions.checkNotNullParameter("p0", p0);
                EditProfileViewModel editProfileViewModel = (EditProfileViewModel) this.receiver;
                editProfileViewModel.getClass();
                ObservableState nameInput;
                Object current;
                do {
                    nameInput = editProfileViewModel.nameInput;
                    current = nameInput.getValue();
                } while (!nameInput.compareAndSet(current, AppHelpers2.createTextField(p0)));
                editProfileViewModel.updateSaveEnabled();
                return;
            }
            case 19: {
                Preconditions.checkNotNullParameter("p0", p0);
                EditProfileViewModel editProfileViewModel2 = (EditProfileViewModel) this.receiver;
                editProfileViewModel2.getClass();
                ObservableState usernameFlow;
                Object current;
                ColumnCompanion columnCompanion;
                do {
                    usernameFlow = editProfileViewModel2.usernameFlow;
                    current = usernameFlow.getValue();
                    // The match against UsernameRules.PATTERN runs on the trimmed text, but the
                    // untrimmed text is stored. The match result becomes EditableText's second
                    // argument. For example, " user1 " is kept with its spaces and matched as
                    // "user1".
                    columnCompanion = UsernameRules.PATTERN;
                    Preconditions.checkNotNullParameter("regex", columnCompanion);
                } while (!usernameFlow.compareAndSet(current, new EditableText(p0, columnCompanion.matches(StringUtils.trim(p0).toString()))));
                editProfileViewModel2.updateSaveEnabled();
                return;
            }
            // The bio is stored as a plain string, then updateSaveEnabled runs as for name and
            // username.
            case 20: {
                Preconditions.checkNotNullParameter("p0", p0);
                EditProfileViewModel editProfileViewModel3 = (EditProfileViewModel) this.receiver;
                editProfileViewModel3.getClass();
                ObservableState bioFlow;
                Object current;
                do {
                    bioFlow = editProfileViewModel3.bioFlow;
                    current = bioFlow.getValue();
                } while (!bioFlow.compareAndSet(current, p0));
                editProfileViewModel3.updateSaveEnabled();
                return;
            }
            case 21: {
                Preconditions.checkNotNullParameter("p0", p0);
                // ownerOf types the receiver as EditProfileSectionBase. It is narrowed to
                // EditProfileSectionViewModel to reach its state.
                EditProfileSectionViewModel editProfileSectionViewModel = (EditProfileSectionViewModel) (EditProfileSectionBase) this.receiver;
                editProfileSectionViewModel.getClass();
                ObservableState textState;
                Object current;
                do {
                    textState = editProfileSectionViewModel.textState;
                    current = textState.getValue();
                } while (!textState.compareAndSet(current, p0));
                // The flag is true only when the text is not blank and differs from the draft's
                // stored text. With a draft of "Bio", typing "Bio" gives false, "Bio2" gives true,
                // and spaces give false.
                ObservableState savedState;
                Object currentSaved;
                do {
                    savedState = editProfileSectionViewModel.savedState;
                    currentSaved = savedState.getValue();
                } while (!savedState.compareAndSet(currentSaved, !StringUtils.isBlank(p0) && !Preconditions.areEqual(((SectionDraft) editProfileSectionViewModel.draftText.get()).text, p0)));
                return;
            }
            // Search is the one text selector that calls the view model method directly instead of
            // writing state here.
            case 24:
                Preconditions.checkNotNullParameter("p0", p0);
                ((SearchViewModel) this.receiver).searchTextUpdated(p0);
                return;
            // The default covers selector 27 (updatePassword on PdfViewModel). It stores false
            // into isRefreshingState first, then the text into textState. These are two separate
            // writes, so an observer can see the cleared flag before the new text.
            default: {
                Preconditions.checkNotNullParameter("p0", p0);
                PdfViewModel pdfViewModel = (PdfViewModel) this.receiver;
                pdfViewModel.getClass();
                ObservableState isRefreshingState;
                Object current;
                do {
                    isRefreshingState = pdfViewModel.isRefreshingState;
                    current = isRefreshingState.getValue();
                } while (!isRefreshingState.compareAndSet(current, Boolean.FALSE));
                ObservableState textState;
                Object currentText;
                do {
                    textState = pdfViewModel.textState;
                    currentText = textState.getValue();
                } while (!textState.compareAndSet(currentText, p0));
                return;
            }
        }
    }
}
