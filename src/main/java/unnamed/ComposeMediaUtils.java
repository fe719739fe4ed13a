/*
 * Collects Compose builders for image cards and small icons, Android helpers that tint and
 * configure a CheckableImageButton, and stateless utilities: zigzag decoding, 16-byte block
 * doubling, image-size limits and turning a JSON stream into lists and maps. Each of the five
 * drawing functions follows one protocol. It calls n0 with a fixed key and merges changed and
 * defaults into per-parameter 3-bit slots. It then either skips the body or resolves defaults and
 * emits nodes, and finally passes the resolved arguments to a capture built on the object from
 * z(). rememberBoundsCheck and rememberSizeCheck share a pattern of three remembered values that
 * are rebuilt whenever their receiver changes.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.telsavia.telsavia.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;

/**
 * Holds only static members, so nothing here needs an instance.
 */
public abstract class ComposeMediaUtils {

    /**
     * Draws one image with the collections drawable and its accessibility label. With bit 1 of
     * defaults set, the modifier's slot is forced to 6 and the modifier becomes
     * ModifierCompanion.INSTANCE. Otherwise, if the caller left the slot (mask 14) empty,
     * c.g(modifier) records 4 or 2.
     */
    public static final void collectionsIcon(Modifier2 modifier, i32 composer, int changed, int defaults) {
        int i;
        b42 c = (b42) composer;
        c.n0(-778611458);
        int i2 = defaults & 1;
        if (i2 != 0) {
            i = changed | 6;
        } else if ((changed & 14) == 0) {
            i = (c.g(modifier) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // Mask 11 ignores the 4 bit, so both 2 and 6 can lead to the skip branch: 6 & 11 = 2, but
        // 4 & 11 = 0, which always draws. Bit 0 of changed must also be clear, and c.I() must
        // hold.
        if ((i & 11) == 2 && c.I()) {
            c.f0();
        } else {
            if (i2 != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            // (i << 6) & 896 moves the modifier's slot from mask 14 into the 896 slot of the
            // callee's flags, e.g. 4 << 6 = 256.
            androidx.compose.foundation.a.c(SpanUtils.S(R.drawable.ic_collections, c), DatabaseQueries.K(R.string.accessibility_collections, c), modifier, null, null, 0.0f, null, c, ((i << 6) & 896) | 8, 120);
        }
        // The capture gets the resolved modifier together with the caller's original changed and
        // defaults, not the merged i. The 7 is passed through to ColorUtils.s.
        d1a composeRecomposeScope = c.z();
        if (composeRecomposeScope != null) {
            ColorUtils.s(modifier, changed, defaults, 7, composeRecomposeScope);
        }
    }

    /**
     * Emits a link card. An outer node carries the card modifier, then come a nested node, a
     * thumbnail, a padded node with a check mark, and a like button. Seven parameters each own a
     * 3-bit slot of changed (masks 14, 112, 896, 7168, 57344, 458752 and 3670016). Defaults bits 1
     * to 64 mark which of them fall back to their default values.
     */
    public static final void linkImageCard(ImageItemData image, Modifier2 modifier, Boolean selected, boolean checked, CardActions actions, LikeState likeState, boolean clickable, i32 composer, int changed, int defaults) {
        jw.r("image", image);
        b42 rowScope = (b42) composer;
        rowScope.n0(596834714);
        int i2;
        if ((defaults & 1) != 0) {
            i2 = changed | 6;
        } else if ((changed & 14) == 0) {
            i2 = (rowScope.g(image) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            i2 |= 48;
        } else if ((changed & 112) == 0) {
            i2 |= rowScope.g(modifier) ? 32 : 16;
        }
        int selectedDefault = defaults & 4;
        Boolean selectedValue = selected;
        if (selectedDefault != 0) {
            // A defaulted parameter gets 6 shifted into its slot (384 = 6 << 6). Otherwise an
            // empty slot gets 4 << 6 or 2 << 6, depending on rowScope.g; checked and clickable use
            // rowScope.h instead.
            i2 |= 384;
        } else if ((changed & 896) == 0) {
            i2 |= rowScope.g(selected) ? 256 : 128;
        }
        int checkedDefault = defaults & 8;
        if (checkedDefault != 0) {
            i2 |= 3072;
        } else if ((changed & 7168) == 0) {
            i2 |= rowScope.h(checked) ? 2048 : 1024;
        }
        CardActions cardActions = actions;
        if ((57344 & changed) == 0) {
            // actions has no 6 case. When defaults bit 16 is set it records 2 << 12 = 8192, and
            // that slot is later wiped by i2 &= -57345, the complement of 57344.
            i2 |= (defaults & 16) == 0 ? rowScope.g(actions) ? 16384 : 8192 : 8192;
        }
        int likeStateDefault = defaults & 32;
        LikeState likeStateValue = likeState;
        if (likeStateDefault != 0) {
            i2 |= 196608;
        } else if ((458752 & changed) == 0) {
            i2 |= rowScope.g(likeState) ? 131072 : 65536;
        }
        int clickableDefault = defaults & 64;
        if (clickableDefault != 0) {
            i2 |= 1572864;
        } else if ((3670016 & changed) == 0) {
            i2 |= rowScope.h(clickable) ? 1048576 : 524288;
        }
        Modifier2 resolvedModifier;
        // Tests all seven slots in one comparison. On a match with rowScope.I() true, nothing is
        // emitted, and the caller's arguments go unchanged into the m4c capture at the end.
        if ((i2 & 2995931) == 599186 && rowScope.I()) {
            rowScope.f0();
            resolvedModifier = modifier;
        } else {
            rowScope.h0();
            ModifierCompanion modifier2 = ModifierCompanion.INSTANCE;
            // With bit 0 of changed set and rowScope.G() false, no defaults are applied. Every
            // parameter keeps its passed value, and only the actions slot is cleared if actions
            // was defaulted.
            if ((changed & 1) != 0 && !rowScope.G()) {
                rowScope.f0();
                if ((defaults & 16) != 0) {
                    i2 &= -57345;
                }
                resolvedModifier = modifier;
                selectedValue = selected;
            } else {
                // Default values: the bare ModifierCompanion, selected null, checked false, a new
                // CardActionHandler on every such run, LikeState.DEFAULT and clickable true.
                if (modifierDefault != 0) {
                    resolvedModifier = modifier2;
                } else {
                    resolvedModifier = modifier;
                }
                if (selectedDefault != 0) {
                    selectedValue = null;
                } else {
                    selectedValue = selected;
                }
                if (checkedDefault != 0) {
                    checked = false;
                }
                if ((defaults & 16) != 0) {
                    CardActionHandler cardActionHandler = new CardActionHandler();
                    i2 &= -57345;
                    cardActions = cardActionHandler;
                }
                if (likeStateDefault != 0) {
                    likeStateValue = LikeState.DEFAULT;
                }
                if (clickableDefault != 0) {
                    clickable = true;
                }
            }
            rowScope.w();
            rowScope.m0(-47025453);
            // Only a clickable card with null selected gets the open-link labels and two pt5
            // callbacks (variants 0 and 1) bound to cardActions and image. With selected TRUE or
            // FALSE, or with clickable false, resolvedModifier is used as is.
            Modifier2 ui = clickable && selectedValue == null
                    ? androidx.compose.foundation.a.l(resolvedModifier, DatabaseQueries.K(R.string.accessibility_open_link, rowScope), new uia(0),
                    DatabaseQueries.K(R.string.accessibility_open_link_menu, rowScope), new pt5(cardActions, image, 0), new pt5(cardActions, image, 1)) : resolvedModifier;
            rowScope.v(false);
            rowScope.m0(-483455358);
            s20 verticalArrangement = Alignments.c;
            ArrangementKey horizontalAlignment = CompositionDefaults.SIZE_MINUS_ONE;
            ComposeStateHolder columnPolicy = mu1.a(verticalArrangement, horizontalAlignment, rowScope);
            rowScope.m0(-1323940314);
            // Each of the three nodes repeats the same steps. It reads rowScope.N and rowScope.p()
            // and wraps its modifier through layout.a.n. It calls rowScope.o(applierFactory) when
            // rowScope.M is true and rowScope.C0() otherwise. It then applies its policy and
            // locals through ComposeNodeCompanion.f and e.
            int j = rowScope.N;
            v29 p = rowScope.p();
            ComposeRuntimeHolder.i.getClass();
            ApplierFactory applierFactory = ComposeNodeCompanion.b;
            ModifierLayoutCall n = androidx.compose.ui.layout.a.n(ui);
            // The check is computed once and reused for both nested nodes. A failure calls
            // DatabaseQueries.A() and then throw null, which raises a NullPointerException.
            boolean validApplier = rowScope.a instanceof w10;
            if (!validApplier) {
                DatabaseQueries.A();
                throw null;
            }
            rowScope.p0();
            if (rowScope.M) {
                rowScope.o(applierFactory);
            } else {
                rowScope.C0();
            }
            ComposeSetter setPolicy = ComposeNodeCompanion.f;
            Assertions.C(rowScope, columnPolicy, setPolicy);
            ComposeSetter setLocals = ComposeNodeCompanion.e;
            Assertions.C(rowScope, p, setLocals);
            ComposeSetter setHash = ComposeNodeCompanion.i;
            // ComposeNodeCompanion.i is applied only when rowScope.M is true or jw.i(rowScope.L(),
            // j) is false.
            if (rowScope.M || !jw.i(rowScope.L(), j)) {
                ComposeUtils.v(j, rowScope, j, setHash);
            }
            z0a.q(0, n, new ajb(rowScope), rowScope, 2058660585, 693286680);
            ComposeStateHolder rowPolicy = uka.a(Alignments.a, CompositionDefaults.DIMENSION_MINUS_ONE, rowScope);
            rowScope.m0(-1323940314);
            int j2 = rowScope.N;
            v29 p2 = rowScope.p();
            // The nested nodes and the thumbnail start from the bare ModifierCompanion. Only the
            // outermost node carries resolvedModifier with its click handling.
            ModifierLayoutCall n2 = androidx.compose.ui.layout.a.n(modifier2);
            if (!validApplier) {
                DatabaseQueries.A();
                throw null;
            }
            rowScope.p0();
            if (rowScope.M) {
                rowScope.o(applierFactory);
            } else {
                rowScope.C0();
            }
            Assertions.C(rowScope, rowPolicy, setPolicy);
            Assertions.C(rowScope, p2, setLocals);
            if (rowScope.M || !jw.i(rowScope.L(), j2)) {
                ComposeUtils.v(j2, rowScope, j2, setHash);
            }
            ComposeUtils.u(0, n2, new ajb(rowScope), rowScope, 2058660585);
            // ((i2 << 3) & 57344) moves checked's slot from 7168 up to 57344, e.g. 2048 << 3 =
            // 16384. The | 48 puts 6 into the 112 slot, because 48 = 6 << 3.
            ItemDisplayUtils.thumbnail(image.imageSource, androidx.compose.foundation.layout.d.r(modifier2, 60), null, null, checked, rowScope, ((i2 << 3) & 57344) | 48, 12);
            Modifier2 m = androidx.compose.foundation.layout.a.p(modifier2, DimenResources.i(R.dimen.padding_12, rowScope), 0.0f, 0.0f, 0.0f, 14);
            rowScope.m0(-483455358);
            ComposeStateHolder textColumnPolicy = mu1.a(verticalArrangement, horizontalAlignment, rowScope);
            rowScope.m0(-1323940314);
            int j3 = rowScope.N;
            v29 p3 = rowScope.p();
            ModifierLayoutCall n3 = androidx.compose.ui.layout.a.n(m);
            if (!validApplier) {
                DatabaseQueries.A();
                throw null;
            }
            rowScope.p0();
            if (rowScope.M) {
                rowScope.o(applierFactory);
            } else {
                rowScope.C0();
            }
            Assertions.C(rowScope, textColumnPolicy, setPolicy);
            Assertions.C(rowScope, p3, setLocals);
            if (rowScope.M || !jw.i(rowScope.L(), j3)) {
                ComposeUtils.v(j3, rowScope, j3, setHash);
            }
            ComposeUtils.u(0, n3, new ajb(rowScope), rowScope, 2058660585);
            // (i2 >> 6) & 112 moves checked's slot from 7168 down to 112, e.g. 2048 >> 6 = 32.
            FormatUtils.checkMark((i2 >> 6) & 112, 1, rowScope, null, checked);
            rowScope.v(false);
            rowScope.v(true);
            rowScope.v(false);
            rowScope.v(false);
            rowScope.v(false);
            qn0.u(rowScope, true, false, false);
            // (i2 >> 15) & 14 brings likeState's slot down from 458752 to 14, e.g. 131072 >> 15 =
            // 4.
            LikeComposables.likeButton(likeStateValue, image.likes, rowScope, (i2 >> 15) & 14);
            rowScope.v(false);
            rowScope.v(true);
            rowScope.v(false);
            rowScope.v(false);
        }
        // m4c receives the resolved values: the caller's originals on the skip path, otherwise the
        // defaulted ones. It also gets the unmodified changed and defaults.
        d1a z3 = rowScope.z();
        if (z3 != null) {
            z3.c(new m4c(image, resolvedModifier, selectedValue, checked, cardActions, likeStateValue, clickable, changed, defaults));
        }
    }

    /**
     * Emits a caption card. An outer node holds a check mark and a nested node with the card image
     * and like button, followed by optional caption, poster and date texts. Five parameters use
     * slots 14 through 57344. There is no clickable parameter, so link handling depends on
     * selected alone.
     */
    public static final void imageCaptionCard(ImageItemData imageItem, Modifier2 modifier, Boolean selected, CardActions actions, LikeState likeState, i32 composer, int changed, int defaults) {
        int i2;
        jw.r("image", imageItem);
        b42 rowScope = (b42) composer;
        rowScope.n0(-2030008205);
        if ((defaults & 1) != 0) {
            i2 = changed | 6;
        } else if ((changed & 14) == 0) {
            i2 = changed | (rowScope.g(imageItem) ? 4 : 2);
        } else {
            i2 = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier2 resolvedModifier = modifier;
        if (modifierDefault != 0) {
            i2 |= 48;
        } else if ((changed & 112) == 0) {
            i2 |= rowScope.g(modifier) ? 32 : 16;
        }
        int selectedDefault = defaults & 4;
        Boolean selectedValue = selected;
        if (selectedDefault != 0) {
            i2 |= 384;
        } else if ((changed & 896) == 0) {
            i2 |= rowScope.g(selected) ? 256 : 128;
        }
        CardActions cardActions = actions;
        if ((changed & 7168) == 0) {
            // As in linkImageCard, a defaulted actions parameter records 2 << 9 = 1024. That slot
            // is cleared later by i2 &= -7169, the complement of 7168.
            i2 |= (defaults & 8) == 0 ? rowScope.g(actions) ? 2048 : 1024 : 1024;
        }
        int likeStateDefault = defaults & 16;
        LikeState likeStateValue = likeState;
        if (likeStateDefault != 0) {
            i2 |= 24576;
        } else if ((changed & 57344) == 0) {
            i2 |= rowScope.g(likeState) ? 16384 : 8192;
        }
        // Tests all five slots at once. On a match with rowScope.I() true, no node is emitted, and
        // the caller's values reach the cw2 capture.
        if ((46811 & i2) == 9362 && rowScope.I()) {
            rowScope.f0();
        } else {
            rowScope.h0();
            ModifierCompanion modifier2 = ModifierCompanion.INSTANCE;
            if ((changed & 1) != 0 && !rowScope.G()) {
                rowScope.f0();
                if ((defaults & 8) != 0) {
                    i2 &= -7169;
                }
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = modifier2;
                }
                if (selectedDefault != 0) {
                    selectedValue = null;
                }
                if ((defaults & 8) != 0) {
                    CardActionHandler composeCardActionHandler = new CardActionHandler();
                    i2 &= -7169;
                    cardActions = composeCardActionHandler;
                }
                if (likeStateDefault != 0) {
                    likeStateValue = LikeState.DEFAULT;
                }
            }
            rowScope.w();
            rowScope.m0(1062466914);
            // With null selected the card gets the open-link labels and pt5 callbacks 2 and 3. Any
            // non-null selected leaves the modifier untouched.
            Modifier2 m = selectedValue == null ? androidx.compose.foundation.a.l(resolvedModifier, DatabaseQueries.K(R.string.accessibility_open_link, rowScope), new uia(0), DatabaseQueries.K(R.string.accessibility_open_link_menu, rowScope), new pt5(cardActions, imageItem, 2), new pt5(cardActions, imageItem, 3)) : resolvedModifier;
            rowScope.v(false);
            // textColor is resolved once from selectedValue and shared by the caption and poster
            // texts.
            long textColor = CardColors.contentColor(selectedValue, rowScope);
            Modifier2 fillModifier = androidx.compose.foundation.layout.d.h(m);
            rowScope.m0(-483455358);
            ComposeStateHolder columnPolicy = mu1.a(Alignments.c, CompositionDefaults.SIZE_MINUS_ONE, rowScope);
            rowScope.m0(-1323940314);
            int j = rowScope.N;
            v29 p = rowScope.p();
            ComposeRuntimeHolder.i.getClass();
            ApplierFactory applierFactory = ComposeNodeCompanion.b;
            ModifierLayoutCall n = androidx.compose.ui.layout.a.n(fillModifier);
            boolean validApplier = rowScope.a instanceof w10;
            if (!validApplier) {
                DatabaseQueries.A();
                throw null;
            }
            rowScope.p0();
            if (rowScope.M) {
                rowScope.o(applierFactory);
            } else {
                rowScope.C0();
            }
            ComposeSetter setPolicy = ComposeNodeCompanion.f;
            Assertions.C(rowScope, columnPolicy, setPolicy);
            ComposeSetter setLocals = ComposeNodeCompanion.e;
            Assertions.C(rowScope, p, setLocals);
            ComposeSetter setHash = ComposeNodeCompanion.i;
            if (rowScope.M || !jw.i(rowScope.L(), j)) {
                ComposeUtils.v(j, rowScope, j, setHash);
            }
            ComposeUtils.u(0, n, new ajb(rowScope), rowScope, 2058660585);
            // selectedValue is compared with jw.i against Boolean.TRUE rather than unboxed,
            // because unboxing a null Boolean would throw.
            FormatUtils.checkMark(0, 1, rowScope, null, jw.i(selectedValue, Boolean.TRUE));
            Modifier2 o = androidx.compose.foundation.layout.a.p(modifier2, 0.0f, DimenResources.i(R.dimen.padding_2, rowScope), 0.0f, 0.0f, 13);
            rowScope.m0(733328855);
            ComposeStateHolder boxPolicy = wo0.c(CompositionDefaults.r, false, rowScope);
            rowScope.m0(-1323940314);
            int j2 = rowScope.N;
            v29 p2 = rowScope.p();
            ModifierLayoutCall n2 = androidx.compose.ui.layout.a.n(o);
            if (!validApplier) {
                DatabaseQueries.A();
                throw null;
            }
            rowScope.p0();
            if (rowScope.M) {
                rowScope.o(applierFactory);
            } else {
                rowScope.C0();
            }
            Assertions.C(rowScope, boxPolicy, setPolicy);
            Assertions.C(rowScope, p2, setLocals);
            if (rowScope.M || !jw.i(rowScope.L(), j2)) {
                ComposeUtils.v(j2, rowScope, j2, setHash);
            }
            ComposeUtils.u(0, n2, new ajb(rowScope), rowScope, 2058660585);
            // (i2 & 896) leaves selected's slot in place for cardImage, and 48 is 6 << 3.
            ImageComposables.cardImage(imageItem.imageSource, androidx.compose.foundation.layout.d.h(modifier2), selectedValue, rowScope, (i2 & 896) | 48, 0);
            ComposeUtils.x(rowScope, false, true, false, false);
            // (i2 >> 12) & 14 moves likeState's slot down from 57344, e.g. 16384 >> 12 = 4.
            LikeComposables.likeButton(likeStateValue, imageItem.likes, rowScope, (i2 >> 12) & 14);
            rowScope.m0(-2003800374);
            // The caption and poster are emitted only when txb.W returns false for their strings.
            // The date is emitted only for a non-null timestamp, and all three get the same
            // padding_8 offset.
            if (!txb.W(imageItem.caption)) {
                String c = imageItem.caption;
                // The caption style is built through sec.b from the h field of the value at zsc.a,
                // with dq4.Z. The poster line uses that value's l field directly.
                sec caption = sec.b(16777211, 0L, 0L, 0L, null, ((xsc) rowScope.m(zsc.a)).h, null, dq4.Z);
                ydc.b(c, androidx.compose.foundation.layout.a.p(modifier2, 0.0f, DimenResources.i(R.dimen.padding_8, rowScope), 0.0f, 0.0f, 13), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption, rowScope, 0, 0, 65528);
            }
            rowScope.v(false);
            rowScope.m0(-2003800029);
            if (!txb.W(imageItem.postedBy)) {
                String postedBy = imageItem.postedBy;
                sec postedByTextStyle = ((xsc) rowScope.m(zsc.a)).l;
                ydc.b(postedBy, androidx.compose.foundation.layout.a.p(modifier2, 0.0f, DimenResources.i(R.dimen.padding_8, rowScope), 0.0f, 0.0f, 13), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, postedByTextStyle, rowScope, 0, 0, 65528);
            }
            rowScope.v(false);
            rowScope.m0(1062468547);
            Long l2 = imageItem.timestamp;
            if (l2 != null) {
                DateComposables.dateText(l2, androidx.compose.foundation.layout.a.p(modifier2, 0.0f, DimenResources.i(R.dimen.padding_8, rowScope), 0.0f, 0.0f, 13), null, rowScope, 0, 4);
            }
            ComposeUtils.x(rowScope, false, false, true, false);
            rowScope.v(false);
        }
        d1a z = rowScope.z();
        if (z != null) {
            // cw2 gets the resolved values plus the original changed and defaults; 5 is passed
            // through.
            z.c(new cw2(imageItem, resolvedModifier, selectedValue, cardActions, likeStateValue, changed, defaults, 5));
        }
    }

    /**
     * Places the chevron-down image with the menu label inside a node built from
     * CompositionDefaults.CENTER. The modifier goes to that node, and the image itself gets null.
     * Defaulting and skipping follow collectionsIcon.
     */
    public static final void chevronDownIcon(Modifier2 modifier, i32 composer, int changed, int defaults) {
        int i;
        b42 c = (b42) composer;
        c.n0(297706590);
        int i2 = defaults & 1;
        if (i2 != 0) {
            i = changed | 6;
        } else if ((changed & 14) == 0) {
            i = (c.g(modifier) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((i & 11) == 2 && c.I()) {
            c.f0();
        } else {
            if (i2 != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            ProviderKey CENTER = CompositionDefaults.CENTER;
            c.m0(733328855);
            ComposeStateHolder boxCells1 = wo0.c(CENTER, false, c);
            c.m0(-1323940314);
            int j = c.N;
            v29 p = c.p();
            ComposeRuntimeHolder.i.getClass();
            ApplierFactory applierFactory = ComposeNodeCompanion.b;
            ModifierLayoutCall n = androidx.compose.ui.layout.a.n(modifier);
            int i3 = (((((i & 14) | 48) << 3) & 112) << 9) & 7168 | 6;
            if (!(c.a instanceof w10)) {
                DatabaseQueries.A();
                throw null;
            }
            c.p0();
            if (c.M) {
                c.o(applierFactory);
            } else {
                c.C0();
            }
            Assertions.C(c, boxCells1, ComposeNodeCompanion.f);
            Assertions.C(c, p, ComposeNodeCompanion.e);
            ComposeSetter setHash = ComposeNodeCompanion.i;
            if (c.M || !jw.i(c.L(), j)) {
                ComposeUtils.v(j, c, j, setHash);
            }
            ComposeUtils.u((i3 >> 3) & 112, n, new ajb(c), c, 2058660585);
            androidx.compose.foundation.a.c(SpanUtils.S(R.drawable.ic_chevron_down, c), DatabaseQueries.K(R.string.accessibility_menu, c), null, null, null, 0.0f, null, c, 8, 124);
            ComposeUtils.x(c, false, true, false, false);
        }
        d1a z = c.z();
        if (z != null) {
            ColorUtils.s(modifier, changed, defaults, 14, z);
        }
    }

    /**
     * Uses the same single-image pattern as collectionsIcon with the tweet-loading drawable and
     * label, passing 25 to ColorUtils.s.
     */
    public static final void tweetLoadingIcon(Modifier2 mod, i32 composer, int changed, int defaults) {
        int i1;
        b42 rowScope = (b42) composer;
        rowScope.n0(1922975294);
        int defaults2 = defaults & 1;
        if (defaults2 != 0) {
            i1 = changed | 6;
        } else if ((changed & 14) == 0) {
            i1 = changed | (rowScope.g(mod) ? 4 : 2);
        } else {
            i1 = changed;
        }
        if ((i1 & 11) == 2 && rowScope.I()) {
            rowScope.f0();
        } else {
            if (defaults2 != 0) {
                mod = ModifierCompanion.INSTANCE;
            }
            androidx.compose.foundation.a.c(SpanUtils.S(R.drawable.ic_twitter_loading, rowScope), DatabaseQueries.K(R.string.accessibility_tweet_loading, rowScope), mod, null, null, 0.0f, null, rowScope, ((i1 << 6) & 896) | 8, 120);
        }
        d1a recomposeScope = rowScope.z();
        if (recomposeScope != null) {
            ColorUtils.s(mod, changed, defaults, 25, recomposeScope);
        }
    }

    /**
     * Mutates the button's drawable and passes it with a tint list to gr3.h, and to gr3.i when a
     * mode is given. A stateful list is first resolved against the layout's states followed by the
     * button's. For example, lengths 3 and 2 give a five-entry array with the button's states at
     * indices 3 and 4. The matched color, or the list's default, becomes a single-color list. A
     * null or non-stateful list is passed as is.
     */
    public static void applyEndIconTint(TextInputLayout passwordToggleView, CheckableImageButton passwordToggleImageButton, ColorStateList passwordToggleTintList, PorterDuff.Mode passwordToggleTintMode) {
        Drawable drawable = passwordToggleImageButton.getDrawable();
        if (drawable != null) {
            // mutate() gives a drawable whose state isn't shared with other users of the same
            // resource, so the tint stays on this button. It may return the same instance.
            drawable = drawable.mutate();
            if (passwordToggleTintList != null && (passwordToggleTintList.isStateful())) {
                int[] drawableState = passwordToggleView.getDrawableState();
                int[] buttonState = passwordToggleImageButton.getDrawableState();
                int length = drawableState.length;
                drawableState = Arrays.copyOf(drawableState, drawableState.length + buttonState.length);
                System.arraycopy(buttonState, 0, drawableState, length, buttonState.length);
                int color = passwordToggleTintList.getColorForState(drawableState, passwordToggleTintList.getDefaultColor());
                gr3.h(drawable, ColorStateList.valueOf(color));
            } else {
                gr3.h(drawable, passwordToggleTintList);
            }
            if (passwordToggleTintMode != null) {
                gr3.i(drawable, passwordToggleTintMode);
            }
        }
        // setImageDrawable runs only when mutate returned a different object. With no drawable
        // both sides are null and nothing is set.
        if (passwordToggleImageButton.getDrawable() != drawable) {
            passwordToggleImageButton.setImageDrawable(drawable);
        }
    }

    /**
     * Does nothing when there is no drawable or when the list is null or not stateful. Unlike
     * applyEndIconTint, there is no tint-mode step and the mutated drawable is always set back.
     * The color is resolved against the layout's states followed by the button's and falls back to
     * the list's default.
     */
    public static void applyTintColor(TextInputLayout gLayout, CheckableImageButton strokeUnselectedColor, ColorStateList idleStroke) {
        Drawable drawable = strokeUnselectedColor.getDrawable();
        if ((strokeUnselectedColor.getDrawable()) == null || idleStroke == null || (!idleStroke.isStateful())) {
            return;
        }
        int[] drawableState = gLayout.getDrawableState();
        int[] buttonState = strokeUnselectedColor.getDrawableState();
        int length = drawableState.length;
        drawableState = Arrays.copyOf(drawableState, drawableState.length + buttonState.length);
        System.arraycopy(buttonState, 0, drawableState, length, buttonState.length);
        int color = idleStroke.getColorForState(drawableState, idleStroke.getDefaultColor());
        Drawable withTint2 = drawable.mutate();
        gr3.h(withTint2, ColorStateList.valueOf(color));
        strokeUnselectedColor.setImageDrawable(withTint2);
    }

    /**
     * The button is focusable when ViewClickHelper.a returns true or a listener is passed.
     * Clickable and pressable follow only that result, and long-clickable follows only the
     * listener. The listener itself is never attached here, so a null listener with a false helper
     * result leaves the button inert.
     */
    public static void updateClickability(CheckableImageButton strokeUnselectedColor, View.OnLongClickListener isClickable) {
        WeakHashMap weakHashMap = AccessibilityHelper2.a;
        boolean hasOnClickListeners = ViewClickHelper.a(strokeUnselectedColor);
        boolean hasLongClickListener = isClickable != null;
        boolean focusable = hasOnClickListeners || hasLongClickListener;
        strokeUnselectedColor.setFocusable(focusable);
        strokeUnselectedColor.setClickable(hasOnClickListeners);
        strokeUnselectedColor.setPressable(hasOnClickListeners);
        strokeUnselectedColor.setLongClickable(hasLongClickListener);
        // Interactive buttons stay important for accessibility; others are hidden from it.
        e9d.s(strokeUnselectedColor, focusable ? 1 : 2);
    }

    /**
     * The values 4, 7, negatives and any unlisted number fall through to CENTER, so no input
     * throws.
     */
    public static ImageView.ScaleType toScaleType(int i) {
        switch (i) {
            case 0: { return ImageView.ScaleType.FIT_XY;
            }
            case 1: { return ImageView.ScaleType.FIT_START;
            }
            case 2: { return ImageView.ScaleType.FIT_CENTER;
            }
            case 3: { return ImageView.ScaleType.FIT_END;
            }
            case 5: { return ImageView.ScaleType.CENTER_CROP;
            }
            case 6: { return ImageView.ScaleType.CENTER_INSIDE;
            }
        }
        return ImageView.ScaleType.CENTER;
    }

    /**
     * n >>> 1 halves n without sign extension, and -(n & 1) is all ones for odd n, which flips
     * every bit. So 0 gives 0, 1 gives -1, 2 gives 1, 3 gives -2, and -1 gives Integer.MIN_VALUE.
     */
    public static int decodeZigZagInt(int n) {
        return n >>> 1 ^ -(n & 1);
    }

    /**
     * Same decoding on 64 bits: 4 gives 2, and 5 gives 2 ^ -1 = -3.
     */
    public static long decodeZigZagLong(long n) {
        return n >>> 1 ^ -(n & 1);
    }

    /**
     * Doubles a 16-byte block: shifts it left by one bit and, if the top bit
     * of the input was set, XORs 0x87 into the last byte.
     */
    public static byte[] doubleBlock(byte[] bytes) {
        // Any length other than 16, including an empty array, is rejected before work starts. A
        // null array fails on .length.
        if (bytes.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] ret = new byte[16];
        byte _carryCurr;
        for (int i = 0; i < 16; ++i) {
            // The shift promotes to int and the cast keeps the low 8 bits. Bit 0 is left clear for
            // the carry from the next byte.
            ret[i] = (byte) (bytes[i] << 1);
            ret[i] &= 0xFE;
            if (i + 1 < 16) {
                // bytes[i + 1] >> 7 is -1 for a negative byte and 0 otherwise, so & 0x01 yields
                // that byte's top bit; e.g. 0x80 gives carry 1. Byte 15 has no successor, so it
                // takes no carry.
                _carryCurr = (byte) ((bytes[i + 1] >> 7) & 0x01);
                ret[i] |= _carryCurr;
            }
        }
        {
            // bytes[0] >> 7 sign-extends to all ones when the top bit is set, so & 0x87 gives 0x87
            // or 0. For example, 0x80 followed by fifteen zeros returns fifteen zeros and then
            // 0x87.
            ret[15] ^= (byte) ((bytes[0] >> 7) & 0x87);
        }
        return ret;
    }

    // Both sides, scaled by 4/3, must reach 2048 px.
    public static boolean isTooLarge(int width, int height) {
        // Each side is scaled, then truncated to int. For example, 1536 gives 2048.0001 and
        // truncates to 2048, which passes, while 1535 gives 2046, which fails.
        return (int) (width * 1.3333334F) >= 2048.0F && (int) (height * 1.3333334F) >= 2048;
    }

    /**
     * Null metadata counts as not too large. For rotation 90 or 270, u0 is read as the width and Z
     * as the height. For example, Z = 1536 and u0 = 3000 at rotation 90 are tested as 3000 by
     * 1536, and both sides reach 2048 after scaling.
     */
    public static boolean isImageTooLarge(ImageInfo meta) {
        if (meta == null) {
            return false;
        }
        meta.z();
        int rotation = meta.X;
        int width;
        int height;
        if (rotation != 90 && rotation != 270) {
            meta.z();
            width = meta.Z;
            meta.z();
            height = meta.u0;
        } else {
            meta.z();
            width = meta.u0;
            meta.z();
            height = meta.Z;
        }
        return isTooLarge(width, height);
    }

    /**
     * Keeps three remembered values. The first is a state from boundsSource.g(), the second a
     * state from boundsSource.h(), and the third a value made by MutableStateFactory.i over rl7
     * (variant 12) with the source and both states. Each is rebuilt when
     * composerImpl.g(boundsSource) is true or its stored value is ph8.y. The derived value is read
     * on every call.
     */
    public static final boolean rememberBoundsCheck(BoundsSource boundsSource, i32 composer) {
        jw.r("<this>", boundsSource);
        b42 composerImpl = (b42) composer;
        composerImpl.m0(-2048262748);
        composerImpl.m0(1157296644);
        boolean changed = composerImpl.g(boundsSource);
        Object first = composerImpl.L();
        pqe empty = ph8.y;
        // Because all three are rebuilt under the same condition, the derived value never combines
        // a new source with states taken from an older one.
        if (changed || first == empty) {
            first = MutableStateFactory.p(boundsSource.g());
            composerImpl.A0(first);
        }
        composerImpl.v(false);
        ActionState actionState = (ActionState) first;
        composerImpl.m0(1157296644);
        boolean changed2 = composerImpl.g(boundsSource);
        Object second = composerImpl.L();
        if (changed2 || second == empty) {
            second = MutableStateFactory.p(boundsSource.h());
            composerImpl.A0(second);
        }
        composerImpl.v(false);
        ActionState actionState2 = (ActionState) second;
        composerImpl.m0(1157296644);
        boolean changed3 = composerImpl.g(boundsSource);
        Object derived = composerImpl.L();
        if (changed3 || derived == empty) {
            derived = MutableStateFactory.i(new rl7(boundsSource, actionState, actionState2, 12));
            composerImpl.A0(derived);
        }
        composerImpl.v(false);
        boolean booleanValue = (Boolean) ((lub) derived).getValue();
        composerImpl.v(false);
        return booleanValue;
    }

    /**
     * Follows rememberBoundsCheck step for step, but seeds the states from h() and i() and passes
     * 11 to rl7.
     */
    public static final boolean rememberSizeCheck(ScrollableStateHolder scrollableStateHolder, i32 composer) {
        jw.r("<this>", scrollableStateHolder);
        b42 composerImpl = (b42) composer;
        composerImpl.m0(1228398412);
        composerImpl.m0(1157296644);
        boolean changed = composerImpl.g(scrollableStateHolder);
        Object first = composerImpl.L();
        pqe empty = ph8.y;
        if (changed || first == empty) {
            first = MutableStateFactory.p(scrollableStateHolder.h());
            composerImpl.A0(first);
        }
        composerImpl.v(false);
        ActionState actionState = (ActionState) first;
        composerImpl.m0(1157296644);
        boolean changed2 = composerImpl.g(scrollableStateHolder);
        Object second = composerImpl.L();
        if (changed2 || second == empty) {
            second = MutableStateFactory.p(scrollableStateHolder.i());
            composerImpl.A0(second);
        }
        composerImpl.v(false);
        ActionState actionState2 = (ActionState) second;
        composerImpl.m0(1157296644);
        boolean changed3 = composerImpl.g(scrollableStateHolder);
        Object derived = composerImpl.L();
        if (changed3 || derived == empty) {
            derived = MutableStateFactory.i(new rl7(scrollableStateHolder, actionState, actionState2, 11));
            composerImpl.A0(derived);
        }
        composerImpl.v(false);
        boolean booleanValue = (Boolean) ((lub) derived).getValue();
        composerImpl.v(false);
        return booleanValue;
    }

    /**
     * Sets up the container. It adds search-bar listeners when a bar exists and a layout-change
     * listener on view. It gives the base view color 0, which is transparent, and makes the
     * overlay INVISIBLE (4), which keeps its layout space. It passes the fragment elevation to
     * k9d.s for both views, then calls DatabaseQueries.O.
     */
    public static final void bindSearchBar(SearchContainer searchContainer, View view) {
        jw.r("<this>", searchContainer);
        jw.r("view", view);
        o75 searchBar = searchContainer.getSearchBar$giphy_ui_2_3_10_fresco_v2_5_0_release();
        if (searchBar != null) {
            searchBar.setQueryListener(new b75(searchContainer, 4));
        }
        // The getter is called again instead of reusing searchBar, and each result is
        // null-checked, so a missing bar only skips its listener.
        o75 searchBar2 = searchContainer.getSearchBar$giphy_ui_2_3_10_fresco_v2_5_0_release();
        if (searchBar2 != null) {
            searchBar2.setOnSearchClickAction(new b75(searchContainer, 5));
        }
        view.addOnLayoutChangeListener(new a79(searchContainer, 2));
        searchContainer.getBaseView$giphy_ui_2_3_10_fresco_v2_5_0_release().setBackgroundColor(0);
        searchContainer.getBaseViewOverlay$giphy_ui_2_3_10_fresco_v2_5_0_release().setVisibility(4);
        xja baseView = searchContainer.getBaseView$giphy_ui_2_3_10_fresco_v2_5_0_release();
        float elevation = searchContainer.getFragmentElevation$giphy_ui_2_3_10_fresco_v2_5_0_release();
        WeakHashMap weakHashMap = AccessibilityHelper2.a;
        k9d.s(baseView, elevation);
        k9d.s(searchContainer.getBaseViewOverlay$giphy_ui_2_3_10_fresco_v2_5_0_release(), searchContainer.getFragmentElevation$giphy_ui_2_3_10_fresco_v2_5_0_release());
        DatabaseQueries.O(searchContainer);
    }

    /**
     * Turns the next value into plain objects, recursing for nested ones, so nesting depth equals
     * recursion depth. ComposeUtils.D maps the peeked token to a case. Cases 1, 3 and 4, and any
     * other unlisted case, throw IllegalStateException with the token's text from ColorUtils.D.
     */
    public static final Object readJsonValue(JsonReader2 jsonReader) {
        jw.r("<this>", jsonReader);
        Object value;
        int peek = jsonReader.P0();
        switch (ComposeUtils.D(peek)) {
            case 0: {
                jsonReader.r();
                ArrayList arrayList2 = new ArrayList<>();
                value = arrayList2;
                // Elements are read until hasNext() is false; jsonReader.r() before the loop and
                // q() after it bracket the list.
                while (jsonReader.hasNext()) {
                    arrayList2.add(readJsonValue(jsonReader));
                }
                jsonReader.q();
                break;
            }
            case 2: {
                jsonReader.p();
                LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                value = linkedHashMap;
                while (jsonReader.hasNext()) {
                    // Each key comes from u0() before its value. LinkedHashMap keeps
                    // first-insertion order, and a repeated key replaces the earlier value but
                    // keeps its original position.
                    linkedHashMap.put(jsonReader.u0(), readJsonValue(jsonReader));
                }
                jsonReader.n();
                break;
            }
            case 5: {
                value = jsonReader.C();
                break;
            }
            case 6:
            case 7: {
                // Tries F0(), then h1(), then h0(), then d1(), moving on only when the previous
                // call throws. An exception from d1() reaches the caller.
                try {
                    value = jsonReader.F0();
                } catch (Exception unused) {
                    try {
                        value = jsonReader.h1();
                    } catch (Exception unused2) {
                        try {
                            value = jsonReader.h0();
                        } catch (Exception unused3) {
                            value = jsonReader.d1();
                        }
                    }
                }
                break;
            }
            case 8: {
                value = jsonReader.A1();
                break;
            }
            case 9: {
                // The token is consumed with E0() and becomes null, so lists may hold null
                // elements and maps null values.
                jsonReader.E0();
                value = null;
                break;
            }
            default:
                throw new IllegalStateException("unknown token ".concat(ColorUtils.D(peek)).toString());
        }
        return value;
    }
}
