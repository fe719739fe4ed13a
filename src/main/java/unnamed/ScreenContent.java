/*
 * A two-argument Compose lambda whose invoke passes its Composer and change flags to
 * renderContent. renderContent acts only when kind is 4; for any other kind it returns having done
 * nothing. For kind 4 it emits a full-size Box with the theme background and a no-op click
 * handler. It then reads the Route held in second and picks one screen composable by the ordinal
 * of that Route's screen type, passing it fields of the Route. When a screen's required fields are
 * null, a branch either skips the screen or writes a message to ErrorLog, and every path closes
 * the groups and the node it opened before returning.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.telsavia.commons.data.TelsaviaItem;
import com.telsavia.commons.data.classroom.AssignmentProgress;
import com.telsavia.telsavia.R;

import java.util.List;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.telsavia.commons.data.TelsaviaCollection;
import com.telsavia.telsavia.data.ContentToSaveArguments;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Composable lambda shared by several call sites; {@code kind} selects which body runs
 * and the captured values are interpreted accordingly.
 */
public final class ScreenContent extends Lambda implements Function2 {
    /**
     * Kind 4 is the screen router (R8 merged library lambdas into the other kinds; kind 5, ComposeUtils2.deleteConfirmDialog's restart, restarts in place there).
     */
    public final int kind;
    /**
     * For kind 4, the Modifier that fillMaxSize extends, so the caller's modifier stays underneath
     * the size, background and click steps that renderContent adds.
     */
    public final Object first;
    /**
     * For kind 4, a Function0 run only by the ordinal 0 branch, just before that branch looks for
     * the hosting Activity and finishes it.
     */
    public final Object third;
    /**
     * For kind 4, the Route whose screen ordinal chooses the branch and whose fields supply each
     * screen's arguments; a value of another type makes the cast in renderContent throw
     * ClassCastException.
     */
    public final Object second;
    /**
     * For kind 4, a Function0 invoked when the crop branch lacks a uri or image options, and
     * handed to SourcePickerScreen as its first argument in the ordinal 45 branch.
     */
    public final Object fourth;
    /**
     * Change flags captured from the caller's composition; renderContent reads them only in the
     * ordinal 45 branch, where they are shifted and masked before being passed on.
     */
    public final int changed;

    /**
     * The arguments are not stored in field-name order: o goes to first, o1 to second, o2 to
     * third, function to fourth, i to changed and i1 to kind. super(2) records an arity of two,
     * matching Function2 and the two arguments that invoke casts.
     */
    public ScreenContent(Object o, Object o1, Object o2, kotlin.Function function, int i, int i1) {
        super(2);
        this.kind = i1;
        this.first = o;
        this.second = o1;
        this.third = o2;
        this.fourth = function;
        this.changed = i;
    }

