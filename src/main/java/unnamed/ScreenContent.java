package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.telsavia.commons.data.TelsaviaItem;
import com.telsavia.commons.data.classroom.AssignmentProgress;
import com.telsavia.telsavia.R;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Composable lambda shared by several call sites; {@code kind} selects which body runs
 * and the captured values are interpreted accordingly.
 */
public final class ScreenContent extends LambdaBase implements TwoArgFunction {
    /**
     * Values 0 to 6 each have their own body; any other value renders the item list.
     */
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object second;
    public final Object fourth;
    /**
     * These are the change bits captured when the lambda was built. Each case shifts and masks
     * them into the flags its callee expects.
     */
    public final int changed;

    /**
     * Kind 3 only. o, o1 and o2 go into third, second and fourth, in that order. Case 3 reads them
     * back in the same order.
     */
    public ScreenContent(ModifierLayoutCall content, Object o, Object o1, Object o2, int i) {
        super(2);
        this.kind = 3;
        this.first = content;
        this.third = o;
        this.second = o1;
        this.fourth = o2;
        this.changed = i;
    }

    /**
     * Kind 0 only. The content fades between alpha 0 and 1 depending on whether the transition's
     * states equal target. Bits of i are later shifted into the flags passed to content.
     */
    public ScreenContent(StateTransition transition, int i, FiniteAnimation animationSpec, Object target, Callback3 content) {
        super(2);
        this.kind = 0;
        this.first = transition;
        this.changed = i;
        this.second = animationSpec;
        this.third = target;
        this.fourth = content;
    }

    /**
     * This constructor serves any kind: i1 is the kind and i the captured change bits. The four
     * values must have the types that kind's case casts them to, or renderContent throws
     * ClassCastException.
     */
    public ScreenContent(Object o, Object o1, Object o2, FunctionValue function, int i, int i1) {
        super(2);
        this.kind = i1;
        this.first = o;
        this.second = o1;
        this.third = o2;
        this.fourth = function;
        this.changed = i;
    }

