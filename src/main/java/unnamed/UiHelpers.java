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
}
