/*
 * Jetpack Compose building blocks for avatars, verification badges, message cards and small icon
 * buttons, written directly against the Composer API, plus a few helpers for drawable attributes,
 * date formats, lenient string formatting and debug logging. Each composable opens a restart
 * group, folds the caller's $changed and $default bits into a dirty mask, and, where it has a skip
 * test, skips the body when every argument reads unchanged. Otherwise it resolves defaults and
 * emits Box or Column nodes whose start and end calls must pair in strict order, then registers a
 * recompose callback that holds the arguments. BadgeList, DefinitionItem and MessageText build on
 * AvatarImage, VerifiedBadge and MessageCard, passing slices of their own dirty bits down so the
 * inner call can skip as well. The package-private methods at the end forward the same layout
 * steps to CancellationHelper and LayoutHelpers.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.runtime.CompositionLocal;
import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.ui.text.font.FontWeight;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import com.telsavia.telsavia.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * Only static members live here, and being abstract the class itself cannot be instantiated, so it
 * serves as a namespace for the composables and helpers below.
 */
public abstract class ComposeUtils {
    /**
     * Draws the avatar for definition as a circular network image over a background. The bit slots
     * do not follow the Java parameter order: $default and $changed treat definition as slot 0,
     * modifier as slot 1 and small as slot 2, so callers must build their flags in that order.
     */
    public static final void AvatarImage(int $changed, int $default, Composer $composer2, Modifier modifier, ImageDefinition definition, boolean small) {
        Intrinsics.checkNotNullParameter(definition, "definition");
        Composer $composer = $composer2;
        // The restart group opened here is closed by endRestartGroup at the bottom; every path in
        // between, the skip path included, must leave the groups balanced or the runtime's slot
        // table goes out of step.
        $composer.startRestartGroup(-1570476036);
        int modifierStaticParams;
        // Each parameter owns three bits of $changed, starting at bit 1: 2 means unchanged, 4
        // changed, 6 static. A defaulted parameter is marked static (6, 48, 384 for slots 0 to 2);
        // an uncertain one is asked of the composer and gets 4 or 2 shifted into its slot.
        if (($default & 1) != 0) {
            modifierStaticParams = $changed | 6;
        } else if (($changed & 14) == 0) {
            modifierStaticParams = ($composer.changed(definition) ? 4 : 2) | $changed;
        } else {
            modifierStaticParams = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            modifierStaticParams |= 48;
        } else if (($changed & 112) == 0) {
            modifierStaticParams |= $composer.changed(modifier) ? 32 : 16;
        }
        int smallDefault = $default & 4;
        if (smallDefault != 0) {
            modifierStaticParams |= 384;
        } else if (($changed & 896) == 0) {
            modifierStaticParams |= $composer.changed(small) ? 256 : 128;
        }
        // 731 keeps the force bit (1) and the low and high bit of each slot, and 146 is 2|16|128,
        // so the body is skipped only when all three parameters read unchanged or static, no force
        // is requested and the composer is currently skipping; a single changed argument (4 in its
        // slot) fails the test.
        if ((modifierStaticParams & 731) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Defaults are applied only on the composing path; when the body is skipped, modifier
            // and small keep the values the caller passed, and those are what the restart callback
            // stores.
            Modifier composableModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier = composableModifier;
            }
            if (smallDefault != 0) {
                small = false;
            }
            // A prepared uri on the definition wins; only when it is null is one derived from url,
            // and a null url ends up as an empty string.
            String cachedUri = definition.uri;
            if (cachedUri == null) {
                String rawUri = definition.url;
                String str = null;
                if (rawUri != null) {
                    // Small avatars use the url unchanged; large ones have their size and quality
                    // query values rewritten.
                    if (small) {
                        str = rawUri;
                    } else {
                        // Ask the image service for a 150x150 rendition at quality 85
                        Pattern pattern = Pattern.compile("h=\\d+");
                        Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                        // Traced example: a url ending in "?h=600&w=800&q=90" becomes
                        // "?h=150&w=150&q=85" after the three passes; a url with none of these
                        // keys comes through unchanged, since replaceAll with no match returns the
                        // input.
                        String replaceAll = pattern.matcher(rawUri).replaceAll("h=150");
                        Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                        Pattern pattern2 = Pattern.compile("w=\\d+");
                        Intrinsics.checkNotNullExpressionValue(pattern2, "compile(pattern)");
                        String replaceAll2 = pattern2.matcher(replaceAll).replaceAll("w=150");
                        Intrinsics.checkNotNullExpressionValue(replaceAll2, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                        Pattern pattern3 = Pattern.compile("q=\\d+");
                        Intrinsics.checkNotNullExpressionValue(pattern3, "compile(pattern)");
                        str = pattern3.matcher(replaceAll2).replaceAll("q=85");
                        Intrinsics.checkNotNullExpressionValue(str, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                    }
                }
                // networkImage therefore never receives null; a definition with neither uri nor
                // url reaches it as "".
                cachedUri = str == null ? "" : str;
            }
            String uri = cachedUri;
            // Moves the modifier's bits from slot 1 down to slot 0, since the Box below takes the
            // modifier as its first tracked value; for example 32 (modifier changed) becomes 4.
            int $changed$iv = modifierStaticParams >> 3 & 14;
            // Start of the expanded Box: outer group, remembered measure policy with top-start
            // alignment, inner group, then the layout node. The closing calls at the end of this
            // branch undo these in reverse, so adding or removing any start needs the matching
            // end.
            $composer.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasurePolicy$iv = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int hashCode$iv = $composer.getCompoundKeyHash();
            CompositionLocalMap currentComposedTo$iv = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 factory$iv = ComposeUiNode.Companion.getConstructor();
            Function3 materializeModifier2 = LayoutKt.modifierMaterializerOf(modifier);
            int helpersHashCode2 = ($changed$iv << 3 & 112) << 9 & 7168 | 6;
            // The node can only be emitted when the composer's applier is a real Applier;
            // otherwise invalidApplier reports it, and throw null ends the method for the Java
            // compiler, since that call does not return normally.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startNode();
            // On first composition a node is built through ComposeUiNode's constructor; on later
            // passes the existing node at this slot is reused and only its properties are updated
            // below.
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            ComposeInterop.set($composer, boxMeasurePolicy$iv, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set($composer, currentComposedTo$iv, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 block$iv$iv = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is remembered in the slot and pushed to the node only on first
            // insert or when it differs from the stored value, so unchanged recompositions skip
            // the write.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), hashCode$iv)) {
                $composer.updateRememberedValue(hashCode$iv); $composer.apply(hashCode$iv, block$iv$iv);
            }
            // The modifier is materialized onto the node before the content group opens; the
            // content group is the first of the four groups closed at the end.
            materializeModifier2.invoke(ComposeInterop.skippableUpdater($composer), $composer, helpersHashCode2 >> 3 & 112); $composer.startReplaceableGroup(2058660585);
            // The background receives the caller's modifier together with its slot-0 bits computed
            // above, so it can skip on its own when the modifier is unchanged.
            ComposeUtilsParts.avatarBackground(modifier, $composer, $changed$iv, 14);
            long placeholder = ComposeUtilsParts.WHITE;
            // The image fills the box and is clipped with RoundedCornerShape(50), a 50 percent
            // corner radius, which turns a square box into a circle.
            Modifier sizeModifier = SizeKt.fillMaxSize(composableModifier, 1.0F);
            Shape corner = RoundedCornerShapeKt.RoundedCornerShape(50);
            Modifier imageModifier = ClipKt.clip(sizeModifier, corner);
            // Passes the resolved uri, the localized avatar label as content description, the
            // clipped modifier, and ComposeUtilsParts.WHITE as the fourth argument.
            ComposeUtilsParts.networkImage(uri, StringResources_androidKt.stringResource(R.string.label_image_avatar, $composer, 0), imageModifier, placeholder, $composer);
            // Closes the content group, the node, the inner and the outer Box group, in exactly
            // the reverse of their opening.
            $composer.endReplaceableGroup(); $composer.endNode(); $composer.endReplaceableGroup(); $composer.endReplaceableGroup();
        }
        // endRestartGroup returns a scope only when something read inside can invalidate it; the
        // callback then re-runs this composable with the stored arguments and the original
        // $changed and $default values.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeUtilsUpdate(0, definition, modifier, small, $changed, $default));
        }
    }

    /**
     * Shows an avatar with, when badges is non-empty, its last VerificationLevel drawn in the
     * bottom-end corner. There is no skip test here, so the body runs every time the function is
     * called or restarted, and the inner calls decide for themselves whether to skip.
     */
    public static final void BadgeList(ImageDefinition definition, List badges, Modifier modifier, Function0 onClick, boolean hasBadgeFocus, Composer $composer2, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(definition, "definition");
        Intrinsics.checkNotNullParameter(badges, "badges");
        Composer $composer = $composer2;
        $composer.startRestartGroup(1925891793);
        Modifier composableModifier = Modifier.Companion;
        Modifier modifier2;
        // Here the default bits follow the parameter order: 4 is modifier, 8 onClick and 16
        // hasBadgeFocus; definition and badges have no default.
        if (($default & 4) != 0) {
            modifier2 = composableModifier;
        } else {
            modifier2 = modifier;
        }
        Function0 onClick2;
        if (($default & 8) != 0) {
            // Without a caller's handler the badge area is still clickable but does nothing.
            onClick2 = () -> Unit.INSTANCE;
        } else {
            onClick2 = onClick;
        }
        if (($default & 16) != 0) {
            hasBadgeFocus = false;
        }
        // The same value pads the avatar in both branches below, through ComposeInterop.padding.
        float padding = 3;
        // Only the last element matters; an empty list gives null and takes the plain branch, and
        // the cast throws ClassCastException if that element is not a VerificationLevel.
        VerificationLevel lastBadge = (VerificationLevel) CollectionsKt.lastOrNull(badges);
        $composer.startReplaceableGroup(733328855);
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, $composer, 0);
        $composer.startReplaceableGroup(-1323940314);
        int hashCode = $composer.getCompoundKeyHash();
        CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        Function0 factory$iv = ComposeUiNode.Companion.getConstructor();
        // The outer Box is laid out with plain Modifier.Companion; the caller's modifier reaches
        // only avatarBackground and, in the badge branch, the clickable inner Box.
        Function3 materializeModifier = LayoutKt.modifierMaterializerOf(composableModifier);
        // Checked once and reused for each nested node below, since all three nodes go through the
        // same composer and applier.
        boolean validApplier = $composer.getApplier() instanceof Applier;
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        $composer.startNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory$iv);
        } else {
            $composer.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeInterop.set($composer, measurePolicy, setMeasurePolicy);
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposeInterop.set($composer, localMap$iv, setLocalMap);
        Function2 block$iv$iv = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), hashCode)) {
            $composer.updateRememberedValue(hashCode); $composer.apply(hashCode, block$iv$iv);
        }
        materializeModifier.invoke(ComposeInterop.skippableUpdater($composer), $composer, 0); $composer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // Shifting by 6 moves modifier (slot 2) into slot 0 and hasBadgeFocus (slot 4) into slot
        // 2, the layout each callee expects; for example a changed modifier, 256, becomes 4.
        int modifierChanged = $changed >> 6;
        ComposeUtilsParts.avatarBackground(modifier2, $composer, modifierChanged & 14, 14);
        // Each branch has its own replaceable group key, so switching between empty and non-empty
        // badges replaces that branch's slots instead of misreading the other branch's.
        if (lastBadge == null) {
            $composer.startReplaceableGroup(-1778661589);
            // Without badges the avatar is always small: 384 marks slot 2 as static because the
            // literal true cannot change; the definition bits pass through as slot 0.
            AvatarImage($changed & 14 | 384, 0, $composer, ComposeInterop.padding(boxScope.matchParentSize(Modifier.Companion), padding), definition, true);
            $composer.endReplaceableGroup();
        } else {
            $composer.startReplaceableGroup(-1778661340);
            // Only the badge branch is clickable; onClick2 goes to ComposeInterop.clickable along
            // with the caller's modifier.
            Modifier clickableModifier = ComposeInterop.clickable(modifier2, false, onClick2, 7);
            // This Box aligns its children to the bottom end, which is where the badge container
            // below lands.
            $composer.startReplaceableGroup(733328855); MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getBottomEnd(), false, $composer, 0); $composer.startReplaceableGroup(-1323940314);
            int $changed$iv2$iv = $composer.getCompoundKeyHash();
            CompositionLocalMap currentComposedTo = $composer.getCurrentCompositionLocalMap();
            Function3 materializeModifier2 = LayoutKt.modifierMaterializerOf(clickableModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            ComposeInterop.set($composer, boxMeasurePolicy, setMeasurePolicy);
            ComposeInterop.set($composer, currentComposedTo, setLocalMap);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), $changed$iv2$iv)) {
                $composer.updateRememberedValue($changed$iv2$iv); $composer.apply($changed$iv2$iv, block$iv$iv);
            }
            materializeModifier2.invoke(ComposeInterop.skippableUpdater($composer), $composer, Integer.valueOf(0));
            $composer.startReplaceableGroup(2058660585);
            // Here the avatar is small only when hasBadgeFocus is true; modifierChanged & 896
            // forwards that flag's bits as AvatarImage's slot 2.
            AvatarImage($changed & 14 | modifierChanged & 896, 0, $composer, ComposeInterop.padding(boxScope.matchParentSize(Modifier.Companion), padding), definition, hasBadgeFocus);
            // The badge container takes 35 percent of the available size and centers its child,
            // the badge itself drawn at 60 percent of that container.
            Modifier badgeModifier = SizeKt.fillMaxSize(composableModifier, 0.35F);
            $composer.startReplaceableGroup(733328855); MeasurePolicy boxMeasurePolicy3 = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getCenter(), false, $composer, 0); $composer.startReplaceableGroup(-1323940314);
            int $changed$iv4 = $composer.getCompoundKeyHash();
            CompositionLocalMap currentComposedTo2 = $composer.getCurrentCompositionLocalMap();
            Function3 materializeModifier3 = LayoutKt.modifierMaterializerOf(badgeModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            ComposeInterop.set($composer, boxMeasurePolicy3, setMeasurePolicy);
            ComposeInterop.set($composer, currentComposedTo2, setLocalMap);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), $changed$iv4)) {
                $composer.updateRememberedValue($changed$iv4); $composer.apply($changed$iv4, block$iv$iv);
            }
            materializeModifier3.invoke(ComposeInterop.skippableUpdater($composer), $composer, 0); $composer.startReplaceableGroup(2058660585);
            // 48 marks VerifiedBadge's modifier slot as static because it is built from constants
            // here; the badge itself is left uncertain so VerifiedBadge compares it.
            VerifiedBadge(lastBadge, SizeKt.fillMaxSize(composableModifier, 0.6F), $composer, 48, 0);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // After the badge Box is fully closed above, this ends the clickable Box's content
            // group; the next line closes that Box's node and groups and then the branch group.
            $composer.endReplaceableGroup();
            $composer.endNode(); $composer.endReplaceableGroup(); $composer.endReplaceableGroup(); $composer.endReplaceableGroup();
        }
        // Closes the outermost Box, shared by both branches, and then the restart group.
        $composer.endReplaceableGroup(); $composer.endNode(); $composer.endReplaceableGroup(); $composer.endReplaceableGroup(); ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The callback stores the resolved modifier2 and onClick2 rather than the raw
            // arguments, together with the original flag words.
            endRestartGroup.updateScope(new BadgeListUpdate(definition, badges, modifier2, onClick2, hasBadgeFocus, $changed, $default));
        }
    }

    /**
     * Shows the definition's large avatar with an edit badge in the bottom-end corner, the whole
     * area clickable.
     */
    public static final void DefinitionItem(ImageDefinition definition, Modifier modifier, Function0 onClick, Composer $composer2, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(definition, "definition");
        Composer $composer = $composer2;
        $composer.startRestartGroup(732157041);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer.changed(definition) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        int onClickDefault = $default & 4;
        if (onClickDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            // changedInstance compares the lambda by identity, so a caller that creates a new
            // lambda on every pass makes this item recompose each time.
            $dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        if (($dirty & 731) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier composableModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier = composableModifier;
            }
            if (onClickDefault != 0) {
                onClick = () -> Unit.INSTANCE;
            }
            // The clickable modifier wraps the caller's modifier, so the Box below carries both
            // the caller's layout and the click handling.
            Modifier clickableModifier = ComposeInterop.clickable(modifier, false, onClick, 7);
            // Bottom-end alignment puts the edit badge over the avatar's corner.
            $composer.startReplaceableGroup(733328855); MeasurePolicy measurePolicy$iv = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getBottomEnd(), false, $composer, 0); $composer.startReplaceableGroup(-1323940314);
            int hashCode$iv = $composer.getCompoundKeyHash();
            CompositionLocalMap currentComposedTo$iv = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 factory$iv = ComposeUiNode.Companion.getConstructor();
            Function3 materializeModifier$iv = LayoutKt.modifierMaterializerOf(clickableModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            ComposeInterop.set($composer, measurePolicy$iv, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set($composer, currentComposedTo$iv, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 composeUiNode = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), hashCode$iv)) {
                $composer.updateRememberedValue(hashCode$iv); $composer.apply(hashCode$iv, composeUiNode);
            }
            materializeModifier$iv.invoke(ComposeInterop.skippableUpdater($composer), $composer, 0); $composer.startReplaceableGroup(2058660585);
            // $default 6 sets bits 2 and 4, so AvatarImage uses its own defaults for modifier and
            // small; the null and false passed here are ignored, and the avatar is drawn large.
            AvatarImage($dirty & 14, 6, $composer, null, definition, false);
            // The edit badge takes 40 percent of the Box; 6 marks its modifier as static.
            ComposeUtilsParts.editBadge(SizeKt.fillMaxSize(composableModifier, 0.4F), $composer, 6, 0);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
        }
        // The resolved modifier and onClick are copied into new locals before the callback is
        // built, and those are what it stores.
        Modifier modifier2 = modifier;
        Function0 onClick2 = onClick;
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeUtilsUpdate(16, definition, modifier2, onClick2, $changed, $default));
        }
    }

    /**
     * Draws the icon and localized description for one VerificationLevel. Only two parameters take
     * part in the skip test.
     */
    public static final void VerifiedBadge(VerificationLevel badge, Modifier modifier, Composer $composer2, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(badge, "badge");
        Composer $composer3 = $composer2;
        $composer3.startRestartGroup(1455161237);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer3.changed(badge) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer3.changed(modifier) ? 32 : 16;
        }
        // Two-slot form of the test: 91 keeps the force bit and the low and high bit of both
        // slots, and 18 is 2|16.
        if (($dirty & 91) == 18 && $composer3.getSkipping()) {
            $composer3.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // Ordinal 0 maps to the verified icon, 1 to ambassador, 2 to community leader and 3 to
            // community member; any other ordinal opens an empty group and draws nothing.
            // Reordering the enum changes which icon each value gets.
            int ordinal = badge.ordinal();
            Painter painterResource;
            int description;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // Still opened so that the single endReplaceableGroup below stays
                            // balanced on this path too.
                            $composer3.startReplaceableGroup(-1708853126);
                        } else {
                            $composer3.startReplaceableGroup(-1708853617);
                            painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_tick_circle_community_member, $composer3, 0);
                            description = R.string.label_badge_community_member;
                            // $dirty << 3 & 896 moves the modifier bits from slot 1 to slot 2,
                            // where Image expects its modifier.
                            ImageKt.Image(painterResource, StringResources_androidKt.stringResource(description, $composer3, 0), modifier, null, null, 0.0F, null, $composer3,
                                    $dirty << 3 & 896 | 8, 120);
                        }
                    } else {
                        $composer3.startReplaceableGroup(-1708853894);
                        painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_tick_circle_community_leader, $composer3, 0);
                        description = R.string.label_badge_community_leader;
                        ImageKt.Image(painterResource, StringResources_androidKt.stringResource(description, $composer3, 0), modifier, null, null, 0.0F, null, $composer3,
                                $dirty << 3 & 896 | 8, 120);
                    }
                } else {
                    $composer3.startReplaceableGroup(-1708854159);
                    painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_tick_circle_ambassador, $composer3, 0);
                    description = R.string.label_badge_ambassador;
                    ImageKt.Image(painterResource, StringResources_androidKt.stringResource(description, $composer3, 0), modifier, null, null, 0.0F, null, $composer3,
                            $dirty << 3 & 896 | 8, 120);
                }
            } else {
                $composer3.startReplaceableGroup(-1708853348);
                painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_tick_circle_blue_solid, $composer3, 0);
                description = R.string.label_badge_verified;
                ImageKt.Image(painterResource, StringResources_androidKt.stringResource(description, $composer3, 0), modifier, null, null, 0.0F, null, $composer3,
                        $dirty << 3 & 896 | 8, 120);
            }
            // One end serves whichever branch group was opened above, since every path opens
            // exactly one.
            $composer3.endReplaceableGroup();
        }
        Modifier modifier2 = modifier;
        ScopeUpdateScope endRestartGroup = $composer3.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeUtilsUpdate(14, badge, modifier2, null, $changed, $default));
        }
    }

    /**
     * Lays a full-size backdrop behind a centered MessageCard showing message. The Float is handed
     * on unchanged as MessageCard's third argument.
     */
    public static final void MessageText(String message, Modifier modifier, Float switchTextColor, Composer $composer2, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(message, "message");
        Composer $composer = $composer2;
        $composer.startRestartGroup(1162340813);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer.changed(message) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        int colorDefault = $default & 4;
        if (colorDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer.changed(switchTextColor) ? 256 : 128;
        }
        if (($dirty & 731) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (colorDefault != 0) {
                switchTextColor = null;
            }
            // The backdrop always fills the available size and is colored with
            // ComposeUtilsParts.SCRIM, whatever the caller's modifier sets.
            Modifier backgroundModifier = ComposeInterop.background(SizeKt.fillMaxSize(modifier, 1.0F), ComposeUtilsParts.SCRIM);
            $composer.startReplaceableGroup(733328855); MeasurePolicy measurePolicy$iv = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getCenter(), false, $composer, 0); $composer.startReplaceableGroup(-1323940314);
            int hashCode$iv = $composer.getCompoundKeyHash();
            CompositionLocalMap currentComposedTo$iv = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 factory$iv = ComposeUiNode.Companion.getConstructor();
            Function3 materializeModifier$iv = LayoutKt.modifierMaterializerOf(backgroundModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            ComposeInterop.set($composer, measurePolicy$iv, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set($composer, currentComposedTo$iv, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 composeUiNode = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), hashCode$iv)) {
                $composer.updateRememberedValue(hashCode$iv); $composer.apply(hashCode$iv, composeUiNode);
            }
            materializeModifier$iv.invoke(ComposeInterop.skippableUpdater($composer), $composer, 0); $composer.startReplaceableGroup(2058660585);
            // Slots 0 and 2 line up with MessageCard's own, so message and the Float bits pass
            // through unchanged; $default 2 lets MessageCard use its default modifier.
            MessageCard(message, null, switchTextColor, $composer, $dirty & 14 | $dirty & 896, 2);
            $composer.endReplaceableGroup(); $composer.endNode(); $composer.endReplaceableGroup(); $composer.endReplaceableGroup();
        }
        Modifier modifier2 = modifier;
        Float switchTextColor2 = switchTextColor;
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeUtilsUpdate(7, message, modifier2, switchTextColor2, $changed, $default));
        }
    }

    /**
     * Shows the icon for an ImageSize2 value, optionally above a full-size
     * ComposeUtilsParts.progressOverlay.
     */
    public static final void CoverSizeIcon(ImageSize2 size, Modifier modifier, boolean includeDivider, Composer $composer2, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(size, "size");
        Composer $composer = $composer2;
        $composer.startRestartGroup(-390666446);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer.changed(size) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        int dividerDefault = $default & 4;
        if (dividerDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer.changed(includeDivider) ? 256 : 128;
        }
        if (($dirty & 731) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier composableModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier = composableModifier;
            }
            if (dividerDefault != 0) {
                includeDivider = false;
            }
            Alignment keyProvider = Alignment.Companion.getCenter();
            $composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy$iv = BoxKt.rememberBoxMeasurePolicy(keyProvider, false, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int hashCode$iv = $composer.getCompoundKeyHash();
            CompositionLocalMap currentComposedTo$iv = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 factory$iv = ComposeUiNode.Companion.getConstructor();
            Function3 materializeModifier$iv = LayoutKt.modifierMaterializerOf(modifier);
            int helpersHashCode$iv = (($dirty >> 3 & 14 | 48) << 3 & 112) << 9 & 7168 | 6;
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            ComposeInterop.set($composer, measurePolicy$iv, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set($composer, currentComposedTo$iv, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 composeUiNode = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), hashCode$iv)) {
                $composer.updateRememberedValue(hashCode$iv); $composer.apply(hashCode$iv, composeUiNode);
            }
            // The extra group around the conditional overlay keeps the slots that follow in the
            // same place whether or not the overlay is present.
            materializeModifier$iv.invoke(ComposeInterop.skippableUpdater($composer), $composer, helpersHashCode$iv >> 3 & 112); $composer.startReplaceableGroup(2058660585); $composer.startReplaceableGroup(-974196776);
            if (includeDivider) {
                ComposeUtilsParts.progressOverlay(SizeKt.fillMaxSize(composableModifier, 1.0F), $composer, 6, 0);
            }
            $composer.endReplaceableGroup();
            // With the overlay the icon is drawn at 60 percent of the Box; without it the icon
            // gets the caller's modifier, which the Box also carries.
            Modifier iconModifier = includeDivider ? SizeKt.fillMaxSize(composableModifier, 0.6F) : modifier;
            // Ordinal 0 maps to the full-cover icon, 1 to half and 2 to none; other ordinals open
            // and close an empty group and draw nothing.
            int ordinal = size.ordinal();
            Painter painterResource;
            int description;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        $composer.startReplaceableGroup(-974195736);
                        $composer.endReplaceableGroup();
                    } else {
                        $composer.startReplaceableGroup(-974195974);
                        painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_cover_none, $composer, 0);
                        description = R.string.accessibility_cover_image_size_hide;
                        ImageKt.Image(painterResource, StringResources_androidKt.stringResource(description, $composer, 0), iconModifier, null, null, 0.0F, null, $composer, 8, 120);
                        $composer.endReplaceableGroup();
                    }
                } else {
                    $composer.startReplaceableGroup(-974196267);
                    painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_cover_half, $composer, 0);
                    description = R.string.accessibility_cover_image_size_half;
                    ImageKt.Image(painterResource, StringResources_androidKt.stringResource(description, $composer, 0), iconModifier, null, null, 0.0F, null, $composer, 8, 120);
                    $composer.endReplaceableGroup();
                }
            } else {
                $composer.startReplaceableGroup(-974196560);
                painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_cover_full, $composer, 0);
                description = R.string.accessibility_cover_image_size_full;
                ImageKt.Image(painterResource, StringResources_androidKt.stringResource(description, $composer, 0), iconModifier, null, null, 0.0F, null, $composer, 8, 120);
                $composer.endReplaceableGroup();
            }
            $composer.endReplaceableGroup(); $composer.endNode(); $composer.endReplaceableGroup(); $composer.endReplaceableGroup();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeUtilsUpdate(2, size, modifier, includeDivider, $changed, $default));
        }
    }

    /**
     * Draws a themed rounded card holding a column: a progress element first, then the message in
     * white centered text.
     */
    public static final void MessageCard(String message, Modifier modifier, Float startIcon, Composer $composer2, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(message, "message");
        Composer $composer = $composer2;
        $composer.startRestartGroup(-1456156506);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer.changed(message) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        int iconDefault = $default & 4;
        if (iconDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer.changed(startIcon) ? 256 : 128;
        }
        if (($dirty & 731) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier composableModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier = composableModifier;
            }
            if (iconDefault != 0) {
                startIcon = null;
            }
            // The theme colors are read from the ThemeLocal.colors composition local, so the card
            // recomposes when a different theme is provided above it.
            CompositionLocal localThemeColors = ThemeLocal.colors;
            // The card's background uses the theme's background color with the corner_radius
            // dimension applied through ComposeInterop.roundedCorners, added to the caller's
            // modifier.
            Modifier cardModifier = ComposeInterop.background(modifier, ((ThemeColors) $composer.consume(localThemeColors)).background(),
                    ComposeInterop.roundedCorners(PrimitiveResources_androidKt.dimensionResource(R.dimen.corner_radius, $composer, 0)));
            $composer.startReplaceableGroup(733328855); MeasurePolicy boxMeasurePolicy$iv = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getCenter(), false, $composer, 0); $composer.startReplaceableGroup(-1323940314);
            int hashCode = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 factory$iv = ComposeUiNode.Companion.getConstructor();
            Function3 materializeModifier$iv = LayoutKt.modifierMaterializerOf(cardModifier);
            boolean validApplier = $composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.set($composer, boxMeasurePolicy$iv, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.set($composer, localMap$iv, setLocalMap);
            Function2 composeUiNode2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), hashCode)) {
                $composer.updateRememberedValue(hashCode); $composer.apply(hashCode, composeUiNode2);
            }
            materializeModifier$iv.invoke(ComposeInterop.skippableUpdater($composer), $composer, 0); $composer.startReplaceableGroup(2058660585);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // The column has its own background, the theme's onBackground color at 80 percent
            // alpha with the same corner radius, and padding_16 inside it.
            Modifier columnModifier = ComposeInterop.padding(ComposeInterop.background(composableModifier,
                    ComposeInterop.withAlpha(((ThemeColors) $composer.consume(localThemeColors)).onBackground(), 0.8F), ComposeInterop.roundedCorners(PrimitiveResources_androidKt.dimensionResource(R.dimen.corner_radius, $composer, 0))),
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_16, $composer, 0));
            $composer.startReplaceableGroup(-483455358);
            // Children stack from the top and are centered horizontally.
            MeasurePolicy columnMeasurePolicy$iv = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int $changed$iv$iv2 = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap$iv2 = $composer.getCurrentCompositionLocalMap();
            Function3 materializeModifier2 = LayoutKt.modifierMaterializerOf(columnModifier);
            // The applier check made for the card's Box is reused for this nested Column node.
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            ComposeInterop.set($composer, columnMeasurePolicy$iv, setMeasurePolicy);
            ComposeInterop.set($composer, localMap$iv2, setLocalMap);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), $changed$iv$iv2)) {
                $composer.updateRememberedValue($changed$iv$iv2); $composer.apply($changed$iv$iv2, composeUiNode2);
            }
            materializeModifier2.invoke(ComposeInterop.skippableUpdater($composer), $composer, 0); $composer.startReplaceableGroup(2058660585);
            // The two calls sit in separate groups so switching between having and not having a
            // Float restores the right slots. $dirty >> 6 & 14 moves the Float's bits from slot 2
            // into progress's slot 0; without a value, 48 marks slot 1 as static.
            if (startIcon != null) {
                $composer.startReplaceableGroup(-79856222);
                ComposeUtilsParts.progress(startIcon, $composer, $dirty >> 6 & 14 | 384);
            } else {
                $composer.startReplaceableGroup(-79856113);
                ComposeUtilsParts.progress(null, $composer, 48);
            }
            $composer.endReplaceableGroup();
            long textColor = ComposeUtilsParts.WHITE;
            // Only the second of the four edge values is non-zero, the padding_8 dimension, which
            // spaces the text from the progress element.
            Modifier textModifier = ComposeInterop.padding(composableModifier, 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, $composer, 0), 0.0F, 0.0F, 13);
            TextAlign textAlign = ComposeBridges.textAlign(3);
            // The message bits pass through as slot 0; 384 marks slot 2, the text color, as static
            // because it is the WHITE constant.
            ComposeInterop.text(message, textModifier, textColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, $composer, $dirty & 14 | 384,
                    0, 130552);
            // The first line closes the Column, the second the card's Box, each in reverse order
            // of opening.
            $composer.endReplaceableGroup(); $composer.endNode(); $composer.endReplaceableGroup(); $composer.endReplaceableGroup();
            $composer.endReplaceableGroup(); $composer.endNode(); $composer.endReplaceableGroup(); $composer.endReplaceableGroup();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeUtilsUpdate(8, message, modifier, startIcon, $changed, $default));
        }
    }

    /**
     * Draws the redo icon, optionally above ComposeUtilsParts.progressOverlay. enabled only
     * changes the alpha; no click handling is attached here.
     */
    public static final void RedoButton(Modifier modifier, boolean includeDivider, boolean enabled, Composer $composer2, int $changed, int $default) {
        Composer $composer = $composer2;
        $composer.startRestartGroup(739367692);
        int modifierDefault = $default & 1;
        int $dirty;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int dividerDefault = $default & 2;
        if (dividerDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer.changed(includeDivider) ? 32 : 16;
        }
        int enabledDefault = $default & 4;
        if (enabledDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer.changed(enabled) ? 256 : 128;
        }
        if (($dirty & 731) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier composableModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier = composableModifier;
            }
            if (dividerDefault != 0) {
                includeDivider = false;
            }
            if (enabledDefault != 0) {
                // Without a caller's value the button is enabled, so it draws at full opacity.
                enabled = true;
            }
            // A disabled button is drawn almost transparent
            Modifier redoModifier = enabled ? modifier : AlphaKt.alpha(modifier, 0.1F);
            $composer.startReplaceableGroup(733328855); MeasurePolicy measurePolicy$iv = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getCenter(), false, $composer, 0); $composer.startReplaceableGroup(-1323940314);
            int hashCode$iv = $composer.getCompoundKeyHash();
            CompositionLocalMap currentComposedTo$iv = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 factory$iv = ComposeUiNode.Companion.getConstructor();
            Function3 materializeModifier$iv = LayoutKt.modifierMaterializerOf(redoModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            ComposeInterop.set($composer, measurePolicy$iv, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set($composer, currentComposedTo$iv, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 composeUiNode = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), hashCode$iv)) {
                $composer.updateRememberedValue(hashCode$iv); $composer.apply(hashCode$iv, composeUiNode);
            }
            // The replaceable group opened last wraps the conditional overlay so its presence does
            // not shift the slots that follow.
            materializeModifier$iv.invoke(ComposeInterop.skippableUpdater($composer), $composer, 0); $composer.startReplaceableGroup(2058660585); $composer.startReplaceableGroup(-1625763621);
            if (includeDivider) {
                ComposeUtilsParts.progressOverlay(SizeKt.fillMaxSize(composableModifier, 1.0F), $composer, 6, 0);
            }
            $composer.endReplaceableGroup();
            // With the overlay the icon shrinks to 60 percent; otherwise it takes the caller's
            // modifier, which the Box also carries.
            Modifier svgModifier = includeDivider ? SizeKt.fillMaxSize(composableModifier, 0.6F) : modifier;
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_draw_redo, $composer, 0),
                    StringResources_androidKt.stringResource(R.string.accessibility_draw_redo, $composer, 0), svgModifier, null, null, 0.0F, null, $composer, 8, 120);
            $composer.endReplaceableGroup(); $composer.endNode(); $composer.endReplaceableGroup(); $composer.endReplaceableGroup();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RedoButtonUpdate(modifier, includeDivider, enabled, $changed, $default));
        }
    }

    /**
     * Draws the refresh icon with its localized description.
     */
    public static final void RefreshButton(Modifier modifier, Composer $composer2, int $changed, int $default) {
        Composer $composer = $composer2;
        $composer.startRestartGroup(-1133913922);
        int modifierDefault = $default & 1;
        int $dirty;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Single-slot form of the test: 11 keeps the force bit and slot 0's low and high bit, and
        // 2 means unchanged.
        if (($dirty & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // $dirty << 6 & 896 moves the modifier bits from slot 0 to slot 2 for Image.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_refresh, $composer, 0), StringResources_androidKt.stringResource(R.string.accessibility_refresh, $composer, 0),
                    modifier, null, null, 0.0F, null, $composer, $dirty << 6 & 896 | 8, 120);
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeUtilsUpdate(21, null, modifier, null, $changed, $default));
        }
    }

    /**
     * Reads a drawable reference from a styled attribute array; getResourceId returns the given
     * default 0 when the index has no resource, which is mapped to null here rather than looked
     * up.
     */
    public static Drawable getDrawableAttribute(Context context, TypedArray typedArray, int index) {
        int resourceId = typedArray.getResourceId(index, 0);
        return resourceId == 0 ? null : context.getResources().getDrawable(resourceId);
    }

    /**
     * Builds a US-locale SimpleDateFormat from the java.text.DateFormat style numbers: 0 FULL, 1
     * LONG, 2 MEDIUM, 3 SHORT. Example: dateStyle 1 with timeStyle 3 gives the pattern "MMMM d,
     * yyyy h:mm a".
     */
    public static SimpleDateFormat createDateFormat(int dateStyle, int timeStyle) {
        String datePattern;
        if (dateStyle == 0) {
            datePattern = "EEEE, MMMM d, yyyy";
        } else if (dateStyle == 1) {
            datePattern = "MMMM d, yyyy";
        } else if (dateStyle == 2) {
            datePattern = "MMM d, yyyy";
        } else if (dateStyle == 3) {
            datePattern = "M/d/yy";
        } else {
            // The date style is checked first, so when both styles are out of range the message
            // names the date style.
            throw new IllegalArgumentException("Unknown DateFormat style: " + dateStyle);
        }
        String datePattern2 = datePattern;
        String timePattern;
        // FULL and LONG share one time pattern, the only one that includes the time zone.
        if (timeStyle == 0 || timeStyle == 1) {
            timePattern = "h:mm:ss a z";
        } else if (timeStyle == 2) {
            timePattern = "h:mm:ss a";
        } else if (timeStyle == 3) {
            timePattern = "h:mm a";
        } else {
            throw new IllegalArgumentException("Unknown DateFormat style: " + timeStyle);
        }
        // Locale.US fixes month and day names and the AM/PM markers regardless of the device's
        // locale.
        return new SimpleDateFormat(datePattern2 + " " + timePattern, Locale.US);
    }

    public static String formatMessage(String prefix, Object... varArgs) {
        int length;
        int i;
        // First pass turns every argument into a string in place, so the caller's array holds the
        // converted strings afterwards.
        for (int i2 = 0; i2 < varArgs.length; i2++) {
            Object obj = varArgs[i2];
            if (obj == null) {
                // A null argument becomes the text "null" instead of failing.
                obj = "null";
            } else {
                try {
                    obj = obj.toString();
                } catch (Exception e) {
                    String canonicalName = obj.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(obj));
                    StringBuilder sb = new StringBuilder(canonicalName.length() + 1 + String.valueOf(hexString).length());
                    sb.append(canonicalName);
                    sb.append('@');
                    sb.append(hexString);
                    String customStringRepresentation = sb.toString();
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for ".concat(String.valueOf(customStringRepresentation)), (Throwable) e);
                    String canonicalName2 = e.getClass().getName();
                    StringBuilder sb2 = new StringBuilder(canonicalName2.length() + 9 + String.valueOf(customStringRepresentation).length());
                    sb2.append("<");
                    sb2.append(customStringRepresentation);
                    sb2.append(" threw ");
                    sb2.append(canonicalName2);
                    sb2.append(">");
                    obj = sb2.toString();
                }
            }
            varArgs[i2] = obj;
        }
        // The capacity is only a first guess of 16 characters per argument; StringBuilder grows
        // past it as needed.
        StringBuilder sb3 = new StringBuilder(prefix.length() + (varArgs.length * 16));
        int previousStartPos = 0;
        // Stops at whichever runs out first, the arguments or the %s markers; each match copies
        // the text before it, then the argument, and resumes two characters past the marker.
        for (length = 0; length < varArgs.length && (i = prefix.indexOf("%s", previousStartPos)) != -1; length++) {
            sb3.append(prefix, previousStartPos, i);
            sb3.append(varArgs[length]);
            previousStartPos = i + 2;
        }
        // Whatever follows the last replaced marker, including any unmatched %s, is copied
        // unchanged.
        sb3.append(prefix, previousStartPos, prefix.length());
        // Arguments without a marker are not dropped: they are listed after the text as " [a, b]",
        // starting from the first unused one.
        if (length < varArgs.length) {
            sb3.append(" [");
            sb3.append(varArgs[length]);
            for (int i3 = length + 1; i3 < varArgs.length; i3++) {
                sb3.append(", ");
                sb3.append(varArgs[i3]);
            }
            sb3.append(']');
        }
        return sb3.toString();
    }

    /**
     * Writes message at debug level under the "AppIndex" tag, only when that tag is loggable at
     * level 3, which is Log.DEBUG.
     */
    public static void logDebug(String message) {
        if (Log.isLoggable("AppIndex", 3) || Log.isLoggable("AppIndex", 3)) {
            Log.d("AppIndex", message);
        }
    }

    // The inlined layouts' pieces under the names CollectionMenu calls them by.

    /** A new node's (or a changed) key hash: remembered, then written through the setter. */
    static void updateCompositeKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        // Forwards to CancellationHelper.updateKeyHash with the arguments in the same order.
        CancellationHelper.updateKeyHash(keyHash, composer, value, setter);
    }

    /** Materializes the node's modifier, then opens the content's group. */
    static void materializeContent(int changed, Function3 content, Object updater, Composer composer, int key) {
        // The order matters: the content group must open after materialization, because the
        // layout's closing calls end that group first; the caller owes one matching end.
        content.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    /** Box's groups and measure policy: opens the outer group, remembers the policy, opens the inner one. */
    static ComposeStateHolder boxPolicyInGroup(Composer composer, int outerKey, BoxAlignment alignment, boolean propagate, Composer same,
            int innerKey) {
        // Returns CancellationHelper's result unchanged, so the groups it opens must later be
        // closed, for instance through endGroups.
        return CancellationHelper.startBoxMeasurePolicy(composer, outerKey, alignment, propagate, same, innerKey);
    }

    /** Closes a layout's four groups, innermost first: true ends the node, false a group. */
    static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        // The four flags go to CancellationHelper.endGroups in the order given, so callers must
        // pass them matching the layout's innermost-first closing sequence.
        CancellationHelper.endGroups(composer, first, second, third, fourth);
    }

    /** [updateCompositeKeyHash] and the box's steps under the names CollectionActionContent calls them by. */
    static void updateKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        // Same body as the Function2 form of updateCompositeKeyHash; only the name differs.
        CancellationHelper.updateKeyHash(keyHash, composer, value, setter);
    }

    /**
     * Same forwarding as boxPolicyInGroup, under another name; its groups need the matching
     * endBox.
     */
    static ComposeStateHolder startBox(Composer composer, int outerKey, BoxAlignment alignment, boolean propagate, Composer same, int innerKey) {
        return CancellationHelper.startBoxMeasurePolicy(composer, outerKey, alignment, propagate, same, innerKey);
    }

    /** Materializes the node's modifier, then opens the content's group. */
    static void materializeAndStart(Composer composer, Function3 content, Composer contentComposer, Integer changed, int key) {
        // Unlike materializeContent, this form leaves both steps to CancellationHelper.materialize
        // and takes changed as a boxed Integer.
        CancellationHelper.materialize(composer, content, contentComposer, changed, key);
    }

    /**
     * Same forwarding as endGroups; pairs with startBox.
     */
    static void endBox(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        CancellationHelper.endGroups(composer, first, second, third, fourth);
    }

    /*
     * UiUtils' composables call these too: the key hash written through one of ComposeUiNode's setters (NodeSetter), and a
     * box's groups and measure policy.
     */
    static void updateCompositeKeyHash(int hash, Composer composer, int value, NodeSetter setter) {
        // This overload differs from the Function2 one only in the setter's type, so Java picks it
        // by the argument's static type, and it goes through LayoutHelpers instead of
        // CancellationHelper.
        LayoutHelpers.setKeyHash(hash, composer, value, setter);
    }

    static ComposeStateHolder boxPolicy(Composer composer, int key, BoxAlignment alignment, boolean propagate, Composer policyComposer, int nodeKey) {
        // Same forwarding to CancellationHelper.startBoxMeasurePolicy as startBox and
        // boxPolicyInGroup, with the arguments in the same order.
        return CancellationHelper.startBoxMeasurePolicy(composer, key, alignment, propagate, policyComposer, nodeKey);
    }
}
