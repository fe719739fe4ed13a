/*
 * Gathers static helpers: index and range checks whose messages mostly come from lenientFormat;
 * Compose functions drawing icon buttons, a two-tab selector and developer screens for listed
 * collections and logged errors; set, logging and integer helpers; and readers for byte streams
 * and motion-easing theme attributes. With no fields, the only shared state is in the composer,
 * the view models and the log. Each composable opens a restart group, folds its change flags into
 * a dirty mask, and gives a restart block to the scope from endRestartGroup. readAllBytes queues
 * growing chunks that joinChunks merges, and resolveInterpolator parses theme strings via
 * isFunctionCall and parseControlPoint.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Shape;
import androidx.core.graphics.PathParser;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import com.google.android.material.resources.MaterialAttributes;
import com.google.common.base.Predicate;
import com.google.common.collect.Sets;
import com.telsavia.database.listing.ListedCollection;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;

import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.dev.ErrorLogViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.database.ListedCollectionsViewModel;

import java.io.IOException;
import java.io.InputStream;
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

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has no fields and only static methods; being abstract, it cannot be instantiated directly.
 */
public abstract class AppUtils3 {
    /**
     * Replaces each %s in str with the next argument in turn, then appends any leftover arguments
     * in brackets. For example lenientFormat("a %s", 1, 2) gives "a 1 [2]", while
     * lenientFormat("%s %s", 1) gives "1 %s" because a placeholder with no argument stays literal.
     * Only %s is recognised; other percent sequences are copied unchanged.
     */
    public static String lenientFormat(String str, Object... objArr) {
        // Converts every argument to a string first and writes it back into objArr, so the
        // caller's array is changed in place; a null argument becomes the text null.
        for (int i = 0; i < objArr.length; i++) {
            Object obj = objArr[i];
            if (obj == null) {
                obj = "null";
            } else {
                try {
                    obj = obj.toString();
                } catch (Exception e) {
                    String objectName = String.join("", obj.getClass().getName(), "@",
                            Integer.toHexString(System.identityHashCode(obj)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectName), e);
                    obj = String.join("", "<", objectName, " threw ", e.getClass().getName(), ">");
                }
            }
            objArr[i] = obj;
        }
        int length = str.length();
        // Sizes the builder for the template plus about 16 characters per argument; the builder
        // still grows if the guess is short.
        StringBuilder sb = new StringBuilder(length + (objArr.length * 16));
        int iIndexOf = 0;
        int i2 = 0;
        // Stops at whichever runs out first, the arguments or the %s occurrences; iIndexOf is
        // where the next search and copy start.
        while (true) {
            if (i2 >= objArr.length) {
                break;
            }
            int iIndexOf2 = str.indexOf("%s", iIndexOf);
            if (iIndexOf2 == -1) {
                break;
            }
            sb.append(str, iIndexOf, iIndexOf2);
            sb.append(objArr[i2]);
            // Moves past the two characters of the placeholder so the same %s is not matched
            // again.
            iIndexOf = iIndexOf2 + 2;
            i2++;
        }
        // Copies whatever follows the last substituted placeholder, including any unmatched %s.
        sb.append(str, iIndexOf, str.length());
        // i2 counts consumed arguments; any beyond it are listed as " [x, y]" so no argument is
        // dropped from the message.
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
     * Accepts only 0 <= index < size and otherwise throws IndexOutOfBoundsException. checkIndex(5,
     * 3) fails with "index (5) must be less than size (3)"; checkIndex(0, 0) also fails, since an
     * empty range has no valid index.
     */
    public static void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        // A negative index is reported before the size is examined, so checkIndex(-1, -5)
        // complains about the index, while checkIndex(5, -1) throws IllegalArgumentException for
        // the negative size instead.
        if (index >= 0) {
            if (size < 0) {
                throw new IllegalArgumentException("negative size: " + size);
            }
            message = lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = lenientFormat("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Keeps the same rules and messages as checkIndex; only the negative-size message is built
     * with an explicit StringBuilder.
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
            message = lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = lenientFormat("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Checks a half-open range [i, i2) against size i3 and returns normally only when 0 <= i <= i2
     * <= i3. Both ends may equal the size, so checkFromToIndex(10, 10, 10) passes as an empty
     * range at the end.
     */
    public static void checkFromToIndex(int i, int i2, int i3) {
        String strBadPositionIndex;
        if (i < 0 || i2 < i || i2 > i3) {
            // Problems are reported in a fixed order: the start first, then the end, and only when
            // both lie inside 0..i3 is the ordering between them blamed.
            if (i < 0 || i > i3) {
                strBadPositionIndex = badPositionIndex(i, i3, "start index");
            } else if (i2 < 0 || i2 > i3) {
                strBadPositionIndex = badPositionIndex(i2, i3, "end index");
            } else {
                strBadPositionIndex = lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i));
            }
            throw new IndexOutOfBoundsException(strBadPositionIndex);
        }
    }

    /**
     * Same checks and message order as checkFromToIndex, using badPositionIndexFallback for the
     * bound messages.
     */
    public static void checkFromToIndexFallback(int i, int i2, int i3) {
        String strBadPositionIndexFallback;
        if (i < 0 || i2 < i || i2 > i3) {
            if (i < 0 || i > i3) {
                strBadPositionIndexFallback = badPositionIndexFallback(i, i3, "start index");
            } else if (i2 < 0 || i2 > i3) {
                strBadPositionIndexFallback = badPositionIndexFallback(i2, i3, "end index");
            } else {
                strBadPositionIndexFallback = lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i));
            }
            throw new IndexOutOfBoundsException(strBadPositionIndexFallback);
        }
    }

