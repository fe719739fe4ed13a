package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.dev.ErrorLogViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.database.ListedCollectionsViewModel;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Declared abstract and holding only static members, so every helper here is called on the class
 * itself.
 */
public abstract class AppUtils3 {
    /**
     * Replaces each "%s" in str with the next argument, in order. Other format specifiers are left
     * as literal text. str must be non-null. Example: ("a %s b %s", 1) gives "a 1 b %s", and
     * ("x=%s", 1, 2) gives "x=1 [2]".
     */
    public static String lenientFormat(String str, Object... objArr) {
        for (int i = 0; i < objArr.length; i++) {
            // Every argument is turned into a String first, so a toString that throws cannot abort
            // the whole message.
            Object obj = objArr[i];
            if (obj == null) {
                obj = "null";
            } else {
                try {
                    // toString runs exactly once per argument, so side effects or cost in toString
                    // happen once.
                    obj = obj.toString();
                } catch (Exception e) {
                    String objectName = ColorUtils.concat(obj.getClass().getName(), "@",
                            Integer.toHexString(System.identityHashCode(obj)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectName), e);
                    // A failing toString is logged and replaced by a marker such as
                    // "<java.lang.Object@1b6d3586 threw java.lang.IllegalStateException>".
                    obj = ComposeUtils.concat("<", objectName, " threw ", e.getClass().getName(), ">");
                }
            }
            // The strings are written back into objArr, so a caller that passes its own array sees
            // it changed.
            objArr[i] = obj;
        }
        int length = str.length();
        // Sizes the builder as the template length plus 16 characters per argument. For example, a
        // 20-character template with 3 arguments starts at 68.
        StringBuilder sb = new StringBuilder(length + (objArr.length * 16));
        int iIndexOf = 0;
        int i2 = 0;
        while (true) {
            if (i2 >= objArr.length) {
                break;
            }
            // Stops at whichever runs out first, placeholders or arguments. Any leftover
            // placeholders stay in the text unchanged.
            int iIndexOf2 = str.indexOf("%s", iIndexOf);
            if (iIndexOf2 == -1) {
                break;
            }
            sb.append(str, iIndexOf, iIndexOf2);
            sb.append(objArr[i2]);
            iIndexOf = iIndexOf2 + 2;
            i2++;
        }
        // Appends the template tail after the last used placeholder, or the whole template when no
        // placeholder was used.
        sb.append(str, iIndexOf, str.length());
        // Surplus arguments are not dropped. They are listed in brackets, separated by commas,
        // after the text.
        if (i2 < objArr.length) {
            sb.append(" [");
            sb.append(objArr[i2]);
            for (int i3 = i2 + 1; i3 < objArr.length; i3++) {
                sb.append(", ");
                sb.append(objArr[i3]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Passes only for 0 <= index < size. Otherwise it throws IndexOutOfBoundsException, or
     * IllegalArgumentException when size itself is negative.
     */
    public static void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        // A negative index is reported first, even when size is also negative. The negative size
        // check is only reached for index >= 0.
        if (index >= 0) {
            if (size < 0) {
                throw new IllegalArgumentException(ConcatUtils.concat("negative size: ", size));
            }
            // Example: index 5 with size 5 fails with "index (5) must be less than size (5)".
            message = FormatUtils.format("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = FormatUtils.format("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Same checks and messages as checkIndex. Only the formatting helpers differ.
     */
    public static void checkIndexFallback(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
            }
            message = FormatUtils.formatLegacy("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = FormatUtils.formatLegacy("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Checks a range with i as the start, i2 as the end and i3 as the size. It passes only for 0
     * <= i <= i2 <= i3.
     */
    public static void checkFromToIndex(int i, int i2, int i3) {
        String strBadPositionIndex;
        if (i < 0 || i2 < i || i2 > i3) {
            // Start problems are reported before end problems, and both before ordering problems.
            if (i < 0 || i > i3) {
                strBadPositionIndex = badPositionIndex(i, i3, "start index");
            } else if (i2 < 0 || i2 > i3) {
                strBadPositionIndex = badPositionIndex(i2, i3, "end index");
            } else {
                // Reached only when both indexes lie within [0, size] but are in the wrong order.
                // For example, (2, 1, 5) gives "end index (1) must not be less than start index
                // (2)".
                strBadPositionIndex = FormatUtils.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i));
            }
            throw new IndexOutOfBoundsException(strBadPositionIndex);
        }
    }

    /**
     * Same rules and message order as checkFromToIndex. Only the formatting helpers differ.
     */
    public static void checkFromToIndexFallback(int i, int i2, int i3) {
        String strBadPositionIndexFallback;
        if (i < 0 || i2 < i || i2 > i3) {
            if (i < 0 || i > i3) {
                strBadPositionIndexFallback = badPositionIndexFallback(i, i3, "start index");
            } else if (i2 < 0 || i2 > i3) {
                strBadPositionIndexFallback = badPositionIndexFallback(i2, i3, "end index");
            } else {
                strBadPositionIndexFallback = FormatUtils.formatLegacy("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i));
            }
            throw new IndexOutOfBoundsException(strBadPositionIndexFallback);
        }
    }

    /**
     * Builds the message for a position outside [0, size]. Unlike checkIndex, a position equal to
     * size is valid. A negative size throws here rather than returning a message.
     */
    public static String badPositionIndex(int i, int i2, String str) {
        if (i < 0) {
            return FormatUtils.format("%s (%s) must not be negative", str, i);
        }
        // Reached only for a non-negative position, so a negative position with a negative size
        // still yields the "must not be negative" message.
        if (i2 < 0) {
            throw new IllegalArgumentException(ConcatUtils.concat("negative size: ", i2));
        }
        return FormatUtils.format("%s (%s) must not be greater than size (%s)", str, i, i2);
    }

    /**
     * Same rules as badPositionIndex, using the other formatting helper.
     */
    public static String badPositionIndexFallback(int i, int i2, String str) {
        if (i < 0) {
            return FormatUtils.formatLegacy("%s (%s) must not be negative", str, i);
        }
        if (i2 < 0) {
            throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(i2).toString());
        }
        return FormatUtils.formatLegacy("%s (%s) must not be greater than size (%s)", str, i, i2);
    }

    /**
     * Draws the add button with highlighted fixed to true and white left at its default.
     */
    public static final void addButtonDefault(int changed, int defaults, Composer composer, Modifier2 modifier, boolean enabled) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1424967397);
        // Each parameter owns a three-bit field in dirty: bits 1-3 for modifier, bits 4-6 for
        // enabled. In these fields 2 or 16 means unchanged, 4 or 32 means changed, and 6 or 0x30
        // means the default was used.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int enabledDefault = defaults & 2;
        if (enabledDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(enabled) ? 32 : 16;
        }
        Modifier2 modifier1;
        // The body is skipped only when both fields read as unchanged and the composer allows
        // skipping. Example: 2 | 16 = 18. A defaulted modifier gives 6, and 6 & 0x5b = 2, so a
        // default also counts as unchanged.
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            modifier1 = modifier;
        } else {
            if (modifierDefault != 0) {
                modifier1 = ModifierCompanion.INSTANCE;
            } else {
                modifier1 = modifier;
            }
            // A defaulted enabled becomes true before it is passed on. The caller's value is used
            // otherwise.
            enabled = enabledDefault != 0 ? true : enabled;
            // Re-packs the flags for addButton's parameter order. Modifier stays in bits 1-3,
            // highlighted is marked with 0x30, and enabled moves from bits 4-6 to bits 7-9.
            // Example: unchanged enabled, 16, becomes 128. The default mask 8 leaves only white at
            // its default.
            addButton(modifier1, true, enabled, false, composerImpl, dirty & 0xe | 0x30 | dirty << 3 & 0x380, 8);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // endRestartGroup returns null when there is no scope to restart. Otherwise the
            // updater keeps the arguments so this function can be re-run with the same values.
            scope.updateScope(new ButtonUpdater(modifier1, enabled, changed, defaults, 3));
        }
    }

    /**
     * Draws the add icon inside a box. When highlighted, a divider goes under the icon and the
     * icon gets a 0.6 modifier. Defaults are modifier = empty, highlighted = false, enabled = true
     * and white = false.
     */
    public static final void addButton(Modifier2 modifier, boolean highlighted, boolean enabled, boolean white, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(130933482);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier2 modifier1;
        // A defaulted modifier is swapped for the empty modifier only in the body below. The skip
        // path and the updater use what the caller passed.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier1 = modifier;
        } else if ((changed & 0xe) == 0) {
            modifier1 = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier1 = modifier;
            dirty = changed;
        }
        int highlightedDefault = defaults & 2;
        if (highlightedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(highlighted) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(enabled) ? 256 : 128;
        }
        int whiteDefault = defaults & 8;
        if (whiteDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changed(white) ? 2048 : 1024;
        }
        // With four parameters the unchanged pattern is 2 + 16 + 128 + 1024 = 1170. The mask
        // 0x16db picks the same two bits from each of the four fields.
        if ((dirty & 0x16db) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier2 empty = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                modifier1 = empty;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (whiteDefault != 0) {
                white = false;
            }
            // By this point modifier1 must be non-null, whether the caller passed it or the
            // default replaced it.
            Checks.checkNotNullParameter("<this>", modifier1);
            // A disabled button is drawn faded
            Modifier2 boxModifier = enabled ? modifier1 : androidx.compose.ui.draw.a.a(modifier1, 0.2F);
            ComposeStateHolder measurePolicy = ComposeUtils.rememberStateHolder(composerImpl, 733328855, CompositionDefaults.boxAlignment, false, composerImpl, -1323940314);
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            ComposeRuntimeHolder.INSTANCE.getClass();
            ApplierFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
            ContentLambda content = androidx.compose.ui.layout.a.n(boxModifier);
            // Only a NodeApplier can build layout nodes. throw null ends this path for the
            // compiler, so the code below can rely on that applier type.
            if (!(composerImpl.applier instanceof NodeApplier)) {
                DatabaseQueries.throwApplierError();
                throw null;
            }
            composerImpl.startNode();
            // The first composition creates the layout node. Later compositions reuse the existing
            // one.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Assertions.set(composerImpl, measurePolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
            Assertions.set(composerImpl, localMap, ComposeNodeCompanion.SET_LOCAL_MAP);
            ComposeSetter setter = ComposeNodeCompanion.SET_COMPOUND_KEY;
            // The compound key is written only for a new node or when the remembered value no
            // longer matches keyHash. This avoids a write on every recomposition.
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeUtils.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setter);
            }
            ConcatUtils.composeNodeWithKey(0, content, new NodeAdapter(composerImpl), composerImpl, 2058660585, 22827914);
            // The divider belongs inside the box group, so it must be emitted before end(false)
            // closes that group.
            if (highlighted) {
                ComposeHelpers2.Divider(androidx.compose.foundation.layout.d.f(empty), composerImpl, 6, 0);
            }
            composerImpl.end(false);
            // The image is placed after the box group closes. It never receives modifier1: it gets
            // the empty modifier, or the 0.6 modifier when highlighted. The white flag only
            // chooses the drawable.
            androidx.compose.foundation.a.c(SpanUtils.painterResource(white ? R.drawable.ic_add_24_white : R.drawable.ic_add_24, composerImpl),
                    DatabaseQueries.stringResource(R.string.accessibility_add, composerImpl),
                    highlighted ? androidx.compose.foundation.layout.d.e(empty, 0.6F) : empty, null, null, 0.0F, null,
                    composerImpl, 8, 120);
            ComposeUtils.endGroup(composerImpl, false, true, false, false);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonGroupUpdater(modifier1, highlighted, enabled, white, changed, defaults, 0));
        }
    }

    /**
     * Draws the plus icon in a box. The selected flag chooses both the drawable and the
     * accessibility text. Defaults are modifier = empty and selected = false.
     */
    public static final void plusToggle(int changed, int defaults, Composer composer, Modifier2 modifier, boolean selected) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1503193736);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int selectedDefault = defaults & 2;
        if (selectedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(selected) ? 32 : 16;
        }
        // Skips under the same two-parameter rule as addButtonDefault: masked flags equal to 18
        // while the composer is skipping.
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            ProviderKey alignment = CompositionDefaults.boxAlignment;
            composerImpl.startReplaceableGroup(733328855);
            ComposeStateHolder measurePolicy = BoxMeasurement.rememberBoxMeasure(alignment, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            ComposeRuntimeHolder.INSTANCE.getClass();
            ApplierFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
            ContentLambda content = androidx.compose.ui.layout.a.n(modifier);
            // For any dirty value the shifts and masks leave 6. The call to composeNode below
            // therefore receives 6 >> 3 & 0x70 = 0.
            int nodeFlags = ((dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composerImpl.applier instanceof NodeApplier)) {
                DatabaseQueries.throwApplierError();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Assertions.set(composerImpl, measurePolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
            Assertions.set(composerImpl, localMap, ComposeNodeCompanion.SET_LOCAL_MAP);
            ComposeSetter setter = ComposeNodeCompanion.SET_COMPOUND_KEY;
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeUtils.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setter);
            }
            ComposeUtils.composeNode(nodeFlags >> 3 & 0x70, content, new NodeAdapter(composerImpl), composerImpl, 2058660585);
            // The icon is drawn without a modifier. Only the box carries the caller's modifier.
            androidx.compose.foundation.a.c(SpanUtils.painterResource(selected ? R.drawable.ic_plus_selected : R.drawable.ic_plus, composerImpl), DatabaseQueries.stringResource(selected ? R.string.accessibility_selected : R.string.accessibility_not_selected, composerImpl), null, null, null, 0.0F, null, composerImpl, 8, 124);
            ComposeUtils.endGroup(composerImpl, false, true, false, false);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonUpdater(modifier, selected, changed, defaults, 4));
        }
    }

    /**
     * Draws the brush icon in a box. It has the same default and skip rules as qrCodeButton.
     */
    public static final void drawBrushButton(int changed, int defaults, Composer composer, Modifier2 modifier, boolean highlighted) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1905288370);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int highlightedDefault = defaults & 2;
        if (highlightedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(highlighted) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                modifier = empty;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            ProviderKey alignment = CompositionDefaults.boxAlignment;
            composerImpl.startReplaceableGroup(733328855);
            ComposeStateHolder measurePolicy = BoxMeasurement.rememberBoxMeasure(alignment, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            ComposeRuntimeHolder.INSTANCE.getClass();
            ApplierFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
            ContentLambda content = androidx.compose.ui.layout.a.n(modifier);
            int nodeFlags = ((dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composerImpl.applier instanceof NodeApplier)) {
                DatabaseQueries.throwApplierError();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Assertions.set(composerImpl, measurePolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
            Assertions.set(composerImpl, localMap, ComposeNodeCompanion.SET_LOCAL_MAP);
            ComposeSetter setter = ComposeNodeCompanion.SET_COMPOUND_KEY;
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeUtils.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setter);
            }
            ConcatUtils.composeNodeWithKey(nodeFlags >> 3 & 0x70, content, new NodeAdapter(composerImpl), composerImpl, 2058660585, -610562364);
            if (highlighted) {
                ComposeHelpers2.Divider(androidx.compose.foundation.layout.d.f(empty), composerImpl, 6, 0);
            }
            composerImpl.end(false);
            // A highlighted icon takes the 0.6 modifier on the empty base. Otherwise it uses the
            // caller's modifier, which the box already received.
            Modifier2 imageModifier = highlighted ? androidx.compose.foundation.layout.d.e(empty, 0.6F) : modifier;
            androidx.compose.foundation.a.c(SpanUtils.painterResource(R.drawable.ic_draw_brush, composerImpl), DatabaseQueries.stringResource(R.string.accessibility_draw_brush, composerImpl), imageModifier, null, null, 0.0F, null, composerImpl, 8, 120);
            ComposeUtils.endGroup(composerImpl, false, true, false, false);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndexedAction(modifier, highlighted, changed, defaults, 2));
        }
    }

    /**
     * Draws two tabs side by side. The tab equal to selectionTab gets surface colors and
     * elevation. The other gets transparent colors and no elevation.
     */
    public static final void selectionTabs(SelectionTab selectionTab, SingleArgFunction onClick, Composer composer, int changed) {
        Checks.checkNotNullParameter("selected", selectionTab);
        Checks.checkNotNullParameter("onClick", onClick);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(478224129);
        int unchanged = 2;
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(selectionTab) ? 4 : unchanged) | changed;
        } else {
            dirty = changed;
        }
        // onClick is checked with changedInstance rather than changed. The body is skipped only
        // when both fields read as unchanged.
        if ((((changed & 0x70) == 0 ? dirty | (composerImpl.changedInstance(onClick) ? 32 : 16) : dirty) & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            RoundedCorners defaultShape = ButtonDefaultsHolder.DEFAULT_SHAPE;
            ButtonColors2 selectedColors = ButtonDefaultsHolder.colorsDefault(((ColorValue) composerImpl.consume(ColorLocals.LOCAL_COLORS)).getSurfaceColor(), 0L, 0L, 0L, composerImpl, 14);
            long transparent = Color2.TRANSPARENT;
            ButtonColors2 plainColors = ButtonDefaultsHolder.colorsDefault(transparent, transparent, 0L, 0L, composerImpl, 12);
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            Modifier2 rowModifier = androidx.compose.foundation.layout.a.n(empty, 0.0F, DimenResources.dimensionResource(R.dimen.padding_8, composerImpl), 1);
            AlignmentSpec tabArrangement = Alignments.tabRowArrangement;
            composerImpl.startReplaceableGroup(693286680);
            ComposeStateHolder rowPolicy = RowMeasurements.rememberRowMeasure(tabArrangement, CompositionDefaults.rowAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            ComposeRuntimeHolder.INSTANCE.getClass();
            ApplierFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
            ContentLambda content = androidx.compose.ui.layout.a.n(rowModifier);
            if (!(composerImpl.applier instanceof NodeApplier)) {
                DatabaseQueries.throwApplierError();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Assertions.set(composerImpl, rowPolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
            Assertions.set(composerImpl, localMap, ComposeNodeCompanion.SET_LOCAL_MAP);
            ComposeSetter setter = ComposeNodeCompanion.SET_COMPOUND_KEY;
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeUtils.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setter);
            }
            ComposeUtils.composeNode(0, content, new NodeAdapter(composerImpl), composerImpl, 2058660585);
            SelectionTab collectionsTab = SelectionTab.COLLECTIONS;
            // The collections button reads plainColors here, before the reassignment further down.
            // Moving that reassignment above this line would give both tabs the selected colors.
            ButtonColors2 collectionsColors = selectionTab == collectionsTab ? selectedColors : plainColors;
            CornerShape collectionsShape = CornerShapeFactory.create();
            composerImpl.startReplaceableGroup(2129826315);
            SwipeConfig collectionsElevation = selectionTab == collectionsTab ? ButtonDefaultsHolder.elevation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composerImpl, 31) : null;
            composerImpl.end(false);
            RoundedCorners tabShape = LedDefaults.defaultShape;
            composerImpl.startReplaceableGroup(1157296644);
            boolean onClickChanged = composerImpl.changed(onClick);
            Object onCollectionsClick = composerImpl.rememberedValue();
            CacheMap emptyMarker = ComposerCompanion.EMPTY;
            // Each tab's click action is remembered and rebuilt only when onClick changes. The two
            // actions differ only in the first argument.
            if (onClickChanged || onCollectionsClick == emptyMarker) {
                onCollectionsClick = new TabSelectAction(1, onClick);
                composerImpl.updateRememberedValue(onCollectionsClick);
            }
            composerImpl.end(false);
            Button.draw((ZeroArgFunction) onCollectionsClick, null, false, collectionsShape, collectionsColors, collectionsElevation, null, tabShape, null, TabStyles.collectionsLabel, composerImpl, 817889280, 326);
            androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.d.r(empty, DimenResources.dimensionResource(R.dimen.button_spacing, composerImpl)), composerImpl, 0);
            SelectionTab profilesTab = SelectionTab.PROFILES;
            // plainColors is reused as the profiles tab's colors. It becomes the selected colors
            // only when profiles is the selected tab.
            if (selectionTab == profilesTab) {
                plainColors = selectedColors;
            }
            CornerShape profilesShape = CornerShapeFactory.create();
            composerImpl.startReplaceableGroup(2129826924);
            SwipeConfig profilesElevation = selectionTab == profilesTab ? ButtonDefaultsHolder.elevation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composerImpl, 31) : null;
            composerImpl.end(false);
            composerImpl.startReplaceableGroup(1157296644);
            boolean onClickChanged2 = composerImpl.changed(onClick);
            Object onProfilesClick = composerImpl.rememberedValue();
            if (onClickChanged2 || onProfilesClick == emptyMarker) {
                onProfilesClick = new TabSelectAction(2, onClick);
                composerImpl.updateRememberedValue(onProfilesClick);
            }
            composerImpl.end(false);
            Button.draw((ZeroArgFunction) onProfilesClick, null, false, profilesShape, plainColors, profilesElevation, null, tabShape, null, TabStyles.profilesLabel, composerImpl, 817889280, 326);
            ComposeUtils.endGroup(composerImpl, false, true, false, false);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectionTabsUpdater(selectionTab, onClick, changed, 23));
        }
    }

    /**
     * Debug list of collections for a scope, shown as a header and one row per collection. The
     * first three parameters must be supplied or defaulted in order. A defaulted view model is
     * obtained from the current ViewModelStoreOwner.
     */
    public static final void listedCollections(String scopeName, long scopeId, ListedCollectionsViewModel listedCollectionsViewModel, long refreshTime, Composer composer, int changed, int defaults) {
        Checks.checkNotNullParameter("scopeName", scopeName);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(369729752);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(scopeName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(scopeId) ? 32 : 16;
        }
        // The view model gets no change check. A defaulted one is marked 0x80, the unchanged value
        // for its field.
        int viewModelDefault = defaults & 4;
        if (viewModelDefault != 0) {
            dirty |= 0x80;
        }
        if ((changed & 0x1c00) == 0) {
            // A defaulted refreshTime always reads as unchanged, 1024. Its real value is assigned
            // during default evaluation below.
            dirty |= (defaults & 8) == 0 && composerImpl.changed(refreshTime) ? 2048 : 1024;
        }
        ListedCollectionsViewModel listedCollectionsViewModel2;
        // Skipping is allowed only when the view model was defaulted, because a passed-in view
        // model is never compared.
        if (viewModelDefault == 4 && (dirty & 0x16db) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            listedCollectionsViewModel2 = listedCollectionsViewModel;
        } else {
            composerImpl.startDefaults();
            // When bit 0 of changed is set and the stored defaults are still valid, default
            // evaluation is skipped and the passed values are kept.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                listedCollectionsViewModel2 = listedCollectionsViewModel;
            } else {
                if (viewModelDefault != 0) {
                    composerImpl.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner owner = ViewModelLocals.currentOwner(composerImpl);
                    // Without an owner no view model can be obtained, so composition fails here
                    // instead of later.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    ViewModelFactory factory = CornerRadiusFactory.rememberCreationExtras(owner, composerImpl);
                    composerImpl.startReplaceableGroup(1729797275);
                    Environment3 extras = owner instanceof ResultProvider ? ((ResultProvider) owner).getDecoder() : CreationExtrasDefaults.EMPTY;
                    listedCollectionsViewModel2 = (ListedCollectionsViewModel) ColorUtils.obtainViewModel(ListedCollectionsViewModel.class, owner, factory, extras, composerImpl,
                            false, false);
                } else {
                    listedCollectionsViewModel2 = listedCollectionsViewModel;
                }
                if ((defaults & 8) != 0) {
                    // A defaulted refreshTime is the current clock in milliseconds. Each
                    // re-evaluation of defaults therefore gives a new key, and the load below runs
                    // again.
                    refreshTime = System.currentTimeMillis();
                }
            }
            composerImpl.endDefaults();
            // The collection load is keyed on refreshTime. It restarts only when that value
            // changes, not on every recomposition.
            EffectHelpers.launchedEffect(refreshTime, new LoadCollections(listedCollectionsViewModel2, scopeName, scopeId, null), composerImpl);
            LiveState collectionsState = DatabaseQueries.collectAsState(listedCollectionsViewModel2.collectionsLive, composerImpl);
            ActionState searchTextState = DatabaseQueries.collectAsState(listedCollectionsViewModel2.searchTextLive, composerImpl);
            LiveState filterTextState = DatabaseQueries.collectAsState(listedCollectionsViewModel2.filterTextLive, composerImpl);
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            Modifier2 cellModifier = androidx.compose.foundation.layout.a.n(empty, DimenResources.dimensionResource(R.dimen.padding_4, composerImpl), 0.0F, 2);
            Modifier2 shadedCellModifier = androidx.compose.foundation.a.f(cellModifier, Color2.withAlpha(((ColorValue) composerImpl.consume(ColorLocals.LOCAL_COLORS)).getColor(), 0.2F));
            Modifier2 columnModifier = androidx.compose.foundation.a.s(empty, androidx.compose.foundation.a.q(composerImpl));
            composerImpl.startReplaceableGroup(-483455358);
            ComposeStateHolder columnPolicy = ColumnMeasurements.rememberColumnMeasure(Alignments.columnArrangement, CompositionDefaults.columnAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            ComposeRuntimeHolder.INSTANCE.getClass();
            ApplierFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
            ContentLambda columnContent = androidx.compose.ui.layout.a.n(columnModifier);
            boolean validApplier = composerImpl.applier instanceof NodeApplier;
            if (!validApplier) {
                DatabaseQueries.throwApplierError();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Assertions.set(composerImpl, columnPolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
            Assertions.set(composerImpl, localMap, ComposeNodeCompanion.SET_LOCAL_MAP);
            ComposeSetter setter = ComposeNodeCompanion.SET_COMPOUND_KEY;
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeUtils.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setter);
            }
            // The column starts here. The current search text is read as the value of the name
            // filter field.
            String nameFilter = (String) ColorUtils.startContentAndRead(0, columnContent, new NodeAdapter(composerImpl), composerImpl, 2058660585, searchTextState);
            FilterCallback onNameFilterChange = new FilterCallback(listedCollectionsViewModel2, 2);
            float spacing = 8;
            TextFields.filterField(nameFilter, "name filter", onNameFilterChange, androidx.compose.foundation.layout.a.n(empty, 0.0F, spacing, 1), 0, false, false, false,
                    false, composerImpl, 3120, 496);
            TextFields.filterField((String) filterTextState.getValue(), "version filter", new FilterCallback(listedCollectionsViewModel2, 3),
                    androidx.compose.foundation.layout.a.n(empty, 0.0F, spacing, 1), 0, false, false, false, false, composerImpl, 3120, 496);
            TextHelpers.Text("(live) index,id,count,name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
            composerImpl.startReplaceableGroup(1321584525);
            // One row per collection in the current list. An empty list leaves only the filters
            // and the header.
            for (CollectionRow collectionRow : (List<CollectionRow>) collectionsState.getValue()) {
                Modifier2 rowModifier = androidx.compose.foundation.a.m(androidx.compose.foundation.a.q(composerImpl));
                composerImpl.startReplaceableGroup(693286680);
                ComposeStateHolder rowPolicy = RowMeasurements.rememberRowMeasure(Alignments.rowArrangement, CompositionDefaults.rowAlignment, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int rowKeyHash = composerImpl.compoundKeyHash;
                CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
                ComposeRuntimeHolder.INSTANCE.getClass();
                ApplierFactory rowConstructor = ComposeNodeCompanion.CONSTRUCTOR;
                ContentLambda rowContent = androidx.compose.ui.layout.a.n(rowModifier);
                if (!validApplier) {
                    DatabaseQueries.throwApplierError();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(rowConstructor);
                } else {
                    composerImpl.useNode();
                }
                Assertions.set(composerImpl, rowPolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
                Assertions.set(composerImpl, rowLocalMap, ComposeNodeCompanion.SET_LOCAL_MAP);
                ComposeSetter rowSetter = ComposeNodeCompanion.SET_COMPOUND_KEY;
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                    ComposeUtils.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, rowSetter);
                }
                ComposeUtils.composeNode(0, rowContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);
                Integer index = collectionRow.index;
                String indexText;
                if (index == null || (indexText = index.toString()) == null) {
                    indexText = "<none>";
                }
                TextHelpers.Text(indexText, cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131068);
                // The id and name cells use the shaded modifier, a theme color at 0.2 alpha. This
                // makes the second and fourth columns alternate with the plain ones.
                TextHelpers.Text(Checks.toDisplayString(collectionRow.id), shadedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131068);
                TextHelpers.Text(String.valueOf(collectionRow.count), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131068);
                TextHelpers.Text(collectionRow.name, shadedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131068);
                ComposeUtils.endGroup(composerImpl, false, true, false, false);
            }
            ComposeUtils.endGroup(composerImpl, false, false, true, false);
            composerImpl.end(false);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListedCollectionsUpdater(scopeName, scopeId, listedCollectionsViewModel2, refreshTime, changed, defaults));
        }
    }

    /**
     * Shows the error log screen. A defaulted view model is obtained from the current owner, and a
     * defaulted refreshKey is 0.
     */
    public static final void errorLogContent(ErrorLogViewModel errorLogViewModel, long refreshKey, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1854935736);
        int viewModelDefault = defaults & 1;
        int dirty;
        if (viewModelDefault != 0) {
            // The view model field is marked with 2, the unchanged value, only when it is
            // defaulted. A passed-in view model is never compared.
            dirty = changed | 2;
        } else {
            dirty = changed;
        }
        int refreshDefault = defaults & 2;
        if (refreshDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(refreshKey) ? 32 : 16;
        }
        ErrorLogViewModel errorLogViewModel2;
        // Skips only when the view model was defaulted and both fields read as unchanged.
        if (viewModelDefault == 1 && (dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            errorLogViewModel2 = errorLogViewModel;
        } else {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                errorLogViewModel2 = errorLogViewModel;
            } else {
                if (viewModelDefault != 0) {
                    composerImpl.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner owner = ViewModelLocals.currentOwner(composerImpl);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    ViewModelFactory factory = CornerRadiusFactory.rememberCreationExtras(owner, composerImpl);
                    composerImpl.startReplaceableGroup(1729797275);
                    Environment3 extras = owner instanceof ResultProvider ? ((ResultProvider) owner).getDecoder() : CreationExtrasDefaults.EMPTY;
                    errorLogViewModel2 = (ErrorLogViewModel) ColorUtils.obtainViewModel(ErrorLogViewModel.class, owner, factory, extras, composerImpl, false, false);
                } else {
                    errorLogViewModel2 = errorLogViewModel;
                }
                if (refreshDefault != 0) {
                    // With the default key of 0, the refresh runs when the effect first enters
                    // composition. After that it runs again only if a caller passes a different
                    // key.
                    refreshKey = 0L;
                }
            }
            composerImpl.endDefaults();
            ActionState errorsState = DatabaseQueries.collectAsState(errorLogViewModel2.errorsLive, composerImpl);
            // The refresh effect is keyed on refreshKey alone, so recompositions with the same key
            // do not refresh again.
            EffectHelpers.launchedEffect(refreshKey, new ErrorLogRefreshContinuation(errorLogViewModel2, null), composerImpl);
            SpanUtils.scaffold(null, null, null, false, null, null, null, false, new DispatchLambda(errorLogViewModel2, 23, errorsState), composerImpl, 0, 255);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ErrorLogContentUpdater(errorLogViewModel2, refreshKey, changed, defaults, 4));
        }
    }

    /**
     * Draws the filter icon. It has one parameter field, so the unchanged pattern is 2 under mask
     * 0xb.
     */
    public static final void filterButton(Modifier2 modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1376208412);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Example: a defaulted modifier gives 6, and 6 & 0xb = 2, so the body is skipped when the
        // composer allows it.
        if ((dirty & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            androidx.compose.foundation.a.c(SpanUtils.painterResource(R.drawable.ic_filter, composerImpl),
                    DatabaseQueries.stringResource(R.string.accessibility_filter_collections, composerImpl), modifier, null, null, 0.0F, null, composerImpl,
                    dirty << 6 & 0x380 | 8, 120);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ColorUtils.updateScope(modifier, changed, defaults, 9, scope);
        }
    }

    /**
     * Draws the QR icon in a box. When highlighted, a divider goes under it and the icon gets the
     * 0.6 modifier. Defaults are modifier = empty and highlighted = false.
     */
    public static final void qrCodeButton(int changed, int defaults, Composer composer, Modifier2 modifier, boolean highlighted) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-192863890);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int highlightedDefault = defaults & 2;
        if (highlightedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(highlighted) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                modifier = empty;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            ProviderKey alignment = CompositionDefaults.boxAlignment;
            composerImpl.startReplaceableGroup(733328855);
            ComposeStateHolder measurePolicy = BoxMeasurement.rememberBoxMeasure(alignment, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            ComposeRuntimeHolder.INSTANCE.getClass();
            ApplierFactory constructor = ComposeNodeCompanion.CONSTRUCTOR;
            ContentLambda content = androidx.compose.ui.layout.a.n(modifier);
            int nodeFlags = ((dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composerImpl.applier instanceof NodeApplier)) {
                DatabaseQueries.throwApplierError();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Assertions.set(composerImpl, measurePolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
            Assertions.set(composerImpl, localMap, ComposeNodeCompanion.SET_LOCAL_MAP);
            ComposeSetter setter = ComposeNodeCompanion.SET_COMPOUND_KEY;
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeUtils.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setter);
            }
            ConcatUtils.composeNodeWithKey(nodeFlags >> 3 & 0x70, content, new NodeAdapter(composerImpl), composerImpl, 2058660585, -2073183149);
            if (highlighted) {
                ComposeHelpers2.Divider(androidx.compose.foundation.layout.d.f(empty), composerImpl, 6, 0);
            }
            composerImpl.end(false);
            Modifier2 imageModifier = highlighted ? androidx.compose.foundation.layout.d.e(empty, 0.6F) : modifier;
            androidx.compose.foundation.a.c(SpanUtils.painterResource(R.drawable.ic_qr, composerImpl), DatabaseQueries.stringResource(R.string.accessibility_qr_code, composerImpl), imageModifier,
                    null, null, 0.0F, null, composerImpl, 8, 120);
            ComposeUtils.endGroup(composerImpl, false, true, false, false);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonUpdater(modifier, highlighted, changed, defaults, 20));
        }
    }

    /**
     * Joins queued chunks into one array of exactly i bytes and removes the chunks it uses from
     * the deque. The chunks must hold at least i bytes in total, or ArrayDeque.remove throws
     * NoSuchElementException.
     */
    public static byte[] joinChunks(ArrayDeque arrayDeque, int i) {
        // An empty deque returns an empty array whatever i is.
        if (arrayDeque.isEmpty()) {
            return new byte[0];
        }
        byte[] bArr = (byte[]) arrayDeque.remove();
        // When the first chunk is already exactly i bytes long, it is returned as is, without a
        // copy.
        if (bArr.length == i) {
            return bArr;
        }
        int length = i - bArr.length;
        // Copying to length i keeps the first chunk's bytes, or truncates them if the chunk is
        // longer than i. Any bytes beyond it start as zero.
        byte[] bArrCopyOf = Arrays.copyOf(bArr, i);
        // length counts the bytes still missing. Example: i = 158 with a first chunk of 128 bytes
        // copies 30 bytes from the next chunk, and any later bytes in that chunk are ignored.
        while (length > 0) {
            byte[] bArr2 = (byte[]) arrayDeque.remove();
            int iMin = Math.min(length, bArr2.length);
            System.arraycopy(bArr2, 0, bArrCopyOf, i - length, iMin);
            length -= iMin;
        }
        return bArrCopyOf;
    }

    /**
     * The message is formatted only when DEBUG logging is enabled for the tag. str2 takes exactly
     * one format argument.
     */
    public static void logDebug(Object obj, String str, String str2) {
        String strLogTag = logTag(str);
        // Level 3 is Log.DEBUG. On older Android releases isLoggable rejects tags longer than 23
        // characters, and the "TRuntime." prefix already uses 9 of them.
        if (Log.isLoggable(strLogTag, 3)) {
            Log.d(strLogTag, String.format(str2, obj));
        }
    }

    /**
     * Logs only when ERROR, level 6, is enabled for the prefixed tag.
     */
    public static void logError(String str, String str2, Exception exc) {
        String strLogTag = logTag(str);
        if (Log.isLoggable(strLogTag, 6)) {
            Log.e(strLogTag, str2, exc);
        }
    }

    /**
     * Equal means the same size and set containing every element of obj. A non-Set obj is never
     * equal.
     */
    public static boolean setsEqual(Set set, Object obj) {
        if (set == obj) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set set2 = (Set) obj;
        // containsAll can throw for sets that reject null or foreign element types. Either case is
        // treated as not equal instead of being passed to the caller.
        try {
            if (set.size() == set2.size()) {
                if (set.containsAll(set2)) {
                    return true;
                }
            }
            return false;
        } catch (NullPointerException unused) {
            return false;
        } catch (ClassCastException unused2) {
            return false;
        }
    }

    /**
     * Returns a set built over the given set, keeping only the elements accepted by setFilter. A
     * sorted input gives a sorted result.
     */
    public static FilteredSet filter(Set set, SetFilter setFilter) {
        // Sorted input is handled first so the result keeps the SortedSet type. The FilteredSet
        // test below only covers unsorted sets.
        if (set instanceof SortedSet) {
            SortedSet sortedSet = (SortedSet) set;
            FilteredSortedSet filtered;
            if (sortedSet instanceof FilteredSet) {
                // Combine the existing condition with the new one instead of nesting views
                FilteredSet filteredSet = (FilteredSet) sortedSet;
                ElementFilter condition = filteredSet.condition;
                // Throws NullPointerException if the existing filter has no condition.
                condition.getClass();
                List list = Arrays.asList(new ElementFilter[]{condition, setFilter});
                AndFilter combined = new AndFilter(list);
                SortedSet backing = (SortedSet) filteredSet.backing;
                filtered = new FilteredSortedSet(backing, combined);
            } else {
                filtered = new FilteredSortedSet(Objects.requireNonNull(sortedSet), setFilter);
            }
            return filtered;
        }
        // Filtering an already filtered set combines the two conditions over the original backing
        // set, so each new filter adds no extra layer.
        if (set instanceof FilteredSet) {
            FilteredSet filteredSet = (FilteredSet) set;
            ElementFilter condition = filteredSet.condition;
            condition.getClass();
            List list = Arrays.asList(new ElementFilter[]{condition, setFilter});
            AndFilter combined = new AndFilter(list);
            Set backing = (Set) filteredSet.backing;
            return new FilteredSet(backing, combined);
        }
        // A null set fails here with NullPointerException before any wrapper is built.
        set.getClass();
        return new FilteredSet(set, setFilter);
    }

    // Shifts into the positive range so the int cast floors instead of truncating toward zero
    public static int roundToInt(float f) {
        // Example: -1.5 + 16384 = 16382.5, the cast gives 16382, and 16382 - 16384 = -2. This
        // holds only for f above -16384. Very large f saturates at Integer.MAX_VALUE - 16384.
        return (int) (f + 16384.0) - 16384;
    }

    /**
     * Parses control point i of strArr and accepts only values within [0, 1], endpoints included.
     */
    public static float parseControlPoint(int i, String[] strArr) {
        // Float.parseFloat ignores surrounding whitespace, so "0.4, 0.0" split on commas still
        // parses. Non-numeric text throws NumberFormatException.
        float f = Float.parseFloat(strArr[i]);
        if (f < 0.0f || f > 1.0f) {
            throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + f);
        }
        return f;
    }

    /**
     * Every tag gets the same prefix. Example: "Uploader" becomes "TRuntime.Uploader".
     */
    public static String logTag(String str) {
        return "TRuntime.".concat(str);
    }

    /**
     * Sums the element hash codes, with null counting as 0, so the result does not depend on
     * iteration order. The int sum may overflow and wrap.
     */
    public static int setHashCode(Set set) {
        Iterator it = set.iterator();
        int iHashCode = 0;
        while (it.hasNext()) {
            Object next = it.next();
            iHashCode += next != null ? next.hashCode() : 0;
        }
        return iHashCode;
    }

    /**
     * Both arguments are required. Each null one is reported by its own message, "set1" or "set2".
     */
    public static UnionSet union(SourceSet first, SourceSet second) {
        if (first == null) {
            throw new NullPointerException("set1");
        }
        if (second == null) {
            throw new NullPointerException("set2");
        }
        return new UnionSet(first, second);
    }

    /**
     * True only when value starts with the name followed directly by "(" and ends with ")".
     * Example: "path(M0,0)" matches "path", but "path (M0,0)" does not.
     */
    public static boolean isFunctionCall(String value, String functionName) {
        return value.startsWith(functionName.concat("(")) && value.endsWith(")");
    }

    /**
     * Passes values within the int range unchanged. Anything outside throws a RuntimeException
     * rather than an ArithmeticException, so callers catching ArithmeticException will not see it.
     */
    public static int toIntExact(long j) {
        if (j <= 2147483647L && j >= -2147483648L) {
            return (int) j;
        }
        throw new RuntimeException("A cast to int has gone wrong. Please contact the mp4parser discussion group (" + j + ")");
    }

    /**
     * Returns attribute i only when it resolves to a decimal integer, TypedValue type 16. A
     * missing attribute or any other type gives the fallback i2.
     */
    public static int resolveIntAttr(Context context, int i, int i2) {
        TypedValue typedValueResolveTypedValue = FormatUtils.resolveTypedValue(context, i);
        return (typedValueResolveTypedValue == null || typedValueResolveTypedValue.type != 16) ? i2 : typedValueResolveTypedValue.data;
    }

    /**
     * A theme attribute that does not resolve returns the given interpolator. A resolved value
     * must be a string, either an easing function or a reference to an interpolator resource.
     */
    public static TimeInterpolator resolveInterpolator(Context context, int i, Interpolator interpolator) {
        TimeInterpolator timeInterpolatorCubicBezier;
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(i, typedValue, true)) {
            return interpolator;
        }
        // Type 3 is TYPE_STRING. A resolved @interpolator reference also arrives as a string,
        // holding the resource's file path, so any other type is rejected here.
        if (typedValue.type != 3) {
            throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
        }
        String strValueOf = String.valueOf(typedValue.string);
        if (!isFunctionCall(strValueOf, "cubic-bezier") && !isFunctionCall(strValueOf, "path")) {
            // A string that is neither function form is taken as a reference and loaded by its
            // resource id.
            return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
        }
        if (isFunctionCall(strValueOf, "cubic-bezier")) {
            // Skips the 13 characters of "cubic-bezier(" and the closing ")". Example:
            // "cubic-bezier(0.4,0,0.2,1)" yields four parts.
            String[] strArrSplit = strValueOf.substring(13, strValueOf.length() - 1).split(",");
            if (strArrSplit.length != 4) {
                throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + strArrSplit.length);
            }
            timeInterpolatorCubicBezier = Interpolators.cubicBezier(parseControlPoint(0, strArrSplit), parseControlPoint(1, strArrSplit), parseControlPoint(2, strArrSplit), parseControlPoint(3, strArrSplit));
        } else {
            if (!isFunctionCall(strValueOf, "path")) {
                throw new IllegalArgumentException("Invalid motion easing type: ".concat(strValueOf));
            }
            // Skips the 5 characters of "path(" and the closing ")", and passes only the path data
            // inside.
            timeInterpolatorCubicBezier = Interpolators.pathInterpolator(Bits.createPath(strValueOf.substring(5, strValueOf.length() - 1)));
        }
        return timeInterpolatorCubicBezier;
    }

    /**
     * Logs and returns the integer code for an exception. When the mapped ErrorInfo yields no
     * integer, the code is 700.
     */
    public static final int errorCodeOf(Exception th) {
        Integer integerValue = ItemDisplayUtils.getIntegerValue(ThrowableMapper.toErrorInfo(th));
        int iIntValue = integerValue != null ? integerValue.intValue() : 700;
        String message = "ERROR: code=" + iIntValue + " " + th;
        AtomicBoolean enabled = AppLog.enabled;
        AppLog.log(0, message);
        return iIntValue;
    }

    /**
     * Reads byteInput until it returns -1 and returns every byte read. Input larger than
     * 2147483639 bytes ends in OutOfMemoryError rather than a truncated array.
     */
    public static byte[] readAllBytes(ByteInput byteInput) throws IOException {
        ArrayDeque arrayDeque = new ArrayDeque(20);
        // highestOneBit(0) is 0, so the first chunk is max(128, 0) = 128 bytes.
        int iMin = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int i = 0;
        // 2147483639 is Integer.MAX_VALUE - 8, the largest total allowed here for a single byte
        // array.
        while (i < 2147483639) {
            // The last chunk is cut down to the room left under the cap, so the total can never
            // pass it.
            int iMin2 = Math.min(iMin, 2147483639 - i);
            byte[] bArr = new byte[iMin2];
            arrayDeque.add(bArr);
            int i2 = 0;
            while (i2 < iMin2) {
                int i3 = byteInput.read(bArr, i2, iMin2 - i2);
                // End of input returns the i bytes read so far. An unfilled or unused last chunk
                // is ignored by joinChunks.
                if (i3 == -1) {
                    return joinChunks(arrayDeque, i);
                }
                i2 += i3;
                i += i3;
            }
            // Chunks grow by 4 times while under 4096 bytes and then double: 128, 512, 2048, 8192,
            // 16384 and so on. The long product avoids int overflow before the clamp on the next
            // line.
            long j = (long) iMin * (iMin < 4096 ? 4 : 2);
            iMin = j > 2147483647L ? Integer.MAX_VALUE : j < -2147483648L ? Integer.MIN_VALUE : (int) j;
        }
        // When the cap is reached, one more single-byte read decides the outcome. End of input
        // returns the full capped array.
        if (byteInput.read() == -1) {
            return joinChunks(arrayDeque, 2147483639);
        }
        // Any byte past the cap means the input cannot fit in one array.
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }
}
