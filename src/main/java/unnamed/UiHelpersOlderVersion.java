/*
 * Draws a LinkItemData as one of three card layouts through the composer passed in. LinkCard and
 * ListCard put a thumbnail in a row beside a text column, and CardWithMenu stacks label, thumbnail
 * and texts in one column. Each method first folds $changed and $default into $dirty, three bits
 * per parameter from bit 1 up, and skips its body when every slot reads unchanged. Otherwise it
 * fills defaulted parameters, emits nested column and row groups, and draws the type label, title,
 * an optional description and, in LinkCard and CardWithMenu, a like bar. It ends by handing the
 * resolved arguments and the original masks to LinkCardUpdate, ListCardUpdate or
 * CardWithMenuUpdate through composer.z().
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import com.telsavia.telsavia.R;

/**
 * UiHelpers' link cards of another version: they read a LinkItemData with CardCallbacks, LikeStyle and a card action handler.
 */
public abstract class UiHelpersOlderVersion {
    /**
     * $default marks defaulted parameters one bit each, in declaration order: 1 linkItemData, 2
     * modifierParam, 4 bool, 8 collectionSort, 0x10 cardCallbacks, 0x20 likeStyle, 0x40
     * avatarSize, 0x80 hideImage. $changed and $dirty give each parameter a 3-bit slot, from 0xe
     * for linkItemData up to 0x1c00000 for hideImage, with bit 0 on its own.
     */
    public static final void LinkCard(LinkItemData linkItemData, y28 modifierParam, Boolean bool, CollectionSort collectionSort, CardCallbacks cardCallbacks, LikeStyle likeStyle, AvatarSize avatarSize, boolean hideImage, i32 composer2, int $changed, int $default) {
        jw.r("card", linkItemData);
        b42 composer = (b42) composer2;
        composer.n0(1821982361);
        int $dirty;
        // Every slot is settled the same way. A defaulted parameter gets 6. A slot the caller left
        // at 0 gets 4 when composer.g(value) is true and 2 when it is false. A slot the caller
        // filled is copied unchanged. For linkItemData that means 6, 4 or 2 in bits 1-3.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer.g(linkItemData) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= composer.g(modifierParam) ? 32 : 16;
        }
        int boolDefault = $default & 4;
        if (boolDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= composer.g(bool) ? 256 : 128;
        }
        int sortDefault = $default & 8;
        if (sortDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= composer.g(collectionSort) ? 2048 : 1024;
        }
        CardCallbacks callbacks;
        // The callbacks slot is filled even when cardCallbacks is defaulted, with 8192 (2 in bits
        // 13-15). The slot is cleared again once the default CardActionHandler is made.
        if ((0xe000 & $changed) == 0) {
            int callbacksBits;
            if (($default & 0x10) == 0) {
                callbacks = cardCallbacks;
                if (composer.g(cardCallbacks)) {
                    callbacksBits = 16384;
                } else {
                    callbacksBits = 8192;
                }
            } else {
                callbacks = cardCallbacks;
                callbacksBits = 8192;
            }
            $dirty |= callbacksBits;
        } else {
            callbacks = cardCallbacks;
        }
        int likeStyleDefault = $default & 0x20;
        LikeStyle likeStyle2;
        if (likeStyleDefault != 0) {
            $dirty |= 0x30000;
            likeStyle2 = likeStyle;
        } else if ((0x70000 & $changed) == 0) {
            likeStyle2 = likeStyle;
            $dirty |= composer.g(likeStyle) ? 131072 : 65536;
        } else {
            likeStyle2 = likeStyle;
        }
        int avatarSizeDefault = $default & 0x40;
        AvatarSize avatarSize2;
        if (avatarSizeDefault != 0) {
            $dirty |= 0x180000;
            avatarSize2 = avatarSize;
        } else if ((0x380000 & $changed) == 0) {
            avatarSize2 = avatarSize;
            $dirty |= composer.g(avatarSize) ? 1048576 : 524288;
        } else {
            avatarSize2 = avatarSize;
        }
        int hideImageDefault = $default & 0x80;
        if (hideImageDefault != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0x1c00000) == 0) {
            // hideImage is a primitive boolean, so its slot comes from composer.h instead of
            // composer.g.
            $dirty |= composer.h(hideImage) ? 8388608 : 4194304;
        }
        y28 modifier;
        Boolean bool2;
        CollectionSort collectionSort2;
        // 0x16db6db keeps bit 0 plus the 2 and 8 bits of all eight slots, and 4793490 (0x492492)
        // wants only the 2 bit in each. A defaulted modifier contributes 0x30, which is 6 in slot
        // 1 and still has the 2 bit, so it passes. A slot holding 4 fails, and then the body runs.
        // The body also runs whenever composer.I() is false.
        if (($dirty & 0x16db6db) == 4793490 && composer.I()) {
            composer.f0();
            modifier = modifierParam;
            bool2 = bool;
            collectionSort2 = collectionSort;
        } else {
            composer.h0();
            v28 companion = v28.c;
            // When bit 0 of $changed is set and composer.G() is false, the passed arguments are
            // used as they stand and no defaults are filled in. A defaulted callbacks therefore
            // stays cardCallbacks, and only its slot is cleared.
            if (($changed & 1) != 0 && !composer.G()) {
                composer.f0();
                modifier = modifierParam;
                bool2 = bool;
                collectionSort2 = collectionSort;
                $dirty = ($default & 0x10) != 0 ? $dirty & ~0xe000 : $dirty;
            } else {
                // The defaults are: modifier becomes companion (v28.c), bool becomes null,
                // collectionSort LIST, callbacks a new CardActionHandler, likeStyle DEFAULT,
                // avatarSize SMALL and hideImage false.
                if (modifierDefault != 0) {
                    modifier = companion;
                } else {
                    modifier = modifierParam;
                }
                if (boolDefault != 0) {
                    bool2 = null;
                } else {
                    bool2 = bool;
                }
                collectionSort2 = sortDefault != 0 ? CollectionSort.LIST : collectionSort;
                if (($default & 0x10) != 0) {
                    callbacks = new CardActionHandler();
                    $dirty &= ~0xe000;
                }
                likeStyle2 = likeStyleDefault != 0 ? LikeStyle.DEFAULT : likeStyle2;
                avatarSize2 = avatarSizeDefault != 0 ? AvatarSize.SMALL : avatarSize2;
                hideImage = hideImageDefault != 0 ? false : hideImage;
            }
            composer.w();
            Boolean dimmed = Boolean.TRUE;
            y28 contentModifier;
            // Only Boolean.TRUE takes the 0.5 branch; null and FALSE both leave contentModifier as
            // companion.
            if (jw.i(bool2, dimmed)) {
                contentModifier = androidx.compose.ui.draw.a.a(companion, 0.5F);
            } else {
                contentModifier = companion;
            }
            composer.m0(1443216609);
            y28 clickableModifier;
            // A null bool wraps the caller's modifier with two CardClickAction handlers, kinds 0
            // and 1, labelled by the open-link and open-link-menu strings. TRUE or FALSE leaves
            // the modifier as passed.
            if (bool2 == null) {
                clickableModifier = androidx.compose.foundation.a.l(modifier, f75.K(R.string.accessibility_open_link, composer), new uia(0),
                        f75.K(R.string.accessibility_open_link_menu, composer), new CardClickAction(callbacks, linkItemData, 0), new CardClickAction(callbacks, linkItemData, 1));
            } else {
                clickableModifier = modifier;
            }
            composer.v(false);
            composer.m0(-483455358);
            s20 columnArrangement = y20.c;
            ij0 columnAlignment = kh8.z0;
            as7 columnPolicy = mu1.a(columnArrangement, columnAlignment, composer);
            composer.m0(-1323940314);
            int compositeKey = composer.N;
            v29 localMap = composer.p();
            kdc nodeFactory = e32.b;
            fz1 columnContent = androidx.compose.ui.layout.a.n(clickableModifier);
            boolean validApplier = composer.a instanceof w10;
            if (!validApplier) {
                f75.A();
                throw null;
            }
            composer.p0();
            if (composer.M) {
                composer.o(nodeFactory);
            } else {
                composer.C0();
            }
            a5d setMeasurePolicy = e32.f;
            pvb.C(composer, columnPolicy, setMeasurePolicy);
            a5d setLocalMap = e32.e;
            pvb.C(composer, localMap, setLocalMap);
            a5d setCompositeKey = e32.i;
            // q01.v runs only while composer.M is true or composer.L() differs from compositeKey.
            // The row and the text column repeat this check with their own keys.
            if (composer.M || !jw.i(composer.L(), compositeKey)) {
                q01.v(compositeKey, composer, compositeKey, setCompositeKey);
            }
            z0a.q(0, columnContent, new ajb(composer), composer, 2058660585, 693286680);
            as7 rowPolicy = uka.a(y20.a, kh8.x0, composer);
            composer.m0(-1323940314);
            int rowKey = composer.N;
            v29 rowLocalMap = composer.p();
            // The row is built on companion, so the caller's modifier and click handling sit only
            // on the outer column.
            fz1 rowContent = androidx.compose.ui.layout.a.n(companion);
            if (!validApplier) {
                f75.A();
                throw null;
            }
            composer.p0();
            if (composer.M) {
                composer.o(nodeFactory);
            } else {
                composer.C0();
            }
            pvb.C(composer, rowPolicy, setMeasurePolicy);
            pvb.C(composer, rowLocalMap, setLocalMap);
            if (composer.M || !jw.i(composer.L(), rowKey)) {
                q01.v(rowKey, composer, rowKey, setCompositeKey);
            }
            z0a.q(0, rowContent, new ajb(composer), composer, 2058660585, -296188236);
            // With hideImage false, the thumbnail gets avatarSize2.size through d.r and a
            // padding_12 value through a.p. Its flags reuse bool's slot: $dirty & 0x380 passes
            // bool2's bits straight to Thumbnail's third parameter, and 0xc00 marks the fourth,
            // the constant ImageShape.SQUARE, as 6.
            if (!hideImage) {
                ItemDisplay.Thumbnail(linkItemData.image,
                        androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.r(companion, avatarSize2.size), 0.0F,
                        0.0F, x65.i(R.dimen.padding_12, composer), 0.0F, 11), bool2, ImageShape.SQUARE, false, composer, $dirty & 0x380 | 0xc00,
                        16);
            }
            composer.v(false);
            as7 textColumnPolicy = kf3.h(composer, -483455358, columnArrangement, columnAlignment, composer, -1323940314);
            int textColumnKey = composer.N;
            v29 textColumnLocalMap = composer.p();
            // The text column is built on contentModifier, so the 0.5 setting reaches the column
            // holding label and title, while the thumbnail receives bool2 itself.
            fz1 textColumnContent = androidx.compose.ui.layout.a.n(contentModifier);
            if (!validApplier) {
                f75.A();
                throw null;
            }
            composer.p0();
            if (composer.M) {
                composer.o(nodeFactory);
            } else {
                composer.C0();
            }
            pvb.C(composer, textColumnPolicy, setMeasurePolicy);
            pvb.C(composer, textColumnLocalMap, setLocalMap);
            if (composer.M || !jw.i(composer.L(), textColumnKey)) {
                q01.v(textColumnKey, composer, textColumnKey, setCompositeKey);
            }
            q01.u(0, textColumnContent, new ajb(composer), composer, 2058660585);
            // TypeLabel's flag is true only when bool2 is TRUE.
            UiUtils2.TypeLabel(linkItemData.type, null, jw.i(bool2, dimmed), composer, 0, 2);
            String title = linkItemData.title;
            mvb localTypography = zsc.a;
            sec textStyle = ((xsc) composer.m(localTypography)).h;
            dq4 titleWeight = dq4.Z;
            // The title's line limit comes from collectionSort2.ordinal(). Ordinal 1 gives 3
            // lines; ordinal 2 gives 5 when textOnly and 2 otherwise; any other ordinal gives no
            // limit.
            int sortOrdinal = collectionSort2.ordinal();
            boolean textOnly = linkItemData.textOnly;
            // Title line limit depends on the sort layout
            ydc.b(title, null, 0L, 0L, null, titleWeight, null, 0L, null, null, 0L, 2, false,
                    sortOrdinal != 1 ? sortOrdinal != 2 ? Integer.MAX_VALUE : textOnly ? 5 : 2 : 3, 0, null, textStyle, composer, 196608, 48,
                    55262);
            q01.x(composer, false, true, false, false);
            q01.x(composer, false, true, false, false);
            composer.m0(-662856769);
            // The description shows only when txb.W returns false for it and the card is not
            // textOnly. Ordinals 1 and 2 cap it at 2 lines and others leave it unlimited. It takes
            // padding_8 values through a.p on contentModifier.
            if (!txb.W(linkItemData.description) && !textOnly) {
                String description = linkItemData.description;
                sec textStyle2 = ((xsc) composer.m(localTypography)).l;
                int descriptionOrdinal = collectionSort2.ordinal();
                int maxLines2 = descriptionOrdinal != 1 && descriptionOrdinal != 2 ? Integer.MAX_VALUE : 2;
                ydc.b(description,
                        androidx.compose.foundation.layout.a.p(contentModifier, 0.0F, x65.i(R.dimen.padding_8, composer), 0.0F,
                        x65.i(R.dimen.padding_8, composer), 5), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, maxLines2,
                        0, null, textStyle2, composer, 0, 48, 55292);
            }
            composer.v(false);
            // $dirty >> 15 & 0xe moves likeStyle's slot from bits 16-18 down to bits 1-3,
            // LikeBar's first parameter. A defaulted likeStyle, 0x30000, arrives as 6.
            LikeComposables.LikeBar(likeStyle2, linkItemData.reactions, composer, $dirty >> 15 & 0xe);
            composer.v(false);
            composer.v(true);
            composer.v(false);
            composer.v(false);
        }
        // When composer.z() returns an object, its c receives a LinkCardUpdate. That update
        // carries the resolved modifier, bool2, collectionSort2, callbacks, likeStyle2,
        // avatarSize2 and hideImage together with the original $changed and $default.
        d1a endRestartGroup = composer.z();
        if (endRestartGroup != null) {
            endRestartGroup.c(new LinkCardUpdate(linkItemData, modifier, bool2, collectionSort2, callbacks, likeStyle2, avatarSize2, hideImage, $changed, $default));
        }
    }

    /**
     * $default bits are 1 linkItemData, 2 modifierParam, 4 bool and 8 highlighted. Their slots in
     * $dirty are 0xe, 0x70, 0x380 and 0x1c00, settled as in LinkCard.
     */
    public static final void ListCard(LinkItemData linkItemData, y28 modifierParam, Boolean bool, boolean highlighted, i32 composer2, int $changed, int $default) {
        jw.r("card", linkItemData);
        b42 composer = (b42) composer2;
        composer.n0(38474598);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer.g(linkItemData) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        y28 modifier;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
            modifier = modifierParam;
        } else if (($changed & 0x70) == 0) {
            modifier = modifierParam;
            $dirty |= composer.g(modifierParam) ? 32 : 16;
        } else {
            modifier = modifierParam;
        }
        int boolDefault = $default & 4;
        Boolean bool2;
        if (boolDefault != 0) {
            $dirty |= 0x180;
            bool2 = bool;
        } else if (($changed & 0x380) == 0) {
            bool2 = bool;
            $dirty |= composer.g(bool) ? 256 : 128;
        } else {
            bool2 = bool;
        }
        int highlightedDefault = $default & 8;
        if (highlightedDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= composer.h(highlighted) ? 2048 : 1024;
        }
        // 0x16db keeps bit 0 and the 2 and 8 bits of four slots, and 1170 (0x492) asks for the 2
        // bit alone in each. This is the four-slot form of LinkCard's skip test.
        if (($dirty & 0x16db) == 1170 && composer.I()) {
            composer.f0();
        } else {
            // Unlike LinkCard, defaults are filled whenever the body runs: companion for modifier,
            // null for bool and false for highlighted.
            v28 companion = v28.c;
            if (modifierDefault != 0) {
                modifier = companion;
            }
            if (boolDefault != 0) {
                bool2 = null;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            y28 contentModifier = jw.i(bool2, Boolean.TRUE) ? androidx.compose.ui.draw.a.a(companion, 0.5F) : companion;
            long titleColor;
            // A highlighted card draws its title in lightenColorStrong of the same colour the
            // plain card uses.
            if (highlighted) {
                composer.m0(1839161731);
                titleColor = ColorHelpers.lightenColorStrong(((nt1) composer.m(ot1.a_2)).g());
            } else {
                composer.m0(1839161829);
                titleColor = ((nt1) composer.m(ot1.a_2)).g();
            }
            composer.v(false);
            // Shifting $dirty right by 3 moves each slot down one place. TypeLabel later takes
            // $changed$iv & 0x380, which is highlighted's slot (0x1c00 in $dirty) placed on
            // TypeLabel's third parameter.
            int $changed$iv = $dirty >> 3;
            composer.m0(-483455358);
            s20 columnArrangement = y20.c;
            ij0 columnAlignment = kh8.z0;
            as7 columnPolicy = mu1.a(columnArrangement, columnAlignment, composer);
            composer.m0(-1323940314);
            int compositeKey = composer.N;
            v29 localMap = composer.p();
            kdc nodeFactory = e32.b;
            fz1 columnContent = androidx.compose.ui.layout.a.n(modifier);
            int columnChanged = (($changed$iv & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
            boolean validApplier = composer.a instanceof w10;
            if (!validApplier) {
                f75.A();
                throw null;
            }
            composer.p0();
            if (composer.M) {
                composer.o(nodeFactory);
            } else {
                composer.C0();
            }
            a5d setMeasurePolicy = e32.f;
            pvb.C(composer, columnPolicy, setMeasurePolicy);
            a5d setLocalMap = e32.e;
            pvb.C(composer, localMap, setLocalMap);
            a5d setCompositeKey = e32.i;
            if (composer.M || !jw.i(composer.L(), compositeKey)) {
                q01.v(compositeKey, composer, compositeKey, setCompositeKey);
            }
            z0a.q(columnChanged >> 3 & 0x70, columnContent, new ajb(composer), composer, 2058660585, 693286680);
            as7 rowPolicy = uka.a(y20.a, kh8.x0, composer);
            composer.m0(-1323940314);
            int rowKey = composer.N;
            v29 rowLocalMap = composer.p();
            fz1 rowContent = androidx.compose.ui.layout.a.n(companion);
            if (!validApplier) {
                f75.A();
                throw null;
            }
            composer.p0();
            if (composer.M) {
                composer.o(nodeFactory);
            } else {
                composer.C0();
            }
            pvb.C(composer, rowPolicy, setMeasurePolicy);
            pvb.C(composer, rowLocalMap, setLocalMap);
            if (composer.M || !jw.i(composer.L(), rowKey)) {
                q01.v(rowKey, composer, rowKey, setCompositeKey);
            }
            q01.u(0, rowContent, new ajb(composer), composer, 2058660585);
            // The thumbnail is fixed at 60 through d.r. For its flags, $dirty << 3 & 0xe000 moves
            // highlighted's slot onto Thumbnail's fifth parameter, and $dirty & 0x380 keeps bool's
            // slot for the third. 0x30 marks the size modifier built here as 6.
            ItemDisplay.Thumbnail(linkItemData.image, androidx.compose.foundation.layout.d.r(companion, 60), bool2, null, highlighted, composer,
                    $dirty << 3 & 0xe000 | ($dirty & 0x380 | 0x30), 8);
            // The text column sits on contentModifier with a padding_12 value through a.p, so a
            // TRUE bool reaches the label and title column, while the thumbnail receives bool2
            // itself.
            y28 modifierP = androidx.compose.foundation.layout.a.p(contentModifier, x65.i(R.dimen.padding_12, composer), 0.0F, 0.0F, 0.0F, 14);
            composer.m0(-483455358);
            as7 textColumnPolicy = mu1.a(columnArrangement, columnAlignment, composer);
            composer.m0(-1323940314);
            int textColumnKey = composer.N;
            v29 textColumnLocalMap = composer.p();
            fz1 textColumnContent = androidx.compose.ui.layout.a.n(modifierP);
            if (!validApplier) {
                f75.A();
                throw null;
            }
            composer.p0();
            if (composer.M) {
                composer.o(nodeFactory);
            } else {
                composer.C0();
            }
            pvb.C(composer, textColumnPolicy, setMeasurePolicy);
            pvb.C(composer, textColumnLocalMap, setLocalMap);
            if (composer.M || !jw.i(composer.L(), textColumnKey)) {
                q01.v(textColumnKey, composer, textColumnKey, setCompositeKey);
            }
            q01.u(0, textColumnContent, new ajb(composer), composer, 2058660585);
            UiUtils2.TypeLabel(linkItemData.type, null, highlighted, composer, $changed$iv & 0x380, 2);
            // The title takes titleColor and style j, and passes 1 where LinkCard passes its
            // computed line limit.
            ydc.b(linkItemData.title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    ((xsc) composer.m(zsc.a)).j, composer, 0, 3120, 55290);
            q01.x(composer, false, true, false, false);
            q01.x(composer, false, true, false, false);
            q01.x(composer, false, true, false, false);
        }
        // As in LinkCard, the resolved modifier, bool2 and highlighted go to ListCardUpdate with
        // the original masks.
        d1a endRestartGroup = composer.z();
        if (endRestartGroup != null) {
            endRestartGroup.c(new ListCardUpdate(linkItemData, modifier, bool2, highlighted, $changed, $default));
        }
    }

    /**
     * $default bits are 1 linkItemData, 2 modifier, 4 bool, 8 cardCallbacks, 0x10 likeStyle, 0x20
     * hideImage and 0x40 showFullText. The seven slots run from 0xe up to 0x380000.
     */
    public static final void CardWithMenu(LinkItemData linkItemData, y28 modifier, Boolean bool, CardCallbacks cardCallbacks, LikeStyle likeStyle, boolean hideImage, boolean showFullText, i32 composer2, int $changed, int $default) {
        jw.r("card", linkItemData);
        b42 composer = (b42) composer2;
        composer.n0(-423965416);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer.g(linkItemData) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= composer.g(modifier) ? 32 : 16;
        }
        int boolDefault = $default & 4;
        Boolean bool2;
        if (boolDefault != 0) {
            $dirty |= 0x180;
            bool2 = bool;
        } else if (($changed & 0x380) == 0) {
            bool2 = bool;
            $dirty |= composer.g(bool) ? 256 : 128;
        } else {
            bool2 = bool;
        }
        CardCallbacks callbacks;
        // The callbacks slot here is 0x1c00. It gets 1024 (2 in bits 10-12) when defaulted and is
        // cleared in both default-handling branches below.
        if (($changed & 0x1c00) == 0) {
            int callbacksBits;
            if (($default & 8) == 0) {
                callbacks = cardCallbacks;
                if (composer.g(cardCallbacks)) {
                    callbacksBits = 2048;
                } else {
                    callbacksBits = 1024;
                }
            } else {
                callbacks = cardCallbacks;
                callbacksBits = 1024;
            }
            $dirty |= callbacksBits;
        } else {
            callbacks = cardCallbacks;
        }
        int likeStyleDefault = $default & 0x10;
        LikeStyle likeStyle2;
        if (likeStyleDefault != 0) {
            $dirty |= 0x6000;
            likeStyle2 = likeStyle;
        } else if ((0xe000 & $changed) == 0) {
            likeStyle2 = likeStyle;
            $dirty |= composer.g(likeStyle) ? 16384 : 8192;
        } else {
            likeStyle2 = likeStyle;
        }
        int hideImageDefault = $default & 0x20;
        if (hideImageDefault != 0) {
            $dirty |= 0x30000;
        } else if ((0x70000 & $changed) == 0) {
            $dirty |= composer.h(hideImage) ? 131072 : 65536;
        }
        int showFullTextDefault = $default & 0x40;
        if (showFullTextDefault != 0) {
            $dirty |= 0x180000;
        } else if ((0x380000 & $changed) == 0) {
            $dirty |= composer.h(showFullText) ? 1048576 : 524288;
        }
        y28 modifier2;
        // 0x2db6db and 599186 (0x92492) are the seven-slot form of LinkCard's skip test: bit 0
        // must be clear and each slot must hold the 2 bit alone.
        if ((0x2db6db & $dirty) == 599186 && composer.I()) {
            composer.f0();
            modifier2 = modifier;
        } else {
            composer.h0();
            v28 companion = v28.c;
            // As in LinkCard, bit 0 of $changed with composer.G() false keeps the passed values
            // and fills no defaults.
            if (($changed & 1) != 0 && !composer.G()) {
                composer.f0();
                if (($default & 8) != 0) {
                    $dirty &= ~0x1c00;
                }
                modifier2 = modifier;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = companion;
                } else {
                    modifier2 = modifier;
                }
                if (boolDefault != 0) {
                    bool2 = null;
                }
                if (($default & 8) != 0) {
                    CardActionHandler defaultCallbacks = new CardActionHandler();
                    $dirty &= ~0x1c00;
                    callbacks = defaultCallbacks;
                }
                if (likeStyleDefault != 0) {
                    likeStyle2 = LikeStyle.DEFAULT;
                }
                if (hideImageDefault != 0) {
                    hideImage = false;
                }
                // showFullText defaults to true, the reverse of hideImage's default.
                if (showFullTextDefault != 0) {
                    showFullText = true;
                }
            }
            composer.w();
            Boolean dimmed = Boolean.TRUE;
            y28 contentModifier;
            if (jw.i(bool2, dimmed)) {
                contentModifier = androidx.compose.ui.draw.a.a(companion, 0.5F);
            } else {
                contentModifier = companion;
            }
            composer.m0(1617550569);
            y28 modifierL;
            // A null bool gives this card CardClickAction kinds 2 and 3 instead of LinkCard's 0
            // and 1.
            if (bool2 == null) {
                modifierL = androidx.compose.foundation.a.l(modifier2, f75.K(R.string.accessibility_open_link, composer), new uia(0),
                        f75.K(R.string.accessibility_open_link_menu, composer), new CardClickAction(callbacks, linkItemData, 2), new CardClickAction(callbacks, linkItemData, 3));
            } else {
                modifierL = modifier2;
            }
            composer.v(false);
            composer.m0(-483455358);
            as7 columnPolicy = mu1.a(y20.c, kh8.z0, composer);
            composer.m0(-1323940314);
            int compositeKey = composer.N;
            v29 localMap = composer.p();
            kdc nodeFactory = e32.b;
            fz1 columnContent = androidx.compose.ui.layout.a.n(modifierL);
            if (!(composer.a instanceof w10)) {
                f75.A();
                throw null;
            }
            composer.p0();
            if (composer.M) {
                composer.o(nodeFactory);
            } else {
                composer.C0();
            }
            pvb.C(composer, columnPolicy, e32.f);
            pvb.C(composer, localMap, e32.e);
            a5d setCompositeKey = e32.i;
            if (composer.M || !jw.i(composer.L(), compositeKey)) {
                q01.v(compositeKey, composer, compositeKey, setCompositeKey);
            }
            q01.u(0, columnContent, new ajb(composer), composer, 2058660585);
            // The label here takes contentModifier and default mask 0, where LinkCard and ListCard
            // pass null and 2.
            UiUtils2.TypeLabel(linkItemData.type, contentModifier, jw.i(bool2, dimmed), composer, 0, 0);
            composer.m0(-589281965);
            // The thumbnail follows the label only when hideImage is false, with 4 as a.p's second
            // value. $dirty & 0x380 again hands bool's slot to its third parameter.
            if (!hideImage) {
                ItemDisplay.Thumbnail(linkItemData.image, androidx.compose.foundation.layout.a.p(companion, 0.0F, 4, 0.0F, 0.0F, 13), bool2, null, false, composer,
                        $dirty & 0x380 | 0x30, 24);
            }
            composer.v(false);
            // A text-only card shows its title in style l with no description. The cap is 5 lines
            // only when showFullText and hideImage are both false and two checks both return
            // false: ir1.O over ImageKinds.defaultKinds with the image kind, and jw.i of the token
            // against the fixed string. Any other case leaves the title unlimited. So with the
            // default showFullText of true, the title is never capped.
            if (linkItemData.textOnly) {
                composer.m0(-589281726);
                String title = linkItemData.title;
                sec textStyle = ((xsc) composer.m(zsc.a)).l;
                dq4 titleWeight = dq4.Z;
                int maxLines;
                if (!showFullText && !hideImage) {
                    ImageDefinition imageDef = linkItemData.image;
                    if (!ir1.O((Iterable) ImageKinds.defaultKinds, imageDef.kind) && !jw.i(imageDef.token, "V#L=ndf,?DX9%0kWxZNIIroL~8s.IqoLNI%LWWxYt5WC")) {
                        maxLines = 5;
                    } else {
                        maxLines = Integer.MAX_VALUE;
                    }
                } else {
                    maxLines = Integer.MAX_VALUE;
                }
                // Both text branches pass 2, 4, 2, 0 to a.o around their texts.
                float horizontalPadding = 2;
                ydc.b(title, androidx.compose.foundation.layout.a.o(contentModifier, horizontalPadding, 4, horizontalPadding, 0), 0L, 0L, null, titleWeight, null, 0L, null,
                        null, 0L, 2, false, maxLines, 0, null, textStyle, composer, 196608, 48, 55260);
                composer.v(false);
            } else {
                // Other cards show the title in style h at 2 lines, on a contentModifier first
                // passed through y3b.a. When txb.W returns false for the description, it follows
                // in style l at 3 lines.
                composer.m0(-589281276);
                String title2 = linkItemData.title;
                mvb localTypography = zsc.a;
                sec textStyle2 = ((xsc) composer.m(localTypography)).h;
                dq4 titleWeight2 = dq4.Z;
                y28 titleModifier = y3b.a(contentModifier, false, jt0.w0);
                float horizontalPadding = 2;
                float topPadding = 4;
                float bottomPadding = 0;
                ydc.b(title2, androidx.compose.foundation.layout.a.o(titleModifier, horizontalPadding, topPadding, horizontalPadding, bottomPadding), 0L, 0L, null, titleWeight2, null, 0L, null,
                        null, 0L, 2, false, 2, 0, null, textStyle2, composer, 196608, 3120, 55260);
                if (!txb.W(linkItemData.description)) {
                    String description = linkItemData.description;
                    sec textStyle3 = ((xsc) composer.m(localTypography)).l;
                    ydc.b(description, androidx.compose.foundation.layout.a.o(contentModifier, horizontalPadding, topPadding, horizontalPadding, bottomPadding), 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 2, false, 3, 0, null, textStyle3, composer, 0, 3120, 55292);
                }
                composer.v(false);
            }
            // $dirty >> 12 & 0xe moves likeStyle's slot, 0xe000 here, onto LikeBar's first
            // parameter. A defaulted likeStyle, 0x6000, arrives as 6.
            int likeChanged = $dirty >> 12 & 0xe;
            LikeComposables.LikeBar(likeStyle2, linkItemData.reactions, composer, likeChanged);
            composer.v(false);
            composer.v(true);
            composer.v(false);
            composer.v(false);
        }
        // CardWithMenuUpdate receives the resolved arguments, including the filled-in showFullText
        // and callbacks, with the original masks.
        d1a endRestartGroup = composer.z();
        if (endRestartGroup != null) {
            endRestartGroup.c(new CardWithMenuUpdate(linkItemData, modifier2, bool2, callbacks, likeStyle2, hideImage, showFullText, $changed, $default));
        }
    }
}
