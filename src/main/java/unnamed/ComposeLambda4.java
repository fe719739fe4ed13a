/*
 * Holds one composable lambda of three arguments, whose body is picked by kind. The four captured
 * objects change meaning with kind. invoke dispatches on kind: kind 0 builds a cursor-drawing
 * modifier, and kind 3 resolves movable content in the slot table. Kinds 1 and 2 go to
 * drawAnimatedBox, kinds 4 and 6 go to drawPaddedScreen, and kind 5 and unlisted kinds go to
 * drawDropdownMenuContent. Kind 7 goes to a new ProfileSectionTitle. Each helper switches on kind
 * again, so one helper draws different content for different kinds. For example, drawPaddedScreen
 * builds the navigation screen for kind 6 and the tab screen for kind 4.
 */
package unnamed;

import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.NavigationViewModel;
import com.telsavia.telsavia.ui.component.screen.ProfileViewModel;

import java.util.List;
import java.util.Set;

public final class ComposeLambda4 extends LambdaBase implements Callback3 {
    /**
     * Fixed at construction and used by invoke and by every helper to choose a branch.
     */
    public final int kind;
    /**
     * Untyped captures that each branch casts as it needs. For kind 6, for example, state is a
     * Modifier2, item a NavigationViewModel, items an ActionState and callback an ObservedState. A
     * cast throws if the captures do not match the kind.
     */
    public final Object state, item, items, callback;

    public ComposeLambda4(Object state, Object item, Object items, Object callback, int kind) {
        super(3);
        this.kind = kind;
        this.state = state;
        this.item = item;
        this.items = items;
        this.callback = callback;
    }

