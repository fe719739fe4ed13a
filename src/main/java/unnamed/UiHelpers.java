package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.telsavia.telsavia.R;

/**
 * Stateless helpers: composable cards, boxes and buttons that follow the Compose $changed/$default
 * bit protocol, plus ASCII, hex and UTF-8 byte utilities.
 */
public abstract class UiHelpers {
    /**
     * Paints modifier with a remembered draw block. An explicit colorOverride wins over darkMode;
     * without one, darkMode picks between the g() and b() colors of the current nt1. Omitted
     * values become v28.c, false, 1.0F and null.
     */
    public static final void AnimatedBackground(y28 modifier, boolean darkMode, float radius, xs1 colorOverride, i32 composer2, int $changed, int $default) {
        b42 composer = (b42) composer2;
        composer.n0(-1110031684);
        // Bit i of $default set means parameter i was omitted. $changed and $dirty hold a 3-bit
        // slot per parameter starting at bit 1 (0xe, 0x70, 0x380, 0x1c00, ...). An omitted
        // parameter gets 6 shifted into its slot; an unsettled one gets 4 or 2 shifted, depending
        // on the composer check.
        int modifierDefault = $default & 1;
        int $dirty;
        y28 modifier2;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 0xe) == 0) {
            modifier2 = modifier;
            $dirty = (composer.g(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
            $dirty = $changed;
        }
        int darkModeDefault = $default & 2;
        if (darkModeDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= composer.h(darkMode) ? 32 : 16;
        }
        int radiusDefault = $default & 4;
        if (radiusDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= composer.d(radius) ? 256 : 128;
        }
        int colorDefault = $default & 8;
        xs1 colorOverride2;
        if (colorDefault != 0) {
            $dirty |= 0xc00;
            colorOverride2 = colorOverride;
        } else if (($changed & 0x1c00) == 0) {
            colorOverride2 = colorOverride;
            $dirty |= composer.g(colorOverride) ? 2048 : 1024;
        } else {
            colorOverride2 = colorOverride;
        }
        // 1170 is 0x492 = 2 + 16 + 128 + 1024, the lowest pattern in each of the four slots. Only
        // when every slot reads that way, and I() also holds, is the body skipped.
        if (($dirty & 0x16db) == 1170 && composer.I()) {
            composer.f0();
        } else {
            // Defaults are applied only on this path. The skip path leaves omitted parameters as
            // passed, and the restart below still carries $default, so they are resolved again on
            // the next run.
            if (modifierDefault != 0) {
                modifier2 = v28.c;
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
            composer.m0(413529622);
            long backgroundColor;
            if (colorOverride2 == null) {
                if (darkMode) {
                    composer.m0(413529700);
                    backgroundColor = ((nt1) composer.m(ot1.a_2)).g();
                } else {
                    composer.m0(413529772);
                    backgroundColor = ((nt1) composer.m(ot1.a_2)).b();
                }
                composer.v(false);
            } else {
                backgroundColor = colorOverride2.a_2;
            }
            composer.v(false);
            // darkMode is not a key here. It matters only through the resolved color, so toggling
            // it without changing the color reuses the remembered block.
            Float radiusBoxed = radius;
            xs1 colorBoxed = new xs1(backgroundColor);
            composer.m0(511388516);
            boolean changed = composer.g(radiusBoxed) | composer.g(colorBoxed);
            Object remembered = composer.L();
            // A new AnimatedBackgroundDraw is built only when radius or color changed, or when L()
            // returned ph8.y. Otherwise the stored instance is reused across recompositions.
            if (changed || remembered == ph8.y) {
                remembered = new AnimatedBackgroundDraw(radius, backgroundColor);
                composer.A0(remembered);
            }
            composer.v(false);
            // modifier is the first argument both here and in the callee, so slot 0 (& 0xe) passes
            // through unshifted.
            androidx.compose.foundation.a.a(modifier2, (uu4) remembered, composer, $dirty & 0xe);
        }
        d1a endRestartGroup = composer.z();
        if (endRestartGroup != null) {
            // The rerun captures the resolved values together with the caller's original $changed
            // and $default.
            endRestartGroup.c(new AnimatedBackgroundUpdate(modifier2, darkMode, radius, colorOverride2, $changed, $default));
        }
    }

    public static final void SelectionBox(int $changed, int $default, i32 composer2, y28 modifierParam, boolean darkModeParam) {
        b42 composer = (b42) composer2;
        composer.n0(-279189448);
        int modifierDefault = $default & 1;
        int $dirty;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer.g(modifierParam) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int darkModeDefault = $default & 2;
        if (darkModeDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= composer.h(darkModeParam) ? 32 : 16;
        }
        y28 modifier;
        // 18 is 2 + 16: both slots hold their lowest pattern. 0x5b also covers bit 0, so a set
        // force bit prevents the skip.
        if (($dirty & 0x5b) == 18 && composer.I()) {
            composer.f0();
            modifier = modifierParam;
        } else {
            if (modifierDefault != 0) {
                modifier = v28.c;
            } else {
                modifier = modifierParam;
            }
            // This default is true, unlike DeleteButton and UnsplashButton, which default to
            // false.
            if (darkModeDefault != 0) {
                darkModeParam = true;
            }
            long backgroundColor = ColorHelpers.brandColor(composer);
            // Only light mode lightens the brand color. The remembered block is keyed on the final
            // color alone.
            if (!darkModeParam) {
                backgroundColor = ColorHelpers.lightenColor(backgroundColor);
            }
            xs1 colorBoxed = new xs1(backgroundColor);
            composer.m0(1157296644);
            boolean changed = composer.g(colorBoxed);
            Object remembered = composer.L();
            if (changed || remembered == ph8.y) {
                remembered = new ColorDrawBlock(backgroundColor, 2);
                composer.A0(remembered);
            }
            composer.v(false);
            androidx.compose.foundation.a.a(modifier, (uu4) remembered, composer, $dirty & 0xe);
        }
        d1a endRestartGroup = composer.z();
        if (endRestartGroup != null) {
            endRestartGroup.c(new ModifierUpdateScope(modifier, darkModeParam, $changed, $default, 1));
        }
    }

    public static final void BorderedBox(float cornerRadius, y28 modifierParam, float borderWidth, i32 composer2, int $changed, int $default) {
        b42 composer = (b42) composer2;
        composer.n0(130997647);
        int $dirty;
        // cornerRadius is slot 0 and bit 0 of $default, but no replacement is assigned when that
        // bit is set, so the passed value is always used.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer.d(cornerRadius) ? 4 : 2) | $changed;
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
        int borderWidthDefault = $default & 4;
        if (borderWidthDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= composer.d(borderWidth) ? 256 : 128;
        }
        // 146 is 0x92 = 2 + 16 + 128, the lowest pattern in all three slots.
        if (($dirty & 0x2db) == 146 && composer.I()) {
            composer.f0();
        } else {
            if (modifierDefault != 0) {
                modifier = v28.c;
            }
            if (borderWidthDefault != 0) {
                borderWidth = 1.0F;
            }
            // The border color always comes from g() of the current nt1, with no dark-mode switch.
            // It is one of the three remember keys.
            long borderColor = ((nt1) composer.m(ot1.a_2)).g();
            in3 dpBoxed = new in3(cornerRadius);
            xs1 colorBoxed = new xs1(borderColor);
            Float borderWidthBoxed = borderWidth;
            composer.m0(1618982084);
            boolean changed = composer.g(dpBoxed) | composer.g(colorBoxed) | composer.g(borderWidthBoxed);
            Object remembered = composer.L();
            if (changed || remembered == ph8.y) {
                remembered = new BorderedBoxBlock(cornerRadius, borderWidth, borderColor);
                composer.A0(remembered);
            }
            composer.v(false);
            // modifier is slot 1 here but the first argument of the callee, so >> 3 moves its bits
            // from 0x70 down to 0xe.
            androidx.compose.foundation.a.a(modifier, (uu4) remembered, composer, $dirty >> 3 & 0xe);
        }
        d1a endRestartGroup = composer.z();
        if (endRestartGroup != null) {
            endRestartGroup.c(new BorderedBoxUpdate(cornerRadius, modifier, borderWidth, $changed, $default));
        }
    }

    /**
     * Column whose whole area is clickable only when bool is null. It holds a row with an optional
     * thumbnail and a text column with type label, title, description and like bar. TRUE dims the
     * text column with 0.5F; FALSE disables the click without dimming.
     */
    public static final void LinkCard(LinkItemData linkItemData, y28 modifierParam, Boolean bool, CollectionSort collectionSort, CardCallbacks cardCallbacks, LikeStyle likeStyle, AvatarSize avatarSize, boolean hideImage, i32 composer2, int $changed, int $default) {
        jw.r("card", linkItemData);
        b42 composer = (b42) composer2;
        composer.n0(1821982361);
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
        // callbacks never receives the all-ones omitted pattern. When omitted it is marked 8192,
        // and that slot is cleared once a fresh CardActionHandler is built, so a newly created
        // handler never counts as unchanged.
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
            $dirty |= composer.h(hideImage) ? 8388608 : 4194304;
        }
        y28 modifier;
        Boolean bool2;
        CollectionSort collectionSort2;
        // 4793490 is 0x492492, the lowest pattern in all eight slots.
        if (($dirty & 0x16db6db) == 4793490 && composer.I()) {
            composer.f0();
            modifier = modifierParam;
            bool2 = bool;
            collectionSort2 = collectionSort;
        } else {
            composer.h0();
            v28 companion = v28.c;
            // With bit 0 of $changed set and G() false, the defaults are not evaluated again. The
            // passed values stand, and only the callbacks slot is cleared when it was omitted.
            if (($changed & 1) != 0 && !composer.G()) {
                composer.f0();
                modifier = modifierParam;
                bool2 = bool;
                collectionSort2 = collectionSort;
                $dirty = ($default & 0x10) != 0 ? $dirty & ~0xe000 : $dirty;
            } else {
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
                    // A new handler is built on each run that applies defaults. The callbacks slot
                    // is cleared so it is treated as unsettled.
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
            // Only Boolean.TRUE dims, and only the text column gets contentModifier. The thumbnail
            // receives bool2 itself.
            if (jw.i(bool2, dimmed)) {
                contentModifier = androidx.compose.ui.draw.a.a(companion, 0.5F);
            } else {
                contentModifier = companion;
            }
            composer.m0(1443216609);
            y28 clickableModifier;
            // Any non-null bool leaves the card without click handling. The two CardClickAction
            // instances (0 and 1) carry the open-link and open-menu actions named by the
            // accessibility labels.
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
            // The outer column takes the clickable modifier, the row takes plain v28.c, and the
            // text column takes contentModifier. Moving the caller's modifier changes which part
            // is clickable.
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
            if (composer.M || !jw.i(composer.L(), compositeKey)) {
                q01.v(compositeKey, composer, compositeKey, setCompositeKey);
            }
            z0a.q(0, columnContent, new ajb(composer), composer, 2058660585, 693286680);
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
            z0a.q(0, rowContent, new ajb(composer), composer, 2058660585, -296188236);
            // The thumbnail width comes from avatarSize2.size, with padding_12 on its end side.
            // hideImage removes it entirely, and the text column then starts at the row edge.
            if (!hideImage) {
                // & 0x380 passes bool's slot, which is the third argument in both signatures.
                // 0xc00 marks the fourth argument, the constant ImageShape.SQUARE, as static.
                ItemDisplay.Thumbnail(linkItemData.image,
                        androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.r(companion, avatarSize2.size), 0.0F,
                        0.0F, x65.i(R.dimen.padding_12, composer), 0.0F, 11), bool2, ImageShape.SQUARE, false, composer, $dirty & 0x380 | 0xc00,
                        16);
            }
            composer.v(false);
            as7 textColumnPolicy = kf3.h(composer, -483455358, columnArrangement, columnAlignment, composer, -1323940314);
            int textColumnKey = composer.N;
            v29 textColumnLocalMap = composer.p();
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
            UiUtils2.TypeLabel(linkItemData.type, null, jw.i(bool2, dimmed), composer, 0, 2);
            String title = linkItemData.title;
            mvb localTypography = zsc.a;
            sec textStyle = ((xsc) composer.m(localTypography)).h;
            dq4 titleWeight = dq4.Z;
            int sortOrdinal = collectionSort2.ordinal();
            // The title line limit comes from the sort ordinal: 1 gives 3 lines, 2 gives 5 for
            // text-only cards and 2 otherwise, and any other ordinal is unlimited.
            boolean textOnly = linkItemData.textOnly;
            // Title line limit depends on the sort layout
            ydc.b(title, null, 0L, 0L, null, titleWeight, null, 0L, null, null, 0L, 2, false,
                    sortOrdinal != 1 ? sortOrdinal != 2 ? Integer.MAX_VALUE : textOnly ? 5 : 2 : 3, 0, null, textStyle, composer, 196608, 48,
                    55262);
            q01.x(composer, false, true, false, false);
            q01.x(composer, false, true, false, false);
            composer.m0(-662856769);
            // Text-only cards never show a description, even a non-empty one. Otherwise it appears
            // only when txb.W(description) is false.
            if (!txb.W(linkItemData.description) && !textOnly) {
                String description = linkItemData.description;
                sec textStyle2 = ((xsc) composer.m(localTypography)).l;
                int descriptionOrdinal = collectionSort2.ordinal();
                // Ordinals 1 and 2 both cap the description at 2 lines; LIST and any other ordinal
                // leave it unlimited.
                int maxLines2 = descriptionOrdinal != 1 && descriptionOrdinal != 2 ? Integer.MAX_VALUE : 2;
                ydc.b(description,
                        androidx.compose.foundation.layout.a.p(contentModifier, 0.0F, x65.i(R.dimen.padding_8, composer), 0.0F,
                        x65.i(R.dimen.padding_8, composer), 5), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, maxLines2,
                        0, null, textStyle2, composer, 0, 48, 55292);
            }
            composer.v(false);
            // likeStyle is slot 5 (bits 16-18). Shifting right by 15 lines it up with slot 0 for
            // LikeBar's first argument.
            LikeComposables.LikeBar(likeStyle2, linkItemData.reactions, composer, $dirty >> 15 & 0xe);
            composer.v(false);
            composer.v(true);
            composer.v(false);
            composer.v(false);
        }
        d1a endRestartGroup = composer.z();
        if (endRestartGroup != null) {
            // The rerun receives the built CardActionHandler, but $default still has 0x10 set, so
            // a new handler replaces it when defaults are applied again.
            endRestartGroup.c(new LinkCardUpdate(linkItemData, modifier, bool2, collectionSort2, callbacks, likeStyle2, avatarSize2, hideImage, $changed, $default));
        }
    }

    /**
     * Delete icon in a centered box. When darkModeParam is true, a LoadingIndicator fills the box
     * and the icon uses v28.c at 0.6F instead of the caller's modifier.
     */
    public static final void DeleteButton(int $changed, int $default, i32 composer2, y28 modifierParam, boolean darkModeParam) {
        b42 composer = (b42) composer2;
        composer.n0(-913266598);
        int modifierDefault = $default & 1;
        int $dirty;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer.g(modifierParam) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int darkModeDefault = $default & 2;
        if (darkModeDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= composer.h(darkModeParam) ? 32 : 16;
        }
        if (($dirty & 0x5b) == 18 && composer.I()) {
            composer.f0();
        } else {
            v28 companion = v28.c;
            if (modifierDefault != 0) {
                modifierParam = companion;
            }
            if (darkModeDefault != 0) {
                darkModeParam = false;
            }
            kj0 centerAlignment = kh8.Y;
            composer.m0(733328855);
            as7 boxPolicy = wo0.c(centerAlignment, false, composer);
            composer.m0(-1323940314);
            int compositeKey = composer.N;
            v29 localMap = composer.p();
            kdc nodeFactory = e32.b;
            fz1 boxContent = androidx.compose.ui.layout.a.n(modifierParam);
            // This always evaluates to 6 for any slot-0 value, since the shifted bits fall outside
            // 0x1c00. The value passed on (>> 3 & 0x70) is therefore 0. For example, slot 4 gives
            // 0x34 << 3 & 0x70 = 0x20, then 0x20 << 9 = 0x4000 & 0x1c00 = 0.
            int boxChanged = (($dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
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
            pvb.C(composer, boxPolicy, e32.f);
            pvb.C(composer, localMap, e32.e);
            a5d setCompositeKey = e32.i;
            if (composer.M || !jw.i(composer.L(), compositeKey)) {
                q01.v(compositeKey, composer, compositeKey, setCompositeKey);
            }
            z0a.q(boxChanged >> 3 & 0x70, boxContent, new ajb(composer), composer, 2058660585, 769598221);
            if (darkModeParam) {
                LoadingIndicators.Indicator(androidx.compose.foundation.layout.d.f(companion), composer, 6, 0);
            }
            composer.v(false);
            // In dark mode the caller's modifier is applied to the box only, not to the icon.
            y28 iconModifier = darkModeParam ? androidx.compose.foundation.layout.d.e(companion, 0.6F) : modifierParam;
            androidx.compose.foundation.a.c(eb8.S(R.drawable.ic_delete, composer), f75.K(R.string.accessibility_delete, composer), iconModifier,
                    null, null, 0.0F, null, composer, 8, 120);
            q01.x(composer, false, true, false, false);
        }
        d1a endRestartGroup = composer.z();
        if (endRestartGroup != null) {
            endRestartGroup.c(new ModifierUpdateScope(modifierParam, darkModeParam, $changed, $default, 12));
        }
    }

    /**
     * Row of a fixed 60-unit thumbnail and a text column with type label and a single-line title.
     * highlighted lightens the title color and is passed on to the thumbnail and the label.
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
        // 1170 = 2 + 16 + 128 + 1024, the lowest pattern in all four slots.
        if (($dirty & 0x16db) == 1170 && composer.I()) {
            composer.f0();
        } else {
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
            // As in LinkCard, only Boolean.TRUE dims. ListCard never adds click handling, whatever
            // bool holds.
            y28 contentModifier = jw.i(bool2, Boolean.TRUE) ? androidx.compose.ui.draw.a.a(companion, 0.5F) : companion;
            long titleColor;
            if (highlighted) {
                composer.m0(1839161731);
                titleColor = ColorHelpers.lightenColorStrong(((nt1) composer.m(ot1.a_2)).g());
            } else {
                composer.m0(1839161829);
                titleColor = ((nt1) composer.m(ot1.a_2)).g();
            }
            composer.v(false);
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
            // Always 6: the slot bits shift past 0x1c00, so the value passed on is 0.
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
            // highlighted moves from slot 3 (0x1c00) to slot 4 (0xe000) by << 3, matching the
            // fifth argument. bool keeps slot 2, and 0x30 marks the size modifier as static.
            ItemDisplay.Thumbnail(linkItemData.image, androidx.compose.foundation.layout.d.r(companion, 60), bool2, null, highlighted, composer,
                    $dirty << 3 & 0xe000 | ($dirty & 0x380 | 0x30), 8);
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
            // $changed$iv is $dirty >> 3, so & 0x380 here is highlighted's slot, moved to the
            // third argument.
            UiUtils2.TypeLabel(linkItemData.type, null, highlighted, composer, $changed$iv & 0x380, 2);
            ydc.b(linkItemData.title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    ((xsc) composer.m(zsc.a)).j, composer, 0, 3120, 55290);
            q01.x(composer, false, true, false, false);
            q01.x(composer, false, true, false, false);
            q01.x(composer, false, true, false, false);
        }
        d1a endRestartGroup = composer.z();
        if (endRestartGroup != null) {
            endRestartGroup.c(new ListCardUpdate(linkItemData, modifier, bool2, highlighted, $changed, $default));
        }
    }

    /**
     * Like LinkCard, but with the type label and image above the title, uses click actions 2 and
     * 3, and has no sort-dependent line limits. showFullText defaults to true, so omitted
     * text-only titles are unlimited.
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
        // Same scheme as LinkCard's callbacks, one slot lower: 1024 when omitted, then cleared
        // (~0x1c00) once a fresh CardActionHandler is built.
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
        // 599186 is 0x92492, the lowest pattern in all seven slots.
        if ((0x2db6db & $dirty) == 599186 && composer.I()) {
            composer.f0();
            modifier2 = modifier;
        } else {
            composer.h0();
            v28 companion = v28.c;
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
            // Any non-null bool leaves the card without click handling; only TRUE also dims the
            // text.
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
            UiUtils2.TypeLabel(linkItemData.type, contentModifier, jw.i(bool2, dimmed), composer, 0, 0);
            composer.m0(-589281965);
            // The thumbnail is always given a 4-unit top padding.
            if (!hideImage) {
                ItemDisplay.Thumbnail(linkItemData.image, androidx.compose.foundation.layout.a.p(companion, 0.0F, 4, 0.0F, 0.0F, 13), bool2, null, false, composer,
                        $dirty & 0x380 | 0x30, 24);
            }
            composer.v(false);
            if (linkItemData.textOnly) {
                composer.m0(-589281726);
                String title = linkItemData.title;
                sec textStyle = ((xsc) composer.m(zsc.a)).l;
                dq4 titleWeight = dq4.Z;
                int maxLines;
                // Text-only titles are capped at 5 lines only when the image is shown,
                // showFullText is false, the image kind isn't matched in ImageKinds.defaultKinds
                // by ir1.O, and the token differs from the fixed string. Any other case is
                // unlimited.
                if (!showFullText && !hideImage) {
                    // linkItemData.image must be non-null on this path, since its fields are read
                    // directly.
                    ImageDefinition imageDef = linkItemData.image;
                    if (!ir1.O((Iterable) ImageKinds.defaultKinds, imageDef.kind) && !jw.i(imageDef.token, "V#L=ndf,?DX9%0kWxZNIIroL~8s.IqoLNI%LWWxYt5WC")) {
                        maxLines = 5;
                    } else {
                        maxLines = Integer.MAX_VALUE;
                    }
                } else {
                    maxLines = Integer.MAX_VALUE;
                }
                float horizontalPadding = 2;
                ydc.b(title, androidx.compose.foundation.layout.a.o(contentModifier, horizontalPadding, 4, horizontalPadding, 0), 0L, 0L, null, titleWeight, null, 0L, null,
                        null, 0L, 2, false, maxLines, 0, null, textStyle, composer, 196608, 48, 55260);
                composer.v(false);
            } else {
                composer.m0(-589281276);
                String title2 = linkItemData.title;
                mvb localTypography = zsc.a;
                sec textStyle2 = ((xsc) composer.m(localTypography)).h;
                dq4 titleWeight2 = dq4.Z;
                y28 titleModifier = y3b.a(contentModifier, false, jt0.w0);
                float horizontalPadding = 2;
                float topPadding = 4;
                float bottomPadding = 0;
                // Cards that aren't text-only cap the title at 2 lines and the description at 3,
                // whatever showFullText says.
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
            // likeStyle is slot 4 (bits 13-15); >> 12 moves it to slot 0.
            int likeChanged = $dirty >> 12 & 0xe;
            LikeComposables.LikeBar(likeStyle2, linkItemData.reactions, composer, likeChanged);
            composer.v(false);
            composer.v(true);
            composer.v(false);
            composer.v(false);
        }
        d1a endRestartGroup = composer.z();
        if (endRestartGroup != null) {
            endRestartGroup.c(new CardWithMenuUpdate(linkItemData, modifier2, bool2, callbacks, likeStyle2, hideImage, showFullText, $changed, $default));
        }
    }

    public static final void MoveButton(y28 modifierParam, i32 composer2, int $changed, int $default) {
        b42 composer = (b42) composer2;
        composer.n0(929620786);
        int modifierDefault = $default & 1;
        int $dirty;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer.g(modifierParam) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Only one parameter, so 2 is its lowest pattern. Bit 0 of the mask keeps a forced run
        // from skipping.
        if (($dirty & 0xb) == 2 && composer.I()) {
            composer.f0();
        } else {
            if (modifierDefault != 0) {
                modifierParam = v28.c;
            }
            // modifier moves from slot 0 to slot 2 (<< 6 into 0x380), since it is the third
            // argument of the icon call. The 8 belongs to the painter slot.
            androidx.compose.foundation.a.c(eb8.S(R.drawable.ic_move, composer), f75.K(R.string.accessibility_move, composer), modifierParam,
                    null, null, 0.0F, null, composer, $dirty << 6 & 0x380 | 8, 120);
        }
        d1a endRestartGroup = composer.z();
        if (endRestartGroup != null) {
            kf3.s(modifierParam, $changed, $default, 17, endRestartGroup);
        }
    }

    public static final void UnsplashButton(int $changed, int $default, i32 composer2, y28 modifierParam, boolean darkModeParam) {
        b42 composer = (b42) composer2;
        composer.n0(512321008);
        int modifierDefault = $default & 1;
        int $dirty;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer.g(modifierParam) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int darkModeDefault = $default & 2;
        if (darkModeDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= composer.h(darkModeParam) ? 32 : 16;
        }
        if (($dirty & 0x5b) == 18 && composer.I()) {
            composer.f0();
        } else {
            v28 companion = v28.c;
            if (modifierDefault != 0) {
                modifierParam = companion;
            }
            if (darkModeDefault != 0) {
                darkModeParam = false;
            }
            kj0 centerAlignment = kh8.Y;
            composer.m0(733328855);
            as7 boxPolicy = wo0.c(centerAlignment, false, composer);
            composer.m0(-1323940314);
            int compositeKey = composer.N;
            v29 localMap = composer.p();
            kdc nodeFactory = e32.b;
            fz1 boxContent = androidx.compose.ui.layout.a.n(modifierParam);
            int boxChanged = (($dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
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
            pvb.C(composer, boxPolicy, e32.f);
            pvb.C(composer, localMap, e32.e);
            a5d setCompositeKey = e32.i;
            if (composer.M || !jw.i(composer.L(), compositeKey)) {
                q01.v(compositeKey, composer, compositeKey, setCompositeKey);
            }
            z0a.q(boxChanged >> 3 & 0x70, boxContent, new ajb(composer), composer, 2058660585, -249790566);
            if (darkModeParam) {
                LoadingIndicators.Indicator(androidx.compose.foundation.layout.d.f(companion), composer, 6, 0);
            }
            composer.v(false);
            // Same layout as DeleteButton, but the dark-mode icon uses 0.5F instead of 0.6F.
            y28 iconModifier = darkModeParam ? androidx.compose.foundation.layout.d.e(companion, 0.5F) : modifierParam;
            androidx.compose.foundation.a.c(eb8.S(R.drawable.ic_unsplash, composer),
                    f75.K(R.string.accessibility_image_unsplash, composer), iconModifier, null, null, 0.0F, null, composer, 8, 120);
            q01.x(composer, false, true, false, false);
        }
        d1a endRestartGroup = composer.z();
        if (endRestartGroup != null) {
            endRestartGroup.c(new ToggleUpdateScope(modifierParam, darkModeParam, $changed, $default, 0));
        }
    }

    /**
     * Parses hex pairs in either case. "" gives an empty array and "0aFF" gives {0x0a, (byte)
     * 0xff}. An odd length or a non-hex character throws IllegalArgumentException.
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString.length() % 2 != 0) {
            throw new IllegalArgumentException("Expected a string of even length");
        }
        byte[] bytes = new byte[hexString.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int digit = Character.digit(hexString.charAt(i * 2), 16);
            int digit2 = Character.digit(hexString.charAt((i * 2) + 1), 16);
            if (digit == -1 || digit2 == -1) {
                throw new IllegalArgumentException("input is not hexadecimal");
            }
            // For example, 'F','F' gives 15 * 16 + 15 = 255, which wraps to -1 as a byte.
            bytes[i] = (byte) ((digit * 16) + digit2);
        }
        return bytes;
    }

    /**
     * Chooses a downsampling factor so the larger of u0 and Z, divided by it, is at most maxSize.
     * maxSize is expected to be positive.
     */
    public static int calculateInSampleSize(y14 imageInfo, int maxSize) {
        int first = imageInfo.X;
        int sampleSize = 1;
        // If any of X, Z or u0 is negative, the result is 1 without sampling.
        if (!(first >= 0 && imageInfo.Z >= 0 && imageInfo.u0 >= 0)) {
            return 1;
        }
        khe.g(first >= 0 && imageInfo.Z >= 0 && imageInfo.u0 >= 0);
        imageInfo.z();
        imageInfo.z();
        int third = imageInfo.u0;
        imageInfo.z();
        int largest = Math.max(third, imageInfo.Z);
        // Integer division is compared with a float limit. With largest 3000 and limit 1000,
        // doubling gives 1, 2, 4, so the result is 4 (750); incrementing stops at 3 (3000 / 3 =
        // 1000). A side already within the limit returns 1.
        float limit = maxSize;
        // Doubles or increments the sample size until the largest side fits the limit
        while (largest / sampleSize > limit) {
            imageInfo.z();
            if (imageInfo.y == lfe.a) {
                sampleSize *= 2;
                continue;
            }
            sampleSize++;
        }
        return sampleSize;
    }

    /**
     * Lowercase, two characters per byte; an empty array gives "". The output parses back with
     * hexStringToBytes.
     */
    public static String bytesToHexString(byte[] bytes) {
        StringBuilder hexString = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // & 255 maps negative bytes to 128..255, so (byte) -1 becomes "ff" rather than a
            // negative index.
            int i = b & 255;
            hexString.append("0123456789abcdef".charAt(i / 16));
            hexString.append("0123456789abcdef".charAt(i % 16));
        }
        return hexString.toString();
    }

    /**
     * Case-insensitive for ASCII letters only; any other characters must match exactly. a is read
     * before the identity check, so a null a throws even when b is null too.
     */
    public static boolean equalsIgnoreAsciiCase(CharSequence a, String b) {
        int length = a.length();
        if (a == b) {
            return true;
        }
        if (length != b.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char c = a.charAt(i);
            char c2 = b.charAt(i);
            if (c != c2) {
                // OR with 0x20 lowercases letters, and the char subtraction wraps anything below
                // 'a' to a large value. 'A' gives 0, while '@' (0x60 - 0x61) gives 0xFFFF, which
                // the >= 26 test rejects.
                char lowerCase = (char) ((c | ' ') - 'a');
                if (lowerCase >= 26 || lowerCase != ((char) ((c2 | ' ') - 'a'))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Walks ContextWrapper base contexts until one matches; returns null when the chain ends at a
     * context that is neither.
     */
    public static final androidx.appcompat.app.a findAppCompatActivity(Context context) {
        jw.r("<this>", context);
        if (context instanceof androidx.appcompat.app.a) {
            return (androidx.appcompat.app.a) context;
        }
        // The direct match is tested first, so a context that is also a ContextWrapper is returned
        // itself rather than unwrapped.
        if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            jw.q("getBaseContext(...)", baseContext);
            return findAppCompatActivity(baseContext);
        }
        return null;
    }

    /**
     * Only 'a'..'z' change. A string with none comes back as the same instance, with no copy made.
     */
    public static String toAsciiUpperCase(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char cCharAt = str.charAt(i);
            if ('a' <= cCharAt && cCharAt <= 'z') {
                // The copy starts at the first lowercase hit; characters before it are already
                // final.
                char[] cArrCharArray = str.toCharArray();
                while (i < length) {
                    char c = cArrCharArray[i];
                    if ('a' <= c && c <= 'z') {
                        // XOR with 0x20 clears the lowercase bit, so 'a' (0x61) becomes 'A'
                        // (0x41).
                        cArrCharArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(cArrCharArray);
            }
        }
        return str;
    }

    /**
     * Mirror of toAsciiUpperCase for 'A'..'Z'. XOR with 0x20 sets the bit, so 'A' becomes 'a'; a
     * string with no uppercase comes back unchanged.
     */
    public static String toAsciiLowerCase(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char cCharAt = str.charAt(i);
            if ('A' <= cCharAt && cCharAt <= 'Z') {
                char[] cArrCharArray = str.toCharArray();
                while (i < length) {
                    char c = cArrCharArray[i];
                    if ('A' <= c && c <= 'Z') {
                        cArrCharArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(cArrCharArray);
            }
        }
        return str;
    }

    /**
     * Signed comparison: -65 is 0xBF, so false only for UTF-8 continuation bytes 0x80..0xBF
     * (-128..-65). ASCII 'A' (65) and 0xC3 (-61) return true.
     */
    public static boolean isUtf8LeadByte(byte b) {
        return b > -65;
    }
}
