/*
 * Jetpack Compose UI functions written directly against the composer: two avatar rows, a row that
 * links to a collection, a debug table of user accounts, and a media picker. Each composable opens
 * a restart group and builds a "dirty" bitmask with three bits per parameter, from the caller's
 * changed flags, the defaults mask and the composer's own comparisons. When every slot reads
 * unchanged and the composer is skipping, it skips its body; otherwise it emits layout nodes
 * inside groups that must be opened and closed in balance on every path. Each one ends by
 * registering a restart lambda that carries its inputs, so the runtime can replay the call.
 * getDisplayText is shared by both avatar rows, and the three small getters unwrap state values
 * for the debug table.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import androidx.compose.foundation.layout.LayoutWeightElement;
import com.telsavia.commons.data.Preference;
import com.telsavia.commons.data.classroom.ActivityData;
import com.telsavia.commons.data.classroom.Classroom;
import com.telsavia.commons.data.classroom.CollectionActivityAssignment;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.dev.LogViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.database.PreferencesViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.database.UserViewModel;
import com.telsavia.telsavia.ui.component.screen.menu.CreateCollectionViewModel;
import java.net.IDN;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

/**
 * Holds only static functions. Being abstract, it cannot be instantiated directly.
 */
public abstract class UiUtilsOlderVersion {
    /**
     * Prefers the label resource, resolved through mapping. Otherwise it uses the name with every
     * whitespace run collapsed to one space ("a \t\n b" becomes "a b"). With neither set it
     * returns "". Its replaceable group must be closed on every path before returning.
     */
    public static final String getDisplayText(Avatar avatar, TextResolver mapping, Composer composer, int changed) {
        Preconditions.checkParameter("<this>", avatar);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The fixed group key ties this call's slots to this call site. The matching endGroup
        // comes before the return, whichever branch is taken.
        composerImpl.startReplaceableGroup(-1665165838);

        Integer labelRes = avatar.labelRes;
        String text;
        if (labelRes != null) {
            // Only slot 1 of changed (bits 4 to 6, the mapping argument's flags) is passed on to
            // the resolver. Both avatar composables pass their avatar flags (dirty & 0xe), so the
            // resolver always receives 0 from them.
            text = (String) mapping.invoke(labelRes, composerImpl, changed & 0x70);
        } else {
            String name = avatar.name;

            if (name != null) {
                // Java's \s covers space, tab, newline, vertical tab, form feed and carriage
                // return, but not other Unicode spaces unless the pattern is given extra flags.
                Pattern compile = Pattern.compile("\\s+");
                Preconditions.checkExpression("compile(pattern)", compile);

                // Runs at the ends are replaced rather than removed, so "  x " becomes " x ". A
                // name made only of whitespace becomes a single space, not "".
                text = compile.matcher(name).replaceAll(" ");
                Preconditions.checkExpression("nativePattern.matcher(in\u2026).replaceAll(replacement)", text);
            } else {
                text = "";
            }
        }

        composerImpl.endGroup(false);

        return text;
    }