    /**
     * Only kind 5 has a body here. It adds up to three menu items, each shown only when its flag
     * in the observed ButtonState is set.
     */
    public final void drawDropdownMenuContent(MenuScope scope, Composer2 composer, int flags) {
        switch (kind) {
            case 5: {
                Preconditions.checkNotNullParameter("$this$DropdownMenu", scope);
                // When the masked flags equal 16 and the composer reports it may skip, the group
                // is skipped and nothing is drawn.
                if ((flags & 81) == 16) {
                    Composer skipping = (Composer) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return;
                    }
                }

                Composer group = (Composer) composer;
                group.startReplaceableGroup(1760116825);
                ObservedState actions = (ObservedState) state;
                // The value is read again before each item, so each item checks the current state.
                // Each action gets the same view model, string and action state and differs only
                // in its last argument, 0, 1 or 2.
                if (((ButtonState) actions.getValue()).showFirstItem) {
                    SelectionCalc.dropdownMenuItem(ShareMenuItems.firstItem, new ResetFlagAction((ShareViewModel) item, (String) items, (ActionState) callback, 0), null, null, null, false, null, null, null, group, 6, 508);
                }

                // The first two items sit in their own replaceable groups, and the third is
                // emitted straight into the caller's group.
                group.end(false);
                group.startReplaceableGroup(1760117290);
                if (((ButtonState) actions.getValue()).showSecondItem) {
                    SelectionCalc.dropdownMenuItem(ShareMenuItems.secondItem, new ResetFlagAction((ShareViewModel) item, (String) items, (ActionState) callback, 1), null, null, null, false, null, null, null, group, 6, 508);
                }

                group.end(false);
                if (((ButtonState) actions.getValue()).showThirdItem) {
                    SelectionCalc.dropdownMenuItem(ShareMenuItems.thirdItem, new ResetFlagAction((ShareViewModel) item, (String) items, (ActionState) callback, 2), null, null, null, false, null, null, null, group, 6, 508);
                }

                return;
            }
            // Every other kind: the collection menu, moved out to CollectionMenus.collectionMenu.
            default:
        }

    }


    /**
     * Draws a box that fades and scales its children in or out by whether the captured selection
     * equals the captured item. Kind 2 uses a SelectableItem and remembers its semantics block.
     * Every other kind reaches the default branch, which uses the compound key hash and
     * composition locals.
     */
    public final void drawAnimatedBox(SuspendFunction2 content, Composer2 cc, int bits) {
        ProviderKey topLeft = AppHelpers.TOP_LEFT;
        EmptyMarker empty = ComposerEmpty.EMPTY;
        Integer zero = 0;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        switch (kind) {
            case 2: {
                Preconditions.checkNotNullParameter("children", content);
                if ((bits & 14) == 0) {
                    // When the low bits under mask 14 are zero, the children's change state is not
                    // yet known, so it is worked out here. A changed instance adds 4 and an
                    // unchanged one adds 2. For example, bits 0 with a new content instance
                    // becomes 4, and 4 & 91 is 0, so the skip test below fails.
                    bits |= ((Composer) cc).changedInstance(content) ? 4 : 2;
                }

                if ((bits & 91) == 18) {
                    Composer skipping = (Composer) cc;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return;
                    }
                }

                SelectableItem selected = (SelectableItem) state;
                boolean isSelected = Preconditions.areEqual(selected, (SelectableItem) item);
                int duration = isSelected ? 150 : 75;
                // Selected items take 150 ms, with a 75 ms delay when the list has more than one
                // distinct entry. Unselected items take 75 ms with no delay. For example, a
                // selected item in [a, b] gets tween(150, 75), and a selected item in [a, a] gets
                // tween(150, 0).
                int delay = isSelected && ListUtils.distinctList((List) items).size() != 1 ? 75 : 0;
                TimedAnimationSpec alphaSpec = Animations.tween(duration, delay, EasingCurves.fadeEasing);
                DeferredTask2 onFinished = new DeferredTask2(selected, 9, (ItemCallback) callback);
                Composer group = (Composer) cc;
                Object alphaValue = Preconditions2.startGroupsAndGetValue(group, 1431889134, -492369756);
                if (alphaValue == empty) {
                    // The starting value is remembered only on first composition: 0 when selected,
                    // 1 otherwise. Later changes of selection are animated by the effect below and
                    // do not reset the value.
                    alphaValue = Animations.animatable(!isSelected ? 1.0F : 0.0F);
                    group.updateRememberedValue(alphaValue);
                }

                group.end(false);
                RemoteStore alphaState = (RemoteStore) alphaValue;
                // The effect is keyed on isSelected, so it restarts each time the selection flips.
                // It gets the alpha spec and the finish callback.
                EffectHelpers.launchedEffect(isSelected, new SwitchAnimationContinuation(alphaState, isSelected, alphaSpec, onFinished, null), group);
                AnimationState alphaAnimation = alphaState.animationState;
                group.end(false);
                TimedAnimationSpec scaleSpec = Animations.tween(duration, delay, EasingCurves.scaleEasing);
                group.startReplaceableGroup(1966809761);
                group.startReplaceableGroup(-492369756);
                Object scaleValue = group.rememberedValue();
                if (scaleValue == empty) {
                    // Scale starts at 0.8 when selected and at 1 otherwise, with the same
                    // remember-once rule as alpha.
                    scaleValue = Animations.animatable(!isSelected ? 1.0F : 0.8F);
                    group.updateRememberedValue(scaleValue);
                }

                group.end(false);
                RemoteStore pulseState = (RemoteStore) scaleValue;
                EffectHelpers.launchedEffect(isSelected, new AlphaPulseJob(pulseState, isSelected, scaleSpec, null), group);
                AnimationState pulseAnimation = pulseState.animationState;
                group.end(false);
                // The pulse value is passed twice and the alpha value once, so both scale axes
                // follow one animation.
                Modifier2 layered = androidx.compose.ui.graphics.a.m(modifier, ((Number) pulseAnimation.getValue()).floatValue(), ((Number) pulseAnimation.getValue()).floatValue(), ((Number) alphaAnimation.getValue()).floatValue(), 0.0F, 0.0F, 0.0F, null, false, 131064);
                group.startReplaceableGroup(1157296644);
                boolean changed = group.changed(selected);
                Object semanticsValue = group.rememberedValue();
                // The semantics block is rebuilt when the selected value changes, and otherwise
                // the remembered one is reused.
                if (changed || semanticsValue == empty) {
                    semanticsValue = new ItemSemanticsBlock(selected, 0);
                    group.updateRememberedValue(semanticsValue);
                }

                group.end(false);
                Modifier2 withSemantics = SemanticsHelper.semantics(layered, false, (SuspendFunction1) semanticsValue);
                ComposeStateHolder measurePolicy = StringConcat.boxMeasurePolicy(group, 733328855, topLeft, false, cc, -1323940314);
                ScreenDensity density = (ScreenDensity) group.consume(LocalContentColor.density);
                LayoutDirection layoutDirection = (LayoutDirection) group.consume(LocalContentColor.layoutDirection);
                ViewConfigLocal viewConfiguration = (ViewConfigLocal) group.consume(LocalContentColor.viewConfiguration);
                CompositionLocalFactory factory = UiNodeSetters.factory;
                NavigatorRef materializer = androidx.compose.ui.layout.a.m(withSemantics);
                // A node can be emitted only when the applier is a LayoutNode. Any other applier
                // is reported and the call throws.
                if (group.applier instanceof LayoutNode) {
                    group.startReusableNode();
                    // On first insertion a new node comes from the factory. On recomposition the
                    // existing node is reused.
                    if (group.inserting) {
                        group.createNode(factory);
                    } else {
                        group.useNode();
                    }

                    group.reusing = false;
                    // Each value is passed with its setter, so the node's measure policy, density,
                    // layout direction and view configuration follow the current composition.
                    Checks.update(cc, measurePolicy, UiNodeSetters.setMeasurePolicy);
                    Checks.update(cc, density, UiNodeSetters.setDensity);
                    Checks.update(cc, layoutDirection, UiNodeSetters.setLayoutDirection);
                    Checks.update(cc, viewConfiguration, UiNodeSetters.setViewConfiguration);
                    group.enableReusing();
                    materializer.invoke(new SkippableUpdater(cc), cc, zero);
                    group.startReplaceableGroup(2058660585);
                    // Only the children's own change bits, under mask 14, are passed on.
                    content.invoke(cc, bits & 14);
                    group.end(false);
                    // end(true) closes the node group, and the two ends after it close the groups
                    // opened around the measure policy lookup.
                    group.end(true);
                    group.end(false);
                    group.end(false);
                    return;
                } else {
                    DbUtils.reportInvalidApplier();
                    throw null;
                }
            }
            default: {
                Preconditions.checkNotNullParameter("children", content);
                if ((bits & 14) == 0) {
                    bits |= ((Composer) cc).changedInstance(content) ? 4 : 2;
                }

                if ((bits & 91) == 18) {
                    Composer skipping = (Composer) cc;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return;
                    }
                }

                Preconditions2.checkNotNull(state);
                Preconditions2.checkNotNull(item);
                boolean isSelected = Preconditions.areEqual(state, item);
                int duration = isSelected ? 150 : 75;
                int delay = isSelected && ListUtils.distinctList((List) items).size() != 1 ? 75 : 0;

                TimedAnimationSpec alphaSpec = Animations.tween(duration, delay, EasingCurves.fadeEasing);
                Preconditions2.checkNotNull(state);
                // Here the finish callback has no captured selection, unlike in kind 2.
                LambdaBlock onFinished = new LambdaBlock((Object) null, 3, (ClickCallback) callback);
                Composer group = (Composer) cc;
                Object alphaValue = Preconditions2.startGroupsAndGetValue(group, 1016418159, -492369756);
                if (alphaValue == empty) {
                    alphaValue = Animations.animatable(!isSelected ? 1.0F : 0.0F);
                    group.updateRememberedValue(alphaValue);
                }

                group.end(false);
                RemoteStore alphaState = (RemoteStore) alphaValue;
                EffectHelpers.launchedEffect(isSelected, new FadeAnimationContinuation(alphaState, isSelected, alphaSpec, onFinished, null), group);
                AnimationState alphaAnimation = alphaState.animationState;
                group.end(false);
                TimedAnimationSpec scaleSpec = Animations.tween(duration, delay, EasingCurves.scaleEasing);
                group.startReplaceableGroup(2003504988);
                group.startReplaceableGroup(-492369756);
                Object scaleValue = group.rememberedValue();
                if (scaleValue == empty) {
                    scaleValue = Animations.animatable(!isSelected ? 1.0F : 0.8F);
                    group.updateRememberedValue(scaleValue);
                }

                group.end(false);
                RemoteStore pulseState = (RemoteStore) scaleValue;
                EffectHelpers.launchedEffect(isSelected, new AnimateEnabledContinuation(pulseState, isSelected, scaleSpec, null), group);
                AnimationState pulseAnimation = pulseState.animationState;
                group.end(false);
                Modifier2 layered = androidx.compose.ui.graphics.a.m(modifier, ((Number) pulseAnimation.getValue()).floatValue(), ((Number) pulseAnimation.getValue()).floatValue(), ((Number) alphaAnimation.getValue()).floatValue(), 0.0F, 0.0F, 0.0F, null, false, 131064);
                Preconditions2.checkNotNull(state);
                // Unlike kind 2, a fixed semantics block is built on every composition and is not
                // remembered.
                Modifier2 withSemantics = SemanticsHelper.semantics(layered, false, new DefaultSemanticsBlock(0));
                ComposeStateHolder measurePolicy = StringConcat.boxMeasurePolicy(group, 733328855, topLeft, false, cc, -1323940314);
                int keyHash = group.compoundKeyHash;
                LocalsMap locals = group.currentCompositionLocalMap();
                CompositionLocalFactory factory = UiNodeSetters.factory;
                NavigatorRef materializer = androidx.compose.ui.layout.a.n(withSemantics);
                if (group.applier instanceof LayoutNode) {
                    group.startReusableNode();
                    if (group.inserting) {
                        group.createNode(factory);
                    } else {
                        group.useNode();
                    }

                    Checks.update(cc, measurePolicy, UiNodeSetters.setMeasurePolicy);
                    Checks.update(cc, locals, UiNodeSetters.setCompositionLocals);
                    Function2 setKeyHash = UiNodeSetters.setCompositeKeyHash;
                    // The key hash is written only when a node is being inserted or the remembered
                    // hash differs, which avoids redundant writes on recomposition.
                    if (group.inserting || !Preconditions.areEqual(group.rememberedValue(), keyHash)) {
                        CancellationHelper.setCompositeKeyHash(keyHash, group, keyHash, setKeyHash);
                    }

                    StringConcat.applyMaterializer(cc, materializer, cc, zero);
                    group.startReplaceableGroup(2058660585);
                    content.invoke(cc, bits & 14);
                    group.end(false);
                    group.end(true);
                    group.end(false);
                    group.end(false);
                    return;
                } else {
                    DbUtils.reportInvalidApplier();
                    throw null;
                }
            }
        }

    }

    /**
     * Lays out a box padded by the given inner padding. Kind 6 shows navigation content and starts
     * a padding effect. Other kinds, which invoke reaches through kind 4, show the tab of the
     * selected page.
     */
    public final void drawPaddedScreen(PaddingValues padding, Composer2 composer, int flags) {
        Integer zero = 0;
        ProviderKey topLeft = AppHelpers.TOP_LEFT;
        switch (kind) {
            case 6: {
                Preconditions.checkNotNullParameter("innerPadding", padding);
                int changedFlags = flags;
                if ((flags & 14) == 0) {
                    // If the padding's change bits are unset, they are filled in: 4 when changed,
                    // 2 when the same.
                    changedFlags = flags | (((Composer) composer).changed(padding) ? 4 : 2);
                }

                if ((changedFlags & 91) == 18) {
                    Composer skipping = (Composer) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return;
                    }
                }
                // Kind 6 pads the captured modifier, and the default branch pads the plain
                // modifier companion.
                Modifier2 padded = androidx.compose.foundation.layout.a.k((Modifier2) state, padding);
                NavigationViewModel navVM = (NavigationViewModel) item;
                ActionState actionState = (ActionState) items;
                ObservedState navigationState = (ObservedState) callback;
                Composer group = (Composer) composer;
                ComposeStateHolder measurePolicy = CancellationHelper.boxMeasurePolicy(group, 733328855, topLeft, false, group, -1323940314);
                int keyHash = group.compoundKeyHash;
                LocalsMap locals = group.currentCompositionLocalMap();
                CompositionLocalFactory factory = UiNodeSetters.factory;
                NavigatorRef materializer = androidx.compose.ui.layout.a.n(padded);
                if (group.applier instanceof LayoutNode) {
                    group.startReusableNode();
                    if (group.inserting) {
                        group.createNode(factory);
                    } else {
                        group.useNode();
                    }

                    Checks.update(group, measurePolicy, UiNodeSetters.setMeasurePolicy);
                    Checks.update(group, locals, UiNodeSetters.setCompositionLocals);
                    Function2 setKeyHash = UiNodeSetters.setCompositeKeyHash;
                    if (group.inserting || !Preconditions.areEqual(group.rememberedValue(), keyHash)) {
                        CancellationHelper.setCompositeKeyHash(keyHash, group, keyHash, setKeyHash);
                    }

                    CancellationHelper.applyMaterializerAndStart(group, materializer, group, zero, 2058660585);
                    // The items come from the current navigation state. Both callbacks wrap the
                    // same view model and differ only in their number.
                    ChatUiUtils.navigationContent(((NavigationState) navigationState.getValue()).items, new ViewModelCallback(navVM, 20), new ViewModelCallback(navVM, 21), null, group, 8, 8);
                    group.startReplaceableGroup(511388516);
                    // The non-short-circuit | runs both changed calls every time, so neither
                    // comparison is left out.
                    boolean changed = group.changed(actionState) | group.changed(padding);
                    Object effect = group.rememberedValue();
                    if (changed || effect == ComposerEmpty.EMPTY) {
                        effect = new PaddingEffect(padding, actionState, null);
                        group.updateRememberedValue(effect);
                    }

                    group.end(false);
                    // The effect restarts when the padding changes. Its block is rebuilt when the
                    // action state or the padding changes.
                    EffectHelpers.launchedEffect(padding, (SuspendFunction2) effect, group);
                    group.end(false);
                    group.end(true);
                    group.end(false);
                    group.end(false);
                    return;
                } else {
                    DbUtils.reportInvalidApplier();
                    throw null;
                }
            }
            default: {
                Preconditions.checkNotNullParameter("padding", padding);
                // Works the same as the kind 6 check, folded into one expression.
                if ((((flags & 14) == 0 ? flags | (((Composer) composer).changed(padding) ? 4 : 2) : flags) & 91) == 18) {
                    Composer skipping = (Composer) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return;
                    }
                }

                Modifier2 padded = androidx.compose.foundation.layout.a.k(ModifierCompanion.INSTANCE, padding);
                String primaryText = (String) state;
                String secondaryText = (String) item;
                Object[] pages = (Object[]) items;
                PageState pageState = (PageState) callback;
                Composer group = (Composer) composer;
                ComposeStateHolder measurePolicy = StringConcat.boxMeasurePolicy(group, 733328855, topLeft, false, composer, -1323940314);
                int keyHash = group.compoundKeyHash;
                LocalsMap locals = group.currentCompositionLocalMap();
                CompositionLocalFactory factory = UiNodeSetters.factory;
                NavigatorRef materializer = androidx.compose.ui.layout.a.n(padded);
                if (group.applier instanceof LayoutNode) {
                    group.startReusableNode();
                    if (group.inserting) {
                        group.createNode(factory);
                    } else {
                        group.useNode();
                    }

                    Checks.update(composer, measurePolicy, UiNodeSetters.setMeasurePolicy);
                    Checks.update(composer, locals, UiNodeSetters.setCompositionLocals);
                    Function2 setKeyHash = UiNodeSetters.setCompositeKeyHash;
                    if (group.inserting || !Preconditions.areEqual(group.rememberedValue(), keyHash)) {
                        CancellationHelper.setCompositeKeyHash(keyHash, group, keyHash, setKeyHash);
                    }

                    StringConcat.applyMaterializer(composer, materializer, composer, zero);
                    group.startReplaceableGroup(2058660585);
                    // Shows the entry of the page that is currently selected.
                    TabContent.content(primaryText, secondaryText, composer, pages[((PageStateImpl) pageState).currentPage()]);
                    group.end(false);
                    group.end(true);
                    group.end(false);
                    group.end(false);
                    return;
                } else {
                    DbUtils.reportInvalidApplier();
                    throw null;
                }
            }
        }
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Unit unit = Unit.INSTANCE;
        Modifier2 modifier = ModifierCompanion.INSTANCE;
        Integer zero = 0;
        switch (kind) {
            case 0: {
                Modifier2 composed = (Modifier2) arg1;
                Composer2 composer = (Composer2) arg2;
                ((Number) arg3).intValue();
                Preconditions.checkNotNullParameter("$this$composed", composed);
                Composer group = (Composer) composer;
                Object cursorAlphaValue = Preconditions2.startGroupsAndGetValue(group, 1634330012, -492369756);
                if (cursorAlphaValue == ComposerEmpty.EMPTY) {
                    cursorAlphaValue = Animations.animatable(1.0F);
                    group.updateRememberedValue(cursorAlphaValue);
                }

                group.end(false);
                RemoteStore cursorAlpha = (RemoteStore) cursorAlphaValue;
                Brush brush = (Brush) state;
                boolean drawCursor = true;
                // A solid brush with an unspecified color turns off cursor drawing, and any other
                // brush keeps it on.
                if (brush instanceof SolidBrush && ((SolidBrush) brush).color == ColorUtils2.UNSPECIFIED) {
                    drawCursor = false;
                }

                TextFieldState2 fieldState = (TextFieldState2) item;
                // A field without focus gets no cursor and no blink effect.
                if (fieldState.hasFocus()) {
                    EditState editState = (EditState) items;
                    // The cursor is only drawn for a collapsed selection.
                    if (Selection.isCollapsed(editState.selection) && drawCursor) {
                        Selection selection = new Selection(editState.selection);
                        CollectionLoadCoroutine blink = new CollectionLoadCoroutine(cursorAlpha, null);

                        // The blink job gets the remembered alpha and is keyed on text and
                        // selection, so editing or moving the caret restarts it.
                        EffectHelpers.launchedEffectWithKeys(editState.text, selection, blink, group);
                        modifier = androidx.compose.ui.draw.a.f(composed, new ComposeLambda5(cursorAlpha, (CursorMapping) callback, editState, fieldState, brush, 1));
                    }
                }

                group.end(false);
                // The result is the plain modifier companion unless a cursor was drawn, in which
                // case it is the draw modifier built from composed.
                return modifier;
            }
            case 1: {
                drawAnimatedBox((SuspendFunction2) arg1, (Composer2) arg2, ((Number) arg3).intValue());
                return unit;
            }
            case 2: {
                drawAnimatedBox((SuspendFunction2) arg1, (Composer2) arg2, ((Number) arg3).intValue());
                return unit;
            }
            case 3: {
                LayoutNode applier = (LayoutNode) arg1;
                SlotTableWriter slots = (SlotTableWriter) arg2;
                ParamChecks.checkNotNullParameters("<anonymous parameter 0>", applier, "slots", slots, "<anonymous parameter 2>", (RememberManager) arg3);
                MovableContentState resolved = (MovableContentState) state;
                // The captured state is preferred. Otherwise the parent context resolves it from
                // the reference, and if that also gives null a runtime error is raised.
                if (resolved == null) {
                    resolved = ((Composer) item).parentContext.resolveMovableContentState((MovableContentReference) items);
                    if (resolved == null) {
                        ComposerErrors.composeRuntimeError("Could not resolve state for movable content");
                        throw null;
                    }
                }

                Preconditions.checkNotNullParameter("table", null);
                boolean atSingleGroup;
                // The check passes only with no pending inserts and when the group after the
                // current one has size 1.
                if (slots.insertCount <= 0) {
                    int currentGroup = slots.currentGroup;
                    atSingleGroup = true;
                    if (slots.groupSize(currentGroup + 1) != 1) {
                        atSingleGroup = false;
                    }
                } else {
                    atSingleGroup = false;
                }

                ComposerErrors.runtimeCheck(atSingleGroup);
                int currentGroup = slots.currentGroup;
                int currentSlot = slots.currentSlot;
                int currentSlotEnd = slots.currentSlotEnd;
                slots.advanceBy(1);
                slots.skipGroup();
                slots.endGroup();
                throw null;
            }
            case 4: {
                drawPaddedScreen((PaddingValues) arg1, (Composer2) arg2, ((Number) arg3).intValue());
                return unit;
            }
            case 5: {
                drawDropdownMenuContent((MenuScope) arg1, (Composer2) arg2, ((Number) arg3).intValue());
                return unit;
            }
            case 6: {
                drawPaddedScreen((PaddingValues) arg1, (Composer2) arg2, ((Number) arg3).intValue());
                return unit;
            }
            case 7: {
                // Delegates to a new ProfileSectionTitle with the same captures and kind 7, and
                // returns its result.
                return new ProfileSectionTitle(state, item, items, callback, 7).invoke(arg1, arg2, arg3);
            }
            default: {
                // Unlisted kinds go to the dropdown helper, which draws only for kind 5.
                drawDropdownMenuContent((MenuScope) arg1, (Composer2) arg2, ((Number) arg3).intValue());
                return unit;
            }
        }
    }
}
