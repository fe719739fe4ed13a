/*
 * Builds small chat-screen pieces on Jetpack Compose: a copy-link icon, a menu icon over a filled
 * background, and a Twitter icon that can show a selected highlight. It also holds plain helpers:
 * a null-or-empty text check, a theme colour picked by a nullable flag, a file-name-friendly
 * timestamp, and a small index-to-face mapping. The composables follow the same pattern: open a
 * restart group, merge caller change flags into `dirty`, skip when nothing changed, otherwise emit
 * content, then register a restart lambda so Compose can rerun the call with the same arguments.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.giphy.sdk.ui.GPHContentType;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.image.UnsplashViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.database.CollectionViewModel;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class ChatUiUtils {
    /**
     * Draws the copy-link image with the given modifier; bit 0 of `i` set means the caller omitted
     * `modifier`, and `Modifier.Companion` is used instead.
     */
    public static final void CopyLinkButton(Modifier modifier, Composer $composer, final int $changed, final int i) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-1351316246);
        int defaultModifier = i & 1;
        int dirty;
        // A defaulted modifier is marked 6 (static) so it never forces recomposition; otherwise an
        // uncertain slot is compared, giving 4 for changed or 2 for same.
        if (defaultModifier != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // Masking with 0xb keeps the force bit and the modifier's slot bits, so skipping happens
        // only when the modifier is unchanged or static and no recomposition is forced.
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            // The modifier's flags move from slot bits 1-3 to bits 7-9 because it is the image's
            // third argument; 120 (bits 3-6) marks the four trailing arguments as defaulted.
            FoundationModifiers.image(PainterResources_androidKt.painterResource(R.drawable.ic_add_link, composer, 0), StringResources_androidKt.stringResource(R.string.accessibility_copy, composer, 0),
                    modifier, null, null, 0.0F, null, composer, dirty << 6 & 0x380 | 8, 120);
        }
        // Compose returns null here when no restart scope is needed; otherwise the scope gets a
        // lambda that replays this call.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            AtomicHelper.registerModifierRestart(modifier, $changed, i, 8, endRestartGroup);
        }
    }

    /**
     * Lays out a centred box whose background fills the whole box, with the menu image drawn at
     * 90% of the box size on top.
     */
    public static final void MenuIcon(Modifier modifier, Composer $composer, final int $changed, final int i) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(778862486);
        int defaultModifier = i & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier empty = Modifier.Companion;
            if (defaultModifier != 0) {
                modifier = empty;
            }
            BoxAlignment center = Alignments.CENTER;
            composer.startReplaceableGroup(733328855);
            LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            // The key hash and the local values are captured before the node starts, so the new
            // node records where it sits and which composition locals apply.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            NodeFactory constructor = ComposeNodeCompanion.Constructor;
            ModifierMaterializer content = LayoutMaterializers.materializerOf(modifier);
            int contentChanged = ((dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            // Emitting a layout node needs an applier; without one the call fails before any node
            // is started.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            // On first composition a new node is created; on recomposition the existing node is
            // reused and only its setters run.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, boxPolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, localValues, ComposeNodeCompanion.SET_LOCAL_VALUES);
            NodeSetter setKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
            // The key-hash setter runs only on insert or when the remembered hash differs, which
            // avoids redundant node updates.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CancellationHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            content.materializer.invoke(ComposeInterop.skippableUpdater(composer), composer, Integer.valueOf(contentChanged >> 3 & 0x70));
            composer.startReplaceableGroup(2058660585);
            LinkCards.IconBackground(SizeModifiers.fillMaxSize(empty), false, 0.0F, null, composer, 6, 14);
            FoundationModifiers.image(PainterResources_androidKt.painterResource(R.drawable.ic_menu, composer, 0), StringResources_androidKt.stringResource(R.string.accessibility_menu, composer, 0),
                    SizeModifiers.fillMaxSizeFraction(empty, 0.9F), null, null, 0.0F, null, composer, 392, 120);
            // Closes the node and the replaceable groups opened above, in reverse order; dropping
            // a start or end call would leave the slot table unbalanced.
            CancellationHelper.endNodeGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            AtomicHelper.registerModifierRestart(modifier, $changed, i, 16, endRestartGroup);
        }
    }

    /**
     * Parameters come in a non-standard order; `$default` bit 0 defaults the modifier and bit 1
     * defaults `selected` to false.
     */
    public static final void TwitterIcon(int $changed, int $default, Composer $composer, Modifier modifier, boolean selected) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-1940386846);
        int defaultModifier = $default & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // `selected` takes the second 3-bit slot (bits 4-6): 0x30 marks it static, 32 changed, 16
        // same.
        int defaultSelected = $default & 2;
        if (defaultSelected != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        // 0x5b covers the force bit and both slots; 18 is 2 | 16, meaning both arguments are
        // reported the same, so only then can the body be skipped.
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier empty = Modifier.Companion;
            if (defaultModifier != 0) {
                modifier = empty;
            }
            if (defaultSelected != 0) {
                selected = false;
            }
            BoxAlignment center = Alignments.CENTER;
            composer.startReplaceableGroup(733328855);
            LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            NodeFactory constructor = ComposeNodeCompanion.Constructor;
            ModifierMaterializer content = LayoutMaterializers.materializerOf(modifier);
            int contentChanged = ((dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, boxPolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, localValues, ComposeNodeCompanion.SET_LOCAL_VALUES);
            NodeSetter setKeyHash = ComposeNodeCompanion.SET_COMPOSITE_KEY_HASH;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CancellationHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            HashUtils.layoutContent(contentChanged >> 3 & 0x70, content, ComposeInterop.skippableUpdater(composer), composer, 2058660585, 544982570);
            // The highlight is emitted only while selected, so toggling `selected` adds or removes
            // that child inside the box.
            if (selected) {
                Headers.SelectedBackground(SizeModifiers.fillMaxSize(empty), composer, 6, 0);
            }
            // Ends the replaceable group that was opened along with the content lambda.
            composer.endReplaceableGroup();
            // A selected icon shrinks inside its highlight
            Modifier iconModifier = selected ? SizeModifiers.fillMaxSizeFraction(empty, 0.6F) : empty;
            FoundationModifiers.image(PainterResources_androidKt.painterResource(R.drawable.ic_social_twitter, composer, 0),
                    StringResources_androidKt.stringResource(R.string.accessibility_twitter, composer, 0), iconModifier, null, null, 0.0F, null, composer, 8, 120);
            CancellationHelper.endNodeGroups(composer, false, true, false, false);
        }
        // The modifier is captured after default substitution, and `$default` is passed along so a
        // replay reapplies the same defaults.
        Modifier restartModifier = modifier;
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TwitterIconRestart(restartModifier, selected, $changed, $default, 29));
        }
    }

    /**
     * Returns false for both null and zero-length text; for example, null gives false, "" gives
     * false, and "a" gives true.
     */
    public static final boolean isNotNullOrEmpty(CharSequence hsvValiditySeekbar) {
        return !(hsvValiditySeekbar == null || hsvValiditySeekbar.length() == 0);
    }

    /**
     * Reads `onBackground` from the theme colours; only `Boolean.TRUE` switches to the selected
     * variant, so null and false both return the plain colour.
     */
    public static final long getSelectedColor(final Boolean textStyle, Composer $composer) {
        ComposerImpl composer = (ComposerImpl) $composer;
        // The replaceable group keeps the composition-local read in its own slot, because this
        // helper is called from inside other composables.
        composer.startReplaceableGroup(1748531793);
        long onBackground = composer.consume(ThemeLocal.COLORS).getOnBackground();
        long result = Intrinsics.areEqual(textStyle, Boolean.TRUE) ? ColourHelpers.toSelectedColor(onBackground) : onBackground;
        composer.endReplaceableGroup();
        return result;
    }

    /**
     * Takes the formatter's output, removes every "Z", turns 'T' into '_' and ':' into '-', so a
     * time part ending "T10:15:30Z" becomes "_10-15-30" and the name has no colons.
     */
    public static final String formatTimestampForFile(Date date) {
        String format = DateFormatter.formatIso(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(format, "Z", "", false), 'T', '_', false), ':', '-', false);
    }

    /**
     * Maps an ordinal to a face value 1 to 6 by matching `value - 1`: ordinal 0 gives 1 and
     * ordinal 5 gives 6.
     */
    public static int indexToFace(int ordinal) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int i = 0; i < 6; i++) {
            int value = values[i];
            int valueOrdinal = value - 1;
            if (value == 0) {
                throw null;
            }
            if (valueOrdinal == ordinal) {
                return value;
            }
        }
        // Any ordinal outside 0 to 5, for example -1 or 9, falls through to 1.
        return 1;
    }
}