    /**
     * Composes the body chosen by kind; only kind 4 has a case, so other kinds leave the composer
     * untouched. In kind 4 it opens four replaceable groups (three around the Box and one per
     * branch) and one layout node. Each exit ends all of them, whether a screen was drawn, skipped
     * or an error was reported, so the composer's group stack stays balanced across
     * recompositions.
     */
    public final void renderContent(Composer composer, int changedFlags) {
        Alignment topStart = Alignment.Companion.getTopStart();
        // Boxed once and passed as the changed value when the modifier chain is materialized onto
        // the node, because that function takes Objects.
        Integer zero = 0;
        Modifier.Companion modifier = Modifier.Companion;
        int kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        int changed = this.changed;
        Object first = this.first;
        switch (kind) {
            case 4:
                {
                    // Keeps only bits 0, 1 and 3 (mask 0b1011). The result is 2 only when bit 1 is
                    // set and bits 0 and 3 are clear: changedFlags 2 or 6 gives 2, so the skip
                    // check runs, while 3 gives 3 and 8 gives 8, so those always recompose.
                    if ((changedFlags & 0xb) == 2) {
                        Composer runtime = composer;
                        if (runtime.getSkipping()) {
                            // Skipping jumps to the group end rather than just returning, so the
                            // composer moves past the slots this body wrote during the previous
                            // composition and keeps that output.
                            runtime.skipToGroupEnd();
                            return;
                        }
                    }
                    // Fraction 1.0 makes the Box take the full width and height its parent allows.
                    Modifier filled = SizeKt.fillMaxSize((Modifier) first, 1.0F);
                    CompositionLocal colorsLocal = ThemeLocal.colors;
                    Composer runtime = composer;
                    // The background colour comes from the ThemeColors provided through
                    // ThemeLocal.colors at this point in the tree. That modifier is then wrapped
                    // by ComposeInterop.clickable with a lambda that only returns Unit.
                    Modifier screenModifier = ComposeInterop.clickable(
                            ComposeInterop.background(filled, ((ThemeColors) runtime.consume(colorsLocal)).background()),
                            false, () -> Unit.INSTANCE, 6);
                    // These casts bind the captured Objects to the roles that kind 4 expects;
                    // building kind 4 with other types fails here with ClassCastException.
                    Route destination = (Route) second;
                    Function0 onExit = (Function0) third;
                    Function0 onBack = (Function0) fourth;
                    // Opens the outer Box group and remembers a Box measure policy that places
                    // children at the top-start corner. propagateMinConstraints is false, so the
                    // Box's minimum size is not imposed on its children.
                    runtime.startReplaceableGroup(733328855); MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composer, 0); runtime.startReplaceableGroup(-1323940314);
                    // The key hash and the current CompositionLocals are read before the node
                    // starts, so they describe this call site and can be written onto the layout
                    // node below.
                    int keyHash = runtime.getCompoundKeyHash();
                    CompositionLocalMap locals = runtime.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    // Factory for a new layout node, used only while the composer is inserting.
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    Function3 materialized = LayoutKt.modifierMaterializerOf(screenModifier);
                    // getApplier is typed as Applier, so this check fails only for a null applier;
                    // invalidApplier then throws, and the throw after it is never reached.
                    if (!(runtime.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    runtime.startNode();
                    // On first composition the node is created from the factory; on recomposition
                    // the existing node is reused, so it persists between compositions.
                    if (runtime.getInserting()) {
                        runtime.createNode(constructor);
                    } else {
                        runtime.useNode();
                    }
                    // Pushes the measure policy and the resolved locals into the node through the
                    // ComposeUiNode setters.
                    ComposeInterop.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is stored and applied only on insert or when it differs from
                    // the remembered value, so a recomposition with an unchanged hash does no
                    // update here.
                    if (runtime.getInserting() || !Intrinsics.areEqual(runtime.rememberedValue(), keyHash)) {
                        runtime.updateRememberedValue(keyHash); runtime.apply(keyHash, setKeyHash);
                    }
                    // Applies the materialized modifier chain to the node before any child content
                    // is emitted.
                    materialized.invoke(ComposeInterop.skippableUpdater(composer), composer, zero);
                    // Group that holds the children; each branch below opens one more group inside
                    // it.
                    runtime.startReplaceableGroup(2058660585);
                    CollectionType type = destination.screen;
                    // Holds the Route's firstLaunchedAt, which collectionScreen and
                    // editCollectionScreen receive as their last value argument; other branches
                    // read destination.firstLaunchedAt directly.
                    long color = destination.firstLaunchedAt;
                    // The branch is chosen by the enum ordinal, so reordering the CollectionType
                    // constants would send routes to different screens.
                    int ordinal = type.ordinal();
                    String id = destination.id;
                    String url = destination.url;
                    CollectionDetails collectionDetails = destination.collectionDetails;
                    TelsaviaCollection collection = destination.collection;
                    CameraCallback imageSlot = destination.imageOptions;
                    SectionModel section = destination.section;
                    String title = destination.title;
                    List items = destination.sections;
                    TelsaviaItem item = destination.item;
                    String parentId = destination.sectionId;
                    // The labelled blocks give five exits from the switch. break screenDone and
                    // break screenShown go straight to the closing calls, break missingData first
                    // reports message, and break missingItem reports itemMessage. A plain break
                    // leaves the switch and reports detailMessage. Each message variable is
                    // assigned on every path that jumps to its report, which is what Java's
                    // definite-assignment rule requires.
                    screenDone: {
                        String message;
                        missingData: {
                            screenShown: {
                                String itemMessage;
                                missingItem: {
                                    String detailMessage;
                                    FollowDataType followType;
                                    int defaultMask;
                                    AssignmentProgress progress;
                                    int changedMask;
                                    int editDefaults;
                                    boolean enabled;
                                    int editChanged;
                                    // Ordinals with no case, such as 3, 46 and 56, fall to
                                    // default and show nothing.
                                    switch (ordinal) {
                                        case 0:
                                            {
                                                runtime.startReplaceableGroup(-1394931106);
                                                // Nothing is drawn for ordinal 0: onExit runs each
                                                // time this branch composes, and then the Activity
                                                // found from LocalContext is finished.
                                                onExit.invoke();
                                                Activity activity = ContextUtils.findActivity(runtime.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                                                // A null Activity skips finish, so then only onExit
                                                // has an effect.
                                                if (activity != null) {
                                                    activity.finish();
                                                }
                                                break screenDone;
                                            }
                                        case 1:
                                            runtime.startReplaceableGroup(-1394930915);
                                            // Landing and home screens use no route checks; home
                                            // receives only firstLaunchedAt from the Route.
                                            CollectionScreens.landingScreen(composer, 0);
                                            break screenDone;
                                        case 2:
                                            runtime.startReplaceableGroup(-1394930834);
                                            CollectionScreens.homeScreen(destination.firstLaunchedAt, null, composer, 0, 2);
                                            break screenDone;
                                        case 4:
                                            runtime.startReplaceableGroup(-1394930068);
                                            // With no image options this branch draws nothing and
                                            // reports nothing.
                                            if (imageSlot != null) {
                                                ImageSlotScreen.show(imageSlot, null, null, composer, 8, 6);
                                            }
                                            break screenDone;
                                        case 5:
                                            {
                                                runtime.startReplaceableGroup(-1394930690);
                                                Uri imageUri = destination.uri;
                                                // Both the uri and the image options are required;
                                                // if either is null, the error is reported and
                                                // onBack is invoked, so no crop screen is composed.
                                                if (imageUri != null && imageSlot != null) {
                                                    CropImageScreen.show(imageUri, imageSlot, null, null, destination.firstLaunchedAt, composer, 72, 12);
                                                    break screenDone;
                                                }
                                                AtomicBoolean loggingFlag = ErrorLog.enabled;
                                                ErrorLog.report(0, "crop image screen requires a uri");
                                                onBack.invoke();
                                                break screenDone;
                                            }
                                        case 6:
                                            runtime.startReplaceableGroup(-1394929167);
                                            // Feed, account and notifications take no required
                                            // route fields, so these branches always compose their
                                            // screen.
                                            ItemScreens.feedScreen(null, null, destination.firstLaunchedAt, composer, 0, 3);
                                            break screenDone;
                                        case 7:
                                            runtime.startReplaceableGroup(-1394929005);
                                            DetailScreens.accountScreen(destination.firstLaunchedAt, null, null, composer, 0, 6);
                                            break screenDone;
                                        case 8:
                                            runtime.startReplaceableGroup(-1394928647);
                                            ItemScreens.notificationsScreen(null, null, composer, 0, 3);
                                            break screenDone;
                                        case 9:
                                            runtime.startReplaceableGroup(-1394928564);
                                            // detailScreen gets saveRequirement without a null
                                            // check, unlike the share branch that follows it.
                                            DetailScreens.detailScreen(destination.saveRequirement, null, destination.firstLaunchedAt, composer, 8, 2);
                                            break screenDone;
                                        case 10:
                                            {
                                                runtime.startReplaceableGroup(-1394928361);
                                                SaveRequirement shareTarget = destination.saveRequirement;
                                                // Without a save requirement nothing is drawn and
                                                // nothing is reported; the workflow is passed
                                                // unchecked.
                                                if (shareTarget != null) {
                                                    Workflow shareMode = destination.workflow;
                                                    DetailScreens.shareScreen(shareTarget,
                                                            modifier, // in the save workflow the first commit decorated it (withKey(saveKey, ModifierBlock 11)), whose lambda is not in the tree
                                                            shareMode, null, composer, 8, 8);
                                                }
                                                break screenDone;
                                            }
                                        case 11:
                                            runtime.startReplaceableGroup(-1394927735);
                                            // A null id becomes the empty string, so linkScreen
                                            // always gets a non-null id; sectionId and workflow
                                            // are passed unchecked.
                                            CollectionScreens.linkScreen(id == null ? "" : id, destination.sectionId, destination.workflow, null, composer, 0, 8);
                                            break screenDone;
                                        case 12:
                                            {
                                                runtime.startReplaceableGroup(-1394925055);
                                                // The inner group wraps only the id-based userScreen
                                                // call, keeping whether that call happens inside a
                                                // group of its own between compositions.
                                                runtime.startReplaceableGroup(-1394924987);
                                                if (id != null) {
                                                    DetailScreens.userScreen(null, null, id, null, destination.firstLaunchedAt, composer, 0, 11);
                                                }
                                                runtime.endReplaceableGroup();
                                                String alternateId = destination.handle;
                                                // The handle is checked independently of the id, so
                                                // a route with both composes two userScreen calls
                                                // one after the other, and a route with neither
                                                // draws nothing.
                                                if (alternateId != null) {
                                                    DetailScreens.userScreen(null, null, null, alternateId, destination.firstLaunchedAt, composer, 0, 7);
                                                }
                                                break screenDone;
                                            }
                                        case 13:
                                            {
                                                runtime.startReplaceableGroup(-1394924578);
                                                String description = destination.ownerId;
                                                // title, id and sections must all be present,
                                                // otherwise the branch draws nothing and reports
                                                // nothing; ownerId goes in as the description and
                                                // may be null.
                                                if (title != null && id != null && items != null) {
                                                    DetailScreens.sectionsScreen(title, id, description, items, null, destination.firstLaunchedAt, composer, 4096, 16);
                                                }
                                                break screenDone;
                                            }
                                        case 14:
                                            {
                                                runtime.startReplaceableGroup(-1394923891);
                                                // A missing collection sets the message and jumps to
                                                // missingData, where it is reported before the
                                                // groups close.
                                                if (collection != null) {
                                                    ItemScreens.inviteContributorsScreen(collection, null, destination.firstLaunchedAt, composer, 8, 2);
                                                    break screenDone;
                                                }
                                                AtomicBoolean loggingFlag = ErrorLog.enabled;
                                                message = "invite contributors screen requires a collection";
                                                break missingData;
                                            }
                                        case 15:
                                            {
                                                runtime.startReplaceableGroup(-1394923353);
                                                if (id != null) {
                                                    ItemScreens.inviteNewContributorsScreen(id, null, destination.firstLaunchedAt, composer, 0, 2);
                                                    break screenDone;
                                                }
                                                AtomicBoolean loggingFlag = ErrorLog.enabled;
                                                message = "invite new contributors screen requires a collection id";
                                                break missingData;
                                            }
                                        case 16:
                                            {
                                                runtime.startReplaceableGroup(-1394922848);
                                                // The invite code travels in the id field; both it
                                                // and a title are required before the screen is
                                                // shown.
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
                                                runtime.startReplaceableGroup(-1394922384);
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
                                                runtime.startReplaceableGroup(-1394921594);
                                                if (id != null) {
                                                    CollectionScreens.editProfileScreen(id, null, destination.firstLaunchedAt, composer, 0, 2);
                                                    break screenDone;
                                                }
                                                AtomicBoolean loggingFlag = ErrorLog.enabled;
                                                message = "edit profile screen requires an id";
                                                break missingData;
                                            }
                                        case 19:
                                            runtime.startReplaceableGroup(-1394921400);
                                            SpaceScreens.createSpaceScreen(null, null, destination.firstLaunchedAt, composer, 0, 3);
                                            break screenDone;
                                        case 20:
                                            runtime.startReplaceableGroup(-1394927362);
                                            // Ordinals 20 to 23 need only an id and skip silently
                                            // when it is null; unlike the missingData branches,
                                            // they report nothing.
                                            if (id != null) {
                                                CollectionScreens.profileScreen(id, null, null, composer, 0, 6);
                                            }
                                            break screenDone;
                                        case 21:
                                            runtime.startReplaceableGroup(-1394927115);
                                            if (id != null) {
                                                UserContentScreen.show(id, null, destination.firstLaunchedAt, composer, 0, 2);
                                            }
                                            break screenDone;
                                        case 22:
                                            runtime.startReplaceableGroup(-1394926840);
                                            if (id != null) {
                                                BoardScreen.show(id, null, destination.firstLaunchedAt, composer, 0, 2);
                                            }
                                            break screenDone;
                                        case 23:
                                            runtime.startReplaceableGroup(-1394926563);
                                            if (id != null) {
                                                SpaceScreen.show(id, null, destination.firstLaunchedAt, composer, 0, 2);
                                            }
                                            break screenDone;
                                        case 24:
                                            runtime.startReplaceableGroup(-1394926289);
                                            // The route's sections list is what this screen
                                            // receives; null shows nothing.
                                            if (items != null) {
                                                ItemListScreen.show(items, destination.firstLaunchedAt, null, composer, 8, 4);
                                            }
                                            break screenDone;
                                        case 25:
                                            {
                                                runtime.startReplaceableGroup(-1394925895);
                                                TelsaviaItem currentItem = destination.item;
                                                // Needs an id and a section id; the item may be null
                                                // and is passed as is.
                                                if (id != null && parentId != null) {
                                                    ItemScreens.itemScreen(id, currentItem, parentId, destination.firstLaunchedAt, null, null, composer, 64, 48);
                                                }
                                                break screenDone;
                                            }
                                        case 26:
                                            {
                                                runtime.startReplaceableGroup(-1394919656);
                                                if (id != null) {
                                                    // Ordinals 26 and 43 both compose collectionScreen
                                                    // with id and firstLaunchedAt. Here the assignment
                                                    // progress is passed with mask 250 (0b11111010),
                                                    // against 254 (0b11111110) in ordinal 43. The two
                                                    // masks differ only in bit 2 (value 4), which lines
                                                    // up with the third argument, progress, that ordinal
                                                    // 43 leaves null.
                                                    progress = destination.assignment;
                                                    changedMask = 512;
                                                    defaultMask = 250;
                                                    CollectionScreens.collectionScreen(id, null, progress, null, null, null, null, false, color, composer, changedMask, defaultMask);
                                                    break screenDone;
                                                }
                                                AtomicBoolean loggingFlag = ErrorLog.enabled;
                                                message = "collection screen requires an id";
                                                break missingData;
                                            }
                                        case 27:
                                            {
                                                runtime.startReplaceableGroup(-1394919127);
                                                // On success this branch leaves through screenShown,
                                                // and a missing item leaves through missingItem;
                                                // both paths close the same groups.
                                                if (item != null) {
                                                    ItemScreens.imageScreen(item, null, null, destination.firstLaunchedAt, composer, 8, 6);
                                                    break screenShown;
                                                }
                                                AtomicBoolean loggingFlag = ErrorLog.enabled;
                                                itemMessage = "image screen requires an image item";
                                                break missingItem;
                                            }
                                        case 28:
                                            {
                                                runtime.startReplaceableGroup(-1394925320);
                                                ItemData details = destination.itemDetails;
                                                // Null details skip the screen without a report.
                                                if (details != null) {
                                                    DetailScreens.itemDetailsScreen(details, null, null, destination.firstLaunchedAt, composer, 8, 6);
                                                }
                                                break screenDone;
                                            }
                                        case 29:
                                            {
                                                runtime.startReplaceableGroup(-1394918760);
                                                ItemData details = destination.itemDetails;
                                                // Only url is required; details may be null and are
                                                // passed on unchanged.
                                                if (url != null) {
                                                    DetailScreens.pdfScreen(url, details, null, destination.firstLaunchedAt, composer, 64, 4);
                                                    break screenShown;
                                                }
                                                AtomicBoolean loggingFlag = ErrorLog.enabled;
                                                detailMessage = "pdf screen requires a URL and optional item details";
                                                break;
                                            }
                                        case 30:
                                            {
                                                runtime.startReplaceableGroup(-1394917951);
                                                if (id != null) {
                                                    AddColumnScreen.show(id, null, null, destination.firstLaunchedAt, composer, 48, 4);
                                                    break screenShown;
                                                }
                                                AtomicBoolean loggingFlag = ErrorLog.enabled;
                                                detailMessage = "add column screen requires an id";
                                                break;
                                            }
                                        case 31:
                                            {
                                                runtime.startReplaceableGroup(-1394917433);
                                                if (id != null) {
                                                    CollectionScreens.addSectionScreen(id, null, null, destination.firstLaunchedAt, composer, 0, 6);
                                                    break screenShown;
                                                }
                                                AtomicBoolean loggingFlag = ErrorLog.enabled;
                                                detailMessage = "add section screen requires a profile id";
                                                break;
                                            }
                                        case 32:
                                            {
                                                runtime.startReplaceableGroup(-1394916948);
                                                // The section's id and name are passed as separate
                                                // arguments; a null section is reported through
                                                // missingItem.
                                                if (section != null) {
                                                    ItemScreens.sectionScreen(section.id, section.name, null, null, destination.firstLaunchedAt, composer, 0, 12);
                                                    break screenShown;
                                                }
                                                AtomicBoolean loggingFlag = ErrorLog.enabled;
                                                itemMessage = "add section screen requires an id";
                                                break missingItem;
                                            }
                                        case 33:
                                            {
                                                runtime.startReplaceableGroup(-1394916413);
                                                if (section != null) {
                                                    // Same null check as the previous branch, but the
                                                    // whole section object is passed.
                                                    SectionDetailsScreen.show(section, null, null, composer, 8, 6);
                                                    break screenShown;
                                                }
                                                AtomicBoolean loggingFlag = ErrorLog.enabled;
                                                itemMessage = "add section screen requires an id";
                                                break missingItem;
                                            }
                                        case 34:
                                            runtime.startReplaceableGroup(-1394916055);
                                            // Needs both the item and the collection; otherwise
                                            // nothing is drawn and nothing is reported.
                                            if (item != null && collection != null) {
                                                DetailScreens.collectionItemScreen(item, collection, null, composer, 72, 4);
                                            }
                                            break screenShown;
                                        case 35:
                                            {
                                                runtime.startReplaceableGroup(-1394915602);
                                                // All four route fields must be non-null; if any one
                                                // is null, the combined message is reported after
                                                // the switch.
                                                if (parentId != null && collectionDetails != null && section != null && items != null) {
                                                    DetailScreens.moveToSectionScreen(parentId, collectionDetails, section, items, null, destination.firstLaunchedAt, composer, 4672, 16);
                                                    break screenShown;
                                                }
                                                AtomicBoolean loggingFlag = ErrorLog.enabled;
                                                detailMessage = "move to section screen requires a collection, current section and list of sections";
                                                break;
                                            }
                                        case 36:
                                            {
                                                runtime.startReplaceableGroup(-1394913583);
                                                ItemData details = destination.itemDetails;
                                                if (url != null) {
                                                    // A null titleId falls back to the title_browse
                                                    // string resource, and the title text is resolved
                                                    // during composition through stringResource.
                                                    Integer titleRes = destination.titleId;
                                                    BrowserScreen.show(androidx.compose.ui.res.StringResources_androidKt.stringResource(titleRes != null ? titleRes.intValue() : R.string.title_browse, composer, 0),
                                                            url, null, details, destination.firstLaunchedAt, composer, 4096, 4);
                                                }
                                                // This branch ends its own group and the four
                                                // enclosing ones and returns directly, bypassing the
                                                // shared exits; its five end calls must stay
                                                // identical to theirs, or the group stack is left
                                                // unbalanced.
                                                runtime.endReplaceableGroup();
                                                runtime.endReplaceableGroup(); runtime.endNode(); runtime.endReplaceableGroup(); runtime.endReplaceableGroup();
                                                return;
                                            }
                                        case 37:
                                            runtime.startReplaceableGroup(-1394912951);
                                            if (item != null) {
                                                ItemScreens.itemPreviewScreen(item, null, composer, 8, 2);
                                            }
                                            break screenShown;
                                        case 38:
                                            {
                                                runtime.startReplaceableGroup(-1394914703);
                                                if (id != null) {
                                                    // Ordinals 38 and 39 call editCollectionScreen with
                                                    // the same id and firstLaunchedAt. Ordinal 38 passes
                                                    // true with changed 3072 and mask 6 (0b110), while
                                                    // ordinal 39 passes false with changed 0 and mask 14
                                                    // (0b1110). The masks differ only in bit 3 (value
                                                    // 8), the position of that boolean, which is the
                                                    // fourth argument.
                                                    editDefaults = 6;
                                                    editChanged = 3072;
                                                    enabled = true;
                                                    CollectionScreens.editCollectionScreen(id, null, null, enabled, color, composer, editChanged, editDefaults);
                                                    break screenShown;
                                                }
                                                AtomicBoolean loggingFlag = ErrorLog.enabled;
                                                detailMessage = "edit collection screen requires an id";
                                                break;
                                            }
                                        case 39:
                                            {
                                                runtime.startReplaceableGroup(-1394914166);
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
                                            runtime.startReplaceableGroup(-1394913651);
                                            // Takes no route data, so this branch always composes.
                                            CollectionScreens.createCollectionScreen(null, null, composer, 0, 3);
                                            break screenShown;
                                        case 41:
                                            {
                                                runtime.startReplaceableGroup(-1394921226);
                                                if (item != null) {
                                                    // A missing item uses the missingData exit, like the
                                                    // earlier id checks, rather than missingItem.
                                                    CollectionScreens.editItemScreen(item, null, composer, 8, 2);
                                                    break screenDone;
                                                }
                                                AtomicBoolean loggingFlag = ErrorLog.enabled;
                                                message = "edit item screen requires an item";
                                                break missingData;
                                            }
                                        case 42:
                                            {
                                                runtime.startReplaceableGroup(-1394922019);
                                                if (collectionDetails != null) {
                                                    // Reports directly instead of through missingData;
                                                    // either way the branch ends at screenDone and
                                                    // closes the same groups. The assignment is passed
                                                    // unchecked.
                                                    ActivityScreen.show(collectionDetails, destination.assignment, null, destination.firstLaunchedAt, composer, 72, 4);
                                                    break screenDone;
                                                }
                                                AtomicBoolean loggingFlag = ErrorLog.enabled;
                                                ErrorLog.report(0, "show activity screen requires collection details");
                                                break screenDone;
                                            }
                                        case 43:
                                            {
                                                runtime.startReplaceableGroup(-1394929588);
                                                // Same composable as ordinal 26, but with a null
                                                // progress and mask 254, whose extra bit 2 marks
                                                // that third argument.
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
                                            runtime.startReplaceableGroup(-1394929701);
                                            // Needs no route data.
                                            CollectionScreens.discoverScreen(null, destination.firstLaunchedAt, composer, 0, 1);
                                            break screenDone;
                                        case 45:
                                            {
                                                runtime.startReplaceableGroup(-1394920880);
                                                SaveCriteria source = destination.saveCriteria;
                                                // The fourth argument is parentId when present,
                                                // otherwise the name of the save criteria, otherwise
                                                // null; with sectionId null and criteria X, it is
                                                // X.name(). Java precedence makes the changed value
                                                // ((changed >> 3) & 0xe) | 0x200: changed 16 gives
                                                // (2 & 14) | 512 = 514, and changed 48 gives (6 &
                                                // 14) | 512 = 518. onBack goes in as the first
                                                // argument.
                                                SourcePickerScreen.show(onBack, null, source, parentId == null ? source != null ? source.name() : null : parentId, null,
                                                        null, null, destination.firstLaunchedAt, composer, changed >> 3 & 0xe | 0x200, 114);
                                                break screenDone;
                                            }
                                        case 47:
                                            runtime.startReplaceableGroup(-1394920485);
                                            // Needs both id and title; otherwise nothing is drawn
                                            // and nothing is reported.
                                            if (id != null && title != null) {
                                                CollectionScreens.renameScreen(id, title, null, null, destination.firstLaunchedAt, composer, 0, 12);
                                            }
                                            break screenDone;
                                        case 48:
                                            runtime.startReplaceableGroup(-1394920145);
                                            // Needs both id and section id; otherwise this branch
                                            // silently draws nothing.
                                            if (id != null && parentId != null) {
                                                ItemScreens.moveItemScreen(id, parentId, null, null, composer, 0, 12);
                                            }
                                            break screenDone;
                                        case 49:
                                            runtime.startReplaceableGroup(-1394919805);
                                            CoreSupport.aboutScreen(null, null, destination.firstLaunchedAt, composer, 0, 3);
                                            break screenDone;
                                        case 50:
                                            runtime.startReplaceableGroup(-1394928884);
                                            // saveCriteria is passed unchecked and may be null.
                                            DetailScreens.sourceScreen(destination.firstLaunchedAt, null, null, destination.saveCriteria, composer, 4096, 6);
                                            break screenDone;
                                        case 51:
                                            runtime.startReplaceableGroup(-1394912678);
                                            // Ordinals 51 and 52 compose the same list screen and
                                            // differ only in the FollowDataType: FOLLOWING here
                                            // and FOLLOWERS in the next branch.
                                            followType = FollowDataType.FOLLOWING;
                                            ItemScreens.followListScreen(followType, null, null, composer, 6, 6);
                                            break screenShown;
                                        case 52:
                                            runtime.startReplaceableGroup(-1394912564);
                                            followType = FollowDataType.FOLLOWERS;
                                            ItemScreens.followListScreen(followType, null, null, composer, 6, 6);
                                            break screenShown;
                                        case 53:
                                            runtime.startReplaceableGroup(-1394912479);
                                            if (id != null) {
                                                // A null id skips the screen without a report.
                                                ProfileItemsScreen.show(id, destination.firstLaunchedAt, null, null, composer, 0, 12);
                                            }
                                            break screenShown;
                                        case 54:
                                            {
                                                runtime.startReplaceableGroup(-1394918311);
                                                if (id != null) {
                                                    DetailScreens.likesScreen(id, null, destination.firstLaunchedAt, composer, 0, 2);
                                                    break screenShown;
                                                }
                                                AtomicBoolean loggingFlag = ErrorLog.enabled;
                                                detailMessage = "show likes screen requires an id";
                                                break;
                                            }
                                        case 55:
                                            runtime.startReplaceableGroup(-1394912110);
                                            // Takes no route data.
                                            AccountScreens.accountSettingsScreen(null, null, composer, 0, 3);
                                            break screenDone;
                                        case 56:
                                            runtime.startReplaceableGroup(-1394912090);
                                            // A collection's My items (its add menu): the bookmarks, a tap adding one to it.
                                            if (id != null) {
                                                BookmarksScreens.BookmarksScreen(id, null, null, composer, 0, 6);
                                            }
                                            break screenDone;
                                        case 57:
                                            runtime.startReplaceableGroup(-1394912063);
                                            // Receives only firstLaunchedAt from the Route, so
                                            // this branch always composes.
                                            PreferencesScreen.show(null, destination.firstLaunchedAt, composer, 0, 1);
                                            break screenShown;
                                        default:
                                            // Ordinals with no branch still open a group, so the
                                            // end call at the shared exit has a matching group to
                                            // close.
                                            runtime.startReplaceableGroup(-1394911995);
                                            break screenDone;
                                    }
                                    // Reached only by a plain break, from ordinals 29, 30, 31, 35,
                                    // 38, 39 and 54 when a required field is null; control then
                                    // joins the screenShown exit.
                                    ErrorLog.report(0, detailMessage);
                                    break screenShown;
                                }
                                // Reached from ordinals 27, 32 and 33 when their item or section
                                // is null.
                                ErrorLog.report(0, itemMessage);
                            }
                            // Ends everything in reverse opening order: the branch group, the
                            // content group, the layout node, and then the two outer groups opened
                            // around the measure policy.
                            runtime.endReplaceableGroup();
                            runtime.endReplaceableGroup(); runtime.endNode(); runtime.endReplaceableGroup(); runtime.endReplaceableGroup();
                            return;
                        }
                        // Reached from ordinals 14 to 18, 26, 41 and 43 when a required field is
                        // null.
                        ErrorLog.report(0, message);
                    }
                    // Same closing sequence as the screenShown exit; the screenDone branches and
                    // the missingData report both end here.
                    runtime.endReplaceableGroup();
                    runtime.endReplaceableGroup(); runtime.endNode(); runtime.endReplaceableGroup(); runtime.endReplaceableGroup();
                    return;
                }
        }
    }

    /**
     * Every kind case makes the same renderContent call, so kind only matters inside
     * renderContent. o must be a Composer and o1 a Number, whose int value becomes the change
     * flags, and the result is always Unit.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0:
                renderContent((Composer) o, ((Number) o1).intValue());
                return result;
            case 1:
                renderContent((Composer) o, ((Number) o1).intValue());
                return result;
            case 2:
                renderContent((Composer) o, ((Number) o1).intValue());
                return result;
            case 3:
                renderContent((Composer) o, ((Number) o1).intValue());
                return result;
            case 4:
                renderContent((Composer) o, ((Number) o1).intValue());
                return result;
            case 5:
                renderContent((Composer) o, ((Number) o1).intValue());
                return result;
            case 6:
                renderContent((Composer) o, ((Number) o1).intValue());
                return result;
            default:
                renderContent((Composer) o, ((Number) o1).intValue());
                return result;
        }
    }
}
