/*
 * Bundles many unrelated no-argument callbacks into one class: each instance holds up to three
 * captured objects plus a selector, and the selector fixes which body invoke runs. invoke computes
 * some results inline and hands the rest to helpers. runAction covers side effects, after which
 * invoke returns the Unit instance. createPagingSource builds database, REST and Unsplash paging
 * sources, computeBoolean compares remembered scroll positions and updates them, and
 * buildCertificateChain and resolveProperty cover the remaining cases. The captured slots hold
 * different types per selector, so each branch casts them, and the constructor arguments must
 * match what that branch expects.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import androidx.paging.PagingSource;

import com.telsavia.network.rest.api.UnsplashService;
import com.telsavia.telsavia.ui.component.image.CropImageViewModel;
import com.telsavia.telsavia.ui.component.image.UnsplashViewModel;
import com.telsavia.telsavia.ui.component.screen.EditProfileSectionViewModel;
import com.telsavia.telsavia.ui.component.screen.HomeViewModel;
import com.telsavia.telsavia.ui.component.screen.SaveViewModel;
import com.telsavia.telsavia.ui.component.screen.ShowInviteCodeViewModel;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Type;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * Implements NoArgFunction so that invoke is the single entry point; because the selector is
 * final, an instance runs the same branch on every call.
 */
public final class MultiLambda2 extends LambdaBase implements NoArgFunction {
    /**
     * Chooses the branch: invoke names the values 0 to 28, and any other value falls to its
     * default, which builds a certificate chain through the pinning path.
     */
    public final int switchIndex;
    /**
     * The three slots are typed Object because one slot can be a view model in one branch and a
     * string in another, so every branch casts them at use.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Always builds selector 1. For that case invoke reads the derived state from secondary to get
     * the scroll target, takes layout info from the holder in primary, and passes the tertiary
     * scroll state on to ScrollAnimation.
     */
    public MultiLambda2(DerivedStateImpl derivedState, ScrollableStateHolder scrollableState, androidx.compose.foundation.lazy.a scrollState) {
        super(0);
        this.switchIndex = 1;
        this.secondary = derivedState;
        this.primary = scrollableState;
        this.tertiary = scrollState;
    }

    /**
     * Stores lastIndex in tertiary and lastOffset in secondary, which is the layout computeBoolean
     * reads back, so the argument order here differs from the slot order.
     */
    public MultiLambda2(ScrollStateSource scrollState, ActionState lastIndex, ActionState lastOffset, int switchIndex) {
        super(0);
        this.switchIndex = switchIndex;
        this.primary = scrollState;
        this.tertiary = lastIndex;
        this.secondary = lastOffset;
    }