    /**
     * Builds the message for a position that failed a range check; unlike checkIndex, a position
     * equal to the size is allowed, hence "must not be greater than". A negative position wins
     * over a negative size, and a negative size with a non-negative position throws instead of
     * returning.
     */
    public static String badPositionIndex(int i, int i2, String str) {
        if (i < 0) {
            return lenientFormat("%s (%s) must not be negative", str, i);
        }
        if (i2 < 0) {
            throw new IllegalArgumentException("negative size: " + i2);
        }
        return lenientFormat("%s (%s) must not be greater than size (%s)", str, i, i2);
    }

    /**
     * Mirrors badPositionIndex, differing only in how the negative-size message is assembled.
     */
    public static String badPositionIndexFallback(int i, int i2, String str) {
        if (i < 0) {
            return lenientFormat("%s (%s) must not be negative", str, i);
        }
        if (i2 < 0) {
            throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(i2).toString());
        }
        return lenientFormat("%s (%s) must not be greater than size (%s)", str, i, i2);
    }

    /**
     * Draws the add button in its highlighted form by delegating to addButton with highlighted
     * fixed to true and white left at its default. Bit 1 of defaults means modifier was not
     * supplied and bit 2 means enabled was not supplied.
     */
    public static final void addButtonDefault(int changed, int defaults, Composer composer, Modifier modifier, boolean enabled) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1424967397);
        // Compose packs one 3-bit slot per parameter after a low force bit: bits 1-3 (0xe) for
        // modifier and bits 4-6 (0x70) for enabled. In each slot 2 means unchanged, 4 changed and
        // 6 static, so a defaulted modifier is marked static.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // Only when the caller left this slot undetermined does the composer compare the new
            // modifier with the one it stored last time.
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
        Modifier modifier1;
        // Skips when neither slot reports a change: with both unchanged dirty is 2|16 = 18 and the
        // mask keeps 18; both defaulted gives 6|48 = 54, which also masks to 18; a changed
        // modifier gives 4|16 = 20, which masks to 16 and forces a redraw. Skipping is also
        // refused while the composer is not in skipping mode.
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            modifier1 = modifier;
        } else {
            if (modifierDefault != 0) {
                modifier1 = Modifier.Companion;
            } else {
                modifier1 = modifier;
            }
            // A missing enabled argument means the button is enabled.
            enabled = enabledDefault != 0 ? true : enabled;
            // Rebuilds the flags for addButton's parameter order: the modifier slot stays in bits
            // 1-3, 0x30 marks the literal true as static, and shifting left by 3 moves the enabled
            // slot from bits 4-6 to bits 7-9. Defaults 8 tells addButton that white was not
            // passed, so it becomes false.
            addButton(modifier1, true, enabled, false, composerImpl, dirty & 0xe | 0x30 | dirty << 3 & 0x380, 8);
        }
        // endRestartGroup returns null when nothing in the group can trigger a recomposition;
        // otherwise the scope keeps a block built from the original changed and defaults values,
        // not the computed dirty mask.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AppUtils3Parts.ButtonUpdater(modifier1, enabled, changed, defaults, 3));
        }
    }

    /**
     * Draws an add icon inside a Box: faded when disabled, a white icon variant when white is set,
     * and, when highlighted, a full-size divider behind a 60%-size icon. The defaults bits 1, 2, 4
     * and 8 mark modifier, highlighted, enabled and white as omitted, which then become
     * Modifier.Companion, false, true and false.
     */
    public static final void addButton(Modifier modifier, boolean highlighted, boolean enabled, boolean white, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(130933482);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifier1;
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
        // With four parameters the skip test needs every slot to be unchanged or static: 2 + 16 +
        // 128 + 1024 = 1170, and a changed slot or the force bit breaks the equality.
        if ((dirty & 0x16db) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier empty = Modifier.Companion;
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
            Intrinsics.checkNotNullParameter(modifier1, "<this>");
            // A disabled button is drawn faded
            Modifier boxModifier = enabled ? modifier1 : AlphaKt.alpha(modifier1, 0.2F);
            // Obtains the measure policy for a Box aligned top-start, used for the layout node
            // emitted below.
            MeasurePolicy measurePolicy = CancellationHelper.boxPolicy(composerImpl, 733328855, Alignment.Companion.getTopStart(), false, composerImpl, -1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(boxModifier);
            // The UI node can only be emitted through a Compose UI applier; invalidApplier throws,
            // so the throw after it is never reached.
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition a new layout node is created from the constructor; on later
            // passes the existing node is reused so its state survives.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written into the node only when inserting or when it
            // differs from the remembered value, avoiding a node update on every recomposition.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                CancellationHelper.updateKeyHash(keyHash, composerImpl, keyHash, setter);
            }
            CancellationHelper.materialize(composerImpl, content, composerImpl, 0, 2058660585); composerImpl.startReplaceableGroup(22827914);
            // The highlight layer is emitted before the icon, so the icon sits on top of the
            // full-size divider.
            if (highlighted) {
                ComposeHelpers2.Divider(SizeKt.fillMaxSize(empty, 1.0F), composerImpl, 6, 0);
            }
            composerImpl.endReplaceableGroup();
            // When not highlighted the icon gets a bare modifier and takes its own painter size;
            // the caller's modifier applies only to the surrounding Box.
            ImageKt.Image(PainterResources_androidKt.painterResource(white ? R.drawable.ic_add_24_white : R.drawable.ic_add_24, composerImpl, 0),
                    StringResources_androidKt.stringResource(R.string.accessibility_add, composerImpl, 0),
                    highlighted ? SizeKt.fillMaxSize(empty, 0.6F) : empty, null, null, 0.0F, null,
                    composerImpl, 8, 120);
            CancellationHelper.endGroups(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AppUtils3Parts.ButtonGroupUpdater(modifier1, highlighted, enabled, white, changed, defaults, 0));
        }
    }

    /**
     * Draws a plus icon whose drawable and accessibility text switch between selected and
     * not-selected states. Omitted arguments become Modifier.Companion and false.
     */
    public static final void plusToggle(int changed, int defaults, Composer composer, Modifier modifier, boolean selected) {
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
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            Alignment alignment = Alignment.Companion.getTopStart();
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(modifier);
            // The shifts move the modifier slot to bits 13-15, which the 0x1c00 mask removes, so
            // nodeFlags is always 6 and the value passed to materialize, nodeFlags >> 3 & 0x70, is
            // 0.
            int nodeFlags = ((dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                CancellationHelper.updateKeyHash(keyHash, composerImpl, keyHash, setter);
            }
            CancellationHelper.materialize(composerImpl, content, composerImpl, nodeFlags >> 3 & 0x70, 2058660585);
            // Here the caller's modifier sizes the Box only; the image gets no modifier.
            ImageKt.Image(PainterResources_androidKt.painterResource(selected ? R.drawable.ic_plus_selected : R.drawable.ic_plus, composerImpl, 0), StringResources_androidKt.stringResource(selected ? R.string.accessibility_selected : R.string.accessibility_not_selected, composerImpl, 0), null, null, null, 0.0F, null, composerImpl, 8, 124);
            CancellationHelper.endGroups(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AppUtils3Parts.ButtonUpdater(modifier, selected, changed, defaults, 4));
        }
    }

    /**
     * Draws the brush icon in a Box, adding a full-size divider and shrinking the icon to 60% when
     * highlighted. Omitted arguments become Modifier.Companion and not highlighted.
     */
    public static final void drawBrushButton(int changed, int defaults, Composer composer, Modifier modifier, boolean highlighted) {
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
            Modifier.Companion empty = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier = empty;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            Alignment alignment = Alignment.Companion.getTopStart();
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(modifier);
            int nodeFlags = ((dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                CancellationHelper.updateKeyHash(keyHash, composerImpl, keyHash, setter);
            }
            CancellationHelper.materialize(composerImpl, content, composerImpl, nodeFlags >> 3 & 0x70, 2058660585); composerImpl.startReplaceableGroup(-610562364);
            if (highlighted) {
                ComposeHelpers2.Divider(SizeKt.fillMaxSize(empty, 1.0F), composerImpl, 6, 0);
            }
            composerImpl.endReplaceableGroup();
            // When not highlighted the caller's modifier is applied to the image as well as to the
            // Box, so padding or size in it takes effect twice.
            Modifier imageModifier = highlighted ? SizeKt.fillMaxSize(empty, 0.6F) : modifier;
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_draw_brush, composerImpl, 0), StringResources_androidKt.stringResource(R.string.accessibility_draw_brush, composerImpl, 0), imageModifier, null, null, 0.0F, null, composerImpl, 8, 120);
            CancellationHelper.endGroups(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AppUtils3Parts.ButtonUpdater(modifier, highlighted, changed, defaults, 2));
        }
    }

    /**
     * Lays out a centred row of two buttons, collections then profiles, where the tab equal to
     * selectionTab gets the surface colour and an elevation and the other is transparent and flat.
     * Both buttons call onClick through remembered actions; selectionTab and onClick must not be
     * null.
     */
    public static final void selectionTabs(SelectionTab selectionTab, Function1 onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(selectionTab, "selected");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(478224129);
        int unchanged = 2;
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(selectionTab) ? 4 : unchanged) | changed;
        } else {
            dirty = changed;
        }
        // The onClick slot (32 changed, 16 unchanged) is folded in only for this test; with both
        // parameters unchanged the mask again yields 18 and the row is skipped.
        if ((((changed & 0x70) == 0 ? dirty | (composerImpl.changedInstance(onClick) ? 32 : 16) : dirty) & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Shape defaultShape = AppUtils3Parts.tabShape();
            // Built once per composition and shared by whichever tab is selected; plainColors uses
            // a transparent value for both colour arguments.
            ButtonColors selectedColors = AppUtils3Parts.tabColors(composerImpl.consume(ThemeLocal.colors).surface(), 0L, composerImpl, 14);
            long transparent = ComposeBridges.transparent();
            ButtonColors plainColors = AppUtils3Parts.tabColors(transparent, transparent, composerImpl, 12);
            Modifier.Companion empty = Modifier.Companion;
            Modifier rowModifier = ComposeInterop.padding(empty, 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_8, composerImpl, 0), 1);
            Arrangement.Horizontal tabArrangement = Arrangement.INSTANCE.getCenter();
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(tabArrangement, Alignment.Companion.getTop(), composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                CancellationHelper.updateKeyHash(keyHash, composerImpl, keyHash, setter);
            }
            CancellationHelper.materialize(composerImpl, content, composerImpl, 0, 2058660585);
            SelectionTab collectionsTab = SelectionTab.COLLECTIONS;
            // Each button's look is chosen by comparing selectionTab to the tab it represents; a
            // value matching neither leaves both buttons plain.
            ButtonColors collectionsColors = selectionTab == collectionsTab ? selectedColors : plainColors;
            Shape collectionsShape = AppUtils3Parts.tabShape();
            composerImpl.startReplaceableGroup(2129826315);
            // tabElevation is composed only for the selected tab; the surrounding replaceable
            // group keeps the slots of the two cases apart.
            ButtonElevation collectionsElevation = selectionTab == collectionsTab ? AppUtils3Parts.tabElevation(composerImpl) : null;
            composerImpl.endReplaceableGroup();
            // Despite its name, tabShape holds the default button content padding and is shared by
            // both buttons.
            PaddingValues tabShape = ButtonDefaults.INSTANCE.getContentPadding();
            composerImpl.startReplaceableGroup(1157296644);
            // The click action is remembered: a new one is built only when onClick has changed or
            // nothing has been stored yet, so recomposition with the same callback reuses the same
            // object.
            boolean onClickChanged = composerImpl.changed(onClick);
            Object onCollectionsClick = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // Composer.Companion.getEmpty() is the marker the composer returns for a slot that has
            // never been written.
            if (onClickChanged || onCollectionsClick == emptyMarker) {
                onCollectionsClick = new AppUtils3Parts.TabSelectAction(1, onClick);
                composerImpl.updateRememberedValue(onCollectionsClick);
            }
            composerImpl.endReplaceableGroup();
            AppUtils3Parts.tabButton((Function0) onCollectionsClick, collectionsShape, collectionsColors, collectionsElevation, tabShape, AppUtils3Parts.collectionsLabel, composerImpl);
            SpacerKt.Spacer(ComposeInterop.width(empty, PrimitiveResources_androidKt.dimensionResource(R.dimen.button_spacing, composerImpl, 0)), composerImpl, 0);
            SelectionTab profilesTab = SelectionTab.PROFILES;
            // plainColors is reused for the profiles button, so after this line it holds the
            // selected colours when profiles is the selected tab.
            if (selectionTab == profilesTab) {
                plainColors = selectedColors;
            }
            Shape profilesShape = AppUtils3Parts.tabShape();
            composerImpl.startReplaceableGroup(2129826924);
            ButtonElevation profilesElevation = selectionTab == profilesTab ? AppUtils3Parts.tabElevation(composerImpl) : null;
            composerImpl.endReplaceableGroup();
            composerImpl.startReplaceableGroup(1157296644);
            boolean onClickChanged2 = composerImpl.changed(onClick);
            Object onProfilesClick = composerImpl.rememberedValue();
            if (onClickChanged2 || onProfilesClick == emptyMarker) {
                onProfilesClick = new AppUtils3Parts.TabSelectAction(2, onClick);
                composerImpl.updateRememberedValue(onProfilesClick);
            }
            composerImpl.endReplaceableGroup();
            // The second remembered action uses the same group key as the first but comes after it
            // in the row, so it occupies its own slot.
            AppUtils3Parts.tabButton((Function0) onProfilesClick, profilesShape, plainColors, profilesElevation, tabShape, AppUtils3Parts.profilesLabel, composerImpl);
            CancellationHelper.endGroups(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AppUtils3Parts.SelectionTabsUpdater(selectionTab, onClick, changed, 23));
        }
    }

    /**
     * Developer screen: loads collections for the given scope into the view model, then shows two
     * filter fields, a header line and one horizontally scrollable row per collection. Defaults
     * bit 4 resolves the view model from the current ViewModelStoreOwner and bit 8 sets
     * refreshTime to the current time; bits 1 and 2 mark scopeName and scopeId as static without
     * replacing their values.
     */
    public static final void listedCollections(String scopeName, long scopeId, ListedCollectionsViewModel listedCollectionsViewModel, long refreshTime, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(scopeName, "scopeName");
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
        // A view-model argument is never compared; when it is defaulted, its slot is marked
        // unchanged with 0x80 (1 in bits 7-9).
        int viewModelDefault = defaults & 4;
        if (viewModelDefault != 0) {
            dirty |= 0x80;
        }
        if ((changed & 0x1c00) == 0) {
            // A defaulted refreshTime always counts as unchanged (1024) even though a fresh time
            // is computed below; a supplied one counts as changed (2048) when it differs from the
            // stored value.
            dirty |= (defaults & 8) == 0 && composerImpl.changed(refreshTime) ? 2048 : 1024;
        }
        ListedCollectionsViewModel listedCollectionsViewModel2;
        // Skipping is only possible when the view model was resolved here rather than passed in,
        // and every other slot is unchanged: 2 + 16 + 128 + 1024 = 1170.
        if (viewModelDefault == 4 && (dirty & 0x16db) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            listedCollectionsViewModel2 = listedCollectionsViewModel;
        } else {
            // Defaults are computed inside a defaults group; when bit 0 of changed is set and the
            // composer reports the defaults as still valid, the group is skipped and the passed
            // values are kept as they are.
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                listedCollectionsViewModel2 = listedCollectionsViewModel;
            } else {
                if (viewModelDefault != 0) {
                    composerImpl.startReplaceableGroup(1890788296);
                    // Throws IllegalStateException when no owner is available in the composition,
                    // since a default view model cannot be obtained without one.
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    ViewModelProvider.Factory factory = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null;
                    composerImpl.startReplaceableGroup(1729797275);
                    // Owners that supply default creation extras pass them and their factory to
                    // the view-model lookup; other owners use empty extras and a null factory.
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    listedCollectionsViewModel2 = ViewModelKt.viewModel(ListedCollectionsViewModel.class, owner, null, factory, extras, composerImpl,
                            0, 0); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
                } else {
                    listedCollectionsViewModel2 = listedCollectionsViewModel;
                }
                if ((defaults & 8) != 0) {
                    // Without a supplied refreshTime the current wall-clock time becomes the key
                    // of the loading effect below.
                    refreshTime = System.currentTimeMillis();
                }
            }
            composerImpl.endDefaults();
            // The loading effect is keyed on refreshTime: it starts when the screen first composes
            // and restarts, cancelling any previous run, each time refreshTime changes.
            EffectsKt.LaunchedEffect(refreshTime, AppUtils3Parts.loadCollections(listedCollectionsViewModel2, scopeName, scopeId), composerImpl, 0);
            // Each stream of the view model is collected as Compose State, so new collections or
            // filter text recompose this screen.
            State collectionsState = SnapshotStateKt.collectAsState(listedCollectionsViewModel2.getCollectionsLive(), null, composerImpl, 8, 1);
            State searchTextState = SnapshotStateKt.collectAsState(listedCollectionsViewModel2.getSearchTextLive(), null, composerImpl, 8, 1);
            State filterTextState = SnapshotStateKt.collectAsState(listedCollectionsViewModel2.getFilterTextLive(), null, composerImpl, 8, 1);
            Modifier.Companion empty = Modifier.Companion;
            Modifier cellModifier = ComposeInterop.padding(empty, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_4, composerImpl, 0), 0.0F, 2);
            // The id and title cells add a background of the theme's onSurface colour at 20% alpha
            // on top of the plain cell padding, so cells alternate plain and shaded.
            Modifier shadedCellModifier = ComposeInterop.background(cellModifier, ComposeInterop.withAlpha(composerImpl.consume(ThemeLocal.colors).onSurface(), 0.2F));
            // The whole column scrolls vertically with a remembered scroll state.
            Modifier columnModifier = ScrollKt.verticalScroll(empty, ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            // The applier check is done once and reused for every row node inside the loop.
            boolean validApplier = composerImpl.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                CancellationHelper.updateKeyHash(keyHash, composerImpl, keyHash, setter);
            }
            CancellationHelper.materialize(composerImpl, columnContent, composerImpl, 0, 2058660585); String nameFilter = (String) searchTextState.getValue();
            // The name filter is bound to the search text and the version filter to the filter
            // text; each edit reaches the view model through a FilterCallback built with a
            // different second argument.
            Function1 onNameFilterChange = new AppUtils3Parts.FilterCallback(listedCollectionsViewModel2, 2);
            float spacing = 8;
            AppUtils3Parts.filterField(nameFilter, "name filter", onNameFilterChange, ComposeInterop.padding(empty, 0.0F, spacing, 1), 0, false, false, false,
                    false, composerImpl, 3120, 496);
            AppUtils3Parts.filterField((String) filterTextState.getValue(), "version filter", new AppUtils3Parts.FilterCallback(listedCollectionsViewModel2, 3),
                    ComposeInterop.padding(empty, 0.0F, spacing, 1), 0, false, false, false, false, composerImpl, 3120, 496);
            // The header names the four columns in the order the row cells are emitted below.
            ComposeInterop.text("(live) index,id,count,name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
            composerImpl.startReplaceableGroup(1321584525);
            // Rows are emitted in list order without keys, so each row's remembered horizontal
            // scroll state is tied to its position in the list rather than to a particular
            // collection.
            for (ListedCollection collectionRow : (List<ListedCollection>) collectionsState.getValue()) {
                Modifier rowModifier = ScrollKt.horizontalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
                composerImpl.startReplaceableGroup(693286680);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 0);
                composerImpl.startReplaceableGroup(-1323940314);
                int rowKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion.getClass();
                Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
                Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                if (!validApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(rowConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeInterop.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeInterop.set(composerImpl, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 rowSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                    CancellationHelper.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, rowSetter);
                }
                CancellationHelper.materialize(composerImpl, rowContent, composerImpl, 0, 2058660585);
                Integer index = collectionRow.getOrderIndex();
                String indexText;
                if (index == null || (indexText = index.toString()) == null) {
                    indexText = "<none>";
                }
                ComposeInterop.text(indexText, cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131068);
                ComposeInterop.text(String.valueOf(collectionRow.getId()), shadedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131068);
                ComposeInterop.text(String.valueOf(collectionRow.getItemCount()), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131068);
                ComposeInterop.text(collectionRow.getTitle(), shadedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131068);
                CancellationHelper.endGroups(composerImpl, false, true, false, false);
            }
            CancellationHelper.endGroups(composerImpl, false, false, true, false);
            composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block receives the resolved view model and refreshTime rather than the
            // original arguments, so a restart reuses them.
            scope.updateScope(new AppUtils3Parts.ListedCollectionsUpdater(scopeName, scopeId, listedCollectionsViewModel2, refreshTime, changed, defaults));
        }
    }

    /**
     * Shows the error log: resolves a view model when defaults bit 1 is set, collects its error
     * list as State, reloads through a launched effect keyed on refreshKey, and hands both to
     * errorLogScaffold. An omitted refreshKey becomes 0.
     */
    public static final void errorLogContent(ErrorLogViewModel errorLogViewModel, long refreshKey, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1854935736);
        int viewModelDefault = defaults & 1;
        int dirty;
        if (viewModelDefault != 0) {
            // A defaulted view model marks its slot unchanged (2); a passed one keeps the caller's
            // bits, but skipping below also requires the view model to be defaulted.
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
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    ViewModelProvider.Factory factory = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null;
                    composerImpl.startReplaceableGroup(1729797275);
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    errorLogViewModel2 = ViewModelKt.viewModel(ErrorLogViewModel.class, owner, null, factory, extras, composerImpl, 0, 0); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
                } else {
                    errorLogViewModel2 = errorLogViewModel;
                }
                if (refreshDefault != 0) {
                    // With refreshKey defaulted to 0 the effect key stays constant, so the refresh
                    // runs once when the screen enters composition.
                    refreshKey = 0L;
                }
            }
            composerImpl.endDefaults();
            State errorsState = SnapshotStateKt.collectAsState(errorLogViewModel2.getErrorsLive(), null, composerImpl, 8, 1);
            // The refresh continuation is restarted whenever refreshKey changes; the key is boxed
            // to a Long for the effect.
            EffectsKt.LaunchedEffect(Long.valueOf(refreshKey), new ErrorLogRefreshContinuation(errorLogViewModel2, null), composerImpl, 64);
            AppUtils3Parts.errorLogScaffold(errorLogViewModel2, errorsState, composerImpl);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AppUtils3Parts.ErrorLogContentUpdater(errorLogViewModel2, refreshKey, changed, defaults, 4));
        }
    }

    /**
     * Draws the filter icon with the caller's modifier applied directly to the image; a missing
     * modifier becomes Modifier.Companion.
     */
    public static final void filterButton(Modifier modifier, Composer composer, int changed, int defaults) {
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
        // With a single parameter the skip test keeps the force bit and the slot's low and high
        // bits; an unchanged modifier (2) or a defaulted one (6) both leave 2.
        if ((dirty & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // The flags shift the modifier slot from bits 1-3 to bits 7-9 because the modifier is
            // the Image's third parameter; 0xe << 6 is 0x380.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_filter, composerImpl, 0),
                    StringResources_androidKt.stringResource(R.string.accessibility_filter_collections, composerImpl, 0), modifier, null, null, 0.0F, null, composerImpl,
                    dirty << 6 & 0x380 | 8, 120);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AppUtils3Parts.ButtonUpdater(modifier, false, changed, defaults, 9));
        }
    }

    /**
     * Draws the QR-code icon in a Box, with the same highlight behaviour as the brush button: a
     * full-size divider and a 60%-size icon when highlighted.
     */
    public static final void qrCodeButton(int changed, int defaults, Composer composer, Modifier modifier, boolean highlighted) {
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
            Modifier.Companion empty = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier = empty;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            Alignment alignment = Alignment.Companion.getTopStart();
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(modifier);
            int nodeFlags = ((dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                CancellationHelper.updateKeyHash(keyHash, composerImpl, keyHash, setter);
            }
            CancellationHelper.materialize(composerImpl, content, composerImpl, nodeFlags >> 3 & 0x70, 2058660585); composerImpl.startReplaceableGroup(-2073183149);
            if (highlighted) {
                ComposeHelpers2.Divider(SizeKt.fillMaxSize(empty, 1.0F), composerImpl, 6, 0);
            }
            composerImpl.endReplaceableGroup();
            // Not highlighted, the caller's modifier is applied to both the Box and the image.
            Modifier imageModifier = highlighted ? SizeKt.fillMaxSize(empty, 0.6F) : modifier;
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_qr, composerImpl, 0), StringResources_androidKt.stringResource(R.string.accessibility_qr_code, composerImpl, 0), imageModifier,
                    null, null, 0.0F, null, composerImpl, 8, 120);
            CancellationHelper.endGroups(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AppUtils3Parts.ButtonUpdater(modifier, highlighted, changed, defaults, 20));
        }
    }

    /**
     * Merges queued chunks into one array of exactly i bytes, consuming chunks from the head of
     * the deque. The deque must hold at least i bytes in total, otherwise remove() throws
     * NoSuchElementException. An empty deque yields an empty array whatever i is.
     */
    public static byte[] joinChunks(ArrayDeque arrayDeque, int i) {
        if (arrayDeque.isEmpty()) {
            return new byte[0];
        }
        byte[] bArr = (byte[]) arrayDeque.remove();
        // When the first chunk already has exactly i bytes it is returned as is, with no copy;
        // readAllBytes hits this for a 128-byte input.
        if (bArr.length == i) {
            return bArr;
        }
        int length = i - bArr.length;
        // copyOf both keeps the first chunk's bytes and sizes the result to i; if the first chunk
        // is longer than i it is truncated and length is negative, so the loop is skipped.
        // Example: chunks of 128 and 512 with i = 300 copy 128 bytes, then 172 from the second
        // chunk at offset 128.
        byte[] bArrCopyOf = Arrays.copyOf(bArr, i);
        while (length > 0) {
            byte[] bArr2 = (byte[]) arrayDeque.remove();
            // Takes the whole chunk unless fewer bytes are still needed, so the last chunk is
            // usually only partly copied; i - length is the next write offset.
            int iMin = Math.min(length, bArr2.length);
            System.arraycopy(bArr2, 0, bArrCopyOf, i - length, iMin);
            length -= iMin;
        }
        return bArrCopyOf;
    }

    /**
     * Logs at debug level under the prefixed tag only when that level is enabled for the tag; str2
     * is a String.format pattern filled with the single argument obj, and formatting is skipped
     * when the level is off.
     */
    public static void logDebug(Object obj, String str, String str2) {
        String strLogTag = logTag(str);
        if (Log.isLoggable(strLogTag, 3)) {
            Log.d(strLogTag, String.format(str2, obj));
        }
    }

    /**
     * Logs str2 with the exception's stack trace at error level under the prefixed tag, when error
     * logging is enabled for it.
     */
    public static void logError(String str, String str2, Exception exc) {
        String strLogTag = logTag(str);
        if (Log.isLoggable(strLogTag, 6)) {
            Log.e(strLogTag, str2, exc);
        }
    }

    /**
     * Tests equality by the Set contract: the same object, or another Set of equal size that
     * contains every element of obj. Equal sizes plus containsAll suffice because sets hold no
     * duplicates.
     */
    public static boolean setsEqual(Set set, Object obj) {
        if (set == obj) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set set2 = (Set) obj;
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
     * Delegates to Guava's Sets.filter, which returns a live view: later changes to set show
     * through, and elements are tested against the predicate on access.
     */
    public static Set filter(Set set, Predicate setFilter) {
        return Sets.filter(set, setFilter);
    }

    // Shifts into the positive range so the int cast floors instead of truncating toward zero
    public static int roundToInt(float f) {
        // Floors only while f + 16384 stays positive: f = -1.5 gives 16382.5, cast to 16382, minus
        // 16384 is -2. Below -16384 the sum is negative and the cast truncates, e.g. -20000.5
        // gives -20000. The sum is computed in double because 16384.0 is a double literal.
        return (int) (f + 16384.0) - 16384;
    }

    /**
     * Parses element i of the split bezier arguments; Float.parseFloat ignores surrounding spaces,
     * so " 0.2" is accepted. Values outside 0..1 inclusive throw IllegalArgumentException, and
     * text that is not a number throws NumberFormatException.
     */
    public static float parseControlPoint(int i, String[] strArr) {
        float f = Float.parseFloat(strArr[i]);
        if (f < 0.0f || f > 1.0f) {
            throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + f);
        }
        return f;
    }

    /**
     * Every tag used by logDebug and logError passes through here, so they all share the TRuntime.
     * prefix.
     */
    public static String logTag(String str) {
        return "TRuntime.".concat(str);
    }

    /**
     * Sums element hash codes with null counting as 0; int overflow wraps, and the sum does not
     * depend on iteration order, so equal sets give equal results, matching setsEqual.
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
     * Fails fast with a NullPointerException naming which argument is null, then returns Guava's
     * unmodifiable live union view; elements of first come before those of second that are not in
     * first.
     */
    public static Sets.SetView union(Set first, Set second) {
        if (first == null) {
            throw new NullPointerException("set1");
        }
        if (second == null) {
            throw new NullPointerException("set2");
        }
        return Sets.union(first, second);
    }

    /**
     * True when value looks like name(...): for example "path(M0,0 L1,1)" matches "path". The
     * arguments between the brackets are not checked.
     */
    public static boolean isFunctionCall(String value, String functionName) {
        return value.startsWith(functionName.concat("(")) && value.endsWith(")");
    }

    /**
     * Narrows a long to an int, throwing a RuntimeException that carries the value when it lies
     * outside the int range rather than wrapping.
     */
    public static int toIntExact(long j) {
        if (j <= 2147483647L && j >= -2147483648L) {
            return (int) j;
        }
        throw new RuntimeException("A cast to int has gone wrong. Please contact the mp4parser discussion group (" + j + ")");
    }

    /**
     * Resolves a theme attribute and returns its data only when the value is a decimal integer
     * (TypedValue.TYPE_INT_DEC, 16); a missing attribute or any other type, including a hex
     * integer, yields the fallback i2.
     */
    public static int resolveIntAttr(Context context, int i, int i2) {
        TypedValue typedValueResolveTypedValue = MaterialAttributes.resolve(context, i);
        return (typedValueResolveTypedValue == null || typedValueResolveTypedValue.type != 16) ? i2 : typedValueResolveTypedValue.data;
    }

    /**
     * Turns a motion-easing theme attribute into an interpolator. An unresolved attribute returns
     * the given fallback; a string of the form cubic-bezier(x1,y1,x2,y2) or path(data) is parsed
     * into a path interpolator, and any other string is treated as an interpolator resource.
     */
    public static TimeInterpolator resolveInterpolator(Context context, int i, Interpolator interpolator) {
        TimeInterpolator timeInterpolatorCubicBezier;
        TypedValue typedValue = new TypedValue();
        // resolveRefs is true, so references are followed and typedValue describes the final
        // value.
        if (!context.getTheme().resolveAttribute(i, typedValue, true)) {
            return interpolator;
        }
        // Type 3 is TypedValue.TYPE_STRING; an attribute holding a number, colour or other type is
        // rejected with IllegalArgumentException.
        if (typedValue.type != 3) {
            throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
        }
        String strValueOf = String.valueOf(typedValue.string);
        // Neither function form, so the value is loaded as an interpolator through its resource
        // id.
        if (!isFunctionCall(strValueOf, "cubic-bezier") && !isFunctionCall(strValueOf, "path")) {
            return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
        }
        if (isFunctionCall(strValueOf, "cubic-bezier")) {
            // 13 is the length of "cubic-bezier("; the closing bracket is dropped, so
            // "cubic-bezier(0.4,0,0.2,1)" yields the four strings 0.4, 0, 0.2 and 1.
            String[] strArrSplit = strValueOf.substring(13, strValueOf.length() - 1).split(",");
            if (strArrSplit.length != 4) {
                throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + strArrSplit.length);
            }
            // Control points are checked in order, so the first out-of-range value is the one
            // reported.
            timeInterpolatorCubicBezier = PathInterpolatorCompat.create(parseControlPoint(0, strArrSplit), parseControlPoint(1, strArrSplit), parseControlPoint(2, strArrSplit), parseControlPoint(3, strArrSplit));
        } else {
            if (!isFunctionCall(strValueOf, "path")) {
                throw new IllegalArgumentException("Invalid motion easing type: ".concat(strValueOf));
            }
            // 5 is the length of "path("; the remaining path data up to the closing bracket is
            // parsed into a Path for the interpolator.
            timeInterpolatorCubicBezier = PathInterpolatorCompat.create(PathParser.createPathFromPathData(strValueOf.substring(5, strValueOf.length() - 1)));
        }
        return timeInterpolatorCubicBezier;
    }

    /**
     * Maps an exception to an integer code through ThrowableMapper, logs "ERROR: code=<code>
     * <exception>" through AppLog.log with 0 as its first argument, and returns the code.
     */
    public static final int errorCodeOf(Exception th) {
        Integer integerValue = ThrowableMapper.toErrorInfo(th).getIntegerValue();
        // When the mapped error info has no integer value, 700 is used, so a code is returned even
        // then.
        int iIntValue = integerValue != null ? integerValue.intValue() : 700;
        String message = "ERROR: code=" + iIntValue + " " + th;
        AtomicBoolean enabled = LogHolder.enabled;
        AppLog.log(0, message);
        return iIntValue;
    }

    /**
     * Reads the stream to its end into one array by filling chunks of growing size and merging
     * them with joinChunks, so no buffer is reallocated while reading. The stream is read but not
     * closed. Inputs longer than 2147483639 bytes throw OutOfMemoryError.
     */
    public static byte[] readAllBytes(InputStream byteInput) throws IOException {
        ArrayDeque arrayDeque = new ArrayDeque(20);
        // Integer.highestOneBit(0) is 0, so the first chunk is always 128 bytes.
        int iMin = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int i = 0;
        // i counts bytes read so far; 2147483639 is the largest total allowed, 8 below
        // Integer.MAX_VALUE, and each chunk is capped to the room left under it.
        while (i < 2147483639) {
            int iMin2 = Math.min(iMin, 2147483639 - i);
            byte[] bArr = new byte[iMin2];
            arrayDeque.add(bArr);
            int i2 = 0;
            while (i2 < iMin2) {
                int i3 = byteInput.read(bArr, i2, iMin2 - i2);
                // At end of stream the chunks, including any empty one just queued, are merged to
                // exactly i bytes. An empty stream gives i = 0: the first 128-byte chunk is
                // truncated to an empty array.
                if (i3 == -1) {
                    return joinChunks(arrayDeque, i);
                }
                // A chunk is refilled until full, since read may return fewer bytes than asked;
                // only a full chunk moves on to a larger one.
                i2 += i3;
                i += i3;
            }
            // Chunks grow fourfold below 4096 bytes and double afterwards: 128, 512, 2048, 8192,
            // 16384 and so on. The product is taken as a long and clamped to the int range so a
            // huge chunk size cannot overflow into a negative value.
            long j = (long) iMin * (iMin < 4096 ? 4 : 2);
            iMin = j > 2147483647L ? Integer.MAX_VALUE : j < -2147483648L ? Integer.MIN_VALUE : (int) j;
        }
        // Having reached the cap exactly, one more read decides whether the input ended there or
        // is too long.
        if (byteInput.read() == -1) {
            return joinChunks(arrayDeque, 2147483639);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }
}