    /**
     * Emits the body that kind selects. changedFlags is the caller's change mask for this call and
     * decides skipping. changed is the mask captured at construction and is reshaped for each
     * callee.
     */
    public final void renderContent(Composer2 composer, int changedFlags) {
        AlignmentValue topStart = AlignmentDefaults.topStart;
        Integer zero = 0;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        int kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        int changed = this.changed;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    // Mask 0xb keeps bits 0, 1 and 3. When the result is 2 and the composer is
                    // skipping, the group is skipped and nothing below runs. Cases 1, 2 and 4
                    // start with the same check.
                    if ((changedFlags & 0xb) == 2) {
                        RuntimeComposer runtime = (RuntimeComposer) composer;
                        if (runtime.getSkipping()) {
                            runtime.skipToGroupEnd();
                            return;
                        }
                    }
                    StateTransition transition = (StateTransition) first;
                    // The spec provider wraps the captured animation spec and is invoked with the
                    // transition's current segment.
                    ComposeFunctionWrapper specProvider = new ComposeFunctionWrapper((FiniteAnimation) second, 1);
                    int targetFlags = changed & 0xe;
                    RuntimeComposer runtime = (RuntimeComposer) composer;
                    runtime.startGroup(-1338768149);
                    ValueConverter converter = AnimationEasings.floatConverter;
                    int shifted = targetFlags << 3;
                    // targetFlags is at most 0xe, so shifted is at most 0x70 and all three shifted
                    // masks give 0. animationFlags therefore equals targetFlags. Example: changed
                    // 6 gives targetFlags 6, shifted 0x30 and animationFlags 6.
                    int animationFlags = shifted & 0xe000 | (targetFlags & 0xe | shifted & 0x380 | shifted & 0x1c00);
                    runtime.startGroup(-142660079);
                    Object currentState = transition.getCurrentState();
                    runtime.startGroup(-438678252);
                    // Alpha starts at 1 when the current state equals target and at 0 otherwise.
                    // The target state gets the same test below, so the content fades in while
                    // moving to target and fades out while leaving it.
                    float initialAlpha = CoreSupport.areEqual(currentState, third) ? 1.0F : 0.0F;
                    runtime.endGroup(false);
                    Float initialValue = initialAlpha;
                    Object targetState = transition.getTargetState();
                    runtime.startGroup(-438678252);
                    float targetAlpha = CoreSupport.areEqual(targetState, third) ? 1.0F : 0.0F;
                    runtime.endGroup(false);
                    // The spec provider gets animationFlags >> 3 & 0x70. Since animationFlags is
                    // at most 0xe, this is always 0; for example, 6 >> 3 is 0.
                    AnimatedValue alpha = TransitionAnimations.animate(transition, initialValue, targetAlpha,
                            (FiniteAnimation) specProvider.invoke(transition.getSegment(), composer, animationFlags >> 3 & 0x70),
                            converter, "FloatAnimation", composer);
                    runtime.endGroup(false);
                    runtime.endGroup(false);
                    // The alpha layer is rebuilt only when alpha differs from the last composition
                    // or nothing has been remembered yet. Otherwise the remembered layer is
                    // reused.
                    runtime.startGroup(1157296644);
                    boolean alphaChanged = runtime.changed(alpha);
                    Object remembered = runtime.rememberedValue();
                    if (alphaChanged || remembered == ComposerEmpty.EMPTY) {
                        remembered = new AnimatedAlphaLayer(alpha, 0);
                        runtime.updateRememberedValue(remembered);
                    }
                    runtime.endGroup(false);
                    Modifier2 layerModifier = androidx.compose.ui.graphics.a.l(modifier, (SingleArgFunction) remembered);
                    Callback3 content = (Callback3) fourth;
                    ComposeStateHolder policy = ComposeGroupHelper.boxPolicy(runtime, 733328855, topStart, false, composer, -1323940314);
                    int keyHash = runtime.compoundKeyHash;
                    LocalMap locals = runtime.currentLocals();
                    ComposeRuntimeHolder.INSTANCE.getClass();
                    ApplierFactory constructor = ComposeNodeCompanion.constructor;
                    ModifierLayoutCall materialized = androidx.compose.ui.layout.a.n(layerModifier);
                    // Creating the node requires a NodeApplier. Otherwise invalidApplier is
                    // called, and if that returns, throw null raises a NullPointerException.
                    if (!(runtime.applier instanceof NodeApplier)) {
                        DbUtils.invalidApplier();
                        throw null;
                    }
                    runtime.startNode();
                    // A node is created on first insertion and reused on later compositions.
                    if (runtime.inserting) {
                        runtime.createNode(constructor);
                    } else {
                        runtime.useNode();
                    }
                    Checks.set(composer, policy, ComposeNodeCompanion.setMeasurePolicy);
                    Checks.set(composer, locals, ComposeNodeCompanion.setLocals);
                    Setter setKeyHash = ComposeNodeCompanion.setKeyHash;
                    // The key hash is written on insertion, and afterwards only when the
                    // remembered value no longer equals it.
                    if (runtime.inserting || !CoreSupport.areEqual(runtime.rememberedValue(), keyHash)) {
                        ComposeUtils.updateKeyHash(keyHash, runtime, keyHash, setKeyHash);
                    }
                    ComposeGroupHelper.materialize(composer, materialized, composer, zero);
                    runtime.startGroup(2058660585);
                    // changed >> 9 & 0x70 moves bits 13 to 15 of changed down to bits 4 to 6, so
                    // 0x2000 becomes 0x10. The content receives third, the same target that the
                    // alpha is compared against.
                    content.invoke(third, composer, changed >> 9 & 0x70);
                    runtime.endGroup(false);
                    ComposeGroupHelper.endBox(runtime, true, false, false);
                    return;
                }
            case 1:
                if ((changedFlags & 0xb) == 2) {
                    RuntimeComposer runtime = (RuntimeComposer) composer;
                    if (runtime.getSkipping()) {
                        runtime.skipToGroupEnd();
                        return;
                    }
                }
                // Bits 16 to 18 of changed move to bits 10 to 12, bits 7 to 9 stay where they are,
                // and 0x30 is always set. Example: changed 0x10080 gives 0x400 | 0x80 | 0x30 =
                // 0x4b0.
                AppBarLayout.render((BarStyle) first, (BarInsets) second, (Modifier2) third, (Callback3) fourth, composer,
                        changed >> 6 & 0x1c00 | (changed & 0x380 | 0x30), 0);
                return;
            case 2:
                {
                    if ((changedFlags & 0xb) == 2) {
                        RuntimeComposer runtime = (RuntimeComposer) composer;
                        if (runtime.getSkipping()) {
                            runtime.skipToGroupEnd();
                            return;
                        }
                    }
                    // Start padding is iconPadding only when second is non-null, and end padding
                    // only when third is non-null. Otherwise each is 0.
                    Modifier2 padded = androidx.compose.foundation.layout.a.p(
                            WrappedModifiersKt.wrap((WrappedModifiersKt) first, modifier),
                            (TwoArgFunction) second != null ? AppBarLayout.iconPadding : 0,
                            0.0F, (TwoArgFunction) third != null ? AppBarLayout.iconPadding : 0, 0.0F, 10);
                    TwoArgFunction content = (TwoArgFunction) fourth;
                    RuntimeComposer runtime = (RuntimeComposer) composer;
                    ComposeStateHolder policy = ComposeGroupHelper.boxPolicy(runtime, 733328855, topStart, false, composer, -1323940314);
                    RichTextNode density = (RichTextNode) runtime.consume(CompositionLocals.density);
                    LayoutDirectionValue layoutDirection = (LayoutDirectionValue) runtime.consume(CompositionLocals.layoutDirection);
                    ViewConfigLocal viewConfiguration = (ViewConfigLocal) runtime.consume(CompositionLocals.viewConfiguration);
                    ComposeRuntimeHolder.INSTANCE.getClass();
                    ApplierFactory constructor = ComposeNodeCompanion.constructor;
                    ModifierLayoutCall materialized = androidx.compose.ui.layout.a.m(padded);
                    if (!(runtime.applier instanceof NodeApplier)) {
                        DbUtils.invalidApplier();
                        throw null;
                    }
                    runtime.startNode();
                    if (runtime.inserting) {
                        runtime.createNode(constructor);
                    } else {
                        runtime.useNode();
                    }
                    // Reusing is off while the measure policy, density, layout direction and view
                    // configuration are set. It is turned back on before the modifier is
                    // materialized.
                    runtime.reusing = false;
                    Checks.set(composer, policy, ComposeNodeCompanion.setMeasurePolicy);
                    Checks.set(composer, density, ComposeNodeCompanion.setDensity);
                    Checks.set(composer, layoutDirection, ComposeNodeCompanion.setLayoutDirection);
                    Checks.set(composer, viewConfiguration, ComposeNodeCompanion.setViewConfiguration);
                    runtime.enableReusing();
                    materialized.invoke(new ViewSetup(composer), composer, zero);
                    runtime.startGroup(2058660585);
                    // The content receives only bits 1 to 3 of changed; for example, 0x2f gives
                    // 0xe.
                    content.invoke(composer, changed & 0xe);
                    runtime.endGroup(false);
                    // These calls close, in order, the content group, the node (the only call
                    // passed true) and two further groups. Keep that order.
                    runtime.endGroup(true);
                    runtime.endGroup(false);
                    runtime.endGroup(false);
                    return;
                }
            case 3:
                {
                    CoreSupport.checkParameter("nc", composer);
                    ((ModifierLayoutCall) first).call(this.third, this.second, this.fourth, composer, Bits.updateChanged(changed) | 1);
                    return;
                }
            case 4:
                {
                    if ((changedFlags & 0xb) == 2) {
                        RuntimeComposer runtime = (RuntimeComposer) composer;
                        if (runtime.getSkipping()) {
                            runtime.skipToGroupEnd();
                            return;
                        }
                    }
                    // The background is read from the theme's colors local on every composition,
                    // so a theme change recolors the screen.
                    Modifier2 filled = androidx.compose.foundation.layout.d.f((Modifier2) first);
                    CompositionLocalKey colorsLocal = ThemeLocal.colors;
                    RuntimeComposer runtime = (RuntimeComposer) composer;
                    Modifier2 screenModifier = androidx.compose.foundation.a.k(
                            androidx.compose.foundation.a.f(filled, ((ColorValue) runtime.consume(colorsLocal)).background()),
                            false, Callback3Defaults.none, 6);
                    Destination destination = (Destination) second;
                    NoArgFunction onExit = (NoArgFunction) third;
                    NoArgFunction onBack = (NoArgFunction) fourth;
                    ComposeStateHolder policy = ComposeGroupHelper.boxPolicy(runtime, 733328855, topStart, false, composer, -1323940314);
                    int keyHash = runtime.compoundKeyHash;
                    LocalMap locals = runtime.currentLocals();
                    ComposeRuntimeHolder.INSTANCE.getClass();
                    ApplierFactory constructor = ComposeNodeCompanion.constructor;
                    ModifierLayoutCall materialized = androidx.compose.ui.layout.a.n(screenModifier);
                    if (!(runtime.applier instanceof NodeApplier)) {
                        DbUtils.invalidApplier();
                        throw null;
                    }
                    runtime.startNode();
                    if (runtime.inserting) {
                        runtime.createNode(constructor);
                    } else {
                        runtime.useNode();
                    }
                    Checks.set(composer, policy, ComposeNodeCompanion.setMeasurePolicy);
                    Checks.set(composer, locals, ComposeNodeCompanion.setLocals);
                    Setter setKeyHash = ComposeNodeCompanion.setKeyHash;
                    if (runtime.inserting || !CoreSupport.areEqual(runtime.rememberedValue(), keyHash)) {
                        ComposeUtils.updateKeyHash(keyHash, runtime, keyHash, setKeyHash);
                    }
                    ComposeGroupHelper.materialize(composer, materialized, composer, zero);
                    runtime.startGroup(2058660585);
                    DestinationType type = destination.type;
                    long color = destination.color;
                    // The screen is chosen by enum ordinal. Reordering or inserting
                    // DestinationType constants changes which screen each destination shows.
                    int ordinal = type.ordinal();
                    String id = destination.id;
                    String url = destination.url;
                    CollectionDetails collectionDetails = destination.collectionDetails;
                    CollectionInfo collection = destination.collection;
                    ImageSlot imageSlot = destination.imageSlot;
                    SectionInfo section = destination.section;
                    String title = destination.title;
                    List items = destination.items;
                    TelsaviaItem item = destination.item;
                    String parentId = destination.parentId;
                    // These labels decide what happens after a case. break screenDone reports
                    // nothing. break missingData reports message. break missingItem reports
                    // itemMessage. A plain break reports detailMessage and then exits through
                    // screenShown. Every path closes the case's group and calls endGroups with the
                    // same arguments. So each case must open exactly one group of its own before
                    // leaving.
                    screenDone: {
                        String message;
                        missingData: {
                            screenShown: {
                                String itemMessage;
                                missingItem: {
                                    String detailMessage;
                                    FollowListType followType;
                                    int defaultMask;
                                    AssignmentProgress progress;
                                    int changedMask;
                                    int editDefaults;
                                    boolean enabled;
                                    int editChanged;
                                    // Ordinals with no case, such as 3, 19, 46, 55 and 56, fall to
                                    // default and show nothing.
                                    switch (ordinal) {
                                        case 0:
                                            {
                                                runtime.startGroup(-1394931106);
                                                // onExit always runs first. The activity is finished
                                                // only if one is found through the context; when
                                                // none is found, onExit is the only effect.
                                                onExit.invoke();
                                                Activity activity = ContextUtils.findActivity((Context) runtime.consume(AndroidLocals.context));
                                                if (activity != null) {
                                                    activity.finish();
                                                }
                                                break screenDone;
                                            }
                                        case 1:
                                            runtime.startGroup(-1394930915);
                                            CollectionScreens.landingScreen(composer, 0);
                                            break screenDone;
                                        case 2:
                                            runtime.startGroup(-1394930834);
                                            CollectionScreens.homeScreen(destination.color, null, composer, 0, 2);
                                            break screenDone;
                                        case 4:
                                            runtime.startGroup(-1394930068);
                                            // When the required value is null, this case and
                                            // several others show nothing and report nothing.
                                            if (imageSlot != null) {
                                                ImageSlotScreen.show(imageSlot, null, null, composer, 8, 6);
                                            }
                                            break screenDone;
                                        case 5:
                                            {
                                                runtime.startGroup(-1394930690);
                                                Uri imageUri = destination.imageUri;
                                                // Both imageUri and imageSlot are required. If
                                                // either is missing, the error is reported and
                                                // onBack is invoked.
                                                if (imageUri != null && imageSlot != null) {
                                                    CropImageScreen.show(imageUri, imageSlot, null, null, destination.color, composer, 72, 12);
                                                    break screenDone;
                                                }
                                                AtomicBoolean loggingFlag = ErrorLog.enabled;
                                                ErrorLog.report(0, "crop image screen requires a uri");
                                                onBack.invoke();
                                                break screenDone;
                                            }
                                        case 6:
                                            runtime.startGroup(-1394929167);
                                            ItemScreens.feedScreen(null, null, destination.color, composer, 0, 3);
                                            break screenDone;
                                        case 7:
                                            runtime.startGroup(-1394929005);
                                            DetailScreens.accountScreen(destination.color, null, null, composer, 0, 6);
                                            break screenDone;
                                        case 8:
                                            runtime.startGroup(-1394928647);
                                            ItemScreens.notificationsScreen(null, null, composer, 0, 3);
                                            break screenDone;
                                        case 9:
                                            runtime.startGroup(-1394928564);
                                            DetailScreens.detailScreen(destination.payload, null, destination.color, composer, 8, 2);
                                            break screenDone;
                                        case 10:
                                            {
                                                runtime.startGroup(-1394928361);
                                                ShareTarget shareTarget = destination.shareTarget;
                                                if (shareTarget != null) {
                                                    ShareMode shareMode = destination.shareMode;
                                                    DetailScreens.shareScreen(shareTarget,
                                                            shareMode == ShareMode.SAVE ? ModifierExtensions.withKey(modifier, ModifierKeys.saveKey, new ModifierBlock(11)) : modifier,
                                                            shareMode, null, composer, 8, 8);
                                                }
                                                break screenDone;
                                            }
                                        case 11:
                                            runtime.startGroup(-1394927735);
                                            // A missing id is passed on as an empty string.
                                            CollectionScreens.linkScreen(id == null ? "" : id, destination.parentId, destination.shareMode, null, composer, 0, 8);
                                            break screenDone;
                                        case 12:
                                            {
                                                runtime.startGroup(-1394925055);
                                                // The inner group wraps only the id-based user
                                                // screen. When id and alternateId are both set, both
                                                // user screens are shown one after the other.
                                                runtime.startGroup(-1394924987);
                                                if (id != null) {
                                                    DetailScreens.userScreen(null, null, id, null, destination.color, composer, 0, 11);
                                                }
                                                runtime.endGroup(false);
                                                String alternateId = destination.alternateId;
                                                if (alternateId != null) {
                                                    DetailScreens.userScreen(null, null, null, alternateId, destination.color, composer, 0, 7);
                                                }
                                                break screenDone;
                                            }
                                        case 13:
                                            {
                                                runtime.startGroup(-1394924578);
                                                String description = destination.description;
                                                // title, id and items must all be set, while
                                                // description may be null. Otherwise nothing is
                                                // shown or reported.
                                                if (title != null && id != null && items != null) {
                                                    DetailScreens.sectionsScreen(title, id, description, items, null, destination.color, composer, 4096, 16);
                                                }
                                                break screenDone;
                                            }
                                        case 14:
                                            {
                                                runtime.startGroup(-1394923891);
                                                if (collection != null) {
                                                    ItemScreens.inviteContributorsScreen(collection, null, destination.color, composer, 8, 2);
                                                    break screenDone;
                                                }
                                                AtomicBoolean loggingFlag = ErrorLog.enabled;
                                                message = "invite contributors screen requires a collection";
                                                break missingData;
                                            }
                                        case 15:
                                            {
                                                runtime.startGroup(-1394923353);
                                                if (id != null) {
                                                    ItemScreens.inviteNewContributorsScreen(id, null, destination.color, composer, 0, 2);
                                                    break screenDone;
                                                }
                                                AtomicBoolean loggingFlag = ErrorLog.enabled;
                                                message = "invite new contributors screen requires a collection id";
                                                break missingData;
                                            }
                                        case 16:
                                            {
                                                runtime.startGroup(-1394922848);
                                                if (id != null && title != null) {
                                                    DetailScreens.inviteCodeScreen(id, title, null, composer, 0, 4);
                                                    break screenDone;
                                                }
                                                AtomicBoolean loggingFlag = ErrorLog.enabled;
                                                message = "show invite code screen requires the code in the id and a title";
                                                break missingData;
                                            }
                                        case 17:
                                            {
                                                runtime.startGroup(-1394922384);
                                                if (id != null) {
                                                    DetailScreens.inviteQrCodeScreen(id, null, composer, 0, 2);
                                                    break screenDone;
                                                }
                                                AtomicBoolean loggingFlag = ErrorLog.enabled;
                                                message = "show invite qr code screen requires the code in the id";
                                                break missingData;
                                            }
                                        case 18:
                                            {
                                                runtime.startGroup(-1394921594);
                                                if (id != null) {
                                                    CollectionScreens.editProfileScreen(id, null, destination.color, composer, 0, 2);
                                                    break screenDone;
                                                }
                                                AtomicBoolean loggingFlag = ErrorLog.enabled;
                                                message = "edit profile screen requires an id";
                                                break missingData;
                                            }
                                        case 20:
                                            runtime.startGroup(-1394927362);
                                            if (id != null) {
                                                CollectionScreens.profileScreen(id, null, null, composer, 0, 6);
                                            }
                                            break screenDone;
                                        case 21:
                                            runtime.startGroup(-1394927115);
                                            if (id != null) {
                                                UserContentScreen.show(id, null, destination.color, composer, 0, 2);
                                            }
                                            break screenDone;
                                        case 22:
                                            runtime.startGroup(-1394926840);
                                            if (id != null) {
                                                BoardScreen.show(id, null, destination.color, composer, 0, 2);
                                            }
                                            break screenDone;
                                        case 23:
                                            runtime.startGroup(-1394926563);
                                            if (id != null) {
                                                SpaceScreen.show(id, null, destination.color, composer, 0, 2);
                                            }
                                            break screenDone;
                                        case 24:
                                            runtime.startGroup(-1394926289);
                                            if (items != null) {
                                                ItemListScreen.show(items, destination.color, null, composer, 8, 4);
                                            }
                                            break screenDone;
                                        case 25:
                                            {
                                                runtime.startGroup(-1394925895);
                                                TelsaviaItem currentItem = destination.item;
                                                // id and parentId are both required; the item itself
                                                // may be null.
                                                if (id != null && parentId != null) {
                                                    ItemScreens.itemScreen(id, currentItem, parentId, destination.color, null, null, composer, 64, 48);
                                                }
                                                break screenDone;
                                            }
                                        case 26:
                                            {
                                                runtime.startGroup(-1394919656);
                                                if (id != null) {
                                                    progress = destination.progress;
                                                    changedMask = 512;
                                                    defaultMask = 250;
                                                    // This is the same screen as the anonymous-join
                                                    // case, but with destination.progress and masks 512
                                                    // and 250 instead of null, 0 and 254.
                                                    CollectionScreens.collectionScreen(id, null, progress, null, null, null, null, false, color, composer, changedMask, defaultMask);
                                                    break screenDone;
                                                }
                                                AtomicBoolean loggingFlag = ErrorLog.enabled;
                                                message = "collection screen requires an id";
                                                break missingData;
                                            }
                                        case 27:
                                            {
                                                runtime.startGroup(-1394919127);
                                                if (item != null) {
                                                    ItemScreens.imageScreen(item, null, null, destination.color, composer, 8, 6);
                                                    break screenShown;
                                                }
                                                AtomicBoolean loggingFlag = ErrorLog.enabled;
                                                itemMessage = "image screen requires an image item";
                                                break missingItem;
                                            }
                                        case 28:
                                            {
                                                runtime.startGroup(-1394925320);
                                                ItemDetails details = destination.itemDetails;
                                                if (details != null) {
                                                    DetailScreens.itemDetailsScreen(details, null, null, destination.color, composer, 8, 6);
                                                }
                                                break screenDone;
                                            }
                                        case 29:
                                            {
                                                runtime.startGroup(-1394918760);
                                                ItemDetails details = destination.itemDetails;
                                                // url is required and the item details may be null.
                                                if (url != null) {
                                                    DetailScreens.pdfScreen(url, details, null, destination.color, composer, 64, 4);
                                                    break screenShown;
                                                }
                                                AtomicBoolean loggingFlag = ErrorLog.enabled;
                                                detailMessage = "pdf screen requires a URL and optional item details";
                                                break;
                                            }
                                        case 30:
                                            {
                                                runtime.startGroup(-1394917951);
                                                if (id != null) {
                                                    AddColumnScreen.show(id, null, null, destination.color, composer, 48, 4);
                                                    break screenShown;
                                                }
                                                AtomicBoolean loggingFlag = ErrorLog.enabled;
                                                detailMessage = "add column screen requires an id";
                                                break;
                                            }
                                        case 31:
                                            {
                                                runtime.startGroup(-1394917433);
                                                if (id != null) {
                                                    CollectionScreens.addSectionScreen(id, null, null, destination.color, composer, 0, 6);
                                                    break screenShown;
                                                }
                                                AtomicBoolean loggingFlag = ErrorLog.enabled;
                                                detailMessage = "add section screen requires a profile id";
                                                break;
                                            }
                                        case 32:
                                            {
                                                runtime.startGroup(-1394916948);
                                                if (section != null) {
                                                    ItemScreens.sectionScreen(section.first, section.second, null, null, destination.color, composer, 0, 12);
                                                    break screenShown;
                                                }
                                                AtomicBoolean loggingFlag = ErrorLog.enabled;
                                                itemMessage = "add section screen requires an id";
                                                break missingItem;
                                            }
                                        case 33:
                                            {
                                                runtime.startGroup(-1394916413);
                                                if (section != null) {
                                                    SectionDetailsScreen.show(section, null, null, composer, 8, 6);
                                                    break screenShown;
                                                }
                                                AtomicBoolean loggingFlag = ErrorLog.enabled;
                                                itemMessage = "add section screen requires an id";
                                                break missingItem;
                                            }
                                        case 34:
                                            runtime.startGroup(-1394916055);
                                            // Both item and collection are required. Otherwise the
                                            // screen is empty and nothing is reported.
                                            if (item != null && collection != null) {
                                                DetailScreens.collectionItemScreen(item, collection, null, composer, 72, 4);
                                            }
                                            break screenShown;
                                        case 35:
                                            {
                                                runtime.startGroup(-1394915602);
                                                // All four values are required before the screen is
                                                // shown. Otherwise the error is reported.
                                                if (parentId != null && collectionDetails != null && section != null && items != null) {
                                                    DetailScreens.moveToSectionScreen(parentId, collectionDetails, section, items, null, destination.color, composer, 4672, 16);
                                                    break screenShown;
                                                }
                                                AtomicBoolean loggingFlag = ErrorLog.enabled;
                                                detailMessage = "move to section screen requires a collection, current section and list of sections";
                                                break;
                                            }
                                        case 36:
                                            {
                                                runtime.startGroup(-1394913583);
                                                ItemDetails details = destination.itemDetails;
                                                if (url != null) {
                                                    Integer titleRes = destination.titleRes;
                                                    // A missing titleRes falls back to
                                                    // R.string.title_browse.
                                                    BrowserScreen.show(DbUtils.stringResource(titleRes != null ? titleRes.intValue() : R.string.title_browse, composer),
                                                            url, null, details, destination.color, composer, 4096, 4);
                                                }
                                                // This case returns directly. It closes its group
                                                // and calls endGroups exactly as the shared exit
                                                // does, so the group balance is the same as in every
                                                // other case.
                                                runtime.endGroup(false);
                                                ComposeUtils.endGroups(runtime, false, true, false, false);
                                                return;
                                            }
                                        case 37:
                                            runtime.startGroup(-1394912951);
                                            if (item != null) {
                                                ItemScreens.itemPreviewScreen(item, null, composer, 8, 2);
                                            }
                                            break screenShown;
                                        case 38:
                                            {
                                                runtime.startGroup(-1394914703);
                                                if (id != null) {
                                                    editDefaults = 6;
                                                    editChanged = 3072;
                                                    enabled = true;
                                                    // Compared with the next case, enabled is true here
                                                    // and the masks are 3072 and 6; the next case passes
                                                    // false with 0 and 14.
                                                    CollectionScreens.editCollectionScreen(id, null, null, enabled, color, composer, editChanged, editDefaults);
                                                    break screenShown;
                                                }
                                                AtomicBoolean loggingFlag = ErrorLog.enabled;
                                                detailMessage = "edit collection screen requires an id";
                                                break;
                                            }
                                        case 39:
                                            {
                                                runtime.startGroup(-1394914166);
                                                if (id != null) {
                                                    editDefaults = 14;
                                                    enabled = false;
                                                    editChanged = 0;
                                                    CollectionScreens.editCollectionScreen(id, null, null, enabled, color, composer, editChanged, editDefaults);
                                                    break screenShown;
                                                }
                                                AtomicBoolean loggingFlag = ErrorLog.enabled;
                                                detailMessage = "edit collection screen requires an id";
                                                break;
                                            }
                                        case 40:
                                            runtime.startGroup(-1394913651);
                                            CollectionScreens.createCollectionScreen(null, null, composer, 0, 3);
                                            break screenShown;
                                        case 41:
                                            {
                                                runtime.startGroup(-1394921226);
                                                if (item != null) {
                                                    CollectionScreens.editItemScreen(item, null, composer, 8, 2);
                                                    break screenDone;
                                                }
                                                AtomicBoolean loggingFlag = ErrorLog.enabled;
                                                message = "edit item screen requires an item";
                                                break missingData;
                                            }
                                        case 42:
                                            {
                                                runtime.startGroup(-1394922019);
                                                if (collectionDetails != null) {
                                                    ActivityScreen.show(collectionDetails, destination.progress, null, destination.color, composer, 72, 4);
                                                    break screenDone;
                                                }
                                                AtomicBoolean loggingFlag = ErrorLog.enabled;
                                                // This reports directly and, unlike the crop case,
                                                // does not invoke onBack.
                                                ErrorLog.report(0, "show activity screen requires collection details");
                                                break screenDone;
                                            }
                                        case 43:
                                            {
                                                runtime.startGroup(-1394929588);
                                                if (id != null) {
                                                    defaultMask = 254;
                                                    progress = null;
                                                    changedMask = 0;
                                                    CollectionScreens.collectionScreen(id, null, progress, null, null, null, null, false, color, composer, changedMask, defaultMask);
                                                    break screenDone;
                                                }
                                                AtomicBoolean loggingFlag = ErrorLog.enabled;
                                                message = "join collection anonymously screen requires a collection id";
                                                break missingData;
                                            }
                                        case 44:
                                            runtime.startGroup(-1394929701);
                                            CollectionScreens.discoverScreen(null, destination.color, composer, 0, 1);
                                            break screenDone;
                                        case 45:
                                            {
                                                runtime.startGroup(-1394920880);
                                                SourceInfo source = destination.source;
                                                // The name passed on is parentId when it is present.
                                                // Otherwise it is the source's name, and null when
                                                // both are missing. The first argument is this
                                                // lambda's fourth value, onBack.
                                                SourcePickerScreen.show(onBack, null, source, parentId == null ? source != null ? source.name : null : parentId, null,
                                                        null, null, destination.color, composer, changed >> 3 & 0xe | 0x200, 114);
                                                break screenDone;
                                            }
                                        case 47:
                                            runtime.startGroup(-1394920485);
                                            if (id != null && title != null) {
                                                CollectionScreens.renameScreen(id, title, null, null, destination.color, composer, 0, 12);
                                            }
                                            break screenDone;
                                        case 48:
                                            runtime.startGroup(-1394920145);
                                            if (id != null && parentId != null) {
                                                ItemScreens.moveItemScreen(id, parentId, null, null, composer, 0, 12);
                                            }
                                            break screenDone;
                                        case 49:
                                            runtime.startGroup(-1394919805);
                                            CoreSupport.aboutScreen(null, null, destination.color, composer, 0, 3);
                                            break screenDone;
                                        case 50:
                                            runtime.startGroup(-1394928884);
                                            DetailScreens.sourceScreen(destination.color, null, null, destination.source, composer, 4096, 6);
                                            break screenDone;
                                        case 51:
                                            runtime.startGroup(-1394912678);
                                            followType = FollowListType.FOLLOWING;
                                            // FOLLOWING and FOLLOWERS share this screen and differ
                                            // only in followType.
                                            ItemScreens.followListScreen(followType, null, null, composer, 6, 6);
                                            break screenShown;
                                        case 52:
                                            runtime.startGroup(-1394912564);
                                            followType = FollowListType.FOLLOWERS;
                                            ItemScreens.followListScreen(followType, null, null, composer, 6, 6);
                                            break screenShown;
                                        case 53:
                                            runtime.startGroup(-1394912479);
                                            if (id != null) {
                                                ProfileItemsScreen.show(id, destination.color, null, null, composer, 0, 12);
                                            }
                                            break screenShown;
                                        case 54:
                                            {
                                                runtime.startGroup(-1394918311);
                                                if (id != null) {
                                                    DetailScreens.likesScreen(id, null, destination.color, composer, 0, 2);
                                                    break screenShown;
                                                }
                                                AtomicBoolean loggingFlag = ErrorLog.enabled;
                                                detailMessage = "show likes screen requires an id";
                                                break;
                                            }
                                        case 57:
                                            runtime.startGroup(-1394912063);
                                            PreferencesScreen.show(null, destination.color, composer, 0, 1);
                                            break screenShown;
                                        default:
                                            // The default case still opens a group so that the
                                            // shared exit has a group to close.
                                            runtime.startGroup(-1394911995);
                                            break screenDone;
                                    }
                                    // Only a plain break out of the switch gets here, and only the
                                    // detailMessage cases use one. detailMessage is reported and
                                    // the exit continues through screenShown.
                                    ErrorLog.report(0, detailMessage);
                                    break screenShown;
                                }
                                // Only break missingItem gets here. After the report, control
                                // falls into the shared closing below.
                                ErrorLog.report(0, itemMessage);
                            }
                            runtime.endGroup(false);
                            ComposeUtils.endGroups(runtime, false, true, false, false);
                            return;
                        }
                        // Only break missingData gets here. After the report, control falls into
                        // the shared closing below.
                        ErrorLog.report(0, message);
                    }
                    runtime.endGroup(false);
                    ComposeUtils.endGroups(runtime, false, true, false, false);
                    return;
                }
            case 5:
                // Cases 5, 6 and the default have no skip check. They pass the four values
                // straight to the callee, setting the low bit of changed before updateChanged.
                ComposeUtils2.labeledField((String) first, (String) second, (NoArgFunction) third, (SingleArgFunction) fourth, composer, Bits.updateChanged(changed | 1));
                return;
            case 6:
                ListComponents.selector((SelectionState) first, (SelectionOptions) second, (SingleArgFunction) third, (TwoArgFunction) fourth, composer, Bits.updateChanged(changed | 1));
                return;
            default:
                ListComponents.itemList((List) first, (SingleArgFunction) second, (TwoArgFunction) third, (Callback3) fourth, composer, Bits.updateChanged(changed | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        UnitResult result = UnitResult.INSTANCE;
        // Every kind takes the same path. o must be a Composer2 and o1 a non-null Number;
        // otherwise a ClassCastException or NullPointerException is thrown. The result is always
        // UnitResult.INSTANCE.
        switch (kind) {
            case 0:
                renderContent((Composer2) o, ((Number) o1).intValue());
                return result;
            case 1:
                renderContent((Composer2) o, ((Number) o1).intValue());
                return result;
            case 2:
                renderContent((Composer2) o, ((Number) o1).intValue());
                return result;
            case 3:
                renderContent((Composer2) o, ((Number) o1).intValue());
                return result;
            case 4:
                renderContent((Composer2) o, ((Number) o1).intValue());
                return result;
            case 5:
                renderContent((Composer2) o, ((Number) o1).intValue());
                return result;
            case 6:
                renderContent((Composer2) o, ((Number) o1).intValue());
                return result;
            default:
                renderContent((Composer2) o, ((Number) o1).intValue());
                return result;
        }
    }
}