    /**
     * General form: callers pass the objects in the slot order the chosen branch casts. For
     * example, selector 18 expects the collection details first, the SaveViewModel second and the
     * requirement third.
     */
    public MultiLambda2(Object primary, Object secondary, Object tertiary, int switchIndex) {
        super(0);
        this.switchIndex = switchIndex;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Runs the side-effect bodies; invoke calls it for selectors 3, 4, 10 and 14 to 22 and then
     * returns Unit itself. The fields are copied to locals once, though branch 21 also reads
     * secondary and tertiary directly, which hold the same values.
     */
    public final void runAction() {
        final int switchIndex = this.switchIndex;
        final Object tertiaryValue = this.tertiary;
        final Object secondaryValue = this.secondary;
        final Object primaryValue = this.primary;
        switch (switchIndex) {
            case 3: {
                // Undoes two registrations on the view: first the attach-state listener held in
                // secondary, then the tertiary listener in the listener list kept in the view's
                // tags.
                final View view = (HostView) primaryValue;
                view.removeOnAttachStateChangeListener((AttachListener) secondaryValue);
                final ViewListener item = (ViewListener) tertiaryValue;
                final int subTag = ViewTags.KEY;
                NullChecks.checkNotNullParameter("listener", item);
                ViewTags.getTags(view).listeners.remove(item);
                return;
            }
            case 4: {
                final NavigatorState state = (NavigatorState) secondaryValue;
                final androidx.fragment.app.b x = (androidx.fragment.app.b) tertiaryValue;
                // Marks every entry currently in the navigator state as complete. The verbose log
                // line depends on a separate check, but the marking does not, and the entries
                // value is read once as the collection to iterate.
                for (final NavEntry value : (Iterable<NavEntry>) state.entries.getValue()) {
                    if (androidx.fragment.app.e.J(2)) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + value + " due to fragment " + x
                                + " viewmodel being cleared");
                    }
                    state.markComplete(value);
                }
                return;
            }
            // Makes three calls in a fixed order: it closes the menu, signals completion, then
            // passes NetworkRequirement.UNMETERED to the tertiary function.
            case 10: {
                ((MenuNavigator) primaryValue).closeMenu();
                ((CompletionCallback) secondaryValue).complete();
                ((SingleArgFunction) tertiaryValue).invoke(NetworkRequirement.UNMETERED);
                return;
            }
            case 14: {
                final CropImageViewModel cropImageViewModel = (CropImageViewModel) primaryValue;
                // The bitmap comes from calling the function held in the tertiary state at the
                // time of this call, not from a value captured when this object was built.
                final Bitmap bitmap = (Bitmap) ((NoArgFunction) ((ActionState) tertiaryValue).getValue()).invoke();
                final CameraCallback cameraCallback = (CameraCallback) secondaryValue;
                NullChecks.checkNotNullParameter("options", cameraCallback);
                // Hands the bitmap, view model and options to CropBitmapAction, launched in the
                // view model's scope on the Main dispatcher.
                CoroutineLauncher.launch(ViewModelScopes.viewModelScope(cropImageViewModel), AppDispatchers.Main, 0, new CropBitmapAction(bitmap, cropImageViewModel, cameraCallback, null), 2);
                return;
            }
            case 15: {
                final UnsplashViewModel unsplashViewModel = (UnsplashViewModel) primaryValue;
                final CameraCallback cameraCallback2 = (CameraCallback) secondaryValue;
                final UnsplashPhoto unsplashPhoto = (UnsplashPhoto) tertiaryValue;
                NullChecks.checkNotNullParameter("options", cameraCallback2);
                NullChecks.checkNotNullParameter("photo", unsplashPhoto);
                // Uses the same launch pattern as the crop branch, with DownloadPhotoAction
                // receiving the view model, the photo and the options in that order.
                CoroutineLauncher.launch(ViewModelScopes.viewModelScope(unsplashViewModel), AppDispatchers.Main, 0, new DownloadPhotoAction(unsplashViewModel, unsplashPhoto, cameraCallback2, null), 2);
                return;
            }
            case 16: {
                final EditProfileSectionBase editProfileSectionBase = (EditProfileSectionBase) primaryValue;
                final Context context = (Context) secondaryValue;
                final String anObject = (String) tertiaryValue;
                final EditProfileSectionViewModel editProfileSectionViewModel = (EditProfileSectionViewModel) editProfileSectionBase;
                NullChecks.checkNotNullParameter("context", context);
                NullChecks.checkNotNullParameter("sectionId", anObject);
                // Launches the IO work only when the requested section matches the section the
                // draft belongs to. For example, a draft for section "about" with a request for
                // "links" does nothing.
                if (NullChecks.areEqual(anObject, ((DraftState) editProfileSectionViewModel.draftText.get()).sectionId)) {
                    CoroutineLauncher.launch(ViewModelScopes.viewModelScope(editProfileSectionViewModel), AppDispatchers.IO, 0, new EditSectionAction(editProfileSectionViewModel, anObject, null), 2);
                }
                return;
            }
            case 17: {
                final CollectionOpenerViewModel collectionOpenerViewModel = (CollectionOpenerViewModel) primaryValue;
                final String s = (String) secondaryValue;
                final SectionNode sectionNode = (SectionNode) tertiaryValue;
                NullChecks.checkNotNullParameter("name", s);
                NullChecks.checkNotNullParameter("section", sectionNode);
                // When the profile state holds null, nothing is sent and the branch just returns.
                final ProfileData profileData = (ProfileData) collectionOpenerViewModel.profileState.getValue();
                if (profileData != null) {
                    final Iterable sections = profileData.sections;
                    // Collects every section id of the profile in order. For example, sections a,
                    // b and c with b chosen give sectionId "b" and the list [a, b, c].
                    final ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(sections, 10));
                    for (final SectionNode sectionNode2 : (Iterable<SectionNode>) sections) {
                        list.add(sectionNode2.getId());
                    }
                    final EventChannel eventChannel = collectionOpenerViewModel.eventChannel;
                    final String profileId = profileData.id;
                    NullChecks.checkNotNullParameter("profileId", profileId);
                    final String sectionId = sectionNode.id;
                    NullChecks.checkNotNullParameter("sectionId", sectionId);
                    // Sends a PROFILE_SECTION route that carries the name, the profile id, the
                    // chosen section id and the full id list, with the other fields left null.
                    eventChannel.send(new Route(CollectionType.PROFILE_SECTION, s, null, null, profileId, sectionId, null, null, null, null, null, list, null, null, null, null, null, null, null, null, 8384410));
                }
                return;
            }
            // The slot order differs from the call order here: secondary is the SaveViewModel,
            // tertiary is the requirement and primary is the collection details.
            case 18: {
                ((SaveViewModel) secondaryValue).saveToCollection((SaveRequirement) tertiaryValue, (CollectionDetails) primaryValue);
                return;
            }
            case 19: {
                final ShowInviteCodeViewModel showInviteCodeViewModel = (ShowInviteCodeViewModel) primaryValue;
                final String item2 = (String) secondaryValue;
                final String s2 = (String) tertiaryValue;
                NullChecks.checkNotNullParameter("code", item2);
                NullChecks.checkNotNullParameter("title", s2);
                // ShareInviteCodeAction takes the title before the code, which is the reverse of
                // their slot order.
                CoroutineLauncher.launch(ViewModelScopes.viewModelScope(showInviteCodeViewModel), AppDispatchers.Main, 0, new ShareInviteCodeAction(showInviteCodeViewModel, s2, item2, null), 2);
                return;
            }
            case 20: {
                // navigateOut is read before the launch and invoked with Unit right after it,
                // within the same call.
                final SingleArgFunction navigateOut = ((ScreenNavigator) primaryValue).navigateOut;
                final HomeViewModel homeViewModel = (HomeViewModel) secondaryValue;
                final SectionType sectionType = (SectionType) tertiaryValue;
                NullChecks.checkNotNullParameter("section", sectionType);
                CoroutineLauncher.launch(ViewModelScopes.viewModelScope(homeViewModel), AppDispatchers.Main, 0, new SectionAction(homeViewModel, sectionType, null), 2);
                navigateOut.invoke(UnitValue.INSTANCE);
                return;
            }
            case 21: {
                final NodeVector targets = ((FocusRequestTarget) primaryValue).modifierNodes;
                // With no registered requester nodes, this branch throws with the listed fixes
                // before it touches focus or the keyboard.
                if (!targets.isNotEmpty()) {
                    throw new IllegalStateException("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n".toString());
                }
                // Tries each requester node in registration order. found becomes 1 at the first
                // node whose search succeeds, and later nodes are not tried.
                final int size = targets.size;
                if (size > 0) {
                    final Object[] content = targets.content;
                    int index = 0;
                    int found;
                    // Stops at the first requester whose own node or a focusable descendant took focus
                    do {
                        final FocusRequesterNode requesterNode = (FocusRequesterNode) content[index];
                        NullChecks.checkNotNullParameter("<this>", requesterNode);
                        final ChainNode requester = (ChainNode) requesterNode;
                        // First pass: scans the requester's own node and its delegates. A
                        // FocusableNode ends the search when the check on it returns true. A
                        // delegating node with bit 0x400 in its kind mask is opened up into those
                        // of its delegates that carry the same bit.
                        ChainNode current = requester.node;
                        NodeVector stack = null;
                        while (true) {
                            search: {
                                // When the first pass runs out of nodes, the search moves on to
                                // the node's descendants, and found stays 0 if none of them
                                // passes.
                                if (current == null) {
                                    ChainNode visiting = requester.node;
                                    // Descendants are only visited on an attached node, so an
                                    // unattached requester node throws here.
                                    if (!visiting.attached) {
                                        throw new IllegalStateException("visitChildren called on an unattached node".toString());
                                    }
                                    // Branch stack with initial room for 16 entries. It is seeded
                                    // with the direct child; when there is none, pending makes the
                                    // next pass fill it through NodeTraversal.addChildren.
                                    final NodeVector branches = new NodeVector(new ChainNode[16]);
                                    final ChainNode firstChild = visiting.child;
                                    int pending;
                                    if (firstChild == null) {
                                        pending = 1;
                                    } else {
                                        branches.add(firstChild);
                                        pending = 0;
                                    }
                                    traverse: while (true) {
                                        // A pending value of 1 asks for the current node's
                                        // children to be pushed before anything else is popped.
                                        if (pending != 0) {
                                            NodeTraversal.addChildren(branches, visiting);
                                            pending = 0;
                                            continue;
                                        }
                                        // An empty branch stack ends the descendant search for
                                        // this requester without success.
                                        if (!branches.isNotEmpty()) {
                                            break;
                                        }
                                        // Pops from the end, so branches are explored last-in
                                        // first-out, depth first.
                                        visiting = (ChainNode) branches.removeAt(branches.size - 1);
                                        // When the popped node's childKindMask lacks bit 0x400,
                                        // its chain is not scanned; pending hands the node to
                                        // addChildren on the next pass instead.
                                        if ((visiting.childKindMask & 0x400) == 0) {
                                            pending = 1;
                                            continue;
                                        }
                                        // Walks down the child chain to the first node whose kind
                                        // mask has bit 0x400. Only that node and its delegates are
                                        // checked, and the traversal then continues without
                                        // pushing its children.
                                        for (; visiting != null; visiting = visiting.child) {
                                            if ((visiting.kindMask & 0x400) != 0) {
                                                NodeVector pendingDelegates = null;
                                                while (visiting != null) {
                                                    if (visiting instanceof FocusableNode) {
                                                        if (androidx.compose.ui.focus.a.m((FocusableNode) visiting)) {
                                                            break search;
                                                        }
                                                    } else if ((visiting.kindMask & 0x400) != 0
                                                            && visiting instanceof DelegatingChainNode) {
                                                        // Uses the same delegate expansion as the first
                                                        // pass, with pendingDelegates as its stack; a null
                                                        // pop ends the scan of this chain.
                                                        ChainNode delegate = ((DelegatingChainNode) visiting).delegate;
                                                        int count = 0;
                                                        for (; delegate != null; delegate = delegate.child) {
                                                            if ((delegate.kindMask & 0x400) != 0) {
                                                                if (++count == 1) {
                                                                    visiting = delegate;
                                                                } else {
                                                                    if (pendingDelegates == null) {
                                                                        pendingDelegates = new NodeVector(new ChainNode[16]);
                                                                    }
                                                                    if (visiting != null) {
                                                                        pendingDelegates.add(visiting);
                                                                        visiting = null;
                                                                    }
                                                                    pendingDelegates.add(delegate);
                                                                }
                                                            }
                                                        }
                                                        if (count == 1) {
                                                            continue;
                                                        }
                                                    }
                                                    visiting = NodeTraversal.popOrNull(pendingDelegates);
                                                }
                                                pending = 0;
                                                continue traverse;
                                            }
                                        }
                                        pending = 0;
                                    }
                                    found = 0;
                                    break;
                                }
                                if (!(current instanceof FocusableNode)) {
                                    if ((current.kindMask & 0x400) != 0 && current instanceof DelegatingChainNode) {
                                        // Expands delegates that carry bit 0x400. A single match
                                        // replaces current and is checked next. With several,
                                        // current and the extra ones go on the stack: for
                                        // delegates A, B and C where A and C match, current is A
                                        // after the first, then A and C are pushed, so C is popped
                                        // and checked before A. With no match, the next stack
                                        // entry is taken.
                                        ChainNode delegate = ((DelegatingChainNode) current).delegate;
                                        int count = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kindMask & 0x400) != 0) {
                                                if (++count == 1) {
                                                    current = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new NodeVector(new ChainNode[16]);
                                                    }
                                                    if (current != null) {
                                                        stack.add(current);
                                                        current = null;
                                                    }
                                                    stack.add(delegate);
                                                }
                                            }
                                        }
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    // A non-focusable node without exactly one matching delegate
                                    // yields the next stacked node, or null, which switches the
                                    // search to descendants.
                                    current = NodeTraversal.popOrNull(stack);
                                    continue;
                                }
                                // A focusable node that fails the check is skipped the same way,
                                // by taking the next stacked node.
                                if (!androidx.compose.ui.focus.a.m((FocusableNode) current)) {
                                    current = NodeTraversal.popOrNull(stack);
                                    continue;
                                }
                            }
                            found = 1;
                            break;
                        }
                    } while (found == 0 && ++index < size);
                }
                // Runs after the requester loop whatever its outcome: it hides the keyboard when
                // an overlay is present, then clears focus through the tertiary holder.
                final Overlay overlay = (Overlay) this.secondary;
                if (overlay != null) {
                    ((KeyboardActionHandler) overlay.keyboardController.actionHandler).perform(KeyboardAction.HideKeyboard);
                }
                ((FocusManagerHolder) this.tertiary).clearFocus();
                return;
            }
            // Reached by selector 22 through invoke; calls open with the context from secondary
            // and the string from tertiary.
            default: {
                ((FocusManagerHolder) primaryValue).open((Context) secondaryValue, (String) tertiaryValue);
                return;
            }
        }
    }

    /**
     * Dispatches on switchIndex. The action branches return the Unit instance after runAction, and
     * the other branches return what they compute, which can be null for selectors 2, 23 and 25.
     */
    @Override
    public final Object invoke() {
        final UnitValue instance = UnitValue.INSTANCE;
        final int switchIndex = this.switchIndex;
        switch (switchIndex) {
            case 0: {
                // Applies the function held in the secondary state to the layout context to get a
                // packed offset.
                final long packedValue = ((OffsetValue) ((SingleArgFunction) ((ReadableState) this.secondary).getValue()).invoke((LayoutContext) this.primary)).packedValue;
                final ReadableState lub1 = (ActionState) this.tertiary;
                // Adds that offset to the tertiary offset only when both are specified, and
                // returns UNSPECIFIED otherwise. For example, (10, 20) plus (5, 5) gives (15, 25).
                final long selectionHandleCoordinates = ComposeHelper.isSpecified(((OffsetValue) lub1.getValue()).packedValue) && ComposeHelper.isSpecified(packedValue)
                        ? OffsetValue.plus(((OffsetValue) lub1.getValue()).packedValue, packedValue)
                        : OffsetValue.UNSPECIFIED;
                return new OffsetValue(selectionHandleCoordinates);
            }
            case 1: {
                // The target is read from state on each call, and a new ScrollRange and
                // ScrollAnimation are built from the current layout info every time.
                final ScrollTarget scrollTarget = (ScrollTarget) ((ReadableState) this.secondary).getValue();
                final ScrollableStateHolder scrollableStateHolder = (ScrollableStateHolder) this.primary;
                final ScrollRange scrollRange = new ScrollRange((ScrollLayoutInfo) scrollableStateHolder.position.layoutInfoState.getValue(), scrollTarget);
                return new ScrollAnimation(scrollableStateHolder, scrollTarget, (androidx.compose.foundation.lazy.a) this.tertiary, scrollRange);
            }
            case 2: {
                final CoroutineHost coroutineHost = (CoroutineHost) this.primary;
                final Bounds bringIntoViewBounds = CoroutineHost.findBringIntoViewBounds(coroutineHost, (ScopeOwner) this.secondary, (NoArgFunction) this.tertiary);
                Object translated = null;
                // When no bounds are found to bring into view, the branch returns null.
                if (bringIntoViewBounds != null) {
                    final ReloadSession session = (ReloadSession) coroutineHost.sessionRef;
                    // A zero packed size means the parents have not been placed yet, and this path
                    // throws instead of computing with it.
                    if (PackedSizes.areEqual(session.realVal, 0L)) {
                        throw new IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.".toString());
                    }
                    // The bounds are moved by the negated delta; for example, a delta of (30, -10)
                    // translates them by (-30, 10).
                    final long delta = session.calculateDelta(session.realVal, bringIntoViewBounds);
                    translated = bringIntoViewBounds.translate(ComposeHelper.offset(-OffsetValue.getX(delta), -OffsetValue.getY(delta)));
                }
                return translated;
            }
            case 3: {
                this.runAction();
                return instance;
            }
            case 4: {
                this.runAction();
                return instance;
            }
            // Selectors 5 to 9 all go to createPagingSource, which switches again on the same
            // value.
            case 5:
            case 6:
            case 7:
            case 8: {
                return this.createPagingSource();
            }
            case 9: {
                return this.createPagingSource();
            }
            case 10: {
                this.runAction();
                return instance;
            }
            // Selectors 11 to 13 go to computeBoolean, which picks its own branch from the same
            // value.
            case 11:
            case 12: {
                return this.computeBoolean();
            }
            case 13: {
                return this.computeBoolean();
            }
            case 14: {
                this.runAction();
                return instance;
            }
            case 15: {
                this.runAction();
                return instance;
            }
            case 16: {
                this.runAction();
                return instance;
            }
            case 17: {
                this.runAction();
                return instance;
            }
            case 18: {
                this.runAction();
                return instance;
            }
            case 19: {
                this.runAction();
                return instance;
            }
            case 20: {
                this.runAction();
                return instance;
            }
            case 21: {
                this.runAction();
                return instance;
            }
            // Selector 22 has no case of its own in runAction and lands in that method's default
            // branch.
            case 22: {
                this.runAction();
                return instance;
            }
            case 23: {
                // Puts the secondary key with the tertiary value into a chained hash map. It
                // returns the value it replaced, or null for a new key.
                final ObservableMap observableMap = (ObservableMap) this.primary;
                // Grows first when loadFactor reports more than 0.5: the entries are copied into a
                // map of twice the capacity and its table is swapped in, so the index below
                // already uses the new capacity.
                if (ObservableMap.loadFactor(observableMap) > 0.5) {
                    final ObservableMap observableMap2 = new ObservableMap(observableMap.table().capacity * 2);
                    observableMap2.putAll(observableMap);
                    final BucketTable resizedTable = observableMap2.table();
                    final PropertyAccessor tableProperty = ObservableMap.delegates[0];
                    observableMap.tableDelegate.setValue(observableMap, resizedTable, tableProperty);
                }
                // The bucket index keeps the low bits of the key's hash; for example, hash 37 with
                // capacity 16 gives 37 & 15 = 5. The mask also turns negative hashes into
                // non-negative indexes, and a null key throws NullPointerException at hashCode.
                final int n19 = this.secondary.hashCode() & observableMap.table().capacity - 1;
                ByteReader list = (ByteReader) observableMap.table().get(n19);
                // A missing bucket is created empty on first use.
                if (list == null) {
                    list = new ByteReader();
                    observableMap.table().buckets.set(n19, list);
                }
                final Iterator iterator = list.iterator();
                Object next;
                // Scans the bucket in order for an equal key, and next ends as null when none
                // matches.
                do {
                    final NodeIterator nodeIterator = (NodeIterator) iterator;
                    if (!nodeIterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = nodeIterator.next();
                } while (!NullChecks.areEqual(((MapNode) next).key, this.secondary));
                final MapNode mapNode = (MapNode) next;
                Object previous = null;
                // An existing key keeps its node and only its value is replaced, so the count is
                // not changed.
                if (mapNode != null) {
                    previous = mapNode.getValue();
                    final PropertyAccessor valueProperty = MapNode.delegates[1];
                    mapNode.valueDelegate.setValue(mapNode, this.tertiary, valueProperty);
                } else {
                    // A new key gets a node that is appended to the map-wide node list and
                    // remembers its place there. The node is also appended to the bucket list
                    // before the count is incremented.
                    final MapNode mapNode2 = new MapNode(this.secondary, this.tertiary);
                    final PropertyAccessor zl = ObservableMap.delegates[1];
                    final ByteReader byteReader2 = (ByteReader) observableMap.bucketsDelegate.getValue(observableMap, zl);
                    final NodeList head = byteReader2.getHead();
                    NullChecks.checkNotNull(head);
                    final NodeList add = head.add(mapNode2);
                    final PropertyAccessor[] delegates = ByteReader.delegates;
                    final PropertyAccessor headProperty = delegates[1];
                    byteReader2.headDelegate.setValue(byteReader2, add, headProperty);
                    final NodeList head2 = byteReader2.getHead();
                    NullChecks.checkNotNull(head2);
                    final PropertyAccessor nodeProperty = MapNode.delegates[0];
                    mapNode2.nodeDelegate.setValue(mapNode2, head2, nodeProperty);
                    final NodeList last = list.getLast();
                    NullChecks.checkNotNull(last);
                    final NodeList appended = last.add(mapNode2);
                    if (NullChecks.areEqual(list.getLast(), list.getHead())) {
                        final PropertyAccessor bucketHeadProperty = delegates[1];
                        list.headDelegate.setValue(list, appended, bucketHeadProperty);
                    }
                    ObservableMap.count.incrementAndGet(observableMap);
                }
                return previous;
            }
            case 24: {
                // Finds the reflective Type of this supertype as seen from the Java class. The
                // declaration must be a class and must map to a Java class, or an
                // UnsupportedTypeException is thrown.
                final Classifier supertype = ((AccountType) this.primary).getTypeConstructor().getDeclaration();
                if (!(supertype instanceof ClassDeclaration)) {
                    throw new UnsupportedTypeException(NullChecks.concatMessage("Supertype not a class: ", supertype), 1);
                }
                final Class javaClass = JavaClassMapper.toJavaClass((ClassDeclaration) supertype);
                if (javaClass == null) {
                    throw new UnsupportedTypeException("Unsupported superclass of " + (ClassRef) this.secondary + ": " + supertype, 1);
                }
                final JavaClassHolder javaClassHolder = (JavaClassHolder) this.tertiary;
                final boolean isSuperclass = NullChecks.areEqual(javaClassHolder.jClass.getSuperclass(), javaClass);
                final Class jClass = javaClassHolder.jClass;
                Type genericSuperclass;
                String expression;
                // When the supertype is the direct superclass, the generic superclass is returned.
                if (isSuperclass) {
                    genericSuperclass = jClass.getGenericSuperclass();
                    expression = "{\n                      \u2026ass\n                    }";
                } else {
                    final Class[] interfaces = jClass.getInterfaces();
                    NullChecks.checkNotNullExpressionValue("jClass.interfaces", interfaces);
                    // Otherwise the supertype must be one of the implemented interfaces.
                    // getInterfaces and getGenericInterfaces list them in the same declaration
                    // order, so the index found in one picks the matching generic entry in the
                    // other.
                    final int interfaceIndex = ArrayLookup.indexOf(javaClass, interfaces);
                    if (interfaceIndex < 0) {
                        throw new UnsupportedTypeException("No superclass of " + (ClassRef) this.secondary + " in Java reflection for " + supertype, 1);
                    }
                    genericSuperclass = jClass.getGenericInterfaces()[interfaceIndex];
                    expression = "{\n                      \u2026ex]\n                    }";
                }
                // The label string only names the value for the null check.
                NullChecks.checkNotNullExpressionValue(expression, genericSuperclass);
                return genericSuperclass;
            }
            case 25:
            case 26: {
                return this.resolveProperty();
            }
            case 27: {
                final MessageParser parser = (MessageParser) this.primary;
                final ByteArrayInputStream stream = (ByteArrayInputStream) this.secondary;
                // The extension registry comes from the deserializer context's components and is
                // passed to parseFrom together with the stream.
                final ParserExtensions extensions = ((PackageFragmentHolder) ((DeserializerHolder) this.tertiary).context.components).extensions;
                return ((BaseMessageParser) parser).parseFrom(stream, extensions);
            }
            // Selector 28 and every unlisted value both call buildCertificateChain, which tells
            // the two cases apart itself.
            case 28: {
                return this.buildCertificateChain();
            }
            default: {
                return this.buildCertificateChain();
            }
        }
    }

    /**
     * Builds a paging source for selectors 5 to 9. Two come from SQL queries on the local
     * database, and three from network services whose dependencies arrive bundled in one object.
     */
    public final PagingSource createPagingSource() {
        final int switchIndex = this.switchIndex;
        final Object tertiaryValue = this.tertiary;
        final Object secondaryValue = this.secondary;
        final Object primaryValue = this.primary;
        switch (switchIndex) {
            case 5: {
                final ItemsDao itemsDao = ((ItemsRepository) primaryValue).itemsDao;
                // The column id is the two strings joined; for example, "col" and "7" give "col7".
                final String columnId = (String) secondaryValue + (String) tertiaryValue;
                final TreeMap queryPool = SqlQuery.QUERY_POOL;
                // One placeholder; rows that are notes with an empty description are left out, and
                // the rest are ordered by ascending orderValue.
                final SqlQuery query = SqlQueries.acquire(1,
                        "SELECT * FROM items_table WHERE columnId = ? AND NOT (type = 'NOTE' AND description = '') ORDER BY orderValue asc");
                query.bindString(1, columnId);
                final LocalDatabase database = itemsDao.database;
                final String[] tables = {"items_table"};
                return new ItemsPagingSource(itemsDao, query, database, tables, 2);
            }
            case 6: {
                final ColumnsDao columnsDao = ((ColumnsRepository) primaryValue).columnsDao;
                final String collectionId = (String) secondaryValue;
                final String excludedId = (String) tertiaryValue;
                final TreeMap queryPool = SqlQuery.QUERY_POOL;
                final SqlQuery query = SqlQueries.acquire(2,
                        "SELECT * from columns_table where collectionId = ? AND id != ? ORDER BY orderValue ASC");
                query.bindString(1, collectionId);
                // A null excluded id is bound as SQL NULL. Under SQL comparison rules id != NULL
                // is never true, so no rows match in that case.
                if (excludedId == null) {
                    query.bindNull(2);
                } else {
                    query.bindString(2, excludedId);
                }
                final String[] tables = {"columns_table"};
                final LocalDatabase database = columnsDao.database;
                return new ColumnsPagingSource(query, database, tables, 1);
            }
            case 7: {
                final String key = (String) primaryValue;
                // Primary holds the key string, secondary the dependency bundle and tertiary the
                // paging parameters; the search variant below uses the same layout.
                final RestPagerDeps deps = (RestPagerDeps) secondaryValue;
                final RestApi api = deps.api;
                final DispatcherProvider dispatchers = deps.dispatchers;
                final PagingParams params = (PagingParams) tertiaryValue;
                final ErrorHandler errorHandler = deps.errorHandler;
                return new RestPagingSource(key, api, dispatchers, params, errorHandler);
            }
            case 8: {
                final String key = (String) primaryValue;
                final RestSearchPagerDeps deps = (RestSearchPagerDeps) secondaryValue;
                final RestApi api = deps.api;
                final DispatcherProvider dispatchers = deps.dispatchers;
                final PagingParams params = (PagingParams) tertiaryValue;
                final ErrorHandler errorHandler = deps.errorHandler;
                return new RestSearchPagingSource(key, api, dispatchers, params, errorHandler);
            }
            default: {
                // For selector 9 the dependency bundle sits in primary and supplies the service,
                // dispatchers, page size and error handler, while the query string is in
                // secondary.
                final UnsplashPagerDeps deps = (UnsplashPagerDeps) primaryValue;
                final UnsplashService service = deps.unsplashService;
                final DispatcherProvider dispatchers = deps.dispatchers;
                final int pageSize = deps.pageSize;
                final String query = (String) secondaryValue;
                final PagingParams params = (PagingParams) tertiaryValue;
                final ErrorHandler errorHandler = deps.errorHandler;
                return new UnsplashPagingSource(service, dispatchers, pageSize, query, params, errorHandler);
            }
        }
    }

    /**
     * Compares a remembered first visible index and a second remembered value with the current
     * ones. It computes the result before storing the current values, so each call is judged
     * against the previous call.
     */
    public final Boolean computeBoolean() {
        final int switchIndex = this.switchIndex;
        final Object tertiaryValue = this.tertiary;
        final Object secondaryValue = this.secondary;
        final Object primaryValue = this.primary;
        switch (switchIndex) {
            case 11: {
                final ScrollableStateHolder scrollableStateHolder = (ScrollableStateHolder) primaryValue;
                boolean firstVisibleIndex = true;
                // When both current values are 0, the result is true and nothing is stored.
                if (scrollableStateHolder.getFirstVisibleIndex() != 0 || scrollableStateHolder.getVisibleItemCount() != 0) {
                    final ActionState lastIndex = (ActionState) tertiaryValue;
                    final ActionState lastOffset = (ActionState) secondaryValue;
                    // A changed index decides by direction: stored 5 with current 3 gives true,
                    // and stored 3 with current 5 gives false. An unchanged index compares the
                    // stored offset with the visible item count; for example, 2 against 3 gives
                    // false.
                    firstVisibleIndex = ((Number) lastIndex.getValue()).intValue() != scrollableStateHolder.getFirstVisibleIndex()
                            ? ((Number) lastIndex.getValue()).intValue() > scrollableStateHolder.getFirstVisibleIndex()
                            : ((Number) lastOffset.getValue()).intValue() >= scrollableStateHolder.getVisibleItemCount();
                    lastIndex.setValue(scrollableStateHolder.getFirstVisibleIndex());
                    lastOffset.setValue(scrollableStateHolder.getVisibleItemCount());
                }
                return firstVisibleIndex;
            }
            case 12: {
                final ActionState actionState3 = (ActionState) tertiaryValue;
                final int lastIndex = ((Number) actionState3.getValue()).intValue();
                final ScrollBounds scrollBounds = (ScrollBounds) primaryValue;
                // Applies the same rule to the first visible offset, without the zero shortcut.
                // For example, stored (2, 100) and current (2, 40) give true, and 40 is then
                // stored.
                final Boolean result = lastIndex != scrollBounds.getFirstVisibleIndex()
                        ? ((Number) actionState3.getValue()).intValue() > scrollBounds.getFirstVisibleIndex()
                        : ((Number) ((ActionState) secondaryValue).getValue()).intValue() >= scrollBounds.getFirstVisibleOffset();
                final ActionState actionState2 = (ActionState) secondaryValue;
                actionState3.setValue(scrollBounds.getFirstVisibleIndex());
                actionState2.setValue(scrollBounds.getFirstVisibleOffset());
                return result;
            }
            default: {
                final ActionState actionState5 = (ActionState) tertiaryValue;
                final int lastIndex = ((Number) actionState5.getValue()).intValue();
                final ScrollLimits scrollLimits = (ScrollLimits) primaryValue;
                // Selector 13 repeats the same rule on the ScrollLimits source.
                final Boolean result = lastIndex != scrollLimits.getFirstVisibleIndex()
                        ? ((Number) actionState5.getValue()).intValue() > scrollLimits.getFirstVisibleIndex()
                        : ((Number) ((ActionState) secondaryValue).getValue()).intValue() >= scrollLimits.getFirstVisibleOffset();
                final ActionState actionState4 = (ActionState) secondaryValue;
                actionState5.setValue(scrollLimits.getFirstVisibleIndex());
                actionState4.setValue(scrollLimits.getFirstVisibleOffset());
                return result;
            }
        }
    }

    /**
     * Returns a certificate list for two callers. Selector 28 cleans a given chain for a host when
     * a cleaner exists; the other path requires a cleaner and cleans the peer certificates of a
     * handshake.
     */
    public final List buildCertificateChain() {
        final int switchIndex = this.switchIndex;
        final Object tertiaryValue = this.tertiary;
        final Object secondaryValue = this.secondary;
        final Object primaryValue = this.primary;
        if (switchIndex != 28) {
            // A missing cleaner fails at this check; the host is taken from the server address
            // URL.
            final ChainCleaner cleaner = ((CertificatePinning) primaryValue).chainCleaner;
            NullChecks.checkNotNull(cleaner);
            final List peerCertificates = ((TlsHandshake) secondaryValue).peerCertificates();
            return cleaner.clean(((ServerAddress) tertiaryValue).url.host, peerCertificates);
        }
        final ChainCleaner cleaner = ((CertificatePinning) primaryValue).chainCleaner;
        Iterable certificates;
        // With no cleaner, or with a cleaner that returns null, the chain passed in secondary is
        // used as is.
        if (cleaner == null) {
            certificates = null;
        } else {
            final List chain = (List) secondaryValue;
            certificates = cleaner.clean((String) tertiaryValue, chain);
        }
        if (certificates == null) {
            certificates = (List) secondaryValue;
        }
        // Each certificate is cast to X509Certificate and added to a new list, so an entry that is
        // not X.509 throws ClassCastException.
        final ArrayList list2 = new ArrayList<>(CollectionSizes.sizeOrDefault(certificates, 10));
        for (final Certificate certificate : (Iterable<Certificate>) certificates) {
            list2.add((X509Certificate) certificate);
        }
        return list2;
    }

    /**
     * Selector 25 reads the clock and checks its inputs but returns null. Selector 26 builds a
     * constant for a property through the components' constant loader.
     */
    public final PropertyConstant resolveProperty() {
        final int switchIndex = this.switchIndex;
        final Object tertiaryValue = this.tertiary;
        final Object secondaryValue = this.secondary;
        final Object primaryValue = this.primary;
        if (switchIndex == 25) {
            final ClockSource clock = ((ClockOwner) ((PropertyOwner) primaryValue).context.owner).clock;
            final FieldNode field = (FieldNode) secondaryValue;
            final DescriptorNode descriptor = (DescriptorNode) tertiaryValue;
            ((DefaultClock) clock).getClass();
            NullChecks.checkNotNullParameter("field", field);
            NullChecks.checkNotNullParameter("descriptor", descriptor);
            return null;
        }
        final PropertyResolver propertyResolver = (PropertyResolver) primaryValue;
        // The content item for the context key must resolve to a non-null value before the loader
        // receives it, together with the scope and the property's return type.
        final ContentItem resolve = propertyResolver.resolve((PropertyKey) propertyResolver.context.key);
        NullChecks.checkNotNull(resolve);
        final ConstantLoader constantLoader = ((PackageFragmentHolder) propertyResolver.context.components).constantLoader;
        final PropertyScope propertyScope = (PropertyScope) secondaryValue;
        final AccountType returnType = ((PropertyRef) tertiaryValue).getReturnType();
        NullChecks.checkNotNullExpressionValue("property.returnType", returnType);
        return (PropertyConstant) constantLoader.create(resolve, propertyScope, returnType);
    }
}
