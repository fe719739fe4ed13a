/*
 * Draws small Compose UI pieces: a themed background, a brand-colored selection fill, a rounded
 * border, and delete, move and Unsplash icon buttons. Every function follows the same sequence:
 * open a restart group, fold each parameter's change state into the $dirty bit mask, skip the body
 * when the mask and the composer allow it, fill in defaults, then either pass a remembered draw
 * block to Canvas or build a centered Box node around an icon. The theme colors come from the
 * ThemeLocal.colors composition local, and the brand color comes from ColorHelpers. Each
 * startRestartGroup is paired with endRestartGroup, and any update scope it returns gets a
 * callback that carries the resolved arguments.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.telsavia.telsavia.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static composables. Because the class is abstract, it cannot be instantiated
 * directly.
 */
public abstract class UiHelpers {
    /**
     * Paints modifier with a remembered draw block. An explicit colorOverride wins over darkMode;
     * without one, darkMode picks between the onBackground and background colors of the theme. Omitted
     * values become Modifier.Companion, false, 1.0F and null.
     */
    public static final void AnimatedBackground(Modifier modifier, boolean darkMode, float radius, Long colorOverride, Composer composer2, int $changed, int $default) {
        // The cast throws ClassCastException if the runtime passes a Composer that is not a
        // ComposerImpl.
        ComposerImpl composer = (ComposerImpl) composer2;
        composer.startRestartGroup(-1110031684);
        // Bit 0 of $default marks modifier as omitted. Its change state lives in bits 1 to 3 of
        // $dirty (mask 0xe).
        int modifierDefault = $default & 1;
        int $dirty;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // An omitted parameter always gets slot value 6, so the skip test treats it as
            // unchanged.
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 0xe) == 0) {
            modifier2 = modifier;
            // The caller left this slot empty, so changed() fills it: 4 if the value differs from
            // the last composition, 2 if it does not.
            $dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
            $dirty = $changed;
        }
        int darkModeDefault = $default & 2;
        if (darkModeDefault != 0) {
            // Each later parameter uses the next three-bit slot. Here 0x30 is the second slot's
            // "omitted" value, the same 6 shifted left by 3.
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= composer.changed(darkMode) ? 32 : 16;
        }
        int radiusDefault = $default & 4;
        if (radiusDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= composer.changed(radius) ? 256 : 128;
        }
        int colorDefault = $default & 8;
        Long colorOverride2;
        if (colorDefault != 0) {
            $dirty |= 0xc00;
            colorOverride2 = colorOverride;
        } else if (($changed & 0x1c00) == 0) {
            colorOverride2 = colorOverride;
            $dirty |= composer.changed(colorOverride) ? 2048 : 1024;
        } else {
            colorOverride2 = colorOverride;
        }
        // 1170 is 0x492 = 2 + 16 + 128 + 1024, the lowest pattern in each of the four slots. Only
        // when every slot reads that way, and getSkipping() also holds, is the body skipped.
        if (($dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are filled in only on this path. A skipped composition never reads the
            // parameters.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (darkModeDefault != 0) {
                darkMode = false;
            }
            if (radiusDefault != 0) {
                radius = 1.0F;
            }
            if (colorDefault != 0) {
                colorOverride2 = null;
            }
            composer.startReplaceableGroup(413529622);
            long backgroundColor;
            // For example, with colorOverride null and darkMode true, the color is onBackground.
            // Any non-null override is unboxed and used as given, whatever darkMode says.
            if (colorOverride2 == null) {
                if (darkMode) {
                    composer.startReplaceableGroup(413529700);
                    backgroundColor = composer.consume(ThemeLocal.colors).onBackground();
                } else {
                    composer.startReplaceableGroup(413529772);
                    backgroundColor = composer.consume(ThemeLocal.colors).background();
                }
                composer.endReplaceableGroup();
            } else {
                backgroundColor = colorOverride2;
            }
            composer.endReplaceableGroup();
            // Boxing lets radius and color go through changed(Object) as the remember keys for the
            // draw block.
            Float radiusBoxed = radius;
            Long colorBoxed = backgroundColor;
            composer.startReplaceableGroup(511388516);
            boolean changed = composer.changed(radiusBoxed) | composer.changed(colorBoxed);
            Object remembered = composer.rememberedValue();
            // A new AnimatedBackgroundDraw is built only when radius or color changed, or when rememberedValue()
            // returned the empty marker. Otherwise the stored instance is reused across recompositions.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new AnimatedBackgroundDraw(radius, backgroundColor);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            // $dirty & 0xe passes only the modifier's slot, because modifier is Canvas's first
            // parameter.
            CanvasKt.Canvas(modifier2, (Function1) remembered, composer, $dirty & 0xe);
        }
        // When a scope comes back, it is given a callback so the runtime can call this function
        // again on its own during recomposition.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The callback receives the resolved values but the original $changed and $default. On
            // a restart, the omitted parameters are therefore defaulted again instead of being
            // treated as supplied.
            endRestartGroup.updateScope(new AnimatedBackgroundUpdate(modifier2, darkMode, radius, colorOverride2, $changed, $default));
        }
    }

    /**
     * Fills its area with the brand color through a remembered draw block. darkModeParam defaults
     * to true, and a false value lightens the color. The arguments are ordered differently from
     * the draw parameters, with the masks first.
     */
    public static final void SelectionBox(int $changed, int $default, Composer composer2, Modifier modifierParam, boolean darkModeParam) {
        ComposerImpl composer = (ComposerImpl) composer2;
        composer.startRestartGroup(-279189448);
        int modifierDefault = $default & 1;
        int $dirty;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer.changed(modifierParam) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int darkModeDefault = $default & 2;
        if (darkModeDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= composer.changed(darkModeParam) ? 32 : 16;
        }
        Modifier modifier;
        // 0x5b keeps bit 0 and the significant bits of both slots. 18 = 2 + 16 matches only when
        // changed() returned false for both parameters or both were omitted (6 & 0xb = 2, 0x30 &
        // 0x50 = 16).
        if (($dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // The skip path never resolves defaults, so the callback below receives the raw
            // parameter.
            modifier = modifierParam;
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            } else {
                modifier = modifierParam;
            }
            if (darkModeDefault != 0) {
                // Unlike the other functions here, the omitted dark-mode flag becomes true.
                darkModeParam = true;
            }
            long backgroundColor = ColorHelpers.brandColor(composer);
            // The brand color is used as is in dark mode and lightened otherwise. Only the final
            // color is the remember key.
            if (!darkModeParam) {
                backgroundColor = ColorHelpers.lightenColor(backgroundColor);
            }
            Long colorBoxed = backgroundColor;
            composer.startReplaceableGroup(1157296644);
            boolean changed = composer.changed(colorBoxed);
            Object remembered = composer.rememberedValue();
            // The block is rebuilt only when the color changed or nothing has been stored yet.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ColorDrawBlock(backgroundColor, 2);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            CanvasKt.Canvas(modifier, (Function1) remembered, composer, $dirty & 0xe);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ModifierUpdateScope(modifier, darkModeParam, $changed, $default, 1));
        }
    }

    /**
     * Draws a border with the theme's onBackground color. cornerRadius sits in the first slot and
     * the modifier in the second. An omitted borderWidth becomes 1.0F, but an omitted cornerRadius
     * keeps whatever value was passed.
     */
    public static final void BorderedBox(float cornerRadius, Modifier modifierParam, float borderWidth, Composer composer2, int $changed, int $default) {
        ComposerImpl composer = (ComposerImpl) composer2;
        composer.startRestartGroup(130997647);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer.changed(cornerRadius) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        Modifier modifier;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
            modifier = modifierParam;
        } else if (($changed & 0x70) == 0) {
            modifier = modifierParam;
            $dirty |= composer.changed(modifierParam) ? 32 : 16;
        } else {
            modifier = modifierParam;
        }
        int borderWidthDefault = $default & 4;
        if (borderWidthDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= composer.changed(borderWidth) ? 256 : 128;
        }
        // Three slots are checked here. 146 = 2 + 16 + 128, the "unchanged" value in each slot
        // once it is masked by 0x2db.
        if (($dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (borderWidthDefault != 0) {
                borderWidth = 1.0F;
            }
            // The border color always comes from the theme's onBackground, with no dark-mode switch.
            // It is one of the three remember keys.
            long borderColor = composer.consume(ThemeLocal.colors).onBackground();
            Float dpBoxed = cornerRadius;
            Long colorBoxed = borderColor;
            Float borderWidthBoxed = borderWidth;
            composer.startReplaceableGroup(1618982084);
            // Non-short-circuit | calls changed() for all three keys, so each key's stored slot is
            // updated even when an earlier key already differs.
            boolean changed = composer.changed(dpBoxed) | composer.changed(colorBoxed) | composer.changed(borderWidthBoxed);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new BorderedBoxBlock(cornerRadius, borderWidth, borderColor);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            // The modifier sits in the second slot, so shifting right by 3 moves it into the
            // first-slot position that Canvas expects.
            CanvasKt.Canvas(modifier, (Function1) remembered, composer, $dirty >> 3 & 0xe);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new BorderedBoxUpdate(cornerRadius, modifier, borderWidth, $changed, $default));
        }
    }

    /**
     * Delete icon in a centered box. When darkModeParam is true, a LoadingIndicator fills the box
     * and the icon uses Modifier.Companion at 0.6F instead of the caller's modifier.
     */
    public static final void DeleteButton(int $changed, int $default, Composer composer2, Modifier modifierParam, boolean darkModeParam) {
        ComposerImpl composer = (ComposerImpl) composer2;
        composer.startRestartGroup(-913266598);
        int modifierDefault = $default & 1;
        int $dirty;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer.changed(modifierParam) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int darkModeDefault = $default & 2;
        if (darkModeDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= composer.changed(darkModeParam) ? 32 : 16;
        }
        // The same two-slot skip test as in SelectionBox applies here.
        if (($dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            if (modifierDefault != 0) {
                modifierParam = companion;
            }
            if (darkModeDefault != 0) {
                darkModeParam = false;
            }
            // Builds a center-aligned Box by hand. The measure policy is remembered, and the
            // caller's modifier is materialized onto the new layout node.
            Alignment centerAlignment = Alignment.Companion.getCenter();
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(centerAlignment, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 boxContent = LayoutKt.modifierMaterializerOf(modifierParam);
            // Whatever $dirty holds, the modifier bits end up in bits 13 to 15, and & 0x1c00
            // clears them. boxChanged is therefore always 6, and boxChanged >> 3 & 0x70 below is
            // always 0.
            int boxChanged = (($dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            // The instanceof test is false only when getApplier() returns null. invalidApplier()
            // is the runtime's error path, and throw null ends the method if it ever returns.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On the first composition a new node is created from the factory; later passes reuse
            // the node already in the slot table.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is pushed to the node when it is created or when the stored
            // value no longer equals the current hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                CancellationHelper.updateKeyHash(compositeKey, composer, compositeKey, setCompositeKey);
            }
            CancellationHelper.materializeContent(boxChanged >> 3 & 0x70, boxContent, composer, 2058660585, 769598221);
            if (darkModeParam) {
                // In dark mode the progress overlay is emitted before the icon, so the icon is
                // drawn on top of it.
                ComposeUtilsParts.progressOverlay(SizeModifiers.fillMaxSize(companion), composer, 6, 0);
            }
            composer.endReplaceableGroup();
            // In dark mode the icon ignores the caller's modifier and fills 60% of the box.
            // Otherwise the same modifier is applied to both the box and the icon.
            Modifier iconModifier = darkModeParam ? SizeModifiers.fillMaxSizeFraction(companion, 0.6F) : modifierParam;
            FoundationModifiers.image(PainterResources_androidKt.painterResource(R.drawable.ic_delete, composer, 0), StringResources_androidKt.stringResource(R.string.accessibility_delete, composer, 0), iconModifier,
                    null, null, 0.0F, null, composer, 8, 120);
            CancellationHelper.endGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved modifier and flag go to the callback, so a default of
            // Modifier.Companion or false is passed on explicitly.
            endRestartGroup.updateScope(new ModifierUpdateScope(modifierParam, darkModeParam, $changed, $default, 12));
        }
    }

    /**
     * Shows the move icon with the caller's modifier. It has only one parameter slot, so its skip
     * test checks a single slot.
     */
    public static final void MoveButton(Modifier modifierParam, Composer composer2, int $changed, int $default) {
        ComposerImpl composer = (ComposerImpl) composer2;
        composer.startRestartGroup(929620786);
        int modifierDefault = $default & 1;
        int $dirty;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer.changed(modifierParam) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // 0xb covers bit 0 and the modifier slot's significant bits. The test passes for 2
        // (changed() returned false) or 6 (omitted), since 6 & 0xb = 2.
        if (($dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifierParam = Modifier.Companion;
            }
            // The modifier is image's third argument, so its slot bits are shifted left by 6 into
            // the 0x380 position.
            FoundationModifiers.image(PainterResources_androidKt.painterResource(R.drawable.ic_move, composer, 0), StringResources_androidKt.stringResource(R.string.accessibility_move, composer, 0), modifierParam,
                    null, null, 0.0F, null, composer, $dirty << 6 & 0x380 | 8, 120);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // This function has no boolean parameter, so false is passed in that position.
            endRestartGroup.updateScope(new ModifierUpdateScope(modifierParam, false, $changed, $default, 17));
        }
    }

    /**
     * Works like DeleteButton, with the same centered Box and optional progress overlay, but shows
     * the Unsplash icon and uses its own restart and content group keys.
     */
    public static final void UnsplashButton(int $changed, int $default, Composer composer2, Modifier modifierParam, boolean darkModeParam) {
        ComposerImpl composer = (ComposerImpl) composer2;
        composer.startRestartGroup(512321008);
        int modifierDefault = $default & 1;
        int $dirty;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer.changed(modifierParam) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int darkModeDefault = $default & 2;
        if (darkModeDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= composer.changed(darkModeParam) ? 32 : 16;
        }
        if (($dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            if (modifierDefault != 0) {
                modifierParam = companion;
            }
            if (darkModeDefault != 0) {
                darkModeParam = false;
            }
            Alignment centerAlignment = Alignment.Companion.getCenter();
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(centerAlignment, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 boxContent = LayoutKt.modifierMaterializerOf(modifierParam);
            int boxChanged = (($dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeInterop.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                CancellationHelper.updateKeyHash(compositeKey, composer, compositeKey, setCompositeKey);
            }
            CancellationHelper.materializeContent(boxChanged >> 3 & 0x70, boxContent, composer, 2058660585, -249790566);
            if (darkModeParam) {
                ComposeUtilsParts.progressOverlay(SizeModifiers.fillMaxSize(companion), composer, 6, 0);
            }
            composer.endReplaceableGroup();
            // In dark mode the icon fills half the box, smaller than the 0.6F used by
            // DeleteButton.
            Modifier iconModifier = darkModeParam ? SizeModifiers.fillMaxSizeFraction(companion, 0.5F) : modifierParam;
            FoundationModifiers.image(PainterResources_androidKt.painterResource(R.drawable.ic_unsplash, composer, 0),
                    StringResources_androidKt.stringResource(R.string.accessibility_image_unsplash, composer, 0), iconModifier, null, null, 0.0F, null, composer, 8, 120);
            CancellationHelper.endGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // This callback uses ToggleUpdateScope rather than ModifierUpdateScope, still passing
            // the resolved modifier and flag.
            endRestartGroup.updateScope(new ToggleUpdateScope(modifierParam, darkModeParam, $changed, $default, 0));
        }
    }
}