    /**
     * Shows the avatar with its name and a second line. The second line is the pending-invite
     * label if an invite is pending, else the subtitle, else a valid or invalid email label when
     * the name contains '@'. With no second line it falls back to AvatarName.
     */
    public static final void AvatarWithLabel(Avatar avatar, Modifier2 modifier, boolean large, Composer composer, int changed, int defaults) {
        Preconditions.checkParameter("avatar", avatar);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The restart group brackets the whole body, so endRestartGroup can later hand back a
        // scope for replaying this call.
        composerImpl.startRestartGroup(-1423312152);
        int dirty;
        // A defaulted argument is marked 6 in its slot. An undefaulted one is compared and marked
        // 4 (changed) or 2 (unchanged), unless the caller already filled the slot.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // changed(avatar) compares the argument with the value stored in this slot at the last
            // composition and records the new one. 4 means it differs and 2 means it is equal;
            // either is ORed into slot 0.
            dirty = (composerImpl.changed(avatar) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // defaults bit 2 marks modifier as omitted. Its slot is bits 4 to 6 (0x70).
        int modifierDefault = defaults & 2;
        Modifier2 modifier1 = modifier;
        if (modifierDefault != 0) {
            // 0x30 is 6 shifted into slot 1, the same "defaulted" mark that slot 0 gets.
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        int largeDefault = defaults & 4;
        if (largeDefault != 0) {
            // 0x180 is 6 in slot 2. A defaulted large is never passed to changedBoolean.
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changedBoolean(large) ? 256 : 128;
        }
        // The body is skipped only when all three slots read unchanged and the composer is
        // skipping. 146 = 2 + 16 + 128, one "2" per slot.
        if ((dirty & 0x2db) == 146 && composerImpl.getSkipping()) {
            // Skipping leaves the nodes emitted last time as they are, and moves the composer to
            // the end of this group.
            composerImpl.skipToGroupEnd();
        } else {
            // The defaults are applied only on the non-skipping path. On a skip, modifier1 and
            // large keep the caller's values for the restart lambda.
            ModifierCompanion empty = ModifierCompanion.EMPTY;
            if (modifierDefault != 0) {
                modifier1 = empty;
            }
            if (largeDefault != 0) {
                large = false;
            }
            int sizeRes;
            // The two sizes use different group keys, so a change of size replaces only this
            // group.
            if (large) {
                composerImpl.startReplaceableGroup(295679236);
                sizeRes = R.dimen.toolbarIconSize;
            } else {
                composerImpl.startReplaceableGroup(295679289);
                sizeRes = R.dimen.avatar_width_small;
            }
            // The dimension is read inside the replaceable group, so its slot belongs to the
            // branch that chose the resource.
            float size = DimenResources.dimensionResource(sizeRes, composerImpl);
            composerImpl.endGroup(false);

            boolean invitePending = avatar.invitePending;
            boolean emailValid = avatar.emailValid;
            String displayText;

            if (invitePending) {
                composerImpl.startReplaceableGroup(295679386);
                displayText = ComposeHelpers.stringResource(R.string.label_invite_pending, composerImpl);
            } else {
                composerImpl.startReplaceableGroup(295679446);
                displayText = avatar.subtitle;

                if (displayText == null) {
                    String name = avatar.name;

                    // The email labels apply only when the name contains '@'. emailValid picks the
                    // label here and the text color further down.
                    if (name == null || !StringsKt.containsChar(name, '@')) {
                        displayText = null;
                    } else {
                        int emailRes = emailValid ? R.string.label_valid_email : R.string.label_invalid_email;
                        displayText = ComposeHelpers.stringResource(emailRes, composerImpl);
                    }
                }
            }

            // This closes whichever of the pending or subtitle groups was opened above. Both
            // branches leave exactly one group open.
            composerImpl.endGroup(false);

            if (displayText == null) {
                composerImpl.startReplaceableGroup(295679780);
                // The avatar and modifier flags pass through unchanged. defaults 4 makes
                // AvatarName use its own large = false, so this fallback always draws the small
                // size.
                AvatarName(avatar, modifier1, false, composerImpl, dirty & 0xe | dirty & 0x70, 4);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(295679831);
                // The row lays out children from the start edge and centers them vertically.
                VerticalAlignment centerVertically = CompositionDefaults.centerVertically;
                composerImpl.startReplaceableGroup(693286680);
                ComposeStateHolder rowPolicy = RowPolicies.rowMeasurePolicy(Alignments.start, centerVertically, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                // The compound key hash is read before the node is started. It identifies this
                // position in the composition and is written to the node further down.
                int rowHash = composerImpl.compoundKeyHash;
                CompositionLocalMap rowLocals = composerImpl.currentLocals();
                ComposeRuntimeHolder.instance.getClass();
                CompositionLocalFactory factory = ComposeNodeCompanion.nodeFactory;
                // The modifier is turned into the content function that is invoked once the node
                // is set up.
                ModifierLayoutCall rowContent = androidx.compose.ui.layout.a.n(modifier1);
                // The modifier bits, (dirty >> 3) & 0xe, end up at bits 13 to 15 after the shifts,
                // and 0x1c00 clears those bits. So rowFlags is 6 for any dirty, and the flags
                // passed at the content call, 6 >> 3 & 0x70, come to 0.
                int rowFlags = ((dirty >> 3 & 0xe | 0x180) << 3 & 0x70) << 9 & 0x1c00 | 6;
                // Layout nodes can only be emitted into a LayoutNode applier. Any other applier
                // fails before a node is started.
                boolean validApplier = composerImpl.applier instanceof LayoutNode;
                if (!validApplier) {
                    ComposeHelpers.invalidApplier();
                    throw null;
                }
                // startNode must come before createNode or useNode. The two branches below then
                // decide whether a new layout node is made or the existing one is entered.
                composerImpl.startNode();
                // A node is created only while inserting. On recomposition the existing node is
                // reused, and only the setters below update it.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeSetter setPolicy = ComposeNodeCompanion.measurePolicySetter;
                // The measure policy, the locals and the key hash all go through the same update
                // path. For values that did not change, the setters leave the node untouched.
                Assertions.update(composerImpl, rowPolicy, setPolicy);
                NodeSetter setLocals = ComposeNodeCompanion.localsSetter;
                Assertions.update(composerImpl, rowLocals, setLocals);
                NodeSetter setHash = ComposeNodeCompanion.keyHashSetter;
                // The key hash is written to the node only when it is new or its remembered hash
                // differs.
                if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), rowHash)) {
                    ComposeUtils.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
                }
                // This opens the content group with key 2058660585. It stays open until the
                // endGroups calls below, and the children emitted in between become this row's
                // children.
                ComposeUtils.invokeContent(rowFlags >> 3 & 0x70, rowContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);
                CoverImage coverImage = avatar.image;
                // The image gets a modifier built from empty and the size resolved above. It does
                // not use the caller's modifier, which already applies to the row.
                AvatarImages.AvatarImage(0, 4, composerImpl, androidx.compose.foundation.layout.d.o(empty, size), coverImage, false);
                // AVATAR_DETAIL selects the resolver used for the upper line. AvatarName uses
                // AVATAR_NAME for its single line instead.
                String name = getDisplayText(avatar, TextResolver.AVATAR_DETAIL, composerImpl, dirty & 0xe);
                // Only the start edge gets padding_8, which puts space between the image and the
                // text column.
                Modifier2 columnModifier = androidx.compose.foundation.layout.a.p(empty, DimenResources.dimensionResource(R.dimen.padding_8, composerImpl), 0.0F, 0.0F, 0.0F, 14);
                composerImpl.startReplaceableGroup(-483455358);
                // The column stacks the name and the second line from the top, aligned to the
                // start.
                ComposeStateHolder columnPolicy = ColumnPolicies.columnMeasurePolicy(Alignments.top, CompositionDefaults.alignStart, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int columnHash = composerImpl.compoundKeyHash;
                CompositionLocalMap columnLocals = composerImpl.currentLocals();
                ModifierLayoutCall columnContent = androidx.compose.ui.layout.a.n(columnModifier);
                // The applier was checked for the row already. Reusing that result keeps the same
                // failure path, because nothing in between replaces the applier.
                if (!validApplier) {
                    ComposeHelpers.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                Assertions.update(composerImpl, columnPolicy, setPolicy);
                Assertions.update(composerImpl, columnLocals, setLocals);
                // This is the same conditional key-hash write as for the row, done now for the
                // column's own hash.
                if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), columnHash)) {
                    ComposeUtils.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setHash);
                }
                ComposeUtils.invokeContent(0, columnContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);
                // The name line gets padding_4 only at the bottom, which separates it from the
                // second line.
                TextComposables.Text(name, androidx.compose.foundation.layout.a.p(empty, 0.0F, 0.0F, 0.0F, DimenResources.dimensionResource(R.dimen.padding_4, composerImpl), 7),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl, 0, 3120, 120828);
                // The body style is read from the typography composition local. Only the second
                // line uses it, and the name keeps the default style.
                TypographyStyle style = ((AppTypography) composerImpl.consume(TypographyLocals.typography)).bodyStyle;
                long color;
                // The color follows emailValid even when the second line is the subtitle or the
                // pending label.
                if (emailValid) {
                    composerImpl.startReplaceableGroup(-207425861);
                    color = ((AppColors) composerImpl.consume(ThemeLocal.colors)).primaryColor();
                } else {
                    composerImpl.startReplaceableGroup(-207425773);
                    color = ((AppColors) composerImpl.consume(ThemeLocal.colors)).errorColor();
                }
                composerImpl.endGroup(false);
                // displayText is known to be non-null here, because the null case took the
                // AvatarName branch.
                TextComposables.Text(displayText, null, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composerImpl, 0, 3120, 55290);
                // These endGroups close the column and then the row. Together with the endGroup
                // below, they must balance every group opened in this branch.
                ComposeUtils.endGroups(composerImpl, false, true, false, false);
                ComposeUtils.endGroups(composerImpl, false, true, false, false);
                // This closes the replaceable group that was opened at the start of this non-null
                // branch.
                composerImpl.endGroup(false);
            }
        }

        // endRestartGroup returns null when the runtime has no restart scope for this call. In
        // that case no replay lambda is registered.
        RecomposeScope scope = composerImpl.endRestartGroup();

        if (scope != null) {
            // The restart lambda captures the resolved modifier and the original flags, so a
            // recomposition replays this call with the same inputs.
            scope.updateScope(new AvatarRowLambda(avatar, modifier1, large, changed, defaults, 0));
        }
    }

    /**
     * A row holding the avatar image and the name. The flags follow the same three-slot rules as
     * AvatarWithLabel.
     */
    public static final void AvatarName(Avatar avatar, Modifier2 modifier, boolean large, Composer composer, int changed, int defaults) {
        Preconditions.checkParameter("avatar", avatar);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // AvatarName has its own restart group key, distinct from AvatarWithLabel's, so its slots
        // never mix with theirs.
        composerImpl.startRestartGroup(963362272);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(avatar) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier2 modifier1 = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        int largeDefault = defaults & 4;
        if (largeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changedBoolean(large) ? 256 : 128;
        }
        // This is the same test as in AvatarWithLabel. For example, an unchanged avatar with both
        // optional arguments defaulted gives 2 + 16 + 128 = 146 and skips.
        if ((dirty & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion empty = ModifierCompanion.EMPTY;
            if (modifierDefault != 0) {
                modifier1 = empty;
            }
            if (largeDefault != 0) {
                large = false;
            }
            int sizeRes;
            // Separate group keys for the two sizes keep a change of size contained within this
            // group.
            if (large) {
                composerImpl.startReplaceableGroup(1304614841);
                sizeRes = R.dimen.toolbarIconSize;
            } else {
                composerImpl.startReplaceableGroup(1304614894);
                sizeRes = R.dimen.avatar_width_small;
            }
            float size = DimenResources.dimensionResource(sizeRes, composerImpl);
            composerImpl.endGroup(false);
            VerticalAlignment centerVertically = CompositionDefaults.centerVertically;
            composerImpl.startReplaceableGroup(693286680);
            ComposeStateHolder rowPolicy = RowPolicies.rowMeasurePolicy(Alignments.start, centerVertically, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int rowHash = composerImpl.compoundKeyHash;
            CompositionLocalMap rowLocals = composerImpl.currentLocals();
            ComposeRuntimeHolder.instance.getClass();
            CompositionLocalFactory factory = ComposeNodeCompanion.nodeFactory;
            ModifierLayoutCall rowContent = androidx.compose.ui.layout.a.n(modifier1);
            // This works out to 6 for any dirty, as in AvatarWithLabel, so the content call below
            // receives 0.
            int rowFlags = ((dirty >> 3 & 0xe | 0x180) << 3 & 0x70) << 9 & 0x1c00 | 6;
            // Layout nodes can be emitted only into a LayoutNode applier, so any other applier
            // fails before a node is started.
            if (!(composerImpl.applier instanceof LayoutNode)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            // A node is created only while inserting. On recomposition the existing node is
            // reused, and the setters below update it.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Assertions.update(composerImpl, rowPolicy, ComposeNodeCompanion.measurePolicySetter);
            Assertions.update(composerImpl, rowLocals, ComposeNodeCompanion.localsSetter);
            NodeSetter setHash = ComposeNodeCompanion.keyHashSetter;
            // The key hash is written only when the node is new or the remembered hash differs.
            if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), rowHash)) {
                ComposeUtils.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
            }
            ComposeUtils.invokeContent(rowFlags >> 3 & 0x70, rowContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);
            CoverImage coverImage = avatar.image;
            // The image is sized with a modifier built from empty and the chosen size, separate
            // from the row modifier.
            AvatarImages.AvatarImage(0, 4, composerImpl, androidx.compose.foundation.layout.d.o(empty, size), coverImage, false);
            // The text carries padding_8 on its start edge only, which gives the gap after the
            // image.
            TextComposables.Text(getDisplayText(avatar, TextResolver.AVATAR_NAME, composerImpl, dirty & 0xe),
                    androidx.compose.foundation.layout.a.p(empty, DimenResources.dimensionResource(R.dimen.padding_8, composerImpl), 0.0F, 0.0F, 0.0F, 14), 0L,
                    0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl, 0, 3120, 120828);
            // A single endGroups call is enough here, because only the row was opened.
            // AvatarWithLabel also opens a column and so needs two.
            ComposeUtils.endGroups(composerImpl, false, true, false, false);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        // As above, a null scope means nothing is registered for replay.
        if (scope != null) {
            scope.updateScope(new AvatarRowLambda(avatar, modifier1, large, changed, defaults, 1));
        }
    }

    /**
     * Wraps the row content in a navigation target built from c.id: a VIEW intent on the
     * collection URI plus a "collectionId" parameter. id must not be null.
     */
    public static final void ShareCollectionLink(CollectionSummary c, Composer composer, int changed) {
        Preconditions.checkParameter("c", c);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // ShareCollectionLink has a single parameter slot, so only bits 0 to 3 of changed matter.
        composerImpl.startRestartGroup(349091633);

        // A single slot, so it skips only when the masked flags equal 2 (unchanged).
        if ((((changed & 0xe) == 0 ? (composerImpl.changed(c) ? 4 : 2) | changed : changed) & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // 8 dp above and below, none at the sides.
            final float vertical = 8;
            final float horizontal = 0;

            final Insets padding = new Insets(
                    Units.dp(horizontal),
                    Units.dp(vertical),
                    Units.dp(horizontal),
                    Units.dp(vertical)
            );

            ParamEntry[] entries = new ParamEntry[1];
            final String id = c.id;
            // The id is checked before it is used in the URI and in the parameter entry, so a null
            // id fails here rather than inside string concatenation.
            Preconditions.checkParameter("id", id);

            // Uri.parse does not encode its input. An id containing '/' or '?' therefore changes
            // the URI's path or query instead of staying a single segment.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("exampleapp://collection/".concat(id)));

            final ParamKey key = new ParamKey("collectionId");
            // The same id appears twice: once as the URI's last segment and once as the
            // collectionId parameter value.
            entries[0] = new ParamEntry(key, id);

            // Arrays.copyOf with length 1 copies the one-entry array before it goes into the
            // parameter map.
            final ParamMap params = OffsetFactory.of(Arrays.copyOf(entries, 1));

            // The content function is remembered under key 587539533, so the same instance is
            // reused across recompositions until its inputs change.
            Bits.ContentColumn(
                    SelectionCalc.withNavigation(padding, new NavigationTarget(intent, params)),
                    0,
                    1,
                    ComposableLambdas.rememberLambda(composerImpl, 587539533, new CollectionRowLambda(c, 1)),
                    composerImpl,
                    3072,
                    2
            );
        }

        RecomposeScope scope = composerImpl.endRestartGroup();

        if (scope != null) {
            // The restart lambda keeps the caller's original changed flags, so a replay goes
            // through the same skip test.
            scope.updateScope(new CollectionLinkLambda(changed, 23, c));
        }
    }

    /**
     * Debug table of the loaded user, then of each current user and each switch-account user. Each
     * entry shows an index, the ids, the role labels, the paid flag, the token and the feature
     * flags.
     */
    public static final void UserDebugInfo(UserViewModel model, long time, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // UserDebugInfo has two slots: model in slot 0 and time in slot 1.
        composerImpl.startRestartGroup(1732629534);
        int modelDefault = defaults & 1;
        int dirty;
        if (modelDefault != 0) {
            // A defaulted model is marked 2, unchanged, rather than 6. The model obtained from the
            // owner is therefore not treated as a new argument.
            dirty = changed | 2;
        } else {
            dirty = changed;
        }
        // A defaulted time is marked unchanged (16), so the default by itself does not force
        // recomposition.
        if ((changed & 0x70) == 0) {
            dirty |= (defaults & 2) == 0 && composerImpl.changedLong(time) ? 32 : 16;
        }
        UserViewModel model1;
        // 0x5b covers the low bits of slots 0 and 1, and 18 = 2 + 16 means both read unchanged.
        // The skip is possible only when model was defaulted.
        if (modelDefault == 1 && (dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            model1 = model;
        } else {
            // Defaults are resolved between startDefaults and endDefaults, so the runtime can tell
            // whether the stored defaults are still valid.
            composerImpl.startDefaults();
            // Bit 0 of changed asks for a forced recomposition. When the stored defaults are still
            // valid, they are skipped over and the caller's model is kept.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                model1 = model;
            } else {
                if (modelDefault != 0) {
                    composerImpl.startReplaceableGroup(1890788296);
                    ViewModelOwner owner = ViewModelLocals.current(composerImpl);
                    if (owner == null) {
                        // Without a view-model store owner in the composition there is nowhere to
                        // obtain the model from, so the call fails here.
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    ViewModelFactory viewModelFactory = ViewModelDefaults.factoryFor(owner, composerImpl);
                    composerImpl.startReplaceableGroup(1729797275);
                    // Extras come from the owner when it provides them. Otherwise the empty extras
                    // are used.
                    ViewModelExtras extras = owner instanceof ExtrasProvider ? ((ExtrasProvider) owner).extras() : EmptyExtras.INSTANCE;
                    model1 = (UserViewModel) LayoutHelpers.createViewModel(UserViewModel.class, owner, viewModelFactory, extras, composerImpl, false, false);
                } else {
                    model1 = model;
                }
                if ((defaults & 2) != 0) {
                    // The current time is taken only while defaults are being computed. Each new
                    // value restarts UserRefreshEffect, which is keyed on time.
                    time = System.currentTimeMillis();
                }
            }
            composerImpl.endDefaults();
            // The effect is keyed on time, so it runs again only when a different time value
            // arrives.
            MutableStateFactory.launchedEffect(time, new UserRefreshEffect(model1, null), composerImpl);
            // The loaded user is collected without an initial value. userOf reads it directly, so
            // the state must already hold a UserRecord by the time it is read.
            MutableActionState loadedUserState = ComposeHelpers.collectAsState(model1.switchStateLive, composerImpl);
            EmptyList emptyList = EmptyList.INSTANCE;
            // Both user lists start as the empty list, so the loops below draw no rows, rather
            // than failing, before the first emission.
            MutableActionState currentUsersState = ComposeHelpers.collectAsStateWithInitial(model1.currentUserLive, emptyList, composerImpl);
            MutableActionState switchUsersState = ComposeHelpers.collectAsStateWithInitial(model1.accountStateLive, emptyList, composerImpl);
            ModifierCompanion empty = ModifierCompanion.EMPTY;
            // Each cell gets padding_4. The highlighted variant adds a background of the primary
            // color at 20% alpha.
            Modifier2 cellModifier = androidx.compose.foundation.layout.a.n(empty, DimenResources.dimensionResource(R.dimen.padding_4, composerImpl), 0.0F, 2);
            // Cells alternate between the plain and the highlighted modifier, which gives the
            // table its striped columns.
            Modifier2 highlightedCellModifier = androidx.compose.foundation.a.f(cellModifier, ColorUtils2.withAlpha(((AppColors) composerImpl.consume(ThemeLocal.colors)).primaryColor(), 0.2F));
            // The outer column scrolls vertically, using scroll state obtained from the composer.
            Modifier2 scrollModifier = androidx.compose.foundation.a.s(empty, androidx.compose.foundation.a.q(composerImpl));
            composerImpl.startReplaceableGroup(-483455358);
            VerticalArrangement top = Alignments.top;
            HorizontalAlignment alignStart = CompositionDefaults.alignStart;
            ComposeStateHolder columnPolicy = ColumnPolicies.columnMeasurePolicy(top, alignStart, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int columnHash = composerImpl.compoundKeyHash;
            CompositionLocalMap columnLocals = composerImpl.currentLocals();
            ComposeRuntimeHolder.instance.getClass();
            CompositionLocalFactory factory = ComposeNodeCompanion.nodeFactory;
            ModifierLayoutCall columnContent = androidx.compose.ui.layout.a.n(scrollModifier);
            // The applier is read once and checked again before every node, so each node start
            // fails the same way for a wrong applier.
            LayoutNode applier = composerImpl.applier;
            if (!(applier instanceof LayoutNode)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // The composer is checked before the outer column's setters run. The per-user columns
            // repeat the same check.
            Assertions.checkComposer(composerImpl);
            NodeSetter setPolicy = ComposeNodeCompanion.measurePolicySetter;
            Assertions.update(composerImpl, columnPolicy, setPolicy);
            NodeSetter setLocals = ComposeNodeCompanion.localsSetter;
            Assertions.update(composerImpl, columnLocals, setLocals);
            NodeSetter setHash = ComposeNodeCompanion.keyHashSetter;
            if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), columnHash)) {
                ComposeUtils.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setHash);
            }
            ComposeUtils.invokeContent(0, columnContent, LayoutHelpers.nodeAdapter(composerImpl, composerImpl), composerImpl, 2058660585);
            // These three header lines name the fields shown in the user row, the token line and
            // the feature row.
            TextComposables.Text("index,id,activeId,isEducator,isStudent,isPaid", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
            TextComposables.Text("tokenUser", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0,
                    131070);
            TextComposables.Text("(features) ,search,setHandle,image,video,youtube,twitter", null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
            TextComposables.Text("loaded user", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6,
                    0, 131070);
            // The loaded user gets a single row of cells, followed by its token on a line of its
            // own.
            composerImpl.startReplaceableGroup(693286680);
            HorizontalArrangement start = Alignments.start;
            VerticalAlignment alignTop = CompositionDefaults.alignTop;
            ComposeStateHolder loadedRowPolicy = RowPolicies.rowMeasurePolicy(start, alignTop, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int loadedRowHash = composerImpl.compoundKeyHash;
            CompositionLocalMap loadedRowLocals = composerImpl.currentLocals();
            ModifierLayoutCall loadedRowContent = androidx.compose.ui.layout.a.n(empty);
            if (!(applier instanceof LayoutNode)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // A single call updates both the measure policy and the locals of this row node.
            LayoutHelpers.updatePolicyAndLocals(composerImpl, composerImpl, loadedRowPolicy, setPolicy, composerImpl, loadedRowLocals, setLocals);
            if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), loadedRowHash)) {
                ComposeUtils.updateCompositeKeyHash(loadedRowHash, composerImpl, loadedRowHash, setHash);
            }
            ComposeUtils.invokeContent(0, loadedRowContent, LayoutHelpers.nodeAdapter(composerImpl, composerImpl), composerImpl, 2058660585);
            // The loaded user's row always starts with the fixed label "1". The list rows below
            // count from 0.
            TextComposables.Text("1", cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131068);
            TextComposables.Text(Preconditions.displayText(userOf(loadedUserState).id), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                    131068);
            TextComposables.Text(Preconditions.displayText(userOf(loadedUserState).activeId), highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                    131068);
            // Each role and the paid flag go through labelIf with its own label text.
            TextComposables.Text(Preconditions.labelIf(userOf(loadedUserState).isEducator, "Teacher"), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 0, 0, 131068);
            TextComposables.Text(Preconditions.labelIf(userOf(loadedUserState).isStudent, "Student"), highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 0, 0, 131068);
            TextComposables.Text(Preconditions.labelIf(userOf(loadedUserState).isPaid, "Paid"), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    0, 0, 131068);
            UserStatus status = userOf(loadedUserState).status;
            String statusName;
            if (status == null || (statusName = status.name()) == null) {
                statusName = "<none>";
            }
            TextComposables.Text(statusName, highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131068);
            // Closing the loaded user's row here places the token text below it, in the outer
            // column.
            ComposeUtils.endGroups(composerImpl, false, true, false, false);
            String tokenUser = userOf(loadedUserState).tokenUser;
            TextComposables.Text(tokenUser == null ? "<none>" : tokenUser, cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 0, 0, 131068);
            // The empty Text produces a blank line between sections.
            TextComposables.Text("", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
            TextComposables.Text("current user", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6,
                    0, 131070);
            // The loop runs inside one replaceable group, so a list that grows or shrinks changes
            // only this group's contents.
            composerImpl.startReplaceableGroup(-1613272150);
            Iterator iterator = getUsers(currentUsersState).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index goes negative only after int overflow. That case throws instead of showing
                // a negative row number.
                if (index < 0) {
                    CollectionChecks.throwIndexOverflow();
                    throw null;
                }
                UserRecord user = (UserRecord) item;
                // Each user gets its own column, built with a modifier obtained from the composer.
                Modifier2 itemModifier = androidx.compose.foundation.a.m(androidx.compose.foundation.a.q(composerImpl));
                composerImpl.startReplaceableGroup(-483455358);
                ComposeStateHolder itemPolicy = ColumnPolicies.columnMeasurePolicy(Alignments.top, alignStart, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int itemHash = composerImpl.compoundKeyHash;
                CompositionLocalMap itemLocals = composerImpl.currentLocals();
                ComposeRuntimeHolder.instance.getClass();
                CompositionLocalFactory itemFactory = ComposeNodeCompanion.nodeFactory;
                ModifierLayoutCall itemContent = androidx.compose.ui.layout.a.n(itemModifier);
                if (!(applier instanceof LayoutNode)) {
                    ComposeHelpers.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(itemFactory);
                } else {
                    composerImpl.useNode();
                }
                Assertions.checkComposer(composerImpl);
                NodeSetter itemSetPolicy = ComposeNodeCompanion.measurePolicySetter;
                Assertions.update(composerImpl, itemPolicy, itemSetPolicy);
                NodeSetter itemSetLocals = ComposeNodeCompanion.localsSetter;
                Assertions.update(composerImpl, itemLocals, itemSetLocals);
                NodeSetter itemSetHash = ComposeNodeCompanion.keyHashSetter;
                if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), itemHash)) {
                    ComposeUtils.updateCompositeKeyHash(itemHash, composerImpl, itemHash, itemSetHash);
                }
                // This combined call opens the item's content group and then a group with key
                // 693286680, the same key that opens the other rows. The user row's layout-node
                // group follows directly after.
                ConcatUtils.invokeContentWithGroups(0, itemContent, LayoutHelpers.nodeAdapter(composerImpl, composerImpl), composerImpl, 2058660585, 693286680);
                HorizontalArrangement rowStart = Alignments.start;
                ComposeStateHolder userRowPolicy = RowPolicies.rowMeasurePolicy(rowStart, alignTop, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int userRowHash = composerImpl.compoundKeyHash;
                CompositionLocalMap userRowLocals = composerImpl.currentLocals();
                ModifierLayoutCall userRowContent = androidx.compose.ui.layout.a.n(empty);
                if (!(applier instanceof LayoutNode)) {
                    ComposeHelpers.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(itemFactory);
                } else {
                    composerImpl.useNode();
                }
                LayoutHelpers.updatePolicyAndLocals(composerImpl, composerImpl, userRowPolicy, itemSetPolicy, composerImpl, userRowLocals, itemSetLocals);
                if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), userRowHash)) {
                    ComposeUtils.updateCompositeKeyHash(userRowHash, composerImpl, userRowHash, itemSetHash);
                }
                // Here the row content is invoked directly, and its content group is opened on the
                // next line. The loaded-user row does both in a single invokeContent call.
                userRowContent.invoke(LayoutHelpers.nodeAdapter(composerImpl, composerImpl), composerImpl, Integer.valueOf(0));
                composerImpl.startReplaceableGroup(2058660585);
                // index is the user's position in the list, starting at 0.
                TextComposables.Text(String.valueOf(index), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 0, 0, 131068);
                // The order of the cells is id, activeId, the role labels and paid, matching the
                // header order.
                TextComposables.Text(Preconditions.displayText(user.id), highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0,
                        0, 131068);
                TextComposables.Text(Preconditions.displayText(user.activeId), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0,
                        0, 131068);
                TextComposables.Text(Preconditions.labelIf(user.isEducator, "Teacher"), highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composerImpl, 0, 0, 131068);
                TextComposables.Text(Preconditions.labelIf(user.isStudent, "Student"), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composerImpl, 0, 0, 131068);
                TextComposables.Text(Preconditions.labelIf(user.isPaid, "Paid"), highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composerImpl, 0, 0, 131068);
                // This closes the user row. The token is then emitted under it, inside the user's
                // column.
                ComposeUtils.endGroups(composerImpl, false, true, false, false);
                String userToken = user.tokenUser;
                if (userToken == null) {
                    userToken = "<none>";
                }
                TextComposables.Text(userToken, cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131068);
                // The feature row is a second row inside the same user column, placed below the
                // token.
                composerImpl.startReplaceableGroup(693286680);
                ComposeStateHolder featureRowPolicy = RowPolicies.rowMeasurePolicy(rowStart, alignTop, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int featureRowHash = composerImpl.compoundKeyHash;
                CompositionLocalMap featureRowLocals = composerImpl.currentLocals();
                ModifierLayoutCall featureRowContent = androidx.compose.ui.layout.a.n(empty);
                if (!(applier instanceof LayoutNode)) {
                    ComposeHelpers.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(itemFactory);
                } else {
                    composerImpl.useNode();
                }
                LayoutHelpers.updatePolicyAndLocals(composerImpl, composerImpl, featureRowPolicy, itemSetPolicy, composerImpl, featureRowLocals, itemSetLocals);
                if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), featureRowHash)) {
                    ComposeUtils.updateCompositeKeyHash(featureRowHash, composerImpl, featureRowHash, itemSetHash);
                }
                featureRowContent.invoke(LayoutHelpers.nodeAdapter(composerImpl, composerImpl), composerImpl, Integer.valueOf(0));
                composerImpl.startReplaceableGroup(2058660585);
                String indexText = String.valueOf(index);
                int defaultSpace = ColorUtils2.defaultSpace;
                // The index is repeated at the start of the feature row, in the highlight color,
                // so each feature row carries its user's index.
                TextComposables.Text(indexText, cellModifier, ColorUtils2.highlight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 384, 0,
                        131064);
                // features is dereferenced without a null check, so each user record must carry a
                // features object.
                FeatureFlags features = user.features;
                TextComposables.Text(Preconditions.flagText(features.search), highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                        131068);
                TextComposables.Text(Preconditions.flagText(features.setHandle), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                        131068);
                TextComposables.Text(Preconditions.flagText(features.image), highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                        131068);
                TextComposables.Text(Preconditions.flagText(features.video), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                        131068);
                TextComposables.Text(Preconditions.flagText(features.youtube), highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                        131068);
                TextComposables.Text(Preconditions.flagText(features.twitter), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                        131068);
                // The first call closes the feature row and the second closes the user's column.
                // Together they balance the groups opened for this item.
                ComposeUtils.endGroups(composerImpl, false, true, false, false);
                ComposeUtils.endGroups(composerImpl, false, true, false, false);
                // The index moves on only after a user's groups are all closed. The overflow check
                // at the top of the loop tests the value that is about to be shown.
                index = nextIndex;
            }
            // This closes the replaceable group that wraps the current-user loop.
            composerImpl.endGroup(false);
            TextComposables.Text("", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
            TextComposables.Text("switch account users", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composerImpl, 6, 0, 131070);
            // The switch-account loop has its own group key, so its slots stay separate from the
            // current-user loop even when both lists have the same length.
            composerImpl.startReplaceableGroup(-212773119);
            // Same layout and overflow check as the current-user list.
            Iterator switchIterator = getSwitchAccountUsers(switchUsersState).iterator();
            int switchIndex = 0;
            while (switchIterator.hasNext()) {
                Object item = switchIterator.next();
                int nextIndex = switchIndex + 1;
                if (switchIndex < 0) {
                    CollectionChecks.throwIndexOverflow();
                    throw null;
                }
                UserRecord user = (UserRecord) item;
                Modifier2 itemModifier = androidx.compose.foundation.a.m(androidx.compose.foundation.a.q(composerImpl));
                composerImpl.startReplaceableGroup(-483455358);
                ComposeStateHolder itemPolicy = ColumnPolicies.columnMeasurePolicy(Alignments.top, alignStart, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int itemHash = composerImpl.compoundKeyHash;
                CompositionLocalMap itemLocals = composerImpl.currentLocals();
                ComposeRuntimeHolder.instance.getClass();
                CompositionLocalFactory itemFactory = ComposeNodeCompanion.nodeFactory;
                ModifierLayoutCall itemContent = androidx.compose.ui.layout.a.n(itemModifier);
                if (!(applier instanceof LayoutNode)) {
                    ComposeHelpers.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(itemFactory);
                } else {
                    composerImpl.useNode();
                }
                Assertions.checkComposer(composerImpl);
                NodeSetter itemSetPolicy = ComposeNodeCompanion.measurePolicySetter;
                Assertions.update(composerImpl, itemPolicy, itemSetPolicy);
                NodeSetter itemSetLocals = ComposeNodeCompanion.localsSetter;
                Assertions.update(composerImpl, itemLocals, itemSetLocals);
                NodeSetter itemSetHash = ComposeNodeCompanion.keyHashSetter;
                if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), itemHash)) {
                    ComposeUtils.updateCompositeKeyHash(itemHash, composerImpl, itemHash, itemSetHash);
                }
                ConcatUtils.invokeContentWithGroups(0, itemContent, LayoutHelpers.nodeAdapter(composerImpl, composerImpl), composerImpl, 2058660585, 693286680);
                HorizontalArrangement rowStart = Alignments.start;
                ComposeStateHolder userRowPolicy = RowPolicies.rowMeasurePolicy(rowStart, alignTop, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int userRowHash = composerImpl.compoundKeyHash;
                CompositionLocalMap userRowLocals = composerImpl.currentLocals();
                ModifierLayoutCall userRowContent = androidx.compose.ui.layout.a.n(empty);
                if (!(applier instanceof LayoutNode)) {
                    ComposeHelpers.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(itemFactory);
                } else {
                    composerImpl.useNode();
                }
                LayoutHelpers.updatePolicyAndLocals(composerImpl, composerImpl, userRowPolicy, itemSetPolicy, composerImpl, userRowLocals, itemSetLocals);
                if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), userRowHash)) {
                    ComposeUtils.updateCompositeKeyHash(userRowHash, composerImpl, userRowHash, itemSetHash);
                }
                userRowContent.invoke(LayoutHelpers.nodeAdapter(composerImpl, composerImpl), composerImpl, Integer.valueOf(0));
                composerImpl.startReplaceableGroup(2058660585);
                TextComposables.Text(String.valueOf(switchIndex), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 0, 0, 131068);
                TextComposables.Text(Preconditions.displayText(user.id), highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0,
                        0, 131068);
                TextComposables.Text(Preconditions.displayText(user.activeId), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0,
                        0, 131068);
                TextComposables.Text(Preconditions.labelIf(user.isEducator, "Teacher"), highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composerImpl, 0, 0, 131068);
                TextComposables.Text(Preconditions.labelIf(user.isStudent, "Student"), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composerImpl, 0, 0, 131068);
                TextComposables.Text(Preconditions.labelIf(user.isPaid, "Paid"), highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composerImpl, 0, 0, 131068);
                ComposeUtils.endGroups(composerImpl, false, true, false, false);
                String userToken = user.tokenUser;
                if (userToken == null) {
                    userToken = "<none>";
                }
                TextComposables.Text(userToken, cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131068);
                composerImpl.startReplaceableGroup(693286680);
                ComposeStateHolder featureRowPolicy = RowPolicies.rowMeasurePolicy(rowStart, alignTop, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int featureRowHash = composerImpl.compoundKeyHash;
                CompositionLocalMap featureRowLocals = composerImpl.currentLocals();
                ModifierLayoutCall featureRowContent = androidx.compose.ui.layout.a.n(empty);
                if (!(applier instanceof LayoutNode)) {
                    ComposeHelpers.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(itemFactory);
                } else {
                    composerImpl.useNode();
                }
                LayoutHelpers.updatePolicyAndLocals(composerImpl, composerImpl, featureRowPolicy, itemSetPolicy, composerImpl, featureRowLocals, itemSetLocals);
                if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), featureRowHash)) {
                    ComposeUtils.updateCompositeKeyHash(featureRowHash, composerImpl, featureRowHash, itemSetHash);
                }
                featureRowContent.invoke(LayoutHelpers.nodeAdapter(composerImpl, composerImpl), composerImpl, Integer.valueOf(0));
                composerImpl.startReplaceableGroup(2058660585);
                String indexText = String.valueOf(switchIndex);
                int defaultSpace = ColorUtils2.defaultSpace;
                TextComposables.Text(indexText, cellModifier, ColorUtils2.highlight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 384, 0,
                        131064);
                FeatureFlags features = user.features;
                TextComposables.Text(Preconditions.flagText(features.search), highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                        131068);
                TextComposables.Text(Preconditions.flagText(features.setHandle), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                        131068);
                TextComposables.Text(Preconditions.flagText(features.image), highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                        131068);
                TextComposables.Text(Preconditions.flagText(features.video), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                        131068);
                TextComposables.Text(Preconditions.flagText(features.youtube), highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                        131068);
                TextComposables.Text(Preconditions.flagText(features.twitter), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                        131068);
                ComposeUtils.endGroups(composerImpl, false, true, false, false);
                ComposeUtils.endGroups(composerImpl, false, true, false, false);
                switchIndex = nextIndex;
            }
            // These flags differ from the row closes above. This call finishes the switch-account
            // loop's group and the outer column.
            ComposeUtils.endGroups(composerImpl, false, false, true, false);
            composerImpl.endGroup(false);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The replay carries the resolved model and time together with the original flags, so
            // the runtime sees the same arguments again.
            scope.updateScope(new DebugScreenLambda(model1, time, changed, defaults, 11));
        }
    }

    /**
     * The state must hold a UserRecord; the cast is unchecked.
     */
    public static final UserRecord userOf(MutableActionState state) {
        return (UserRecord) state.getValue();
    }

    /**
     * This is an unchecked cast to a raw List. It is valid because the state's initial value is
     * the empty list.
     */
    public static final List getUsers(MutableActionState state) {
        return (List) state.getValue();
    }

    /**
     * This reads the switch-account list in the same way, starting from the empty list.
     */
    public static final List getSwitchAccountUsers(MutableActionState state) {
        return (List) state.getValue();
    }

    /**
     * modifier and controller are required. source, onClick, onResult and tint default to null,
     * and enabled is computed from the others.
     */
    public static final void MediaPicker(Modifier2 modifier, MediaController controller, MediaSource source, Function1 onClick, boolean enabled, Function1 onResult, ColorUtils2 tint, Composer composer, int changed, int defaults) {
        Preconditions.checkParameter("modifier", modifier);
        Preconditions.checkParameter("controller", controller);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The slots are, in order: modifier, controller, source, onClick, enabled, onResult and
        // tint, with slot i at bits 3i+1 to 3i+3.
        composerImpl.startRestartGroup(-108190900);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(controller) ? 32 : 16;
        }
        int sourceDefault = defaults & 4;
        if (sourceDefault != 0) {
            // 0x80 is 2 in slot 2. source is never compared, so a supplied source leaves slot 2 at
            // 0 and the skip test fails.
            dirty |= 0x80;
        }
        int clickDefault = defaults & 8;
        Function1 onClick1;
        if (clickDefault != 0) {
            // 0xc00 is 6 in slot 3, the defaulted mark for onClick.
            dirty |= 0xc00;
            onClick1 = onClick;
        } else if ((changed & 0x1c00) == 0) {
            onClick1 = onClick;
            // changedInstance compares by identity. A new lambda object counts as changed even
            // when its behavior is the same.
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        } else {
            onClick1 = onClick;
        }
        if ((0xe000 & changed) == 0) {
            int enabledFlag;
            // A defaulted enabled is marked unchanged (8192 = 2 in slot 4), so only a supplied
            // value is compared.
            if ((defaults & 0x10) == 0 && composerImpl.changedBoolean(enabled)) {
                enabledFlag = 16384;
            } else {
                enabledFlag = 8192;
            }
            dirty |= enabledFlag;
        }
        int resultDefault = defaults & 0x20;
        Function1 onResult1;
        if (resultDefault != 0) {
            // 0x30000 is 6 in slot 5 for onResult, and 0x180000 below is 6 in slot 6 for tint.
            dirty |= 0x30000;
            onResult1 = onResult;
        } else if ((0x70000 & changed) == 0) {
            onResult1 = onResult;
            dirty |= composerImpl.changedInstance(onResult) ? 131072 : 65536;
        } else {
            onResult1 = onResult;
        }
        int tintDefault = defaults & 0x40;
        ColorUtils2 tint1;
        if (tintDefault != 0) {
            dirty |= 0x180000;
            tint1 = tint;
        } else if ((0x380000 & changed) == 0) {
            tint1 = tint;
            dirty |= composerImpl.changed(tint) ? 1048576 : 524288;
        } else {
            tint1 = tint;
        }
        MediaSource source1;
        boolean enabled1;
        ColorUtils2 tint2;
        // source is never compared, so skipping needs it defaulted and all seven slots unchanged.
        // 599186 is the sum of 2 << (3 * i) for i from 0 to 6.
        if (sourceDefault == 4 && (dirty & 0x2db6db) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            source1 = source;
            enabled1 = enabled;
            tint2 = tint1;
        } else {
            composerImpl.startDefaults();
            // When defaults are skipped, the caller's source is kept. onClick1, onResult1 and
            // tint1 still hold the caller's values from above.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                source1 = source;
            } else {
                if (sourceDefault != 0) {
                    // The null defaults are assigned before enabled is computed, because the
                    // enabled rule reads source1 and onClick1.
                    source1 = null;
                } else {
                    source1 = source;
                }
                if (clickDefault != 0) {
                    onClick1 = null;
                }
                if ((defaults & 0x10) != 0) {
                    // The enabled default reads the resolved source and onClick, so it must stay
                    // after those defaults. It is true only when both are null; passing a source
                    // without an enabled value disables the picker.
                    enabled = source1 == null && onClick1 == null;
                }
                if (resultDefault != 0) {
                    onResult1 = null;
                }
                if (tintDefault != 0) {
                    tint1 = null;
                }
            }
            composerImpl.endDefaults();
            composerImpl.startReplaceableGroup(-492369756);
            // The remembered slot holds the empty marker on first composition. Later compositions
            // get back the stored state object.
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = CacheMap.EMPTY;
            if (remembered == emptyMarker) {
                // The expanded state starts false and is kept across recompositions.
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.endGroup(false);
            MutableActionState expanded = (MutableActionState) remembered;
            // The Android context comes from the composition local and is passed to the layout
            // lambda.
            Context context = (Context) composerImpl.consume(AndroidLocals.context);
            // layoutResult is shared by the layout lambda and the content lambda. captureResult is
            // shared by the controller effect and the layout lambda, which links the three
            // together.
            CollectionResult layoutResult = new CollectionResult();
            CollectionResult captureResult = new CollectionResult();
            // The scope lookup sits in its own group, nested inside the group for the coroutine
            // scope.
            composerImpl.startReplaceableGroup(773894976);
            composerImpl.startReplaceableGroup(-492369756);
            Object rememberedScope = composerImpl.rememberedValue();
            if (rememberedScope == emptyMarker) {
                // The coroutine scope is created once, tied to the composition, and reused
                // afterwards.
                CoroutineScopeRef scopeRef = MutableStateFactory.createCompositionScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                CompositionScopeHolder holder = new CompositionScopeHolder(scopeRef);
                composerImpl.updateRememberedValue(holder);
                rememberedScope = holder;
            }
            composerImpl.endGroup(false);
            // The scope is unwrapped from its holder and handed to the controller effect for
            // launching work.
            ScopeRef scope = ((CompositionScopeHolder) rememberedScope).scope;
            composerImpl.endGroup(false);
            // The effect is disposed and restarted whenever controller changes.
            MutableStateFactory.disposableEffect(controller, new MediaControllerEffect(scope, controller, captureResult, source1, onResult1, 6), composerImpl);
            // The caller's modifier gets a size modifier and then a layout lambda that uses the
            // controller, both results and the context.
            Modifier2 layoutModifier = androidx.compose.ui.layout.a.p(androidx.compose.foundation.layout.d.f(modifier),
                    new MediaLayoutLambda(controller, captureResult, layoutResult, context, 8));
            Unit unit = Unit.INSTANCE;
            // The group 1157296644 wraps a remembered value that depends on one key. Here that key
            // is controller.
            composerImpl.startReplaceableGroup(1157296644);
            boolean controllerChanged = composerImpl.changed(controller);
            Object pointerEffect = composerImpl.rememberedValue();
            // Both pointer handlers are rebuilt when controller changes. pointerInput is keyed on
            // Unit, so the remembered handler instance is what changes.
            if (controllerChanged || pointerEffect == emptyMarker) {
                pointerEffect = new MediaPointerEffect(controller, null);
                composerImpl.updateRememberedValue(pointerEffect);
            }
            composerImpl.endGroup(false);
            // The pointer handlers are chained in order: first the pointer handler, then the
            // gesture handler on top of it.
            Modifier2 pointerModifier = PointerInputs.pointerInput(layoutModifier, unit, (Function2) pointerEffect);
            composerImpl.startReplaceableGroup(1157296644);
            boolean controllerChanged2 = composerImpl.changed(controller);
            Object gestureEffect = composerImpl.rememberedValue();
            if (controllerChanged2 || gestureEffect == emptyMarker) {
                gestureEffect = new MediaGestureEffect(controller, null);
                composerImpl.updateRememberedValue(gestureEffect);
            }
            composerImpl.endGroup(false);
            // These copies carry the resolved enabled and tint into both the content lambda and
            // the restart lambda.
            enabled1 = enabled;
            tint2 = tint1;
            // The content lambda receives the remembered expanded state, so the expanded or
            // collapsed state survives recomposition.
            androidx.compose.foundation.a.a(PointerInputs.pointerInput(pointerModifier, unit, (Function2) gestureEffect), new MediaContentLambda(controller, layoutResult, enabled1, onClick1, tint2, expanded), composerImpl, 0);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The replay uses the resolved source, onClick, enabled, onResult and tint, together
            // with the original changed and defaults masks.
            scope.updateScope(new MediaPickerLambda(modifier, controller, source1, onClick1, enabled1, onResult1, tint2, changed, defaults));
        }
    }
}
